package vn.com.cyretro.wesign.screen.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.screen.add.AddSession;
import vn.com.cyretro.wesign.screen.add.addFile.AddFileActivity;
import vn.com.cyretro.wesign.screen.add.addFile.AddFileListFragment;
import vn.com.cyretro.wesign.start.AppHost;
import vn.com.cyretro.wesign.start.DeviceStandIns;

/** Job 39: photograph pages with the camera, review them and make one PDF that starts a new document. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceStandIns.CameraProviderStandIn.class, DeviceStandIns.PreviewStandIn.class})
public class TakePhotoTest {

    @Test
    public void twoPagesBecomeOnePdfForTheWizard() throws Exception {
        AppHost host = AddSession.openMain();
        AddSession.add(host, CommonEnum.BottomSheetAddDocument.CAMERA);
        TakePhotoActivity camera = host.waitForActivity(TakePhotoActivity.class, 5000);

        host.click("ivFlash");
        assertTrue(DeviceStandIns.torchOn);
        host.click("ivTakePhoto");
        host.click("ivTakePhoto");
        assertEquals("2", camera.tvCountImage.getText().toString());
        assertTrue(new File(camera.selectedImages.get(0).getPathImage()).length() > 0);

        host.click("rlPhoto");
        host.waitForActivity(EditPhotoActivity.class, 5000);
        host.click("tvRightToolbar");

        AddFileActivity wizard = host.waitForActivity(AddFileActivity.class, 5000);
        File pdf = new File(wizard.getIntent().getStringExtra(AddFileListFragment.PATH_FILE));
        byte[] head = Files.readAllBytes(pdf.toPath());
        assertEquals("%PDF", new String(head, 0, 4, "ISO-8859-1"));
    }

    @Test
    public void deletingTheOnlyPhotoLeavesNothingForAPdf() throws Exception {
        AppHost host = AddSession.openMain();
        AddSession.add(host, CommonEnum.BottomSheetAddDocument.CAMERA);
        TakePhotoActivity camera = host.waitForActivity(TakePhotoActivity.class, 5000);
        host.click("ivTakePhoto");
        host.click("rlPhoto");
        EditPhotoActivity review = host.waitForActivity(EditPhotoActivity.class, 5000);

        host.click("ivRemove");
        host.click("tvYes");
        assertTrue(review.imageItems.isEmpty());
        assertFalse(review.findViewById(R.id.tvRightToolbar).isShown());
        host.click("ivAddPhoto");
        assertSame(camera, host.waitForActivity(TakePhotoActivity.class, 5000));
        assertTrue(camera.selectedImages.isEmpty());
        assertEquals(View.GONE, camera.rlPhoto.getVisibility());
    }
}
