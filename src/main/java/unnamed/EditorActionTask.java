package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.screen.paint.PaintActivityV2;

/**
 * Done on the name field keeps the typed name as the sample text of the side on show and rebuilds
 * the font samples of it (updateSampleView also shows the save button once a name is there).
 */
public final class EditorActionTask implements TextView.OnEditorActionListener {
    public final PaintActivityV2 activity;

    public EditorActionTask(PaintActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            String name = view.getText().toString();
            if (activity.signatureType == CommonEnum.SignatureType.MAINSIGNATURE.getValue()) {
                activity.mainSampleText = name;
            } else {
                activity.flashSampleText = name;
            }
            activity.updateSampleView(false);
        }
        return false;
    }
}
