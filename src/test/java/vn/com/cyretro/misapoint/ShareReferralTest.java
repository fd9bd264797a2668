/*
 * These tests open the points session, wait for the referral link to appear, and check the copy
 * and share buttons and the Zalo share. Copy must put the shown link on the system clipboard.
 * Share must start a chooser whose wrapped intent carries a sentence ending in that link. Zalo,
 * with no activity to handle it, must lead to an install prompt that the close button dismisses.
 */
package vn.com.cyretro.misapoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import vn.com.cyretro.wesign.start.AppHost;
import vn.com.cyretro.wesign.start.AppTestRunner;

/** Share the referral link. */
@RunWith(AppTestRunner.class)
public class ShareReferralTest {

    private static AppHost openWithLink() throws Exception {
        AppHost host = PointsSession.open();
        // The copy and share checks compare against this text, so it must be filled before they
        // read it.
        host.waitFor("the link", () -> !PointsSession.text(host, "tvLinkShare").isEmpty(), 5000);
        return host;
    }

    @Test
    public void copyAndShareTheLink() throws Exception {
        AppHost host = openWithLink();
        String link = PointsSession.text(host, "tvLinkShare");
        host.click("ivCopyLinkShare");
        ClipboardManager clipboard = (ClipboardManager) host.current().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        host.click("ivShare");
        // The last intent in host.outside is the one the share tap sent.
        Intent chooser = host.outside.get(host.outside.size() - 1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT, and the shared text lives there.
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertEquals("Nguyễn Văn An shares the offer Extra signing pack with you: " + link, text);
    }

    /** Mistake: sharing to Zalo on a device without it offers to install it; the offer closes. */
    @Test
    public void missingZaloOffersTheInstall() throws Exception {
        AppHost host = openWithLink();
        // With activity checking on, Robolectric throws ActivityNotFoundException when no activity
        // resolves the intent, so the app's not-installed path runs.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // the device has no app for Zalo's share
        host.click("ivZalo");
        host.waitFor("the install offer", () -> host.find("Zalo is not installed") != null, 5000);
        host.click("ivClose");
        // Closing removes the prompt from the screen.
        assertNull(host.find("Zalo is not installed"));
    }
}
