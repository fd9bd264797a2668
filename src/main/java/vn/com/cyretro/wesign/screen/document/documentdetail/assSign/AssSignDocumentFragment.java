/*
 * Lets a user place signature boxes for each signer on the pages of one or more PDF files, then
 * move, resize, reassign and delete them. The constructor orders the files into items.
 * fragmentGettingStarted creates the Pdfium core and colour tables, then opens the first file
 * through loadFile, and showPage renders one page at a time behind an overlay (llContent) that
 * holds the boxes. Every box is a PositionSignature in the shared positionSignatures list, which
 * keeps page coordinates and a link to its current view. Swipes, the file picker and the arrow
 * buttons change currentPage and fileIndex, then redraw the saved boxes for the new page through
 * showSignaturesOnPage and showViewToPage. The presenter reports back through the ISignerView
 * callbacks, and the host activity listens through ICallbackActivity.
 */
package vn.com.cyretro.wesign.screen.document.documentdetail.assSign;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import com.shockwave.pdfium.util.Size;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

import unnamed.AddSignatureClickListener;
import unnamed.DigitalSignClickListener;
import unnamed.LabelClickListener;
import unnamed.RenderPageRunnable;
import unnamed.ShownSignatureDragListener;
import unnamed.SignatureDragListener;

import vn.com.cyretro.sdk.model.MISAWSFileManagementOptionSignatureDto;
import vn.com.cyretro.sdk.model.MISAWSFileManagementUploadFileRes;
import vn.com.cyretro.sdk.model.MISAWSSignCoreCalculateStandardRes;
import vn.com.cyretro.sdk.model.MISAWSSignCoreDeviceRes;
import vn.com.cyretro.sdk.model.MISAWSSignManagementSaveDocumentResponse;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.base.baseAdapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.wesign.base.fragment.BaseListFragment;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.event.EventBackToMain;
import vn.com.cyretro.wesign.common.MISACache;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.common.MISAConstant;
import vn.com.cyretro.wesign.customview.CustomTexView;
import vn.com.cyretro.wesign.customview.VerticalSeekBar;
import vn.com.cyretro.wesign.customview.utils.OnSwipeTouchListener;
import vn.com.cyretro.wesign.customview.zoomview.ZoomLayout;
import vn.com.cyretro.wesign.network.model.UserAttachmentItem;
import vn.com.cyretro.wesign.network.param.docs.PositionSignature;
import vn.com.cyretro.wesign.network.param.docs.UploadFileRes;
import vn.com.cyretro.wesign.network.response.Certificate;
import vn.com.cyretro.wesign.network.response.Document.SignerReq;
import vn.com.cyretro.wesign.network.response.signatures.Signature;
import vn.com.cyretro.wesign.screen.document.documentdetail.BottomSheetClickSignature;
import vn.com.cyretro.wesign.screen.document.documentdetail.ISignerView;
import vn.com.cyretro.wesign.screen.document.documentdetail.SignerPresenter;
import vn.com.cyretro.wesign.screen.document.documentdetail.action.BottomSheetSelectFile;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.SignDocumentFragment;

public class AssSignDocumentFragment extends BaseListFragment<SignerReq, SignerPresenter> implements BottomSheetClickSignature.ICallback, ISignerView, View.OnClickListener {
    /**
     * Page numbers are 1-based in this class. Every Pdfium call passes currentPage - 1, and each
     * saved PositionSignature stores the 1-based value.
     */
    public int currentPage = 1;
    /**
     * Set by loadFile from the open document and left at 0 until a file has been loaded. Several
     * checks depend on pageCount > 1: the next-file banner and the progress bar only appear for
     * documents with more than one page.
     */
    public int pageCount = 0;
    /**
     * Index into items, not a file number. items also holds UserAttachmentItem header entries, so
     * fileIndex + 1 can differ from the UploadFileRes.getIndex value shown in the banner.
     */
    public int fileIndex = 0;
    /**
     * Replaced on every showPage call by a blank bitmap the size of the page. The render thread
     * draws into it, and drawChildError reloads it through Glide.
     */
    public Bitmap pageBitmap;
    /**
     * Index into positionSignatures of the box that delete, changePaticipant and
     * isRequiredDigitalSignature act on. setFocusSignatureView sets it. The arrow buttons also use
     * it as a cursor, and there it can equal positionSignatures.size().
     */
    public int selectedSignatureIndex = 0;
    /**
     * Index into signers of the signer that new boxes are assigned to. showFormDetail sets it when
     * a signer is chosen in the bottom list.
     */
    public int signerIndex = 0;
    public Context context;
    public String fileName = "";
    /**
     * Type stamped on newly added boxes. The main-signature value gets the electronic or digital
     * label, and any other value is drawn as initials.
     */
    public int signatureType = CommonEnum.SignatureType.MAINSIGNATURE.getValue();
    /**
     * Loaded from resources in fragmentGettingStarted and indexed modulo 11 by loadFile and
     * showNextFileInfo, so each array needs at least 11 entries.
     */
    public int[] documentColors, backgroundColors;
    /**
     * Set on every touch of a box so that the click the zoom layout reports for the same touch is
     * swallowed once, instead of hiding every resize handle.
     */
    public boolean ignoreTouch = false;
    /**
     * Coordinator mode hides the signature type bar and shows the next bar. It also stops shown
     * boxes from being dragged or resized and labels each box with the signer's job position. It
     * must be set through setViewCoordinator before the view is set up.
     */
    public boolean isCoordinator = false;
    /**
     * Indexed both by signerIndex and by priority - 1, so the entry at position p - 1 must be the
     * signer whose priority is p.
     */
    public ArrayList<SignerReq> signers = new ArrayList<>();
    /**
     * Every box placed across all files. Each entry keeps page coordinates in page units, its
     * page, its file ids and a reference to its current on-screen view. That view is replaced when
     * a page is redrawn and is detached when the overlay is cleared.
     */
    public ArrayList<PositionSignature> positionSignatures = new ArrayList<>();
    /**
     * Elapsed-realtime stamp of the last accepted click in onClick, used for the repeated-click
     * check.
     */
    public long lastClickTime = 0;
    /**
     * These three listeners receive this fragment and call back into it when a signature type
     * button is pressed.
     */
    public View.OnClickListener mainSignClickListener = new AddSignatureClickListener(this);
    public View.OnClickListener digitalSignClickListener = new DigitalSignClickListener(this);
    public View.OnClickListener labelClickListener = new LabelClickListener(this);
    @BindView(R.id.zlDocument)
    public ZoomLayout zlDocument;
    @BindView(R.id.rlSlectFile)
    public RelativeLayout rlSlectFile;
    @BindView(R.id.processBar)
    public ProgressBar processBar;
    @BindView(R.id.rlSign)
    public RelativeLayout rlSign;
    @BindView(R.id.ctvMainSignature)
    public CustomTexView ctvMainSign;
    @BindView(R.id.ctvMainSignatureDigital)
    public CustomTexView ctvMainSignatureDigital;
    @BindView(R.id.ctvFlashSignature)
    public CustomTexView ctvLabel;
    @BindView(R.id.ctvDocName)
    public CustomTexView ctvDocName;
    @BindView(R.id.ctvDocNameFooter)
    public CustomTexView ctvDocNameFooter;
    @BindView(R.id.ctvDocPage)
    public CustomTexView ctvDocPage;
    @BindView(R.id.ctvIndextDoc)
    public CustomTexView ctvIndextDoc;
    @BindView(R.id.ivPagePdf)
    public ImageView ivPagePdf;
    @BindView(R.id.lnNextFileInfo)
    public LinearLayout lnNextFileInfo;
    @BindView(R.id.ctvNextFileIndex)
    public TextView ctvNextFileIndex;
    @BindView(R.id.ctvNextFileName)
    public TextView ctvNextFileName;
    @BindView(R.id.processPage)
    public VerticalSeekBar processPage;
    /**
     * The PDF file, document and descriptor opened by loadFile. closePdf releases the document and
     * the descriptor, and it runs before every new open and again in onDestroy.
     */
    public File pdfFile;
    public PdfDocument pdfDocument;
    public ParcelFileDescriptor pdfDescriptor;
    public PdfiumCore pdfiumCore;
    public String filePath;
    /**
     * Mixed list of UploadFileRes files and UserAttachmentItem header rows, built by the
     * constructor and shown by the file picker. Code that reads an entry checks instanceof before
     * casting.
     */
    public ArrayList<IBaseItem> items = new ArrayList<>();
    /**
     * Distance, in unzoomed pixels, between the finger and the box's left and top margins,
     * captured on ACTION_DOWN. Each ACTION_MOVE subtracts it so the box keeps its grip point under
     * the finger.
     */
    public int dragOffsetX;
    public int dragOffsetY;
    @BindView(R.id.llSignatureType)
    public LinearLayout llSignatureType;
    @BindView(R.id.rlContent)
    public RelativeLayout llContent;
    /**
     * Created on the first tap that opens it, then reused. It is only refilled while it is not
     * already showing.
     */
    public BottomSheetClickSignature signatureSheet;
    /**
     * Used by onTouchViewSign to tell a single tap, which opens the sheet, from a drag, which
     * moves the box.
     */
    public GestureDetector gestureDetector;
    /**
     * Re-enables zoom-layout panning 200 ms after the last touch on a box or handle. Each new
     * touch cancels the pending timer, so panning stays off for as long as a drag keeps sending
     * events.
     */
    public Timer panTimer;
    /**
     * Becomes true once addViewToPage runs and is not reset anywhere in this class. isAddSign
     * exposes it.
     */
    public boolean addingSign;
    @BindView(R.id.llNextPositionSignature)
    public LinearLayout llNextPositionSignature;
    @BindView(R.id.ctvPositionSignature)
    public CustomTexView ctvPositionSignature;
    @BindView(R.id.ivArrowUp)
    public ImageView ivArrowUp;
    @BindView(R.id.ivArrowDown)
    public ImageView ivArrowDown;
    @BindView(R.id.ctvNext)
    public CustomTexView ctvNext;

