/*
 * Runs on a thread chosen by the caller to report a failed signing from the add-file upload
 * callback: it hides the sign fragment's loading dialog when that fragment exists and shows a
 * sign-failed error toast.
 */
package unnamed;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.fragment.BaseNormalFragment;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.screen.add.addFile.AddFileActivity;
import vn.com.cyretro.wesign.screen.add.addFile.AddFileActivity.UploadCallback;

public final class ShowSignFailRunnable implements Runnable
{
    public final UploadCallback callback;
    
    public ShowSignFailRunnable(final UploadCallback callback) {
        this.callback = callback;
    }
    
    @Override
    public final void run() {
        UploadCallback callback = this.callback;
        BaseNormalFragment fragment = callback.activity.signFragment;
        // The sign fragment may not have been created, so the loading dialog is hidden only when
        // it is there; the toast is shown either way.
        if (fragment != null) {
            fragment.hideDialogLoading();
        }
        AddFileActivity activity = callback.activity;
        MISACommon.showToastError(activity, activity.context.getString(R.string.sign_document_fail));
    }
}
