/*
 * Reads and writes a view's alpha through the transition-alpha methods while they exist and falls
 * back to plain alpha otherwise. The flag is static, so one failed lookup switches every instance
 * to the fallback for the rest of the process. The transition hooks are left empty.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(19)
public class ViewAlphaCompat extends ViewAlphaImpl {
    public static boolean transitionAlphaSupported = true;

    @Override
    @SuppressLint({"NewApi"})
    public float getAlpha(@NonNull View view) {
        // Once a NoSuchMethodError has cleared the flag, later calls skip the try and go straight
        // to getAlpha.
        if (transitionAlphaSupported) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError e) {
                transitionAlphaSupported = false;
            }
        }
        return view.getAlpha();
    }

    @Override
    @SuppressLint({"NewApi"})
    public void setAlpha(@NonNull View view, float f) {
        if (transitionAlphaSupported) {
            try {
                view.setTransitionAlpha(f);
                // Returning here avoids also setting the plain alpha when the transition alpha
                // worked.
                return;
            } catch (NoSuchMethodError e) {
                transitionAlphaSupported = false;
            }
        }
        view.setAlpha(f);
    }

    @Override
    public void clearTransition(@NonNull View view) {
    }

    @Override
    public void resetTransition(@NonNull View view) {
    }
}
