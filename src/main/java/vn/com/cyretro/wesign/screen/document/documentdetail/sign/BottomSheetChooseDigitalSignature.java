/*
 * Shows a bottom sheet that lists certificates, each followed by its digital signatures, and lets
 * the user pick one, add or edit one in PaintActivityV2, or reload the list through a
 * SignerPresenter. setupDialog builds the views and adapter, flattens the certificate list into
 * adapter items through bindData, creates the presenter and may start a one-shot coarse-location
 * lookup. The current choice is held in two places: the selectedSignature field and each
 * Signature's selected flag. buildItemList and updateSignatureSelection keep the two in step. The
 * caller should set the certificates, the selected signature and the callback before the sheet is
 * set up, because setupDialog binds data right away. Results go back to the callback after the
 * editor returns, and again when a reload succeeds.
 */
package vn.com.cyretro.wesign.screen.document.documentdetail.sign;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.DismissClickListener;
import unnamed.DismissDialogListener;
import unnamed.DigitalSignatureDialogClickListener;
import unnamed.DigitalSignatureClickListener;
import unnamed.CancelDialogListener;
import unnamed.OpenAppSettingsListener;
import unnamed.ChooseSignatureClickListener;

import vn.com.cyretro.sdk.model.MISAWSFileManagementOptionSignatureDto;
import vn.com.cyretro.sdk.model.MISAWSFileManagementUploadFileRes;
import vn.com.cyretro.sdk.model.MISAWSSignCoreCalculateStandardRes;
import vn.com.cyretro.sdk.model.MISAWSSignCoreDeviceRes;
import vn.com.cyretro.sdk.model.MISAWSSignManagementSaveDocumentResponse;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACache;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.common.MISAConstant;
import vn.com.cyretro.wesign.common.SingleShotLocationProvider;
import vn.com.cyretro.wesign.customview.DialogProgress;
import vn.com.cyretro.wesign.network.model.CertificateNameItem;
import vn.com.cyretro.wesign.network.model.NoDataDigitalSignatureItem;
import vn.com.cyretro.wesign.network.response.Certificate;
import vn.com.cyretro.wesign.network.response.signatures.Signature;
import vn.com.cyretro.wesign.screen.document.documentdetail.ISignerView;
import vn.com.cyretro.wesign.screen.document.documentdetail.SignerPresenter;
import vn.com.cyretro.wesign.screen.main.MainActivity;
import vn.com.cyretro.wesign.screen.more.signaturesetting.ICallbackSignatureItem;
import vn.com.cyretro.wesign.screen.more.signaturesetting.SignatureSettingAdapterV2;
import vn.com.cyretro.wesign.screen.paint.PaintActivityV2;

/**
 * Acts both as the adapter's item callback and as the presenter's view. Of the presenter
 * callbacks, only the digital-signature success, the signatures failure, the location success and
 * onFail have bodies here; the others are empty.
 */
public class BottomSheetChooseDigitalSignature extends BottomSheetDialogFragment implements ICallbackSignatureItem, ISignerView {

    public SignatureSettingAdapterV2 adapter;
    public RecyclerView recyclerView;
    /**
     * The same list instance is handed to the adapter in initAdapter; bindData clears and refills
     * it in place rather than replacing it.
     */
    public List<IBaseItem> items;
    public ICallbackChooseSignature callback;
    /**
     * Signatures are matched to this field by signatureId, not by object identity. It can be
     * preset through a setter, chosen automatically by buildItemList, or replaced by the editor's
     * result.
     */
    public Signature selectedSignature;
    public ImageView closeButton, reloadButton;
    public TextView emptyText, acceptButton;
    /**
     * Used only to pass back to the callback after the editor returns; if it is null, the callback
     * is not invoked.
     */
    public List<Signature> signatures;
    public int editMode;
    public SignerPresenter presenter;
    public List<Certificate> certificates;
    /**
     * The builder and the dialog are kept between calls, so showLocationPermissionDialog reuses
     * the dialog it created first.
     */
    public AlertDialog.Builder alertBuilder;
    public AlertDialog alertDialog;
    public DialogProgress progressDialog;
    /**
     * Static, so the last location string received is shared by every instance of the sheet.
     */
    public static String locationUser = "";
    /**
     * Matched in onRequestPermissionsResult, which retries the location lookup only for this code.
     */
    public int locationPermissionRequestCode = 1000;


