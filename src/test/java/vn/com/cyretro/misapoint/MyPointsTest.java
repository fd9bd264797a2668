package vn.com.cyretro.misapoint;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.com.cyretro.misapoint.screens.historyaccumulatepoints.HistoryAccumulatePointsFragment;
import vn.com.cyretro.misapoint.screens.main.MainFragment;
import vn.com.cyretro.misapoint.screens.mypoint.MyPointFragment;
import vn.com.cyretro.wesign.start.AppHost;

/** Job 44: my points, modules and the points history. */
@RunWith(RobolectricTestRunner.class)
public class MyPointsTest {

    @Before
    public void setUp() throws Exception {
        PointsSession.server().state().reset();
    }

    private static MyPointFragment openMyPoints(AppHost host) {
        MainFragment home = PointsSession.screen(host, MainFragment.class);
        PointsSession.click(host, home.requireView().findViewById(R.id.llPoint));
        return PointsSession.screen(host, MyPointFragment.class);
    }

    @Test
    public void pointsModulesAndHistory() {
        AppHost host = PointsSession.open(PointsSession.AN);
        MyPointFragment myPoints = openMyPoints(host);
        host.waitFor("the balance", () -> "900".equals(PointsSession.text(myPoints, R.id.tvTotalPoint)), 5000);
        RecyclerView modules = PointsSession.list(host, myPoints.requireView(), R.id.rvModule, 4);
        PointsSession.clickRow(host, modules, 2);

        HistoryAccumulatePointsFragment history = PointsSession.screen(host, HistoryAccumulatePointsFragment.class);
        RecyclerView rows = PointsSession.list(host, history.requireView(), R.id.rvData, 2);
        host.waitFor("the rows", () -> rows.findViewHolderForAdapterPosition(0) != null, 5000);
        assertEquals("-300 points for Coffee voucher 50k",
                PointsSession.text(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvTitleHistoryPoints)));
    }

    @Test
    public void noPointsHidesTheOffers() {
        AppHost host = PointsSession.open(PointsSession.DUNG);
        MyPointFragment myPoints = openMyPoints(host);
        host.waitFor("no offers for no points", () -> "0".equals(PointsSession.text(myPoints, R.id.tvTotalPoint))
                && myPoints.requireView().findViewById(R.id.llAnotherVoucher).getVisibility() == View.GONE, 5000);
        assertEquals(View.VISIBLE, myPoints.requireView().findViewById(R.id.llData).getVisibility());
    }
}
