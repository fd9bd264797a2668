package vn.com.cyretro.wesign.screen.document.documentdetail.sign;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import unnamed.DismissDialogClickListener;
import unnamed.SignatureRefreshTask;
import unnamed.LocationPermissionConfirmListener;
import unnamed.SignatureTouchListener;
import unnamed.ScaleHandleClickListener;
import unnamed.AcceptApprovalRunnable;
import unnamed.EnterNameConfirmListener;
import unnamed.SignatureOptionMenuListener;
import vn.com.cyretro.sdk.model.MISAWSFileManagementOpenDocumentRes;
import vn.com.cyretro.sdk.model.MISAWSFileManagementOptionSignatureDto;
import vn.com.cyretro.sdk.model.MISAWSSignCoreCalculateDocumentRes;
import vn.com.cyretro.sdk.model.MISAWSSignCoreCalculateStandardRes;
import vn.com.cyretro.sdk.model.MISAWSSignManagementSaveDocumentResponse;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.base.fragment.BaseListFragment;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.common.MISAConstant;
import vn.com.cyretro.wesign.customview.CustomSignatureView;
import vn.com.cyretro.wesign.customview.DialogEnterName;
import vn.com.cyretro.wesign.customview.bottomsheet.BaseBottomSheet;
import vn.com.cyretro.wesign.customview.bottomsheet.BottomsheetItem;
import vn.com.cyretro.wesign.customview.dialog.DialogConfirmAction;
import vn.com.cyretro.wesign.customview.zoomview.ZoomLayout;
import vn.com.cyretro.wesign.event.EventVerifyPedingRequestSign;
import vn.com.cyretro.wesign.network.param.docs.PositionSignature;
import vn.com.cyretro.wesign.network.param.docs.UploadFileRes;
import vn.com.cyretro.wesign.network.response.Document.SignerReq;
import vn.com.cyretro.wesign.network.response.signatures.Signature;
import vn.com.cyretro.wesign.screen.add.addFile.ICallbackStep;
import vn.com.cyretro.wesign.screen.camera.TakePhotoActivity;
import vn.com.cyretro.wesign.screen.document.documentdetail.BottomSheetClickSignature;
import vn.com.cyretro.wesign.screen.document.documentdetail.ISignerView;
import vn.com.cyretro.wesign.screen.document.documentdetail.SignerPresenter;
import vn.com.cyretro.wesign.screen.verifysigndocument.BottomSheetVerifySignDocument;

public class SignDocumentFragment extends BaseListFragment<SignerReq, SignerPresenter> implements BottomSheetClickSignature.ICallback, ISignerView, View.OnClickListener, BottomSheetVerifySignDocument.ICallback {
    public final static int REQUEST_CODE_MULTI_PICKER = 1112;
    private final static int REQUEST_CODE_TAKE_PHOTO = 1000;
    private final static int REQUEST_CODE_PICK_FILE = 1111;
    public MISAWSFileManagementOpenDocumentRes openDocumentRes;
    public ArrayList<IBaseItem> items = new ArrayList<>();
    public ICallbackActivity callbackActivity;
    public boolean isSignAll;
    @BindView(R.id.zlDocument)
    public ZoomLayout zlDocument;
    @BindView(R.id.rlContent)
    public RelativeLayout llContent;
    @BindView(R.id.ivPagePdf)
    public ImageView ivPagePdf;

    public PdfDocument pdfDocument;
    public PdfiumCore pdfiumCore;
    public int currentPage = 1;

