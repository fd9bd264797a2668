/*
 * Builds a labeled text field by inflating edit_text_input_custom into this LinearLayout, then
 * sets up the inner edit text, hint, clear icon, right-hand image and focus listener from values
 * in the CustomEditextInput styleable. Every constructor calls init, which finds the child views
 * before it attaches the text watcher and the listeners that use them. The text watcher and
 * setText keep the clear icon and the title padding in step with the current text. Callers reach
 * the children through the public fields or the small setters, most of which pass any exception to
 * MISACommon.handleException instead of throwing it.
 */
package vn.com.cyretro.wesign.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.textfield.TextInputLayout;

import unnamed.ClearClickListener;
import unnamed.FocusChangeListener;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.MISAApplication;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.customview.CustomEdittext;

/**
 * Compound input field that inflates edit_text_input_custom into itself and exposes the child
 * views as public fields. The child views are looked up in init(), which every constructor calls.
 */
public class CustomEditextInput extends LinearLayout {
    public TextInputLayout titleLayout;
    public CustomEdittext editText;
    public LinearLayout editLayout;
    public ImageView rightImage;
    public ImageView clearIcon;
    /**
     * Read from styleable index 8 in init, default true; when false, the text watcher keeps the
     * clear icon hidden whatever the text is.
     */
    public boolean showClearIcon;
    /**
     * Created by the field initializer before any constructor body runs, but it only dereferences
     * editText and clearIcon when text changes, and init attaches it only after both views are
     * found.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Checks the trimmed content of editText, so text made only of spaces, such as "   ",
            // hides the icon just as empty text does.
            if (editText.getText() != null && editText.getText().toString().trim().length() > 0 && showClearIcon) {
                clearIcon.setVisibility(VISIBLE);
            } else clearIcon.setVisibility(View.GONE);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    public CustomEditextInput(Context context) {
        super(context);
        init(context, null);
    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * Returns an empty string instead of throwing when the read fails, for example when init
     * stopped before editText was assigned.
     */
    public String getText() {
        try {
            return editText.getText().toString();
        } catch (Exception e) {
            MISACommon.handleException(e, "CustomEditextInput getText");
        }
        return "";
    }

