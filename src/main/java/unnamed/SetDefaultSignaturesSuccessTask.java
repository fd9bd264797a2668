package unnamed;

import vn.com.cyretro.wesign.screen.paint.PaintActivityV2;

/** The signature is now the default: hand it back to the calling screen. */
public final class SetDefaultSignaturesSuccessTask implements Runnable {
    public final PaintActivityV2 activity;

    public SetDefaultSignaturesSuccessTask(PaintActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.hideDialogLoading();
        activity.sendResultData();
    }
}
