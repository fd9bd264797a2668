package vn.com.cyretro.wesign.screen.document.documentdetail;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import unnamed.OpenDocumentErrorCallback;
import unnamed.RejectApprovalListener;
import unnamed.RejectDialogListener;
import unnamed.SignDocBackClickListener;
import unnamed.ToolbarTitleRunnable;
import vn.com.cyretro.sdk.api.DocumentsApi;
import vn.com.cyretro.sdk.api.PositionSignatureApi;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentCoordinateDto;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentDetailDto;
import vn.com.cyretro.sdk.model.MISAWSFileManagementFileAndSignatureDto;
import vn.com.cyretro.sdk.model.MISAWSFileManagementOpenDocumentRes;
import vn.com.cyretro.sdk.model.MISAWSFileManagementParticipantDetailDto;
import vn.com.cyretro.sdk.model.MISAWSSignManagementEnvelopeInfoReq;
import vn.com.cyretro.sdk.model.MISAWSSignManagementPositionSignaturesDocumentParticipantViaEmailInfoReq;
import vn.com.cyretro.sdk.model.MISAWSSignManagementPositionSignaturesFileInfoReqViaEmail;
import vn.com.cyretro.sdk.model.MISAWSSignManagementPositionSignaturesPositionInfoReqViaEmail;
import vn.com.cyretro.sdk.model.MISAWSSignManagementPositionSignaturesSaveDocumentResponseViaEmailDto;
import vn.com.cyretro.sdk.model.MISAWSSignManagementPositionSignaturesSaveDocumentViaEmailDto;
import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.ICallbackDownLoad;
import vn.com.cyretro.wesign.base.activity.BaseNormalActivity;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.common.MISAConstant;
import vn.com.cyretro.wesign.customview.dialog.DialogConfirmAction;
import vn.com.cyretro.wesign.event.EventBackToMain;
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.network.param.docs.PositionSignature;
import vn.com.cyretro.wesign.network.param.docs.UploadFileRes;
import vn.com.cyretro.wesign.network.request.PathService;
import vn.com.cyretro.wesign.network.response.Document.SignerReq;
import vn.com.cyretro.wesign.screen.add.addFile.AddFileActivity;
import vn.com.cyretro.wesign.screen.add.addFile.AddFileListFragment;
import vn.com.cyretro.wesign.screen.add.sentDocument.SentDocumentFragment;
import vn.com.cyretro.wesign.screen.document.addPersonSign.AddPaticipantFragment;
import vn.com.cyretro.wesign.screen.document.documentdetail.assSign.AssSignDocumentFragment;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.SignDocumentFragment;
import vn.com.cyretro.wesign.screen.document.passOpenDoc.CheckPasswordFragment;
import vn.com.cyretro.wesign.screen.document.passOpenDoc.DocumentOTPFragment;
import vn.com.cyretro.wesign.widget.ToolbarCustom;

/**
 * Opens one document to view or sign it: reads the document from the intent, opens it on the
 * server (through the password or OTP screen when the envelope needs one), downloads its files and
 * hands them to SignDocumentFragment; its coordinator, while it waits for coordination, goes through
 * the coordinator's steps (handleDocument) to send it to the signers.
 */
public class SignDocumentActivity extends BaseNormalActivity implements DocumentOTPFragment.ICallbackResult, AssSignDocumentFragment.ICallbackActivity {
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
    /** The coordinator's step: 1 view document, 2 declare signers, 3 signing locations, 4 sent mail settings. */
    public int currentStep;
    public AddPaticipantFragment addParticipantFragment;
    public AssSignDocumentFragment assSignFragment;
    public SentDocumentFragment sentFragment;
    public ArrayList<SignerReq> signers;
    public ArrayList<SignerReq> receivers;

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
        getSupportFragmentManager().addOnBackStackChangedListener(this::onStepBack);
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

    /**
     * Step 1: the document in the coordinator mode of the boxes' screen, whose Coordinator button goes
     * on to declare the signers; the toolbar's right image refuses to coordinate.
     */
    public void handleDocument(MISAWSFileManagementOpenDocumentRes res, UUID uuid) {
        currentStep = 1;
        AssSignDocumentFragment viewFragment = new AssSignDocumentFragment(documentFiles, new ArrayList<>());
        viewFragment.setViewCoordinator(true);
        viewFragment.setiCallbackActivity(this);
        presenter.view = viewFragment; // the refusal's answer comes to the screen on show
        toolbarCustom.setOnClickRightTextView(v -> nextStep());
        putContentToFragment(viewFragment);
        hideDialogLoading();
        toolbarCustom.setTitle(getString(R.string.view_document));
        toolbarCustom.setNote(document.getDocumentName());
        updateIsViewDoc(uuid);
        toolbarCustom.setVisibleImageRight(true);
    }

