/*
 * Follows exercise button 9 through the interstitial to ExerciseWeb. It then checks the local page
 * that was loaded, that all nine exercise assets ship, and the JavaScript bridge the page calls.
 */
package in.galvafen.hp.copa;

import static in.galvafen.hp.copa.InterstitialActivityTest.routeAfterNoAd;
import static in.galvafen.hp.copa.UserAreaActivityTest.clickAndGetNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExerciseWebTest {

    @Test
    public void exerciseButtonLeadsToItsPageAndBridgeWorks() throws Exception {
        // The click yields the intent for InterstitialActivity, and routeAfterNoAd returns the
        // intent that activity forwards to, which opens ExerciseWeb here.
        Intent interstitial = clickAndGetNext(Robolectric.setupActivity(ExerciseActivity.class), R.id.btEx9);
        ExerciseWeb page = Robolectric.buildActivity(ExerciseWeb.class, routeAfterNoAd(interstitial)).setup().get();

        WebView webView = (WebView) page.findViewById(R.id.webViewExercise);
        assertEquals("file:///android_asset/exercise9.html", shadowOf(webView).getLastLoadedUrl());
        // AssetManager.open throws IOException for a missing asset, so this loop fails the test
        // unless exercise1.html through exercise9.html are all present.
        for (int n = 1; n <= 9; n++) {
            page.getAssets().open("exercise" + n + ".html").close();
        }

        // Takes the object registered under the name "Android" and calls its methods as the page's
        // script would.
        ExerciseWeb.MyJavaScriptInterface bridge =
                (ExerciseWeb.MyJavaScriptInterface) shadowOf(webView).getJavascriptInterface("Android");
        bridge.showToast("Correct!");
        assertEquals("Correct!", ShadowToast.getTextOfLatestToast());
        // closeActivity must finish the hosting activity.
        bridge.closeActivity();
        assertTrue(page.isFinishing());
    }
}
