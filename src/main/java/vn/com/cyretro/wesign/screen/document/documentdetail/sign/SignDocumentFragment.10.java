package vn.com.cyretro.wesign.screen.document.documentdetail.sign;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import unnamed.ConnectRsCallbackAdapter;
import unnamed.SignFailUiRunnable;
import unnamed.SignatureTooltipCallback;
import unnamed.SignatureTooltipTask;

import vn.com.cyretro.sdk.model.MISAWSFileManagementFileAndSignatureDto;
import vn.com.cyretro.sdk.model.MISAWSFileManagementOpenDocumentRes;
import vn.com.cyretro.sdk.model.MISAWSFileManagementPositionSignatureDto;
import vn.com.cyretro.sdk.model.MISAWSSignManagementEnvelopeRejectDto;
import vn.com.cyretro.sdk.model.MISAWSSignManagementSaveDocumentResponse;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.base.fragment.BaseListFragment;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACache;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.common.MISAConstant;
import vn.com.cyretro.wesign.customview.CustomSignatureView;
import vn.com.cyretro.wesign.customview.CustomTexView;
import vn.com.cyretro.wesign.event.EventBackToMain;
import vn.com.cyretro.wesign.event.EventVerifyPedingRequestSign;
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
import vn.com.cyretro.wesign.screen.verifysigndocument.BottomSheetVerifySignDocument;

