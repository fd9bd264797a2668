package vn.com.cyretro.wesign.screen.document.documentdetail.sign;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.Nullable;

import butterknife.BindView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import unnamed.SelectFileClickListener;
import vn.com.cyretro.sdk.model.MISAWSFileManagementOptionSignatureDto;
import vn.com.cyretro.sdk.model.MISAWSSignManagementPositionInfoReq;
import vn.com.cyretro.sdk.model.MISAWSSignManagementSaveDocumentResponse;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.base.fragment.BaseListFragment;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.common.MISAConstant;
import vn.com.cyretro.wesign.common.SingleShotLocationProvider;
import vn.com.cyretro.wesign.customview.CustomSignatureView;
import vn.com.cyretro.wesign.customview.CustomTexView;
import vn.com.cyretro.wesign.customview.zoomview.ZoomLayout;
import vn.com.cyretro.wesign.event.EventVerifyPedingRequestSign;
import vn.com.cyretro.wesign.libs.ViewTooltip;
import vn.com.cyretro.wesign.network.param.docs.PositionSignature;
import vn.com.cyretro.wesign.network.param.docs.UploadFileRes;
import vn.com.cyretro.wesign.network.response.Certificate;
import vn.com.cyretro.wesign.network.response.Document.SignerReq;
import vn.com.cyretro.wesign.network.response.signatures.Signature;
import vn.com.cyretro.wesign.screen.add.addFile.UploadFileAttachmentActivity;
import vn.com.cyretro.wesign.screen.document.documentdetail.BottomSheetClickSignature;
import vn.com.cyretro.wesign.screen.document.documentdetail.ISignerView;
import vn.com.cyretro.wesign.screen.document.documentdetail.SignerPresenter;
import vn.com.cyretro.wesign.screen.verifysigndocument.BottomSheetVerifySignDocument;

