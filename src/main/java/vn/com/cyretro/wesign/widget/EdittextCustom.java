/*
 * Wraps an input field in a composite layout with optional left and right icons, a coloured
 * underline and a warning row that holds an icon and a message. init inflates the layout, looks up
 * the child views, applies the styled attributes and installs the focus and text listeners.
 * Callers then drive state through the setters. isShowWarning shows an error, and typing any
 * non-empty text hides it again through textWatcher. Most methods dereference the child fields set
 * in init, so they assume inflation succeeded.
 */
package vn.com.cyretro.wesign.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.MISACommon;

public class EdittextCustom extends LinearLayout {

    public LinearLayout containerLayout;
    public TextView txtNotification;
    public LinearLayout warningContainer;
    public ImageView warningIcon, leftIcon, rightIcon;
    public EditText edtEnterText;

    public View lineView;

    public EdittextCustom(Context context) {
        super(context);
        init(context, null);
    }

    public EdittextCustom(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public EdittextCustom(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public EdittextCustom(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * When the inner field loses focus, focus is cleared on this outer layout as well.
     * setOnForcusChange replaces this listener rather than adding to it, because a view holds only
     * one focus listener.
     */
    public View.OnFocusChangeListener onForcusChange = new OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                clearFocus();
            }
        }
    };

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Typing any non-empty text calls isShowWarning(false, -1, -1, -1). That hides the
            // warning row and icon, leaves the message text unchanged and resets the underline to
            // the default colour, because -1 is not a positive resource id.
            if (!MISACommon.isNullOrEmpty(s.toString()))
                isShowWarning(false, -1, -1, -1);
        }
    };

    public void setOnForcusChange(View.OnFocusChangeListener focusChanger) {
        edtEnterText.setOnFocusChangeListener(focusChanger);
    }

    public void setOnEditorAction(TextView.OnEditorActionListener editorAction) {
        edtEnterText.setOnEditorActionListener(editorAction);
    }

    /**
     * Unlike the focus and editor setters, this adds a watcher alongside textWatcher instead of
     * replacing it.
     */
    public void setTextChangedListener(TextWatcher watcher) {
        edtEnterText.addTextChangedListener(watcher);
    }

    /**
     * init view
     * @param context
     * @param attrs
     */
    @SuppressLint("ResourceType")
    public void init(Context context, AttributeSet attrs) {

        try {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflation must happen before the findViewById calls, because the child views only
            // exist once the layout is attached to this view.
            inflater.inflate(R.layout.edit_text_custom, this, true);

            leftIcon = (ImageView) this.findViewById(R.id.ivLeftEditText);
            warningIcon = (ImageView) findViewById(R.id.ivWarning);
            rightIcon = findViewById(R.id.ivRightEditText);
            edtEnterText = (EditText) this.findViewById(R.id.edtEnterText);
            txtNotification = (TextView) findViewById(R.id.tvWarning);
            lineView = (View) findViewById(R.id.vLine);
            warningContainer = (LinearLayout) findViewById(R.id.lnWarning);
            LinearLayout mainContainer = (LinearLayout) findViewById(R.id.llEditexCustom);
            containerLayout = (LinearLayout) findViewById(R.id.llEditex);

            final TypedArray a = context.getTheme().obtainStyledAttributes(
                    attrs, R.styleable.CustomEditText, 0, 0);

            // The index constants are positions in the CustomEditText styleable. Unset resource
            // ids default to -1, and the checks below treat anything that is not positive as
            // absent.
            int hintRes = a.getResourceId(7, -1);

            int rightIconRes = a.getResourceId(2, -1);

            int leftIconRes = a.getResourceId(1, -1);

            int fillColorRest = a.getResourceId(0, -1);

            boolean isShowLeftImage = a.getBoolean(5, false);

            boolean isShowRightImage = a.getBoolean(6, false);

            boolean isEditTextNumber = a.getBoolean(3, false);

            int maxLengthEdt = a.getInt(4, -1);

            // Every attribute has already been copied into locals, so the array can be recycled
            // before any view is configured.
            a.recycle();

            warningContainer.setVisibility(GONE);

            edtEnterText.addTextChangedListener(textWatcher);

            //set hint edit text
            setHintEditText(hintRes);

            edtEnterText.setOnFocusChangeListener(onForcusChange);

            edtEnterText.setImeOptions(EditorInfo.IME_ACTION_NEXT);

            //set edit text number
            if (isEditTextNumber) {
                edtEnterText.setRawInputType(InputType.TYPE_CLASS_NUMBER);

            } else {
                edtEnterText.setRawInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);

            }

            // Visibility is set before the drawables, because the drawable branches below only
            // load an icon that is already visible. An icon resource given while its show flag is
            // false is ignored.
            if (isShowLeftImage) {
                leftIcon.setVisibility(VISIBLE);
            } else {
                leftIcon.setVisibility(GONE);
            }

            if (isShowRightImage) {
                rightIcon.setVisibility(VISIBLE);
            } else {
                rightIcon.setVisibility(GONE);
            }

            if (leftIconRes > 0) {
                if (leftIcon.getVisibility() == View.VISIBLE)
                    leftIcon.setImageDrawable(getContext().getResources().getDrawable(leftIconRes));
            }

            if (rightIconRes > 0) {
                if (rightIcon.getVisibility() == View.VISIBLE)
                    rightIcon.setImageDrawable(getContext().getResources().getDrawable(rightIconRes));
            }

            // With no fill colour attribute, fillColorRest is -1 and the underline takes the
            // default color_line.
            setColorLine(fillColorRest);
            if (maxLengthEdt > 0)
                setMaxLength(maxLengthEdt);

        } catch (Exception e) {
            // Any failure during inflation or attribute reading is reported here and swallowed.
            // Fields that were not reached stay null and will fail later in the public methods.
            MISACommon.handleException(e, "RowMenuCustom.java init method");
        }

    }

    public void setClick(View.OnClickListener onClickListener) {
        // Making the field non-focusable stops the keyboard from opening, so a tap reaches the
        // click listener instead of starting text entry.
        edtEnterText.setFocusable(false);
        edtEnterText.setOnClickListener(onClickListener);
    }

    @SuppressLint("ResourceType")
    private void setColorLine(int fillColor) {
        if (fillColor > 0) {
            // The resolved ARGB int is turned into hex and parsed back. For example, 0xFF2196F3
            // becomes "#ff2196f3".
            String strColor = "#" + Integer.toHexString(getContext().getResources().getColor(fillColor));
            lineView.setBackgroundColor(Color.parseColor(strColor));
        } else {
            // The colour resource is read through getString as its textual value and then parsed,
            // which is why ResourceType lint is suppressed.
            lineView.setBackgroundColor(Color.parseColor(getContext().getString(R.color.color_line)));
        }
    }

    /***
     * setting icon warning
     * @param iconRes
     */
    private void setIconWarning(int iconRes) {
        // A positive id shows the icon with that drawable. Any other value hides it.
        if (iconRes > 0) {
            warningIcon.setVisibility(VISIBLE);
            warningIcon.setImageDrawable(getContext().getResources().getDrawable(iconRes));
        } else {
            warningIcon.setVisibility(GONE);
        }
    }

    public void setEnable(boolean enable) {
        edtEnterText.setEnabled(enable);
        rightIcon.setEnabled(enable);
    }

    /***
     * set max length edittext
     * @param maxlength
     */
    public void setMaxLength(int maxlength) {
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.LengthFilter(maxlength);
        // The filter array is replaced wholesale, so any earlier input filters on the field are
        // dropped.
        edtEnterText.setFilters(filterArray);
    }

    /**
     * setting right icon
     *
     * @param iconRes
     */
    public void setIconRight(int iconRes) {

        // The drawable only changes while the icon is visible. Call isShowIconRight(true) first to
        // show it.
        if (iconRes > 0) {
            if (rightIcon.getVisibility() == View.VISIBLE)
                rightIcon.setImageDrawable(getContext().getResources().getDrawable(iconRes));
        }
    }

    public void setHintEditText(int hintRes) {

        if (hintRes > 0 && !MISACommon.isNullOrEmpty(getContext().getString(hintRes))) {
            // Setting a non-empty hint also clears the current text so that the hint appears.
            edtEnterText.setText("");
            edtEnterText.setHint(hintRes);
        } else {
            edtEnterText.setHint("");
        }
    }

    public void setHintEditText(String strNotifi) {

        if (!MISACommon.isNullOrEmpty(strNotifi)) {
            edtEnterText.setText("");
            edtEnterText.setHint(strNotifi);
        } else {
            edtEnterText.setHint("");
        }
    }

    public void isShowPass(boolean isShowPass) {
        if (isShowPass) {
            // A null transformation shows the characters as typed, while
            // PasswordTransformationMethod masks them.
            edtEnterText.setTransformationMethod(null);
        } else
            edtEnterText.setTransformationMethod(new PasswordTransformationMethod());
    }

    public void isShowIconRight(boolean isShow) {
        if (isShow) {
            rightIcon.setVisibility(VISIBLE);
        } else {
            rightIcon.setVisibility(GONE);
        }
    }

    public void setIconRightClick(View.OnClickListener listenerRight) {

        rightIcon.setClickable(true);

        // The listener is attached only if the icon is visible at call time. A hidden icon keeps
        // any earlier listener, or none.
        if (rightIcon.getVisibility() == View.VISIBLE)
            rightIcon.setOnClickListener(listenerRight);

    }


    public void setBackground(String backgroundColor) {
        // Color.parseColor expects a string such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException otherwise.
        containerLayout.setBackgroundColor(Color.parseColor(backgroundColor));
    }


    /***
     * setting isShowLayoutWarning for edittext custom
     * true: show warning layout
     * false: hiden warning layout
     * @param isShowLayoutWarning
     */

    public void isShowWarning(boolean isShowLayoutWarning, int iconWarningRes, int noitficotionRes, int textColor) {

        if (isShowLayoutWarning) {
            warningContainer.setVisibility(View.VISIBLE);
        } else warningContainer.setVisibility(View.GONE);

        setIconWarning(iconWarningRes);

        // A message resource of zero or below leaves the previous text and colour in place.
        // textColor must be a colour resource id, and it also colours the underline through
        // setColorLine.
        if (noitficotionRes > 0) {

            txtNotification.setText(getContext().getText(noitficotionRes));
            txtNotification.setTextColor(ContextCompat.getColor(getContext(), textColor));
        }

        setColorLine(textColor);
    }

    public void setText(String text) {

        // A null argument leaves the current text untouched. Use clearText to empty the field.
        if (text != null)
            try {
                edtEnterText.setText(text);
            } catch (Exception e) {
                MISACommon.handleException(e, "settext on edditextCusstom");
            }
    }

    public void clearText() {
        edtEnterText.setText("");
    }

    public void focus() {
        edtEnterText.requestFocus();
        // Placing the selection at the text length moves the cursor to the end of the existing
        // input.
        edtEnterText.setSelection(edtEnterText.getText().length());
    }

    public String getText() {
        return edtEnterText.getText().toString();
    }

}
