/*
 * Closes a custom tooltip when clicked and then tells its callback, if one is set, that the
 * focused view was clicked.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.libs.SimpleTooltipCustom;

public class SimpleTooltipClickListener implements View.OnClickListener
{
    public final SimpleTooltipCustom tooltip;
    
    public SimpleTooltipClickListener(final SimpleTooltipCustom tooltip) {
        this.tooltip = tooltip;
    }
    
    @Override
    public void onClick(final View view) {
        // Dismissal happens first, so the tooltip is closed whether or not a callback exists.
        this.tooltip.dismiss();
        if (this.tooltip.callbackTooltip != null) {
            this.tooltip.callbackTooltip.onClickViewFocus();
        }
    }
}
