/*
 * Forwards three WebChromeClient callbacks, after the default handling, to the ICustomWebPageView:
 * load progress, page title and window close. The stored activity is not read by these methods.
 */
package vn.com.cyretro.wesign.customview.customwebview;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Passes the page's load progress, its title and its request to close the window to the screen.
 */
public class CustomWebChromeClient extends WebChromeClient {

    public final Activity activity;
    public final ICustomWebPageView customWebPageView;

    public CustomWebChromeClient(Activity activity, ICustomWebPageView customWebPageView) {
        this.activity = activity;
        this.customWebPageView = customWebPageView;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // newProgress runs from 0 to 100 as the page loads.
        customWebPageView.startProgress(newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        customWebPageView.changeTitle(title);
    }

    @Override
    public void onCloseWindow(WebView window) {
        super.onCloseWindow(window);
        // Runs when the page's script asks to close its window, such as by window.close().
        customWebPageView.closeWebview();
    }
}
