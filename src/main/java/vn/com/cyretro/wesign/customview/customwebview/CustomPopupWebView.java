package vn.com.cyretro.wesign.customview.customwebview;

/**
 * A web page in a full-height bottom sheet with its menu (refresh, forward, share, copy link, open
 * in the browser): LoginESignWebView with no sign-in callback set, so no redirect closes it.
 */
public class CustomPopupWebView extends LoginESignWebView {
}
