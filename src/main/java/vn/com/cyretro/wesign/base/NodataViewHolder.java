package vn.com.cyretro.wesign.base;

import android.content.Context;
import android.view.View;

import vn.com.cyretro.wesign.base.baseAdapter.BaseViewHolder;

/**
 * Row shown when a list has nothing to show (a NoDataItem); its layout carries the message.
 */
public class NodataViewHolder extends BaseViewHolder<IBaseItem> {
    public Context context;

    public NodataViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
    }

    @Override
    public void findViewByID(View itemView) {
    }

    @Override
    public void binData(IBaseItem data, int position) {
    }
}
