/*
 * Opens signature editing on the settings activity in ADD mode, so each tap starts a new signature
 * rather than editing an existing one.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.screen.more.signaturesetting.SignatureSettingActivity;

/** The toolbar's right image adds a signature. */
public final class ToolbarRightClickListener implements View.OnClickListener {
    public final SignatureSettingActivity activity;

    public ToolbarRightClickListener(SignatureSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.gotoEditSignature(CommonEnum.EditMode.ADD);
    }
}
