/*
 * Stateless Runnable whose run() has no effect; the static instance can be shared.
 */
package unnamed;

import androidx.camera.core.ImageCapture;

public final class NoOpRunnable implements Runnable {

    public static final NoOpRunnable instance = new NoOpRunnable();

    public NoOpRunnable() {
    }

    @Override
    public final void run() {
        int error = ImageCapture.ERROR_UNKNOWN;
    }
}
