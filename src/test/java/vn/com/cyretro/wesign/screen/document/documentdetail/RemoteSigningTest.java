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
 * Job 32: the NDA's box asks for a digital signature; the remote-signing account is connected,
 * its lone certificate picked, and the companion app (stub server) confirms or refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteSigningTest {
    private AppHost host;
    private SignDocumentFragment fragment;

    @Before
    public void setUp() throws Exception {
        host = SignSession.login();
        SignSession.row("positions", SignSession.NDA_POSITION).addProperty("digital", true);
        fragment = SignSession.openNda(host);
        // the remote-signing login page hands out a code that connects the account
        String page = SignSession.http("GET", "/esign/connect/authorize?redirect_uri=app%3A%2F%2Fesign");
        fragment.presenter.connectRemoteSigning(page.replaceAll("(?s).*code=([^&\"]*).*", "$1"));
        host.waitFor("connected", () -> State.bool(AppHost.server().state().find("remoteAccounts", "userId",
                "20000000-0000-4000-8000-000000000001"), "connected"), 5000);
        fragment.presenter.getDigitalSignatures(false);
        host.waitFor("certificate", () -> fragment.certificates != null && fragment.certificates.size() == 1, 5000);
        fragment.checkCertificates(fragment.certificates);
    }

    /** What Next does once every box is filled: the signing of the document starts. */
    private void signAll() {
        fragment.isAllSigned = true;
        fragment.executeBeforeSignDocument();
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
        signAll();
        JsonObject tx = waitingTransaction();
        SignSession.http("POST", "/esign/api/transactions/" + State.str(tx, "id") + "/confirm");
        host.waitFor("signed", SignSession::ndaPositionSigned, 20000);
        assertEquals(1, State.num(SignSession.row("documents", SignSession.NDA), "status"));
        assertFalse(Arrays.equals(before, AppHost.server().state().files.get("40000000-0000-4000-8000-000000000004")));
    }

    /** Mistake: the companion app refuses; nothing is signed and the wait ends. */
    @Test
    public void companionAppRefusesAndNothingIsSigned() throws Exception {
        signAll();
        JsonObject tx = waitingTransaction();
        SignSession.http("POST", "/esign/api/transactions/" + State.str(tx, "id") + "/confirm?accept=false");
        host.waitFor("refusal seen", () -> fragment.verifyBottomSheet == null, 20000);
        assertFalse(SignSession.ndaPositionSigned());
        assertEquals("FAILED", State.str(tx, "status"));
    }
}
