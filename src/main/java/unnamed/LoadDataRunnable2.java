/*
 * Wraps a list fragment's loadData call in a Runnable. Any exception thrown while loading is
 * caught and given to the shared handler, so it does not escape run on whichever thread executes
 * it.
 */
package unnamed;

import java.util.Objects;

import vn.com.cyretro.wesign.base.fragment.BaseListFragment;
import vn.com.cyretro.wesign.common.MISACommon;

public final class LoadDataRunnable2 implements Runnable {
    public final BaseListFragment fragment;

    @Override
    public final void run() {
        BaseListFragment baseListFragment = this.fragment;
        Objects.requireNonNull(baseListFragment);
        try {
            baseListFragment.loadData();
        } catch (Exception e) {
            MISACommon.handleException(e, "BaseListFragment  startLoadData");
        }
    }

    public LoadDataRunnable2(BaseListFragment baseListFragment) {
        this.fragment = baseListFragment;
    }
}
