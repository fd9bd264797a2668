/*
 * When its button is tapped, it adds a main signature box to the page being assigned for signing.
 * The fragment's signature type is set before the box is requested, so the new box takes that
 * type.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.screen.document.documentdetail.assSign.AssSignDocumentFragment;

public final class DigitalSignClickListener implements View.OnClickListener {
    public final AssSignDocumentFragment fragment;

    @Override
    public final void onClick(View v) {
        AssSignDocumentFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // A main signature box that needs a digital signature, placed at the screen centre.
        fragment.signatureType = CommonEnum.SignatureType.MAINSIGNATURE.getValue();
        // Halving the screen size gives the centre point: for example, a 1080 by 1920 screen
        // places the box at 540, 960, and integer division drops any odd half pixel.
        fragment.addViewToPage(fragment.getScreenWidth() / 2, fragment.getScreenHeight() / 2, true);
    }

    public DigitalSignClickListener(AssSignDocumentFragment assSignDocumentFragment) {
        this.fragment = assSignDocumentFragment;
    }
}
