package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import vn.com.cyretro.wesign.screen.paint.PaintActivityV2;

/** Done on the name field rebuilds the font samples of the typed name. */
public final class EditorActionTask implements TextView.OnEditorActionListener {
    public final PaintActivityV2 activity;

    public EditorActionTask(PaintActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            activity.createSampleItems();
            activity.updateSampleText();
            return false;
        }
        return false;
    }
}
