/*
 * Runnable that passes the stored output-file results to onVideoSaved on the holder's b, so the
 * delivery can be posted and run later.
 */
package unnamed;

import androidx.camera.core.VideoCapture;

public final class VideoSavedRunnable implements Runnable {
    public final VideoCapture.c listenerHolder;

    public final VideoCapture.OutputFileResults results;

    public VideoSavedRunnable(VideoCapture.c listenerHolder, VideoCapture.OutputFileResults results) {
        this.listenerHolder = listenerHolder;
        this.results = results;
    }

    @Override
    public final void run() {
        VideoCapture.c listenerHolder = this.listenerHolder;
        VideoCapture.OutputFileResults results = this.results;
        listenerHolder.b.onVideoSaved(results);
    }
}