    /** The boxes' screen (step 3) and the signers step (2): Next shows while a box stands there, or a signer. */
    @Override
    public void showButtonNext(boolean isShow) {
        toolbarCustom.setVisibleTextRight(isShow);
    }

    /** Step 1's Coordinator: step 2, the new-document wizard's signers step (contacts as there); Next goes on to their boxes. */
    @Override
    public void startCooedinator() {
        currentStep = 2;
        addParticipantFragment = new AddPaticipantFragment(this::showButtonNext);
        putStepFragment(addParticipantFragment);
        toolbarCustom.setNote("");
        toolbarCustom.setTitle(getString(R.string.declare_signer));
        toolbarCustom.setVisibleImageRight(false);
        toolbarCustom.setVisibleTextRight(true);
        toolbarCustom.setImageDrawableLeftImage(this, R.drawable.ic_arrow_left);
        toolbarCustom.setTvRight(getString(R.string.next));
    }

    /** The toolbar's right part (image and text share it): refuse on step 1, Next on steps 2 and 3, Sent on step 4. */
    public void nextStep() {
        if (currentStep == 2) {
            placeSignatures();
        } else if (currentStep == 3) {
            writeMessages();
        } else if (currentStep == 4) {
            sendCoordination();
        } else {
            showRejectDialog();
        }
    }

    /** Step 3: a box for each declared signer, placed on the document's files as in the wizard. */
    public void placeSignatures() {
        signers = addParticipantFragment.getListSigner();
        receivers = addParticipantFragment.getLisReceiver();
        if (signers.isEmpty()) {
            MISACommon.showToastWarning(this, getString(R.string.you_have_not_declared_the_recipient_please_check_again));
            return;
        }
        currentStep = 3;
        assSignFragment = new AssSignDocumentFragment(documentFiles, signers);
        assSignFragment.setiCallbackActivity(this);
        putStepFragment(assSignFragment);
        toolbarCustom.setNote(document.getDocumentName());
        toolbarCustom.setTitle(getString(R.string.setup_location_signing));
    }

    /** Step 4, once every signer has a box: the wizard's messages step, its subject the document's name. */
    public void writeMessages() {
        String placed = new Gson().toJson(assSignFragment.getPositionSignerArrayList());
        for (SignerReq signer : signers) {
            if (!placed.contains(signer.getId().toString())) {
                MISACommon.showToastWarning(this, String.format("%s %s", getString(R.string.warning_no_enough_signer), signer.getFullName()));
                return;
            }
        }
        currentStep = 4;
        sentFragment = new SentDocumentFragment(signers, receivers, null); // Sent is this screen's: sendCoordination
        sentFragment.setTitle(document.getDocumentName());
        sentFragment.setListPaticipantMessage(null);
        putStepFragment(sentFragment);
        toolbarCustom.setNote("");
        toolbarCustom.setTitle(getString(R.string.setting_sent_mail));
        toolbarCustom.setTvRight(getString(R.string.sent));
    }

