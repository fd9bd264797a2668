/*
 * Runs a multi-step wizard that creates a signing document. The step field selects what
 * showCurrentStep places in the frame container. goNextStep, the Next tap and the child fragments'
 * callbacks advance step, and onBackPressed rolls it back while saving what the screen being left
 * holds. For documents signed by others the steps are upload files, choose sign type, declare
 * participants, place signature boxes, set up the mail and send. For only_me_sign, step 3 signs in
 * place and step 4 uploads the result. Files, signers, receivers, box positions and mail text live
 * in activity fields and are copied into saveDocumentReq, which is finally sent or saved as a
 * draft.
 */
package vn.com.cyretro.wesign.screen.add.addFile;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

import unnamed.DocumentSignSuccessRunnable;
import unnamed.ShowSignFailRunnable;
import unnamed.SignErrorToastRunnable;
import unnamed.SignResultRunnable;

import vn.com.cyretro.sdk.api.DocumentsApi;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentDetailDto;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentDraftDto;
import vn.com.cyretro.sdk.model.MISAWSFileManagementFileDraftDto;
import vn.com.cyretro.sdk.model.MISAWSFileManagementParticipantDraftDto;
import vn.com.cyretro.sdk.model.MISAWSFileManagementPositionSignatureDraftDto;
import vn.com.cyretro.sdk.model.MISAWSSignCoreCalculateStandardRes;
import vn.com.cyretro.sdk.model.MISAWSSignManagementDocumentParticipantInfoReq;
import vn.com.cyretro.sdk.model.MISAWSSignManagementDocumentReq;
import vn.com.cyretro.sdk.model.MISAWSSignManagementEnvelopeInfoReq;
import vn.com.cyretro.sdk.model.MISAWSSignManagementFileInfoReq;
import vn.com.cyretro.sdk.model.MISAWSSignManagementMessageEnvelope;
import vn.com.cyretro.sdk.model.MISAWSSignManagementSaveDocumentReq;
import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.activity.MISAFragmentActivity;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.customview.DialogConfirm;
import vn.com.cyretro.wesign.customview.DialogWarningBase;
import vn.com.cyretro.wesign.event.EventBackToMain;
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.network.model.ParticipantMessage;
import vn.com.cyretro.wesign.network.param.docs.DocumentsReq;
import vn.com.cyretro.wesign.network.param.docs.PositionSignature;
import vn.com.cyretro.wesign.network.param.docs.UploadFileRes;
import vn.com.cyretro.wesign.network.request.PathService;
import vn.com.cyretro.wesign.network.response.Document.SignerReq;
import vn.com.cyretro.wesign.screen.add.addFile.action.DialogWarningExitDoc;
import vn.com.cyretro.wesign.screen.add.selectTypeSign.SelectTypeSignFragment;
import vn.com.cyretro.wesign.screen.add.sentDocument.SentDocumentFragment;
import vn.com.cyretro.wesign.screen.document.addPersonSign.AddPaticipantFragment;
import vn.com.cyretro.wesign.screen.document.documentdetail.assSign.AssSignDocumentFragment;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.SignDocumentFragment;
import vn.com.cyretro.wesign.widget.ToolbarCustom;

/**
 * The list, sign-type and send fragments report to this activity through these interfaces: files
 * ready, type chosen, send requested, send result. Each of these reports moves step.
 */
public class AddFileActivity extends MISAFragmentActivity implements SelectTypeSignFragment.ICallBackType, SentDocumentFragment.ICallback, AddFileListFragment.ICallBackUpload {
    @BindView(R.id.frameContainer)
    public FrameLayout frameContainer;
    @BindView(R.id.toolbarCustom)
    public ToolbarCustom toolbarCustom;


    /**
     * These fragments are created once in initView, except that listFragment is rebuilt when a
     * draft arrives. signFragment, assSignFragment and sentFragment are built anew by
     * showCurrentStep each time their step is shown.
     */
    public AddFileListFragment listFragment;
    public SelectTypeSignFragment selectTypeFragment;
    public AddPaticipantFragment addParticipantFragment;
    public SignDocumentFragment signFragment;
    public AssSignDocumentFragment assSignFragment;
    public SentDocumentFragment sentFragment;
    /**
     * Application context, used for strings, toasts and toolbar icons throughout the wizard.
     */
    public Context context;
    public static final int ZERO_VALUE = 0;
    /**
     * Current wizard position, starting at 1, and showCurrentStep handles 1 to 6. Callers
     * increment it before showing a step, so every branch that refuses to move decrements it
     * again.
     */
    public int step = 1;
    public String filePath;
    public CommonEnum.SignType signType;
    /**
     * Time of the last accepted forward tap, in elapsedRealtime milliseconds. goNextStep and the
     * step 3 branch ignore events within 1000 ms of it.
     */
    public long lastClickTime = 0;
    public ArrayList<UploadFileRes> uploadFiles;
    /**
     * Filled from a draft, or read back from the participant fragment in step 4 and when going
     * back from step 3.
     */
    public ArrayList<SignerReq> signers;
    public String documentName;

    {
        new DocumentsReq();
    }

    /**
     * Built up across steps. The document part is set in step 4 or when going back to step 1.
     * Participants and files are set in steps 4 and 5, and the envelope in step 6 or by the exit
     * dialog's draft save.
     */
    public final MISAWSSignManagementSaveDocumentReq saveDocumentReq = new DocumentsReq();
    /**
     * Boxes across all files. Each box points at its file by fileObjectId and at its signer by
     * participantInfoId, and steps 4 and 5 match these against the files' objectIds and the
     * signers' ids.
     */
    public ArrayList<PositionSignature> positionSignatures;
    public ArrayList<SignerReq> receivers;
    public boolean orderSign = false;
    /**
     * Mail title and body are kept between visits to the mail screen, so a new
     * SentDocumentFragment starts from them.
     */
    public String title = "";
    public String content = "";
    /**
     * Per-participant mail messages, saved when going back from the mail screen and handed to the
     * next SentDocumentFragment in step 5.
     */
    public final ArrayList<ParticipantMessage> participantMessages = new ArrayList<>();
    /**
     * Null until the mail screen has been left once. When the document is rebuilt on going back to
     * step 1, null counts as not required (0).
     */
    public Boolean requiredLogin;
    /**
     * Request-shaped copies of the files, participants and envelope, derived from the fields above
     * and put into saveDocumentReq.
     */
    public List<MISAWSSignManagementFileInfoReq> fileInfos;
    public List<MISAWSSignManagementDocumentParticipantInfoReq> participantInfos;
    public MISAWSSignManagementEnvelopeInfoReq envelopeInfo;
    /**
     * Set when a step is deferred because files are still downloading or a retry was started.
     * uploadSuccess resumes the wizard only while it is set.
     */
    public boolean waitingDownload;
    /**
     * Becomes true in step 5 when ordered signing is on and the current user owns a level-1 box.
     * Nothing in this class sets it back to false. sentDocumentSuccess uses it to choose the
     * success type.
     */
    public boolean isFirstSignerCurrentUser = false;

