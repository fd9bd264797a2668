package vn.com.cyretro.misapoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.com.cyretro.misapoint.screens.allpromotion.AllPromotionFragment;
import vn.com.cyretro.misapoint.screens.allpromotion.search.SearchFragment;
import vn.com.cyretro.misapoint.screens.detailpromotion.DetailPromotionActivity;
import vn.com.cyretro.misapoint.screens.detailpromotion.DetailPromotionFragment;
import vn.com.cyretro.misapoint.screens.detailpromotion.dialog.ConfirmGetVoucherDialog;
import vn.com.cyretro.misapoint.screens.detailpromotion.dialog.GetVoucherDialog;
import vn.com.cyretro.misapoint.screens.detailpromotion.voucher.DetailVoucherActivity;
import vn.com.cyretro.misapoint.screens.main.MainFragment;
import vn.com.cyretro.wesign.start.AppHost;

/** Job 46: an offer's detail, and redeeming points for its voucher. */
@RunWith(RobolectricTestRunner.class)
public class RedeemTest {

    @Before
    public void setUp() throws Exception {
        PointsSession.server().state().reset();
    }

    /** Opens the offer's detail, confirms the redeem and returns the result dialog. */
    private static GetVoucherDialog redeem(AppHost host, String title) {
        DetailPromotionActivity detail = host.waitForActivity(DetailPromotionActivity.class, 5000);
        DetailPromotionFragment fragment = PointsSession.screen(host, DetailPromotionFragment.class);
        host.waitFor("the offer", () -> title.equals(PointsSession.text(fragment, R.id.tvTittle)), 5000);
        PointsSession.click(host, fragment.requireView().findViewById(R.id.tvGetVoucher));
        ConfirmGetVoucherDialog confirm = PointsSession.dialog(host, ConfirmGetVoucherDialog.class);
        PointsSession.click(host, confirm.requireView().findViewById(R.id.llConfirm));
        return PointsSession.dialog(host, GetVoucherDialog.class);
    }

    @Test
    public void redeemARecommendedOffer() {
        AppHost host = PointsSession.open(PointsSession.AN);
        MainFragment home = PointsSession.screen(host, MainFragment.class);
        PointsSession.clickRow(host, PointsSession.list(host, home.requireView(), R.id.rvDataVoucher, 3), 0);
        GetVoucherDialog result = redeem(host, "Extra signing pack");

        assertEquals("Voucher received", PointsSession.text(result, R.id.tvTittle));
        assertEquals(100, PointsSession.points(PointsSession.AN));
        JsonObject voucher = PointsSession.server().state().find("vouchers", "voucherID", result.getResponse().getVoucherID());
        assertEquals(12, voucher.get("promotionProjectID").getAsInt());

        PointsSession.click(host, result.requireView().findViewById(R.id.tvView).findViewById(R.id.rlContainer));
        DetailVoucherActivity opened = host.waitForActivity(DetailVoucherActivity.class, 5000);
        host.waitFor("the code", () -> voucher.get("promotionCode").getAsString().equals(PointsSession.text(opened, R.id.tvIdVoucher)), 5000);
    }

    @Test
    public void notEnoughPointsKeepsThem() {
        AppHost host = PointsSession.open(PointsSession.AN);
        MainFragment home = PointsSession.screen(host, MainFragment.class);
        host.waitFor("the offers section", () -> home.requireView().findViewById(R.id.tvSeeMore).isShown(), 5000);
        PointsSession.click(host, home.requireView().findViewById(R.id.tvSeeMore));
        AllPromotionFragment offers = PointsSession.screen(host, AllPromotionFragment.class);
        PointsSession.click(host, offers.requireView().findViewById(R.id.ivSearch));
        SearchFragment search = PointsSession.screen(host, SearchFragment.class);
        host.pass(1000); // the search skips what the box holds when it opens (debounced 500 ms)
        ((EditText) search.requireView().findViewById(R.id.etSearch)).setText("Concert");
        RecyclerView found = PointsSession.list(host, search.requireView(), R.id.rvData, 1);
        PointsSession.clickRow(host, found, 0);

        GetVoucherDialog result = redeem(host, "Concert ticket");
        assertEquals("Not enough points", PointsSession.text(result, R.id.tvTittle));
        assertEquals(900, PointsSession.points(PointsSession.AN));
        assertNotNull(PointsSession.server().state().find("promotions", "promotionProjectID", "11"));
    }
}
