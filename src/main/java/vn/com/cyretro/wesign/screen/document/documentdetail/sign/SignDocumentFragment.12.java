package vn.com.cyretro.wesign.screen.document.documentdetail.sign;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.TextViewCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import com.shockwave.pdfium.util.Size;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import unnamed.PageRenderTask;
import unnamed.SignatureTouchListener;
import unnamed.ConfirmDialogListener;
import unnamed.ConfirmClickListener;
import unnamed.CertificateCheckCallback;
import unnamed.SignClickListener;
import vn.com.cyretro.sdk.model.MISAWSFileManagementOptionSignatureDto;
import vn.com.cyretro.sdk.model.MISAWSFileManagementUploadFileRes;
import vn.com.cyretro.sdk.model.MISAWSSignCoreCalculateStandardRes;
import vn.com.cyretro.sdk.model.MISAWSSignManagementSaveDocumentReq;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.ICallbackDownLoad;
import vn.com.cyretro.wesign.base.fragment.BaseListFragment;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.common.SingleShotLocationProvider;
import vn.com.cyretro.wesign.customview.CustomSignatureView;
import vn.com.cyretro.wesign.customview.CustomTexView;
import vn.com.cyretro.wesign.customview.DialogWarningBase;
import vn.com.cyretro.wesign.event.EventVerifyPedingRequestSign;
import vn.com.cyretro.wesign.network.model.CustomFieldValue;
import vn.com.cyretro.wesign.network.param.docs.PositionSignature;
import vn.com.cyretro.wesign.network.param.docs.UploadFileRes;
import vn.com.cyretro.wesign.network.response.Certificate;
import vn.com.cyretro.wesign.network.response.Document.SignerReq;
import vn.com.cyretro.wesign.network.response.signatures.Signature;
import vn.com.cyretro.wesign.screen.add.addFile.ICallbackStep;
import vn.com.cyretro.wesign.screen.add.addFile.action.BottomHelpESign;
import vn.com.cyretro.wesign.screen.document.documentdetail.BottomSheetClickSignature;
import vn.com.cyretro.wesign.screen.document.documentdetail.ISignerView;
import vn.com.cyretro.wesign.screen.document.documentdetail.SignerPresenter;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.certificateexpiredate.DialogWarningCertificateExpireDate;
import vn.com.cyretro.wesign.screen.verifysigndocument.BottomSheetVerifySignDocument;

/**
 * Shows one PDF page at a time as an image, with signature views placed in an overlay laid over
 * it.
 */
public class SignDocumentFragment extends BaseListFragment<SignerReq, SignerPresenter> implements BottomSheetClickSignature.ICallback, ISignerView, View.OnClickListener, BottomSheetVerifySignDocument.ICallback {
    /**
     * Static, so every instance shares this flag. Once DOWNLOAD_FAIL is set, nothing in this class
     * clears it, and uploadFileSuccess then skips downloading for all later results.
     */
    public static CommonEnum.DownloadDocumentStatus isDownloadSuccess = CommonEnum.DownloadDocumentStatus.DOWNLOADDING;
    @BindView(R.id.ivPagePdf)
    public ImageView ivPagePdf;
    @BindView(R.id.rlContent)
    public RelativeLayout llContent;
    @BindView(R.id.processBar)
    public ProgressBar processBar;
    public View rootView;
    public ICallbackActivity callbackActivity;
    public ICallbackUploadtDocument uploadCallback;
    public Context context;
    public PdfiumCore pdfiumCore;
    public PdfDocument pdfDocument;
    public Bitmap pageBitmap;
    public boolean approveDocumentMode;
    @BindView(R.id.ctvDocNameFooter)
    public CustomTexView ctvDocNameFooter;
    @BindView(R.id.ctvDocPage)
    public CustomTexView ctvDocPage;
    /**
     * Flat list of every signing position. positionSignatureGroups holds the same positions
     * grouped, one group per confirmation step, indexed by countConfirmSuccess.
     */
    public ArrayList<PositionSignature> positionSignatures = new ArrayList<>();
    public ArrayList<ArrayList<PositionSignature>> positionSignatureGroups;
    public final CommonEnum.SignType signType;
    public List<Signature> signatures;
    public GestureDetector gestureDetector;
    public ICallbackStep callbackStep;
    /**
     * One-based. Pdfium calls subtract one.
     */
    public int currentPage = 1;
    public int pageCount = 0;
    public String currentFileName = "";
    public boolean viewAttachmentFile = false;
    public BottomSheetVerifySignDocument verifyBottomSheet;
    public PositionSignature selectedPosition;
    public String fileName;
    public String docBasedCode;
    public int countConfirmSuccess = 0;
    @BindView(R.id.tvTextFake)
    public TextView tvTextFake;
    public boolean isSigningInProgress;
    public SingleShotLocationProvider.GPSCoordinates gpsCoordinates;
    public List<Certificate> certificates;
    public Certificate selectedCertificate;
    public boolean isAllSigned;
    public MISAWSSignManagementSaveDocumentReq saveDocumentRequest;
    public MISAWSFileManagementOptionSignatureDto signatureOption;

