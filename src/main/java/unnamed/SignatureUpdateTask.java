/*
 * Reapplies a signature view's position and then its size on the signing fragment. Both steps use
 * the fragment's attachIndex as read when the task runs, not when the task was created.
 */
package unnamed;

import vn.com.cyretro.wesign.customview.CustomSignatureView;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.SignDocumentFragment;

public class SignatureUpdateTask implements Runnable {
    public final SignDocumentFragment fragment;
    public final CustomSignatureView view;

    public SignatureUpdateTask(SignDocumentFragment fragment2, CustomSignatureView view2) {
        this.fragment = fragment2;
        this.view = view2;
    }

    @Override // java.lang.Runnable
    public void run() {
        SignDocumentFragment.updateSignaturePosition(this.fragment, this.view, this.fragment.attachIndex);
        SignDocumentFragment.updateSignatureSize(this.fragment, this.view, this.fragment.attachIndex);
    }
}
