/*
 * These tests redeem points for offer vouchers through the app's screens, then check the stub
 * server's records for the session user PointsSession.AN. The redeem helper follows the dialog
 * flow from an offer's detail to its result title. Each test checks both what the screen shows and
 * what the server stored: the user's balance and, in one test, the number of voucher rows.
 */
package vn.com.cyretro.misapoint;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;

import vn.com.cyretro.wesign.start.AppHost;
import vn.com.cyretro.wesign.start.AppTestRunner;

/** An offer's detail, and redeeming points for its voucher. */
@RunWith(AppTestRunner.class)
public class RedeemTest {

    /** On the offer's detail: Get voucher, the confirm dialog showing the balance, confirmed; the result's title. */
    private static void redeem(AppHost host, String offer, int balance, String result) {
        host.waitFor(offer, () -> host.find(offer) != null && host.find("tvGetVoucher") != null, 5000);
        host.click("tvGetVoucher");
        // The dialog must show the balance before confirming, so the confirm tap acts on the
        // expected amount.
        host.waitFor("the balance in the confirm dialog", () -> host.find("You have " + balance + " points") != null, 5000);
        host.click("llConfirm");
        host.waitFor(result, () -> host.find(result) != null, 5000);
    }

    private static int vouchers() {
        // The user's id is looked up by user name, then the vouchers that carry that id are
        // counted.
        String userId = AppHost.server().state().find("users", "userName", PointsSession.AN).get("id").getAsString();
        return AppHost.server().state().where("vouchers", "userId", userId).size();
    }

    @Test
    public void twoRecommendedOffersRedeemed() throws Exception {
        AppHost host = PointsSession.open();
        // Counted before any redeem, so the final check is relative to the seeded vouchers.
        int before = vouchers();
        PointsSession.toOffers(host);
        PointsSession.tapRow(host, "rvDataVoucher", 3, 1);
        redeem(host, "Gym day pass", 900, "Voucher received");
        host.click("ivClose");
        // The swipe and pause let the screen reload before the balance is read: the Gym day pass
        // took 700 of the 900 points, leaving 200.
        host.swipe("nsv", "down");
        host.pass(1000);
        host.waitFor("the new balance", () -> "200".equals(PointsSession.text(host, "tvPoint")), 5000);
        PointsSession.toOffers(host);

        // The same row position now holds Bubble tea, which redeem waits for.
        PointsSession.tapRow(host, "rvDataVoucher", 3, 1);
        redeem(host, "Bubble tea", 200, "Voucher received");
        // The balance was 200 and 80 remains, so Bubble tea cost 120.
        assertEquals(80, PointsSession.points(PointsSession.AN));
        assertEquals(before + 2, vouchers());
    }

    /** Mistake: an offer dearer than the balance is refused, the result's image labelled so; the points stay. */
    @Test
    public void notEnoughPointsKeepsThem() throws Exception {
        AppHost host = OffersTest.openOffers();
        OffersTest.search(host, "Concert");
        RecyclerView found = (RecyclerView) PointsSession.onSearch(host, "rvData");
        // A single search result is expected before its first row is tapped.
        host.waitFor("the concert", () -> found.getAdapter().getItemCount() == 1, 10000);
        host.tap(host.row(found, 0));
        redeem(host, "Concert ticket", 900, "Not enough points");
        assertEquals("Not enough points", String.valueOf(host.find("imageView").getContentDescription()));
        // The balance stays at the 900 shown in the dialog.
        assertEquals(900, PointsSession.points(PointsSession.AN));
    }
}
