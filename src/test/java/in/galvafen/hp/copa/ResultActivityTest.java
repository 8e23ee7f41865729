/*
 * Checks ResultActivity's two states. With a network it loads the results URL and keeps the error
 * view hidden. With no active network it shows the error view with back and reload buttons, and
 * reload restarts the activity.
 */
package in.galvafen.hp.copa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {

    @Test
    public void loadsResultPageWithErrorViewHidden() {
        ResultActivity result = Robolectric.setupActivity(ResultActivity.class);
        WebView webView = (WebView) result.findViewById(R.id.webViewResult);
        // The WebView must have loaded this exact results URL.
        assertEquals("http://copa-app.example/rkcl/result", shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.GONE, result.findViewById(R.id.errorView).getVisibility());
    }

    @Test
    public void withoutNetworkShowsErrorAndReloads() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Setting the active network info to null makes ConnectivityManager report no connection
        // before the activity is created.
        shadowOf(cm).setActiveNetworkInfo(null);
        ResultActivity result = Robolectric.setupActivity(ResultActivity.class);
        assertEquals(View.VISIBLE, result.findViewById(R.id.errorView).getVisibility());
        assertEquals(View.VISIBLE, result.findViewById(R.id.btnback).getVisibility());
        View reload = result.findViewById(R.id.btnreload);
        assertEquals(View.VISIBLE, reload.getVisibility());

        // Reload must start a fresh ResultActivity and finish this one, instead of retrying inside
        // the same instance.
        reload.performClick();
        assertEquals(ResultActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        assertTrue(result.isFinishing());
    }
}
