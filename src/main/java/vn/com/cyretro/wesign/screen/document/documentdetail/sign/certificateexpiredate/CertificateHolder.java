/*
 * Binds one certificate row of a list: the row's views are looked up once, then each bound item's
 * certificate name is written into the company-name text.
 */
package vn.com.cyretro.wesign.screen.document.documentdetail.sign.certificateexpiredate;

import android.view.View;
import android.widget.ImageView;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.base.baseAdapter.BaseViewHolder;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.customview.CustomTexView;
import vn.com.cyretro.wesign.network.response.Certificate;

public class CertificateHolder extends BaseViewHolder<IBaseItem> {
    public CustomTexView ctvCompanyName;


    public CertificateHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void findViewByID(View view) {
        CustomTexView ctvIndextDoc = view.findViewById(R.id.ctvIndextDoc);
        ctvCompanyName = view.findViewById(R.id.ctvCompanyName);
        ImageView ivChecked = view.findViewById(R.id.ivChecked);

    }

    @Override
    public void binData(IBaseItem data, int position) {
        try {
            // The cast assumes every item given to this holder is a Certificate. Another item
            // type, or a null field when findViewByID has not run, throws. The exception goes to
            // the shared handler and the row keeps its previous text.
            Certificate certificate = (Certificate) data;
            ctvCompanyName.setText(certificate.getName());

        } catch (Exception ex) {

            MISACommon.handleException(ex, "CertificateHolder binData");
        }
    }
}
