/*
 * Runnable that calls getTotalDoc on the dashboard presenter enclosing the held refresh callback.
 */
package unnamed;

import vn.com.cyretro.wesign.screen.home.DashboardPresenter$RefreshCallback;

public final class TotalDocRefreshRunnable implements Runnable {
    public final DashboardPresenter$RefreshCallback owner;

    public TotalDocRefreshRunnable(DashboardPresenter$RefreshCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.this$0.getTotalDoc();
    }
}
