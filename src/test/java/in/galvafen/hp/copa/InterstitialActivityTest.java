/*
 * Checks where InterstitialActivity sends the user after its ad fails to load, for each value of
 * the int extra "key". ExerciseWebTest reuses the routing helper.
 */
package in.galvafen.hp.copa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InterstitialActivityTest {

    /**
     * Builds the intent that carries only the "key" extra.
     */
    private static Intent routeAfterNoAd(int key) {
        return routeAfterNoAd(new Intent(RuntimeEnvironment.getApplication(), InterstitialActivity.class).putExtra("key", key));
    }

    /** Opens InterstitialActivity; the ad stand-in serves no ad, so it goes on by itself. */
    static Intent routeAfterNoAd(Intent intent) {
        InterstitialActivity interstitial = Robolectric.buildActivity(InterstitialActivity.class, intent).setup().get();
        // The failure callback is posted to the main looper, so idling runs it. Without this step
        // the activity has not moved on yet.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(interstitial.isFinishing());
        return shadowOf(interstitial).getNextStartedActivity();
    }

    @Test
    public void resultAndModelKeysOpenTheirScreens() {
        // As asserted here, key 101 leads to ResultActivity and key 102 leads to ModelActivity.
        assertEquals(ResultActivity.class.getName(), routeAfterNoAd(101).getComponent().getClassName());
        assertEquals(ModelActivity.class.getName(), routeAfterNoAd(102).getComponent().getClassName());
    }
}
