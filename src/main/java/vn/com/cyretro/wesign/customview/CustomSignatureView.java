/*
 * Builds one signature field box from the view_signature layout and lets callers restyle it by
 * focus state and signature type. Every constructor runs initView, which stores the context and
 * looks up the child views into public fields. isFocusSignatureView later uses that context to
 * load border drawables for rlContentViewSign and turns the four corner scale handles on or off.
 * The text, checked flag, selected type and CustomFieldValue are plain values kept with the view
 * and read or written through the accessors; nothing in this class draws them.
 */
package vn.com.cyretro.wesign.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.network.model.CustomFieldValue;

public class CustomSignatureView extends RelativeLayout {

    /**
     * Values held alongside the view: the setters below only store them and neither update any
     * child view nor request a redraw.
     */
    public String text;
    public boolean checked;
    public int signatureTypeSelect;
    public CustomFieldValue customFieldValue;
    /**
     * Set by initView so that isFocusSignatureView can load drawables through its resources after
     * construction.
     */
    public Context context;

    public ImageView cbSignatureCheckbox;
    public ImageView rdSignatureRadioButton;
    public TextView ctvSignatureText;
    public LinearLayout expandedAppointSigner;
    public TextView tvTitle;
    public ImageView ivSign;
    public RelativeLayout containerSign;
    public RelativeLayout rlContentViewSign;
    public LinearLayout llViewSignature, llInfoSigner;
    public TextView ctvInfoSignature, ctvPositionTop;
    public ImageView ivLogo;


    /**
     * Corner handles whose visibility isFocusSignatureView sets; every unfocused call hides all
     * four of them.
     */
    public ImageView ivScaleSizeBottomRight,ivScaleSizeBottomLeft,ivScaleSizeTopRight,ivScaleSizeTopLeft;

    /**
     * Each constructor calls initView right after super, so the child view fields are filled once
     * construction returns.
     */
    public CustomSignatureView(Context context) {
        super(context);
        initView(context);

    }

    public CustomSignatureView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CustomSignatureView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public CustomSignatureView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Inflate layout và tìm các view con
     *
     * @param context
     */

    public final void initView(Context context) {
        // Any failure goes to MISACommon.handleException instead of being thrown, and child fields
        // not yet looked up stay null.
        try {
            this.context = context;
            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // With attachToRoot true the inflated children are added under this RelativeLayout,
            // which is why findViewById on this view finds them below.
            mInflater.inflate(R.layout.view_signature, this, true);
            ivScaleSizeBottomRight = findViewById(R.id.ivScaleSizeBottomRight);
            ivScaleSizeBottomLeft = findViewById(R.id.ivScaleSizeBottomLeft);
            ivScaleSizeTopRight = findViewById(R.id.ivScaleSizeTopRight);
            ivScaleSizeTopLeft = findViewById(R.id.ivScaleSizeTopLeft);
            rdSignatureRadioButton = findViewById(R.id.rdSignatureRadioButton);
            cbSignatureCheckbox = findViewById(R.id.cbSignatureCheckbox);
            ctvSignatureText = findViewById(R.id.ctvSignatureText);
            expandedAppointSigner = findViewById(R.id.expandedAppointSigner);
            tvTitle = findViewById(R.id.tvTitle);
            ivSign = findViewById(R.id.ivSign);
            containerSign = findViewById(R.id.containerSign);
            rlContentViewSign = findViewById(R.id.rlContentViewSign);
            llViewSignature = findViewById(R.id.llViewSignature);
            llInfoSigner = findViewById(R.id.llInfoSigner);
            ctvInfoSignature = findViewById(R.id.ctvInfoSignature);
            ctvPositionTop = findViewById(R.id.ctvPositionTop);
            ivLogo = findViewById(R.id.ivLogo);
            this.invalidate();
        } catch (Exception e) {
            MISACommon.handleException(e, "CustomSignatureView  init");
        }
    }


    //biến id của signature type
    /**
     * Lays the signer info block out again, after the signature or its type changed.
     */
    public void updateSignatureInfo() {
        // requestLayout lets the signer info block take a new size if its content changed, and
        // invalidate schedules a redraw of this view.
        llInfoSigner.requestLayout();
        invalidate();
    }

    public int getSignatureTypeSelect() {
        return signatureTypeSelect;
    }

    /**
     * Only stores the id; the view's look changes only when isFocusSignatureView is called with a
     * type.
     */
    public void setSignatureTypeSelect(int signatureTypeSelect) {
        this.signatureTypeSelect = signatureTypeSelect;
    }

    public boolean isCheck() {
        return checked;
    }

