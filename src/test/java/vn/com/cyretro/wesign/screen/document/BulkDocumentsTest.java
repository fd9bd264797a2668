package vn.com.cyretro.wesign.screen.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

import stubs.server.State;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.screen.document.process.selectdocument.SelectDocumentActivity;
import vn.com.cyretro.wesign.start.AppTestRunner;

/** Bulk actions from the Docs tab's "Several": select, unlock, then sign, approve, reject or restore them all. */
@RunWith(AppTestRunner.class)
public class BulkDocumentsTest {
    static final String SERVICE = "191", BUDGET = "192", TRAVEL = "193", NDA_PARTICIPANT = "50000000-0000-4000-8000-000000000005";

    static String participant(String n) {
        return "50000000-0000-4000-8000-000000000" + n;
    }

    static String document(String n) {
        return "30000000-0000-4000-8000-000000000" + n;
    }

    /** "Several", one of its bulk actions, then a tap on each named document of the selection screen and its button. */
    static void select(DocsSession s, String action, String... documents) {
        s.host.click("ctvProcessDocument");
        s.host.click(action);
        s.host.waitForActivity(SelectDocumentActivity.class, 5000);
        s.see("tvDocumentName");
        for (String name : documents) {
            // the list scrolled with a finger until the document shows
            for (int i = 0; i < 5 && s.host.find(name) == null; i++) {
                s.host.swipe("rcvData", "up");
            }
            s.host.waitFor(name + " to select", () -> s.host.find(name) != null && s.host.find(name).getId() == R.id.tvDocumentName, 5000);
            s.host.click(name);
        }
        s.host.click("btnProcess");
        s.host.pass(500);
    }

    /** The password of the protected document in the selection, typed and sent with the keyboard's action key. */
    static void unlock(DocsSession s, String password) {
        s.host.type("cedtInput#1", password);
        s.host.enter();
        s.host.pass(500);
    }

    /** Two documents signed at once with the default signature: each box on their pages is signed and their turn ends. */
    @Test
    public void signAll() throws Exception {
        DocsSession s = DocsSession.open();
        s.box("itemWaitingForMeSign");
        select(s, "lnSignAll", "Service agreement", "Non-disclosure agreement");
        s.host.click("btnProcess");
        s.see("Finished");
        assertEquals(1, DocsSession.num("participants", participant(SERVICE), "status"));
        assertEquals(1, DocsSession.num("participants", NDA_PARTICIPANT, "status"));
        assertTrue(State.bool(DocsSession.row("positions", "60000000-0000-4000-8000-000000000191"), "signed"));
        assertTrue(State.bool(DocsSession.row("positions", "60000000-0000-4000-8000-000000000003"), "signed"));
        assertFalse(State.bool(DocsSession.row("positions", "60000000-0000-4000-8000-000000000195"), "signed"));
    }

    /** A document whose box needs a certificate goes to remote signing first: nothing is signed with the image. */
    @Test
    public void signAllWithACertificateBoxAsksForRemoteSigning() throws Exception {
        DocsSession s = DocsSession.open();
        s.box("itemWaitingForMeSign");
        select(s, "lnSignAll", "Service agreement", "Distribution contract");
        s.host.click("btnProcess");
        s.see("Connect remote signing");
        assertFalse(State.bool(DocsSession.row("positions", "60000000-0000-4000-8000-000000000191"), "signed"));
        assertFalse(State.bool(DocsSession.row("positions", "60000000-0000-4000-8000-000000000197"), "signed"));
        s.host.back(); // the user closes the sheet: nothing is signed then either
        s.host.pass(500);
        assertFalse(State.bool(DocsSession.row("positions", "60000000-0000-4000-8000-000000000191"), "signed"));
    }

    /**
     * Two approvals, one opened by its password (the only one with a password box): a wrong password is refused,
     * counted and said on the row, the right one unlocks it; both are approved with the note and leave the box; the
     * result offers no "Sign again".
     */
    @Test
    public void approveAllUnlocksByPassword() throws Exception {
        DocsSession s = DocsSession.open();
        s.box("itemWaitingForMeSign");
        select(s, "lnApprovalAll", "Budget 2025", "Travel policy");
        assertNull(s.host.find("cedtInput#2"));
        unlock(s, "wrong");
        s.see("Wrong password");
        assertEquals(1, DocsSession.num("participants", participant(BUDGET), "failedVerificationTimes"));
        unlock(s, "Budget@1");
        assertEquals(0, DocsSession.num("participants", participant(BUDGET), "failedVerificationTimes"));
        s.host.click("btnProcess");
        s.host.type("etContent", "Agreed");
        s.confirm();
        s.host.waitFor("both approved", () -> DocsSession.num("participants", participant(TRAVEL), "status") == 1, 5000);
        assertEquals(1, DocsSession.num("participants", participant(BUDGET), "status"));
        assertEquals(1, DocsSession.num("documents", document(BUDGET), "status"));
        s.see("All documents approved");
        assertNull(s.host.find("Sign again"));
        s.host.click("btnDone");
        s.answered();
        s.gone("Budget 2025");
        s.gone("Travel policy");
    }

    /** Two approvals rejected at once with one reason: both documents are refused; the result offers no "Sign again". */
    @Test
    public void rejectAll() throws Exception {
        DocsSession s = DocsSession.open();
        s.box("itemWaitingForMeSign");
        select(s, "lnApprovalAll", "Budget 2025", "Travel policy");
        unlock(s, "Budget@1");
        s.host.click("ctvRejectAll");
        s.host.type("etContent", "Not this year");
        s.confirm();
        s.host.waitFor("both refused", () -> DocsSession.num("documents", document(TRAVEL), "status") == 3, 5000);
        assertEquals(3, DocsSession.num("documents", document(BUDGET), "status"));
        assertEquals(2, DocsSession.num("participants", participant(BUDGET), "status"));
        s.see("All documents rejected");
        assertNull(s.host.find("Sign again"));
    }

    /** Two documents the user deleted are restored at once from the trash. */
    @Test
    public void restoreAllFromTrash() throws Exception {
        DocsSession s = DocsSession.open();
        s.box("itemSent");
        for (String name : new String[]{"Office lease renewal", "Labour contract 2024"}) {
            s.menu(name, "Delete");
            s.confirm();
            s.answered();
        }
        s.box("itemTrash");
        select(s, "lnRestoreAll", "Office lease renewal", "Labour contract 2024");
        s.host.waitFor("both restored", () -> !State.bool(DocsSession.row("documents", document("198")), "deleted")
                && !State.bool(DocsSession.row("documents", DocumentsTest.CONTRACT), "deleted"), 5000);
        s.host.pass(500);
        s.box("itemSent");
        s.see("Office lease renewal");
        s.see("Labour contract 2024");
    }
}
