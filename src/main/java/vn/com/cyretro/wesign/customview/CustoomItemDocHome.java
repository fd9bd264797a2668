/*
 * Home screen tile with a title, a number and an optional icon on a coloured background, inflated
 * from item_doc_report_main. initView reads title, icon, number text, number colour and background
 * colour from the CustomItemDocHome styleable, and setNumber later replaces the number text.
 */
package vn.com.cyretro.wesign.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.MISACommon;

public class CustoomItemDocHome extends LinearLayout {
    public TextView tvTitle;
    public TextView tvNumber;
    public ImageView ivIcon;
    public LinearLayout rlContent;

    public CustoomItemDocHome(Context context) {
        // Inflates the layout without attributes, so the default attribute values are used.
        super(context);
        initView(context, null);
    }

    public CustoomItemDocHome(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CustoomItemDocHome(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public CustoomItemDocHome(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    public final void initView(Context context, AttributeSet attributeSet) {
        // Declared outside the try so the finally block can recycle it even when a step throws.
        TypedArray a = null;
        try {
            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mInflater.inflate(R.layout.item_doc_report_main, this, true);
            tvTitle = findViewById(R.id.tvTitle);
            tvNumber = findViewById(R.id.tvNumber);
            ivIcon = findViewById(R.id.ivIcon);
            rlContent = findViewById(R.id.rlContent);

            a = context.getTheme().obtainStyledAttributes(
                    attributeSet, R.styleable.CustomItemDocHome, 0, 0);
            // A missing title attribute leaves the title empty.
            int textTitle = a.getResourceId(4, -1);

            if (textTitle > 0)
                tvTitle.setText(textTitle);
            else {
                tvTitle.setText("");
            }

            int idDrawable = a.getResourceId(2, -1);
            // Without an icon attribute the icon is set to GONE, so it also takes no space in the
            // layout.
            if (idDrawable > 0) {
                ivIcon.setVisibility(VISIBLE);
                ivIcon.setImageResource(idDrawable);
            } else
                ivIcon.setVisibility(GONE);

            // Cập nhật cho phần đặt số từ bên ngoài thông qua string value
            String textNumberSource = a.getString(3);
            // An unset attribute gives null, which TextView shows as empty text.
            tvNumber.setText(textNumberSource);

            // The colour is applied only when this attribute is set.
            int textColor = a.getColor(0, -1);
            // hasValue is needed because -1 is itself a valid colour (0xFFFFFFFF, opaque white),
            // so the default value cannot mark the attribute as unset.
            if (a.hasValue(0))
                tvNumber.setTextColor(textColor);

            int backgroundId = a.getResourceId(1, -1);

            if (backgroundId != -1) {
                // mutate gives this view its own drawable state, so recolouring does not change
                // other views sharing the background; getCurrent returns the drawable shown now,
                // which must be a GradientDrawable or the cast throws and the catch handles it.
                GradientDrawable bgShape = (GradientDrawable) rlContent.getBackground().mutate().getCurrent();
                // backgroundId names a colour resource, resolved here to the fill colour.
                bgShape.setColor(context.getResources().getColor(backgroundId));
            }

            this.invalidate();
        } catch (Exception e) {
            MISACommon.handleException(e, "CustomMenu  init");
        } finally {
            if (a != null)
                a.recycle();
        }
    }

    // Cập nhật số dựa vào chuỗi được nhập từ bên ngoài
    public void setNumber(String number)
    {
        try {
            // Any exception from setting the text goes to MISACommon.handleException instead of
            // being thrown.
            tvNumber.setText(number);
        } catch (Exception e) {
            MISACommon.handleException(e, " setNumber");
        }
    }
}
