/*
 * Long-press handler for a signer row. It installs a SignerTouchListener on the row container,
 * carrying this listener, the signer and its position, so later touches on the row go to that
 * listener.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.network.response.Document.SignerReq;
import vn.com.cyretro.wesign.screen.document.addPersonSign.SignerAdapter;

public class SignerLongClickListener implements View.OnLongClickListener {

    public final SignerAdapter.SignerViewHolder holder;
    public final SignerReq signer;
    public final int position;

    public SignerLongClickListener(SignerAdapter.SignerViewHolder holder, SignerReq signer, int position) {
        this.holder = holder;
        this.signer = signer;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        holder.container.setOnTouchListener(new SignerTouchListener(this, signer, position));
        // Returning false leaves the long click unconsumed, so other handling of it still runs.
        return false;
    }
}
