/*
 * Builds a swipe menu entry made of an optional top icon above an optional title inside an inner
 * container. init reads the CustomItemMenuSwip attributes, inflates the layout and then shows or
 * hides each child depending on whether its resource attribute was given. Text size and colour
 * come from attributes too. Afterwards the setters change the icon, the text and the container
 * background, and each setter reports its exceptions instead of throwing them.
 */
package vn.com.cyretro.wesign.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.customview.CustomTexView;

public class ItemSwipMenu extends LinearLayout {

    public ImageView topIcon;
    public CustomTexView titleView;
    public LinearLayout container;

    public ItemSwipMenu(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ItemSwipMenu(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public ItemSwipMenu(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }


    public void init(Context context, AttributeSet attrs) {

        try {
            final TypedArray a = context.getTheme().obtainStyledAttributes(
                    attrs, R.styleable.CustomItemMenuSwip, 0, 0);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            inflater.inflate(R.layout.item_swip_menu, this, true);

            topIcon = (ImageView) findViewById(R.id.ivTop);
            titleView = (CustomTexView) findViewById(R.id.ctvTitle);
            container = (LinearLayout) findViewById(R.id.lnContainer);


            // The dimension arrives in pixels, with text_size_sm as the default, and is truncated
            // to int before scaling. For example, 42.7 px on a scaledDensity of 3 gives 42 / 3 =
            // 14, which is applied in DIP units.
            int textSize = (int) a.getDimension(0, context.getResources().getDimension(R.dimen.text_size_sm));

            float sp = context.getResources().getDisplayMetrics().scaledDensity;

            titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize / sp);

            // The colour is applied only when this attribute is set.
            int color = a.getColor(1, -1);

            // The -1 default is opaque white, so a real colour cannot be told apart from the
            // default. hasValue is the only way to detect that the attribute is missing.
            if (a.hasValue(1))
                titleView.setTextColor(color);

            int isShowIcon = a.getResourceId(2, -1);

            // Only the -1 default counts as absent here, so any other id read from the attribute
            // is shown.
            if (isShowIcon != -1) {
                topIcon.setVisibility(VISIBLE);
                topIcon.setImageResource(isShowIcon);
            } else {
                topIcon.setVisibility(GONE);
            }


            int isShowText = a.getResourceId(3, -1);

            if (isShowText != -1) {
                titleView.setVisibility(VISIBLE);
                titleView.setText(isShowText);
            } else {
                titleView.setVisibility(GONE);
            }
            a.recycle();

        } catch (Exception ex) {
            // If inflation or attribute reading throws, the views may remain null or half
            // configured, and the error is only reported.
            MISACommon.handleException(ex, "ItemSwipMenu init");
        }

    }

    @Override
    public void setBackground(Drawable background) {
        try {
            // The base View constructor can apply a background attribute before init assigns
            // container, so the null check skips that early call. Afterwards, backgrounds go to
            // the inner container instead of this layout.
            if (container != null)
                container.setBackground(background);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " setIcon");
        }
    }

    public void setBackground(int color) {
        try {
            if (container != null)
                container.setBackgroundColor(color);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " setIcon");
        }
    }

    public void setIcon(int res) {
        try {
            topIcon.setImageResource(res);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " setIcon");
        }
    }

    public void setText(String textItem) {
        try {
            titleView.setText(textItem);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " setIcon");
        }
    }
}
