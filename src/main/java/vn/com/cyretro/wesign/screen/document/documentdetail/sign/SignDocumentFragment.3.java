package vn.com.cyretro.wesign.screen.document.documentdetail.sign;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;

import butterknife.BindView;
import com.shockwave.pdfium.PdfDocument;
import java.util.ArrayList;
import java.util.List;
import vn.com.cyretro.sdk.model.MISAWSFileManagementOpenDocumentRes;
import vn.com.cyretro.sdk.model.MISAWSFileManagementOptionSignatureDto;
import vn.com.cyretro.sdk.model.MISAWSSignCoreCalculateStandardRes;
import vn.com.cyretro.sdk.model.MISAWSSignCoreOptionSignaturePropertySize;
import vn.com.cyretro.sdk.model.MISAWSSignManagementFileInfo;
import vn.com.cyretro.sdk.model.MISAWSSignManagementPositionSignFlow;
import vn.com.cyretro.sdk.model.MISAWSSignManagementSaveDocumentReq;
import vn.com.cyretro.sdk.model.MISAWSSignManagementSaveDocumentResponse;
import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.base.fragment.BaseListFragment;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.common.MISAConstant;
import vn.com.cyretro.wesign.common.SingleShotLocationProvider;
import vn.com.cyretro.wesign.customview.CustomSignatureView;
import vn.com.cyretro.wesign.customview.CustomTexView;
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
 * Chữ ký số - Chữ ký điện tử
 */
public class SignDocumentFragment extends BaseListFragment<SignerReq, SignerPresenter> implements BottomSheetClickSignature.ICallback, ISignerView, View.OnClickListener, BottomSheetVerifySignDocument.ICallback {
    public ArrayList<IBaseItem> items = new ArrayList<>();
    public ArrayList<PositionSignature> positionSignatures = new ArrayList<>();
    public String currentFileName = "";
    public int currentPage = 1;
    public int currentFileIndex = 0;
    public String currentFilter = "";
    public Signature digitalSignature;
    public Signature electronicSignature;
    public ICallbackUploadtDocument uploadCallback;
    public List<Certificate> certificates;
    public List<Signature> signatures;
    public MISAWSSignManagementSaveDocumentReq saveDocumentRequest;

    public final CommonEnum.SignType signType;
    public PdfDocument pdfDocument;
    public boolean hideNextButton = false;
    public MISAWSFileManagementOptionSignatureDto signatureOption;
    public boolean viewAttachmentFile = false;
    public boolean isClickIgnored = false;
    public long lastClickTime = 0L;
    public ArrayList<ArrayList<PositionSignature>> positionSignatureGroups;
    public String deviceId;
    public String textValue;
    /**
     * Percentage of a main electronic signature box taken up by option text. It is recomputed for
     * each position in fillSignatureAfterSignAll.
     */
    public int heightReducePercent = 0;
    public Certificate selectedCertificate;
    public Context context;
    /**
     * Index of the position group being confirmed in positionSignatureGroups.
     */
    public int countConfirmSuccess = 0;
    public MISAWSFileManagementOpenDocumentRes openDocumentRes;
    public MISAWSSignManagementSaveDocumentResponse saveDocumentResponse;
    public ICallbackActivity callbackActivity;
    /**
     * Index in positionSignatures of the position focused most recently.
     */
    public int attachIndex = 0;
    public ICallbackStep callbackStep;
    public SingleShotLocationProvider.GPSCoordinates gpsCoordinates;
    public boolean isSignAll;
    public boolean isPageChanging;
    @BindView(vn.com.cyretro.wesign.R.id.ctvNext)
    public CustomTexView ctvNext;

    /**
     * Result callbacks for uploading or signing a document. uploadDocumentFailErrorCode has an
     * empty default, so implementers only override it when they need the error code.
     */
    public interface ICallbackUploadtDocument {
        void uploadDocumentSuccess(String documentId);

        void uploadDocumentFail();

        default void uploadDocumentFailErrorCode(String errorCode) {
        }

