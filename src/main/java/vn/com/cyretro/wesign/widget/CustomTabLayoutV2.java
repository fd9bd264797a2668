/*
 * Tab layout that, after the normal ViewPager binding, rebuilds its tabs itself so each tab's text
 * is shown in caps with the google_sans_medium font.
 */
package vn.com.cyretro.wesign.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.MISAApplication;

/**
 * Custom tab layout
 **/

public class CustomTabLayoutV2 extends TabLayout {


    public CustomTabLayoutV2(Context context) {
        super(context);
    }

    public CustomTabLayoutV2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTabLayoutV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager) {
        // super creates tabs for the pager first; they are removed so the loop can add its own in
        // page order, which keeps tab i at child i of the strip.
        super.setupWithViewPager(viewPager);
        this.removeAllTabs();

        // The first child is taken as the strip that holds one view per tab; if it is not a
        // ViewGroup, no tabs are added.
        View slidingTabStrip = this.getChildAt(0);


        if (slidingTabStrip instanceof ViewGroup) {
            // Expects a non-null pager with an adapter; each page's title becomes the text of one
            // tab.
            for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
                TabLayout.Tab tab = this.newTab();
                CharSequence title = viewPager.getAdapter().getPageTitle(i);
                tab.setText(title);
                this.addTab(tab);
                ViewGroup tabView = (ViewGroup) ((ViewGroup) slidingTabStrip).getChildAt(i);

                // The tab view's second child is styled only when it is a TextView.
                View tabTextView = tabView.getChildAt(1);


                if (tabTextView instanceof TextView) {
                    Typeface typeface = ResourcesCompat.getFont(MISAApplication.getMISAApplicationContext(),
                            R.font.google_sans_medium);
                    TextView tabTextView1 = (TextView) tabTextView;
                    tabTextView1.setAllCaps(true);
                    tabTextView1.setTypeface(typeface);
                }

            }
        }

    }

}
