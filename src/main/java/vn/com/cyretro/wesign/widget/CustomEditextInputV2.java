/*
 * Builds a labeled text field like CustomEditextInput but from edit_text_input_custom_v2, adding
 * an inline warning row, an enable flag and an IME action hook. Every constructor calls init,
 * which finds the child views, hides the clear icon and the warning row, then applies the
 * CustomEditextInput styleable values for text size, font, color, hint, editability, clear icon,
 * focus behavior, input type, length and right image. Validation goes through showError and
 * showWarning, which recolor the stroke of editLayout's current GradientDrawable background and
 * fill the warning row. Any text change hides that row again, and setText or showWarning(false)
 * bring back a neutral border.
 */
package vn.com.cyretro.wesign.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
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
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import unnamed.ClearClickListenerV2;
import unnamed.EditorActionListener;
import unnamed.FocusChangeListenerV2;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.MISAApplication;
import vn.com.cyretro.wesign.common.MISACommon;

public class CustomEditextInputV2 extends LinearLayout {
    public TextInputLayout titleLayout;
    public TextInputEditText editText;
    public LinearLayout editLayout;
    public ImageView rightImage;
    public ImageView clearIcon;
    public TextView warningText;
    public ImageView warningIcon;
    public LinearLayout warningLayout;
    public boolean showClearIcon;
    /**
     * Set from index 3 in init and read by showError to decide whether to open the keyboard;
     * setEnableEditText does not update it.
     */
    public boolean enableEdit = true;
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any edit hides the warning row, so a warning disappears as soon as the text changes;
            // the border color set by showWarning or showError stays as it was.
            warningLayout.setVisibility(GONE);
            // Uses the trimmed text, so blank input such as "  " hides the clear icon.
            if (editText.getText() != null && editText.getText().toString().trim().length() > 0 && showClearIcon) {
                clearIcon.setVisibility(VISIBLE);
            } else clearIcon.setVisibility(View.GONE);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    /**
     * Built with this view, but attached to editText only by setIMEAction.
     */
    public TextView.OnEditorActionListener editorActionListener = new EditorActionListener(this);

    public CustomEditextInputV2(Context context) {
        super(context);
        init(context, null);
    }

    /**
     * Going through setText fires textWatcher, which hides both the clear icon and the warning
     * row.
     */
    public void clear() {
        try {
            editText.setText("");
        } catch (Exception e) {
            MISACommon.handleException(e, "CustomEditextInputV2 clear");
        }
    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * Returns an empty string when the read throws, for example if init failed before editText was
     * found.
     */
    public String getText() {
        try {
            return editText.getText().toString();
        } catch (Exception e) {
            MISACommon.handleException(e, "CustomEditextInput getText");
        }
        return "";
    }

    public CustomEditextInputV2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomEditextInputV2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public CustomEditextInputV2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        try {
            Resources.Theme theme = context.getTheme();

            TypedArray a = theme.obtainStyledAttributes(attrs, R.styleable.CustomEditextInput, 0, 0);

            LayoutInflater inflater = (LayoutInflater) context.getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with attachToRoot true makes the views found below children of this
            // layout.
            inflater.inflate(R.layout.edit_text_input_custom_v2, this, true);

            titleLayout = findViewById(R.id.tilTilte);
            editText = findViewById(R.id.cedtInput);
            editLayout = findViewById(R.id.lledtiCustom);
            rightImage = findViewById(R.id.ivRightEditText);
            LinearLayout linearLayout = findViewById(R.id.llView);
            clearIcon = findViewById(R.id.ivClear);
            warningLayout = findViewById(R.id.lnWarning);
            warningText = findViewById(R.id.tvWarning);
            warningIcon = findViewById(R.id.ivWarning);
            clearIcon.setVisibility(GONE);
            warningLayout.setVisibility(GONE);
            clearIcon.setOnClickListener(new ClearClickListenerV2(this));
            editText.addTextChangedListener(textWatcher);

            Typeface typeface = null;
            // Pixels from index 11, truncated to int, with text_size_sm as the default; for
            // example, 42px at scaledDensity 3.0 becomes 14 dip.
            int TextSize = (int) a.getDimension(11,
                    context.getResources().getDimension(R.dimen.text_size_sm));

            float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
            //Convert the pixel dimension before applying it as dp
            editText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextSize / scaledDensity);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                typeface = a.getFont(4);
            } else {
                // For devices prior to oreo we must fall back on ResourcesCompat
                int fontFamilyId = a.getResourceId(4, -1);
                if (fontFamilyId != -1) {
                    typeface = ResourcesCompat.getFont(context, fontFamilyId);
                }
            }

