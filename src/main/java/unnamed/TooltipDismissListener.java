/*
 * Click listener that removes a tooltip when it is clicked, but only if that tooltip's clickToHide
 * flag is set; otherwise clicks are ignored.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.libs.ViewTooltip;

public final class TooltipDismissListener implements View.OnClickListener
{
    public final ViewTooltip.TooltipView tooltipView;

    public TooltipDismissListener(ViewTooltip.TooltipView tooltipView) {
        this.tooltipView = tooltipView;
    }

    @Override
    public final void onClick(View v) {
        if (tooltipView.clickToHide) {
            tooltipView.remove();
        }
    }
}