public class SignDocumentFragment extends BaseListFragment<SignerReq, SignerPresenter>
        implements BottomSheetClickSignature.ICallback, ISignerView,
        View.OnClickListener, BottomSheetVerifySignDocument.ICallback {

    public static String KEY_PATH = "uri";

    @BindView(R.id.ctvNext)
    public CustomTexView ctvNext;

    @BindView(R.id.ctvPositionSignature)
    public CustomTexView ctvPositionSignature;

    @BindView(R.id.rlContent)
    public RelativeLayout llContent;

    public ICallbackActivity callbackActivity;

    public MISAWSSignManagementSaveDocumentResponse saveDocumentResponse;

    public List<Signature> signatures; // Danh sách chữ ký

    public int signatureType; // Kiểu ký

    public Context context;

    public boolean isSignAll; // Ky het

    public View currentView; // View chu ky

    public boolean isSigningInProgress;

    public Signature digitalSignature;
    public Signature electronicSignature;

    public ArrayList<IBaseItem> items = new ArrayList<>();

    public EventVerifyPedingRequestSign verifyPendingEvent; // save request after pause

    public List<Certificate> certificates;

    /**
     * Index into items of the file being shown.
     */
    public int currentFileIndex = 0;

    /**
     * Position cursor for Next and the arrows. It ranges from 0 to the size of positionSignatures,
     * where size means one past the end.
     */
    public int attachIndex = 0;

    public boolean autoCreateSignature = true;
    public ICallbackStep callbackStep;

    public boolean isAllSigned;
    public boolean isPageChanging;

    public GestureDetector gestureDetector;

    public interface SignAllCallback {
        void onResult(boolean isSuccess);
    }

    public boolean isDocumentLocked = false;

    public String currentFilter = "";

    public ViewTooltip tooltip;

    public boolean isClickIgnored = false;
    /**
     * Time of the last accepted click on the elapsedRealtime clock, used by the 700 ms debounce.
     */
    public long lastClickTime = 0L;

    public int documentType;

    public ArrayList<PositionSignature> positionSignatures = new ArrayList<>();
    public MISAWSFileManagementOpenDocumentRes openDocumentRes;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The positions come from openDocumentRes, so it has to be set before onCreate runs. A
            // null or empty file list leaves positionSignatures empty.
            if (openDocumentRes != null && openDocumentRes.getListFile() != null && openDocumentRes.getListFile().size() > 0) {
                Gson gson = new Gson();
                for (MISAWSFileManagementFileAndSignatureDto misawsFileManagementFileAndSignatureDto : openDocumentRes.getListFile()) {
                    if (misawsFileManagementFileAndSignatureDto.getListPositionSignature() != null) {
                        for (MISAWSFileManagementPositionSignatureDto misawsFileManagementPositionSignatureDto : misawsFileManagementFileAndSignatureDto.getListPositionSignature()) {
                            // A Gson round trip copies the DTO into PositionSignature by matching
                            // JSON field names.
                            PositionSignature positionSignature = gson.fromJson(gson.toJson(misawsFileManagementPositionSignatureDto), PositionSignature.class);
                            if (misawsFileManagementPositionSignatureDto.getStatus() != null) {
                                // Only the Singned status marks a position as done. A null status
                                // leaves it unsigned.
                                if (misawsFileManagementPositionSignatureDto.getStatus() == CommonEnum.PositionStatus.Singned.getValue()) {
                                    positionSignature.setSignSucess(true);
                                }
                            }
                            positionSignatures.add(positionSignature);
                            // Overwritten on every position, so it ends as the participant id of
                            // the last position in the last file.
                            currentFilter = misawsFileManagementPositionSignatureDto.getParticipantInfoId().toString();
                        }
                    }
                }
            }
            if (callbackActivity != null) {
                // With no positions there is nothing to step through, so Next is hidden.
                if (positionSignatures == null || positionSignatures.size() == 0) {
                    callbackActivity.showButtonNext(false);
                }
            }
        } catch (JsonSyntaxException e) {
            MISACommon.handleException(e, "SignDocumentFragment onCreate");
        }
    }

    public static class SingleTapListener extends GestureDetector.SimpleOnGestureListener {

        public SingleTapListener() {
        }
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Xử lý sự kiện single tap ở đây
            return true;
        }
    }


    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.ctvNext, R.id.ctvFlashSignature, R.id.ctvMainSignature, R.id.ctvMainSignatureDigital,
            R.id.tvApproval, R.id.ivArrowUp, R.id.ivArrowDown})
    @Override
    public void onClick(View view) {
        // One 700 ms debounce is shared by all bound buttons. elapsedRealtime keeps it unaffected
        // by clock changes. A press inside the window on any button is dropped.
        if (SystemClock.elapsedRealtime() - lastClickTime < 700) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        switch (view.getId()) {
            case R.id.ctvNext:
                try {
                    boolean isTooltipDisplayed = MISACache.getInstance().getBoolean(MISAConstant.KEY_IS_SHOW_FIRST_HELP_PRESS_SIGNATURE);

                    // && binds tighter than ||. The tooltip shows either when nothing is signed
                    // and there is exactly one position, or when the help was never shown and the
                    // first position is unsigned.
                    if (this.countCompletedSignatures() == 0 && positionSignatures.size() == 1 || (!isTooltipDisplayed && !positionSignatures.get(0).isSigned())) {
                        if (positionSignatures.get(0).getViewSignature() != null) {
                            CustomSignatureView view1 = (CustomSignatureView) positionSignatures.get(0).getViewSignature();
                            String messageNotify = context.getResources().getString(R.string.press_here_to_sign);
                            if (view1.getSignatureTypeSelect() == CommonEnum.SignatureType.TEXT.getValue()) {
                                messageNotify = context.getResources().getString(R.string.press_enter_text);
                            } else if (view1.getSignatureTypeSelect() == CommonEnum.SignatureType.ATTACH.getValue()) {
                                messageNotify = context.getResources().getString(R.string.press_attachment);
                            }

                            ViewTooltip.ListenerDisplay lisenerDisplay = new SignatureTooltipCallback(this, view1);
                            tooltip = MISACommon.showTooltipBubble(getContext(), view1, messageNotify, ViewTooltip.Position.TOP, lisenerDisplay);
                            MISACache.getInstance().putBoolean(MISAConstant.KEY_IS_SHOW_FIRST_HELP_PRESS_SIGNATURE, true);
                            // The press that shows the help does not also move. The cache flag set
                            // above keeps the second branch from firing again.
                            return; // chỉ hiện 1 lần
                        }
                    }

                    // lấy tiếp số vị trid
                    if (countCompletedSignatures() < positionSignatures.size()) {
                        if (attachIndex <= positionSignatures.size()) {
                            boolean isShowCurrentIndex = false;
                            for (PositionSignature item : positionSignatures) {
                                // Pick the first unsigned position that has a type. Check boxes
                                // and radio buttons are never targets of Next.
                                if (!item.isSigned() && item.getTypeSignature() != null && item.getTypeSignature() != CommonEnum.SignatureType.CHECK_BOX.getValue()
                                        && item.getTypeSignature() != CommonEnum.SignatureType.RADIO_BUTTON.getValue()) {
                                    isShowCurrentIndex = true;
                                    // indexOf matches with equals, so this is the index of the
                                    // first element equal to the item.
                                    this.attachIndex = positionSignatures.indexOf(item);
                                    break;
                                }
                            }

                            // If the index is one past the end, for example after the down arrow,
                            // it restarts at the first position.
                            if (this.attachIndex == positionSignatures.size()) {
                                this.attachIndex = 0;
                            }

                            if (positionSignatures != null) {
                                for (PositionSignature item : positionSignatures) {
                                    if (attachIndex == positionSignatures.indexOf(item)) {
                                        // check xem có thay đổi trang không
                                        if (items.get(currentFileIndex) instanceof UploadFileRes) {
                                            UploadFileRes itemChange = (UploadFileRes) items.get(currentFileIndex);
                                            if (!item.getFileInfoId().equals(itemChange.getId().toString())) {
                                                for (IBaseItem iBaseItem : items) {
                                                    if (iBaseItem instanceof UploadFileRes) {
                                                        UploadFileRes change = (UploadFileRes) iBaseItem;
                                                        if (change.getId().toString().equals(item.getFileInfoId())) {
                                                            // bind lên view
                                                            bindPdfPage(items.indexOf(change), true);
                                                            llContent.removeAllViews();
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                        // The counter is 1-based. Index 0 of 5 reads "1/5 ...",
                                        // lower-cased.
                                        ctvPositionSignature.setText(String.format("%s/%s %s", attachIndex + 1, positionSignatures.size(), getContext().getString(R.string.signature)).toLowerCase());
                                        // The button reads "complete" only when every position
                                        // counts as done.
                                        if (countCompletedSignatures() == positionSignatures.size()) {
                                            ctvNext.setText(getContext().getString(R.string.complete));
                                        } else {
                                            ctvNext.setText(getContext().getString(R.string.next));
                                        }

                                        // Marks that Next has already placed attachIndex on a
                                        // shown position. The down arrow reads this flag.
                                        isDocumentLocked = true; // khi di chuyển bị set = false
                                        int pageCurrent = 0;
                                        if (item.getPage() != null) {
                                            pageCurrent = item.getPage();
                                        }

                                        // Signature views are checked for the page before that
                                        // page is shown.
                                        checkShowSignature(pageCurrent, currentFileIndex);

                                        showPage(pageCurrent);
                                        // The tooltip task runs on the main looper 500 ms after
                                        // showPage was called, not at once.
                                        new Handler(Looper.getMainLooper()).postDelayed(new SignatureTooltipTask(this, isShowCurrentIndex, item), 500);
                                        break;
                                    }
                                }
                            }
                        }
                    } else {
                        // Every position is done, so the flag is set before signing of the
                        // document begins.
                        isAllSigned = true;
                        this.executeBeforeSignDocument();
                    }
                } catch (Exception e) {
                    MISACommon.handleException(e, "SignDocumentFragment actionNext");
                }
                break;
            case R.id.ctvFlashSignature:
                signatureType = CommonEnum.SignatureType.FLASHSIGNATURE.getValue();

                // The electronic signature is set up before either branch. This way both the
                // creation flow and checkSignatureList see the flash type and no digital
                // requirement.
                this.electronicSignature.setRequiredDigitalSignature(false);
                this.electronicSignature.setSignatureTypeSelect(CommonEnum.SignatureType.FLASHSIGNATURE.getValue());
                this.electronicSignature.setTypeSignature(CommonEnum.SignatureType.FLASHSIGNATURE.getValue());


                if (autoCreateSignature) {
                    // chua chu ky
                    if (signatures != null && signatures.size() == 0) {
                        gotoCreateSignature();
                        break;
                    }
                }
                this.checkSignatureList();
                break;
            case R.id.ctvMainSignature:
                signatureType = CommonEnum.SignatureType.MAINSIGNATURE.getValue();

                this.electronicSignature.setSignatureTypeSelect(CommonEnum.SignatureType.MAINSIGNATURE.getValue());
                this.electronicSignature.setRequiredDigitalSignature(false);

                this.electronicSignature.setTypeSignature(CommonEnum.SignatureType.MAINSIGNATURE.getValue());

                // Same rule as for the flash signature: open creation only when the loaded list is
                // empty.
                if (autoCreateSignature) {
                    // chua chu ky
                    if (signatures != null && signatures.size() == 0) {
                        gotoCreateSignature();
                        break;
                    }
                }
                this.checkSignatureList();
                break;
            case R.id.ctvMainSignatureDigital:
                try {
                    signatureType = CommonEnum.SignatureType.DIGITAL_SIGNATURE.getValue();

                    // Without a digital signature the remote-signing connection is checked first,
                    // behind a loading dialog. The adapter handles the result. Otherwise the
                    // existing one is changed.
                    if (digitalSignature == null) {
                        this.showDiloagLoading();
                        this.presenter.checkConnectRemoteSigning(new ConnectRsCallbackAdapter(this));
                    } else {
                        changeDigitalSignature();
                    }
                } catch (Exception e) {
                    MISACommon.handleException(e,"SignDocumentFragment onClick");
                }
                break;
            case R.id.tvApproval:
                acceptApproval();
                break;
            // Up arrow treats attachIndex as one past the position on screen, because the down
            // arrow advances it after showing a position. It shows attachIndex - 1 and then steps
            // back. For example, with attachIndex 2 it shows index 1, labels it "2/N", and leaves
            // attachIndex at 1. At 0 nothing happens.
            case R.id.ivArrowUp:
                try {
                    if (attachIndex > 0) {
                        // When attachIndex sits at size, pull it back one first. With 3 positions
                        // and attachIndex 3 it becomes 2, so index 1 is shown rather than the last
                        // one again.
                        if (attachIndex == positionSignatures.size()) {
                            attachIndex -= 1;
                        }
                        if (positionSignatures != null) {
                            for (PositionSignature item : positionSignatures) {
                                if (attachIndex - 1 == positionSignatures.indexOf(item)) {
                                    // check xem có thay đổi trang không
                                    if (items.get(currentFileIndex) instanceof UploadFileRes) {
                                        UploadFileRes itemChange = (UploadFileRes) items.get(currentFileIndex);
                                        if (!item.getFileInfoId().equals(itemChange.getId().toString())) {
                                            for (IBaseItem iBaseItem : items) {
                                                if (iBaseItem instanceof UploadFileRes) {
                                                    UploadFileRes change = (UploadFileRes) iBaseItem;
                                                    if (change.getId().toString().equals(item.getFileInfoId())) {
                                                        // bind lên view
                                                        bindPdfPage(items.indexOf(change), true);
                                                        llContent.removeAllViews();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // This uses attachIndex without +1 on purpose. The position
                                    // shown is attachIndex - 1, so this is already its 1-based
                                    // number.
                                    ctvPositionSignature.setText(String.format("%s/%s %s", attachIndex, positionSignatures.size(), getContext().getString(R.string.signature)).toLowerCase());
                                    int pageCurrent = 0;
                                    if (item.getPage() != null) {
                                        pageCurrent = item.getPage();
                                    }

                                    checkShowSignature(pageCurrent, currentFileIndex);

                                    showPage(pageCurrent);
                                    if (attachIndex > 0) {
                                        attachIndex = attachIndex - 1;
                                    }
                                    break;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    MISACommon.handleException(e, "SignDocumentFragment gotoBackPosition");
                }
                break;
            case R.id.ivArrowDown:
                try {
                    if (countCompletedSignatures() == 0 && positionSignatures.size() == 1) {
                        if (positionSignatures.get(0).getViewSignature() != null) {
                            MISACommon.showTooltip(getContext(), positionSignatures.get(0).getViewSignature(), context.getResources().getString(R.string.press_here_to_sign), Gravity.TOP, false);
                            return;
                        }
                    }
                    if (attachIndex <= positionSignatures.size()) {
                        if (attachIndex <= positionSignatures.size()) {
                            // After Next the shown position is attachIndex itself, and
                            // isDocumentLocked is true. At index 0 that position is counted as
                            // seen, so down starts at 1 instead of showing 0 again.
                            if (isDocumentLocked && attachIndex == 0) {
                                attachIndex++;
                            }

                            // Wrap from one past the end back to the first position.
                            if (attachIndex == positionSignatures.size()) {
                                attachIndex = 0;
                            }

                            if (positionSignatures != null) {
                                for (PositionSignature item : positionSignatures) {
                                    if (attachIndex == positionSignatures.indexOf(item)) {
                                        // check xem có thay đổi trang không
                                        if (items.get(currentFileIndex) instanceof UploadFileRes) {
                                            UploadFileRes itemChange = (UploadFileRes) items.get(currentFileIndex);
                                            if (!item.getFileInfoId().equals(itemChange.getId().toString())) {
                                                for (IBaseItem iBaseItem : items) {
                                                    UploadFileRes change = (UploadFileRes) iBaseItem;
                                                    if (change.getId().toString().equals(item.getFileInfoId())) {
                                                        // bind lên view
                                                        bindPdfPage(items.indexOf(change), true);
                                                        llContent.removeAllViews();
                                                    }
                                                }
                                            }
                                        }
                                        ctvPositionSignature.setText(String.format("%s/%s %s", attachIndex + 1, positionSignatures.size(), getContext().getString(R.string.signature)).toLowerCase());
                                        if (countCompletedSignatures() == positionSignatures.size()) {
                                            ctvNext.setText(getContext().getString(R.string.complete));
                                        } else {
                                            ctvNext.setText(getContext().getString(R.string.next));
                                        }
                                        isDocumentLocked = true; // khi di chuyển bị set = false
                                        int pageCurrent = 0;
                                        if (item.getPage() != null) {
                                            pageCurrent = item.getPage();
                                        }
                                        checkShowSignature(pageCurrent, currentFileIndex);
                                        showPage(pageCurrent);
                                        // Advance past the shown position, but clamp to the last
                                        // index. With 3 positions, showing index 2 gives 3, which
                                        // is clamped back to 2, so repeated presses stay on the
                                        // last one.
                                        if (attachIndex < positionSignatures.size()) {
                                            attachIndex = attachIndex + 1;
                                        }
                                        if (attachIndex == positionSignatures.size()) {
                                            attachIndex = positionSignatures.size() - 1;
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    MISACommon.handleException(e, "SignDocumentFragment gotoNextPositionSignature");
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventVerifyRequest(EventVerifyPedingRequestSign event) {
        if (event != null) {
            try {
                this.handlePendingRequestEvent(event);
                // The event is handled at once. If the fragment is not resumed and the status is
                // FAILED or TIMEOUT, it is also kept and handled again in onResume.
                if (!isResumed()) {
                    if (event.getStatus().equals(CommonEnum.VerifyPedingRequsetStatus.FAILED) || event.getStatus().equals(CommonEnum.VerifyPedingRequsetStatus.TIMEOUT)) {
                        verifyPendingEvent = event;
                    }
                }
            } catch (Exception e) {
                MISACommon.handleException(e, "ViewDocFragment  onEventbackToMain");
            }
        }
    }

    @Override
    public void onFail() {
        try {

            if (getActivity() != null) {
                // UI work goes through runOnUiThread and is skipped when detached. The step is
                // decremented either way.
                getActivity().runOnUiThread(new SignFailUiRunnable(this));
            }
            if (callbackStep != null) {
                callbackStep.minusStep();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " sentDocumentSuccess");
        }
    }

    @Override
    public void onFailErrorCode(String errorCode) {
        ISignerView.super.onFailErrorCode(errorCode);
        try {
            hideDialogLoading();
            // Both certificate codes show the same invalid-certificate message. Any other code
            // shows the default error.
            if (errorCode.equals(CommonEnum.WeSignCode.RSCertIsNotValid.getValue())) {
                MISACommon.showToastError(getContext(), getString(R.string.invalid_cert));
            } else if (errorCode.equals(CommonEnum.WeSignCode.RSCertIsRevoked.getValue())) {
                MISACommon.showToastError(getContext(), getString(R.string.invalid_cert));
            } else {
                MISACommon.showToastError(getContext(), getString(R.string.err_default));
            }

            if (callbackStep != null) {
                callbackStep.minusStep();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " sentDocumentSuccess");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull @NotNull String[] permissions,
                                           @NonNull @NotNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            // Both arrays are read at [0] and [1], so two permissions must be requested together.
            // An empty result throws and ends in the catch below.
            if (grantResults[0] == PackageManager.PERMISSION_DENIED
                    && (permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    || permissions[0].equals(Manifest.permission.READ_EXTERNAL_STORAGE))) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[0])
                        || ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[1])) {
                    showLocationPermissionDialog();
                } else {
                    showPermissionAlert();
                }
            } else {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                        grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    // Request code 1011 opens the add-document sheet when both are granted. Any
                    // other code with both granted shows the location dialog.
                    if (requestCode == 1011) {
                        showAddDocumentBottomSheet();
                    } else {
                        showLocationPermissionDialog();
                    }
                } else if (permissions[0].equals(Manifest.permission.ACCESS_COARSE_LOCATION)
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && requestCode == 1000) {
                    getLocationUser();
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "SignDocumentFragment  onRequestPermissionsResult");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replay the event kept while paused, once. Clearing it keeps later resumes from repeating
        // it.
        if (verifyPendingEvent != null) {
            this.handlePendingRequestEvent(verifyPendingEvent);
            verifyPendingEvent = null;
        }
    }

    // từ chối ký
    public void rejectRequest(MISAWSSignManagementEnvelopeRejectDto misawsSignManagementEnvelopeRejectDto, int typeReject) {
        try {
            showDiloagLoading();
            presenter.rejectRequest(misawsSignManagementEnvelopeRejectDto, typeReject);
        } catch (Exception e) {
            MISACommon.handleException(e, "SignDocumentFragment rejectSign");
        }
    }

    @Override
    public void rejectRequestFail() {
        hideDialogLoading();
        MISACommon.showToastError(context, getContext().getString(R.string.err_default));
    }

    @Override
    public void rejectRequestSuccess(int typeReject, String comment) {
        try {
            hideDialogLoading();
            // Unknown reject types fall back to the reject-sign success type.
            int successType = CommonEnum.SuccessType.rejectSignSucces.getValue();
            if (typeReject == CommonEnum.TypeReject.REJECT_COORDINATOR.getValue()) {
                successType = CommonEnum.SuccessType.reject_coordinator_success.getValue();
            } else if (typeReject == CommonEnum.TypeReject.REJECT_APPROVAL.getValue()) {
                successType = CommonEnum.SuccessType.reject_approval_success.getValue();
            } else if (typeReject == CommonEnum.TypeReject.REJECT_SIGN.getValue()) {
                successType = CommonEnum.SuccessType.rejectSignSucces.getValue();
            }
            // The success event is posted before the activity finishes with RESULT_OK.
            EventBus.getDefault().post(new EventBackToMain("Docs", successType, ""));
            if (getActivity() != null) {
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "SignDocumentFragment rejectRequestSuccess");
        }
    }

    public void setCertificateList(List<Certificate> certificates) {
        this.certificates = certificates;
    }

    public void setCertificateListInCache(List<Certificate> list) {
        try {
            // A null list leaves the cached value as it was. The list is stored as JSON.
            if (list != null) {
                String data = new Gson().toJson(list);
                MISACache.getInstance().putString(MISAConstant.KEY_CACHE_DIGITAL_SIGNATURE_LIST, data);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "SignDocumentFragment setCertificateList");
        }
    }

    public void setDocumentFiles(ArrayList<UploadFileRes> itemList) {
        // Replaces the whole item list; it does not append.
        items = buildItemList(itemList);
    }

    public void setSignAllPosition(boolean isSignAll) {
        try {
            // gen signature cho tất cả ảnh chưa set
            if (digitalSignature == null) {
                selectDigitalCertificate(certificates);
            }

            // Still none while the document needs a digital signature. If signing is already in
            // progress, prepare it and fill all positions whatever the result. Otherwise check the
            // remote-signing connection first, and its callback continues.
            if (digitalSignature == null && isHasDigitalSignature()) {
                if (isSigningInProgress) {
                    prepareDigitalSignature(new SignAllCallback() {
                        @Override
                        public void onResult(boolean isSuccess) {
                            fillSignatureAfterSignAll(isSignAll);
                        }
                    });
                } else {
                    this.showDiloagLoading();
                    presenter.checkConnectRemoteSigning(new SignAllRemoteSigningCallback(this, isSignAll));
                }
            } else {
                // No digital signature is needed, or one is already set, so fill directly.
                this.fillSignatureAfterSignAll(isSignAll);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "SignDocumentFragment setSignAllPosition");
        }
    }

}
