/*
 * Hosts a web page for the account password-reset flow. Setup binds the views, configures the
 * WebView, builds the reset URL from the user's language and an optional userName extra, and loads
 * it behind a loading dialog. The web clients report back through the customWebPageView callbacks.
 * These update the title and progress bar, hide the loading dialog and close the activity when the
 * flow's end page is reached.
 */
package vn.com.cyretro.wesign.screen.document.documentdetail.sign.connectesign;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import unnamed.CloseWebviewClickListener;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.activity.BaseNormalActivity;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.common.MISAConstant;
import vn.com.cyretro.wesign.customview.CustomTexView;
import vn.com.cyretro.wesign.customview.customwebview.CustomWebChromeClient;
import vn.com.cyretro.wesign.customview.customwebview.CustomWebViewClient;
import vn.com.cyretro.wesign.customview.customwebview.ICustomWebPageView;
import vn.com.cyretro.wesign.network.request.PathService;

public class ConnecteSignWebviewActivity extends BaseNormalActivity {

    @BindView(R.id.ivBack)
    public ImageView ivBack;
    @BindView(R.id.tvTitle)
    public CustomTexView tvTitle;
    @BindView(R.id.webViewUrl)
    public WebView webView;
    @BindView(R.id.processBar)
    public ProgressBar processBar;
    /**
     * Application context, used for the string lookup in pageLoadFinish.
     */
    public Context appContext;

    @Override
    public int getFormID() {
        return R.layout.activity_connect_esign;
    }

    @Override
    public void activityGettingStarted() {
        // Binding must come first, since every line after it uses the bound views.
        ButterKnife.bind(this);
        appContext = getApplicationContext();

        WebSettings webViewSetting = webView.getSettings();
        webViewSetting.setLoadWithOverviewMode(false);
        webViewSetting.setSaveFormData(true);
        // Pinch zoom works through the built-in controls while their on-screen buttons stay
        // hidden.
        webViewSetting.setSupportZoom(true);
        webViewSetting.setBuiltInZoomControls(true);
        webViewSetting.setDisplayZoomControls(false);
        webViewSetting.setAppCacheEnabled(true);
        webViewSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        webViewSetting.setUseWideViewPort(true);
        webView.setInitialScale(100);
        // JavaScript and DOM storage are enabled for the page's scripts. Mixed content is refused,
        // so an HTTPS page cannot load HTTP resources.
        webViewSetting.setJavaScriptEnabled(true);
        webViewSetting.setBlockNetworkImage(false);
        webViewSetting.setDomStorageEnabled(true);
        webViewSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webViewSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webViewSetting.setTextZoom(100);
        // Both clients receive customWebPageView. Its field initialiser runs when the activity is
        // constructed, so it is already set here.
        CustomWebChromeClient customWebChromeClient = new CustomWebChromeClient(this, customWebPageView);
        webView.setWebChromeClient(customWebChromeClient);
        CustomWebViewClient customWebViewClient = new CustomWebViewClient(this, customWebPageView);
        webView.setWebViewClient(customWebViewClient);
        Intent data = getIntent();
        String userName = "";
        // If the extra is absent, getStringExtra returns null rather than keeping the empty
        // default.
        if (data != null) {
            userName = data.getStringExtra("userName");
        }
        String languge = MISACommon.getLanguage(MISACommon.getUserLanguage());
        // Any language other than Vietnamese falls back to English, so the culture parameter is
        // always one of two values; a French user gets culture=en-US.
        if (!languge.equals("vi-VN")) {
            languge = "en-US";
        }
        String urlPathChangePass = PathService.URL_FOGOT_PASS + String.format("&culture=%s", languge);
        if (!MISACommon.isNullOrEmpty(userName)) {
            if (MISACommon.isValidEmailId(userName))
                urlPathChangePass = String.format("%s&username=%s", PathService.URL_FOGOT_PASS + String.format("&culture=%s", languge), Uri.encode(userName));
            else
                urlPathChangePass = String.format("%s&username=%s", PathService.URL_FOGOT_PASS_PHONE + String.format("&culture=%s", languge), Uri.encode(userName));
        }
        // The title shows the URL's domain until the page reports its own title through
        // changeTitle.
        tvTitle.setText(MISACommon.getDomain(urlPathChangePass));
        webView.loadUrl(urlPathChangePass);
        // The loading dialog stays up until pageLoadFinish hides it.
        showDiloagLoading();
        ivBack.setOnClickListener(new CloseWebviewClickListener(this));
    }

    /**
     * Callbacks for the two web clients. The view-touching ones skip null views and pass
     * exceptions to the shared handler rather than letting them reach the WebView.
     */
    public ICustomWebPageView customWebPageView = new ICustomWebPageView() {
        @Override
        public void changeTitle(String title) {
            try {
                if (tvTitle != null) {
                    tvTitle.setText(title);
                }
            } catch (Exception ex) {
                MISACommon.handleException(ex, "CustomPopupWebView changeTitle");
            }
        }

        @Override
        public void startProgress(int newProgress) {
            try {
                // The bar is shown on each report and hidden once progress reaches 100, so a
                // report of 40 leaves it visible at 40%.
                if (processBar != null) {
                    processBar.setVisibility(View.VISIBLE);
                    processBar.setProgress(newProgress);
                    if (newProgress >= 100) {
                        processBar.setVisibility(View.GONE);
                    }
                }
            } catch (Exception ex) {
                MISACommon.handleException(ex, "CustomPopupWebView startProgress");
            }
        }

        @Override
        public void hindProgressBar() {
            try {
                if (processBar != null) {
                    processBar.setVisibility(View.GONE);
                }
            } catch (Exception ex) {
                MISACommon.handleException(ex, "CustomPopupWebView hindProgressBar");
            }
        }

        @Override
        public void shouldOverrideUrlLoading(String url) {
        }

        @Override
        public void pageLoadFinish() {
            try {
                hideDialogLoading();
                // Every finished page hides the loading dialog. Only the end-page URL closes the
                // activity, and a success toast is shown first when that URL also carries the
                // change-password flag.
                String url = webView.getUrl();
                // The forgot-password flow has reached its end page
                if (url.startsWith(PathService.URL_END_FOGOT_PASS)) {
                    if (webView.getUrl().contains(MISAConstant.ChangePasswordTrue))
                        MISACommon.showToastSuccessful(ConnecteSignWebviewActivity.this, appContext.getString(R.string.v2_change_password_success));
                    finish();
                }
            } catch (Exception ex) {
                MISACommon.handleException(ex, "CustomPopupWebView pageLoadFinish");
            }
        }

        @Override
        public void closeWebview() {
            // A close request from the web content ends the activity directly.
            finish();
        }
    };
}
