package unnamed;

import vn.com.cyretro.wesign.screen.paint.PaintActivityV2;

/** The signature was updated: hand it back to the calling screen. */
public final class EditSignaturesSuccessTask implements Runnable {
    public final PaintActivityV2 activity;

    public EditSignaturesSuccessTask(PaintActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.hideDialogLoading();
        activity.sendResultData();
    }
}
