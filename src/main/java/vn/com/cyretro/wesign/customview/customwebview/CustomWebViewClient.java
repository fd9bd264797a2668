package vn.com.cyretro.wesign.customview.customwebview;

import android.app.Activity;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps navigation inside the web view and tells the screen of each URL it goes to, of the end of a
 * page load and of a failed load.
 */
public class CustomWebViewClient extends WebViewClient {

    public final Activity activity;
    public final ICustomWebPageView customWebPageView;

    public CustomWebViewClient(Activity activity, ICustomWebPageView customWebPageView) {
        this.activity = activity;
        this.customWebPageView = customWebPageView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        customWebPageView.shouldOverrideUrlLoading(url);
        return false;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        customWebPageView.hindProgressBar();
        customWebPageView.pageLoadFinish();
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        customWebPageView.hindProgressBar();
    }
}
