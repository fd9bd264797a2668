package vn.com.cyretro.wesign.screen.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.com.cyretro.wesign.common.MISACache;
import vn.com.cyretro.wesign.common.MISAConstant;
import vn.com.cyretro.wesign.screen.login.LoginActivity;
import vn.com.cyretro.wesign.screen.main.MainActivity;
import vn.com.cyretro.wesign.start.AppHost;

/** Job 1: the launcher waits on the splash, then opens login or main and leaves the back stack. */
@RunWith(RobolectricTestRunner.class)
public class SplashRouteTest {

    @Before
    public void setUp() throws Exception {
        AppHost.server().state().reset();
    }

    @Test
    public void signedOutGoesToLoginAfterTheWait() {
        MISACache.getInstance().putBoolean("is_logined", false);
        AppHost host = AppHost.launch();
        SplashActivity splash = (SplashActivity) host.current();
        splash.onBackPressed();
        assertFalse(splash.isFinishing());

        host.waitForActivity(LoginActivity.class, 5000);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void signedInGoesToMainAndForwardsOnlyThePushType() {
        MISACache.getInstance().putBoolean("is_logined", true);
        Intent push = new Intent();
        push.putExtra(MISAConstant.Key_PushNotifyRemote, 2);
        push.putExtra("KEY_SEND_DOCUMENT_ID", "d-1");
        AppHost host = AppHost.launch(push);

        MainActivity main = host.waitForActivity(MainActivity.class, 5000);
        assertEquals(2, main.getIntent().getIntExtra(MISAConstant.Key_PushNotifyRemote, 0));
        assertFalse(main.getIntent().hasExtra("KEY_SEND_DOCUMENT_ID"));
    }
}
