package vn.com.cyretro.wesign.screen.document.documentdetail.assSign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import stubs.server.State;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACache;
import vn.com.cyretro.wesign.network.response.Document.SignerReq;
import vn.com.cyretro.wesign.screen.add.AddSession;
import vn.com.cyretro.wesign.screen.add.addFile.AddFileActivity;
import vn.com.cyretro.wesign.screen.main.MainActivity;
import vn.com.cyretro.wesign.start.AppHost;

/** Job 33: in the new-document wizard, a signature box is placed for a signer and the document is sent. */
@RunWith(RobolectricTestRunner.class)
public class PlaceSignatureBoxesTest {

    /** The wizard up to its box placement step, with Binh as the one signer of a picked PDF. */
    private static AddFileActivity wizardAtBoxes(AppHost host) throws Exception {
        AddSession.add(host, CommonEnum.BottomSheetAddDocument.DOCUMENT);
        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "supply.pdf");
        Files.write(pdf.toPath(), State.pdf("Supply contract", 1));
        ((MainActivity) host.current()).onActivityResult(1111, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        AddFileActivity wizard = host.waitForActivity(AddFileActivity.class, 5000);
        host.waitFor("the upload", () -> wizard.listFragment.getListDocument().size() == 1
                && wizard.listFragment.getListDocument().get(0).getObjectId() != null, 10000);
        wizard.listFragment.ceiDocName.setText("Supply contract");
        host.pass(1100);
        host.click("tvRightToolbar");
        host.pass(1100);
        host.click("llOnlyOtherSign");
        host.waitFor("the participants step", () -> wizard.step == 3, 5000);
        SignerReq binh = new SignerReq();
        binh.setEmail("binh.tran@example.com");
        binh.setFullName("Trần Thị Bình");
        binh.setType(CommonEnum.ParticipantType.SIGNER.getValue());
        wizard.addParticipantFragment.addPaticipantClick(binh, true);
        host.waitFor("the signer", () -> wizard.addParticipantFragment.getListSigner().size() == 1, 5000);
        host.pass(1100);
        host.click("tvRightToolbar");
        host.waitFor("the box placement step", () -> wizard.assSignFragment != null && wizard.assSignFragment.isResumed(), 5000);
        return wizard;
    }

    @Test
    public void boxPlacedForTheSignerIsSent() throws Exception {
        MISACache.instance = null; // signed out: the app starts on its login screen
        AppHost host = AddSession.openMain();
        AddFileActivity wizard = wizardAtBoxes(host);
        host.click("ctvMainSignature"); // an electronic signature box for the selected signer
        host.waitFor("the box", () -> wizard.assSignFragment.getPositionSignerArrayList().size() == 1, 5000);
        host.pass(1100);
        host.click("tvRightToolbar");
        host.waitFor("the mail step", () -> wizard.step == 5 && wizard.sentFragment != null, 5000);
        // the sending options: a message row for Binh; signing needs a login
        host.click("tvSettingAssign");
        SettingAssignDocActivity options = host.waitForActivity(SettingAssignDocActivity.class, 5000);
        assertEquals(1, options.adapter.getData().size());
        host.click("scRequieredLogin");
        host.click("tvRightToolbar");
        host.waitForActivity(AddFileActivity.class, 5000);
        assertTrue(wizard.sentFragment.isRequieredLogin());
        host.pass(1100);
        host.click("tvRightToolbar");
        host.waitFor("sent", () -> AppHost.server().state().find("documents", "name", "Supply contract") != null, 10000);
        JsonObject doc = AppHost.server().state().find("documents", "name", "Supply contract");
        assertEquals(1, AppHost.server().state().where("positions", "documentId", State.str(doc, "id")).size());
        assertEquals(Boolean.TRUE, wizard.requiredLogin);
    }

    /** Mistake: going on without a box for the signer keeps the placement step and sends nothing. */
    @Test
    public void signerWithoutABoxKeepsThePlacementStep() throws Exception {
        MISACache.instance = null; // signed out: the app starts on its login screen
        AppHost host = AddSession.openMain();
        AddFileActivity wizard = wizardAtBoxes(host);
        host.pass(1100);
        wizard.goNextStep();
        host.settle();
        assertEquals(4, wizard.step);
        assertNull(AppHost.server().state().find("documents", "name", "Supply contract"));
    }
}
