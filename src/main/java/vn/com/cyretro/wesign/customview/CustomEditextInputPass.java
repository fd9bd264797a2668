/*
 * Wraps an input row inflated from edit_text_input_pass: a CustomEdittext inside a bordered
 * LinearLayout, an eye icon (imgHideText), a clear icon (ivClear) and a warning row (lnWarning,
 * tvWarning, imgWarning). Every constructor runs init, which reads styled attributes, binds the
 * children, styles the text and attaches textWatcher and the icon click listeners. passwordInput
 * decides which icon the watcher and setPasswordInput may reveal: the eye icon in password mode,
 * the clear icon otherwise. visiblePassword is the shared masked/shown state that
 * checkShowVisiblePassword, setOnChangeVisiblePassword and onChangeVisiblePassword turn into an
 * icon and a text transformation, and they do nothing while passwordInput is false. The border
 * color is changed by restroking the background's GradientDrawable: color_line at rest, blue on
 * typing in plain mode or via setBackGroundEditText(true), color_warning from showWarning.
 */
package vn.com.cyretro.wesign.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import unnamed.ClearPasswordClickListener;
import unnamed.TogglePasswordClickListener;
import unnamed.EditTextFocusListener;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.MISACommon;

public class CustomEditextInputPass extends LinearLayout {
    public CustomEdittext edittext;
    /**
     * False means the text should be masked; setVisiblePassword only stores it, while
     * onChangeVisiblePassword flips it and applies the result.
     */
    public boolean visiblePassword = false;
    /**
     * Defaults to false, so until setPasswordInput(true) the control acts as a plain input with
     * the clear icon and every password method is a no-op.
     */
    public boolean passwordInput;
    public ImageView imgHideText, imgWarning, ivClear;
    public LinearLayout linearLayout;
    public LinearLayout lnWarning;
    public TextView tvWarning;
    public ICallbackText iCallbackText;

    /**
     * Switches mode and syncs the icons to the current text at once, so after this call at most
     * one of the eye and clear icons is visible. Unlike textWatcher, whitespace counts as text
     * here: with text "  " the icon shows now, but the watcher hides it on the next edit because
     * it trims first.
     */
    public void setPasswordInput(boolean passwordInput) {
        try {
            this.passwordInput = passwordInput;
            if (passwordInput) {
                if (!TextUtils.isEmpty(edittext.getText())) {
                    imgHideText.setVisibility(VISIBLE);
                } else {
                    imgHideText.setVisibility(GONE);
                }
                ivClear.setVisibility(GONE);
            } else {
                if (!TextUtils.isEmpty(edittext.getText())) {
                    ivClear.setVisibility(VISIBLE);
                } else {
                    ivClear.setVisibility(GONE);
                }
                imgHideText.setVisibility(GONE);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " setPasswordInput");
        }
    }

