package vn.com.cyretro.wesign.base.expandable;

import vn.com.cyretro.wesign.base.fragment.BaseNormalFragment;

/**
 * Fragment of an expandable list; loadData() fills it.
 */
public abstract class BaseExpandableListFragment extends BaseNormalFragment {
    public abstract void loadData();
}
