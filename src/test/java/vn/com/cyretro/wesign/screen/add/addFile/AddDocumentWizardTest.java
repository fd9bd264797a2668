package vn.com.cyretro.wesign.screen.add.addFile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.screen.add.AddSession;
import vn.com.cyretro.wesign.screen.document.addPersonSign.AddPaticipantFragment;
import vn.com.cyretro.wesign.screen.main.MainActivity;
import vn.com.cyretro.wesign.start.AppHost;
import vn.com.cyretro.wesign.widget.CustomEditextInput;

/** Jobs 37 and 38: the new-document wizard from a picked file, renaming the file and giving it a new type. */
@RunWith(RobolectricTestRunner.class)
public class AddDocumentWizardTest {

    /** Picks a PDF through the main screen's add sheet and waits until the wizard has uploaded it. */
    private static AddFileActivity openWizardWithPickedPdf(AppHost host) throws Exception {
        AddSession.add(host, CommonEnum.BottomSheetAddDocument.DOCUMENT);
        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "contract.pdf");
        Files.write(pdf.toPath(), Files.readAllBytes(new File("stubs/server/drive/Contracts/contract.pdf").toPath()));
        // the system's file picker answers the request of the add sheet
        ((MainActivity) host.current()).onActivityResult(1111, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        AddFileActivity wizard = host.waitForActivity(AddFileActivity.class, 5000);
        host.waitFor("the upload", () -> wizard.listFragment.getListDocument().size() == 1
                && wizard.listFragment.getListDocument().get(0).getObjectId() != null, 10000);
        assertTrue(AppHost.server().state().files.containsKey(wizard.listFragment.getListDocument().get(0).getObjectId()));
        return wizard;
    }

    @Test
    public void pickedFileIsUploadedNamedAndGoesOnToParticipants() throws Exception {
        AppHost host = AddSession.openMain();
        AddFileActivity wizard = openWizardWithPickedPdf(host);

        wizard.listFragment.ceiDocName.setText("Supply contract");
        host.pass(1100); // the wizard drops taps less than a second apart
        host.click("tvRightToolbar");
        assertEquals(2, wizard.step);
        host.pass(1100);
        host.click("llOnlyOtherSign");
        host.waitFor("the participants step", () -> wizard.getSupportFragmentManager()
                .findFragmentById(wizard.getFrameContainerID()) instanceof AddPaticipantFragment, 5000);
        assertEquals(3, wizard.step);
        assertEquals("Supply contract", wizard.documentName);
    }

    @Test
    public void emptyDocumentNameKeepsTheFirstStep() throws Exception {
        AppHost host = AddSession.openMain();
        AddFileActivity wizard = openWizardWithPickedPdf(host);

        wizard.listFragment.ceiDocName.setText("");
        host.pass(1100);
        host.click("tvRightToolbar");
        assertEquals(1, wizard.step);
        assertEquals("The document name must not be empty", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fileIsRenamedAndGetsANewDocumentType() throws Exception {
        AppHost host = AddSession.openMain();
        AddFileActivity wizard = openWizardWithPickedPdf(host);

        host.click("ctvFileName");
        host.waitFor("the rename dialog", () -> host.find("tvYes") != null, 5000);
        ((CustomEditextInput) host.find("ceiDocName")).setText("Annex 1.pdf");
        host.click("tvYes");
        assertEquals("Annex 1.pdf", wizard.listFragment.getListDocument().get(0).getFileName());

        host.click("ctvFileType");
        host.waitFor("the type sheet", () -> host.find("ctvAdd") != null, 5000);
        host.click("ctvAdd");
        host.waitFor("the new type dialog", () -> host.find("ceiDocTypeCode") != null, 5000);
        ((CustomEditextInput) host.find("ceiDocTypeCode")).setText("HD");
        ((CustomEditextInput) host.find("ceiDocTypeName")).setText("Contract");
        host.click("tvYes");
        host.click("Contract");
        assertEquals("Contract", wizard.listFragment.getListDocument().get(0).getFileType());
    }

    @Test
    public void documentTypeWithoutACodeIsRefused() throws Exception {
        AppHost host = AddSession.openMain();
        AddFileActivity wizard = openWizardWithPickedPdf(host);
        String typeBefore = wizard.listFragment.getListDocument().get(0).getFileType();

        host.click("ctvFileType");
        host.waitFor("the type sheet", () -> host.find("ctvAdd") != null, 5000);
        host.click("ctvAdd");
        host.waitFor("the new type dialog", () -> host.find("ceiDocTypeCode") != null, 5000);
        ((CustomEditextInput) host.find("ceiDocTypeName")).setText("Contract");
        host.click("tvYes");
        // the dialog stays and the sheet gets no type (its warning toast needs a toast view, which Android 11+ no longer gives)
        assertNotNull(host.find("ceiDocTypeCode"));
        assertNull(host.find("Contract"));
        assertEquals(typeBefore, wizard.listFragment.getListDocument().get(0).getFileType());
    }
}
