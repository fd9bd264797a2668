package unnamed;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.screen.paint.PaintActivityV2;

/** Making it the default: the signature failed: the screen stays open with an error. */
public final class SetDefaultSignaturesFailTask implements Runnable {
    public final PaintActivityV2 activity;

    public SetDefaultSignaturesFailTask(PaintActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.hideDialogLoading();
        MISACommon.showToastError(activity, activity.getString(R.string.err_default));
    }
}
