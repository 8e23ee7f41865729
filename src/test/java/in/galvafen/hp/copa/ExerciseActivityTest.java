/*
 * Drives ExerciseActivity's toolbar menu and checks where each item leads. getNextStartedActivity
 * removes the intent it returns, so each click is checked against the intent it started.
 */
package in.galvafen.hp.copa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ExerciseActivityTest {

    @Test
    public void toolbarMenuSharesAndNavigates() {
        ExerciseActivity list = Robolectric.setupActivity(ExerciseActivity.class);
        // The title set on the action bar must read "Exercise".
        assertEquals("Exercise", list.getSupportActionBar().getTitle());
        ShadowActivity shadow = shadowOf(list);

        // Share must start a chooser that wraps a send intent whose text contains the app's
        // package name.
        assertTrue(shadow.clickMenuItem(R.id.share));
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("in.galvafen.hp.copa"));

        // The Exercise item restarts ExerciseActivity and finishes the current instance.
        shadow.clickMenuItem(R.id.action_Exercise);
        assertEquals(ExerciseActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(list.isFinishing());

        // The back-to-home item opens UserAreaActivity.
        shadow.clickMenuItem(R.id.backtohome);
        assertEquals(UserAreaActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }
}
