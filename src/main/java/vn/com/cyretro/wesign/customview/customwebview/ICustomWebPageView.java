package vn.com.cyretro.wesign.customview.customwebview;

/**
 * What a screen with a web view hears from CustomWebChromeClient and CustomWebViewClient.
 */
public interface ICustomWebPageView {
    void startProgress(int current);

    void changeTitle(String title);

    void closeWebview();

    void hindProgressBar();

    void pageLoadFinish();

    void shouldOverrideUrlLoading(String url);
}
