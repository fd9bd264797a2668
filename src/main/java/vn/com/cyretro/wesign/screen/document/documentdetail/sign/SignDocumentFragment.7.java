package vn.com.cyretro.wesign.screen.document.documentdetail.sign;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.google.gson.Gson;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import unnamed.ShowDefaultErrorRunnable;
import unnamed.ShowSignaturesRunnable;
import vn.com.cyretro.sdk.model.MISAWSFileManagementOpenDocumentRes;
import vn.com.cyretro.sdk.model.MISAWSFileManagementOptionSignatureDto;
import vn.com.cyretro.sdk.model.MISAWSSignCoreCalculateDocumentRes;
import vn.com.cyretro.sdk.model.MISAWSSignCoreCalculateStandardRes;
import vn.com.cyretro.sdk.model.MISAWSSignCoreDeviceRes;
import vn.com.cyretro.sdk.model.MISAWSSignManagementSaveDocumentResponse;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.base.baseAdapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.wesign.base.fragment.BaseListFragment;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACache;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.common.MISAConstant;
import vn.com.cyretro.wesign.common.SingleShotLocationProvider;
import vn.com.cyretro.wesign.customview.CustomSignatureView;
import vn.com.cyretro.wesign.customview.CustomTexView;
import vn.com.cyretro.wesign.customview.DialogWarningBase;
import vn.com.cyretro.wesign.customview.VerticalSeekBar;
import vn.com.cyretro.wesign.libs.ViewTooltip;
import vn.com.cyretro.wesign.network.param.docs.PositionSignature;
import vn.com.cyretro.wesign.network.param.docs.UploadFileRes;
import vn.com.cyretro.wesign.network.response.Certificate;
import vn.com.cyretro.wesign.network.response.Document.SignerReq;
import vn.com.cyretro.wesign.network.response.signatures.Signature;
import vn.com.cyretro.wesign.screen.add.addFile.ICallbackStep;
import vn.com.cyretro.wesign.screen.document.documentdetail.BottomSheetClickSignature;
import vn.com.cyretro.wesign.screen.document.documentdetail.ISignerView;
import vn.com.cyretro.wesign.screen.document.documentdetail.SignerPresenter;
import vn.com.cyretro.wesign.screen.document.documentdetail.assSign.SignerNameAdapter;
import vn.com.cyretro.wesign.screen.verifysigndocument.BottomSheetVerifySignDocument;

/**
 * Screen for placing signatures on a document's PDF pages and running the signing flow. Digital
 * signing runs in rounds, with one group of positions per round.
 */
