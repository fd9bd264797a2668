/*
 * Runs one action over a batch of documents and tracks the status of each row: approve all, reject
 * all, or sign all. Setters store the document JSON, the action, the type, the reason and the
 * linked-device details before bindData runs. bindData then either sends one approval or rejection
 * batch, or reads the cached sign-all selection and starts signing. Digital signing runs in
 * rounds: positions are grouped per round, each round computes a hash, gets confirmation through a
 * bottom sheet or a separate app, and signs its group on a success event. The shared counters
 * countNumberDigitalSign and countConfirmSuccess link these steps, and pendingDocumentIds drives
 * signing again.
 */
package vn.com.cyretro.wesign.screen.document.process.processdocument;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ResendConfirmListener;
import unnamed.ProcessDocumentResendListener;
import unnamed.DoneClickListener;
import unnamed.LeftImageClickListener;
import unnamed.ReSignClickListener;

import vn.com.cyretro.sdk.model.MISAWSFileManagementApproveDocumentReq;
import vn.com.cyretro.sdk.model.MISAWSFileManagementApproveDocumentRes;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDevice;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDigitalAndElectronic;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentDetailDto;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentDigitalSign;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentParticipantOverviewDto;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentSignMulti;
import vn.com.cyretro.sdk.model.MISAWSFileManagementFileDigitalSign;
import vn.com.cyretro.sdk.model.MISAWSFileManagementFileToSign;
import vn.com.cyretro.sdk.model.MISAWSFileManagementFillterDocumentSignMulti;
import vn.com.cyretro.sdk.model.MISAWSFileManagementHasPassWord;
import vn.com.cyretro.sdk.model.MISAWSFileManagementListPosition;
import vn.com.cyretro.sdk.model.MISAWSFileManagementPositionSignature;
import vn.com.cyretro.sdk.model.MISAWSSignCoreCalculateDocumentRes;
import vn.com.cyretro.sdk.model.MISAWSSignCoreCalculateStandardRes;
import vn.com.cyretro.sdk.model.MISAWSSignCoreFilesToSign;
import vn.com.cyretro.sdk.model.MISAWSSignManagementDevice;
import vn.com.cyretro.sdk.model.MISAWSSignManagementEnvelopeRejectDto;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.baseAdapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.wesign.base.fragment.BaseListFragment;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.CommonEnum.ActionWithDocumentType;
import vn.com.cyretro.wesign.common.CommonEnum.PositionStatus;
import vn.com.cyretro.wesign.common.CommonEnum.ProcessDocumentStatus;
import vn.com.cyretro.wesign.common.CommonEnum.ProcessDocumentType;
import vn.com.cyretro.wesign.common.CommonEnum.TypeReject;
import vn.com.cyretro.wesign.common.LogUtil;
import vn.com.cyretro.wesign.common.MISACache;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.common.MISAConstant;
import vn.com.cyretro.wesign.customview.CustomButton;
import vn.com.cyretro.wesign.customview.DialogWarningBase;
import vn.com.cyretro.wesign.event.EventBackToMain;
import vn.com.cyretro.wesign.event.EventVerifyPedingRequestSign;
import vn.com.cyretro.wesign.network.param.docs.PositionSignature;
import vn.com.cyretro.wesign.network.response.Certificate;
import vn.com.cyretro.wesign.network.response.Document.DocumentResponse;
import vn.com.cyretro.wesign.network.response.signatures.Signature;
import vn.com.cyretro.wesign.screen.document.documentdetail.SignDocumentActivity;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.certificateexpiredate.DialogWarningCertificateExpireDate;
import vn.com.cyretro.wesign.screen.verifysigndocument.BottomSheetVerifySignDocument;
import vn.com.cyretro.wesign.widget.ToolbarCustom;

import static vn.com.cyretro.wesign.common.MISACommon.isNullOrEmpty;
import static vn.com.cyretro.wesign.common.MISACommon.isPackageInstalled;
import static vn.com.cyretro.wesign.common.MISAConstant.KEY_CERTIFICATE_SELECTED;
import static vn.com.cyretro.wesign.common.MISAConstant.KEY_DIGITAL_SIGNATURE_SELECTED;
import static vn.com.cyretro.wesign.common.MISAConstant.KEY_ELECTRONIC_SIGNATURE_SELECTED;
import static vn.com.cyretro.wesign.common.MISAConstant.KEY_PROCESS_SIGN_ALL_DOCUMENT_LIST;

/**
 * Màn hình thực hiện các tác vụ với nhiều văn bản: đồng ý, từ chối, thực hiện ký nhiều văn bản
 */
public class ProcessDocumentFragment extends BaseListFragment<DocumentResponse, ProcessDocumentPresenter> implements IProcessDocumentView, ProcessDocumentAdapter.ItemListener, BottomSheetVerifySignDocument.ICallback {
    /**
     * Toolbar bound by ButterKnife; initListenner gives its left image a LeftImageClickListener,
     * and bindData sets its title from the chosen action.
     */
    @BindView(R.id.toolbarCustom)
    public ToolbarCustom toolbarCustom;
    /**
     * Row adapter, created once by getAdapter; the status helpers change the process status of
     * rows in documents and then call notifyDataSetChanged on it.
     */
    public ProcessDocumentAdapter adapter;
    /**
     * JSON array of DocumentResponse objects that must be set before start-up; bindData parses it
     * into documents with Gson, and a null value leaves documents null.
     */
    public String processDocumentListJson;
    /**
     * Action code compared with ActionWithDocumentType values in bindData; when the type is
     * APPROVAL_ALL it chooses between approving and rejecting.
     */
    public int processDocumentAction;
    /**
     * Type code compared with ProcessDocumentType values: APPROVAL_ALL sends a batch request,
     * SIGN_ALL starts the signing flow, and any other value only lists the documents.
     */
    public int processDocumentType;
    /**
     * Sign-all input parsed from the cache in bindData; its three lists split the documents into
     * combined, electronic-only and digital-only groups.
     */
    public MISAWSFileManagementFillterDocumentSignMulti filterDocumentSignMulti;
    /**
     * Danh sách văn bản cần xử lý
     */
    public List<DocumentResponse> documents;
    /**
     * Lý do đồng ý hoặc từ chối
     */
    public String reason;
    /**
     * Done button; the result handlers make it visible once a batch or signing pass ends, and
     * DoneClickListener handles taps.
     */
    @BindView(R.id.btnDone)
    public CustomButton btnDone;
    /**
     * Status line; it shows the waiting text for the chosen action and is later replaced by the
     * completed text.
     */
    @BindView(R.id.ctvWaitingProcessDocument)
    public TextView ctvWaitingProcessDocument;
    /**
     * Shows the document count, formatted with document_number_format.
     */
    @BindView(R.id.ctvDocumentNumber)
    public TextView ctvDocumentNumber;
    /**
     * Shows the signed count against the total after a partial signing pass; it is hidden once
     * every row has succeeded.
     */
    @BindView(R.id.ctvSuccessNumber)
    public TextView ctvSuccessNumber;
    /**
     * Sign-again link: showSignSuccess shows it after a pass, onSignSuccess hides it when every
     * row succeeded, and ReSignClickListener handles taps.
     */
    @BindView(R.id.ctvReSignDocument)
    public TextView ctvReSignDocument;
    /**
     * Có phải đã ký xong không
     */
    public boolean signCompleted;

    /**
     * Danh sách văn bản vừa ký số vừa ký điện tử, văn bản ký điện tử và văn bản ký số
     */
    public List<MISAWSFileManagementDigitalAndElectronic> digitalAndElectronicList;
    /**
     * Electronic-only documents from the sign-all input; signElectronicDocument sends all of them
     * in one presenter call.
     */
    public List<MISAWSFileManagementDocumentSignMulti> documentSignMultiList;
    /**
     * Digital documents whose positions are split into confirmation rounds.
     * signCombieElectronicDocument also appends the digital part of each combined item here, and
     * the round handlers read this field for hashing, signing and status updates.
     */
    public List<MISAWSFileManagementDocumentDigitalSign> documentDigitalSignList;
    /**
     * Kết quả tính hash
     */
    public List<MISAWSSignCoreCalculateDocumentRes> calculateResList;
    /**
     * Chứng thư số lựa chọn
     */
    public Certificate certificate;
    /**
     * Chữ ký số lựa chọn
     */
    public Signature digitalSignature;
    /**
     * Chữ ký điện tử lựa chọn
     */
    public Signature electronicSignature;

    /**
     * Emai tài khoản sign
     */
    public String emailAccountEsign;
    /**
     * Bottomsheet xác nhận chứng thư số ký
     */
    public BottomSheetVerifySignDocument verifySignSheet;
    /**
     * Request id tạo bộ số
     */
    public String requestId;

    /**
     * Transaction id from the latest hash calculation; it is handed to the confirmation bottom
     * sheet.
     */
    public String transactionId;

    /**
     * Id of the linked device. When it is set and the signing app is installed, confirmation goes
     * through that app, and onActivityResult compares the device id the app returns with this
     * value.
     */
    public String deviceIdLinked;
    /**
     * Device name passed to the confirmation bottom sheet.
     */
    public String deviceNameLinked;

    /**
     * A FAILED or TIMEOUT event received while the fragment was not resumed; onResume handles it
     * again and then clears it.
     */
    public EventVerifyPedingRequestSign pendingVerifyEvent;
    /**
     * Nhóm vị trí ký theo từng lần xác nhận
     */
    public List<List<PositionSignature>> positionSignatureGroups;
    /**
     * Authorisation timeout passed to the bottom sheet; it keeps the value from the last hash
     * response that carried one.
     */
    public int signingAuthorizeTimeout;


    /**
     * Tổng số lần confirm ký
     */
    public int countNumberDigitalSign = 1;
    /**
     * số lần confirm đã thành công
     */
    public int countConfirmSuccess = 0;
    /** Request code of the signing app's device confirmation (onActivityResult). */
    public static int requestCode = 102;


