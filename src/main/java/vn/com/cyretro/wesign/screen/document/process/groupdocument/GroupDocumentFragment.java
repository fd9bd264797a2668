/*
 * Shows a batch of documents, handed in as JSON, for bulk signing or bulk approval, grouped by how
 * each one must be unlocked: email OTP, phone OTP, password, or none. The fragment asks
 * GroupDocumentPresenter for each document's unlock type. The presenter answers through the
 * IProcessGroupDocumentView callbacks, and those answers fill the shared items list that the
 * adapter displays. Row state lives on the DocumentResponse objects themselves: password or OTP
 * checks, selection, and the digital flag. Selection enables the action buttons, and the selected
 * documents are passed to ProcessDocumentActivity. For sign-all, the fragment first resolves an
 * electronic signature and, for remote signing, a device, certificate and digital signature. It
 * writes these to MISACache, and onDestroy clears those keys. The setters for the JSON and the
 * process type must be called before the base class calls getAdapter and fragmentGettingStarted.
 */
package vn.com.cyretro.wesign.screen.document.process.groupdocument;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.GroupDocumentOtpCallback;
import unnamed.RejectApprovalClickListener;
import unnamed.SignAllClickListener;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDigitalAndElectronic;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentDetailDto;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentDigitalSign;
import vn.com.cyretro.sdk.model.MISAWSFileManagementFillterDocumentSignMulti;
import vn.com.cyretro.sdk.model.MISAWSFileManagementHasPassWord;
import vn.com.cyretro.sdk.model.MISAWSFileManagementOptionSignatureDto;
import vn.com.cyretro.sdk.model.MISAWSSignCoreDeviceRes;
import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.base.baseAdapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.wesign.base.fragment.BaseListFragment;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACache;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.common.MISAConstant;
import vn.com.cyretro.wesign.customview.CustomButton;
import vn.com.cyretro.wesign.customview.CustomTexView;
import vn.com.cyretro.wesign.customview.DialogEnterDocumentOTP;
import vn.com.cyretro.wesign.customview.DialogWarningBase;
import vn.com.cyretro.wesign.customview.dialog.DialogConfirmAction;
import vn.com.cyretro.wesign.event.ICallbackLoginEsign;
import vn.com.cyretro.wesign.network.model.OTPProcessDocumentItem;
import vn.com.cyretro.wesign.network.request.PathService;
import vn.com.cyretro.wesign.network.response.Certificate;
import vn.com.cyretro.wesign.network.response.Document.DocumentResponse;
import vn.com.cyretro.wesign.network.response.Document.GroupDocumentResponse;
import vn.com.cyretro.wesign.network.response.signatures.Signature;
import vn.com.cyretro.wesign.screen.add.addFile.action.BottomHelpESign;
import vn.com.cyretro.wesign.screen.document.documentdetail.SignDocumentActivity;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.BottomSheetChooseDigitalSignature;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.ICallbackChooseSignature;
import vn.com.cyretro.wesign.screen.document.process.processdocument.EventProcessAll;
import vn.com.cyretro.wesign.screen.document.process.processdocument.ProcessDocumentActivity;
import vn.com.cyretro.wesign.screen.paint.PaintActivityV2;
import vn.com.cyretro.wesign.widget.ToolbarCustom;

/**
 * Serves as the presenter's view and as the adapter's row-action listener, so results from the
 * presenter and taps on rows both end up changing the fields below and the shared items list.
 */
public class GroupDocumentFragment extends BaseListFragment<IBaseItem, GroupDocumentPresenter> implements IProcessGroupDocumentView, GroupDocumentAdapter.ItemActionListener {
    @BindView(R.id.toolbarCustom)
    public ToolbarCustom toolbarCustom;
    /**
     * Created once in getAdapter with the process type, so processDocumentType must already be set
     * when the base class asks for the adapter.
     */
    public GroupDocumentAdapter adapter;
    /**
     * getAdapter replaces this with a new list and hands it to the adapter, so bindDocumentList
     * clears and refills the same instance the adapter renders; any other reassignment would stop
     * the adapter from seeing changes.
     */
    public List<IBaseItem> items;
    @BindView(R.id.btnProcess)
    public CustomButton btnProcess;
    @BindView(R.id.lnAction)
    public LinearLayout lnAction;
    @BindView(R.id.lnTop)
    public LinearLayout lnTop;
    @BindView(R.id.ctvDocumentNumber)
    public TextView ctvDocumentNumber;
    @BindView(R.id.ctvRejectAll)
    public CustomTexView ctvRejectAll;


    /**
     * A JSON array of DocumentResponse supplied through setProcessDocumentListJson before the
     * fragment starts; bindData parses it once.
     */
    public String processDocumentListJson;
    /**
     * The parsed documents; groupDocumentList puts these same objects into items, so flags changed
     * on a row (password checked, selected, digital) are also seen by getSelectedDocuments, which
     * iterates this list instead of items.
     */
    public List<DocumentResponse> documentResponses;

    /**
     * Document IDs in the same order as documentResponses, sent to the presenter both for the
     * unlock-type query and, in sign-all mode, for the sign-info query.
     */
    public List<UUID> documentIds;
    /**
     * Kept so that, in sign-all mode, binding can wait until getInfoListSignSuccess arrives with
     * the sign info.
     */
    public List<GroupDocumentResponse> groupDocuments;
    /**
     * Compared only against SIGN_ALL; any other value takes the approval branch everywhere in this
     * class.
     */
    public int processDocumentType;
    /**
     * Filled by the remote-signing flow in checkSignature and passed as intent extras by
     * gotoSignAllDocument; they stay null when the local path is used.
     */
    public String userIdLinked, deviceIdLinked, deviceNameLinked, emailAccountEsign;
    /**
     * electronicSignature is picked by setDefaultSignature; digitalSignature is picked by
     * pickSignatureFromCertificates or by a tap in the bottom sheet.
     */
    public Signature electronicSignature, digitalSignature;


    /**
     * The certificates offered in the bottom sheet and searched by getSignatureSelected when a
     * signature from a different certificate is chosen.
     */
    public List<Certificate> certificates;
    /**
     * Held so that a sheet already showing is dismissed before a new one is created.
     */
    public BottomSheetChooseDigitalSignature signatureSheet;
    /**
     * The certificate that owns the chosen digital signature; written to the cache in
     * gotoSignAllDocument when non-null.
     */
    public Certificate certificate;
    /**
     * The presenter's answer to getInfoListSign; its two lists decide which rows are flagged as
     * digital documents.
     */
    public MISAWSFileManagementFillterDocumentSignMulti signMultiDocument;
    /**
     * One request code shared by the signature-drawing screen and by the external signing app
     * launch.
     */
    private static final int REQUEST_ADD_SIGNATURE_CAFE = 100;
    /**
     * Read only in gotoSignAllDocument, where it is cached as JSON when it is non-null.
     */
    public MISAWSFileManagementFillterDocumentSignMulti signAllDocuments = null;
    public static final int defaultValue = 0;

    /**
     * Parses the document JSON, shows the count, sets the button and title texts for the mode,
     * then asks the presenter for unlock types. When the JSON parses to null, no request is made
     * and the screen stays empty.
     */
    public final void bindData() {
        try {
            // The anonymous subclass captures the generic argument List<DocumentResponse>, which
            // Gson needs to build typed elements rather than maps.
            Type listJson = new TypeToken<List<DocumentResponse>>() {
            }.getType();
            documentResponses = new Gson().fromJson(processDocumentListJson, listJson);
            if (documentResponses != null) {
                // With three parsed documents, "3" is substituted into the document_number_format
                // string.
                ctvDocumentNumber.setText(String.format(getString(R.string.document_number_format), String.valueOf(documentResponses.size())));
                documentIds = buildListData(documentResponses);
                // Sign-all hides the reject-all text; approval shows it, because that text is the
                // second action in approval mode.
                if (processDocumentType == CommonEnum.ProcessDocumentType.SIGN_ALL.getValue()) {
                    btnProcess.setText(getString(R.string.sign_all));
                    toolbarCustom.setTitle(getString(R.string.sign_all));
                    ctvRejectAll.setVisibility(View.GONE);
                } else {
                    btnProcess.setText(getString(R.string.approval_all));
                    toolbarCustom.setTitle(getString(R.string.approval_all));
                    ctvRejectAll.setVisibility(View.VISIBLE);
                }
                // The answer arrives in getDocsSuccess or getDocsFail; the list stays empty until
                // one of them runs.
                presenter.getDocument(documentIds, processDocumentType);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "ProcessGroupDocumentFragment bindData");
        }
    }

