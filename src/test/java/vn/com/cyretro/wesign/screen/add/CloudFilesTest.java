package vn.com.cyretro.wesign.screen.add;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

import vn.com.cyretro.wesign.screen.add.dropbox.ChildDropboxActivity;
import vn.com.cyretro.wesign.screen.add.dropbox.ListDropboxActivity;
import vn.com.cyretro.wesign.screen.add.googledrive.ChildGoogleDriveActivity;
import vn.com.cyretro.wesign.screen.add.googledrive.ListGoogleDriveActivity;
import vn.com.cyretro.wesign.screen.document.documentdetail.SignDocumentActivity;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.SignDocumentFragment;
import vn.com.cyretro.wesign.start.AppHost;
import vn.com.cyretro.wesign.start.DeviceStandIns;

/**
 * Jobs 40 and 41: add a document from Dropbox or Google Drive (signed in through the stand-ins),
 * whose folders and files the stub server serves from stubs/server/drive.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceStandIns.DropboxSignInStandIn.class, DeviceStandIns.GoogleSignInStandIn.class})
public class CloudFilesTest {

    private static File signed(AppHost host) {
        SignDocumentActivity sign = host.waitForActivity(SignDocumentActivity.class, 10000);
        return new File(sign.getIntent().getStringExtra(SignDocumentFragment.KEY_PATH));
    }

    @Test
    public void dropboxPdfInAFolderGoesToSigning() throws Exception {
        AppHost host = AddSession.openMain();
        host.current().startActivity(new Intent(host.current(), ListDropboxActivity.class));
        host.settle();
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

        byte[] pdf = Files.readAllBytes(signed(host).toPath());
        assertEquals("%PDF", new String(pdf, 0, 4, "ISO-8859-1"));
    }

    @Test
    public void googleDriveImageBecomesAPdfToSign() throws Exception {
        AppHost host = AddSession.openMain();
        host.current().startActivity(new Intent(host.current(), ListGoogleDriveActivity.class));
        host.settle();
        host.waitForActivity(ListGoogleDriveActivity.class, 5000);
        host.waitFor("the Drive root", () -> host.find("scan.png") != null, 10000);
        host.click("scan.png");
        ChildGoogleDriveActivity file = host.waitForActivity(ChildGoogleDriveActivity.class, 5000);
        host.waitFor("the download", () -> file.bitmap != null, 10000);
        host.click("tvRightToolbar");

        byte[] pdf = Files.readAllBytes(signed(host).toPath());
        assertEquals("%PDF", new String(pdf, 0, 4, "ISO-8859-1"));
    }
}
