/*
 * TextView that, when built with attributes, takes its size and font from the CustomTexView
 * styleable in initDefault and ends overlong text with an ellipsis.
 */
package vn.com.cyretro.wesign.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.MISACommon;

public class CustomTexView extends TextView {
    /**
     * Built without attributes, so initDefault is not called and the TextView defaults stay in
     * place.
     */
    public CustomTexView(@NonNull Context context) {
        super(context);
    }

    public void initDefault(Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        try {
            TypedArray a = context.getTheme().obtainStyledAttributes(
                    attrs, R.styleable.CustomTexView, 0, 0);
            // getDimension gives pixels, which are cast to int, divided by scaledDensity and
            // applied as dip; e.g. 28.6 px at scaledDensity 2.0 gives 28 / 2.0 = 14 dip. Without
            // the attribute R.dimen.text_size_sm is used.
            this.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (int) a.getDimension(0, context.getResources().getDimension(R.dimen.text_size_sm)) / context.getResources().getDisplayMetrics().scaledDensity);
            // Reading a font straight from the TypedArray needs API 26; older versions read the
            // resource id and load it through ResourcesCompat, and both paths fall back to
            // google_sans_regular.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Typeface font = a.getFont(6);
                if (font == null) {
                    font = context.getResources().getFont(R.font.google_sans_regular);
                }
                this.setTypeface(font);
            } else {
                int resId = a.getResourceId(6, -1);
                if (resId != -1) {
                    this.setTypeface(ResourcesCompat.getFont(context, resId));
                } else {
                    this.setTypeface(ResourcesCompat.getFont(context, R.font.google_sans_regular));
                }
            }
            // Reading from a recycled TypedArray is not allowed, so every read comes before this
            // call.
            a.recycle();
            this.setEllipsize(TextUtils.TruncateAt.END);
        } catch (Exception e) {
            MISACommon.handleException(e, "CustomTexView initDefault");
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public CustomTexView(@NonNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
        initDefault(context, attrs);
    }

    public CustomTexView(@NonNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDefault(context, attrs);
    }

    public CustomTexView(@NonNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initDefault(context, attrs);
    }
}
