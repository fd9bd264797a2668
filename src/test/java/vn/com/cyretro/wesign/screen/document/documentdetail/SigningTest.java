package vn.com.cyretro.wesign.screen.document.documentdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import stubs.server.State;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.screen.add.AddSession;
import vn.com.cyretro.wesign.screen.more.signaturesetting.SignatureSettingActivity;
import vn.com.cyretro.wesign.screen.paint.PaintActivityV2;
import vn.com.cyretro.wesign.start.AppHost;
import vn.com.cyretro.wesign.start.AppTestRunner;

/** Signing and the signatures, from the launcher against the stub server (an.nguyen). */
@RunWith(AppTestRunner.class)
public class SigningTest {
    private static final String FIRST_SIGNATURE = "70000000-0000-4000-8000-000000000001";
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = SignSession.login();
    }

    private static int signaturesOfAn() {
        return AppHost.server().state().where("signatures", "userId", SignSession.AN).size();
    }

    private static boolean firstIsDefault() {
        return State.bool(SignSession.row("signatures", FIRST_SIGNATURE), "isDefault");
    }

    /** More tab, signature settings: an's signatures listed. */
    private void openSettings() {
        host.click("More");
        if (host.find("cimSinatureSetting") == null) {
            host.swipe("tvValue", "up");
        }
        host.click("cimSinatureSetting");
        host.waitForActivity(SignatureSettingActivity.class, 5000);
        host.waitFor("her signatures", () -> more(1) != null, 5000);
    }

    /** The menu button of the n-th signature (from 1) on the settings' list, or null. */
    private View more(int n) {
        RecyclerView list = host.current().findViewById(R.id.rcvSignature); // the list of the settings on top
        for (int i = 0, seen = 0; list != null && i < list.getAdapter().getItemCount(); i++) {
            View row;
            try {
                row = host.row(list, i);
            } catch (AssertionError reloaded) {
                return null; // the list reloaded while it was read: read again
            }
            View button = row.findViewById(R.id.ivMore);
            if (button != null && button.isShown() && ++seen == n) {
                return button;
            }
        }
        return null;
    }

    /** The settings' add row: the paint screen. */
    private void addSignature() {
        host.click("lnAddSignature");
        host.waitForActivity(PaintActivityV2.class, 5000);
    }

    /**
     * The tenancy agreement's two boxes, each where it stands on its page, signed with her signature; one is
     * moved and resized first and sent where she left it; the next screen lists the documents still waiting for her.
     */
    @Test
    public void signTwoBoxesWithTheSignatureImage() {
        byte[] before = AppHost.server().state().files.get("40000000-0000-4000-8000-000000000022");
        SignSession.open(host, "Tenancy agreement");
        assertEquals("2 signatures", SignSession.text(host, "ctvPositionSignature"));
        assertEquals(" (1/2)", SignSession.text(host, "ctvDocNameFooter"));
        float scale = host.find("ivPagePdf").getWidth() / 595f; // pixels a page point: the page, 595 wide, fills the view
        View box = (View) host.find("containerSign").getParent(); // the box on the page
        assertEquals(60 * scale, box.getX(), 1); // its point on page 1: (60, 120)
        assertEquals(120 * scale, box.getY(), 1);

        host.click("containerSign"); // her default signature fills the box
        host.waitFor("the first box signed", () -> host.find("ivScaleSizeBottomRight") != null, 5000);
        int width = box.getWidth();
        host.drag("containerSign", 60, 80);
        host.drag("ivScaleSizeBottomRight", 80, 30);
        assertTrue(box.getWidth() > width);

        host.click("ivArrowDown"); // the next position: the box on page 2
        host.waitFor("page 2 and its box", () -> " (2/2)".equals(SignSession.text(host, "ctvDocNameFooter")) && host.find("containerSign") != null, 5000);
        assertEquals("2/2 signatures", SignSession.text(host, "ctvPositionSignature"));
        assertEquals(600 * scale, ((View) host.find("containerSign").getParent()).getY(), 1); // its point on page 2: (60, 600)
        host.click("containerSign");
        host.waitFor("Completed", () -> host.current().getString(R.string.complete).equals(SignSession.text(host, "ctvNext")), 5000);
        host.pass(1000); // a user's pace: the screen drops a second press within 0.7 s
        host.click("ctvNext");
        host.waitFor("her other waiting documents listed", () -> host.current() instanceof SignDocumentAssignSuccessActivity && host.find("Expense claim") != null, 15000);
        assertNull(host.find("Tenancy agreement"));
        assertTrue(SignSession.signed("60000000-0000-4000-8000-000000000022"));
        assertTrue(SignSession.signed("60000000-0000-4000-8000-000000000023"));
        JsonObject moved = SignSession.row("positions", "60000000-0000-4000-8000-000000000022");
        assertEquals(60 + 60 / scale, State.num(moved, "x"), 1);
        assertEquals(120 + 80 / scale, State.num(moved, "y"), 1);
        assertEquals(600, State.num(SignSession.row("positions", "60000000-0000-4000-8000-000000000023"), "y"));
        assertEquals(1, State.num(SignSession.row("documents", "30000000-0000-4000-8000-000000000022"), "status"));
        assertFalse(Arrays.equals(before, AppHost.server().state().files.get("40000000-0000-4000-8000-000000000022")));
    }

    /** Her own document: a PDF added through + and File, "Only me", an electronic signature box; Completed signs it. */
    @Test
    public void signOwnDocumentOnlyMe() throws Exception {
        AddSession.addNamed(host, AddSession.CONTRACT, "Contract");
        host.click(host.current().getString(R.string.add_only_me_sign));
        host.waitFor("the signing step", () -> host.find("ctvMainSignature") != null, 5000);
        host.pass(500);
        if (host.find("tvMessage") != null) {
            host.click("tvMessage"); // the tip over the signature types
        }
        host.click(host.current().getString(R.string.electronic_sign));
        host.waitFor("her signature in a box on the page", () -> host.find("containerSign") != null, 5000);
        host.pass(1100);
        host.click(host.current().getString(R.string.complete));
        host.waitFor("signed", () -> AppHost.server().state().find("documents", "name", "Contract") != null
                && State.num(AppHost.server().state().find("documents", "name", "Contract"), "status") == 1, 10000);
        List<JsonObject> positions = AppHost.server().state().where("positions", "documentId",
                State.str(AppHost.server().state().find("documents", "name", "Contract"), "id"));
        assertEquals(1, positions.size());
        assertTrue(State.bool(positions.get(0), "signed"));
        assertFalse(Arrays.equals(Files.readAllBytes(AddSession.CONTRACT.toPath()), AppHost.server().state().files.get(State.str(positions.get(0), "fileId"))));
    }

    /** Mistake: Next before the box holds a signature points at the box, and nothing is signed. */
    @Test
    public void nextBeforeTheBoxIsSignedPointsAtIt() {
        SignSession.open(host, "Non-disclosure agreement");
        String hint = host.current().getString(R.string.press_here_to_sign);
        assertNull(host.find(hint));
        host.click("ctvNext");
        host.waitFor("the hint at the box", () -> host.find(hint) != null, 5000);
        assertFalse(SignSession.signed("60000000-0000-4000-8000-000000000003"));
        assertTrue(host.current() instanceof SignDocumentActivity);
    }

    /** Two strokes drawn on the paint screen become her signature, saved as the new default. */
    @Test
    public void drawnSignatureIsSavedAsTheDefault() {
        openSettings();
        addSignature();
        host.drag("mainSignatureDrawView", 200, 10);
        host.drag("mainSignatureDrawView", -150, 12);
        host.click("tvSetDefaultSignature");
        host.click("tvRightToolbar");
        host.click("tvRight"); // no initials drawn: the dialog offers the signature for them too
        host.waitFor("saved as the new default", () -> signaturesOfAn() == 2 && !firstIsDefault(), 5000);
        host.waitForActivity(SignatureSettingActivity.class, 5000);
        host.waitFor("both listed", () -> more(2) != null, 5000);
    }

    /** Mistake: the name emptied before Done: its samples and the save go; nothing is stored. */
    @Test
    public void emptiedNameOffersNothingToSave() {
        openSettings();
        addSignature();
        host.click(host.current().getString(R.string.paint_mode_sample));
        host.type("etInputText", "Nguyen Van An");
        host.enter();
        assertTrue(host.find("tvRightToolbar") != null);
        host.type("etInputText", "");
        host.enter();
        assertNull(host.find("tvRightToolbar"));
        assertNull(host.find("lnSampleSignature"));
        assertTrue(host.current() instanceof PaintActivityV2);
        assertEquals(1, signaturesOfAn());
    }

    /** A second signature made from her name; the menu makes it the default, then deletes it. */
    @Test
    public void signatureSettings() {
        openSettings();
        addSignature();
        host.click(host.current().getString(R.string.paint_mode_sample));
        host.type("etInputText", "Nguyen Van An");
        host.enter();
        host.click("lnSampleSignature#2");
        host.click("tvRightToolbar");
        host.click("tvRight");
        host.waitForActivity(SignatureSettingActivity.class, 5000);
        host.waitFor("both listed", () -> more(2) != null, 5000);
        assertTrue(firstIsDefault());

        host.tap(more(2));
        host.click(host.current().getString(R.string.set_default));
        host.waitFor("the new default", () -> !firstIsDefault() && host.find("rlProgress") == null, 5000);

        host.tap(more(1));
        host.click(host.current().getString(R.string.delete));
        host.waitFor("deleted", () -> signaturesOfAn() == 1 && host.find("rlProgress") == null && more(2) == null, 5000);
        assertTrue(firstIsDefault());
    }

    /** The provider's login page connects remote signing, its certificate shows; disconnecting asks first. */
    @Test
    public void connectAndDisconnectRemoteSigning() {
        openSettings();
        host.click("rlConnect");
        SignSession.logInOnProviderPage(host);
        host.waitFor("connected", () -> connected(), 5000);
        host.waitFor("the account shown", () -> host.find("tvAccountConnected") != null, 5000);
        assertNotEquals("tvAccountConnected", SignSession.text(host, "tvAccountConnected"));

        // mistake: disconnect tapped by accident; the confirmation's No keeps the connection
        host.click("tvDisconnect");
        host.click("tvCloseBottom");
        assertTrue(connected());

        host.click("tvDisconnect");
        host.click("tvYes");
        host.waitFor("disconnected", () -> !connected(), 5000);
        host.waitFor("the connect row again", () -> host.find("rlConnect") != null, 5000);
    }

    private static boolean connected() {
        return State.bool(AppHost.server().state().find("remoteAccounts", "userId", SignSession.AN), "connected");
    }
}
