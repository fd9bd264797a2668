/*
 * Resets the stub server, launches the app and follows its route. The splash ignores back, hands
 * over to login, and after a sign-in a restart passes through the splash straight to MainActivity.
 */
package vn.com.cyretro.wesign.screen.splash;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

import vn.com.cyretro.wesign.screen.login.LoginActivity;
import vn.com.cyretro.wesign.screen.main.MainActivity;
import vn.com.cyretro.wesign.start.AppHost;
import vn.com.cyretro.wesign.start.AppTestRunner;

/** The launcher waits on the splash (back does not leave it), then opens login, or main once signed in. */
@RunWith(AppTestRunner.class)
public class SplashRouteTest {

    @Test
    public void splashOpensLoginThenMainOnceSignedIn() throws Exception {
        // Resets through AppHost directly, since this test does not go through MainSession.
        AppHost.server().state().reset();
        AppHost host = AppHost.launch();
        assertTrue(host.current() instanceof SplashActivity);
        host.back();
        // Back on the splash leaves it current.
        assertTrue(host.current() instanceof SplashActivity);
        host.waitForActivity(LoginActivity.class, 5000);

        host.type("ceiUserName", "an.nguyen@example.com");
        host.type("ceiPass", "An@12345");
        host.click("ctvLogin");
        host.waitForActivity(MainActivity.class, 5000);
        // The restart keeps the sign-in, so the splash routes to main this time rather than login.
        host.restart();
        assertTrue(host.current() instanceof SplashActivity);
        host.waitForActivity(MainActivity.class, 5000);
    }
}
