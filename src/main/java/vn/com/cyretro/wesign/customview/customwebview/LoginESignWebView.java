/*
 * Shows a login web page in a full-height bottom sheet and watches its navigation for the redirect
 * that carries a login code. renderWebview builds the sheet, a half-width popup menu and the
 * WebView, wires the click listeners, applies the web settings and loads the url. Page events from
 * the chrome and view clients come back through the customWebPageView object, which drives the
 * progress bar, the title, the forward button and the redirect check. When a redirect with a
 * non-empty code arrives and a callback is set, the sheet is dismissed and the code is handed to
 * the callback.
 */
package vn.com.cyretro.wesign.customview.customwebview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import unnamed.PopupClickListener;
import unnamed.CopyLinkClickListener2;
import unnamed.SharePopupClickListener;
import unnamed.WebviewDismissClickListener;
import unnamed.RefreshPopupClickListener;
import unnamed.OpenLinkPopupClickListener;
import unnamed.ForwardPopupClickListener;
import unnamed.WebViewKeyListener;
import unnamed.WebviewBottomSheetCallback;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.MISACache;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.common.MISAConstant;
import vn.com.cyretro.wesign.event.ICallbackLoginEsign;
import vn.com.cyretro.wesign.network.request.PathService;

public class LoginESignWebView {
    /**
     * Set by renderWebview; initWebSettings passes it to both web clients, so it must be assigned
     * before the settings are applied.
     */
    public Activity activity;
    public BottomSheetBehavior bottomSheetBehavior;
    public BottomSheetDialog bottomSheetDialog;
    public WebView webView;
    public ProgressBar progressBar;
    public TextView titleText;
    /**
     * Lives in the popup menu, not in the sheet; pageLoadFinish dims and disables it when the page
     * has no forward history.
     */
    public ImageView forwardButton;
    /**
     * Receives the login code; while it is null, a matching redirect is ignored and the sheet
     * stays open.
     */
    public ICallbackLoginEsign callback;

    /**
     * Needs webView, activity and customWebPageView in place, so it runs from renderWebview after
     * the views are found. Both clients get the same customWebPageView, which is how loading
     * progress, titles, page-finish and url changes reach this class. A wide viewport with initial
     * scale 100 and text zoom 100 keeps the page at its own width and text size, with pinch zoom
     * on but the on-screen zoom buttons hidden.
     */
    public final void initWebSettings() {
        WebSettings webSettings = webView.getSettings();

        webSettings.setLoadWithOverviewMode(false);
        webSettings.setSaveFormData(true);
        webSettings.setSupportZoom(true);// accept the zoom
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
        // Compatibility mode lets some insecure content load inside an https page rather than
        // blocking all of it.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setTextZoom(100);
        CustomWebChromeClient customWebChromeClient = new CustomWebChromeClient(activity, customWebPageView);
        webView.setWebChromeClient(customWebChromeClient);
        CustomWebViewClient customWebViewClient = new CustomWebViewClient(activity, customWebPageView);
        webView.setWebViewClient(customWebViewClient);
    }


