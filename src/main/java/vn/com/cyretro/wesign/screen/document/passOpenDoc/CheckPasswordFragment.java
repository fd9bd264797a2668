/*
 * Asks for a document's password and opens the document with it. fragmentGettingStarted binds the
 * password field and the open button. The setters must run before the button is tapped, because
 * openDocument reads documentId, envelopeId, coordinator and callback only when it runs.
 * openDocument turns away an empty password without a request, shows the loading dialog, and sends
 * the password to either the coordinate request or the version-2 preview request. On the preview
 * path, the reply hides the dialog and then either marks the field or passes the opened document
 * to callback.
 */
package vn.com.cyretro.wesign.screen.document.passOpenDoc;

import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.UUID;

import unnamed.CheckPasswordErrorCallback;
import vn.com.cyretro.sdk.ApiClient;
import vn.com.cyretro.sdk.api.DocumentsApi;
import vn.com.cyretro.sdk.api.DocumentsControllerV2Api;
import vn.com.cyretro.sdk.model.MISAWSFileManagementOpenDocumentRes;
import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.fragment.BaseNormalFragment;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.customview.CustomEditextInputPass;
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.network.request.PathService;

/**
 * Opens a password-protected document: the password goes to the preview (to sign) or to the
 * coordinate request (to coordinate), and the opened document to the result callback.
 */
public class CheckPasswordFragment extends BaseNormalFragment {
    public CustomEditextInputPass cepPassword;
    public TextView tvOpenDocument;
    public UUID documentId;
    public UUID envelopeId;
    /** True when the document is opened to coordinate it, false to sign it. */
    public boolean coordinator;
    public DocumentOTPFragment.ICallbackResult callback;

    @Override
    public int getFormID() {
        return R.layout.fragment_check_password;
    }

    @Override
    public void fragmentGettingStarted(View view) {
        cepPassword = view.findViewById(R.id.cepPassword);
        tvOpenDocument = view.findViewById(R.id.tvOpenDocument);
        cepPassword.setPasswordInput(true);
        tvOpenDocument.setOnClickListener(v -> openDocument());
    }

    public void setDocumentId(UUID documentId) {
        this.documentId = documentId;
    }

    public void setEnvelopeId(UUID envelopeId) {
        this.envelopeId = envelopeId;
    }

    public void setCoordinator(boolean coordinator) {
        this.coordinator = coordinator;
    }

    public void setiCallbackResult(DocumentOTPFragment.ICallbackResult callback) {
        this.callback = callback;
    }

    public void openDocument() {
        String password = cepPassword.getText();
        // An empty or null password never reaches the server: the field shows a warning and no
        // loading dialog opens.
        if (MISACommon.isNullOrEmpty(password)) {
            cepPassword.showWarning(true, getString(R.string.please_enter_pass));
            return;
        }
        // Clears a warning left from an earlier attempt before the request goes out.
        cepPassword.showWarning(false);
        showDiloagLoading();
        // Each attempt gets a new client for the file-management service, and the client is told
        // to read and write dates in this pattern, which has no time zone.
        ApiClient client = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_FILE_MANAGEMENT);
        client.setDateFormat(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()));
        // When coordinating, the document opens through the version-1 coordinate request, whose
        // reply goes to CheckPasswordErrorCallback with this fragment, and the preview branch
        // below is skipped.
        if (coordinator) {
            new HandlerCallServiceWrapper().handlerCallApi(client.createService(DocumentsApi.class).apiV1DocumentsCoordinateIdGet(documentId, password), new CheckPasswordErrorCallback(this));
            return;
        }
        // When signing, the document opens through the version-2 preview with the password,
        // envelope id and document id, and the last argument is left null.
        new HandlerCallServiceWrapper<MISAWSFileManagementOpenDocumentRes>().handlerCallApi(client.createService(DocumentsControllerV2Api.class).apiV2DocumentsPreviewGet(password, envelopeId, documentId, null), new HandlerCallServiceWrapper.ICallbackError<MISAWSFileManagementOpenDocumentRes>() {
            @Override
            public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
                hideDialogLoading();
                // The server's envelope-password-required code means the password was wrong, so
                // the warning appears on the field; any other error, or a null one, gets a generic
                // toast instead.
                if (error != null && CommonEnum.WeSignCode.WeSign_EnvelopePassword_Required.getValue().equals(error.getCode())) {
                    cepPassword.showWarning(true, getString(R.string.password_incorrect_document));
                } else {
                    MISACommon.showToastError(getContext(), getString(R.string.verify_pass_fail));
                }
            }

            @Override
            public void Success(MISAWSFileManagementOpenDocumentRes data) {
                hideDialogLoading();
                // The callback may be unset; then the opened document is dropped, but the dialog
                // is still hidden.
                if (callback != null) {
                    callback.resutlDocSign(data);
                }
            }
        });
    }
}
