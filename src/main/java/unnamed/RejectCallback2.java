/*
 * Service callback for a reject request from the signing screen. Both outcomes are posted to the
 * activity's UI thread: success as a runnable that carries the reject type, error as a
 * ShowErrorRunnable. The error info itself is not passed on.
 */
package unnamed;

import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.screen.document.documentdetail.SignDocumentActivity;

public class RejectCallback2 implements HandlerCallServiceWrapper.ICallbackError {
    public final SignDocumentActivity activity;
    /**
     * Kept so the success step can choose the matching success value.
     */
    public final int rejectType;

    public RejectCallback2(SignDocumentActivity activity, int rejectType) {
        this.activity = activity;
        this.rejectType = rejectType;
    }

    @Override
    public void Success(Object data) {
        activity.runOnUiThread(new RejectSuccessRunnable(this, rejectType));
    }

    @Override
    public void Error(VoloAbpHttpRemoteServiceErrorInfo e) {
        activity.runOnUiThread(new ShowErrorRunnable(this));
    }
}
