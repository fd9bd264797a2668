/*
 * UI-thread step for a failed signing upload from the add-file screen. It hides the sign
 * fragment's loading dialog when that fragment is set, then picks the toast text from the error
 * code. Invalid and revoked certificate codes get their own messages. A null code or any other
 * code gets the generic signing failure text.
 */
package unnamed;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.fragment.BaseNormalFragment;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.screen.add.addFile.AddFileActivity;
import vn.com.cyretro.wesign.screen.add.addFile.AddFileActivity.UploadCallback;

public final class SignErrorToastRunnable implements Runnable {
    public final UploadCallback uploadCallback;
    public final String errorCode;

    @Override
    public final void run() {
        UploadCallback uploadCallback = this.uploadCallback;
        String str = this.errorCode;
        BaseNormalFragment baseNormalFragment = uploadCallback.activity.signFragment;
        // The sign fragment may be unset, so the dialog is hidden only when it exists.
        if (baseNormalFragment != null) {
            baseNormalFragment.hideDialogLoading();
        }
        // Null is tested first so the equals calls below are never made on a null code.
        if (str == null) {
            AddFileActivity addFileActivity = uploadCallback.activity;
            MISACommon.showToastError(addFileActivity, addFileActivity.getString(R.string.sign_document_fail));
        } else if (str.equals(CommonEnum.WeSignCode.RSCertIsNotValid.getValue())) {
            AddFileActivity addFileActivity2 = uploadCallback.activity;
            MISACommon.showToastError(addFileActivity2, addFileActivity2.getString(R.string.invalid_cert));
        } else if (str.equals(CommonEnum.WeSignCode.RSCertIsRevoked.getValue())) {
            AddFileActivity addFileActivity3 = uploadCallback.activity;
            MISACommon.showToastError(addFileActivity3, addFileActivity3.getString(R.string.revoked_cert));
        } else {
            AddFileActivity addFileActivity4 = uploadCallback.activity;
            MISACommon.showToastError(addFileActivity4, addFileActivity4.getString(R.string.sign_document_fail));
        }
    }

    public SignErrorToastRunnable(UploadCallback uploadCallback, String str) {
        this.uploadCallback = uploadCallback;
        this.errorCode = str;
    }
}
