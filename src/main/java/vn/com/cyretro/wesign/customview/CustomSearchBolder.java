/*
 * Search input row that inflates view_custom_general_edit_text_v3, with an optional left icon, a
 * CustomEdittext and a clear button, configured from CustomSearchBolder XML attributes. Every
 * constructor passes through initView, which creates the first debounce Timer and wires the text
 * watcher and the clear listener. Each text change updates the clear button. When an
 * IValueChangedListener is set, each change also replaces the Timer, so onTextChaned fires once,
 * 500 ms after the last change, on the Timer's thread. Tapping clear empties the text and calls
 * onClearValue at once, and detaching from the window cancels any pending call.
 */
package vn.com.cyretro.wesign.customview;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.Timer;
import java.util.TimerTask;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.MISACommon;

public class CustomSearchBolder extends LinearLayout {

    /**
     * kiểu hiển thị bàn phím
     */
    public int imeOptions = EditorInfo.IME_ACTION_NEXT;
    /**
     * image icon bên trái
     */
    public ImageView imgLeftIcon;
    /**
     * edittext nhập giá trị
     */
    public CustomEdittext txtValue;
    /**
     * button nút clear
     */
    public ImageView imgClear;
    /**
     * lắng nghe giá trị thay đổi của text
     */
    public IValueChangedListener valueChangedListener;

    /**
     * timer để thực hiện debounce search
     */
    public Timer debounceTimer;

    /**
     * có cho clear van bang hay khong
     */
    public boolean clearEnabled;

    /**
     * lắng nghe các sự kiện onclick button clear value
     */
    public View.OnClickListener clearClickListener = new View.OnClickListener() {

        /**
         * Xóa text
         */
        @Override
        public void onClick(View view) {
            try {
                // Setting empty text runs the text watcher. Besides the immediate onClearValue,
                // the listener therefore also gets a debounced onTextChaned for the empty text 500
                // ms later.
                txtValue.setText("");
                if (valueChangedListener != null) {
                    valueChangedListener.onClearValue();
                }
            } catch (Exception ex) {
                MISACommon.handleException(ex, "CustomViewInputEditTextDetail.java clearValueClick");
            }
        }
    };
    /**
     * lắng nghe sự kiện thay đổi giá trị trong edittext
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        /**
         * Timer se co tac dung "lap cong to" o thoi gian nhat dinh. noi cach khac day la debounce search.
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String text = s.toString();
            setVisibilityClearButton(text);
            // Changes made while no listener is set schedule nothing, so a listener set later
            // hears only later changes.
            if (valueChangedListener != null) {
                // Cancelling the old Timer drops its pending task and ends its thread. A new Timer
                // is needed because a cancelled one cannot schedule again. Example: changes at 0
                // ms and 300 ms give one call at 800 ms.
                debounceTimer.cancel();
                debounceTimer = new Timer();
                debounceTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        valueChangedListener.onTextChaned(MISACommon.validateString(s.toString()));
                    }
                }, 500);
            }


        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    public CustomSearchBolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CustomSearchBolder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CustomSearchBolder(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    /**
     * Instances created from code pass null attrs, so initView skips every attribute and keeps the
     * layout defaults.
     */
    public CustomSearchBolder(Context context) {
        super(context);
        initView(context, null);
    }

