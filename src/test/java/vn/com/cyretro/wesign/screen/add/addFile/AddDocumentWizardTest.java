package vn.com.cyretro.wesign.screen.add.addFile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import stubs.server.State;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.screen.add.AddSession;
import vn.com.cyretro.wesign.screen.document.DocsSession;
import vn.com.cyretro.wesign.screen.main.MainActivity;
import vn.com.cyretro.wesign.start.AppHost;
import vn.com.cyretro.wesign.start.AppTestRunner;
import vn.com.cyretro.wesign.widget.CustomEditextInput;

/**
 * The new-document wizard from two picked files, a signer and a box, sent or kept as a draft
 * and continued; renaming a file, a new document type.
 */
@RunWith(AppTestRunner.class)
public class AddDocumentWizardTest {

    /** The + button's File row, a picked PDF, and a second one through the wizard's own add button; both uploaded. */
    private static AppHost twoFiles() throws Exception {
        AppHost host = AddSession.login();
        AddSession.add(host, "File");
        host.pick(AddSession.CONTRACT);
        host.waitFor("the first upload", () -> host.find("contract.pdf") != null, 10000);
        File annex = new File(Files.createTempDirectory("add").toFile(), "annex.pdf");
        Files.write(annex.toPath(), State.pdf("Annex", 2));
        host.click("fabAddDoc");
        host.waitFor("the wizard's add sheet", () -> host.find("File") != null, 5000);
        host.click("File");
        AddSession.allowIfAsked(host);
        host.pick(annex);
        host.waitFor("the second upload", () -> host.find("annex.pdf") != null, 10000);
        return host;
    }

    /**
     * Names the document, has another sign it: Binh typed on the signers' sheet, or Chi picked from the saved contacts
     * through the e-mail field's contact icon. The positions step.
     */
    private static void aSigner(AppHost host, boolean fromContacts) {
        host.type("ceiDocName", "Maintenance contract");
        host.pass(1100); // the wizard drops taps less than a second apart
        host.click("tvRightToolbar");
        host.pass(1100);
        host.click("llOnlyOtherSign");
        host.waitFor("the signer's sheet, open by itself", () -> host.find("cedtiEmail") != null, 5000);
        if (fromContacts) {
            host.click("ivRightEditText");
            host.waitFor("the saved contacts", () -> host.find("Lê Minh Chi") != null, 5000);
            host.click("Lê Minh Chi");
            assertEquals("chi.le@example.com", ((CustomEditextInput) host.find("cedtiEmail")).getText());
        } else {
            host.type("cedtiEmail", "binh.tran@example.com");
            host.type("cedtiCertName", "Trần Thị Bình");
        }
        host.swipe("Signs", "up"); // the sheet drawn up to its Add button
        host.click("cbtnAddType");
        host.waitFor("the signer in the list", () -> host.find("ctvName") != null, 5000);
        AddSession.closeTip(host); // the tip that points at the add button
        host.pass(1100);
        host.click("tvRightToolbar");
        host.waitFor("the box placement step", () -> host.find("ctvMainSignature") != null, 10000);
        AddSession.closeTip(host);
    }

    /** A box for the signer on the file shown; the mail step. */
    private static void aBox(AppHost host) {
        host.click("ctvMainSignature");
        AddSession.closeTip(host);
        host.pass(1100);
        host.click("tvRightToolbar");
        host.waitFor("the mail step", () -> host.find("tvSettingAssign") != null, 5000);
    }

    private static JsonObject stored(String name) {
        return AppHost.server().state().find("documents", "name", name);
    }

    /** The box goes on the second file, switched to through the positions' file sheet. */
    @Test
    public void twoFilesASignerAndABoxSent() throws Exception {
        AppHost host = twoFiles();
        aSigner(host, false);
        host.click("rlSlectFile");
        host.waitFor("the file sheet", () -> host.find("annex.pdf") != null, 5000);
        host.click("annex.pdf");
        host.waitFor("the second file shown", () -> "annex.pdf".equals(String.valueOf(((TextView) host.find("ctvDocName")).getText())), 5000);
        aBox(host);
        host.pass(1100);
        host.click("ivLeftToolbar"); // back to the positions step: the box is drawn there again
        host.waitFor("the box drawn again", () -> host.find("tvSign") != null, 5000);
        host.pass(1100);
        host.click("tvRightToolbar");
        host.waitFor("the mail step", () -> host.find("tvSettingAssign") != null, 5000);
        host.pass(1100);
        host.click("tvRightToolbar"); // Send
        host.waitFor("sent", () -> stored("Maintenance contract") != null, 10000);

        String id = State.str(stored("Maintenance contract"), "id");
        assertEquals(2, AppHost.server().state().where("files", "documentId", id).size());
        assertEquals(1, AppHost.server().state().where("participants", "documentId", id).size());
        JsonObject box = AppHost.server().state().where("positions", "documentId", id).get(0);
        assertEquals("annex.pdf", State.str(AppHost.server().state().find("files", "id", State.str(box, "fileId")), "fileName"));
        host.waitFor("the main screen", () -> host.current() instanceof MainActivity, 10000);
    }