    /**
     * Collects the IDs in input order. If an element throws, the IDs gathered so far are still
     * returned, so the list can be shorter than the input.
     */
    private List<UUID> buildListData(List<DocumentResponse> documentResponses) {
        List<UUID> ids = new ArrayList<>();
        try {
            for (DocumentResponse data : documentResponses) {
                ids.add(data.getId());
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "ProcessGroupDocumentFragment buildListData");
        }
        return ids;
    }


    /**
     * Listeners are wired before bindData so the buttons already have handlers by the time the
     * presenter fills the list.
     */
    @Override
    public void fragmentGettingStarted(View v) {
        try {
            initListenner();
            bindData();
        } catch (Exception e) {
            MISACommon.handleException(e, "ProcessDocumentFragment fragmentGettingStarted");
        }
    }

    /**
     * Forwards to the base dialog helper; many callbacks below call either this or
     * hideDialogLoading directly, and both reach the same dialog.
     */
    @Override
    public void hideLoading() {
        hideDialogLoading();
    }


    /**
     * Stores the unlock types even if the fragment is hidden, so a later bind can use them. The
     * mode is decided by the field processDocumentType. Sign-all sends one password-info request
     * per document ID and defers binding to getInfoListSignSuccess; approval binds right away.
     */
    @Override
    public void getDocsSuccess(List<GroupDocumentResponse> groupDocuments, int documentType) {
        try {
            this.groupDocuments = groupDocuments;
            if (isVisible()) {
                if (processDocumentType == CommonEnum.ProcessDocumentType.SIGN_ALL.getValue()) {
                    if (documentIds != null) {
                        List<MISAWSFileManagementHasPassWord> listSign = new ArrayList<>();
                        for (UUID id : documentIds) {
                            // Each request object carries only the document ID; no password is set
                            // here.
                            MISAWSFileManagementHasPassWord documentSignOnline = new MISAWSFileManagementHasPassWord();
                            documentSignOnline.setDocumentId(id);
                            listSign.add(documentSignOnline);
                        }
                        presenter.getInfoListSign(listSign);
                    }
                } else {
                    bindDocumentList(groupDocuments);
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "ProcessGroupDocumentFragment getDocsSuccess");
        }

    }

    /**
     * Binds first and flags second, because checkDigitalDocument walks items, which
     * bindDocumentList has only just rebuilt. Unlike the other callbacks, this one does not check
     * isVisible.
     */
    @Override
    public void getInfoListSignSuccess(MISAWSFileManagementFillterDocumentSignMulti documentSign) {
        try {
            this.signMultiDocument = documentSign;
            bindDocumentList(groupDocuments);
            if (signMultiDocument != null) {
                checkDigitalDocument(signMultiDocument);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "GroupDocumentFragment getInfoListSignSuccess");
        }
    }


    /**
     * Ends the sign-info stage with a generic error; the list is not bound, so it stays empty.
     */
    @Override
    public void getInfoListSignFail() {
        if (isVisible()) {
            hideLoading();
            MISACommon.showToastError(getContext(), getString(R.string.err_default));
        }
    }

    /**
     * Rebuilds the whole list from the unlock types and hands it to the base list handling. A null
     * or empty response hides only the action bar; lnTop keeps its current visibility.
     */
    public final void bindDocumentList(List<GroupDocumentResponse> groupDocumentResponse) {
        try {
            if (groupDocumentResponse != null && groupDocumentResponse.size() > 0) {
                lnAction.setVisibility(View.VISIBLE);
                lnTop.setVisibility(View.VISIBLE);

                btnProcess.setVisibility(View.VISIBLE);
                // The list is cleared because groupDocumentList appends to items; without the
                // clear, a repeated call would duplicate every row.
                items.clear();
                groupDocumentList(groupDocumentResponse);
                afterLoadedDataSuccess(items);
            } else {
                lnAction.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "GroupDocumentFragment bindDocumentList");
        }
    }

    /**
     * Hides both the header and the action bar, so a failed load leaves nothing to act on.
     */
    @Override
    public void getDocsFail() {
        if (isVisible()) {
            lnTop.setVisibility(View.GONE);
            lnAction.setVisibility(View.GONE);
            MISACommon.showToastError(getContext(), getString(R.string.err_default));
        }
    }

    /**
     * Opens the read-only signing screen for one document. The detail is passed as JSON with a
     * fixed date pattern, and the receiving screen parses it.
     */
    @Override
    public void getDocsDetailSuccess(MISAWSFileManagementDocumentDetailDto documentDetail) {
        if (isVisible()) {
            hideLoading();
            try {
                Intent intent = new Intent(getActivity(), SignDocumentActivity.class);
                // The date pattern is yyyy-MM-dd'T'HH:mm:ss without a zone, so any Date field is
                // written in that exact text form.
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
                intent.putExtra(SignDocumentActivity.DOCUMENT_DETAIL, gson.toJson(documentDetail));
                intent.putExtra(SignDocumentActivity.IS_VIEW_MODE, true);
                startActivity(intent);
            } catch (Exception e) {
                MISACommon.handleException(e, " gotoSignDocument");
            }
        }
    }

    @Override
    public void getDocsDetailFail() {
        if (isVisible()) {
            hideLoading();
            MISACommon.showToastError(getContext(), getString(R.string.err_default));
        }
    }

    /**
     * Generic failure path for presenter calls that have no dedicated callback.
     */
    @Override
    public void onFail() {
        hideLoading();
        MISACommon.showToastError(getContext(), getString(R.string.err_default));
    }

    /**
     * Stores the linked account ID that the presenter reports; it is later sent as an extra by
     * gotoSignAllDocument.
     */
    @Override
    public void getConnectSignSuccess(String userIdLinked) {
        this.userIdLinked = userIdLinked;
    }

    /**
     * Sends a typed password for one document row to the presenter and records the result on that
     * same DocumentResponse object. Only document rows are handled; header rows are ignored.
     */
    @Override
    public void checkPassword(String password, IBaseItem item, int position) {
        try {
            if (item instanceof DocumentResponse) {
                showLoading();
                DocumentResponse documentResponse = (DocumentResponse) item;
                // This check only reports password outcomes, so the two OTP methods of the
                // callback are left empty.
                presenter.checkPassword(processDocumentType, documentResponse.getId(), password, new ICallbackCheckDocument() {
                    @Override
                    public void checkOTPSuccess() {

                    }

                    @Override
                    public void checkOTPFail(VoloAbpHttpRemoteServiceErrorInfo errorInfo) {

                    }

                    @Override
                    public void checkPasswordSuccess() {
                        hideLoading();
                        documentResponse.setErrorCheckPassword("");
                        documentResponse.setCheckPasswordSuccess(true);
                        documentResponse.setPasswordInput(password);
                        adapter.notifyItemChanged(position);
                        updateButtonProcess();
                    }

                    @Override
                    public void checkPasswordFail(VoloAbpHttpRemoteServiceErrorInfo errorInfo) {
                        hideLoading();
                        documentResponse.setCheckPasswordSuccess(false);
                        documentResponse.setPasswordInput(password);
                        if (errorInfo != null && errorInfo.getCode() != null) {
                            documentResponse.setErrorCheckPassword(CommonEnum.WeSignCode.WeSign_EnvelopePassword_Required.getValue());
                        } else {
                            MISACommon.showToastError(getContext(), getString(R.string.err_default));
                        }
                        // Both outcomes refresh only this row and then recompute the button state.
                        adapter.notifyItemChanged(position);
                        updateButtonProcess();
                    }
                });
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "GroupDocumentFragment checkPassword");
        }
    }

    /**
     * Tapping an OTP header opens the OTP dialog for that group, and GroupDocumentOtpCallback
     * receives the entry. Tapping a document that needs a phone or email OTP refreshes the header
     * row for the same phone or email. The button state is recomputed after every tap.
     */
    @Override
    public void onClickItem(IBaseItem item, int position) {
        try {
            if (item instanceof OTPProcessDocumentItem) {
                OTPProcessDocumentItem otpItem = (OTPProcessDocumentItem) item;
                DialogEnterDocumentOTP dialogOTPWarning = new DialogEnterDocumentOTP(otpItem);
                dialogOTPWarning.setIOnClickConfirm(new GroupDocumentOtpCallback(this, dialogOTPWarning, otpItem, position));
                dialogOTPWarning.show(getFragmentManager(), "DialogEnterDocumentOTP");
            } else if (item instanceof DocumentResponse) {
                DocumentResponse documentResponse = (DocumentResponse) item;
                int typePassWord = documentResponse.getTypePassword();
                if (typePassWord == CommonEnum.PassType.PHONE_NUMBER_OTP.getValue()) {
                    notifyItemOTPPhone(documentResponse);
                } else if (typePassWord == CommonEnum.PassType.EMAIL_OTP.getValue()) {
                    notifyItemOTPEmail(documentResponse);
                }
            }
            updateButtonProcess();
        } catch (Exception e) {
            MISACommon.handleException(e, "ProcessGroupDocumentFragment onClickItem");
        }
    }

    /**
     * Shows the help sheet when the account lacks permission; its action starts the remote-signing
     * login with the same callbacks, so a successful login resumes the flow that was interrupted.
     */
    @Override
    public void showAccountNotPermission(ICallBackConnectRS[] callBackConnectRS) {
        try {
            hideDialogLoading();
            BottomHelpESign bottomHelpESign = new BottomHelpESign(getActivity(), () -> {
                connectRemoteSigning(callBackConnectRS);
            });
            bottomHelpESign.show(getFragmentManager(), "bottomSheetMoreSent");

        } catch (Exception e) {
            MISACommon.handleException(e, " showAccountNotPermission");
        }

    }

    @Override
    public void showLoading() {
        showDiloagLoading();
    }

    /**
     * Each call builds a new presenter bound to this view.
     */
    @Override
    public GroupDocumentPresenter getPresenter() {
        return new GroupDocumentPresenter(this);
    }

    @Override
    public void excuteLoadData() {

    }

    /**
     * Refreshes the OTP header whose email matches the document's email. Only the first match is
     * refreshed, and nothing happens when either email is null.
     */
    public final void notifyItemOTPEmail(DocumentResponse itemProcessDocument) {
        try {
            for (int i = 0; i < items.size(); i++) {
                IBaseItem item = items.get(i);
                if (item instanceof OTPProcessDocumentItem) {
                    // This assignment compiles because OTPProcessDocumentItem is a
                    // GroupDocumentResponse, so the header's getEmailOTP is the one that
                    // buildEmailPhoneOTPList set.
                    GroupDocumentResponse otpDocumentItemResponse = (OTPProcessDocumentItem) item;
                    if (otpDocumentItemResponse.getEmailOTP() != null && itemProcessDocument.getEmailOTP() != null) {
                        if (otpDocumentItemResponse.getEmailOTP().equals(itemProcessDocument.getEmailOTP())) {
                            adapter.notifyItemChanged(i);
                            break;
                        }
                    }
                }

            }
        } catch (Exception e) {
            MISACommon.handleException(e, "GroupDocumentFragment notifyItemOTPPhoneNumber");
        }
    }

    /**
     * Same lookup as notifyItemOTPEmail, keyed on phone number instead of email.
     */
    public final void notifyItemOTPPhone(DocumentResponse itemProcessDocument) {
        try {
            for (int i = 0; i < items.size(); i++) {
                IBaseItem item = items.get(i);
                if (item instanceof OTPProcessDocumentItem) {
                    GroupDocumentResponse otpDocumentItemResponse = (OTPProcessDocumentItem) item;
                    if (otpDocumentItemResponse.getPhoneNumber() != null && itemProcessDocument.getPhoneNumber() != null) {
                        if (otpDocumentItemResponse.getPhoneNumber().equals(itemProcessDocument.getPhoneNumber())) {
                            adapter.notifyItemChanged(i);
                            break;
                        }
                    }
                }

            }
        } catch (Exception e) {
            MISACommon.handleException(e, "GroupDocumentFragment notifyItemOTPPhoneNumber");
        }
    }

    /**
     * Pairs every unlock-type entry with the parsed document that has the same ID, copies the type
     * and its phone or email onto the document, and sorts it into a bucket. Items then receive
     * email OTP groups, phone OTP groups, password rows and all other rows, in that order.
     * Documents with no matching entry are left out.
     */
    public final void groupDocumentList(List<GroupDocumentResponse> groupDocumentResponse) {
        try {
            List<IBaseItem> passList = new ArrayList<>();
            List<DocumentResponse> emailList = new ArrayList<>();
            List<DocumentResponse> phoneList = new ArrayList<>();
            List<IBaseItem> others = new ArrayList<>();
            Integer typePassWord = null;
            for (GroupDocumentResponse groupDocument : groupDocumentResponse) {
                for (DocumentResponse document : documentResponses) {
                    // IDs are compared as strings. The loops are nested, so the cost is entries
                    // times documents, and a document matched by two entries is added twice.
                    if (document.getId().toString().equals(groupDocument.getDocumentId().toString())) {
                        typePassWord = groupDocument.getTypePassword();
                        // A missing type and an unknown type both land in others, which needs no
                        // unlock step.
                        if (typePassWord == null) {
                            others.add(document);
                        } else {
                            document.setTypePassword(typePassWord);
                            if (typePassWord == CommonEnum.PassType.PASS.getValue()) {
                                document.setHavePassword(true);
                                passList.add(document);
                            } else if (typePassWord == CommonEnum.PassType.PHONE_NUMBER_OTP.getValue()) {
                                document.setPhoneNumber(groupDocument.getPhoneNumber());
                                phoneList.add(document);
                            } else if (typePassWord == CommonEnum.PassType.EMAIL_OTP.getValue()) {
                                document.setEmailOTP(groupDocument.getEmailOTP());
                                emailList.add(document);
                            } else {
                                others.add(document);
                            }
                        }
                    }
                }
            }

            // Example: entries A (email x), B (password), C (no type), D (email x) give items
            // header(x), A, D, B, C.
            if (emailList.size() > 0) {
                items.addAll(buildEmailPhoneOTPList(emailList, CommonEnum.PassType.EMAIL_OTP.getValue()));
            }

            if (phoneList.size() > 0) {
                items.addAll(buildEmailPhoneOTPList(phoneList, CommonEnum.PassType.PHONE_NUMBER_OTP.getValue()));
            }

            if (passList.size() > 0) {
                items.addAll(passList);
            }

            if (others.size() > 0) {
                items.addAll(others);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "GroupDocumentFragment groupDocumentList");
        }

    }

    /**
     * Groups documents by their email (or phone number, depending on typeOTP) and returns each
     * group as one OTP header followed by its documents. Because the groups are collected in a
     * HashMap, groups with different keys come out in hash order, not input order.
     */
    public final List<IBaseItem> buildEmailPhoneOTPList(List<DocumentResponse> emailOTPList, int typeOTP) {
        List<IBaseItem> result = new ArrayList<>();
        try {
            if (emailOTPList.size() > 0) {
                Map<String, List<DocumentResponse>> groupDocument = new HashMap<String, List<DocumentResponse>>();
                if (emailOTPList.size() > 0) {
                    // The map is seeded with the first document's key so that later documents with
                    // the same key join its list.
                    String targetOTP = "";
                    if (typeOTP == CommonEnum.PassType.EMAIL_OTP.getValue()) {
                        targetOTP = emailOTPList.get(0).getEmailOTP();
                    } else if (typeOTP == CommonEnum.PassType.PHONE_NUMBER_OTP.getValue()) {
                        targetOTP = emailOTPList.get(0).getPhoneNumber();
                    }
                    List<DocumentResponse> listDocument = new ArrayList<>();
                    listDocument.add(emailOTPList.get(0));
                    groupDocument.put(targetOTP, listDocument);

                    for (Map.Entry<String, List<DocumentResponse>> entry : groupDocument.entrySet()) {
                        for (int i = 0; i < emailOTPList.size(); i++) {
                            DocumentResponse documentResponse = emailOTPList.get(i);
                            // Index 0 is skipped because it already seeded the map. Each later
                            // document joins the seed group, an existing group, or a new group
                            // under its own key.
                            if (i > 0) {
                                String itemOTP = "";
                                if (typeOTP == CommonEnum.PassType.EMAIL_OTP.getValue()) {
                                    itemOTP = documentResponse.getEmailOTP();
                                } else if (typeOTP == CommonEnum.PassType.PHONE_NUMBER_OTP.getValue()) {
                                    itemOTP = documentResponse.getPhoneNumber();
                                }
                                if (entry != null && entry.getKey().equals(itemOTP)) {
                                    List<DocumentResponse> list = entry.getValue();
                                    list.add(documentResponse);
                                } else if (groupDocument.get(itemOTP) != null) {
                                    List<DocumentResponse> list = groupDocument.get(itemOTP);
                                    list.add(documentResponse);
                                } else {
                                    List<DocumentResponse> list = new ArrayList<>();
                                    list.add(documentResponse);
                                    groupDocument.put(itemOTP, list);
                                }
                            }

                        }
                    }
                }
                // Example: documents A(x), B(y), C(x) give a group for x holding A and C and a
                // group for y holding B. Each group yields its header and then its documents.
                for (Map.Entry<String, List<DocumentResponse>> entry : groupDocument.entrySet()) {
                    OTPProcessDocumentItem otpProcessDocumentItem = new OTPProcessDocumentItem();
                    if (typeOTP == CommonEnum.PassType.EMAIL_OTP.getValue()) {
                        otpProcessDocumentItem.setOtpType(CommonEnum.PassType.EMAIL_OTP.getValue());
                        // The header copies the group's key from its first document, and the
                        // header keeps the group's own list object as its document list.
                        otpProcessDocumentItem.setEmailOTP(entry.getValue().get(0).getEmailOTP());
                    } else if (typeOTP == CommonEnum.PassType.PHONE_NUMBER_OTP.getValue()) {
                        otpProcessDocumentItem.setOtpType(CommonEnum.PassType.PHONE_NUMBER_OTP.getValue());
                        otpProcessDocumentItem.setPhoneNumber(entry.getValue().get(0).getPhoneNumber());
                    }
                    otpProcessDocumentItem.setDocumentList(entry.getValue());
                    result.add(otpProcessDocumentItem);
                    result.addAll(entry.getValue());
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "GroupDocumentFragment buildEmailPhoneOTPList");
        }
        return result;
    }

    /**
     * Loads the full detail for one document; getDocsDetailSuccess then opens it in view mode.
     */
    @Override
    public void onViewDocument(IBaseItem item, int position) {
        try {
            if (item instanceof DocumentResponse) {
                showLoading();
                DocumentResponse document = (DocumentResponse) item;
                presenter.getDocumentDetail(document.getId().toString());
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "GroupDocumentFragment onViewDocument");
        }
    }

    /**
     * The adapter is created once, but every call gives it a new empty items list. Calling this
     * again after the list is bound would therefore leave the adapter showing nothing.
     */
    @Override
    public BaseRecyclerViewAdapter<IBaseItem> getAdapter() {
        if (adapter == null) {
            adapter = new GroupDocumentAdapter(getActivity(), this, processDocumentType);
        }
        items = new ArrayList<>();
        adapter.setData(items);
        return adapter;
    }

    @Override
    public int getFormID() {
        return R.layout.fragment_group_document;
    }

    @Override
    public void showFormDetail(IBaseItem item, int position) {

    }

    /**
     * Must be called before bindData runs, because that method is the only reader of this value.
     */
    public void setProcessDocumentListJson(String processDocumentListJson) {
        this.processDocumentListJson = processDocumentListJson;
    }

    /**
     * Must be set before getAdapter and bindData, because both read it to choose the mode.
     */
    public void setProcessDocumentType(int processDocumentType) {
        this.processDocumentType = processDocumentType;
    }

    /**
     * Runs on the main thread through EventBus; any non-null EventProcessAll closes the host
     * activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventProcessFinish(EventProcessAll eventProcessAll) {
        if (eventProcessAll != null) {
            getActivity().finish();
        }
    }


    /**
     * Removes the four cache keys that gotoSignAllDocument may have written, so those values do
     * not outlive this screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            MISACache.getInstance().clear(MISAConstant.KEY_PROCESS_SIGN_ALL_DOCUMENT_LIST);
            MISACache.getInstance().clear(MISAConstant.KEY_ELECTRONIC_SIGNATURE_SELECTED);
            MISACache.getInstance().clear(MISAConstant.KEY_DIGITAL_SIGNATURE_SELECTED);
            MISACache.getInstance().clear(MISAConstant.KEY_CERTIFICATE_SELECTED);
        } catch (Exception ex) {
            MISACommon.handleException(ex, "GroupDocumentFragment onDestroy");
        }
    }

    /**
     * The left toolbar image acts as Back; the process button and the reject-all text get their
     * own listener objects.
     */
    private void initListenner() {
        try {
            toolbarCustom.setOnClickLeftImage(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().onBackPressed();
                }
            });
            btnProcess.setOnClickListener(new SignAllClickListener(this));
            ctvRejectAll.setOnClickListener(new RejectApprovalClickListener(this));
        } catch (Exception e) {
            MISACommon.handleException(e, "ProcessGroupDocumentFragment initListenner");
        }

    }