    /**
     * Sent: the signers and receivers, each file's boxes and the mail go to the server as the
     * document's (signflow/coordinate); then back to the list, which tells of the coordination.
     */
    public void sendCoordination() {
        String title = sentFragment.getTitle(true);
        if (MISACommon.isNullOrEmpty(title)) {
            return;
        }
        MISAWSSignManagementEnvelopeInfoReq envelope = new MISAWSSignManagementEnvelopeInfoReq();
        envelope.setTitle(title);
        envelope.setContent(sentFragment.getContentMail(false));
        envelope.setListMessage(new ArrayList<>(sentFragment.getListPaticipantMessage()));
        ArrayList<MISAWSSignManagementPositionSignaturesDocumentParticipantViaEmailInfoReq> participants = new ArrayList<>();
        ArrayList<SignerReq> all = new ArrayList<>(signers);
        all.addAll(receivers);
        for (SignerReq participant : all) {
            boolean signer = signers.contains(participant);
            participants.add(new MISAWSSignManagementPositionSignaturesDocumentParticipantViaEmailInfoReq()
                    .participantId(participant.getId())
                    .participantEmail(participant.getEmail())
                    .participantName(participant.getFullName())
                    .role((signer ? CommonEnum.RolePaticipant.SIGNER : CommonEnum.RolePaticipant.RECEIVER).getValue())
                    .priority(signer ? participant.getPriority() : receivers.indexOf(participant) + 1)
                    .level(participant.getLevel())
                    .password(participant.getPassOpentDoc())
                    .typePassword(participant.getPassType()));
        }
        Gson gson = new Gson();
        ArrayList<MISAWSSignManagementPositionSignaturesFileInfoReqViaEmail> files = new ArrayList<>();
        for (UploadFileRes file : documentFiles) {
            MISAWSSignManagementPositionSignaturesFileInfoReqViaEmail fileInfo = new MISAWSSignManagementPositionSignaturesFileInfoReqViaEmail()
                    .objectId(file.getObjectId()).fileName(file.getFileName()).listPositionSignature(new ArrayList<>());
            for (PositionSignature position : assSignFragment.getPositionSignerArrayList()) {
                if (file.getObjectId().equals(position.getFileObjectId())) {
                    fileInfo.addListPositionSignatureItem(gson.fromJson(gson.toJson(position), MISAWSSignManagementPositionSignaturesPositionInfoReqViaEmail.class));
                }
            }
            files.add(fileInfo);
        }
        MISAWSSignManagementPositionSignaturesSaveDocumentViaEmailDto request = new MISAWSSignManagementPositionSignaturesSaveDocumentViaEmailDto();
        request.setDocumentId(document.getDocumentId());
        request.setListDocumentParticipant(participants);
        request.setListFile(files);
        request.setInfoEnvelope(envelope);
        showDiloagLoading();
        Call<MISAWSSignManagementPositionSignaturesSaveDocumentResponseViaEmailDto> call = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_SIGN_MANAGEMENT)
                .createService(PositionSignatureApi.class).apiV1PositionsignaturesSignflowCoordinatePost(request);
        new HandlerCallServiceWrapper<MISAWSSignManagementPositionSignaturesSaveDocumentResponseViaEmailDto>().handlerCallApi(call, new HandlerCallServiceWrapper.ICallbackError() {
            @Override
            public void Success(Object data) {
                hideDialogLoading();
                EventBus.getDefault().post(new EventBackToMain("Docs", CommonEnum.SuccessType.coordinator_success.getValue(), ""));
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
                hideDialogLoading();
                MISACommon.showToastError(SignDocumentActivity.this, getString(R.string.err_default));
            }
        });
    }

    /** A coordinator's step after the first: back (SignDocBackClickListener, through onBackPressed) shows the one before. */
    public void putStepFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.frmContent, fragment).addToBackStack(null).commitAllowingStateLoss();
    }

    /** Back from a coordinator step (the device's back or the toolbar's): the step and toolbar of the one shown again. */
    private void onStepBack() {
        int step = getSupportFragmentManager().getBackStackEntryCount() + 1;
        if (currentStep <= 1 || step >= currentStep) {
            return;
        }
        currentStep = step;
        if (step == 3) {
            toolbarCustom.setNote(document.getDocumentName());
            toolbarCustom.setTitle(getString(R.string.setup_location_signing));
            toolbarCustom.setTvRight(getString(R.string.next));
        } else if (step == 2) {
            toolbarCustom.setNote("");
            toolbarCustom.setTitle(getString(R.string.declare_signer));
            toolbarCustom.setTvRight(getString(R.string.next));
        } else {
            toolbarCustom.setImageDrawableLeftImage(this, R.drawable.ic_close_black);
            toolbarCustom.setTitle(getString(R.string.view_document));
            toolbarCustom.setGoneTextRight();
            toolbarCustom.setVisibleImageRight(true);
            toolbarCustom.setNote(document.getDocumentName());
        }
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

    /** The right toolbar image rejects the document: approval, coordination or signing, by the mode it opened in. */
    public void showRejectDialog() {
        DialogConfirmAction dialog = isApproval
                ? new DialogConfirmAction(this, CommonEnum.ActionWithDocumentType.REJECT_APPROVAL.getValue(), new RejectApprovalListener(this))
                : new DialogConfirmAction(this, (isCoordinator ? CommonEnum.ActionWithDocumentType.REJECT_COORDINATOR : CommonEnum.ActionWithDocumentType.REJECT_SIGN).getValue(), new RejectDialogListener(this));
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
