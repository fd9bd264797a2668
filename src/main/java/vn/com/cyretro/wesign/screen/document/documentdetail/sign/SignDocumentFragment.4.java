package vn.com.cyretro.wesign.screen.document.documentdetail.sign;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.TextViewCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import vn.com.cyretro.sdk.model.MISAWSFileManagementOptionSignatureDto;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.fragment.BaseListFragment;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.customview.CustomSignatureView;
import vn.com.cyretro.wesign.customview.zoomview.ZoomLayout;
import vn.com.cyretro.wesign.network.model.CustomFieldValue;
import vn.com.cyretro.wesign.network.param.docs.PositionSignature;
import vn.com.cyretro.wesign.network.response.Document.SignerReq;
import vn.com.cyretro.wesign.network.response.signatures.Signature;
import vn.com.cyretro.wesign.screen.document.documentdetail.BottomSheetClickSignature;
import vn.com.cyretro.wesign.screen.document.documentdetail.ISignerView;
import vn.com.cyretro.wesign.screen.document.documentdetail.SignerPresenter;
import vn.com.cyretro.wesign.screen.verifysigndocument.BottomSheetVerifySignDocument;

/**
 * Shows one PDF page with fields placed over it. It updates how each field looks once signed and
 * lets the user drag fields across the page.
 */
public class SignDocumentFragment extends BaseListFragment<SignerReq, SignerPresenter> implements BottomSheetClickSignature.ICallback, ISignerView, View.OnClickListener, BottomSheetVerifySignDocument.ICallback {
    public boolean isRequestPending;
    public String deviceId;
    public String documentId;
    /**
     * Percent of a field's height given to the signer info panel, recomputed on each signed
     * layout.
     */
    public int heightReducePercent = 0;

    //region Khai báo view
    @BindView(R.id.tvTextFake)
    public TextView tvTextFake;

    @BindView(R.id.rlContent)
    public RelativeLayout llContent;

    @BindView(R.id.ivPagePdf)
    public ImageView ivPagePdf;

    @BindView(R.id.zlDocument)
    public ZoomLayout zlDocument;
    //endregion

    //region Khai báo biến dùng chung
    public Signature electronicSignature;
    public Signature digitalSignature;
    //endregion

    //region Khai báo view di chuyển
    public int docWidth;
    /**
     * docWidth and docHeight hold the offset between the press point and the dragged view's
     * margins, in unzoomed units. They are not document sizes.
     */
    public int docHeight;
    //endregion

    //region Khai báo biến dùng chung
    public int currentPage = 1;
    public Timer timer;
    public PdfiumCore pdfiumCore;
    public PdfDocument pdfDocument;
    public ArrayList<PositionSignature> positionSignatures = new ArrayList<>();
    public MISAWSFileManagementOptionSignatureDto signatureOption;
    public Context context;
    public boolean isBoldName = false;
    public boolean hideNextButton = false;
    public boolean viewAttachmentFile = false;

    //endregion

