package vn.com.cyretro.wesign.screen.document.documentdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.server.State;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.screen.add.AddSession;
import vn.com.cyretro.wesign.screen.login.LoginActivity;
import vn.com.cyretro.wesign.screen.main.MainActivity;
import vn.com.cyretro.wesign.start.AppHost;
import vn.com.cyretro.wesign.start.AppTestRunner;

/**
 * an.nguyen coordinates the supply contract that waits for her coordination: its Coordinator button, the
 * signers declared, their boxes placed, the mail written, Sent; the signers then have it to sign.
 */
@RunWith(AppTestRunner.class)
public class CoordinateTest {
    private static final String SUPPLY = "30000000-0000-4000-8000-000000000194";
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = SignSession.login();
    }

    private static List<JsonObject> rows(String table) {
        return AppHost.server().state().where(table, "documentId", SUPPLY);
    }

    private static JsonObject participant(String email) {
        return rows("participants").stream().filter(p -> email.equals(State.str(p, "email"))).findFirst().orElse(null);
    }

    /** The box menu's About to expire, the supply contract's detail, its Coordinator: the signers step, its sheet open. */
    private void coordinate() {
        host.click("Documents");
        host.click("rlLeftToolbar");
        host.click("About to expire");
        host.waitFor("the box's list: the supply contract alone", () -> host.find("Supply contract") != null && host.find("Tenancy agreement") == null, 5000);
        host.click("Supply contract");
        host.waitFor("its detail", () -> "Coordinator".equals(SignSession.text(host, "btnActionBottom")), 5000);
        host.click("btnActionBottom");
        host.waitForActivity(SignDocumentActivity.class, 5000);
        host.waitFor("the document to coordinate", () -> host.find("ctvNext") != null, 10000);
        assertEquals("View document", SignSession.text(host, "tvCenterToolbar"));
        assertEquals("Coordinator", SignSession.text(host, "ctvNext"));
        host.pass(800); // the screen drops a press within 0.7 s of the last
        host.click("ctvNext");
        host.waitFor("the signers' sheet, open by itself", () -> host.find("cedtiEmail") != null, 5000);
    }

    /** Binh typed on the signers' sheet, Chi picked from her saved contacts; Next: the positions step. */
    private void declareBinhAndChi() {
        host.type("cedtiEmail", "binh.tran@example.com");
        host.type("cedtiCertName", "Trần Thị Bình");
        host.click("cbtnAddType");
        host.waitFor("Binh declared", () -> host.find("ctvName") != null, 5000);
        tip();
        host.click("fabAdd");
        host.waitFor("the sheet again", () -> host.find("ivRightEditText") != null, 5000);
        host.click("ivRightEditText");
        host.waitFor("her saved contacts", () -> host.find("Lê Minh Chi") != null, 5000);
        host.click("Lê Minh Chi");
        host.click("cbtnAddType");
        host.waitFor("Chi declared", () -> host.find("ctvName#2") != null, 5000);
        host.click("tvRightToolbar");
        host.waitFor("the positions step", () -> host.find("ctvMainSignature") != null, 5000);
        tip();
    }

    /** A tip that the screen shows over its controls goes. */
    private void tip() {
        host.pass(500);
        AddSession.closeTip(host);
    }

    /** An electronic signature box for the signer chosen on the positions step's bar. */
    private void boxFor(String signer) {
        host.click(signer);
        host.click("ctvMainSignature");
        tip();
    }

    /** Binh and Chi declared, a box for each, Next: the mail step. */
    private void toTheMailStep() {
        coordinate();
        declareBinhAndChi();
        boxFor("Trần Thị Bình");
        boxFor("Lê Minh Chi");
        host.click("tvRightToolbar");
        host.waitFor("the mail step", () -> host.find("edtContent") != null, 5000);
    }

    @Test
    public void twoSignersDeclaredPlacedAndSentThenBinhSignsWhereAnPlacedHerBox() {
        toTheMailStep();
        assertEquals("Supply contract", SignSession.text(host, "edtTitle"));
        host.type("edtContent", "Please sign by Friday.");
        host.click("tvRightToolbar"); // Send
        host.waitForActivity(MainActivity.class, 10000);
        assertEquals(host.current().getString(R.string.coordinator_success), ShadowToast.getTextOfLatestToast());

        // the server: the signers after her, their boxes, her part done, the mails and the history
        assertEquals(1, State.num(participant("an.nguyen@example.com"), "status"));
        for (String email : new String[]{"binh.tran@example.com", "chi.le@example.com"}) {
            JsonObject signer = participant(email);
            assertEquals(0, State.num(signer, "role"));
            assertEquals(2, State.num(signer, "signOrder"));
            assertEquals(1, rows("positions").stream().filter(p -> State.str(signer, "id").equals(State.str(p, "participantId"))).count());
            assertEquals("Please sign by Friday.", State.str(AppHost.server().state().where("mails", "to", email).get(0), "text"));
        }
        assertEquals(1, rows("histories").stream().filter(h -> "Coordinator".equals(State.str(h, "action"))).count());

        host.waitFor("the list again", () -> host.find("Supply contract") != null, 5000);
        host.click("Supply contract");
        host.waitFor("its detail: it waits for others", () -> "Waiting for others".equals(SignSession.text(host, "tvStatus")), 5000);
        assertTrue(host.screenText().contains("Trần Thị Bình (Signer)"));
        assertTrue(host.screenText().contains("Lê Minh Chi (Signer)"));

        // Binh, after An has logged out: the contract waits for her, her box where An placed it
        host.back();
        host.click("More");
        for (int i = 0; i < 3; i++) {
            host.swipe("scrollView", "up");
        }
        host.click("cimLogout");
        host.waitForActivity(LoginActivity.class, 5000);
        host.restart();
        host.waitForActivity(LoginActivity.class, 5000);
        host.type("ceiUserName", "binh.tran@example.com");
        host.type("ceiPass", "Binh@12345");
        host.click("ctvLogin");
        host.waitFor("her companies", () -> host.find("Cyretro Trading JSC") != null, 10000);
        host.click("Cyretro Trading JSC");
        host.click("ctvNext");
        host.waitForActivity(MainActivity.class, 10000);
        host.click("Documents");
        host.click("rlLeftToolbar");
        host.click("Waiting for me");
        host.waitFor("the box's list: the contract waiting for her", () -> host.find("Supply contract") != null && host.find("Labour contract 2024") == null, 5000);
        host.swipe("Supply contract", "left");
        host.click("smOptionRight");
        host.waitForActivity(SignDocumentActivity.class, 5000);
        host.waitFor("her box on the page", () -> host.find("containerSign") != null, 10000);
        assertTrue(SignSession.text(host, "ctvPositionSignature").startsWith("1 "));
        JsonObject box = rows("positions").stream().filter(p -> State.str(participant("binh.tran@example.com"), "id").equals(State.str(p, "participantId"))).findFirst().get();
        float scale = host.find("ivPagePdf").getWidth() / 595f;
        View shown = (View) host.find("containerSign").getParent();
        assertEquals(State.num(box, "x") * scale, shown.getX(), 1);
        assertEquals(State.num(box, "y") * scale, shown.getY(), 1);
    }

    /** Back from the mail step, then the toolbar's back: each step before comes with its own title and Next. */
    @Test
    public void backWalksTheStepsOneByOne() {
        toTheMailStep();
        host.back();
        assertEquals("Signing positions", SignSession.text(host, "tvCenterToolbar"));
        assertEquals("Next", SignSession.text(host, "tvRightToolbar"));
        host.pass(800);
        host.click("ivLeftToolbar");
        assertEquals("Signers", SignSession.text(host, "tvCenterToolbar"));
        host.pass(800);
        host.click("tvRightToolbar");
        host.waitFor("the positions step again", () -> "Signing positions".equals(SignSession.text(host, "tvCenterToolbar")), 5000);
    }

    /** Mistake: no Next while nobody signs; then Next with a box for Binh only keeps the positions step, names Chi, sends nothing. */
    @Test
    public void noNextWithoutSignersAndNoSendWithoutEverySignersBox() {
        coordinate();
        host.back(); // the sheet closed with nobody declared
        assertEquals("Signers", SignSession.text(host, "tvCenterToolbar"));
        assertNull(host.find("tvRightToolbar"));
        tip();
        host.click("fabAdd");
        host.waitFor("the sheet", () -> host.find("cedtiEmail") != null, 5000);
        declareBinhAndChi();
        boxFor("Trần Thị Bình");
        host.click("tvRightToolbar");
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("Lê Minh Chi"));
        assertEquals("Signing positions", SignSession.text(host, "tvCenterToolbar"));
        assertEquals(1, rows("participants").size());
        assertEquals(0, State.num(participant("an.nguyen@example.com"), "status"));
    }
}
