/*
 * Sign-all callback that ignores both its fragment argument and the result, so any value passed to
 * onResult has no effect.
 */
package unnamed;

import vn.com.cyretro.wesign.screen.document.documentdetail.sign.SignDocumentFragment;

public class EmptySignDocumentListener implements SignDocumentFragment.SignAllCallback {
    public EmptySignDocumentListener(SignDocumentFragment signDocumentFragment) {}

    @Override
    public void onResult(boolean success) {

    }
}