    /**
     * Cập nhật trạng thái
     **/
    @SuppressLint("UseCompatLoadingForDrawables")
    public final void updateSignatureViewState(boolean isSigned, TextView txtSignType, ImageView ivDataSignature, CustomSignatureView binding, int signatureType, boolean isDigital, int position, boolean... type) {
        // Sets one field's look from its signed state. Unsigned fields show a type label and icon.
        // Signed fields show the chosen image or value, sized after a short delay. For text,
        // checkbox and radio fields, position must index positionSignatures. Errors are logged,
        // not thrown.
        try {
            if (!isSigned) {
                txtSignType.setVisibility(View.VISIBLE);
                ivDataSignature.setVisibility(View.GONE);
                binding.llInfoSigner.setVisibility(View.GONE);
                binding.ctvPositionTop.setVisibility(View.GONE);
                // cập nhật lại border
                binding.isFocusSignatureView(false, signatureType, false, true);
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
                    // position indexes positionSignatures. An index out of range throws, and the
                    // outer catch logs it, leaving the field partly updated.
                    PositionSignature positionSignature = positionSignatures.get(position);
                    // The JSON text is parsed into a CustomFieldValue and stored back on the
                    // position, so later reads use the parsed object.
                    CustomFieldValue customText = new Gson().fromJson(positionSignature.getCustomfieldValue(), CustomFieldValue.class);
                    binding.setCustomFieldValue(customText);

                    // TextView.setAutoSizeTextTypeWithDefaults exists only from API 26, so older
                    // versions skip it.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        binding.ctvSignatureText.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE);
                    }

                    positionSignature.setCustomFieldValue(customText);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.rlContentViewSign.getLayoutParams();
                    // tvTextFake gets the field's width so its measured height matches the wrapped
                    // text at that width. The delayed layout step reads that height.
                    tvTextFake.getLayoutParams().width = layoutParams.width;


                } else if (signatureType == CommonEnum.SignatureType.CHECK_BOX.getValue()) {
                    PositionSignature positionSignature = positionSignatures.get(position);
                    CustomFieldValue customCheckBox = new Gson().fromJson(positionSignature.getCustomfieldValue(), CustomFieldValue.class);
                    positionSignature.setCustomFieldValue(customCheckBox);
                    binding.setCustomFieldValue(customCheckBox);
                    int drawableResourceNotCheck;
                    // The checked state comes from the view, not from the parsed JSON. The value's
                    // selected flag is overwritten to match, and the drawable is picked by the
                    // field's color.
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
                    // Same rule as the checkbox, using radio button drawables.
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
                    txtSignType.setText(getContext().getString(R.string.initials));
                    txtSignType.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_apostrophe_small), null, null, null);
                }
                // Unsigned fields stop here, and none of the signed sizing below runs for them.
                return;
            }
            // set trạng thái ký
            if (hideNextButton && !viewAttachmentFile) {
                return;
            }

            if (hideNextButton && viewAttachmentFile && signatureType != CommonEnum.SignatureType.ATTACH.getValue()) {
                return;
            }

            initInfoSignature(binding, signatureType, isDigital, position);

            // getWidth and getHeight return 0 until a view has been laid out. The 100 ms delay
            // lets the field be measured before its size is split between the image and the info
            // panel below. Exceptions in here are caught inside the runnable, not by the outer
            // catch.
            new android.os.Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {

                        LinearLayout.LayoutParams objectLayout = (LinearLayout.LayoutParams) ivDataSignature.getLayoutParams();
                        RelativeLayout.LayoutParams objectLayoutRl = (RelativeLayout.LayoutParams) binding.llInfoSigner.getLayoutParams();
                        txtSignType.setVisibility(View.GONE);
                        // The signer-info layout from signatureOption applies only to an
                        // electronic main signature with options loaded. Digital signatures, other
                        // field types and a missing option take this plain branch.
                        if (signatureOption == null || isDigital || signatureType != CommonEnum.SignatureType.MAINSIGNATURE.getValue()) {
                            if (isDigital) {
                                if (digitalSignature != null && (digitalSignature.isAddress() || digitalSignature.isDetail() || digitalSignature.isTime() || digitalSignature.isLogo() || digitalSignature.isOwner())) {
                                    // When the digital signature shows any of address, detail,
                                    // time, logo or owner, the image and the info panel each take
                                    // half the width. Otherwise the image fills the field.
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
                                // A text field grows to the height tvTextFake measured at the same
                                // width, and it never shrinks here.
                                if (objectView.height < tvTextFake.getHeight()) {
                                    objectView.height = tvTextFake.getHeight();
                                }
                                objectView.width = binding.rlContentViewSign.getWidth();
                            } else {
                                objectLayout.width = binding.rlContentViewSign.getWidth();
                                objectLayout.height = binding.rlContentViewSign.getHeight();
                            }

                        } else {
                            if (isBoldName) {
                                objectLayout.width = binding.rlContentViewSign.getWidth();
                                // type is the optional varargs flag. Only a first value of true
                                // lays out the info panel; otherwise only the image width is set.
                                if (type != null && type.length > 0 && type[0] == true) {
                                    objectLayoutRl.width = binding.rlContentViewSign.getWidth();
                                    // heightReducePercent is a field, so it is reset here before
                                    // summing, and it keeps the last computed value after this
                                    // call.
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
                                    // getTime is a Boolean, and the null check avoids an unboxing
                                    // exception.
                                    if (signatureOption.getTime() != null && signatureOption.getTime()) {
                                        heightReducePercent += 12;
                                    }
                                    // With info lines present and a job position set, the position
                                    // text keeps a fixed size. Otherwise it auto-sizes uniformly
                                    // to its box.
                                    if (heightReducePercent != 0 && signatureOption != null && signatureOption.getJobPosition() != null && !MISACommon.isNullOrEmpty(signatureOption.getJobPosition())) {
                                        androidx.core.widget.TextViewCompat.
                                                setAutoSizeTextTypeWithDefaults(binding.ctvPositionTop, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
                                    } else {
                                        androidx.core.widget.TextViewCompat.
                                                setAutoSizeTextTypeWithDefaults(binding.ctvPositionTop, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
                                    }


                                    binding.rlContentViewSign.getHeight();
                                    binding.rlContentViewSign.getWidth();
                                    // Each info line shown (full name, organization unit, email,
                                    // time) takes 12% of the field height, and the image gives up
                                    // a further fixed 12%. Example: height 200 with name and email
                                    // set gives 24%, so the info panel is 48 and the image is 200
                                    // - 48 - 24 = 128.
                                    objectLayoutRl.height = binding.rlContentViewSign.getHeight() * heightReducePercent / 100;

                                    objectLayout.height = binding.rlContentViewSign.getHeight() - objectLayoutRl.height - binding.rlContentViewSign.getHeight() * 12 / 100;
                                }
                            } else {
                                // A null or true type lets the image fill the width. False splits
                                // the width in half, but only when type[0] is true; otherwise the
                                // widths are left unchanged.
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

                        ivDataSignature.setVisibility(View.VISIBLE);
                        ivDataSignature.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        // Both Glide caches are skipped, so each call shows the bitmap decoded now
                        // rather than an earlier cached result. The load is capped at 250x250
                        // pixels.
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
        // Handles one touch event on a placed field. On move, it drags the field within the page
        // and returns its lower-left corner in PDF page coordinates.
        try {
            // Document panning is switched off on every touch event and turned back on by a timer.
            // Each event cancels and replaces the timer, so panning resumes only once no event has
            // arrived for 200 ms. The task runs on the Timer's own thread.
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
            // Raw screen coordinates divided by the zoom give unzoomed layout units. rawX is
            // truncated to int before dividing. Example: rawX 600 at zoom 2.0 gives X = 300.
            int X = (int) ((int) event.getRawX() / zlDocument.getRealZoom());
            int Y = (int) ((int) event.getRawY() / zlDocument.getRealZoom());
            ViewGroup.MarginLayoutParams mlp = null;
            RelativeLayout.LayoutParams rlp = null;
            LinearLayout.LayoutParams llp = null;
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    try {
                        CustomSignatureView customSignatureView = (CustomSignatureView) view;
                        // Attachment fields cannot be dragged, so a move on one returns null. If
                        // the view is not a CustomSignatureView, the cast failure is logged and
                        // the drag goes on.
                        if (customSignatureView.getSignatureTypeSelect() == CommonEnum.SignatureType.ATTACH.getValue()) {
                            return null;
                        }
                    } catch (Exception ex) {
                        MISACommon.handleException(ex, "SignDocumentFragment");
                    }
                    // layout của view con truyền vào
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
                    // A margin changes only while the new position keeps the whole view inside
                    // llContent. Past an edge, that axis stays at its last accepted value instead
                    // of snapping to the edge.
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
                    rlSignatureView.getLocationOnScreen(location);
                    int[] locationPadding = new int[2];
                    llContent.getLocationOnScreen(locationPadding);
                    // Rebuilds the view's position in unzoomed units: its margin plus the
                    // content's screen offset, minus the zoom child's pan translation, with both
                    // divided by the zoom.
                    location[0] = (int) (params.leftMargin + locationPadding[0] / zlDocument.getRealZoom() - zlDocument.getChildAt(0).getTranslationX() / zlDocument.getRealZoom());
                    location[1] = (int) (params.topMargin + locationPadding[1] / zlDocument.getRealZoom() - zlDocument.getChildAt(0).getTranslationY() / zlDocument.getRealZoom());
                    if (rlSignatureView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                        rlp = (RelativeLayout.LayoutParams) rlSignatureView.getLayoutParams();
                        mlp = rlp;
                    } else {
                        llp = (LinearLayout.LayoutParams) rlSignatureView.getLayoutParams();
                        mlp = llp;
                    }
                    if (mlp != null) {
                        // currentPage is 1-based, while pdfium takes a 0-based page index. The
                        // point sent is the field's lower-left corner: its left edge, and the
                        // bottom of linearLayout less the bottom margin. The resulting PDF page
                        // position is returned to the caller.
                        pointF = pdfiumCore.convertPositionOnScreentoPage(pdfDocument, currentPage - 1, ivPagePdf, (int) Math.abs(zlDocument.getChildAt(0).getTranslationX()), (int) Math.abs(zlDocument.getChildAt(0).getTranslationY()), zlDocument.getRealZoom(), 0, location[0] + mlp.leftMargin, location[1] + linearLayout.getHeight() - mlp.bottomMargin);
                    }
                    return pointF;
                case MotionEvent.ACTION_DOWN:
                    // On press, the offset between the touch point and the view's margins is kept
                    // in docWidth and docHeight, so a drag moves the view without its corner
                    // jumping to the finger. Example: X 300 with leftMargin 250 stores 50, and a
                    // later move to X 320 sets leftMargin 270.
                    RelativeLayout.LayoutParams paramss = (RelativeLayout.LayoutParams) view.getLayoutParams();
                    // lưu khoảng lệch giữa điểm chạm và lề của view
                    docWidth = X - paramss.leftMargin;
                    docHeight = Y - paramss.topMargin;
                    break;
            }
            // Returns null for a press, for any action other than move and press, and when an
            // exception is caught.
            return null;
        } catch (Exception ex) {
            MISACommon.handleException(ex, "SignDocumentFragment moveExpandedAppointSigner");
        }
        return null;
    }
    //endregion

}
