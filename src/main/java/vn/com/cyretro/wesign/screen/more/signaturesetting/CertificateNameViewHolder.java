/*
 * Holds a row of the signature list that shows a certificate's name. binData fills the text only
 * when the item is a CertificateNameItem.
 */
package vn.com.cyretro.wesign.screen.more.signaturesetting;

import android.view.View;
import android.widget.TextView;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.base.baseAdapter.BaseViewHolder;
import vn.com.cyretro.wesign.network.model.CertificateNameItem;

/** The name row of a certificate above its digital signatures. */
public class CertificateNameViewHolder extends BaseViewHolder<IBaseItem> {
    public TextView ctvCertificateName;

    public CertificateNameViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void findViewByID(View itemView) {
        ctvCertificateName = itemView.findViewById(R.id.ctvCertificateName);
    }

    @Override
    public void binData(IBaseItem item, int position) {
        // Items of any other type are skipped. If the holder is reused, the row keeps the text
        // from its earlier bind.
        if (item instanceof CertificateNameItem) {
            ctvCertificateName.setText(((CertificateNameItem) item).getName());
        }
    }
}
