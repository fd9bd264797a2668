/*
 * Click handler that places a main signature onto the document shown by the given fragment.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.screen.document.documentdetail.assSign.AssSignDocumentFragment;

public final class AddSignatureClickListener implements View.OnClickListener {
    public final AssSignDocumentFragment fragment;

    @Override
    public final void onClick(View v) {
        AssSignDocumentFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // The type is set before addViewToPage so that the view it adds is made as a main
        // signature; half the screen width and height give the centre of the screen.
        fragment.signatureType = CommonEnum.SignatureType.MAINSIGNATURE.getValue();
        fragment.addViewToPage(fragment.getScreenWidth() / 2, fragment.getScreenHeight() / 2, false);
    }

    public AddSignatureClickListener(AssSignDocumentFragment assSignDocumentFragment) {
        this.fragment = assSignDocumentFragment;
    }
}
