/*
 * A toolbar built as a LinearLayout. It inflates a layout with left and right image/text slots, a
 * centre title and a note line, then applies CustomToolbar attributes once in init. The attributes
 * decide which images and texts appear, and whether the bar uses a space_transparent background
 * with color_while text or a color_while background with color_text_black text. They also set the
 * title colour and gravity. After construction, the public setters change texts, images,
 * visibility and click listeners. The image and click setters act only on views that are currently
 * VISIBLE, so visibility has to be set before them.
 */
package vn.com.cyretro.wesign.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.customview.CustomTexView;

public class ToolbarCustom extends LinearLayout {
    public ImageView leftImage;
    public CustomTexView leftTextView;
    public CustomTexView rightTextView;
    public CustomTexView centerTextView;
    public CustomTexView noteTextView;
    public ImageView rightImage;
    public RelativeLayout toolbarLayout;
    public RelativeLayout rightContainer;
    public RelativeLayout leftContainer;

    public ToolbarCustom(Context context) {
        super(context);
        init(context, null);
    }

    public ToolbarCustom(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ToolbarCustom(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(21)
    public ToolbarCustom(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    public ImageView getIvRight() {
        return rightImage;
    }

    public TextView getTvRight() {
        return rightTextView;
    }

    /**
     * Hàm khởi tạo view
     */
    public void init(Context context, AttributeSet attrs) {
        try {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The lookups below run even without attrs, so the setters also work on a toolbar
            // created in code.
            inflater.inflate(R.layout.toolbar_custom, this, true);


            leftImage = (ImageView) findViewById(R.id.ivLeftToolbar);
            leftTextView = (CustomTexView) findViewById(R.id.tvLeft);
            rightContainer = (RelativeLayout) findViewById(R.id.rnRightToolbar);
            leftContainer = (RelativeLayout) findViewById(R.id.rnLeftToolbar);
            rightTextView = (CustomTexView) findViewById(R.id.tvRightToolbar);
            centerTextView = (CustomTexView) findViewById(R.id.tvCenterToolbar);
            noteTextView = (CustomTexView) findViewById(R.id.ctvNote);
            rightImage = (ImageView) findViewById(R.id.ivRightToolbar);
            toolbarLayout = (RelativeLayout) findViewById(R.id.rlToolbar);


            // With no attrs, all attribute styling is skipped and the views keep the layout's own
            // defaults.
            if (attrs != null) {
                TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomToolbar,
                        0, 0);

                /**
                 * Set image left
                 */
                int drawable = a.getResourceId(11, -1);

                // getResourceId returns -1 when the attribute is absent, so a value above 0 means
                // an image was supplied. Without one, the left image becomes INVISIBLE and keeps
                // its space, while the right image below becomes GONE.
                if (drawable > 0) {
                    leftImage.setVisibility(View.VISIBLE);
                    leftImage.setImageDrawable(context.getResources().getDrawable(drawable));
                } else {
                    leftImage.setVisibility(View.INVISIBLE);
                }

                /**
                 * Kiểm tra background
                 * TRUE : background space_transparent chữ trắng
                 * FALSE : background trắng chữ đen
                 */
                boolean isBackgroundToolbarColor = a.getBoolean(10, false);

                // Sets the colours of all three titles and the background together. The title
                // colour read later can still override the centre title's colour.
                if (isBackgroundToolbarColor) {
                    /**
                     * Set màu chữ trắng cho title
                     */
                    centerTextView.setTextColor(context.getResources().getColor(R.color.color_while));
                    leftTextView.setTextColor(context.getResources().getColor(R.color.color_while));
                    rightTextView.setTextColor(context.getResources().getColor(R.color.color_while));
                    /**
                     * Set màu background space_transparent
                     */
                    toolbarLayout.setBackgroundColor(context.getResources().getColor(R.color.space_transparent));
                } else {
                    /**
                     * Set màu chữ đen cho title
                     */
                    centerTextView.setTextColor(context.getResources().getColor(R.color.color_text_black));
                    leftTextView.setTextColor(context.getResources().getColor(R.color.color_text_black));
                    rightTextView.setTextColor(context.getResources().getColor(R.color.color_text_black));
                    /**
                     * Set màu background trắng
                     */
                    toolbarLayout.setBackgroundColor(context.getResources().getColor(R.color.color_while));
                }

                /**
                 * Set image right
                 */
                int rightImageFile = a.getResourceId(12, -1);

                if (rightImageFile > 0) {
                    rightImage.setVisibility(View.VISIBLE);
                    rightImage.setImageDrawable(context.getResources().getDrawable(rightImageFile));
                } else {
                    rightImage.setVisibility(View.GONE);
                }

                /**
                 * Set title center
                 */
                int title = a.getResourceId(21, -1);

                // A missing title clears the text, overriding any text set in the layout.
                if (title > 0) {
                    centerTextView.setText(title);
                } else {
                    centerTextView.setText("");
                }


                /**
                 * Set title right + textcolor
                 */
                int rightTitle = a.getResourceId(24, -1);
                int rightTitleColor = a.getResourceId(25, -1);
                // The right text is made visible only when a title is given. Without one, its text
                // is cleared but its visibility is left as it was. The colour is read as a
                // resource id and is applied only together with a title.
                if (rightTitle > 0) {
                    setVisibleTextRight(true);
                    rightTextView.setText(rightTitle);
                    if (rightTitleColor != -1) {
                        rightTextView.setTextColor(context.getResources().getColor(rightTitleColor));
                    }
                } else {
                    rightTextView.setText("");
                }

                /**
                 * Set title left
                 */
                int leftTitle = a.getResourceId(22, -1);

                if (leftTitle > 0) {
                    leftTextView.setText(leftTitle);
                } else {
                    leftTextView.setText("");
                }
                /**
                 * Set title note
                 */
                int noteText = a.getResourceId(23, -1);

                /**
                 * Set hiển thị ghi chú
                 */
                if (noteText > 0) {
                    noteTextView.setVisibility(View.VISIBLE);
                    noteTextView.setText(noteText);
                } else {
                    noteTextView.setVisibility(View.GONE);
                }
                /**
                 * Set màu chữ cho title
                 */
                int colorTitle = a.getColor(6, -1);

                // hasValue is checked because getColor's default of -1 is opaque white as a colour
                // int, so -1 cannot signal absence. When present, this colour replaces the one
                // chosen from the background flag.
                if (a.hasValue(6)) {
                    centerTextView.setTextColor(colorTitle);
                }

                /**
                 * Set vị trí của title center
                 */
                boolean isCenterGravity = a.getBoolean(5, false);
                // Recycled before the gravity step, since no attribute reads remain after this.
                a.recycle();
                if (isCenterGravity) {
                    // The params are cast to LinearLayout.LayoutParams. Any other type throws here
                    // and is caught below.
                    LinearLayout.LayoutParams params = (LayoutParams) centerTextView.getLayoutParams();
                    params.gravity = Gravity.CENTER_VERTICAL;

                }

            }

        } catch (Exception ex) {
            // Any exception skips the rest of init, leaving later views with their layout
            // defaults.
            MISACommon.handleException(ex, "ToolbarCustom.java - init method");
        }
    }

    public void setGoneTextRight() {
        rightTextView.setVisibility(View.GONE);
    }

    public void setImageDrawableLeftImage(Context context, int id) {
        // Changes the image only while it is VISIBLE. If it was hidden, call
        // setVisibleImageLeft(true) first.
        if (leftImage.getVisibility() == View.VISIBLE)
            leftImage.setImageDrawable(context.getResources().getDrawable(id));
    }

    public void setImageDrawableRightImage(Context context, int id) {
        // Changes the image only while it is VISIBLE. Call setVisibleImageRight(true) first if it
        // was hidden.
        if (rightImage.getVisibility() == View.VISIBLE)
            rightImage.setImageDrawable(context.getResources().getDrawable(id));
    }

    public void setNote(String note) {
        // A null or empty note hides the note line completely.
        if (!MISACommon.isNullOrEmpty(note)) {
            noteTextView.setVisibility(View.VISIBLE);
            noteTextView.setText(note);
        } else
            noteTextView.setVisibility(View.GONE);
    }

    public void setOnClickLeftImage(View.OnClickListener mOnClickListener) {
        // The listener goes on the whole left container, not only the image, and is set only while
        // the container is VISIBLE.
        if (leftContainer.getVisibility() == View.VISIBLE)
            leftContainer.setOnClickListener(mOnClickListener);
    }

    public void setOnClickLeftTextView(View.OnClickListener mOnClickListener) {
        // Uses the same container as setOnClickLeftImage, so whichever of the two is called last
        // keeps its listener.
        if (leftContainer.getVisibility() == View.VISIBLE)
            leftContainer.setOnClickListener(mOnClickListener);
    }

    public void setOnClickRightImage(View.OnClickListener mOnClickListener) {
        if (rightContainer.getVisibility() == View.VISIBLE)
            rightContainer.setOnClickListener(mOnClickListener);
    }

    public void setOnClickRightTextView(View.OnClickListener mOnClickListener) {
        // Uses the same container as setOnClickRightImage, so the later call replaces the earlier
        // listener. After setVisibleRnRight(false), both are no-ops.
        if (rightContainer.getVisibility() == View.VISIBLE)
            rightContainer.setOnClickListener(mOnClickListener);
    }

    public void setTitle(String str) {
        // A null title is ignored and the current text is kept, while an empty string clears it.
        if (str != null)
            centerTextView.setText(str);
    }

    public void setTvRight(String title) {
        if (rightTextView != null) {
            rightTextView.setText(title);
        }
    }

    public void setVisibleImageLeft(boolean check) {
        // INVISIBLE keeps the left slot's space in the layout.
        if (check == true)
            leftImage.setVisibility(View.VISIBLE);
        else
            leftImage.setVisibility(View.INVISIBLE);
    }

    public void setVisibleImageRight(boolean check) {
        // GONE frees the right image's space, unlike the left image, which stays INVISIBLE.
        if (check == true)
            rightImage.setVisibility(View.VISIBLE);
        else
            rightImage.setVisibility(View.GONE);
    }

    public void setVisibleRnRight(boolean isShow) {
        // Hiding the container with GONE also makes later setOnClickRightImage and
        // setOnClickRightTextView calls do nothing until it is shown again.
        if (isShow == true)
            rightContainer.setVisibility(View.VISIBLE);
        else
            rightContainer.setVisibility(View.GONE);
    }

    public void setVisibleTextRight(boolean check) {
        // INVISIBLE keeps the right text's space even while it is hidden.
        if (check == true)
            rightTextView.setVisibility(View.VISIBLE);
        else
            rightTextView.setVisibility(View.INVISIBLE);
    }

}
