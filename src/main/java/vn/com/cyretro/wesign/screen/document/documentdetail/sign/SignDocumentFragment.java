package vn.com.cyretro.wesign.screen.document.documentdetail.sign;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;
import android.view.GestureDetector;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import unnamed.SelectFileClickListener;
import vn.com.cyretro.sdk.model.MISAWSFileManagementOpenDocumentRes;
import vn.com.cyretro.sdk.model.MISAWSFileManagementOptionSignatureDto;
import vn.com.cyretro.sdk.model.MISAWSSignCoreCalculateDocumentRes;
import vn.com.cyretro.sdk.model.MISAWSSignCoreCalculateStandardRes;
import vn.com.cyretro.sdk.model.MISAWSSignManagementSaveDocumentReq;
import vn.com.cyretro.sdk.model.MISAWSSignManagementSaveDocumentResponse;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.base.fragment.BaseListFragment;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.common.SingleShotLocationProvider;
import vn.com.cyretro.wesign.customview.CustomTexView;
import vn.com.cyretro.wesign.customview.VerticalSeekBar;
import vn.com.cyretro.wesign.customview.bottomsheet.BaseBottomSheet;
import vn.com.cyretro.wesign.customview.utils.OnSwipeTouchListener;
import vn.com.cyretro.wesign.customview.zoomview.ZoomLayout;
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

/**
 * Signing screen that shows one PDF page at a time from items. Swipes page through the current
 * file and, at either end, move into the neighbouring file in items.
 */
