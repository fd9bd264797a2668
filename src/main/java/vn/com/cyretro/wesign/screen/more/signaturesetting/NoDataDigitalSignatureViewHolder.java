/*
 * Holds a placeholder row of the signature list. Its only view, lnItem, passes a tap to the
 * callback's settingDigitalSignature.
 */
package vn.com.cyretro.wesign.screen.more.signaturesetting;

import android.view.View;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.base.baseAdapter.BaseViewHolder;

/** Remote signing is connected but holds no certificate: the row opens the digital signature setup. */
public class NoDataDigitalSignatureViewHolder extends BaseViewHolder<IBaseItem> {
    public final ICallbackSignatureItem callback;
    public View lnItem;

    public NoDataDigitalSignatureViewHolder(View itemView, ICallbackSignatureItem callback) {
        super(itemView);
        this.callback = callback;
    }

    @Override
    public void findViewByID(View itemView) {
        lnItem = itemView.findViewById(R.id.lnItem);
    }

    @Override
    public void binData(IBaseItem item, int position) {
        // The listener is set on lnItem rather than itemView, so only taps inside that view count.
        // If the callback keeps the interface's empty default, the tap does nothing.
        lnItem.setOnClickListener(v -> callback.settingDigitalSignature());
    }
}
