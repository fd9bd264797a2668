package vn.com.cyretro.wesign.screen.document.documentdetail.sign;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.ParcelFileDescriptor;
import android.text.Html;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import vn.com.cyretro.sdk.model.MISAWSFileManagementOpenDocumentRes;
import vn.com.cyretro.sdk.model.MISAWSFileManagementOptionSignatureDto;
import vn.com.cyretro.sdk.model.MISAWSSignCoreCalculateStandardRes;
import vn.com.cyretro.sdk.model.MISAWSSignManagementFileInfo;
import vn.com.cyretro.sdk.model.MISAWSSignManagementPositionSignFlow;
import vn.com.cyretro.sdk.model.MISAWSSignManagementSaveDocumentReq;
import vn.com.cyretro.sdk.model.MISAWSSignManagementSaveDocumentResponse;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.base.fragment.BaseListFragment;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACache;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.common.MISAConstant;
import vn.com.cyretro.wesign.common.SingleShotLocationProvider;
import vn.com.cyretro.wesign.customview.CustomSignatureView;
import vn.com.cyretro.wesign.customview.CustomTexView;
import vn.com.cyretro.wesign.customview.VerticalSeekBar;
import vn.com.cyretro.wesign.event.EventBackToMain;
import vn.com.cyretro.wesign.event.EventVerifyPedingRequestSign;
import vn.com.cyretro.wesign.libs.ViewTooltip;
import vn.com.cyretro.wesign.network.model.UserAttachmentItem;
import vn.com.cyretro.wesign.network.param.docs.PositionSignature;
import vn.com.cyretro.wesign.network.param.docs.UploadFileRes;
import vn.com.cyretro.wesign.network.response.Certificate;
import vn.com.cyretro.wesign.network.response.Document.SignerReq;
import vn.com.cyretro.wesign.network.response.signatures.Signature;
import vn.com.cyretro.wesign.screen.add.addFile.ICallbackStep;
import vn.com.cyretro.wesign.screen.document.documentdetail.BottomSheetClickSignature;
import vn.com.cyretro.wesign.screen.document.documentdetail.ISignerView;
import vn.com.cyretro.wesign.screen.document.documentdetail.SignerPresenter;
import vn.com.cyretro.wesign.screen.verifysigndocument.BottomSheetVerifySignDocument;

/**
 * Màn hình ký tài liệu
 */
public class SignDocumentFragment extends BaseListFragment<SignerReq, SignerPresenter> implements BottomSheetClickSignature.ICallback, ISignerView, View.OnClickListener, BottomSheetVerifySignDocument.ICallback {
    @BindView(R.id.ctvDocName)
    public CustomTexView ctvDocName;

    @BindView(R.id.ctvIndextDoc)
    public CustomTexView ctvIndextDoc;

    public static String KEY_PATH = "uri";

    public String documentPath;
    public String filePath;
    public String cachedValue;
    public java.io.File documentFile;
    public PdfiumCore pdfiumCore;
    public PdfDocument pdfDocument;
    public ParcelFileDescriptor fileDescriptor;
    public ArrayList<IBaseItem> items = new ArrayList<>();

    @BindView(R.id.lnNextFileInfo)
    public LinearLayout lnNextFileInfo;

    public String currentFileName = "";
    public int currentPage = 1;
    public int pageCount = 0;
    public int currentFileIndex = 0;
    @BindView(R.id.processPage)
    public VerticalSeekBar processPage;

    public List<Signature> signatures;
    public Signature electronicSignature;
    public Signature digitalSignature;
    public int signatureType;
    public List<Certificate> certificates;
    public Certificate selectedCertificate;

    public ArrayList<ArrayList<PositionSignature>> positionSignatureGroups;
    public ArrayList<PositionSignature> positionSignatures = new ArrayList<>();

    // Loại ký tài liệu
    public final CommonEnum.SignType signType;

    public MISAWSFileManagementOptionSignatureDto signatureOption;
    public View currentView;
    public ViewTooltip tooltip;
    public Context context;
    public SingleShotLocationProvider.GPSCoordinates gpsCoordinates;

