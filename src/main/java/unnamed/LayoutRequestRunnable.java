/*
 * Runnable that calls requestLayout on the given SpaceNavigationView when run.
 */
package unnamed;

import vn.com.cyretro.wesign.libs.spacenavigation.SpaceNavigationView;

public class LayoutRequestRunnable implements Runnable {
    public final SpaceNavigationView view;

    public LayoutRequestRunnable(SpaceNavigationView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.requestLayout();
    }
}