    /**
     * The signer picked from the contacts, a title and a content typed, the wizard left from
     * its first step as a draft, whose row and detail name the signer; the detail's Edit reopens the wizard with the
     * draft's name, files, signer, box (on the first of its two files) and messages, and Send sends it.
     */
    @Test
    public void aDraftKeptFromTheFirstStepIsContinuedAndSent() throws Exception {
        AppHost host = twoFiles();
        aSigner(host, true);
        aBox(host);
        host.type("edtTitle", "Maintenance due");
        host.type("edtContent", "Please sign by Friday.");
        for (int step = 5; step > 1; step--) {
            host.pass(1100);
            host.click("ivLeftToolbar");
        }
        host.click("ivLeftToolbar"); // leaving the first step with signers asks what to do
        host.click("ctvSaveDraft");
        host.waitFor("the main screen", () -> host.current() instanceof MainActivity, 10000);
        new DocsSession(host).openBox("itemDraft");
        host.waitFor("the draft in Drafts", () -> host.find("Maintenance contract") != null, 5000);
        assertNotNull(host.find("To: Lê Minh Chi"));
        host.click("Maintenance contract");
        host.waitFor("the draft's detail", () -> host.find("Lê Minh Chi (Signer)") != null, 5000);
        assertTrue(State.bool(stored("Maintenance contract"), "typeDraft"));

        host.click("btnActionBottom"); // Edit
        host.waitFor("the draft's files", () -> host.find("annex.pdf") != null && host.find("contract.pdf") != null, 10000);
        assertEquals("Maintenance contract", ((CustomEditextInput) host.find("ceiDocName")).getText());
        host.pass(1100);
        host.click("tvRightToolbar");
        host.pass(1100);
        host.click("llOnlyOtherSign");
        host.waitFor("the draft's signer", () -> host.find("Lê Minh Chi") != null, 5000);
        host.pass(1100);
        host.click("tvRightToolbar");
        host.waitFor("the draft's box", () -> host.find("tvSign") != null, 10000);
        host.pass(1100);
        host.click("tvRightToolbar");
        host.waitFor("the mail step", () -> host.find("tvSettingAssign") != null, 5000);
        assertEquals("Maintenance due", String.valueOf(((TextView) host.find("edtTitle")).getText()));
        assertEquals("Please sign by Friday.", String.valueOf(((TextView) host.find("edtContent")).getText()));
        host.pass(1100);
        host.click("tvRightToolbar"); // Send
        host.waitFor("the main screen", () -> host.current() instanceof MainActivity, 10000);
        new DocsSession(host).openBox("itemSent");
        host.waitFor("the document in Sent", () -> host.find("Maintenance contract") != null, 5000);

        JsonObject sent = AppHost.server().state().where("documents", "name", "Maintenance contract").stream().filter(d -> !State.bool(d, "typeDraft")).findFirst().get();
        String id = State.str(sent, "id");
        assertEquals("Maintenance due", State.str(sent, "title"));
        assertEquals(2, AppHost.server().state().where("files", "documentId", id).size());
        JsonObject signer = AppHost.server().state().where("participants", "documentId", id).get(0);
        assertEquals("chi.le@example.com", State.str(signer, "email"));
        JsonObject box = AppHost.server().state().where("positions", "documentId", id).get(0);
        assertEquals(State.str(signer, "id"), State.str(box, "participantId"));
        assertEquals("contract.pdf", State.str(AppHost.server().state().find("files", "id", State.str(box, "fileId")), "fileName"));
        assertEquals(1, AppHost.server().state().where("positions", "fileId", State.str(box, "fileId")).size()); // the sent file's own, not the draft's
    }

    /** From a Drafts row's Edit: the seeded draft, which the wizard did not save, reopens with its file. */
    @Test
    public void aDraftRowsEditReopensTheSeededDraftWithItsFile() throws Exception {
        AppHost host = AddSession.login();
        new DocsSession(host).openBox("itemDraft");
        host.waitFor("the seeded draft", () -> host.find("Board meeting minutes") != null, 5000);
        host.swipe("Board meeting minutes", "left");
        host.click("Edit");
        host.waitFor("the draft's file", () -> host.find("Meeting minutes.pdf") != null, 10000);
        assertEquals("Board meeting minutes", ((CustomEditextInput) host.find("ceiDocName")).getText());
    }

    /** The wizard's first step with the contract, others sign: the signer typed on the sheet that opens by itself. */
    private static AppHost aTypedSigner(String email, String name) throws Exception {
        AppHost host = AddSession.login();
        AddSession.addNamed(host, AddSession.CONTRACT, "Maintenance contract");
        host.click("llOnlyOtherSign");
        host.waitFor("the signer's sheet, open by itself", () -> host.find("cedtiEmail") != null, 5000);
        host.type("cedtiEmail", email);
        host.type("cedtiCertName", name);
        host.swipe("Signs", "up");
        host.click("cbtnAddType");
        host.waitFor("the signer in the list", () -> host.find(name) != null, 5000);
        AddSession.closeTip(host);
        return host;
    }

