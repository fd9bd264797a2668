package vn.com.cyretro.wesign.screen.document;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import stubs.server.State;
import vn.com.cyretro.wesign.start.AppTestRunner;

/** A document that its sender protected for an.nguyen opens by its password or by the OTP sent to her. */
@RunWith(AppTestRunner.class)
public class ProtectedDocumentTest {
    static final String LOAN_PARTICIPANT = "50000000-0000-4000-8000-000000000195";

    /** The document's row tapped in the box of what waits for her, then the detail's main action. */
    private static DocsSession openToSign(String name) throws Exception {
        DocsSession s = DocsSession.open();
        s.box("itemWaitingForMeSign");
        s.reach(name, "rcvData");
        s.host.click(name);
        s.see("tvTitle"); // the detail is in: until then the button shows the layout's label and does nothing
        s.host.click("btnActionBottom");
        return s;
    }

    @Test
    public void passwordOpensTheDocument() throws Exception {
        DocsSession s = openToSign("Loan agreement");
        s.see("tvOpenDocument");
        s.gone("ctvDocPage");
        // mistake: a wrong password is refused, counted, and the screen stays
        s.host.type("cepPassword", "wrong");
        s.host.click("tvOpenDocument");
        s.see("Wrong password");
        assertEquals(1, DocsSession.num("participants", LOAN_PARTICIPANT, "failedVerificationTimes"));
        s.host.type("cepPassword", "Loan@2024");
        s.host.click("tvOpenDocument");
        s.see("Loan agreement.pdf");
        assertEquals(0, DocsSession.num("participants", LOAN_PARTICIPANT, "failedVerificationTimes"));
    }

    @Test
    public void otpSentByEmailOpensTheDocument() throws Exception {
        DocsSession s = openToSign("Lease contract");
        s.see("The OTP was sent to an******@example.com");
        // the code, as she reads it in the mail that the server sent her
        List<JsonObject> mails = DocsSession.server().state().where("mails", "to", "an.nguyen@example.com");
        s.host.type("ceiOTP", State.str(mails.get(mails.size() - 1), "text"));
        s.host.click("tvOpenDocument");
        s.see("Lease contract.pdf");
    }
}
