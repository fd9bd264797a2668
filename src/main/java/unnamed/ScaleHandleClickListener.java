package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.screen.document.documentdetail.sign.SignDocumentFragment;

/** The handle on a selected signature box changes the signature shown in it. */
public final class ScaleHandleClickListener implements View.OnClickListener {
    public final SignDocumentFragment fragment;

    public ScaleHandleClickListener(SignDocumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.changeSignature();
    }
}
