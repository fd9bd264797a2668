package vn.com.cyretro.wesign.screen.add;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.customview.bottomsheet.BaseBottomSheet;
import vn.com.cyretro.wesign.screen.add.addFile.AddFileActivity;
import vn.com.cyretro.wesign.screen.add.dropbox.ChildDropboxActivity;
import vn.com.cyretro.wesign.screen.add.dropbox.ListDropboxActivity;
import vn.com.cyretro.wesign.screen.add.googledrive.ChildGoogleDriveActivity;
import vn.com.cyretro.wesign.screen.add.googledrive.ListGoogleDriveActivity;
import vn.com.cyretro.wesign.screen.more.signaturesetting.SignatureSettingActivity;
import vn.com.cyretro.wesign.screen.paint.PaintActivityV2;
import vn.com.cyretro.wesign.start.AppHost;

/**
 * Jobs 40 and 41: add a document from Dropbox or Google Drive (signed in through the stand-ins),
 * whose folders and files the stub server serves from stubs/server/drive. The app opens both lists
 * from the image sheet of the paint screen (More tab -> signature settings -> add).
 */
@RunWith(RobolectricTestRunner.class)
public class CloudFilesTest {

    /** From the main screen to the paint screen's image sheet, whose row for the given service is chosen. */
    private static AppHost openFromImageSheet(CommonEnum.BottomSheetAddDocument service) throws Exception {
        AppHost host = AddSession.openMain();
        host.click("More");
        host.click("cimSinatureSetting");
        SignatureSettingActivity settings = host.waitForActivity(SignatureSettingActivity.class, 5000);
        host.waitFor("the signatures", () -> settings.signatures != null, 5000);
        settings.recyclerView.scrollToPosition(settings.recyclerView.getAdapter().getItemCount() - 1); // the add row is last
        host.settle();
        host.click("lnAddSignature");
        PaintActivityV2 paint = host.waitForActivity(PaintActivityV2.class, 5000);
        host.click("ctvUploadImage");
        BaseBottomSheet sheet = (BaseBottomSheet) paint.getSupportFragmentManager().findFragmentByTag("BaseBottomSheet");
        for (int i = 0; i < sheet.items.size(); i++) {
            if (sheet.items.get(i).value == service.value) {
                sheet.onViewDetail(sheet.items.get(i), i);
            }
        }
        host.settle();
        return host;
    }

    /** The signing screen hands the picked file, not yet on the server, to the wizard, which uploads it. */
    private static byte[] uploadedByTheWizard(AppHost host) {
        AddFileActivity wizard = host.waitForActivity(AddFileActivity.class, 10000);
        host.waitFor("the upload", () -> wizard.listFragment.getListDocument().size() == 1
                && wizard.listFragment.getListDocument().get(0).getObjectId() != null, 10000);
        byte[] stored = AppHost.server().state().files.get(wizard.listFragment.getListDocument().get(0).getObjectId());
        assertNotNull(stored);
        return stored;
    }

    @Test
    public void dropboxPdfInAFolderBecomesANewDocument() throws Exception {
        AppHost host = openFromImageSheet(CommonEnum.BottomSheetAddDocument.DROPBOX);
        host.waitForActivity(ListDropboxActivity.class, 5000);
        host.waitFor("the Dropbox root", () -> host.find("Contracts") != null, 10000);
        host.click("Contracts");
        host.waitFor("the folder", () -> host.find("contract.pdf") != null, 10000);
        host.click("contract.pdf");
        ChildDropboxActivity file = host.waitForActivity(ChildDropboxActivity.class, 5000);
        host.waitFor("the download", () -> file.pdfFile != null || file.bitmap != null, 10000);
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/drive/Contracts/contract.pdf").toPath()),
                Files.readAllBytes(new File(file.getFilesDir(), "DROPBOX/contract.pdf").toPath()));
        host.click("tvRightToolbar");

        assertArrayEquals(Files.readAllBytes(new File("stubs/server/drive/Contracts/contract.pdf").toPath()),
                uploadedByTheWizard(host));
    }

    @Test
    public void googleDriveImageBecomesANewPdfDocument() throws Exception {
        AppHost host = openFromImageSheet(CommonEnum.BottomSheetAddDocument.GOOGLE_DRIVE);
        host.waitForActivity(ListGoogleDriveActivity.class, 5000);
        host.waitFor("the Drive root", () -> host.find("scan.png") != null, 10000);
        host.click("scan.png");
        ChildGoogleDriveActivity file = host.waitForActivity(ChildGoogleDriveActivity.class, 5000);
        host.waitFor("the download", () -> file.bitmap != null, 10000);
        host.click("tvRightToolbar");

        byte[] pdf = uploadedByTheWizard(host);
        assertEquals("%PDF", new String(pdf, 0, 4, "ISO-8859-1"));
    }

    /** Job 40, mistake: a file that is neither image nor PDF (nor a folder) opens nothing; the list stays. */
    @Test
    public void dropboxFileOfAnotherTypeOpensNothing() throws Exception {
        AppHost host = openFromImageSheet(CommonEnum.BottomSheetAddDocument.DROPBOX);
        ListDropboxActivity list = host.waitForActivity(ListDropboxActivity.class, 5000);
        host.waitFor("the Dropbox root", () -> host.find("notes.txt") != null, 10000);
        host.click("notes.txt");
        host.pass(500);
        assertTrue(host.current() == list);
    }

    /** Job 41, mistake: a Drive file whose type is neither folder, image nor PDF opens nothing; the list stays. */
    @Test
    public void googleDriveFileOfAnotherTypeOpensNothing() throws Exception {
        AppHost host = openFromImageSheet(CommonEnum.BottomSheetAddDocument.GOOGLE_DRIVE);
        ListGoogleDriveActivity list = host.waitForActivity(ListGoogleDriveActivity.class, 5000);
        host.waitFor("the Drive root", () -> host.find("notes.txt") != null, 10000);
        host.click("notes.txt");
        host.pass(500);
        assertTrue(host.current() == list);
    }
}
