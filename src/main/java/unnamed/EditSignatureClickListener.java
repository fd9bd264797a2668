/*
 * Forwards a click on a signature row to the adapter's select-item callback as an edit request,
 * passing the signature and its row position captured when the listener was made.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.network.response.signatures.Signature;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.ChooseSignatureAdapter;

public final class EditSignatureClickListener implements View.OnClickListener
{
    public final ChooseSignatureAdapter.ChooseSignatureHolderV2 holder;
    public final Signature signature;
    public final int position;
    
    public EditSignatureClickListener(final ChooseSignatureAdapter.ChooseSignatureHolderV2 holder, final Signature signature, final int position) {
        this.holder = holder;
        this.signature = signature;
        this.position = position;
    }
    
    @Override
    public final void onClick(final View view) {
        // The callback is read at click time from the adapter that owns the holder; when none is
        // set the click is ignored.
        ChooseSignatureAdapter.ICallbackSelectItem callbackSelectItem = this.holder.this$0.callbackSelectItem;
        if (callbackSelectItem != null) {
            callbackSelectItem.editSignature(this.signature, this.position);
        }
    }
}
