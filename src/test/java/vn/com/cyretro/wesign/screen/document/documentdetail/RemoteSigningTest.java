package vn.com.cyretro.wesign.screen.document.documentdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import stubs.server.State;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.SignDocumentFragment;
import vn.com.cyretro.wesign.start.AppHost;

/**
 * Job 32: the NDA's box asks for a digital signature. Tapping it connects the remote-signing
 * account (its login page), the certificate's signature is chosen in the sheet, Next signs, and
 * the companion app (stub server) confirms or refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteSigningTest {
    private AppHost host;
    private SignDocumentFragment fragment;

    @Before
    public void setUp() throws Exception {
        host = SignSession.login();
        SignSession.row("positions", SignSession.NDA_POSITION).addProperty("digital", true);
        fragment = SignSession.open(host);
        host.click("ctvNext"); // to the first box
        host.waitFor("box on the page", () -> fragment.positionSignatures.get(0).getViewSignature() != null, 5000);
        SignSession.tap(host, fragment.positionSignatures.get(0).getViewSignature());
        host.waitFor("connect question", () -> host.find("tvYes") != null, 5000);
        host.click("tvYes");
        SignSession.logInOnProviderPage();
        host.waitFor("certificate sheet", () -> host.find("btnAccept") != null, 5000);
        host.click("btnAccept");
        host.pass(1000); // a user's pace: the screen drops a second press within 0.7 s
        host.click("ctvNext"); // every box filled: signing starts
    }

    /** The signature waiting for the companion app; the app's request sends the hashes. */
    private JsonObject waitingTransaction() {
        host.waitFor("request to the companion app", () -> !AppHost.server().state().table("transactions").isEmpty(), 5000);
        host.waitFor("waiting sheet", () -> fragment.verifyBottomSheet != null, 5000);
        return AppHost.server().state().table("transactions").get(0);
    }

    @Test
    public void companionAppConfirmsAndTheDocumentIsSigned() throws Exception {
        byte[] before = AppHost.server().state().files.get("40000000-0000-4000-8000-000000000004");
        JsonObject tx = waitingTransaction();
        SignSession.http("POST", "/esign/api/transactions/" + State.str(tx, "id") + "/confirm");
        host.waitFor("signed", SignSession::ndaPositionSigned, 20000);
        host.waitFor("the signing screen closed", () -> !(host.current() instanceof SignDocumentActivity), 10000);
        assertEquals(1, State.num(SignSession.row("documents", SignSession.NDA), "status"));
        assertFalse(Arrays.equals(before, AppHost.server().state().files.get("40000000-0000-4000-8000-000000000004")));
        assertEquals("USED", State.str(tx, "status")); // stamped with the remote certificate's signature
    }

    /** Mistake: the companion app refuses; nothing is signed and the wait ends. */
    @Test
    public void companionAppRefusesAndNothingIsSigned() throws Exception {
        JsonObject tx = waitingTransaction();
        SignSession.http("POST", "/esign/api/transactions/" + State.str(tx, "id") + "/confirm?accept=false");
        host.waitFor("refusal seen", () -> fragment.verifyBottomSheet == null, 20000);
        assertFalse(SignSession.ndaPositionSigned());
        assertEquals("FAILED", State.str(tx, "status"));
    }
}
