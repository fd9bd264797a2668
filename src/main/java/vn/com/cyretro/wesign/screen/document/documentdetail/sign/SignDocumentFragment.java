/*
 * Renders the pages of a list of PDF files with pdfium into a zoomable image and lays
 * CustomSignatureView boxes over it, one for each PositionSignature. On these boxes a signer can
 * place, drag, resize and fill signature, text, attachment, checkbox and radio fields, then sign.
 * Swipes move through pages and across the files in items, and checkShowSignature rebuilds the
 * boxes for each page shown. Electronic positions are sent to the presenter in one request;
 * digital positions are split by caculateNumberConfirm and genarateListConfirm into rounds in
 * positionSignatureGroups, and each round is hashed, confirmed through the companion app or the
 * verify sheet, then signed, with countConfirmSuccess as the round cursor. fragmentGettingStarted
 * must run before any page work, because it creates the pdfium core, colour arrays and gesture
 * detector that bindPdfPage, showPage and the touch handlers use.
 */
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
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.request.RequestOptions;
import java.util.UUID;
import org.greenrobot.eventbus.EventBus;
import unnamed.SignatureViewUpdateTask;
import unnamed.RemoteSigningCallback;
import unnamed.ShowSignatureRunnable;
import unnamed.SignatureClickAction;
import unnamed.RemoteLoginCallback;
import vn.com.cyretro.sdk.model.MISAWSFileManagementUploadFileRes;
import vn.com.cyretro.sdk.model.MISAWSSignCoreOptionSignaturePropertySize;
import vn.com.cyretro.wesign.common.MISACache;
import vn.com.cyretro.wesign.customview.CustomSignatureView;
import vn.com.cyretro.wesign.event.EventBackToMain;
import vn.com.cyretro.wesign.network.request.PathService;
import android.annotation.SuppressLint;
import android.content.Intent;
import vn.com.cyretro.sdk.model.MISAWSSignManagementFileInfo;
import vn.com.cyretro.sdk.model.MISAWSSignManagementPositionSignFlow;
import vn.com.cyretro.wesign.common.MISAConstant;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import androidx.core.widget.TextViewCompat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import java.util.TimerTask;
import vn.com.cyretro.wesign.network.model.CustomFieldValue;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import vn.com.cyretro.wesign.BuildConfig;
import vn.com.cyretro.wesign.common.LogUtil;
import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.widget.PopupMenu;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import unnamed.DismissDialogClickListener;
import unnamed.SignatureRefreshTask;
import unnamed.LocationPermissionConfirmListener;
import unnamed.SignatureTouchListener;
import unnamed.ScaleHandleClickListener;
import unnamed.AcceptApprovalRunnable;
import unnamed.EnterNameConfirmListener;
import unnamed.SignatureOptionMenuListener;
import vn.com.cyretro.wesign.customview.DialogEnterName;
import vn.com.cyretro.wesign.customview.bottomsheet.BottomsheetItem;
import vn.com.cyretro.wesign.customview.dialog.DialogConfirmAction;
import vn.com.cyretro.wesign.screen.camera.TakePhotoActivity;
import butterknife.ButterKnife;
import java.util.Objects;
import unnamed.ShowDefaultErrorRunnable;
import unnamed.ShowSignaturesRunnable;
import vn.com.cyretro.sdk.model.MISAWSSignCoreDeviceRes;
import vn.com.cyretro.wesign.base.baseAdapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.wesign.customview.DialogWarningBase;
import vn.com.cyretro.wesign.screen.document.documentdetail.assSign.SignerNameAdapter;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import androidx.core.content.res.ResourcesCompat;
import java.util.Date;
import vn.com.cyretro.wesign.common.CommonEnum.EditMode;
import vn.com.cyretro.wesign.common.CommonEnum.SignatureCheckboxCheckedColor;
import vn.com.cyretro.wesign.common.CommonEnum.SignatureCheckboxNotCheckColor;
import vn.com.cyretro.wesign.common.CommonEnum.SignatureFontFamily;
import vn.com.cyretro.wesign.common.CommonEnum.SignatureRadioButtonCheckedColor;
import vn.com.cyretro.wesign.common.CommonEnum.SignatureRadioButtonNotCheckColor;
import vn.com.cyretro.wesign.common.CommonEnum.SignatureTextColor;
import vn.com.cyretro.wesign.common.CommonEnum.SignatureType;
import vn.com.cyretro.wesign.screen.add.addFile.UploadFileAttachmentActivity;
import vn.com.cyretro.wesign.screen.paint.PaintActivityV2;
import android.app.Activity;
import android.net.Uri;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import androidx.annotation.Nullable;
import java.text.SimpleDateFormat;
import vn.com.cyretro.sdk.model.MISAWSSignManagementPositionInfoReq;
import android.os.SystemClock;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import butterknife.OnClick;
import com.google.gson.JsonSyntaxException;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import unnamed.ConnectRsCallbackAdapter;
import unnamed.SignFailUiRunnable;
import unnamed.SignatureTooltipCallback;
import unnamed.SignatureTooltipTask;
import vn.com.cyretro.sdk.model.MISAWSFileManagementFileAndSignatureDto;
import vn.com.cyretro.sdk.model.MISAWSFileManagementPositionSignatureDto;
import vn.com.cyretro.sdk.model.MISAWSSignManagementEnvelopeRejectDto;
import android.os.CountDownTimer;
import com.shockwave.pdfium.util.Size;
import unnamed.PageRenderTask;
import unnamed.ConfirmDialogListener;
import unnamed.ConfirmClickListener;
import unnamed.CertificateCheckCallback;
import unnamed.SignClickListener;
import vn.com.cyretro.wesign.base.ICallbackDownLoad;
import vn.com.cyretro.wesign.screen.add.addFile.action.BottomHelpESign;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.certificateexpiredate.DialogWarningCertificateExpireDate;
import java.util.HashMap;
import java.util.Map;
import vn.com.cyretro.wesign.network.model.UserAttachmentItem;

// Fragment that handles signature placement on a document: refreshing signature views, filling in
// signer info text, and styling attachment, checkbox, radio and text signature fields.
/**
 * Signing screen that shows one PDF page at a time from items. Swipes page through the current
 * file and, at either end, move into the neighbouring file in items.
 * Chữ ký số - Chữ ký điện tử
 * Shows one PDF page with fields placed over it. It updates how each field looks once signed and
 * lets the user drag fields across the page.
 * Screen for placing signatures on a document's PDF pages and running the signing flow. Digital
 * signing runs in rounds, with one group of positions per round.
 * Fragment for placing and sizing signature boxes on the zoomable document in zlDocument. It also
 * acts as the signer view and as the callback for the signature-click and verify-sign bottom
 * sheets.
 * Shows one PDF page at a time as an image, with signature views placed in an overlay laid over
 * it.
 * Màn hình ký tài liệu
 */
