/*
 * Row with a left icon and a text, inflated from view_custom_textview_with_drawable. When the view
 * is built with attributes, initView reads background, text size, text colour, text, icon size,
 * icon image and icon gravity from the CustomTextViewWithDrawable styleable; without them only
 * inflation happens. The setters afterwards change the icon, its gravity and the text directly on
 * the child views.
 */
package vn.com.cyretro.wesign.customview;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.MISACommon;

public class CustomTextViewWithDrawable extends LinearLayout {
    public ImageView imgLeftIcon;
    public TextView tvContent;
    public LinearLayout lnContent;

    public CustomTextViewWithDrawable(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CustomTextViewWithDrawable(Context context) {
        super(context);
        // Null attributes skip the whole styleable block, so the icon keeps the size and image
        // given by the layout.
        initView(context, null);
    }

    public CustomTextViewWithDrawable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CustomTextViewWithDrawable(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    /**
     * init view theo attribute set
     *
     * @param context
     */

    @SuppressLint({"UseCompatLoadingForDrawables", "ResourceAsColor"})
    public final void initView(Context context, AttributeSet attributeSet) {
        try {
            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mInflater.inflate(R.layout.view_custom_textview_with_drawable, this, true);
            imgLeftIcon = findViewById(R.id.imgLeftIcon);
            tvContent = findViewById(R.id.tvContent);
            lnContent = findViewById(R.id.lnContent);
            if (attributeSet != null) {
                TypedArray a = context.getTheme().obtainStyledAttributes(
                        attributeSet, R.styleable.CustomTextViewWithDrawable, 0, 0);
                // Resource ids are positive, so the -1 default fails the > 0 test and the layout's
                // own background stays.
                int background = a.getResourceId(0, -1);
                if (background > 0)
                    lnContent.setBackgroundResource(background);
                // The size comes as whole pixels and is set in PX units so it is not scaled again;
                // e.g. 14sp at scaledDensity 3 is 42 px.
                float textsize = a.getDimensionPixelSize(9, -1);
                if (textsize > 0)
                    tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, textsize);
                // The colour is always applied, black when the attribute is missing.
                int textColor = a.getColor(7, Color.BLACK);
                tvContent.setTextColor(textColor);
                int textRes = a.getResourceId(8, -1);
                if (textRes > 0)
                    tvContent.setText(textRes);

                // Width and height get the same dimension, so the icon is square; without the
                // attribute it uses R.dimen.height_image_m.
                int sizeImageLeftRes = a.getResourceId(2, -1);
                if (sizeImageLeftRes > 0) {
                    imgLeftIcon.getLayoutParams().width = context.getResources().getDimensionPixelSize(sizeImageLeftRes);
                    imgLeftIcon.getLayoutParams().height = context.getResources().getDimensionPixelSize(sizeImageLeftRes);
                } else {
                    imgLeftIcon.getLayoutParams().width = context.getResources().getDimensionPixelSize(R.dimen.height_image_m);
                    imgLeftIcon.getLayoutParams().height = context.getResources().getDimensionPixelSize(R.dimen.height_image_m);
                }

                // With no image attribute the icon is cleared.
                int srcId = a.getResourceId(5, -1);
                if (srcId > 0)
                    imgLeftIcon.setImageDrawable(getResources().getDrawable(srcId));
                else
                    imgLeftIcon.setImageDrawable(null);
                // A gravity of 0 also fails the > 0 test, so no gravity is applied for it.
                int gravity = a.getInt(1, -1);
                if (gravity > 0) {
                    // LayoutParams here is LinearLayout.LayoutParams; the cast needs imgLeftIcon's
                    // parent to be a LinearLayout, and in initView a failing cast is caught below.
                    LayoutParams layoutParams = (LayoutParams) imgLeftIcon.getLayoutParams();
                    layoutParams.gravity = gravity;
                    imgLeftIcon.setLayoutParams(layoutParams);
                }
                a.recycle();
            }

        } catch (Exception e) {
            MISACommon.handleException(e, " init");
        }

    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void setDrawableLeft(int drawable) {
        imgLeftIcon.setImageDrawable(getResources().getDrawable(drawable));
    }

    public void setDrawableLeftGravity(int gravity) {
        // setLayoutParams is called again so the changed gravity is picked up in a new layout
        // pass.
        LayoutParams layoutParams = (LayoutParams) imgLeftIcon.getLayoutParams();
        layoutParams.gravity = gravity;
        imgLeftIcon.setLayoutParams(layoutParams);
    }

    public String getText() {
        return tvContent.getText().toString();
    }

    public void setText(String text) {
        // Text passes through MISACommon.validateString before it is shown.
        tvContent.setText(MISACommon.validateString(text));
    }


}
