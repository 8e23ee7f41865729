/*
 * Starts LoginServer once for the class on a free local port and points the "login.url" system
 * property at it. It then signs in through LoginActivity over real HTTP, covering a match, a wrong
 * password and an unreachable server.
 */
package in.galvafen.hp.copa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import java.net.ServerSocket;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import login.LoginServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private static int port;

    @BeforeClass
    public static void startLoginServer() throws Exception {
        // Binding port 0 makes the OS pick a free port. The socket is closed before LoginServer
        // binds that same port.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        LoginServer.main(new String[] {String.valueOf(port)});
        System.setProperty("login.url", "http://127.0.0.1:" + port + "/lg/Login.php");
    }

    /** Starts the app from its launcher, signs in and waits for the server's answer on the main looper. */
    private static LoginActivity signIn(String username, String password) throws InterruptedException {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        // Launching from the package's launch intent confirms that LoginActivity is the launcher
        // screen.
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());
        ((EditText) login.findViewById(R.id.etUsername)).setText(username);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.bLogin).performClick();
        // The Volley reply arrives on another thread and is delivered through the main looper. The
        // loop polls up to 100 times with a 50 ms sleep, about 5 seconds, until a started activity
        // or a toast appears. peek leaves the intent in place for the tests to take.
        for (int i = 0; i < 100 && shadowOf(login).peekNextStartedActivity() == null
                && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return login;
    }

    @Test
    public void knownUserOpensHomeScreen() throws Exception {
        // These credentials must match an entry the server loads from its users file, so the reply
        // has "success" true.
        Intent next = shadowOf(signIn("student", "copa2026")).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(UserAreaActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        // With a wrong password the server answers 200 with "success" false, so the failure comes
        // from the response listener, not the error listener.
        LoginActivity login = signIn("student", "wrong");
        assertEquals("Login Failed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void unreachableServerIsReported() throws Exception {
        // stop(0) closes the server at once, so the request fails and the error listener shows the
        // toast.
        LoginServer.server.stop(0);
        try {
            LoginActivity login = signIn("student", "copa2026");
            assertEquals("Login Failed", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(login).getNextStartedActivity());
        } finally {
            // Restarting on the same port in finally keeps the server up for tests that run after
            // this one.
            LoginServer.main(new String[] {String.valueOf(port)});
        }
    }
}