    /**
     * Attached by init and run on every edit, including setText. The mode picks the icon: the
     * clear icon in plain mode, the eye icon in password mode, each shown only for text that is
     * non-blank after trimming, so " " hides it.
     */
    public TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any change hides the warning row, but a warning-colored stroke stays until
            // showWarning(false, ...) or setBackGroundEditText resets the border.
            lnWarning.setVisibility(GONE);
            if (!passwordInput) {
                if (edittext.getText() != null && edittext.getText().toString().trim().length() > 0) {
                    ivClear.setVisibility(VISIBLE);
                    // In non-password mode, non-blank text turns the border blue; clearing the
                    // text leaves the border as it was. The stroke is set only when the
                    // background's current drawable is a GradientDrawable.
                    Drawable current = linearLayout.getBackground().getCurrent();
                    if (current instanceof GradientDrawable) {
                        ((GradientDrawable) current).setStroke(2, getContext().getResources().getColor(R.color.blue));
                    }
                } else
                    ivClear.setVisibility(GONE);
            } else {
                if (edittext.getText() != null && edittext.getText().toString().trim().length() > 0) {
                    imgHideText.setVisibility(VISIBLE);
                } else {
                    imgHideText.setVisibility(GONE);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Applies the stored visiblePassword without changing it: true shows plain text through
     * HideReturnsTransformationMethod with the visible icon, false masks it with the hide icon,
     * and the cursor is put back at the end in both cases. Same steps as
     * setOnChangeVisiblePassword.
     */
    public void checkShowVisiblePassword() {
        try {
            if (passwordInput) {
                if (visiblePassword) {
                    imgHideText.setImageDrawable(getResources().getDrawable(R.drawable.ic_visible_password));
                    edittext.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    edittext.setSelection(edittext.getText().length());
                } else {
                    imgHideText.setImageDrawable(getResources().getDrawable(R.drawable.ic_hide_password));
                    edittext.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    edittext.setSelection(edittext.getText().length());
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " setVisiblePassword");
        }
    }

    /**
     * Runs init without attributes, so the default attribute values are used.
     */
    public CustomEditextInputPass(Context context) {
        super(context);
        init(context, null);
    }

    /**
     * Hiện thông báo cảnh báo
     */
    public void showWarning(boolean isShow, String... message) {
        // Called with no message (an empty varargs array) or null, the row is hidden again, yet
        // the stroke below still turns warning-colored. An empty first message keeps whatever
        // tvWarning showed before.
        try {
            if (isShow) {
                lnWarning.setVisibility(VISIBLE);
                if (message != null && message.length > 0) {
                    String str = message[0];
                    if (!TextUtils.isEmpty(str)) {
                        tvWarning.setText(str);
                    }
                } else {
                    lnWarning.setVisibility(GONE);
                }
                // If the background is not a GradientDrawable the cast throws and the handler
                // catches it, so the row is shown but the border keeps its color.
                GradientDrawable drawable = (GradientDrawable) linearLayout.getBackground().getCurrent();
                drawable.setStroke(2, getContext().getResources().getColor(R.color.color_warning));
            } else {
                lnWarning.setVisibility(GONE);
                // Hiding swaps in the boder_gray_radius_3dp drawable instead of restroking, which
                // also drops any blue or warning stroke.
                linearLayout.setBackground(getResources().getDrawable(R.drawable.boder_gray_radius_3dp));
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " showWarning");
        }
    }

    /**
     * A positive imgId shows the icon with that drawable. An imgId of zero or less hides it.
     */
    private void setIconWarning(int imgId) {
        if (imgId > 0) {
            imgWarning.setVisibility(VISIBLE);
            imgWarning.setImageDrawable(getContext().getResources().getDrawable(imgId));
        } else {
            imgWarning.setVisibility(GONE);
        }
    }

    /**
     * Hiện thông báo cảnh báo
     */
    public void showWarning(boolean isShow, boolean iconWarning, String... message) {
        // Same show path as the two-argument overload. Hiding also clears focus from the edit text
        // and restores boder_gray_radius_8dp rather than the 3dp drawable. imgWarning's own
        // visibility follows iconWarning whether isShow is true or false.
        try {

            if (isShow) {
                lnWarning.setVisibility(VISIBLE);
                if (message != null && message.length > 0) {
                    String str = message[0];
                    if (!TextUtils.isEmpty(str)) {
                        tvWarning.setText(str);
                    }
                } else {
                    lnWarning.setVisibility(GONE);
                }
                GradientDrawable drawable = (GradientDrawable) linearLayout.getBackground().getCurrent();
                drawable.setStroke(2, getContext().getResources().getColor(R.color.color_warning));
            } else {
                lnWarning.setVisibility(GONE);
                edittext.clearFocus();
                linearLayout.setBackground(getResources().getDrawable(R.drawable.boder_gray_radius_8dp));
            }
            if (iconWarning) {
                imgWarning.setVisibility(VISIBLE);
            } else {
                imgWarning.setVisibility(GONE);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " showWarning");
        }
    }

    /**
     * Masks or unmasks the text directly, regardless of passwordInput. visiblePassword and the eye
     * icon are left as they are, so a later checkShowVisiblePassword can override this. null
     * removes any transformation, and the cursor moves to the end only when there is text.
     */
    public void isShowPass(boolean isShow) {
        if (isShow) {
            edittext.setTransformationMethod(null);
        } else {
            edittext.setTransformationMethod(new PasswordTransformationMethod());
        }
        if (edittext.length() > 0) {
            edittext.setSelection(edittext.length());
        }
    }

    /**
     * Đặt trạng thái hiển thị mật khẩu
     */
    public void setVisiblePassword(boolean isLoading) {
        // Only stores the flag; checkShowVisiblePassword or setOnChangeVisiblePassword applies it
        // to the icon and the text.
        visiblePassword = isLoading;
    }

    /**
     * indicates whether the text is display or hidden
     */
    public boolean isVisiblePassword() {
        return visiblePassword;
    }

    /**
     * Exposes the inner CustomEdittext; listeners added to it run alongside textWatcher.
     */
    public EditText getEditText() {
        return edittext;
    }


    public CustomEditextInputPass(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomEditextInputPass(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * All constructors end in init. defStyleAttr and defStyleRes reach only the superclass,
     * because init reads attributes with neither.
     */
    public CustomEditextInputPass(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        try {
            // Read against the CustomEditextInput styleable with no default style. attrs is null
            // from the one-argument constructor, so every read below then falls back to its
            // default.
            TypedArray ta = context.getTheme().obtainStyledAttributes(
                    attrs, R.styleable.CustomEditextInput,
                    0, 0);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated attached to this layout, so the findViewById calls below find the new
            // children.
            inflater.inflate(R.layout.edit_text_input_pass, this, true);
            edittext = (CustomEdittext) findViewById(R.id.cedtInput);
            linearLayout = (LinearLayout) findViewById(R.id.lledtiCustom);
            imgHideText = (ImageView) findViewById(R.id.ivHideText);
            lnWarning = (LinearLayout) findViewById(R.id.lnWarning);
            tvWarning = (TextView) findViewById(R.id.tvWarning);
            imgWarning = (ImageView) findViewById(R.id.ivWarning);
            ivClear = (ImageView) findViewById(R.id.ivClear);
            // All three start hidden; the watcher and setPasswordInput reveal them once text
            // arrives.
            lnWarning.setVisibility(GONE);
            imgHideText.setVisibility(GONE);
            ivClear.setVisibility(GONE);
            // Starting border: a 2px color_line stroke, the same one setBackGroundEditText(false)
            // restores.
            GradientDrawable drawable = (GradientDrawable) linearLayout.getBackground().getCurrent();
            drawable.setStroke(2, context.getResources().getColor(R.color.color_line));
            // The pixel size is truncated to int, divided by scaledDensity and applied as dip,
            // e.g. 42px with scaledDensity 3.0 gives 14dip.
            int textSize = (int) ta.getDimension(11, context.getResources().getDimension(R.dimen.text_size_sm));
            float scaledDesity = context.getResources().getDisplayMetrics().scaledDensity;
            edittext.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize / scaledDesity);
            Typeface font = null;
            // On API 26+ the font at index 4 is read directly; older versions load it through
            // ResourcesCompat from its resource id. Either way google_sans_regular is used when no
            // font results.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                font = ta.getFont(4);
            } else {
                int fontId = ta.getResourceId(4, -1);
                if (fontId != -1)
                    font = ResourcesCompat.getFont(context, fontId);
            }
            if (font == null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    font = context.getResources().getFont(R.font.google_sans_regular);
                } else font = ResourcesCompat.getFont(context, R.font.google_sans_regular);
            }
            edittext.setTypeface(font);
            int textColor = ta.getColor(9, context.getResources().getColor(R.color.color_text_black));
            edittext.setTextColor(textColor);
            edittext.setEllipsize(TextUtils.TruncateAt.END);
            // -1 marks an absent hint or input type, and the inflated layout's own value is kept.
            int hint = ta.getResourceId(12, -1);
            if (hint != -1) {
                edittext.setHint(hint);
            }
            // The default false attaches EditTextFocusListener. True instead sets the row
            // background to color 0 (transparent), after which it is no longer a GradientDrawable:
            // methods that cast it end in the handler, and the watcher's instanceof check skips
            // its recolor.
            boolean isEnable = ta.getBoolean(5, false);
            if (!isEnable) {
                edittext.setOnFocusChangeListener(new EditTextFocusListener(this, context));
            } else {
                linearLayout.setBackgroundColor(0);
            }
            int inputType = ta.getInteger(10, -1);
            if (inputType != -1) {
                edittext.setInputType(inputType);
            }
            // Defaults to 2000 characters. setFilters replaces any filters from the layout, and a
            // value of zero or less leaves them as they are.
            int maxLength = ta.getInt(1, 2000);
            if (maxLength > 0) {
                edittext.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            }

            // A resource at index 6 shows imgHideText with that image at start, overriding the
            // GONE above. It is hidden again by setPasswordInput(false), or by an edit that leaves
            // blank text in password mode.
            int hasImageRight = ta.getResourceId(6, -1);
            if (hasImageRight != -1) {
                imgHideText.setVisibility(VISIBLE);
                imgHideText.setImageResource(hasImageRight);
            } else imgHideText.setVisibility(GONE);
            // Recycled only after the last read; ta must not be used past this point.
            ta.recycle();
            edittext.addTextChangedListener(textWatcher);

            // Both listeners receive this view; setImageRightClick later replaces the one on
            // imgHideText.
            ivClear.setOnClickListener(new ClearPasswordClickListener(this));
            imgHideText.setOnClickListener(new TogglePasswordClickListener(this));

        } catch (Exception ex) {
            MISACommon.handleException(ex, "CustomEditextInput + init");
        }
    }

    /**
     * Toggles and applies in one step: shown text becomes masked with the hide icon and the flag
     * becomes false, masked text becomes shown with the visible icon and the flag becomes true.
     * While passwordInput is false nothing changes, the flag included.
     */
    public void onChangeVisiblePassword() {
        try {
            if (passwordInput) {
                if (visiblePassword) {
                    imgHideText.setImageDrawable(getResources().getDrawable(R.drawable.ic_hide_password));
                    edittext.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    edittext.setSelection(edittext.getText().length());
                    visiblePassword = !visiblePassword;
                } else {
                    imgHideText.setImageDrawable(getResources().getDrawable(R.drawable.ic_visible_password));
                    edittext.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    edittext.setSelection(edittext.getText().length());
                    visiblePassword = !visiblePassword;
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " setVisiblePassword");
        }
    }

    /**
     * Applies visiblePassword without toggling it, exactly like checkShowVisiblePassword.
     */
    public void setOnChangeVisiblePassword() {
        try {
            if (passwordInput) {
                if (visiblePassword) {
                    imgHideText.setImageDrawable(getResources().getDrawable(R.drawable.ic_visible_password));
                    edittext.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    edittext.setSelection(edittext.getText().length());
                } else {
                    imgHideText.setImageDrawable(getResources().getDrawable(R.drawable.ic_hide_password));
                    edittext.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    edittext.setSelection(edittext.getText().length());
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " setVisiblePassword");
        }
    }

    /**
     * Goes through edittext, so textWatcher runs: the warning row hides, the icons follow the new
     * text and the length filter from init truncates longer text.
     */
    public void setText(String text) {
        try {
            edittext.setText(text);
        } catch (Exception ex) {
            MISACommon.handleException(ex, "CustomEditextInput setText");
        }
    }

    /**
     * Only the image changes; the password methods overwrite it with their own icons in password
     * mode.
     */
    public void setImageRight(Drawable res) {
        try {
            imgHideText.setImageDrawable(res);
        } catch (Exception ex) {
            MISACommon.handleException(ex, "CustomEditextInput setImageRight");
        }
    }


    public void setImageRightClick(OnClickListener click) {
        try {
            imgHideText.setOnClickListener(click);
        } catch (Exception ex) {
            MISACommon.handleException(ex, "CustomEditextInput setImageRightClick");
        }
    }

    /**
     * Returns the untrimmed text, or "" after reporting to the handler when edittext is null
     * because init failed.
     */
    public String getText() {
        try {
            return edittext.getText().toString();
        } catch (Exception ex) {
            MISACommon.handleException(ex, "CustomEditextInput getText");
        }
        return "";
    }


    /**
     * dùng để focus vào editext
     */
    public void focus() {
        // Not wrapped in the handler, so a null edittext throws to the caller. The cursor is
        // placed after the last character.
        edittext.requestFocus();
        edittext.setSelection(edittext.getText().length());
    }

    public void setSelectAllFocus(boolean isSelectAll) {
        try {
            edittext.setSelectAllOnFocus(isSelectAll);
        } catch (Exception ex) {
            MISACommon.handleException(ex, "CustomEditextInput setSelectAll");
        }
    }

    public void enableViewEditText(boolean enable) {
        try {
            // Only the inner edit text is enabled or disabled; the icons keep their click
            // listeners.
            edittext.setEnabled(enable);
        } catch (Exception ex) {
            MISACommon.handleException(ex, "CustomEditextInput setSelectAll");
        }
    }

    /**
     * Restrokes the current background, blue when isFocus is true and color_line otherwise. Unlike
     * showWarning(false, ...) it keeps the drawable, so the row shape stays the same.
     */
    public void setBackGroundEditText(boolean isFocus) {
        try {
            if (isFocus) {
                GradientDrawable drawable = (GradientDrawable) linearLayout.getBackground().getCurrent();
                drawable.setStroke(2, getContext().getResources().getColor(R.color.blue));
            } else {
                GradientDrawable drawable = (GradientDrawable) linearLayout.getBackground().getCurrent();
                drawable.setStroke(2, getContext().getResources().getColor(R.color.color_line));
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "CustomEditextInputMISAID");
        }
    }

    public interface ICallbackText {
        void onChangeVisiblePassword(boolean isVisible);
    }

    public ICallbackText getiCallbackText() {
        return iCallbackText;
    }

    public void setiCallbackText(ICallbackText iCallbackText) {
        this.iCallbackText = iCallbackText;
    }

}