    public EventVerifyPedingRequestSign verifyPendingEvent;
    public BottomSheetVerifySignDocument verifyBottomSheet;
    public MISAWSFileManagementOpenDocumentRes openDocumentRes;

    public MISAWSSignManagementSaveDocumentReq saveDocumentRequest;
    public MISAWSSignManagementSaveDocumentResponse saveDocumentResponse;

    public ICallbackStep callbackStep;


    public boolean autoCreateSignature = true;

    /**
     * Makes the signer's name bold in buildSignatureInfo.
     */
    public boolean isBoldName = false;

    public boolean hideNextButton = false;

    public boolean isLoadingSignatures;
    /**
     * Indexes positionSignatureGroups on the digital signing path.
     */
    public int signStep = 0;
    public int countConfirmSuccess = 0;
    public int[] documentColors;


    public SignDocumentFragment(boolean hideNext, CommonEnum.SignType signType, MISAWSFileManagementOpenDocumentRes openDocumentRes) {
        this.signType = signType;
        this.openDocumentRes = openDocumentRes;
        // Stored as hideNextButton.
        this.hideNextButton = hideNext;
    }

    @Override
    public int getFormID() {
        return R.layout.fragment_sign_document;
    }

    @Override
    public SignerPresenter getPresenter() {
        return new SignerPresenter(this);
    }

    @Override
    public void isRequiredDigitalSignature(boolean status) {

    }

    @Override
    public void changePaticipant(SignerReq signerReq, int position) {

    }

    @Override
    public void createSignaturesFail() {

    }

    @Override
    public void createSignaturesSuccess(String signatureId) {

    }

    @Override
    public void deleteSignaturesFail() {

    }

    @Override
    public void deleteSignaturesSuccess() {

    }

    @Override
    public void editSignaturesFail() {

    }

    @Override
    public void editSignaturesSuccess() {

    }

    @Override
    public void sentDocumentSuccess() {

    }

    @Override
    public void setDefaultSignaturesFail() {

    }

    @Override
    public void setDefaultSignaturesSuccess() {

    }

    @Override
    public void showFormDetail(SignerReq signerReq, int position) {

    }

    public interface ICallbackUploadtDocument {
        void uploadDocumentSuccess(String error);

        void uploadDocumentFail();

        void caculatehasdFail(MISAWSSignCoreCalculateStandardRes response);

        /**
         * Default is a no-op, so implementers only override it when they act on error codes.
         */
        default void uploadDocumentFailErrorCode(String errorCode) {

        }

    }

