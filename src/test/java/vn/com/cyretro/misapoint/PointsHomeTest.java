package vn.com.cyretro.misapoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

import vn.com.cyretro.wesign.start.AppHost;
import vn.com.cyretro.wesign.start.AppTestRunner;

/** The points home: balance, top offer, recommended offers. */
@RunWith(AppTestRunner.class)
public class PointsHomeTest {

    @Test
    public void balanceTopOfferAndRecommendations() throws Exception {
        AppHost host = PointsSession.open();
        assertEquals("900", PointsSession.text(host, "tvPoint"));
        // the top offer's own view: a recommended row of the same offer shows while the top offer is not yet in
        host.waitFor("the top offer", () -> "Extra signing pack".equals(PointsSession.text(host, "tvTitleIcon")), 5000);
        String userId = AppHost.server().state().find("users", "userName", PointsSession.AN).get("id").getAsString();
        assertTrue(PointsSession.text(host, "tvLinkShare").endsWith("/loyalty/r/" + userId + "?product=Platform-Wesign"));
        PointsSession.toOffers(host);
        PointsSession.list(host, "rvDataVoucher", 3); // the three dearest offers that 900 points cover
    }

    /** Mistake: a user with no points sees 0, on the home and on My points, and no offers to redeem. */
    @Test
    public void noPointsHidesTheOffers() throws Exception {
        AppHost host = PointsSession.open("binh.tran@example.com", "Binh@12345", "Cyretro Trading JSC");
        host.waitFor("no offers", () -> "0".equals(PointsSession.text(host, "tvPoint")) && host.find("rlPromotion") == null, 5000);
        host.click("llPoint");
        host.waitFor("my points", () -> "0".equals(PointsSession.text(host, "tvTotalPoint")) && host.find("llData") != null, 5000);
        assertNull(host.find("llAnotherVoucher"));
    }
}
