/*
 * Binds a TitleItem into a title row: it sets the title text and shows or removes a divider line
 * for each item.
 */
package vn.com.cyretro.wesign.screen.more.signaturesetting;

import android.view.View;
import android.widget.TextView;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.base.baseAdapter.BaseViewHolder;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.network.model.TitleItem;

public class TitleViewHolder extends BaseViewHolder<IBaseItem> {
    public TextView titleText;
    public View lineView;

    public TitleViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void findViewByID(View view) {
        try {
            titleText = view.findViewById(R.id.txtTitle);
            lineView = view.findViewById(R.id.viewLine);
        } catch (Exception e) {
            MISACommon.handleException(e, "TitleViewHolder findViewByID");
        }
    }

    @Override
    public void binData(IBaseItem data, int position) {
        // Both branches set the visibility, so a recycled row never keeps the previous item's
        // line, and GONE also frees the line's space. Data that is not a TitleItem leaves the row
        // unchanged.
        try {
            if (data instanceof TitleItem) {
                TitleItem item = (TitleItem) data;
                titleText.setText(item.getTitle());
                if (item.isShowLineTop()) {
                    lineView.setVisibility(View.VISIBLE);
                } else {
                    lineView.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "TitleViewHolder binData");
        }

    }
}