    public String requestId;
    public List<MISAWSSignCoreCalculateDocumentRes> misawsSignCoreCalculateDocumentRes;
    public String currentFilter = "";
    public AlertDialog.Builder alertDialogBuilder;
    public boolean approveDocumentMode;
    public String fileName;
    public String filePath;
    public int documentType;
    public MISAWSSignManagementSaveDocumentResponse documentResponse;
    public boolean disable;
    public ICallbackStep callbackStep;
    public int[] documentColors;
    public int[] backgroundColors;
    public Timer timer;
    public EventVerifyPedingRequestSign eventVerifyPedingRequestSign;
    public View currentView;
    @BindView(R.id.lnNextFileInfo)
    public LinearLayout lnNextFileInfo;
    @BindView(R.id.ctvNextFileName)
    public TextView ctvNextFileName;
    @BindView(R.id.ctvNextFileIndex)
    public TextView ctvNextFileIndex;
    public Signature signatureElectronic;
    public Signature signatureDigital;
    public Context context;
    public int signatureType;
    public BaseBottomSheet baseBottomSheet;
    public MISAWSFileManagementOptionSignatureDto misawsFileManagementOptionSignatureDto;
    public int countNumberDigitalsign = 1;
    public int countConfirmSuccess = 0;
    public ArrayList<PositionSignature> listPositionSignature = new ArrayList<>();

    /**
     * Shows the add-attachment sheet. If storage permission has to be requested, the sheet is not
     * shown on this call and the user has to open it again.
     */
    public final void showAddDocumentBottomSheet() {
        boolean isPermissionRequest = false;
        // The request is made only when both the write and the read permission are denied. If
        // either one is granted, the sheet opens straight away.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1011);
            isPermissionRequest = true;
        }
        if (!isPermissionRequest) {
            // A new sheet is built on every call, and baseBottomSheet keeps only the latest one.
            baseBottomSheet = BaseBottomSheet.newInstance();
            baseBottomSheet.setViewDetailListener((object, position) -> {
                BottomsheetItem item = (BottomsheetItem) object;
                // getType is checked for null first so that an unknown item value is ignored
                // instead of reaching the switch.
                if (item != null && CommonEnum.BottomSheetAddDocument.getType(item.value) != null) {
                    switch (CommonEnum.BottomSheetAddDocument.getType(item.value)) {
                        case CAMERA:
                            Intent intent = new Intent(getContext(), TakePhotoActivity.class);
                            startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO);
                            break;
                        case DOCUMENT:
                            Intent intentDocument = new Intent();
                            intentDocument.setType("*/*");
                            intentDocument.putExtra(Intent.EXTRA_MIME_TYPES, MISAConstant.mimeTypes);
                            intentDocument.setAction(Intent.ACTION_GET_CONTENT);
                            intentDocument.addCategory(Intent.CATEGORY_DEFAULT);
                            startActivityForResult(intentDocument, REQUEST_CODE_PICK_FILE);
                            break;
                        case PICTURE:
                            Intent intentPhoto = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            intentPhoto.setType("image/*");
                            intentPhoto.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                            startActivityForResult(Intent.createChooser(intentPhoto, getString(R.string.select_image)), REQUEST_CODE_MULTI_PICKER);
                            break;
                    }
                }
            });
            ArrayList<BottomsheetItem> listData = new ArrayList<>();
            listData.add(new BottomsheetItem(CommonEnum.BottomSheetAddDocument.CAMERA, getContext()));
            listData.add(new BottomsheetItem(CommonEnum.BottomSheetAddDocument.PICTURE, getContext()));
            listData.add(new BottomsheetItem(CommonEnum.BottomSheetAddDocument.DOCUMENT, getContext()));

