/*
 * setViewPager builds one dot view per adapter page and listens for page changes; select recolours
 * all dots, dark for the chosen position and light for the rest. The dots come from the adapter's
 * count at the time createIndicators runs, so a later change in page count shows only after
 * createIndicators is called again.
 */
package vn.com.cyretro.wesign.customview.circleindicator;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * One dot per page of a ViewPager; the dot of the current page is dark, the others light.
 */
public class CircleIndicator extends LinearLayout {

    private static final int COLOR_SELECTED = 0xff2979ff;
    private static final int COLOR_NORMAL = 0xffc5cae9;

    public ViewPager viewPager;

    public CircleIndicator(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    /**
     * The pager needs its adapter before this call, or no dots are made; each call also adds
     * another page listener.
     */
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        createIndicators();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    public void createIndicators() {
        removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        // With no adapter the count is zero, and select below has no dots to colour.
        int count = adapter == null ? 0 : adapter.getCount();
        // 6 dp: at density 2 a dot is 12 pixels with 6-pixel margins on each side, taking 24
        // pixels in all.
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            // Each dot gets its own GradientDrawable, so select can colour dots one by one; its
            // cast relies on this.
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            dot.setBackground(shape);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
        // Colours the starting page, since no page-selected event fires for it.
        select(viewPager.getCurrentItem());
    }

    /**
     * A position outside the dots leaves every dot light.
     */
    public void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            ((GradientDrawable) getChildAt(i).getBackground()).setColor(i == position ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }
}