    @Override
    public int getFrameContainerID() {
        return R.id.frameContainer;
    }

    @Override
    public int getFormID() {
        return R.layout.activity_add_file;
    }

    @Override
    public void initView() {
        try {
            // The toolbar and container are bound first; every later toolbar call in this class
            // depends on this binding.
            ButterKnife.bind(this);
            toolbarCustom.setVisibleImageRight(false);
            context = getApplicationContext();
            if (getIntent() != null) {
                // When present, the file path extra is passed on to the list fragment as its
                // PATH_FILE argument.
                filePath = getIntent().getStringExtra(AddFileListFragment.PATH_FILE);
                if (!MISACommon.isNullOrEmpty(getIntent().getStringExtra("KEY_DOCUMENT_DETAIL"))) {
                    // The draft fetch is asynchronous, so uploadFiles and documentName are still
                    // unset when the list fragment below is created. The success callback replaces
                    // that fragment with one holding the draft's files.
                    loadDraftDocument();
                }
            }
            CreateFileNameFragment step_First = new CreateFileNameFragment();
            listFragment = new AddFileListFragment(uploadFiles, documentName);
            listFragment.setiCallbackDownLoad(this);
            if (!MISACommon.isNullOrEmpty(filePath)) {
                Bundle args = new Bundle();
                args.putString(AddFileListFragment.PATH_FILE, filePath);
                listFragment.setArguments(args);
            }
            selectTypeFragment = new SelectTypeSignFragment();
            selectTypeFragment.setCallBackType(this);
            // The participant fragment shows or hides the toolbar's Next text through this
            // callback, for example while its input is incomplete.
            addParticipantFragment = new AddPaticipantFragment(new AddPaticipantFragment.ICallbackActivity() {
                @Override
                public void showButtonNext(boolean visible) {
                    toolbarCustom.setVisibleTextRight(visible);
                }
            });

            initCustomToolbar();
            // While a draft is loading, the first screen is shown from the fetch's success
            // callback instead, so it is not shown twice.
            if (getIntent() != null) {
                if (MISACommon.isNullOrEmpty(getIntent().getStringExtra("KEY_DOCUMENT_DETAIL"))) {
                    showCurrentStep();
                }
            } else {
                showCurrentStep();
            }
        } catch (JsonSyntaxException e) {
            MISACommon.handleException(e, "AddFileActivity initView");
        }
    }