    public CustomEditextInput(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomEditextInput(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public CustomEditextInput(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        TypedArray a = null;
        try {
            Resources.Theme theme = context.getTheme();

            // The numeric indices read from this array below are positions in the
            // CustomEditextInput styleable.
            a = theme.obtainStyledAttributes(attrs, R.styleable.CustomEditextInput, 0, 0);

            LayoutInflater inflater = (LayoutInflater) context.getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with attachToRoot true makes the inflated views children of this layout,
            // which is why the findViewById calls below can reach them.
            inflater.inflate(R.layout.edit_text_input_custom, this, true);

            titleLayout = findViewById(R.id.tilTilte);
            editText = findViewById(R.id.cedtInput);
            editLayout = findViewById(R.id.lledtiCustom);
            rightImage = findViewById(R.id.ivRightEditText);
            clearIcon = findViewById(R.id.ivClear);
            // Starts hidden and appears only once the watcher or the check further down finds
            // non-blank text.
            clearIcon.setVisibility(GONE);
            clearIcon.setOnClickListener(new ClearClickListener(this));
            editText.addTextChangedListener(textWatcher);

            Typeface typeface = null;
            // getDimension returns pixels, which are truncated to int here; with no value at index
            // 11 it falls back to text_size_sm.
            int TextSize = (int) a.getDimension(11,
                    context.getResources().getDimension(R.dimen.text_size_sm));

            // Example: a 42px dimension on a screen with scaledDensity 3.0 gives 42 / 3.0 = 14,
            // which is applied as 14 dip.
            float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
            //Convert the pixel dimension before applying it as dp
            editText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSize / scaledDensity);

            // From API 26 the TypedArray can resolve the font directly; older releases read the
            // resource id at index 4 and load it through ResourcesCompat, with -1 meaning no font
            // was given.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                typeface = a.getFont(4);
            } else {
                int fontFamilyId = a.getResourceId(4, -1);
                if (fontFamilyId != -1) {
                    typeface = ResourcesCompat.getFont(context, fontFamilyId);
                }
            }

            // google_sans_medium is used whenever index 4 gave no font, loaded with the same API
            // split.
            if (typeface == null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    typeface = context.getResources().getFont(R.font.google_sans_medium);
                } else {
                    typeface = ResourcesCompat.getFont(context, R.font.google_sans_medium);
                }
            }
            editText.setTypeface(typeface);

            // Only the visible case matters here, because clearIcon was already set GONE above.
            showClearIcon = a.getBoolean(8, true);
            if (showClearIcon) {
                if (editText.getText() != null && editText.getText().toString().trim().length() > 0)
                    clearIcon.setVisibility(VISIBLE);
                else clearIcon.setVisibility(View.GONE);
            }
            int color = a.getColor(9, context.getResources().getColor(R.color.color_text_black));
            editText.setTextColor(color);
            editText.setEllipsize(TextUtils.TruncateAt.END);

            editText.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));


            // -1 means no hint resource was given, so the hint from the inflated layout is kept.
            int resourceId = a.getResourceId(12, -1);
            if (resourceId != -1)
                titleLayout.setHint(resourceId);
            titleLayout.setBackgroundColor(Color.TRANSPARENT);
            // Index 5 defaults to false, so a FocusChangeListener built with this view and the
            // context is installed unless the value is true; when it is true, editLayout only gets
            // a transparent background.
            boolean noRadius = a.getBoolean(5, false);
            if (!noRadius) {
                editText.setOnFocusChangeListener(new FocusChangeListener(this, context));
            } else {
                editLayout.setBackgroundColor(Color.TRANSPARENT);
            }

            // -1 keeps the input type declared in the inflated layout.
            int inputType = a.getInteger(10, -1);
            if (inputType != -1)
                editText.setInputType(inputType);

            // Defaults to 2000 characters; zero or a negative value installs no LengthFilter. When
            // a filter is installed, setFilters replaces any filters the layout declared.
            int lenthText = a.getInt(1, 2000);
            //Set max length
            if (lenthText > 0)
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(lenthText)});

            // Shows the image from index 6 when it is present and hides the view otherwise.
            int imgRight = a.getResourceId(6, -1);
            if (imgRight != -1) {
                rightImage.setVisibility(VISIBLE);
                rightImage.setImageResource(imgRight);
            } else {
                rightImage.setVisibility(GONE);
            }

        } catch (Exception e) {
            // An exception ends setup at the failing step, so the fields and settings after it may
            // stay unset.
            MISACommon.handleException(e, "CustomEditextInput + init");
        } finally {
            // Recycled in finally so the TypedArray is released even when setup throws.
            if (a != null)
                a.recycle();
        }
    }


    /**
     * true shows the text as typed and false masks it; the cursor is then placed after the last
     * character. Unlike most setters here, this one does not catch exceptions.
     */
    public void isShowPass(boolean isSee) {
        if (isSee) {
            editText.setTransformationMethod(null);


        } else {
            editText.setTransformationMethod(new PasswordTransformationMethod());

        }
        if (editText.length() > 0)
            editText.setSelection(editText.length());
    }


    public void setImageRight(Drawable drawable) {
        try {
            rightImage.setImageDrawable(drawable);
        } catch (Exception e) {
            MISACommon.handleException(e, "CustomEditextInput setImageRight");
        }
    }

    public void setImageRightClick(OnClickListener onClickListener) {
        try {
            rightImage.setOnClickListener(onClickListener);
        } catch (Exception e) {
            MISACommon.handleException(e, "CustomEditextInput setImageRightClick");
        }
    }

    public void setSelectAllFocus(boolean isSelectAll) {
        try {
            editText.setSelectAllOnFocus(isSelectAll);
        } catch (Exception e) {
            MISACommon.handleException(e, "CustomEditextInput setSelectAll");
        }
    }

    /**
     * Setting the text also fires textWatcher, which updates the clear icon. Padding is then
     * chosen from the resulting text: empty text, including what a null argument gives, gets
     * pading_s on top and pading_l at the bottom, and anything else gets pading_m on both, with
     * sizes read through the application context.
     */
    public void setText(String text) {
        try {
            editText.setText(text);
            Context mContext = MISAApplication.getMISAApplicationContext();
            if (MISACommon.isNullOrEmpty(editText.getText().toString()))
                titleLayout.setPadding(0, (int) mContext.getResources().getDimension(R.dimen.pading_s), 0, (int) mContext.getResources().getDimension(R.dimen.pading_l));
            else
                titleLayout.setPadding(0, (int) mContext.getResources().getDimension(R.dimen.pading_m), 0, (int) mContext.getResources().getDimension(R.dimen.pading_m));

        } catch (Exception e) {
            MISACommon.handleException(e, "CustomEditextInput setText");
        }
    }

    /**
     * Takes a string resource id and sets it on titleLayout, not on the inner edit text.
     */
    public void setTextHint(int resourseId) {
        try {
            titleLayout.setHint(resourseId);

        } catch (Exception e) {
            MISACommon.handleException(e, "CustomEditextInput setTextHint");
        }
    }
}
