// Stand-in for io.github.douglasjunior:android-simple-tooltip, which no registry here serves: the members
// that the app calls, written from its callers. The tooltip is a PopupWindow holding the given content
// layout, placed beside its anchor on the side that the gravity names.
package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class SimpleTooltip {

    public final Builder builder;
    public final View contentView;
    public final PopupWindow popupWindow;

    protected SimpleTooltip(Builder builder) {
        this.builder = builder;
        contentView = LayoutInflater.from(builder.context).inflate(builder.contentLayout, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, builder.focusable);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(builder.dismissOnOutsideTouch);
        if (builder.dismissOnInsideTouch) {
            contentView.setOnClickListener(v -> dismiss());
        }
    }

    public View findViewById(int id) {
        return contentView.findViewById(id);
    }

    public void show() {
        View anchor = builder.anchorView;
        anchor.post(() -> {
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int width = contentView.getMeasuredWidth();
            int height = contentView.getMeasuredHeight();
            int x = 0;
            int y = 0;
            // Only TOP, START/LEFT and END/RIGHT get their own placement; any other gravity,
            // BOTTOM included, centres the popup below the anchor, with arrowHeight used only as a
            // gap.
            switch (builder.gravity) {
                case Gravity.TOP:
                    x = (anchor.getWidth() - width) / 2;
                    y = -anchor.getHeight() - height - builder.arrowHeight;
                    break;
                case Gravity.START:
                case Gravity.LEFT:
                    x = -width - builder.arrowHeight;
                    y = -(anchor.getHeight() + height) / 2;
                    break;
                case Gravity.END:
                case Gravity.RIGHT:
                    x = anchor.getWidth() + builder.arrowHeight;
                    y = -(anchor.getHeight() + height) / 2;
                    break;
                default:
                    x = (anchor.getWidth() - width) / 2;
                    y = builder.arrowHeight;
                    break;
            }
            popupWindow.showAsDropDown(anchor, x, y);
        });
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public static class Builder {
        public final Context context;
        public View anchorView;
        public int gravity = Gravity.BOTTOM;
        /**
         * arrowWidth and arrowColor are stored but never read, because this stub draws no arrow,
         * while the library does.
         */
        public int arrowWidth;
        public int arrowHeight;
        public int arrowColor;
        public int contentLayout;
        /**
         * This id is stored but not used to fill in any text; callers reach views through
         * findViewById.
         */
        public int textViewId;
        /**
         * modal and animated are stored and ignored here, while the library puts an overlay behind
         * a modal tooltip and animates an animated one.
         */
        public boolean modal;
        public boolean animated;
        public boolean dismissOnOutsideTouch = true;
        public boolean dismissOnInsideTouch = true;
        public boolean focusable;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder arrowWidth(float arrowWidth) {
            this.arrowWidth = (int) arrowWidth;
            return this;
        }

        public Builder arrowHeight(float arrowHeight) {
            this.arrowHeight = (int) arrowHeight;
            return this;
        }

        public Builder arrowColor(int arrowColor) {
            this.arrowColor = arrowColor;
            return this;
        }

        public Builder contentView(int contentLayout, int textViewId) {
            this.contentLayout = contentLayout;
            this.textViewId = textViewId;
            return this;
        }

        public Builder modal(boolean modal) {
            this.modal = modal;
            return this;
        }

        public Builder animated(boolean animated) {
            this.animated = animated;
            return this;
        }

        public Builder dismissOnOutsideTouch(boolean dismiss) {
            this.dismissOnOutsideTouch = dismiss;
            return this;
        }

        public Builder dismissOnInsideTouch(boolean dismiss) {
            this.dismissOnInsideTouch = dismiss;
            return this;
        }

        public Builder focusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        /**
         * Unlike the library, build() checks for neither a context nor an anchor, so a missing
         * anchor fails only when show() posts to it.
         */
        public SimpleTooltip build() {
            return new SimpleTooltip(this);
        }
    }
}