            // google_sans_medium is used whenever index 4 gave no font, on either API branch.
            if (typeface == null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    typeface = context.getResources().getFont(R.font.google_sans_medium);
                else
                    typeface = ResourcesCompat.getFont(context, R.font.google_sans_medium);
            }
            editText.setTypeface(typeface);
            int color = a.getColor(9, context.getResources().getColor(R.color.color_text_black));
            editText.setTextColor(color);
            editText.setEllipsize(TextUtils.TruncateAt.END);

            editText.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));


            // -1 means no hint id was given, so the layout's own hint is kept.
            int resourceId = a.getResourceId(12, -1);
            if (resourceId != -1)
                titleLayout.setHint(resourceId);
            titleLayout.setBackgroundColor(Color.TRANSPARENT);

            // Index 3 defaults to true. setEnableEditText always hides the clear icon, so the
            // clear-icon check must come after it.
            enableEdit = a.getBoolean(3, true);
            setEnableEditText(enableEdit);
            showClearIcon = a.getBoolean(8, true);
            // The icon is shown again here only for non-blank text that is already in the field.
            if (showClearIcon) {
                if (editText.getText() != null && editText.getText().toString().trim().length() > 0)
                    clearIcon.setVisibility(VISIBLE);
                else clearIcon.setVisibility(View.GONE);
            }

            // With the default false, FocusChangeListenerV2 is installed with this view and the
            // context; true only makes editLayout transparent.
            boolean noRadius = a.getBoolean(5, false);
            if (!noRadius) {
                editText.setOnFocusChangeListener(new FocusChangeListenerV2(this, context));
            } else {
                editLayout.setBackgroundColor(Color.TRANSPARENT);
            }

            int inputType = a.getInteger(10, -1);
            if (inputType != -1)
                editText.setInputType(inputType);

            // Defaults to 2000; zero or below adds no LengthFilter, and otherwise setFilters
            // replaces the filters declared in the layout.
            int lenthText = a.getInt(1, 2000);
            //Set max length
            if (lenthText > 0)
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(lenthText)});

            int imgRight = a.getResourceId(6, -1);
            if (imgRight != -1) {
                rightImage.setVisibility(VISIBLE);
                rightImage.setImageResource(imgRight);
            } else {
                rightImage.setVisibility(GONE);
            }
            // This runs after the resource-id branch, so a drawable given here replaces that
            // image.
            Drawable drawableRight = a.getDrawable(7);
            if (drawableRight != null) {
                rightImage.setVisibility(VISIBLE);
                rightImage.setImageDrawable(drawableRight);
            } else if (imgRight == -1) {
                rightImage.setVisibility(GONE);
            }
            // Setting a listener makes titleLayout clickable, so taps on it are consumed here and
            // do nothing.
            titleLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            a.recycle();
        } catch (Exception e) {
            // Any exception ends setup early and is passed to handleException.
            MISACommon.handleException(e, "CustomEditextInput + init");
        }
    }


    /**
     * true shows plain text and false masks it with PasswordTransformationMethod; the cursor is
     * then placed after the last character. Exceptions are not caught here.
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


    /**
     * Applies the same flag to enabled, clickable and focusable, drops focus, and always hides the
     * clear icon, even when enabling.
     */
    public void setEnableEditText(boolean isEnableEdit) {
        try {
            editText.setEnabled(isEnableEdit);
            editText.setClickable(isEnableEdit);
            editText.setFocusable(isEnableEdit);
            editText.clearFocus();
            clearIcon.setVisibility(GONE);
        } catch (Exception e) {
            MISACommon.handleException(e, "CustomEditextInput setEnableEditText");
        }
    }
    /**
     * Sets the IME option and editorActionListener together, so the listener is active only after
     * this is called.
     */
    public void setIMEAction(int imeOptions) {
        editText.setImeOptions(imeOptions);
        editText.setOnEditorActionListener(editorActionListener);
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
     * Besides setting the text, it resets the border to a width-2 stroke in color_line, which
     * undoes the red or warning stroke from showError or showWarning. The cast needs editLayout's
     * current background state to be a GradientDrawable; if it is not, the exception is handled
     * after the text has already been set.
     */
    public void setText(String text) {
        try {
            editText.setText(text);
            Context mContext = MISAApplication.getMISAApplicationContext();
            ((GradientDrawable) editLayout.getBackground().getCurrent())
                    .setStroke(2, mContext.getResources().getColor(R.color.color_line));
        } catch (Exception e) {
            MISACommon.handleException(e, "CustomEditextInput setText");
        }
    }

    public void setTextHint(int resourseId) {
        try {
            titleLayout.setHint(resourseId);

        } catch (Exception e) {
            MISACommon.handleException(e, "CustomEditextInput setTextHint");
        }
    }

    /**
     * Draws a red width-2 stroke, opens the keyboard only when enableEdit is true, and scrolls
     * myScrollView to this view through MISACommon.scrollView. The warning row with the first text
     * is shown only when isShowIconWarning is true; when it is false the border turns red but no
     * message appears.
     */
    public void showError(Activity context, NestedScrollView myScrollView, boolean isShowIconWarning, String... text) {
        try {
            ((GradientDrawable) editLayout.getBackground().getCurrent()).setStroke(2, Color.RED);
            editText.forceLayout();
            if (enableEdit) MISACommon.showKeyboard(context, editText);
            MISACommon.scrollView(myScrollView, this);
            if (isShowIconWarning) {
                showWarning(true, text);
            }

        } catch (Exception e) {
            MISACommon.handleException(e, "CustomEditextInputV2 showError");
        }
    }

    /**
     * A positive res is treated as a drawable id and shows warningIcon; zero or a negative value
     * hides it.
     */
    private void setIconWarning(int res) {

        if (res > 0) {
            warningIcon.setVisibility(View.VISIBLE);
            warningIcon.setImageDrawable(getContext().getResources().getDrawable(res));
        } else
            warningIcon.setVisibility(View.GONE);
    }

    /**
     * When isShowWarning is true, the row is shown and the border turns color_warning, and only
     * the first text argument is used. An empty first string keeps the previous message, so
     * showWarning(true, "") shows whatever warningText last held. Calling it with no text hides
     * the row again but still colors the border.
     */
    public void showWarning(boolean isShowWarning, String... text) {
        try {
            if (isShowWarning) {
                warningLayout.setVisibility(VISIBLE);
                if (text != null && text.length > 0) {
                    String newText = text[0];
                    if (!TextUtils.isEmpty(newText)) {
                        warningText.setText(newText);
                    }
                } else {
                    warningLayout.setVisibility(GONE);
                }

                ((GradientDrawable) editLayout.getBackground().getCurrent())
                        .setStroke(2, getContext().getResources().getColor(R.color.color_warning));
            } else {
                warningLayout.setVisibility(View.GONE);
                // Hiding replaces the whole background with boder_gray_radius instead of only
                // changing its stroke.
                editLayout.setBackground(getResources().getDrawable(R.drawable.boder_gray_radius));
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " showWarning");
        }
    }

    /**
     * Works like the resource-id overload but takes the hint as a string.
     */
    public void setTextHint(String resourseId) {
        try {
            titleLayout.setHint(resourseId);

        } catch (Exception e) {
            MISACommon.handleException(e, "CustomEditextInput setTextHint");
        }
    }
}
