package vn.com.cyretro.wesign.screen.document.documentdetail.sign;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import vn.com.cyretro.sdk.model.MISAWSFileManagementOptionSignatureDto;
import vn.com.cyretro.sdk.model.MISAWSSignCoreCalculateDocumentRes;
import vn.com.cyretro.sdk.model.MISAWSSignManagementSaveDocumentReq;
import vn.com.cyretro.sdk.model.MISAWSSignManagementSaveDocumentResponse;
import vn.com.cyretro.wesign.BuildConfig;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.base.fragment.BaseListFragment;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.LogUtil;
import vn.com.cyretro.wesign.common.MISACache;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.common.MISAConstant;
import vn.com.cyretro.wesign.common.SingleShotLocationProvider;
import vn.com.cyretro.wesign.customview.CustomSignatureView;
import vn.com.cyretro.wesign.customview.zoomview.ZoomLayout;
import vn.com.cyretro.wesign.event.EventVerifyPedingRequestSign;
import vn.com.cyretro.wesign.libs.ViewTooltip;
import vn.com.cyretro.wesign.network.model.CustomFieldValue;
import vn.com.cyretro.wesign.network.param.docs.PositionSignature;
import vn.com.cyretro.wesign.network.response.Certificate;
import vn.com.cyretro.wesign.network.response.Document.SignerReq;
import vn.com.cyretro.wesign.network.response.signatures.Signature;
import vn.com.cyretro.wesign.screen.document.documentdetail.BottomSheetClickSignature;
import vn.com.cyretro.wesign.screen.document.documentdetail.ISignerView;
import vn.com.cyretro.wesign.screen.document.documentdetail.SignerPresenter;
import vn.com.cyretro.wesign.screen.verifysigndocument.BottomSheetVerifySignDocument;

