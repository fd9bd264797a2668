/*
 * Click handler that finishes the activity hosting the given OTP verification fragment, which
 * closes the whole screen and not only the fragment.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.screen.opt.VerifyOtpFragment;

public final class CloseActivityClickListener implements View.OnClickListener {
    public final VerifyOtpFragment view;

    public CloseActivityClickListener(VerifyOtpFragment verifyOtpFragment) {
        this.view = verifyOtpFragment;
    }

    @Override
    public final void onClick(View v) {
        this.view.getActivity().finish();
    }
}
