/*
 * Accessor for a view's screen-reader-focusable flag on API 28 and later. b reads the flag, c
 * writes it, and f returns true exactly when a(oldValue, newValue) is false.
 */
package unnamed;

import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.core.view.ViewCompat;

public class ScreenReaderFocusableTag extends ViewCompat.c {
    @Override
    public boolean f(Object oldValue, Object newValue) {
        return !a((Boolean) oldValue, (Boolean) newValue);
    }

    public ScreenReaderFocusableTag(int i, Class type, int i2) {
        super(i, type, i2);
    }

    @Override
    @RequiresApi(28)
    public Object b(View view) {
        return view.isScreenReaderFocusable();
    }

    @Override
    @RequiresApi(28)
    public void c(View view, Object value) {
        view.setScreenReaderFocusable((Boolean) value);
    }
}
