/*
 * Touch handler for a signer row. It feeds each event to the row holder's gesture detector and,
 * when a gesture is recognized and detail viewing is enabled on the adapter, reports the signer
 * and its position to the adapter's view-detail listener.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import vn.com.cyretro.wesign.network.response.Document.SignerReq;
import vn.com.cyretro.wesign.screen.document.addPersonSign.SignerAdapter;

public final class SignerTouchListener implements View.OnTouchListener {
    public final SignerLongClickListener binder;
    public final SignerReq signer;
    public final int position;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (binder.holder.gestureDetector.onTouchEvent(event)) {
            SignerAdapter adapter = binder.holder.this$0;
            if (adapter.isViewDetailEnabled) {
                adapter.viewDetailListener.onViewDetail(signer, position);
                // Returning false in every case leaves the event unconsumed, so the view's own
                // touch handling still runs.
                return false;
            }
        }
        return false;
    }

    public SignerTouchListener(SignerLongClickListener binder, SignerReq signer, int position) {
        this.binder = binder;
        this.signer = signer;
        this.position = position;
    }
}