    @Override
    public void uploadPositionInDocumentSuccess(MISAWSSignManagementSaveDocumentResponse response, ICallbackUploadtDocument callback) {
        try {
            saveDocumentResponse = response;
            // Sent to the presenter as 1 or 0. It is 0 only for only_me_sign.
            boolean needToDraw = signType != CommonEnum.SignType.only_me_sign;
            List<MISAWSSignManagementPositionSignFlow> fileFlows = new ArrayList<MISAWSSignManagementPositionSignFlow>();
            // Flattens the flows file by file, keeping each file's flow order. With files holding
            // 2 and 3 flows, fileFlows has 5 entries, and entries 0 to 4 line up with
            // positionSignatures 0 to 4.
            for (MISAWSSignManagementFileInfo fileInfo : response.getFileInfos()
            ) {
                for (MISAWSSignManagementPositionSignFlow positionSignFlow : fileInfo.getListPositionSignFlow()
                ) {
                    fileFlows.add(positionSignFlow);
                }
            }
            // Server ids are copied by position, so positionSignatures must hold at least as many
            // entries as there are flows, in the same order. A shorter list throws here, and the
            // outer catch only logs it.
            for (int i = 0; i < fileFlows.size(); i++) {
                this.positionSignatures.get(i).setId(fileFlows.get(i).getPositionId());
            }
            // Runs before the branch below. The digital path reads positionSignatureGroups at
            // index countConfirmSuccess, so that list must have an entry at that index by then.
            this.caculateNumberConfirm();
            this.genarateListConfirm();
            // The digital path signs only the group for the current confirmation. The electronic
            // path passes the whole positionSignatures list at once.
            if (isHasDigitalSignature()) {

                presenter.calculateHash(this.currentFileName, this.selectedCertificate, response, digitalSignature, needToDraw ? 1 : 0, this.positionSignatureGroups.get(countConfirmSuccess), this.signatureOption, gpsCoordinates, callback);

            } else
                presenter.signPDFWithElectronicSignature(response, electronicSignature, needToDraw ? 1 : 0, this.positionSignatures, this.signatureOption, gpsCoordinates, new ICallbackUploadtDocument() {

                    @Override
                    public void uploadDocumentSuccess(String error) {
                        // only_me_sign ends the screen with RESULT_OK after posting the event.
                        // getActivity() is null once the fragment is detached, so finishing is
                        // skipped then.
                        if (signType == CommonEnum.SignType.only_me_sign) {
                            EventBus.getDefault().post(new EventBackToMain("Docs", CommonEnum.SuccessType.me_sign_success.getValue(), error));
                            if (getActivity() != null) {
                                getActivity().setResult(Activity.RESULT_OK);
                                getActivity().finish();
                            }
                            hideDialogLoading();
                        } else {
                            onAssignSuccess(SignDocumentFragment.this, error);
                        }
                    }

                    // Steps the caller back one step before the error toast is shown.
                    @Override
                    public void uploadDocumentFail() {
                        if (callbackStep != null) {
                            callbackStep.minusStep();
                        }
                        hideDialogLoading();
                        MISACommon.showToastError(context, getContext().getString(R.string.err_default));

                    }


                    @Override
                    public void uploadDocumentFailErrorCode(String errorCode) {
                        // The interface default does nothing; the real handling follows.
                        ICallbackUploadtDocument.super.uploadDocumentFailErrorCode(errorCode);
                        if (callbackStep != null) {
                            callbackStep.minusStep();
                        }
                        hideDialogLoading();
                        if (errorCode != null) {
                            // Both certificate codes show the same invalid_cert message. Any other
                            // code, or a null code, falls back to the default error.
                            if (errorCode.equals(CommonEnum.WeSignCode.RSCertIsNotValid.getValue())) {
                                MISACommon.showToastError(getContext(), getString(R.string.invalid_cert));

                            } else if (errorCode.equals(CommonEnum.WeSignCode.RSCertIsRevoked.getValue())) {
                                MISACommon.showToastError(getContext(), getString(R.string.invalid_cert));
                            } else
                                MISACommon.showToastError(getContext(), getString(R.string.err_default));
                        } else
                            MISACommon.showToastError(getContext(), getString(R.string.err_default));

                    }

                    // A hash failure is handled exactly like a plain upload failure.
                    @Override
                    public void caculatehasdFail(MISAWSSignCoreCalculateStandardRes response) {
                        uploadDocumentFail();
                    }

                });

        } catch (Exception e) {
            MISACommon.handleException(e, " uploadDocumentSignSuccess");
        }
    }

    public static class SingleTapListener extends GestureDetector.SimpleOnGestureListener {

        public SingleTapListener(ICallbackDigitalSignature iCallback) {


        }

