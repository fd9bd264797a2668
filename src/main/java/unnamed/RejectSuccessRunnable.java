/*
 * UI-thread step run after a reject succeeds. It hides the loading dialog, maps the reject type to
 * a success type value, and posts that value in a back-to-main event for "Docs". It then closes
 * the activity with result -1, which is RESULT_OK.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.event.EventBackToMain;

public final class RejectSuccessRunnable implements Runnable {
    public final RejectCallback2 callback;
    public final int rejectType;

    @Override
    public final void run() {
        RejectCallback2 rejectCallback2 = this.callback;
        int i = this.rejectType;
        rejectCallback2.activity.hideDialogLoading();
        // The default is the sign-reject success, so an unknown reject type still posts that
        // value. For example, REJECT_APPROVAL maps to reject_approval_success.
        int value = CommonEnum.SuccessType.rejectSignSucces.getValue();
        if (i == CommonEnum.TypeReject.REJECT_COORDINATOR.getValue()) {
            value = CommonEnum.SuccessType.reject_coordinator_success.getValue();
        } else if (i == CommonEnum.TypeReject.REJECT_APPROVAL.getValue()) {
            value = CommonEnum.SuccessType.reject_approval_success.getValue();
        } else if (i == CommonEnum.TypeReject.REJECT_SIGN.getValue()) {
            value = CommonEnum.SuccessType.rejectSignSucces.getValue();
        }
        EventBus.getDefault().post(new EventBackToMain("Docs", value, ""));
        rejectCallback2.activity.setResult(-1);
        rejectCallback2.activity.finish();
    }

    public RejectSuccessRunnable(RejectCallback2 rejectCallback2, int i) {
        this.callback = rejectCallback2;
        this.rejectType = i;
    }
}
