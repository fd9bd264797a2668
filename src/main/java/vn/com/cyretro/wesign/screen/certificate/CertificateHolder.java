/*
 * Binds one certificate row. findViewByID looks up the name, expiry and issuer text views, and
 * binData fills them for each position from a Certificate item.
 */
package vn.com.cyretro.wesign.screen.certificate;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.base.baseAdapter.BaseViewHolder;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.customview.CustomTexView;
import vn.com.cyretro.wesign.network.response.Certificate;

/**
 * Mục đích: view holder sử dụng trong list chứng thư số
 */
public class CertificateHolder extends BaseViewHolder<IBaseItem> {
    public CustomTexView nameView, expireDateView, supplyByView;
    public CertificateHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void findViewByID(View view) {
        CustomTexView incextDocView = view.findViewById(R.id.ctvIndextDoc);
        nameView = view.findViewById(R.id.ctvCompanyName);
        supplyByView = view.findViewById(R.id.ctvSupplyBy);
        ImageView checked = view.findViewById(R.id.ivChecked);
        expireDateView = view.findViewById(R.id.ctvTime);
    }

    @Override
    public void binData(IBaseItem obj, int postion) {
        try {
            // The list holds IBaseItem values, but this holder casts each one to Certificate. A
            // failed cast or formatting error is logged rather than thrown, and views not yet set
            // keep their previous text.
            Certificate item = (Certificate) obj;
            nameView.setText(item.getName());
            // Puts the expire_date label before the expiry date, which the shared date helper
            // formats with the pattern dd MMM, yyyy.
            expireDateView.setText(String.format("%s %s", expireDateView.getContext().getResources().getString(R.string.expire_date), MISACommon.convertDateToStringCheckCurrentYearV2(item.getExpired(), "dd MMM, yyyy")));
            // Html.fromHtml renders the issuer in bold after the provided_by label.
            supplyByView.setText(Html.fromHtml(String.format("%s <b>%s</b>", supplyByView.getContext().getResources().getString(R.string.provided_by), item.getIssuer())));
        } catch (Exception e){
            MISACommon.handleException(e, "CertificateHolder binData");
        }
    }
}
