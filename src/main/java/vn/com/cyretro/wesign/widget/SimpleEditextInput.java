/*
 * A LinearLayout wrapper that inflates a text input with a clear icon, styles the inner
 * CustomEdittext from CustomEditextInput attributes, and exposes small setters that forward to it.
 * All four constructors call init, which has to succeed before the other methods run, because they
 * use editText and clearButton directly. The textWatcher shows the clear icon only while the
 * trimmed text is non-empty, and clicks on the icon go to a SearchEditClearListener built with
 * this view. getText and several setters catch exceptions and report them through
 * MISACommon.handleException instead of throwing.
 */
package vn.com.cyretro.wesign.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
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

import unnamed.SearchEditClearListener;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.customview.CustomEdittext;

public class SimpleEditextInput extends LinearLayout {
    /**
     * Assigned in init from the inflated layout and public, so callers can reach the inner field
     * directly. It stays null if init throws before the lookup.
     */
    public CustomEdittext editText;
    public ImageView clearButton;

    /**
     * This constructor calls init without attributes, so the default attribute values are used.
     */
    public SimpleEditextInput(Context context) {
        super(context);
        init(context, null);
    }

    public SimpleEditextInput(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SimpleEditextInput(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public SimpleEditextInput(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * Returns the current text, or an empty string if reading it throws, for example when editText
     * is still null because init failed.
     */
    public String getText() {
        try {
            return editText.getText().toString();
        } catch (Exception ex) {
            MISACommon.handleException(ex, "SimpleEditextInput getText");
            return "";
        }
    }

    /**
     * Hàm khởi tạo view
     */
    public void init(Context context, AttributeSet attrs) {
        // Declared outside the try so that finally can recycle it even when a later step throws.
        // Any exception skips the remaining styling steps and is reported rather than rethrown.
        TypedArray a = null;
        try {
            a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomEditextInput, 0, 0);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Attaches the layout's views directly to this LinearLayout, so the findViewById
            // lookups below search inside it.
            inflater.inflate(R.layout.simple_editext, this, true);
            editText = (CustomEdittext) findViewById(R.id.cedtInput);
            clearButton = (ImageView) findViewById(R.id.ivClear);
            // The clear icon starts hidden, and textWatcher shows it once non-blank text is
            // entered.
            clearButton.setVisibility(GONE);
            clearButton.setOnClickListener(new SearchEditClearListener(this));
            // textWatcher is a field initializer, which runs after super() and before the
            // constructor calls init, so it is already non-null here.
            editText.addTextChangedListener(textWatcher);
            /**
             * Set kích thước font của text
             */
            int fontSize = (int) a.getDimension(11, context.getResources().getDimension(R.dimen.text_size_sm));
            // getDimension returns pixels, and dividing by scaledDensity turns that back into sp.
            // For example, 42 px with a scaledDensity of 3 gives 14 sp. The int cast drops any
            // fractional pixel before the division.
            float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
            editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize / scaledDensity);
            /**
             * Set style của text
             */
            Typeface tf = null;
            // On API 26 and above, TypedArray.getFont resolves the font. Below that, the resource
            // id is read and loaded through ResourcesCompat. Either way, tf stays null when the
            // attribute is absent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                tf = a.getFont(4);
            } else {
                int fontId = a.getResourceId(4, -1); // Field theo thuộc tính fontFamily trong CustomEditextInput
                if (fontId != -1) {
                    tf = ResourcesCompat.getFont(context, fontId);
                }
            }
            // Falls back to google_sans_medium whenever no font was resolved above.
            if (tf == null)
                if (Build.VERSION.SDK_INT >= 26)
                    tf = context.getResources().getFont(R.font.google_sans_medium);
                else
                    tf = ResourcesCompat.getFont(context, R.font.google_sans_medium);
            editText.setTypeface(tf);
            /**
             * Set màu của text
             */
            int color = a.getColor(9, context.getResources().getColor(R.color.color_text_black));
            editText.setTextColor(color);
            editText.setEllipsize(TextUtils.TruncateAt.END);
            editText.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
            // Set kiểu nhập liệu
            int typeInput = a.getInteger(10, -1);
            // -1 is the default returned when the attribute is absent, and in that case the input
            // type from the layout is kept.
            if (typeInput != -1) {
                editText.setInputType(typeInput);
            }
            // Đặt số lượng kí tự tối đa có thể nhập vào  TextView hoặc EditText.
            int maxCharacter = a.getInt(1, 2000);
            // The length defaults to 2000 characters, and zero or a negative value skips the
            // length filter. setFilters replaces any filters already on the field.
            if (maxCharacter > 0) {
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxCharacter)});
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "CustomEditextInput + init");
        } finally {
            if (a != null) {
                a.recycle();
            }
        }
    }

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Whitespace-only text such as three spaces trims to length 0, so the clear icon stays
            // hidden for it.
            if (editText.getText() != null && editText.getText().toString().trim().length() > 0) {
                clearButton.setVisibility(View.VISIBLE);
            } else {
                clearButton.setVisibility(GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Hàm hiển thị giá trị ẩn/hiện của mật khẩu
     */
    public void isShowPass(boolean isShow) {
        // A null transformation shows the characters as typed, while PasswordTransformationMethod
        // masks them.
        if (isShow) {
            editText.setTransformationMethod(null);
        } else {
            editText.setTransformationMethod(
                    new PasswordTransformationMethod());
        }
        // Puts the cursor after the last character so it sits at the end after the switch. This is
        // skipped for empty text.
        if (editText.length() > 0)
            editText.setSelection(editText.length());
    }

    /**
     * Hàm thiết lập hiển thị dòng text gợi ý khi không nhập liệu
     */
    public void setHintText(String text) {
        editText.setHint(text);
    }

    /**
     * Set option cho bàn phím dựa trên loại ime.
     */
    public void setImeOptions(int option) {
        editText.setImeOptions(option);
    }

    /**
     * Hàm thiết lập  trạng thái  select all khi có sư kiện on focus
     */
    public void setSelectAllFocus(boolean status) {
        try {
            editText.setSelectAllOnFocus(status);
        } catch (Exception ex) {
            MISACommon.handleException(ex, "SimpleEditextInput setSelectAll");
        }
    }

    /**
     * hàm  thiết lập giá trị cho text
     */
    public void setText(String text) {
        try {
            // A null text or a failure here is reported through handleException instead of
            // reaching the caller.
            editText.setText(text);
        } catch (Exception ex) {
            MISACommon.handleException(ex, "SimpleEditextInput setText");
        }
    }
}