    /**
     * khởi tạo view
     */
    public final void initView(Context context, AttributeSet attrs){
        try {
            // Created before the text watcher is attached, because any text change cancels this
            // Timer.
            debounceTimer = new Timer();
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            inflater.inflate(R.layout.view_custom_general_edit_text_v3,
                    this, true);
            imgLeftIcon = findViewById(R.id.imgIcon);
            txtValue = findViewById(R.id.txtValue);
            LinearLayout lnIconContent = findViewById(R.id.lnIconContent);
            LinearLayout lnContent = findViewById(R.id.lnContent);
            View vSeparator = findViewById(R.id.vSeparator);
            imgClear = findViewById(R.id.imgClear);
            imgClear.setOnClickListener(clearClickListener);
            txtValue.addTextChangedListener(textWatcher);


            // Input type and IME options are set before attributes are read, and no attribute
            // changes them.
            txtValue.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
            txtValue.setImeOptions(imeOptions);
            if (attrs != null) {
                TypedArray a = context.getTheme().obtainStyledAttributes(
                        attrs,
                        R.styleable.CustomSearchBolder,
                        0, 0);

                int leftIconSize = a.getResourceId(5, -1);
                // Index 5 holds a dimension resource applied to both width and height; otherwise
                // R.dimen.dp_20 is used for both.
                if (leftIconSize > 0) {
                    imgLeftIcon.getLayoutParams().width = context.getResources().getDimensionPixelSize(leftIconSize);
                    imgLeftIcon.getLayoutParams().height = context.getResources().getDimensionPixelSize(leftIconSize);
                } else {
                    imgLeftIcon.getLayoutParams().width = context.getResources().getDimensionPixelSize(R.dimen.dp_20);
                    imgLeftIcon.getLayoutParams().height = context.getResources().getDimensionPixelSize(R.dimen.dp_20);
                }

                int leftIconRes = a.getResourceId(9, -1);
                // Without a drawable at index 9, the whole icon container is hidden, not only the
                // image.
                if (leftIconRes > 0) {
                    imgLeftIcon.setImageDrawable(getResources().getDrawable(leftIconRes));
                } else {
                    imgLeftIcon.setImageDrawable(null);
                    lnIconContent.setVisibility(View.GONE);
                }
                clearEnabled = a.getBoolean(11, true);
                if (!clearEnabled) {
                    imgClear.setVisibility(View.GONE);
                } else {
                    imgClear.setVisibility(View.GONE);
                }

                // Index 8 is a string resource used as the hint; without it the hint is empty.
                int valueResource = a.getResourceId(8, -1);
                if (valueResource > 0) {
                    txtValue.setHint(valueResource);
                } else {
                    txtValue.setHint("");
                }

                int iconMarginLeft = a.getResourceId(2, -1);
                int iconMarginTop = a.getResourceId(4, -1);
                int iconMarginRight = a.getResourceId(3, -1);
                int iconMarginBottom = a.getResourceId(1, -1);

                // Each margin is a dimension resource; an absent one becomes 0 px.
                int marginLeft = iconMarginLeft == -1 ? 0 : context.getResources().getDimensionPixelSize(iconMarginLeft);
                int marginTop = iconMarginTop == -1 ? 0 : context.getResources().getDimensionPixelSize(iconMarginTop);
                int marginRight = iconMarginRight == -1 ? 0 : context.getResources().getDimensionPixelSize(iconMarginRight);
                int marginBottom = iconMarginBottom == -1 ? 0 : context.getResources().getDimensionPixelSize(iconMarginBottom);

                // The cast requires the icon container's parent to be a LinearLayout.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) lnIconContent.getLayoutParams();
                params.setMargins(marginLeft, marginTop, marginRight, marginBottom);

                int maxLine = a.getInt(7, 1);

                txtValue.setMaxLines(maxLine);
                // For multi-line fields, the touch listener stops the parent from intercepting
                // touches until the finger lifts, so the field can scroll its own lines inside a
                // scrolling parent. Returning false keeps the normal EditText touch handling.
                if (maxLine > 1) {
                    txtValue.setOnTouchListener(new OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            if (view.getId() == R.id.txtValue) {
                                view.getParent().requestDisallowInterceptTouchEvent(true);
                                if ((motionEvent.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                                    view.getParent().requestDisallowInterceptTouchEvent(false);
                                }
                            }
                            return false;
                        }
                    });
                }

                int maxLenght = a.getInt(6, -1);
                // setFilters replaces any filters already on the field with a single length limit;
                // 0 or an absent value leaves the filters unchanged.
                if (maxLenght > 0) {
                    txtValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLenght)});
                }
                a.recycle();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "CustomViewInputDetail.java  init");
        }

    }

    /**
     * lấy giá trị text
     * <p>
     * <b>Return: </b> giá trị trong edittext
     */
    public String getText() {
        // Reads the live field text, not the value last delivered to the listener.
        return MISACommon.validateString(txtValue.getText().toString());
    }

    /**
     * thiết lập trên view enable/disable
     * @param enable
     */
    public void setEnableView(boolean enable) {
        txtValue.setEnabled(enable);
    }

    /**
     * gán text hint
     * @param hintText text hint
     */
    public void setHintText(String hintText) {
        txtValue.setHint(MISACommon.validateString(hintText));
    }

    /**
     * Stores the value and applies it to the field at once; a failure is logged, not thrown.
     */
    public void setImeOptions(int imeOpt) {
        try {
            imeOptions = imeOpt;
            if (txtValue != null) {
                txtValue.setImeOptions(imeOptions);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "CustomSearchBolder setImeOptions");
        }
    }

    /**
     * focus vào text, select toàn bộ giá trị text hiện tại
     */
    public void setSelectAllOnFocus()
    {
        txtValue.setSelectAllOnFocus(true);
    }

    /**
     * gán giá trị text
     * @param value
     */
    public void setText(String value) {
        // Goes through the text watcher, so it updates the clear button and schedules onTextChaned
        // when a listener is set.
        txtValue.setText(MISACommon.validateString(value));
    }

    /**
     * thiết lập sự kiện nhận giá trị text thay đổi và clear
     * @param listener
     */
    public void setValueChangedListener(IValueChangedListener listener) {
        valueChangedListener = listener;
    }

    /**
     * thiết lập hiển thị icon clear
     * @param isShow
     */
    public void setVisibilityClearButton(boolean isShow) {
        // Forces the clear button regardless of clearEnabled; the next text change recomputes it
        // from the text.
        try {
            if (isShow) {
                imgClear.setVisibility(View.VISIBLE);
            } else {
                imgClear.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "CustomSearchBolder setVisibilityClearButton");
        }
    }
    /**
     * tự động hiển thị clear
     * @param value
     */
    private void setVisibilityClearButton(String value) {
        try {
            // The button is shown only when the text is non-empty and clearEnabled is true.
            if (!MISACommon.isNullOrEmpty(value) && clearEnabled) {
                imgClear.setVisibility(View.VISIBLE);
            } else {
                imgClear.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "CustomSearchBolder setVisibilityClearButton");
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops a call still pending for a detached view. Timer.cancel can be repeated, so a
        // change after re-attaching simply creates a new Timer.
        debounceTimer.cancel();
    }

    /**
     * interface dùng để callback event xảy ra trên edittext
     */
    public interface IValueChangedListener {
        /**
         * nhận giá trị nhập vào edittext
         * @param text
         */
        public void onTextChaned(String text);
        /**
         * Called immediately on the clear tap, before the debounced onTextChaned for the emptied
         * text.
         */
        public void onClearValue();

    }

}
