package vn.com.cyretro.misapoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;

import vn.com.cyretro.misapoint.screens.detailpromotion.voucher.DetailVoucherActivity;
import vn.com.cyretro.wesign.start.AppHost;
import vn.com.cyretro.wesign.start.AppTestRunner;

/** My vouchers by status, a voucher's detail, searching my vouchers. */
@RunWith(AppTestRunner.class)
public class MyVouchersTest {

    /** My points' "My vouchers" module, the counts of its tabs shown; then its search with the words typed. */
    private static AppHost search(String words) throws Exception {
        AppHost host = PointsSession.open();
        host.click("llPoint");
        PointsSession.list(host, "rvModule", 4);
        host.click("My vouchers");
        host.waitFor("the counts", () -> host.find("Not used (1)") != null, 5000);
        assertNotNull(host.find("Used (1)"));
        assertNotNull(host.find("Expired (1)"));
        host.click("ivSearch");
        host.pass(1000); // the search skips what the box holds when it opens (debounced 500 ms)
        host.type("etSearch", words);
        return host;
    }

    @Test
    public void tabsSearchAndDetail() throws Exception {
        AppHost host = search("coffee");
        host.waitFor("one voucher found", () -> ((RecyclerView) PointsSession.onSearch(host, "rvData")).getAdapter().getItemCount() == 1, 10000);
        host.tap(host.row((RecyclerView) PointsSession.onSearch(host, "rvData"), 0));
        host.waitForActivity(DetailVoucherActivity.class, 5000);
        host.waitFor("the code", () -> host.find("COFFEE-7QX2") != null, 5000);
    }

    /** Mistake: the used taxi voucher is not found by the search of the "not used" tab. */
    @Test
    public void searchOutsideTheTabFindsNothing() throws Exception {
        AppHost host = search("taxi");
        host.waitFor("no result", () -> PointsSession.onSearch(host, "rlNoData").isShown(), 10000);
        assertEquals(0, ((RecyclerView) PointsSession.onSearch(host, "rvData")).getAdapter().getItemCount());
    }
}
