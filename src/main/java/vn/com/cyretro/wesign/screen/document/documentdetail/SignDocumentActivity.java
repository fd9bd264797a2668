package vn.com.cyretro.wesign.screen.document.documentdetail;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.UUID;

import retrofit2.Call;
import unnamed.OpenDocumentErrorCallback;
import unnamed.RejectApprovalListener;
import unnamed.RejectDialogListener;
import unnamed.SignDocBackClickListener;
import unnamed.ToolbarTitleRunnable;
import vn.com.cyretro.sdk.api.DocumentsApi;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentCoordinateDto;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentDetailDto;
import vn.com.cyretro.sdk.model.MISAWSFileManagementFileAndSignatureDto;
import vn.com.cyretro.sdk.model.MISAWSFileManagementOpenDocumentRes;
import vn.com.cyretro.sdk.model.MISAWSFileManagementParticipantDetailDto;
import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.ICallbackDownLoad;
import vn.com.cyretro.wesign.base.activity.BaseNormalActivity;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.common.MISAConstant;
import vn.com.cyretro.wesign.customview.dialog.DialogConfirmAction;
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.network.param.docs.UploadFileRes;
import vn.com.cyretro.wesign.network.request.PathService;
import vn.com.cyretro.wesign.screen.add.addFile.AddFileActivity;
import vn.com.cyretro.wesign.screen.add.addFile.AddFileListFragment;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.SignDocumentFragment;
import vn.com.cyretro.wesign.screen.document.passOpenDoc.CheckPasswordFragment;
import vn.com.cyretro.wesign.screen.document.passOpenDoc.DocumentOTPFragment;
import vn.com.cyretro.wesign.widget.ToolbarCustom;

/**
 * Opens one document to view or sign it: reads the document from the intent, opens it on the
 * server (through the password or OTP screen when the envelope needs one), downloads its files and
 * hands them to SignDocumentFragment.
 */
public class SignDocumentActivity extends BaseNormalActivity implements DocumentOTPFragment.ICallbackResult {
    public static final String DOCUMENT_DETAIL = "DOCUMENT_DETAIL";
    public static final String IS_VIEW_MODE = "IS_VIEW_MODE";
    public static final String IS_VIEW_MODE_COORDINATOR = "IS_VIEW_MODE_COORDINATOR";
    public static final String IS_VIEW_MODE_APPROVAL = "IS_VIEW_MODE_APPROVAL";
    public static final String IS_WATCHED = "IS_WATCHED";

    public ToolbarCustom toolbarCustom;
    public Context context;
    public SignerPresenter presenter;
    public SignDocumentFragment signDocumentFragment;
    public MISAWSFileManagementDocumentDetailDto document;
    public MISAWSFileManagementDocumentDetailDto documentDetail;
    public ArrayList<UploadFileRes> documentFiles = new ArrayList<>();
    public boolean viewOnly;
    public boolean canSign;
    public boolean isCoordinator;
    public boolean isApproval;
    public boolean isWatched;
    public boolean documentLoaded;
    public int currentStep;

    @Override
    public int getFormID() {
        return R.layout.activity_sign_document;
    }

    @Override
    public void activityGettingStarted() {
        context = this;
        new SignDocumentActivity_ViewBinding(this);
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
        String json = getIntent().getStringExtra(DOCUMENT_DETAIL);
        document = gson.fromJson(json, MISAWSFileManagementDocumentDetailDto.class);
        documentDetail = document;
        viewOnly = getIntent().getBooleanExtra(IS_VIEW_MODE, false);
        isCoordinator = getIntent().getBooleanExtra(IS_VIEW_MODE_COORDINATOR, false);
        isApproval = getIntent().getBooleanExtra(IS_VIEW_MODE_APPROVAL, false);
        isWatched = getIntent().getBooleanExtra(IS_WATCHED, false);
        Integer status = document == null ? null : document.getDocumentStatus();
        canSign = status != null && status == CommonEnum.DocumentStatus.WAITING_FOR_ME_SIGN.getValue();
        toolbarCustom.setOnClickLeftImage(new SignDocBackClickListener(this));
        toolbarCustom.setOnClickRightImage(v -> showRejectDialog());
        String localPath = getIntent().getStringExtra(SignDocumentFragment.KEY_PATH);
        if (document == null && getIntent().getBooleanExtra(MISAConstant.IS_SAVE, false) && localPath != null) {
            // A file picked in Google Drive or Dropbox is not on the server yet: the new-document
            // wizard uploads it and saves it, signed by me or sent to others.
            Intent addFile = new Intent(this, AddFileActivity.class);
            addFile.putExtra(AddFileListFragment.PATH_FILE, localPath);
            startActivity(addFile);
            finish();
            return;
        }
        if (document == null || document.getDocumentId() == null) {
            MISACommon.showToastError(this, getString(R.string.err_default));
            finish();
            return;
        }
        toolbarCustom.setNote(document.getDocumentName());
        openDocument(null);
    }

