/*
 * A shared, stateless click listener whose onClick only reads SearchFragment.Companion and
 * performs no other action.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.misapoint.screens.allpromotion.search.SearchFragment;

public final class SearchClickListener2 implements View.OnClickListener {
    public static final SearchClickListener2 instance = new SearchClickListener2();

    @Override
    public final void onClick(View view) {
        SearchFragment.Companion companion = SearchFragment.Companion;
    }
}