    /**
     * Enables both actions as soon as any document row is selected, whether or not it has been
     * unlocked yet; validateSelectedDocuments enforces the unlock later.
     */
    public final void updateButtonProcess() {
        try {
            boolean isEnable = false;
            if (items != null && items.size() > 0) {
                for (IBaseItem item : items) {
                    if (item instanceof DocumentResponse && ((DocumentResponse) item).isSelected()) {
                        isEnable = true;
                        break;
                    }
                }
            }
            if (isEnable) {
                btnProcess.setBackgroundResource(R.drawable.selector_shape_blue);
                btnProcess.setTextColor(getResources().getColor(R.color.white));
                ctvRejectAll.setTextColor(getResources().getColor(R.color.color_red));
                btnProcess.setEnabled(true);
                ctvRejectAll.setEnabled(true);
            } else {
                btnProcess.setBackgroundResource(R.drawable.bg_boder_gray);
                btnProcess.setTextColor(getResources().getColor(R.color.color_gray));
                ctvRejectAll.setTextColor(getResources().getColor(R.color.color_gray));
                btnProcess.setEnabled(false);
                ctvRejectAll.setEnabled(false);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "GroupDocumentFragment updateButtonProcess");
        }
    }

    /**
     * Shows the approval confirmation dialog on tap.
     */
    class RejectAllClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            acceptApproval();
        }
    }

    /**
     * Opens a confirmation dialog for ACCEPT_APPROVAL. Only the right button does anything: it
     * passes the selected documents, the mode, the action and the typed reason to
     * ProcessDocumentActivity.
     */
    public void acceptApproval() {
        try {
            final DialogConfirmAction dialogConfirmAction = new DialogConfirmAction(getActivity(), CommonEnum.ActionWithDocumentType.ACCEPT_APPROVAL.getValue(), new DialogConfirmAction.OnClickListenerDialog() {

                @Override
                public void onClickLeft() {

                }

                @Override
                public void onClickCenter() {

                }

                @Override
                public void onClickRight(String reason) {
                    Intent intent = new Intent(getActivity(), ProcessDocumentActivity.class);

                    Bundle bundle = new Bundle();
                    bundle.putString(MISAConstant.KEY_PROCESS_DOCUMENT_LIST, new Gson().toJson(getSelectedDocuments()));
                    bundle.putInt(MISAConstant.KEY_PROCESS_DOCUMENT_TYPE, processDocumentType);
                    bundle.putInt(MISAConstant.KEY_PROCESS_DOCUMENT_ACTION, CommonEnum.ActionWithDocumentType.ACCEPT_APPROVAL.getValue());
                    bundle.putString(MISAConstant.KEY_APPROVAL_DOCUMENT_REASON, reason);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

                @Override
                public void onClickClose() {

                }
            });
            dialogConfirmAction.show();
        } catch (Exception e) {
            MISACommon.handleException(e, " acceptApproval");
        }

    }


    /**
     * Walks documentResponses instead of items, so header rows are never included. An OTP or
     * password document counts only when it is both selected and unlocked; any other document
     * counts when it is selected.
     */
    public final List<DocumentResponse> getSelectedDocuments() {
        List<DocumentResponse> selectedItems = new ArrayList<>();
        try {
            for (DocumentResponse documentItem : documentResponses) {
                // Example: a selected email-OTP document without checkOTPSuccess is dropped, while
                // a selected document with no unlock type is kept.
                if (documentItem.getTypePassword() == CommonEnum.PassType.PHONE_NUMBER_OTP.getValue() || documentItem.getTypePassword() == CommonEnum.PassType.EMAIL_OTP.getValue()) {
                    if (documentItem.isCheckOTPSuccess() && documentItem.isSelected()) {
                        selectedItems.add(documentItem);
                    }
                } else if (documentItem.getTypePassword() == CommonEnum.PassType.PASS.getValue()) {
                    if (documentItem.isCheckPasswordSuccess() && documentItem.isSelected()) {
                        selectedItems.add(documentItem);
                    }
                } else {
                    if (documentItem.isSelected()) {
                        selectedItems.add(documentItem);
                    }
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "ProcessDocumentFragment getDocumentSelectedList");
        }
        return selectedItems;
    }

    /**
     * Stores the certificates; this callback does not open the selection sheet.
     */
    @Override
    public void getDigitalSignatureSuccess(List<Certificate> certificates) {
        hideDialogLoading();
        setCertificateList(certificates);
    }

    @Override
    public void rejectApprovalAllFail() {

    }

    @Override
    public void rejectApprovalAllSuccess(int processAction, String reason) {

    }

    /**
     * Goes through items in list order and stops at the first selected row that is not yet
     * unlocked, showing a warning for OTP or password. Rows that are not selected never block. If
     * an exception occurs, it returns true.
     */
    public final boolean validateSelectedDocuments() {
        try {
            for (IBaseItem item : items) {
                if (item instanceof DocumentResponse) {
                    DocumentResponse documentItem = (DocumentResponse) item;
                    if (documentItem.isSelected()) {
                        if (documentItem.getTypePassword() == CommonEnum.PassType.EMAIL_OTP.getValue() || documentItem.getTypePassword() == CommonEnum.PassType.PHONE_NUMBER_OTP.getValue()) {
                            if (!documentItem.isCheckOTPSuccess()) {
                                MISACommon.showToastWarning(getContext(), getString(R.string.please_enter_otp_document));
                                return false;
                            }
                        } else if (documentItem.getTypePassword() == CommonEnum.PassType.PASS.getValue()) {
                            if (!documentItem.isCheckPasswordSuccess()) {
                                MISACommon.showToastWarning(getContext(), getString(R.string.please_enter_password));
                                return false;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "GroupDocumentFragment updateButtonProcess");
        }
        return true;
    }

    /**
     * The selected documents travel in the bundle, while the signatures and certificate go through
     * MISACache as JSON. Only non-null values are written, and onDestroy clears those keys later.
     * The linked account and device values are put into the bundle as they are, so they can be
     * null.
     */
    public final void gotoSignAllDocument() {
        try {
            hideLoading();
            Intent intent = new Intent(getActivity(), ProcessDocumentActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString(MISAConstant.KEY_PROCESS_DOCUMENT_LIST, new Gson().toJson(getSelectedDocuments()));
            if (signAllDocuments != null) {
                MISACache.getInstance().putString(MISAConstant.KEY_PROCESS_SIGN_ALL_DOCUMENT_LIST, new Gson().toJson(signAllDocuments));
            }
            if (electronicSignature != null) {
                MISACache.getInstance().putString(MISAConstant.KEY_ELECTRONIC_SIGNATURE_SELECTED, new Gson().toJson(electronicSignature));
            }

            if (digitalSignature != null) {
                MISACache.getInstance().putString(MISAConstant.KEY_DIGITAL_SIGNATURE_SELECTED, new Gson().toJson(digitalSignature));
            }
            if (certificate != null) {
                MISACache.getInstance().putString(MISAConstant.KEY_CERTIFICATE_SELECTED, new Gson().toJson(certificate));
            }
            bundle.putString(MISAConstant.KEY_USER_ID_LINKED, userIdLinked);
            bundle.putString(MISAConstant.KEY_DEVICE_ID_LINKED, deviceIdLinked);
            bundle.putString(MISAConstant.KEY_DEVICE_NAME_LINKED, deviceNameLinked);
            bundle.putString(MISAConstant.KEY_EMAIL_ESIGN, emailAccountEsign);
            bundle.putInt(MISAConstant.KEY_PROCESS_DOCUMENT_TYPE, processDocumentType);
            intent.putExtras(bundle);
            startActivity(intent);
        } catch (Exception ex) {
            MISACommon.handleException(ex, "GroupDocumentFragment gotoSignAllDocument");
        }

    }

    /**
     * Static helper that takes the fragment explicitly. If the signing app is installed, it offers
     * to open the app; otherwise the dialog's yes button calls MISACommon.rateApp with that
     * package.
     */
    public static void showInstallMISAeSignPopup(GroupDocumentFragment fragment) {
        try {
            boolean isInstallMISAeSign = MISACommon.isPackageInstalled(MISAConstant.PACKAGE_APP_MISA_eSign, fragment.getContext().getPackageManager());
            if (isInstallMISAeSign) {
                DialogWarningBase dialogOpenApp = DialogWarningBase.newInstance(CommonEnum.DialogWarningType.OpenAppMISAeSign);
                dialogOpenApp.setIOnClickConfirm(new OpenAppClickListener(fragment));
                dialogOpenApp.show(fragment.getChildFragmentManager(), "DialogWarningBase");
            } else {
                DialogWarningBase dialogRateApp = DialogWarningBase.newInstance(CommonEnum.DialogWarningType.NeedInstallAppMISAeSign);
                dialogRateApp.setIOnClickConfirm(new InstallAppClickListener(fragment));
                dialogRateApp.show(fragment.getChildFragmentManager(), "DialogWarningBase");
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " showPopupInstallMISAeSignApp");
        }
    }

    /**
     * Shows loading, then asks the presenter which certificate source applies. SyncCertCallback
     * receives the answer and eventually invokes the first SignatureCallback once a digital
     * signature is chosen.
     */
    public static void changeDigitalSignature(GroupDocumentFragment fragment, SignatureCallback[] signatureCallbacks) {
        try {
            fragment.showDiloagLoading();
            fragment.presenter.checkSyncCert(new SyncCertCallback(fragment, signatureCallbacks));
        } catch (Exception e) {
            MISACommon.handleException(e, "GroupDocumentFragment changeDigitalSignature");
        }
    }

    /**
     * Yes opens the signing app with the shared request code; No does nothing.
     */
    private static class OpenAppClickListener implements DialogWarningBase.IOnClickConfirm {
        GroupDocumentFragment fragment;

        public OpenAppClickListener(GroupDocumentFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void yesClick(String reason) {
            try {
                MISACommon.openMISAeSignApp(fragment.getActivity(), REQUEST_ADD_SIGNATURE_CAFE);
            } catch (Exception e) {
                MISACommon.handleException(e, "GroupDocumentFragment showInstallMISAeSignPopup");
            }
        }

        @Override
        public void noClick() {
        }
    }

    /**
     * Yes passes the signing app's package to MISACommon.rateApp.
     */
    private static class InstallAppClickListener implements DialogWarningBase.IOnClickConfirm {
        final GroupDocumentFragment fragment;

        public InstallAppClickListener(GroupDocumentFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void yesClick(String reason) {
            MISACommon.rateApp(MISAConstant.PACKAGE_APP_MISA_eSign, fragment.getContext());
        }

        @Override
        public void noClick() {
        }
    }

    /**
     * Opens the drawing screen in add mode, flagged as a first signature, with the shared request
     * code. It is used when no electronic signature exists yet.
     */
    public void gotoCreateSignature() {
        try {
            hideLoading();
            Intent intent = new Intent(getContext(), PaintActivityV2.class);
            Bundle bundle = new Bundle();
            bundle.putInt(MISAConstant.KEY_SENT_SIGNATURE_MODE, CommonEnum.EditMode.ADD.getValue());
            bundle.putBoolean(MISAConstant.KEY_IS_FIRST_CREATE_SIGNATURE, true);
            intent.putExtras(bundle);
            startActivityForResult(intent, REQUEST_ADD_SIGNATURE_CAFE);
        } catch (Exception e) {
            MISACommon.handleException(e, " gotoCreateSignature");
        }
    }

    /**
     * Builds the remote-signing login URL and opens it in a web view. When the login succeeds, the
     * token goes to the presenter together with the same callbacks.
     */
    public final void connectRemoteSigning(ICallBackConnectRS... callBackConnectRS) {
        try {
            String urlLogin = PathService.BASE_URL_LOGIN_ESIGN;
            String clientId = PathService.CLIENT_ID;
            String redirect_uri = PathService.REDIRECT_URI;
            String strDomain = MISACache.getInstance().getString("DOMAIN_APP", PathService.BASE_URL);
            // If the cached domain contains "test", the test login URL, client ID and redirect URI
            // are used; otherwise the production ones.
            if (strDomain != null && strDomain.contains("test")) {
                urlLogin = PathService.BASE_URL_TEST_LOGIN_ESIGN;
                clientId = PathService.CLIENT_ID_TEST;
                redirect_uri = PathService.REDIRECT_URI_TEST;
            }
            // URL_LOGIN_ESIGN_WEBVIEW is a format string that takes the client ID first and the
            // redirect URI second.
            urlLogin = urlLogin + String.format(PathService.URL_LOGIN_ESIGN_WEBVIEW, clientId, redirect_uri);
            MISACommon.logineSignWebview(getContext(), urlLogin, new ICallbackLoginEsign() {
                @Override
                public void loginEsignSuccess(String token) {
                    showDiloagLoading();
                    presenter.connectRemoteSigning(token, callBackConnectRS);
                }

                @Override
                public void loginEsignFail() {
                    hideLoading();
                    MISACommon.showToastError(getContext(), getString(R.string.err_default));
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e, " connectRemoteSigning");
        }
    }

    /**
     * Three outcomes of the remote-signing connection: newly connected with certificates, failed,
     * or already connected with an account ID.
     */
    public interface ICallBackConnectRS {
        void connectSuccess(List<Certificate> certificates, String accountID);

        void onFail();

        void checkConnectedSuccess(String accountId);
    }

    /**
     * If at least one electronic signature exists, it picks one and goes straight to processing;
     * otherwise it opens the screen for drawing the first signature.
     */
    @Override
    public void getSignaturesSuccess(List<Signature> list, MISAWSFileManagementOptionSignatureDto optionSignature) {
        try {
            if (list != null && list.size() > 0) {
                setDefaultSignature(list);
                gotoSignAllDocument();
            } else {
                gotoCreateSignature();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "GroupDocumentFragment getSignaturesSuccess");
        }
    }

    /**
     * Keeps the signature-type choice of the previous electronic signature (0 when there was none)
     * and puts it on the new one. It picks the first signature marked default, or else the first
     * in the list.
     */
    public final void setDefaultSignature(List<Signature> list) {
        boolean isSelectMain = false;
        try {
            if (list.size() > 0) {
                int signatureType = 0;
                if (electronicSignature != null) {
                    signatureType = electronicSignature.getSignatureTypeSelect();
                }
                // Example: signatures [A, B(default)] with a previous type of 2 select B with type
                // 2; with no default, A is chosen.
                for (Signature item : list) {
                    if (item.isDefault()) {
                        electronicSignature = item;
                        electronicSignature.setSignatureTypeSelect(signatureType);
                        isSelectMain = true;
                        break;
                    }
                }
                if (!isSelectMain) {
                    electronicSignature = list.get(0);
                    electronicSignature.setSignatureTypeSelect(signatureType);
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " getSignDefault");
        }
    }

    @Override
    public void getSignaturesFail() {
        hideLoading();
        MISACommon.showToastError(getContext(), getString(R.string.err_default));
    }

    /**
     * Marks every document row whose ID appears in either list as a digital document. The flag is
     * only ever set to true here, never cleared.
     */
    public final void checkDigitalDocument(MISAWSFileManagementFillterDocumentSignMulti signMultiDocument) {
        try {
            List<MISAWSFileManagementDigitalAndElectronic> electronicDigitals = signMultiDocument.getListDocumentDigitalAndElectronic();
            List<MISAWSFileManagementDocumentDigitalSign> digitals = signMultiDocument.getListDocumentDigital();
            if ((electronicDigitals != null && electronicDigitals.size() > 0) || (digitals != null && digitals.size() > 0)) {
                for (IBaseItem item : items) {
                    if (item instanceof DocumentResponse) {
                        DocumentResponse document = (DocumentResponse) item;
                        if (electronicDigitals != null && electronicDigitals.size() > 0) {
                            for (MISAWSFileManagementDigitalAndElectronic digita : electronicDigitals) {
                                // Combined entries without a nested digital-sign object or without
                                // a document ID are skipped instead of being compared.
                                if (digita.getDocumentDigitalSign() != null && digita.getDocumentDigitalSign().getDocumentId() != null) {
                                    if (digita.getDocumentDigitalSign().getDocumentId().equals(document.getId())) {
                                        document.setDigitalDocument(true);
                                        break;
                                    }
                                }
                            }
                        }
                        if (digitals != null && digitals.size() > 0) {
                            for (MISAWSFileManagementDocumentDigitalSign digita : digitals) {
                                if (digita != null && digita.getDocumentId() != null) {
                                    if (digita.getDocumentId().equals(document.getId())) {
                                        document.setDigitalDocument(true);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "GroupDocumentFragment checkDigitalDocument");
        }
    }

    /**
     * Returns true only when the response has at least one device and the first device has a
     * non-empty ID. On an exception, for example a null response, it returns false.
     */
    public static boolean isDeviceRegistered(GroupDocumentFragment fragment, MISAWSSignCoreDeviceRes deviceRes) {
        boolean isRegisted = false;
        try {
            isRegisted = deviceRes.getDevice() != null
                    && deviceRes.getDevice().size() > 0
                    && !MISACommon.isNullOrEmpty(deviceRes.getDevice().get(0).getDeviceId());
        } catch (Exception e) {
            MISACommon.handleException(e, " compareDeviceRegisted");
        }

        return isRegisted;
    }

    /**
     * Presenter result for the device lookup in checkSignature.
     */
    public interface ICallBackGetDeviceInfo {
        void getDeviceInfoSuccess(MISAWSSignCoreDeviceRes responseSuccess);

        void getDeviceInfoFail();
    }


    /**
     * Routes the certificate-sync answer. A failure shows the no-signature dialog. Type 1 connects
     * remote signing with the returned access token. Type 2 uses the certificates in the response
     * directly. Both success paths end in showBottomSheetChangeDigitalSignature with the original
     * callbacks.
     */
    private static class SyncCertCallback implements GroupDocumentPresenter.ICallBackSyncCert {
        private final GroupDocumentFragment fragment;
        private final GroupDocumentFragment.SignatureCallback[] callbacks;

        public SyncCertCallback(GroupDocumentFragment fragment, GroupDocumentFragment.SignatureCallback[] callbacks) {
            this.fragment = fragment;
            this.callbacks = callbacks;
        }

        @Override
        public void onFail() {
            try {
                fragment.hideDialogLoading();
                DialogWarningBase dialogRateApp = DialogWarningBase.newInstance(CommonEnum.DialogWarningType.NoDigitalSignature);
                dialogRateApp.setIOnClickConfirm(new GroupDocumentFragment.SyncCertCallback.DialogWarningListener(fragment));
                dialogRateApp.show(fragment.getChildFragmentManager(), "DialogWarningBase");
            } catch (Exception e) {
                MISACommon.handleException(e, "GroupDocumentFragment getSyncCertSuccess");
            }
        }

        /**
         * The access token from the sync response is reused to connect, so no login web view is
         * needed on this path.
         */
        @Override
        public void onType1(PasswordRes passwordRes) {
            fragment.hideLoading();
            fragment.presenter.connectRemoteSigning(passwordRes.getAccessToken(), new GroupDocumentFragment.SyncCertCallback.ConnectRSCallback(this));
        }

        /**
         * An empty or missing certificate list shows the no-digital-signature popup instead of an
         * empty sheet.
         */
        @Override
        public void onType2(PasswordRes passwordRes) {
            fragment.hideLoading();
            if (passwordRes.getCertificates() != null && passwordRes.getCertificates().size() > 0) {
                fragment.setCertificateList(passwordRes.getCertificates());
                fragment.showBottomSheetChangeDigitalSignature(callbacks);
            } else {
                fragment.showPopupNoDigitalSignature();
            }
        }

        /**
         * Continues the type-1 path. A new connection shows the sheet right away; an existing
         * connection first goes through checkOAuth to fetch the certificates.
         */
        private static class ConnectRSCallback implements ICallBackConnectRS {
            private final GroupDocumentFragment.SyncCertCallback parentCallback;

            public ConnectRSCallback(GroupDocumentFragment.SyncCertCallback callback) {
                parentCallback = callback;
            }

            @Override
            public void connectSuccess(List<Certificate> certificates, String accountID) {
                parentCallback.fragment.setCertificateList(certificates);
                parentCallback.fragment.showBottomSheetChangeDigitalSignature(parentCallback.callbacks);
            }

            @Override
            public void onFail() {
                parentCallback.fragment.hideLoading();
            }

            @Override
            public void checkConnectedSuccess(String accountId) {
                parentCallback.fragment.presenter.checkOAuth(new GroupDocumentFragment.SyncCertCallback.OAuthCallback(this));
            }
        }

        /**
         * On success, it shows the sheet with the fetched certificates. On failure, it offers the
         * help sheet and passes the ConnectRSCallback back in, so a successful login re-enters the
         * same chain.
         */
        private static class OAuthCallback implements GroupDocumentPresenter.ICallBackOAuth {
            private final GroupDocumentFragment.SyncCertCallback.ConnectRSCallback parentCallback;

            public OAuthCallback(GroupDocumentFragment.SyncCertCallback.ConnectRSCallback callback) {
                parentCallback = callback;
            }

            @Override
            public void onGetOAuthSuccess(List<Certificate> certificates) {
                parentCallback.parentCallback.fragment.setCertificateList(certificates);
                parentCallback.parentCallback.fragment.showBottomSheetChangeDigitalSignature(parentCallback.parentCallback.callbacks);
            }

            @Override
            public void onFail() {
                parentCallback.parentCallback.fragment.showAccountNotPermission(new ICallBackConnectRS[]{parentCallback});
            }
        }

        /**
         * Opens the signing app if it is installed; otherwise it calls MISACommon.rateApp for its
         * package.
         */
        private static class DialogWarningListener implements DialogWarningBase.IOnClickConfirm {
            private final GroupDocumentFragment fragment;

            public DialogWarningListener(GroupDocumentFragment fragment) {
                this.fragment = fragment;
            }

            @Override
            public void yesClick(String reason) {
                if (MISACommon.isPackageInstalled(MISAConstant.PACKAGE_APP_MISA_eSign, fragment.getContext().getPackageManager()))
                    MISACommon.openMISAeSignApp(fragment.getActivity(), REQUEST_ADD_SIGNATURE_CAFE);
                else {
                    MISACommon.rateApp(MISAConstant.PACKAGE_APP_MISA_eSign, fragment.getContext());
                }
            }

            @Override
            public void noClick() {

            }
        }
    }

    public void setDeviceIdLinked(String deviceIdLinked) {
        this.deviceIdLinked = deviceIdLinked;
    }

    public void setDeviceNameLinked(String deviceNameLinked) {
        this.deviceNameLinked = deviceNameLinked;
    }

    public void setEmailAccountEsign(String emailAccountEsign) {
        this.emailAccountEsign = emailAccountEsign;
    }

    public void setUserIDLinked(String accountId) {
        userIdLinked = accountId;
    }

    public void setCertificateList(List<Certificate> certificates) {
        this.certificates = certificates;
    }

    /**
     * Writes the certificates as JSON under the key that the sheet's reload callback reads back; a
     * null list is ignored.
     */
    public void setCertificateListInCache(List<Certificate> certificates) {
        if (certificates != null)
            try {
                MISACache.getInstance().putString(MISAConstant.KEY_CACHE_DIGITAL_SIGNATURE_LIST, new Gson().toJson(certificates));
            } catch (Exception e) {
                MISACommon.handleException(e, "GroupDocumentFragment setCertificateList");
            }
    }

    /**
     * Offers to connect remote signing; accepting starts the login web view with the given
     * callbacks.
     */
    @Override
    public void showPopupConnectRemoteSigning(ICallBackConnectRS... callBackConnectRS) {
        try {
            hideDialogLoading();
            DialogWarningBase dialogRateApp = DialogWarningBase.newInstance(CommonEnum.DialogWarningType.NoConnecteSign);
            dialogRateApp.setIOnClickConfirm(new DialogWarningBase.IOnClickConfirm() {
                @Override
                public void yesClick(String reason) {
                    connectRemoteSigning(callBackConnectRS);
                }

                @Override
                public void noClick() {
                }
            });
            dialogRateApp.show(getChildFragmentManager(), "DialogWarningBase");
        } catch (Exception e) {
            MISACommon.handleException(e, "GroupDocumentFragment showPopupConnectRemoteSigning");
        }
    }

    /**
     * Blocks when a selected row is still locked; otherwise it starts the local path, which only
     * loads electronic signatures.
     */
    private class SignAllClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (!validateSelectedDocuments()) return;
            checkSignature(false);
        }
    }

    /**
     * The local path only fetches electronic signatures, and the result goes to
     * getSignaturesSuccess. The remote path checks the connection, then the registered device,
     * stores the device name, ID and email, and then lets the user pick a digital signature before
     * fetching electronic signatures.
     */
    public final void checkSignature(boolean isRemoteSigning) {
        try {
            showDiloagLoading();
            if (isRemoteSigning) {
                // Ký từ xa
                presenter.checkConnectRemoteSigning(new ICallBackConnectRS() {
                    @Override
                    public void connectSuccess(List<Certificate> certificates, String accountID) {
                        setUserIDLinked(userIdLinked);
                        presenter.getDeviceInfo(new ICallBackGetDeviceInfo() {
                            @Override
                            public void getDeviceInfoSuccess(MISAWSSignCoreDeviceRes responseSuccess) {
                                // isDeviceRegistered adds one more condition to the size check:
                                // the first device must have a non-empty ID.
                                if (responseSuccess.getDevice() != null && responseSuccess.getDevice().size() > 0 && isDeviceRegistered(GroupDocumentFragment.this, responseSuccess)) {
                                    setDeviceNameLinked(responseSuccess.getDevice().get(0).getDeviceName());
                                    setDeviceIdLinked(responseSuccess.getDevice().get(0).getDeviceId());
                                    setEmailAccountEsign(responseSuccess.getEmail());

                                    // A false result, meaning usable certificates including an
                                    // auto-picked single signature, still leads to the selection
                                    // sheet; a true result means a certificate without signatures,
                                    // so the no-signature popup is shown.
                                    if (!pickSignatureFromCertificates(certificates)) {
                                        setCertificateList(certificates);
                                        // Load the electronic signatures once a digital signature has been chosen
                                        changeDigitalSignature(GroupDocumentFragment.this, new SignatureCallback[]{isSuccess -> {
                                            if (isSuccess) {
                                                presenter.getSignaturesV2(MISACommon.getUserId());
                                            }
                                        }});
                                    } else {
                                        hideDialogLoading();
                                        showPopupNoDigitalSignature();
                                    }
                                } else {
                                    // Without a registered device, the user is sent to the signing
                                    // app instead.
                                    hideDialogLoading();
                                    showInstallMISAeSignPopup(GroupDocumentFragment.this);
                                }
                            }

                            @Override
                            public void getDeviceInfoFail() {
                                hideLoading();
                                MISACommon.showToastWarning(getContext(), getString(R.string.err_default));
                            }

                        });
                    }

                    @Override
                    public void onFail() {
                        hideDialogLoading();
                        MISACommon.showToastError(getContext(), getString(R.string.err_default));
                    }

                    // Already connected: the account ID is stored, and the flow goes to the device
                    // check without the certificate pre-check used by connectSuccess.
                    @Override
                    public void checkConnectedSuccess(String accountId) {
                        setUserIDLinked(accountId);

                        presenter.getDeviceInfo(new ICallBackGetDeviceInfo() {
                            @Override
                            public void getDeviceInfoSuccess(MISAWSSignCoreDeviceRes responseSuccess) {
                                if (responseSuccess.getDevice() != null && responseSuccess.getDevice().size() > 0 && isDeviceRegistered(GroupDocumentFragment.this, responseSuccess)) {
                                    setDeviceNameLinked(responseSuccess.getDevice().get(0).getDeviceName());
                                    setDeviceIdLinked(responseSuccess.getDevice().get(0).getDeviceId());
                                    setEmailAccountEsign(responseSuccess.getEmail());

                                    // Load the electronic signatures once a digital signature has been chosen
                                    changeDigitalSignature(GroupDocumentFragment.this, new SignatureCallback[]{isSuccess -> {
                                        if (isSuccess) {
                                            presenter.getSignaturesV2(MISACommon.getUserId());
                                        }
                                    }});
                                } else {
                                    hideDialogLoading();
                                    showInstallMISAeSignPopup(GroupDocumentFragment.this);
                                }
                            }

                            @Override
                            public void getDeviceInfoFail() {
                                hideLoading();
                                MISACommon.showToastWarning(getContext(), getString(R.string.err_default));
                            }

                        });
                    }
                });
            } else {
                presenter.getSignaturesV2(MISACommon.getUserId());
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "GroupDocumentFragment checkSignture");
        }
    }

    // Picks the only signature when there is a single certificate with one signature;
    // returns true when the list is empty or a certificate has no signatures.
    public final boolean pickSignatureFromCertificates(List<Certificate> certificates) {
        try {
            if (certificates != null && certificates.size() > 0) {
                Certificate tempCertificate = certificates.get(0);

                // Example: exactly one certificate holding exactly one signature makes that
                // signature the required main digital signature, stores its certificate, and
                // returns false.
                if ((certificates.size() == 1 && tempCertificate != null && tempCertificate.getDataSignatureResDtos() != null && certificates.get(0).getDataSignatureResDtos().size() == 1)) {
                    Signature tempItem = tempCertificate.getDataSignatureResDtos().get(0);
                    digitalSignature = tempItem;
                    // The ID is copied into signatureId because the bottom sheet's selection check
                    // compares signatureId values.
                    digitalSignature.setSignatureId(tempItem.getId().toString());
                    digitalSignature.setRequiredDigitalSignature(true);
                    digitalSignature.setTypeSignature(CommonEnum.SignatureType.MAINSIGNATURE.getValue());
                    digitalSignature.setSignatureTypeSelect(CommonEnum.SignatureType.MAINSIGNATURE.getValue());

                    certificate = tempCertificate;
                    return false;
                } else {
                    // Example: two certificates with 2 and 0 signatures return true. A null
                    // signature list does not count as empty, so in that case the result falls
                    // through to false.
                    for (Certificate cert : certificates) {
                        if (cert.getDataSignatureResDtos() != null && cert.getDataSignatureResDtos().size() == 0) {
                            return true;
                        }
                    }
                }
            } else {
                return true;
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " getSignatureSelected");
        }

        return false;
    }

    /**
     * Replaces any open sheet with a new one seeded with the current digital signature as JSON and
     * with the certificate list. Picking a signature updates the fields, reports true to the first
     * callback only, and closes the sheet.
     */
    public final void showBottomSheetChangeDigitalSignature(GroupDocumentFragment.SignatureCallback... callbacks) {
        try {
            if (signatureSheet != null) {
                signatureSheet.dismiss();
            }
            signatureSheet = new BottomSheetChooseDigitalSignature();
            signatureSheet.setSignatureSelected(new Gson().toJson(digitalSignature));
            signatureSheet.setCertificateList(certificates);
            signatureSheet.setiCallbackChooseSignature(new ICallbackChooseSignature() {
                @Override
                public void onUpdateSignature(List<Signature> signatureList, Signature signSelected, int typeSignature) {

                }

                @Override
                public void onItemSelect(IBaseItem itemSignature) {
                    if (itemSignature instanceof Signature) {
                        Signature signature = (Signature) itemSignature;
                        // Choosing the signature that is already selected only resets its flags.
                        // Choosing another one also looks up its certificate by certificate ID.
                        if (digitalSignature != null && !TextUtils.isEmpty(digitalSignature.getSignatureId()) && !TextUtils.isEmpty(signature.getSignatureId()) && signature.getSignatureId().equals(digitalSignature.getSignatureId())) {
                            digitalSignature.setTypeSignature(CommonEnum.SignatureType.MAINSIGNATURE.getValue());
                            digitalSignature.setSignatureTypeSelect(CommonEnum.SignatureType.MAINSIGNATURE.getValue());
                            digitalSignature.setRequiredDigitalSignature(true);
                        } else {
                            certificate = getSignatureSelected(signature.getCertId().toString());
                            digitalSignature = signature;
                            signature.setTypeSignature(CommonEnum.SignatureType.MAINSIGNATURE.getValue());
                            digitalSignature.setSignatureTypeSelect(CommonEnum.SignatureType.MAINSIGNATURE.getValue());
                            digitalSignature.setRequiredDigitalSignature(true);
                        }
                        if (callbacks != null && callbacks.length > 0)
                            callbacks[0].onResult(true);
                        signatureSheet.dismiss();
                    }
                }

                // Reloads the certificate list from the cache written by
                // setCertificateListInCache; this replaces the fragment's field, and an empty or
                // missing cache entry changes nothing.
                @Override
                public void onReloadSignature() {
                    String strCertificateList = MISACache.getInstance().getString(MISAConstant.KEY_CACHE_DIGITAL_SIGNATURE_LIST);
                    if (!MISACommon.isNullOrEmpty(strCertificateList)) {
                        Type listJson = new com.google.gson.reflect.TypeToken<List<Certificate>>() {
                        }.getType();
                        List<Certificate> certificates = new Gson().fromJson(strCertificateList, listJson);
                        setCertificateList(certificates);
                    }
                }
            });
            signatureSheet.show(getChildFragmentManager(), "BottomSheetChooseSingnature");
        } catch (Exception e) {
            MISACommon.handleException(e, "GroupDocumentFragment showBottomSheetChangeDigitalSignature");
        }
    }

    /**
     * Returns the first certificate whose key alias equals the given ID string, or null when there
     * are no certificates, the ID is empty, or nothing matches.
     */
    private Certificate getSignatureSelected(String idDigitalSignature) {
        Certificate certificateSelected = null;
        try {
            if (certificates != null && !TextUtils.isEmpty(idDigitalSignature)) {
                for (Certificate item : certificates) {
                    if (item.getKeyAlias() != null && item.getKeyAlias().equals(idDigitalSignature)) {
                        certificateSelected = item;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " getSignatureSelected");
        }
        return certificateSelected;
    }

    /**
     * Single-result callback; the bottom sheet calls it with true after a signature is chosen.
     */
    public interface SignatureCallback {
        void onResult(boolean isSuccess);
    }

    /**
     * Opens the signing app if it is installed; otherwise it calls MISACommon.rateApp for its
     * package, so the user can add a digital signature there.
     */
    public final void showPopupNoDigitalSignature() {
        try {
            DialogWarningBase dialogRateApp = DialogWarningBase.newInstance(CommonEnum.DialogWarningType.NoDigitalSignature);
            dialogRateApp.setIOnClickConfirm(new DialogWarningBase.IOnClickConfirm() {
                @Override
                public void yesClick(String reason) {
                    if (MISACommon.isPackageInstalled(MISAConstant.PACKAGE_APP_MISA_eSign, getContext().getPackageManager()))
                        MISACommon.openMISAeSignApp(getActivity(), REQUEST_ADD_SIGNATURE_CAFE);
                    else {
                        MISACommon.rateApp(MISAConstant.PACKAGE_APP_MISA_eSign, getContext());
                    }
                }

                @Override
                public void noClick() {

                }
            });
            dialogRateApp.show(getChildFragmentManager(), "DialogWarningBase");
        } catch (Exception e) {
            MISACommon.handleException(e, " showPopupTimeOut");
        }
    }
}