    /** Add me beside a signer whose address holds the user's own (tan.nguyen@… holds an.nguyen@…): both listed. */
    @Test
    public void addMeBesideASignerWhoseAddressHoldsMine() throws Exception {
        AppHost host = aTypedSigner("tan.nguyen@example.com", "Nguyễn Văn Tân");
        host.click("fabAdd");
        host.waitFor("the sheet again", () -> host.find("ctvAddMe") != null, 5000);
        host.click("ctvAddMe");
        host.waitFor("me in the list too", () -> host.find("ctvName#2") != null, 5000);
        assertNotNull(host.find("Nguyễn Văn An"));
    }

    /** A receiver given another address and name on its sheet; the signer above keeps his row. */
    @Test
    public void aReceiverChangedLeavesTheSignerAsHeWas() throws Exception {
        AppHost host = aTypedSigner("binh.tran@example.com", "Trần Thị Bình");
        host.click("fabAdd");
        host.waitFor("the sheet again", () -> host.find("cedtiEmail") != null, 5000);
        host.type("cedtiEmail", "hoa.mai@example.com");
        host.type("cedtiCertName", "Mai Thị Hoa");
        host.swipe("Gets a copy", "up"); // the sheet drawn up, its receiver role taken
        host.click("cbtnAddType");
        host.waitFor("the receiver in the list", () -> host.find("Mai Thị Hoa") != null, 5000);
        host.click("Mai Thị Hoa");
        host.waitFor("the receiver's sheet", () -> host.find("cbtnUpdate") != null, 5000);
        host.type("cedtiEmail", "giang.ho@example.com");
        host.type("cedtiCertName", "Hồ Thu Giang");
        host.swipe("Gets a copy", "up");
        host.click("cbtnUpdate");
        host.waitFor("the receiver changed", () -> host.find("Hồ Thu Giang") != null, 5000);
        assertNotNull(host.find("Trần Thị Bình"));
    }

    /** Mistake: a file over the upload limit is refused; the file added next goes on to the positions step. */
    @Test
    public void aRefusedFileLeavesTheNextOneGoingOn() throws Exception {
        AppHost host = AddSession.login();
        File scan = new File(Files.createTempDirectory("add").toFile(), "scan.pdf");
        Files.write(scan.toPath(), new byte[host.current().getResources().getInteger(R.integer.max_size_file_upload) + 1]);
        AddSession.add(host, "File");
        host.pick(scan);
        host.waitFor("the refusal", () -> host.current().getString(R.string.err_file_size_too_large).equals(ShadowToast.getTextOfLatestToast()), 10000);
        host.click("fabAddDoc");
        host.waitFor("the wizard's add sheet", () -> host.find("File") != null, 5000);
        host.click("File");
        AddSession.allowIfAsked(host);
        host.pick(AddSession.CONTRACT);
        host.waitFor("the upload", () -> host.find("contract.pdf") != null, 10000);
        aSigner(host, false);
    }

    /** Mistake: an empty document name keeps the first step. */
    @Test
    public void emptyDocumentNameKeepsTheFirstStep() throws Exception {
        AppHost host = AddSession.login();
        AddSession.add(host, "File");
        host.pick(AddSession.CONTRACT);
        host.waitFor("the upload", () -> host.find("contract.pdf") != null, 10000);
        host.type("ceiDocName", "");
        host.pass(1100);
        host.click("tvRightToolbar");
        assertTrue(host.screenText().contains("The document name must not be empty"));
        assertNotNull(host.find("fabAddDoc"));
    }

    /** A file renamed, and given a document type made for it. */
    @Test
    public void fileIsRenamedAndGetsANewDocumentType() throws Exception {
        AppHost host = twoFiles();
        host.click("ctvFileName#2");
        host.type("ceiDocName", "Annex 1.pdf"); // the rename dialog's input, on top
        host.click("tvYes");
        assertNotNull(host.find("Annex 1.pdf"));

        host.click("ctvFileType#2");
        host.click("ctvAdd");
        host.type("ceiDocTypeCode", "HD");
        host.type("ceiDocTypeName", "Contract");
        host.click("tvYes");
        host.click("Contract");
        assertEquals("Contract", String.valueOf(((android.widget.TextView) host.find("ctvFileType#2")).getText()));
    }

    /** Mistake: a document type without a code is refused; the dialog stays and the sheet gets no type. */
    @Test
    public void documentTypeWithoutACodeIsRefused() throws Exception {
        AppHost host = AddSession.login();
        AddSession.add(host, "File");
        host.pick(AddSession.CONTRACT);
        host.waitFor("the upload", () -> host.find("contract.pdf") != null, 10000);
        host.click("ctvFileType");
        host.click("ctvAdd");
        host.type("ceiDocTypeName", "Contract");
        host.click("tvYes");
        assertNotNull(host.find("ceiDocTypeCode"));
        assertNull(host.find("Contract"));
    }
}
