/*
 * Reports a failed document signing step on the add-file screen. It hides the sign fragment's
 * loading dialog if that fragment exists, then shows one error toast chosen from the result's
 * error codes.
 */
package unnamed;

import android.app.Activity;

import vn.com.cyretro.sdk.model.MISAWSSignCoreCalculateStandardRes;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.fragment.BaseNormalFragment;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.common.MISAConstant;
import vn.com.cyretro.wesign.screen.add.addFile.AddFileActivity;
import vn.com.cyretro.wesign.screen.add.addFile.AddFileActivity.UploadCallback;

public final class SignResultRunnable implements Runnable {
    public final MISAWSSignCoreCalculateStandardRes result;
    public final UploadCallback callback;

    @Override
    public final void run() {
        UploadCallback uploadCallback = this.callback;
        MISAWSSignCoreCalculateStandardRes res = this.result;
        BaseNormalFragment baseNormalFragment = uploadCallback.activity.signFragment;
        if (baseNormalFragment != null) {
            baseNormalFragment.hideDialogLoading();
        }
        // Checks run in order: a revoked-certificate error code wins, then a failed validation
        // code. Anything else, including a null result, gets the generic sign failure message.
        if (res != null && res.getErrorCode() != null && res.getErrorCode().equals(MISAConstant.Error_Code_Caculatehash_Cert_Revoke)) {
            Activity activity = uploadCallback.activity;
            MISACommon.showToastError(activity, activity.getString(R.string.certificate_revocation));
        } else if (res != null && res.getErrorCodeValidateSign() != null && res.getErrorCodeValidateSign().intValue() == MISAConstant.Error_Code_Caculatehash_Doc_Fail) {
            Activity activity2 = uploadCallback.activity;
            MISACommon.showToastError(activity2, activity2.getString(R.string.signature_invalid));
        } else {
            AddFileActivity addFileActivity = uploadCallback.activity;
            // This branch takes the string from the activity's context field rather than from the
            // activity itself.
            MISACommon.showToastError(addFileActivity, addFileActivity.context.getString(R.string.sign_document_fail));
        }
    }

    public SignResultRunnable(UploadCallback uploadCallback, MISAWSSignCoreCalculateStandardRes res) {
        this.callback = uploadCallback;
        this.result = res;
    }
}
