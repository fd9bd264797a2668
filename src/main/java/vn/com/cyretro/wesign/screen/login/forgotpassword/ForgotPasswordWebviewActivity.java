/*
 * Shows the forgot-password web page in a WebView and closes the screen when that flow ends.
 * activityGettingStarted binds the views, configures the WebView, builds the page URL from the
 * intent's user name and the app language, and then loads it behind a loading dialog. Both custom
 * web clients receive webPageCallback, whose methods drive the progress bar and the title. When a
 * page finishes on the end URL, the callback shows a success toast if the URL carries the
 * password-changed marker and then finishes the activity.
 */
package vn.com.cyretro.wesign.screen.login.forgotpassword;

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

import unnamed.ForgotPasswordBackClickListener;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.activity.BaseNormalActivity;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.common.MISAConstant;
import vn.com.cyretro.wesign.customview.CustomTexView;
import vn.com.cyretro.wesign.customview.customwebview.CustomWebChromeClient;
import vn.com.cyretro.wesign.customview.customwebview.CustomWebViewClient;
import vn.com.cyretro.wesign.customview.customwebview.ICustomWebPageView;
import vn.com.cyretro.wesign.network.request.PathService;

public class ForgotPasswordWebviewActivity extends BaseNormalActivity {
    @BindView(R.id.webViewUrl)
    public WebView webView;
    /**
     * Set in activityGettingStarted; pageLoadFinish reads the toast text through it, so it must be
     * set before any page finishes.
     */
    public Context appContext;
    // header
    @BindView(R.id.tvTitle)
    public CustomTexView tvTitle;
    @BindView(R.id.ivBack)
    public ImageView ivBack;
    @BindView(R.id.processBar)
    public ProgressBar processBar;

    public ICustomWebPageView webPageCallback = new ICustomWebPageView() {
        @Override
        public void hindProgressBar() {
            try {
                if (processBar != null) {
                    processBar.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                MISACommon.handleException(e, "CustomPopupWebView hindProgressBar");
            }
        }

        @Override
        public void pageLoadFinish() {
            try {
                // Dismisses the dialog shown after loadUrl in activityGettingStarted.
                hideDialogLoading();
                String urlPageFinish = webView.getUrl();
                // Only a finish on the end URL closes the screen, and the toast appears only when
                // that URL also contains the ChangePasswordTrue marker; any other finish just
                // hides the dialog.
                if (urlPageFinish.startsWith(PathService.URL_END_FOGOT_PASS)) {
                    if (webView.getUrl().contains(MISAConstant.ChangePasswordTrue)) {
                        MISACommon.showToastSuccessful(ForgotPasswordWebviewActivity.this, appContext.getString(R.string.v2_change_password_success));
                    }
                    finish();
                }

            } catch (Exception e) {
                MISACommon.handleException(e, "CustomPopupWebView pageLoadFinish");
            }
        }

        @Override
        public void shouldOverrideUrlLoading(String url) {
        }

        @Override
        public void closeWebview() {
            finish();
        }

        @Override
        public void startProgress(int newProgress) {
            try {
                if (processBar != null) {
                    processBar.setVisibility(View.VISIBLE);
                    processBar.setProgress(newProgress);
                    // A progress of 40 shows the bar at 40, and a progress of 100 or more hides it
                    // again.
                    if (newProgress >= 100) {

                        processBar.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                MISACommon.handleException(e, "CustomPopupWebView startProgress");
            }
        }

        @Override
        public void changeTitle(String title) {
            try {
                if (tvTitle != null) {
                    tvTitle.setText(title);
                }
            } catch (Exception e) {
                MISACommon.handleException(e, "CustomPopupWebView changeTitle");
            }
        }
    };

    @Override
    public int getFormID() {
        return R.layout.activity_forgot_passwourd;
    }

    @Override
    public void activityGettingStarted() {
        // Binding must come first, because every view used below and in webPageCallback is a bound
        // field.
        ButterKnife.bind(this);
        appContext = getApplicationContext();
        WebSettings webSettings = webView.getSettings();
        webSettings.setLoadWithOverviewMode(false);
        webSettings.setSaveFormData(true);
        webSettings.setSupportZoom(true);
        // Combined with setDisplayZoomControls(false), this allows pinch zoom without the
        // on-screen zoom buttons.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setAppCacheEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setUseWideViewPort(true);
        webView.setInitialScale(100);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Subresources must be loaded over HTTPS.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webSettings.setTextZoom(100);
        CustomWebChromeClient webChromeClient = new CustomWebChromeClient(this, webPageCallback);
        webView.setWebChromeClient(webChromeClient);
        CustomWebViewClient webViewClient = new CustomWebViewClient(this, webPageCallback);
        webView.setWebViewClient(webViewClient);
        Intent intent = getIntent();
        // getStringExtra gives null when the extra is absent, so the check below has to handle
        // null as well as empty.
        String user = "";
        if (intent != null) {
            user = intent.getStringExtra("userName");
        }
        String culture = MISACommon.getUserLanguage();
        culture = MISACommon.getLanguage(culture);
        // Every language other than Vietnamese falls back to English, so culture is always vi-VN
        // or en-US.
        if (!culture.equals("vi-VN")) {
            culture = "en-US";
        }
        String url = "";
        // With culture vi-VN and user "user 01", a non-email value, the URL is
        // URL_FOGOT_PASS_PHONE + "&culture=vi-VN&username=user%2001"; an email uses URL_FOGOT_PASS
        // instead, and with no user only the culture is added.
        if (!MISACommon.isNullOrEmpty(user)) {
            if (MISACommon.isValidEmailId(user)) {
                url = String.format("%s&username=%s", PathService.URL_FOGOT_PASS + String.format("&culture=%s", culture), Uri.encode(user));
            } else {
                url = String.format("%s&username=%s", PathService.URL_FOGOT_PASS_PHONE + String.format("&culture=%s", culture), Uri.encode(user));
            }
        } else {
            url = PathService.URL_FOGOT_PASS + String.format("&culture=%s", culture);
        }
        // The title starts as the page's domain, and changeTitle can replace it later.
        tvTitle.setText(MISACommon.getDomain(url));
        webView.loadUrl(url);
        // The dialog stays up until pageLoadFinish hides it.
        showDiloagLoading();
        ivBack.setOnClickListener(new ForgotPasswordBackClickListener(this));
    }
}
