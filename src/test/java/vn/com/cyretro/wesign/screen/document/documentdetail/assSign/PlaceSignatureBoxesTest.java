package vn.com.cyretro.wesign.screen.document.documentdetail.assSign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import stubs.server.State;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.screen.add.AddSession;
import vn.com.cyretro.wesign.screen.add.addFile.AddFileActivity;
import vn.com.cyretro.wesign.screen.document.documentdetail.SignSession;
import vn.com.cyretro.wesign.start.AppHost;
import vn.com.cyretro.wesign.start.AppTestRunner;

/** In the new-document wizard, boxes are placed for two signers, the sending options set, and the document sent. */
@RunWith(AppTestRunner.class)
public class PlaceSignatureBoxesTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        host = SignSession.login();
    }

    /** A tip that the screen shows over its controls goes at a tap. */
    private void tip() {
        host.pass(500);
        if (host.find("tvMessage") != null) {
            host.click("tvMessage");
        }
    }

    private void addSigner(String email, String name) {
        host.waitFor("the signer's sheet", () -> host.find("cedtiEmail") != null, 5000);
        host.type("cedtiEmail", email);
        host.type("cedtiCertName", name);
        host.click("cbtnAddType");
        host.waitFor(name + " added", () -> host.find(name) != null, 5000);
        tip();
    }

    /** The wizard up to its signers' sheet: a picked PDF, named, that others sign. */
    private void wizardAtSigners() throws Exception {
        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "maintenance.pdf");
        Files.write(pdf.toPath(), State.pdf("Maintenance contract", 1));
        AddSession.addNamed(host, pdf, "Maintenance contract");
        host.click("llOnlyOtherSign");
    }

    /** The wizard up to its box placement step: a picked PDF, named, that Binh and Chi sign. */
    private void wizardAtBoxes() throws Exception {
        wizardAtSigners();
        addSigner("binh.tran@example.com", "Tran Thi Binh");
        host.click("fabAdd");
        addSigner("chi.le@example.com", "Le Minh Chi");
        host.pass(1100);
        host.click("tvRightToolbar");
        host.waitFor("the box placement step", () -> host.find("ctvMainSignature") != null, 5000);
        tip();
    }

    private static JsonObject sent() {
        return AppHost.server().state().find("documents", "name", "Maintenance contract");
    }

    @Test
    public void boxesForTwoSignersAreSentWithTheOptions() throws Exception {
        wizardAtBoxes();
        host.click("ctvMainSignature"); // a box for the selected signer, Binh
        tip();
        host.click("Le Minh Chi");
        host.click("ctvMainSignature");
        tip();
        // both boxes start at the page's centre: the finger drags the top one off the other
        View first = host.find("expandedAppointSigner#1");
        View second = host.find("expandedAppointSigner#2");
        assertEquals(first.getY(), second.getY(), 0.5f);
        host.drag("rlContentViewSign", 0, 200);
        assertNotEquals(first.getY(), second.getY(), 0.5f);
        host.pass(1100);
        host.click("tvRightToolbar");

        // the sending options: a message for each signer; signing needs a login
        host.waitFor("the mail step", () -> host.find("tvSettingAssign") != null, 5000);
        host.click("tvSettingAssign");
        host.waitForActivity(SettingAssignDocActivity.class, 5000);
        host.type("edtMessage#1", "Please sign by Friday");
        host.type("edtMessage#2", "Your copy follows");
        host.click("scRequieredLogin");
        host.click("tvRightToolbar");
        host.waitForActivity(AddFileActivity.class, 5000);
        host.pass(1100);
        host.click("tvRightToolbar"); // Send
        host.waitFor("sent", () -> sent() != null, 10000);

        JsonObject doc = sent();
        assertEquals(1, State.num(doc, "requireLoginToSign"));
        List<JsonObject> positions = AppHost.server().state().where("positions", "documentId", State.str(doc, "id"));
        assertEquals(2, positions.size());
        assertNotEquals(State.str(positions.get(0), "participantId"), State.str(positions.get(1), "participantId"));
        List<JsonObject> signers = AppHost.server().state().where("participants", "documentId", State.str(doc, "id"));
        assertEquals(2, signers.size());
        for (JsonObject signer : signers) {
            assertEquals("binh.tran@example.com".equals(State.str(signer, "email")) ? "Please sign by Friday" : "Your copy follows",
                    State.str(signer, "message"));
        }
    }

    /** Mistake: Next with a box for Binh only keeps the placement step, names Chi, and sends nothing. */
    @Test
    public void signerWithoutABoxKeepsThePlacementStep() throws Exception {
        wizardAtBoxes();
        host.click("ctvMainSignature");
        tip();
        host.pass(1100);
        host.click("tvRightToolbar");
        host.pass(500);
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("Le Minh Chi"));
        assertTrue(host.find("ctvMainSignature") != null);
        assertNull(sent());
    }

    /** Mistake: a signer's e-mail without its domain's end is refused with the reason, and no signer is added. */
    @Test
    public void signerWithAWrongEmailIsRefused() throws Exception {
        wizardAtSigners();
        host.waitFor("the signer's sheet", () -> host.find("cedtiEmail") != null, 5000);
        host.type("cedtiEmail", "binh.tran@example");
        host.type("cedtiCertName", "Tran Thi Binh");
        host.click("cbtnAddType");
        assertEquals(host.current().getString(R.string.email_not_fomat), ShadowToast.getTextOfLatestToast());
        assertTrue(host.find("cedtiEmail") != null);
    }
}
