/*
 * Styles an EditText from the CustomTexView attributes: text size, font, text color, ellipsis and
 * background, each read once in initDefault. Only the constructors that receive attributes call
 * initDefault; the Context-only one keeps the platform defaults.
 */
package vn.com.cyretro.wesign.customview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.MISACommon;

public class CustomEdittext extends EditText {

    public CustomEdittext(Context context) {
        super(context);
    }

    public CustomEdittext(Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
        initDefault(context, attrs);

    }

    public CustomEdittext(Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDefault(context, attrs);

    }

    public CustomEdittext(Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initDefault(context, attrs);

    }


    public void initDefault(Context context, AttributeSet attrs) {
        try {
            // Read with no default style; any missing attribute falls back to the app's dimen,
            // font and color resources.
            TypedArray ta = context.getTheme().obtainStyledAttributes(
                    attrs, R.styleable.CustomTexView,
                    0, 0);
            // Same size conversion as the input wrapper: the pixel dimension is truncated, divided
            // by scaledDensity and applied as dip, so 42px at scaledDensity 3.0 becomes 14dip.
            int textSize = (int) ta.getDimension(0, context.getResources().getDimension(R.dimen.text_size_sm));
            float scaledDesity = context.getResources().getDisplayMetrics().scaledDensity;
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize / scaledDesity);
            Typeface font = null;
            // The font at index 6, with google_sans_medium as the fallback on both paths; on API
            // 26+ the fallback also covers a font that loads as null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                font = ta.getFont(6);
                if (font == null) {
                    font = context.getResources().getFont(R.font.google_sans_medium);
                }
            } else {
                int fontId = ta.getResourceId(6, -1);
                if (fontId != -1)
                    font = ResourcesCompat.getFont(context, fontId);
                else font = ResourcesCompat.getFont(context, R.font.google_sans_medium);
            }
            setTypeface(font);
            int textColor = ta.getColor(1, context.getResources().getColor(R.color.color_text_black));
            setTextColor(textColor);
            int maxlength = ta.getInt(4, context.getResources().getInteger(R.integer.max_length_text));
            setEllipsize(TextUtils.TruncateAt.END);
            // A background resource at index 3 replaces the default background; without one the
            // default is kept and tinted white.
            int background = ta.getResourceId(3, -1);
            if (background != -1) {
                setBackground(context.getResources().getDrawable(background));
            } else
                setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
            // Recycled after the last attribute read; ta must not be used after this.
            ta.recycle();
        } catch (Exception ex) {
            MISACommon.handleException(ex, "CustomTexView initDefault");
        }
    }

    @Override
    public void onTextChanged(CharSequence text, int start,
                                 int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
    }

    /**
     * The text the user entered.
     */
    public String getValueText() {
        return getText().toString();
    }
}
