/*
 * Binds the "add signature" row of a list. It looks up the add-signature layout, and on each bind
 * it attaches a click listener built from this holder. The holder carries the signature-item
 * callback supplied when it was created. Any exception while attaching the listener is passed to
 * the shared exception handler.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.base.baseAdapter.BaseViewHolder;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.screen.more.signaturesetting.ICallbackSignatureItem;

public class AddSignatureViewHolder2 extends BaseViewHolder {
    /**
     * Callback supplied by whoever creates this holder; it is public so that objects given this
     * holder can reach it.
     */
    public ICallbackSignatureItem listener;
    public LinearLayout addSignatureLayout;

    public AddSignatureViewHolder2(View itemView, ICallbackSignatureItem listener) {
        super(itemView);
        this.listener = listener;
    }

    @Override
    public void findViewByID(View convertView) {
        // addSignatureLayout stays null until this runs, so binData relies on this having been
        // called first.
        addSignatureLayout = (LinearLayout) convertView.findViewById(R.id.lnAddSignature);
    }

    @Override
    public void binData(Object obje, int position) {
        // The cast is outside the try, so an argument that is not an IBaseItem throws instead of
        // reaching the handler.
        IBaseItem item = ((IBaseItem) obje);
        try {
            addSignatureLayout.setOnClickListener(new SignatureAddClickListener(this));
        } catch (Exception ex) {
            MISACommon.handleException(ex, "AddSignatureViewHolder binData");
        }
    }
}