public class SignDocumentFragment
        extends BaseListFragment<SignerReq, SignerPresenter>
        implements BottomSheetClickSignature.ICallback,
        ISignerView, View.OnClickListener, BottomSheetVerifySignDocument.ICallback {
    /**
     * Remote-signing check results. checkConnectedSuccess means the connection is already usable.
     * connectSuccess delivers a fresh certificate list with a status. onFail ends the attempt.
     */
    public interface ICallBackConnectRS {
        void checkConnectedSuccess();

        void connectSuccess(List<Certificate> list, String str);

        void onFail();
    }

    public ICallbackActivity callbackActivity;
    public boolean isSignAll = false;
    public SingleShotLocationProvider.GPSCoordinates gpsCoordinates;
    public MISAWSSignManagementSaveDocumentReq saveDocumentRequest;
    public MISAWSSignManagementSaveDocumentResponse saveDocumentResponse;
    public Certificate selectedCertificate;
    public List<MISAWSSignCoreCalculateDocumentRes> calculateResults;

    @BindView(R.id.rlContent)
    public RelativeLayout llContent;
    @BindView(R.id.zlDocument)
    public ZoomLayout zlDocument;
    public ArrayList<PositionSignature> positionSignatures = new ArrayList<>();
    public String currentFileName = "";
    public File documentFile;
    public View currentView;
    public ParcelFileDescriptor fileDescriptor;
    /**
     * Index into positionSignatures of the last tapped attachment field. It is used to open that
     * field's files.
     */
    public int attachIndex = 0;
    public BottomSheetChooseDigitalSignature chooseSignatureSheet;
    public boolean isSigningInProgress = false;
    public GestureDetector gestureDetector;
    public boolean autoCreateSignature = true;
    public boolean approveDocumentMode = false;
    public List<Signature> signatures;
    public Signature digitalSignature;
    public List<Certificate> certificates;
    public int signatureType;
    public MISAWSFileManagementOptionSignatureDto signatureOption;
    public boolean isBoldName = false;
    public boolean isClickIgnored = false;
    public int countNumberDigitalsign = 1;
    /**
     * Index of the current group in positionSignatureGroups. 0 means the first confirmation.
     */
    public int countConfirmSuccess = 0;
    public ICallbackUploadtDocument uploadCallback;
    public String filePath;
    public String requestId, fileName, deviceId, deviceName;
    public int documentType;
    public boolean isAllSigned;
    public boolean stateFlag;
    public EventVerifyPedingRequestSign verifyPendingEvent;
    public BottomSheetVerifySignDocument verifyBottomSheet;
    public AlertDialog.Builder alertDialogBuilder;
    public AlertDialog alertDialog;
    public Context context;
    public ViewTooltip tooltip;

    /**
     * Sends the hash calculation again for the current group, with a loading dialog shown first.
     * Errors are logged, not rethrown.
     */
    public final void resendRequest() {
        try {
            showDiloagLoading();
            // countConfirmSuccess picks which group of positions is sent again. It must be a valid
            // index into positionSignatureGroups. The sign type is always only_me_sign here.
            presenter.calculateHash(currentFileName, selectedCertificate, saveDocumentResponse, digitalSignature, CommonEnum.SignType.only_me_sign.getValue(), positionSignatureGroups.get(countConfirmSuccess), signatureOption, gpsCoordinates, uploadCallback);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " resendRequest");
        }
    }

    /**
     * check xem người dùng có điện thoại ký k
     */
    public final void checkAppBeforeVerifyRequest() {
        try {
            // When the signing app is installed, the request is handed to it. The loading dialog
            // is hidden only on the other branch.
            if (MISACommon.isPackageInstalled(MISAConstant.PACKAGE_APP_MISA_eSign, getContext().getPackageManager())) {
                LogUtil.d("signflow", "Đã cài app");
                openESignApp();
            } else {
                hideDialogLoading();
                LogUtil.d("signflow", "Chưa cài app");

                // Reuses the open sheet only after the first confirmation (countConfirmSuccess is
                // not 0), and only while its dialog is not yet created or still showing. Otherwise
                // a new sheet is built with the current counters and file.
                if (verifyBottomSheet != null && countConfirmSuccess != 0 && (verifyBottomSheet.getDialog() == null || verifyBottomSheet.getDialog().isShowing()))
                    verifyBottomSheet.nextConfirm(filePath, fileName);
                else {
                    verifyBottomSheet = new BottomSheetVerifySignDocument(true, requestId, deviceName, fileName, filePath, documentType, selectedCertificate, countNumberDigitalsign, countConfirmSuccess, this);
                    verifyBottomSheet.show(getChildFragmentManager(), "BottomSheetVerifySignDocument");
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " checkAppBeforeVerifyRequest");

        }
    }

    public final void showPermissionAlert() {
        try {

            // The builder and dialog are created once and cached. Because the dialog is built only
            // on the first call, setters run on later calls do not reach it. The builder uses the
            // context field, which must be set first.
            if (alertDialogBuilder == null) {
                alertDialogBuilder = new AlertDialog.Builder(context, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
            }
            alertDialogBuilder.setTitle(getString(R.string.title_permission_requie));
            alertDialogBuilder.setMessage(getString(R.string.content_permission_location));
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setPositiveButton(getString(R.string.yes), (dialog, which) -> {
                MISACommon.openApplicationSetting(getContext(), BuildConfig.APPLICATION_ID);
            });
            // An empty handler still dismisses the dialog, since AlertDialog buttons close it by
            // default.
            alertDialogBuilder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
            });
            if (alertDialog == null) {
                alertDialog = alertDialogBuilder.create();
            }
            // The window layout is set only before showing. A dialog already on screen is not
            // shown again.
            if (!alertDialog.isShowing()) {
                Window view = alertDialog.getWindow();
                view.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                view.setGravity(Gravity.CENTER);
                alertDialog.show();
            }
            // Buttons exist only after the dialog has been shown, so they are coloured after
            // show().
            Button btnAdd = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Button btnCancel = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            btnAdd.setTextColor(Color.parseColor("#3b4fff"));
            btnCancel.setTextColor(Color.parseColor("#f90000"));
        } catch (Exception ex) {
            MISACommon.handleException(ex, "SignDocumentFragment  showAlerloginFail");
        }
    }

    /**
     * Set lại đối tượng về
     *
     * @param signature
     */
    public final void setSignatureOption(Signature signature) {
        try {
            // The option is built when any of email, unit, position or name is present, or the
            // time flag is set. A non-null signature with none of these clears the option. A null
            // signature leaves the previous option as it was.
            if (signature != null && (!MISACommon.isNullOrEmpty(signature.getEmail()) ||
                    !MISACommon.isNullOrEmpty(signature.getOrganizationUnit()) ||
                    !MISACommon.isNullOrEmpty(signature.getJobPosition()) ||
                    !MISACommon.isNullOrEmpty(signature.getFullName()) || signature.getTime())) {
                signatureOption = new MISAWSFileManagementOptionSignatureDto();
                //Lấy email
                signatureOption.setEmail(signature.getEmail());

                //lấy tên đơn vị
                signatureOption.setOrganizationUnit(signature.getOrganizationUnit());

                //lấy Chức vụ
                signatureOption.setJobPosition(signature.getJobPosition());

                //Lấy tên
                signatureOption.setFullName(signature.getFullName());

                //Lấy thời gian
                signatureOption.setTime(signature.getTime());

                signatureOption.setType(signature.getType());
                // isBoldName changes only when the type is non-null. Otherwise it keeps its
                // earlier value.
                if (signatureOption.getType() != null)
                    isBoldName = signatureOption.getType();
            } else if (signature != null)
                signatureOption = null;
        } catch (Exception ex) {
            MISACommon.handleException(ex, " setSignatureOption");
        }
    }

    public ArrayList<ArrayList<PositionSignature>> positionSignatureGroups;

    /**
     * Xử lý chạm vào ô ký: chạm nhanh thì thao tác theo loại ô, kéo thì di chuyển ô.
     */
    @SuppressLint("NonConstantResourceId")
    public final void onSignatureTouch(View view, MotionEvent event, LinearLayout layout, RelativeLayout layout1, CustomSignatureView view1, boolean b, ICallbackDigitalSignature callback) {
        try {
            if (tooltip != null) {
                tooltip.close();
            }
            // Set on every touch of a field, whether it is a tap or a drag.
            isClickIgnored = true;
            // With SingleTapListener the detector reports true only when a single tap is released.
            // A tap runs the field's action, and any other event is treated as a drag of the
            // field.
            if (gestureDetector.onTouchEvent(event)) {
                isSignAll = true;
                // For an attachment field, find its index and treat it as already filled when it
                // holds files. This overrides the passed flag. If the view is not found,
                // attachIndex keeps its earlier value.
                if (view1.getSignatureTypeSelect() == CommonEnum.SignatureType.ATTACH.getValue()) {
                    for (PositionSignature signature : positionSignatures) {
                        if (signature.getViewSignature() == view1) {
                            attachIndex = positionSignatures.indexOf(signature);
                            if (signature.getFiles() != null && signature.getFiles().size() > 0)
                                b = true;
                            break;
                        }
                    }
                }
                // A filled field is only selected. None of the create, choose or toggle flows
                // below run for it.
                if (b) {
                    currentView = view1;
                } else {
                    currentView = null;
                    // Create-signature opens only for main or flash fields, with auto-create on
                    // and a loaded but empty signature list. A null list does not trigger it.
                    if ((view1.getSignatureTypeSelect() == CommonEnum.SignatureType.MAINSIGNATURE.getValue() || view1.getSignatureTypeSelect() == CommonEnum.SignatureType.FLASHSIGNATURE.getValue()) && autoCreateSignature && signatures != null && signatures.size() == 0) {
                        gotoCreateSignature();
                    } else if (view1.getSignatureTypeSelect() == CommonEnum.SignatureType.DIGITAL_SIGNATURE.getValue()) {
                        // Once a remote-signing connection has been confirmed in this fragment,
                        // later taps skip the connection check.
                        if (isSigningInProgress) {
                            // First try to pick a certificate without asking. The chooser opens
                            // only if that still leaves no signature.
                            if (digitalSignature == null) {
                                selectDigitalCertificate(certificates);
                            }

                            if (digitalSignature == null) {
                                changeDigitalSignature(callback);
                            } else callback.onCheckComplete(true);
                        } else {
                            showDiloagLoading();
                            // On success with a usable signature, the callback finishes the check.
                            // When a certificate list arrives, it replaces the current list and
                            // the chooser always opens. On failure, only the loading dialog is
                            // closed.
                            presenter.checkConnectRemoteSigning(new ICallBackConnectRS() {
                                @Override
                                public void checkConnectedSuccess() {
                                    isSigningInProgress = true;
                                    if (digitalSignature == null) {
                                        selectDigitalCertificate(certificates);
                                    }
                                    if (digitalSignature == null) {
                                        changeDigitalSignature(callback);
                                    } else {
                                        hideDialogLoading();
                                        callback.onCheckComplete(true);
                                    }
                                }

                                @Override
                                public void connectSuccess(List<Certificate> data, String status) {
                                    hideDialogLoading();
                                    setCertificateList(data);
                                    changeDigitalSignature(callback);
                                }

                                @Override
                                public void onFail() {
                                    hideDialogLoading();
                                }
                            });
                        }
                    } else if (view1.getSignatureTypeSelect() == CommonEnum.SignatureType.ATTACH.getValue()) {
                        gotoAttachFile(positionSignatures.get(attachIndex));
                    } else if (view1.getSignatureTypeSelect() == CommonEnum.SignatureType.TEXT.getValue()) {
                        showEnterNameDialog(view1);
                    } else if (view1.getSignatureTypeSelect() == CommonEnum.SignatureType.CHECK_BOX.getValue()) {
                        // Toggles the field. The view flag and the CustomFieldValue selected flag
                        // are changed together so the stored value matches the icon drawn in the
                        // field's colour.
                        if (!view1.isCheck()) {
                            CustomFieldValue customFieldValue = view1.getCustomFieldValue();
                            view1.setCheck(true);
                            customFieldValue.setSelected(true);
                            int drawable = CommonEnum.SignatureCheckboxCheckedColor.getDrawable(customFieldValue.getColor());
                            view1.cbSignatureCheckbox.setImageResource(drawable);
                        } else {
                            CustomFieldValue customFieldValue = view1.getCustomFieldValue();
                            view1.setCheck(false);
                            customFieldValue.setSelected(false);
                            int drawable = CommonEnum.SignatureCheckboxNotCheckColor.getDrawable(customFieldValue.getColor());
                            view1.cbSignatureCheckbox.setImageResource(drawable);
                        }
                        view1.requestLayout();
                    } else if (view1.getSignatureTypeSelect() == CommonEnum.SignatureType.RADIO_BUTTON.getValue()) {
                        // Radio fields toggle the same way as checkboxes. Only this one field
                        // changes.
                        if (!view1.isCheck()) {
                            CustomFieldValue customFieldValue = view1.getCustomFieldValue();
                            view1.setCheck(true);
                            customFieldValue.setSelected(true);
                            int drawable = CommonEnum.SignatureRadioButtonCheckedColor.getDrawable(customFieldValue.getColor());
                            view1.rdSignatureRadioButton.setImageResource(drawable);
                        } else {
                            CustomFieldValue customFieldValue = view1.getCustomFieldValue();
                            view1.setCheck(false);
                            customFieldValue.setSelected(false);
                            int drawable = CommonEnum.SignatureRadioButtonNotCheckColor.getDrawable(customFieldValue.getColor());
                            view1.rdSignatureRadioButton.setImageResource(drawable);
                        }
                        view1.requestLayout();
                    } else callback.onCheckComplete(true);
                }

                // A visible resize handle means the field was already focused, so a second tap
                // opens editing. Otherwise the tap only focuses it.
                if (view1.ivScaleSizeTopRight.getVisibility() == View.VISIBLE) {
                    //Khi người dùng bấm mở layout
                    if (view1.getSignatureTypeSelect() == CommonEnum.SignatureType.ATTACH.getValue()) {
                        gotoAttachFile(positionSignatures.get(attachIndex));
                    } else {
                        changeSignature();
                    }
                } else {
                    //Khi người dùng bấm focus vị trí
                    currentView = view1;
                    focusSignatureView(view1);
                }


            } else {
                // Null means the field did not move, and then no stored position changes. The
                // match is made on the touched view, not on the signature view.
                PointF point = moveSignatureView(view, event, layout, layout1);
                view1.invalidate();
                if (point != null) {
                    for (PositionSignature positionSignature : positionSignatures) {
                        if (positionSignature.getViewSignature() == view) {
                            if (view1.getSignatureTypeSelect() == CommonEnum.SignatureType.TEXT.getValue()) {
                                // Text fields are stored with a fixed offset. A drop at (100, 200)
                                // is saved as (96, 204).
                                positionSignature.setPositionX((int) point.x - 4);
                                positionSignature.setPositionY((int) point.y + 4);
                            } else {
                                positionSignature.setPositionX((int) point.x);
                                positionSignature.setPositionY((int) point.y);
                            }
                            String message = "onTouchViewSign X = " + positionSignature.getPositionX() + "-Y = " + positionSignature.getPositionY();
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "SignDocumentFragment onTouchViewSign");
        }
    }

    /**
     * Returning true from onSingleTapUp is what lets onSignatureTouch tell a tap from a drag. All
     * other gestures keep the default false.
     */
    public static class SingleTapListener extends GestureDetector.SimpleOnGestureListener {
        public SingleTapListener() {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return true;
        }
    }

    public interface ICallbackDigitalSignature {
        void onCheckComplete(boolean isSuccess);
    }

    /**
     * Check điều kiện ký
     */
    public final void executeDigitalSignatureFlow() {
        // Uses the presenter's check without a callback, unlike the tap flow, which passes its
        // own.
        try {
            showDiloagLoading();
            presenter.checkConnectRemoteSigning();
        } catch (Exception exception) {
            MISACommon.handleException(exception, " excuteDigitaSignatureFlow");
        }
    }

    /**
     * Show bottomsheet change chữ ký số
     *
     * @param callback
     */
    public final void showBottomSheetChangeDigitalSignature(ICallbackDigitalSignature... callback) {
        try {
            // Only one chooser sheet is kept. The previous one is dismissed before a new one
            // replaces it.
            if (chooseSignatureSheet != null) {
                chooseSignatureSheet.dismiss();
            }
            chooseSignatureSheet = new BottomSheetChooseDigitalSignature();
            Gson gson = new Gson();
            // The current choice is passed as JSON so the sheet can mark it. A null signature is
            // serialised by Gson as "null".
            String json = gson.toJson(digitalSignature);
            chooseSignatureSheet.setSignatureSelected(json);
            chooseSignatureSheet.setCertificateList(certificates);
            chooseSignatureSheet.setiCallbackChooseSignature(new ICallbackChooseSignature() {
                @Override
                public void onItemSelect(IBaseItem data) {
                    if (data instanceof Signature) {
                        Signature digitalSignatureClient = (Signature) data;
                        // Choosing the signature already in use keeps the existing object and only
                        // resets its type flags. Choosing a different one also switches the
                        // certificate looked up by the new cert id.
                        if (digitalSignature != null && !TextUtils.isEmpty(digitalSignature.getSignatureId()) && !TextUtils.isEmpty(digitalSignatureClient.getSignatureId()) && digitalSignatureClient.getSignatureId().equals(digitalSignature.getSignatureId())) {
                            digitalSignature.setTypeSignature(CommonEnum.SignatureType.MAINSIGNATURE.getValue());
                            digitalSignature.setSignatureTypeSelect(CommonEnum.SignatureType.MAINSIGNATURE.getValue());
                            digitalSignature.setRequiredDigitalSignature(true);
                            updateAllSignatureInView(SignDocumentFragment.this, digitalSignatureClient);
                        } else {
                            // getCertId() must be non-null here, since it is turned into a string
                            // for the lookup.
                            selectedCertificate = findCertificateByAlias(SignDocumentFragment.this, digitalSignatureClient.getCertId().toString());
                            digitalSignature = digitalSignatureClient;
                            digitalSignatureClient.setTypeSignature(CommonEnum.SignatureType.MAINSIGNATURE.getValue());
                            digitalSignature.setSignatureTypeSelect(CommonEnum.SignatureType.MAINSIGNATURE.getValue());
                            digitalSignature.setRequiredDigitalSignature(true);
                            // When a caller passed a callback, it finishes the flow. Only the
                            // first callback is used. Without one, every placed field is redrawn
                            // in place.
                            if (callback != null && callback.length > 0) {
                                callback[0].onCheckComplete(true);
                            } else {
                                SignDocumentFragment fragment = SignDocumentFragment.this;
                                try {
                                    if (fragment.digitalSignature != null) {
                                        for (PositionSignature signatureItem : fragment.positionSignatures) {
                                            CustomSignatureView view = (CustomSignatureView) signatureItem.getViewSignature();
                                            if (view != null) {
                                                TextView tvNameSignature = view.findViewById(R.id.tvNameSignature);
                                                ImageView ivSign = view.findViewById(R.id.ivSign);
                                                int typeSignature;
                                                // Fields with no stored type are drawn as a main
                                                // signature.
                                                if (signatureItem.getTypeSignature() != null) {
                                                    typeSignature = signatureItem.getTypeSignature();
                                                } else {
                                                    typeSignature = CommonEnum.SignatureType.MAINSIGNATURE.getValue();
                                                }
                                                fragment.updateSignatureViewState(signatureItem.isSigned(), tvNameSignature, ivSign, view, typeSignature, signatureItem.getIsRequiredDigitalSignature() != null ? signatureItem.getIsRequiredDigitalSignature() : false, fragment.attachIndex, true);

                                                // Runs 500 ms later on this thread's looper. It
                                                // re-applies the field type after the state update
                                                // above, and main signatures also refresh their
                                                // info.
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        view.setSignatureTypeSelect(signatureItem.getTypeSignature());
                                                        if (signatureItem.getTypeSignature() == CommonEnum.SignatureType.MAINSIGNATURE.getValue()) {
                                                            view.updateSignatureInfo();
                                                        }
                                                    }
                                                }, 500L);

                                            }
                                        }
                                    }
                                    fragment.llContent.invalidate();
                                } catch (Exception ex) {
                                    MISACommon.handleException(ex, " updateAllSignatureInView");
                                }
                            }
                        }

                        // The sheet closes after any chosen Signature. Other item types leave it
                        // open.
                        chooseSignatureSheet.dismiss();
                    }
                }

                @Override
                public void onUpdateSignature(List<Signature> data, Signature signaturePosition, int index) {
                }

                @Override
                public void onReloadSignature() {
                    // Reloads certificates from the cache. A missing or empty cache entry leaves
                    // the current list unchanged.
                    String signatureJsonCache = MISACache.getInstance().getString(MISAConstant.KEY_CACHE_DIGITAL_SIGNATURE_LIST);
                    if (!MISACommon.isNullOrEmpty(signatureJsonCache)) {
                        Type collectionType = new TypeToken<List<Certificate>>() {
                        }.getType();
                        Gson gson = new Gson();
                        List<Certificate> categories = gson.fromJson(signatureJsonCache, collectionType);
                        setCertificateList(categories);
                    }
                }
            });
            chooseSignatureSheet.show(getChildFragmentManager(), "BottomSheetChooseSingnature");
        } catch (Exception exception) {
            MISACommon.handleException(exception, "SignDocumentFragment showBottomSheetChangeDigitalSignature");
        }
    }

    public final void showBottomSheetAddDigitalSignature() {
        try {
            // The chooser opens only while no digital signature is chosen. Once one exists, a
            // field is added straight away.
            if (digitalSignature == null) {
                if (chooseSignatureSheet != null) {
                    chooseSignatureSheet.dismiss();
                }
                chooseSignatureSheet = new BottomSheetChooseDigitalSignature();
                chooseSignatureSheet.setCertificateList(certificates);
                chooseSignatureSheet.setiCallbackChooseSignature(new ICallbackChooseSignature() {
                    @Override
                    public void onItemSelect(IBaseItem data) {
                        if (data instanceof Signature) {
                            Signature signatureClient = (Signature) data;

                            digitalSignature = signatureClient;
                            digitalSignature.setRequiredDigitalSignature(true);
                            digitalSignature.setTypeSignature(CommonEnum.SignatureType.MAINSIGNATURE.getValue());
                            digitalSignature.setSignatureTypeSelect(CommonEnum.SignatureType.MAINSIGNATURE.getValue());
                            selectedCertificate = findCertificateByAlias(SignDocumentFragment.this, signatureClient.getCertId().toString());
                            // Places the new field at the screen centre shifted by the current
                            // pan, so it lands where the user is looking. With width 1080 and panX
                            // -200 the x value is 1080/2 - (-200) = 740.
                            addSignatureViewToPage((int) (getScreenWidth() / 2 - zlDocument.getPanX()), (int) (getScreenHeight() / 2 - zlDocument.getPanY()));
                            chooseSignatureSheet.dismiss();
                        }
                    }

                    @Override
                    public void onUpdateSignature(List<Signature> data, Signature signaturePosition, int index) {
                    }

                    @Override
                    public void onReloadSignature() {
                        String signatureJsonCache = MISACache.getInstance().getString(MISAConstant.KEY_CACHE_DIGITAL_SIGNATURE_LIST);
                        if (!MISACommon.isNullOrEmpty(signatureJsonCache)) {
                            Type collectionType = new TypeToken<List<Certificate>>() {
                            }.getType();
                            Gson gson = new Gson();
                            List<Certificate> categories = gson.fromJson(signatureJsonCache, collectionType);
                            setCertificateList(categories);
                        }
                    }
                });
                chooseSignatureSheet.show(getChildFragmentManager(), "BottomSheetChooseSingnature");
            } else {
                addSignatureViewToPage((int) (getScreenWidth() / 2 - zlDocument.getPanX()), (int) (getScreenHeight() / 2 - zlDocument.getPanY()));
            }
        } catch (Exception exception) {
            MISACommon.handleException(exception, "SignDocumentFragment showBottomSheetAddDigitalSignature");
        }
    }
}