            baseBottomSheet.setListData(listData);
            baseBottomSheet.setTitle(getString(R.string.add_file_atachment));
            baseBottomSheet.setShowbuttonAdd(false);
            baseBottomSheet.setShowbuttonDragTop(false);
            baseBottomSheet.setShowbuttonClose(true);
            baseBottomSheet.setSpanColum(3);
            baseBottomSheet.show(getChildFragmentManager(), "BaseBottomSheet");
        }
    }

    /**
     * The dialog cannot be cancelled, so the user has to choose Yes or Cancel.
     */
    public final void showLocationPermissionDialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
            builder.setTitle(getString(R.string.app_name));
            builder.setMessage(getResources().getString(R.string.content_permission_location));

            builder.setCancelable(false);
            builder.setPositiveButton(getString(R.string.yes), new LocationPermissionConfirmListener(this));
            builder.setNegativeButton(getString(R.string.cancel), DismissDialogClickListener.INSTANCE);

            AlertDialog dialog = builder.create();
            dialog.show();

            // The buttons are fetched after show(), because AlertDialog creates them only when the
            // dialog is shown.
            Button btnLeft = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Button btnRight = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);

            btnLeft.setTextColor(Color.parseColor("#3b4fff"));
            btnRight.setTextColor(Color.parseColor("#f90000"));

        } catch (Exception ex) {
            MISACommon.handleException(ex, "SignDocumentFragment  showAlerloginFail");
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void addSignatureViewToPage(int xDelta, int yDelta) {
        try {
            // The Next button is revealed only when the first signature is placed, while the list
            // is still empty.
            if (callbackActivity != null && listPositionSignature.size() <= 0) {
                callbackActivity.showButtonNext(true);
            }
            PositionSignature positionSignature = new PositionSignature();
            CustomSignatureView customSignatureView = new CustomSignatureView(context);
            customSignatureView.setSignatureTypeSelect(signatureType);
            customSignatureView.setTag(UUID.randomUUID().toString());
            // The view is added to the page invisible. If no electronic or digital signature is
            // set, it only gets its title shown and receives no listeners and no position.
            llContent.addView(customSignatureView);

            customSignatureView.setVisibility(View.INVISIBLE);
            if (signatureElectronic == null && signatureDigital == null) {
                customSignatureView.tvTitle.setVisibility(View.VISIBLE);
            } else {
                // Other signature views lose focus so that only the new one, kept in currentView,
                // is active.
                clearFocusSignatureViews();

                isSignAll = true;
                currentView = customSignatureView;

                customSignatureView.ivScaleSizeTopRight.setOnClickListener(new ScaleHandleClickListener(this));

                customSignatureView.setOnTouchListener(new SignatureTouchListener(this, positionSignature, customSignatureView));
                if (signatureType == CommonEnum.SignatureType.DIGITAL_SIGNATURE.getValue()) {
                    // listPositionSignature.size() is passed as the new view's index. If the type
                    // is digital, signatureDigital must be non-null, and otherwise
                    // signatureElectronic must be; a null here ends up in the catch below.
                    setUpResize(customSignatureView.ivScaleSizeTopLeft, customSignatureView.rlContentViewSign, customSignatureView.expandedAppointSigner, customSignatureView, CommonEnum.ScaleType.TOP_LEFT, signatureDigital.getSignatureTypeSelect(), listPositionSignature.size());
                    setUpResize(customSignatureView.ivScaleSizeBottomLeft, customSignatureView.rlContentViewSign, customSignatureView.expandedAppointSigner, customSignatureView, CommonEnum.ScaleType.BOTTOM_LEFT, signatureDigital.getSignatureTypeSelect(), listPositionSignature.size());
                    setUpResize(customSignatureView.ivScaleSizeBottomRight, customSignatureView.rlContentViewSign, customSignatureView.expandedAppointSigner, customSignatureView, CommonEnum.ScaleType.BOTTOM_RIGHT, signatureDigital.getSignatureTypeSelect(), listPositionSignature.size());
                } else {
                    setUpResize(customSignatureView.ivScaleSizeTopLeft, customSignatureView.rlContentViewSign, customSignatureView.expandedAppointSigner, customSignatureView, CommonEnum.ScaleType.TOP_LEFT, signatureElectronic.getSignatureTypeSelect(), listPositionSignature.size());
                    setUpResize(customSignatureView.ivScaleSizeBottomLeft, customSignatureView.rlContentViewSign, customSignatureView.expandedAppointSigner, customSignatureView, CommonEnum.ScaleType.BOTTOM_LEFT, signatureElectronic.getSignatureTypeSelect(), listPositionSignature.size());
                    setUpResize(customSignatureView.ivScaleSizeBottomRight, customSignatureView.rlContentViewSign, customSignatureView.expandedAppointSigner, customSignatureView, CommonEnum.ScaleType.BOTTOM_RIGHT, signatureElectronic.getSignatureTypeSelect(), listPositionSignature.size());
                }


                RelativeLayout.LayoutParams layoutParamsSignature = (RelativeLayout.LayoutParams) customSignatureView.getLayoutParams();

                int[] location = new int[2];
                // location is new, so location[0] is 0 here and the screen position of llContent
                // is always read. The listener gets that position.
                if(location[0] == 0){
                    llContent.getLocationOnScreen(location);
                }

                customSignatureView.getViewTreeObserver().addOnGlobalLayoutListener(new SignatureLayoutListener(this, customSignatureView, layoutParamsSignature, xDelta,location, yDelta, positionSignature));

                // The pan offset of the zoomed child is taken as an absolute value. The page index
                // is 0-based, so it is currentPage - 1. The result is cut to int below, so 12.7
                // becomes 12.
                PointF point = pdfiumCore.convertPositionOnScreentoPage(pdfDocument, currentPage - 1, ivPagePdf, (int) Math.abs(zlDocument.getChildAt(0).getTranslationX()), (int) Math.abs(zlDocument.getChildAt(0).getTranslationY()), zlDocument.getRealZoom(), 0, xDelta, yDelta);

                positionSignature.setPositionX((int) point.x);
                positionSignature.setPositionY((int) point.y);

                String text = "addSignatureViewToPage X = " + positionSignature.getPositionX() + "-" + "Y = " + positionSignature.getPositionY();

                positionSignature.setPage(currentPage);
                // A participant id that is not a valid UUID throws here and is caught below,
                // leaving the position half filled.
                positionSignature.setParticipantInfoId(UUID.fromString(MISACommon.getPaticipantId()));
                if (signatureType == CommonEnum.SignatureType.DIGITAL_SIGNATURE.getValue()) {
                    positionSignature.setIsRequiredDigitalSignature(signatureDigital.isRequiredDigitalSignature());
                    positionSignature.setSignatureTypeSelected(signatureDigital.getSignatureTypeSelect());
                    positionSignature.setTypeSignature(signatureDigital.getTypeSignature());
                } else {
                    positionSignature.setIsRequiredDigitalSignature(signatureElectronic.isRequiredDigitalSignature());
                    positionSignature.setSignatureTypeSelected(signatureElectronic.getSignatureTypeSelect());
                    positionSignature.setTypeSignature(signatureElectronic.getTypeSignature());
                }
                positionSignature.setViewSignature(customSignatureView);
                positionSignature.setSigned(true);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "SignDocumentFragment addViewToPage");
        }
    }

    public final void showNextFileInfo(int index) {
        try {
            // Walks forward from index until it finds an UploadFileRes and shows it; items of
            // other kinds are skipped. An index past the end shows nothing.
            if (index < items.size()) {
                if (items.get(index) instanceof UploadFileRes) {
                    UploadFileRes uploadFileRes = (UploadFileRes) items.get(index);
                    String fileName = uploadFileRes.getFileName();
                    ctvNextFileName.setText(fileName);
                    ctvNextFileIndex.setText(String.valueOf(uploadFileRes.getIndex()));
                    lnNextFileInfo.setVisibility(View.VISIBLE);
                    // The colour arrays are indexed modulo 12, so each must hold at least 12
                    // entries. For example, index 13 uses entry 1.
                    lnNextFileInfo.setBackgroundColor(backgroundColors[index % 12]);
                    ctvNextFileIndex.getBackground().setColorFilter(documentColors[index % 12], PorterDuff.Mode.SRC_ATOP);
                } else {
                    showNextFileInfo(index + 1);
                }

            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "SignDocumentFragment");
        }
    }

    /**
     * Panning is paused while the menu opens so the tap does not move the page.
     */
    @SuppressLint("NonConstantResourceId")
    public final void showSignatureOptionMenu(View view, ICallbackDigitalSignature positionSignature) {
        try {
            zlDocument.setHorizontalPanEnabled(false);
            zlDocument.setVerticalPanEnabled(false);

            // Only one restore timer is kept. A new call cancels the previous one, so panning
            // comes back 200 ms after the latest call.
            if (timer != null) {
                timer.cancel();
            }
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    try {
                        zlDocument.setHorizontalPanEnabled(true);
                        zlDocument.setVerticalPanEnabled(true);
                    } catch (Exception ex) {
                        MISACommon.handleException(ex, "moveExpandedAppointSigner");
                    }
                }
            }, 200);

            PopupMenu popupMenu = new PopupMenu(context, view);
            popupMenu.inflate(R.menu.layout_context_menu_signature);
            popupMenu.setOnMenuItemClickListener(new SignatureOptionMenuListener(this, positionSignature));

            // Force the popup menu to show item icons through its internal helper
            Field[] fields = popupMenu.getClass().getDeclaredFields();

            // The icons are forced on through reflection on PopupMenu's mPopup field. If any
            // reflective step throws, control goes to the catch and show() is not reached.
            for (Field field : fields) {
                if ("mPopup".equals(field.getName())) {
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(popupMenu);
                    Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());
                    Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", boolean.class);
                    setForceIcons.invoke(menuPopupHelper, true);
                    break;
                }
            }

            popupMenu.show();
        } catch (Exception ex) {
            MISACommon.handleException(ex, "SignDocumentFragment showOptionClickSignature");
        }
    }

    public final void showEnterNameDialog(CustomSignatureView customSignatureView) {
        try {
            if (customSignatureView != null) {
                String currentName = customSignatureView.getText();
                DialogEnterName dialogEnterName = new DialogEnterName(currentName);
                dialogEnterName.setIOnClickConfirm(new EnterNameConfirmListener(this, customSignatureView));
                dialogEnterName.show(getChildFragmentManager(), "DialogChangeDocumentName");
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "SignDocumentFragment");
        }
    }

    /**
     * Only the right button acts. It sends the entered reason with the document id, and does
     * nothing when no document is open.
     */
    public void acceptApproval() {
        try {
            new DialogConfirmAction(getActivity(),
                    CommonEnum.ActionWithDocumentType.ACCEPT_APPROVAL.getValue(), new DialogConfirmAction.OnClickListenerDialog() {
                @Override
                public void onClickRight(String reason) {
                    if (openDocumentRes != null) {
                        showLoadding();
                        presenter.acceptApproval(openDocumentRes.getId().toString(), reason);
                    }
                }

                @Override
                public void onClickLeft() {

                }

                @Override
                public void onClickClose() {

                }

                @Override
                public void onClickCenter() {

                }
            }).show();
        } catch (Exception ex) {
            MISACommon.handleException(ex, " acceptApproval");
        }
    }

    @Override
    public void acceptApprovalSuccess(String data) {
        // The result is moved to the UI thread so that views can be updated. getActivity() must
        // still be attached when this runs.
        getActivity().runOnUiThread(new AcceptApprovalRunnable(this, data));
    }

    @Override
    public void calculateHashSuccess(MISAWSSignCoreCalculateStandardRes misawsSignCoreCalculateStandardRes) {
        try {
            List<MISAWSSignCoreCalculateDocumentRes> calculateResults = misawsSignCoreCalculateStandardRes.getCalculateRes();
            // These fields are reused for the response values. filePath holds the transaction id,
            // fileName holds the first request id, and documentType holds the signing-authorize
            // timeout.
            filePath = misawsSignCoreCalculateStandardRes.getTransactionId();
            if (calculateResults != null) {
                this.misawsSignCoreCalculateDocumentRes = calculateResults;
                // An empty result list keeps the old fileName but still goes on to the check
                // below.
                if (calculateResults.size() > 0) {
                    fileName = calculateResults.get(0).getRequestId();
                }
                // A null timeout leaves documentType unchanged.
                if (misawsSignCoreCalculateStandardRes.getSigningAuthorizeTimeout() != null) {
                    documentType = misawsSignCoreCalculateStandardRes.getSigningAuthorizeTimeout();
                }
                // This runs only when the response has a result list.
                checkAppBeforeVerifyRequest();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " calculateHashSuccess");
        }
    }

    @Override
    public void changeSignature() {
        try {
            // currentView must be a CustomSignatureView; any other view type throws and is caught
            // below. Signature types not listed below are ignored.
            CustomSignatureView customSignatureView = (CustomSignatureView) currentView;
            if (customSignatureView != null) {
                if (customSignatureView.getSignatureTypeSelect() == CommonEnum.SignatureType.DIGITAL_SIGNATURE.getValue()) {
                    changeDigitalSignature();
                } else if (customSignatureView.getSignatureTypeSelect() == CommonEnum.SignatureType.TEXT.getValue()) {
                    showEnterNameDialog(customSignatureView);
                } else if (customSignatureView.getSignatureTypeSelect() == CommonEnum.SignatureType.MAINSIGNATURE.getValue() || customSignatureView.getSignatureTypeSelect() == CommonEnum.SignatureType.FLASHSIGNATURE.getValue()) {
                    changeElectronicSignature();
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " changeSignature");
        }
    }

    public void checkDigitalSignture() {
        try {
            // The refresh runs on the main thread 800 ms after the call.
            new Handler(Looper.getMainLooper()).postDelayed(new SignatureRefreshTask(this), 800);
        } catch (Exception ex) {
            MISACommon.handleException(ex, "SignDocumentFragment checkDigitalSignture");
        }

    }

    @Override
    public void checkSyncCerSuccess() {
        ISignerView.super.checkSyncCerSuccess();
    }

    public void clearZoom() {
        try {
            if (zlDocument != null) {
                // Sets the zoom back to 1 at once, without animation.
                zlDocument.zoomTo(1, false);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "clearZoom");
        }
    }

    /**
     * Reports whether the SIM check has finished.
     */
    public interface ICallbackDigitalSignature {
        void onCheckComplete(boolean isSimCheckComplete);
    }

    /**
     * For each uploaded file, counts the positions that need a digital signature, and how many of
     * them are already signed. Matching uses the file info id or the object id.
     */
    public int caculateNumberConfirm() {
        try {
            for (IBaseItem iBaseItem : items) {
                if (iBaseItem instanceof UploadFileRes) {
                    UploadFileRes uploadFileRes = (UploadFileRes) iBaseItem;
                    if (listPositionSignature != null) {
                        // Files are counted only when there are at least two positions; with
                        // fewer, the counters keep their current values.
                        if (listPositionSignature.size() > 1) {
                            int requiredCount = 0;
                            int requiredCountSucess = 0;
                            for (PositionSignature positionSignature : listPositionSignature) {
                                if (positionSignature.getIsRequiredDigitalSignature() != null && positionSignature.getIsRequiredDigitalSignature() && ((!MISACommon.isNullOrEmpty(positionSignature.getFileInfoId()) && positionSignature.getFileInfoId().equals(uploadFileRes.getId().toString())) || (!MISACommon.isNullOrEmpty(positionSignature.getFileObjectId()) && positionSignature.getFileObjectId().equals(uploadFileRes.getObjectId())))) {
                                    requiredCount++;
                                }
                                if (positionSignature.getIsRequiredDigitalSignature() != null && positionSignature.getIsRequiredDigitalSignature() && positionSignature.isSignSucess() && ((!MISACommon.isNullOrEmpty(positionSignature.getFileInfoId()) && positionSignature.getFileInfoId().equals(uploadFileRes.getId().toString())) || (!MISACommon.isNullOrEmpty(positionSignature.getFileObjectId()) && positionSignature.getFileObjectId().equals(uploadFileRes.getObjectId())))) {
                                    requiredCountSucess++;
                                }
                            }
                            // The counters only hold the largest value seen across all files and
                            // never go down. For example, if file A has 3 required and 2 signed
                            // and file B has 1 required, the result is countNumberDigitalsign = 3
                            // and countConfirmSuccess = 2.
                            if (requiredCount > countNumberDigitalsign) {
                                countNumberDigitalsign = requiredCount;
                            }
                            if (requiredCountSucess > countConfirmSuccess) {
                                countConfirmSuccess = requiredCountSucess;
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "SignDocumentFragment caculateNumberConfirm");
        }
        // The return value is never below 1, because countNumberDigitalsign starts at 1.
        return countNumberDigitalsign;
    }
}