        void caculatehasdFail(MISAWSSignCoreCalculateStandardRes calculateFileRes);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void focusSignatureView(CustomSignatureView customSignatureView) {
        try {
            if (positionSignatures.size() > 0) {
                for (PositionSignature selected : positionSignatures) {
                    if (selected.getViewSignature() != null && selected.getViewSignature() instanceof CustomSignatureView) {
                        CustomSignatureView currentSelectedView = (CustomSignatureView) selected.getViewSignature();
                        if (currentSelectedView != null && customSignatureView != currentSelectedView) {
                            // Every view except the one tapped loses focus. Signed ones keep the
                            // signed background, and unsigned ones use the four-argument form.
                            if (selected.isSigned()) {
                                //setBackground
                                currentSelectedView.isFocusSignatureView(false, currentSelectedView.getSignatureTypeSelect(), true, false);
                            } else {
                                currentSelectedView.isFocusSignatureView(false, currentSelectedView.getSignatureTypeSelect(), false, true);
                            }

                        } else {
                            // indexOf returns the first equal entry, so a duplicated position
                            // resolves to its earlier index.
                            this.attachIndex = positionSignatures.indexOf(selected);
                            if (currentSelectedView != null) {
                                if (currentSelectedView.getSignatureTypeSelect() == CommonEnum.SignatureType.ATTACH.getValue()) {
                                    // For an attachment position, the last flag tells the view
                                    // whether files are already attached. A null file list counts
                                    // as none.
                                    boolean hasFile = selected.getFiles() != null && selected.getFiles().size() > 0;
                                    currentSelectedView.isFocusSignatureView(true, currentSelectedView.getSignatureTypeSelect(), hasFile);
                                } else {
                                    currentSelectedView.isFocusSignatureView(true, currentSelectedView.getSignatureTypeSelect(), false);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " setFocusSignatureView");
        }
    }

    public final void clearFocusSignatureViews() {
        try {
            if (positionSignatures.size() > 0) {
                for (PositionSignature selected : positionSignatures) {
                    if (selected.getViewSignature() != null && selected.getViewSignature() instanceof CustomSignatureView) {
                        CustomSignatureView currentSelectedView = (CustomSignatureView) selected.getViewSignature();
                        if (selected.isSigned() && selected.getTypeSignature() != null && (selected.getTypeSignature() != CommonEnum.SignatureType.CHECK_BOX.getValue() || selected.getTypeSignature() != CommonEnum.SignatureType.RADIO_BUTTON.getValue())) {
                            currentSelectedView.isFocusSignatureView(false, currentSelectedView.getSignatureTypeSelect(), false);
                        } else {
                            currentSelectedView.isFocusSignatureView(false, currentSelectedView.getSignatureTypeSelect(), false, true);
                        }
                    }
                }
            }
            // Clearing focus also ends sign-all mode.
            this.isSignAll = false;
        } catch (Exception ex) {
            MISACommon.handleException(ex, " setFocusSignatureView");
        }
    }

    /**
     * Mở app MISA eSign
     */
    public final boolean openESignApp() {
        try {
            // The app is launched only when a device id is known and the companion package is
            // installed. Otherwise nothing starts.
            if (this.deviceId != null && MISACommon.isPackageInstalled(MISAConstant.PACKAGE_APP_MISA_eSign, context.getPackageManager())) {
                Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(MISAConstant.PACKAGE_APP_MISA_eSign);
                // Clearing the flags drops FLAG_ACTIVITY_NEW_TASK, which getLaunchIntentForPackage
                // sets. Under it, startActivityForResult would deliver a cancelled result at once.
                launchIntent.setFlags(0);
                launchIntent.setAction(MISAConstant.ACTION_GET_DEVICE_ID);
                launchIntent.setClassName(MISAConstant.PACKAGE_APP_MISA_eSign,
                        "vn.com.cyretro.esignrm.screen.MainTabActivity");
                // CLEAR_TOP reuses a running MainTabActivity and closes the activities above it.
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The result comes back to onActivityResult with request code 102.
                startActivityForResult(launchIntent, 102);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " compareAccountLinked");
        }
        // Returns false on every path, whether or not the app was launched.
        return false;
    }

    /**
     * Hàm hoàn thành ký
     *
     */
    public final void completeSignDocument() {
        try {
            // Signing alone uploads the positions directly. Every other sign type builds a save
            // response with per-file position flows, then requests a hash.
            if (signType == CommonEnum.SignType.only_me_sign){
                ((SignerPresenter) presenter).uploadPositionInDocument(saveDocumentRequest, positionSignatures, signatureOption, uploadCallback);
            } else {
                saveDocumentResponse = new MISAWSSignManagementSaveDocumentResponse();
                saveDocumentResponse.setDocumentId(openDocumentRes.getId().toString());
                List<MISAWSSignManagementFileInfo> fileInfos = new ArrayList<>();
                // Only UploadFileRes items become file entries; other items in the list are
                // skipped. With none, an empty file list is sent.
                for (IBaseItem item : items) {
                    if (item instanceof UploadFileRes) {
                        UploadFileRes uploadFileRes = ((UploadFileRes) item);
                        MISAWSSignManagementFileInfo fileInfo = new MISAWSSignManagementFileInfo();
                        fileInfo.setFileId(uploadFileRes.getId().toString());
                        fileInfo.setObjectId(uploadFileRes.getObjectId());
                        List<MISAWSSignManagementPositionSignFlow> listPositionSignFlows = getPositionSignFlows(uploadFileRes.getListPositionSignature());
                        fileInfo.setListPositionSignFlow(listPositionSignFlows);
                        fileInfos.add(fileInfo);
                    }
                }
                saveDocumentResponse.setFileInfos(fileInfos);
                showDiloagLoading();
                ((SignerPresenter) presenter).calculateHash(currentFileName, selectedCertificate, saveDocumentResponse, digitalSignature, CommonEnum.SignType.only_me_sign.getValue(), positionSignatureGroups.get(countConfirmSuccess), signatureOption, gpsCoordinates, uploadCallback);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " clickCompleteSignDocument");
        }
    }

    /**
     * Hàm thực thi trước khi ký tài liệu
     *
     */
    public final void executeBeforeSignDocument() {
        try {
            // With a digital signature, positions go through the confirm sequence one group at a
            // time. The electronic-only branch below sends all positions in one request, and its
            // file entries carry no position flows.
            if (isHasDigitalSignature()) {
                caculateNumberConfirm();
                genarateListConfirm();
                signNextConfirm();
            } else {
                saveDocumentResponse = new MISAWSSignManagementSaveDocumentResponse();
                saveDocumentResponse.setDocumentId(openDocumentRes.getId().toString());
                List<MISAWSSignManagementFileInfo> fileInfos = new ArrayList<>();
                for (IBaseItem item : items) {
                    if (item instanceof UploadFileRes) {
                        UploadFileRes uploadFileRes = ((UploadFileRes) item);
                        MISAWSSignManagementFileInfo fileInfo = new MISAWSSignManagementFileInfo();
                        fileInfo.setFileId(uploadFileRes.getId().toString());
                        fileInfo.setObjectId(uploadFileRes.getObjectId());
                        fileInfos.add(fileInfo);
                    }
                }
                saveDocumentResponse.setFileInfos(fileInfos);
                showDiloagLoading();
                ((SignerPresenter) presenter).signPDFWithElectronicSignature(saveDocumentResponse, electronicSignature, 1, positionSignatures, signatureOption, gpsCoordinates, new ICallbackUploadtDocument() {
                    @Override
                    public void uploadDocumentSuccess(String documentId) {
                        onAssignSuccess(SignDocumentFragment.this, documentId);
                    }

                    @Override
                    public void uploadDocumentFail() {
                        if (callbackStep != null){
                            callbackStep.minusStep();
                        }
                        hideDialogLoading();
                        MISACommon.showToastError(context, getContext().getString(vn.com.cyretro.wesign.R.string.err_default));
                    }

                    @Override
                    public void uploadDocumentFailErrorCode(String errorCode) {
                        // The interface default does nothing.
                        ICallbackUploadtDocument.super.uploadDocumentFailErrorCode(errorCode);
                        if (errorCode != null) {
                            // A certificate that is invalid and one that is revoked show the same
                            // message. A null or unknown code falls back to the default error.
                            if (errorCode.equals(CommonEnum.WeSignCode.RSCertIsNotValid.getValue())) {
                                MISACommon.showToastError(getContext(), getString(vn.com.cyretro.wesign.R.string.invalid_cert));
                            } else if (errorCode.equals(CommonEnum.WeSignCode.RSCertIsRevoked.getValue())) {
                                MISACommon.showToastError(getContext(), getString(vn.com.cyretro.wesign.R.string.invalid_cert));
                            } else {
                                MISACommon.showToastError(getContext(), getString(vn.com.cyretro.wesign.R.string.err_default));
                            }
                        } else {
                            MISACommon.showToastError(getContext(), getString(vn.com.cyretro.wesign.R.string.err_default));
                        }
                        if (callbackStep != null){
                            callbackStep.minusStep();
                        }
                        hideDialogLoading();
                    }

                    @Override
                    public void caculatehasdFail(MISAWSSignCoreCalculateStandardRes calculateFileRes) {
                        // A hash failure is handled exactly like an upload failure.
                        uploadDocumentFail();
                    }
                });
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " excuteBeforeSignDocument");
        }
    }

    /**
     * Khi kí tất cả màn hình xong set lại 1 số trường trong model shema
     *
     * @param isSignAll
     */
    public final void fillSignatureAfterSignAll(boolean isSignAll) {
        // Does nothing when not in sign-all mode.
        if (isSignAll) {
            try {
                if (positionSignatures != null) {
                    for (PositionSignature position : positionSignatures) {
                        if (position.getTypeSignature() != null && (position.getTypeSignature() == CommonEnum.SignatureType.MAINSIGNATURE.getValue() || position.getTypeSignature() == CommonEnum.SignatureType.FLASHSIGNATURE.getValue())) {
                            // A main or flash position needing a digital signature counts as
                            // signed only if at least one certificate is loaded. An electronic one
                            // counts as signed only if a saved signature exists. A null required
                            // flag leaves the position unsigned.
                            if (position.getIsRequiredDigitalSignature() != null && position.getIsRequiredDigitalSignature() && certificates != null && certificates.size() > 0) {
                                position.setSigned(true);
                            } else if (position.getIsRequiredDigitalSignature() != null && !position.getIsRequiredDigitalSignature()) {
                                // chữ ký điện tử
                                if (signatures != null && signatures.size() > 0) {
                                    position.setSigned(true);
                                }
                            }
                        }
                        // Every position gets a new size object, including check boxes and text
                        // fields. An electronic position with no width or height keeps an empty
                        // size.
                        MISAWSSignCoreOptionSignaturePropertySize signatureImageSize = new MISAWSSignCoreOptionSignaturePropertySize();
                        if (position.getIsRequiredDigitalSignature() != null && position.getIsRequiredDigitalSignature()) {
                            if (digitalSignature != null && position.getHeight() != null && position.getWidth() != null && (digitalSignature.isAddress() || digitalSignature.isDetail() || digitalSignature.isTime() || digitalSignature.isLogo() || digitalSignature.isOwner())) {
                                // A digital signature that shows any of address, detail, time,
                                // logo or owner gets half the box width, rounded down, and the
                                // full height.
                                signatureImageSize.setWidth(position.getWidth() / 2);
                                signatureImageSize.setHeight(position.getHeight());
                            } else {
                                signatureImageSize.setWidth(position.getWidth());
                                signatureImageSize.setHeight(position.getHeight());
                            }

                        } else {
                            if (position.getHeight() != null && position.getWidth() != null) {
                                if (position.getTypeSignature() == CommonEnum.SignatureType.MAINSIGNATURE.getValue()) {
                                    // When the option type is on, each of the five text items it
                                    // shows (name, job position, organization unit, email, time)
                                    // takes 12% off the image height.
                                    if (signatureOption != null && signatureOption.getType() != null && signatureOption.getType()) {
                                        // This field is shared by every position in the loop, so
                                        // it is reset here and then rebuilt for each main
                                        // signature. Otherwise one position's percentage would be
                                        // added to the next.
                                        heightReducePercent = 0;
                                        if (!MISACommon.isNullOrEmpty(signatureOption.getFullName())) {
                                            heightReducePercent = heightReducePercent + 12;
                                        }
                                        if (!MISACommon.isNullOrEmpty(signatureOption.getJobPosition())) {
                                            heightReducePercent = heightReducePercent + 12;
                                        }
                                        if (!MISACommon.isNullOrEmpty(signatureOption.getOrganizationUnit())) {
                                            heightReducePercent = heightReducePercent + 12;
                                        }
                                        if (!MISACommon.isNullOrEmpty(signatureOption.getEmail())) {
                                            heightReducePercent = heightReducePercent + 12;
                                        }
                                        if (signatureOption.getTime() != null && signatureOption.getTime()) {
                                            heightReducePercent = heightReducePercent + 12;
                                        }
                                        signatureImageSize.setWidth(position.getWidth());
                                        // The image height loses a share of the box, e.g. height
                                        // 200 with two lines shown gives 24%, so 200 * 24 / 100 =
                                        // 48 and the image is 152 high. The division is on
                                        // integers, so 150 * 12 / 100 gives 18, and five lines
                                        // remove at most 60%.
                                        int heightReduce = position.getHeight() * heightReducePercent / 100;
                                        signatureImageSize.setHeight(position.getHeight() - heightReduce);
                                    } else {
                                        // Without that option, a main electronic signature uses
                                        // half the box width (integer division, so 301 gives 150)
                                        // and the full height.
                                        signatureImageSize.setWidth(position.getWidth() / 2);
                                        signatureImageSize.setHeight(position.getHeight());
                                    }
                                } else {
                                    signatureImageSize.setWidth(position.getWidth());
                                    signatureImageSize.setHeight(position.getHeight());
                                }
                            }

                        }
                        position.setSignatureImageSize(signatureImageSize);
                    }
                    // The button reads "complete" only when every position counts as done under
                    // countCompletedSignatures. Otherwise it reads "next".
                    if (countCompletedSignatures() == positionSignatures.size()) {
                        ctvNext.setText(getContext().getString(vn.com.cyretro.wesign.R.string.complete));
                    } else {
                        ctvNext.setText(getContext().getString(vn.com.cyretro.wesign.R.string.next));
                    }
                    MISACommon.showToastSuccessful(getActivity(), context.getString(vn.com.cyretro.wesign.R.string.sign_all_position_success));
                    // Redraws the current page and file so the newly signed positions are shown.
                    checkShowSignature(currentPage, currentFileIndex, isSignAll);
                }
            } catch (Exception ex) {
                MISACommon.handleException(ex, "SignDocumentFragment fillSignatureAfterSignAll");
            }
        }

    }

    /**
     * Builds one flow per position, in list order. A null list is caught and gives an empty list.
     * A failure partway keeps the flows built so far.
     */
    public final List<MISAWSSignManagementPositionSignFlow> getPositionSignFlows(List<PositionSignature> listPositionSignature) {
        List<MISAWSSignManagementPositionSignFlow> listPositionSignFlows = new ArrayList<MISAWSSignManagementPositionSignFlow>();
        try {
            for (PositionSignature positionSignature : listPositionSignature) {
                MISAWSSignManagementPositionSignFlow positionSignFlow = new MISAWSSignManagementPositionSignFlow();
                positionSignFlow.setPositionId(positionSignature.getId());
                positionSignFlow.setIsRequiredDigital(positionSignature.getIsRequiredDigitalSignature());
                listPositionSignFlows.add(positionSignFlow);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "SignDocumentFragment getPositionIDAll");
        }
        return listPositionSignFlows;
    }

    public final int countCompletedSignatures() {
        int count = 0;
        try {
            if (positionSignatures.size() > 0) {
                for (PositionSignature signature : positionSignatures) {
                    // Check boxes and radio buttons always count as done. Text fields count when
                    // their custom value does not require input. Anything else counts only once it
                    // is marked signed.
                    if ((signature.getTypeSignature() != null && (signature.getTypeSignature() == CommonEnum.SignatureType.CHECK_BOX.getValue() || signature.getTypeSignature() == CommonEnum.SignatureType.RADIO_BUTTON.getValue())) || (signature.getTypeSignature() != null && signature.getTypeSignature() == CommonEnum.SignatureType.TEXT.getValue() && signature.getCustomFieldValue() != null && !signature.getCustomFieldValue().isRequireEnter()) || signature.isSigned()) {
                        count++;
                    }
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "SignDocumentFragment");
        }
        return count;
    }

    /**
     * Resources.getSystem() reports the whole display, not this window, and ignores the app's own
     * configuration.
     */
    public final int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public final int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