    /**
     * Ids of digital documents counted as signed by the last updateViewDocumentStatus call; each
     * call clears the list and refills it.
     */
    public List<UUID> signedDocumentIds = new ArrayList<>();
    /**
     * Ids of digital documents not yet fully signed. updateViewDocumentStatus fills it,
     * updateDocumentStatusAfterSign removes a signed id from it, and resignAllDocument and
     * showWarningNeedSign read it.
     */
    public List<UUID> pendingDocumentIds = new ArrayList<>();
    /**
     * Index of the calculation result whose request id calculateHashSuccess keeps.
     */
    public static final int INITIAL_INDEX = 0;

    @Override
    public ProcessDocumentPresenter getPresenter() {
        // Each call builds a new ProcessDocumentPresenter with this fragment as its view.
        return new ProcessDocumentPresenter(this);
    }

    @Override
    public int getFormID() {
        return R.layout.fragment_process_document;
    }

    @Override
    public BaseRecyclerViewAdapter<DocumentResponse> getAdapter() {
        // The adapter is created once, but every call replaces documents with a fresh empty list
        // bound to the adapter. bindData later reassigns documents to the parsed list and passes
        // that list to afterLoadedDataSuccess.
        if (adapter == null) {
            adapter = new ProcessDocumentAdapter(getActivity(), this);
        }
        documents = new ArrayList<>();
        // The cast holds because the list was just created as an ArrayList.
        adapter.setData((ArrayList<DocumentResponse>) documents);
        return adapter;
    }

    @Override
    public void excuteLoadData() {

    }

    @Override
    public void fragmentGettingStarted(View view) {
        // Listeners are attached first and the data bound second; an exception from either step
        // goes to handleException instead of being thrown.
        try {
            initListenner();
            bindData();
        } catch (Exception e) {
            MISACommon.handleException(e, "ProcessDocumentFragment fragmentGettingStarted");
        }
    }

    /**
     * Các sự kiện cho view
     */
    private void initListenner() {
        try {
            // Each listener receives this fragment; what a tap does is defined in the listener
            // classes.
            toolbarCustom.setOnClickLeftImage(new LeftImageClickListener(this));
            btnDone.setOnClickListener(new DoneClickListener(this));
            ctvReSignDocument.setOnClickListener(new ReSignClickListener(this));
        } catch (Exception e) {
            MISACommon.handleException(e, "ProcessGroupDocumentFragment initListenner");
        }
    }

    /**
     * Bind dữ liệu lên view
     */
    public final void bindData() {
        try {
            // The anonymous TypeToken subclass keeps the List<DocumentResponse> element type for
            // Gson. A null or empty JSON string makes fromJson return null, which the check below
            // handles.
            documents = new Gson().fromJson(processDocumentListJson, new TypeToken<List<DocumentResponse>>() {
            }.getType());
            if (documents != null) {
                afterLoadedDataSuccess(documents);
                ctvDocumentNumber.setText(String.format(getString(R.string.document_number_format), String.valueOf(documents.size())));
            }
            // For APPROVAL_ALL the list is passed to afterLoadedDataSuccess and the count is set a
            // second time, and then a single batch request covers every document.
            if (processDocumentType == ProcessDocumentType.APPROVAL_ALL.getValue()) {
                if (documents != null) {
                    afterLoadedDataSuccess(documents);
                    ctvDocumentNumber.setText(String.format(getString(R.string.document_number_format), String.valueOf(documents.size())));
                }
                // ACCEPT_APPROVAL builds one approval request per document and REJECT_APPROVAL
                // builds one reject request per document, both with the stored reason. The results
                // arrive in approvalDocumentSuccess or approvalDocumentFail, or in
                // rejectDocumentSuccess or rejectDocumentFail.
                if (processDocumentAction == ActionWithDocumentType.ACCEPT_APPROVAL.getValue()) {
                    ctvWaitingProcessDocument.setText(getString(R.string.waiting_process_approval_document_all));
                    toolbarCustom.setTitle(getString(R.string.approval_all));
                    //Xử lý đồng ý tất cả
                    presenter.approvalDocument(buildApprovalRequests());
                } else if (processDocumentAction == ActionWithDocumentType.REJECT_APPROVAL.getValue()) {
                    ctvWaitingProcessDocument.setText(getString(R.string.waiting_process_reject_approval_document_all));
                    toolbarCustom.setTitle(getString(R.string.reject_all));
                    //Xử lý từ chối tất cả
                    presenter.rejectDocument(buildRejectRequests());
                }
            } else if (processDocumentType == ProcessDocumentType.SIGN_ALL.getValue()) {
                // The sign-all input and the chosen certificate and signatures are read from the
                // cache as JSON. Only the document list is required; a missing certificate or
                // signature leaves that field null, which later skips the signing path that needs
                // it.
                String processSignAllDocumentListJson = MISACache.getInstance().getString(KEY_PROCESS_SIGN_ALL_DOCUMENT_LIST);
                String electronicSignatureJson = MISACache.getInstance().getString(KEY_ELECTRONIC_SIGNATURE_SELECTED);
                String digitalSignatureJson = MISACache.getInstance().getString(KEY_DIGITAL_SIGNATURE_SELECTED);
                String certificateJson = MISACache.getInstance().getString(KEY_CERTIFICATE_SELECTED);
                // Without the cached sign-all list the method returns before the sign-all title
                // and status text are set, and nothing is signed.
                if (processSignAllDocumentListJson == null) return;
                toolbarCustom.setTitle(getString(R.string.sign_all));
                ctvWaitingProcessDocument.setText(getString(R.string.waiting_process_sign_document_all));
                //Xử lý ký tất cả
                filterDocumentSignMulti = new Gson().fromJson(processSignAllDocumentListJson, MISAWSFileManagementFillterDocumentSignMulti.class);

                if (certificateJson != null) {
                    certificate = new Gson().fromJson(certificateJson, Certificate.class);
                }

                if (electronicSignatureJson != null) {
                    electronicSignature = new Gson().fromJson(electronicSignatureJson, Signature.class);
                }
                if (digitalSignatureJson != null) {
                    digitalSignature = new Gson().fromJson(digitalSignatureJson, Signature.class);
                }

                // Fresh id lists for this pass; updateViewDocumentStatus clears and refills them
                // after a round ends or fails.
                signedDocumentIds = new ArrayList<>();
                pendingDocumentIds = new ArrayList<>();
                //Kiểm tra object có null không
                if (filterDocumentSignMulti != null) {
                    // The lists are also kept in fields, because the round handlers read them
                    // after the asynchronous presenter calls return.
                    digitalAndElectronicList = filterDocumentSignMulti.getListDocumentDigitalAndElectronic();
                    documentSignMultiList = filterDocumentSignMulti.getListDocumentElectronic();
                    documentDigitalSignList = filterDocumentSignMulti.getListDocumentDigital();
                    processSignDocument(digitalAndElectronicList, documentSignMultiList, documentDigitalSignList);
                }


            }
        } catch (Exception e) {
            MISACommon.handleException(e, "ProcessGroupDocumentFragment bindData");
        }
    }

