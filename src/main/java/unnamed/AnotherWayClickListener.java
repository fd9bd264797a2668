/*
 * Forwards a click to the owning holder's item callback, passing the AnotherWay this listener was
 * created with. The callback is read from the holder at click time, so one that is set or replaced
 * after binding still receives the click.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.network.model.AnotherWay;
import vn.com.cyretro.wesign.screen.opt.AnotherWayHolder;

public final class AnotherWayClickListener implements View.OnClickListener {
    public final AnotherWayHolder holder;
    public final AnotherWay anotherWay;

    public AnotherWayClickListener(AnotherWayHolder anotherWayHolder, AnotherWay anotherWay) {
        this.holder = anotherWayHolder;
        this.anotherWay = anotherWay;
    }

    @Override
    public final void onClick(View view) {
        AnotherWayHolder anotherWayHolder = this.holder;
        AnotherWay anotherWay = this.anotherWay;
        AnotherWayHolder.ICallbackItem iCallbackItem = anotherWayHolder.callback;
        // With no callback registered the click is dropped without error.
        if (iCallbackItem != null) {
            iCallbackItem.onClickItem(anotherWay);
        }
    }
}
