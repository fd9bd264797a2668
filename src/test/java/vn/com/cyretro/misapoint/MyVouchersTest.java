package vn.com.cyretro.misapoint;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.com.cyretro.misapoint.screens.detailpromotion.voucher.DetailVoucherActivity;
import vn.com.cyretro.misapoint.screens.main.MainFragment;
import vn.com.cyretro.misapoint.screens.mypoint.MyPointFragment;
import vn.com.cyretro.misapoint.screens.myvoucher.MyVoucherFragment;
import vn.com.cyretro.misapoint.screens.myvoucher.notused.NotUsedVoucherFragment;
import vn.com.cyretro.misapoint.screens.myvoucher.search.SearchFragment;
import vn.com.cyretro.wesign.start.AppHost;

/** Job 47: my vouchers by status, a voucher's detail, searching my vouchers. */
@RunWith(RobolectricTestRunner.class)
public class MyVouchersTest {

    private AppHost host;
    private MyVoucherFragment vouchers;

    @Before
    public void setUp() throws Exception {
        PointsSession.server().state().reset();
        host = PointsSession.open(PointsSession.AN);
        MainFragment home = PointsSession.screen(host, MainFragment.class);
        PointsSession.click(host, home.requireView().findViewById(R.id.llPoint));
        MyPointFragment myPoints = PointsSession.screen(host, MyPointFragment.class);
        PointsSession.clickRow(host, PointsSession.list(host, myPoints.requireView(), R.id.rvModule, 4), 1);
        vouchers = PointsSession.screen(host, MyVoucherFragment.class);
    }

    private SearchFragment search(String text) {
        PointsSession.click(host, vouchers.requireView().findViewById(R.id.ivSearch));
        SearchFragment search = PointsSession.screen(host, SearchFragment.class);
        host.pass(1000); // the search skips what the box holds when it opens (debounced 500 ms)
        ((EditText) search.requireView().findViewById(R.id.etSearch)).setText(text);
        return search;
    }

    @Test
    public void tabsDetailAndSearch() {
        TabLayout tabs = vouchers.requireView().findViewById(R.id.tabCustomize);
        host.waitFor("the counts", () -> "Not used (1)".equals(String.valueOf(tabs.getTabAt(0).getText())), 5000);
        assertEquals("Used (1)", String.valueOf(tabs.getTabAt(1).getText()));
        assertEquals("Expired (1)", String.valueOf(tabs.getTabAt(2).getText()));

        Fragment notUsed = null;
        for (Fragment f : vouchers.getChildFragmentManager().getFragments()) {
            if (f instanceof NotUsedVoucherFragment) notUsed = f;
        }
        PointsSession.list(host, notUsed.requireView(), R.id.rvData, 1);

        SearchFragment search = search("coffee");
        PointsSession.clickRow(host, PointsSession.list(host, search.requireView(), R.id.rvData, 1), 0);
        DetailVoucherActivity detail = host.waitForActivity(DetailVoucherActivity.class, 5000);
        host.waitFor("the code", () -> "COFFEE-7QX2".equals(PointsSession.text(detail, R.id.tvIdVoucher)), 5000);
    }

    @Test
    public void searchOutsideTheTabFindsNothing() {
        // the taxi voucher is used: the search of the "not used" tab doesn't list it
        SearchFragment search = search("taxi");
        host.waitFor("no result", () -> search.requireView().findViewById(R.id.rlNoData).getVisibility() == View.VISIBLE, 5000);
        assertEquals(0, ((RecyclerView) search.requireView().findViewById(R.id.rvData)).getAdapter().getItemCount());
    }
}
