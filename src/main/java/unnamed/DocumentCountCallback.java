/*
 * Handles the count of documents still waiting for the user after a sign or send. A non-empty list
 * opens SignDocumentAssignSuccessActivity with the list as JSON. Otherwise the sign-success toast
 * shows and the licence check runs.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;

import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentListResponseDto;
import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.screen.document.documentdetail.SignDocumentAssignSuccessActivity;
import vn.com.cyretro.wesign.screen.document.tabDoc.container.DocumentListFragment;
import vn.com.cyretro.wesign.screen.main.MainActivity;

/**
 * After a sign or send: when documents still wait for the user's signature, offers them
 * (SignDocumentAssignSuccessActivity, request 100); otherwise shows the sign success.
 */
public final class DocumentCountCallback implements HandlerCallServiceWrapper.ICallbackError<MISAWSFileManagementDocumentListResponseDto> {
    public final DocumentListFragment fragment;

    public DocumentCountCallback(DocumentListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
        fragment.hideDialogLoading();
        // An error in this follow-up call still shows sign success, but without the licence check
        // that the empty case runs.
        fragment.showSuccessToast(CommonEnum.ActionWithDocumentType.SIGN_SUCCESS.getValue());
    }

    @Override
    public void Success(MISAWSFileManagementDocumentListResponseDto data) {
        fragment.hideDialogLoading();
        // Every check must pass to open the list. A null response, null or empty data, or a
        // detached fragment with no activity falls to the else branch, which shows the toast.
        if (data != null && data.getData() != null && !data.getData().isEmpty() && fragment.getActivity() != null) {
            Intent intent = new Intent(fragment.getActivity(), SignDocumentAssignSuccessActivity.class);
            intent.putExtra(SignDocumentAssignSuccessActivity.LIST_DOC, new Gson().toJson(data.getData()));
            // Request code 100 lets the fragment recognise the result when that screen returns.
            fragment.startActivityForResult(intent, 100);
        } else {
            fragment.showSuccessToast(CommonEnum.ActionWithDocumentType.SIGN_SUCCESS.getValue());
            MISACommon.checkLicense(MainActivity.getMainTabActivity(), CommonEnum.ActionBeforeCheckLicense.AFTER_SIGN_AND_SEND_DOCUMENT);
        }
    }
}
