package vn.com.cyretro.wesign.screen.document.documentdetail.sign;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.core.widget.TextViewCompat;

import butterknife.BindView;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.base.fragment.BaseListFragment;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.customview.CustomSignatureView;
import vn.com.cyretro.wesign.customview.zoomview.ZoomLayout;
import vn.com.cyretro.wesign.network.param.docs.PositionSignature;
import vn.com.cyretro.wesign.network.response.Document.SignerReq;
import vn.com.cyretro.wesign.screen.document.documentdetail.BottomSheetClickSignature;
import vn.com.cyretro.wesign.screen.document.documentdetail.ISignerView;
import vn.com.cyretro.wesign.screen.document.documentdetail.SignerPresenter;
import vn.com.cyretro.wesign.screen.verifysigndocument.BottomSheetVerifySignDocument;

/**
 * Fragment for placing and sizing signature boxes on the zoomable document in zlDocument. It also
 * acts as the signer view and as the callback for the signature-click and verify-sign bottom
 * sheets.
 */
public class SignDocumentFragment extends BaseListFragment<SignerReq, SignerPresenter>
        implements BottomSheetClickSignature.ICallback, ISignerView, View.OnClickListener, BottomSheetVerifySignDocument.ICallback {


    public Context context;
    public ArrayList<IBaseItem> items = new ArrayList<>();

    @BindView(R.id.zlDocument)
    public ZoomLayout zlDocument;



    public String currentFileName = "";

    public int currentPage = 1;

    public int pageCount = 0;

    public int docWidth;
    public int docHeight;


    public int currentFileIndex = 0;

    /**
     * Index into positionSignatures whose font size the resize handle updates.
     */
    public int attachIndex = 0;

    /**
     * danh sách chưa
     * marginParams của tất cả các view thêm chữ ký trên tài liệu
     */
    public ArrayList<PositionSignature> positionSignatures = new ArrayList<>();

    public final CommonEnum.SignType signType;

    /**
     * Turns ivResize into a drag handle that resizes the signature box in imageViewRotate from the
     * corner chosen by xxx. Panning of zlDocument stays off during the drag. signatureTypeValue
     * decides whether text sizes are synced afterwards, and index is passed to the size and
     * position recalculation.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setUpResize(ImageView ivResize, RelativeLayout rlPositionHor, LinearLayout llSigner, CustomSignatureView imageViewRotate, CommonEnum.ScaleType xxx, int signatureTypeValue, int index) {
        ivResize.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                try {
                    zlDocument.setHorizontalPanEnabled(false);
                    zlDocument.setVerticalPanEnabled(false);
                    // Each event cancels the pending re-enable and schedules a new one. So panning
                    // stays off while the handle keeps getting events and returns 200 ms after the
                    // last one. The TimerTask runs on the Timer's own thread.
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
                    // ACTION_DOWN and any action not listed below skip resizing. Panning is still
                    // switched off for them and the event is still consumed.
                    int action = motionEvent.getAction();
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageViewRotate.getLayoutParams();
                    switch (action) {


                        // UP, MOVE and pointer changes all resize, so lifting the finger also
                        // applies the last offset.
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_MOVE:
                        case MotionEvent.ACTION_POINTER_DOWN:
                        case MotionEvent.ACTION_POINTER_UP:
                            // ATTACH boxes are never resized by this handle; for them the event
                            // only toggles panning.
                            if (imageViewRotate.getSignatureTypeSelect() != CommonEnum.SignatureType.ATTACH.getValue()) {
                                switch (xxx) {
                                    case BOTTOM_RIGHT:
                                        // touchX and touchY are the touch position inside
                                        // ivResize. This corner adds them to the content view's
                                        // measured size.
                                        lastPositionX = imageViewRotate.rlContentViewSign.getMeasuredWidth() + touchX;
                                        lastPositionY = imageViewRotate.rlContentViewSign.getMeasuredHeight() + touchY;
                                        if (touchX != 0) {
                                            // The width changes only when the new width lies in
                                            // 100..600 inclusive; otherwise the box keeps its
                                            // width. For example, width 300 plus touchX 40 gives
                                            // 340 and is applied, while touchX 350 gives 650 and
                                            // is ignored.
                                            if (lastPositionX >= 100 && lastPositionX <= 600) {
                                                imageViewRotate.rlContentViewSign.getLayoutParams().width = lastPositionX;//       gán width của toàn bộ view
                                                if (imageViewRotate.getSignatureTypeSelect() != CommonEnum.SignatureType.DIGITAL_SIGNATURE.getValue()) {//kiểm tra có phải là chữ ký số hay k
                                                    // For an image-only layout (option type false) with
                                                    // the info block showing, the image and info split
                                                    // the width equally. For example, 340 gives 170
                                                    // each. With the info hidden, both take the full
                                                    // width.
                                                    if (getSignatureOption() != null && getSignatureOption().getType() != null && getSignatureOption().getType() == false) {//kiểm tra có phải là layout chữ ký chỉ hình ảnh hay k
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
                                                    // For a digital signature, showing any of address,
                                                    // detail, time, logo or owner halves the width
                                                    // between image and info. With none of them shown,
                                                    // all three views take the full width.
                                                    if (imageViewRotate.getSignatureTypeSelect() == CommonEnum.SignatureType.DIGITAL_SIGNATURE.getValue()) {
                                                        // nếu đó là mẫu chữ ký số
                                                        if (getCurrentSignature() != null && (getCurrentSignature().isAddress() || getCurrentSignature().isDetail() ||
                                                                getCurrentSignature().isTime() || getCurrentSignature().isLogo() || getCurrentSignature().isOwner())) {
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
                                            // The height is applied only when it lies in (50,
                                            // 300]. This corner rejects exactly 50, while
                                            // BOTTOM_LEFT and TOP_LEFT accept it.
                                            if (lastPositionY > 50 && lastPositionY <= 300) {
                                                if (imageViewRotate.getSignatureTypeSelect() != CommonEnum.SignatureType.DIGITAL_SIGNATURE.getValue()) {
                                                    if (imageViewRotate.llInfoSigner.getVisibility() == View.VISIBLE && getSignatureOption() != null && getSignatureOption().getType() != null && getSignatureOption().getType() == true) {
                                                        // Converts the info text size from px back to sp.
                                                        // When it is exactly 12 sp and the box grows past
                                                        // its measured height, the image height also takes
                                                        // the raw touchY.
                                                        float fontScale = getFragmentContext().getResources().getDisplayMetrics().scaledDensity;
                                                        float spSize = imageViewRotate.ctvInfoSignature.getTextSize() / fontScale;
                                                        if (spSize == 12 && lastPositionY >= imageViewRotate.rlContentViewSign.getMeasuredHeight())
                                                            imageViewRotate.ivSign.getLayoutParams().height = imageViewRotate.ivSign.getLayoutParams().height + touchY;
                                                        if (imageViewRotate.ctvPositionTop.getVisibility() == View.VISIBLE && imageViewRotate.llInfoSigner.getHeight() <= 0) {
                                                            imageViewRotate.rlContentViewSign.getLayoutParams().height = lastPositionY;
                                                            // With no info block laid out, the top label takes
                                                            // 12% of the height in integer maths and the image
                                                            // takes the rest. For example, 200 gives 24 and 176.
                                                            imageViewRotate.ctvPositionTop.getLayoutParams().height = lastPositionY * 12 / 100;
                                                            imageViewRotate.ctvPositionTop.getLayoutParams().width = lastPositionX;
                                                            imageViewRotate.ivSign.getLayoutParams().height = lastPositionY - lastPositionY * 12 / 100;
                                                        } else {
                                                            imageViewRotate.rlContentViewSign.getLayoutParams().height = lastPositionY;
                                                            if (imageViewRotate.ctvPositionTop.getVisibility() == View.VISIBLE) {
                                                                imageViewRotate.ctvPositionTop.getLayoutParams().height = lastPositionY * 12 / 100;
                                                            }
                                                            int temp = lastPositionY * getPendingSignCount() / 10;
                                                            // The info block's height is lastPositionY times
                                                            // getPendingSignCount() over 100. The image gets
                                                            // what is left after also taking off
                                                            // ctvPositionTop's height. For example,
                                                            // lastPositionY 200, a count of 20 and a top label
                                                            // of 24 give info 40 and image 136.
                                                            imageViewRotate.llInfoSigner.getLayoutParams().height = lastPositionY * getPendingSignCount() / 100;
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
                                        // The left-side corners use the laid-out getWidth() and
                                        // getHeight() and subtract the offset, because dragging
                                        // left makes the box wider.
                                        lastPositionX = imageViewRotate.rlContentViewSign.getWidth() - touchX;
                                        lastPositionY = imageViewRotate.rlContentViewSign.getHeight() - touchY;
                                        if (touchX != 0) {
                                            if (lastPositionX >= 100 && lastPositionX <= 600) {
                                                // Dragging the left edge grows the width by -touchX
                                                // and moves leftMargin by touchX, so the right edge
                                                // stays put. For example, width 300 and touchX -40
                                                // give width 340 and a leftMargin 40 smaller. The
                                                // margin only moves when the new width passes the
                                                // 100..600 check.
                                                layoutParams.leftMargin += touchX;
                                                imageViewRotate.rlContentViewSign.getLayoutParams().width = lastPositionX;
                                                if (imageViewRotate.getSignatureTypeSelect() != CommonEnum.SignatureType.DIGITAL_SIGNATURE.getValue()) {
                                                    if (getSignatureOption() != null && getSignatureOption().getType() != null && getSignatureOption().getType() == false) {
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
                                                        if (getCurrentSignature() != null && (getCurrentSignature().isAddress() || getCurrentSignature().isDetail() || getCurrentSignature().isTime() ||
                                                                getCurrentSignature().isLogo() || getCurrentSignature().isOwner())) {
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
                                                // The same applies vertically: topMargin shifts by
                                                // touchY as the height shrinks by it, so the lower
                                                // edge stays fixed. For example, height 120 and
                                                // touchY -30 give height 150 and a topMargin 30
                                                // smaller.
                                                layoutParams.topMargin += touchY;
                                                if (imageViewRotate.getSignatureTypeSelect() != CommonEnum.SignatureType.DIGITAL_SIGNATURE.getValue()) {
                                                    if (imageViewRotate.llInfoSigner.getVisibility() == View.VISIBLE && getSignatureOption() != null && getSignatureOption().getType() != null && getSignatureOption().getType() == true) {
                                                        float fontScale = getFragmentContext().getResources().getDisplayMetrics().scaledDensity;
                                                        float spSize = imageViewRotate.ctvInfoSignature.getTextSize() / fontScale;
                                                        // In this corner the image loses touchY instead,
                                                        // which matches the topMargin shift above.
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
                                                            imageViewRotate.llInfoSigner.getLayoutParams().height = lastPositionY * getPendingSignCount() / 100;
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
                                        lastPositionX = imageViewRotate.rlContentViewSign.getWidth() - touchX;
                                        // TOP_LEFT adds touchY to the height and leaves topMargin
                                        // unchanged.
                                        lastPositionY = imageViewRotate.rlContentViewSign.getHeight() + touchY;
                                        if (touchX != 0) {
                                            if (lastPositionX >= 100 && lastPositionX <= 600) {
                                                layoutParams.leftMargin += touchX;
                                                imageViewRotate.rlContentViewSign.getLayoutParams().width = lastPositionX;
                                                if (imageViewRotate.getSignatureTypeSelect() != CommonEnum.SignatureType.DIGITAL_SIGNATURE.getValue()) {
                                                    if (getSignatureOption() != null && getSignatureOption().getType() != null && getSignatureOption().getType() == false) {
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
                                                        if (getCurrentSignature() != null && (getCurrentSignature().isAddress() || getCurrentSignature().isDetail() || getCurrentSignature().isTime() ||
                                                                getCurrentSignature().isLogo() || getCurrentSignature().isOwner())) {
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
                                                    if (imageViewRotate.llInfoSigner.getVisibility() == View.VISIBLE && getSignatureOption() != null && getSignatureOption().getType() != null && getSignatureOption().getType() == true) {
                                                        float fontScale = getFragmentContext().getResources().getDisplayMetrics().scaledDensity;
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
                                                            imageViewRotate.llInfoSigner.getLayoutParams().height = lastPositionY * getPendingSignCount() / 100;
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
                                // Posted on the looper of the thread handling the touch, once for
                                // every qualifying event. Earlier posts are not cancelled, so a
                                // drag queues one task per event, and each reads the text sizes
                                // current when it runs.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {// tính toán sau 1 giây thì thực hiện đoạn code trong run
                                        try {
                                            // TEXT signatures skip this, so neither the top
                                            // label's size nor the stored font size changes for
                                            // them.
                                            if (signatureTypeValue != CommonEnum.SignatureType.TEXT.getValue()) {
                                                float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
                                                float spSize = 0;
                                                // If the info block has been laid out, it drives the
                                                // size: the top label copies its sp size with
                                                // autosizing turned off. Otherwise the top label
                                                // autosizes uniformly and the size it ends up with
                                                // is read back.
                                                if (imageViewRotate.llInfoSigner.getHeight() > 0) {
                                                    spSize = imageViewRotate.ctvInfoSignature.getTextSize() / fontScale;
                                                    TextViewCompat.setAutoSizeTextTypeWithDefaults(imageViewRotate.ctvPositionTop, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
                                                } else {
                                                    TextViewCompat.setAutoSizeTextTypeWithDefaults(imageViewRotate.ctvPositionTop, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
                                                    spSize = imageViewRotate.ctvPositionTop.getTextSize() / fontScale;
                                                }
                                                imageViewRotate.ctvPositionTop.setTextSize(TypedValue.COMPLEX_UNIT_DIP, spSize);
                                                // Stores 1.3 times the sp size as the font size of
                                                // the entry at attachIndex, not at index. For
                                                // example, 12 sp is stored as 15.6. If attachIndex
                                                // is out of range for positionSignatures this
                                                // throws, and the catch below only logs it.
                                                positionSignatures.get(attachIndex).setFontSize(spSize * 1.3f);
                                            }

                                        } catch (Exception ex) {
                                            MISACommon.handleException(ex, "SignDocumentFragment run");
                                        }
                                    }
                                }, 1000);
                                // Sizes and margins were written into the existing LayoutParams
                                // objects, so they only take effect after these requestLayout
                                // calls. Size and position for index are then recalculated on
                                // every qualifying event.
                                rlPositionHor.requestLayout();
                                imageViewRotate.llViewSignature.requestLayout();
                                calculateSignatureSize(imageViewRotate, index);
                                calculateSignaturePosition(imageViewRotate, index);
                            }
                            break;

                    }
                } catch (Exception ex) {
                    // Any failure in the resize is logged and swallowed, so one bad event does not
                    // end the gesture.
                    MISACommon.handleException(ex, "SignDocumentFragment setUpResize");
                }
                // Always consumes the event, even after an exception, so the handle keeps
                // receiving the rest of the gesture.
                return true;
            }
        });

    }

}
