/*
 * Builds rows for a list of base items that shows tenant names, choosing a layout per item from
 * the view type the item reports. Items whose type equals the title view type get a
 * TenantViewHolder that shows the tenant name, a check mark when the tenant's select flag is set,
 * and a divider on every row except the first. Any other type gets the shared no-data row. A
 * selectedIndex value can be read and written through a getter and setter.
 */
package vn.com.cyretro.wesign.screen.login.selectTenant;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.base.NodataViewHolder;
import vn.com.cyretro.wesign.base.baseAdapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.wesign.base.baseAdapter.BaseViewHolder;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.customview.CustomTexView;
import vn.com.cyretro.wesign.network.response.Account.Login.Tenant;

public class NameTitleAdapter extends BaseRecyclerViewAdapter {
    public int selectedIndex = 0;

    public Context context;
    public LayoutInflater inflater;

    public NameTitleAdapter(Context context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public int getIndextSelect() {
        return selectedIndex;
    }

    public void setIndextSelect(int index) {
        this.selectedIndex = index;
    }

    @Override
    public int getItemViewType(int position) {
        // Each item decides its own row type, so one list can mix tenant rows with a no-data
        // placeholder.
        IBaseItem item = (IBaseItem) getItem(position);
        return (item.getViewType());
    }

    @NonNull
    @Override
    public BaseViewHolder<IBaseItem> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // mInflater được khai báo trong BaseRecyclerViewAdapter
        if (viewType == CommonEnum.ViewType.item_title.getValue()) {
            return new TenantViewHolder(inflater.inflate(R.layout.item_title, parent, false));
        } else {
            return new NodataViewHolder(mInflater.inflate(R.layout.row_nodata, parent, false), context);
        }
    }

    public class TenantViewHolder extends BaseViewHolder {
        public CustomTexView titleView;
        public ImageView checkIcon;
        public View divider;

        public TenantViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void findViewByID(@NonNull View itemView) {
            titleView = itemView.findViewById(R.id.ctvTitle);
            checkIcon = itemView.findViewById(R.id.ivCheck);
            divider = itemView.findViewById(R.id.vLine);
        }

        @Override
        public void binData(Object data, int position) {
            // The cast to Tenant throws for any other item type; the catch below logs it and the
            // row keeps whatever a recycled holder last showed.
            IBaseItem item = (IBaseItem) data;
            try {
                Tenant tenant = (Tenant) item;
                titleView.setText(tenant.getTenantName());
                if (tenant.isSelect) {
                    checkIcon.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the check icon's space in the layout
                    // whether or not the row is checked.
                    checkIcon.setVisibility(View.INVISIBLE);
                }
                // Both branches set visibility because holders are recycled across positions:
                // position 0 hides its divider, and every later row shows it inset by margin_l on
                // the left and right.
                if (position == 0) {
                    divider.setVisibility(View.GONE);
                } else {
                    divider.setVisibility(View.VISIBLE);
                    ((ViewGroup.MarginLayoutParams) divider.getLayoutParams()).setMargins((int) context.getResources().getDimension(R.dimen.margin_l), 0, (int) context.getResources().getDimension(R.dimen.margin_l), 0);
                }
            } catch (Exception e) {
                // Binding errors are logged with this tag instead of crashing the list.
                MISACommon.handleException(e, "TenantNameHolder binData");
            }
        }
    }
}
