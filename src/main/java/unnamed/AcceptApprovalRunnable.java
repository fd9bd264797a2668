package unnamed;

import android.app.Activity;

import org.greenrobot.eventbus.EventBus;

import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.event.EventBackToMain;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.SignDocumentFragment;

/**
 * The document was approved: back to the documents tab with the approval message, and the
 * viewing screen closes with OK.
 */
public final class AcceptApprovalRunnable implements Runnable {
    public final SignDocumentFragment fragment;
    public final String data;

    public AcceptApprovalRunnable(SignDocumentFragment fragment, String data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void run() {
        fragment.hideLoadding();
        EventBus.getDefault().post(new EventBackToMain("Docs", CommonEnum.SuccessType.accept_approval_success.getValue(), ""));
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
