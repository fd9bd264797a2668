package vn.com.cyretro.wesign.libs;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;
import unnamed.SimpleTooltipClickListener;

/**
 * SimpleTooltip whose tap closes it and then tells the callback that the view it points at was
 * chosen; dismissed stays true once it has been closed.
 */
public class SimpleTooltipCustom extends SimpleTooltip {

    public ICallbackTooltip callbackTooltip;
    public boolean dismissed;

    public SimpleTooltipCustom(SimpleTooltip.Builder builder, ICallbackTooltip callbackTooltip) {
        super(builder);
        this.callbackTooltip = callbackTooltip;
        contentView.setOnClickListener(new SimpleTooltipClickListener(this));
    }

    @Override
    public void dismiss() {
        dismissed = true;
        super.dismiss();
    }

    public interface ICallbackTooltip {
        void onClickViewFocus();
    }
}