    /**
     * Xử lý ký các văn bản theo loại ký
     */
    public final void processSignDocument(List<MISAWSFileManagementDigitalAndElectronic> digitalAndElectronicList, List<MISAWSFileManagementDocumentSignMulti> documentSignMultiList, List<MISAWSFileManagementDocumentDigitalSign> documentDigitalSignList) {
        // Combined documents come first: when any exist and a certificate is chosen, only the
        // combined path runs, and that path signs the electronic-only list itself. Otherwise the
        // digital and electronic paths may both run, one after the other, each with its own
        // presenter call.
        try {
            //Xử lý ký tổ hợp trước
            if (digitalAndElectronicList != null && digitalAndElectronicList.size() > 0 && certificate != null) {
                signCombieElectronicDocument(digitalAndElectronicList, documentSignMultiList, documentDigitalSignList);
            } else {
                //Xử lý ký số
                if (documentDigitalSignList != null && documentDigitalSignList.size() > 0 && certificate != null) {
                    // Digital signing needs a certificate; without one these documents are left
                    // untouched.
                    signDigitalDocument(documentDigitalSignList, documentSignMultiList);
                }
                // Xử lý ký điện tử
                if (documentSignMultiList != null && documentSignMultiList.size() > 0) {
                    // Electronic signing runs whether or not the digital branch ran; it still
                    // needs electronicSignature, which is checked inside.
                    signElectronicDocument(documentSignMultiList);
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "ProcessDocumentFragment processSignDocument");
        }
    }

    /**
     * xử lý ký số tài liệu
     */
    public final void signDigitalDocument(List<MISAWSFileManagementDocumentDigitalSign> documentDigitalSignList, List<MISAWSFileManagementDocumentSignMulti> documentSignMultiList) {

        try {
            // countNumberDigitalSign must be known before genarateListConfirm runs, because that
            // method builds that many position groups. The first hash uses the group at
            // countConfirmSuccess, the current round index.
            if (documentDigitalSignList.size() > 0) {
                countNumberDigitalSign = calculateNumberConfirm(documentDigitalSignList);
                genarateListConfirm(documentDigitalSignList, documentSignMultiList);
                this.documentDigitalSignList = documentDigitalSignList;
                // With no groups there is nothing to confirm, so a generic warning toast is shown
                // instead of the hash call.
                if (positionSignatureGroups.size() > 0) {
                    presenter.calculateHash(getDocumentNames(documentDigitalSignList), documentDigitalSignList, certificate, digitalSignature, positionSignatureGroups.get(countConfirmSuccess), null);
                } else {
                    MISACommon.showToastWarning(getContext(), getString(R.string.err_default));
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "ProcessDocumentFragment signDigitalDocument");
        }
    }

    /**
     * Xử lý số lần cần confirm ký
     */
    public int calculateNumberConfirm(List<MISAWSFileManagementDocumentDigitalSign> dataReq) {
        // Starts from the current field values, so across calls the counts only grow. A file with
        // one position or none leaves both counters unchanged. For a file with more positions,
        // each copy is matched by id to flag those with the signed status. Then only positions
        // that require a digital signature count: unsigned ones raise the round count, while the
        // confirm tally adds one for each signed position and subtracts one for each unsigned one.
        try {
            for (MISAWSFileManagementDocumentDigitalSign digitalSignPerFileDoc : dataReq) {
                if (digitalSignPerFileDoc.getListFiSign() != null) {
                    for (MISAWSFileManagementFileDigitalSign fileToSign : digitalSignPerFileDoc.getListFiSign()) {
                        if (fileToSign != null && fileToSign.getListPosition() != null) {
                            int countConfirmSuccessPerDoc = 0;
                            int countConfirmPerDoc = 0;
                            List<MISAWSFileManagementListPosition> itemPositions = fileToSign.getListPosition();
                            // Example: a file with three required positions, one of them signed,
                            // has 2 unsigned, so countNumberDigitalSign becomes at least 2; its
                            // tally is 1 - 1 - 1 = -1, which cannot raise countConfirmSuccess from
                            // 0.
                            if (itemPositions.size() > 1) {
                                // A JSON round trip copies the positions into new
                                // PositionSignature objects, so sign flags and file ids can be set
                                // on the copies.
                                String positionSignaturePendingJson = new Gson().toJson(itemPositions);
                                List<PositionSignature> listPositionSignatureConfirm = new Gson().fromJson(
                                        positionSignaturePendingJson,
                                        new TypeToken<ArrayList<PositionSignature>>() {
                                        }.getType());

                                for (PositionSignature positionSignatureConfirm :  listPositionSignatureConfirm) {
                                    for (MISAWSFileManagementListPosition positionSigned : itemPositions) {
                                        // The inner loop stops at the first position with the same
                                        // id that has the signed status.
                                        if (positionSignatureConfirm.getId().equals(positionSigned.getId())) {
                                            if (positionSigned.getStatus() != null && positionSigned.getStatus() == PositionStatus.Singned.getValue()) {
                                                positionSignatureConfirm.setSignSucess(true);
                                                break;
                                            }
                                        }
                                    }
                                    // The file id is stored as a string on each copy, so later
                                    // code can match positions by file object id.
                                    if (fileToSign.getFileId() != null) {
                                        positionSignatureConfirm.setFileObjectId(fileToSign.getFileId().toString());
                                    }
                                    if (positionSignatureConfirm.getIsRequiredDigitalSignature() != null && positionSignatureConfirm.getIsRequiredDigitalSignature()) {
                                        if (!positionSignatureConfirm.isSignSucess()) {
                                            countConfirmSuccessPerDoc += 1;
                                        }
                                    }

                                    if (positionSignatureConfirm.getIsRequiredDigitalSignature() != null && positionSignatureConfirm.getIsRequiredDigitalSignature()) {
                                        if (positionSignatureConfirm.isSignSucess()) {
                                            countConfirmPerDoc += 1;
                                        } else {
                                            countConfirmPerDoc -= 1;
                                        }
                                    }
                                }
                                //Tổng số lần confirm trên các file tài liệu
                                if (countConfirmSuccessPerDoc > countNumberDigitalSign) {
                                    // The round count becomes the largest number of unsigned
                                    // required positions in any single file, since each round
                                    // takes at most one position per file in genarateListConfirm.
                                    countNumberDigitalSign = countConfirmSuccessPerDoc;
                                }
                                //Tổng confirm success trên các file tài liệu
                                if (countConfirmPerDoc > countConfirmSuccess) {
                                    countConfirmSuccess = countConfirmPerDoc;
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // On an exception, the count reached so far is still returned.
            MISACommon.handleException(e, "ProcessDocumentFragment caculateNumberConfirm");
        }
        return countNumberDigitalSign;
    }

    /**
     * Builds positionSignatureGroups, one list per confirmation round. Positions of the electronic
     * documents whose flag says no digital signature is needed go only into round 0. Copies of
     * every position of the digital files, with their sign flags and file ids, form a pending
     * pool. For each of countNumberDigitalSign rounds, each file takes its first unsigned pending
     * position, matched by file info id or else by file object id, and that position leaves the
     * pool. Example: file A has two unsigned positions and file B one, over two rounds: round 0
     * holds A1 and B1, round 1 holds A2.
     */
    public void genarateListConfirm(List<MISAWSFileManagementDocumentDigitalSign> documentDigitalSigns, List<MISAWSFileManagementDocumentSignMulti> documentSignMulties) {
        try {
            // The groups are rebuilt from scratch on each call, so their indices match the current
            // countNumberDigitalSign.
            positionSignatureGroups = new ArrayList<>();
            List<PositionSignature> listConfirmDigitalSuccess = new ArrayList<>();
            if (documentSignMulties != null) {
                for (MISAWSFileManagementDocumentSignMulti documentSignMulti : documentSignMulties) {
                    if (documentSignMulti.getListFileToSign() != null) {
                        for (MISAWSFileManagementFileToSign fileToSign : documentSignMulti.getListFileToSign()) {
                            if (fileToSign != null && fileToSign.getListPositionSignature() != null) {
                                List<MISAWSFileManagementPositionSignature> itemPositions = fileToSign.getListPositionSignature();
                                String positionSignatureConfirmJson = new Gson().toJson(itemPositions);
                                List<PositionSignature> itemPositionSignatures = new Gson().fromJson(positionSignatureConfirmJson,
                                        new TypeToken<ArrayList<PositionSignature>>() {
                                        }.getType());

                                // Each copied position gets the file id both as a value and as a
                                // string, so it can be matched to its file later.
                                for (PositionSignature itemPosition : itemPositionSignatures) {
                                    //Set file id
                                    itemPosition.setFileId(fileToSign.getFileId());
                                    if (fileToSign.getFileId() != null) {
                                        itemPosition.setFileObjectId(fileToSign.getFileId().toString());
                                    }

                                    // Only positions whose flag is explicitly false are kept; a
                                    // null flag leaves the position out.
                                    if (itemPosition.getIsRequiredDigitalSignature() != null &&
                                            !itemPosition.getIsRequiredDigitalSignature()) {
                                        listConfirmDigitalSuccess.add(itemPosition);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            List<PositionSignature> listPositionConfirmPending = new ArrayList<>();
            List<MISAWSSignCoreFilesToSign> allFileToSigns = new ArrayList<>();
            for (MISAWSFileManagementDocumentDigitalSign digitalSignPerFileDoc : documentDigitalSigns) {
                if (digitalSignPerFileDoc.getListFiSign() != null) {
                    //add file to file to sign

                    String digitalSignListFileJson = new Gson().toJson(digitalSignPerFileDoc.getListFiSign());
                    // Each digital file is also converted by a JSON round trip to the sign-core
                    // file type; the order of these files sets the order in which each round picks
                    // positions.
                    List<MISAWSSignCoreFilesToSign> filesToSigns = new Gson().fromJson(digitalSignListFileJson,
                            new TypeToken<ArrayList<MISAWSSignCoreFilesToSign>>() {
                            }.getType()
                    );
                    allFileToSigns.addAll(filesToSigns);
                    for (MISAWSFileManagementFileDigitalSign fileToSign : digitalSignPerFileDoc.getListFiSign()) {
                        if (fileToSign != null && fileToSign.getListPosition() != null) {
                            List<MISAWSFileManagementListPosition> itemPositions = fileToSign.getListPosition();
                            String positionSignaturePendingJson = new Gson().toJson(itemPositions);
                            List<PositionSignature> listPositionSignatureConfirm = new Gson().fromJson(
                                    positionSignaturePendingJson,
                                    new TypeToken<ArrayList<PositionSignature>>() {
                                    }.getType());

                            for (PositionSignature positionSignatureConfirm : listPositionSignatureConfirm) {
                                for (MISAWSFileManagementListPosition positionSigned : itemPositions) {
                                    if (positionSignatureConfirm.getId().equals(positionSigned.getId())) {
                                        if (positionSigned.getStatus() != null && positionSigned.getStatus() == PositionStatus.Singned.getValue()) {
                                            positionSignatureConfirm.setSignSucess(true);
                                            break;
                                        }
                                    }
                                }
                                // File ids are copied onto each position so the grouping loop can
                                // match it to a file by either id.
                                positionSignatureConfirm.setFileId(fileToSign.getFileId());
                                if (fileToSign.getFileId() != null) {
                                    positionSignatureConfirm.setFileObjectId(fileToSign.getFileId().toString());
                                }
                            }
                            // The pool keeps the signed positions too; the grouping loop skips
                            // them through their sign flag.
                            listPositionConfirmPending.addAll(listPositionSignatureConfirm);
                        }
                    }
                }
            }

            //Mỗi lần confirm lấy một vị trí ký chưa ký cho mỗi file
            for (int i = 0; i < countNumberDigitalSign; i++) {
                // A new list for each round; round 0 also receives the electronic positions
                // collected above.
                List<PositionSignature> tempPostPositionSignatureByFiles = new ArrayList<>();
                if (i == 0) {
                    tempPostPositionSignatureByFiles.addAll(listConfirmDigitalSuccess);
                }
                // Files are visited in the order collected, and each adds at most one position per
                // round.
                for (MISAWSSignCoreFilesToSign fileToSignItem : allFileToSigns) {
                    String fileInfoId = fileToSignItem.getFileId();
                    for (PositionSignature itemPositionSig : listPositionConfirmPending) {
                        // The file info id is tried first; only when it is empty or different does
                        // the file object id decide the match. A matching position that is already
                        // signed is skipped, and the search goes on.
                        if (!isNullOrEmpty(itemPositionSig.getFileInfoId()) &&
                                itemPositionSig.getFileInfoId().equals(fileInfoId)) {
                            if (!itemPositionSig.isSignSucess()) {
                                tempPostPositionSignatureByFiles.add(itemPositionSig);
                                // The break right after remove ends the for-each before its
                                // iterator reads the changed list again, so no concurrent
                                // modification error is raised.
                                listPositionConfirmPending.remove(itemPositionSig);
                                break;
                            }
                        } else {
                            if (!isNullOrEmpty(itemPositionSig.getFileObjectId()) &&
                                    itemPositionSig.getFileObjectId().equals(fileInfoId)) {
                                if (!itemPositionSig.isSignSucess()) {
                                    tempPostPositionSignatureByFiles.add(itemPositionSig);
                                    listPositionConfirmPending.remove(itemPositionSig);
                                    break;
                                }
                            }
                        }
                    }
                }
                // A round with no pending positions left still adds an empty group, so without an
                // exception the number of groups equals countNumberDigitalSign.
                positionSignatureGroups.add(tempPostPositionSignatureByFiles);
            }
            String signCoreJson = new Gson().toJson(positionSignatureGroups);
        } catch (Exception e) {
            MISACommon.handleException(e, "ProcessDocumentFragment genarateListConfirm");
        }
    }

    /**
     * Thực hiện lần xác nhận ký tiếp theo
     */
    public void nextConfirm() {
        // Moves the round index forward first. While it stays below countNumberDigitalSign, the
        // hash for the next group is requested, which leads back through calculateHashSuccess to
        // another confirmation. Reaching the count does nothing here: the sign callbacks check
        // whether more rounds remain before they call this method.
        try {
            countConfirmSuccess = countConfirmSuccess + 1;
            if (countConfirmSuccess < countNumberDigitalSign) {
                if (documentDigitalSignList != null && documentDigitalSignList.size() > 0) {
                    presenter.calculateHash(getDocumentNames(documentDigitalSignList), documentDigitalSignList,
                            certificate, digitalSignature, positionSignatureGroups.get(countConfirmSuccess), null);
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "ProcessDocumentFragment nextConfirm");

        }
    }

    /**
     * xử lý ký điện tử tài liệu
     */
    public final void signElectronicDocument(List<MISAWSFileManagementDocumentSignMulti> documentSignMultiList) {
        try {
            // Nothing is sent when no electronic signature was chosen, so those rows keep their
            // current status.
            if (documentSignMultiList.size() > 0) {
                if (electronicSignature != null) {
                    //Ký điện tử
                    presenter.signPDFWithElectronicSignature(documentSignMultiList, electronicSignature, new ICallbackSignDocument() {
                        @Override
                        public void calculateHashFail(MISAWSSignCoreCalculateStandardRes calculateRes) {

                        }

                        @Override
                        public void signDocumentFail(String documentId) {
                            // A failure marks the row FAIL and shows the partial summary together
                            // with the sign-again link.
                            setDocumentStatus(ProcessDocumentFragment.this, documentId, CommonEnum.ProcessDocumentStatus.FAIL);
                            adapter.notifyDataSetChanged();
                            showSignSuccess();
                        }

                        @Override
                        public void signDocumentSuccess(String documentId) {
                            // A success marks the row SUCCESS; onSignSuccess then shows either the
                            // completed state or the partial summary.
                            setDocumentStatus(ProcessDocumentFragment.this, documentId, CommonEnum.ProcessDocumentStatus.SUCCESS);
                            adapter.notifyDataSetChanged();
                            onSignSuccess(ProcessDocumentFragment.this);
                        }

                    });
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "ProcessDocumentFragment signElectronicDocument");
        }
    }

    /**
     * ký tổng hợp tài liệu
     */
    public final void signCombieElectronicDocument(List<MISAWSFileManagementDigitalAndElectronic> digitalAndElectronicList, List<MISAWSFileManagementDocumentSignMulti> documentSignMultiList, List<MISAWSFileManagementDocumentDigitalSign> documentDigitalSignList) {
        try {
            // The combined items are split up. Each digital part is appended to
            // documentDigitalSignList, so a non-null list passed in is changed in place. Each
            // electronic part goes to a local list, which is used only to add its positions to
            // round 0.
            if (digitalAndElectronicList.size() > 0) {
                if (documentDigitalSignList == null) {
                    documentDigitalSignList = new ArrayList<>();
                }

                List<MISAWSFileManagementDocumentSignMulti> listElectricsings = new ArrayList<>();
                for (MISAWSFileManagementDigitalAndElectronic digitalAndElectronic : digitalAndElectronicList) {
                    documentDigitalSignList.addAll(Collections.singletonList(digitalAndElectronic.getDocumentDigitalSign()));
                    listElectricsings.addAll(Collections.singletonList(digitalAndElectronic.getDocumentElectricSing()));
                }

                //Xử lý ký điện tử
                if (documentSignMultiList != null && electronicSignature != null) {
                    // The electronic-only documents are signed in a separate call before the
                    // digital rounds start, and only when a signature was chosen.
                    signElectronicDocument(documentSignMultiList);
                }

                // The field is set before counting so the round handlers see the merged list.
                // calculateNumberConfirm updates countNumberDigitalSign itself, so its return
                // value is not needed here.
                this.documentDigitalSignList = documentDigitalSignList;
                calculateNumberConfirm((documentDigitalSignList));
                genarateListConfirm(documentDigitalSignList, listElectricsings);
                //Xử lý ký số
                presenter.calculateHash(getDocumentNames(documentDigitalSignList), documentDigitalSignList, certificate, digitalSignature, positionSignatureGroups.get(countConfirmSuccess), null);

            }
        } catch (Exception e) {
            MISACommon.handleException(e, "ProcessDocumentFragment signCombieElectronicDocument");
        }
    }

    @Override
    public void onFail() {
        // A generic failure from the presenter closes the loading dialog and shows the default
        // error toast.
        hideLoadding();
        MISACommon.showToastError(getContext(), getString(R.string.err_default));
    }

    @Override
    public void showLoadding() {
        showDiloagLoading();
    }

    @Override
    public void hideLoadding() {
        hideDialogLoading();
    }


    /**
     * xử lý set tất cả item thành công
     */
    public static void setAllDocumentsSuccess(ProcessDocumentFragment fragment) {
        // Marks every row SUCCESS, electronic and digital alike; the digital handlers call it when
        // the last round of a multi-document pass succeeds.
        try {
            for (DocumentResponse document : fragment.documents) {
                document.setProcessStatus(ProcessDocumentStatus.SUCCESS);
            }

        } catch (Exception e) {
            MISACommon.handleException(e, "ProcessDocumentFragment setStatusDocument");
        }
    }

    /**
     * xử lý set trạng thái document
     *
     * @param fragment   màn hình xử lý
     * @param documentId Id document
     * @param status     trạng thái
     */
    public static void setDocumentStatus(ProcessDocumentFragment fragment, String documentId, ProcessDocumentStatus status) {

        // A null id changes nothing. Only the first non-digital row with the same id string
        // changes, so digital rows keep the status set by the round handlers.
        if (documentId != null) {
            try {
                for (DocumentResponse document : fragment.documents) {
                    // Chỉ set trạng thái cho document không phải ký số có id trùng
                    if (!document.isDigitalDocument()) {
                        if (document.getId() != null && document.getId().toString().equals(documentId)) {
                            document.setProcessStatus(status);
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                MISACommon.handleException(e, "ProcessDocumentFragment setStatusDocument");
            }
        }
    }

    /**
     * xử lý ký xong tài liệu
     */
    public static void onSignSuccess(ProcessDocumentFragment fragment) {
        try {

            // Nothing happens while the fragment is not visible. If every row is SUCCESS, the
            // screen enters the completed state with the sign-again link and the counter hidden;
            // otherwise showSignSuccess shows the partial summary.
            if (fragment.isVisible()) {

                if (fragment.isAllDocumentSigned()) {
                    fragment.hideLoadding();
                    fragment.signCompleted = true;
                    fragment.ctvWaitingProcessDocument.setText(fragment.getString(R.string.sign_all_completed));
                    fragment.btnDone.setVisibility(View.VISIBLE);
                    fragment.ctvReSignDocument.setVisibility(View.GONE);
                    fragment.ctvSuccessNumber.setVisibility(View.GONE);
                    fragment.adapter.notifyDataSetChanged();
                } else {
                    fragment.showSignSuccess();
                }

            }
        } catch (Exception e) {
            MISACommon.handleException(e, "ProcessDocumentFragment signSuccess");
        }
    }

    /**
     * hiển thị kết quả ký
     */
    public final void showSignSuccess() {
        try {
            // Runs only while the fragment is visible. signCompleted is reset to false and the
            // sign-again link is shown even when every row succeeded. The counter appears only
            // when some row did not succeed, for example 3 of 5.
            if (isVisible()) {
                hideLoadding();
                signCompleted = false;
                ctvWaitingProcessDocument.setText(getString(R.string.sign_all_completed));
                if (isAllDocumentSigned()) {
                    ctvSuccessNumber.setVisibility(View.GONE);
                } else {
                    ctvSuccessNumber.setVisibility(View.VISIBLE);
                    ctvSuccessNumber.setText(String.format(getString(R.string.success_number), String.valueOf(setDocumentSuccessNumber()), String.valueOf(this.documents.size())));
                }
                btnDone.setVisibility(View.VISIBLE);
                ctvReSignDocument.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "ProcessDocumentFragment signSuccess");
        }

    }

    /**
     * Đếm số tài liệu ký thành công
     */
    private int setDocumentSuccessNumber() {
        // Counts rows whose status is SUCCESS; an exception keeps the count reached so far.
        int successNumber = 0;
        try {
            for (DocumentResponse document : this.documents) {
                if (document.getProcessStatus() == ProcessDocumentStatus.SUCCESS) {
                    successNumber++;
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "ProcessDocumentFragment setDocumentSuccessNumber");
        }
        return successNumber;
    }

    /**
     * kiểm tra tất cả các văn bản đều ký thành công hay chưa
     *
     * @return true: đã ký xong tất cả, false: chưa ký xong tất cả
     */
    public final boolean isAllDocumentSigned() {
        // Starts as true, so an empty list counts as all signed; the first row that is not SUCCESS
        // ends the loop.
        boolean allSuccess = true;
        try {
            for (DocumentResponse document : this.documents) {
                if (document.getProcessStatus() != ProcessDocumentStatus.SUCCESS) {
                    allSuccess = false;
                    break;
                }
            }
        } catch (
                Exception e) {
            MISACommon.handleException(e, "ProcessDocumentFragment checkDocumentSignSuccessAll");
        }

        return allSuccess;
    }

    /**
     * Xử lý callback ký group document
     */
    public interface ICallbackSignDocument {
        /**
         * Called with the id of a document that was signed; the digital handlers use the call only
         * to decide whether to start the next round or finish.
         */
        void signDocumentSuccess(String documentId);

        /**
         * Receives the failed hash response, so the handler can inspect its error codes.
         */
        void calculateHashFail(MISAWSSignCoreCalculateStandardRes calculateRes);

        /**
         * Called with the id of the failing document; the digital handlers call it with null when
         * a hash failure is treated as a signing failure.
         */
        void signDocumentFail(String documentId);

        /**
         * The default does nothing, so the electronic callback can leave it out; the digital
         * callbacks override it to show an error toast.
         */
        default void uploadDocumentFailErrorCode(String errorCode) {

        }

    }

    @Override
    public void onViewDocument(DocumentResponse document, int position) {
        // Opens a document in view mode: the presenter fetches its detail, and
        // getDocsDetailSuccess starts SignDocumentActivity with that detail.
        try {
            if (document != null) {
                showLoading();
                presenter.getDocumentDetail(document.getId().toString());
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "GroupDocumentFragment onViewDocument");
        }
    }

    @Override
    public void resignDocument(DocumentResponse document, int position) {
        // Signs one document again: its row is set to PROGRESS, then sign info is requested for
        // that id alone, and getInfoListSignSuccess restarts processSignDocument with the lists
        // returned.
        try {
            if (document != null) {
                //view thành processing
                String documentId = document.getId().toString();
                try {
                    if (documentId != null) {
                        for (DocumentResponse documentResponse : this.documents
                        ) {
                            // Ids are compared as strings, and only the first matching row
                            // changes.
                            if (documentId.equals(documentResponse.getId().toString())) {
                                documentResponse.setProcessStatus(ProcessDocumentStatus.PROGRESS);
                                break;
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    MISACommon.handleException(e, "ProcessDocumentFragment setViewProcessDocument");
                }
                List<MISAWSFileManagementHasPassWord> documentIdList = new ArrayList<>();
                MISAWSFileManagementHasPassWord itemDocument = new MISAWSFileManagementHasPassWord();
                itemDocument.setDocumentId(document.getId());
                documentIdList.add(itemDocument);
                // The result arrives in getInfoListSignSuccess or getInfoListSignFail.
                presenter.getInfoListSign(documentIdList);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "ProcessDocumentFragment resignDocument");
        }
    }

    @Override
    public void getInfoListSignSuccess(MISAWSFileManagementFillterDocumentSignMulti fillterDocumentSignMulti) {
        try {
            hideLoadding();
            // The returned lists are passed straight on and do not replace the combined and
            // electronic fields set in bindData; the digital paths store their own list again.
            if (fillterDocumentSignMulti != null) {
                processSignDocument(fillterDocumentSignMulti.getListDocumentDigitalAndElectronic(), fillterDocumentSignMulti.getListDocumentElectronic(), fillterDocumentSignMulti.getListDocumentDigital());
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "ProcessDocumentFragment getInfoListSignSuccess");
        }
    }

    @Override
    public void calculateHashSuccess(MISAWSSignCoreCalculateStandardRes calculateRes) {
        // Stores what the confirmation step needs: the transaction id, the per-document results
        // later used for signing, the request id of the first result, and the timeout when one is
        // present. A null result list stops here without asking for confirmation.
        try {
            //Chạy sau khi thực hiện caculate
            List<MISAWSSignCoreCalculateDocumentRes> output = calculateRes.getCalculateRes();
            this.transactionId = calculateRes.getTransactionId();

            if (output != null) {
                calculateResList = output;
                //Lấy ra request id
                if (calculateResList.size() > 0) {
                    requestId = calculateResList.get(INITIAL_INDEX).getRequestId();
                }

                if (calculateRes.getSigningAuthorizeTimeout() != null) {
                    signingAuthorizeTimeout = calculateRes.getSigningAuthorizeTimeout();
                }

                //check cai app
                showCertificateVerify();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "ProcessDocumentFragment calculateHashSuccess");
        }

    }

    @Override
    public void getInfoListSignFail() {
        // The error is shown only while the fragment is visible.
        if (isVisible()) {
            hideLoadding();
            MISACommon.showToastError(getContext(), getString(R.string.err_default));
        }
    }

    public void onClickItem(DocumentResponse item) {

    }

    public void setUserIDLinked(String userId) {

    }

    @Override
    public void showFormDetail(DocumentResponse document, int position) {

    }

    @Override
    public void showLoading() {
        showDiloagLoading();
    }

    @Override
    public void hideLoading() {
        hideDialogLoading();
    }

    /**
     * xử lý click nút ký lại
     */
    public final void resignAllDocument() {
        // Retries the documents left in pendingDocumentIds by the last status update: their rows
        // go to PROGRESS, and one sign-info request covers all their ids. An empty list still
        // sends a request with no ids.
        try {
            if (pendingDocumentIds != null) {
                setViewProcessDocument();
                List<MISAWSFileManagementHasPassWord> documentIdList = new ArrayList<>();
                for (UUID documentId : pendingDocumentIds
                ) {
                    MISAWSFileManagementHasPassWord itemDocument = new MISAWSFileManagementHasPassWord();
                    itemDocument.setDocumentId(documentId);
                    documentIdList.add(itemDocument);
                }
                presenter.getInfoListSign(documentIdList);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "ProcessDocumentFragment resignAllDocument");
        }
    }

    /**
     * set trạn thái item view processing
     */
    public final void setViewProcessDocument() {
        // Marks as PROGRESS each row whose id matches a pending id, then refreshes the adapter
        // even when nothing changed.
        try {
            if (pendingDocumentIds != null && pendingDocumentIds.size() > 0) {
                for (UUID documentId : this.pendingDocumentIds
                ) {
                    for (DocumentResponse item : this.documents
                    ) {
                        if (documentId.toString().equals(item.getId().toString())) {
                            item.setProcessStatus(ProcessDocumentStatus.PROGRESS);
                            break;
                        }
                    }
                }
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e, "ProcessDocumentFragment setViewProcessDocument");
        }
    }

    /**
     * Hiển thị cảnh báo còn văn bản cần ký
     */
    public final void showWarningNeedSign() {
        try {
            // The title carries the pending count; for example, two pending ids fill the format
            // with 2. Confirming finishes the host activity, then posts an EventProcessAll and an
            // EventBackToMain built with "Docs" and true.
            DialogWarningBase warningBase = DialogWarningBase.newInstance(CommonEnum.DialogWarningType.WarningNeedSign);
            if (pendingDocumentIds != null) {
                warningBase.setTitle(String.format(getString(R.string.have_document_number_need_sign), String.valueOf(pendingDocumentIds.size())));
            }
            warningBase.setIOnClickConfirm(new DialogWarningBase.IOnClickConfirm() {
                @Override
                public void yesClick(String value) {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                    EventBus.getDefault().post(new EventProcessAll());
                    EventBus.getDefault().post(new EventBackToMain("Docs", true));
                }

                @Override
                public void noClick() {
                }
            });
            warningBase.show(getChildFragmentManager(), "DialogWarningBase");
        } catch (Exception e) {
            MISACommon.handleException(e, " showPopupTimeOut");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventVerifyRequest(EventVerifyPedingRequestSign event) {
        try {
            if (event != null) {
                handlePendingRequest(event);
                if (isResumed() == false) {
                    if (event.getStatus().equals(CommonEnum.VerifyPedingRequsetStatus.FAILED)
                            || event.getStatus().equals(CommonEnum.VerifyPedingRequsetStatus.TIMEOUT)) {
                        pendingVerifyEvent = event;
                    }
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "ViewDocFragment  onEventbackToMain");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Replays the event stored while the fragment was paused, then clears it so it runs only
        // once.
        if (pendingVerifyEvent != null) {
            handlePendingRequest(pendingVerifyEvent);
            pendingVerifyEvent = null;
        }
    }

    /**
     * @param event Kết quả xác nhận ký
     */
    public final void handlePendingRequest(EventVerifyPedingRequestSign event) {
        try {
            // Dispatches on the confirmation status. TIMEOUT and FAILED show a dialog when
            // resumed; then, like CANCEL and any other status, they drop the bottom sheet, close
            // loading and mark digital rows by the rounds completed so far, countConfirmSuccess.
            // SUCCESS with at least one signature signs the current group; SUCCESS without
            // signatures falls into the last branch with an error toast.
            if (event.getStatus().equals(CommonEnum.VerifyPedingRequsetStatus.TIMEOUT)) {
                //Time out request
                if (isResumed()) {
                    try {
                        DialogWarningBase warningBase = DialogWarningBase.newInstance(CommonEnum.DialogWarningType.SigningConfirmationTimeout);
                        // Confirming the timeout dialog is handled by a
                        // ProcessDocumentResendListener built on this fragment.
                        warningBase.setIOnClickConfirm(new ProcessDocumentResendListener(this));
                        warningBase.show(getChildFragmentManager(), "DialogWarningBase");
                    } catch (Exception e) {
                        MISACommon.handleException(e, " showPopupTimeOut");
                    }
                }
                verifySignSheet = null;
                hideDialogLoading();
                //Xử lý các văn bản , file bị sing fail
                updateViewDocumentStatus((countConfirmSuccess), documentDigitalSignList);
                adapter.notifyDataSetChanged();
                showSignSuccess();

            } else if (event.getStatus().equals(CommonEnum.VerifyPedingRequsetStatus.FAILED)) {
                //Xử lý pending request faile
                if (isResumed()) {
                    try {
                        DialogWarningBase warningBase = DialogWarningBase.newInstance(CommonEnum.DialogWarningType.RejectSignDocument);
                        // Confirming the rejection dialog is handled by a ResendConfirmListener
                        // built on this fragment.
                        warningBase.setIOnClickConfirm(new ResendConfirmListener(this));
                        warningBase.show(getChildFragmentManager(), "DialogWarningBase");
                    } catch (Exception e) {
                        MISACommon.handleException(e, " showPopupTimeOut");
                    }
                }
                verifySignSheet = null;
                hideDialogLoading();
                //Xử lý các văn bản , file bị sing fail
                updateViewDocumentStatus((countConfirmSuccess), documentDigitalSignList);
                adapter.notifyDataSetChanged();
                showSignSuccess();
            } else if (event.getStatus().equals(CommonEnum.VerifyPedingRequsetStatus.SUCCESS)
                    && event.getSignatures() != null && event.getSignatures().size() > 0) {
                List<String> signatures = event.getSignatures();
                try {
                    // When combined documents exist, round 0 signs the combined set and later
                    // rounds use the digital path; without combined documents every round uses the
                    // digital path.
                    if (this.digitalAndElectronicList != null && this.digitalAndElectronicList.size() > 0) {
                        if (countConfirmSuccess >= 1) {
                            signPdfWithDigitalSignature(this.documentDigitalSignList, signatures);
                        } else {
                            // Ký kết hợp ký số và ký điện tử
                            signCombinedPdf(signatures, this.documentDigitalSignList);
                        }
                    } else {
                        if (this.documentDigitalSignList != null && this.documentDigitalSignList.size() > 0) {
                            signPdfWithDigitalSignature(this.documentDigitalSignList, signatures);
                        }
                    }
                } catch (Exception e) {
                    MISACommon.handleException(e, " signDocumentAfterVeriy");
                }
            } else if (event.getStatus().equals(CommonEnum.VerifyPedingRequsetStatus.CANCEL)) {
                verifySignSheet = null;
                hideDialogLoading();
                //Xử lý các văn bản , file bị sing fail
                updateViewDocumentStatus((countConfirmSuccess), documentDigitalSignList);
                adapter.notifyDataSetChanged();
                showSignSuccess();
            } else {
                hideDialogLoading();
                verifySignSheet = null;
                MISACommon.showToastError(getContext(), getContext().getString(R.string.err_default));
                //Xử lý các văn bản , file bị sing fail
                updateViewDocumentStatus((countConfirmSuccess), documentDigitalSignList);
                adapter.notifyDataSetChanged();
                showSignSuccess();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "ProcessDocumentFragment actionPendingRequest");
        }
    }

    /**
     * @param documentDigitalSign
     * @return Lấy ra danh sách tên văn bản được cập nhật
     */
    public final String getDocumentNames(List<MISAWSFileManagementDocumentDigitalSign> documentDigitalSign) {
        // Joins, with "; ", the names of the rows whose ids match each digital document, for
        // example "A; B" for two matches; a document with no matching row adds no name.
        StringBuilder builder = new StringBuilder();
        try {
            for (int i = 0; i < documentDigitalSign.size(); i++) {
                MISAWSFileManagementDocumentDigitalSign documentDigitalSignItem = documentDigitalSign.get(i);
                String documentName = "";
                for (DocumentResponse item : this.documents
                ) {
                    if (documentDigitalSignItem != null && documentDigitalSignItem.getDocumentId() != null &&
                            documentDigitalSignItem.getDocumentId().toString().equals(item.getId().toString())
                    ) {
                        documentName = item.getName();
                        builder.append(documentName);
                        if (i < documentDigitalSign.size() - 1) builder.append("; ");
                        break;
                    }
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "ProcessDocumentFragment getDocumentName");
        }
        return builder.toString();
    }

    /**
     * xử lý dung sử dụng ký số
     */
    public final void signPdfWithDigitalSignature(List<MISAWSFileManagementDocumentDigitalSign> documentDigitalSignList, List<String> signatures) {
        // Without signatures there is nothing to apply, so no presenter call is made.
        if (signatures == null) {
            return;
        }
        // Signs the group of the current round with the returned signatures and the stored
        // calculation results; the callback then decides whether to start the next round or
        // finish.
        try {
            //ký số
            presenter.signPDFWithDigitalSignature(documentDigitalSignList, this.calculateResList, positionSignatureGroups.get(countConfirmSuccess), digitalSignature, electronicSignature, signatures, null, new ICallbackSignDocument() {
                // A revoked-certificate code and an invalid-signature code each get their own
                // toast; any other hash failure is handled as a signing failure with no document
                // id.
                @Override
                public void calculateHashFail(MISAWSSignCoreCalculateStandardRes calculateRes) {
                    // xử lý check lỗi Chứng thư số bị thu hồi ở đây
                    if (calculateRes != null && calculateRes.getErrorCode() != null && calculateRes.getErrorCode().equals(MISAConstant.Error_Code_Caculatehash_Cert_Revoke)) {
                        showCertificateRevocation();
                    } else if (calculateRes != null && calculateRes.getErrorCodeValidateSign() != null && calculateRes.getErrorCodeValidateSign() == MISAConstant.Error_Code_Caculatehash_Doc_Fail) {
                        showSignatureInvalid();
                    } else {
                        signDocumentFail(null);
                    }
                }

                @Override
                public void signDocumentSuccess(String documentId) {
                    // More rounds remain while the next index is below the count: with 3 rounds,
                    // success at index 0 or 1 calls nextConfirm, and success at index 2 finishes.
                    if (countConfirmSuccess + 1 < countNumberDigitalSign) {
                        nextConfirm();
                    } else {
                        // With more than one digital document, every row is marked SUCCESS. With a
                        // single one, its status comes from the rounds done, countConfirmSuccess +
                        // 1 including this round.
                        if (documentDigitalSignList != null && documentDigitalSignList.size() > 1) {
                            setAllDocumentsSuccess(ProcessDocumentFragment.this);
                            onSignSuccess(ProcessDocumentFragment.this);
                        } else {
                            //Lấy ra số lần confirm thành công = countConfirmSuccess + 1 và set lại trạng thái file đó là ký thành công hay thất bại
                            updateDocumentStatusAfterSign((countConfirmSuccess + 1), documentDigitalSignList);
                            onSignSuccess(ProcessDocumentFragment.this);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void signDocumentFail(String documentId) {
                    hideDialogLoading();
                    // The decrement and the + 1 below cancel out, so the status update gets the
                    // number of rounds completed before this one: failing at index 2 passes 2. The
                    // index is then reset to 0 for a later attempt.
                    countConfirmSuccess -= 1;
                    if (verifySignSheet != null) {
                        verifySignSheet.dismiss();
                        verifySignSheet = null;
                    }
                    updateViewDocumentStatus((countConfirmSuccess + 1), ProcessDocumentFragment.this.documentDigitalSignList);
                    countConfirmSuccess = 0;
                    showSignSuccess();
                    adapter.notifyDataSetChanged();

                }

                /**
                 * Xử lý mã lỗi khi ký số
                 * @param resultCode
                 */
                @Override
                public void uploadDocumentFailErrorCode(String resultCode) {
                    // The super call runs the interface default, which does nothing. Both
                    // certificate codes show the same invalid-certificate toast, any other or null
                    // code shows the default error, and the sheet is dismissed in every case.
                    ICallbackSignDocument.super.uploadDocumentFailErrorCode(resultCode);
                    hideDialogLoading();
                    if (resultCode != null) {
                        if (resultCode.equals(CommonEnum.WeSignCode.RSCertIsNotValid.getValue())) {
                            // Chứng thư số không hợp lệ
                            MISACommon.showToastError(getContext(), getString(R.string.invalid_cert));
                        } else if (resultCode.equals(CommonEnum.WeSignCode.RSCertIsRevoked.getValue())) {
                            MISACommon.showToastError(getContext(), getString(R.string.invalid_cert));
                        } else {
                            MISACommon.showToastError(getContext(), getString(R.string.err_default));
                        }
                    } else {
                        MISACommon.showToastError(getContext(), getString(R.string.err_default));
                    }
                    if (verifySignSheet != null) {
                        verifySignSheet.dismiss();
                        verifySignSheet = null;
                    }
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e, "ProcessDocumentFragment signDigitalDocument");
        }
    }

    /**
     * Cập nhật trạng thái văn bản sau khi ký số xong, bỏ văn bản ký thành công khỏi danh sách cần ký lại
     */
    private void updateDocumentStatusAfterSign(int countConfirmSuccess, List<MISAWSFileManagementDocumentDigitalSign> documentDigitalSignList) {
        // Applies the same rule as updateViewDocumentStatus but with local id lists: a digital
        // document counts as signed when one of its files has between 1 and countConfirmSuccess
        // positions. Signed rows become SUCCESS and the others FAIL, and only the first signed id
        // is removed from pendingDocumentIds. Example: after 2 rounds a file with 2 positions
        // counts as signed, while one with 3 does not.
        try {
            List<UUID> signedIds = new ArrayList<>();
            List<UUID> failedIds = new ArrayList<>();
            if (documentDigitalSignList != null) {
                for (MISAWSFileManagementDocumentDigitalSign item : documentDigitalSignList) {
                    if (item.getListFiSign() != null && item.getListFiSign().size() > 0) {
                        boolean isSigned = false;
                        for (MISAWSFileManagementFileDigitalSign file : item.getListFiSign()) {
                            if (file.getListPosition() != null && file.getListPosition().size() <= countConfirmSuccess
                                    && file.getListPosition().size() > 0 && countConfirmSuccess > 0) {
                                signedIds.add(file.getDocumentId());
                                isSigned = true;
                                break;
                            }
                        }
                        if (!isSigned) {
                            // The failed id is taken from the first file of the document.
                            failedIds.add(item.getListFiSign().get(0).getDocumentId());
                        }
                    }
                }
            }

            if (signedIds.size() > 0) {
                for (UUID item : signedIds) {
                    for (DocumentResponse documentResponse : this.documents) {
                        if (documentResponse.isDigitalDocument() && item.toString().equals(documentResponse.getId().toString())) {
                            documentResponse.setProcessStatus(ProcessDocumentStatus.SUCCESS);
                            break;
                        }
                    }
                }
                if (pendingDocumentIds != null) {
                    for (UUID pendingId : pendingDocumentIds) {
                        // break follows the remove, so the for-each does not read the list after
                        // it has changed.
                        if (pendingId != null && pendingId.toString().equals(signedIds.get(0).toString())) {
                            pendingDocumentIds.remove(pendingId);
                            break;
                        }
                    }
                }
            }

            if (failedIds.size() > 0) {
                for (UUID item : failedIds) {
                    for (DocumentResponse documentResponse : this.documents) {
                        if (documentResponse.isDigitalDocument() && item.toString().equals(documentResponse.getId().toString())) {
                            documentResponse.setProcessStatus(ProcessDocumentStatus.FAIL);
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "ProcessDocumentFragment updateViewDocumentStatus");
        }
    }

    /**
     * Xử lý ký kết hợp ký số và ký điện tử
     */
    public final void signCombinedPdf(List<String> signatures, List<MISAWSFileManagementDocumentDigitalSign> documentDigitalSignList) {
        try {
            //ký số
            presenter.signCombinePDF(documentDigitalSignList, this.calculateResList, positionSignatureGroups.get(countConfirmSuccess), digitalSignature, electronicSignature, signatures, null, new ICallbackSignDocument() {
                @Override
                public void calculateHashFail(MISAWSSignCoreCalculateStandardRes calculateRes) {
                    // Hash failures are sorted exactly as in the digital handler.
                    if (calculateRes != null && calculateRes.getErrorCode() != null && calculateRes.getErrorCode().equals(MISAConstant.Error_Code_Caculatehash_Cert_Revoke)) {
                        showCertificateRevocation();
                    } else if (calculateRes != null && calculateRes.getErrorCodeValidateSign() != null && calculateRes.getErrorCodeValidateSign() == MISAConstant.Error_Code_Caculatehash_Doc_Fail) {
                        showSignatureInvalid();
                    } else {
                        signDocumentFail(null);
                    }
                }

                @Override
                public void signDocumentSuccess(String documentId) {
                    // Rounds continue as in the digital handler, but the final success marks every
                    // row SUCCESS whatever the document count.
                    if (countConfirmSuccess + 1 < countNumberDigitalSign) {
                        nextConfirm();
                    } else {
                        setAllDocumentsSuccess(ProcessDocumentFragment.this);
                        adapter.notifyDataSetChanged();
                        onSignSuccess(ProcessDocumentFragment.this);
                    }
                }

                @Override
                public void signDocumentFail(String documentId) {
                    // Same arithmetic as the digital handler: the status update gets the rounds
                    // completed before the failing one, using the list passed to this method, and
                    // the index resets to 0.
                    countConfirmSuccess -= 1;
                    hideDialogLoading();
                    if (verifySignSheet != null) {
                        verifySignSheet.dismiss();
                        verifySignSheet = null;
                    }
                    updateViewDocumentStatus((countConfirmSuccess + 1), documentDigitalSignList);
                    countConfirmSuccess = 0;
                    adapter.notifyDataSetChanged();
                    showSignSuccess();

                }

                /**
                 * Ký kết hợp ký số+ điện tủ
                 * @param resultCode
                 */
                @Override
                public void uploadDocumentFailErrorCode(String resultCode) {
                    // Mirrors the digital handler: the same toast for each code, and the sheet is
                    // dismissed in every case.
                    ICallbackSignDocument.super.uploadDocumentFailErrorCode(resultCode);
                    hideDialogLoading();
                    if (resultCode != null) {
                        if (resultCode.equals(CommonEnum.WeSignCode.RSCertIsNotValid.getValue())) {
                            // Chứng thư số không hợp lệ
                            MISACommon.showToastError(getContext(), getString(R.string.invalid_cert));
                        } else if (resultCode.equals(CommonEnum.WeSignCode.RSCertIsRevoked.getValue())) {
                            MISACommon.showToastError(getContext(), getString(R.string.invalid_cert));
                        } else {
                            MISACommon.showToastError(getContext(), getString(R.string.err_default));
                        }
                    } else {
                        MISACommon.showToastError(getContext(), getString(R.string.err_default));
                    }
                    if (verifySignSheet != null) {
                        verifySignSheet.dismiss();
                        verifySignSheet = null;
                    }
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e, "ProcessDocumentFragment signDigitalDocument");
        }
    }

    @Override
    public void showCertificateRevocation() {
        // Closes loading, then shows the revoked-certificate toast.
        hideDialogLoading();
        MISACommon.showToastError(getContext(), getString(R.string.certificate_revocation));
    }

    @Override
    public void showSignatureInvalid() {
        hideDialogLoading();
        MISACommon.showToastError(getContext(), getString(R.string.signature_invalid));
    }

    @Override
    public void showPopupCertificateExpireDate() {
        // Needs certificate to be set, because its name is shown in the expiry warning.
        IProcessDocumentView.super.showPopupCertificateExpireDate();
        hideDialogLoading();
        DialogWarningCertificateExpireDate certificateExpireDate = DialogWarningCertificateExpireDate.newInstance();
        certificateExpireDate.setCertificateName(certificate.getName());
        certificateExpireDate.show(getChildFragmentManager(), "DialogWarningBase");
    }

    /**
     * show ra dialog để xác nhận ký số
     */
    public final void showCertificateVerify() {
        try {
            // When the package is installed and a linked device id is known, the flow goes through
            // openEsignApp and onActivityResult instead, and the loading dialog stays up until that
            // result arrives.
            if (deviceIdLinked != null && isPackageInstalled(MISAConstant.PACKAGE_APP_MISA_eSign, getContext().getPackageManager())) {
                LogUtil.d("signflow", "Đã cài app");
                openEsignApp();
            } else {
                // The bottom sheet path closes loading now, since confirmation happens inside this
                // app.
                hideDialogLoading();
                LogUtil.d("signflow", "Chưa cài app");
                // From the second round on, an open sheet, or one whose dialog does not exist yet,
                // is reused with the new transaction and request ids. Otherwise a new sheet is
                // built with the current counters, with true as its first argument.
                if (verifySignSheet != null && countConfirmSuccess != 0 && (verifySignSheet.getDialog() == null || verifySignSheet.getDialog().isShowing())) {
                    verifySignSheet.nextConfirm(transactionId, requestId);
                } else {
                    verifySignSheet = new BottomSheetVerifySignDocument(true, emailAccountEsign, deviceNameLinked, requestId, transactionId, signingAuthorizeTimeout, certificate, countNumberDigitalSign, countConfirmSuccess, this);
                    verifySignSheet.show(getChildFragmentManager(), "BottomSheetVerifySignDocument");
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " checkAppBeforeVerifyRequest");
        }
    }

    /**
     * Mở app esignRM
     */
    public final void openEsignApp() {
        try {
            // Launches the activity by explicit class name, with a custom action and CLEAR_TOP,
            // for request code 102, which onActivityResult checks.
            if ((deviceIdLinked != null) && isPackageInstalled(MISAConstant.PACKAGE_APP_MISA_eSign, getContext().getPackageManager())) {

                Intent intent = getContext().getPackageManager().getLaunchIntentForPackage(MISAConstant.PACKAGE_APP_MISA_eSign);
                // setFlags(0) clears the launch flags before CLEAR_TOP is added.
                intent.setFlags(0);
                intent.setAction(MISAConstant.ACTION_GET_DEVICE_ID);
                intent.setClassName(MISAConstant.PACKAGE_APP_MISA_eSign, "vn.com.cyretro.esignrm.screen.MainTabActivity");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent, 102);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " compareAccountLinked");
        }
    }

    /** Sends the hash calculation of the current confirmation round again. */
    public final void resendRequest() {
        // Resends for the current round index, so the same group is hashed again;
        // documentDigitalSignList and positionSignatureGroups must already be set.
        showDiloagLoading();
        presenter.calculateHash(getDocumentNames(documentDigitalSignList), documentDigitalSignList, certificate, digitalSignature, positionSignatureGroups.get(countConfirmSuccess), null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result with code 102 is handled: loading closes, and when no data came
        // back nothing more happens.
        if (resultCode == Activity.RESULT_OK && requestCode == 102) {
            hideDialogLoading();
            if (data != null) {
                String devieID = data.getStringExtra(MISAConstant.DEVICE_ID);
                // A returned id equal to deviceIdLinked builds a new sheet with false as its first
                // argument, and any other id builds one with true; in both cases an open sheet
                // past round 0 is reused instead.
                if (!isNullOrEmpty(devieID) && devieID.equals(deviceIdLinked)) {
                    if (verifySignSheet != null && countConfirmSuccess != 0 && (verifySignSheet.getDialog() == null || verifySignSheet.getDialog().isShowing())) {
                        verifySignSheet.nextConfirm(transactionId, requestId);
                    } else {
                        verifySignSheet = new BottomSheetVerifySignDocument(false, emailAccountEsign, deviceNameLinked, requestId, transactionId, signingAuthorizeTimeout, certificate, countNumberDigitalSign, countConfirmSuccess, this);
                        verifySignSheet.show(getChildFragmentManager(), "BottomSheetVerifySignDocument");
                    }
                } else {
                    if (verifySignSheet != null && countConfirmSuccess != 0 && (verifySignSheet.getDialog() == null || verifySignSheet.getDialog().isShowing())) {
                        verifySignSheet.nextConfirm(transactionId, requestId);
                    } else {
                        verifySignSheet = new BottomSheetVerifySignDocument(true, emailAccountEsign, deviceNameLinked, requestId, transactionId, signingAuthorizeTimeout, certificate, countNumberDigitalSign, countConfirmSuccess, this);
                        verifySignSheet.show(getChildFragmentManager(), "BottomSheetVerifySignDocument");
                    }
                }
            }
        }
    }

    public void setDeviceNameLinked(String deviceName) {
        this.deviceNameLinked = deviceName;
    }

    public void setDeviceIdLinked(String deviceId) {
        // A non-null value enables the installed-app confirmation path in showCertificateVerify
        // and openEsignApp.
        this.deviceIdLinked = deviceId;
    }

    public void setEmailAccountEsign(String email) {
        this.emailAccountEsign = email;
    }

    /**
     * Cập nhật trạng thái các văn bản ký số theo số lần xác nhận thành công
     */
    public final void updateViewDocumentStatus(int countConfirmSuccess, List<MISAWSFileManagementDocumentDigitalSign> documentDigitalSignList) {
        // Clears and refills the shared signedDocumentIds and pendingDocumentIds. A digital
        // document counts as signed when any of its files has between 1 and countConfirmSuccess
        // positions; otherwise its first file's document id goes to pending. Only digital rows
        // change: signed ones to SUCCESS, pending ones to FAIL. Example: after 1 completed round,
        // a document whose file has one position is signed and one whose file has two is pending;
        // after 0 rounds every document is pending.
        try {
            //Xử lý list tài liệu ký thành công
            signedDocumentIds.clear();
            pendingDocumentIds.clear();
            //Xem xét theo số lần confirm
            if (documentDigitalSignList != null) {
                for (MISAWSFileManagementDocumentDigitalSign item : documentDigitalSignList
                ) {
                    if (item.getListFiSign() != null && item.getListFiSign().size() > 0) {
                        boolean isSigned = false;
                        for (MISAWSFileManagementFileDigitalSign file : item.getListFiSign()
                        ) {
                            //Chỉ lấy file có số vị trí ký không vượt quá số lần ký thành công
                            if (file.getListPosition() != null && file.getListPosition().size() <= countConfirmSuccess
                                    && file.getListPosition().size() > 0 && countConfirmSuccess > 0) {
                                signedDocumentIds.add(file.getDocumentId());
                                isSigned = true;
                                break;
                            }
                        }
                        if (!isSigned) {
                            pendingDocumentIds.add(item.getListFiSign().get(0).getDocumentId());
                        }
                    }
                }
            }

            //Update trạng thái lên view
            if (signedDocumentIds != null && signedDocumentIds.size() > 0) {
                for (UUID item : this.signedDocumentIds
                ) {
                    for (DocumentResponse documentResponse : this.documents
                    ) {
                        if (documentResponse.isDigitalDocument() && item.toString().equals(documentResponse.getId().toString())) {
                            documentResponse.setProcessStatus(ProcessDocumentStatus.SUCCESS);
                            break;
                        }
                    }
                }
            }

            // Update trạng thái lên view
            if (pendingDocumentIds != null && pendingDocumentIds.size() > 0) {
                for (UUID item : this.pendingDocumentIds
                ) {
                    for (DocumentResponse documentResponse : this.documents
                    ) {
                        if (documentResponse.isDigitalDocument() && item.toString().equals(documentResponse.getId().toString())) {
                            documentResponse.setProcessStatus(ProcessDocumentStatus.FAIL);
                            break;
                        }
                    }
                }
            }

        } catch (Exception e) {
            MISACommon.handleException(e, "ProcessDocumentFragment updateViewDocumentStatus");
        }
    }

    @Override
    public void rejectDocumentSuccess(String data) {
        // Xử lý từ chối tất cả thành công

        try {
            // Runs only while the fragment is visible: every row becomes SUCCESS, signCompleted is
            // set and the done button is shown.
            if (isVisible()) {
                signCompleted = true;
                for (DocumentResponse document : this.documents) {
                    document.setProcessStatus(ProcessDocumentStatus.SUCCESS);
                }
                adapter.notifyDataSetChanged();
                ctvWaitingProcessDocument.setText(getString(R.string.reject_all_completed));
                btnDone.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            MISACommon.handleException(e, "ProcessDocumentFragment rejectDocumentSuccess");
        }
    }

    @Override
    public void approvalDocumentSuccess(List<MISAWSFileManagementApproveDocumentRes> data) {
        // xử lý đồng ý  tất cả thành công

        try {
            // Same completion steps as rejection, with the approval-completed text.
            if (isVisible()) {
                signCompleted = true;
                for (DocumentResponse document : this.documents) {
                    document.setProcessStatus(ProcessDocumentStatus.SUCCESS);
                }

                ctvWaitingProcessDocument.setText(getString(R.string.approval_all_completed));
                adapter.notifyDataSetChanged();
                btnDone.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "ProcessDocumentFragment approvalDocumentSuccess");
        }

    }

    @Override
    public void approvalDocumentFail() {
        // Đồng ý tất cả bị lỗi
        if (isVisible()) {
            // A failure leaves row statuses as they were and only shows the default error.
            signCompleted = false;
            MISACommon.showToastError(getContext(), getString(R.string.err_default));
        }

    }

    @Override
    public void rejectDocumentFail() {
        // từ chối tất cả bị lỗi
        if (isVisible()) {
            signCompleted = false;
            MISACommon.showToastError(getContext(), getString(R.string.err_default));
        }

    }

    public int getProcessDocumentType() {
        return processDocumentType;
    }

    /**
     * Xử lý trả về kết quả Document Detail theo ID
     *
     * @param response
     */
    @Override
    public void getDocsDetailSuccess(MISAWSFileManagementDocumentDetailDto response) {
        // The detail is serialised by a Gson that writes dates with the pattern
        // yyyy-MM-dd'T'HH:mm:ss, then passed as a string extra with view mode on.
        if (isVisible()) {
            //Kết thúc call api
            hideLoading();
            try {
                Intent intent = new Intent(getActivity(), SignDocumentActivity.class);
                //set dateformat Gson
                Gson gson = new GsonBuilder()
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        .create();
                intent.putExtra(SignDocumentActivity.DOCUMENT_DETAIL, gson.toJson(response));
                intent.putExtra(SignDocumentActivity.IS_VIEW_MODE, true);
                startActivity(intent);

            } catch (Exception e) {
                MISACommon.handleException(e, " gotoSignDocument");
            }
        }
    }

    /**
     * Xử lý lỗi khi lấy Document Detail theo ID
     */
    @Override
    public void getDocsDetailFail() {
        if (isVisible()) {
            hideLoading();
            MISACommon.showToastError(getContext(), getString(R.string.err_default));
        }
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Must be set before bindData runs, since bindData parses it.
     */
    public void setProcessDocumentListJson(String processDocumentListJson) {
        this.processDocumentListJson = processDocumentListJson;
    }

    /**
     * Must be set before bindData runs; it decides approve or reject for APPROVAL_ALL.
     */
    public void setProcessDocumentAction(int processDocumentAction) {
        this.processDocumentAction = processDocumentAction;
    }


    public void setProcessDocumentType(int processDocumentType) {
        // Must be set before bindData runs; it picks the batch or signing branch.
        this.processDocumentType = processDocumentType;
    }

    /**
     * Tạo danh sách yêu cầu đồng ý các tài liệu
     */
    public final List<MISAWSFileManagementApproveDocumentReq> buildApprovalRequests() {
        // Builds one request per document with the document id, the build brand and model joined
        // by a space as the device name, the stored reason, the value 2 for sign-on-device, and
        // the current user id parsed as a UUID. If that parsing throws, the list built so far is
        // returned.
        List<MISAWSFileManagementApproveDocumentReq> response = new ArrayList<>();
        try {
            for (DocumentResponse documentResponse : this.documents
            ) {
                MISAWSFileManagementApproveDocumentReq approveItem = new MISAWSFileManagementApproveDocumentReq();
                approveItem.setDocumentId(documentResponse.getId());
                MISAWSFileManagementDevice device = new MISAWSFileManagementDevice();
                device.setDeviceName(android.os.Build.BRAND + " " + android.os.Build.MODEL);
                device.setDeviceOS("Android");
                approveItem.setDevice(device);
                approveItem.setReasonAgree(reason);
                approveItem.setSignOnDevice(2);
                approveItem.setUserId(UUID.fromString(MISACommon.getUserId()));
                response.add(approveItem);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "ProcessDocumentFragment getApprovalListID");
        }
        return response;

    }

    /**
     * Tạo danh sách yêu cầu từ chối các tài liệu
     */
    public final List<MISAWSSignManagementEnvelopeRejectDto> buildRejectRequests() {
        // Builds one reject request per document. The participant id is that of the first
        // participant whose relation user id equals the current user id, or null when none matches
        // or the document has no participants. The stored reason and the REJECT_APPROVAL type are
        // set on each request.
        List<MISAWSSignManagementEnvelopeRejectDto> response = new ArrayList<>();
        try {
            for (DocumentResponse documentResponse : documents
            ) {
                MISAWSSignManagementDevice device = new MISAWSSignManagementDevice();
                device.setDeviceName(android.os.Build.BRAND + " " + android.os.Build.MODEL);
                device.setDeviceOS("Android");
                MISAWSSignManagementEnvelopeRejectDto itemReject = new MISAWSSignManagementEnvelopeRejectDto();
                itemReject.setDocumentId(documentResponse.getId());
                itemReject.setDevice(device);
                UUID participantId = null;
                List<MISAWSFileManagementDocumentParticipantOverviewDto> participants = documentResponse.getDocumentParticipants();
                if (participants != null) {
                    for (MISAWSFileManagementDocumentParticipantOverviewDto item : participants
                    ) {
                        if (item.getRelationUserId() != null && item.getRelationUserId().toString().equals(MISACommon.getUserId().toString())) {
                            participantId = item.getId();
                            break;
                        }
                    }
                }
                itemReject.setParticipantId(participantId);
                itemReject.setRejectContent(reason);
                itemReject.setTypeReject(TypeReject.REJECT_APPROVAL.getValue());
                response.add(itemReject);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "ProcessDocumentFragment getRejectListID");
        }
        return response;
    }
}