        /**
         * Returning true consumes the tap.
         */
        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            return true;
        }
    }

    /**
     * need=true opens the document on its first page; false opens it on its last page. An index
     * outside items throws and is only logged.
     */
    public final void bindPdfPage(int indexDoc, boolean need) {
        try {
            currentFileIndex = indexDoc;

            if (items != null && items.get(indexDoc) instanceof UploadFileRes) {
                UploadFileRes dataFileSign = (UploadFileRes) items.get(indexDoc);
                ctvIndextDoc.setText(String.valueOf(dataFileSign.getIndex()));
                // Negative indices use color slot 0.
                int colorIndex = indexDoc <= 0 ? 0 : indexDoc;
                try {
                    // Colors cycle through 11 slots, so document index 12 uses slot 1. This has
                    // its own catch, so a bad palette only skips the tint and binding continues.
                    ctvIndextDoc.getBackground().setColorFilter(documentColors[colorIndex % 11], PorterDuff.Mode.SRC_ATOP);
                } catch (Exception exception) {
                    MISACommon.handleException(exception, "SignDocumentFragment");
                }
                documentPath = dataFileSign.getDocUri();
                // The file shares this fragment's positionSignatures list itself, not a copy.
                dataFileSign.setListPositionSignature(positionSignatures);
                documentFile = new java.io.File(documentPath);
                currentFileName = dataFileSign.getFileName();
                ctvDocName.setText(currentFileName);
                // File.length() is 0 for a missing or empty file. In that case nothing is opened,
                // and pageCount and currentPage keep their previous values.
                if (documentFile.length() > 0) {
                    fileDescriptor = ParcelFileDescriptor.open(documentFile, ParcelFileDescriptor.MODE_READ_ONLY);
                    pdfDocument = pdfiumCore.newDocument(fileDescriptor);
                    pageCount = pdfiumCore.getPageCount(pdfDocument);
                    if (need) {
                        currentPage = 1;
                    } else
                        currentPage = pageCount;
                    processPage.setMax(pageCount);
                    if (currentPage == pageCount) {
                        processPage.setProgress(pageCount);
                    } else {
                        // Here currentPage is below pageCount, so the modulo returns currentPage
                        // unchanged. For example, page 1 of 5 gives progress 1.
                        processPage.setProgress(currentPage % pageCount);
                    }
                    showPage(currentPage);
                }
                // đến trang cuối cùng hoặc xem file kế tiếp
                if (currentPage == pageCount && pageCount > 1) {
                    showNextFileInfo(indexDoc + 1);
                } else {
                    lnNextFileInfo.setVisibility(View.GONE);
                }
                // The seek bar is shown only for multi-page documents. Unlike the badge, its color
                // uses indexDoc % 11 without clamping.
                if (pageCount > 1) {
                    updateProcessPageColor(indexDoc % 11);
                    updateProcessPage();
                } else
                    processPage.setVisibility(View.GONE);

            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "SignDocumentFragment bindFilePdf");
        }

    }


    /**
     * Builds the list in this order: all non-attachment files first, numbered from 1, then one
     * block per participant. Each block is a UserAttachmentItem header followed by that
     * participant's files, numbering on. For example, main A, attach B (p1), main C and attach D
     * (p1) give A=1, C=2, header p1, B=3, D=4. A null input gives an empty list.
     */
    public final ArrayList<IBaseItem> buildItemList(ArrayList<UploadFileRes> fileSigns) {
        ArrayList<IBaseItem> itemfileSigns = new ArrayList<>();
        ArrayList<UploadFileRes> docItems = new ArrayList<>();
        try {

            int index = 1;
            Map<String, String> mapParticipants = new HashMap<>();
            if (fileSigns != null) {
                for (UploadFileRes fileSign : fileSigns) {
                    // An ATTACH file with no participant id stays in the main list. Repeated ids
                    // collapse into one map key, so each participant gets one block.
                    if (fileSign.getTypeSignature() != null && fileSign.getTypeSignature().intValue() == CommonEnum.SignatureType.ATTACH.getValue() && fileSign.getParticipantInfoId() != null) {
                        mapParticipants.put(fileSign.getParticipantInfoId(), fileSign.getParticipantInfoId());
                    } else {
                        fileSign.setIndex(index);
                        itemfileSigns.add(fileSign);
                        index++;
                    }
                }
                // HashMap iteration order is unspecified, so the order of participant blocks is
                // not fixed.
                for (Map.Entry<String, String> item1 : mapParticipants.entrySet()) {
                    docItems.clear();
                    // Every file whose participant id matches is put in the block, not only ATTACH
                    // ones.
                    for (UploadFileRes fileSign : fileSigns) {
                        if (fileSign.getParticipantInfoId() != null && item1.getKey() != null && item1.getKey().equals(fileSign.getParticipantInfoId())) {
                            fileSign.setIndex(index);
                            fileSign.setTypeView(CommonEnum.ViewType.item_select_document.getValue());
                            docItems.add(fileSign);
                            index++;
                        }
                    }

                    if (docItems.size() > 0) {
                        UserAttachmentItem add = new UserAttachmentItem();
                        // The header takes its name from the first file in the block.
                        add.setParticipantName(docItems.get(0).getParticipantName());
                        itemfileSigns.add(add);
                        // addAll copies the references, so clearing docItems for the next
                        // participant leaves entries already added intact.
                        itemfileSigns.addAll(docItems);
                    }
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "SignDocumentActivity");
        }
        return itemfileSigns;
    }

    public interface ICallBackCheckConnectRS {
        void onSuccess();

        void onFail();
    }

    public interface ICallbackActivity {
        void showInfoDoc();

        void showButtonNext(boolean needShow);

        void showTooltipSignAll();
    }

    /**
     * @return : gói thông tin chữ ký cần in lên chữ ký
     */
    @NotNull
    public final StringBuffer buildSignatureInfo(CustomSignatureView customSignatureView) {
        StringBuffer result = new StringBuffer();
        if (signatureOption == null)
            return result;
        boolean isBold = isBoldName;

        if (!MISACommon.isNullOrEmpty(signatureOption.getFullName())) {
            String name = isBold ? "%s <b>%s</b>" : "%s %s";
            // Formatting with an empty first argument leaves a leading space, e.g. " <b>Name</b>"
            // when isBoldName is true.
            result.append(String.format(name, "", signatureOption.getFullName()));
        }
        if (!MISACommon.isNullOrEmpty(signatureOption.getJobPosition())) {
            // When getType() is true, the job position goes in bold into ctvPositionTop and is
            // left out of the returned text. Otherwise it joins the text and the top view is
            // hidden. With no job position, ctvPositionTop is not touched.
            if (signatureOption.getType() != null && signatureOption.getType()) {
                customSignatureView.ctvPositionTop.setText(Html.fromHtml(String.format("<b>%s</b>", signatureOption.getJobPosition())));
                customSignatureView.ctvPositionTop.setVisibility(View.VISIBLE);
            } else {
                if (result.length() > 0)
                    result.append("<br/>");
                result.append(signatureOption.getJobPosition());
                customSignatureView.ctvPositionTop.setVisibility(View.GONE);
            }
        }
        if (!MISACommon.isNullOrEmpty(signatureOption.getOrganizationUnit())) {
            if (result.length() > 0)
                result.append("<br/>");
            result.append(signatureOption.getOrganizationUnit());
        }
        if (!MISACommon.isNullOrEmpty(signatureOption.getEmail())) {
            if (result.length() > 0)
                result.append("<br/>");
            result.append(signatureOption.getEmail());
        }
        if (signatureOption.getTime()) {
            if (result.length() > 0)
                result.append("<br/>");
            // Stamps the device's current time as dd/MM/yyyy HH:mm:ss at the moment the text is
            // built.
            result.append(String.format("%s : %s", context.getResources().getString(R.string.sign_time), MISACommon.convertDateToString(new Date(), "dd/MM/yyyy HH:mm:ss")));

        }
        return result;
    }

    /**
     * Thay đổi chữ ký số:
     * - Kiểm tra thông tin chứng thư số của người dùng lưu tại local:
     * + Nếu chưa có -> sync lên từ server về
     * + Nếu đã có -> kiểm tra xem có chứng thư số nào vẫn hiệu lực hay ko:
     * -- Nếu có: hiển thị bottom sheet hiển thị chứng thư số.
     * -- Nếu ko: hiển thị message thông báo tới người dùng
     */
    public final void changeDigitalSignature(SignAllCallback... signAllCallback) {
        try {
            if (certificates == null) {
                showDiloagLoading();
                presenter.checkSyncCert((certificateList) -> {
                    hideDialogLoading();
                    // selectDigitalCertificate returning true means no usable certificate, hence
                    // the negation.
                    boolean isUsable = !selectDigitalCertificate(certificateList);
                    if (isUsable) {
                        showBottomSheetChangeDigitalSignature(signAllCallback);
                    } else
                        showNoDigitalSignatureDialog();
                });
            } else {
                hideDialogLoading();
                boolean isUsable = !selectDigitalCertificate(certificates);
                if (isUsable) {
                    showBottomSheetChangeDigitalSignature(signAllCallback);
                } else
                    showNoDigitalSignatureDialog();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "SignDocumentFragment changeDigitalSignature");
        }
    }


    public interface ICallBackConnectRS {
        void onFail();

        void connectSuccess(List<Certificate> certificateList, String token);

        void checkConnectedSuccess();
    }

    public interface SignAllCallback {
        void onResult(boolean isSignAll);
    }

    public interface ICallBackLocation {
        void getLocationSuccess(String location);
    }

    /**
     * Thay đổi chữ ký điện tử:
     * - Kiểm tra chữ ký điện tử đã được khởi tạo hay ko:
     * + Nếu có: hiển thị danh sách chữ ký điện tử của người dùng
     */
    public final void changeElectronicSignature() {
        try {
            if (signatures == null || electronicSignature == null || signatures.size() <= 0)
                return;
            BottomSheetChooseSignature bottomSheet = new BottomSheetChooseSignature(this);
            bottomSheet.setSignatureListItem(signatures);
            // The current signature is passed as JSON so the sheet can mark it as selected.
            bottomSheet.setSignatureSelected(new Gson().toJson(electronicSignature));
            bottomSheet.setiCallbackChooseSignature(new ICallbackChooseSignature() {
                @Override
                public void onItemSelect(IBaseItem item) {
                    if (item instanceof Signature) {
                        Signature signatureSelect = (Signature) item;
                        // The choice is applied only when the current signature has an id;
                        // otherwise the sheet just closes.
                        if (electronicSignature != null && !TextUtils.isEmpty(electronicSignature.getSignatureId())) {
                            setSignatureOption(signatureSelect);
                            // Picking the same signature outside my_turn_to_sign only changes its
                            // type and redraws that one. Any other case replaces the signature and
                            // redraws all of them.
                            if (signatureSelect.getSignatureId().equals(electronicSignature.getSignatureId()) && signType != CommonEnum.SignType.my_turn_to_sign) {
                                electronicSignature.setSignatureTypeSelect(signatureSelect.getSignatureTypeSelect());
                                updateSelectedSignatureInView(SignDocumentFragment.this, signatureSelect);
                            } else {
                                electronicSignature = signatureSelect;
                                updateAllSignatureInView();
                            }
                        }
                        bottomSheet.dismiss();
                    }
                }

                @Override
                public void onReloadSignature() {
                    // Reloads certificates from the cache. An empty or missing cache entry leaves
                    // the current list as it is.
                    String jsonDigitalSignature = MISACache.getInstance().getString(MISAConstant.KEY_CACHE_DIGITAL_SIGNATURE_LIST);
                    if (!MISACommon.isNullOrEmpty(jsonDigitalSignature)) {
                        Type type = new TypeToken<List<Certificate>>() {
                        }.getType();
                        List<Certificate> certificates = new Gson().fromJson(jsonDigitalSignature, type);
                        setCertificateList(certificates);
                    }
                }

                @Override
                public void onUpdateSignature(List<Signature> list, Signature signature, int positon) {
                    if (signature != null) {
                        // The entry check makes electronicSignature non-null here. Fields are
                        // copied into the existing object, so anything holding it sees the change,
                        // and the type is reset to MAINSIGNATURE before the list is fetched again.
                        electronicSignature.setFlashDataSignature(signature.getFlashDataSignature());
                        electronicSignature.setMainDataSignature(signature.getMainDataSignature());
                        electronicSignature.setSignatureId(signature.getSignatureId());
                        electronicSignature.setSignatureTypeSelect(CommonEnum.SignatureType.MAINSIGNATURE.getValue());
                    }
                    presenter.getSignaturesV2(MISACommon.getUserId());
                    bottomSheet.dismiss();
                }
            });
            bottomSheet.show(getChildFragmentManager(), "BottomSheetChooseSingnature");

        } catch (Exception ex) {
            MISACommon.handleException(ex, "SignDocumentFragment changeElectronicSignature");
        }
    }
}
