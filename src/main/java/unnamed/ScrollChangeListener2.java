/*
 * Keeps a ViewTooltip's bubble in step with a NestedScrollView by shifting its vertical
 * translation by each scroll delta.
 */
package unnamed;

import androidx.core.widget.NestedScrollView;

import vn.com.cyretro.wesign.libs.ViewTooltip;

public final class ScrollChangeListener2 implements NestedScrollView.OnScrollChangeListener {
    public final ViewTooltip tooltip;

    public ScrollChangeListener2(ViewTooltip viewTooltip) {
        this.tooltip = viewTooltip;
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int i, int i2, int i3, int i4) {
        ViewTooltip viewTooltip = this.tooltip;
        // i2 is the new scrollY and i4 the old one. For example, scrolling from 100 to 130 gives a
        // delta of 30, moving the tooltip up 30px, so it tracks the content.
        viewTooltip.tooltipView.setTranslationY(viewTooltip.tooltipView.getTranslationY() - ((float) (i2 - i4)));
    }
}