    /**
     * Does nothing for a null or empty url. Any exception along the way goes to the shared handler
     * and is not rethrown.
     */
    public void renderWebview(Activity activity, String url) {
        try {
            this.activity = activity;
            MISACommon.hideKeyboard(activity);
            if (!TextUtils.isEmpty(url)) {
                // urls without a scheme are loaded over https
                String url_1 = url.toLowerCase();
                if (!url_1.startsWith("http://")
                        && !url_1.startsWith("https://")){
                    url = "https://" + url;
                }
                bottomSheetDialog = new BottomSheetDialog(this.activity);
                View sheetView = View.inflate(this.activity, R.layout.activity_webview, null);
                bottomSheetDialog.setContentView(sheetView);
                // The behaviour belongs to the sheet's parent container, so it can only be fetched
                // after setContentView.
                bottomSheetBehavior = BottomSheetBehavior.from((View) sheetView.getParent());
                bottomSheetBehavior.setBottomSheetCallback(new WebviewBottomSheetCallback(this, bottomSheetDialog));
                // Peek height and view height both equal the screen height, so the sheet opens at
                // full height instead of part way.
                bottomSheetBehavior.setPeekHeight(MISACommon.getScreenHeight(this.activity));
                sheetView.getLayoutParams().height = MISACommon.getScreenHeight(this.activity);
                bottomSheetDialog.show();
                ImageView closeIcon = sheetView.findViewById(2131362302);
                titleText = sheetView.findViewById(R.id.tvTitle);
                webView = sheetView.findViewById(R.id.webView);
                progressBar = sheetView.findViewById(R.id.processBar);
                ImageView ivOtherMore = sheetView.findViewById(R.id.ivMore);
                LayoutInflater layoutInflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View popupView = layoutInflater.inflate(R.layout.menu_web_view, null);
                // A focusable popup half the screen width; on a 1080 px wide screen it is 540 px
                // wide.
                PopupWindow popupWindow = new PopupWindow(popupView, MISACommon.getScreenWidth(this.activity) / 2, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                Drawable background = new ColorDrawable(Color.TRANSPARENT);
                popupWindow.setBackgroundDrawable(background);
                ImageView refeshImv = popupView.findViewById(R.id.ivRefesh);
                ImageView shareImv = popupView.findViewById(R.id.ivShare);
                forwardButton = popupView.findViewById(R.id.ivForward);
                TextView copyLinkTxt = popupView.findViewById(R.id.tvCopy);
                TextView openLinkTxt = popupView.findViewById(R.id.tvOpenLink);
                TextView openWebTxt = popupView.findViewById(R.id.tvOpenWeb);
                // The browser label is a format string filled with the app name.
                openWebTxt.setText(String.format(this.activity.getString(R.string.browser), this.activity.getString(R.string.app_name)));
                forwardButton.setOnClickListener(new ForwardPopupClickListener(this, popupWindow));
                openLinkTxt.setOnClickListener(new OpenLinkPopupClickListener(this, popupWindow));
                shareImv.setOnClickListener(new SharePopupClickListener(this, popupWindow));
                refeshImv.setOnClickListener(new RefreshPopupClickListener(this, popupWindow));
                ivOtherMore.setOnClickListener(new PopupClickListener(this, popupWindow));
                closeIcon.setOnClickListener(new WebviewDismissClickListener(this));
                copyLinkTxt.setOnClickListener(new CopyLinkClickListener2(this, popupWindow));
                webView.setOnKeyListener(WebViewKeyListener.INSTANCE);
                // Runs only after webView has been found above, since it reads that view's
                // settings.
                initWebSettings();
                // The domain is shown until the page reports its own title through changeTitle.
                titleText.setText(MISACommon.getDomain(url));
                webView.loadUrl(url);
            }

        } catch (Exception ex) {
            MISACommon.handleException(ex, "CustomPopupWebView  renderWebview");
        }
    }

    public void setiCallbackLoginEsign(ICallbackLoginEsign iCallbackLoginEsign){
        this.callback = iCallbackLoginEsign;
    }

    public ICustomWebPageView customWebPageView = new ICustomWebPageView() {
        @Override
        public void startProgress(int current) {
            try {
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(current);
                    if (current >= 100) {
                        progressBar.setVisibility(View.GONE);
                    }
                }

            } catch (Exception ex) {
                MISACommon.handleException(ex, "CustomPopupWebView  startProgress");
            }
        }

        @Override
        public void changeTitle(String title) {
            try {
                if (titleText != null)
                    titleText.setText(title);
            } catch (Exception ex) {
                MISACommon.handleException(ex, "CustomPopupWebView  changeTitle");
            }
        }

        @Override
        public void closeWebview() {
            if (bottomSheetDialog != null) {
                bottomSheetDialog.dismiss();
            }
        }

        @Override
        public void hindProgressBar() {
            try {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            } catch (Exception ex) {
                MISACommon.handleException(ex, "CustomPopupWebView  hindProgressBar");
            }
        }

        @Override
        public void pageLoadFinish() {
            try {

                if (webView.canGoForward()) {
                    forwardButton.setAlpha(0.8f);
                } else {
                    forwardButton.setAlpha(0.4f);
                }
                forwardButton.setEnabled(webView.canGoForward());
            } catch (Exception ex) {
                MISACommon.handleException(ex, "CustomPopupWebView  pageLoadFinish");
            }
        }


        @Override
        public void shouldOverrideUrlLoading(String url) {
            try {
                if (url != null) {
                    String redirectUri = PathService.REDIRECT_URI;
                    String domain = MISACache.getInstance().getString("DOMAIN_APP", PathService.BASE_URL);
                    if (domain != null && domain.contains("test")) {
                        redirectUri = PathService.REDIRECT_URI_TEST;
                    }
                    if (url.contains(redirectUri) && url.contains(MISAConstant.LoginEsignSuccessEndPoint)) {
                        String code = MISACommon.getValueInParameterFromUrl(url, "code");
                        if (!TextUtils.isEmpty(code) && callback != null) {
                            if (bottomSheetDialog != null) {
                                bottomSheetDialog.dismiss();
                            }
                            callback.loginEsignSuccess(code);
                        }
                    }
                }
            } catch (Exception ex) {
                MISACommon.handleException(ex, "CustomPopupWebView  shouldOverrideUrlLoading");
            }
        }
    };

}