    /**
     * Opens the file picker on the current items. Picking a different entry clears every box view
     * from the overlay, opens that entry at its first page and redraws the saved boxes for that
     * page. Picking the entry already shown does nothing.
     */
    public View.OnClickListener selectFileClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            BottomSheetSelectFile bottomSheetSelectFile = new BottomSheetSelectFile();
            bottomSheetSelectFile.setFileResArrayList(items, fileIndex);
            bottomSheetSelectFile.setiSelectFile(new BottomSheetSelectFile.ISelectFile() {
                @Override
                public void fileSelect(UploadFileRes uploadFileRes, int position) {

                    if (position != fileIndex) {
                        // The overlay holds only views of the current page. Clearing it before the
                        // switch keeps boxes from the old file from staying on screen. Their
                        // PositionSignature entries stay in the list.
                        llContent.removeAllViews();
                        loadFile(position, true);
                        if (positionSignatures != null && positionSignatures.size() > 0) {
                            showSignaturesOnPage(currentPage, fileIndex);
                        }
                    }
                }
            });
            bottomSheetSelectFile.show(getChildFragmentManager(), "BottomSheetSelectFile");
        }
    };

    /**
     * Builds items in a fixed shape. First come the main files, numbered from 1. Then, for each
     * participant that has attachments, a header row followed by that participant's files.
     * Example: A main, B attach for P1, C main, D attach for P1 and E attach for P2 give A=1, C=2,
     * then header P1, B=3, D=4, then header P2, E=5. The order of participants follows HashMap
     * iteration. If an exception occurs, items keeps whatever was built before it.
     */
    public AssSignDocumentFragment(ArrayList<UploadFileRes> fileResArrayList, ArrayList<SignerReq> signerArrayList) {
        ArrayList<IBaseItem> filesList = new ArrayList<>();
        ArrayList<UploadFileRes> fileAttachList = new ArrayList<>();
        HashMap<String, String> participantMap = new HashMap<>();
        int fileIndex = 1;
        try {
            if (fileResArrayList != null) {
                for (UploadFileRes uploadFileRes : fileResArrayList) {
                    // Only an attachment that also carries a participant id is grouped. An
                    // attachment without a participant id falls to the else branch and is numbered
                    // as a main file.
                    if (uploadFileRes.getTypeSignature() != null && uploadFileRes.getTypeSignature().equals(CommonEnum.SignatureType.ATTACH.getValue()) && uploadFileRes.getParticipantInfoId() != null) {
                        // The map is used as a set of participant ids, so a participant with
                        // several attachments gets one group.
                        participantMap.put(uploadFileRes.getParticipantInfoId(), uploadFileRes.getParticipantInfoId());
                    } else {
                        uploadFileRes.setIndex(fileIndex);
                        filesList.add(uploadFileRes);
                        fileIndex++;
                    }
                }

                for (Map.Entry<String, String> map : participantMap.entrySet()) {
                    // Clearing is safe because addAll copies the references into filesList before
                    // the next participant reuses the list.
                    fileAttachList.clear();
                    for (UploadFileRes uploadFileRes : fileResArrayList) {
                        if (uploadFileRes.getParticipantInfoId() != null && map.getKey() != null && map.getKey().equals(uploadFileRes.getParticipantInfoId())) {
                            uploadFileRes.setIndex(fileIndex);
                            // Grouped attachments get the document-row view type for the picker.
                            // The header row added below does not get it.
                            uploadFileRes.setTypeView(CommonEnum.ViewType.item_select_document.getValue());
                            fileAttachList.add(uploadFileRes);
                            fileIndex++;
                        }
                    }
                    if (fileAttachList.size() > 0) {
                        UserAttachmentItem userAttachment = new UserAttachmentItem();
                        // The header takes the participant's name from the first attachment in its
                        // group.
                        userAttachment.setParticipantName(fileAttachList.get(0).getParticipantName());
                        filesList.add(userAttachment);
                        filesList.addAll(fileAttachList);
                    }
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "SignDocumentActivity");
        }
        this.items = filesList;
        this.signers = signerArrayList;
    }

    /**
     * load file tại vị trí indexFile
     * - indexFile: vị trí file muốn load
     * - showpageLast: true: show trang đầu tiên của document đấy, false: show trang cuối của document đấy ra
     *
     * @param indexFile
     * @param showpageLast
     */
    public final void loadFile(int indexFile, boolean showpageLast) {
        // Opens items[indexFile] and shows its first page when showpageLast is true, otherwise its
        // last page. Callers that change files clear the overlay first and then call
        // showSignaturesOnPage for the new currentPage.
        try {
            fileIndex = indexFile;
            // The badge shows the list position + 1, which counts header rows too. The banner
            // instead shows the file's own number.
            ctvIndextDoc.setText(String.valueOf(fileIndex + 1));
            try {
                // Only the colour lookup clamps a negative index. Colours cycle every 11 entries,
                // so fileIndex 13 uses colour 2. Failures here are logged by the inner catch and
                // loading continues.
                int index = indexFile <= 0 ? 0 : indexFile;
                ctvIndextDoc.getBackground().setColorFilter(documentColors[index % 11], PorterDuff.Mode.SRC_ATOP);
            } catch (Exception ex) {
                MISACommon.handleException(ex, "SignDocumentFragment");
            }
            // A header row fails the instanceof check. In that case only fileIndex and the badge
            // change, and the previously opened document and page stay on screen. An index outside
            // items throws and is logged by the outer catch.
            if (items != null && items.get(indexFile) instanceof UploadFileRes) {
                UploadFileRes uploadFileRes = (UploadFileRes) items.get(indexFile);
                filePath = uploadFileRes.getDocUri();
                // Each opened file is handed the shared list of all positions, not only the
                // positions on that file.
                uploadFileRes.setListPositionSignature(positionSignatures);
                pdfFile = new File(filePath);
                fileName = uploadFileRes.getFileName();
                ctvDocName.setText(fileName);
                // Releases the previous document and descriptor before the fields are overwritten,
                // so switching files does not keep old handles open.
                closePdf();
                pdfDescriptor = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY);
                pdfDocument = pdfiumCore.newDocument(pdfDescriptor);
                pageCount = pdfiumCore.getPageCount(pdfDocument);
                if (showpageLast) {
                    currentPage = 1;
                } else {
                    currentPage = pageCount;
                }
                showPage(currentPage);
                // The next-file banner appears only on the last page of a multi-page document.
                // Single-page documents hide it here.
                if (currentPage == pageCount && pageCount > 1) {
                    showNextFileInfo(fileIndex + 1);
                } else {
                    lnNextFileInfo.setVisibility(View.GONE);
                }
                // The progress bar colour follows the list index modulo 11, the same cycle as the
                // badge colour.
                if (pageCount > 1) {
                    setProgressColor(indexFile % 11);
                    updateProgress();
                } else {
                    processPage.setVisibility(View.GONE);
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "AssSignDocumentFragment activityGettingStarted");
        }
    }

    /**
     * Adds a new signature box for the selected signer at the touched position of the current page.
     */
    @SuppressLint({"UseCompatLoadingForDrawables", "ClickableViewAccessibility"})
    public View addViewToPage(int centerX, int centerY, boolean desiredSignature) {
        try {
            // Checked before this call adds anything. The new entry joins positionSignatures
            // later, in the layout callback, so a size of 0 here means this is the first box.
            if (callback != null && positionSignatures.size() == 0) {
                callback.showButtonNext(true);
            }
            addingSign = true;
            // Marks the first-time setup help as seen, so fragmentGettingStarted stops showing the
            // tooltip on later visits.
            if (!MISACache.getInstance().getBoolean(MISAConstant.KEY_IS_SHOW_FIRST_HELP_SETUP_SIGNATURE)) {
                MISACache.getInstance().putBoolean(MISAConstant.KEY_IS_SHOW_FIRST_HELP_SETUP_SIGNATURE, true);
            }
            PositionSignature positionSignature = new PositionSignature();

            // Priority and level are copied from the current signer when the box is created.
            // changePaticipant overwrites them if the box is reassigned.
            positionSignature.setPriority(signers.get(signerIndex).getPriority());
            positionSignature.setLevel(signers.get(signerIndex).getLevel());
            View v = LayoutInflater.from(context).inflate(R.layout.view_assign, null);
            ImageView ivScaleSizeBottomRight = (ImageView) v.findViewById(R.id.ivScaleSizeBottomRight);
            ImageView ivScaleSizeBottomLeft = (ImageView) v.findViewById(R.id.ivScaleSizeBottomLeft);
            ImageView ivScaleSizeTopRight = (ImageView) v.findViewById(R.id.ivScaleSizeTopRight);
            ImageView ivScaleSizeTopLeft = (ImageView) v.findViewById(R.id.ivScaleSizeTopLeft);
            CustomTexView tvSign = (CustomTexView) v.findViewById(R.id.tvSign);
            tvSign.setVisibility(View.VISIBLE);
            ImageView ivSign = (ImageView) v.findViewById(R.id.ivSign);
            ivSign.setVisibility(View.GONE);
            LinearLayout expandedLayout = (LinearLayout) v.findViewById(R.id.expandedAppointSigner);
            RelativeLayout contentViewSign = (RelativeLayout) v.findViewById(R.id.rlContentViewSign);
            // A random tag identifies the view. setFocusSignatureView finds the selected box by
            // comparing tags.
            v.setTag(UUID.randomUUID().toString());
            llContent.addView(v);
            // The box is added hidden and only made visible by the layout callback once it has
            // real margins, so it does not appear at the overlay's origin first.
            v.setVisibility(View.GONE);
            // The fill and the four handles all take the current signer's colour code, mapped to
            // resources by applyColor.
            applyColor(tvSign, signers.get(signerIndex).getColor(), true);
            applyColor(ivScaleSizeBottomRight, signers.get(signerIndex).getColor(), false);
            applyColor(ivScaleSizeBottomLeft, signers.get(signerIndex).getColor(), false);
            applyColor(ivScaleSizeTopRight, signers.get(signerIndex).getColor(), false);
            applyColor(ivScaleSizeTopLeft, signers.get(signerIndex).getColor(), false);

            if (signatureType == CommonEnum.SignatureType.MAINSIGNATURE.getValue()) {
                if (!desiredSignature) {
                    tvSign.setText(getContext().getString(R.string.electronic_sign));
                    tvSign.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_signature_small), null, null, null);
                } else {
                    tvSign.setText(getContext().getString(R.string.digital_sign));
                    tvSign.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_digital_sign_small), null, null, null);
                }
            } else {
                tvSign.setText(context.getString(R.string.initials));
                tvSign.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_apostrophe_small), null, null, null);
            }
            // The drag listener is bound to this PositionSignature object, so drags update this
            // entry even before it joins the list.
            SignatureDragListener signatureDragListener = new SignatureDragListener(this, expandedLayout, contentViewSign, v, positionSignature);
            setUpResize(ivScaleSizeTopLeft, contentViewSign, expandedLayout, v, CommonEnum.ScaleType.TOP_LEFT);
            setUpResize(ivScaleSizeBottomLeft, contentViewSign, expandedLayout, v, CommonEnum.ScaleType.BOTTOM_LEFT);
            setUpResize(ivScaleSizeBottomRight, contentViewSign, expandedLayout, v, CommonEnum.ScaleType.BOTTOM_RIGHT);
            setUpResize(ivScaleSizeTopRight, contentViewSign, expandedLayout, v, CommonEnum.ScaleType.TOP_RIGHT);
            v.setOnTouchListener(signatureDragListener);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) v.getLayoutParams();
            int[] location = new int[2];
            llContent.getLocationOnScreen(location);
            View finalV = v;
            // Turns the touch point into overlay margins. It subtracts the overlay's screen offset
            // and adds the pan translation, each divided by the zoom. Example: zoom 2, centerX
            // 600, overlay x 100, translationX -200 gives 600 - 50 - 100 = 450. The top margin
            // also subtracts the content height so the box bottom sits at the touch. The listener
            // repeats on every layout pass until the content has a height; then it records the
            // size and file ids and appends the entry.
            v.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    try {
                        layoutParams.leftMargin = (int) ((centerX - (location[0] / zlDocument.getRealZoom())) + zlDocument.getChildAt(0).getTranslationX() / zlDocument.getRealZoom());
                        layoutParams.topMargin = (int) (centerY - (location[1] / zlDocument.getRealZoom()) + zlDocument.getChildAt(0).getTranslationY() / zlDocument.getRealZoom() - contentViewSign.getHeight());
                        // New boxes start at 250 by 120, the same minimums that setUpResize
                        // enforces.
                        layoutParams.width = 250;
                        layoutParams.height = 120;
                        v.setLayoutParams(layoutParams);
                        v.setVisibility(View.VISIBLE);
                        // The entry is appended only once, here, when the listener removes itself.
                        // Code that reads positionSignatures right after addViewToPage returns
                        // will not see the new box yet.
                        if (contentViewSign.getHeight() != 0) {
                            v.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            // The returned pair is stored as width then height, in page units.
                            int[] size = pdfiumCore.convertSizeOnScreenToPage(pdfDocument, currentPage - 1, ivPagePdf, (int) zlDocument.getChildAt(0).getTranslationX(), (int) zlDocument.getChildAt(0).getTranslationY(), 0, contentViewSign, zlDocument.getRealZoom());
                            if (size != null && size.length > 0) {
                                positionSignature.setWidth(size[0]);
                                positionSignature.setHeight(size[1]);
                            }
                            // Ids come from the file open at layout time. A header row at
                            // fileIndex leaves them unset, and then showSignaturesOnPage cannot
                            // match the entry to any file.
                            if (items.get(fileIndex) instanceof UploadFileRes) {
                                UploadFileRes uploadFileRes = (UploadFileRes) items.get(fileIndex);
                                positionSignature.setFileObjectId(uploadFileRes.getObjectId());
                                positionSignature.setFileInfoId(uploadFileRes.getId());
                            }
                            positionSignature.setViewSignature(finalV);
                            positionSignatures.add(positionSignature);
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e, "AssSignDocumentFragment onGlobalLayout");
                    }
                }
            });
            // Refreshes the signer list while its first-time selection help has not been shown.
            if (!MISACache.getInstance().getBoolean(MISAConstant.KEY_IS_SHOW_FIRST_HELP_SELECT_SIGNER)) {
                adapter.notifyDataSetChanged();
            }
            // The view has not been laid out yet in this call, so contentViewSign's height is
            // normally 0 here and the stored point is the touch itself. Absolute translations are
            // passed, unlike the signed ones in the margin math.
            PointF point = pdfiumCore.convertPositionOnScreentoPage(pdfDocument, currentPage - 1, ivPagePdf, (int) Math.abs(zlDocument.getChildAt(0).getTranslationX()), (int) Math.abs(zlDocument.getChildAt(0).getTranslationY()), zlDocument.getRealZoom(), 0, centerX, centerY + contentViewSign.getHeight());
            positionSignature.setPositionX((int) point.x);
            positionSignature.setPositionY((int) point.y);
            positionSignature.setPage(currentPage);
            positionSignature.setParticipantInfoId(signers.get(signerIndex).getId());
            positionSignature.setFullName(signers.get(signerIndex).getFullName());
            positionSignature.setIsRequiredDigitalSignature(desiredSignature);
            positionSignature.setTypeSignature(signatureType);
            positionSignature.setColorViewSignature(signers.get(signerIndex).getColor());
            return v;
        } catch (Exception e) {
            MISACommon.handleException(e, "AssSignDocumentFragment addViewToPage");
            // Returns null when anything fails. The listeners that call this must cope with a null
            // view.
            return null;
        }
    }


    /**
     * mutate() gives this view its own drawable state, so recolouring one box does not recolour
     * other views that share the same drawable. The colour code maps through CommonEnum.ColorItem
     * to a border colour, and for backgrounds to a fill colour. Only resource lookup failures are
     * caught here; any other exception, such as a cast failure, reaches the caller's catch.
     */
    public final void applyColor(View view, int color, boolean isBackgroud) {
        try {
            GradientDrawable drawable;
            // Background mode recolours the view's background shape. Otherwise the view must be an
            // ImageView whose image is a shape, and only its stroke is changed.
            if (isBackgroud) {
                drawable = (GradientDrawable) view.getBackground().mutate().getCurrent();
            } else {
                drawable = (GradientDrawable) ((ImageView) view).getDrawable().mutate().getCurrent();
            }
            drawable.setStroke(context.getResources().getInteger(R.integer.with_border_view_signature), context.getResources().getColor(CommonEnum.ColorItem.getType(color).colorBorder));
            if (isBackgroud) {
                drawable.setColor(context.getResources().getColor(CommonEnum.ColorItem.getType(color).value));
            }
        } catch (Resources.NotFoundException e) {
            MISACommon.handleException(e, "AssSignDocumentFragment changeColorView");
        }
    }

    /**
     * typeSign is the page to show. First it removes the views of saved boxes on currentPage. Then
     * it queues a redraw of the boxes on page typeSign that belong to items[indexFile], matched by
     * object id or by file info id against the file id string. The swipe handlers call this before
     * changing currentPage, so the views removed are the ones from the page being left.
     */
    public final void showSignaturesOnPage(int typeSign, int indexFile) {
        try {
            for (PositionSignature signature : positionSignatures) {
                // Removal only looks at the page number, not the file. Every saved box on a page
                // with this number is taken off the overlay.
                if (signature.getPage() != null && signature.getPage().equals(currentPage)) {
                    deleteViewSignature(signature.getViewSignature());
                }
                // A header row at indexFile draws nothing, though views on currentPage were still
                // removed above.
                if (items.get(indexFile) instanceof UploadFileRes) {
                    UploadFileRes uploadFileRes = (UploadFileRes) items.get(indexFile);
                    if (signature.getPage().equals(typeSign)) {
                        if ((signature.getFileObjectId() != null && uploadFileRes.getObjectId() != null && signature.getFileObjectId().equals(uploadFileRes.getObjectId())) || (signature.getFileInfoId() != null && uploadFileRes.getId() != null && signature.getFileInfoId().equals(uploadFileRes.getId().toString()))) {
                            // The redraw runs 200 ms later on the main thread, after the caller
                            // has updated currentPage and called showPage. showViewToPage converts
                            // positions using currentPage at that moment. Each entry is given
                            // whatever view the call returns, possibly null.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    View v = showViewToPage(signature.getTypeSignature(), signature.getPositionX(), signature.getPositionY(), signature.getViewSignature(), signature.getWidth(), signature.getHeight(), signature.getColorViewSignature(), signature.getParticipantInfoId().toString(), signature.getIsRequiredDigitalSignature() == null ? false : signature.getIsRequiredDigitalSignature(), signature.getPriority());
                                    signature.setViewSignature(v);
                                }
                            }, 200);
                        }
                    }
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "AssSignDocumentFragment checkShowSignature");
        }
    }

    /**
     * Reassigns the selected box to signer p, copying id, colour, priority and level, and
     * recolours the box view to match. The entry's full name is left as it was.
     */
    @Override
    public void changePaticipant(SignerReq p, int position) {
        try {
            positionSignatures.get(selectedSignatureIndex).setParticipantInfoId(p.getId());
            positionSignatures.get(selectedSignatureIndex).setColorViewSignature(p.getColor());
            positionSignatures.get(selectedSignatureIndex).setPriority(p.getPriority()); // Thứ tự ưu tiên ký của người được chỉ định
            positionSignatures.get(selectedSignatureIndex).setLevel(p.getLevel());
            View v = positionSignatures.get(selectedSignatureIndex).getViewSignature();
            CustomTexView tvSign = v.findViewById(R.id.tvSign);
            ImageView ivScaleSizeBottomRight = (ImageView) v.findViewById(R.id.ivScaleSizeBottomRight);
            ImageView ivScaleSizeBottomLeft = (ImageView) v.findViewById(R.id.ivScaleSizeBottomLeft);
            ImageView ivScaleSizeTopRight = (ImageView) v.findViewById(R.id.ivScaleSizeTopRight);
            ImageView ivScaleSizeTopLeft = (ImageView) v.findViewById(R.id.ivScaleSizeTopLeft);
            applyColor(tvSign, p.getColor(), true);
            applyColor(ivScaleSizeBottomRight, p.getColor(), false);
            applyColor(ivScaleSizeBottomLeft, p.getColor(), false);
            applyColor(ivScaleSizeTopRight, p.getColor(), false);
            applyColor(ivScaleSizeTopLeft, p.getColor(), false);
        } catch (Exception e) {
            MISACommon.handleException(e, "AssSignDocumentFragment changePaticipant");
        }
    }

    /**
     * A null view is ignored. Otherwise the view is hidden and detached from the overlay; its
     * PositionSignature entry is not touched.
     */
    public final void deleteViewSignature(View view) {
        if (view != null) {
            try {
                view.setVisibility(View.GONE);
                llContent.removeView(view);
                llContent.invalidate();
            } catch (Exception de) {
                MISACommon.handleException(de, "AssSignDocumentFragment deleteViewSignature");
            }
        }
    }

    /**
     * Removes the selected box's view and its entry. When the list becomes empty, the host is told
     * to hide its Next button, the reverse of addViewToPage.
     */
    @Override
    public void delete() {
        View view = positionSignatures.get(selectedSignatureIndex).getViewSignature();
        deleteViewSignature(view);
        positionSignatures.remove(selectedSignatureIndex);
        if (callback != null && positionSignatures.size() == 0) {
            callback.showButtonNext(false);
        }
    }

    /**
     * Compares tags to mark one box as selected: it shows that box's four handles and blue border
     * and stores its list index. Every other box loses its handles and border. Entries whose view
     * is null are skipped. The view passed in must carry a tag.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public final void setFocusSignatureView(View view) {
        try {
            if (positionSignatures.size() > 0) {
                for (PositionSignature p : positionSignatures) {
                    View viewPoint = p.getViewSignature();
                    if (viewPoint == null) {
                        continue;
                    }
                    ImageView ivScaleSizeBottomLeft = (ImageView) viewPoint.findViewById(R.id.ivScaleSizeBottomLeft);
                    ImageView ivScaleSizeBottomRight = (ImageView) viewPoint.findViewById(R.id.ivScaleSizeBottomRight);
                    ImageView ivScaleSizeTopRight = (ImageView) viewPoint.findViewById(R.id.ivScaleSizeTopRight);
                    ImageView ivScaleSizeTopLeft = (ImageView) viewPoint.findViewById(R.id.ivScaleSizeTopLeft);
                    RelativeLayout rlContentViewSign = (RelativeLayout) viewPoint.findViewById(R.id.rlContentViewSign);
                    if (view.getTag().equals(viewPoint.getTag())) {
                        // The stored index is this entry's position in positionSignatures, the
                        // index that delete and changePaticipant act on.
                        selectedSignatureIndex = positionSignatures.indexOf(p);
                        ivScaleSizeBottomLeft.setVisibility(View.VISIBLE);
                        ivScaleSizeBottomRight.setVisibility(View.VISIBLE);
                        ivScaleSizeTopRight.setVisibility(View.VISIBLE);
                        ivScaleSizeTopLeft.setVisibility(View.VISIBLE);
                        rlContentViewSign.setBackground(context.getResources().getDrawable(R.drawable.selector_boder_blue_while_opacity));
                    } else {
                        ivScaleSizeBottomLeft.setVisibility(View.GONE);
                        ivScaleSizeBottomRight.setVisibility(View.GONE);
                        ivScaleSizeTopRight.setVisibility(View.GONE);
                        ivScaleSizeTopLeft.setVisibility(View.GONE);
                        rlContentViewSign.setBackground(null);
                    }
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " setFocusSignatureView");
        }
    }

    /**
     * With signers present, shows them in a horizontal list and selects the first one, which also
     * sets signerIndex to 0. With none, the list is hidden and no signer is selected.
     */
    @Override
    public void excuteLoadData() {
        if (signers != null && signers.size() > 0) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            rcvData.setVisibility(View.VISIBLE);
            rcvData.setLayoutManager(layoutManager);
            afterLoadedDataSuccess(signers);
            showFormDetail(signers.get(0), 0);
        } else {
            rcvData.setVisibility(View.GONE);
        }
    }

    /**
     * System resources report the whole display, not this window.
     */
    public final int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }


    /**
     * - Khi load xong trang zoom về 100% (zoom x1)
     */
    @Override
    public void fragmentGettingStarted(View view) {
        // The Pdfium core and both colour tables are created before loadFile, which depends on all
        // three. Calling loadFile earlier would fail inside its try and be logged.
        try {
            FragmentActivity activity = getActivity();
            // A detached fragment throws here, and the catch below logs it before any view setup
            // runs.
            Objects.requireNonNull(activity);
            ButterKnife.bind(activity);
            context = getContext();
            pdfiumCore = new PdfiumCore(context);
            gestureDetector = new GestureDetector(context, new AssSignDocumentFragment.TapGestureListener());
            Resources res = getResources();
            documentColors = res.getIntArray(R.array.document_color);
            backgroundColors = res.getIntArray(R.array.bg_document_color);
            initView();
            // Opens whatever fileIndex holds, 0 unless changed before this point, at its first
            // page.
            loadFile(fileIndex, true);
            // Saved boxes, for example ones given through setPositionSignerArrayList, are drawn
            // one second after the first page is requested. Without any, the host hides its Next
            // button.
            if (positionSignatures != null && positionSignatures.size() > 0) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showSignaturesOnPage(currentPage, fileIndex);
                    }
                }, 1000);
            } else {
                if (callback != null) {
                    callback.showButtonNext(false);
                }
            }

            // The picker is offered only when items has more than one entry. Header rows count
            // toward that.
            if (items.size() > 1) {
                rlSlectFile.setOnClickListener(selectFileClickListener);
            } else {
                rlSlectFile.setVisibility(View.GONE);
            }
            ctvMainSign.setOnClickListener(mainSignClickListener);
            ctvMainSignatureDigital.setOnClickListener(digitalSignClickListener);
            ctvLabel.setOnClickListener(labelClickListener);
            // Keeps rlSign the same size as the zoom layout on every layout pass. It only sets new
            // params when the sizes differ, which stops the pass from triggering itself again.
            zlDocument.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    try {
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
            // Starts at 100 % without animation, and the minimum zoom of 1 stops the user from
            // zooming out below the page width.
            zlDocument.zoomTo(1, false);
            zlDocument.setMinZoom(1);
            zlDocument.setCallBack(zoomCallback);
            zlDocument.setOverScrollHorizontal(false);
            // The first-time tooltip over the signature type bar is shown only outside coordinator
            // mode, and only until a box has been added once.
            if (!MISACache.getInstance().getBoolean(MISAConstant.KEY_IS_SHOW_FIRST_HELP_SETUP_SIGNATURE) && !isCoordinator) {
                MISACommon.showTooltip(getActivity(), llSignatureType, getActivity().getString(R.string.tooltip_add_select_signature), Gravity.TOP);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "AssSignDocumentFragment activityGettingStarted");
        }
    }


    /**
     * Like getScreenHeight, this reads the whole display.
     */
    public final int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * Callbacks from the zoom layout. The two swipe methods repeat the swipeListener logic, so
     * changes to page navigation must be made in both places.
     */
    public final ZoomLayout.LayoutCallback zoomCallback = new ZoomLayout.LayoutCallback() {
        @Override
        public void onClick(int x, int y) {
            // A click that follows a box touch only clears the flag. Any other click hides the
            // four handles of every box; the selection border set by setFocusSignatureView is left
            // as it is.
            if (ignoreTouch) {
                ignoreTouch = false;
            } else {
                // tapping outside a signature box hides the resize handles of every box
                try {
                    if (positionSignatures.size() > 0) {
                        for (PositionSignature p : positionSignatures) {
                            View viewPoint = p.getViewSignature();
                            ImageView ivScaleSizeBottomLeft = (ImageView) viewPoint.findViewById(R.id.ivScaleSizeBottomLeft);
                            ImageView ivScaleSizeBottomRight = (ImageView) viewPoint.findViewById(R.id.ivScaleSizeBottomRight);
                            ImageView ivScaleSizeTopRight = (ImageView) viewPoint.findViewById(R.id.ivScaleSizeTopRight);
                            ImageView ivScaleSizeTopLeft = (ImageView) viewPoint.findViewById(R.id.ivScaleSizeTopLeft);
                            ivScaleSizeBottomLeft.setVisibility(View.GONE);
                            ivScaleSizeBottomRight.setVisibility(View.GONE);
                            ivScaleSizeTopRight.setVisibility(View.GONE);
                            ivScaleSizeTopLeft.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception ex) {
                    MISACommon.handleException(ex, " setFocusSignatureView");
                }
            }
        }

        @Override
        public void drawChildError() {
            // Reloads the current page bitmap into the page image through Glide, at its full pixel
            // size scaled by 0.55.
            Glide.with(context).load(pageBitmap).override(pageBitmap.getWidth(), pageBitmap.getHeight()).sizeMultiplier(0.55f).into(ivPagePdf);
        }

        @Override
        public void onSwipeTop() {
            try {
                // Before the last page: removes the current page's box views and queues the next
                // page's boxes, then advances and renders the page. On the last page: moves to the
                // next item, if there is one, at its first page. Example: with 3 items, fileIndex
                // 1 moves to 2, and at fileIndex 2 the swipe does nothing.
                if (currentPage < pageCount) {
                    showSignaturesOnPage(currentPage + 1, fileIndex);
                    currentPage++;
                    showPage(currentPage);
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.activity_slide_up);
                    ivPagePdf.startAnimation(animation);
                } else {
                    if (items.size() - fileIndex > 1) {
                        // Moving to a header row only advances fileIndex, because loadFile skips
                        // headers. The old document stays open until a later swipe.
                        llContent.removeAllViews();
                        fileIndex++;
                        loadFile(fileIndex, true);
                        showSignaturesOnPage(currentPage, fileIndex);
                    }
                }
                // The banner and the progress bar are refreshed after every swipe, including
                // swipes that changed nothing.
                if (currentPage == pageCount && pageCount > 1) {
                    showNextFileInfo(fileIndex + 1);
                } else {
                    lnNextFileInfo.setVisibility(View.GONE);
                }
                if (pageCount > 1) {
                    updateProgress();
                } else {
                    processPage.setVisibility(View.GONE);
                }
            } catch (Resources.NotFoundException e) {
                MISACommon.handleException(e, "onSwipeTop");
            }
        }

        @Override
        public void onSwipeBottom() {
            try {
                // After page 1 the swipe goes back one page. On page 1 it reopens the previous
                // item at its last page, since loadFile is passed false.
                if (currentPage > 1) {
                    showSignaturesOnPage(currentPage - 1, fileIndex);
                    currentPage--;
                    showPage(currentPage);
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.activity_slide_down);
                    ivPagePdf.startAnimation(animation);
                } else if (currentPage == 1 && fileIndex > 0) {
                    llContent.removeAllViews();
                    fileIndex--;
                    loadFile(fileIndex, false);
                    showSignaturesOnPage(currentPage, fileIndex);
                }
                if (currentPage == pageCount && pageCount > 1) {
                    showNextFileInfo(fileIndex + 1);
                } else {
                    lnNextFileInfo.setVisibility(View.GONE);
                }
                if (pageCount > 1) {
                    updateProgress();
                } else {
                    processPage.setVisibility(View.GONE);
                }
            } catch (Resources.NotFoundException e) {
                MISACommon.handleException(e, "onSwipeBottom");
            }
        }
    };

    /**
     * Coordinator mode builds the signer list adapter with its extra flag.
     */
    @Override
    public BaseRecyclerViewAdapter<SignerReq> getAdapter() {
        if (isCoordinator) {
            return new SignerNameAdapter(getContext(), this, true);
        } else {
            return new SignerNameAdapter(getContext(), this);
        }
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller show up here.
     */
    public ArrayList<PositionSignature> getPositionSignerArrayList() {
        return positionSignatures;
    }

    /**
     * Moves the whole box during a drag and returns the new page position of its content's
     * bottom-left corner. It returns null on ACTION_DOWN, for any other action, and on failure.
     * Panning is turned off while the box moves and turned back on by a Timer thread 200 ms after
     * the last event.
     */
    public final PointF moveExpandedAppointSigner(View view, MotionEvent event, LinearLayout expandedLayout, RelativeLayout contentViewSign) {
        try {
            zlDocument.setHorizontalPanEnabled(false);
            zlDocument.setVerticalPanEnabled(false);
            if (panTimer != null) {
                panTimer.cancel();
            }
            panTimer = new Timer();
            panTimer.schedule(new TimerTask() {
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
            // Raw screen coordinates are divided by the zoom so they are in the same unzoomed
            // units as the layout margins.
            int x = (int) ((int) event.getRawX() / zlDocument.getRealZoom());
            int y = (int) ((int) event.getRawY() / zlDocument.getRealZoom());
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    RelativeLayout.LayoutParams startLayoutParams = (RelativeLayout.LayoutParams) expandedLayout.getLayoutParams();
                    // On ACTION_DOWN the offset between the finger and the box's current margins
                    // is stored, so the box does not jump to the finger.
                    dragOffsetX = x - startLayoutParams.leftMargin;
                    dragOffsetY = y - startLayoutParams.topMargin;
                    break;
                case MotionEvent.ACTION_MOVE:
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) expandedLayout.getLayoutParams();
                    // Each axis moves only when the new margin stays between 0 and the overlay
                    // size minus the box size. Example: with an overlay 1000 wide and a box 250
                    // wide, a left margin of 800 is rejected and the x position is kept, while 700
                    // is applied.
                    if (x - dragOffsetX >= 0 && (x - dragOffsetX <= llContent.getWidth() - view.getWidth())) {
                        params.leftMargin = x - dragOffsetX;
                    }
                    if (y - dragOffsetY >= 0 && (y - dragOffsetY <= llContent.getHeight() - view.getHeight())) {
                        params.topMargin = y - dragOffsetY;
                    }
                    int xP = params.leftMargin;
                    expandedLayout.setLayoutParams(params);
                    int[] locationDocument = new int[2];
                    contentViewSign.getLocationOnScreen(locationDocument);
                    int[] locationContent = new int[2];
                    llContent.getLocationOnScreen(locationContent);
                    // Works out the box origin in unzoomed screen units: the overlay's scaled
                    // screen position plus the margin, minus the scaled pan translation.
                    locationDocument[0] = (int) ((locationContent[0] / zlDocument.getRealZoom() + params.leftMargin - (zlDocument.getChildAt(0).getTranslationX() / zlDocument.getRealZoom())));
                    locationDocument[1] = (int) ((locationContent[1] / zlDocument.getRealZoom() + params.topMargin - (zlDocument.getChildAt(0).getTranslationY() / zlDocument.getRealZoom())));

                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentViewSign.getLayoutParams();
                    // The point passed to Pdfium is the content's bottom-left corner. That is the
                    // same corner the addViewToPage and setUpResize math uses for stored
                    // positions.
                    PointF point = pdfiumCore.convertPositionOnScreentoPage(pdfDocument, currentPage - 1, ivPagePdf, (int) Math.abs(zlDocument.getChildAt(0).getTranslationX()), (int) Math.abs(zlDocument.getChildAt(0).getTranslationY()), zlDocument.getRealZoom(), 0, locationDocument[0] + layoutParams.leftMargin, locationDocument[1] + expandedLayout.getHeight() - layoutParams.bottomMargin);
                    return point;
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "AssSignDocumentFragment moveExpandedAppointSigner");
        }
        return null;
    }

    /**
     * Handles touches on a box that was redrawn from a saved entry. A single tap on a box whose
     * handles are showing opens the signature sheet for the signer with that priority. Any tap
     * then focuses the box, so the first tap selects it and a second tap opens the sheet. Any
     * other event drags the box and stores its new page position.
     */
    public final void onTouchViewSign(View view, MotionEvent event, LinearLayout expandedLayout, RelativeLayout contentViewSign, View ivSign, int signatureType, int priority) {
        try {
            ignoreTouch = true;
            // TapGestureListener returns true only for the single-tap-up event, so down and move
            // events take the drag branch below.
            if (gestureDetector.onTouchEvent(event)) {
                SignerReq signer = signers.get(priority - 1); // chọn người ký được lưu tại ô đó
                boolean desiredSignature = false;
                // Read before setFocusSignatureView updates the index. When the handles are
                // showing, this box is the one already selected.
                if (positionSignatures != null && selectedSignatureIndex < positionSignatures.size()) {
                    if (positionSignatures.get(selectedSignatureIndex) != null) {
                        desiredSignature = positionSignatures.get(selectedSignatureIndex).getIsRequiredDigitalSignature();
                    }
                }
                ImageView ivScaleTopRight = (ImageView) ivSign.findViewById(R.id.ivScaleSizeTopRight);
                // The top-right handle stands in for all four handles as the sign that this box is
                // selected.
                if (ivScaleTopRight.getVisibility() == View.VISIBLE) {
                    if (signatureSheet == null) {
                        signatureSheet = new BottomSheetClickSignature(context, signer, desiredSignature, signers, priority, this);
                    } else {
                        // An open sheet is shown again without being refilled, so the signer it
                        // displays stays as it was.
                        if (signatureSheet.getDialog() == null || !signatureSheet.getDialog().isShowing()) {
                            signatureSheet.setPriority(priority);
                            signatureSheet.setSigner(signer);
                            signatureSheet.setSignatureType(signatureType);
                            signatureSheet.setRequiredDigitalSignature(desiredSignature);
                            signatureSheet.setSignerArrayList(signers);
                        }
                    }
                    signatureSheet.show(getChildFragmentManager(), "BottomSheetSelectSignature");

                }
                setFocusSignatureView(ivSign);
            } else {
                PointF point = moveExpandedAppointSigner(view, event, expandedLayout, contentViewSign);
                ivSign.invalidate();
                if (point != null) {
                    // The entry is found by comparing view identity, so the entry must still hold
                    // this exact view.
                    for (PositionSignature p : positionSignatures) {
                        if (p.getViewSignature() == view) {
                            p.setPositionX((int) point.x);
                            p.setPositionY((int) point.y);
                            p.setPositionY((int) point.y);
                            break;
                        }
                    }
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "AssSignDocumentFragment onTouchViewSign");
        }
    }

    /**
     * Releases the box views and the PDF handles after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        llContent.removeAllViews();
        llContent.invalidate();
        closePdf();
    }

    /**
     * Closes the document before its descriptor and nulls both fields, so a second call does
     * nothing. Any failure is logged and not rethrown.
     */
    private void closePdf() {
        try {
            if (pdfDocument != null) {
                pdfiumCore.closeDocument(pdfDocument);
                pdfDocument = null;
            }
            if (pdfDescriptor != null) {
                pdfDescriptor.close();
                pdfDescriptor = null;
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "AssSignDocumentFragment closePdf");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Returning true on single-tap-up is what makes gestureDetector.onTouchEvent report a tap. All
     * other events fall back to the defaults, which report false.
     */
    public class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return true;
        }

    }

    /**
     * Outside coordinator mode, shows the signature type bar. In coordinator mode, replaces it
     * with the next bar, which shows the box count, the up and down arrows and the coordinator
     * button text. Without saved boxes the count label and arrows are hidden. The count reflects
     * positionSignatures when this runs.
     */
    public final void initView() {
        try {
            if (positionSignatures.size() > 0) {
                String messageRquestSign = String.format("%s %s", positionSignatures.size(), getContext().getString(R.string.signature));
                ctvPositionSignature.setText(messageRquestSign.toLowerCase());
                ivArrowUp.setVisibility(View.VISIBLE);
                ivArrowDown.setVisibility(View.VISIBLE);
            } else {
                ctvPositionSignature.setVisibility(View.GONE);
                ivArrowUp.setVisibility(View.GONE);
                ivArrowDown.setVisibility(View.GONE);
            }
            if (isCoordinator) {
                llSignatureType.setVisibility(View.GONE);
                llNextPositionSignature.setVisibility(View.VISIBLE);
                ctvNext.setText(context.getResources().getString(R.string.coordinator));
            } else {
                llSignatureType.setVisibility(View.VISIBLE);
                llNextPositionSignature.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "AssSignDocumentFragment initView");
        }
    }

    /**
     * Layout inflated for this fragment by the base class.
     */
    @Override
    public int getFormID() {
        return R.layout.fragment_sign_document;
    }

    public boolean isAddSign() {
        return addingSign;
    }

    /**
     * Called by the signature sheet to record whether the selected box needs a digital signature.
     */
    @Override
    public void isRequiredDigitalSignature(boolean desiredSignature) {
        positionSignatures.get(selectedSignatureIndex).setIsRequiredDigitalSignature(desiredSignature);
    }

    /**
     * Can be null. addViewToPage, delete and fragmentGettingStarted check it before calling, but
     * the ctvNext click does not.
     */
    public ICallbackActivity callback;

    /**
     * The host activity's hooks: showButtonNext toggles its Next button when the first box is
     * added or the last one is removed, and startCooedinator is called from the ctvNext click.
     */
    public interface ICallbackActivity {
        void showButtonNext(boolean isShow);

        void startCooedinator();
    }

    /**
     * Should be set before fragmentGettingStarted runs, so its first showButtonNext(false) reaches
     * the host.
     */
    public void setiCallbackActivity(ICallbackActivity callback) {
        this.callback = callback;
    }

    /**
     * Replaces the list reference instead of copying it. Set it before the view is set up, so
     * initView counts the boxes and fragmentGettingStarted draws them.
     */
    public void setPositionSignerArrayList(ArrayList<PositionSignature> positionSignerArrayList) {
        this.positionSignatures = positionSignerArrayList;
    }

    /**
     * Read by initView, getAdapter and showViewToPage, so it must be set before the fragment
     * builds its views.
     */
    public void setViewCoordinator(boolean isCoordinator) {
        this.isCoordinator = isCoordinator;
    }

    /**
     * Shows the banner for the next openable file and skips header entries by recursion; past the
     * end of items nothing changes. Banner colours here repeat every 11 entries.
     */
    public final void showNextFileInfo(int indexFile) {
        // Example: with items [A, C, header, B], the last page of C calls this with 2. The header
        // fails the check, the call recurses to 3, and the banner shows B with its own number 3.
        // The banner colours use the list index 3, not the file number.
        try {
            // kiểm tra file kế tiếp có tồn tại và có phải là UploadFileRes type hay không
            // không phải thì gọi đệ quy loại file đấy ra khỏi kiểm tra
            if (indexFile < items.size()) {
                if (items.get(indexFile) instanceof UploadFileRes) {
                    UploadFileRes nextFileInfo = (UploadFileRes) items.get(indexFile);
                    String name = nextFileInfo.getFileName();
                    ctvNextFileName.setText(name);
                    ctvNextFileIndex.setText(String.valueOf(nextFileInfo.getIndex()));
                    lnNextFileInfo.setVisibility(View.VISIBLE);
                    // Colours cycle every 11 list entries, matching the badge colour from loadFile
                    // for the same entry.
                    lnNextFileInfo.setBackgroundColor(backgroundColors[indexFile % 11]);
                    ctvNextFileIndex.getBackground().setColorFilter(documentColors[indexFile % 11], PorterDuff.Mode.SRC_ATOP);
                } else {
                    showNextFileInfo(indexFile + 1);
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "SignDocumentFragment");
        }
    }

    /**
     * Uses pageCount as the maximum and the current page as the position. Because currentPage
     * never exceeds pageCount, the modulo leaves earlier pages unchanged: page 3 of 5 gives 3. The
     * last page is set to the maximum directly.
     */
    public final void updateProgress() {
        try {
            processPage.setVisibility(View.VISIBLE);
            processPage.setMax(pageCount);
            if (currentPage == pageCount) {
                processPage.setProgress(pageCount);
            } else {
                processPage.setProgress(currentPage % pageCount);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "SignDocumentFragment");
        }
    }

    /**
     * Tints both the track and the thumb. An index past the end of documentColors leaves the
     * current tint.
     */
    public final void setProgressColor(int position) {
        try {
            if (position < documentColors.length) {
                processPage.getProgressDrawable().setColorFilter(documentColors[position], PorterDuff.Mode.SRC_ATOP);
                processPage.getThumb().setColorFilter(documentColors[position], PorterDuff.Mode.SRC_ATOP);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "SignDocumentFragment");
        }
    }

    /**
     * Makes a corner handle resize its box. Each move event reads the finger's offset from the
     * handle's own origin and applies it as the change in size. Left handles also shift the left
     * margin, and top handles the top margin, so the opposite edge stays put. After each move, the
     * box's page size and position are recomputed and stored in the matching entry. Every event is
     * consumed.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setUpResize(ImageView imageView, RelativeLayout relaContent, LinearLayout expandedLayout, View viewSign, CommonEnum.ScaleType scaleType) {
        imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Panning is turned off during a resize, the same way as during a drag, and turned
                // back on 200 ms after the last event.
                zlDocument.setHorizontalPanEnabled(false);
                zlDocument.setVerticalPanEnabled(false);
                if (panTimer != null) {
                    panTimer.cancel();
                }
                panTimer = new Timer();
                panTimer.schedule(new TimerTask() {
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
                // These are coordinates relative to the handle view, not screen coordinates, so
                // each move event gives a small offset from the handle's origin.
                int dX = (int) event.getX();
                int dY = (int) event.getY();
                RelativeLayout.LayoutParams relaParams = (RelativeLayout.LayoutParams) viewSign.getLayoutParams();

                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        switch (scaleType) {
                            case BOTTOM_LEFT:
                                // A change is applied only when the result stays at least 250 wide
                                // or 120 tall, the starting size from addViewToPage. Example:
                                // bottom-right with width 300 and dX 20 gives 320, while dX -60
                                // would give 240 and is ignored.
                                if (dX != 0 && expandedLayout.getLayoutParams().width - dX >= 250) {
                                    relaParams.leftMargin = relaParams.leftMargin + dX;
                                    expandedLayout.getLayoutParams().width = expandedLayout.getLayoutParams().width - dX;
                                }
                                if (dY != 0 && expandedLayout.getLayoutParams().height + dY >= 120) {
                                    expandedLayout.getLayoutParams().height = expandedLayout.getLayoutParams().height + dY;
                                }
                                break;
                            case BOTTOM_RIGHT:
                                if (dX != 0 && expandedLayout.getLayoutParams().width + dX >= 250) {
                                    expandedLayout.getLayoutParams().width = expandedLayout.getLayoutParams().width + dX;
                                }
                                if (dY != 0 && expandedLayout.getLayoutParams().height + dY >= 120) {
                                    expandedLayout.getLayoutParams().height = expandedLayout.getLayoutParams().height + dY;
                                }
                                break;
                            case TOP_LEFT:
                                // A top-left drag with positive dX and dY moves the left and top
                                // edges inward and shrinks the box by the same amounts.
                                if (dX != 0 && expandedLayout.getLayoutParams().width - dX >= 250) {
                                    relaParams.leftMargin = relaParams.leftMargin + dX;
                                    expandedLayout.getLayoutParams().width = expandedLayout.getLayoutParams().width - dX;
                                }
                                if (dY != 0 && expandedLayout.getLayoutParams().height - dY >= 120) {
                                    relaParams.topMargin = relaParams.topMargin + dY;
                                    expandedLayout.getLayoutParams().height = expandedLayout.getLayoutParams().height - dY;
                                }
                                break;
                            case TOP_RIGHT:
                                if (dX != 0 && expandedLayout.getLayoutParams().width + dX >= 250) {
                                    expandedLayout.getLayoutParams().width = expandedLayout.getLayoutParams().width + dX;
                                }
                                if (dY != 0 && expandedLayout.getLayoutParams().height - dY >= 120) {
                                    relaParams.topMargin = relaParams.topMargin + dY;
                                    expandedLayout.getLayoutParams().height = expandedLayout.getLayoutParams().height - dY;
                                }
                                break;
                        }
                        // The margins changed in place on relaParams only take effect through this
                        // layout request.
                        expandedLayout.requestLayout();
                        // Size and position are recomputed from the content view on every move, so
                        // the stored values follow the box as the user drags.
                        int[] size = pdfiumCore.convertSizeOnScreenToPage(pdfDocument, currentPage - 1, ivPagePdf, (int) zlDocument.getChildAt(0).getTranslationX(), (int) zlDocument.getChildAt(0).getTranslationY(), 0, relaContent, zlDocument.getRealZoom());
                        int[] locationDocument = new int[2];
                        relaContent.getLocationOnScreen(locationDocument);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) expandedLayout.getLayoutParams();
                        int[] locationContentFront = new int[2];
                        llContent.getLocationOnScreen(locationContentFront);
                        // The same unzoomed-origin math as moveExpandedAppointSigner, taken from
                        // the margins of expandedLayout.
                        locationDocument[0] = (int) ((locationContentFront[0] / zlDocument.getRealZoom() + layoutParams.leftMargin - (zlDocument.getChildAt(0).getTranslationX() / zlDocument.getRealZoom())));
                        locationDocument[1] = (int) ((locationContentFront[1] / zlDocument.getRealZoom() + layoutParams.topMargin - (zlDocument.getChildAt(0).getTranslationY() / zlDocument.getRealZoom())));
                        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) relaContent.getLayoutParams();
                        PointF point = pdfiumCore.convertPositionOnScreentoPage(pdfDocument, currentPage - 1, ivPagePdf, (int) Math.abs(zlDocument.getChildAt(0).getTranslationX()), (int) Math.abs(zlDocument.getChildAt(0).getTranslationY()), zlDocument.getRealZoom(), 0, locationDocument[0] + layoutParams1.leftMargin, locationDocument[1] + expandedLayout.getHeight() - layoutParams1.bottomMargin);
                        // The entry is updated only when the size conversion returned a value. The
                        // entry is matched by view identity and is left unchanged if none holds
                        // this view.
                        if (size != null && size.length > 0) {
                            for (PositionSignature p : positionSignatures) {
                                if (p.getViewSignature() == viewSign) {
                                    p.setWidth(size[0]);
                                    p.setHeight(size[1]);
                                    p.setPositionX((int) point.x);
                                    p.setPositionY((int) point.y);
                                    break;
                                }
                            }
                        }
                        break;
                }
                return true;
            }
        });
    }


    /**
     * Draws a saved box on the current page. It reuses the existing view when one is given,
     * otherwise it inflates a new one. Callers pass the saved page x and y as pageNumber and
     * yPostion, and the two size arguments go on to convertSizeOnPageToScreen in the order
     * received. It returns the view or null, and showSignaturesOnPage stores that result back in
     * the entry.
     */
    @SuppressLint({"UseCompatLoadingForDrawables", "ClickableViewAccessibility"})
    public View showViewToPage(int type, int pageNumber, int yPostion, View view, int h, int w, int color, String idPaticipant, boolean desiredSignature, int priority) {
        try {
            View v;
            if (view != null) {
                v = view;
            } else {
                v = LayoutInflater.from(context).inflate(R.layout.view_assign, null);
            }
            v.setVisibility(View.VISIBLE);
            ImageView ivScaleSizeBottomRight = (ImageView) v.findViewById(R.id.ivScaleSizeBottomRight);
            ImageView ivScaleSizeBottomLeft = (ImageView) v.findViewById(R.id.ivScaleSizeBottomLeft);
            ImageView ivScaleSizeTopRight = (ImageView) v.findViewById(R.id.ivScaleSizeTopRight);
            ImageView ivScaleSizeTopLeft = (ImageView) v.findViewById(R.id.ivScaleSizeTopLeft);
            CustomTexView tvSign = (CustomTexView) v.findViewById(R.id.tvSign);
            CustomTexView ctvJobPosition = (CustomTexView) v.findViewById(R.id.ctvJobPosition);
            // In coordinator mode the handles stay hidden, and a label shows the job position of
            // the signer with this priority, filled with the box colour.
            if (isCoordinator) {
                ivScaleSizeBottomLeft.setVisibility(View.GONE);
                ivScaleSizeBottomRight.setVisibility(View.GONE);
                ivScaleSizeTopLeft.setVisibility(View.GONE);
                ivScaleSizeTopRight.setVisibility(View.GONE);
                ctvJobPosition.setVisibility(View.VISIBLE);
                ctvJobPosition.setText(signers.get(priority - 1).getJobPosition());
                ctvJobPosition.setBackgroundColor(context.getResources().getColor(CommonEnum.ColorItem.getType(color).value));
            } else {
                ctvJobPosition.setVisibility(View.GONE);
            }

            // Picks the same label and icon as addViewToPage for the saved type and digital flag.
            if (type == CommonEnum.SignatureType.MAINSIGNATURE.getValue()) {
                if (!desiredSignature) {
                    tvSign.setText(getContext().getString(R.string.electronic_sign));
                    tvSign.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_signature_small), null, null, null);
                } else {
                    tvSign.setText(getContext().getString(R.string.digital_sign));
                    tvSign.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_digital_sign_small), null, null, null);
                }
            } else {
                tvSign.setText(context.getString(R.string.initials));
                tvSign.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_apostrophe_small), null, null, null);
            }
            tvSign.setVisibility(View.VISIBLE);
            ImageView ivSign = (ImageView) v.findViewById(R.id.ivSign);
            ivSign.setVisibility(View.GONE);
            LinearLayout expandedLayout = (LinearLayout) v.findViewById(R.id.expandedAppointSigner);
            RelativeLayout contentViewSign = (RelativeLayout) v.findViewById(R.id.rlContentViewSign);

            // A fresh tag is given on every redraw, so tags only identify the view currently on
            // screen.
            v.setTag(UUID.randomUUID().toString());
            if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v); // still in the page of the screen left for the next step
            llContent.addView(v);
            View finalV = v;
            // Only freshly inflated views are positioned here. A reused view keeps the layout
            // params it had when it was last on screen.
            if (view == null) {
                // The content is first sized in screen pixels from the saved page size. The
                // listener below waits until the label has been measured at exactly that size
                // before positioning the box.
                int[] size = pdfiumCore.convertSizeOnPageToScreen(pdfDocument, currentPage - 1, ivPagePdf, 0, pageNumber, yPostion, h, w);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentViewSign.getLayoutParams();
                layoutParams.width = size[0];
                layoutParams.height = size[1];
                v.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        boolean done = false;
                        if (tvSign.getHeight() == size[1] && tvSign.getWidth() == size[0]) {
                            finalV.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            done = true;
                        }
                        if (done) {
                            // Converts the saved page point to screen pixels. It then subtracts
                            // the page image's screen position and the content's offset inside its
                            // wrapper, and lifts the box by the content height so the content's
                            // bottom edge sits at the saved point.
                            Point pos = pdfiumCore.convertPositionOnPageToScreen(pdfDocument, currentPage - 1, ivPagePdf, 0, pageNumber, yPostion);
                            RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams) finalV.getLayoutParams();
                            int[] locationDocument = new int[2];
                            ivPagePdf.getLocationOnScreen(locationDocument);
                            int[] locationExpand = new int[2];
                            expandedLayout.getLocationOnScreen(locationExpand);
                            int[] locationView = new int[2];
                            contentViewSign.getLocationOnScreen(locationView);
                            layoutParam.leftMargin = pos.x - (locationView[0] - locationExpand[0]) - locationDocument[0];
                            layoutParam.topMargin = pos.y - contentViewSign.getHeight() - (locationView[1] - locationExpand[1]) - locationDocument[1];
                            Rect bounds = new Rect();
                            layoutParam.width = finalV.getMeasuredWidth();
                            layoutParam.height = finalV.getMeasuredHeight();
                            finalV.setLayoutParams(layoutParam);
                            // Outside coordinator mode the content is then switched to fill its
                            // wrapper, so later resizes of the wrapper also resize the content.
                            if (!isCoordinator) {
                                layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                                layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                            }
                        }
                    }
                });
            }
            applyColor(tvSign, color, true);
            applyColor(ivScaleSizeBottomRight, color, false);
            applyColor(ivScaleSizeBottomLeft, color, false);
            applyColor(ivScaleSizeTopRight, color, false);
            applyColor(ivScaleSizeTopLeft, color, false);
            // Redrawn boxes use the drag listener that carries participant, type and priority,
            // which onTouchViewSign needs to open the sheet.
            if (!isCoordinator) {
                ShownSignatureDragListener signatureDragListener = new ShownSignatureDragListener(this, expandedLayout, contentViewSign, v, idPaticipant, type, priority);
                v.setOnTouchListener(signatureDragListener);
            }
            if (!isCoordinator) {
                setUpResize(ivScaleSizeTopLeft, contentViewSign, expandedLayout, v, CommonEnum.ScaleType.TOP_LEFT);
                setUpResize(ivScaleSizeBottomLeft, contentViewSign, expandedLayout, v, CommonEnum.ScaleType.BOTTOM_LEFT);
                setUpResize(ivScaleSizeBottomRight, contentViewSign, expandedLayout, v, CommonEnum.ScaleType.BOTTOM_RIGHT);
                setUpResize(ivScaleSizeTopRight, contentViewSign, expandedLayout, v, CommonEnum.ScaleType.TOP_RIGHT);
            }
            return v;
        } catch (Exception ex) {
            MISACommon.handleException(ex, "AssSignDocumentFragment showViewToPage");
            return null;
        }
    }

    /**
     * Renders one page of the open file. The shared document gives the page size and labels. A
     * second PdfiumCore and document opened on the same file are handed to RenderPageRunnable,
     * which renders on a new thread into a blank bitmap already set on the image. The done array
     * is shared with that runnable.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void showPage(int indexPage) {
        try {
            // indexPage is 1-based, so the page passed to Pdfium is indexPage - 1.
            pdfiumCore.openPage(pdfDocument, indexPage - 1); // mở trang cần hiển thị
            ctvDocPage.setText(fileName);
            ctvDocNameFooter.setText(String.format(" (%s/%s)", indexPage, pageCount));
            Size pageSize = pdfiumCore.getPageSize(pdfDocument, indexPage - 1); // trả về kích thước page đó
            String size = pageSize.toString();
            int screenWidth = getScreenWidth();
            int screenHeight = getScreenHeight();
            PdfiumCore pdfiumCore = new PdfiumCore(context);
            PdfDocument document = pdfiumCore.newDocument(ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY));
            pdfiumCore.openPage(document, indexPage - 1); // mở trang cần hiển thị

            // The bitmap is sized in the page's own units from getPageSize, not to the screen.
            pageBitmap = Bitmap.createBitmap(pageSize.getWidth(), pageSize.getHeight(), Bitmap.Config.ARGB_8888);
            ivPagePdf.setImageBitmap(pageBitmap);
            final boolean[] done = new boolean[]{true};

            // The progress bar appears only if done[0] is still true 500 ms after the render
            // starts, so fast renders do not flash it.
            final CountDownTimer countDownTimer = new CountDownTimer(500, 100) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    if (done[0]) {
                        processBar.setVisibility(View.VISIBLE);
                    }
                }
            };
            countDownTimer.start();
            new Thread(new RenderPageRunnable(this, document, indexPage, pageSize, done)).start();
            ivPagePdf.setImageBitmap(pageBitmap);
            ivPagePdf.setOnTouchListener(swipeListener);
            // Removing the listener before adding it keeps exactly one registration, however many
            // times showPage runs.
            ivPagePdf.getViewTreeObserver().removeOnGlobalLayoutListener(pageLayoutListener);
            ivPagePdf.getViewTreeObserver().addOnGlobalLayoutListener(pageLayoutListener);
        } catch (Exception e) {
            MISACommon.handleException(e, "AssSignDocumentFragment showPage");
        }
    }

    /**
     * Gives the overlay the page image's own LayoutParams object, so the boxes layer has the same
     * size and position as the rendered page. The reference check stops it from resetting the
     * params on every layout pass.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener pageLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivPagePdf.getLayoutParams();
            if (llContent.getLayoutParams() != layoutParams) {
                llContent.setLayoutParams(layoutParams);
            }
        }
    };

    /**
     * Swipe handling on the page image. It follows the same page and file steps as the zoom
     * layout's swipe callbacks, then passes each event to the base listener.
     */
    public OnSwipeTouchListener swipeListener = new OnSwipeTouchListener(context) {
        @Override
        public void onSwipeTop() {
            try {
                if (currentPage < pageCount) {
                    showSignaturesOnPage(currentPage + 1, fileIndex);
                    currentPage++;
                    showPage(currentPage);
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.activity_slide_up);
                    ivPagePdf.startAnimation(animation);
                } else {
                    if (items.size() - fileIndex > 1) {
                        llContent.removeAllViews();
                        fileIndex++;
                        loadFile(fileIndex, true);
                        showSignaturesOnPage(currentPage, fileIndex);
                    }
                }
                if (currentPage == pageCount && pageCount > 1) {
                    showNextFileInfo(fileIndex + 1);
                } else {
                    lnNextFileInfo.setVisibility(View.GONE);
                }
                if (pageCount > 1) {
                    updateProgress();
                } else {
                    processPage.setVisibility(View.GONE);
                }
            } catch (Resources.NotFoundException e) {
                MISACommon.handleException(e, "onSwipeTop");
            }
            // The base handler runs after the page change, including swipes that changed nothing.
            super.onSwipeTop();
        }

        @Override
        public void onSwipeBottom() {
            try {
                if (currentPage > 1) {
                    showSignaturesOnPage(currentPage - 1, fileIndex);
                    currentPage--;
                    showPage(currentPage);
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.activity_slide_down);
                    ivPagePdf.startAnimation(animation);
                } else if (currentPage == 1 && fileIndex > 0) {
                    llContent.removeAllViews();
                    fileIndex--;
                    loadFile(fileIndex, false);
                    showSignaturesOnPage(currentPage, fileIndex);
                }
                if (currentPage == pageCount && pageCount > 1) {
                    showNextFileInfo(fileIndex + 1);
                } else {
                    lnNextFileInfo.setVisibility(View.GONE);
                }
                if (pageCount > 1) {
                    updateProgress();
                } else {
                    processPage.setVisibility(View.GONE);
                }
            } catch (Resources.NotFoundException e) {
                MISACommon.handleException(e, "onSwipeBottom");
            }
            super.onSwipeBottom();
        }

        // Clicks on the page image only reach the base listener. Hiding handles on a tap is done
        // by zoomCallback.
        @Override
        public void onClick(int x, int y) {
            super.onClick(x, y);
        }

    };

    /**
     * Buttons of the coordinator bar. ctvNext clears the overlay and hands over to the host. The
     * arrows walk through positionSignatures in list order, open the entry's file if it is not the
     * one showing, and jump to its page.
     */
    @Override
    @OnClick({R.id.ctvNext, R.id.ivArrowUp, R.id.ivArrowDown})
    public void onClick(View view) {
        // ignore repeated clicks within 700 ms
        if (SystemClock.elapsedRealtime() - lastClickTime < 700) {
            return;
        }
        // Only accepted clicks update the stamp, so a burst of quick taps counts from the first
        // one.
        lastClickTime = SystemClock.elapsedRealtime(); // lấy time
        switch (view.getId()) {
            case R.id.ctvNext:
                // The overlay is cleared before the host starts the coordinator step. The entries
                // themselves stay in positionSignatures.
                llContent.removeAllViews();
                callback.startCooedinator();
                break;
            case R.id.ivArrowUp:
                // The up arrow shows the entry before the cursor and then steps back. Example with
                // 3 entries after the down arrow reached 3: the cursor drops to 2, entry 1 is
                // shown and the cursor becomes 1. The next press shows entry 0 and the cursor
                // becomes 0. At 0 the button does nothing.
                if (selectedSignatureIndex > 0) {
                    if (selectedSignatureIndex == positionSignatures.size()) {
                        selectedSignatureIndex--;
                    }
                    for (PositionSignature signature : positionSignatures) {
                        // tìm chữ ký nằm ngay trước vị trí hiện tại trong positionSignatures
                        if (selectedSignatureIndex - 1 == positionSignatures.indexOf(signature)) {
                            // kiểm tra điều kiện type có phải là UploadFileRes chứ ko phải là
                            // UserAttachmentItem
                            if (items.get(fileIndex) instanceof UploadFileRes) {
                                UploadFileRes uploadFileRes = (UploadFileRes) items.get(fileIndex);
                                // When the entry belongs to a different file, that file is found
                                // by id in items and opened at its first page, and the overlay is
                                // cleared. The page shown afterward comes from the entry.
                                if (signature.getFileInfoId() != null && !signature.getFileInfoId().equals(uploadFileRes.getId().toString())) {
                                    // nếu file hiện tại có ID != ID ở PositionSignature
                                    for (IBaseItem item : items) {
                                        if (item instanceof UploadFileRes) {
                                            UploadFileRes uploadFileRes1 = (UploadFileRes) item;
                                            // nếu tìm thấy được ID của PositionSignature trong danh sách Items
                                            if (uploadFileRes1.getId().toString().equals(signature.getFileInfoId())) {
                                                // loadFile lên đúng ID
                                                loadFile(items.indexOf(uploadFileRes1), true);
                                                // và xóa hết các vị trí đã đánh dấu trong lần duyệt trước đó
                                                llContent.removeAllViews();
                                            }
                                        }
                                    }
                                }
                            }
                            // show lên file đúng với VT của PositionSignature
                            showSignaturesOnPage(signature.getPage(), fileIndex);
                            // The cursor ends one below the shown entry, so the next up press
                            // shows the entry before it.
                            if (selectedSignatureIndex > 0) {
                                selectedSignatureIndex--;
                            }
                            // hiển thị trang chứa chữ ký đó
                            currentPage = signature.getPage();
                            showPage(currentPage);
                            break;
                        }
                    }
                }
                break;
            case R.id.ivArrowDown:
                // The down arrow first moves a cursor of 0 to 1. It then shows the entry at cursor
                // - 1 and steps forward. Example with 3 entries: the first press shows entry 0 and
                // leaves the cursor at 2, and the next press shows entry 1 and leaves it at 3. At
                // 3 the button does nothing.
                if (selectedSignatureIndex < positionSignatures.size()) {
                    if (selectedSignatureIndex == 0) {
                        selectedSignatureIndex++;
                    }
                    for (PositionSignature signature : positionSignatures) {
                        if (selectedSignatureIndex - 1 == positionSignatures.indexOf(signature)) {
                            if (items.get(fileIndex) instanceof UploadFileRes) {
                                UploadFileRes uploadFileRes = (UploadFileRes) items.get(fileIndex);
                                if (signature.getFileInfoId() != null && !signature.getFileInfoId().equals(uploadFileRes.getId().toString())) {
                                    for (IBaseItem item : items) {
                                        if (item instanceof UploadFileRes) {
                                            UploadFileRes uploadFileRes1 = (UploadFileRes) item;
                                            if (uploadFileRes1.getId().toString().equals(signature.getFileInfoId())) {
                                                loadFile(items.indexOf(uploadFileRes1), true);
                                                llContent.removeAllViews();
                                            }
                                        }
                                    }
                                }
                            }
                            showSignaturesOnPage(signature.getPage(), fileIndex);
                            // Moving the cursor here also changes which box delete and
                            // changePaticipant act on, since they share selectedSignatureIndex.
                            selectedSignatureIndex++;
                            currentPage = signature.getPage();
                            showPage(currentPage);
                            break;
                        }
                    }
                }
                break;
        }
    }

    public static String KEY_PATH = "uri";

    /***********************************************************************************/
    /************************************ PRESENTER ************************************/

    @Override
    public SignerPresenter getPresenter() {
        // A new presenter bound to this view is built each time the base class asks for one.
        return new SignerPresenter(this);
    }

    /**
     * Like the other empty callbacks in this section, these presenter results leave the screen as
     * it is.
     */
    @Override
    public void showSignatureInvalid() {

    }

    @Override
    public void showCertificateRevocation() {

    }

    @Override
    public void onFail() {

    }

    /**
     * cập nhật UI của item được chọn
     *
     * @param signer
     * @param position vị trí item đang đc chọn trong listsigner
     */
    @Override
    public void showFormDetail(SignerReq signer, int position) {
        // Besides marking the chosen signer in the list, this recolours the three signature type
        // buttons in that signer's colour and makes the signer the owner of new boxes.
        try {
            // chọn icon ở bottom bar
            if (adapter instanceof SignerNameAdapter) {
                ((SignerNameAdapter) adapter).setIndextSelect(position);
                adapter.notifyDataSetChanged();
            }
            signerIndex = position;
            applyColor(ctvMainSign, signer.getColor(), true);
            applyColor(ctvMainSignatureDigital, signer.getColor(), true);
            applyColor(ctvLabel, signer.getColor(), true);
        } catch (Exception ex) {
            MISACommon.handleException(ex, "AssSignDocumentFragment showFormDetail");
        }
    }

    @Override
    public void acceptApprovalSuccess(String userName) {

    }

    /** The coordinator refused to coordinate from this screen (SignDocumentActivity's first step): back to the list, which says so. */
    @Override
    public void rejectRequestSuccess(int signatureType, String txtLog) {
        // The event for the main list is posted before the activity finishes, so the list can show
        // the reject result when it comes back. The activity is only finished while the fragment
        // is still attached.
        EventBus.getDefault().post(new EventBackToMain("Docs", CommonEnum.SuccessType.reject_coordinator_success.getValue(), ""));
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    /**
     * Shows the default error toast. The screen stays open and the boxes are kept.
     */
    @Override
    public void rejectRequestFail() {
        MISACommon.showToastError(context, context.getString(R.string.err_default));
    }

    @Override
    public void sentDocumentSuccess() {

    }

    @Override
    public void getSignaturesSuccess(List<Signature> signatureList, MISAWSFileManagementOptionSignatureDto signatureOption) {

    }

    @Override
    public void getSignaturesFail() {

    }

    @Override
    public void deleteSignaturesSuccess() {

    }

    @Override
    public void deleteSignaturesFail() {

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
    public void createSignaturesSuccess(String signatureName) {

    }

    @Override
    public void createSignaturesFail() {

    }

    @Override
    public void getDigitalSignatureSuccess(List<Certificate> listDigitalSignature) {

    }

    @Override
    public void getCertificateSuccess(List<Certificate> listCertificate) {

    }

    @Override
    public void getCertificateFail() {

    }

    @Override
    public void getConnectSignSuccess(String qrCode) {

    }

    @Override
    public void getLocationSuccess(String ip) {

    }

    @Override
    public void getDeviceInfoSuccess(MISAWSSignCoreDeviceRes deviceInfoRes) {

    }

    @Override
    public void uploadFileSuccess(List<MISAWSFileManagementUploadFileRes> resList) {

    }

    @Override
    public void uploadFileFail(String error) {

    }

    @Override
    public void showPopupConnectRemoteSigning(SignDocumentFragment.ICallBackConnectRS... callBackConnectRS) {

    }

    @Override
    public void showAccountNotPermission(SignDocumentFragment.ICallBackConnectRS... callBackConnectRS) {

    }

    @Override
    public void calculateHashSuccess(MISAWSSignCoreCalculateStandardRes calculateStandardRes) {

    }

    @Override
    public void uploadPositionInDocumentSuccess(MISAWSSignManagementSaveDocumentResponse
                                                        signManagementSaveDocumentRes, SignDocumentFragment.ICallbackUploadtDocument callBack) {

    }

    @Override
    public void changeSignature() {

    }
}
