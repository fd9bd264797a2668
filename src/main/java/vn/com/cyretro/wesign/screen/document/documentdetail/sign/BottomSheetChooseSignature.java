/*
 * Lets the user pick one of their electronic signatures from a full-height bottom sheet and
 * reports the pick through ICallbackChooseSignature. The signature list must be handed in with
 * setSignatureListItem before the dialog is set up, because setupDialog builds the adapter from
 * it, creates a SignerPresenter, and then shows either the list or the empty text. Adding or
 * editing opens PaintActivityV2 with request code 100. An edited signature is passed both ways as
 * JSON in MISACache, and onActivityResult hands it, the list and the returned mode to the
 * callback. Row taps and edit or delete requests reach this sheet through
 * ChooseSignatureAdapter.ICallbackSelectItem.
 */
package vn.com.cyretro.wesign.screen.document.documentdetail.sign;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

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
import vn.com.cyretro.wesign.network.model.TitleItem;
import vn.com.cyretro.wesign.network.response.Certificate;
import vn.com.cyretro.wesign.network.response.signatures.Signature;
import vn.com.cyretro.wesign.screen.document.documentdetail.ISignerView;
import vn.com.cyretro.wesign.screen.document.documentdetail.SignerPresenter;
import vn.com.cyretro.wesign.screen.paint.PaintActivityV2;

public class BottomSheetChooseSignature extends BottomSheetDialogFragment implements ChooseSignatureAdapter.ICallbackSelectItem, ISignerView {
    /**
     * Created in initAdapter, with this sheet as its item callback and the host fragment for row
     * styling.
     */
    public ChooseSignatureAdapter adapter;

    /**
     * Found in setupDialog; initAdapter and bindData assume it is already set.
     */
    public RecyclerView recyclerView;
    /**
     * item xup
     */
    public List<IBaseItem> items;
    /**
     * List chu ky
     */
    public List<Signature> signatures;
    /**
     * Host signing screen; it is null when the sheet is made with the no-argument constructor, so
     * every use here checks it first.
     */
    public SignDocumentFragment fragment;
    /**
     * Receiver of selections and edit results; when it is null, taps and returned signatures are
     * not passed on.
     */
    public ICallbackChooseSignature callback;
    /**
     * Current pick, set by a tap, by either setSignatureSelected overload, or from an edit result;
     * bindData passes it to the adapter when present.
     */
    public Signature signatureSelected;
    public ImageView closeButton;
    /**
     * Built in setupDialog with this sheet as its view; it stays null if that construction throws.
     */
    public SignerPresenter presenter;
    public TextView emptyText;
    /**
     * Shown by bindData only while fewer than MAX_SIGNATURE signatures exist.
     */
    public TextView createSignatureButton;
    /**
     * Mode integer read back from the PaintActivityV2 result and forwarded to onUpdateSignature.
     */
    public int editMode;

