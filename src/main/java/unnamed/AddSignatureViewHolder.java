/*
 * A list row that ignores the item it is bound to and only wires its add area to the listener.
 * binData relies on lnAddSignature, which findViewByID sets, so the lookup has to happen first.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.base.baseAdapter.BaseViewHolder;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.screen.more.signaturesetting.ICallbackSignatureItem;

/** The "add a signature" row: opens the signature editor to create one. */
public class AddSignatureViewHolder extends BaseViewHolder<IBaseItem> {
    public final ICallbackSignatureItem listener;
    public View lnAddSignature;

    public AddSignatureViewHolder(View itemView, ICallbackSignatureItem listener) {
        super(itemView);
        this.listener = listener;
    }

    @Override
    public void findViewByID(View itemView) {
        lnAddSignature = itemView.findViewById(R.id.lnAddSignature);
    }

    @Override
    public void binData(IBaseItem item, int position) {
        // The edit mode's numeric value reaches the listener as a string, and each rebind just
        // replaces the click listener.
        lnAddSignature.setOnClickListener(v -> listener.addSignature(String.valueOf(CommonEnum.EditMode.ADD.getValue())));
    }
}
