/*
 * Logs an.nguyen in, opens My points from the points home, then checks the balance, the four
 * modules, and a points history of two rows whose newest entry is a 300-point voucher redemption.
 */
package vn.com.cyretro.misapoint;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;

import vn.com.cyretro.wesign.start.AppHost;
import vn.com.cyretro.wesign.start.AppTestRunner;

/** My points, modules and the points history (the no-points case is in PointsHomeTest). */
@RunWith(AppTestRunner.class)
public class MyPointsTest {

    @Test
    public void pointsModulesAndHistory() throws Exception {
        AppHost host = PointsSession.open();
        host.click("llPoint");
        host.waitFor("the balance", () -> "900".equals(PointsSession.text(host, "tvTotalPoint")), 5000);
        PointsSession.list(host, "rvModule", 4);
        host.click("Points history");
        // list waits until the adapter holds two rows and returns that list, so the assertion
        // checks the count on the very list the wait settled on.
        assertEquals(2, PointsSession.list(host, "rvData", 2).getAdapter().getItemCount());
        host.waitFor("the newest row", () -> host.find("-300 points for Coffee voucher 50k") != null, 5000);
    }
}
