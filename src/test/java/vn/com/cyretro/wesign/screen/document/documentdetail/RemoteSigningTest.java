package vn.com.cyretro.wesign.screen.document.documentdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Arrays;

import stubs.server.State;
import vn.com.cyretro.wesign.start.AppHost;
import vn.com.cyretro.wesign.start.AppTestRunner;

/**
 * The consulting agreement's box asks for a digital signature. Tapping it connects the remote-signing
 * account (the provider's login page), the certificate is accepted in its sheet, Completed signs, and the
 * companion app confirms or refuses.
 */
@RunWith(AppTestRunner.class)
public class RemoteSigningTest {
    private static final String FILE = "40000000-0000-4000-8000-000000000020";
    private static final String POSITION = "60000000-0000-4000-8000-000000000020";
    private AppHost host;
    private byte[] before;

    @Before
    public void setUp() throws Exception {
        // the location for the signing address: allowed on this device before
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        host = SignSession.login();
        before = AppHost.server().state().files.get(FILE);
        SignSession.open(host, "Consulting agreement");
        host.click("containerSign");
        host.waitFor("the question to connect", () -> host.find("tvYes") != null, 5000);
        host.click("tvYes");
        SignSession.logInOnProviderPage(host);
        host.waitFor("the certificate sheet", () -> host.find("btnAccept") != null, 5000);
        host.click("btnAccept");
        host.pass(1000); // a user's pace: the screen drops a second press within 0.7 s
        host.click("ctvNext"); // the box filled: signing starts
    }

    /** The signature waiting for the companion app, with the app's sheet that waits for it. */
    private JsonObject waitingTransaction() {
        host.waitFor("the request to the companion app", () -> !AppHost.server().state().table("transactions").isEmpty(), 5000);
        host.waitFor("the waiting sheet", () -> host.find("tvTimeRemaining") != null, 5000);
        return AppHost.server().state().table("transactions").get(0);
    }

    @Test
    public void companionAppConfirmsAndTheDocumentIsSigned() throws Exception {
        JsonObject tx = waitingTransaction();
        SignSession.companion("POST", "/esign/api/transactions/" + State.str(tx, "id") + "/confirm");
        host.waitFor("the signing screen closed", () -> !(host.current() instanceof SignDocumentActivity), 20000);
        assertTrue(SignSession.signed(POSITION));
        assertEquals(1, State.num(SignSession.row("documents", "30000000-0000-4000-8000-000000000020"), "status"));
        assertFalse(Arrays.equals(before, AppHost.server().state().files.get(FILE)));
        assertEquals("USED", State.str(tx, "status")); // stamped with the remote certificate's signature
    }

    /** Mistake: the companion app refuses; the wait ends and nothing is signed. */
    @Test
    public void companionAppRefusesAndNothingIsSigned() throws Exception {
        JsonObject tx = waitingTransaction();
        SignSession.companion("POST", "/esign/api/transactions/" + State.str(tx, "id") + "/confirm?accept=false");
        host.waitFor("the refusal seen", () -> host.find("tvTimeRemaining") == null, 20000);
        assertFalse(SignSession.signed(POSITION));
        assertEquals("FAILED", State.str(tx, "status"));
        assertTrue(Arrays.equals(before, AppHost.server().state().files.get(FILE)));
    }
}
