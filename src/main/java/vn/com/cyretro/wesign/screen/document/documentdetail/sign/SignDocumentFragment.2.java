package vn.com.cyretro.wesign.screen.document.documentdetail.sign;

import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import unnamed.SignatureViewUpdateTask;
import unnamed.RemoteSigningCallback;
import unnamed.ShowSignatureRunnable;
import unnamed.SignatureClickAction;
import unnamed.RemoteLoginCallback;
import vn.com.cyretro.sdk.model.MISAWSFileManagementOptionSignatureDto;
import vn.com.cyretro.sdk.model.MISAWSFileManagementUploadFileRes;
import vn.com.cyretro.sdk.model.MISAWSSignCoreOptionSignaturePropertySize;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.base.fragment.BaseListFragment;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACache;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.customview.CustomSignatureView;
import vn.com.cyretro.wesign.customview.zoomview.ZoomLayout;
import vn.com.cyretro.wesign.event.EventBackToMain;
import vn.com.cyretro.wesign.network.param.docs.PositionSignature;
import vn.com.cyretro.wesign.network.param.docs.UploadFileRes;
import vn.com.cyretro.wesign.network.request.PathService;
import vn.com.cyretro.wesign.network.response.Certificate;
import vn.com.cyretro.wesign.network.response.Document.SignerReq;
import vn.com.cyretro.wesign.network.response.signatures.Signature;
import vn.com.cyretro.wesign.screen.document.documentdetail.BottomSheetClickSignature;
import vn.com.cyretro.wesign.screen.document.documentdetail.ISignerView;
import vn.com.cyretro.wesign.screen.document.documentdetail.SignerPresenter;
import vn.com.cyretro.wesign.screen.verifysigndocument.BottomSheetVerifySignDocument;

