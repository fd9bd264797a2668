/*
 * Reports a failure on the screen held by the RejectCallback2: it hides that activity's loading
 * dialog, then shows a toast with the default error text.
 */
package unnamed;

import vn.com.cyretro.wesign.common.MISACommon;

public final class ShowErrorRunnable implements Runnable {
    public final RejectCallback2 holder;

    @Override
    public final void run() {
        RejectCallback2 callback = this.holder;
        callback.activity.hideDialogLoading();
        MISACommon.showToastError(callback.activity, callback.activity.getString(vn.com.cyretro.wesign.R.string.err_default));
    }

    public ShowErrorRunnable(RejectCallback2 holder) {
        this.holder = holder;
    }

}
