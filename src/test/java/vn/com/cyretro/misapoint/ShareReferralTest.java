package vn.com.cyretro.misapoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vn.com.cyretro.misapoint.screens.main.DialogDownloadApp;
import vn.com.cyretro.misapoint.screens.main.MainFragment;
import vn.com.cyretro.wesign.start.AppHost;

/** Job 43: share the referral link. */
@RunWith(RobolectricTestRunner.class)
public class ShareReferralTest {

    private AppHost host;
    private MainFragment home;

    @Before
    public void setUp() throws Exception {
        PointsSession.server().state().reset();
        host = PointsSession.open(PointsSession.AN);
        home = PointsSession.screen(host, MainFragment.class);
        host.waitFor("the link", () -> !PointsSession.text(home, R.id.tvLinkShare).isEmpty(), 5000);
    }

    @Test
    public void copyAndShareTheLink() {
        String link = PointsSession.text(home, R.id.tvLinkShare);
        home.requireView().findViewById(R.id.ivCopyLinkShare).performClick();
        ClipboardManager clipboard = (ClipboardManager) host.current().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        home.requireView().findViewById(R.id.ivShare).performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertEquals("Nguyễn Văn An shares the offer Extra signing pack with you: " + link, text);
    }

    @Test
    public void missingZaloOffersTheInstall() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        PointsSession.click(host, home.requireView().findViewById(R.id.ivZalo));
        DialogDownloadApp dialog = PointsSession.dialog(host, DialogDownloadApp.class);
        assertEquals("Zalo is not installed", PointsSession.text(dialog, R.id.tvNotInstalled));
        PointsSession.click(host, dialog.requireView().findViewById(R.id.ivClose));
        assertNull(dialog.getDialog());
        assertTrue(home.isVisible());
    }
}