public class SignDocumentFragment extends BaseListFragment<SignerReq, SignerPresenter> implements BottomSheetClickSignature.ICallback, ISignerView, View.OnClickListener, BottomSheetVerifySignDocument.ICallback {
    public ArrayList<IBaseItem> items = new ArrayList<>();
    public PdfiumCore pdfiumCore;
    public PdfDocument pdfDocument;
    public Bitmap pageBitmap;
    @BindView(R.id.rlContent)
    public RelativeLayout llContent;
    @BindView(R.id.llSignatureType)
    public LinearLayout llSignatureType;
    /**
     * 1-based page number; updateProcessPage relies on this.
     */
    public int currentPage = 1;
    public int pageCount = 0;
    @BindView(R.id.processPage)
    public VerticalSeekBar processPage;
    public int currentFileIndex = 0;
    public int attachIndex = 0;
    public boolean autoCreateSignature = true;
    public boolean isBoldName = false;
    @BindView(R.id.ctvIndextDoc)
    public CustomTexView ctvIndextDoc;
    public String currentFilter = "";
    public boolean viewAttachmentFile = false;
    public int[] documentColors;
    public List<Signature> signatures;
    public GestureDetector gestureDetector;
    public ICallbackUploadtDocument uploadCallback;
    public String deviceName;
    public int heightReducePercent = 0;
    /**
     * Number of signing rounds; each round signs at most one digital position per file.
     */
    public int countNumberDigitalsign = 1;
    public String deviceId;
    public ICallbackStep callbackStep;
    public boolean isSigningInProgress;
    public int countConfirmSuccess = 0;
    public SingleShotLocationProvider.GPSCoordinates gpsCoordinates;
    public MISAWSSignManagementSaveDocumentResponse saveDocumentResponse;
    public Signature electronicSignature;
    public Signature digitalSignature;
    public Context context;
    /**
     * Holds one list of positions per signing round, indexed by countConfirmSuccess and filled by
     * genarateListConfirm.
     */
    public ArrayList<ArrayList<PositionSignature>> positionSignatureGroups;
    public final CommonEnum.SignType signType;
    public AlertDialog alertDialog;
    public ViewTooltip tooltip;
    public View currentView;
    public int[] backgroundColors;
    public boolean isAllSigned;
    public boolean approveDocumentMode;
    public MISAWSFileManagementOptionSignatureDto signatureOption;
    public List<MISAWSSignCoreCalculateDocumentRes> calculateResults;
    public BottomSheetVerifySignDocument verifyBottomSheet;
    public String documentPath;
    public MISAWSFileManagementOpenDocumentRes openDocumentRes;
    public ArrayList<PositionSignature> positionSignatures = new ArrayList<>();
    public ICallbackActivity callbackActivity;
    public String email;
    public static class SingleTapListener extends GestureDetector.SimpleOnGestureListener {
        public SingleTapListener() {

        }
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return true;
        }

    }
    public interface ICallbackActivity {
        void showButtonNext(boolean isShowButtonNext);
        void showTooltipSignAll();

        void showInfoDoc();
    }
    public final void showInstallESignAppDialog() {
        try {
            // This needs context, which fragmentGettingStarted sets. If the eSign app is installed
            // the user is offered to open it; otherwise rateApp is called for that package.
            if (MISACommon.isPackageInstalled(MISAConstant.PACKAGE_APP_MISA_eSign,
                    context.getPackageManager())) {
                DialogWarningBase dialogWarningBase = DialogWarningBase.newInstance(CommonEnum.DialogWarningType.OpenAppMISAeSign);
                dialogWarningBase.setIOnClickConfirm(new DialogWarningBase.IOnClickConfirm() {
                    @Override
                    public void yesClick(String tag) {
                        MISACommon.openApp(MISAConstant.PACKAGE_APP_MISA_eSign, getContext());
                    }

                    @Override
                    public void noClick() {

                    }
                });
                dialogWarningBase.show(getChildFragmentManager(), "DialogWarningBase");
            } else {
                DialogWarningBase dialogWarningBase = DialogWarningBase.newInstance(CommonEnum.DialogWarningType.NeedInstallAppMISAeSign);
                dialogWarningBase.setIOnClickConfirm(new DialogWarningBase.IOnClickConfirm() {
                    @Override
                    public void yesClick(String tag) {
                        MISACommon.rateApp(MISAConstant.PACKAGE_APP_MISA_eSign, getContext());
                    }

                    @Override
                    public void noClick() {

                    }
                });
                dialogWarningBase.show(getChildFragmentManager(), "DialogWarningBase");
            }

        } catch (Exception ex) {
            MISACommon.handleException(ex, " showPopupInstallMISAeSignApp");
        }
    }
    
    @Override
    public void delete() {
        try {
            if (currentView != null) {
                CustomSignatureView customSignatureView = (CustomSignatureView) currentView;
                View view = positionSignatures.get(attachIndex).getViewSignature();
                if (view != null) {
                    view.setVisibility(View.GONE);
                    llContent.removeView(view);
                    llContent.invalidate();
                }
                // The entry at attachIndex is dropped only when a view is selected, and
                // attachIndex must point inside positionSignatures. The view is taken off the
                // layout first, while its entry can still be looked up.
                positionSignatures.remove(attachIndex);
            }
            // This check runs even when nothing was selected, so an empty list always hides the
            // next button.
            if (positionSignatures.size() == 0) {
                if (callbackActivity != null)
                    callbackActivity.showButtonNext(false);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " delete");
        }
    }

    public final void showNoDigitalSignatureDialog() {
        try {
            DialogWarningBase dialogWarningBase = DialogWarningBase.newInstance(CommonEnum.DialogWarningType.NoDigitalSignature);
            dialogWarningBase.setIOnClickConfirm(new DialogWarningBase.IOnClickConfirm() {
                @Override
                public void yesClick(String tag) {
                    if (MISACommon.isPackageInstalled(MISAConstant.PACKAGE_APP_MISA_eSign, context.getPackageManager())) {
                        //app misa esign đã cài thì mở app lên
                        MISACommon.openMISAeSignApp(SignDocumentFragment.this.getActivity(), 100);
                    } else {
                        // app misa esign chưa cài thì điều hướng người dùng cài app misa esign
                        MISACommon.rateApp(MISAConstant.PACKAGE_APP_MISA_eSign, getContext());
                    }
                }
                @Override
                public void noClick() {

                }
            });
            dialogWarningBase.show(getChildFragmentManager(), "DialogWarningBase");

        } catch (Exception ex) {
            MISACommon.handleException(ex, " showPopupTimeOut");
        }
    }

    @Override
    public void excuteLoadData() {
        try {
            rcvData.setVisibility(View.GONE);
            // Only the only-me flow fetches signatures here. Without a network the loading dialog
            // is hidden and a warning is shown instead of a request. Other flows fetch nothing and
            // show document info only in approve mode.
            if (signType == CommonEnum.SignType.only_me_sign) {
                if (MISACommon.checkNetwork()) {
                    showDiloagLoading();
                    presenter.getSignaturesV2(MISACommon.getUserId());
                } else {
                    hideDialogLoading();
                    MISACommon.showToastWarning(getContext(), getString(R.string.no_connect));
                }
            } else {
                if (callbackActivity != null && approveDocumentMode)
                    callbackActivity.showInfoDoc();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " excuteLoadData");
        }
    }



    public final void updateProcessPage() {
        try {
            processPage.setVisibility(View.VISIBLE);
            processPage.setMax(pageCount);
            // currentPage is 1-based. With pageCount 5, page 3 gives progress 3, and page 5 gives
            // 5 rather than the 0 that 5 % 5 would give. A pageCount of 0 makes the modulo throw,
            // and the catch only logs it.
            if (currentPage == pageCount) processPage.setProgress(pageCount);
            else processPage.setProgress(currentPage % pageCount);
        } catch (Exception e) {
            MISACommon.handleException(e, "SignDocumentFragment");
        }
    }

    @Override
    public void fragmentGettingStarted(View view) {
        try {
            ButterKnife.bind(Objects.requireNonNull(getActivity()));
            registerForContextMenu(ctvIndextDoc);
            documentColors = getResources().getIntArray(R.array.document_color);
            backgroundColors = getResources().getIntArray(R.array.bg_document_color);
            // context must be set before PdfiumCore and the gesture detector are built, and before
            // the eSign dialogs use it.
            context = getContext();
            pdfiumCore = new PdfiumCore(context);
            gestureDetector = new GestureDetector(context, new SignDocumentFragment.SingleTapListener());

            initView();
            bindPdfPage(currentFileIndex, true);
            // The setup tooltip is shown once, since the flag is saved right after showing it. It
            // is never shown when it is the user's turn to sign.
            if (!MISACache.getInstance().getBoolean(MISAConstant.KEY_IS_SHOW_FIRST_HELP_SETUP_SIGNATURE) && signType != CommonEnum.SignType.my_turn_to_sign) {
                MISACommon.showTooltip(getActivity(), llSignatureType,
                        getActivity().getString(R.string.tooltip_add_select_signature), Gravity.TOP);
                MISACache.getInstance().putBoolean(MISAConstant.KEY_IS_SHOW_FIRST_HELP_SETUP_SIGNATURE, true);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "SignDocumentFragment fragmentGettingStarted");
        }
    }
    public final void signDocumentAfterVerify(List<String> listCertChoose) {
        try {
            if (isHasDigitalSignature()) {
                showDiloagLoading();
                boolean isOnlyMeSign = signType == CommonEnum.SignType.only_me_sign;
                boolean isOnlyDigitalSignature = isOnlyDigitalSignature();
                boolean isSignature = true;
                // isSignature is false only when every signature is digital.
                if(isOnlyDigitalSignature){
                    isSignature=false;
                }

                if (signType == CommonEnum.SignType.only_me_sign) {
                    // This picks the group for the current round. genarateListConfirm must have
                    // run, and countConfirmSuccess must be below the number of groups, or get
                    // throws and the catch only logs it. In this branch the mode argument is
                    // always 0; in the other branch it is always 1.
                    presenter.signPDFWithDigitalSignature(isSignature,calculateResults,saveDocumentResponse,digitalSignature,electronicSignature,listCertChoose,isOnlyMeSign?0:1,positionSignatureGroups.get(countConfirmSuccess),signatureOption,gpsCoordinates,uploadCallback);
                }else{
                    presenter.signPDFWithDigitalSignature(isSignature,calculateResults,saveDocumentResponse,digitalSignature,electronicSignature,listCertChoose,isOnlyMeSign?0:1,positionSignatureGroups.get(countConfirmSuccess),signatureOption,gpsCoordinates,new ICallbackUploadtDocument(){
                    @Override
                    public void uploadDocumentSuccess(String uuidUpdateDocument) {
                        // countConfirmSuccess is zero-based. With countNumberDigitalsign at 3,
                        // success on round 1 moves on to the next round, and success on round 2
                        // finishes with onAssignSuccess.
                        if (countConfirmSuccess+1 < countNumberDigitalsign) {
                            nextConfirm();

                        } else {
                            onAssignSuccess(SignDocumentFragment.this,uuidUpdateDocument);
                        }
                    }

                    @Override
                    public void uploadDocumentFail() {
                        if (callbackStep != null) {
                            callbackStep.minusStep();
                        }
                        hideDialogLoading();
                        MISACommon.showToastError(context, getContext().getString(R.string.err_default));
                        // The field is cleared after dismissing, so a later failure does not
                        // dismiss the same sheet again.
                        if (verifyBottomSheet != null) {
                            verifyBottomSheet.dismiss();
                            verifyBottomSheet = null;
                        }
                    }

                    @Override
                    public void uploadDocumentFailErrorCode(String errorCode) {
                        ICallbackUploadtDocument.super.uploadDocumentFailErrorCode(errorCode);
                        if (callbackStep != null) {
                            callbackStep.minusStep();
                        }
                        hideDialogLoading();
                        if (errorCode != null) {
                            // Invalid and revoked certificates show the same message. Any other
                            // code, or a null one, shows the default error.
                            if (errorCode.equals(CommonEnum.WeSignCode.RSCertIsNotValid.getValue())) {
                                MISACommon.showToastError(getContext(), getString(R.string.invalid_cert));
                            } else if (errorCode.equals(CommonEnum.WeSignCode.RSCertIsRevoked.getValue())) {
                                MISACommon.showToastError(getContext(), getString(R.string.invalid_cert));
                            } else {
                                MISACommon.showToastError(getContext(), getString(R.string.err_default));
                            }
                        } else {
                            MISACommon.showToastError(getContext(), getString(R.string.err_default));
                        }
                        if (verifyBottomSheet != null) {
                            verifyBottomSheet.dismiss();
                            verifyBottomSheet = null;
                        }
                    }

                    @Override
                    public void caculatehasdFail(MISAWSSignCoreCalculateStandardRes standardRes) {
                        // The revoked-certificate code is checked before the document-validation
                        // code. Any other response, including null, takes the generic failure
                        // path, which steps back, hides loading and closes the verify sheet.
                        if (standardRes != null && standardRes.getErrorCode() != null && standardRes.getErrorCode().equals(MISAConstant.Error_Code_Caculatehash_Cert_Revoke)) {
                            showCertificateRevocation();
                        } else if (standardRes != null && standardRes.getErrorCodeValidateSign() != null && standardRes.getErrorCodeValidateSign().intValue() == MISAConstant.Error_Code_Caculatehash_Doc_Fail) {
                            showSignatureInvalid();
                        } else {
                            uploadDocumentFail();
                        }
                    }
                    });
                }


            }else{
                MISACommon.showToastError(getActivity(),getString(R.string.err_default));
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " signDocumentAfterVeriy");
        }
    }

    /**
     * Xử lý dữ liệu trường signatureLocations để chia nhóm thực hiện ký
     * Các vị trí ký thường nằm ở lần ký đầu tiên, mỗi lần ký lấy tối đa một vị trí ký số cho mỗi file
     */
    public void genarateListConfirm() {
        try {
            // The groups are rebuilt from scratch on every call, so groups from an earlier call
            // never survive.
            positionSignatureGroups = new ArrayList<>();
            List<PositionSignature> positionSignatureList = new ArrayList<>();
            ArrayList<PositionSignature> positionSignatureDigital = new ArrayList<>();
            for (PositionSignature signatureLocation : positionSignatures) {
                // A null IsRequiredDigitalSignature counts as not digital, so that position goes
                // with the non-digital ones into the first group.
                if (signatureLocation.getIsRequiredDigitalSignature() != null && signatureLocation.getIsRequiredDigitalSignature() == true) {
                    positionSignatureDigital.add(signatureLocation);
                } else {
                    positionSignatureList.add(signatureLocation);
                }
            }
            // Example: countNumberDigitalsign is 2, file A has two digital positions and file B
            // has one. Group 0 gets every non-digital position plus A's first and B's only one.
            // Group 1 gets A's second. Digital positions still left after the last round, or
            // matching no file, end up in no group.
            for (int i = 0; i < countNumberDigitalsign; i++) {
                ArrayList<PositionSignature> signatureGroup = new ArrayList<>();
                if(i == 0) {
                    signatureGroup.addAll(positionSignatureList);
                }
                for (IBaseItem file : items) {
                    if(file instanceof UploadFileRes){
                        UploadFileRes fileRes = (UploadFileRes) file;
                        for(PositionSignature positionSignature:positionSignatureDigital){
                            // A position belongs to a file when its fileInfoId equals the file id
                            // as text, or its fileObjectId equals the file's object id. Empty ids
                            // never match.
                            if ((!MISACommon.isNullOrEmpty(positionSignature.getFileInfoId()) && positionSignature.getFileInfoId().equals(fileRes.getId().toString())) || (!MISACommon.isNullOrEmpty(positionSignature.getFileObjectId()) && positionSignature.getFileObjectId().equals(fileRes.getObjectId()))) {
                                signatureGroup.add(positionSignature);
                                // Removing from the list being iterated works only because the
                                // loop breaks right after. Each file therefore adds at most one
                                // digital position to this group per round.
                                positionSignatureDigital.remove(positionSignature);
                                break;
                            }
                        }
                    }
                }
                positionSignatureGroups.add(signatureGroup);
            }
            Gson gson = new Gson();
            String json = gson.toJson(positionSignatureGroups);
        } catch (Exception e) {
            MISACommon.handleException(e, "SignDocumentFragment genarateListConfirm");
        }
    }

    @Override
    public BaseRecyclerViewAdapter<SignerReq> getAdapter() {
        return new SignerNameAdapter(getContext());
    }

    @Override
    public void getCertificateFail() {
        hideDialogLoading();
    }

    @Override
    public void getCertificateSuccess(List<Certificate> items) {
        hideDialogLoading();
        setCertificateList(items);
    }

    @Override
    public void getConnectSignSuccess(String message) {
        try {
            // The flag is set before the device lookup and stays set whatever that lookup returns.
            isSigningInProgress = true;
            presenter.getDeviceInfo();
        } catch (Exception ex) {
            MISACommon.handleException(ex, " getConnectSignSuccess");
        }
    }

    private boolean compareDeviceRegisted(MISAWSSignCoreDeviceRes deviceInfo) {
        try {
            if (deviceInfo.getDevice() != null && deviceInfo.getDevice().size() > 0) {
                // Only the first device is looked at, and it counts as registered when its id is
                // non-empty. Any exception counts as not registered.
                return !MISACommon.isNullOrEmpty(deviceInfo.getDevice().get(0).getDeviceId());
            }
            return false;
        } catch (Exception ex) {
            MISACommon.handleException(ex, " compareDeviceRegisted");
            return false;
        }
    }

    @Override
    public void getDeviceInfoSuccess(MISAWSSignCoreDeviceRes deviceInfo) {
        try {
            // A null device list throws here and ends in the outer catch, which only logs it. An
            // empty list leads to the dialog to install or open the eSign app.
            if (deviceInfo != null && Objects.requireNonNull(deviceInfo.getDevice()).size() > 0) {
                // compare deviceID
                if (compareDeviceRegisted(deviceInfo)) {

                    deviceName = deviceInfo.getDevice().get(0).getDeviceName();
                    deviceId = deviceInfo.getDevice().get(0).getDeviceId();
                    email = deviceInfo.getEmail();
                    try {
                        if (signType == CommonEnum.SignType.only_me_sign) {
                            if (isAllSigned) {
                               completeSignDocument();
                            } else {
                                hideDialogLoading();
                                changeDigitalSignature();
                            }

                        }else if (signType == CommonEnum.SignType.my_turn_to_sign) {
                            if (isAllSigned) {
                               completeSignDocument();
                            } else {
                                hideDialogLoading();
                            }
                        }
                        // isAllSigned is reset after the device check, so the next device-info
                        // response completes signing only if it is set again. Sign types other
                        // than the two above do nothing except reach this reset.
                        isAllSigned = false;
                    } catch (Exception ex) {
                        MISACommon.handleException(ex, " getDeviceInfoSuccess");
                    }
                } else {
                    hideDialogLoading();
                    showInstallESignAppDialog();
                }
            } else {
                hideDialogLoading();
                showInstallESignAppDialog();
            }

        } catch (Exception ex) {
            MISACommon.handleException(ex, " getDeviceInfoSuccess");
        }

    }

    @Override
    public void getDigitalSignatureSuccess(List<Certificate> certificateList) {
        hideDialogLoading();
        setCertificateList(certificateList);
    }

    public Signature getElectronicSignatureSelected() {
        return electronicSignature;
    }

    @Override
    public void getLocationSuccess(String ip) {
        hideLoadding();

    }

    /**
     * nếu người dùng cho app sử dụng quyền lấy vị trí => lấy tọa độ địa lý phone user
     * nếu không cho thì không lấy=> bỏ qua
     */
    public void getLocationUser() {
        try {
            if (checkLocationPermission()) {

            } else {
                SingleShotLocationProvider.requestSingleUpdate(context,
                        new SingleShotLocationProvider.LocationCallback() {

                            @Override
                            public void onNewLocationAvailable(SingleShotLocationProvider.GPSCoordinates location) {
                                gpsCoordinates = location;
                            }

                            @Override
                            public void onFail() {
                                // On failure gpsCoordinates keeps its earlier value, which is null
                                // if it was never set, and signing goes on with that value.
                                MISACommon.logErrorAndInfo(null," lấy tọa độ người dùng trên máy","lấy tọa độ thất bại","INFO");
                            }
                        });
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "MISACommon getLocationUser");
        }
    }

    public MISAWSFileManagementOptionSignatureDto getOptionSignatureDto() {
        return signatureOption;
    }

    public String getPathFile() {
        return documentPath;
    }

    public String getPaticipantId() {
        String participantId;
        if (!MISACommon.isNullOrEmpty(currentFilter)) {
            participantId = currentFilter;
        } else {
            // A non-empty filter wins over the document's participant. With no filter, a null
            // participant id throws out to the caller, because nothing here catches it.
            participantId = Objects.requireNonNull(openDocumentRes.getParticipantInfoId()).toString();
        }
        return participantId;
    }

    public ArrayList<PositionSignature> getPositionSignerArrayList() {
        return positionSignatures;
    }

    public CommonEnum.SignType getSignType() {
        return signType;
    }

    public List<Signature> getSignatureList() {
        return signatures;
    }

    @Override
    public void getSignaturesFail() {
        try {
            if (getActivity() != null) {
                // UI updates are posted to the main thread, and dropped when the fragment has no
                // activity.
                getActivity().runOnUiThread(new ShowDefaultErrorRunnable(this));
            }

        } catch (Exception ex) {
            MISACommon.handleException(ex, " getSignaturesFail");
        }
    }

    @Override
    public void getSignaturesSuccess(List<Signature> signatures, MISAWSFileManagementOptionSignatureDto signatureOptionDto) {
        try {
            if (getActivity() != null) {
                getActivity().runOnUiThread(new ShowSignaturesRunnable(this, signatures));
            }

        } catch (Exception ex) {
            MISACommon.handleException(ex, " getSignaturesSuccess");
        }
    }

    public ICallbackStep getiCallbackStep() {
        return callbackStep;
    }

    public interface ICallbackUploadtDocument {
        void uploadDocumentSuccess(String documentModelId);

        void uploadDocumentFail();

        /**
         * The default is a no-op, so implementers override it only if they react to error codes.
         */
        default void uploadDocumentFailErrorCode(String errorCode) {

        }

        void caculatehasdFail(MISAWSSignCoreCalculateStandardRes standardRes);

    }

}