public class SignDocumentFragment extends BaseListFragment<SignerReq, SignerPresenter>
        implements  BottomSheetClickSignature.ICallback, ISignerView, View.OnClickListener, BottomSheetVerifySignDocument.ICallback {
    public static String KEY_PATH = "uri";
    public Context context;
    public ArrayList<ArrayList<PositionSignature>> positionSignatureGroups;
    public ArrayList<PositionSignature> positionSignatures = new ArrayList<>();
    public MISAWSSignManagementSaveDocumentResponse saveDocumentResponse;

    @BindView(R.id.rlSign)
    public RelativeLayout rlSign;
    @BindView(R.id.ivArrowUp)
    public ImageView ivArrowUp;
    @BindView(R.id.ivArrowDown)
    public ImageView ivArrowDown;
    @BindView(R.id.rlSlectFile)
    public RelativeLayout rlSlectFile;
    @BindView(R.id.ctvNext)
    public CustomTexView ctvNext;
    @BindView(R.id.lnApproveDocument)
    public LinearLayout lnApproveDocument;
    @BindView(R.id.ctvPositionSignature)
    public CustomTexView ctvPositionSignature;
    @BindView(R.id.llNextPositionSignature)
    public LinearLayout llNextPositionSignature;

    @BindView(R.id.llSignatureType)
    public LinearLayout llSignatureType;

    @BindView(R.id.zlDocument)
    public ZoomLayout zlDocument;
    // danh sách file
    public ArrayList<IBaseItem> items = new ArrayList<>();
    public String currentFileName = "";

    public int attachIndex = 0;
    public PositionSignature selectedPosition;
    public final CommonEnum.SignType signType;
    public boolean approveDocumentMode;
    public boolean autoCreateSignature = true;
    public boolean hideNextButton = false;
    // chữ ký điện tử
    public Signature electronicSignature;
    // chữ ký số
    public Signature digitalSignature;
    /**
     * Number of digital signing rounds, one per group in positionSignatureGroups.
     */
    public int countNumberDigitalsign = 1;
    //số lần ký thành công;
    public int countConfirmSuccess = 0;
    public ICallbackUploadtDocument uploadCallback;
    public MISAWSFileManagementOptionSignatureDto signatureOption;
    public String verifyRequestInfo;
    public int documentType;
    public Certificate selectedCertificate;
    //deviceId thiết bị
    public String deviceId;
    // Vị trí
    public SingleShotLocationProvider.GPSCoordinates gpsCoordinates;
    // Tooltip view
    public ViewTooltip tooltip;
    // lấy device Name
    public String deviceName;
    public boolean isSigningInProgress;


    public final View.OnClickListener clickListener = new SelectFileClickListener(this);

    public BottomSheetVerifySignDocument verifyBottomSheet;
    public EventVerifyPedingRequestSign verifyPendingEvent;
    public String filePath;
    public String fileName;
    public String tooltipText;
    public long lastClickTime = 0L;
    public boolean viewAttachmentFile = false;


    @SuppressLint("UseCompatLoadingForDrawables")
    public final void initView() {
        try {

            zlDocument.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    try {

                        // Resize only when the sizes differ. setLayoutParams requests a new
                        // layout, which fires this listener again, so once the sizes match the
                        // loop stops.
                        if (zlDocument.getHeight() != rlSign.getHeight() || zlDocument.getWidth() != rlSign.getWidth()) {
                            // Keeps the rlSign overlay exactly as large as the zoomable document,
                            // so positions placed on the overlay line up with the page beneath it.
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rlSign.getLayoutParams();
                            layoutParams.width = zlDocument.getWidth();
                            layoutParams.height = zlDocument.getHeight();
                            rlSign.setLayoutParams(layoutParams);
                        }
                    } catch (Exception ex) {
                        MISACommon.handleException(ex, " onGlobalLayout");
                    }
                }
            });

            // The file selector is useful only with more than one file. With zero or one file the
            // row is removed from the layout.
            if (items.size() > 1) {
                rlSlectFile.setOnClickListener(clickListener);
            } else {
                rlSlectFile.setVisibility(View.GONE);
            }
            if (approveDocumentMode) {
                lnApproveDocument.setVisibility(View.VISIBLE);
            } else {
                lnApproveDocument.setVisibility(View.GONE);
            }
            if (signType == CommonEnum.SignType.only_me_sign) {
                llSignatureType.setVisibility(View.VISIBLE);
                llNextPositionSignature.setVisibility(View.GONE);
                // chữ ký mặc định
                electronicSignature = new Signature();
            } else {
                // hideNextButton applies only when others also sign. The only_me_sign branch never
                // reads it.
                if (hideNextButton) {
                    ctvNext.setVisibility(View.GONE);
                    llNextPositionSignature.setVisibility(View.GONE);
                }
                // Exactly one position has nothing to step between. INVISIBLE keeps the arrows'
                // space, so the row layout does not shift.
                if (positionSignatures.size() == 1) {
                    ivArrowUp.setVisibility(View.INVISIBLE);
                    ivArrowDown.setVisibility(View.INVISIBLE);
                } else {
                    ivArrowUp.setVisibility(View.VISIBLE);
                    ivArrowDown.setVisibility(View.VISIBLE);
                }
                llSignatureType.setVisibility(View.GONE);
                // For three positions this shows "3 " followed by the signature string, and the
                // whole text is lowercased.
                ctvPositionSignature.setText(String.format("%s %s", positionSignatures.size(), getContext().getString(R.string.signature)).toLowerCase());
            }
            // Zoom is reset to 1.0, and 1.0 is also the minimum, so the document cannot be zoomed
            // out smaller than its fitted size.
            zlDocument.zoomTo(1.0f, false);
            zlDocument.setMinZoom(1.0f);
            zlDocument.setCallBack(layoutCallback);

            // tắt cuộn ngang
            zlDocument.setOverScrollHorizontal(false);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " initView");
        }
    }

    /**
     * Reports autoCreateSignature, which starts as true.
     */
    public boolean isFirstAddSignature() {
        return autoCreateSignature;
    }

    public boolean isHasDigitalSignature() {
        try {
            // True if any position requires a digital signature. A null flag counts as not
            // required.
            for (MISAWSSignManagementPositionInfoReq positionSignature : positionSignatures) {
                if (positionSignature.getIsRequiredDigitalSignature() != null &&
                        positionSignature.getIsRequiredDigitalSignature()) {
                    return true;
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " isHasDigitalSignature");
        }

        return false;
    }

    /**
     * Looks only at the group at index countConfirmSuccess. A null flag does not make the result
     * false, so an empty group or one with only null flags yields true. An out-of-range index is
     * caught, and the method returns true.
     */
    public boolean isOnlyDigitalSignature() {
        try {
            for (MISAWSSignManagementPositionInfoReq positionSignature : positionSignatureGroups.get(countConfirmSuccess)) {
                if (positionSignature.getIsRequiredDigitalSignature() != null &&
                        !positionSignature.getIsRequiredDigitalSignature()) {
                    return false;
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " isHasDigitalSignature");
        }

        return true;
    }

    public boolean isViewAttachmentFile() {
        return viewAttachmentFile;
    }

    /**
     * Apply uploaded file data to the selected signature position
     *
     * @param uploadFileRes list files upload succes
     */
    public final void applyUploadedFiles(List<UploadFileRes> uploadFileRes) {
        try {
            // gán dữ liệu file
            selectedPosition.setFiles(uploadFileRes);

            if (uploadFileRes != null && uploadFileRes.size() > 0) {
                selectedPosition.setSigned(true);
                positionSignatures.get(attachIndex).setSigned(true);
                positionSignatures.get(attachIndex).setFiles(uploadFileRes);
            } else {
                selectedPosition.setSigned(false);
                positionSignatures.get(attachIndex).setSigned(false);
            }

            if (selectedPosition != null) {
                CustomSignatureView viewSing = (CustomSignatureView) selectedPosition.getViewSignature();
                if (viewSing != null)
                    updateSignatureViewState(selectedPosition != null && selectedPosition.getFiles() != null && selectedPosition.getFiles().size() > 0, viewSing.tvTitle, viewSing.ivSign, viewSing, selectedPosition.getTypeSignature(), selectedPosition.getIsRequiredDigitalSignature(), attachIndex, true);
                // The button reads "complete" only when every position counts as completed, and
                // "next" otherwise.
                if (countCompletedSignatures() == positionSignatures.size()) {
                    ctvNext.setText(getContext().getString(R.string.complete));
                } else {
                    ctvNext.setText(getContext().getString(R.string.next));
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "SignDocumentFragment");
        }
    }

    /**
     * Upload the selected file
     *
     * @param filePath local file path
     */
    public final void uploadFile(String filePath) {
        try {
            showDiloagLoading();
            setTextLoading(context.getString(R.string.wait_upload_file));
            File file = new File(filePath);
            if (file.exists()) {
                // file.length() is in bytes, so the max_size_file_upload resource is compared as a
                // byte count.
                if (file.length() <= getContext().getResources().getInteger(R.integer.max_size_file_upload)) {
                    // The upload runs off the main thread. On this path the loading dialog stays
                    // up, because this method hides it only on the failure paths.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            presenter.uploadFiles(filePath);
                        }
                    }).start();
                } else {
                    hideDialogLoading();
                    MISACommon.showToastError(getContext(), getContext().getString(R.string.err_file_size_too_large));
                }
            } else {
                hideDialogLoading();
            }
        } catch (Exception ex) {
            hideDialogLoading();
            MISACommon.handleException(ex, "SignDocumentFragment uploadFile");
        }
    }


    /**
     * The counter is increased before the comparison, so the hash is calculated for the next
     * group. For example, with countNumberDigitalsign = 3, the first call hashes group 1, the
     * second hashes group 2, and the third hashes nothing.
     */
    public void nextConfirm() {
        try {
            updateSignedPosition(); // Cập nhật vị trị đã ký lên giao diện
            // 1 when other signers are involved, 0 when only the current user signs.
            int isEchSignature = signType != CommonEnum.SignType.only_me_sign ? 1 : 0;
            countConfirmSuccess += 1;

            if (countConfirmSuccess < countNumberDigitalsign) {
                presenter.calculateHash(
                        currentFileName,
                        selectedCertificate,
                        saveDocumentResponse,
                        digitalSignature,
                        isEchSignature,
                        positionSignatureGroups.get(countConfirmSuccess),//list chữ ký
                        signatureOption,
                        gpsCoordinates,
                        uploadCallback
                );
            }

        } catch (Exception ex) {
            MISACommon.handleException(ex, "SignDocumentFragment nextConfirm");
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {

                case 102: {
                    try {
                        hideDialogLoading();
                        String deviceId = data.getStringExtra(MISAConstant.DEVICE_ID);
                        // The first constructor argument is false when the returned device id
                        // equals this device's id, and true otherwise.
                        if (!MISACommon.isNullOrEmpty(deviceId) && deviceId.equals(this.deviceId)) {
                            // An already open sheet is reused once at least one confirmation has
                            // succeeded and its dialog is either not created yet or still showing.
                            // Otherwise a new sheet is built from the current counters.
                            if (verifyBottomSheet != null
                                    && countConfirmSuccess != 0
                                    && (verifyBottomSheet.getDialog() == null || verifyBottomSheet.getDialog().isShowing())) {
                                verifyBottomSheet.nextConfirm(filePath, fileName);
                            } else {
                                verifyBottomSheet = new BottomSheetVerifySignDocument(false, verifyRequestInfo, deviceName, fileName, filePath, documentType, selectedCertificate, countNumberDigitalsign, countConfirmSuccess, this);
                                verifyBottomSheet.show(getChildFragmentManager(), "BottomSheetVerifySignDocument");
                            }
                        } else {
                            if (verifyBottomSheet != null
                                    && countConfirmSuccess != 0
                                    && (verifyBottomSheet.getDialog() == null || verifyBottomSheet.getDialog().isShowing())) {
                                verifyBottomSheet.nextConfirm(filePath, fileName);
                            } else {
                                verifyBottomSheet = new BottomSheetVerifySignDocument(true, verifyRequestInfo, deviceName, fileName, filePath, documentType, selectedCertificate, countNumberDigitalsign, countConfirmSuccess, this);
                                verifyBottomSheet.show(getChildFragmentManager(), "BottomSheetVerifySignDocument");
                            }
                        }
                    } catch (Exception ex) {
                        MISACommon.handleException(ex, " onActivityResult");
                    }


                }
                break;
                case 100: {
                    try {
                        if (data != null) {
                            Bundle bundle = data.getExtras();
                            int modeEdit = bundle.getInt(MISAConstant.KEY_SENT_SIGNATURE_MODE);
                            boolean isFirstCreateSign = bundle.getBoolean(MISAConstant.KEY_IS_FIRST_CREATE_SIGNATURE);
                            // Signatures are reloaded only after the first signature has been
                            // created in add mode, and only when the network is available.
                            if (modeEdit == CommonEnum.EditMode.ADD.getValue()
                                    && isFirstCreateSign) {
                                if (MISACommon.checkNetwork()) {
                                    showLoadding();
                                    presenter.getSignaturesV2(MISACommon.getUserId());
                                } else {
                                    MISACommon.showToastWarning(getActivity(), getString(R.string.err_default));
                                }
                            }
                        }
                    } catch (Exception ex) {
                        MISACommon.handleException(ex, " onActivityResult");
                    }
                }
                break;
                case 1000: {
                    try {
                        // The picked path is kept in tooltipText before the upload starts.
                        tooltipText = data.getStringExtra(UploadFileAttachmentActivity.PATH_FILE);
                        uploadFile(tooltipText);
                    } catch (Exception ex) {
                        MISACommon.handleException(ex, " onActivityResult");
                    }
                }
                break;
                case 1013: {
                    try {
                        String jsonStringFileAdd = data.getStringExtra(MISAConstant.KEY_SEND_FILE_ATTACHMENT);
                        // TypeToken keeps the generic element type, so Gson builds UploadFileRes
                        // objects rather than plain maps.
                        Type type = new TypeToken<List<UploadFileRes>>() {
                        }.getType();
                        List<UploadFileRes> files = new Gson().fromJson(jsonStringFileAdd, type);
                        applyUploadedFiles(files);
                    } catch (Exception ex) {
                        MISACommon.handleException(ex, "SignDocumentFragment");
                    }
                }
                break;
                case 1112: {
                    try {
                        ArrayList<String> pathsFile = MISACommon.handlerResultPickFile(data);
                        // An empty pick shows an error and leaves without uploading.
                        if (pathsFile.size() == 0) {
                            MISACommon.showToastErrorMessage(getContext(), getString(R.string.err_default));
                            return;
                        }
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
                        String currentDateandTime = sdf.format(new Date());
                        // All picked files are merged into one PDF named after the scan string and
                        // the current time, for example "<scan>_20240131_142500".
                        String fileName = String.format("%s_%s", getString(R.string.scan), currentDateandTime);
                        uploadFile(tooltipText = MISACommon.createPDF(pathsFile, fileName, "UPLOAD"));
                    } catch (Exception ex) {
                        MISACommon.handleException(ex, " onActivityResult");
                    }

                }
                break;
                case 1111:
                    try {
                        Uri selectedFileUri = data.getData();
                        String fileName = MISACommon.getFileName(getContext(), selectedFileUri);
                        // The extension check is case-insensitive. Images are saved as a .jpg file
                        // and wrapped into a single-page PDF, and any other file is saved as is.
                        if (fileName != null &&
                                (fileName.toLowerCase().endsWith(".jpg")
                                        || fileName.toLowerCase().endsWith(".jpeg")
                                        || fileName.toLowerCase().endsWith(".png"))) {
                            final byte[] pdfAsBytes = MISACommon.convertFileToByte(getContext(), selectedFileUri);

                            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
                            String currentDateTime = sdf.format(new Date());
                            String path = MISACommon.saveFile(pdfAsBytes, "/IMG_" + currentDateTime + ".jpg", "UPLOAD");

                            //create pdf
                            fileName = String.format("%s_%s", getString(R.string.scan), currentDateTime);
                            ArrayList<String> paths = new ArrayList<>();
                            paths.add(path);
                            tooltipText = MISACommon.createPDF(paths, fileName, "UPLOAD");

                        } else {
                            final byte[] pdfAsBytes = MISACommon.convertFileToByte(getContext(), selectedFileUri);
                            // getName() drops any directory part, so only the base name is used
                            // when saving.
                            String baseName = fileName != null ? new File(fileName).getName() : null;
                            tooltipText = MISACommon.saveFile(pdfAsBytes, baseName, "UPLOAD");
                        }

                        uploadFile(tooltipText);
                    } catch (Exception exception) {
                        MISACommon.handleException(exception, " onActivityResult");
                    }
                    break;

            }
        } else {
            try {
                // A cancelled or failed signature screen still reloads the list, so the shown
                // signatures stay current.
                if (requestCode == 100) {
                    loadData();
                }
            } catch (Exception ex) {
                MISACommon.handleException(ex, " onActivityResult");
            }
        }

    }

    @Override
    public void onBack() {
        // Back is passed on only when checkIsShowLoading() returns true.
        if (checkIsShowLoading())
            super.onBack();
    }

    public interface ICallbackResult {
        void onResult(boolean result);
    }

    /**
     * Returning true from onSingleTapUp marks the tap as handled, so the detector's caller sees it
     * as a single tap.
     */
    public static class SingleTapConfirm extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            return true;
        }
    }


}
