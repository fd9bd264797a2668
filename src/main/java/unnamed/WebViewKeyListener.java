package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

/** Back inside the login page goes back in its history while it can. */
public final class WebViewKeyListener implements View.OnKeyListener {
    public static final WebViewKeyListener INSTANCE = new WebViewKeyListener();

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && view instanceof WebView
                && ((WebView) view).canGoBack()) {
            ((WebView) view).goBack();
            return true;
        }
        return false;
    }
}