    public void setCheck(boolean checked) {
        this.checked = checked;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public CustomFieldValue getCustomFieldValue() {
        return customFieldValue;
    }

    public void setCustomFieldValue(CustomFieldValue customFieldValue) {
       this.customFieldValue = customFieldValue;
    }

    /**
     * Cập nhật giao diện view ký theo trạng thái focus và loại chữ ký
     * @param isFocus có phải là đang focus vào view này hay không
     * @param signatureType cá loại chữ ký khác nhau cần đổi UI khác nhau
     * @param isHideScaleSign với chữ ký ngoài khi focus: hiển thị nút scale góc trên bên phải
     * @param isAuthorizedAppointSigner khi không focus: phần tử đầu là true thì vẫn giữ viền xanh
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void isFocusSignatureView(boolean isFocus,int signatureType, boolean isHideScaleSign, boolean...  isAuthorizedAppointSigner) {
        // Focused views get handles chosen by type; unfocused views lose all handles and get a
        // border chosen by type and by the optional flag. Any exception, for example from a
        // missing child view, is handed to MISACommon.handleException.
        try {
            if (isFocus) {
                //đang focus vào view này
                if (signatureType == CommonEnum.SignatureType.ATTACH.getValue()) {
                    //ký ngoài
                    ivScaleSizeBottomLeft.setVisibility(View.GONE);
                    ivScaleSizeBottomRight.setVisibility(View.GONE);
                    // An attached signature can show only the top-right handle: isHideScaleSign
                    // true shows it, false leaves all four handles hidden.
                    if (isHideScaleSign) {
                        ivScaleSizeTopRight.setVisibility(View.VISIBLE);
                    } else {
                        ivScaleSizeTopRight.setVisibility(View.GONE);
                    }
                    ivScaleSizeTopLeft.setVisibility(View.GONE);
                    // ATTACH, TEXT and all other types use this blue border drawable when focused;
                    // checkbox and radio button use the v2 variant instead.
                    rlContentViewSign.setBackground(context.getResources().getDrawable(R.drawable.selector_boder_blue_while_opacity));
                } else if (signatureType == CommonEnum.SignatureType.CHECK_BOX.getValue() || signatureType == CommonEnum.SignatureType.RADIO_BUTTON.getValue()) {
                    //checkBox và RadioButton khi focus thì chỉ đổi màu không hiển thị icon scale
                    ivScaleSizeBottomLeft.setVisibility(View.GONE);
                    ivScaleSizeBottomRight.setVisibility(View.GONE);
                    ivScaleSizeTopRight.setVisibility(View.GONE);
                    ivScaleSizeTopLeft.setVisibility(View.GONE);
                    rlContentViewSign.setBackground(context.getResources().getDrawable(R.drawable.selector_boder_blue_while_opacity_v2));
                } else if(signatureType == CommonEnum.SignatureType.TEXT.getValue()){
                    ivScaleSizeBottomLeft.setVisibility(View.VISIBLE);
                    ivScaleSizeBottomRight.setVisibility(View.VISIBLE);
                    ivScaleSizeTopRight.setVisibility(View.VISIBLE);
                    ivScaleSizeTopLeft.setVisibility(View.VISIBLE);
                    rlContentViewSign.setBackground(context.getResources().getDrawable(R.drawable.selector_boder_blue_while_opacity));
                }else {
                    //loại chữ ký khác
                    ivScaleSizeBottomLeft.setVisibility(View.VISIBLE);
                    ivScaleSizeBottomRight.setVisibility(View.VISIBLE);
                    ivScaleSizeTopRight.setVisibility(View.VISIBLE);
                    ivScaleSizeTopLeft.setVisibility(View.VISIBLE);
                    rlContentViewSign.setBackground(context.getResources().getDrawable(R.drawable.selector_boder_blue_while_opacity));
                }
            } else {
                // Handles are hidden for every type before the border is picked, so none stays
                // visible once focus moves away.
                ivScaleSizeBottomLeft.setVisibility(View.GONE);
                ivScaleSizeBottomRight.setVisibility(View.GONE);
                ivScaleSizeTopRight.setVisibility(View.GONE);
                ivScaleSizeTopLeft.setVisibility(View.GONE);
                // The flag is read only from the first vararg element. Omitting it gives an empty
                // array, and a null array is checked too, so both reach the else branches; for
                // example an unfocused ATTACH field with no flag gets bg_white_stroke_gray and no
                // handles.
                if (signatureType == CommonEnum.SignatureType.ATTACH.getValue()){
                     //ký ngoài mặc định có viền
                    if (isAuthorizedAppointSigner != null && isAuthorizedAppointSigner.length > 0 && isAuthorizedAppointSigner[0]){
                        rlContentViewSign.setBackground(context.getResources().getDrawable(R.drawable.selector_boder_blue_while_opacity));
                    }else {
                        rlContentViewSign.setBackground(context.getResources().getDrawable(R.drawable.bg_white_stroke_gray));
                    }
                }else if (signatureType == CommonEnum.SignatureType.CHECK_BOX.getValue() || signatureType == CommonEnum.SignatureType.RADIO_BUTTON.getValue()) {
                    if (isAuthorizedAppointSigner != null && isAuthorizedAppointSigner.length > 0 && isAuthorizedAppointSigner[0]) {
                        rlContentViewSign.setBackground(context.getResources().getDrawable(R.drawable.selector_boder_blue_while_opacity_v2));
                    } else {
                        //checkBox và radiobutton thì ko có background
                        rlContentViewSign.setBackground(null);
                    }
                }else  {
                    // Same rule for every other type, including TEXT: a first flag of true keeps
                    // the blue border, otherwise the background is removed.
                    if (isAuthorizedAppointSigner != null && isAuthorizedAppointSigner.length > 0 && isAuthorizedAppointSigner[0]) {
                        rlContentViewSign.setBackground(context.getResources().getDrawable(R.drawable.selector_boder_blue_while_opacity));
                    } else {
                        //các loại chữ ký khác thì ko có background
                        rlContentViewSign.setBackground(null);
                    }
                }

            }
        } catch (Exception e) {
            MISACommon.handleException(e, " setFocusSignatureView");
        }
    }
}