public class SignDocumentFragment extends BaseListFragment<SignerReq, SignerPresenter> implements
        BottomSheetClickSignature.ICallback, ISignerView, View.OnClickListener, BottomSheetVerifySignDocument.ICallback {
    @BindView(R.id.rlContent)
    public RelativeLayout llContent;
    @BindView(R.id.ivPagePdf)
    public ImageView ivPagePdf;
    @BindView(R.id.zlDocument)
    public ZoomLayout zlDocument;
    public ArrayList<IBaseItem> items = new ArrayList<>();
    public int docHeight;
    public int docWidth;
    public String currentFileName = "";
    public File documentFile;               // file document
    public int heightReducePercent = 0;
    public ICallbackActivity callbackActivity;    // callback activity
    /**
     * This is 1-based, and pdfium calls pass currentPage - 1.
     */
    public int currentPage = 1;             // trang hiện tại của document
    public int pageCount = 0;            // Tổng số trang của document
    public int currentFileIndex = 0;            // index của file signature
    public int attachIndex = 0;            // index của file signature
    public List<Certificate> certificates;
    public Certificate selectedCertificate;
    public ArrayList<PositionSignature> positionSignatures = new ArrayList<PositionSignature>();
    public ParcelFileDescriptor fileDescriptor; // file description
    public PdfiumCore pdfiumCore;
    public PdfDocument pdfDocument; // pdf document
    public String documentId;
    public String documentPath;
    public boolean isSignAll;
    /**
     * Null means the list is not loaded yet, and empty means it is loaded with no signatures.
     */
    public List<Signature> signatures;
    public Timer timer;
    public View currentView;
    public Context context;
    public boolean autoCreateSignature = true;
    public Signature electronicSignature;
    public Signature digitalSignature;
    public boolean isLoadingSignatures;
    public int lastPositionX;
    public int lastPositionY;
    public MISAWSFileManagementOptionSignatureDto signatureOption;
    public boolean approveDocumentMode = false;
    public boolean isDocumentLocked = false;
    public boolean hideNextButton = false;
    public boolean viewAttachmentFile = false;
    public boolean isSignatureClicked = false;
    public boolean isSigningInProgress;
    public boolean isConnectedRemoteSigning;
    public final CommonEnum.SignType signType;
    public int signatureType;

    /**
     * Outcome of a remote signing connection check or login.
     */
    public interface ICallBackConnectRS {
        void checkConnectedSuccess();
        void connectSuccess(List<Certificate> certificates, String message);
        void onFail();
    }

    public static void calculatorSizeViewSignature(SignDocumentFragment fragment, CustomSignatureView customSignatureView, int index) {
        // Converts the signature view's on-screen size to page units on page currentPage - 1,
        // using the zoom child's translation and the real zoom. The outer content gives the
        // position size, and the signature image gives the image size.
        try {
            int[] sizePage = fragment.pdfiumCore.convertSizeOnScreenToPage(fragment.pdfDocument, fragment.currentPage - 1, fragment.ivPagePdf,
                    (int) (fragment.zlDocument.getChildAt(0).getTranslationX()),
                    (int) (fragment.zlDocument.getChildAt(0).getTranslationY()), 0, customSignatureView.rlContentViewSign, fragment.zlDocument.getRealZoom());
            if (sizePage != null && sizePage.length > 0) {
                fragment.positionSignatures.get(index).setWidth(sizePage[0]);
                fragment.positionSignatures.get(index).setHeight(sizePage[1]);
            }
            int[] sizeLogo = fragment.pdfiumCore.convertSizeOnScreenToPage(fragment.pdfDocument, fragment.currentPage - 1, fragment.ivPagePdf,
                    (int) (fragment.zlDocument.getChildAt(0).getTranslationX()),
                    (int) (fragment.zlDocument.getChildAt(0).getTranslationY()), 0, customSignatureView.ivSign, fragment.zlDocument.getRealZoom());
            fragment.positionSignatures.get(index).setSignatureImageSize(new MISAWSSignCoreOptionSignaturePropertySize().width(sizeLogo[0]).height(sizeLogo[1]));
        } catch (Exception e) {
            MISACommon.handleException(e, "SignDocumentFragment calculatorSizeViewSignature");
        }
    }

    public static int getHeightReducePercent(SignDocumentFragment fragment) {
        return fragment.heightReducePercent;
    }

    public static Timer getTimer(SignDocumentFragment fragment) {
        return fragment.timer;
    }

    /**
     * Returns the timer it was given, so it can be used inline.
     */
    public static Timer setTimer(SignDocumentFragment fragment, Timer timer) {
        fragment.timer = timer;
        return timer;
    }

    public static int getLastPositionX(SignDocumentFragment fragment) {
        return fragment.lastPositionX;
    }

    public static int setLastPositionX(SignDocumentFragment fragment, int lastPositionX) {
        fragment.lastPositionX = lastPositionX;
        return lastPositionX;
    }

    public static int getLastPositionY(SignDocumentFragment fragment) {
        return fragment.lastPositionY;
    }

    public static int setLastPositionY(SignDocumentFragment fragment, int lastPositionY) {
        fragment.lastPositionY = lastPositionY;
        return lastPositionY;
    }

    public static void calculatorPositionNew(SignDocumentFragment fragment, CustomSignatureView customSignatureView, int index) {
        try {
            RelativeLayout.LayoutParams outRect = (RelativeLayout.LayoutParams) customSignatureView.getLayoutParams();
            int[] viewLocation = new int[2];
            customSignatureView.rlContentViewSign.getLocationOnScreen(viewLocation);
            int[] parentLayout = new int[2];
            fragment.llContent.getLocationOnScreen(parentLayout);
            // Rebuilds the view's origin in unzoomed layout units: the parent's screen position
            // and the zoom child's translation are divided by the real zoom, and the view's margin
            // is added. For example, parent x 40, zoom 2, leftMargin 30 and translationX -60 give
            // 20 + 30 + 30 = 80.
            viewLocation[0] =  (int) (parentLayout[0] / fragment.zlDocument.getRealZoom() + outRect.leftMargin - (fragment.zlDocument.getChildAt(0).getTranslationX() / fragment.zlDocument.getRealZoom()));
            viewLocation[1] =  (int) (parentLayout[1] / fragment.zlDocument.getRealZoom() + outRect.topMargin - (fragment.zlDocument.getChildAt(0).getTranslationY() / fragment.zlDocument.getRealZoom()));
            ViewGroup.MarginLayoutParams currentViewLayoutParams;
            // Both branches yield MarginLayoutParams, so only the margins are read, whichever
            // parent layout the content sits in.
            if (customSignatureView.rlContentViewSign.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                currentViewLayoutParams = (RelativeLayout.LayoutParams) customSignatureView.rlContentViewSign.getLayoutParams();
            } else {
                currentViewLayoutParams = (LinearLayout.LayoutParams) customSignatureView.rlContentViewSign.getLayoutParams();
            }
            // x,y view ở vị trí đầu tiên
            PointF pointLeft = fragment.pdfiumCore.convertPositionOnScreentoPage(fragment.pdfDocument, fragment.currentPage - 1, fragment.ivPagePdf, (int) (Math.abs(fragment.zlDocument.getChildAt(0).getTranslationX())), (int) (Math.abs(fragment.zlDocument.getChildAt(0).getTranslationY())), fragment.zlDocument.getRealZoom(), 0, viewLocation[0] + currentViewLayoutParams.leftMargin, customSignatureView.expandedAppointSigner.getHeight() - currentViewLayoutParams.bottomMargin + viewLocation[1]);

            // Text positions are stored 4 page units further left and 4 lower than other types.
            // For example, a point of (100.7, 50.2) is stored as (96, 54) for text and (100, 50)
            // otherwise. The int cast truncates toward zero.
            if (customSignatureView.getSignatureTypeSelect() == CommonEnum.SignatureType.TEXT.getValue()) {
                fragment.positionSignatures.get(index).setPositionX((int) pointLeft.x - 4);
                fragment.positionSignatures.get(index).setPositionY((int) pointLeft.y + 4);
            } else {
                fragment.positionSignatures.get(index).setPositionX((int) pointLeft.x);
                fragment.positionSignatures.get(index).setPositionY((int) pointLeft.y);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "SignDocumentFragment calculatorPositionNew");
        }
    }

    /**
     * update dữ liệu chữ ký ở các view
     */
    public static void updateAllSignatureInView(SignDocumentFragment fragment, Signature signature) {
        try {
            if (fragment.currentView != null) {
                TextView tvViewText = fragment.currentView.findViewById(R.id.tvViewText);
                ImageView ivSign = fragment.currentView.findViewById(R.id.ivSign);
                RelativeLayout rlContentViewSign = fragment.currentView.findViewById(R.id.rlContentViewSign);
                tvViewText.setVisibility(View.GONE);
                rlContentViewSign.setVisibility(View.VISIBLE);
                CustomSignatureView customSignatureView = (CustomSignatureView) fragment.currentView;
                if (customSignatureView != null) {
                    // A MAINSIGNATURE selection shows the data image on a digital view and the
                    // main image otherwise. A FLASHSIGNATURE selection shows the flash image.
                    // Other selections leave the image unchanged. Images are decoded at 250 by
                    // 250.
                    if (signature.getSignatureTypeSelect() == CommonEnum.SignatureType.MAINSIGNATURE.getValue()) {
                        if (customSignatureView.getSignatureTypeSelect() == CommonEnum.SignatureType.DIGITAL_SIGNATURE.getValue()) {
                            Glide.with(fragment)
                                    .asBitmap()
                                    .load(MISACommon.convertBase64ToBitmap(signature.getDataSignature()))
                                    .apply(new RequestOptions().override(250, 250))
                                    .into(ivSign);
                        } else {
                            Glide.with(fragment)
                                    .asBitmap()
                                    .load(MISACommon.convertBase64ToBitmap(signature.getMainDataSignature()))
                                    .apply(new RequestOptions().override(250, 250))
                                    .into(ivSign);
                        }
                    } else if (signature.getSignatureTypeSelect() == CommonEnum.SignatureType.FLASHSIGNATURE.getValue()) {
                        Glide.with(fragment)
                                .asBitmap()
                                .load(MISACommon.convertBase64ToBitmap(signature.getFlashDataSignature()))
                                .apply(new RequestOptions().override(250, 250))
                                .into(ivSign);
                    }
                }
                fragment.llContent.invalidate();
                for (PositionSignature positionSignature : fragment.positionSignatures) {
                    View viewSign = positionSignature.getViewSignature();
                    // The owning position is found by view identity, and only the first match is
                    // updated.
                    if (viewSign == fragment.currentView) {
                        CustomSignatureView customSignatureViews = (CustomSignatureView) fragment.currentView;
                        if (customSignatureViews != null) {
                            if ((customSignatureViews.getSignatureTypeSelect() == CommonEnum.SignatureType.DIGITAL_SIGNATURE.getValue())) {
                                positionSignature.setSignatureTypeSelected(fragment.digitalSignature.getSignatureTypeSelect());
                                positionSignature.setTypeSignature(fragment.digitalSignature.getSignatureTypeSelect());
                                positionSignature.setId(fragment.digitalSignature.getId());
                            } else {
                                positionSignature.setSignatureTypeSelected(fragment.electronicSignature.getSignatureTypeSelect());
                                positionSignature.setTypeSignature(fragment.electronicSignature.getSignatureTypeSelect());
                                // Electronic signature ids are held as strings and must be in UUID
                                // form here. UUID.fromString throws otherwise, which ends in the
                                // catch below.
                                positionSignature.setId(UUID.fromString(fragment.electronicSignature.getSignatureId()));
                            }
                        }
                        break;
                    }
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " updateAllSignatureInView");
        }
    }

    /**
     * lấy chứng thư số có chữ ký tương ứng
     */
    public static Certificate getSignatureSelected(SignDocumentFragment fragment, String keyAlias) {
        try {
            if (fragment.certificates != null && !TextUtils.isEmpty(keyAlias)) {
                for (Certificate certificate : fragment.certificates) {
                    if (certificate.getKeyAlias() != null && certificate.getKeyAlias().equals(keyAlias)) {
                        return certificate;
                    }
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " getSignatureSelected");
        }
        return null;
    }

    public static void assignSuccess(SignDocumentFragment fragment, String message) {
        try {
            // The event is posted before the activity finishes. setResult(-1) is
            // Activity.RESULT_OK.
            EventBus.getDefault().post(new EventBackToMain("Docs", CommonEnum.SuccessType.sign_document_assign_success.getValue(), message));
            if (fragment.getActivity() != null) {
                fragment.getActivity().setResult(-1);
                fragment.getActivity().finish();
            }
            fragment.hideDialogLoading();
        } catch (Exception e) {
            MISACommon.handleException(e, " assignSuccess");
        }
    }

    /**
     * Đăng nhập vào RemoteSigning
     */
    public static void connectRemoteSigning(SignDocumentFragment fragment, ICallBackConnectRS[] callBacks) {
        try {
            String url = PathService.BASE_URL_LOGIN_ESIGN;
            String clientId = PathService.CLIENT_ID;
            String REDIRECT_URI = PathService.REDIRECT_URI;
            String baseUrlApp = MISACache.getInstance().getString("DOMAIN_APP", PathService.BASE_URL);
            // A stored app domain containing "test" switches the login URL, client id and redirect
            // URI to the test endpoints together. With nothing cached, BASE_URL is used.
            if (baseUrlApp != null && baseUrlApp.contains("test")) {
                url = PathService.BASE_URL_TEST_LOGIN_ESIGN;
                clientId = PathService.CLIENT_ID_TEST;
                REDIRECT_URI = PathService.REDIRECT_URI_TEST;
            }
            String linkSignUp = url + String.format(PathService.URL_LOGIN_ESIGN_WEBVIEW, clientId, REDIRECT_URI);
            // The login result arrives in RemoteLoginCallback, which holds the fragment and the
            // callbacks passed in.
            MISACommon.logineSignWebview(fragment.getContext(), linkSignUp, new RemoteLoginCallback(fragment, callBacks));
        } catch (Exception e) {
            MISACommon.handleException(e, " connectRemoteSigning");
        }
    }

    /**
     * xử lý khi người dùng chọn một vị trí ký
     */
    public static void onSignatureViewClick(SignDocumentFragment fragment, CustomSignatureView view, PositionSignature positionSignature) {
        try {
            if (!fragment.hideNextButton && view != null && positionSignature != null) {
                int index = fragment.positionSignatures.indexOf(positionSignature);
                // Attachment and text positions are handled before the signed check, so they stay
                // reachable after signing.
                if (positionSignature.getTypeSignature() != null
                        && positionSignature.getTypeSignature() == CommonEnum.SignatureType.ATTACH.getValue()) {
                    fragment.gotoAttachFile(positionSignature);
                } else if (positionSignature.getTypeSignature() != null
                        && positionSignature.getTypeSignature() == CommonEnum.SignatureType.TEXT.getValue()) {
                    fragment.showInputTextSignature(view);
                } else if (!fragment.positionSignatures.get(index).isSignSucess()) {
                    SignatureClickAction clickAction = new SignatureClickAction(fragment, index, view, positionSignature);
                    // Both flags are set before any dispatch, including paths that finish later in
                    // a callback.
                    fragment.isSignatureClicked = true;
                    fragment.isSigningInProgress = true;
                    int signatureTypeSelect = view.getSignatureTypeSelect();
                    CommonEnum.SignatureType digitalType = CommonEnum.SignatureType.DIGITAL_SIGNATURE;
                    // A null signatures list means it has not been loaded yet and does not send
                    // the user to creation. Only a loaded empty list does.
                    if (signatureTypeSelect != digitalType.getValue() && fragment.autoCreateSignature
                            && fragment.signatures != null && fragment.signatures.size() == 0) {
                        fragment.gotoCreateSignature();
                    } else if (view.getSignatureTypeSelect() == digitalType.getValue()) {
                        // When connected, a lone certificate signature is picked automatically. If
                        // none is picked, the user has to choose one before the click action runs.
                        if (fragment.isConnectedRemoteSigning) {
                            if (fragment.digitalSignature == null) {
                                fragment.checkCertificates(fragment.certificates);
                            }
                            if (fragment.digitalSignature == null) {
                                fragment.selectDigitalSignature(clickAction);
                            } else {
                                clickAction.execute(true);
                            }
                        } else {
                            // When not connected, the connection is checked first. The click
                            // action is carried into the callback that continues from there.
                            fragment.showDiloagLoading();
                            fragment.presenter.checkConnectRemoteSigning(new RemoteSigningCallback(fragment, clickAction));
                        }
                    } else {
                        clickAction.execute(true);
                    }
                    // This runs whichever branch was taken above. A visible resize handle marks
                    // the view as already selected, so it changes the signature rather than
                    // selecting the view.
                    if (view.ivScaleSizeTopRight.getVisibility() == View.VISIBLE) {
                        fragment.changeSignature();
                    } else {
                        fragment.selectSignatureView(view);
                    }
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "SignDocumentFragment");
        }
    }

    public static Context getFragmentContext(SignDocumentFragment fragment) {
        return fragment.context;
    }

    public static MISAWSFileManagementOptionSignatureDto getSignatureOption(SignDocumentFragment fragment) {
        return fragment.signatureOption;
    }

    /**
     * xin quyền vị trí, trả về true nếu phải yêu cầu quyền
     */
    public final boolean checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            requestPermissions(new String[]{"android.permission.ACCESS_COARSE_LOCATION"}, 1000);
            return true;
        }
        return false;
    }

    /**
     * check danh sách chữ ký trên các trang
     */
    public final void checkShowSignature(int page, int currentFileIndex, boolean... param) {
        try {
            if (hideNextButton && !viewAttachmentFile) {
                return;
            }
            // Zoom is reset to 1 without animation, so the views added below are laid out on an
            // unzoomed page.
            zlDocument.zoomTo(1, false);
            for (PositionSignature positionSignature : positionSignatures) {
                if (signType == CommonEnum.SignType.my_turn_to_sign && positionSignature.getIsRequiredDigitalSignature() != null) {
                    if (positionSignature.getIsRequiredDigitalSignature()) {
                    }
                }
                // Views are detached for positions on the currentPage field. The placement below
                // filters on the page argument instead.
                if (positionSignature.getPage() != null && positionSignature.getPage() == currentPage) {
                    View view = positionSignature.getViewSignature();
                    if (view != null) {
                        view.setVisibility(View.GONE);
                        llContent.removeView(view);
                        llContent.invalidate();
                    }
                }
                // ko thể ký tự do
                int signatureType = CommonEnum.SignatureType.MAINSIGNATURE.getValue();
                if (positionSignature.getTypeSignature() != null) {
                    signatureType = positionSignature.getIsRequiredDigitalSignature() != null && positionSignature.getIsRequiredDigitalSignature()
                            ? CommonEnum.SignatureType.DIGITAL_SIGNATURE.getValue() : positionSignature.getTypeSignature();
                }

                // Missing coordinates default to 0, and a missing size defaults to 200 by 70.
                int x = positionSignature.getPositionX() != null ? positionSignature.getPositionX() : 0;
                int y = positionSignature.getPositionY() != null ? positionSignature.getPositionY() : 0;
                int width = positionSignature.getWidth() != null ? positionSignature.getWidth() : 200;
                int height = positionSignature.getHeight() != null ? positionSignature.getHeight() : 70;

                boolean isSign = positionSignature.isSigned();
                // A text position counts as signed once its view holds non-empty text, even if the
                // stored flag says otherwise.
                if (signatureType == CommonEnum.SignatureType.TEXT.getValue()) {
                    View view = positionSignature.getViewSignature();
                    if (view != null && !TextUtils.isEmpty(((CustomSignatureView) view).getText())) {
                        isSign = true;
                    }
                }
                int index = positionSignatures.indexOf(positionSignature);
                if (signType == CommonEnum.SignType.my_turn_to_sign) {
                    if (items != null && items.size() > 0 && items.get(currentFileIndex) instanceof UploadFileRes) {
                        UploadFileRes uploadFileRes = (UploadFileRes) items.get(currentFileIndex);
                        // In my_turn_to_sign the position may match the file by its objectId or by
                        // its id string. It is redrawn only if it is unsigned, shown locally, or
                        // is an attachment while attachments are being viewed.
                        if (positionSignature.getPage() == page &&
                                (positionSignature.getFileInfoId().equals(uploadFileRes.getObjectId())
                                        || positionSignature.getFileInfoId().equals(uploadFileRes.getId().toString()))) {
                            if (!positionSignature.isSignSucess() || positionSignature.isViewlocal() || (hideNextButton && viewAttachmentFile && positionSignature.getTypeSignature() == CommonEnum.SignatureType.ATTACH.getValue())) {
                                Handler handler = new Handler(Looper.getMainLooper());
                                // Each matching position gets its own task, posted to the main
                                // thread 200 ms later.
                                handler.postDelayed(new SignatureViewUpdateTask(this, param, signatureType, x, y, positionSignature, width, height, index, isSign), 200);
                            }
                        }
                    }
                } else {
                    if (items != null && items.size() > 0 && items.get(currentFileIndex) instanceof UploadFileRes) {
                        MISAWSFileManagementUploadFileRes uploadFileRes = (UploadFileRes) items.get(currentFileIndex);
                        // Outside my_turn_to_sign, positions match the file by file object id
                        // only, and they are always redrawn.
                        if (positionSignature.getPage() == page && positionSignature.getFileObjectId().equals(uploadFileRes.getObjectId())) {
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.postDelayed(new ShowSignatureRunnable(this, signatureType, x, y, positionSignature, width, height, isSign, index), 200);
                        }
                    }
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "AssSignDocumentFragment checkShowSignature");
        }
    }

    /**
     * kiểm tra danh sách chứng thư số
     */
    public final boolean checkCertificates(List<Certificate> certificates) {
        try {
            if (certificates != null && certificates.size() > 0) {
                Certificate currentCertificate = certificates.get(0);
                if (certificates.size() == 1 && currentCertificate != null && currentCertificate.getDataSignatureResDtos() != null && certificates.get(0).getDataSignatureResDtos().size() == 1) {
                    // The entry in the certificate's own list is modified in place: its string id
                    // is copied from its UUID id, and it is marked as required-digital and
                    // MAINSIGNATURE.
                    digitalSignature = (Signature) currentCertificate.getDataSignatureResDtos().get(0);
                    digitalSignature.setSignatureId(digitalSignature.getId().toString());
                    digitalSignature.setRequiredDigitalSignature(true);
                    digitalSignature.setTypeSignature(CommonEnum.SignatureType.MAINSIGNATURE.getValue());

                    digitalSignature.setSignatureTypeSelect(CommonEnum.SignatureType.MAINSIGNATURE.getValue());
                    selectedCertificate = currentCertificate;
                    return false;
                } else if (certificates != null && certificates.size() > 0) {
                    for (Certificate certificate : certificates) {
                        if (certificate.getDataSignatureResDtos() != null && certificate.getDataSignatureResDtos().size() == 0) {
                            return true;
                        }
                    }
                }
            } else {
                return true;
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " getSignatureSelected");
        }
        return false;
    }

    /**
     * check danh sách chữ ký của người dùng tải về
     */
    public final void checkSignatureList() {
        try {
            if (signatures == null) {
                if (MISACommon.checkNetwork()) {
                    isLoadingSignatures = true;
                    showDiloagLoading();
                    presenter.getSignaturesV2(MISACommon.getUserId());
                } else {
                    hideDialogLoading();
                    MISACommon.showToastWarning(getContext(), getString(R.string.no_connect));
                }
            } else {
                addSignatureViewToPage(getScreenWidth() / 2, getScreenHeight() / 2);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " checkSignatureList");
        }
    }
}