    public interface ICallBackConnectRS {
        void onFail();

        void connectSuccess(List<Certificate> list, String transactionID);

        void checkConnectedSuccess();

    }

    public void updateSignedPosition() {
        try {
            for (PositionSignature psIndex : this.positionSignatures) {
                // The group is picked by countConfirmSuccess, which must be below
                // positionSignatureGroups.size(). A larger value, or a null groups list, throws,
                // and the catch below only logs it. Positions match by the string form of their
                // id, and both copies are marked signed and view-local.
                for (PositionSignature psGroupIndex : this.positionSignatureGroups.get(this.countConfirmSuccess)) {
                    if (psIndex.getId().toString().equals(psGroupIndex.getId().toString())) {
                        psGroupIndex.setSignSucess(true);
                        psGroupIndex.setViewlocal(true);
                        psIndex.setSignSucess(true);
                        psIndex.setViewlocal(true);
                        if (psIndex.getViewSignature() != null) {
                            CustomSignatureView customSignatureView = (CustomSignatureView) psIndex.getViewSignature();
                            customSignatureView.isFocusSignatureView(false, customSignatureView.getSignatureTypeSelect(), false);
                        }
                    }
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "SignDocumentFragment updateSignedPosition");
        }
    }

    public interface ICallbackActivity {
        void showButtonNext(boolean show);

        void showInfoDoc();

        void showTooltipSignAll();
    }

    public void setViewAttachmentFile(boolean viewAttachmentFile) {
        this.viewAttachmentFile = viewAttachmentFile;
    }

    public void setViewModeApproval(boolean approvalView) {
        this.approveDocumentMode = approvalView;
    }

    public void setiCallbackActivity(ICallbackActivity callbackActivity) {
        this.callbackActivity = callbackActivity;
    }

    public void setiCallbackStep(ICallbackStep callbackStep) {
        this.callbackStep = callbackStep;
    }

    public interface ICallbackUploadtDocument {


        void uploadDocumentSuccess(String docUri);

        void uploadDocumentFail();

        void caculatehasdFail(MISAWSSignCoreCalculateStandardRes signCoreCalculateStandardRes);
        /**
         * A no-op default, so implementers need not handle error codes.
         */
        default void uploadDocumentFailErrorCode(String errorCode) {
        }
    }

    @Override
    public void showAccountNotPermission(ICallBackConnectRS... callbacks) {
        try {
            hideDialogLoading();
            // The loading dialog is hidden before the sheet opens. The callbacks pass unchanged to
            // connectRemoteSigning.
            new BottomHelpESign(getActivity(), new BottomHelpESign.ICallbackHelpESign() {
                @Override
                public void connectESign() {
                    connectRemoteSigning(SignDocumentFragment.this, callbacks);
                }
            }).show(getFragmentManager(), "bottomSheetMoreSent");
        } catch (Exception e) {
            MISACommon.handleException(e, " showAccountNotPermission");
        }
    }

    @Override
    public void showLoadding() {
        showDiloagLoading();
    }

    @SuppressLint("ClickableViewAccessibility")
    public void showPage(int pageNumber) {
        try {
            // Set first, so currentPage holds the requested page even if a later step throws and
            // is only logged.
            currentPage = pageNumber;

            // A one-element array, so the timer below and PageRenderTask read the same flag. The
            // timer shows the progress bar only if the flag is still true when it fires.
            boolean isLoadding[] = {true};

            // Pdfium page indexes are zero-based and pageNumber is one-based. The page is opened
            // before getPageSize reads its size.
            pdfiumCore.openPage(pdfDocument, pageNumber - 1);
            ctvDocPage.setText(currentFileName);
            ctvDocNameFooter.setText(String.format(" (%s/%s)", pageNumber, pageCount));
            Size pageSize = pdfiumCore.getPageSize(pdfDocument, pageNumber - 1);
            pageSize.toString();
            // ARGB_8888 uses 4 bytes per pixel. A 595 x 842 page allocates 595 * 842 * 4 =
            // 2,003,960 bytes for each page shown.
            pageBitmap = Bitmap.createBitmap(pageSize.getWidth(), pageSize.getHeight(), Bitmap.Config.ARGB_8888);
            // Landscape pages ask Glide for 20% of the override size. An 842 x 595 page loads at
            // about 168 x 119.
            if (pageSize.getWidth() > pageSize.getHeight()) {
                Glide.with(context).load(pageBitmap).override(pageBitmap.getWidth(), pageBitmap.getHeight()).sizeMultiplier(0.2f).into(ivPagePdf);
            } else {
                Glide.with(context).load(pageBitmap).override(pageSize.getWidth(), pageSize.getHeight()).into(ivPagePdf);
            }
            // Show the progress bar only if rendering is still running after 500 ms
            CountDownTimer countDownTimer = new CountDownTimer(500, 100) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    if (isLoadding[0]) {
                        processBar.setVisibility(View.VISIBLE);
                    }
                }
            };
            countDownTimer.start();
            Thread thread = new Thread(
                    new PageRenderTask(this, pageNumber, pageSize, isLoadding));
            thread.start();
            ivPagePdf.setOnTouchListener(swipeListener);
            ViewTreeObserver vto = ivPagePdf.getViewTreeObserver();
            // Copies the page image's layout params onto llContent on every layout pass, so the
            // signature overlay takes the same box as the page image. Each showPage call registers
            // another listener.
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivPagePdf.getLayoutParams();
                    llContent.setLayoutParams(params);
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e, "SignDocumentFragment showPage");
        }
    }

    @Override
    public void showPopupCertificateExpireDate() {
        ISignerView.super.showPopupCertificateExpireDate();
        hideDialogLoading();
        DialogWarningCertificateExpireDate fragment = DialogWarningCertificateExpireDate.newInstance();
        // selectedCertificate must be non-null. There is no catch in this method, so an exception
        // reaches the caller.
        fragment.setCertificateName(selectedCertificate.getName());
        fragment.show(getChildFragmentManager(), "DialogWarningBase");
    }

    @Override
    public void showPopupConnectRemoteSigning(ICallBackConnectRS... callbacks) {
        try {
            hideDialogLoading();
            DialogWarningBase fragment = DialogWarningBase.newInstance(CommonEnum.DialogWarningType.NoConnecteSign);
            fragment.setIOnClickConfirm(new DialogWarningBase.IOnClickConfirm() {
                @Override
                public void yesClick(String value) {
                    // Only the confirm button starts the remote-signing connection. Declining does
                    // nothing.
                    connectRemoteSigning(SignDocumentFragment.this, callbacks);
                }

                @Override
                public void noClick() {
                }
            });
            fragment.show(getChildFragmentManager(), "DialogWarningBase");
        } catch (Exception e) {
            MISACommon.handleException(e, " showNotifyRequireDigitalSignature");
        }
    }

    @Override
    public void showCertificateRevocation() {
        hideDialogLoading();
        MISACommon.showToastError(getContext(), getString(R.string.certificate_revocation));
        // callbackStep is optional. When it is set, the flow steps back one step after the error.
        if (callbackStep != null) {
            callbackStep.minusStep();
        }
    }

    @Override
    public void showSignatureInvalid() {
        hideDialogLoading();
        MISACommon.showToastError(getContext(), getString(R.string.signature_invalid));
        if (callbackStep != null) {
            callbackStep.minusStep();
        }
    }

    /**
     * Returns the created or reused view. On failure it returns the view passed in, which is null
     * when a new one was being made. position must be a valid index into positionSignatures.
     */
    @SuppressLint({"ClickableViewAccessibility", "UseCompatLoadingForDrawables"})
    public CustomSignatureView showViewToPage(int signatureTypeSelect, int pageNumber, int heightMM, CustomSignatureView customSignatureView, int originX, int originY, boolean hasFile, int position, boolean isResizeBigger) {
        // A null view means a new one is created and sized from the page coordinates
        final CustomSignatureView originalView = customSignatureView;
        try {
            // One-element array, so the click and touch listeners share a flag they can both read
            // and update.
            boolean[] isAttachFile = {false};
            // For attachment fields, existing files on the position force hasFile to true. Nothing
            // here forces it back to false.
            if (signatureTypeSelect == CommonEnum.SignatureType.ATTACH.getValue()) {
                PositionSignature positionSignature = positionSignatures.get(position);
                if (positionSignature != null && positionSignature.getFiles() != null && positionSignature.getFiles().size() > 0) {
                    hasFile = true;
                }
            }

            isAttachFile[0] = hasFile;
            if (customSignatureView == null) {
                customSignatureView = new CustomSignatureView(context);
                // A random UUID tag gives each created view a distinct tag.
                customSignatureView.setTag(UUID.randomUUID().toString());

                // A new view for a position that is already signed starts unfocused.
                if (positionSignatures.get(position).isSignSucess()) {
                    customSignatureView.isFocusSignatureView(false, signatureTypeSelect, false);
                }
            } else {
                customSignatureView.setVisibility(View.VISIBLE);
            }
            customSignatureView.setSignatureTypeSelect(signatureTypeSelect);

            customSignatureView.ivScaleSizeTopRight.setOnClickListener(
                    new SignClickListener(this, customSignatureView, isAttachFile, position, signatureTypeSelect, isResizeBigger)
            );
            llContent.addView(customSignatureView);
            llContent.invalidate();
            customSignatureView.getWidth();
            customSignatureView.getHeight();

            customSignatureView.setOnTouchListener(new SignatureTouchListener(this, position, customSignatureView, isAttachFile, signatureTypeSelect, isResizeBigger));
            // vi tri can ky
            if (originalView == null) {

                // Uses the zero-based index of the page on screen. Index 0 is the width and index
                // 1 the height, in screen pixels, applied to both containers below.
                final int[] pdfScreenCoords = pdfiumCore.convertSizeOnPageToScreen(pdfDocument, currentPage - 1, this.ivPagePdf, 0, pageNumber, heightMM, originX, originY);

                ViewGroup.LayoutParams iv;

                // hasFile decides whether rlContentViewSign or tvTitle gets the size.
                // rlContentViewSign is sized in both cases.
                if (hasFile) {
                    iv = (RelativeLayout.LayoutParams) customSignatureView.rlContentViewSign.getLayoutParams();
                } else {
                    iv = (LinearLayout.LayoutParams) customSignatureView.tvTitle.getLayoutParams();
                }

                customSignatureView.rlContentViewSign.getLayoutParams().width = pdfScreenCoords[0];
                customSignatureView.rlContentViewSign.getLayoutParams().height = pdfScreenCoords[1];

                iv.width = pdfScreenCoords[0];
                iv.height = pdfScreenCoords[1];
                ViewTreeObserver vto_layout_view_signature = customSignatureView.llViewSignature.getViewTreeObserver();
                // Final sizing waits until llViewSignature has been laid out, because its measured
                // size is not known before then.
                vto_layout_view_signature.addOnGlobalLayoutListener(new SignatureLayoutListener(this, isAttachFile, customSignatureView, iv, signatureTypeSelect, isResizeBigger, position, pageNumber, heightMM));
            } else if (signType == CommonEnum.SignType.my_turn_to_sign) {
                updateSignatureViewState(hasFile, customSignatureView.tvTitle, customSignatureView.ivSign, customSignatureView, signatureTypeSelect, isResizeBigger, position, true);
                CustomSignatureView finalCustomSignatureView = customSignatureView;
                // Font sizes are read after the view has been laid out
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (finalCustomSignatureView.getSignatureTypeSelect() == CommonEnum.SignatureType.TEXT.getValue()) {
                            if (finalCustomSignatureView.getText() != null) {
                                CustomFieldValue customFieldValue = finalCustomSignatureView.getCustomFieldValue();
                                if (customFieldValue != null) {
                                    // Stores 0.75 of the field's font size and displays 0.6 of it.
                                    // A size of 16 stores 12 and displays 9.6 sp.
                                    positionSignatures.get(position).setFontSize(customFieldValue.getFontSize() * .75f);
                                    Typeface mTypeFace = ResourcesCompat.getFont(context, CommonEnum.SignatureFontFamily.getResource(customFieldValue.getFontFamily(), customFieldValue.isBold(), customFieldValue.isItalic()));
                                    finalCustomSignatureView.ctvSignatureText.setTypeface(mTypeFace);
                                    tvTextFake.setTypeface(mTypeFace);
                                }
                                // Set màu chứ kí
                                tvTextFake.setTextColor(getResources().getColor(CommonEnum.SignatureTextColor.getDrawable(customFieldValue.getColor())));
                                // set font size chữ kí
                                tvTextFake.setTextSize(customFieldValue.getFontSize() * 0.6f);
                                tvTextFake.setText(Html.fromHtml(finalCustomSignatureView.getText()));
                                finalCustomSignatureView.ctvSignatureText.setTextColor(getResources().getColor(CommonEnum.SignatureTextColor.getDrawable(customFieldValue.getColor())));
                                finalCustomSignatureView.ctvSignatureText.setTextSize(customFieldValue.getFontSize() * 0.6f);
                            }
                        } else {
                            float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
                            float sizeTypeFace = 10f;
                            // When the signer info area has height, auto-size is turned off and
                            // the size comes from ctvInfoSignature. Otherwise uniform auto-size
                            // stays on and ctvPositionTop keeps its own size.
                            if (finalCustomSignatureView.llInfoSigner.getHeight() > 0) {
                                // Pixels divided by scaledDensity give sp. 30 px at 3.0 gives 10,
                                // and the stored font size is then 10 * 1.3 = 13.
                                float textSizeInDP = finalCustomSignatureView.ctvInfoSignature.getTextSize() / scaledDensity;
                                sizeTypeFace = textSizeInDP;
                                TextViewCompat.setAutoSizeTextTypeWithDefaults(finalCustomSignatureView.ctvPositionTop, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
                            } else {
                                TextViewCompat.setAutoSizeTextTypeWithDefaults(finalCustomSignatureView.ctvPositionTop, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
                                float textSizeInDP = finalCustomSignatureView.ctvPositionTop.getTextSize() / scaledDensity;
                                sizeTypeFace = textSizeInDP;
                            }
                            finalCustomSignatureView.ctvPositionTop.setTextSize(TypedValue.COMPLEX_UNIT_DIP, sizeTypeFace);
                            finalCustomSignatureView.ctvPositionTop.setTextSize(TypedValue.COMPLEX_UNIT_DIP, sizeTypeFace);
                            positionSignatures.get(position).setFontSize(sizeTypeFace * 1.3f);
                        }
                        // Recomputed only after the fonts above are applied, because the size
                        // depends on them.
                        calculateSignatureSize(SignDocumentFragment.this, finalCustomSignatureView, position);
                    }
                }, 200);
            }

            // The three remaining corners resize. The top-right corner is wired as a click
            // listener above.
            setUpResize(customSignatureView.ivScaleSizeTopLeft, customSignatureView.containerSign, customSignatureView.expandedAppointSigner, customSignatureView, CommonEnum.ScaleType.TOP_LEFT, signatureTypeSelect, position);
            setUpResize(customSignatureView.ivScaleSizeBottomLeft, customSignatureView.containerSign, customSignatureView.expandedAppointSigner, customSignatureView, CommonEnum.ScaleType.BOTTOM_LEFT, signatureTypeSelect, position);
            setUpResize(customSignatureView.ivScaleSizeBottomRight, customSignatureView.containerSign, customSignatureView.expandedAppointSigner, customSignatureView, CommonEnum.ScaleType.BOTTOM_RIGHT, signatureTypeSelect, position);
            return customSignatureView;
        } catch (Exception e) {
            MISACommon.handleException(e, "SignDocumentFragment showViewToPage");
            return originalView;
        }
    }

    @Override
    public void uploadFileFail(String errorMessage) {
        hideDialogLoading();
        MISACommon.showToastError(context, context.getString(R.string.err_default));
    }

    @Override
    public void uploadFileSuccess(List<MISAWSFileManagementUploadFileRes> result) {
        try {
            List<UploadFileRes> listFile = new ArrayList<>();
            hideDialogLoading();
            for (MISAWSFileManagementUploadFileRes uploadFileRes : result) {
                // A JSON round trip copies the SDK result into UploadFileRes, matching fields by
                // name.
                Gson gson = new Gson();
                String json = gson.toJson(uploadFileRes);
                UploadFileRes uploadFileResAdd = gson.fromJson(json, UploadFileRes.class);
                // Replaces every occurrence of the extension text, not only the suffix. If
                // getFileExtension returns ".docx", "a.docx" becomes "a.pdf". A null file name
                // throws here, which ends the loop for the remaining results.
                String fileName = Objects.requireNonNull(uploadFileRes.getFileName()).replace(MISACommon.getFileExtension(uploadFileRes.getFileName()), ".pdf");
                if (isDownloadSuccess != CommonEnum.DownloadDocumentStatus.DOWNLOAD_FAIL) {
                    // Cờ kiểm tra trạng thái tải tệp
                    isDownloadSuccess = CommonEnum.DownloadDocumentStatus.DOWNLOADDING;
                    MISACommon.downloadFile(fileName, uploadFileRes.getFileUrl(), new ICallbackDownLoad() {
                        @Override
                        public void downloadFail() {
                            MISACommon.showToastError(context, context.getString(R.string.err_default));
                            isDownloadSuccess = CommonEnum.DownloadDocumentStatus.DOWNLOAD_FAIL;
                        }

                        @Override
                        public void downloadSuccess(String filePath) {
                            uploadFileResAdd.setFileValue(filePath);
                            if (isDownloadSuccess != CommonEnum.DownloadDocumentStatus.DOWNLOAD_FAIL) {
                                // Cờ kiểm tra trạng thái tải tệp
                                isDownloadSuccess = CommonEnum.DownloadDocumentStatus.DOWNLOAD_SUCCESS;
                            }
                            if (selectedPosition != null) {
                                // setFiles receives the same list the loop keeps appending to. It
                                // is not a snapshot taken at download time.
                                selectedPosition.setFiles(listFile);
                            }
                            // Runs once per successful download, so with several files
                            // gotoAttachFile is called several times. It is posted to the UI
                            // thread because the download callback may arrive on another thread.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    gotoAttachFile(selectedPosition);
                                }
                            });
                        }
                    });
                }
                uploadFileResAdd.setFileName(fileName);
                listFile.add(uploadFileResAdd);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "SignDocumentFragment");
        }
    }

    /**
     * A dialog is shown only while resumed, because FragmentManager rejects show() after the state
     * is saved. verifyBottomSheet is cleared for every outcome except SUCCESS. SUCCESS with a null
     * or empty signature list falls through to the generic error toast.
     */
    public final void handlePendingRequestEvent(EventVerifyPedingRequestSign event) {
        try {
            if (event.getStatus().equals(CommonEnum.VerifyPedingRequsetStatus.TIMEOUT)) {
                // Hiển thị popup timeout
                if (isResumed()) {
                    try {
                        DialogWarningBase fragment = DialogWarningBase.newInstance(CommonEnum.DialogWarningType.SigningConfirmationTimeout);
                        fragment.setIOnClickConfirm(new ConfirmClickListener(this));
                        fragment.show(getChildFragmentManager(), "DialogWarningBase");
                    } catch (Exception e) {
                        MISACommon.handleException(e, " showPopupTimeOut");
                    }
                }
                verifyBottomSheet = null;
                hideDialogLoading();

            } else if (event.getStatus().equals(CommonEnum.VerifyPedingRequsetStatus.FAILED)) {
                // Bị reject
                if (isResumed()) {
                    try {
                        DialogWarningBase fragment = DialogWarningBase.newInstance(CommonEnum.DialogWarningType.RejectSignDocument);
                        fragment.setIOnClickConfirm(new ConfirmDialogListener(this));
                        fragment.show(getChildFragmentManager(), "DialogWarningBase");
                    } catch (Exception e) {
                        MISACommon.handleException(e, " showPopupTimeOut");
                    }
                }
                verifyBottomSheet = null;
            } else if (event.getStatus().equals(CommonEnum.VerifyPedingRequsetStatus.SUCCESS)
                    && event.getSignatures() != null && event.getSignatures().size() > 0) {
                // sau khi verify xong mới tiến hành ký tài liệu
                signDocumentAfterVerify(event.getSignatures());
            } else if (event.getStatus().equals(CommonEnum.VerifyPedingRequsetStatus.CANCEL)) {
                verifyBottomSheet = null;
                hideDialogLoading();
            } else {
                hideDialogLoading();
                verifyBottomSheet = null;

                MISACommon.showToastError(context, context.getString(R.string.err_default));
            }

        } catch (Exception e) {
            MISACommon.handleException(e, "SignDocumentFragment actionPendingRequest");
        }
    }

    public final void changeDigitalSignature() {
        try {
            // A null list means certificates have not been fetched, so they are synced first. A
            // non-null list, even an empty one, is used as it is.
            if (certificates == null) {
                showDiloagLoading();
                presenter.checkSyncCert(new CertificateCheckCallback(this));
            } else {
                hideDialogLoading();
                // selectDigitalCertificate returning false opens the add-signature sheet.
                // Returning true shows the no-signature dialog.
                if (!selectDigitalCertificate(certificates)) {
                    this.showBottomSheetAddDigitalSignature();
                } else {
                    this.showNoDigitalSignatureDialog();
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "SignDocumentFragment changeDigitalSignature");
        }
    }

    /**
     * Upload vị trí vào file PDF
     */
    public void uploadPositionInDocument(MISAWSSignManagementSaveDocumentReq saveDocumentRequest, ICallbackUploadtDocument callback) {
        try {
            // Zero means no confirmation has succeeded yet, so the request is stored and sent. Any
            // other count resends instead. isAllSigned is set before the null checks, so it is
            // true even when the error toast is shown.
            if (countConfirmSuccess == 0) {
                this.saveDocumentRequest = saveDocumentRequest;
                this.isAllSigned = true;
                if (saveDocumentRequest != null && signatures != null) {
                    try {
                        // Stored only on the path that sends, because signWithDigitalSignature
                        // takes the callback and request from fields, not arguments.
                        this.uploadCallback = callback;
                        showDiloagLoading();
                        if (isHasDigitalSignature()) {
                            signWithDigitalSignature();
                        } else {
                            this.presenter.uploadPositionInDocument(saveDocumentRequest, this.positionSignatures, this.signatureOption, callback);
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e, " excuteBeforeSignDocument");
                    }
                } else {
                    MISACommon.showToastErrorMessage(getContext(), getString(R.string.err_default));
                }
            } else {
                resendRequest();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " uploadSignatureDocument");
        }
    }
}