public class SignDocumentFragment extends BaseListFragment<SignerReq, SignerPresenter> implements
        BottomSheetClickSignature.ICallback,
        ISignerView, View.OnClickListener,
        BottomSheetVerifySignDocument.ICallback
        {

    /**
     * Callbacks to the host activity. showButtonNext gets true when the first box is added and
     * false when no positions remain (addSignatureViewToPage, delete, onCreate); showInfoDoc is
     * called from excuteLoadData in approval mode.
     */
    public interface ICallbackActivity {
        void showButtonNext(boolean isShow);

        void showInfoDoc();

        void showTooltipSignAll();
    }

    /**
     * Result sink for an upload or signing request made through the presenter. The anonymous
     * implementations in this class route every failure to callbackStep.minusStep, hide the
     * loading dialog and show a toast, and route success to assignSuccess or the next digital
     * round.
     */
    public interface ICallbackUploadtDocument {
        /**
         * Hash-calculation failure. Some implementations inspect the response's error codes to
         * tell a revoked certificate from an invalid document signature; others treat it as a
         * plain upload failure.
         */
        void caculatehasdFail(MISAWSSignCoreCalculateStandardRes response);

        void uploadDocumentFail();

        /**
         * Default no-op, so implementers only override it when they need the error code.
         * The default is a no-op, so implementers override it only if they react to error codes.
         * A no-op default, so implementers need not handle error codes.
         * Default is a no-op, so implementers only override it when they act on error codes.
         */
        default void uploadDocumentFailErrorCode(String errorCode) {}

        /**
         * The string is handed on as the message of the EventBackToMain posted when the screen
         * closes, through assignSuccess or directly.
         */
        void uploadDocumentSuccess(String result);
    }

    /**
     * Same value as the literal request code used by gotoAttachFile and matched by the 1013 case
     * in onActivityResult, where the edited attachment list comes back.
     */
    public static final int SAVE_FILE_ATTACHMENT_CODE = 1013;
    public static String KEY_PATH = "uri";
    /**
     * Static, so the download state is shared by every instance of this fragment and outlives any
     * one of them.
     * Static, so every instance shares this flag. A DOWNLOAD_FAIL is cleared when the next upload
     * result arrives in uploadFileSuccess.
     */
    public static CommonEnum.DownloadDocumentStatus isDownloadSuccess = CommonEnum.DownloadDocumentStatus.DOWNLOADDING;
    /**
     * fileName and filePath are set in calculateHashSuccess from the first calculate result's
     * request id and the response's transaction id, and are passed to
     * BottomSheetVerifySignDocument and its nextConfirm. They do not name a local file.
     */
    public String fileName;
    public String filePath;
    /**
     * Set by bindPdfPage from pdfium when a file opens. The swipe handlers compare currentPage
     * with it to decide between turning a page and moving to the next or previous file.
     */
    public int pageCount = 0;            // Tổng số trang của document
    /**
     * This is 1-based, and pdfium calls pass currentPage - 1.
     * 1-based page number; updateProcessPage relies on this.
     * One-based. Pdfium calls subtract one.
     */
    public int currentPage = 1;             // trang hiện tại của document

    /**
     * Overlay that holds every CustomSignatureView for the page shown. showPage gives it the page
     * image's layout params, so margins set on boxes are offsets within the page image's box.
     */
    @BindView(R.id.rlContent)
    public RelativeLayout llContent;
    @BindView(R.id.processPage)
    public VerticalSeekBar processPage;
    @BindView(R.id.processBar)
    public ProgressBar processBar;
    /**
     * Zoom and pan container for the page. Move and resize handlers turn its pan off during a
     * touch and a 200 ms timer turns it back on; its real zoom and its child's translation feed
     * every screen-to-page conversion.
     */
    @BindView(R.id.zlDocument)
    public ZoomLayout zlDocument;
    @BindView(R.id.llNextPositionSignature)
    public LinearLayout llNextPositionSignature;
    /**
     * Shows the page bitmap. showPage attaches swipeListener to it, and pdfium conversions use it
     * as the reference view for page coordinates.
     */
    @BindView(R.id.ivPagePdf)
    public ImageView ivPagePdf;
    @BindView(R.id.ivArrowUp)
    public ImageView ivArrowUp;
    @BindView(R.id.ivArrowDown)
    public ImageView ivArrowDown;
    /**
     * ctvNextFileIndex and ctvNextFileName fill the banner that showNextFileInfo shows on the last
     * page of a multi-page file.
     */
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
    /**
     * Its text switches between next and complete whenever countCompletedSignatures is recomputed;
     * pressing it either moves to the next unsigned position or starts signing.
     */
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
    /**
     * Opens the file picker through clickListener when items has more than one entry; initView
     * hides it otherwise.
     */
    @BindView(R.id.rlSlectFile)
    public RelativeLayout rlSlectFile;
    @BindView(R.id.lnApproveDocument)
    public LinearLayout lnApproveDocument;
    /**
     * Bar with the add-signature buttons; initView shows it only in only_me_sign mode, and the
     * first-run tooltip in fragmentGettingStarted points at it.
     */
    @BindView(R.id.llSignatureType)
    public LinearLayout llSignatureType;
    /**
     * Hidden text view used to measure TEXT fields. Its width, typeface, colour and size are
     * copied from the box so its height tells updateSignatureViewState how tall the box must be to
     * fit the text.
     */
    @BindView(R.id.tvTextFake)
    public TextView tvTextFake;
    // danh sách file
    public ArrayList<IBaseItem> items = new ArrayList<>();
    /**
     * File name of the file open in pdfium, set by bindPdfPage. It is shown on the page label and
     * passed to calculateHash for each digital round.
     */
    public String currentFileName = "";


    /**
     * Created in fragmentGettingStarted with the fragment's context; every page render and every
     * screen-to-page or page-to-screen conversion goes through it.
     */
    public PdfiumCore pdfiumCore;
    /**
     * The open document; bindPdfPage closes the previous one before opening the next file, so at
     * most one is held. Page indexes passed to pdfium are currentPage - 1.
     */
    public PdfDocument pdfDocument; // pdf document
    /**
     * Assigned from getContext in fragmentGettingStarted; it is null before that, so calls that
     * read it must wait until the fragment has started.
     */
    public Context context;
    /**
     * Index into items, which mixes UploadFileRes entries with UserAttachmentItem headers built by
     * buildItemList. Swipe handlers step over headers, and bindPdfPage only opens an entry that is
     * an UploadFileRes.
     */
    public int currentFileIndex = 0;            // index của file signature
    /**
     * Index in positionSignatures of the position focused most recently.
     * Index into positionSignatures of the last tapped attachment field. It is used to open that
     * field's files.
     * Position cursor for Next and the arrows. It ranges from 0 to the size of positionSignatures,
     * where size means one past the end.
     * Index into positionSignatures of the position that delete removes.
     */
    public int attachIndex = 0;            // index của file signature
    /**
     * When true and the loaded signature list is empty, tapping or choosing a main or flash
     * signature opens PaintActivityV2 to create one, instead of placing a box.
     */
    public boolean autoCreateSignature = true;
    /**
     * Follows signatureOption's type in setSignatureOption. It makes buildSignatureInfo wrap the
     * name in bold tags and selects the stacked layout branch in updateSignatureViewState.
     */
    public boolean isBoldName = false;
    /**
     * Set true by the Next button and the down arrow. While it is true, the down arrow skips index
     * 0 once it finds the cursor there.
     */
    public boolean isDocumentLocked = false;
    public boolean isPageChanging;
    /**
     * Blank bitmap of the page's size, created by showPage and loaded into ivPagePdf.
     * drawChildError reloads this same bitmap with other size multipliers after a draw failure.
     */
    public Bitmap pageBitmap;
    // Tooltip view
    public ViewTooltip tooltip;
    /**
     * Participant id of the last position read in onCreate. getPaticipantId prefers it over the
     * open document's participant id when it is not empty.
     */
    public String currentFilter = "";
    /**
     * View-only mode. checkShowSignature returns at once unless viewAttachmentFile is also set,
     * and onSignatureViewClick ignores taps.
     */
    public boolean hideNextButton = false;
    /**
     * Lets view-only mode still show and open attachment boxes; initInfoSignature also uses it to
     * make the tapped attachment box the selected position.
     */
    public boolean viewAttachmentFile = false;
    /**
     * Set by onSignatureTouch so the ZoomLayout click that follows the same touch is swallowed
     * once instead of clearing box focus.
     */
    public boolean isClickIgnored = false;
    /**
     * Elapsed-realtime stamp of the last accepted button click, used by onClick to drop clicks
     * that come less than 700 ms apart.
     */
    public long lastClickTime = 0;
    /**
     * danh sách chưa
     * marginParams của tất cả các view thêm chữ ký trên tài liệu
     * Flat list of every signing position. positionSignatureGroups holds the same positions
     * grouped, one group per confirmation step, indexed by countConfirmSuccess.
     */
    public ArrayList<PositionSignature> positionSignatures = new ArrayList<>();
    /**
     * Built by genarateListConfirm and null until then. completeSignDocument, resendRequest,
     * isOnlyDigitalSignature, nextConfirm and updateSignedPosition index it with
     * countConfirmSuccess, so it must be built before any of them runs.
     */
    public ArrayList<ArrayList<PositionSignature>> positionSignatureGroups;
    /**
     * docWidth and docHeight hold the offset between the touch point and the dragged box's
     * margins, saved on ACTION_DOWN in moveSignatureView and subtracted on each ACTION_MOVE so the
     * box keeps its grip point.
     */
    public int docWidth;
    public int docHeight;
    /**
     * Percentage of a main electronic signature box taken up by option text. It is recomputed for
     * each position in fillSignatureAfterSignAll.
     * Percent of a field's height given to the signer info panel, recomputed on each signed
     * layout.
     */
    public int heightReducePercent = 0;
    /**
     * Number of signing rounds; each round signs at most one digital position per file.
     * Number of digital signing rounds, one per group in positionSignatureGroups.
     */
    public int countNumberDigitalsign = 1;
    //số lần ký thành công;
    /**
     * Index of the position group being confirmed in positionSignatureGroups.
     * Index of the current group in positionSignatureGroups. 0 means the first confirmation.
     */
    public int countConfirmSuccess = 0;
    /**
     * Builder and dialog for the permission alert. The dialog is created once and reused, so later
     * calls show the one already built.
     */
    public AlertDialog.Builder alertDialogBuilder;
    public AlertDialog alertDialog;
    // Vị trí
    public SingleShotLocationProvider.GPSCoordinates gpsCoordinates;
    /**
     * Cycles 0, 1, 2 and back to 0 in drawChildError, choosing a different size multiplier on each
     * retry.
     */
    public int retryCount = 0;

    /**
     * Set on rlSlectFile by initView when there is more than one item.
     */
    public final View.OnClickListener clickListener = new SelectFileClickListener(this);
    /**
     * Touch handler attached to ivPagePdf in showPage. Its swipe logic matches layoutCallback's,
     * but it also calls the super methods afterwards.
     */
    public final OnSwipeTouchListener swipeListener = new OnSwipeTouchListener(context) {
        @Override
        public void onClick(int x, int y) {
            super.onClick(x, y);
            // Outside my_turn_to_sign mode, a tap on the page clears box focus, but only when a
            // box is focused (isSignAll).
            if(signType != CommonEnum.SignType.my_turn_to_sign){
                if (isSignAll == true) {
                    clearFocusSignatureViews();
                }
            }
        }

        @Override
        public void onSwipeTop() {
            try {

                // Next page within the file. checkShowSignature runs before currentPage changes,
                // because it removes the boxes whose page equals the field currentPage and
                // schedules the boxes of the target page passed in.
                if (currentPage < pageCount) {
                    checkShowSignature(currentPage+1,currentFileIndex);
                    currentPage = currentPage + 1;
                    showPage(currentPage);
                    Animation anim = AnimationUtils.loadAnimation(context, R.anim.activity_slide_up);
                    ivPagePdf.startAnimation(anim);
                }else {
                    // On the last page, a following entry exists when at least two entries remain
                    // from the current index. If the next entry is a header, the index steps once
                    // more; for items [file, header, file] at index 0 the move lands on index 2.
                    if((items.size() - currentFileIndex) > 1){
                        llContent.removeAllViews();
                        currentFileIndex++;
                        if(items != null && !(items.get(currentFileIndex) instanceof UploadFileRes)){
                            llContent.removeAllViews();
                            currentFileIndex++;
                        }
                        // true opens the new file at page 1; the boxes for that page are then
                        // scheduled with the page number bindPdfPage just set.
                        bindPdfPage(currentFileIndex, true);
                        checkShowSignature(currentPage,currentFileIndex);
                    }
                }

                // On the last page of a multi-page file the next-file banner is shown; a
                // single-page file keeps it hidden.
                if (currentPage == pageCount && pageCount >1) {
                    showNextFileInfo(currentFileIndex + 1);
                }else {
                    lnNextFileInfo.setVisibility(View.GONE);
                }

                // The vertical page bar is shown only for files with more than one page.
                if(pageCount > 1){
                    updateProcessPage();
                }else{
                    processPage.setVisibility(View.GONE);
                }
            } catch (Resources.NotFoundException e) {
                MISACommon.handleException(e, "onSwipeTop");
            }
            // The super call runs after the page change, whether or not a move happened.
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
                    // On page 1, move back to the previous file. A header just before it is
                    // stepped over too, so from items [file, header, file] at index 2 the move
                    // lands on index 0.
                    if (currentFileIndex > 0) {
                        llContent.removeAllViews();
                        currentFileIndex--; // Giảm chỉ số để hiển thị file trước
                        // Kiểm tra nếu không phải là UploadFileRes
                        if (items != null && !(items.get(currentFileIndex) instanceof UploadFileRes)) {
                            llContent.removeAllViews();
                            currentFileIndex--; // Tiếp tục giảm chỉ số nếu cần
                        }
                        // false opens the previous file on its last page, so swiping down through
                        // files reads pages in reverse order.
                        bindPdfPage(currentFileIndex, false);
                        // Kiểm tra xem đang ở trang nào và hiển thị phần chữ ký
                        checkShowSignature(currentPage, currentFileIndex);
                    }
                }
                // Same banner and page bar rules as after a swipe up, applied to the page now
                // shown.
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

    // Loại ký tài liệu
    public final CommonEnum.SignType signType;
    public boolean isLoadingSignatures;
    public ICallbackStep callbackStep;
    public boolean approveDocumentMode = false;

    public int currentFileIndexToSign;

    public List<Signature> signatures; // Danh sách chữ ký
    // chữ ký điện tử
    // chữ ký số
    public Signature electronicSignature, digitalSignature;
    public List<Certificate> certificates;
    public boolean isAllSigned = false;
    public Certificate selectedCertificate;
    public boolean isSigningInProgress = false;
    public boolean isZoomSuppressed = false;
    public BottomSheetChooseDigitalSignature chooseSignatureSheet;
    /**
     * ZoomLayout callbacks, registered in initView. They receive taps, swipes and draw failures
     * from the zoom container that wraps the page.
     */
    public final ZoomLayout.LayoutCallback layoutCallback = new ZoomLayout.LayoutCallback() {
        @Override
        public void onClick(int x, int y) {
            try {
                int viewWidth = ivPagePdf.getWidth();
                int viewHeight = ivPagePdf.getHeight();
                // A box touch sets this flag just before; swallowing one click keeps that touch
                // from also clearing the box's focus.
                if (isClickIgnored) {
                    // Nếu cờ được đặt, bỏ qua và reset cờ
                    isClickIgnored = false;
                    return;
                }
                // Clears focus only when a box is focused and isZoomSuppressed is not set; the
                // flag is reset either way, so it affects one click at most.
                if (isSignAll == true && !isZoomSuppressed) {
                    clearFocusSignatureViews();
                }
                isZoomSuppressed = false; // Reset cờ sau khi sử dụng
            } catch (Exception e) {
                MISACommon.handleException(e,"layoutCallback");
            }
        }

        // Same page and file stepping as swipeListener.onSwipeTop, without a super call.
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

        // Same backward stepping as swipeListener.onSwipeBottom, without a super call.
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


        // Reloads pageBitmap at a smaller Glide sizeMultiplier when the zoom layout reports a
        // failed child draw: 0.55 on the first retry, 0.75 on the second, 0.35 on the third, and
        // the counter then returns to 0.
        @Override
        public void drawChildError() {
            try {
                if(retryCount < 1) {
                    retryCount += 1;
                    Glide.with(context).load(pageBitmap).override(pageBitmap.getWidth(), pageBitmap.getHeight()).sizeMultiplier(0.55f).into(ivPagePdf);
                }else if(retryCount == 1){
                    retryCount += 1;
                    Glide.with(context).load(pageBitmap).override(pageBitmap.getWidth(), pageBitmap.getHeight()).sizeMultiplier(0.75f).into(ivPagePdf);
                }else{
                    retryCount = 0;
                    Glide.with(context).load(pageBitmap).override(pageBitmap.getWidth(), pageBitmap.getHeight()).sizeMultiplier(0.35f).into(ivPagePdf);
                }
            }catch (Exception e){

                // Any exception during a retry resets the cycle and falls back to the 0.55
                // multiplier.
                retryCount = 0;
                Glide.with(context).load(pageBitmap).override(pageBitmap.getWidth(), pageBitmap.getHeight()).sizeMultiplier(0.55f).into(ivPagePdf);
                MISACommon.handleException(e, "SignDocumentFragment drawChildError");
            }
        }
    };
    /**
     * Stored by uploadPositionInDocument on the first round. completeSignDocument passes it to the
     * presenter in only_me_sign mode.
     */
    public MISAWSSignManagementSaveDocumentReq saveDocumentRequest;
    public int lastPositionIndex;
    /**
     * Built in fragmentGettingStarted with SingleTapListener. onSignatureTouch uses its
     * onTouchEvent result to tell a tap from a drag.
     */
    public GestureDetector gestureDetector;
    //deviceId thiết bị
    // lấy device Name
    public String deviceId, deviceName;
    /**
     * Kept between rounds. When countConfirmSuccess is not 0 and its dialog is null or still
     * showing, the next round reuses it through nextConfirm instead of opening a new sheet.
     */
    public BottomSheetVerifySignDocument verifyBottomSheet;
    /**
     * Set when a box is tapped or added and cleared by clearFocusSignatureViews; page taps use it
     * to decide whether there is focus to clear.
     */
    public boolean isSignAll; // Ky het
    /**
     * The box acted on by changeSignature, delete and the static updateAllSignatureInView; set on
     * a tap or when a box is added.
     */
    public View currentView; // View chu ky
    /**
     * Built by setSignatureOption from the chosen electronic signature. When it is null, boxes
     * show no signer-info panel, and buildSignatureInfo returns an empty buffer.
     */
    public MISAWSFileManagementOptionSignatureDto signatureOption;
    /**
     * Holds a FAILED or TIMEOUT event that arrived while the fragment was not resumed, so onResume
     * can replay it and show its dialog.
     */
    public EventVerifyPedingRequestSign verifyPendingEvent; // save request after pause
    /**
     * Set by the three-argument constructor. onCreate reads the positions from its file list, and
     * the signing paths read its id.
     */
    public MISAWSFileManagementOpenDocumentRes openDocumentRes;
    public BaseBottomSheet bottomSheet;
    public String documentTitle;
    public int documentType;
    public List<MISAWSSignCoreCalculateDocumentRes> calculateResults;
    /**
     * Host activity callbacks, set by setiCallbackActivity; each use is guarded for null.
     */
    public ICallbackActivity callbackActivity;    // callback activity
    /**
     * Callback for the only_me_sign flow, stored by uploadPositionInDocument and reused by every
     * digital round's calculateHash.
     */
    public ICallbackUploadtDocument uploadCallback;
    /**
     * Path of the file open in pdfium, set by bindPdfPage from the entry's document URI.
     */
    public String documentPath;
    /**
     * documentColors and backgroundColors are read from resources in fragmentGettingStarted and
     * indexed modulo 11 by file position for the badge, banner and page bar colours.
     */
    public int[] documentColors;
    public int[] backgroundColors;
    /**
     * Request sent for hashing and digital signing. It is built by completeSignDocument or
     * executeBeforeSignDocument, or taken from the server in uploadPositionInDocumentSuccess.
     */
    public MISAWSSignManagementSaveDocumentResponse saveDocumentResponse;
    /**
     * Candidate width from the last resize touch. setUpResize applies it only between 100 and 600.
     */
    public int lastPositionX;
    public String currentSignatureArea;
    /**
     * Shared by moveSignatureView, showSignatureOptionMenu and the resize handles. Each touch
     * cancels the pending task and schedules a new 200 ms one, so panning stays off while touches
     * keep arriving.
     */
    public Timer timer;

    /**
     * Created from documentPath in bindPdfPage; a length of 0, which File also reports for a
     * missing file, keeps the file from being opened.
     */
    public File documentFile;               // file document
    public ParcelFileDescriptor fileDescriptor; // file description
    /**
     * Position whose attachments are being edited. gotoAttachFile sets it, and applyUploadedFiles
     * and uploadFileSuccess write the file list into it.
     */
    public PositionSignature selectedPosition;

    /**
     * Builds items from the uploaded files. openDocumentRes stays null, so onCreate adds no
     * positions and boxes come only from the user adding them.
     */
    public SignDocumentFragment(CommonEnum.SignType signType, ArrayList<UploadFileRes> uploadFiles) {
        items = buildItemList(uploadFiles);
        this.signType = signType;
    }

    /**
     * Static accessor for callers that take the fragment as an argument; the resize handler uses
     * it to read the digital signature's info flags.
     */
    public static Signature getDigitalSignature(SignDocumentFragment fragment) {
        return fragment.digitalSignature;
    }

    // Returns the file index before incrementing it
    public static int incrementFileIndex(SignDocumentFragment fragment) {
        // The post-increment returns the old value. For example, with currentFileIndex 2 it
        // returns 2 and leaves the field at 3.
        return fragment.currentFileIndex++;
    }

    // Returns the file index before decrementing it
    public static int decrementFileIndex(SignDocumentFragment fragment) {
        return fragment.currentFileIndex--;
    }

    public String documentId;
    public int lastPositionY;
    public boolean isSignatureClicked = false;
    public boolean isConnectedRemoteSigning;

    /**
     * Outcome of a remote signing connection check or login.
     * Remote-signing check results. checkConnectedSuccess means the connection is already usable.
     * connectSuccess delivers a fresh certificate list with a status. onFail ends the attempt.
     */
    public interface ICallBackConnectRS {
        void checkConnectedSuccess();
        void connectSuccess(List<Certificate> certificates, String message);
        void onFail();
    }

    /**
     * Converts the box's on-screen size to page units through pdfium, using the page's translation
     * and the real zoom, and writes width, height and signature image size to the position at
     * index. The catch logs any failure, such as a bad index, and values set before it stay.
     */
    public static void calculatorSizeViewSignature(SignDocumentFragment fragment, CustomSignatureView customSignatureView, int index) {
        try {
            int[] sizePage = fragment.pdfiumCore.convertSizeOnScreenToPage(fragment.pdfDocument, fragment.currentPage - 1, fragment.ivPagePdf,
                    (int) (fragment.zlDocument.getChildAt(0).getTranslationX()),
                    (int) (fragment.zlDocument.getChildAt(0).getTranslationY()), 0, customSignatureView.rlContentViewSign, fragment.zlDocument.getRealZoom());
            // Only a non-empty result updates width and height; the image size below is written
            // without that check.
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

    /**
     * Static accessors for the fields the resize listener reads and writes; each setter returns
     * the value it stored.
     */
    public static int getHeightReducePercent(SignDocumentFragment fragment) {
        return fragment.heightReducePercent;
    }

    public static Timer getTimer(SignDocumentFragment fragment) {
        return fragment.timer;
    }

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

    /**
     * Finds the bottom-left corner of a box in page coordinates and stores it as the position's X
     * and Y. Screen positions are divided by the real zoom, and the child's translation is removed
     * the same way.
     */
    public static void calculatorPositionNew(SignDocumentFragment fragment, CustomSignatureView customSignatureView, int index) {
        try {
            RelativeLayout.LayoutParams outRect = (RelativeLayout.LayoutParams) customSignatureView.getLayoutParams();
            int[] viewLocation = new int[2];
            customSignatureView.rlContentViewSign.getLocationOnScreen(viewLocation);
            int[] parentLayout = new int[2];
            fragment.llContent.getLocationOnScreen(parentLayout);
            // For example, llContent at screen x 0, zoom 2, leftMargin 50 and translationX -40
            // give 0 / 2 + 50 + 40 / 2 = 70.
            viewLocation[0] =  (int) (parentLayout[0] / fragment.zlDocument.getRealZoom() + outRect.leftMargin - (fragment.zlDocument.getChildAt(0).getTranslationX() / fragment.zlDocument.getRealZoom()));
            viewLocation[1] =  (int) (parentLayout[1] / fragment.zlDocument.getRealZoom() + outRect.topMargin - (fragment.zlDocument.getChildAt(0).getTranslationY() / fragment.zlDocument.getRealZoom()));
            ViewGroup.MarginLayoutParams currentViewLayoutParams;
            // The content view's params may come from a RelativeLayout or a LinearLayout, so both
            // are read through the shared margin type.
            if (customSignatureView.rlContentViewSign.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                currentViewLayoutParams = (RelativeLayout.LayoutParams) customSignatureView.rlContentViewSign.getLayoutParams();
            } else {
                currentViewLayoutParams = (LinearLayout.LayoutParams) customSignatureView.rlContentViewSign.getLayoutParams();
            }
            // x,y view ở vị trí đầu tiên
            PointF pointLeft = fragment.pdfiumCore.convertPositionOnScreentoPage(fragment.pdfDocument, fragment.currentPage - 1, fragment.ivPagePdf, (int) (Math.abs(fragment.zlDocument.getChildAt(0).getTranslationX())), (int) (Math.abs(fragment.zlDocument.getChildAt(0).getTranslationY())), fragment.zlDocument.getRealZoom(), 0, viewLocation[0] + currentViewLayoutParams.leftMargin, customSignatureView.expandedAppointSigner.getHeight() - currentViewLayoutParams.bottomMargin + viewLocation[1]);

            // TEXT fields move 4 units left and 4 down, the same shift onSignatureTouch applies
            // after a drag, so both paths store the same point.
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
        // Updates only the box in currentView. The picked signature's select type chooses the
        // image: digital boxes load getDataSignature, other main boxes load the main image, and
        // flash loads the flash image. It then copies type and id into the position that owns the
        // view.
        try {
            if (fragment.currentView != null) {
                TextView tvViewText = fragment.currentView.findViewById(R.id.tvViewText);
                ImageView ivSign = fragment.currentView.findViewById(R.id.ivSign);
                RelativeLayout rlContentViewSign = fragment.currentView.findViewById(R.id.rlContentViewSign);
                tvViewText.setVisibility(View.GONE);
                rlContentViewSign.setVisibility(View.VISIBLE);
                CustomSignatureView customSignatureView = (CustomSignatureView) fragment.currentView;
                if (customSignatureView != null) {
                    if (signature.getSignatureTypeSelect() == CommonEnum.SignatureType.MAINSIGNATURE.getValue()) {
                        if (customSignatureView.getSignatureTypeSelect() == CommonEnum.SignatureType.DIGITAL_SIGNATURE.getValue()) {
                            // Each image is decoded from base64 and loaded at 250 by 250.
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
                // Finds the one position whose view is currentView. An electronic id goes through
                // UUID.fromString, which throws on a non-UUID string; the catch logs it.
                for (PositionSignature positionSignature : fragment.positionSignatures) {
                    View viewSign = positionSignature.getViewSignature();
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
        // Linear search of certificates by key alias. Callers pass a cert id string, so a
        // certificate is found when its key alias equals that id. Null certificates, an empty
        // alias or no match return null.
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

    /**
     * Posts the sign-success event, sets the result code to -1 (Activity.RESULT_OK) and finishes
     * the host activity when present, then hides the loading dialog.
     */
    public static void assignSuccess(SignDocumentFragment fragment, String message) {
        try {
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
        // Builds the remote signing login URL. A cached app domain containing test switches URL,
        // client id and redirect to the test values. The page opens in a webview, and
        // RemoteLoginCallback gets the outcome with the callbacks passed in.
        try {
            String url = PathService.BASE_URL_LOGIN_ESIGN;
            String clientId = PathService.CLIENT_ID;
            String REDIRECT_URI = PathService.REDIRECT_URI;
            String baseUrlApp = MISACache.getInstance().getString("DOMAIN_APP", PathService.BASE_URL);
            if (baseUrlApp != null && baseUrlApp.contains("test")) {
                url = PathService.BASE_URL_TEST_LOGIN_ESIGN;
                clientId = PathService.CLIENT_ID_TEST;
                REDIRECT_URI = PathService.REDIRECT_URI_TEST;
            }
            String linkSignUp = url + String.format(PathService.URL_LOGIN_ESIGN_WEBVIEW, clientId, REDIRECT_URI);
            MISACommon.logineSignWebview(fragment.getContext(), linkSignUp, new RemoteLoginCallback(fragment, callBacks));
        } catch (Exception e) {
            MISACommon.handleException(e, " connectRemoteSigning");
        }
    }

    /**
     * xử lý khi người dùng chọn một vị trí ký
     */
    public static void onSignatureViewClick(SignDocumentFragment fragment, CustomSignatureView view, PositionSignature positionSignature) {
        // Tap on a box in fill mode; nothing happens in view-only mode. Attachment boxes open
        // their files, TEXT boxes open the text dialog, and other boxes are handled only while not
        // yet signed. An unknown position makes indexOf return -1, and the get throws into the
        // catch.
        try {
            if (!fragment.hideNextButton && view != null && positionSignature != null) {
                int index = fragment.positionSignatures.indexOf(positionSignature);
                if (positionSignature.getTypeSignature() != null
                        && positionSignature.getTypeSignature() == CommonEnum.SignatureType.ATTACH.getValue()) {
                    fragment.gotoAttachFile(positionSignature);
                } else if (positionSignature.getTypeSignature() != null
                        && positionSignature.getTypeSignature() == CommonEnum.SignatureType.TEXT.getValue()) {
                    fragment.showEnterNameDialog(view);
                } else if (!fragment.positionSignatures.get(index).isSignSucess()) {
                    SignatureClickAction clickAction = new SignatureClickAction(fragment, index, view, positionSignature);
                    fragment.isSignatureClicked = true;
                    fragment.isSigningInProgress = true;
                    int signatureTypeSelect = view.getSignatureTypeSelect();
                    CommonEnum.SignatureType digitalType = CommonEnum.SignatureType.DIGITAL_SIGNATURE;
                    // With no saved signatures and auto-create on, a non-digital box sends the
                    // user to draw a signature first.
                    if (signatureTypeSelect != digitalType.getValue() && fragment.autoCreateSignature
                            && fragment.signatures != null && fragment.signatures.size() == 0) {
                        fragment.gotoCreateSignature();
                    } else if (view.getSignatureTypeSelect() == digitalType.getValue()) {
                        // When already connected, checkCertificates may pick the single
                        // certificate's single signature. If none is picked, the chooser runs and
                        // calls clickAction when done; if not connected, the connection is checked
                        // first and the result goes to RemoteSigningCallback.
                        if (fragment.isConnectedRemoteSigning) {
                            if (fragment.digitalSignature == null) {
                                fragment.checkCertificates(fragment.certificates);
                            }
                            if (fragment.digitalSignature == null) {
                                fragment.changeDigitalSignature(clickAction::execute);
                            } else {
                                clickAction.execute(true);
                            }
                        } else {
                            fragment.showDiloagLoading();
                            fragment.presenter.checkConnectRemoteSigning(new RemoteSigningCallback(fragment, clickAction));
                        }
                    } else {
                        clickAction.execute(true);
                    }
                    // A visible resize handle marks the box as already focused, so a second tap
                    // opens the change-signature flow; a first tap only focuses it.
                    if (view.ivScaleSizeTopRight.getVisibility() == View.VISIBLE) {
                        fragment.changeSignature();
                    } else {
                        fragment.focusSignatureView(view);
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
        // 0 is PackageManager.PERMISSION_GRANTED. Request code 1000 matches the branch of
        // onRequestPermissionsResult that calls getLocationUser again after the user grants
        // access.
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
        // Rebuilds the boxes for page `page` of the file at currentFileIndex. Boxes on the page in
        // the field currentPage are removed at once; new ones are created by tasks posted 200 ms
        // later. View-only mode returns unless attachments may be shown.
        try {
            if (hideNextButton && !viewAttachmentFile) {
                return;
            }
            // Zoom returns to 1 without animation before any box is laid out again.
            zlDocument.zoomTo(1, false);
            for (PositionSignature positionSignature : positionSignatures) {
                if (signType == CommonEnum.SignType.my_turn_to_sign && positionSignature.getIsRequiredDigitalSignature() != null) {
                    if (positionSignature.getIsRequiredDigitalSignature()) {
                    }
                }
                // Removal matches the field currentPage, not the page argument, so swipe handlers
                // call this before changing currentPage to clear the page they are leaving.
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
                // A null type falls back to MAINSIGNATURE. Any position that requires a digital
                // signature is drawn as DIGITAL_SIGNATURE whatever type it stores.
                if (positionSignature.getTypeSignature() != null) {
                    signatureType = positionSignature.getIsRequiredDigitalSignature() != null && positionSignature.getIsRequiredDigitalSignature()
                            ? CommonEnum.SignatureType.DIGITAL_SIGNATURE.getValue() : positionSignature.getTypeSignature();
                }

                // Missing position or size falls back to 0, 0, 200 and 70.
                int x = positionSignature.getPositionX() != null ? positionSignature.getPositionX() : 0;
                int y = positionSignature.getPositionY() != null ? positionSignature.getPositionY() : 0;
                int width = positionSignature.getWidth() != null ? positionSignature.getWidth() : 200;
                int height = positionSignature.getHeight() != null ? positionSignature.getHeight() : 70;

                boolean isSign = positionSignature.isSigned();
                // A TEXT box counts as signed once its view holds text, even if the position's
                // flag is false.
                if (signatureType == CommonEnum.SignatureType.TEXT.getValue()) {
                    View view = positionSignature.getViewSignature();
                    if (view != null && !TextUtils.isEmpty(((CustomSignatureView) view).getText())) {
                        isSign = true;
                    }
                }
                int index = positionSignatures.indexOf(positionSignature);
                // In my_turn_to_sign, a position belongs to the file when its file info id equals
                // the file's object id or its id. Other modes compare the file object id with the
                // file's object id. A null id throws here, and the catch ends the loop for the
                // positions after it.
                if (signType == CommonEnum.SignType.my_turn_to_sign) {
                    if (items != null && items.size() > 0 && items.get(currentFileIndex) instanceof UploadFileRes) {
                        UploadFileRes uploadFileRes = (UploadFileRes) items.get(currentFileIndex);
                        if (positionSignature.getPage() == page &&
                                (positionSignature.getFileInfoId().equals(uploadFileRes.getObjectId())
                                        || positionSignature.getFileInfoId().equals(uploadFileRes.getId().toString()))) {
                            // Already signed positions are redrawn only when they are marked
                            // viewlocal, or when they are attachment boxes in attachment view
                            // mode.
                            if (!positionSignature.isSignSucess() || positionSignature.isViewlocal() || (hideNextButton && viewAttachmentFile && positionSignature.getTypeSignature() == CommonEnum.SignatureType.ATTACH.getValue())) {
                                // The box work runs on the main looper 200 ms later, after this
                                // method has returned and the removals above have been applied;
                                // tasks run in the order they were posted.
                                Handler handler = new Handler(Looper.getMainLooper());
                                handler.postDelayed(new SignatureViewUpdateTask(this, param, signatureType, x, y, positionSignature, width, height, index, isSign), 200);
                            }
                        }
                    }
                } else {
                    if (items != null && items.size() > 0 && items.get(currentFileIndex) instanceof UploadFileRes) {
                        MISAWSFileManagementUploadFileRes uploadFileRes = (UploadFileRes) items.get(currentFileIndex);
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
        // Returns false when signing can go on and true when the caller should show the
        // no-signature dialog. Exactly one certificate with exactly one signature is selected on
        // the spot and returns false. A null or empty list returns true. Otherwise the result is
        // true if any certificate has an empty signature list; for example, two certificates with
        // one signature each return false without selecting anything.
        try {
            if (certificates != null && certificates.size() > 0) {
                Certificate currentCertificate = certificates.get(0);
                if (certificates.size() == 1 && currentCertificate != null && currentCertificate.getDataSignatureResDtos() != null && certificates.get(0).getDataSignatureResDtos().size() == 1) {
                    // The auto-picked signature is set up like one chosen in the chooser: its id
                    // is copied as signature id, it is flagged as digital, and its types are set
                    // to MAINSIGNATURE.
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
        // Loads the user's signatures when none are loaded yet; getSignaturesSuccess then
        // continues on the UI thread. Once loaded, a box is added at the centre of the whole
        // screen, without the pan offset that showBottomSheetAddDigitalSignature subtracts.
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

    public String textValue;

    /**
     * Focuses one box and unfocuses the rest. Other boxes get the signed or unsigned unfocused
     * style; the chosen box sets attachIndex to its position and shows its handles. An attachment
     * box also passes whether it already has files.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public final void focusSignatureView(CustomSignatureView customSignatureView) {
        try {
            if (positionSignatures.size() > 0) {
                for (PositionSignature selected : positionSignatures) {
                    if (selected.getViewSignature() != null && selected.getViewSignature() instanceof CustomSignatureView) {
                        CustomSignatureView currentSelectedView = (CustomSignatureView) selected.getViewSignature();
                        if (currentSelectedView != null && customSignatureView != currentSelectedView) {
                            if (selected.isSigned()) {
                                //setBackground
                                currentSelectedView.isFocusSignatureView(false, currentSelectedView.getSignatureTypeSelect(), true, false);
                            } else {
                                currentSelectedView.isFocusSignatureView(false, currentSelectedView.getSignatureTypeSelect(), false, true);
                            }

                        } else {
                            this.attachIndex = positionSignatures.indexOf(selected);
                            if (currentSelectedView != null) {
                                if (currentSelectedView.getSignatureTypeSelect() == CommonEnum.SignatureType.ATTACH.getValue()) {
                                    boolean hasFile = selected.getFiles() != null && selected.getFiles().size() > 0;
                                    currentSelectedView.isFocusSignatureView(true, currentSelectedView.getSignatureTypeSelect(), hasFile);
                                } else {
                                    currentSelectedView.isFocusSignatureView(true, currentSelectedView.getSignatureTypeSelect(), false);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " setFocusSignatureView");
        }
    }

    /**
     * Unfocuses every box. Signed boxes other than checkbox and radio use the three-argument
     * style; the rest, including unsigned boxes, use the four-argument style with true. It then
     * resets isSignAll.
     */
    public final void clearFocusSignatureViews() {
        try {
            if (positionSignatures.size() > 0) {
                for (PositionSignature selected : positionSignatures) {
                    if (selected.getViewSignature() != null && selected.getViewSignature() instanceof CustomSignatureView) {
                        CustomSignatureView currentSelectedView = (CustomSignatureView) selected.getViewSignature();
                        if (selected.isSigned() && selected.getTypeSignature() != null && (selected.getTypeSignature() != CommonEnum.SignatureType.CHECK_BOX.getValue() && selected.getTypeSignature() != CommonEnum.SignatureType.RADIO_BUTTON.getValue())) {
                            currentSelectedView.isFocusSignatureView(false, currentSelectedView.getSignatureTypeSelect(), false);
                        } else {
                            currentSelectedView.isFocusSignatureView(false, currentSelectedView.getSignatureTypeSelect(), false, true);
                        }
                    }
                }
            }
            this.isSignAll = false;
        } catch (Exception ex) {
            MISACommon.handleException(ex, " setFocusSignatureView");
        }
    }

    /**
     * Mở app MISA eSign
     */
    public final boolean openESignApp() {
        // When a device id is known and the companion app is installed, starts its main tab
        // activity with ACTION_GET_DEVICE_ID for result 102, which onActivityResult handles. It
        // returns false on every path.
        try {
            if (this.deviceId != null && MISACommon.isPackageInstalled(MISAConstant.PACKAGE_APP_MISA_eSign, context.getPackageManager())) {
                Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(MISAConstant.PACKAGE_APP_MISA_eSign);
                launchIntent.setFlags(0);
                launchIntent.setAction(MISAConstant.ACTION_GET_DEVICE_ID);
                launchIntent.setClassName(MISAConstant.PACKAGE_APP_MISA_eSign,
                        "vn.com.cyretro.esignrm.screen.MainTabActivity");
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(launchIntent, 102);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " compareAccountLinked");
        }
        return false;
    }

    /**
     * Hàm hoàn thành ký
     *
     */
    public final void completeSignDocument() {
        // Finishes signing. In only_me_sign the presenter uploads the positions with
        // saveDocumentRequest. Otherwise a save response is built with one file info for each
        // UploadFileRes, listing each position id and its digital flag, and the hash for the
        // current round's group is requested.
        try {
            if (signType == CommonEnum.SignType.only_me_sign){
                ((SignerPresenter) presenter).uploadPositionInDocument(saveDocumentRequest, positionSignatures, signatureOption, uploadCallback);
            } else {
                saveDocumentResponse = new MISAWSSignManagementSaveDocumentResponse();
                saveDocumentResponse.setDocumentId(openDocumentRes.getId().toString());
                List<MISAWSSignManagementFileInfo> fileInfos = new ArrayList<>();
                for (IBaseItem item : items) {
                    if (item instanceof UploadFileRes) {
                        UploadFileRes uploadFileRes = ((UploadFileRes) item);
                        MISAWSSignManagementFileInfo fileInfo = new MISAWSSignManagementFileInfo();
                        fileInfo.setFileId(uploadFileRes.getId().toString());
                        fileInfo.setObjectId(uploadFileRes.getObjectId());
                        // Each file's list is the one bindPdfPage assigned, which is the whole
                        // positionSignatures list, so files that have been opened carry every
                        // position; files never opened carry whatever list they came with.
                        List<MISAWSSignManagementPositionSignFlow> listPositionSignFlows = getPositionSignFlows(uploadFileRes.getListPositionSignature());
                        fileInfo.setListPositionSignFlow(listPositionSignFlows);
                        fileInfos.add(fileInfo);
                    }
                }
                saveDocumentResponse.setFileInfos(fileInfos);
                showDiloagLoading();
                ((SignerPresenter) presenter).calculateHash(currentFileName, selectedCertificate, saveDocumentResponse, digitalSignature, CommonEnum.SignType.only_me_sign.getValue(), positionSignatureGroups.get(countConfirmSuccess), signatureOption, gpsCoordinates, uploadCallback);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " clickCompleteSignDocument");
        }
    }

    /**
     * Hàm thực thi trước khi ký tài liệu
     *
     */
    public final void executeBeforeSignDocument() {
        // Digital positions start round-based signing: count the rounds, group the positions, then
        // ask for the device through signNextConfirm. Without them, every position is signed
        // electronically in one request, with 1 as the integer argument, the value
        // uploadPositionInDocumentSuccess uses when signType is not only_me_sign.
        try {
            if (isHasDigitalSignature()) {
                caculateNumberConfirm();
                genarateListConfirm();
                signNextConfirm();
            } else {
                saveDocumentResponse = new MISAWSSignManagementSaveDocumentResponse();
                saveDocumentResponse.setDocumentId(openDocumentRes.getId().toString());
                List<MISAWSSignManagementFileInfo> fileInfos = new ArrayList<>();
                for (IBaseItem item : items) {
                    if (item instanceof UploadFileRes) {
                        UploadFileRes uploadFileRes = ((UploadFileRes) item);
                        MISAWSSignManagementFileInfo fileInfo = new MISAWSSignManagementFileInfo();
                        fileInfo.setFileId(uploadFileRes.getId().toString());
                        fileInfo.setObjectId(uploadFileRes.getObjectId());
                        fileInfos.add(fileInfo);
                    }
                }
                saveDocumentResponse.setFileInfos(fileInfos);
                showDiloagLoading();
                ((SignerPresenter) presenter).signPDFWithElectronicSignature(saveDocumentResponse, electronicSignature, 1, positionSignatures, signatureOption, gpsCoordinates, new ICallbackUploadtDocument() {
                    @Override
                    public void uploadDocumentSuccess(String documentId) {
                        assignSuccess(SignDocumentFragment.this, documentId);
                    }

                    @Override
                    public void uploadDocumentFail() {
                        if (callbackStep != null){
                            callbackStep.minusStep();
                        }
                        hideDialogLoading();
                        MISACommon.showToastError(context, getContext().getString(vn.com.cyretro.wesign.R.string.err_default));
                    }

                    // RSCertIsNotValid and RSCertIsRevoked both map to the invalid-certificate
                    // message; any other or null code shows the default error.
                    @Override
                    public void uploadDocumentFailErrorCode(String errorCode) {
                        ICallbackUploadtDocument.super.uploadDocumentFailErrorCode(errorCode);
                        if (errorCode != null) {
                            if (errorCode.equals(CommonEnum.WeSignCode.RSCertIsNotValid.getValue())) {
                                MISACommon.showToastError(getContext(), getString(vn.com.cyretro.wesign.R.string.invalid_cert));
                            } else if (errorCode.equals(CommonEnum.WeSignCode.RSCertIsRevoked.getValue())) {
                                MISACommon.showToastError(getContext(), getString(vn.com.cyretro.wesign.R.string.invalid_cert));
                            } else {
                                MISACommon.showToastError(getContext(), getString(vn.com.cyretro.wesign.R.string.err_default));
                            }
                        } else {
                            MISACommon.showToastError(getContext(), getString(vn.com.cyretro.wesign.R.string.err_default));
                        }
                        if (callbackStep != null){
                            callbackStep.minusStep();
                        }
                        hideDialogLoading();
                    }

                    @Override
                    public void caculatehasdFail(MISAWSSignCoreCalculateStandardRes calculateFileRes) {
                        uploadDocumentFail();
                    }
                });
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " excuteBeforeSignDocument");
        }
    }

    /**
     * Khi kí tất cả màn hình xong set lại 1 số trường trong model shema
     *
     * @param isSignAll
     */
    public final void fillSignatureAfterSignAll(boolean isSignAll) {
        // After a sign-all, marks main and flash positions signed when a source exists: digital
        // ones need a non-empty certificate list, electronic ones a non-empty signature list, and
        // a null flag marks neither. It then sets each position's image size and relabels Next.
        if (isSignAll) {
            try {
                if (positionSignatures != null) {
                    for (PositionSignature position : positionSignatures) {
                        if (position.getTypeSignature() != null && (position.getTypeSignature() == CommonEnum.SignatureType.MAINSIGNATURE.getValue() || position.getTypeSignature() == CommonEnum.SignatureType.FLASHSIGNATURE.getValue())) {
                            if (position.getIsRequiredDigitalSignature() != null && position.getIsRequiredDigitalSignature() && certificates != null && certificates.size() > 0) {
                                position.setSigned(true);
                            } else if (position.getIsRequiredDigitalSignature() != null && !position.getIsRequiredDigitalSignature()) {
                                // chữ ký điện tử
                                if (signatures != null && signatures.size() > 0) {
                                    position.setSigned(true);
                                }
                            }
                        }
                        // Digital boxes with any info flag give the image half the width.
                        // Electronic main boxes in the stacked layout lose 12 percent of height
                        // for each info field present; side layouts give the image half the width.
                        // All others keep the full box.
                        MISAWSSignCoreOptionSignaturePropertySize signatureImageSize = new MISAWSSignCoreOptionSignaturePropertySize();
                        if (position.getIsRequiredDigitalSignature() != null && position.getIsRequiredDigitalSignature()) {
                            if (digitalSignature != null && position.getHeight() != null && position.getWidth() != null && (digitalSignature.isAddress() || digitalSignature.isDetail() || digitalSignature.isTime() || digitalSignature.isLogo() || digitalSignature.isOwner())) {
                                signatureImageSize.setWidth(position.getWidth() / 2);
                                signatureImageSize.setHeight(position.getHeight());
                            } else {
                                signatureImageSize.setWidth(position.getWidth());
                                signatureImageSize.setHeight(position.getHeight());
                            }

                        } else {
                            if (position.getHeight() != null && position.getWidth() != null) {
                                if (position.getTypeSignature() == CommonEnum.SignatureType.MAINSIGNATURE.getValue()) {
                                    if (signatureOption != null && signatureOption.getType() != null && signatureOption.getType()) {
                                        heightReducePercent = 0;
                                        if (!MISACommon.isNullOrEmpty(signatureOption.getFullName())) {
                                            heightReducePercent = heightReducePercent + 12;
                                        }
                                        if (!MISACommon.isNullOrEmpty(signatureOption.getJobPosition())) {
                                            heightReducePercent = heightReducePercent + 12;
                                        }
                                        if (!MISACommon.isNullOrEmpty(signatureOption.getOrganizationUnit())) {
                                            heightReducePercent = heightReducePercent + 12;
                                        }
                                        if (!MISACommon.isNullOrEmpty(signatureOption.getEmail())) {
                                            heightReducePercent = heightReducePercent + 12;
                                        }
                                        if (signatureOption.getTime() != null && signatureOption.getTime()) {
                                            heightReducePercent = heightReducePercent + 12;
                                        }
                                        signatureImageSize.setWidth(position.getWidth());
                                        // For example, name and email set and time off give 24
                                        // percent; a height of 100 then loses 24, leaving an image
                                        // height of 76.
                                        int heightReduce = position.getHeight() * heightReducePercent / 100;
                                        signatureImageSize.setHeight(position.getHeight() - heightReduce);
                                    } else {
                                        signatureImageSize.setWidth(position.getWidth() / 2);
                                        signatureImageSize.setHeight(position.getHeight());
                                    }
                                } else {
                                    signatureImageSize.setWidth(position.getWidth());
                                    signatureImageSize.setHeight(position.getHeight());
                                }
                            }

                        }
                        position.setSignatureImageSize(signatureImageSize);
                    }
                    // Next reads complete only when every position is counted as complete.
                    if (countCompletedSignatures() == positionSignatures.size()) {
                        ctvNext.setText(getContext().getString(vn.com.cyretro.wesign.R.string.complete));
                    } else {
                        ctvNext.setText(getContext().getString(vn.com.cyretro.wesign.R.string.next));
                    }
                    MISACommon.showToastSuccessful(getActivity(), context.getString(vn.com.cyretro.wesign.R.string.sign_all_position_success));
                    // Redraws the current page, passing isSignAll on as the optional flag to the
                    // delayed box tasks.
                    checkShowSignature(currentPage, currentFileIndex, isSignAll);
                }
            } catch (Exception ex) {
                MISACommon.handleException(ex, "SignDocumentFragment fillSignatureAfterSignAll");
            }
        }

    }

    /**
     * One sign-flow entry for each position, with its id and digital flag, in list order. A null
     * list throws inside the try, and an empty list is returned.
     */
    public final List<MISAWSSignManagementPositionSignFlow> getPositionSignFlows(List<PositionSignature> listPositionSignature) {
        List<MISAWSSignManagementPositionSignFlow> listPositionSignFlows = new ArrayList<MISAWSSignManagementPositionSignFlow>();
        try {
            for (PositionSignature positionSignature : listPositionSignature) {
                MISAWSSignManagementPositionSignFlow positionSignFlow = new MISAWSSignManagementPositionSignFlow();
                positionSignFlow.setPositionId(positionSignature.getId());
                positionSignFlow.setIsRequiredDigital(positionSignature.getIsRequiredDigitalSignature());
                listPositionSignFlows.add(positionSignFlow);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "SignDocumentFragment getPositionIDAll");
        }
        return listPositionSignFlows;
    }

    /**
     * Counts positions that need nothing more: checkboxes and radios count always, TEXT fields
     * count when not required, and any position flagged signed counts. For example, [unsigned
     * checkbox, optional text, unsigned main, signed main] gives 3.
     */
    public final int countCompletedSignatures() {
        int count = 0;
        try {
            if (positionSignatures.size() > 0) {
                for (PositionSignature signature : positionSignatures) {
                    if ((signature.getTypeSignature() != null && (signature.getTypeSignature() == CommonEnum.SignatureType.CHECK_BOX.getValue() || signature.getTypeSignature() == CommonEnum.SignatureType.RADIO_BUTTON.getValue())) || (signature.getTypeSignature() != null && signature.getTypeSignature() == CommonEnum.SignatureType.TEXT.getValue() && signature.getCustomFieldValue() != null && !signature.getCustomFieldValue().isRequireEnter()) || signature.isSigned()) {
                        count++;
                    }
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "SignDocumentFragment");
        }
        return count;
    }

    /**
     * Resources.getSystem reports the full display in pixels, not the size of this fragment.
     */
    public final int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public final int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public boolean isRequestPending;
    //region Khai báo view
    //endregion
    //region Khai báo biến dùng chung
    //endregion
    //region Khai báo view di chuyển
    //endregion
    //region Khai báo biến dùng chung

    //endregion

    /**
     * Cập nhật trạng thái
     **/
    @SuppressLint("UseCompatLoadingForDrawables")
    public final void updateSignatureViewState(boolean isSigned, TextView txtSignType, ImageView ivDataSignature, CustomSignatureView binding, int signatureType, boolean isDigital, int position, boolean... type) {
        // Redraws one box. The unsigned half shows a type label with an icon and returns. The
        // signed half fills in the signer info, then after 100 ms sizes the image and info panels
        // and loads the signature image. The position index must be valid for TEXT, checkbox and
        // radio boxes.
        try {
            // Unsigned boxes hide the image, info panel and top label and take the unfocused
            // unsigned border before the label is chosen.
            if (!isSigned) {
                txtSignType.setVisibility(View.VISIBLE);
                ivDataSignature.setVisibility(View.GONE);
                binding.llInfoSigner.setVisibility(View.GONE);
                binding.ctvPositionTop.setVisibility(View.GONE);
                // cập nhật lại border
                binding.isFocusSignatureView(false, signatureType, false, true);
                // A main box that requires digital signing is switched to the DIGITAL_SIGNATURE
                // type here, so later taps treat it as digital.
                if (signatureType == CommonEnum.SignatureType.MAINSIGNATURE.getValue()) {
                    if (!isDigital) {
                        txtSignType.setText(getContext().getString(R.string.electronic_sign));
                        txtSignType.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_signature_small), null, null, null);
                    } else {
                        binding.setSignatureTypeSelect(CommonEnum.SignatureType.DIGITAL_SIGNATURE.getValue());
                        txtSignType.setText(getContext().getString(R.string.digital_sign));
                        txtSignType.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_digital_sign_small), null, null, null);
                    }
                } else if (signatureType == CommonEnum.SignatureType.DIGITAL_SIGNATURE.getValue()) {
                    binding.setSignatureTypeSelect(CommonEnum.SignatureType.DIGITAL_SIGNATURE.getValue());
                    txtSignType.setText(getContext().getString(R.string.digital_sign));
                    txtSignType.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_digital_sign_small), null, null, null);
                } else if (signatureType == CommonEnum.SignatureType.ATTACH.getValue()) {
                    txtSignType.setText(getContext().getString(R.string.attach_file));
                    Drawable drawable = getResources().getDrawable(R.drawable.ic_attach_file_v2);
                    if (drawable != null) {
                        drawable.setBounds(50, 50, 50, 50);
                    }
                    txtSignType.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);

                } else if (signatureType == CommonEnum.SignatureType.TEXT.getValue()) {
                    txtSignType.setText(getString(R.string.label_text));
                    txtSignType.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_text), null, null, null);
                    // The field's settings come from the position's JSON string; the parsed object
                    // is stored on both the view and the position, so edits made through either
                    // are seen by both.
                    PositionSignature positionSignature = positionSignatures.get(position);
                    CustomFieldValue customText = new Gson().fromJson(positionSignature.getCustomfieldValue(), CustomFieldValue.class);
                    binding.setCustomFieldValue(customText);

                    // Auto-sizing of the text is turned off on Android O and later.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        binding.ctvSignatureText.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE);
                    }

                    positionSignature.setCustomFieldValue(customText);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.rlContentViewSign.getLayoutParams();
                    // The hidden measuring view takes the box width, so its wrapped height can
                    // grow the box in the delayed step.
                    tvTextFake.getLayoutParams().width = layoutParams.width;


                } else if (signatureType == CommonEnum.SignatureType.CHECK_BOX.getValue()) {
                    // Checkbox and radio draw from the view's current checked state and write it
                    // into the custom value, so a redraw keeps the user's choice.
                    PositionSignature positionSignature = positionSignatures.get(position);
                    CustomFieldValue customCheckBox = new Gson().fromJson(positionSignature.getCustomfieldValue(), CustomFieldValue.class);
                    positionSignature.setCustomFieldValue(customCheckBox);
                    binding.setCustomFieldValue(customCheckBox);
                    int drawableResourceNotCheck;
                    if (!binding.isCheck()) {
                        customCheckBox = binding.getCustomFieldValue();
                        binding.setCheck(false);
                        customCheckBox.setSelected(false);
                        drawableResourceNotCheck = CommonEnum.SignatureCheckboxNotCheckColor.getDrawable(customCheckBox.getColor());
                        binding.cbSignatureCheckbox.setImageResource(drawableResourceNotCheck);
                    } else {
                        customCheckBox = binding.getCustomFieldValue();
                        binding.setCheck(true);
                        customCheckBox.setSelected(true);
                        drawableResourceNotCheck = CommonEnum.SignatureCheckboxCheckedColor.getDrawable(customCheckBox.getColor());
                        binding.cbSignatureCheckbox.setImageResource(drawableResourceNotCheck);
                    }
                    binding.cbSignatureCheckbox.setVisibility(View.VISIBLE);
                    binding.rdSignatureRadioButton.setVisibility(View.GONE);
                    txtSignType.setVisibility(View.GONE);
                } else if (signatureType == CommonEnum.SignatureType.RADIO_BUTTON.getValue()) {
                    PositionSignature positionSignature = positionSignatures.get(position);
                    CustomFieldValue customRadioButton = new Gson().fromJson(positionSignature.getCustomfieldValue(), CustomFieldValue.class);
                    positionSignature.setCustomFieldValue(customRadioButton);
                    binding.setCustomFieldValue(customRadioButton);
                    int drawableResourceNotCheck;
                    if (!binding.isCheck()) {
                        customRadioButton = binding.getCustomFieldValue();
                        binding.setCheck(false);
                        customRadioButton.setSelected(false);
                        drawableResourceNotCheck = CommonEnum.SignatureRadioButtonNotCheckColor.getDrawable(customRadioButton.getColor());
                        binding.rdSignatureRadioButton.setImageResource(drawableResourceNotCheck);
                    } else {
                        customRadioButton = binding.getCustomFieldValue();
                        binding.setCheck(true);
                        customRadioButton.setSelected(true);
                        drawableResourceNotCheck = CommonEnum.SignatureRadioButtonCheckedColor.getDrawable(customRadioButton.getColor());
                        binding.rdSignatureRadioButton.setImageResource(drawableResourceNotCheck);
                    }
                    binding.rdSignatureRadioButton.setVisibility(View.VISIBLE);
                    binding.cbSignatureCheckbox.setVisibility(View.GONE);
                    txtSignType.setVisibility(View.GONE);
                } else {
                    // Any other type, such as a flash signature, gets the initials label.
                    txtSignType.setText(getContext().getString(R.string.initials));
                    txtSignType.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_apostrophe_small), null, null, null);
                }
                return;
            }
            // set trạng thái ký
            if (hideNextButton && !viewAttachmentFile) {
                // In view-only mode a signed box is left as it is, unless attachments are being
                // viewed and the box is an attachment.
                return;
            }

            if (hideNextButton && viewAttachmentFile && signatureType != CommonEnum.SignatureType.ATTACH.getValue()) {
                return;
            }

            // The digital flag is passed as initInfoSignature's isSigned argument, which picks the
            // digital branch there.
            initInfoSignature(binding, signatureType, isDigital, position);

            // Posted 100 ms later so the box has been laid out and getWidth and getHeight give
            // real sizes.
            new android.os.Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {

                        LinearLayout.LayoutParams objectLayout = (LinearLayout.LayoutParams) ivDataSignature.getLayoutParams();
                        RelativeLayout.LayoutParams objectLayoutRl = (RelativeLayout.LayoutParams) binding.llInfoSigner.getLayoutParams();
                        txtSignType.setVisibility(View.GONE);
                        // Without an option, for digital boxes, and for types other than main, the
                        // image takes the full box or half of it; only electronic main signatures
                        // with options use the layout branches below.
                        if (signatureOption == null || isDigital || signatureType != CommonEnum.SignatureType.MAINSIGNATURE.getValue()) {
                            if (isDigital) {
                                // A digital box with any info flag splits its width equally
                                // between the image and the info panel.
                                if (digitalSignature != null && (digitalSignature.isAddress() || digitalSignature.isDetail() || digitalSignature.isTime() || digitalSignature.isLogo() || digitalSignature.isOwner())) {
                                    objectLayout.width = binding.rlContentViewSign.getWidth() / 2;
                                    objectLayoutRl.width = binding.rlContentViewSign.getWidth() / 2;
                                    objectLayout.height = binding.rlContentViewSign.getHeight();
                                    objectLayoutRl.height = binding.rlContentViewSign.getHeight();
                                } else {
                                    objectLayout.width = binding.rlContentViewSign.getWidth();
                                    objectLayout.height = binding.rlContentViewSign.getHeight();
                                }

                            } else if (signatureType == CommonEnum.SignatureType.TEXT.getValue()) {
                                txtSignType.setVisibility(View.VISIBLE);
                                ivDataSignature.setVisibility(View.GONE);
                                RelativeLayout.LayoutParams objectView = (RelativeLayout.LayoutParams) binding.rlContentViewSign.getLayoutParams();
                                // A TEXT box grows to the measured text height when the text needs
                                // more room than the box has.
                                if (objectView.height < tvTextFake.getHeight()) {
                                    objectView.height = tvTextFake.getHeight();
                                }
                                objectView.width = binding.rlContentViewSign.getWidth();
                            } else {
                                objectLayout.width = binding.rlContentViewSign.getWidth();
                                objectLayout.height = binding.rlContentViewSign.getHeight();
                            }

                        } else {
                            // Stacked layout. The info panel takes height × percent / 100, and the
                            // image gets the rest after another 12 percent for the top label. Job
                            // position is not counted, because buildSignatureInfo puts it in the
                            // top label; for example, height 200 and 36 percent give info 72 and
                            // image 200 - 72 - 24 = 104.
                            if (isBoldName) {
                                objectLayout.width = binding.rlContentViewSign.getWidth();
                                if (type != null && type.length > 0 && type[0] == true) {
                                    objectLayoutRl.width = binding.rlContentViewSign.getWidth();
                                    heightReducePercent = 0;
                                    if (!MISACommon.isNullOrEmpty(signatureOption.getFullName())) {
                                        heightReducePercent += 12;
                                    }
                                    if (!MISACommon.isNullOrEmpty(signatureOption.getOrganizationUnit())) {
                                        heightReducePercent += 12;
                                    }
                                    if (!MISACommon.isNullOrEmpty(signatureOption.getEmail())) {
                                        heightReducePercent += 12;
                                    }
                                    if (signatureOption.getTime() != null && signatureOption.getTime()) {
                                        heightReducePercent += 12;
                                    }
                                    // With info text present and a job position set, the top label
                                    // keeps a fixed size; otherwise it scales uniformly to fit.
                                    if (heightReducePercent != 0 && signatureOption != null && signatureOption.getJobPosition() != null && !MISACommon.isNullOrEmpty(signatureOption.getJobPosition())) {
                                        androidx.core.widget.TextViewCompat.
                                                setAutoSizeTextTypeWithDefaults(binding.ctvPositionTop, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
                                    } else {
                                        androidx.core.widget.TextViewCompat.
                                                setAutoSizeTextTypeWithDefaults(binding.ctvPositionTop, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
                                    }


                                    binding.rlContentViewSign.getHeight();
                                    binding.rlContentViewSign.getWidth();
                                    objectLayoutRl.height = binding.rlContentViewSign.getHeight() * heightReducePercent / 100;

                                    objectLayout.height = binding.rlContentViewSign.getHeight() - objectLayoutRl.height - binding.rlContentViewSign.getHeight() * 12 / 100;
                                }
                            } else {
                                // Side layout. A null or true type keeps the image at full width;
                                // false with the flag set splits the width in half with the info
                                // panel.
                                if (signatureOption.getType() == null || signatureOption.getType()) {
                                    objectLayout.width = binding.rlContentViewSign.getWidth();
                                } else {
                                    if (type != null && type.length > 0 && type[0] == true) {
                                        objectLayout.width = binding.rlContentViewSign.getWidth() / 2;
                                        objectLayoutRl.width = binding.rlContentViewSign.getWidth() / 2;
                                    }
                                }
                                objectLayout.height = binding.rlContentViewSign.getHeight();
                                objectLayoutRl.height = binding.rlContentViewSign.getHeight();
                            }
                        }

                        // Loads skip the disk and memory caches, so each load decodes the current
                        // base64 data rather than a bitmap cached under the same request.
                        ivDataSignature.setVisibility(View.VISIBLE);
                        ivDataSignature.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        // Flash and electronic main images come from electronicSignature, and
                        // digital ones from digitalSignature, so the matching one must be set.
                        if (signatureType == CommonEnum.SignatureType.FLASHSIGNATURE.getValue()) {
                            Glide.with(context)
                                    .asBitmap()
                                    .load(MISACommon.convertBase64ToBitmap(electronicSignature.getFlashDataSignature()))
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .apply(new RequestOptions().override(250, 250))
                                    .into(ivDataSignature);
                        } else if (signatureType == CommonEnum.SignatureType.MAINSIGNATURE.getValue()) {
                            if (isDigital) {
                                Glide.with(context)
                                        .asBitmap()
                                        .load(MISACommon.convertBase64ToBitmap(digitalSignature.getDataSignature()))
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true)
                                        .apply(new RequestOptions().override(250, 250))
                                        .into(ivDataSignature);
                            } else {
                                Glide.with(context)
                                        .asBitmap()
                                        .load(MISACommon.convertBase64ToBitmap(electronicSignature.getMainDataSignature()))
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true)
                                        .apply(new RequestOptions().override(250, 250))
                                        .into(ivDataSignature);
                            }

                        } else if (signatureType == CommonEnum.SignatureType.ATTACH.getValue()) {
                            ivDataSignature.setVisibility(View.GONE);
                            txtSignType.setVisibility(View.VISIBLE);
                        } else if (signatureType == CommonEnum.SignatureType.TEXT.getValue()) {
                            ivDataSignature.setVisibility(View.GONE);
                            txtSignType.setVisibility(View.GONE);
                        } else if (signatureType == CommonEnum.SignatureType.CHECK_BOX.getValue()) {
                            ivDataSignature.setVisibility(View.GONE);
                            txtSignType.setVisibility(View.VISIBLE);
                        } else if (signatureType == CommonEnum.SignatureType.RADIO_BUTTON.getValue()) {
                            ivDataSignature.setVisibility(View.GONE);
                            txtSignType.setVisibility(View.VISIBLE);
                        } else {
                            if (isDigital) {
                                Glide.with(context)
                                        .asBitmap()
                                        .load(MISACommon.convertBase64ToBitmap(digitalSignature.getDataSignature()))
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true)
                                        .apply(new RequestOptions().override(250, 250))
                                        .into(ivDataSignature);

                            } else {
                                Glide.with(context)
                                        .asBitmap()
                                        .load(MISACommon.convertBase64ToBitmap(electronicSignature.getMainDataSignature()))
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true)
                                        .apply(new RequestOptions().override(250, 250))
                                        .into(ivDataSignature);
                            }
                        }

                        // A box that grew past the overlay is pulled back inside. For example,
                        // with an overlay height of 800, a box height of 150 and topMargin 700,
                        // the margin becomes 650; the same applies to width.
                        RelativeLayout.LayoutParams viewLayoutSignature = (RelativeLayout.LayoutParams) binding.getLayoutParams();

                        //kiểm tra sau khi phóng to xem view View có bị cắt góc không
                        if (llContent.getHeight() - binding.getMeasuredHeight() > 0) {
                            if (viewLayoutSignature.topMargin > llContent.getHeight() - binding.getMeasuredHeight()) {
                                viewLayoutSignature.topMargin = llContent.getHeight() - binding.getMeasuredHeight();
                            }
                        }
                        if (llContent.getWidth() - binding.getMeasuredWidth() > 0) {
                            if (viewLayoutSignature.leftMargin > llContent.getWidth() - binding.getMeasuredWidth()) {
                                viewLayoutSignature.leftMargin = llContent.getWidth() - binding.getMeasuredWidth();
                            }

                        }
                        binding.requestLayout();

                    } catch (Exception ex) {
                        MISACommon.handleException(ex, "SignDocumentFragment initViewSignature");
                    }
                }
            }, 100);


        } catch (
                Exception ex) {
            MISACommon.handleException(ex, "SignDocumentFragment initViewSignature");
        }
    }

    //region move view
    public final PointF moveSignatureView(View view, MotionEvent event, LinearLayout linearLayout, RelativeLayout rlSignatureView) {
        // Drags a box. Pan is turned off and re-enabled 200 ms after the last touch. Raw
        // coordinates are divided by the real zoom. DOWN saves the grip offset; MOVE sets new
        // margins and returns the bottom-left point in page coordinates. It returns null on DOWN
        // and other actions, for attachment boxes, and on errors.
        try {
            zlDocument.setHorizontalPanEnabled(false);
            zlDocument.setVerticalPanEnabled(false);

            if (timer != null) {
                timer.cancel();
            }
            // bật lại kéo tài liệu sau 200ms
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
            PointF pointF = new PointF();
            int X = (int) ((int) event.getRawX() / zlDocument.getRealZoom());
            int Y = (int) ((int) event.getRawY() / zlDocument.getRealZoom());
            ViewGroup.MarginLayoutParams mlp = null;
            RelativeLayout.LayoutParams rlp = null;
            LinearLayout.LayoutParams llp = null;
            // For example, at zoom 2 a raw X of 400 gives 200. With leftMargin 150, DOWN stores
            // 50, and a move to raw X 500 gives a leftMargin of 250 - 50 = 200.
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    try {
                        CustomSignatureView customSignatureView = (CustomSignatureView) view;
                        if (customSignatureView.getSignatureTypeSelect() == CommonEnum.SignatureType.ATTACH.getValue()) {
                            return null;
                        }
                    } catch (Exception ex) {
                        MISACommon.handleException(ex, "SignDocumentFragment");
                    }
                    // layout của view con truyền vào
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
                    // Each axis is updated only while the box stays fully inside the overlay, so
                    // at an edge the box stops on that axis but can still slide on the other.
                    if (X - docWidth >= 0 && X - docWidth <= llContent.getWidth() - view.getWidth()) {
                        params.leftMargin = X - docWidth;
                    }
                    if (Y - docHeight >= 0 && Y - docHeight <= llContent.getHeight() - view.getHeight()) {
                        params.topMargin = Y - docHeight;
                    }
                    int xDraw = params.leftMargin;
                    view.setLayoutParams(params);
                    // tính vị trí của view trên trang PDF
                    int[] location = new int[2];
                    // The page point is built from the new margins and llContent's screen position
                    // divided by zoom, with the translation removed, the same way
                    // calculatorPositionNew does.
                    rlSignatureView.getLocationOnScreen(location);
                    int[] locationPadding = new int[2];
                    llContent.getLocationOnScreen(locationPadding);
                    location[0] = (int) (params.leftMargin + locationPadding[0] / zlDocument.getRealZoom() - zlDocument.getChildAt(0).getTranslationX() / zlDocument.getRealZoom());
                    location[1] = (int) (params.topMargin + locationPadding[1] / zlDocument.getRealZoom() - zlDocument.getChildAt(0).getTranslationY() / zlDocument.getRealZoom());
                    if (rlSignatureView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                        rlp = (RelativeLayout.LayoutParams) rlSignatureView.getLayoutParams();
                        mlp = rlp;
                    } else {
                        llp = (LinearLayout.LayoutParams) rlSignatureView.getLayoutParams();
                        mlp = llp;
                    }
                    // The y passed is the bottom edge of the signing area, so the stored point is
                    // the box's bottom-left corner on the page.
                    if (mlp != null) {
                        pointF = pdfiumCore.convertPositionOnScreentoPage(pdfDocument, currentPage - 1, ivPagePdf, (int) Math.abs(zlDocument.getChildAt(0).getTranslationX()), (int) Math.abs(zlDocument.getChildAt(0).getTranslationY()), zlDocument.getRealZoom(), 0, location[0] + mlp.leftMargin, location[1] + linearLayout.getHeight() - mlp.bottomMargin);
                    }
                    return pointF;
                case MotionEvent.ACTION_DOWN:
                    // Saves how far the touch is from the box's top-left corner.
                    RelativeLayout.LayoutParams paramss = (RelativeLayout.LayoutParams) view.getLayoutParams();
                    // lưu khoảng lệch giữa điểm chạm và lề của view
                    docWidth = X - paramss.leftMargin;
                    docHeight = Y - paramss.topMargin;
                    break;
            }
            return null;
        } catch (Exception ex) {
            MISACommon.handleException(ex, "SignDocumentFragment moveExpandedAppointSigner");
        }
        return null;
    }
    //endregion


    public boolean stateFlag;

    public final void onConfirmWarning() {
        // The companion app refused the signature: the confirm ends the wait.
        hideDialogLoading();
    }

    /**
     * Requests the hash again for the current round's group with the only_me_sign type value;
     * uploadPositionInDocument calls this once a round has already passed.
     */
    public final void resendRequest() {
        try {
            showDiloagLoading();
            presenter.calculateHash(currentFileName, selectedCertificate, saveDocumentResponse, digitalSignature, CommonEnum.SignType.only_me_sign.getValue(), positionSignatureGroups.get(countConfirmSuccess), signatureOption, gpsCoordinates, uploadCallback);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " resendRequest");
        }
    }

    /**
     * check xem người dùng có điện thoại ký k
     */
    public final void checkAppBeforeVerifyRequest() {
        // With the companion app installed, it is opened to confirm the device, and the 102 result
        // continues the flow. Without it, the verify sheet opens at once with true as its first
        // argument, or a later round reuses the open sheet through nextConfirm.
        try {
            if (MISACommon.isPackageInstalled(MISAConstant.PACKAGE_APP_MISA_eSign, getContext().getPackageManager())) {
                LogUtil.d("signflow", "Đã cài app");
                openESignApp();
            } else {
                hideDialogLoading();
                LogUtil.d("signflow", "Chưa cài app");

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

    /**
     * Explains why location is needed. The positive button opens this app's system settings; the
     * negative one only closes the dialog. Button colours are applied after show, because
     * getButton returns the buttons only once the dialog has been shown.
     */
    public final void showPermissionAlert() {
        try {

            if (alertDialogBuilder == null) {
                alertDialogBuilder = new AlertDialog.Builder(context, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
            }
            alertDialogBuilder.setTitle(getString(R.string.title_permission_requie));
            alertDialogBuilder.setMessage(getString(R.string.content_permission_location));
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setPositiveButton(getString(R.string.yes), (dialog, which) -> {
                MISACommon.openApplicationSetting(getContext(), BuildConfig.APPLICATION_ID);
            });
            alertDialogBuilder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
            });
            if (alertDialog == null) {
                alertDialog = alertDialogBuilder.create();
            }
            if (!alertDialog.isShowing()) {
                Window view = alertDialog.getWindow();
                view.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                view.setGravity(Gravity.CENTER);
                alertDialog.show();
            }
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
        // Builds the signer-info option from a chosen signature when it has an email, unit, job,
        // name or time flag. A signature with none of these clears the option; a null signature
        // leaves it unchanged.
        try {
            // getTime is unboxed in this test, so a null time with all text fields empty throws;
            // the catch logs it and the option stays as it was.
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
                // isBoldName follows the option's type only when the type is set, so a null type
                // keeps the last value.
                if (signatureOption.getType() != null)
                    isBoldName = signatureOption.getType();
            } else if (signature != null)
                signatureOption = null;
        } catch (Exception ex) {
            MISACommon.handleException(ex, " setSignatureOption");
        }
    }

    /**
     * Xử lý chạm vào ô ký: chạm nhanh thì thao tác theo loại ô, kéo thì di chuyển ô.
     */
    @SuppressLint("NonConstantResourceId")
    public final void onSignatureTouch(View view, MotionEvent event, LinearLayout layout, RelativeLayout layout1, CustomSignatureView view1, boolean b, ICallbackDigitalSignature callback) {
        // Touch on a box. Any tooltip is closed, and the next page click is ignored. A single tap
        // acts on the box by type; any other event drags the box and stores its new page position.
        try {
            if (tooltip != null) {
                tooltip.close();
            }
            isClickIgnored = true;
            // An attachment box that already has files is treated as selected (b forced true) and
            // stays in currentView instead of opening the picker.
            if (gestureDetector.onTouchEvent(event)) {
                isSignAll = true;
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
                if (b) {
                    currentView = view1;
                } else {
                    currentView = null;
                    // Unselected boxes act by type: main or flash boxes with no saved signature
                    // open the drawing screen; digital boxes pick a certificate; attachment, text,
                    // checkbox and radio boxes open or toggle their field; anything else reports
                    // success to the callback.
                    if ((view1.getSignatureTypeSelect() == CommonEnum.SignatureType.MAINSIGNATURE.getValue() || view1.getSignatureTypeSelect() == CommonEnum.SignatureType.FLASHSIGNATURE.getValue()) && autoCreateSignature && signatures != null && signatures.size() == 0) {
                        gotoCreateSignature();
                    } else if (view1.getSignatureTypeSelect() == CommonEnum.SignatureType.DIGITAL_SIGNATURE.getValue()) {
                        // isSigningInProgress acts as the connected flag here; it is set by
                        // checkConnectedSuccess below and by getConnectSignSuccess.
                        if (isSigningInProgress) {
                            if (digitalSignature == null) {
                                checkCertificates(certificates);
                            }

                            if (digitalSignature == null) {
                                changeDigitalSignature(callback::onCheckComplete);
                            } else callback.onCheckComplete(true);
                        } else {
                            showDiloagLoading();
                            presenter.checkConnectRemoteSigning(new ICallBackConnectRS() {
                                @Override
                                public void checkConnectedSuccess() {
                                    isSigningInProgress = true;
                                    if (digitalSignature == null) {
                                        checkCertificates(certificates);
                                    }
                                    if (digitalSignature == null) {
                                        changeDigitalSignature(callback::onCheckComplete);
                                    } else {
                                        hideDialogLoading();
                                        callback.onCheckComplete(true);
                                    }
                                }

                                // A fresh login delivers a new certificate list, so the chooser
                                // opens straight away instead of trying the auto-pick.
                                @Override
                                public void connectSuccess(List<Certificate> data, String status) {
                                    hideDialogLoading();
                                    setCertificateList(data);
                                    changeDigitalSignature(callback::onCheckComplete);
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
                        // Toggles the checkbox and swaps its drawable for the field's colour,
                        // writing the choice into the custom value.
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

                // A visible resize handle means the box was already focused: attachment boxes
                // reopen their files, others open the change-signature flow. Otherwise this tap
                // only focuses it.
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
                // A non-tap event is a drag; the returned page point, when present, is stored on
                // the position that owns the view.
                PointF point = moveSignatureView(view, event, layout, layout1);
                view1.invalidate();
                if (point != null) {
                    for (PositionSignature positionSignature : positionSignatures) {
                        if (positionSignature.getViewSignature() == view) {
                            // TEXT positions shift 4 left and 4 down, as in calculatorPositionNew.
                            if (view1.getSignatureTypeSelect() == CommonEnum.SignatureType.TEXT.getValue()) {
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
     * Gesture listener whose onSingleTapUp returns true, so GestureDetector.onTouchEvent returns
     * true on the lift of a tap; the other events fall through to drag handling.
     */
    public static class SingleTapListener extends GestureDetector.SimpleOnGestureListener {
        public SingleTapListener() {
        }
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Xử lý sự kiện single tap ở đây
            return true;
        }


        /**
         * The callback argument is not stored; this constructor behaves like the one without
         * arguments.
         */
        public SingleTapListener(ICallbackDigitalSignature iCallback) {


        }
    }

    /**
     * Reports whether a digital-signature check finished; onSignatureTouch passes true after a
     * certificate is chosen or already set.
     */
    public interface ICallbackDigitalSignature {
        void onCheckComplete(boolean isSuccess);
    }

    /**
     * Check điều kiện ký
     */
    public final void executeDigitalSignatureFlow() {
        // Checks the remote signing connection without a callback; the answer comes back through
        // the view methods, for example getConnectSignSuccess, which then asks for device info.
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
    public final void showBottomSheetChangeDigitalSignature(SignAllCallback... callback) {
        // Opens the certificate-signature chooser with the current digital signature preselected
        // (as JSON) and the certificate list. Any open chooser is dismissed first, so only one is
        // shown.
        try {
            if (chooseSignatureSheet != null) {
                chooseSignatureSheet.dismiss();
            }
            chooseSignatureSheet = new BottomSheetChooseDigitalSignature();
            Gson gson = new Gson();
            // A null digitalSignature serialises to the JSON null, and the chooser then opens with
            // nothing preselected.
            String json = gson.toJson(digitalSignature);
            chooseSignatureSheet.setSignatureSelected(json);
            chooseSignatureSheet.setCertificateList(certificates);
            chooseSignatureSheet.setiCallbackChooseSignature(new ICallbackChooseSignature() {
                @Override
                public void onItemSelect(IBaseItem data) {
                    if (data instanceof Signature) {
                        Signature digitalSignatureClient = (Signature) data;
                        // Choosing the signature already in use keeps the existing object and only
                        // resets its type flags; a caller waiting for the choice (a tapped box)
                        // goes on with it, else the current view is redrawn. Choosing a different
                        // one also switches the certificate looked up by the new cert id.
                        if (digitalSignature != null && !TextUtils.isEmpty(digitalSignature.getSignatureId()) && !TextUtils.isEmpty(digitalSignatureClient.getSignatureId()) && digitalSignatureClient.getSignatureId().equals(digitalSignature.getSignatureId())) {
                            digitalSignature.setTypeSignature(CommonEnum.SignatureType.MAINSIGNATURE.getValue());
                            digitalSignature.setSignatureTypeSelect(CommonEnum.SignatureType.MAINSIGNATURE.getValue());
                            digitalSignature.setRequiredDigitalSignature(true);
                            if (callback != null && callback.length > 0) {
                                callback[0].onResult(true);
                            } else {
                                updateAllSignatureInView(SignDocumentFragment.this, digitalSignatureClient);
                            }
                        } else {
                            // The cert id is matched against key aliases by getSignatureSelected,
                            // and the certificate it finds becomes the one used for hashing.
                            selectedCertificate = getSignatureSelected(SignDocumentFragment.this, digitalSignatureClient.getCertId().toString());
                            digitalSignature = digitalSignatureClient;
                            digitalSignatureClient.setTypeSignature(CommonEnum.SignatureType.MAINSIGNATURE.getValue());
                            digitalSignature.setSignatureTypeSelect(CommonEnum.SignatureType.MAINSIGNATURE.getValue());
                            digitalSignature.setRequiredDigitalSignature(true);
                            if (callback != null && callback.length > 0) {
                                callback[0].onResult(true);
                            } else {
                                // Without a waiting caller, every box is redrawn for the new
                                // signature; 500 ms later each view takes its position's type
                                // back, and main boxes refresh their info text.
                                SignDocumentFragment fragment = SignDocumentFragment.this;
                                try {
                                    if (fragment.digitalSignature != null) {
                                        for (PositionSignature signatureItem : fragment.positionSignatures) {
                                            CustomSignatureView view = (CustomSignatureView) signatureItem.getViewSignature();
                                            if (view != null) {
                                                TextView tvNameSignature = view.findViewById(R.id.tvNameSignature);
                                                ImageView ivSign = view.findViewById(R.id.ivSign);
                                                int typeSignature;
                                                if (signatureItem.getTypeSignature() != null) {
                                                    typeSignature = signatureItem.getTypeSignature();
                                                } else {
                                                    typeSignature = CommonEnum.SignatureType.MAINSIGNATURE.getValue();
                                                }
                                                fragment.updateSignatureViewState(signatureItem.isSigned(), tvNameSignature, ivSign, view, typeSignature, signatureItem.getIsRequiredDigitalSignature() != null ? signatureItem.getIsRequiredDigitalSignature() : false, fragment.positionSignatures.indexOf(signatureItem), true);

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

                        chooseSignatureSheet.dismiss();
                    }
                }

                @Override
                public void onUpdateSignature(List<Signature> data, Signature signaturePosition, int index) {
                }

                @Override
                public void onReloadSignature() {
                    // Reloads the certificate list from the JSON cached by
                    // setCertificateListInCache; an empty cache leaves the list as it is.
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

    /**
     * Adds a digital signature box. With no digital signature chosen, the chooser opens and the
     * box is added once one is picked; otherwise the box is added at once. Either way the box goes
     * to the screen centre shifted by the zoom pan.
     */
    public final void showBottomSheetAddDigitalSignature() {
        try {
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

                            // The picked signature becomes the digital signature with the same
                            // flags as in checkCertificates, and its certificate is looked up by
                            // cert id.
                            digitalSignature = signatureClient;
                            digitalSignature.setRequiredDigitalSignature(true);
                            digitalSignature.setTypeSignature(CommonEnum.SignatureType.MAINSIGNATURE.getValue());
                            digitalSignature.setSignatureTypeSelect(CommonEnum.SignatureType.MAINSIGNATURE.getValue());
                            selectedCertificate = getSignatureSelected(SignDocumentFragment.this, signatureClient.getCertId().toString());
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

    /**
     * Request codes for startActivityForResult; onActivityResult matches the same literals 1112,
     * 1000 and 1111. Location permission reuses 1000 on the separate permission channel.
     */
    public final static int REQUEST_CODE_MULTI_PICKER = 1112;
    private final static int REQUEST_CODE_TAKE_PHOTO = 1000;
    private final static int REQUEST_CODE_PICK_FILE = 1111;

    public String requestId;
    /**
     * Hash results from calculateHashSuccess, passed as they are to signPDFWithDigitalSignature
     * after verification.
     */
    public List<MISAWSSignCoreCalculateDocumentRes> misawsSignCoreCalculateDocumentRes;
    public MISAWSSignManagementSaveDocumentResponse documentResponse;
    public boolean disable;
    public EventVerifyPedingRequestSign eventVerifyPedingRequestSign;
    public Signature signatureElectronic;
    public Signature signatureDigital;
    public BaseBottomSheet baseBottomSheet;
    public MISAWSFileManagementOptionSignatureDto misawsFileManagementOptionSignatureDto;
    public ArrayList<PositionSignature> listPositionSignature = new ArrayList<>();

    /**
     * Offers camera, gallery or document as the source of an attachment. Storage permission is
     * requested with code 1011 only when both write and read are denied;
     * onRequestPermissionsResult reopens this sheet once both are granted.
     */
    public final void showAddDocumentBottomSheet() {
        boolean isPermissionRequest = false;
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1011);
            isPermissionRequest = true;
        }
        if (!isPermissionRequest) {
            baseBottomSheet = BaseBottomSheet.newInstance();
            baseBottomSheet.setViewDetailListener((object, position) -> {
                BottomsheetItem item = (BottomsheetItem) object;
                if (item != null && CommonEnum.BottomSheetAddDocument.getType(item.value) != null) {
                    switch (CommonEnum.BottomSheetAddDocument.getType(item.value)) {
                        case CAMERA:
                            Intent intent = new Intent(getContext(), TakePhotoActivity.class);
                            startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO);
                            break;
                        case DOCUMENT:
                            Intent intentDocument = new Intent();
                            // Any type is allowed, narrowed by the MIME list in
                            // MISAConstant.mimeTypes; the result comes back as request 1111.
                            intentDocument.setType("*/*");
                            intentDocument.putExtra(Intent.EXTRA_MIME_TYPES, MISAConstant.mimeTypes);
                            intentDocument.setAction(Intent.ACTION_GET_CONTENT);
                            intentDocument.addCategory(Intent.CATEGORY_DEFAULT);
                            startActivityForResult(intentDocument, REQUEST_CODE_PICK_FILE);
                            break;
                        case PICTURE:
                            // Gallery pick allows several images; request 1112 merges them into
                            // one PDF.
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
     * Asks again for location access. LocationPermissionConfirmListener handles the positive
     * button; the shared dismiss listener closes the dialog.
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

            Button btnLeft = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Button btnRight = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);

            btnLeft.setTextColor(Color.parseColor("#3b4fff"));
            btnRight.setTextColor(Color.parseColor("#f90000"));

        } catch (Exception ex) {
            MISACommon.handleException(ex, "SignDocumentFragment  showAlerloginFail");
        }
    }

    /**
     * Adds a new box at screen point (xDelta, yDelta) in only_me_sign mode. With no signature
     * chosen, the box is added showing only its title and gets no handlers. Otherwise it is wired
     * for touch and resize, positioned by SignatureLayoutListener, and its PositionSignature is
     * filled in. This method hands the new position to the listeners but does not add it to
     * positionSignatures itself.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void addSignatureViewToPage(int xDelta, int yDelta) {
        try {
            // The first box of the document shows the host's Next button.
            if (callbackActivity != null && positionSignatures.size() <= 0) {
                callbackActivity.showButtonNext(true);
            }
            PositionSignature positionSignature = new PositionSignature();
            CustomSignatureView customSignatureView = new CustomSignatureView(context);
            customSignatureView.setSignatureTypeSelect(signatureType);
            customSignatureView.setTag(UUID.randomUUID().toString());
            llContent.addView(customSignatureView);

            // The box is added invisible, so it is not drawn before the layout listener has placed
            // it.
            customSignatureView.setVisibility(View.INVISIBLE);
            if (electronicSignature == null && digitalSignature == null) {
                customSignatureView.tvTitle.setVisibility(View.VISIBLE);
            } else {
                // The new box takes focus: the others are cleared, and the new one becomes
                // currentView.
                clearFocusSignatureViews();

                isSignAll = true;
                currentView = customSignatureView;

                customSignatureView.ivScaleSizeTopRight.setOnClickListener(new ScaleHandleClickListener(this));

                customSignatureView.setOnTouchListener(new SignatureTouchListener(this, positionSignature, customSignatureView));
                if (signatureType == CommonEnum.SignatureType.DIGITAL_SIGNATURE.getValue()) {
                    // positionSignatures.size() is passed as the new view's index. If the type
                    // is digital, digitalSignature must be non-null, and otherwise
                    // electronicSignature must be; a null here ends up in the catch below.
                    setUpResize(customSignatureView.ivScaleSizeTopLeft, customSignatureView.rlContentViewSign, customSignatureView.expandedAppointSigner, customSignatureView, CommonEnum.ScaleType.TOP_LEFT, digitalSignature.getSignatureTypeSelect(), positionSignatures.size());
                    setUpResize(customSignatureView.ivScaleSizeBottomLeft, customSignatureView.rlContentViewSign, customSignatureView.expandedAppointSigner, customSignatureView, CommonEnum.ScaleType.BOTTOM_LEFT, digitalSignature.getSignatureTypeSelect(), positionSignatures.size());
                    setUpResize(customSignatureView.ivScaleSizeBottomRight, customSignatureView.rlContentViewSign, customSignatureView.expandedAppointSigner, customSignatureView, CommonEnum.ScaleType.BOTTOM_RIGHT, digitalSignature.getSignatureTypeSelect(), positionSignatures.size());
                } else {
                    setUpResize(customSignatureView.ivScaleSizeTopLeft, customSignatureView.rlContentViewSign, customSignatureView.expandedAppointSigner, customSignatureView, CommonEnum.ScaleType.TOP_LEFT, electronicSignature.getSignatureTypeSelect(), positionSignatures.size());
                    setUpResize(customSignatureView.ivScaleSizeBottomLeft, customSignatureView.rlContentViewSign, customSignatureView.expandedAppointSigner, customSignatureView, CommonEnum.ScaleType.BOTTOM_LEFT, electronicSignature.getSignatureTypeSelect(), positionSignatures.size());
                    setUpResize(customSignatureView.ivScaleSizeBottomRight, customSignatureView.rlContentViewSign, customSignatureView.expandedAppointSigner, customSignatureView, CommonEnum.ScaleType.BOTTOM_RIGHT, electronicSignature.getSignatureTypeSelect(), positionSignatures.size());
                }


                RelativeLayout.LayoutParams layoutParamsSignature = (RelativeLayout.LayoutParams) customSignatureView.getLayoutParams();

                // llContent's screen position is read here and passed on, so the layout listener
                // can place the box relative to the overlay.
                int[] location = new int[2];
                if(location[0] == 0){
                    llContent.getLocationOnScreen(location);
                }

                customSignatureView.getViewTreeObserver().addOnGlobalLayoutListener(new SignatureLayoutListener(this, customSignatureView, layoutParamsSignature, xDelta,location, yDelta, positionSignature));

                // The requested screen point is converted to page coordinates as the position's
                // starting place.
                PointF point = pdfiumCore.convertPositionOnScreentoPage(pdfDocument, currentPage - 1, ivPagePdf, (int) Math.abs(zlDocument.getChildAt(0).getTranslationX()), (int) Math.abs(zlDocument.getChildAt(0).getTranslationY()), zlDocument.getRealZoom(), 0, xDelta, yDelta);

                positionSignature.setPositionX((int) point.x);
                positionSignature.setPositionY((int) point.y);

                String text = "addSignatureViewToPage X = " + positionSignature.getPositionX() + "-" + "Y = " + positionSignature.getPositionY();

                positionSignature.setPage(currentPage);
                // UUID.fromString throws on an id that is not a UUID; the catch logs it and the
                // position keeps only the fields set above.
                positionSignature.setParticipantInfoId(UUID.fromString(MISACommon.getPaticipantId()));
                if (signatureType == CommonEnum.SignatureType.DIGITAL_SIGNATURE.getValue()) {
                    positionSignature.setIsRequiredDigitalSignature(digitalSignature.isRequiredDigitalSignature());
                    positionSignature.setSignatureTypeSelected(digitalSignature.getSignatureTypeSelect());
                    positionSignature.setTypeSignature(digitalSignature.getTypeSignature());
                } else {
                    positionSignature.setIsRequiredDigitalSignature(electronicSignature.isRequiredDigitalSignature());
                    positionSignature.setSignatureTypeSelected(electronicSignature.getSignatureTypeSelect());
                    positionSignature.setTypeSignature(electronicSignature.getTypeSignature());
                }
                positionSignature.setViewSignature(customSignatureView);
                // The box already carries a chosen signature, so the position starts as signed.
                positionSignature.setSigned(true);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "SignDocumentFragment addViewToPage");
        }
    }

    /**
     * Shows the banner for the next file. A header at index is skipped by recursing to index + 1
     * until an UploadFileRes or the end of items; for example, [file, header, file] with index 1
     * shows index 2. Past the end nothing changes.
     */
    public final void showNextFileInfo(int index) {
        try {
            if (index < items.size()) {
                if (items.get(index) instanceof UploadFileRes) {
                    UploadFileRes uploadFileRes = (UploadFileRes) items.get(index);
                    String fileName = uploadFileRes.getFileName();
                    ctvNextFileName.setText(fileName);
                    ctvNextFileIndex.setText(String.valueOf(uploadFileRes.getIndex()));
                    lnNextFileInfo.setVisibility(View.VISIBLE);
                    // The colour arrays hold 11 entries and are indexed modulo 11, as the file badge
                    // is. For example, index 12 uses entry 1.
                    lnNextFileInfo.setBackgroundColor(backgroundColors[index % 11]);
                    // The badge is tinted with the colour for the same index modulo 11.
                    ctvNextFileIndex.getBackground().setColorFilter(documentColors[index % 11], PorterDuff.Mode.SRC_ATOP);
                } else {
                    showNextFileInfo(index + 1);
                }

            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "SignDocumentFragment");
        }
    }

    /**
     * Shows the options popup for a box, with pan turned off for 200 ms as during a drag. Menu
     * picks go to SignatureOptionMenuListener with the given callback.
     */
    @SuppressLint("NonConstantResourceId")
    public final void showSignatureOptionMenu(View view, SignAllCallback positionSignature) {
        try {
            zlDocument.setHorizontalPanEnabled(false);
            zlDocument.setVerticalPanEnabled(false);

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

            // Reflection finds the popup's mPopup helper and calls setForceShowIcon(true) on it.
            // If any step throws, the catch runs and the menu is not shown, because show comes
            // after this loop.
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

    /**
     * Opens the text dialog prefilled with the box's current text; EnterNameConfirmListener takes
     * the result.
     */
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
     * Asks for an approval reason; the right button sends it with the document id through
     * presenter.acceptApproval, and the other buttons do nothing.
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

    /**
     * The result is applied on the UI thread by AcceptApprovalRunnable.
     */
    @Override
    public void acceptApprovalSuccess(String data) {
        getActivity().runOnUiThread(new AcceptApprovalRunnable(this, data));
    }

    /**
     * Saves the hash results for the signing step, then starts device verification. filePath takes
     * the transaction id, fileName the first result's request id, and documentType the signing
     * authorisation timeout when present. A null result list stops after filePath.
     */
    @Override
    public void calculateHashSuccess(MISAWSSignCoreCalculateStandardRes misawsSignCoreCalculateStandardRes) {
        try {
            List<MISAWSSignCoreCalculateDocumentRes> calculateResults = misawsSignCoreCalculateStandardRes.getCalculateRes();
            filePath = misawsSignCoreCalculateStandardRes.getTransactionId();
            if (calculateResults != null) {
                this.misawsSignCoreCalculateDocumentRes = calculateResults;
                if (calculateResults.size() > 0) {
                    fileName = calculateResults.get(0).getRequestId();
                }
                if (misawsSignCoreCalculateStandardRes.getSigningAuthorizeTimeout() != null) {
                    documentType = misawsSignCoreCalculateStandardRes.getSigningAuthorizeTimeout();
                }
                checkAppBeforeVerifyRequest();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " calculateHashSuccess");
        }
    }

    /**
     * Opens the change flow matching currentView's type: the certificate chooser, the text dialog,
     * or the electronic signature chooser. Attachment, checkbox and radio boxes do nothing.
     */
    @Override
    public void changeSignature() {
        try {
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

    /**
     * Runs SignatureRefreshTask on the main looper after 800 ms.
     */
    public void checkDigitalSignture() {
        try {
            new Handler(Looper.getMainLooper()).postDelayed(new SignatureRefreshTask(this), 800);
        } catch (Exception ex) {
            MISACommon.handleException(ex, "SignDocumentFragment checkDigitalSignture");
        }

    }

    @Override
    public void checkSyncCerSuccess() {
        ISignerView.super.checkSyncCerSuccess();
    }

    /**
     * Returns zoom to 1 without animation.
     */
    public void clearZoom() {
        try {
            if (zlDocument != null) {
                zlDocument.zoomTo(1, false);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "clearZoom");
        }
    }

    /**
     * Sets the number of digital rounds to the highest count of digital positions in any one file,
     * and the completed count to the highest count already signed. Both values only rise. With one
     * position or none the loop does nothing, and countNumberDigitalsign keeps its value, 1 at the
     * start.
     */
    public int caculateNumberConfirm() {
        try {
            for (IBaseItem iBaseItem : items) {
                if (iBaseItem instanceof UploadFileRes) {
                    UploadFileRes uploadFileRes = (UploadFileRes) iBaseItem;
                    if (positionSignatures != null) {
                        if (positionSignatures.size() > 1) {
                            int requiredCount = 0;
                            int requiredCountSucess = 0;
                            for (PositionSignature positionSignature : positionSignatures) {
                                // A position belongs to a file when its file info id equals the
                                // file's id, or its file object id equals the file's object id.
                                // For example, file A with three digital positions and file B with
                                // one give three rounds.
                                if (positionSignature.getIsRequiredDigitalSignature() != null && positionSignature.getIsRequiredDigitalSignature() && ((!MISACommon.isNullOrEmpty(positionSignature.getFileInfoId()) && positionSignature.getFileInfoId().equals(uploadFileRes.getId().toString())) || (!MISACommon.isNullOrEmpty(positionSignature.getFileObjectId()) && positionSignature.getFileObjectId().equals(uploadFileRes.getObjectId())))) {
                                    requiredCount++;
                                }
                                if (positionSignature.getIsRequiredDigitalSignature() != null && positionSignature.getIsRequiredDigitalSignature() && positionSignature.isSignSucess() && ((!MISACommon.isNullOrEmpty(positionSignature.getFileInfoId()) && positionSignature.getFileInfoId().equals(uploadFileRes.getId().toString())) || (!MISACommon.isNullOrEmpty(positionSignature.getFileObjectId()) && positionSignature.getFileObjectId().equals(uploadFileRes.getObjectId())))) {
                                    requiredCountSucess++;
                                }
                            }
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
        return countNumberDigitalsign;
    }

    public String email;
    /**
     * If the companion app is installed, offers to open it; otherwise the yes button calls rateApp
     * for its package. noClick does nothing in either dialog.
     */
    public final void showInstallESignAppDialog() {
        try {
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
    
    /**
     * Deletes the position at attachIndex, which is set by focus or tap and need not be the
     * position of currentView. Nothing is removed while currentView is null. When the list becomes
     * empty the host hides Next.
     */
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
                positionSignatures.remove(attachIndex);
            }
            if (positionSignatures.size() == 0) {
                if (callbackActivity != null)
                    callbackActivity.showButtonNext(false);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " delete");
        }
    }

    /**
     * Reports that no digital signature is available. Yes opens the companion app with request
     * code 100 when it is installed, or calls rateApp for its package.
     */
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

    /**
     * Hides the signer list. In only_me_sign the user's signatures are loaded; otherwise approval
     * mode asks the host to show the document info.
     */
    @Override
    public void excuteLoadData() {
        try {
            rcvData.setVisibility(View.GONE);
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



    /**
     * Shows the page bar at currentPage out of pageCount. For pages below the count, currentPage %
     * pageCount is currentPage itself; for example, page 3 of 5 sets 3, and the last page sets
     * pageCount.
     */
    public final void updateProcessPage() {
        try {
            processPage.setVisibility(View.VISIBLE);
            processPage.setMax(pageCount);
            if (currentPage == pageCount) processPage.setProgress(pageCount);
            else processPage.setProgress(currentPage % pageCount);
        } catch (Exception e) {
            MISACommon.handleException(e, "SignDocumentFragment");
        }
    }

    /**
     * Set-up order matters: the colour arrays, context, pdfium core and gesture detector are
     * created before initView and bindPdfPage, which use them. The first-run tooltip on the
     * signature bar is shown once, outside my_turn_to_sign, and a cache flag stops it from showing
     * again.
     */
    @Override
    public void fragmentGettingStarted(View view) {
        try {
            ButterKnife.bind(Objects.requireNonNull(getActivity()));
            registerForContextMenu(ctvIndextDoc);
            documentColors = getResources().getIntArray(R.array.document_color);
            backgroundColors = getResources().getIntArray(R.array.bg_document_color);
            context = getContext();
            pdfiumCore = new PdfiumCore(context);
            gestureDetector = new GestureDetector(context, new SignDocumentFragment.SingleTapListener());

            initView();
            bindPdfPage(currentFileIndex, true);
            if (!MISACache.getInstance().getBoolean(MISAConstant.KEY_IS_SHOW_FIRST_HELP_SETUP_SIGNATURE) && signType != CommonEnum.SignType.my_turn_to_sign) {
                MISACommon.showTooltip(getActivity(), llSignatureType,
                        getActivity().getString(R.string.tooltip_add_select_signature), Gravity.TOP);
                MISACache.getInstance().putBoolean(MISAConstant.KEY_IS_SHOW_FIRST_HELP_SETUP_SIGNATURE, true);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "SignDocumentFragment fragmentGettingStarted");
        }
    }
    /**
     * Signs the current round once verification has returned the chosen certificates. isSignature
     * is false when the current group holds only digital positions. only_me_sign uses
     * uploadCallback; other modes use their own callback, which moves to the next round or
     * finishes.
     */
    public final void signDocumentAfterVerify(List<String> listCertChoose) {
        try {
            if (isHasDigitalSignature()) {
                showDiloagLoading();
                // The integer argument is 0 for only_me_sign and 1 otherwise.
                boolean isOnlyMeSign = signType == CommonEnum.SignType.only_me_sign;
                boolean isOnlyDigitalSignature = isOnlyDigitalSignature();
                boolean isSignature = true;
                if(isOnlyDigitalSignature){
                    isSignature=false;
                }

                if (signType == CommonEnum.SignType.only_me_sign) {
                    presenter.signPDFWithDigitalSignature(isSignature,misawsSignCoreCalculateDocumentRes,saveDocumentResponse,digitalSignature,electronicSignature,listCertChoose,isOnlyMeSign?0:1,positionSignatureGroups.get(countConfirmSuccess),signatureOption,gpsCoordinates,uploadCallback);
                }else{
                    presenter.signPDFWithDigitalSignature(isSignature,misawsSignCoreCalculateDocumentRes,saveDocumentResponse,digitalSignature,electronicSignature,listCertChoose,isOnlyMeSign?0:1,positionSignatureGroups.get(countConfirmSuccess),signatureOption,gpsCoordinates,new ICallbackUploadtDocument(){
                    @Override
                    public void uploadDocumentSuccess(String uuidUpdateDocument) {
                        // Rounds remain while the next index is below the round count. For
                        // example, with 3 rounds and countConfirmSuccess 1, 2 < 3 starts the next
                        // round; with countConfirmSuccess 2, the document is finished.
                        if (countConfirmSuccess+1 < countNumberDigitalsign) {
                            nextConfirm();

                        } else {
                            assignSuccess(SignDocumentFragment.this,uuidUpdateDocument);
                        }
                    }

                    @Override
                    public void uploadDocumentFail() {
                        if (callbackStep != null) {
                            callbackStep.minusStep();
                        }
                        hideDialogLoading();
                        MISACommon.showToastError(context, getContext().getString(R.string.err_default));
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
                        // A revoked-certificate error code shows the revocation message, and a
                        // document validation failure shows invalid signature; anything else is
                        // handled as an upload failure.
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
        // Round 0 receives every position that is not digital. Each round then takes, file by file
        // in items order, the first digital position still unclaimed for that file. For example,
        // file A with a1 and a2 and file B with b1, over 2 rounds, give [electronic…, a1, b1] and
        // [a2]. Digital positions left after the last round stay in no group.
        try {
            positionSignatureGroups = new ArrayList<>();
            List<PositionSignature> positionSignatureList = new ArrayList<>();
            ArrayList<PositionSignature> positionSignatureDigital = new ArrayList<>();
            for (PositionSignature signatureLocation : positionSignatures) {
                if (signatureLocation.getIsRequiredDigitalSignature() != null && signatureLocation.getIsRequiredDigitalSignature() == true) {
                    positionSignatureDigital.add(signatureLocation);
                } else {
                    positionSignatureList.add(signatureLocation);
                }
            }
            for (int i = 0; i < countNumberDigitalsign; i++) {
                ArrayList<PositionSignature> signatureGroup = new ArrayList<>();
                if(i == 0) {
                    signatureGroup.addAll(positionSignatureList);
                }
                for (IBaseItem file : items) {
                    if(file instanceof UploadFileRes){
                        UploadFileRes fileRes = (UploadFileRes) file;
                        for(PositionSignature positionSignature:positionSignatureDigital){
                            if ((!MISACommon.isNullOrEmpty(positionSignature.getFileInfoId()) && positionSignature.getFileInfoId().equals(fileRes.getId().toString())) || (!MISACommon.isNullOrEmpty(positionSignature.getFileObjectId()) && positionSignature.getFileObjectId().equals(fileRes.getObjectId()))) {
                                signatureGroup.add(positionSignature);
                                // The claimed position is removed from the pool so a later round
                                // cannot take it again; breaking right after the removal keeps the
                                // loop from reading the changed list.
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

    /**
     * Adapter for the signer list, which excuteLoadData hides.
     */
    @Override
    public BaseRecyclerViewAdapter<SignerReq> getAdapter() {
        return new SignerNameAdapter(getContext());
    }

    @Override
    public void getCertificateFail() {
        hideDialogLoading();
    }

    /**
     * Certificates fetched from the server replace the list used by checkCertificates and the
     * choosers.
     */
    @Override
    public void getCertificateSuccess(List<Certificate> items) {
        hideDialogLoading();
        setCertificateList(items);
    }

    /**
     * Marks remote signing as connected and asks for the registered device, which
     * getDeviceInfoSuccess receives.
     */
    @Override
    public void getConnectSignSuccess(String message) {
        try {
            isSigningInProgress = true;
            presenter.getDeviceInfo();
        } catch (Exception ex) {
            MISACommon.handleException(ex, " getConnectSignSuccess");
        }
    }

    /**
     * A device counts as registered when the first device in the list has a non-empty id.
     */
    private boolean compareDeviceRegisted(MISAWSSignCoreDeviceRes deviceInfo) {
        try {
            if (deviceInfo.getDevice() != null && deviceInfo.getDevice().size() > 0) {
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
            // A null or empty device list leads to the dialog to install or open the eSign app.
            if (deviceInfo != null && deviceInfo.getDevice() != null && deviceInfo.getDevice().size() > 0) {
                // compare deviceID
                if (compareDeviceRegisted(deviceInfo)) {

                    // The first device's name and id are kept for the companion-app round trip and
                    // the verify sheet. When every position is filled, signing completes; in
                    // only_me_sign with positions still open, the certificate chooser opens
                    // instead.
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
                        // isAllSigned is reset after each device answer, so the next answer only
                        // completes signing if Next or the upload flow sets it again.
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

    /**
     * Only hides the loading dialog; the reported value is not kept.
     */
    @Override
    public void getLocationSuccess(String ip) {
        hideLoadding();

    }

    /**
     * nếu người dùng cho app sử dụng quyền lấy vị trí => lấy tọa độ địa lý phone user
     * nếu không cho thì không lấy=> bỏ qua
     */
    public void getLocationUser() {
        // Without permission, it is requested and the method returns; the permission result with
        // code 1000 calls this again. With permission, one location update is stored in
        // gpsCoordinates when it arrives, and a failure is only logged.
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

    /**
     * Prefers the participant read in onCreate. Otherwise the open document's participant id is
     * used, and requireNonNull throws when it is null.
     */
    public String getPaticipantId() {
        String participantId;
        if (!MISACommon.isNullOrEmpty(currentFilter)) {
            participantId = currentFilter;
        } else {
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

    /**
     * Both signature-list results are handled on the UI thread, and only while the fragment is
     * attached.
     */
    @Override
    public void getSignaturesFail() {
        try {
            if (getActivity() != null) {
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


    /**
     * Opens the attachments of a position. With files, UploadFileAttachmentActivity receives them
     * as JSON for request 1013, and the edited list comes back to applyUploadedFiles. Without
     * files, the source picker opens.
     */
    public void gotoAttachFile(PositionSignature positionSignature) {
        if (positionSignature == null) {
            return;
        }
        try {
            selectedPosition = positionSignature;
            if (selectedPosition.getFiles() != null && selectedPosition.getFiles().size() > 0) {
                Intent mIntent = new Intent(getContext(), UploadFileAttachmentActivity.class);
                mIntent.putExtra(MISAConstant.KEY_SEND_FILE_ATTACHMENT, new Gson().toJson(selectedPosition.getFiles()));
                startActivityForResult(mIntent, 1013);
            } else {
                showAddDocumentBottomSheet();
            }
        } catch (Exception mEx) {
            MISACommon.handleException(mEx, "SignDocumentFragment showAlertAttachFile");
        }

    }

    /**
     * Opens PaintActivityV2 in ADD mode marked as a first creation, for request 100. A successful
     * result with these flags reloads the signatures; a cancelled one reloads data.
     */
    public void gotoCreateSignature() {
        try {
            Intent mIntent = new Intent(getContext(), PaintActivityV2.class);
            Bundle mBundle = new Bundle();
            mBundle.putInt(MISAConstant.KEY_SENT_SIGNATURE_MODE, EditMode.ADD.getValue());
            mBundle.putBoolean(MISAConstant.KEY_IS_FIRST_CREATE_SIGNATURE, true);
            mIntent.putExtras(mBundle);
            startActivityForResult(mIntent, 100);
        } catch (Exception mEx) {
            MISACommon.handleException(mEx, " gotoCreateSignature");
        }
    }


    /**
     * Redraws every box for the current electronic signature, then 500 ms later recomputes each
     * box's page size and position and stores a font size of 1.3 times the top label's sp size.
     * Nothing is redrawn while electronicSignature is null.
     */
    public final void updateAllSignatureInView() {
        try {
            if (electronicSignature != null) {
                for (PositionSignature positionSignature : positionSignatures) {
                    CustomSignatureView customSignatureView = (CustomSignatureView) positionSignature.getViewSignature();
                    if (customSignatureView != null) {
                        TextView tvTitlePosition = customSignatureView.findViewById(R.id.tvTitle);
                        ImageView ivSign = customSignatureView.findViewById(R.id.ivSign);
                        int typeSignature = SignatureType.MAINSIGNATURE.getValue();
                        if (positionSignature.getTypeSignature() != null) {
                            typeSignature = positionSignature.getTypeSignature();
                        }
                        boolean isDigital = false;
                        if (positionSignature.getIsRequiredDigitalSignature() != null) {
                            isDigital = positionSignature.getIsRequiredDigitalSignature();
                        }
                        // Each position passes its own index in positionSignatures.
                        updateSignatureViewState(positionSignature.isSigned(), tvTitlePosition, ivSign, customSignatureView, typeSignature, isDigital, positionSignatures.indexOf(positionSignature), true);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                calculatorSizeViewSignature(SignDocumentFragment.this, customSignatureView, positionSignatures.indexOf(positionSignature));
                                calculatorPositionNew(SignDocumentFragment.this, customSignatureView, positionSignatures.indexOf(positionSignature));

                                float desity = context.getResources().getDisplayMetrics().scaledDensity;
                                float sizeAutoScale;
                                if (customSignatureView.llInfoSigner.getHeight() > 0) {
                                    sizeAutoScale = customSignatureView.ctvInfoSignature.getTextSize() / desity;
                                    TextViewCompat.setAutoSizeTextTypeWithDefaults(customSignatureView.ctvPositionTop, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
                                } else {
                                    TextViewCompat.setAutoSizeTextTypeWithDefaults(customSignatureView.ctvPositionTop, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
                                    sizeAutoScale = customSignatureView.ctvPositionTop.getTextSize() / desity;
                                }
                                customSignatureView.ctvPositionTop.setTextSize(TypedValue.COMPLEX_UNIT_DIP, sizeAutoScale);
                                // For example, a top label of 12 sp stores 15.6.
                                positionSignature.setFontSize(sizeAutoScale * 1.3f);
                            }
                        }, 500);
                    }
                }
            }
            llContent.invalidate();
        } catch (Exception ex) {
            MISACommon.handleException(ex, " updateAllSignatureInView");
        }
    }

    @Override
    public void hideLoadding() {
        hideDialogLoading();
    }



    /**
     * Tints the page bar and its thumb with the colour at position. The index is only checked
     * against the array length; callers pass a value already taken modulo 11.
     */
    public final void updateProcessPageColor(int position) {
        try {
            if (position < documentColors.length) {
                processPage.getProgressDrawable().setColorFilter(
                        documentColors[position], android.graphics.PorterDuff.Mode.SRC_ATOP);
                processPage.getThumb().setColorFilter(documentColors[position], android.graphics.PorterDuff.Mode.SRC_ATOP);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "SignDocumentFragment");
        }
    }


    /**
     * Fills the signer-info panel of a box. The caller in this class passes the digital flag as
     * isSigned, so the first branch lays out electronic main boxes with options and the second
     * handles digital boxes. TEXT, attachment, checkbox and radio boxes get their own styling.
     */
    public void initInfoSignature(CustomSignatureView customSignatureView, int signatureType, boolean isSigned, int position) {
        try {
            if (signatureOption != null && !isSigned && signatureType == SignatureType.MAINSIGNATURE.getValue()) {
                RelativeLayout.LayoutParams paramsLlInfo = (RelativeLayout.LayoutParams) customSignatureView.llInfoSigner.getLayoutParams();
                RelativeLayout.LayoutParams paramsLlView = (RelativeLayout.LayoutParams) customSignatureView.llViewSignature.getLayoutParams();
                // A true type stacks the info panel under the image, with the job position on top;
                // otherwise the panel sits to the right of the image, centred vertically.
                if (signatureOption.getType() != null && signatureOption.getType()) {
                    paramsLlInfo.addRule(RelativeLayout.BELOW, R.id.llViewSignature);
                    paramsLlView.addRule(RelativeLayout.BELOW, R.id.ctvPositionTop);
                    paramsLlInfo.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    paramsLlView.removeRule(RelativeLayout.CENTER_VERTICAL);
                    paramsLlInfo.removeRule(RelativeLayout.END_OF);
                    customSignatureView.llInfoSigner.setGravity(Gravity.CENTER_HORIZONTAL);
                    customSignatureView.ctvInfoSignature.setGravity(Gravity.CENTER);
                    customSignatureView.ivLogo.setVisibility(GONE);
                } else {
                    paramsLlInfo.removeRule(RelativeLayout.BELOW);
                    paramsLlView.removeRule(RelativeLayout.BELOW);
                    paramsLlInfo.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                    paramsLlView.addRule(RelativeLayout.CENTER_VERTICAL);
                    paramsLlInfo.addRule(RelativeLayout.END_OF, R.id.llViewSignature);
                    customSignatureView.llInfoSigner.setGravity(Gravity.CENTER_VERTICAL);
                    customSignatureView.ctvInfoSignature.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                    customSignatureView.ivLogo.setVisibility(GONE);
                }
                customSignatureView.llInfoSigner.setVisibility(VISIBLE);
                // Name, unit, email and time are joined as HTML lines by buildSignatureInfo, which
                // also fills the top label.
                StringBuffer mSignerText = buildSignatureInfo(customSignatureView);
                customSignatureView.ctvInfoSignature.setText(Html.fromHtml(mSignerText.toString()));
                // After 1 s, the box's laid-out text size is read, the top label is resized to
                // match, and 1.3 times the sp size is stored as the position's font size.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (positionSignatures != null && positionSignatures.size() > 0) {
                                float densityPixels = context.getResources().getDisplayMetrics().scaledDensity;
                                float textSize;
                                if (customSignatureView.llInfoSigner.getHeight() > 0) {
                                    textSize = customSignatureView.ctvInfoSignature.getTextSize() / densityPixels;
                                    TextViewCompat.setAutoSizeTextTypeWithDefaults(customSignatureView.ctvPositionTop, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
                                } else {
                                    TextViewCompat.setAutoSizeTextTypeWithDefaults(customSignatureView.ctvPositionTop, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
                                    textSize = customSignatureView.ctvPositionTop.getTextSize() / densityPixels;
                                }
                                customSignatureView.ctvPositionTop.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
                                positionSignatures.get(position).setFontSize(textSize * 1.3f);
                            }
                        } catch (Exception mEx) {
                            MISACommon.handleException(mEx, "SignDocumentFragment run");
                        }
                    }
                }, 1000);
            } else if (isSigned) {
                // Digital boxes show their info panel only when the digital signature has at least
                // one info flag; otherwise the panel is hidden.
                if (digitalSignature != null && (digitalSignature.isAddress() || digitalSignature.isDetail() || digitalSignature.isTime() || digitalSignature.isLogo() || digitalSignature.isOwner())) {

                    RelativeLayout.LayoutParams paramsLlInfo = (RelativeLayout.LayoutParams) customSignatureView.llInfoSigner.getLayoutParams();
                    RelativeLayout.LayoutParams paramsLlView = (RelativeLayout.LayoutParams) customSignatureView.llViewSignature.getLayoutParams();
                    paramsLlInfo.removeRule(RelativeLayout.BELOW);
                    paramsLlView.removeRule(RelativeLayout.BELOW);
                    paramsLlInfo.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                    paramsLlView.addRule(RelativeLayout.CENTER_VERTICAL);
                    paramsLlInfo.addRule(RelativeLayout.END_OF, R.id.llViewSignature);
                    customSignatureView.llInfoSigner.setGravity(Gravity.CENTER_VERTICAL);
                    customSignatureView.ctvInfoSignature.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                    customSignatureView.llInfoSigner.setVisibility(VISIBLE);
                    customSignatureView.ctvInfoSignature.setVisibility(VISIBLE);
                    int[] position2 = new int[2];
                    customSignatureView.getLocationOnScreen(position2);
                    // A box whose screen x would push it past the right screen edge is moved to
                    // screen width minus its width.
                    if (position2[0] > (getScreenWidth() - customSignatureView.getMeasuredWidth())) {
                        paramsLlInfo = (RelativeLayout.LayoutParams) customSignatureView.getLayoutParams();
                        paramsLlInfo.leftMargin = (getScreenWidth() - customSignatureView.getWidth());
                    }
                    // English labels come from constants and other labels from string resources.
                    String mSignByText = digitalSignature.isEnglish() ? MISAConstant.labelSignDigitalBy : context.getResources().getString(R.string.sign_digital_by);
                    String mCerDetail = digitalSignature.isEnglish() ? MISAConstant.labelCerDetail : context.getResources().getString(R.string.certification_detail);
                    String mAddress = digitalSignature.isEnglish() ? "" : context.getResources().getString(R.string.address);
                    String mSignTime = digitalSignature.isEnglish() ? MISAConstant.labelSignTime : context.getResources().getString(R.string.sign_time);
                    String newText = "";
                    StringBuilder mSignerText = new StringBuilder(newText);
                    // With labels on, a line reads label, separator and value; with labels off,
                    // only the value. For example, the owner line is the sign-by label, a space,
                    // then the certificate name.
                    if (digitalSignature.isOwner()) {
                        mSignerText.append(String.format(digitalSignature.isLabel() ? "%s %s" : "%s%s", digitalSignature.isLabel() ? mSignByText : newText, selectedCertificate.getName()));
                    }

                    if (digitalSignature.isDetail()) {
                        if (mSignerText.length() > 0) {
                            mSignerText.append("<br/>");
                        }
                        mSignerText.append(String.format(digitalSignature.isLabel() ? "%s: %s" : "%s%s", digitalSignature.isLabel() ? mCerDetail : newText, selectedCertificate.getDetail()));
                    }
                    if (digitalSignature.isTime()) {
                        if (mSignerText.length() > 0) {
                            mSignerText.append("<br/>");
                        }
                        // The time shown is the device time when the box is drawn, not the time
                        // the server signs.
                        String signTime = MISACommon.convertDateToString(new Date(), "dd/MM/yyyy HH:mm:ss");
                        mSignerText.append(String.format(digitalSignature.isLabel() ? "%s: %s" : "%s%s", digitalSignature.isLabel() ? mSignTime : newText, signTime));
                    }
                    if (digitalSignature.isLogo()) {
                        customSignatureView.ivLogo.setVisibility(VISIBLE);
                        customSignatureView.ivLogo.setImageResource(R.drawable.ic_app_esign_alpha);
                    } else {
                        customSignatureView.ivLogo.setVisibility(GONE);
                    }
                    customSignatureView.ctvInfoSignature.setText(Html.fromHtml(mSignerText.toString()));
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (positionSignatures != null && positionSignatures.size() > 0) {
                                    float densityPixels = context.getResources().getDisplayMetrics().scaledDensity;
                                    float sizeScaleAuto;
                                    if (customSignatureView.llInfoSigner.getHeight() > 0) {
                                        sizeScaleAuto = customSignatureView.ctvInfoSignature.getTextSize() / densityPixels;
                                        TextViewCompat.setAutoSizeTextTypeWithDefaults(customSignatureView.ctvPositionTop, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
                                    } else {
                                        TextViewCompat.setAutoSizeTextTypeWithDefaults(customSignatureView.ctvPositionTop, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
                                        sizeScaleAuto = customSignatureView.ctvPositionTop.getTextSize() / densityPixels;
                                    }
                                    customSignatureView.ctvPositionTop.setTextSize(TypedValue.COMPLEX_UNIT_DIP, sizeScaleAuto);
                                    positionSignatures.get(position).setFontSize(sizeScaleAuto * 1.3f);
                                }
                            } catch (Exception mEx) {
                                MISACommon.handleException(mEx, "SignDocumentFragment run");
                            }
                        }
                    }, 1000);
                } else {
                    customSignatureView.llInfoSigner.setVisibility(GONE);

                }
            } else if (signatureType == SignatureType.TEXT.getValue()) {
                /*kiểu ký chữ*/
                customSignatureView.llViewSignature.setGravity(Gravity.TOP | Gravity.LEFT);
                // The TEXT content stops being centred vertically, so the text starts at the top
                // left.
                View layLlViewSignature = customSignatureView.findViewById(R.id.llViewSignature);
                RelativeLayout.LayoutParams paramLayout = (RelativeLayout.LayoutParams) layLlViewSignature.getLayoutParams();
                paramLayout.addRule(RelativeLayout.CENTER_VERTICAL, 0);
                layLlViewSignature.setLayoutParams(paramLayout);
                if (customSignatureView.getText() != null) {
                    CustomFieldValue customFieldValue = customSignatureView.getCustomFieldValue();
                    if (customFieldValue != null) {
                        // The stored font size is 0.75 times the field's size and the shown size
                        // 0.6 times; for example, a field size of 20 stores 15 and shows 12 sp.
                        positionSignatures.get(position).setFontSize(0.75f * (float) customFieldValue.getFontSize());
                        Typeface newTypeFace = ResourcesCompat.getFont(context, SignatureFontFamily.getResource(customFieldValue.getFontFamily(), customFieldValue.isBold(), customFieldValue.isItalic()));
                        customSignatureView.ctvSignatureText.setTypeface(newTypeFace);
                        tvTextFake.setTypeface(newTypeFace);
                        tvTextFake.setTextColor(getResources().getColor(SignatureTextColor.getDrawable(customFieldValue.getColor())));
                        tvTextFake.setTextSize(0.6f * customFieldValue.getFontSize());
                        customSignatureView.ctvSignatureText.setTextColor(getResources().getColor(SignatureTextColor.getDrawable(customFieldValue.getColor())));
                        customSignatureView.ctvSignatureText.setTextSize(0.6f * customFieldValue.getFontSize());
                    }
                    tvTextFake.setText(Html.fromHtml(customSignatureView.getText()));
                    customSignatureView.ctvSignatureText.setText(Html.fromHtml(customSignatureView.getText()));
                    customSignatureView.ctvSignatureText.setVisibility(VISIBLE);
                    customSignatureView.llViewSignature.setVisibility(VISIBLE);
                    customSignatureView.llInfoSigner.setVisibility(GONE);

                }

            } else if (signatureType == SignatureType.ATTACH.getValue()) {
                customSignatureView.llInfoSigner.setVisibility(GONE);
                customSignatureView.ctvPositionTop.setVisibility(GONE);
                customSignatureView.ivSign.setVisibility(GONE);
                // In attachment view mode the drawn box becomes the selected position, so a tap
                // opens its files.
                if (viewAttachmentFile) {
                    selectedPosition = positionSignatures.get(position);
                    Drawable ic_attach_file_v2 = getResources().getDrawable(R.drawable.ic_attach_file_v2);
                    if (ic_attach_file_v2 != null) {
                        ic_attach_file_v2.setBounds(50, 50, 50, 50);
                    }
                    customSignatureView.tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, ic_attach_file_v2, null, null);
                }
                // The title shows the file count of selectedPosition, which may belong to another
                // box unless it was just set above.
                if (selectedPosition != null) {
                    if (selectedPosition.getFiles() != null && selectedPosition.getFiles().size() > 0) {
                        customSignatureView.tvTitle.setText(String.format(getString(R.string.attach_file_number), String.valueOf(selectedPosition.getFiles().size())));
                    }
                }


            } else if (signatureType == SignatureType.CHECK_BOX.getValue()) {
                // Checkbox and radio boxes hide the title and draw the checked or unchecked image
                // from the view's state.
                customSignatureView.tvTitle.setVisibility(GONE);
                customSignatureView.cbSignatureCheckbox.setVisibility(VISIBLE);
                customSignatureView.rdSignatureRadioButton.setVisibility(GONE);
                if (customSignatureView.isCheck()) {
                    CustomFieldValue customFieldValue = customSignatureView.getCustomFieldValue();
                    customSignatureView.setCheck(true);
                    customFieldValue.setSelected(true);
                    int ic_drawableRes = SignatureCheckboxCheckedColor.getDrawable(customFieldValue.getColor());
                    customSignatureView.cbSignatureCheckbox.setImageResource(ic_drawableRes);
                } else {
                    CustomFieldValue customFieldValue = customSignatureView.getCustomFieldValue();
                    customSignatureView.setCheck(false);
                    customFieldValue.setSelected(false);
                    int ic_drawableRes = SignatureCheckboxNotCheckColor.getDrawable(customFieldValue.getColor());
                    customSignatureView.cbSignatureCheckbox.setImageResource(ic_drawableRes);
                }

            } else if (signatureType == SignatureType.RADIO_BUTTON.getValue()) {
                customSignatureView.tvTitle.setVisibility(GONE);
                customSignatureView.rdSignatureRadioButton.setVisibility(VISIBLE);
                customSignatureView.cbSignatureCheckbox.setVisibility(GONE);
                if (customSignatureView.isCheck()) {
                    CustomFieldValue customFieldValue = customSignatureView.getCustomFieldValue();
                    customSignatureView.setCheck(true);
                    customFieldValue.setSelected(true);
                    int ic_drawableRes = SignatureRadioButtonCheckedColor.getDrawable(customFieldValue.getColor());
                    customSignatureView.rdSignatureRadioButton.setImageResource(ic_drawableRes);
                } else {
                    CustomFieldValue customFieldValue = customSignatureView.getCustomFieldValue();
                    customSignatureView.setCheck(false);
                    customFieldValue.setSelected(false);
                    int ic_drawableRes = SignatureRadioButtonNotCheckColor.getDrawable(customFieldValue.getColor());
                    customSignatureView.rdSignatureRadioButton.setImageResource(ic_drawableRes);
                }

            } else {
                customSignatureView.llInfoSigner.setVisibility(GONE);
                customSignatureView.ctvPositionTop.setVisibility(GONE);
            }
        } catch (Exception mEx) {
            MISACommon.handleException(mEx, "SignDocumentFragment initInfoSignature");
        }

    }

    public String verifyRequestInfo;
    public String tooltipText;


    /**
     * Sets up the screen once the views exist. rlSign follows zlDocument's size on every layout.
     * The file picker appears only for more than one file. only_me_sign shows the signature bar
     * and creates an empty default electronic signature, which the main and flash buttons then
     * fill in.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public final void initView() {
        try {

            zlDocument.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    try {

                        // Only a size difference triggers new params, so this global layout
                        // listener does not keep asking for layouts.
                        if (zlDocument.getHeight() != rlSign.getHeight() || zlDocument.getWidth() != rlSign.getWidth()) {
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
                // Outside only_me_sign, view-only mode hides Next and the position bar, and a
                // single position hides the arrows.
                if (hideNextButton) {
                    ctvNext.setVisibility(View.GONE);
                    llNextPositionSignature.setVisibility(View.GONE);
                }
                if (positionSignatures.size() == 1) {
                    ivArrowUp.setVisibility(View.INVISIBLE);
                    ivArrowDown.setVisibility(View.INVISIBLE);
                } else {
                    ivArrowUp.setVisibility(View.VISIBLE);
                    ivArrowDown.setVisibility(View.VISIBLE);
                }
                llSignatureType.setVisibility(View.GONE);
                ctvPositionSignature.setText(String.format("%s %s", positionSignatures.size(), getContext().getString(R.string.signature)).toLowerCase());
            }
            // Zoom is fixed at a minimum of 1 and horizontal overscroll is off; taps and swipes on
            // the zoom container go to layoutCallback.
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
     * Returns autoCreateSignature.
     */
    public boolean isFirstAddSignature() {
        return autoCreateSignature;
    }

    /**
     * True as soon as any position explicitly requires a digital signature.
     */
    public boolean isHasDigitalSignature() {
        try {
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
     * True unless the current round's group contains a position that explicitly does not require a
     * digital signature; null flags count as digital. If the group cannot be read, the catch leads
     * to true.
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
        // Stores the returned attachments on selectedPosition and on the position at attachIndex.
        // A non-empty list marks both signed; an empty or null list marks them unsigned. The box
        // is then redrawn and Next relabelled. selectedPosition must have been set by
        // gotoAttachFile.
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
                // Next reads complete once every position counts as complete.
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
        // Uploads one local file on a new thread after checking its size in bytes against the
        // max_size_file_upload resource. A file that is too large shows an error; a missing file
        // only hides the loading dialog. The result arrives at uploadFileSuccess or
        // uploadFileFail.
        try {
            showDiloagLoading();
            setTextLoading(context.getString(R.string.wait_upload_file));
            File file = new File(filePath);
            if (file.exists()) {
                if (file.length() <= getContext().getResources().getInteger(R.integer.max_size_file_upload)) {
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
     * Signs the group of positions at countConfirmSuccess: the companion app's device is looked up
     * first, and its answer (getDeviceInfoSuccess) completes the signing once every position is
     * filled (isAllSigned), sending the group's hashes to be confirmed.
     */
    public void signNextConfirm() {
        // The device answer decides whether signing completes or the chooser opens.
        showDiloagLoading();
        presenter.getDeviceInfo();
    }

    public void nextConfirm() {
        try {
            // Marks the group just signed as done on screen, then moves the round cursor on;
            // positions must be updated before the increment, since updateSignedPosition reads the
            // current index.
            updateSignedPosition(); // Cập nhật vị trị đã ký lên giao diện
            int isEchSignature = signType != CommonEnum.SignType.only_me_sign ? 1 : 0;
            countConfirmSuccess += 1;

            // For example, with 2 rounds, the cursor moves from 0 to 1 and the hash for group 1 is
            // requested; from 1 to 2 nothing more is requested here.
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


    /**
     * Handles returns from other screens. Only RESULT_OK results are processed by code; a
     * cancelled create-signature (100) reloads data. A null Intent where one is expected throws
     * inside the case's try and is logged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {

                // Companion-app return. A device id matching the stored one opens the verify sheet
                // with false as its first argument; any other result opens it with true. Later
                // rounds reuse the open sheet.
                case 102: {
                    try {
                        hideDialogLoading();
                        String deviceId = data.getStringExtra(MISAConstant.DEVICE_ID);
                        if (!MISACommon.isNullOrEmpty(deviceId) && deviceId.equals(this.deviceId)) {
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
                // A new first signature from the drawing screen reloads the signature list when
                // the network is up.
                case 100: {
                    try {
                        if (data != null) {
                            Bundle bundle = data.getExtras();
                            int modeEdit = bundle.getInt(MISAConstant.KEY_SENT_SIGNATURE_MODE);
                            boolean isFirstCreateSign = bundle.getBoolean(MISAConstant.KEY_IS_FIRST_CREATE_SIGNATURE);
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
                // The camera screen returns a file path, which is uploaded as an attachment.
                case 1000: {
                    try {
                        tooltipText = data.getStringExtra(UploadFileAttachmentActivity.PATH_FILE);
                        uploadFile(tooltipText);
                    } catch (Exception ex) {
                        MISACommon.handleException(ex, " onActivityResult");
                    }
                }
                break;
                // Edited attachments come back as a JSON list of UploadFileRes.
                case 1013: {
                    try {
                        String jsonStringFileAdd = data.getStringExtra(MISAConstant.KEY_SEND_FILE_ATTACHMENT);
                        Type type = new TypeToken<List<UploadFileRes>>() {
                        }.getType();
                        List<UploadFileRes> files = new Gson().fromJson(jsonStringFileAdd, type);
                        applyUploadedFiles(files);
                    } catch (Exception ex) {
                        MISACommon.handleException(ex, "SignDocumentFragment");
                    }
                }
                break;
                // Several gallery images are merged into one PDF named with the scan label and a
                // timestamp, then uploaded.
                case 1112: {
                    try {
                        ArrayList<String> pathsFile = MISACommon.handlerResultPickFile(data);
                        if (pathsFile.size() == 0) {
                            MISACommon.showToastErrorMessage(getContext(), getString(R.string.err_default));
                            return;
                        }
                        // The timestamp has one-second resolution; for example, two picks within
                        // the same second produce the same name.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
                        String currentDateandTime = sdf.format(new Date());
                        String fileName = String.format("%s_%s", getString(R.string.scan), currentDateandTime);
                        uploadFile(tooltipText = MISACommon.createPDF(pathsFile, fileName, "UPLOAD"));
                    } catch (Exception ex) {
                        MISACommon.handleException(ex, " onActivityResult");
                    }

                }
                break;
                // A picked JPEG or PNG is saved as an image and wrapped in a PDF; any other file
                // is saved under its base name. The result is uploaded in both cases.
                case 1111:
                    try {
                        Uri selectedFileUri = data.getData();
                        String fileName = MISACommon.getFileName(getContext(), selectedFileUri);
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
                if (requestCode == 100) {
                    loadData();
                }
            } catch (Exception ex) {
                MISACommon.handleException(ex, " onActivityResult");
            }
        }

    }

    /** True when no loading dialog of the host screen is showing, so back may leave. */
    public boolean checkIsShowLoading() {
        return !(getActivity() instanceof vn.com.cyretro.wesign.base.activity.BaseNormalActivity)
                || ((vn.com.cyretro.wesign.base.activity.BaseNormalActivity) getActivity()).progressDialog == null
                || !((vn.com.cyretro.wesign.base.activity.BaseNormalActivity) getActivity()).progressDialog.isShowing();
    }

    @Override
    public void onBack() {
        if (checkIsShowLoading())
            super.onBack();
    }

    public interface ICallbackResult {
        void onResult(boolean result);
    }

    public static class SingleTapConfirm extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            return true;
        }
    }

    public int signatureType; // Kiểu ký

    public interface SignAllCallback {
        void onResult(boolean isSuccess);
    }

    /**
     * Copies the open document's positions into positionSignatures through a JSON round trip from
     * the DTO to PositionSignature. A position whose status equals Singned is marked as signed.
     * Only JSON errors are caught here.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            if (openDocumentRes != null && openDocumentRes.getListFile() != null && openDocumentRes.getListFile().size() > 0) {
                Gson gson = new Gson();
                for (MISAWSFileManagementFileAndSignatureDto misawsFileManagementFileAndSignatureDto : openDocumentRes.getListFile()) {
                    if (misawsFileManagementFileAndSignatureDto.getListPositionSignature() != null) {
                        for (MISAWSFileManagementPositionSignatureDto misawsFileManagementPositionSignatureDto : misawsFileManagementFileAndSignatureDto.getListPositionSignature()) {
                            PositionSignature positionSignature = gson.fromJson(gson.toJson(misawsFileManagementPositionSignatureDto), PositionSignature.class);
                            if (misawsFileManagementPositionSignatureDto.getStatus() != null) {
                                if (misawsFileManagementPositionSignatureDto.getStatus() == CommonEnum.PositionStatus.Singned.getValue()) {
                                    positionSignature.setSignSucess(true);
                                }
                            }
                            positionSignatures.add(positionSignature);
                            // Each position overwrites currentFilter, so it ends as the
                            // participant of the last position read.
                            currentFilter = misawsFileManagementPositionSignatureDto.getParticipantInfoId().toString();
                        }
                    }
                }
            }
            if (callbackActivity != null) {
                if (positionSignatures == null || positionSignatures.size() == 0) {
                    callbackActivity.showButtonNext(false);
                }
            }
        } catch (JsonSyntaxException e) {
            MISACommon.handleException(e, "SignDocumentFragment onCreate");
        }
    }


    /**
     * Button clicks from ButterKnife. Any click less than 700 ms after the last accepted one is
     * dropped; for example, clicks at 1000 ms and 1500 ms keep only the first.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.ctvNext, R.id.ctvFlashSignature, R.id.ctvMainSignature, R.id.ctvMainSignatureDigital,
            R.id.tvApproval, R.id.ivArrowUp, R.id.ivArrowDown})
    @Override
    public void onClick(View view) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 700) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        switch (view.getId()) {
            case R.id.ctvNext:
                try {
                    // The first press shows a hint on the first box and returns without moving. It
                    // does so when nothing is complete and there is one position, or when the hint
                    // has not been shown yet and the first position is unsigned; an empty list
                    // throws into the catch.
                    boolean isTooltipDisplayed = MISACache.getInstance().getBoolean(MISAConstant.KEY_IS_SHOW_FIRST_HELP_PRESS_SIGNATURE);

                    if (this.countCompletedSignatures() == 0 && positionSignatures.size() == 1 || (!isTooltipDisplayed && !positionSignatures.get(0).isSigned())) {
                        if (positionSignatures.get(0).getViewSignature() != null) {
                            CustomSignatureView view1 = (CustomSignatureView) positionSignatures.get(0).getViewSignature();
                            String messageNotify = context.getResources().getString(R.string.press_here_to_sign);
                            if (view1.getSignatureTypeSelect() == CommonEnum.SignatureType.TEXT.getValue()) {
                                messageNotify = context.getResources().getString(R.string.press_enter_text);
                            } else if (view1.getSignatureTypeSelect() == CommonEnum.SignatureType.ATTACH.getValue()) {
                                messageNotify = context.getResources().getString(R.string.press_attachment);
                            }

                            ViewTooltip.ICallbackTooltip lisenerDisplay = new SignatureTooltipCallback(this, view1);
                            tooltip = MISACommon.showTooltipBubble(getContext(), view1, messageNotify, ViewTooltip.Position.TOP, lisenerDisplay);
                            MISACache.getInstance().putBoolean(MISAConstant.KEY_IS_SHOW_FIRST_HELP_PRESS_SIGNATURE, true);
                            return; // chỉ hiện 1 lần
                        }
                    }

                    // lấy tiếp số vị trid
                    if (countCompletedSignatures() < positionSignatures.size()) {
                        // Moves to the first unsigned position that has a type and is not a
                        // checkbox or radio. When none is found, attachIndex stays; a value equal
                        // to the list size wraps to 0.
                        if (attachIndex <= positionSignatures.size()) {
                            boolean isShowCurrentIndex = false;
                            for (PositionSignature item : positionSignatures) {
                                if (!item.isSigned() && item.getTypeSignature() != null && item.getTypeSignature() != CommonEnum.SignatureType.CHECK_BOX.getValue()
                                        && item.getTypeSignature() != CommonEnum.SignatureType.RADIO_BUTTON.getValue()) {
                                    isShowCurrentIndex = true;
                                    this.attachIndex = positionSignatures.indexOf(item);
                                    break;
                                }
                            }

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

                                        // The boxes are scheduled before the page changes, so
                                        // checkShowSignature removes the page being left.
                                        checkShowSignature(pageCurrent, currentFileIndex);

                                        showPage(pageCurrent);
                                        // The hint on the target box is shown 500 ms later, after
                                        // the delayed box tasks have run.
                                        new Handler(Looper.getMainLooper()).postDelayed(new SignatureTooltipTask(this, isShowCurrentIndex, item), 500);
                                        break;
                                    }
                                }
                            }
                        }
                    } else {
                        // Everything is complete, so signing starts with isAllSigned set for the
                        // device answer.
                        isAllSigned = true;
                        this.executeBeforeSignDocument();
                    }
                } catch (Exception e) {
                    MISACommon.handleException(e, "SignDocumentFragment actionNext");
                }
                break;
            // Flash and main buttons mark the default electronic signature with their type; with
            // auto-create on and no saved signatures, the drawing screen opens; otherwise a box is
            // added once signatures are loaded.
            case R.id.ctvFlashSignature:
                signatureType = CommonEnum.SignatureType.FLASHSIGNATURE.getValue();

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

                if (autoCreateSignature) {
                    // chua chu ky
                    if (signatures != null && signatures.size() == 0) {
                        gotoCreateSignature();
                        break;
                    }
                }
                this.checkSignatureList();
                break;
            // Without a digital signature, the connection is checked first; the result goes to
            // ConnectRsCallbackAdapter. Otherwise the certificate chooser opens.
            case R.id.ctvMainSignatureDigital:
                try {
                    signatureType = CommonEnum.SignatureType.DIGITAL_SIGNATURE.getValue();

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
            // Up arrow. attachIndex is treated as one past the position to show: the position at
            // attachIndex - 1 is shown, the label reads attachIndex of the total, then attachIndex
            // drops by one. For example, 3 shows index 2, reads 3/N and leaves 2.
            case R.id.ivArrowUp:
                try {
                    if (attachIndex > 0) {
                        // A value equal to the list size is stepped back first, so the position
                        // shown is the one before the last.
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
                    // With a single position and nothing complete, the down arrow only shows the
                    // tap hint on that box.
                    if (countCompletedSignatures() == 0 && positionSignatures.size() == 1) {
                        if (positionSignatures.get(0).getViewSignature() != null) {
                            MISACommon.showTooltip(getContext(), positionSignatures.get(0).getViewSignature(), context.getResources().getString(R.string.press_here_to_sign), Gravity.TOP, false);
                            return;
                        }
                    }
                    if (attachIndex <= positionSignatures.size()) {
                        if (attachIndex <= positionSignatures.size()) {
                            // Down arrow. After Next or an earlier arrow press has set the lock,
                            // index 0 is skipped; a value equal to the size wraps to 0.
                            if (isDocumentLocked && attachIndex == 0) {
                                attachIndex++;
                            }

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
                                                    if (!(iBaseItem instanceof UploadFileRes)) continue;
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
                                        // After showing, the cursor moves on and is held at the
                                        // last index. For example, with 3 positions, pressing at 1
                                        // shows 2/3 and leaves 2; pressing again shows 3/3 and
                                        // stays at 2.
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
        // Every event is handled at once. A FAILED or TIMEOUT event arriving while the fragment is
        // not resumed is also kept, because handlePendingRequestEvent only shows its dialog while
        // resumed; onResume replays it.
        if (event != null) {
            try {
                this.handlePendingRequestEvent(event);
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

    /**
     * Failure is shown on the UI thread by SignFailUiRunnable, and the wizard steps back.
     */
    @Override
    public void onFail() {
        try {

            if (getActivity() != null) {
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
            // A null code throws after the loading dialog is hidden; the catch logs it, and the
            // wizard does not step back.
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
            // Both arrays are read at [0], and at [1] only where two permissions were requested.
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
                // Both permissions granted for code 1011 reopen the attachment picker; the same
                // for any other code shows the location dialog. A granted coarse location for code
                // 1000 fetches the location.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                        grantResults[1] == PackageManager.PERMISSION_GRANTED) {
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

    /**
     * Replays a FAILED or TIMEOUT event that arrived while paused, now that its dialog can be
     * shown, then clears it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (verifyPendingEvent != null) {
            this.handlePendingRequestEvent(verifyPendingEvent);
            verifyPendingEvent = null;
        }
    }

    // từ chối ký
    public void rejectRequest(MISAWSSignManagementEnvelopeRejectDto misawsSignManagementEnvelopeRejectDto, int typeReject) {
        // Sends the rejection; rejectRequestSuccess or rejectRequestFail receives the result.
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
            // Chooses the success event for the reject type: coordinator, approval or sign. An
            // unknown type keeps the sign-reject value.
            int successType = CommonEnum.SuccessType.rejectSignSucces.getValue();
            if (typeReject == CommonEnum.TypeReject.REJECT_COORDINATOR.getValue()) {
                successType = CommonEnum.SuccessType.reject_coordinator_success.getValue();
            } else if (typeReject == CommonEnum.TypeReject.REJECT_APPROVAL.getValue()) {
                successType = CommonEnum.SuccessType.reject_approval_success.getValue();
            } else if (typeReject == CommonEnum.TypeReject.REJECT_SIGN.getValue()) {
                successType = CommonEnum.SuccessType.rejectSignSucces.getValue();
            }
            EventBus.getDefault().post(new EventBackToMain("Docs", successType, ""));
            if (getActivity() != null) {
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "SignDocumentFragment rejectRequestSuccess");
        }
    }

    /**
     * Replaces the list without copying; checkCertificates and the choosers read this reference.
     */
    public void setCertificateList(List<Certificate> certificates) {
        this.certificates = certificates;
    }

    /**
     * The cached JSON is what the choosers' onReloadSignature reads back.
     */
    public void setCertificateListInCache(List<Certificate> list) {
        try {
            if (list != null) {
                String data = new Gson().toJson(list);
                MISACache.getInstance().putString(MISAConstant.KEY_CACHE_DIGITAL_SIGNATURE_LIST, data);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "SignDocumentFragment setCertificateList");
        }
    }

    /**
     * Rebuilds items from the given files with the same grouping and numbering as the constructor.
     */
    public void setDocumentFiles(ArrayList<UploadFileRes> itemList) {
        items = buildItemList(itemList);
    }

    /**
     * Signs every position at once. A single certificate signature is picked automatically if
     * possible. When none is picked and digital positions exist, the chooser opens if already
     * connected; otherwise the connection is checked first, and SignAllRemoteSigningCallback
     * carries on. fillSignatureAfterSignAll then sizes and marks the positions.
     */
    public void setSignAllPosition(boolean isSignAll) {
        try {
            // gen signature cho tất cả ảnh chưa set
            if (digitalSignature == null) {
                checkCertificates(certificates);
            }

            if (digitalSignature == null && isHasDigitalSignature()) {
                if (isSigningInProgress) {
                    changeDigitalSignature(new SignAllCallback() {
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
                this.fillSignatureAfterSignAll(isSignAll);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "SignDocumentFragment setSignAllPosition");
        }
    }

    /**
     * Makes a corner handle resize its box. UP, MOVE and pointer events are handled; DOWN is not.
     * Width must stay between 100 and 600, and height between 50 and 300 (above 50 for the
     * bottom-right handle). Every event is consumed, so the handle keeps the whole gesture.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setUpResize(ImageView ivResize, RelativeLayout rlPositionHor, LinearLayout llSigner, CustomSignatureView imageViewRotate, CommonEnum.ScaleType xxx, int signatureTypeValue, int index) {
        ivResize.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                try {
                    // Pan is turned off during the resize and turned back on 200 ms after the last
                    // touch.
                    zlDocument.setHorizontalPanEnabled(false);
                    zlDocument.setVerticalPanEnabled(false);
                    if (timer != null)
                        timer.cancel();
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
                    int touchX = (int) motionEvent.getX();  //x độ dài của k1 điểm chạm
                    int touchY = (int) motionEvent.getY();  // y độ dài của k1
                    int[] locationOrg = new int[2];
                    imageViewRotate.getLocationOnScreen(locationOrg);
                    int action = motionEvent.getAction();
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageViewRotate.getLayoutParams();
                    switch (action) {


                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_MOVE:
                        case MotionEvent.ACTION_POINTER_DOWN:
                        case MotionEvent.ACTION_POINTER_UP:
                            // Attachment boxes cannot be resized.
                            if (imageViewRotate.getSignatureTypeSelect() != CommonEnum.SignatureType.ATTACH.getValue()) {
                                switch (xxx) {
                                    // The bottom-right handle grows the box by the touch offset.
                                    // For example, a measured width of 200 and a touch x of 30
                                    // give 230, which is within range and applied.
                                    case BOTTOM_RIGHT:
                                        lastPositionX = imageViewRotate.rlContentViewSign.getMeasuredWidth() + touchX;
                                        lastPositionY = imageViewRotate.rlContentViewSign.getMeasuredHeight() + touchY;
                                        if (touchX != 0) {
                                            // A box with a side info panel (option type false and
                                            // the panel showing) splits the new width in half
                                            // between image and panel; other electronic boxes give
                                            // both the full width.
                                            if (lastPositionX >= 100 && lastPositionX <= 600) {
                                                imageViewRotate.rlContentViewSign.getLayoutParams().width = lastPositionX;//       gán width của toàn bộ view
                                                if (imageViewRotate.getSignatureTypeSelect() != CommonEnum.SignatureType.DIGITAL_SIGNATURE.getValue()) {//kiểm tra có phải là chữ ký số hay k
                                                    if (getSignatureOption(SignDocumentFragment.this) != null && getSignatureOption(SignDocumentFragment.this).getType() != null && getSignatureOption(SignDocumentFragment.this).getType() == false) {//kiểm tra có phải là layout chữ ký chỉ hình ảnh hay k
                                                        if (imageViewRotate.llInfoSigner.getVisibility() == View.VISIBLE) {// kiểm tra thẻ info có được hiển thị hay k
                                                            imageViewRotate.llInfoSigner.getLayoutParams().width = lastPositionX / 2;// gán width của llInfoSigner
                                                            imageViewRotate.ivSign.getLayoutParams().width = lastPositionX / 2;
                                                        } else {
                                                            imageViewRotate.ivSign.getLayoutParams().width = lastPositionX;
                                                            imageViewRotate.llInfoSigner.getLayoutParams().width = lastPositionX;
                                                        }
                                                    } else {
                                                        imageViewRotate.ivSign.getLayoutParams().width = lastPositionX;
                                                        imageViewRotate.llInfoSigner.getLayoutParams().width = lastPositionX;
                                                    }
                                                } else {
                                                    // Digital boxes with any info flag split the width
                                                    // in half; without flags, the content, panel and
                                                    // image all take the full width.
                                                    if (imageViewRotate.getSignatureTypeSelect() == CommonEnum.SignatureType.DIGITAL_SIGNATURE.getValue()) {
                                                        // nếu đó là mẫu chữ ký số
                                                        if (getDigitalSignature(SignDocumentFragment.this) != null && (getDigitalSignature(SignDocumentFragment.this).isAddress() || getDigitalSignature(SignDocumentFragment.this).isDetail() ||
                                                                getDigitalSignature(SignDocumentFragment.this).isTime() || getDigitalSignature(SignDocumentFragment.this).isLogo() || getDigitalSignature(SignDocumentFragment.this).isOwner())) {
                                                            imageViewRotate.llInfoSigner.getLayoutParams().width = lastPositionX / 2;
                                                            imageViewRotate.ivSign.getLayoutParams().width = lastPositionX / 2;

                                                        } else {
                                                            imageViewRotate.rlContentViewSign.getLayoutParams().width = lastPositionX;
                                                            imageViewRotate.llInfoSigner.getLayoutParams().width = lastPositionX;
                                                            imageViewRotate.ivSign.getLayoutParams().width = lastPositionX;

                                                        }
                                                    } else {
                                                        imageViewRotate.ivSign.getLayoutParams().width = lastPositionX;
                                                        imageViewRotate.llInfoSigner.getLayoutParams().width = lastPositionX;
                                                    }

                                                }
                                            }

                                        }
                                        if (touchY != 0) {
                                            // Stacked electronic boxes with the info panel shown
                                            // divide the new height between the top label (12
                                            // percent), the info panel and the image. Other boxes
                                            // give all three the full height.
                                            if (lastPositionY > 50 && lastPositionY <= 300) {
                                                if (imageViewRotate.getSignatureTypeSelect() != CommonEnum.SignatureType.DIGITAL_SIGNATURE.getValue()) {
                                                    if (imageViewRotate.llInfoSigner.getVisibility() == View.VISIBLE && getSignatureOption(SignDocumentFragment.this) != null && getSignatureOption(SignDocumentFragment.this).getType() != null && getSignatureOption(SignDocumentFragment.this).getType() == true) {
                                                        float fontScale = getFragmentContext(SignDocumentFragment.this).getResources().getDisplayMetrics().scaledDensity;
                                                        float spSize = imageViewRotate.ctvInfoSignature.getTextSize() / fontScale;
                                                        // At exactly 12 sp, and when growing, the image also
                                                        // grows by the touch offset before the split below.
                                                        if (spSize == 12 && lastPositionY >= imageViewRotate.rlContentViewSign.getMeasuredHeight())
                                                            imageViewRotate.ivSign.getLayoutParams().height = imageViewRotate.ivSign.getLayoutParams().height + touchY;
                                                        // With the top label showing and an empty info
                                                        // panel, the label takes 12 percent and the image
                                                        // the rest; for example, a height of 200 gives 24
                                                        // and 176.
                                                        if (imageViewRotate.ctvPositionTop.getVisibility() == View.VISIBLE && imageViewRotate.llInfoSigner.getHeight() <= 0) {
                                                            imageViewRotate.rlContentViewSign.getLayoutParams().height = lastPositionY;
                                                            imageViewRotate.ctvPositionTop.getLayoutParams().height = lastPositionY * 12 / 100;
                                                            imageViewRotate.ctvPositionTop.getLayoutParams().width = lastPositionX;
                                                            imageViewRotate.ivSign.getLayoutParams().height = lastPositionY - lastPositionY * 12 / 100;
                                                        } else {
                                                            imageViewRotate.rlContentViewSign.getLayoutParams().height = lastPositionY;
                                                            if (imageViewRotate.ctvPositionTop.getVisibility() == View.VISIBLE) {
                                                                imageViewRotate.ctvPositionTop.getLayoutParams().height = lastPositionY * 12 / 100;
                                                            }
                                                            int temp = lastPositionY * getHeightReducePercent(SignDocumentFragment.this) / 10;
                                                            // The info block's height is lastPositionY times
                                                            // getHeightReducePercent(SignDocumentFragment.this) over 100. The image gets
                                                            // what is left after also taking off
                                                            // ctvPositionTop's height. For example,
                                                            // lastPositionY 200, a count of 20 and a top label
                                                            // of 24 give info 40 and image 136.
                                                            imageViewRotate.llInfoSigner.getLayoutParams().height = lastPositionY * getHeightReducePercent(SignDocumentFragment.this) / 100;
                                                            imageViewRotate.ivSign.getLayoutParams().height = lastPositionY - imageViewRotate.llInfoSigner.getLayoutParams().height - imageViewRotate.ctvPositionTop.getLayoutParams().height;

                                                        }
                                                    } else {
                                                        imageViewRotate.rlContentViewSign.getLayoutParams().height = lastPositionY;
                                                        imageViewRotate.ivSign.getLayoutParams().height = lastPositionY;
                                                        imageViewRotate.llInfoSigner.getLayoutParams().height = lastPositionY;
                                                    }

                                                } else {
                                                    imageViewRotate.rlContentViewSign.getLayoutParams().height = lastPositionY;
                                                    imageViewRotate.ivSign.getLayoutParams().height = lastPositionY;
                                                    imageViewRotate.llInfoSigner.getLayoutParams().height = lastPositionY;
                                                }

                                            }
                                        }

                                        break;
                                    case BOTTOM_LEFT:
                                        // The bottom-left handle measures from the left edge: a
                                        // touch x of -20 on a width of 200 gives 220, and
                                        // leftMargin moves by -20 so the right edge stays put.
                                        lastPositionX = imageViewRotate.rlContentViewSign.getWidth() - touchX;
                                        lastPositionY = imageViewRotate.rlContentViewSign.getHeight() - touchY;
                                        if (touchX != 0) {
                                            if (lastPositionX >= 100 && lastPositionX <= 600) {
                                                layoutParams.leftMargin += touchX;
                                                imageViewRotate.rlContentViewSign.getLayoutParams().width = lastPositionX;
                                                if (imageViewRotate.getSignatureTypeSelect() != CommonEnum.SignatureType.DIGITAL_SIGNATURE.getValue()) {
                                                    if (getSignatureOption(SignDocumentFragment.this) != null && getSignatureOption(SignDocumentFragment.this).getType() != null && getSignatureOption(SignDocumentFragment.this).getType() == false) {
                                                        if (imageViewRotate.llInfoSigner.getVisibility() == View.VISIBLE) {
                                                            imageViewRotate.llInfoSigner.getLayoutParams().width = lastPositionX / 2;
                                                            imageViewRotate.ivSign.getLayoutParams().width = lastPositionX / 2;
                                                        } else {
                                                            imageViewRotate.ivSign.getLayoutParams().width = lastPositionX;
                                                            imageViewRotate.llInfoSigner.getLayoutParams().width = lastPositionX;
                                                        }
                                                    } else {
                                                        imageViewRotate.ivSign.getLayoutParams().width = lastPositionX;
                                                        imageViewRotate.llInfoSigner.getLayoutParams().width = lastPositionX;
                                                    }
                                                } else {
                                                    if (imageViewRotate.getSignatureTypeSelect() == CommonEnum.SignatureType.DIGITAL_SIGNATURE.getValue()) {
                                                        if (getDigitalSignature(SignDocumentFragment.this) != null && (getDigitalSignature(SignDocumentFragment.this).isAddress() || getDigitalSignature(SignDocumentFragment.this).isDetail() || getDigitalSignature(SignDocumentFragment.this).isTime() ||
                                                                getDigitalSignature(SignDocumentFragment.this).isLogo() || getDigitalSignature(SignDocumentFragment.this).isOwner())) {
                                                            imageViewRotate.llInfoSigner.getLayoutParams().width = lastPositionX / 2;
                                                            imageViewRotate.ivSign.getLayoutParams().width = lastPositionX / 2;

                                                        } else {
                                                            imageViewRotate.rlContentViewSign.getLayoutParams().width = lastPositionX;
                                                            imageViewRotate.llInfoSigner.getLayoutParams().width = lastPositionX;
                                                            imageViewRotate.ivSign.getLayoutParams().width = lastPositionX;

                                                        }
                                                    } else {
                                                        imageViewRotate.ivSign.getLayoutParams().width = lastPositionX;
                                                        imageViewRotate.llInfoSigner.getLayoutParams().width = lastPositionX;
                                                    }

                                                }
                                            }
                                        }

                                        if (touchY != 0) {
                                            if (lastPositionY >= 50 && lastPositionY <= 300) {
                                                // The box's top margin also moves by the touch
                                                // offset, and the image shrinks by it in the 12 sp
                                                // case.
                                                layoutParams.topMargin += touchY;
                                                if (imageViewRotate.getSignatureTypeSelect() != CommonEnum.SignatureType.DIGITAL_SIGNATURE.getValue()) {
                                                    if (imageViewRotate.llInfoSigner.getVisibility() == View.VISIBLE && getSignatureOption(SignDocumentFragment.this) != null && getSignatureOption(SignDocumentFragment.this).getType() != null && getSignatureOption(SignDocumentFragment.this).getType() == true) {
                                                        float fontScale = getFragmentContext(SignDocumentFragment.this).getResources().getDisplayMetrics().scaledDensity;
                                                        float spSize = imageViewRotate.ctvInfoSignature.getTextSize() / fontScale;
                                                        if (spSize == 12 && lastPositionY >= imageViewRotate.rlContentViewSign.getMeasuredHeight())
                                                            imageViewRotate.ivSign.getLayoutParams().height = imageViewRotate.ivSign.getLayoutParams().height - touchY;
                                                        if (imageViewRotate.ctvPositionTop.getVisibility() == View.VISIBLE && imageViewRotate.llInfoSigner.getHeight() <= 0) {
                                                            imageViewRotate.rlContentViewSign.getLayoutParams().height = lastPositionY;
                                                            imageViewRotate.ctvPositionTop.getLayoutParams().height = lastPositionY * 12 / 100;
                                                            imageViewRotate.ctvPositionTop.getLayoutParams().width = lastPositionX;
                                                            imageViewRotate.ivSign.getLayoutParams().height = lastPositionY - lastPositionY * 12 / 100;
                                                        } else {
                                                            if (imageViewRotate.ctvPositionTop.getVisibility() == View.VISIBLE) {
                                                                imageViewRotate.ctvPositionTop.getLayoutParams().height = lastPositionY * 12 / 100;
                                                            }
                                                            imageViewRotate.rlContentViewSign.getLayoutParams().height = lastPositionY;
                                                            imageViewRotate.llInfoSigner.getLayoutParams().height = lastPositionY * getHeightReducePercent(SignDocumentFragment.this) / 100;
                                                            imageViewRotate.ivSign.getLayoutParams().height = lastPositionY - imageViewRotate.llInfoSigner.getLayoutParams().height - imageViewRotate.ctvPositionTop.getLayoutParams().height;

                                                        }
                                                    } else {
                                                        imageViewRotate.rlContentViewSign.getLayoutParams().height = lastPositionY;
                                                        imageViewRotate.ivSign.getLayoutParams().height = lastPositionY;
                                                        imageViewRotate.llInfoSigner.getLayoutParams().height = lastPositionY;
                                                    }
                                                } else {
                                                    imageViewRotate.rlContentViewSign.getLayoutParams().height = lastPositionY;
                                                    imageViewRotate.ivSign.getLayoutParams().height = lastPositionY;
                                                    imageViewRotate.llInfoSigner.getLayoutParams().height = lastPositionY;
                                                }
                                            }
                                        }
                                        break;
                                    case TOP_LEFT:
                                        // The top-left handle moves the left edge like the
                                        // bottom-left one, but its height adds the touch offset
                                        // and the top margin stays.
                                        lastPositionX = imageViewRotate.rlContentViewSign.getWidth() - touchX;
                                        lastPositionY = imageViewRotate.rlContentViewSign.getHeight() + touchY;
                                        if (touchX != 0) {
                                            if (lastPositionX >= 100 && lastPositionX <= 600) {
                                                layoutParams.leftMargin += touchX;
                                                imageViewRotate.rlContentViewSign.getLayoutParams().width = lastPositionX;
                                                if (imageViewRotate.getSignatureTypeSelect() != CommonEnum.SignatureType.DIGITAL_SIGNATURE.getValue()) {
                                                    if (getSignatureOption(SignDocumentFragment.this) != null && getSignatureOption(SignDocumentFragment.this).getType() != null && getSignatureOption(SignDocumentFragment.this).getType() == false) {
                                                        if (imageViewRotate.llInfoSigner.getVisibility() == View.VISIBLE) {
                                                            imageViewRotate.llInfoSigner.getLayoutParams().width = lastPositionX / 2;
                                                            imageViewRotate.ivSign.getLayoutParams().width = lastPositionX / 2;

                                                        } else {
                                                            imageViewRotate.ivSign.getLayoutParams().width = lastPositionX;
                                                            imageViewRotate.llInfoSigner.getLayoutParams().width = lastPositionX;
                                                        }

                                                    } else {
                                                        imageViewRotate.ivSign.getLayoutParams().width = lastPositionX;
                                                        imageViewRotate.llInfoSigner.getLayoutParams().width = lastPositionX;
                                                    }
                                                } else {
                                                    if (imageViewRotate.getSignatureTypeSelect() == CommonEnum.SignatureType.DIGITAL_SIGNATURE.getValue()) {
                                                        if (getDigitalSignature(SignDocumentFragment.this) != null && (getDigitalSignature(SignDocumentFragment.this).isAddress() || getDigitalSignature(SignDocumentFragment.this).isDetail() || getDigitalSignature(SignDocumentFragment.this).isTime() ||
                                                                getDigitalSignature(SignDocumentFragment.this).isLogo() || getDigitalSignature(SignDocumentFragment.this).isOwner())) {
                                                            imageViewRotate.llInfoSigner.getLayoutParams().width = lastPositionX / 2;
                                                            imageViewRotate.ivSign.getLayoutParams().width = lastPositionX / 2;

                                                        } else {
                                                            imageViewRotate.rlContentViewSign.getLayoutParams().width = lastPositionX;
                                                            imageViewRotate.llInfoSigner.getLayoutParams().width = lastPositionX;
                                                            imageViewRotate.ivSign.getLayoutParams().width = lastPositionX;

                                                        }
                                                    } else {
                                                        imageViewRotate.ivSign.getLayoutParams().width = lastPositionX;
                                                        imageViewRotate.llInfoSigner.getLayoutParams().width = lastPositionX;
                                                    }
                                                }
                                            }
                                        }
                                        if (touchY != 0) {
                                            if (lastPositionY >= 50 && lastPositionY <= 300) {
                                                if (imageViewRotate.getSignatureTypeSelect() != CommonEnum.SignatureType.DIGITAL_SIGNATURE.getValue()) {
                                                    if (imageViewRotate.llInfoSigner.getVisibility() == View.VISIBLE && getSignatureOption(SignDocumentFragment.this) != null && getSignatureOption(SignDocumentFragment.this).getType() != null && getSignatureOption(SignDocumentFragment.this).getType() == true) {
                                                        float fontScale = getFragmentContext(SignDocumentFragment.this).getResources().getDisplayMetrics().scaledDensity;
                                                        float spSize = imageViewRotate.ctvInfoSignature.getTextSize() / fontScale;
                                                        if (spSize == 12 && lastPositionY >= imageViewRotate.rlContentViewSign.getMeasuredHeight())
                                                            imageViewRotate.ivSign.getLayoutParams().height = imageViewRotate.ivSign.getLayoutParams().height + touchY;
                                                        if (imageViewRotate.ctvPositionTop.getVisibility() == View.VISIBLE && imageViewRotate.llInfoSigner.getHeight() <= 0) {
                                                            imageViewRotate.rlContentViewSign.getLayoutParams().height = lastPositionY;
                                                            imageViewRotate.ctvPositionTop.getLayoutParams().height = lastPositionY * 12 / 100;
                                                            imageViewRotate.ctvPositionTop.getLayoutParams().width = lastPositionX;
                                                            imageViewRotate.ivSign.getLayoutParams().height = lastPositionY - lastPositionY * 12 / 100;
                                                        } else {
                                                            if (imageViewRotate.ctvPositionTop.getVisibility() == View.VISIBLE) {
                                                                imageViewRotate.ctvPositionTop.getLayoutParams().height = lastPositionY * 12 / 100;
                                                            }
                                                            imageViewRotate.rlContentViewSign.getLayoutParams().height = lastPositionY;
                                                            imageViewRotate.llInfoSigner.getLayoutParams().height = lastPositionY * getHeightReducePercent(SignDocumentFragment.this) / 100;
                                                            imageViewRotate.ivSign.getLayoutParams().height = lastPositionY - imageViewRotate.llInfoSigner.getLayoutParams().height - imageViewRotate.ctvPositionTop.getLayoutParams().height;

                                                        }

                                                    } else {
                                                        imageViewRotate.rlContentViewSign.getLayoutParams().height = lastPositionY;
                                                        imageViewRotate.ivSign.getLayoutParams().height = lastPositionY;
                                                        imageViewRotate.llInfoSigner.getLayoutParams().height = lastPositionY;
                                                    }
                                                } else {
                                                    imageViewRotate.rlContentViewSign.getLayoutParams().height = lastPositionY;
                                                    imageViewRotate.ivSign.getLayoutParams().height = lastPositionY;
                                                    imageViewRotate.llInfoSigner.getLayoutParams().height = lastPositionY;
                                                }
                                            }
                                        }
                                        break;
                                }
                                // After 1 s the top label's size is read again and 1.3 times it is
                                // stored as the font size of the position at index; TEXT boxes are
                                // left out.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {// tính toán sau 1 giây thì thực hiện đoạn code trong run
                                        try {
                                            if (signatureTypeValue != CommonEnum.SignatureType.TEXT.getValue()) {
                                                float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
                                                float spSize = 0;
                                                if (imageViewRotate.llInfoSigner.getHeight() > 0) {
                                                    spSize = imageViewRotate.ctvInfoSignature.getTextSize() / fontScale;
                                                    TextViewCompat.setAutoSizeTextTypeWithDefaults(imageViewRotate.ctvPositionTop, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
                                                } else {
                                                    TextViewCompat.setAutoSizeTextTypeWithDefaults(imageViewRotate.ctvPositionTop, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
                                                    spSize = imageViewRotate.ctvPositionTop.getTextSize() / fontScale;
                                                }
                                                imageViewRotate.ctvPositionTop.setTextSize(TypedValue.COMPLEX_UNIT_DIP, spSize);
                                                // Stores 1.3 times the sp size as the font size of
                                                // the entry at index. For
                                                // example, 12 sp is stored as 15.6. If index
                                                // is out of range for positionSignatures this
                                                // throws, and the catch below only logs it.
                                                positionSignatures.get(index).setFontSize(spSize * 1.3f);
                                            }

                                        } catch (Exception ex) {
                                            MISACommon.handleException(ex, "SignDocumentFragment run");
                                        }
                                    }
                                }, 1000);
                                // requestLayout only schedules a pass, so the size and position
                                // computed next come from the last finished layout; the next touch
                                // event records the latest values.
                                rlPositionHor.requestLayout();
                                imageViewRotate.llViewSignature.requestLayout();
                                calculatorSizeViewSignature(SignDocumentFragment.this, imageViewRotate, index);
                                calculatorPositionNew(SignDocumentFragment.this, imageViewRotate, index);
                            }
                            break;

                    }
                } catch (Exception ex) {
                    MISACommon.handleException(ex, "SignDocumentFragment setUpResize");
                }
                return true;
            }
        });

    }

    public View rootView;
    public String docBasedCode;

    /**
     * Marks the current round's positions signed on screen. Positions are matched by id string
     * between the full list and the group, and each match gets the sign-success and viewlocal
     * flags in both lists and the unfocused style. A null id throws, and the catch ends the loop.
     */
    public void updateSignedPosition() {
        try {
            for (PositionSignature psIndex : this.positionSignatures) {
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

    /**
     * Shows the help sheet; its connect action starts the remote signing login with the same
     * callbacks.
     */
    @Override
    public void showAccountNotPermission(ICallBackConnectRS... callbacks) {
        try {
            hideDialogLoading();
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

    /**
     * Shows a page: currentPage is set, the page is opened in pdfium, the labels are updated, and
     * a blank bitmap of the page's size is shown while PageRenderTask renders on its own thread.
     * Landscape pages are loaded at a 0.2 size multiplier.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void showPage(int pageNumber) {
        try {
            currentPage = pageNumber;

            // A one-element array lets the timer and the render task share one flag the anonymous
            // classes can change.
            boolean isLoadding[] = {true};

            pdfiumCore.openPage(pdfDocument, pageNumber - 1);
            ctvDocPage.setText(currentFileName);
            ctvDocNameFooter.setText(String.format(" (%s/%s)", pageNumber, pageCount));
            Size pageSize = pdfiumCore.getPageSize(pdfDocument, pageNumber - 1);
            pageSize.toString();
            pageBitmap = Bitmap.createBitmap(pageSize.getWidth(), pageSize.getHeight(), Bitmap.Config.ARGB_8888);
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
            // The progress bar appears only if the flag is still set when the 500 ms timer
            // finishes; fast renders never show it.
            countDownTimer.start();
            Thread thread = new Thread(
                    new PageRenderTask(this, pageNumber, pageSize, isLoadding));
            thread.start();
            // The swipe handler is attached on each page shown.
            ivPagePdf.setOnTouchListener(swipeListener);
            ViewTreeObserver vto = ivPagePdf.getViewTreeObserver();
            // Gives llContent the page image's layout params, so the signature overlay takes the
            // same box as the page image. Setting them again would request another layout, endlessly.
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivPagePdf.getLayoutParams();
                    if (llContent.getLayoutParams() != params) {
                        llContent.setLayoutParams(params);
                    }
                    ivPagePdf.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e, "SignDocumentFragment showPage");
        }
    }

    /**
     * Warns that the selected certificate is expiring, using its name; selectedCertificate must
     * not be null, because nothing here catches the exception.
     */
    @Override
    public void showPopupCertificateExpireDate() {
        ISignerView.super.showPopupCertificateExpireDate();
        hideDialogLoading();
        DialogWarningCertificateExpireDate fragment = DialogWarningCertificateExpireDate.newInstance();
        fragment.setCertificateName(selectedCertificate.getName());
        fragment.show(getChildFragmentManager(), "DialogWarningBase");
    }

    /**
     * Explains that remote signing is not connected; yes starts the login with the callbacks
     * passed in.
     */
    @Override
    public void showPopupConnectRemoteSigning(ICallBackConnectRS... callbacks) {
        try {
            hideDialogLoading();
            DialogWarningBase fragment = DialogWarningBase.newInstance(CommonEnum.DialogWarningType.NoConnecteSign);
            fragment.setIOnClickConfirm(new DialogWarningBase.IOnClickConfirm() {
                @Override
                public void yesClick(String value) {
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

    /**
     * Revocation and invalid-signature reports both hide the loading dialog, show a toast and step
     * the wizard back.
     */
    @Override
    public void showCertificateRevocation() {
        hideDialogLoading();
        MISACommon.showToastError(getContext(), getString(R.string.certificate_revocation));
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
     * Draws one position's box on the current page and returns it. A null view means a new box,
     * sized from the position's page size and laid out by SignatureLayoutListener. An existing
     * view in my_turn_to_sign is redrawn in place. Resize handles are wired in both cases.
     */
    @SuppressLint({"ClickableViewAccessibility", "UseCompatLoadingForDrawables"})
    public CustomSignatureView showViewToPage(int signatureTypeSelect, int pageNumber, int heightMM, CustomSignatureView customSignatureView, int originX, int originY, boolean hasFile, int position, boolean isResizeBigger) {
        // A null view means a new one is created and sized from the page coordinates
        final CustomSignatureView originalView = customSignatureView;
        try {
            boolean[] isAttachFile = {false};
            // An attachment position that already has files counts as having a file, whatever was
            // passed in.
            if (signatureTypeSelect == CommonEnum.SignatureType.ATTACH.getValue()) {
                PositionSignature positionSignature = positionSignatures.get(position);
                if (positionSignature != null && positionSignature.getFiles() != null && positionSignature.getFiles().size() > 0) {
                    hasFile = true;
                }
            }

            // A one-element array lets the click and touch listeners share the file flag with this
            // method.
            isAttachFile[0] = hasFile;
            if (customSignatureView == null) {
                customSignatureView = new CustomSignatureView(context);
                customSignatureView.setTag(UUID.randomUUID().toString());

                // A new box for an already signed position starts with the unfocused signed style.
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
            // a box's view shown again (a second placement due for it) moves from where it stands
            if (customSignatureView.getParent() != null) {
                ((ViewGroup) customSignatureView.getParent()).removeView(customSignatureView);
            }
            llContent.addView(customSignatureView);
            llContent.invalidate();
            customSignatureView.getWidth();
            customSignatureView.getHeight();

            customSignatureView.setOnTouchListener(new SignatureTouchListener(this, position, customSignatureView, isAttachFile, signatureTypeSelect, isResizeBigger));
            // vi tri can ky
            if (originalView == null) {

                // pdfium converts the position's page size into a screen width and height,
                // returned at [0] and [1].
                final int[] pdfScreenCoords = pdfiumCore.convertSizeOnPageToScreen(pdfDocument, currentPage - 1, this.ivPagePdf, 0, pageNumber, heightMM, originX, originY);

                ViewGroup.LayoutParams iv;

                // Boxes with a file size their content layout; others size their title, whose
                // params come from a LinearLayout.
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
                vto_layout_view_signature.addOnGlobalLayoutListener(new SignatureLayoutListener(this, isAttachFile, customSignatureView, iv, signatureTypeSelect, isResizeBigger, position, pageNumber, heightMM));
            } else if (signType == CommonEnum.SignType.my_turn_to_sign) {
                // In redraw mode, hasFile is passed as updateSignatureViewState's isSigned and
                // isResizeBigger as its isDigital.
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
                                    positionSignatures.get(position).setFontSize(customFieldValue.getFontSize() * .75f);
                                    Typeface mTypeFace = ResourcesCompat.getFont(context, CommonEnum.SignatureFontFamily.getResource(customFieldValue.getFontFamily(), customFieldValue.isBold(), customFieldValue.isItalic()));
                                    finalCustomSignatureView.ctvSignatureText.setTypeface(mTypeFace);
                                    tvTextFake.setTypeface(mTypeFace);
                                    // Set màu chứ kí
                                    tvTextFake.setTextColor(getResources().getColor(CommonEnum.SignatureTextColor.getDrawable(customFieldValue.getColor())));
                                    // set font size chữ kí
                                    tvTextFake.setTextSize(customFieldValue.getFontSize() * 0.6f);
                                    finalCustomSignatureView.ctvSignatureText.setTextColor(getResources().getColor(CommonEnum.SignatureTextColor.getDrawable(customFieldValue.getColor())));
                                    finalCustomSignatureView.ctvSignatureText.setTextSize(customFieldValue.getFontSize() * 0.6f);
                                }
                                tvTextFake.setText(Html.fromHtml(finalCustomSignatureView.getText()));
                            }
                        } else {
                            float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
                            float sizeTypeFace = 10f;
                            if (finalCustomSignatureView.llInfoSigner.getHeight() > 0) {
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
                        calculatorSizeViewSignature(SignDocumentFragment.this, finalCustomSignatureView, position);
                    }
                }, 200);
            }

            // Each handle is set up with the box's own position index, which the resize handler
            // uses to store sizes and font size.
            setUpResize(customSignatureView.ivScaleSizeTopLeft, customSignatureView.containerSign, customSignatureView.expandedAppointSigner, customSignatureView, CommonEnum.ScaleType.TOP_LEFT, signatureTypeSelect, position);
            setUpResize(customSignatureView.ivScaleSizeBottomLeft, customSignatureView.containerSign, customSignatureView.expandedAppointSigner, customSignatureView, CommonEnum.ScaleType.BOTTOM_LEFT, signatureTypeSelect, position);
            setUpResize(customSignatureView.ivScaleSizeBottomRight, customSignatureView.containerSign, customSignatureView.expandedAppointSigner, customSignatureView, CommonEnum.ScaleType.BOTTOM_RIGHT, signatureTypeSelect, position);
            return customSignatureView;
        } catch (Exception e) {
            MISACommon.handleException(e, "SignDocumentFragment showViewToPage");
            // On any error the view passed in is returned, which is null for a new box.
            return originalView;
        }
    }

    @Override
    public void uploadFileFail(String errorMessage) {
        hideDialogLoading();
        MISACommon.showToastError(context, context.getString(R.string.err_default));
    }

    /**
     * Converts each uploaded file through JSON to an UploadFileRes, renames its extension to .pdf
     * and downloads it. The batch's list is what each download hands to selectedPosition before
     * the attachments screen reopens.
     */
    @Override
    public void uploadFileSuccess(List<MISAWSFileManagementUploadFileRes> result) {
        try {
            List<UploadFileRes> listFile = new ArrayList<>();
            // The flag is reset at the start of each batch, so a failure from an earlier batch
            // does not block this one.
            isDownloadSuccess = CommonEnum.DownloadDocumentStatus.DOWNLOADDING;
            hideDialogLoading();
            for (MISAWSFileManagementUploadFileRes uploadFileRes : result) {
                Gson gson = new Gson();
                String json = gson.toJson(uploadFileRes);
                UploadFileRes uploadFileResAdd = gson.fromJson(json, UploadFileRes.class);
                // requireNonNull throws on a missing name, and the catch stops the loop for the
                // remaining files.
                String fileName = Objects.requireNonNull(uploadFileRes.getFileName()).replace(MISACommon.getFileExtension(uploadFileRes.getFileName()), ".pdf");
                // Once one download in the batch has failed, the files after it are added to the
                // list without being downloaded.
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
                            // Each finished download sets the position's files to the batch list
                            // and reopens the attachments on the UI thread, so a batch of several
                            // files reopens the screen once for each download.
                            if (selectedPosition != null) {
                                selectedPosition.setFiles(listFile);
                            }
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
     * Acts on the companion app's verdict. TIMEOUT shows its dialog while resumed, drops the
     * verify sheet and hides loading. FAILED shows the rejection dialog and drops the sheet.
     * SUCCESS with chosen signatures signs. CANCEL drops the sheet. Anything else, including
     * SUCCESS with no signatures, shows an error.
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
                // Loading stays visible here; onConfirmWarning hides it when the user confirms the
                // rejection dialog.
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

    /**
     * Calls without arguments resolve to this overload, not the varargs one. A null list syncs
     * certificates through CertificateCheckCallback. Otherwise a usable list opens the
     * add-signature chooser, and an unusable one shows the no-signature dialog.
     */
    public final void changeDigitalSignature() {
        try {
            if (certificates == null) {
                showDiloagLoading();
                presenter.checkSyncCert(new CertificateCheckCallback(this));
            } else {
                hideDialogLoading();
                if (!checkCertificates(certificates)) {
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
            // The first round stores the request and callback and marks everything filled.
            // Signatures must have been loaded, or an error is shown. Digital positions start
            // round-based signing; otherwise the positions are uploaded. Later rounds repeat the
            // current round's hash.
            if (countConfirmSuccess == 0) {
                this.saveDocumentRequest = saveDocumentRequest;
                this.isAllSigned = true;
                if (saveDocumentRequest != null && signatures != null) {
                    try {
                        this.uploadCallback = callback;
                        showDiloagLoading();
                        if (isHasDigitalSignature()) {
                            executeBeforeSignDocument();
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

    public String cachedValue;
    public int signStep = 0;


    /**
     * Opens an existing document; items stays empty until setDocumentFiles is called.
     */
    public SignDocumentFragment(boolean hideNext, CommonEnum.SignType signType, MISAWSFileManagementOpenDocumentRes openDocumentRes) {
        this.signType = signType;
        this.openDocumentRes = openDocumentRes;
        this.hideNextButton = hideNext;
    }

    @Override
    public int getFormID() {
        return R.layout.fragment_sign_document;
    }

    @Override
    public SignerPresenter getPresenter() {
        return new SignerPresenter(this);
    }

    /**
     * ISignerView callbacks this screen does nothing with.
     */
    @Override
    public void isRequiredDigitalSignature(boolean status) {

    }

    @Override
    public void changePaticipant(SignerReq signerReq, int position) {

    }

    @Override
    public void createSignaturesFail() {

    }

    @Override
    public void createSignaturesSuccess(String signatureId) {

    }

    @Override
    public void deleteSignaturesFail() {

    }

    @Override
    public void deleteSignaturesSuccess() {

    }

    @Override
    public void editSignaturesFail() {

    }

    @Override
    public void editSignaturesSuccess() {

    }

    @Override
    public void sentDocumentSuccess() {

    }

    @Override
    public void setDefaultSignaturesFail() {

    }

    @Override
    public void setDefaultSignaturesSuccess() {

    }

    @Override
    public void showFormDetail(SignerReq signerReq, int position) {

    }

    /**
     * Takes the server's saved document. Flow ids are given to positions in order, across all
     * files, so the i-th flow's id goes to the i-th position; more flows than positions throws
     * into the catch. Rounds are then counted and grouped, and signing begins.
     */
    @Override
    public void uploadPositionInDocumentSuccess(MISAWSSignManagementSaveDocumentResponse response, ICallbackUploadtDocument callback) {
        try {
            saveDocumentResponse = response;
            // 1 is passed to the presenter when signType is not only_me_sign, 0 otherwise.
            boolean needToDraw = signType != CommonEnum.SignType.only_me_sign;
            List<MISAWSSignManagementPositionSignFlow> fileFlows = new ArrayList<MISAWSSignManagementPositionSignFlow>();
            for (MISAWSSignManagementFileInfo fileInfo : response.getFileInfos()
            ) {
                for (MISAWSSignManagementPositionSignFlow positionSignFlow : fileInfo.getListPositionSignFlow()
                ) {
                    fileFlows.add(positionSignFlow);
                }
            }
            for (int i = 0; i < fileFlows.size(); i++) {
                this.positionSignatures.get(i).setId(fileFlows.get(i).getPositionId());
            }
            this.caculateNumberConfirm();
            this.genarateListConfirm();
            // With digital positions, the hash for the current round is requested; otherwise all
            // positions are signed electronically.
            if (isHasDigitalSignature()) {

                presenter.calculateHash(this.currentFileName, this.selectedCertificate, response, digitalSignature, needToDraw ? 1 : 0, this.positionSignatureGroups.get(countConfirmSuccess), this.signatureOption, gpsCoordinates, callback);

            } else
                presenter.signPDFWithElectronicSignature(response, electronicSignature, needToDraw ? 1 : 0, this.positionSignatures, this.signatureOption, gpsCoordinates, new ICallbackUploadtDocument() {

                    @Override
                    public void uploadDocumentSuccess(String error) {
                        // In only_me_sign, success posts the me-sign event and closes the screen;
                        // other modes finish through assignSuccess.
                        if (signType == CommonEnum.SignType.only_me_sign) {
                            EventBus.getDefault().post(new EventBackToMain("Docs", CommonEnum.SuccessType.me_sign_success.getValue(), error));
                            if (getActivity() != null) {
                                getActivity().setResult(Activity.RESULT_OK);
                                getActivity().finish();
                            }
                            hideDialogLoading();
                        } else {
                            assignSuccess(SignDocumentFragment.this, error);
                        }
                    }

                    @Override
                    public void uploadDocumentFail() {
                        if (callbackStep != null) {
                            callbackStep.minusStep();
                        }
                        hideDialogLoading();
                        MISACommon.showToastError(context, getContext().getString(R.string.err_default));

                    }


                    @Override
                    public void uploadDocumentFailErrorCode(String errorCode) {
                        ICallbackUploadtDocument.super.uploadDocumentFailErrorCode(errorCode);
                        if (callbackStep != null) {
                            callbackStep.minusStep();
                        }
                        hideDialogLoading();
                        if (errorCode != null) {
                            if (errorCode.equals(CommonEnum.WeSignCode.RSCertIsNotValid.getValue())) {
                                MISACommon.showToastError(getContext(), getString(R.string.invalid_cert));

                            } else if (errorCode.equals(CommonEnum.WeSignCode.RSCertIsRevoked.getValue())) {
                                MISACommon.showToastError(getContext(), getString(R.string.invalid_cert));
                            } else
                                MISACommon.showToastError(getContext(), getString(R.string.err_default));
                        } else
                            MISACommon.showToastError(getContext(), getString(R.string.err_default));

                    }

                    @Override
                    public void caculatehasdFail(MISAWSSignCoreCalculateStandardRes response) {
                        uploadDocumentFail();
                    }

                });

        } catch (Exception e) {
            MISACommon.handleException(e, " uploadDocumentSignSuccess");
        }
    }

    /**
     * Opens the file at indexDoc. An index whose entry is not an UploadFileRes sets
     * currentFileIndex and does nothing else. need true opens page 1, false the last page. An
     * empty file keeps the previous pageCount and page, since nothing is opened.
     */
    public final void bindPdfPage(int indexDoc, boolean need) {
        try {
            currentFileIndex = indexDoc;

            if (items != null && items.get(indexDoc) instanceof UploadFileRes) {
                UploadFileRes dataFileSign = (UploadFileRes) items.get(indexDoc);
                ctvIndextDoc.setText(String.valueOf(dataFileSign.getIndex()));
                int colorIndex = indexDoc <= 0 ? 0 : indexDoc;
                try {
                    // The badge colour uses the index modulo 11, as the page bar and banner do.
                    ctvIndextDoc.getBackground().setColorFilter(documentColors[colorIndex % 11], PorterDuff.Mode.SRC_ATOP);
                } catch (Exception exception) {
                    MISACommon.handleException(exception, "SignDocumentFragment");
                }
                documentPath = dataFileSign.getDocUri();
                // The file's position list is set to the whole positionSignatures list, which
                // completeSignDocument later reads for each file.
                dataFileSign.setListPositionSignature(positionSignatures);
                documentFile = new java.io.File(documentPath);
                currentFileName = dataFileSign.getFileName();
                ctvDocName.setText(currentFileName);
                if (documentFile.length() > 0) {
                    // The previous document is closed before the new one opens, so one document at
                    // a time is held by pdfium.
                    if (pdfDocument != null) {
                        pdfiumCore.closeDocument(pdfDocument);
                        pdfDocument = null;
                    }
                    fileDescriptor = ParcelFileDescriptor.open(documentFile, ParcelFileDescriptor.MODE_READ_ONLY);
                    pdfDocument = pdfiumCore.newDocument(fileDescriptor);
                    pageCount = pdfiumCore.getPageCount(pdfDocument);
                    if (need) {
                        currentPage = 1;
                    } else
                        currentPage = pageCount;
                    processPage.setMax(pageCount);
                    if (currentPage == pageCount) {
                        processPage.setProgress(pageCount);
                    } else {
                        processPage.setProgress(currentPage % pageCount);
                    }
                    showPage(currentPage);
                }
                // đến trang cuối cùng hoặc xem file kế tiếp
                if (currentPage == pageCount && pageCount > 1) {
                    showNextFileInfo(indexDoc + 1);
                } else {
                    lnNextFileInfo.setVisibility(View.GONE);
                }
                if (pageCount > 1) {
                    updateProcessPageColor(indexDoc % 11);
                    updateProcessPage();
                } else
                    processPage.setVisibility(View.GONE);

            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "SignDocumentFragment bindFilePdf");
        }

    }


    /**
     * Orders the files for the screen. Files that are not attachments come first, numbered from 1.
     * Attachment files follow in groups by participant, each after a UserAttachmentItem header
     * with the participant's name, continuing the numbering. Groups come in HashMap order.
     */
    public final ArrayList<IBaseItem> buildItemList(ArrayList<UploadFileRes> fileSigns) {
        ArrayList<IBaseItem> itemfileSigns = new ArrayList<>();
        ArrayList<UploadFileRes> docItems = new ArrayList<>();
        try {

            int index = 1;
            Map<String, String> mapParticipants = new HashMap<>();
            if (fileSigns != null) {
                for (UploadFileRes fileSign : fileSigns) {
                    // For example, [docA, attX of p1, docB, attY of p1], where docA and docB have
                    // no participant id, gives [A#1, B#2, header p1, X#3, Y#4].
                    if (fileSign.getTypeSignature() != null && fileSign.getTypeSignature().intValue() == CommonEnum.SignatureType.ATTACH.getValue() && fileSign.getParticipantInfoId() != null) {
                        mapParticipants.put(fileSign.getParticipantInfoId(), fileSign.getParticipantInfoId());
                    } else {
                        fileSign.setIndex(index);
                        itemfileSigns.add(fileSign);
                        index++;
                    }
                }
                for (Map.Entry<String, String> item1 : mapParticipants.entrySet()) {
                    docItems.clear();
                    for (UploadFileRes fileSign : fileSigns) {
                        if (fileSign.getParticipantInfoId() != null && item1.getKey() != null && item1.getKey().equals(fileSign.getParticipantInfoId())) {
                            fileSign.setIndex(index);
                            fileSign.setTypeView(CommonEnum.ViewType.item_select_document.getValue());
                            docItems.add(fileSign);
                            index++;
                        }
                    }

                    if (docItems.size() > 0) {
                        UserAttachmentItem add = new UserAttachmentItem();
                        add.setParticipantName(docItems.get(0).getParticipantName());
                        itemfileSigns.add(add);
                        itemfileSigns.addAll(docItems);
                    }
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "SignDocumentActivity");
        }
        return itemfileSigns;
    }

    public interface ICallBackCheckConnectRS {
        void onSuccess();

        void onFail();
    }

    /**
     * @return : gói thông tin chữ ký cần in lên chữ ký
     */
    @NotNull
    public final StringBuffer buildSignatureInfo(CustomSignatureView customSignatureView) {
        // Builds the signer-info HTML for a box from signatureOption. The lines are name (bold
        // when isBoldName), job position, unit, email and sign time, joined by <br/>. In the
        // stacked layout the job position goes to the box's top label instead. With no option the
        // result is empty.
        StringBuffer result = new StringBuffer();
        if (signatureOption == null)
            return result;
        boolean isBold = isBoldName;

        // The name line starts with a space, because the first %s is always empty; for example,
        // name N gives " N" or " <b>N</b>".
        if (!MISACommon.isNullOrEmpty(signatureOption.getFullName())) {
            String name = isBold ? "%s <b>%s</b>" : "%s %s";
            result.append(String.format(name, "", signatureOption.getFullName()));
        }
        if (!MISACommon.isNullOrEmpty(signatureOption.getJobPosition())) {
            // A true type moves the job position into the bold top label and out of the joined
            // text.
            if (signatureOption.getType() != null && signatureOption.getType()) {
                customSignatureView.ctvPositionTop.setText(Html.fromHtml(String.format("<b>%s</b>", signatureOption.getJobPosition())));
                customSignatureView.ctvPositionTop.setVisibility(View.VISIBLE);
            } else {
                if (result.length() > 0)
                    result.append("<br/>");
                result.append(signatureOption.getJobPosition());
                customSignatureView.ctvPositionTop.setVisibility(View.GONE);
            }
        }
        if (!MISACommon.isNullOrEmpty(signatureOption.getOrganizationUnit())) {
            if (result.length() > 0)
                result.append("<br/>");
            result.append(signatureOption.getOrganizationUnit());
        }
        if (!MISACommon.isNullOrEmpty(signatureOption.getEmail())) {
            if (result.length() > 0)
                result.append("<br/>");
            result.append(signatureOption.getEmail());
        }
        if (signatureOption.getTime() != null && signatureOption.getTime()) {
            if (result.length() > 0)
                result.append("<br/>");
            // The time is the device time when the text is built.
            result.append(String.format("%s : %s", context.getResources().getString(R.string.sign_time), MISACommon.convertDateToString(new Date(), "dd/MM/yyyy HH:mm:ss")));

        }
        return result;
    }

    /**
     * Thay đổi chữ ký số:
     * - Kiểm tra thông tin chứng thư số của người dùng lưu tại local:
     * + Nếu chưa có -> sync lên từ server về
     * + Nếu đã có -> kiểm tra xem có chứng thư số nào vẫn hiệu lực hay ko:
     * -- Nếu có: hiển thị bottom sheet hiển thị chứng thư số.
     * -- Nếu ko: hiển thị message thông báo tới người dùng
     */
    public final void changeDigitalSignature(SignAllCallback... signAllCallback) {
        try {
            // When the list is null, certificates are synced first and the choice is made in the
            // callback; otherwise it is made at once. A usable list opens the chooser, which
            // forwards any callback given.
            if (certificates == null) {
                showDiloagLoading();
                // The callback reads the certificates field, not its argument; if the field is
                // still null, checkCertificates returns true and the no-signature dialog shows.
                presenter.checkSyncCert((certificateList) -> {
                    hideDialogLoading();
                    boolean isUsable = !checkCertificates(certificates);
                    if (isUsable) {
                        showBottomSheetChangeDigitalSignature(signAllCallback);
                    } else
                        showNoDigitalSignatureDialog();
                });
            } else {
                hideDialogLoading();
                boolean isUsable = !checkCertificates(certificates);
                if (isUsable) {
                    showBottomSheetChangeDigitalSignature(signAllCallback);
                } else
                    showNoDigitalSignatureDialog();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "SignDocumentFragment changeDigitalSignature");
        }
    }

    public interface ICallBackLocation {
        void getLocationSuccess(String location);
    }

    /**
     * Thay đổi chữ ký điện tử:
     * - Kiểm tra chữ ký điện tử đã được khởi tạo hay ko:
     * + Nếu có: hiển thị danh sách chữ ký điện tử của người dùng
     */
    public final void changeElectronicSignature() {
        try {
            // Does nothing until signatures are loaded, and while electronicSignature is null or
            // the list is empty.
            if (signatures == null || electronicSignature == null || signatures.size() <= 0)
                return;
            BottomSheetChooseSignature bottomSheet = new BottomSheetChooseSignature(this);
            bottomSheet.setSignatureListItem(signatures);
            bottomSheet.setSignatureSelected(new Gson().toJson(electronicSignature));
            bottomSheet.setiCallbackChooseSignature(new ICallbackChooseSignature() {
                @Override
                public void onItemSelect(IBaseItem item) {
                    if (item instanceof Signature) {
                        Signature signatureSelect = (Signature) item;
                        // A pick is applied only while the current electronic signature has an id.
                        // The same id outside my_turn_to_sign only updates the select type and
                        // redraws currentView; a different one replaces the signature and redraws
                        // every box. setSignatureOption runs first, so the info text follows the
                        // pick.
                        if (electronicSignature != null && !TextUtils.isEmpty(electronicSignature.getSignatureId())) {
                            setSignatureOption(signatureSelect);
                            if (signatureSelect.getSignatureId().equals(electronicSignature.getSignatureId()) && signType != CommonEnum.SignType.my_turn_to_sign) {
                                electronicSignature.setSignatureTypeSelect(signatureSelect.getSignatureTypeSelect());
                                updateAllSignatureInView(SignDocumentFragment.this, signatureSelect);
                            } else {
                                electronicSignature = signatureSelect;
                                updateAllSignatureInView();
                            }
                        }
                        bottomSheet.dismiss();
                    }
                }

                @Override
                public void onReloadSignature() {
                    String jsonDigitalSignature = MISACache.getInstance().getString(MISAConstant.KEY_CACHE_DIGITAL_SIGNATURE_LIST);
                    if (!MISACommon.isNullOrEmpty(jsonDigitalSignature)) {
                        Type type = new TypeToken<List<Certificate>>() {
                        }.getType();
                        List<Certificate> certificates = new Gson().fromJson(jsonDigitalSignature, type);
                        setCertificateList(certificates);
                    }
                }

                @Override
                public void onUpdateSignature(List<Signature> list, Signature signature, int positon) {
                    // An edited signature's images and id are copied into the current object,
                    // which is reset to the main type; the list is then reloaded from the server.
                    if (signature != null) {
                        electronicSignature.setFlashDataSignature(signature.getFlashDataSignature());
                        electronicSignature.setMainDataSignature(signature.getMainDataSignature());
                        electronicSignature.setSignatureId(signature.getSignatureId());
                        electronicSignature.setSignatureTypeSelect(CommonEnum.SignatureType.MAINSIGNATURE.getValue());
                    }
                    presenter.getSignaturesV2(MISACommon.getUserId());
                    bottomSheet.dismiss();
                }
            });
            bottomSheet.show(getChildFragmentManager(), "BottomSheetChooseSingnature");

        } catch (Exception ex) {
            MISACommon.handleException(ex, "SignDocumentFragment changeElectronicSignature");
        }
    }

}