    /**
     * Flattens certificates into adapter items: a name header, then that certificate's signatures.
     * Each signature gets the certificate's owner, its detail and a decoded bitmap. If nothing is
     * selected yet, a certificate with exactly one signature selects it, and a certificate with
     * several selects its first default one. Otherwise signatures are flagged by signatureId
     * match. Example: A=[s1] and B=[s2 default, s3] with nothing selected gives header A, s1
     * (selected, now selectedSignature), header B, s2, s3; s2 stays unselected because it does not
     * match s1's id. acceptButton must already be bound.
     */
    public final List<IBaseItem> buildItemList(List<Certificate> certificates) {
        List<IBaseItem> baseItems = new ArrayList<>();
        try {
            if (certificates != null && certificates.size() > 0) {
                acceptButton.setVisibility(View.VISIBLE);
                for (Certificate certificate : certificates) {
                    baseItems.add(new CertificateNameItem(certificate.getName()));
                    // These Signature objects are the ones held inside the certificates, so flags
                    // set here are also seen later by updateSignatureSelection.
                    List<Signature> signatures = certificate.getDataSignatureResDtos();
                    if (signatures != null) {
                        // A decoding failure stops decoding for the rest of this certificate's
                        // signatures, but the signatures are still listed below.
                        try {
                            for (Signature signature : signatures) {
                                signature.setOwner(certificate.getOwner());
                                signature.setDetail(certificate.getDetail());
                                Bitmap bitMapSignature = MISACommon.convertBase64ToBitmap(signature.getDataSignature());
                                signature.setBitmapSignature(bitMapSignature);
                            }
                        } catch (Exception e) {
                            MISACommon.handleException(e, " setSignatureSelectedInList");
                        }
                        if (signatures.size() == 1) {
                            Signature signature = signatures.get(0);
                            // signatureId is the string form of id, and every selection comparison
                            // in this class uses it.
                            signature.setSignatureId(signature.getId().toString());
                            if (selectedSignature == null) {
                                signature.setSelected(true);
                                selectedSignature = signature;
                            } else {
                                if (selectedSignature.getSignatureId() != null && selectedSignature.getSignatureId().equals(signature.getSignatureId()))
                                    signature.setSelected(true);
                            }
                            signature.setViewType(CommonEnum.ChooseSignatureType.DIGITAL_SIGNATURE.getValue());
                            baseItems.add(signature);
                            // Set after the add, which still takes effect because the list holds
                            // the same object.
                            signature.setShowViewLineFull(true);
                        } else {
                            for (int i = 0; i < signatures.size(); i++) {
                                Signature signature = signatures.get(i);
                                signature.setSignatureId(signature.getId().toString());
                                // Once a default has been chosen, selectedSignature is no longer
                                // null, so only the first default in the list is auto-selected.
                                if (selectedSignature == null && signature.isDefault()) {
                                    signature.setSelected(true);
                                    selectedSignature = signature;
                                } else {
                                    if (selectedSignature != null && selectedSignature.getSignatureId() != null && selectedSignature.getSignatureId().equals(signature.getSignatureId()))
                                        signature.setSelected(true);
                                    else {
                                        signature.setSelected(false);
                                    }
                                }
                                signature.setViewType(CommonEnum.ChooseSignatureType.DIGITAL_SIGNATURE.getValue());
                                baseItems.add(signature);
                                // Only the last signature of a certificate with several signatures
                                // gets the full-width divider.
                                if (i == (signatures.size() - 1))
                                    signature.setShowViewLineFull(true);
                            }
                        }

                    }
                }
            }
            else {
                // The placeholder keeps the list non-empty, so bindData hides the empty text in
                // this case as well.
                baseItems.add(new NoDataDigitalSignatureItem());
                acceptButton.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " convertSignatureItemList");
        }
        return baseItems;
    }

