/*
 * Click listener for one signer row that passes the row's signer and position to the adapter's
 * callback, but only while the adapter allows selection.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.network.response.Document.SignerReq;
import vn.com.cyretro.wesign.screen.document.addPersonSign.SignerAdapter;

public class SignerClickListener implements View.OnClickListener {

    public final SignerAdapter.SignerViewHolder holder;
    public final SignerReq signer;
    public final int position;

    public SignerClickListener(SignerAdapter.SignerViewHolder holder, SignerReq signer, int position) {
        this.holder = holder;
        this.signer = signer;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Reads the callback and the selectable flag from the owning adapter at click time, so
        // later changes to either take effect without rebinding; position is the value captured
        // when the listener was built.
        SignerAdapter.ICallback callback = holder.this$0.callback;
        if (callback != null) {
            if (holder.this$0.selectable) {
                callback.onSelectOrder(signer, position);
            }
        }
    }
}
