/*
 * Menu row that inflates item_menu and fills a left value text, a right text, an icon, a separator
 * and a background from CustomItemMenu XML attributes. Callers can then change those parts at run
 * time. An error while applying attributes is logged through MISACommon.handleException, and the
 * row keeps whatever was already applied.
 */
package vn.com.cyretro.wesign.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.MISACommon;

public class CustomItemMenu extends LinearLayout {
    /**
     * Child views are looked up once in the constructor and are public so callers can style them
     * directly.
     */
    public CustomTexView valueText;
    public CustomTexView rightText;
    public ImageView iconView;
    public LinearLayout lnContent;
    public View separatorView;


    public CustomItemMenu(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        try {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            inflater.inflate(R.layout.item_menu, this, true);
            valueText = findViewById(R.id.tvValue);
            rightText = findViewById(R.id.tvRight);
            iconView = findViewById(R.id.icon);
            lnContent = findViewById(R.id.lnContent);
            separatorView = findViewById(R.id.viewSperator);
            TypedArray a = context.getTheme().obtainStyledAttributes(
                    attrs,
                    R.styleable.CustomItemMenu,
                    0, 0);
            // The finally block recycles the TypedArray even when applying an attribute throws.
            try {

            // Text attributes are resource ids; a missing one (-1) sets empty text instead of
            // keeping the layout's own text.
            int valueId = a.getResourceId(7, -1);
            if (valueId > 0) {
                valueText.setText(valueId);
            } else {
                valueText.setText("");
            }

            int rightTextId = a.getResourceId(5, -1);
            if (rightTextId > 0) {
                rightText.setText(rightTextId);
            } else {
                rightText.setText("");
            }
            // Without an icon id at index 4, the icon is removed from layout with GONE, not just
            // hidden.
            int iconId = a.getResourceId(4, -1);
            if (iconId > 0) {
                iconView.setVisibility(View.VISIBLE);
                iconView.setImageResource(iconId);
            } else {
                iconView.setVisibility(View.GONE);
            }

            // The separator is shown by default; only an explicit false at index 6 hides it.
            Boolean viewSperator = a.getBoolean(6, true);
            if (viewSperator) {
                separatorView.setVisibility(View.VISIBLE);
            } else {
                separatorView.setVisibility(View.GONE);
            }

            // True removes every compound drawable from the right text, including one set by the
            // layout.
            Boolean removeBackgroudRight = a.getBoolean(3, false);
            if (removeBackgroudRight) {
                rightText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
            int idColor = a.getResourceId(0, -1);
            if (idColor != -1) {
                lnContent.setBackgroundResource(idColor);
            }
            // set màu cho text right
            int idRightTextColor = a.getResourceId(2, -1);
            if (idRightTextColor != -1) {
                // A literal color value at index 2 has no resource id, yields -1 and is ignored;
                // only color resource references apply.
                rightText.setTextColor(context.getColor(idRightTextColor));
            }
            // set màu cho text value
            int idTextColor = a.getResourceId(1, -1);
            if (idTextColor != -1) {
                valueText.setTextColor(context.getColor(idTextColor));
            }
            invalidate();
            } finally {
                a.recycle();
            }

        } catch (Exception e) {
            MISACommon.handleException(e, "CustomMenu  init");
        }
    }
    /**
     * Set view ở cuối dòng
     */
    public void setDrawableEnd(Drawable icon) {
        if (icon != null) {
            try {
                // setCompoundDrawables draws nothing for a drawable without bounds, so a fixed 40
                // by 40 pixel box is set. A null icon leaves the current drawable in place.
                icon.setBounds(0, 0, 40, 40);
                rightText.setCompoundDrawables(null, null, icon, null);
            } catch (Exception e) {
                MISACommon.handleException(e, " setDrawableEnd");
            }
        }
    }

    /**
     * setTextRight
     * <p>
     * <b>Description:</b> Đặt giá trị cho text rightText
     */
    public void setTextRight(String value) {
        // Null or empty text hides the right text with GONE, and the text is still assigned.
        if (!MISACommon.isNullOrEmpty(value)) {
            rightText.setVisibility(View.VISIBLE);
        } else {
            rightText.setVisibility(View.GONE);
        }
        rightText.setText(value);
    }

    /**
     * set value cho cột 1( giá trị bên trái)
     */
    public void setValue(String value) {
        valueText.setText(value);
    }


    /**
     * ẩn hiện viewSeparator
     * @param isShow (showViewSperator)
     */
    public void setViewSperator(boolean isShow) {
        if (isShow) {
            separatorView.setVisibility(View.VISIBLE);
        } else {
            separatorView.setVisibility(View.GONE);
        }
    }

}
