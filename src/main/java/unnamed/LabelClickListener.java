/*
 * A click handler on the assign-signing screen. It sets the fragment's signatureType and then asks
 * the fragment to add a box at the midpoint of the screen.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.screen.document.documentdetail.assSign.AssSignDocumentFragment;

public final class LabelClickListener implements View.OnClickListener {
    public final AssSignDocumentFragment fragment;

    @Override
    public final void onClick(View v) {
        AssSignDocumentFragment fragment = this.fragment;
        // Throws NullPointerException at once if the listener was built without a fragment.
        Objects.requireNonNull(fragment);
        // An initials box, placed at the screen centre.
        fragment.signatureType = CommonEnum.SignatureType.FLASHSIGNATURE.getValue();
        // Integer halves of the screen size, e.g. a 1080 by 1920 screen gives x 540 and y 960.
        fragment.addViewToPage(fragment.getScreenWidth() / 2, fragment.getScreenHeight() / 2, false);
    }

    public LabelClickListener(AssSignDocumentFragment assSignDocumentFragment) {
        this.fragment = assSignDocumentFragment;
    }
}
