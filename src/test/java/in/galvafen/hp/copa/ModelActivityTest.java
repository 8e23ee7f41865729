/*
 * Checks that ModalWebActivity hands its "key" on to an external viewer. Key 1, which the first
 * model-paper button sends, gives a PDF view intent. Key 3 gives an HTML exercise page, and a
 * device without a matching viewer gets a toast.
 */
package in.galvafen.hp.copa;

import static in.galvafen.hp.copa.UserAreaActivityTest.clickAndGetNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ModelActivityTest {

    /**
     * Opening the paper from ModelActivity's button checks the key that button sends, 1, before
     * building ModalWebActivity with that intent.
     */
    private static ModalWebActivity openModelPaper() {
        Intent modalWeb = clickAndGetNext(Robolectric.setupActivity(ModelActivity.class), R.id.btModalQ1);
        assertEquals(1, modalWeb.getIntExtra("key", 0));
        return Robolectric.buildActivity(ModalWebActivity.class, modalWeb).setup().get();
    }

    @Test
    public void modelPaperGoesToPdfViewer() {
        Intent view = shadowOf(openModelPaper()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertTrue(view.getData().toString().endsWith("/Model.pdf"));
        // ModalWebActivity also shows "Ok 1", the text plus the key it received.
        assertEquals("Ok 1", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exercisePageGoesToItsViewer() {
        // A bare intent with key 3 maps to exercise3.html with type text/html.
        Intent view = shadowOf(Robolectric.buildActivity(ModalWebActivity.class,
                new Intent().putExtra("key", 3)).setup().get()).getNextStartedActivity();
        assertEquals("text/html", view.getType());
        assertTrue(view.getData().toString().endsWith("/exercise3.html"));
    }

    @Test
    public void withoutPdfViewerTheUserIsTold() {
        // With checkActivities(true), startActivity throws ActivityNotFoundException when nothing
        // resolves the intent. That makes ModalWebActivity show its no-viewer toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        openModelPaper();
        assertEquals("No Application available to view PDF", ShadowToast.getTextOfLatestToast());
    }
}
