/*
 * Checks that each home-screen button opens its screen. clickAndGetNext is shared with the other
 * screen tests.
 */
package in.galvafen.hp.copa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserAreaActivityTest {

    /**
     * Clicks the view and takes the next started intent from the activity's queue, or null when
     * the click started nothing.
     */
    static Intent clickAndGetNext(Activity activity, int buttonId) {
        activity.findViewById(buttonId).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachButtonOpensItsScreen() {
        UserAreaActivity home = Robolectric.setupActivity(UserAreaActivity.class);
        assertEquals(ExerciseActivity.class.getName(), clickAndGetNext(home, R.id.btExercise).getComponent().getClassName());
        assertEquals(ResultActivity.class.getName(), clickAndGetNext(home, R.id.btResult).getComponent().getClassName());
        assertEquals(ModelActivity.class.getName(), clickAndGetNext(home, R.id.btMq).getComponent().getClassName());
        // Both the model-question button and the more button lead to ModelActivity.
        assertEquals(ModelActivity.class.getName(), clickAndGetNext(home, R.id.btMore).getComponent().getClassName());
    }
}