    /**
     * Returns true when the permission is missing and a request has been started, and false when
     * it is already granted. The answer comes back in onRequestPermissionsResult with
     * locationPermissionRequestCode.
     */
    public final boolean checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            String[] permission = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION};
            requestPermissions(permission, locationPermissionRequestCode);
            return true;
        }
        return false;
    }

    /**
     * gán dữ liệu
     */
    public final void bindData() {
        try {
            items.clear();
            items.addAll(buildItemList(certificates));
            // Must follow buildItemList, because that call may pick selectedSignature
            // automatically.
            adapter.setSignatureSelected(selectedSignature);
            adapter.setData(items);
            adapter.notifyDataSetChanged();
            if (items.size() > 0) emptyText.setVisibility(View.GONE);
            else emptyText.setVisibility(View.VISIBLE);

        } catch (Exception e) {
            MISACommon.handleException(e, "BottomSheetChooseDigitalSignature bindData");
        }
    }

    /**
     * mở editor tạo, sửa chữ ký
     */
    public final void openSignatureEditor(CommonEnum.EditMode editMode, Signature... signatures) {
        try {
            if (editMode == CommonEnum.EditMode.ADD) {
                Intent intent = new Intent(getContext(), PaintActivityV2.class);
                Bundle bundle = new Bundle();
                bundle.putInt(MISAConstant.KEY_SENT_SIGNATURE_MODE, editMode.getValue());
                intent.putExtras(bundle);
                startActivityForResult(intent, 100);
            } else {
                if (signatures.length > 0) {
                    Intent intent = new Intent(getContext(), PaintActivityV2.class);
                    Bundle bundle = new Bundle();
                    // The editor is expected to read this signature back from the cache, and
                    // onActivityResult reads the same key when the editor returns.
                    MISACache.getInstance().putString(MISAConstant.KEY_SENT_SIGNATURE_SELECTED, new Gson().toJson(signatures[0]));
                    bundle.putInt(MISAConstant.KEY_SENT_SIGNATURE_MODE, editMode.getValue());
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 100);
                } else {
                    MISACommon.showToastErrorMessage(getContext(), getString(R.string.err_default));
                }

            }
        } catch (Exception e) {
            MISACommon.handleException(e, " gotoEditSignature");
        }
    }

    /**
     * khởi tạo adapter
     */
    public final void initAdapter() {

        try {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            adapter = new SignatureSettingAdapterV2(getActivity(), this, true, selectedSignature);
            items = new ArrayList<>();
            adapter.setData(items);
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            MISACommon.handleException(e, " initAdapter");
        }
    }

    @Override
    public void deleteSignature(Signature signature, int position) {
        try {
            if (signature != null)
                presenter.deleteSignatures(signature.getSignatureId());
        } catch (Exception e) {
            MISACommon.handleException(e, " deleteSignature");
        }
    }

    /**
     * Left empty: changing the default signature is not handled from this sheet.
     */
    @Override
    public void setDefaultSignature(Signature signature, int position) {

    }

    @Override
    public void onSelectSignature(Signature signature, int position) {
        try {
            if (signature != null) {
                selectedSignature = signature;
                updateSignatureSelection();
                adapter.setData(items);
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " onItemSelect");
        }
    }

    /**
     * Shown after a denial when no rationale is to be shown. Buttons are fetched after show(),
     * because AlertDialog.getButton returns null before the dialog has been created. The dialog is
     * shown only if it is not already visible, so repeated denials do not stack copies.
     */
    public final void showLocationPermissionDialog() {
        try {
            if (alertBuilder == null)
                alertBuilder = new AlertDialog.Builder(getContext(), 5);
            alertBuilder.setTitle(getString(R.string.title_permission_requie));
            alertBuilder.setMessage(getString(R.string.content_permission_location));
            alertBuilder.setCancelable(false);
            alertBuilder.setPositiveButton(getString(R.string.yes), new OpenAppSettingsListener(this));
            alertBuilder.setNegativeButton(getString(R.string.cancel), DismissDialogListener.INSTANCE);
            if (alertDialog == null)
                alertDialog = alertBuilder.create();
            if (!alertDialog.isShowing()) {
                Window window = alertDialog.getWindow();
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.CENTER);
                alertDialog.show();
            }
            final Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            final Button negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            positiveButton.setTextColor(Color.parseColor("#3b4fff"));
            negativeButton.setTextColor(Color.parseColor("#f90000"));

        } catch (Exception e) {
            MISACommon.handleException(e, "NainActivity  showAlerloginFail");
        }
    }

    /** The permission's explanation was accepted: the location is asked for again. */
    public void onNoDigitalSignatureDialogClosed() {
        getLocationUser();
    }

    /**
     * Shown after a denial when the system says a rationale should be shown. It builds a new
     * non-cancelable dialog on each call and hands this fragment to the positive button's
     * listener.
     */
    public final void showLocationPermissionAlert() {
        try {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext(), R.style.AppCompatAlertDialogStyle);
            alertDialogBuilder.setTitle(getString(R.string.app_name));
            alertDialogBuilder.setMessage(getResources().getString(R.string.content_permission_location));
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setPositiveButton(getString(R.string.yes), new DigitalSignatureDialogClickListener(this));
            alertDialogBuilder.setNegativeButton(getString(R.string.cancel), CancelDialogListener.INSTANCE);
            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
            final Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            final Button negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            positiveButton.setTextColor(Color.parseColor("#3b4fff"));
            negativeButton.setTextColor(Color.parseColor("#f90000"));
        } catch (Exception e) {
            MISACommon.handleException(e, "LoginFragment  showAlerloginFail");
        }
    }

    @Override
    public void editSignature(Signature signature, int position) {
        try {
            if (signature != null)
                openSignatureEditor(CommonEnum.EditMode.EDIT, signature);
        } catch (Exception e) {
            MISACommon.handleException(e, " editSignature");
        }
    }

    /**
     * Kept only so it can be returned through callback.onUpdateSignature.
     */
    public void setSignatureListItem(List<Signature> signatures) {
        this.signatures = signatures;
    }

    public void setDigitalSignatureSelected(Signature signature) {
        this.selectedSignature = signature;
    }

    public void setiCallbackChooseSignature(ICallbackChooseSignature callback) {
        this.callback = callback;
    }

    @NonNull
    @NotNull
    @Override
    public Dialog onCreateDialog(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                BottomSheetDialog dialog = (BottomSheetDialog) dialogInterface;
                FrameLayout bottomSheet = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
                MISACommon.setupFullHeight(getContext(), bottomSheet);
            }
        });
        return dialog;
    }

    /**
     * Cập nhật trạng thái chọn trong danh sách theo chữ ký đang chọn
     */
    public final void updateSignatureSelection() {
        try {
            if (certificates != null && certificates.size() > 0) {
                for (Certificate certificate : certificates) {
                    List<Signature> signatures = certificate.getDataSignatureResDtos();
                    if (signatures != null) {
                        for (Signature signature : signatures) {
                            signature.setSelected(false);
                            if (selectedSignature.getSignatureId().equals(signature.getSignatureId())) {
                                signature.setSelected(true);
                            }
                        }
                    }
                }

            }
        } catch (Exception e) {
            MISACommon.handleException(e, "BottomSheetChooseDigitalSignature updateListSignature");
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(@NonNull @NotNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        try {
            View contentView = View.inflate(getContext(), R.layout.bottomsheet_select_digital_signature, null);
            dialog.setContentView(contentView);
            recyclerView = contentView.findViewById(R.id.recyclerView);
            closeButton = contentView.findViewById(R.id.ivClose);
            emptyText = contentView.findViewById(R.id.tvEmpty);
            acceptButton = contentView.findViewById(R.id.btnAccept);
            reloadButton = contentView.findViewById(R.id.ivReload);
            initAdapter();
            try {
                closeButton.setOnClickListener(new DismissClickListener(this));
                acceptButton.setOnClickListener(new ChooseSignatureClickListener(this));
                reloadButton.setOnClickListener(new DigitalSignatureClickListener(this));
            } catch (Exception e) {
                MISACommon.handleException(e, "BottomSheetChooseDigitalSignature initListener");
            }
            // Binds whatever certificates were set before the sheet was set up; a later reload
            // rebinds through getDigitalSignatureSuccess.
            bindData();
            try {
                presenter = new SignerPresenter(this);
            } catch (Exception e) {
                MISACommon.handleException(e, " initPresenter");

            }
            // getLocationUser sets this static flag when it has to request the permission, so
            // sheets opened afterwards skip the automatic lookup. While the permission stays
            // granted, the flag is never set and the lookup runs each time.
            if (!MainActivity.checkShowLocationPermission) {
                getLocationUser();
            }

        } catch (Exception e) {
            MISACommon.handleException(e, " setupDialog");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 100 && data != null) {

            Bundle bundle = data.getExtras();
            selectedSignature = new Gson().fromJson(MISACache.getInstance().getString(MISAConstant.KEY_SENT_SIGNATURE_SELECTED), Signature.class);
            editMode = bundle.getInt(MISAConstant.KEY_SENT_SIGNATURE_MODE);
            // All three must be present; otherwise the result is dropped silently.
            if (callback != null && signatures != null && selectedSignature != null) {
                callback.onUpdateSignature(signatures, selectedSignature, editMode);
            }
        }
    }

    // danh sách các chữ ký
    public void setCertificateList(List<Certificate> certificates) {
        this.certificates = certificates;
    }

    @Override
    public void uploadFileSuccess(List<MISAWSFileManagementUploadFileRes> s) {

    }

    @Override
    public void uploadFileFail(String message) {

    }

    @Override
    public void sentDocumentSuccess() {


    }

    @Override
    public void getDigitalSignatureSuccess(List<Certificate> certificates) {
        try {
            hideDialogLoading();
            setCertificateList(certificates);
            bindData();
            setCertificateListInCache(certificates);
        } catch (Exception e) {
            MISACommon.handleException(e, "BottomSheetChooseDigitalSignature getDigitalSignatureSuccess");
        }
    }

    /**
     * Parses the selection from JSON; a null string leaves the current selection unchanged.
     */
    public void setSignatureSelected(String signatureSelected) {
        if (signatureSelected != null)
            this.selectedSignature = new Gson().fromJson(signatureSelected, Signature.class);
    }

    /**
     * The callback's onReloadSignature runs before the list is written to the cache under the
     * digital signature list key. A null list skips both steps.
     */
    public void setCertificateListInCache(List<Certificate> certificate) {
        if (certificate != null) {
            try {
                if (callback != null)
                    callback.onReloadSignature();
                MISACache.getInstance().putString(MISAConstant.KEY_CACHE_DIGITAL_SIGNATURE_LIST, new Gson().toJson(certificate));
            } catch (Exception e) {
                MISACommon.handleException(e, "SignDocumentFragment setCertificateList");
            }
        }
    }

    @Override
    public void getSignaturesFail() {
        MISACommon.showToastError(getContext(), getString(R.string.err_default));
        acceptButton.setVisibility(View.GONE);
    }

    @Override
    public void getCertificateFail() {

    }

    @Override
    public void getCertificateSuccess(List<Certificate> list) {

    }

    @Override
    public void setDefaultSignaturesSuccess() {
    }

    @Override
    public void setDefaultSignaturesFail() {

    }

    @Override
    public void deleteSignaturesSuccess() {

    }

    @Override
    public void deleteSignaturesFail() {

    }

    @Override
    public void editSignaturesSuccess() {

    }

    @Override
    public void editSignaturesFail() {

    }

    @Override
    public void getConnectSignSuccess(String s) {

    }

    @Override
    public void getSignaturesSuccess(List<Signature> signatures, MISAWSFileManagementOptionSignatureDto misawsFileManagementOptionSignatualuresDto) {

    }

    @Override
    public void createSignaturesSuccess(String signatureId) {

    }

    @Override
    public void createSignaturesFail() {

    }

    @Override
    public void connectRemoteSigning() {

    }

    @Override
    public void disconnectRemoteSigning() {

    }

    @Override
    public void showCertificateRevocation() {

    }

    @Override
    public void showPopupConnectRemoteSigning(SignDocumentFragment.ICallBackConnectRS... iCallBackConnectRS) {

    }

    @Override
    public void showAccountNotPermission(SignDocumentFragment.ICallBackConnectRS... iCallBackConnectRS) {

    }

    @Override
    public void acceptApprovalSuccess(String message) {

    }

    @Override
    public void rejectRequestSuccess(int indexRejectRequest, String reason) {

    }

    @Override
    public void rejectRequestFail() {

    }

    @Override
    public void addSignature(String signatureBase64) {

    }

    @Override
    public void settingDigitalSignature() {

    }

    @Override
    public void showSignatureInvalid() {

    }

    @Override
    public void calculateHashSuccess(MISAWSSignCoreCalculateStandardRes misawsSignCoreCalculateStandardRes) {

    }

    @Override
    public void uploadPositionInDocumentSuccess(MISAWSSignManagementSaveDocumentResponse misawsSignManagementSaveDocumentResponse, SignDocumentFragment.ICallbackUploadtDocument iCallbackUploadtDocument) {

    }

    @Override
    public void getDeviceInfoSuccess(MISAWSSignCoreDeviceRes misawsSignCoreDeviceRes) {

    }

    /**
     * Creates the progress dialog once and reuses it. Any argument switches on its text display.
     * show() is skipped if the dialog is already visible, so repeated calls are harmless.
     */
    public void showDiloagLoading(Object... args) {
        try {
            if (progressDialog == null) {
                progressDialog = MISACommon.createProgressDialog(getContext());
                progressDialog.setCancelable(true);
            }
            if (args != null && args.length > 0) {
                progressDialog.showText();
            }
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "BaseFragment  showDiloagLoading");
        }

    }

    /**
     * Cancels the loader only if it exists and is showing; calling it before the loader was
     * created does nothing.
     */
    public void hideDialogLoading() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.cancel();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "BaseFragment  hideDialogLoading");
        }
    }

    /**
     * Declares a single callback for delivering a location string.
     */
    public interface ICallBackLocation {
        void getLocationSuccess(String location);
    }

    @Override
    public void getLocationSuccess(String message) {
        try {
            locationUser = message;
        } catch (Exception e) {
            MISACommon.handleException(e, "BottomSheetChooseDigitalSignature getLocationSuccess");
        }
    }

    /**
     * If the permission is missing, it requests it, marks the global flag and stops; the retry
     * happens in onRequestPermissionsResult. Otherwise it asks for a single location fix.
     */
    public void getLocationUser() {
        try {
            //cannot continue, requesting permissions.
            if (checkLocationPermission()) {
                MainActivity.checkShowLocationPermission = true;
                return;
            }
            SingleShotLocationProvider.requestSingleUpdate(getContext(),
                    new SingleShotLocationProvider.LocationCallback() {
                        @Override
                        public void onNewLocationAvailable(SingleShotLocationProvider.GPSCoordinates location) {
                            {
                                // Runs asynchronously after the fix arrives and sends the
                                // coordinates to the presenter as JSON, so the presenter must
                                // already exist; setupDialog creates it before calling this
                                // method.
                                presenter.getLocation(new Gson().toJson(location));
                            }
                        }

                        @Override
                        public void onFail() {
                            // A failed fix is only logged; locationUser keeps its previous value.
                            MISACommon.logErrorAndInfo(null, " lấy tọa độ người dùng trên máy", "lấy tọa độ thất bại", "INFO");
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e, "MISACommon getLocationUser");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull @NotNull String[] permissions, @NonNull @NotNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                if (permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) || permissions[0].equals(Manifest.permission.READ_EXTERNAL_STORAGE) || permissions[0].equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    // permissions[1] is read only when two permissions were requested together,
                    // as with both storage permissions.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[0]) || (permissions.length > 1 && ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[1])))
                        showLocationPermissionAlert();
                    else
                        showLocationPermissionDialog();
                }
            }
            // A grant of coarse location for this fragment's request code retries the lookup,
            // which now passes the permission check and asks for a fix.
            if (permissions[0].equals(Manifest.permission.ACCESS_COARSE_LOCATION) && grantResults[0] == PackageManager.PERMISSION_GRANTED && requestCode == locationPermissionRequestCode) {
                getLocationUser();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "LoginFragment  onRequestPermissionsResult");
        }
    }

    @Override
    public void onFail() {
        hideDialogLoading();
        MISACommon.showToastErrorMessage(getContext(), getString(R.string.err_default));
    }
}
