/*
 * Builds a Toast at construction and swaps its view for a TextView on a rounded background whose
 * colour comes from the SyncError value; show only displays it.
 */
package vn.com.cyretro.wesign.customview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Toast whose background colour tells an error, a success and a warning apart.
 */
public class MISAToast {

    public enum SyncError {
        SUCCESS(0xff2e7d32),
        ERROR(0xffc62828),
        WARNING(0xffef6c00);

        public final int color;

        SyncError(int color) {
            this.color = color;
        }
    }

    public final Toast toast;

    public MISAToast(Context context, SyncError type, String message, int duration) {
        toast = Toast.makeText(context, message, duration);
        TextView view = new TextView(context);
        // 12 dp in pixels; at density 3 this is 36, giving 72-pixel side padding, 36-pixel top and
        // bottom padding and a 36-pixel corner radius.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding * 2, padding, padding * 2, padding);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setText(message);
        GradientDrawable background = new GradientDrawable();
        background.setColor(type.color);
        background.setCornerRadius(padding);
        view.setBackground(background);
        toast.setView(view);
    }

    public void show() {
        toast.show();
    }
}