    public BottomSheetChooseSignature(SignDocumentFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Used by the framework when it re-creates the fragment; fragment stays null, so row styling
     * and the loading calls are skipped.
     */
    public BottomSheetChooseSignature() {
    }

    /**
     * Chuyển switch trang chỉnh sửa/ thêm mới
     */
    public final void gotoEditSignature(CommonEnum.EditMode editMode, Signature... signature) {
        try {
            // ADD sends only the mode. Any other mode needs a signature in the varargs, of which
            // only the first is used, and shows the default error toast when none is given. Both
            // branches use request code 100, which onActivityResult checks for.
            if (editMode == CommonEnum.EditMode.ADD) {
                Intent intent = new Intent(getContext(), PaintActivityV2.class);
                Bundle bundle = new Bundle();
                bundle.putInt(MISAConstant.KEY_SENT_SIGNATURE_MODE, editMode.getValue());
                intent.putExtras(bundle);
                startActivityForResult(intent, 100);
            } else {
                if (signature.length >0){
                    Intent intent = new Intent(getContext(), PaintActivityV2.class);
                    Bundle bundle = new Bundle();
                    // The signature goes through MISACache as JSON rather than in the intent
                    // extras; onActivityResult reads the same key back after the paint screen
                    // returns.
                    MISACache.getInstance().putString(MISAConstant.KEY_SENT_SIGNATURE_SELECTED, new Gson().toJson(signature[0]));
                    bundle.putInt(MISAConstant.KEY_SENT_SIGNATURE_MODE, editMode.getValue());
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 100);
                }else {
                    MISACommon.showToastErrorMessage(getContext(),getString(R.string.err_default));
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e," gotoEditSignature");
        }
    }

    /**
     * Lấy dữ liệu để bind vào recyclerview
     */
    public final void bindData() {
        try {
            // Called after initAdapter, which fills items and the adapter. A non-empty list shows
            // the rows and re-applies the remembered selection. A null or empty list shows the
            // empty text and leaves the create button as it was.
            if (items != null && !items.isEmpty()) {
                recyclerView.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.GONE);
                adapter.setData(items);
                if (signatureSelected != null) {
                    adapter.setSignatureSelected(signatureSelected);
                }
                // The create button hides once the count reaches MAX_SIGNATURE, so new signatures
                // can only be added below that limit.
                if (signatures.size()< MISAConstant.MAX_SIGNATURE){
                    createSignatureButton.setVisibility(View.VISIBLE);
                }else {
                    createSignatureButton.setVisibility(View.GONE);
                }
            } else {
                recyclerView.setVisibility(View.GONE);
                emptyText.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            MISACommon.handleException(e," getData");
        }
    }

    /**
     * Splits the signatures into default and other groups, keeping their order within each group,
     * and puts a TitleItem before each non-empty group. Example: [A other, B default, C other]
     * becomes [default title, B, other title, A, C]. A null list throws inside the try and yields
     * an empty result.
     */
    public final List<IBaseItem> convertSignatureItemList(List<Signature> signatures) {
        List<IBaseItem> signatureResponseList = new ArrayList<>();
        try {
            List<Signature> defaultSignatureList = new ArrayList<>();
            List<Signature> mSignatureList = new ArrayList<>();
            if (signatures.size() > 0) {

                for (int i = 0; i < signatures.size(); i++) {
                    Signature signature = signatures.get(i);
                    if (signature.isDefault()) {
                        defaultSignatureList.add(signature);
                    } else {
                        mSignatureList.add(signature);
                    }
                }
                if (defaultSignatureList.size() > 0) {
                    // Both headers use the TITLE_SIGNATURE_ELECTRONIC view type, which the adapter
                    // maps to the title holder.
                    TitleItem itemTitle = new TitleItem(getString(R.string.sign_deafult), CommonEnum.ChooseSignatureType.TITLE_SIGNATURE_ELECTRONIC.getValue());
                    signatureResponseList.add(itemTitle);
                    signatureResponseList.addAll(defaultSignatureList);

                }
                if (mSignatureList.size() > 0) {
                    TitleItem itemTitle = new TitleItem(getString(R.string.sign_other), CommonEnum.ChooseSignatureType.TITLE_SIGNATURE_ELECTRONIC.getValue());
                    signatureResponseList.add(itemTitle);
                    signatureResponseList.addAll(mSignatureList);

                }

            }
        } catch (Exception e) {
            MISACommon.handleException(e," convertSignatureItemList");
        }
        return signatureResponseList;
    }

    /**
     * Khoi tao adapter chu ky dien tu
     */
    public final void initAdapter() {
        try {
            // Needs recyclerView found and signatures set; setupDialog calls it before bindData.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            adapter = new ChooseSignatureAdapter(getContext(), this,fragment);
            items = new ArrayList<>();
            items = convertSignatureItemList(signatures);
            adapter.setData(items);

            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            MISACommon.handleException(e," initAdapter");
        }
    }

    @Override
    public void deleteSignature(Signature signature, int position) {
        // A null signature is ignored; any failure, including a presenter left null by
        // setupDialog, is caught and logged.
        if (signature != null) {
            try {
                if (fragment != null){
                    fragment.hideLoadding();
                }
                // The request is keyed by signatureId only.
                presenter.deleteSignatures(signature.getSignatureId());

            } catch (Exception e) {
                MISACommon.handleException(e," deleteSignature");
            }
        }
    }

    @Override
    public void deleteSignaturesFail() {
        try {
            if (getActivity() != null) {
                // The toast and the loading dialog touch views, so both are posted to the UI
                // thread.
                getActivity().runOnUiThread(() -> {
                    MISACommon.showToastError(getContext(), getString(R.string.err_default));
                    if (fragment != null) {
                        fragment.hideDialogLoading();
                    }
                });
            }
        } catch (Exception e) {
            MISACommon.handleException(e," deleteSignaturesFail");
        }

    }

    @Override
    public void deleteSignaturesSuccess() {
        try {
            if (getActivity() != null) {
                // Only hides the fragment's loading dialog; items and the adapter keep their
                // current rows.
                if (fragment != null) {
                    fragment.hideDialogLoading();
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e," deleteSignaturesSuccess");
        }
    }

    @Override
    public void editSignature(Signature signature, int position) {
        if (signature != null) {
            try {
                // Opens the paint screen in edit mode with this row's signature.
                gotoEditSignature(CommonEnum.EditMode.EDIT, signature);
            } catch (Exception e) {
                MISACommon.handleException(e," editSignature");
            }
        }
    }

    @Override
    public void onItemSelect(Signature signature, int position) {
        try {
            // Needs both a callback and a signature. The pick is stored before the callback runs,
            // so a later bindData highlights it.
            if (callback != null) {
                if (signature != null) {
                    setSignatureSelected(signature);
                    callback.onItemSelect(signature);
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e," onItemSelect");
        }
    }

    @Override
    public void sentDocumentSuccess() {

    }

    @Override
    public void createSignaturesSuccess(String signatureName) {

    }

    @Override
    public void createSignaturesFail() {

    }

    @Override
    public void setDefaultSignaturesSuccess() {

    }

    @Override
    public void setDefaultSignaturesFail() {

    }

    @Override
    public void editSignaturesSuccess() {

    }

    @Override
    public void editSignaturesFail() {

    }

    @Override
    public void getSignaturesSuccess(List<Signature> data, MISAWSFileManagementOptionSignatureDto optionSignatureDto) {

    }

    @Override
    public void getSignaturesFail() {
        // Shows the default error toast and hides the host fragment's loading view if there is
        // one.
        MISACommon.showToastError(getContext(), getString(R.string.err_default));
        if (fragment != null) {
            fragment.hideLoadding();
        }
    }

    @Override
    public void getDeviceInfoSuccess(MISAWSSignCoreDeviceRes deviceRes) {

    }

    @Override
    public void showAccountNotPermission(SignDocumentFragment.ICallBackConnectRS... connectRS) {

    }

    @Override
    public void uploadFileSuccess(List<MISAWSFileManagementUploadFileRes> files) {

    }

    @Override
    public void uploadFileFail(String exception) {

    }

    @Override
    public void getLocationSuccess(String message) {

    }

    @Override
    public void onFail() {

    }

    @Override
    public void showSignatureInvalid() {

    }

    @Override
    public void showCertificateRevocation() {

    }

    @Override
    public void getCertificateSuccess(List<Certificate> data) {

    }

    @Override
    public void getCertificateFail() {

    }

    @Override
    public void calculateHashSuccess(MISAWSSignCoreCalculateStandardRes response) {

    }

    @Override
    public void uploadPositionInDocumentSuccess(MISAWSSignManagementSaveDocumentResponse response, SignDocumentFragment.ICallbackUploadtDocument data) {

    }

    @Override
    public void showPopupConnectRemoteSigning(SignDocumentFragment.ICallBackConnectRS... connectRS) {

    }

    @Override
    public void getConnectSignSuccess(String errorMessage) {
    }


    @Override
    public void acceptApprovalSuccess(String errorMessage) {

    }

    @Override
    public void rejectRequestSuccess(int requestStatus, String comment) {

    }

    @Override
    public void rejectRequestFail() {
    }

    @Override
    public void getDigitalSignatureSuccess(List<Certificate> data) {
    }

    /**
     * Must be called before the dialog is set up, because setupDialog reads this list through
     * initAdapter.
     */
    public void setSignatureListItem(List<Signature> signatures) {
        this.signatures = signatures;
    }

    /**
     * Sets the receiver of selections and edit results; without it, taps are not passed on.
     */
    public void setiCallbackChooseSignature(ICallbackChooseSignature callback) {
        this.callback = callback;
    }

    @Override
    public void setupDialog(@NonNull @NotNull Dialog dialog, int style) {
        // Order matters: the views are found before initAdapter, the adapter exists before
        // bindData, and listeners come last. The presenter is built in its own try, so a failure
        // there still lets the list bind and the buttons get listeners.
        super.setupDialog(dialog, style);
        try {

            @SuppressLint("RestrictedApi")
            View view = View.inflate(getContext(), R.layout.bottomsheet_select_signature, null);
            dialog.setContentView(view);

            recyclerView = view.findViewById(R.id.rvListItem);
            closeButton = view.findViewById(R.id.ivClose);
            emptyText = view.findViewById(R.id.tvEmptyText);
            createSignatureButton = view.findViewById(R.id.btnCreateSignature);
            this.initAdapter();

            try {
                presenter = new SignerPresenter(this);

            } catch (Exception e) {
                MISACommon.handleException(e," initPresenter");
            }
            this.bindData();
            try {

                closeButton.setOnClickListener((View v) -> {
                    dismiss();
                });
                createSignatureButton.setOnClickListener((View v) -> {
                    // ADD mode needs no signature, so no varargs are passed.
                    gotoEditSignature(CommonEnum.EditMode.ADD);

                });
            } catch (Exception e) {
                MISACommon.handleException(e,"BottomSheetChooseDigitalSignature initListener");
            }

        } catch (Exception e) {
            MISACommon.handleException(e," setupDialog");
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with an OK result and non-null data is handled.
        if (resultCode == Activity.RESULT_OK && requestCode == 100 && data != null) {
            Bundle bundle = data.getExtras();
            // The signature comes from MISACache under the key gotoEditSignature writes, not from
            // the intent; the mode comes from the result extras.
            signatureSelected = new Gson().fromJson(MISACache.getInstance().getString(MISAConstant.KEY_SENT_SIGNATURE_SELECTED),Signature.class);
            editMode = bundle.getInt(MISAConstant.KEY_SENT_SIGNATURE_MODE);
            // The callback fires only when it, the list and the parsed signature are all present.
            if (callback != null && signatures != null && signatureSelected != null) {
                callback.onUpdateSignature(signatures, signatureSelected, editMode);
            }
        }
    }

    @NonNull
    @NotNull
    @Override
    public Dialog onCreateDialog(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {

        // On show, the bottom sheet's design_bottom_sheet container is stretched to full height by
        // MISACommon.setupFullHeight.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog.
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                MISACommon.setupFullHeight(getContext(),bottomSheet);
            }
        });
        return dialog;
    }
    /**
     * set chu ky duoc chon
     */
    public void setSignatureSelected(Signature signatureSelectedJson) {
        this.signatureSelected = signatureSelectedJson;
    }

    /**
     * set chu ky duoc chon
     */
    public void setSignatureSelected(String signatureSelectedJson) {
        if (signatureSelectedJson != null) {
            this.signatureSelected = new Gson().fromJson(signatureSelectedJson, Signature.class);
        }
    }

}
