package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.screen.login.forgotpassword.ForgotPasswordWebviewActivity;

/**
 * Back on the password reset page: goes back in the page's history, or closes the screen.
 */
public final class ForgotPasswordBackClickListener implements View.OnClickListener {
    public final ForgotPasswordWebviewActivity activity;

    public ForgotPasswordBackClickListener(ForgotPasswordWebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.webView.canGoBack()) {
            activity.webView.goBack();
        } else {
            activity.finish();
        }
    }
}