public class SignDocumentFragment extends BaseListFragment<SignerReq, SignerPresenter> implements
        BottomSheetClickSignature.ICallback,
        ISignerView, View.OnClickListener,
        BottomSheetVerifySignDocument.ICallback
        {

    public interface ICallbackActivity {
        void showButtonNext(boolean isShow);

        void showInfoDoc();

        void showTooltipSignAll();
    }

    public interface ICallbackUploadtDocument {
        void caculatehasdFail(MISAWSSignCoreCalculateStandardRes response);

        void uploadDocumentFail();

        /**
         * Default no-op, so implementers only override it when they need the error code.
         */
        default void uploadDocumentFailErrorCode(String errorCode) {}

        void uploadDocumentSuccess(String result);
    }

    public static final int SAVE_FILE_ATTACHMENT_CODE = 1013;
    public static String KEY_PATH = "uri";
    /**
     * Static, so the download state is shared by every instance of this fragment and outlives any
     * one of them.
     */
    public static CommonEnum.DownloadDocumentStatus isDownloadSuccess = CommonEnum.DownloadDocumentStatus.DOWNLOADDING;
    public String fileName;
    public String filePath;
    /**
     * pageCount stays 0 until a document is bound. currentPage is 1-based and should stay within
     * 1..pageCount.
     */
    public int pageCount = 0;
    public int currentPage = 1;

    @BindView(R.id.rlContent)
    public RelativeLayout llContent;
    @BindView(R.id.processPage)
    public VerticalSeekBar processPage;
    @BindView(R.id.processBar)
    public ProgressBar processBar;
    @BindView(R.id.zlDocument)
    public ZoomLayout zlDocument;
    @BindView(R.id.llNextPositionSignature)
    public LinearLayout llNextPositionSignature;
    @BindView(R.id.ivPagePdf)
    public ImageView ivPagePdf;
    @BindView(R.id.ivArrowUp)
    public ImageView ivArrowUp;
    @BindView(R.id.ivArrowDown)
    public ImageView ivArrowDown;
    @BindView(R.id.ctvNextFileIndex)
    public TextView ctvNextFileIndex;
    @BindView(R.id.ctvNextFileName)
    public TextView ctvNextFileName;
    @BindView(R.id.lnNextFileInfo)
    public LinearLayout lnNextFileInfo;
    @BindView(R.id.ctvDocPage)
    public CustomTexView ctvDocPage;
    @BindView(R.id.ctvIndextDoc)
    public CustomTexView ctvIndextDoc;
    @BindView(R.id.ctvDocName)
    public CustomTexView ctvDocName;
    @BindView(R.id.ctvDocNameFooter)
    public CustomTexView ctvDocNameFooter;
    @BindView(R.id.rlSign)
    public RelativeLayout rlSign;
    @BindView(R.id.ctvNext)
    public CustomTexView ctvNext;
    @BindView(R.id.ctvMainSignature)
    public CustomTexView ctvMainSignature;
    @BindView(R.id.ctvMainSignatureDigital)
    public CustomTexView ctvMainSignatureDigital;
    @BindView(R.id.ctvFlashSignature)
    public CustomTexView ctvFlashSignature;
    @BindView(R.id.ctvPositionSignature)
    public CustomTexView ctvPositionSignature;
    @BindView(R.id.rlSlectFile)
    public RelativeLayout rlSlectFile;
    @BindView(R.id.lnApproveDocument)
    public LinearLayout lnApproveDocument;
    @BindView(R.id.llSignatureType)
    public LinearLayout llSignatureType;
    @BindView(R.id.tvTextFake)
    public TextView tvTextFake;
    public ArrayList<IBaseItem> items = new ArrayList<>();
    public String currentFileName = "";


    public PdfiumCore pdfiumCore;
    public PdfDocument pdfDocument;
    public Context context;
    public int currentFileIndex = 0;
    public int attachIndex = 0;
    public boolean autoCreateSignature = true;
    public boolean isBoldName = false;
    public boolean isDocumentLocked = false;
    public boolean isPageChanging;
    public Bitmap pageBitmap;
    public ViewTooltip tooltip;
    public String currentFilter = "";
    public boolean hideNextButton = false;
    public boolean viewAttachmentFile = false;
    public boolean isClickIgnored = false;
    public long lastClickTime = 0;
    public ArrayList<PositionSignature> positionSignatures = new ArrayList<>();
    public ArrayList<ArrayList<PositionSignature>> positionSignatureGroups;
    public int docWidth;
    public int docHeight;
    public int heightReducePercent = 0;
    public int countNumberDigitalsign = 1;
    public int countConfirmSuccess = 0;
    public AlertDialog.Builder alertDialogBuilder;
    public AlertDialog alertDialog;
    public SingleShotLocationProvider.GPSCoordinates gpsCoordinates;
    /**
     * Drives the retry cycle in drawChildError.
     */
    public int retryCount = 0;

    public final View.OnClickListener clickListener = new SelectFileClickListener(this);
    /**
     * This initializer runs at construction, so it gets whatever context holds at that moment, not
     * a value assigned to context later.
     */
    public final OnSwipeTouchListener swipeListener = new OnSwipeTouchListener(context) {
        @Override
        public void onClick(int x, int y) {
            super.onClick(x, y);
            // Tapping outside only clears signature focus in sign-all mode, and never when
            // signType is my_turn_to_sign.
            if(signType != CommonEnum.SignType.my_turn_to_sign){
                if (isSignAll == true) {
                    clearFocusSignatureViews();
                }
            }
        }

        @Override
        public void onSwipeTop() {
            try {

                if (currentPage < pageCount) {
                    // Runs before currentPage is advanced, so it gets the target page number
                    // rather than the page being left.
                    checkShowSignature(currentPage+1,currentFileIndex);
                    currentPage = currentPage + 1;
                    showPage(currentPage);
                    Animation anim = AnimationUtils.loadAnimation(context, R.anim.activity_slide_up);
                    ivPagePdf.startAnimation(anim);
                }else {
                    // Moving on is allowed only while at least one item follows currentFileIndex.
                    // For example, with 3 items and index 1, 3 - 1 = 2, so it moves on.
                    if((items.size() - currentFileIndex) > 1){
                        llContent.removeAllViews();
                        currentFileIndex++;
                        // Items may hold entries that are not UploadFileRes. Exactly one such
                        // entry right after the new index is stepped over, never more.
                        if(items != null && !(items.get(currentFileIndex) instanceof UploadFileRes)){
                            llContent.removeAllViews();
                            currentFileIndex++;
                        }
                        // true marks a forward move into the next file; the backward swipe passes
                        // false.
                        bindPdfPage(currentFileIndex, true);
                        // Runs after bindPdfPage so that it reads the page and index state of the
                        // newly bound file.
                        checkShowSignature(currentPage,currentFileIndex);
                    }
                }

                // The next-file banner appears only on the last page of a multi-page file. A
                // one-page file never shows it.
                if (currentPage == pageCount && pageCount >1) {
                    showNextFileInfo(currentFileIndex + 1);
                }else {
                    lnNextFileInfo.setVisibility(View.GONE);
                }

                // The page seek bar is only meaningful with two or more pages, so it is hidden
                // otherwise.
                if(pageCount > 1){
                    updateProcessPage();
                }else{
                    processPage.setVisibility(View.GONE);
                }
            } catch (Resources.NotFoundException e) {
                MISACommon.handleException(e, "onSwipeTop");
            }
            // Unlike the matching method in layoutCallback, this one also forwards the swipe to
            // the base listener after its own handling.
            super.onSwipeTop();
        }

        @Override
        public void onSwipeBottom() {
            try {

                if (currentPage > 1) {  // Kiểm tra trang hiện tại có lớn hơn 1
                    checkShowSignature(currentPage-1,currentFileIndex);
                    currentPage--;  // Giảm biến currentPage để chuyển xuống trang trước
                    showPage(currentPage);

                    // Load hoạt ảnh trượt xuống
                    Animation anim = AnimationUtils.loadAnimation(context, R.anim.activity_slide_down);
                    ivPagePdf.startAnimation(anim);
                } else if (currentPage == 1) {
                    // There is no wrap-around. On page 1 of the first item, a downward swipe does
                    // nothing.
                    if (currentFileIndex > 0) {
                        llContent.removeAllViews();
                        currentFileIndex--; // Giảm chỉ số để hiển thị file trước
                        // Kiểm tra nếu không phải là UploadFileRes
                        if (items != null && !(items.get(currentFileIndex) instanceof UploadFileRes)) {
                            llContent.removeAllViews();
                            currentFileIndex--; // Tiếp tục giảm chỉ số nếu cần
                        }
                        // false marks a backward move into the previous file.
                        bindPdfPage(currentFileIndex, false);
                        // Kiểm tra xem đang ở trang nào và hiển thị phần chữ ký
                        checkShowSignature(currentPage, currentFileIndex);
                    }
                }
                if (currentPage == pageCount && pageCount >1) {
                    showNextFileInfo(currentFileIndex + 1);
                }else {
                    lnNextFileInfo.setVisibility(View.GONE);
                }
                if(pageCount > 1){
                    updateProcessPage();
                }else{
                    processPage.setVisibility(View.GONE);
                }
            } catch (Resources.NotFoundException e) {
                MISACommon.handleException(e, "onSwipeBottom");
            }
            super.onSwipeBottom();
        }


    };

    /**
     * Fixed at construction. It decides whether a tap outside clears signature focus.
     */
    public final CommonEnum.SignType signType;
    public boolean isLoadingSignatures;
    public ICallbackStep callbackStep;
    public boolean approveDocumentMode;

    public int currentFileIndexToSign;

    public List<Signature> signatures;
    public Signature electronicSignature, digitalSignature;
    public List<Certificate> certificates;
    public boolean isAllSigned = false;
    public Certificate selectedCertificate;
    public boolean isSigningInProgress = false;
    public boolean isZoomSuppressed = false;
    public BottomSheetChooseDigitalSignature chooseSignatureSheet;
    /**
     * The zoom container reports taps, swipes and draw failures here. Its swipe handling mirrors
     * swipeListener but does not call any super method.
     */
    public final ZoomLayout.LayoutCallback layoutCallback = new ZoomLayout.LayoutCallback() {
        @Override
        public void onClick(int x, int y) {
            try {
                int viewWidth = ivPagePdf.getWidth();
                int viewHeight = ivPagePdf.getHeight();
                // A click flagged elsewhere is swallowed exactly once, and the flag is cleared so
                // the next click is handled normally.
                if (isClickIgnored) {
                    // Nếu cờ được đặt, bỏ qua và reset cờ
                    isClickIgnored = false;
                    return;
                }
                // isZoomSuppressed only spares focus for a single click, because it is reset right
                // below whether or not it was set.
                if (isSignAll == true && !isZoomSuppressed) {
                    clearFocusSignatureViews();
                }
                isZoomSuppressed = false; // Reset cờ sau khi sử dụng
            } catch (Exception e) {
                MISACommon.handleException(e,"layoutCallback");
            }
        }

        @Override
        public void onSwipeTop() {
            try {
                if (currentPage < pageCount) {
                    checkShowSignature(currentPage+1,currentFileIndex);
                    currentPage = currentPage + 1;
                    showPage(currentPage);
                    Animation anim = AnimationUtils.loadAnimation(context, R.anim.activity_slide_up);
                    ivPagePdf.startAnimation(anim);
                }else {
                    if((items.size() - currentFileIndex) > 1){
                        llContent.removeAllViews();
                        currentFileIndex++;
                        if(items != null && !(items.get(currentFileIndex) instanceof UploadFileRes)){
                            llContent.removeAllViews();
                            currentFileIndex++;
                        }
                        bindPdfPage(currentFileIndex, true);
                        checkShowSignature(currentPage,currentFileIndex);
                    }
                }

                if (currentPage == pageCount && pageCount >1) {
                    showNextFileInfo(currentFileIndex + 1);
                }else {
                    lnNextFileInfo.setVisibility(View.GONE);
                }

                if(pageCount > 1){
                    updateProcessPage();
                }else{
                    processPage.setVisibility(View.GONE);
                }
            } catch (Resources.NotFoundException e) {
                MISACommon.handleException(e, "onSwipeTop");
            }
        }

        @Override
        public void onSwipeBottom() {
            try {
                if (currentPage > 1) {  // Kiểm tra trang hiện tại có lớn hơn 1
                    checkShowSignature(currentPage-1,currentFileIndex);
                    currentPage--;  // Giảm biến currentPage để chuyển xuống trang trước
                    showPage(currentPage);
                    // Load hoạt ảnh trượt xuống
                    Animation anim = AnimationUtils.loadAnimation(context, R.anim.activity_slide_down);
                    ivPagePdf.startAnimation(anim);
                } else if (currentPage == 1) {
                    if (currentFileIndex > 0) {
                        llContent.removeAllViews();
                        currentFileIndex--; // Giảm chỉ số để hiển thị file trước
                        // Kiểm tra nếu không phải là UploadFileRes
                        if (items != null && !(items.get(currentFileIndex) instanceof UploadFileRes)) {
                            llContent.removeAllViews();
                            currentFileIndex--; // Tiếp tục giảm chỉ số nếu cần
                        }
                        bindPdfPage(currentFileIndex, false);
                        // Kiểm tra xem đang ở trang nào và hiển thị phần chữ ký
                        checkShowSignature(currentPage, currentFileIndex);
                    }
                }
                if (currentPage == pageCount && pageCount >1) {
                    showNextFileInfo(currentFileIndex + 1);
                }else {
                    lnNextFileInfo.setVisibility(View.GONE);
                }
                if(pageCount > 1){
                    updateProcessPage();
                }else{
                    processPage.setVisibility(View.GONE);
                }
            } catch (Resources.NotFoundException e) {
                MISACommon.handleException(e, "onSwipeBottom");
            }
        }


        @Override
        public void drawChildError() {
            try {
                // Each draw failure retries the same bitmap at a different Glide size multiplier,
                // cycling 0.55, 0.75, 0.35 and then back to 0.55. retryCount stays within 0..2.
                // For a 2000x2800 bitmap, the first retry targets 1100x1540.
                if(retryCount < 1) {
                    retryCount += 1;
                    Glide.with(context).load(pageBitmap).override(pageBitmap.getWidth(), pageBitmap.getHeight()).sizeMultiplier(0.55f).into(ivPagePdf);
                }else if(retryCount == 1){
                    retryCount += 1;
                    Glide.with(context).load(pageBitmap).override(pageBitmap.getWidth(), pageBitmap.getHeight()).sizeMultiplier(0.75f).into(ivPagePdf);
                }else{
                    // After the third attempt the counter returns to 0, so the next failure
                    // restarts the cycle.
                    retryCount = 0;
                    Glide.with(context).load(pageBitmap).override(pageBitmap.getWidth(), pageBitmap.getHeight()).sizeMultiplier(0.35f).into(ivPagePdf);
                }
            }catch (Exception e){

                // If a retry throws, the counter is reset and one more load at 0.55 is attempted.
                // That load runs outside any try, so a second throw here propagates.
                retryCount = 0;
                Glide.with(context).load(pageBitmap).override(pageBitmap.getWidth(), pageBitmap.getHeight()).sizeMultiplier(0.55f).into(ivPagePdf);
                MISACommon.handleException(e, "SignDocumentFragment drawChildError");
            }
        }
    };
    public MISAWSSignManagementSaveDocumentReq saveDocumentRequest;
    public int lastPositionIndex;
    public GestureDetector gestureDetector;
    public String deviceId, deviceName;
    public BottomSheetVerifySignDocument verifyBottomSheet;
    public boolean isSignAll;
    public View currentView;
    public MISAWSFileManagementOptionSignatureDto signatureOption;
    public EventVerifyPedingRequestSign verifyPendingEvent;
    public MISAWSFileManagementOpenDocumentRes openDocumentRes;
    public BaseBottomSheet bottomSheet;
    public String documentTitle;
    public int documentType;
    public List<MISAWSSignCoreCalculateDocumentRes> calculateResults;
    public ICallbackActivity callbackActivity;
    public ICallbackUploadtDocument uploadCallback;
    public String documentPath;
    public int[] documentColors;
    public int[] backgroundColors;
    public MISAWSSignManagementSaveDocumentResponse saveDocumentResponse;
    public int lastPositionX;
    public String currentSignatureArea;
    public Timer timer;

    public File documentFile;
    public ParcelFileDescriptor fileDescriptor;
    public PositionSignature selectedPosition;

    /**
     * items is replaced by the list buildItemList builds from uploadFiles, and the empty list from
     * the field initializer is discarded.
     */
    public SignDocumentFragment(CommonEnum.SignType signType, ArrayList<UploadFileRes> uploadFiles) {
        items = buildItemList(uploadFiles);
        this.signType = signType;
    }

    public static Signature getDigitalSignature(SignDocumentFragment fragment) {
        return fragment.digitalSignature;
    }

    // Returns the file index before incrementing it
    public static int incrementFileIndex(SignDocumentFragment fragment) {
        // Post-increment, so a caller at index 2 gets 2 back while the field becomes 3.
        return fragment.currentFileIndex++;
    }

    // Returns the file index before decrementing it
    public static int decrementFileIndex(SignDocumentFragment fragment) {
        return fragment.currentFileIndex--;
    }

}