    /**
     * Parses the document detail JSON from the intent and requests the draft with that documentId
     * from the file-management service. On success it fills the wizard fields from the draft and
     * shows step 1. On an error reply it shows a toast and closes the screen.
     */
    public final void loadDraftDocument() {
        try {
            MISAWSFileManagementDocumentDetailDto documentDetail = new Gson().fromJson(getIntent().getStringExtra("KEY_DOCUMENT_DETAIL"), MISAWSFileManagementDocumentDetailDto.class);
            if (documentDetail != null) {
                // The loading dialog stays up until one of the two callbacks hides it.
                showDiloagLoading();
                Call<MISAWSFileManagementDocumentDraftDto> call = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_FILE_MANAGEMENT).createService(DocumentsApi.class).apiV1DocumentsDraftIdGet(documentDetail.getDocumentId());
                HandlerCallServiceWrapper<MISAWSFileManagementDocumentDraftDto> handlerCallServiceWrapper = new HandlerCallServiceWrapper<>();
                handlerCallServiceWrapper.handlerCallApi(call, new HandlerCallServiceWrapper.ICallbackError() {
                    @Override
                    public void Success(Object data) {
                        MISAWSFileManagementDocumentDraftDto documentDetail = (MISAWSFileManagementDocumentDraftDto) data;
                        if (documentDetail != null) {
                            try {
                                hideDialogLoading();
                                if (!MISACommon.isNullOrEmpty(documentDetail.getName())) {
                                    documentName = documentDetail.getName();
                                }
                                // A missing isOrderSign flag counts as unordered signing.
                                orderSign = documentDetail.getIsOrderSign() != null ? documentDetail.getIsOrderSign() : false;
                                if (!MISACommon.isNullOrEmpty(documentDetail.getTitle())) {
                                    title = documentDetail.getTitle();
                                }
                                if (!MISACommon.isNullOrEmpty(documentDetail.getContent())) {
                                    content = documentDetail.getContent();
                                }
                                // lấy danh sách tài liệu ở trong bản nháp
                                if (documentDetail.getListFiles() != null) {
                                    uploadFiles = new ArrayList<>();
                                    Gson gson = new Gson();
                                    for (MISAWSFileManagementFileDraftDto fileInfo : documentDetail.getListFiles()) {
                                        // Each draft file is converted to UploadFileRes by a JSON
                                        // round trip, so only fields whose JSON names match are
                                        // carried over.
                                        String jsonTutorial = gson.toJson(fileInfo);
                                        UploadFileRes uploadFileRes = gson.fromJson(jsonTutorial, UploadFileRes.class);
                                        if (uploadFileRes != null) {
                                            // lưu file tài liệu xuống máy
                                            uploadFileRes.setDocUri(MISACommon.saveFile(fileInfo.getFileValue(), fileInfo.getFileName(), "UPLOAD"));
                                            File file = new File(uploadFileRes.getDocUri());
                                            if (file.exists()) {
                                                uploadFileRes.setFileSize(file.length());
                                            }
                                        }
                                        uploadFiles.add(uploadFileRes);
                                        // lấy danh sách vị trí ký
                                        if (fileInfo.getListPositionSignature() != null) {
                                            if (positionSignatures == null) positionSignatures = new ArrayList<>(); // the boxes of every file
                                            for (MISAWSFileManagementPositionSignatureDraftDto positionSignature : fileInfo.getListPositionSignature()) {
                                                PositionSignature signature = gson.fromJson(gson.toJson(positionSignature), PositionSignature.class);
                                                // Priority counts boxes across all files. With two
                                                // boxes in the first file and one in the second,
                                                // they get 1, 2 and 3.
                                                signature.setPriority(positionSignatures.size() + 1);
                                                signature.setFileObjectId(fileInfo.getObjectId());
                                                signature.setFileInfoId(java.util.Objects.toString(fileInfo.getId(), null));
                                                // The box keeps the draft participant id, which step
                                                // 4 later compares with each signer's oldId to move
                                                // boxes onto changed ids.
                                                signature.setParticipantInfoId(positionSignature.getParticipantId());
                                                positionSignatures.add(signature);
                                            }
                                        }
                                    }
                                }
                                // lấy đanh sách người ký và người nhận
                                if (documentDetail.getListParticipants() != null) {
                                    receivers = new ArrayList<>();
                                    signers = new ArrayList<>();
                                    for (MISAWSFileManagementParticipantDraftDto participant : documentDetail.getListParticipants()) {
                                        // Colors follow on from the last signer added. The first
                                        // participant takes the color of index 0, and each later
                                        // one takes the index after the last signer's color.
                                        // Receivers never advance it, so a receiver after a signer
                                        // with index 0 gets 1, and so does the next signer.
                                        int color = 0;
                                        int size = signers.size();
                                        if (size < 1) {
                                            color = CommonEnum.ColorItem.getType(size).indext;
                                        } else {
                                            color = CommonEnum.ColorItem.getType(signers.get(size - 1).getColor()).indext + 1;
                                        }
                                        // A missing priority defaults to 1.
                                        SignerReq item = new SignerReq(participant.getId(), participant.getPriority() != null ? participant.getPriority() : 1, color, participant.getPassword(), participant.getMessage());
                                        item.setEmail(participant.getEmail());
                                        item.setFullName(participant.getName());
                                        item.setType(participant.getRole());
                                        // Only the SIGNER role makes a signer; any other role, or
                                        // no role, puts the participant in receivers.
                                        if (participant.getRole() != null && participant.getRole() == CommonEnum.RolePaticipant.SIGNER.getValue()) {
                                            signers.add(item);
                                        } else {
                                            receivers.add(item);
                                        }
                                    }
                                }
                                // The list fragment is rebuilt with the draft's files and name,
                                // and the wizard then starts at step 1.
                                listFragment = new AddFileListFragment(uploadFiles, documentName);
                                listFragment.setiCallbackDownLoad(AddFileActivity.this);
                                showCurrentStep();
                            } catch (JsonSyntaxException e) {
                                MISACommon.handleException(e, "AddFileActivity handleDataEditDraft");
                            }
                        }
                    }

                    @Override
                    public void Error(VoloAbpHttpRemoteServiceErrorInfo data) {
                        // Any error reply ends the screen, since no draft data is available to
                        // edit.
                        hideDialogLoading();
                        MISACommon.showToastError(context, context.getResources().getString(R.string.err_default));
                        finish();
                    }
                });
            }
        } catch (JsonSyntaxException e) {
            MISACommon.handleException(e, "AddFileActivity handleDataEditDraft");
        }
    }

    /**
     * Advances one step on a Next tap, ignoring taps within one second of the last accepted one:
     * taps at 0 ms and 600 ms give one advance, and a tap at 1200 ms gives another. The
     * others-sign flow stops at 6. The self-sign flow stops at 4 and re-runs step 4 on every later
     * tap, which repeats its checks and upload.
     */
    public final void goNextStep() {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        if (signType != CommonEnum.SignType.only_me_sign) {
            if (step < 6) {
                step = step + 1;
                showCurrentStep();
            }
        } else {
            if (step < 4) {
                step = step + 1;
                showCurrentStep();
            } else {
                step = 4;
                showCurrentStep();
            }
        }
    }


    /**
     * Shows the screen for the current step after checking the data from the previous step. When a
     * check fails or work must wait, it decrements step so the caller's increment is undone and
     * the screen stays as it was. Each branch first reads the outgoing fragment's state into
     * fields, then builds the next fragment from those fields.
     */
    public final void showCurrentStep() {
        try {
            toolbarCustom.setVisibleImageRight(false);
            Gson gson = new Gson();
            switch (step) {
                case 1:
                    toolbarCustom.setTitle(getString(R.string.upload_document));
                    putContentToFragment(listFragment);
                    break;
                case 2:
                    // Step 2 takes the chosen files and name from the list fragment and converts
                    // the files into request objects by a JSON round trip.
                    uploadFiles = listFragment.getListDocument();
                    Type type = new TypeToken<ArrayList<MISAWSSignManagementFileInfoReq>>() {
                    }.getType();
                    fileInfos = gson.fromJson(gson.toJson(uploadFiles), type);
                    documentName = listFragment.getSigningName();
                    if (uploadFiles != null && uploadFiles.size() > 0 && !MISACommon.isNullOrEmpty(documentName)) {
                        toolbarCustom.setTitle(getString(R.string.select_sign_type));
                        toolbarCustom.setTvRight("");
                        putContentToFragment(selectTypeFragment);
                        // Restarts the one-second window, so the step 3 guard drops a sign-type
                        // pick made too soon after this screen appears.
                        lastClickTime = SystemClock.elapsedRealtime();
                        break;
                    }
                    // Missing files or a missing name keep the wizard at step 1. The warning
                    // depends on whether the name field exists: if it does, only an empty name is
                    // reported; if it does not, only missing files are.
                    step--;
                    if (listFragment.getCeiDocName() != null) {
                        if (TextUtils.isEmpty(listFragment.getCeiDocName().getText())) {
                            MISACommon.showToastWarning(context, getString(R.string.document_name_not_empty));
                        }
                    } else {
                        if (uploadFiles == null || uploadFiles.size() <= 0) {
                            MISACommon.showToastWarning(context, getString(R.string.please_add_document));
                        }
                    }
                    break;
                case 3:
                    // Repeats the one-second guard. A rejected pick also takes step back to 2 and
                    // shows nothing new.
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                        step--;
                        return;
                    }
                    lastClickTime = SystemClock.elapsedRealtime();
                    if (signType != CommonEnum.SignType.only_me_sign) {
                        // For documents signed by others, step 3 hands the current signers,
                        // receivers, ordering and type to the participant fragment, so a loaded
                        // draft or an earlier visit is kept.
                        addParticipantFragment.setListReceiver(receivers);
                        addParticipantFragment.setListSigner(signers);
                        addParticipantFragment.setOrderSign(orderSign);
                        addParticipantFragment.setSignType(signType);
                        putContentToFragment(addParticipantFragment);
                        toolbarCustom.setTitle(getString(R.string.declare_signer));
                        toolbarCustom.setVisibleTextRight(true);
                        toolbarCustom.setTvRight(getString(R.string.next));
                    } else {
                        // Self-signing needs every file downloaded. On success a new sign fragment
                        // is shown. While files are still downloading, the step is deferred until
                        // uploadSuccess. On failure a retry dialog is offered.
                        if (listFragment.isDownloadSuccess == CommonEnum.DownloadDocumentStatus.DOWNLOAD_SUCCESS) {
                            toolbarCustom.setVisibleTextRight(false);
                            toolbarCustom.setTvRight(getString(R.string.complete));
                            toolbarCustom.setTitle(getString(R.string.sign));
                            signFragment = new SignDocumentFragment(signType, uploadFiles);
                            // minusStep lets the sign fragment undo a step itself, and onBackStep
                            // routes its back action through onBackPressed.
                            signFragment.setiCallbackStep(new ICallbackStep() {
                                @Override
                                public void minusStep() {
                                    step--;
                                }

                                @Override
                                public void onBackStep() {
                                    onBackPressed();
                                }
                            });
                            signFragment.setiCallbackActivity(new SignDocumentFragment.ICallbackActivity() {
                                @Override
                                public void showButtonNext(boolean isShow) {
                                    toolbarCustom.setVisibleTextRight(isShow);
                                }

                                @Override
                                public void showTooltipSignAll() {

                                }

                                @Override
                                public void showInfoDoc() {

                                }
                            });

                            putContentToFragment(signFragment);
                        } else if (listFragment.isDownloadSuccess == CommonEnum.DownloadDocumentStatus.DOWNLOADDING) {
                            // Deferred: step returns to 2, and uploadSuccess, seeing
                            // waitingDownload, increments it and shows step 3 again.
                            step--;
                            waitingDownload = true;
                            showDiloagLoading();
                            setTextLoading(context.getString(R.string.loadding_data));
                        } else {
                            step--;
                            DialogConfirm dialogConfirm = DialogConfirm.newInstance(context.getString(R.string.retry_download), "");
                            dialogConfirm.setTextButtonYes(context.getString(R.string.retry));
                            dialogConfirm.setTextButtonNo(context.getString(R.string.cancel));
                            dialogConfirm.setIOnClickConfirm(new DialogConfirm.IOnClickConfirm() {
                                @Override
                                public void yesClick() {
                                    // The retry also defers the step: waitingDownload lets a later
                                    // uploadSuccess call resume it.
                                    waitingDownload = true;
                                    showDiloagLoading();
                                    listFragment.retryDownloadAllFile();
                                }

                                @Override
                                public void noClick() {

                                }
                            });
                            dialogConfirm.show(getSupportFragmentManager(), "DialogConfirm");
                        }
                    }
                    break;
                case 4:
                    // kiểm tra người dùng chọn
                    if (signType != CommonEnum.SignType.only_me_sign) {
                        if (listFragment.isDownloadSuccess == CommonEnum.DownloadDocumentStatus.DOWNLOAD_SUCCESS) {
                            orderSign = addParticipantFragment.isOrderSign();
                            signers = addParticipantFragment.getListSigner();
                            receivers = addParticipantFragment.getLisReceiver();
                            if (orderSign) {
                                // kiểm tra có bỏ sót người ký hay không
                                ArrayList<String> listWarning = new ArrayList<>();
                                // Ordered signing must use every level from 1 up to the last
                                // signer's level. With signer levels 1, 1 and 3, the loop checks
                                // levels 1 to 3, finds no signer at level 2 and warns about "2".
                                int size = signers.get(signers.size() - 1).getLevel();
                                for (int i = 0; i < size; i++) {
                                    int num = 0;
                                    for (SignerReq sign : signers) {
                                        if (sign.getLevel() == i + 1) {
                                            num++;
                                        }
                                    }
                                    if (num <= 0) {
                                        listWarning.add(String.valueOf(i + 1));
                                    }
                                }
                                if (listWarning.size() > 0) {
                                    showOrderSignWarning(listWarning);
                                    step--;
                                    return;
                                }
                            }
                            // chuẩn bị dữ liệu gửi lên server
                            saveDocumentReq.setDocument(new MISAWSSignManagementDocumentReq()
                                    .name(documentName)
                                    .isOrderSign(orderSign)
                                    .urlAvatarSender(MISACommon.getUserInfoInCache().avatar)
                            );
                            // Participant infos list signers first, with their own priority and
                            // level, then receivers. With no signer the step is refused with a
                            // warning, and receivers are not added either.
                            if (signers != null && signers.size() > 0) {
                                participantInfos = new ArrayList<>();
                                for (int i = 0; i < signers.size(); i++) {
                                    SignerReq partitipant = signers.get(i);
                                    MISAWSSignManagementDocumentParticipantInfoReq participantInfo = new MISAWSSignManagementDocumentParticipantInfoReq();
                                    participantInfo.setParticipantId(partitipant.getId());
                                    participantInfo.setPriority(partitipant.getPriority());
                                    participantInfo.setLevel(partitipant.getLevel());
                                    participantInfo.setRole(CommonEnum.RolePaticipant.SIGNER.getValue());
                                    participantInfo.setPassword(partitipant.getPassOpentDoc());
                                    participantInfo.typePassword(partitipant.getPassType());
                                    participantInfos.add(participantInfo);
                                    // lưu lại id tạm cũ
                                    if (partitipant.getOldId() != null && !partitipant.getId().toString().equals(partitipant.getOldId().toString())) {
                                        if (positionSignatures != null && positionSignatures.size() > 0) {
                                            for (PositionSignature position : positionSignatures) {
                                                if (position.getParticipantInfoId() != null && position.getParticipantInfoId().toString().equals(partitipant.getOldId().toString())) {
                                                    position.setParticipantInfoId(partitipant.getId());
                                                    partitipant.setOldId(partitipant.getId());
                                                }
                                            }
                                        }
                                    }
                                }
                                for (SignerReq reiceiver : receivers) {
                                    MISAWSSignManagementDocumentParticipantInfoReq participantInfo = new MISAWSSignManagementDocumentParticipantInfoReq();
                                    participantInfo.setParticipantId(reiceiver.getId());
                                    // Receiver priority is the 1-based position found by indexOf,
                                    // which returns the first element equal to the receiver.
                                    participantInfo.setPriority(receivers.indexOf(reiceiver) + 1);
                                    participantInfo.setRole(CommonEnum.RolePaticipant.RECEIVER.getValue());
                                    participantInfo.setPassword(reiceiver.getPassOpentDoc());
                                    participantInfos.add(participantInfo);
                                }
                                // The placement fragment is built fresh on each visit, and it
                                // receives the boxes only when there are some.
                                assSignFragment = new AssSignDocumentFragment(uploadFiles, signers);
                                if (positionSignatures != null && positionSignatures.size() > 0) {
                                    // Boxes whose participant id appears nowhere in the JSON of
                                    // participantInfos are dropped, and boxes with no participant
                                    // id are kept. i is decremented after each removal so the
                                    // element that slid into that index is not skipped.
                                    String jsonParticipant = new Gson().toJson(participantInfos);
                                    for (int i = 0; i < positionSignatures.size(); i++) {
                                        PositionSignature position = positionSignatures.get(i);
                                        if (position.getParticipantInfoId() != null && !jsonParticipant.contains(position.getParticipantInfoId().toString())) {
                                            positionSignatures.remove(i);
                                            i--;
                                        }
                                    }
                                    assSignFragment.setPositionSignerArrayList(positionSignatures);
                                }
                                // The placement fragment shows or hides the toolbar's Next text
                                // through this callback.
                                assSignFragment.setiCallbackActivity(new AssSignDocumentFragment.ICallbackActivity() {
                                    @Override
                                    public void showButtonNext(boolean isShow) {
                                        toolbarCustom.setVisibleTextRight(isShow);
                                    }

                                    @Override
                                    public void startCooedinator() {

                                    }
                                });
                                toolbarCustom.setTitle(getString(R.string.setup_location_signing));
                                putContentToFragment(assSignFragment);
                            } else {
                                step--;
                                MISACommon.showToastWarning(context, getString(R.string.you_have_not_declared_the_recipient_please_check_again));
                            }
                        } else if (listFragment.isDownloadSuccess == CommonEnum.DownloadDocumentStatus.DOWNLOADDING) {
                            // Files are still downloading, so the step is deferred the same way as
                            // in step 3.
                            step = step - 1;
                            waitingDownload = true;
                            showDiloagLoading();
                        } else {
                            // The download failed, so a retry is offered and the wizard stays at
                            // step 3.
                            step = step - 1;
                            DialogConfirm dialogConfirm = DialogConfirm.newInstance(context.getString(R.string.retry_download), "");
                            dialogConfirm.setTextButtonYes(context.getString(R.string.retry));
                            dialogConfirm.setTextButtonNo(context.getString(R.string.cancel));
                            dialogConfirm.setIOnClickConfirm(new DialogConfirm.IOnClickConfirm() {
                                @Override
                                public void yesClick() {
                                    waitingDownload = true;
                                    showDiloagLoading();
                                    listFragment.retryDownloadAllFile();
                                }

                                @Override
                                public void noClick() {

                                }
                            });
                            dialogConfirm.show(getSupportFragmentManager(), "DialogConfirm");
                        }
                    } else {
                        // Self-signing step 4 regroups the sign fragment's boxes per file and
                        // builds a request with the current user as the only signer. It then
                        // uploads that request through the sign fragment.
                        if (signFragment != null) {
                            ArrayList<PositionSignature> positionSignerArrayList = signFragment.getPositionSignerArrayList();
                            if (uploadFiles != null) {
                                if (uploadFiles.size() > 0) {
                                    // gán vị trí ký tồn tại
                                    int maxPriority = 1;
                                    // Each file receives the boxes whose fileObjectId equals its
                                    // objectId, and every box is set to priority 1.
                                    for (int i = 0; i < uploadFiles.size(); i++) {
                                        ArrayList<PositionSignature> listPoson = new ArrayList<>();
                                        int prioty = 0;
                                        for (int j = 0; j < positionSignerArrayList.size(); j++) {
                                            if (positionSignerArrayList.get(j).getFileObjectId().equals(uploadFiles.get(i).getObjectId())) {
                                                PositionSignature position = positionSignerArrayList.get(j);
                                                position.setPriority(1);
                                                listPoson.add(position);
                                                prioty++;
                                            }
                                        }
                                        if (prioty > maxPriority) {
                                            maxPriority = prioty;
                                        }
                                        uploadFiles.get(i).setListPositionSignature(listPoson);
                                    }
                                    Type type1 = new TypeToken<ArrayList<MISAWSSignManagementFileInfoReq>>() {
                                    }.getType();
                                    // The files, now carrying their boxes, are converted into
                                    // request objects by a JSON round trip.
                                    fileInfos = gson.fromJson(gson.toJson(uploadFiles), type1);
                                    if (fileInfos != null && fileInfos.size() > 0) {
                                        if (positionSignerArrayList != null && positionSignerArrayList.size() > 0) {
                                            // tạo participan info
                                            participantInfos = new ArrayList<>();
                                            // The current user's participant id string is parsed
                                            // as a UUID and listed as the single signer, with
                                            // priority 1.
                                            MISAWSSignManagementDocumentParticipantInfoReq ownerParticipant = new MISAWSSignManagementDocumentParticipantInfoReq();
                                            ownerParticipant.setParticipantId(UUID.fromString(MISACommon.getPaticipantId()));
                                            ownerParticipant.setPriority(1);
                                            ownerParticipant.setRole(CommonEnum.RolePaticipant.SIGNER.getValue());
                                            participantInfos.add(ownerParticipant);
                                            saveDocumentReq.setListDocumentParticipant(participantInfos);
                                            saveDocumentReq.setDocument(new MISAWSSignManagementDocumentReq()
                                                    .name(documentName)
                                                    .isOrderSign(false)
                                            );
                                            saveDocumentReq.setListFile(fileInfos);
                                            // Each failure undoes the step and shows its result
                                            // through a runnable posted to the UI thread.
                                            signFragment.uploadPositionInDocument(saveDocumentReq, new UploadCallback(AddFileActivity.this) {
                                                @Override
                                                public void caculatehasdFail(MISAWSSignCoreCalculateStandardRes caculateStandardRes) {
                                                    step--;
                                                    runOnUiThread(new SignResultRunnable(this, caculateStandardRes));
                                                }

                                                @Override
                                                public void uploadDocumentFail() {
                                                    step--;
                                                    runOnUiThread(new ShowSignFailRunnable(this));
                                                }

                                                @Override
                                                public void uploadDocumentFailErrorCode(String stringCode) {
                                                    super.uploadDocumentFailErrorCode(stringCode);
                                                    step--;
                                                    runOnUiThread(new SignErrorToastRunnable(this, stringCode));
                                                }

                                                @Override
                                                public void uploadDocumentSuccess(String documentId) {
                                                    // The sign fragment confirms several digital
                                                    // signatures in turn. With countNumberDigitalsign 3,
                                                    // it calls nextConfirm while countConfirmSuccess is
                                                    // 0 or 1, and reports success when it is 2.
                                                    if (signFragment.countConfirmSuccess + 1 < signFragment.countNumberDigitalsign) {
                                                        signFragment.nextConfirm();
                                                    } else {
                                                        runOnUiThread(new DocumentSignSuccessRunnable(this, documentId));
                                                    }
                                                }
                                            });

                                        } else {
                                            // No boxes were placed, so nothing is uploaded and the
                                            // wizard stays at step 3.
                                            step--;
                                            MISACommon.showToastWarning(AddFileActivity.this, getString(R.string.warning_no_signature));
                                        }
                                    }
                                } else {
                                    // The file list is empty, which is reported the same way as
                                    // having no boxes.
                                    step--;
                                    MISACommon.showToastWarning(AddFileActivity.this, getString(R.string.warning_no_signature));
                                }
                            }
                        }
                    }

                    break;
                case 5:
                    // Step 5 takes the placed boxes and requires every signer to own at least one.
                    // It then splits the boxes per file and opens the mail setup.
                    positionSignatures = assSignFragment.getPositionSignerArrayList();
                    // checkPositionSigner decrements step itself when a signer has no box, so this
                    // branch only returns.
                    if (!checkPositionSigner(positionSignatures)){
                        return;
                    }
                    if (positionSignatures != null && positionSignatures.size() > 0) {
                        // gán vị trí ký theo từng tài liệu
                        for (int i = 0; i < uploadFiles.size(); i++) {
                            ArrayList<PositionSignature> listPoson = new ArrayList<>();
                            for (int j = 0; j < positionSignatures.size(); j++) {
                                if (positionSignatures.get(j).getFileObjectId().equals(uploadFiles.get(i).getObjectId())) {
                                    PositionSignature position = positionSignatures.get(j);
                                    listPoson.add(position);
                                    // Only a level-1 box owned by the current user, with ordered
                                    // signing on, marks that user as the first signer.
                                    if (!isFirstSignerCurrentUser && orderSign && position.getParticipantInfoId() != null && position.getParticipantInfoId().toString().equals(MISACommon.getPaticipantId()) && position.getLevel() != null && position.getLevel() == 1) {
                                        isFirstSignerCurrentUser = true;
                                    }
                                }
                            }
                            uploadFiles.get(i).setListPositionSignature(listPoson);
                        }
                        Type type1 = new TypeToken<ArrayList<MISAWSSignManagementFileInfoReq>>() {
                        }.getType();
                        fileInfos = gson.fromJson(gson.toJson(uploadFiles), type1);
                        // The mail subject starts as the document name, until one is typed (or a draft holds one).
                        if (MISACommon.isNullOrEmpty(title)) title = documentName;
                        saveDocumentReq.setListFile(fileInfos);
                        // participantInfos was built in step 4, or rebuilt when going back to step
                        // 2.
                        saveDocumentReq.setListDocumentParticipant(participantInfos);
                        // A new mail fragment gets the saved title, content, messages and login
                        // flag, so these settings survive moving back and forth.
                        sentFragment = new SentDocumentFragment(signers, receivers, this);
                        sentFragment.setTitle(title);
                        sentFragment.setContentMail(content);
                        sentFragment.setListPaticipantMessage(participantMessages);
                        sentFragment.setRequieredLogin(requiredLogin);
                        toolbarCustom.setTitle(getString(R.string.setting_sent_mail));
                        putContentToFragment(sentFragment);
                        toolbarCustom.setTvRight(getString(R.string.sent));
                    } else {
                        step--;
                        MISACommon.showToastWarning(this, getString(R.string.warning_no_signature));
                    }
                    break;
                case 6:
                    // Step 6 reads the mail settings, and an empty title keeps the wizard at step
                    // 5. getTitle is called with true here and with false when going back.
                    title = sentFragment.getTitle(true);
                    content = sentFragment.getContentMail(false);
                    if (!MISACommon.isNullOrEmpty(title)) {
                        envelopeInfo = new MISAWSSignManagementEnvelopeInfoReq();
                        envelopeInfo.setTitle(title);
                        envelopeInfo.setContent(content);
                        if (sentFragment.getListPaticipantMessage() != null) {
                            ArrayList<MISAWSSignManagementMessageEnvelope> listMessage = new ArrayList<>();
                            listMessage.addAll(sentFragment.getListPaticipantMessage());
                            envelopeInfo.setListMessage(listMessage);
                        }
                        requiredLogin = sentFragment.isRequieredLogin();
                        // The login requirement is sent as 1 or 0 on the document object set in
                        // step 4.
                        saveDocumentReq.getDocument().setRequireLoginToSign(sentFragment.isRequieredLogin() ? 1 : 0);
                        saveDocumentReq.setInfoEnvelope(envelopeInfo);
                        // typeSaveSign is set only on this send path; the exit dialog's draft save
                        // leaves whatever value the request already has.
                        saveDocumentReq.setTypeSaveSign(1);
                        sentFragment.sentDocument(saveDocumentReq);
                    } else {
                        step--;
                    }
                    break;
            }
            // Step 1 shows a close icon and later steps show a back icon; both go through
            // backStep.
            if (step == 1) {
                toolbarCustom.setImageDrawableLeftImage(context, R.drawable.ic_close_black);
            } else {
                toolbarCustom.setImageDrawableLeftImage(context, R.drawable.ic_back_black);
            }
        } catch (Exception e) {
            // Any exception in a step undoes the increment, so the wizard stays on the previous
            // screen.
            step--;
            MISACommon.handleException(e, "AddFileActivity nextStepScreen");
        }
    }

    /**
     * Checks signers from last to first by searching for each signer's id in the JSON of all
     * boxes. The first signer not found gets a warning that names them, and step is decremented.
     * For example, with signers A and B and boxes only for A, B is checked first and named. An
     * empty signer list returns false without a warning, and an exception ends the check,
     * returning what had been found so far.
     */
    public boolean checkPositionSigner(ArrayList<PositionSignature> positionSignatures){
        // chỉ trả về true khi có ít nhất một người ký và mọi người ký đều có vị trí ký
        boolean isValid = false;
        try {
            Gson gson = new Gson();
            String positionString = gson.toJson(positionSignatures);
            for (int i = signers.size() - 1; i >= 0 ; i--) {
                boolean isExistsSigner = positionString.contains(signers.get(i).getId().toString());
                if (!isExistsSigner ){
                    MISACommon.showToastWarning(this, String.format("%s %s",getString(R.string.warning_no_enough_signer),signers.get(i).getFullName()));
                    step--;
                    return false;
                }
                isValid = true;
            }
        }catch (Exception e){
            MISACommon.handleException(e,"AddFileActivity checkPositionSigner");
        }
        return isValid;
    }

    /**
     * The upload callback of self-signing; the result runnables reach the activity through its field.
     */
    public abstract static class UploadCallback implements SignDocumentFragment.ICallbackUploadtDocument {
        public final AddFileActivity activity;

        public UploadCallback(AddFileActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Holds a step number; onEventStep below accepts one and does nothing with it.
     */
    public static class EventStep {
        public int step;

        public EventStep(int step) {
            this.step = step;

        }
    }

    public void onEventStep(EventStep eventStep) {
    }

    /**
     * Joins the missing levels with commas, so levels 2 and 4 become "2, 4", and formats them into
     * the order-sign warning text. The dialog's button callbacks do nothing.
     */
    public final void showOrderSignWarning(List<String> indexs) {
        try {
            StringBuilder index = new StringBuilder();
            for (int i = 0; i < indexs.size(); i++) {
                index.append(indexs.get(i));
                if (i < indexs.size() - 1) {
                    index.append(", ");
                }
            }
            DialogWarningBase dialog = DialogWarningBase.newInstance(CommonEnum.DialogWarningType.WarningOrderSign);
            dialog.setContent(String.format(getString(R.string.des_warning_order_sign), index));
            dialog.setIOnClickConfirm(new DialogWarningBase.IOnClickConfirm() {
                @Override
                public void yesClick(String name) {
                }

                @Override
                public void noClick() {

                }
            });
            dialog.show(getSupportFragmentManager(), "DialogWarningBase");
        } catch (Exception e) {
            MISACommon.handleException(e, "AddFileActivity");
        }
    }

    /**
     * The toolbar's right text (Next, Complete or Send, depending on the step) advances the wizard
     * through goNextStep.
     */
    public View.OnClickListener onClickStep = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            goNextStep();
        }
    };

    /**
     * At step 1, once participants have been recorded, leaving asks whether to exit or save a
     * draft; otherwise it acts like the system back.
     */
    public View.OnClickListener backStep = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (step == 1) {
                if (participantInfos != null && participantInfos.size() > 0) {
                    DialogWarningExitDoc dialogWarningExitDoc = new DialogWarningExitDoc();
                    dialogWarningExitDoc.setIOnClickConfirm(new DialogWarningExitDoc.IOnClickConfirm() {
                        @Override
                        public void exitClick() {
                            finish();
                        }

                        @Override
                        public void saveClick() {
                            // Saving a draft sends the last known title, content, messages, files
                            // and participants through the list fragment, then closes the dialog.
                            // Messages come from the mail fragment only if it was created.
                            envelopeInfo = new MISAWSSignManagementEnvelopeInfoReq();
                            envelopeInfo.setTitle(title);
                            envelopeInfo.setContent(content);
                            envelopeInfo.setExpiredDate(null);
                            ArrayList<MISAWSSignManagementMessageEnvelope> listMessage = new ArrayList<>();
                            if (sentFragment != null && sentFragment.getListPaticipantMessage() != null) {
                                listMessage.addAll(sentFragment.getListPaticipantMessage());
                            }
                            envelopeInfo.setListMessage(listMessage);
                            saveDocumentReq.setInfoEnvelope(envelopeInfo);
                            saveDocumentReq.setListFile(fileInfos);
                            saveDocumentReq.setListDocumentParticipant(participantInfos);
                            listFragment.saveDraftDocument(saveDocumentReq);
                            dialogWarningExitDoc.dismiss();
                        }
                    });
                    dialogWarningExitDoc.show(getSupportFragmentManager(), "DialogWarningExitDoc");
                    return;
                }
            }
            onBackPressed();
        }
    };

    /**
     * Goes back one step and saves what the screen being left holds. The switch runs on the new
     * step, so case 4 saves the mail settings from step 5, and case 3 saves the boxes from step 4.
     * At step 1 it finishes the activity instead.
     */
    @Override
    public void onBackPressed() {
        try {
            if (step - 1 >= 1) {
                step--;
                MISACommon.hideKeyboard(this);
                switch (step) {
                    case 1:
                        // Back at step 1, the document part of the request is rebuilt so that a
                        // draft saved from the exit dialog carries the name, ordering, sender
                        // avatar and login flag.
                        saveDocumentReq.setDocument(new MISAWSSignManagementDocumentReq()
                                .name(documentName)
                                .isOrderSign(orderSign)
                                .urlAvatarSender(MISACommon.getUserInfoInCache().avatar)
                                .requireLoginToSign(requiredLogin != null && requiredLogin ? 1 : 0)
                        );
                        toolbarCustom.setTitle(getString(R.string.upload_document));
                        toolbarCustom.setTvRight(getString(R.string.next));
                        toolbarCustom.setVisibleTextRight(true);
                        break;
                    case 2:
                        if (signType != CommonEnum.SignType.only_me_sign) {
                            signers = addParticipantFragment.getListSigner();
                            receivers = addParticipantFragment.getLisReceiver();
                            // Participant infos are rebuilt here with signer priority taken from
                            // list position (i + 1), unlike step 4, which uses each signer's own
                            // priority and level. Receivers are added only when signers is not
                            // null.
                            participantInfos = new ArrayList<>();
                            if (signers != null) {
                                for (int i = 0; i < signers.size(); i++) {
                                    SignerReq partitipant = signers.get(i);
                                    MISAWSSignManagementDocumentParticipantInfoReq participantInfo = new MISAWSSignManagementDocumentParticipantInfoReq();
                                    participantInfo.setParticipantId(partitipant.getId());
                                    participantInfo.setPriority(i + 1);
                                    participantInfo.setRole(CommonEnum.RolePaticipant.SIGNER.getValue());
                                    participantInfo.setPassword(partitipant.getPassOpentDoc());
                                    participantInfos.add(participantInfo);
                                }
                                for (SignerReq reiceiver : receivers) {
                                    MISAWSSignManagementDocumentParticipantInfoReq participantInfo = new MISAWSSignManagementDocumentParticipantInfoReq();
                                    participantInfo.setParticipantId(reiceiver.getId());
                                    participantInfo.setPriority(receivers.indexOf(reiceiver) + 1);
                                    participantInfo.setRole(CommonEnum.RolePaticipant.RECEIVER.getValue());
                                    participantInfo.setPassword(reiceiver.getPassOpentDoc());
                                    participantInfos.add(participantInfo);
                                }
                            }
                        } else {
                            // Self-signing keeps the boxes that were placed in the sign fragment.
                            positionSignatures = signFragment.getPositionSignerArrayList();
                        }
                        toolbarCustom.setTitle(getString(R.string.select_sign_type));
                        toolbarCustom.setVisibleTextRight(false);
                        toolbarCustom.setTvRight("");
                        break;
                    case 3:
                        if (signType != CommonEnum.SignType.only_me_sign) {
                            toolbarCustom.setTitle(getString(R.string.declare_signer));
                            toolbarCustom.setTvRight(getString(R.string.next));
                            toolbarCustom.setVisibleTextRight(true);
                            // The boxes placed on the placement screen are kept, so step 4 can
                            // hand them to the next placement fragment.
                            positionSignatures = assSignFragment.getPositionSignerArrayList();
                        } else {
                            toolbarCustom.setTitle(getString(R.string.sign));
                            toolbarCustom.setTvRight(getString(R.string.complete));
                        }
                        break;
                    case 4:
                        requiredLogin = sentFragment.isRequieredLogin();
                        title = sentFragment.getTitle(false);
                        content = sentFragment.getContentMail(false);
                        // Messages are replaced only when the mail fragment has some, so an empty
                        // list keeps the earlier ones.
                        if (sentFragment.getListPaticipantMessage() != null && sentFragment.getListPaticipantMessage().size() > 0) {
                            participantMessages.clear();
                            participantMessages.addAll(sentFragment.getListPaticipantMessage());
                        }
                        toolbarCustom.setTitle(getString(R.string.setup_location_signing));
                        toolbarCustom.setTvRight(getString(R.string.next));
                        break;
                }
                if (step == 1) {
                    toolbarCustom.setImageDrawableLeftImage(context, R.drawable.ic_close_black);
                } else {
                    toolbarCustom.setImageDrawableLeftImage(context, R.drawable.ic_back_black);
                }
            } else {
                // Already at step 1, so going back closes the wizard.
                finish();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "AddFileActivity nextStepScreen");
        }
        // Runs after the rollback on every path, including after finish() and after an exception.
        super.onBackPressed();
    }

    /**
     * Must run after ButterKnife.bind in initView, because it uses the bound toolbar.
     */
    public void initCustomToolbar() {
        try {
            toolbarCustom.setOnClickLeftImage(backStep);
            toolbarCustom.setOnClickRightTextView(onClickStep);
        } catch (Exception e) {
            MISACommon.handleException(e, "AddFileActivity + initCustomToolbar");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Empties the app's download/upload working folder when the screen is destroyed, whether
        // the flow was sent, saved or abandoned.
        MISACommon.removeFileInFolderDownUpApp();
    }

    /**
     * Called when a sign type is picked at step 2; it increments step to 3 before showing it.
     * Choosing a different type from the one picked before clears the placed boxes, so boxes from
     * the other flow are not reused. Picking only_me_sign records the current user as the sole
     * signer, with priority 1.
     */
    @Override
    public void signType(CommonEnum.SignType signType) {
        try {
            step++;
            if (this.signType != null && this.signType != signType) {
                if (positionSignatures != null) {
                    positionSignatures.clear();
                }
            }
            if (signType == CommonEnum.SignType.only_me_sign) {
                participantInfos = new ArrayList<>();
                MISAWSSignManagementDocumentParticipantInfoReq ownerParticipant = new MISAWSSignManagementDocumentParticipantInfoReq();
                ownerParticipant.setParticipantId(UUID.fromString(MISACommon.getPaticipantId()));
                ownerParticipant.setPriority(1);
                ownerParticipant.setRole(CommonEnum.RolePaticipant.SIGNER.getValue());
                participantInfos.add(ownerParticipant);
            }
            this.signType = signType;
            showCurrentStep();
        } catch (Exception e) {
            MISACommon.handleException(e, "AddFileActivity signType");
        }
    }

    /**
     * The mail fragment's send request is treated as a Next tap, so the one-second guard applies
     * and step 6 runs.
     */
    @Override
    public void sentDocument() {
        goNextStep();
    }

    /**
     * Chooses the result shown on the home screen. If the current user's id appears in the
     * signers' JSON, they are told it is their turn, unless ordered signing is on and they own no
     * level-1 box. That case, and a user who is not among the signers, gives assign_success. The
     * event is posted with the signer id, and the activity closes.
     */
    @Override
    public void sentDocumentSuccess(String signerId) {
        Gson gson = new Gson();
        String jsonSigners = gson.toJson(signers);
        CommonEnum.SuccessType successType;
        if (jsonSigners.contains(MISACommon.getPaticipantId())) {
            if (orderSign && !isFirstSignerCurrentUser) {
                successType = CommonEnum.SuccessType.assign_success;
            } else {
                successType = CommonEnum.SuccessType.your_turn_to_sign;
            }
        } else {
            successType = CommonEnum.SuccessType.assign_success;
        }
        // bắn sự kiện về trang chủ
        EventBus.getDefault().post(new EventBackToMain("Docs", successType.getValue(), signerId));
        finish();
    }

    @Override
    public void sentDocumentFail() {
        // The send failed, so step returns from 6 to 5 and the mail screen stays for another try.
        step--;
        MISACommon.showToastError(context, getString(R.string.err_default));
    }

    /**
     * Resumes a step that was deferred for downloading. Only when waitingDownload is set does it
     * refresh the file list, hide the loading dialog and re-advance step on the UI thread. Without
     * the flag the call is ignored, so a finished download at step 1 does not move the wizard.
     */
    @Override
    public void uploadSuccess() {
        if (waitingDownload) {
            waitingDownload = false;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    uploadFiles = listFragment.getListDocument();
                    hideDialogLoading();
                    step++;
                    showCurrentStep();
                }
            });

        }
    }
}
