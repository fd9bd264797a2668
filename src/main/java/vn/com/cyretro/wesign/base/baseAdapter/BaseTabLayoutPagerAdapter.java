/*
 * Tab pages come from two parallel lists that addFragment fills together, so index i gives both a
 * tab's fragment and its title. The pager reads them through getItem, getCount and getPageTitle.
 */
package vn.com.cyretro.wesign.base.baseAdapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter of the main tabs: one fragment and one title per tab, in the order added.
 */
public class BaseTabLayoutPagerAdapter extends FragmentPagerAdapter {
    public final List<Fragment> listFragment = new ArrayList<>();
    public final List<String> listTitle = new ArrayList<>();

    public BaseTabLayoutPagerAdapter(FragmentManager fragmentManager) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the selected tab's fragment is resumed,
        // and the others stay started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void addFragment(Fragment fragment, String title) {
        // Adding to both lists on every call keeps them the same length, which getPageTitle relies
        // on.
        listFragment.add(fragment);
        listTitle.add(title);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return listFragment.get(position);
    }

    @Override
    public int getCount() {
        return listFragment.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return listTitle.get(position);
    }
}
