/*
 * Defers a call to loadData on a BaseExpandableListFragment until whoever posts this Runnable runs
 * it.
 */
package unnamed;

import vn.com.cyretro.wesign.base.expandable.BaseExpandableListFragment;

public final class LoadDataRunnable implements Runnable {
    public final BaseExpandableListFragment fragment;

    public LoadDataRunnable(BaseExpandableListFragment baseExpandableListFragment) {
        this.fragment = baseExpandableListFragment;
    }

    @Override
    public final void run() {
        // The fragment is read when run() executes, not when the Runnable is built.
        this.fragment.loadData();
    }
}