    /**
     * Opens the document on the server: for signing when it waits for my signature, else for
     * viewing. The answer goes to OpenDocumentErrorCallback.
     */
    public void openDocument(String password) {
        showDiloagLoading();
        DocumentsApi api = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_FILE_MANAGEMENT).createService(DocumentsApi.class);
        Call<MISAWSFileManagementOpenDocumentRes> call = canSign && !viewOnly
                ? api.apiV1DocumentsSignGet(password, document.getEnvelopeId(), isApproval)
                : api.apiV1DocumentsPreviewGet(password, document.getEnvelopeId(), document.getDocumentId());
        OpenDocumentErrorCallback callback = new OpenDocumentErrorCallback(this, document.getDocumentId(), document.getEnvelopeId());
        new Thread(() -> new HandlerCallServiceWrapper<MISAWSFileManagementOpenDocumentRes>().handlerCall(call,
                new HandlerCallServiceWrapper.ICallbackError<MISAWSFileManagementOpenDocumentRes>() {
                    @Override
                    public void Success(MISAWSFileManagementOpenDocumentRes data) {
                        runOnUiThread(() -> callback.Success(data));
                    }

                    @Override
                    public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
                        runOnUiThread(() -> callback.Error(error));
                    }
                })).start();
    }

    /** The envelope is protected: its password screen opens it, and its result comes back here. */
    public static void requirePassword(SignDocumentActivity activity, UUID docId, UUID envelopeId, CommonEnum.OtpType otpType) {
        CheckPasswordFragment fragment = new CheckPasswordFragment();
        fragment.setDocumentId(docId);
        fragment.setEnvelopeId(envelopeId);
        fragment.setCoordinator(otpType == CommonEnum.OtpType.VERRIFY_DOC_COORDINATOR);
        fragment.setiCallbackResult(activity);
        activity.putContentToFragment(fragment);
    }

    /** The envelope needs an OTP (or its OTP is locked): the OTP screen opens it, sent to my e-mail or phone. */
    public static void requireOtp(SignDocumentActivity activity, UUID docId, UUID envelopeId, VoloAbpHttpRemoteServiceErrorInfo errorInfo, boolean locked, CommonEnum.OtpType otpType) {
        DocumentOTPFragment fragment = new DocumentOTPFragment();
        fragment.setDocumentId(docId);
        fragment.setEnvelopeId(envelopeId);
        fragment.setDocumentDetailRes(activity.documentDetail);
        fragment.setLockedOTP(locked);
        fragment.setVerifyType(otpType);
        fragment.setiCallbackResult(activity);
        boolean email = errorInfo != null && errorInfo.getCode() != null && errorInfo.getCode().contains("EmailOTP");
        if (activity.documentDetail.getListParticipant() != null) {
            for (MISAWSFileManagementParticipantDetailDto participant : activity.documentDetail.getListParticipant()) {
                if (participant.getRelationUserId() != null && participant.getRelationUserId().toString().equals(MISACommon.getUserId())) {
                    if (email) {
                        fragment.setEmail(participant.getEmail());
                    } else {
                        fragment.setPhoneNumber(participant.getPhoneNumber());
                    }
                }
            }
        }
        activity.putContentToFragment(fragment);
    }

    @Override
    public void resutlDocSign(MISAWSFileManagementOpenDocumentRes res) {
        showDiloagLoading();
        onDocumentOpened(this, res, document.getEnvelopeId());
    }

    /** This screen opens documents to sign or view them only (VERRIFY_DOC_SIGN): no coordinate result comes. */
    @Override
    public void resutlDocCoordiantor(MISAWSFileManagementDocumentCoordinateDto res) {
    }

    /** The server opened the document: download its files, then show them. */
    public static void onDocumentOpened(SignDocumentActivity activity, MISAWSFileManagementOpenDocumentRes res, UUID envelopeId) {
        activity.presenter = null;
        activity.signDocumentFragment = new SignDocumentFragment(activity.viewOnly,
                CommonEnum.SignType.my_turn_to_sign, res);
        activity.signDocumentFragment.setViewModeApproval(activity.isApproval);
        activity.presenter = new SignerPresenter(activity.signDocumentFragment);
        if (res.getParticipantInfoId() != null) {
            activity.presenter.setPaticipantId(res.getParticipantInfoId().toString());
        }
        downloadFiles(activity, res, envelopeId);
    }

    /** Downloads every file of the opened document; the last download shows the document. */
    public static void downloadFiles(SignDocumentActivity activity, MISAWSFileManagementOpenDocumentRes res, UUID uuid) {
        activity.documentFiles = new ArrayList<>();
        if (res.getListFile() == null || res.getListFile().isEmpty()) {
            activity.hideDialogLoading();
            MISACommon.showToastError(activity, activity.getString(R.string.err_default));
            return;
        }
        int[] counter = new int[]{0};
        Gson gson = new Gson();
        int index = 0;
        for (MISAWSFileManagementFileAndSignatureDto file : res.getListFile()) {
            UploadFileRes uploadFileRes = gson.fromJson(gson.toJson(file), UploadFileRes.class);
            uploadFileRes.setIndex(index++);
            activity.documentFiles.add(uploadFileRes);
            ICallbackDownLoad callback = new SignDocumentDownloadCallback(activity, uploadFileRes, counter, res, uuid);
            // The download ends on its own thread; the callback changes views, so it runs on the UI thread.
            MISACommon.downloadAndSaveFileToApp(uploadFileRes.getFileName(), ".pdf", file.getFileUrl(), new ICallbackDownLoad() {
                @Override
                public void downloadSuccess(String filePath) {
                    activity.runOnUiThread(() -> callback.downloadSuccess(filePath));
                }

                @Override
                public void downloadFail() {
                    activity.runOnUiThread(callback::downloadFail);
                }
            });
        }
    }

    /** Retry of a failed download: the same as downloading again. */
    public static void loadDocument(SignDocumentActivity activity, MISAWSFileManagementOpenDocumentRes res, UUID uuid) {
        downloadFiles(activity, res, uuid);
    }

    /** A coordinator's document waiting for coordination opens in the first coordination step. */
    public boolean shouldHandleDocument(MISAWSFileManagementOpenDocumentRes res) {
        return isCoordinator && documentDetail.getDocumentStatus() != null
                && documentDetail.getDocumentStatus() == CommonEnum.DocumentStatus.WAITING_FOR_COORDINATOR.getValue();
    }

    public void handleDocument(MISAWSFileManagementOpenDocumentRes res, UUID uuid) {
        currentStep = 1;
        putContentToFragment(signDocumentFragment);
        hideDialogLoading();
        toolbarCustom.setTitle(getString(R.string.view_document));
        toolbarCustom.setNote(document.getDocumentName());
        updateIsViewDoc(uuid);
    }

    public void putContentToFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.frmContent, fragment).commitAllowingStateLoss();
    }

    public void showDocumentInfo(MISAWSFileManagementDocumentDetailDto detail) {
        if (detail != null) {
            toolbarCustom.setNote(detail.getDocumentName());
        }
        runOnUiThread(new ToolbarTitleRunnable(new ToolbarModeCallback(this)));
    }

    /** The document has now been seen: the toolbar shows the mode it opened in. */
    public void updateIsViewDoc(UUID uuid) {
        isWatched = true;
        runOnUiThread(new ToolbarTitleRunnable(new ToolbarModeCallback(this)));
    }

    public void setTextLoading(String text) {
        if (progressDialog != null) {
            progressDialog.setLoading(true, text);
        }
    }

    /** The right toolbar image rejects the document: approval or signing, by the mode it opened in. */
    public void showRejectDialog() {
        DialogConfirmAction dialog = isApproval
                ? new DialogConfirmAction(this, CommonEnum.ActionWithDocumentType.REJECT_APPROVAL.getValue(), new RejectApprovalListener(this))
                : new DialogConfirmAction(this, CommonEnum.ActionWithDocumentType.REJECT_SIGN.getValue(), new RejectDialogListener(this));
        dialog.show();
    }

    /** Hands the activity to the runnable that sets the toolbar for the current mode. */
    public static class ToolbarModeCallback {
        public final SignDocumentActivity this$0;

        public ToolbarModeCallback(SignDocumentActivity activity) {
            this.this$0 = activity;
        }
    }
}
