package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.screen.paint.PaintActivityV2;

/** The toolbar's right text saves the signature once it is valid. */
public final class ToolbarRightClickTask implements View.OnClickListener {
    public final PaintActivityV2 activity;

    public ToolbarRightClickTask(PaintActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.checkAndSaveSignature();
    }
}
