/*
 * Feeds the home dashboard list with items of mixed kinds. Each IBaseItem reports its own view
 * type, and onCreateViewHolder inflates the matching layout and holder, passing the shared
 * callback so rows can report back.
 */
package vn.com.cyretro.wesign.screen.home;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.base.baseAdapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.wesign.base.baseAdapter.BaseViewHolder;
import vn.com.cyretro.wesign.common.CommonEnum;

public class DashboardAdapter extends BaseRecyclerViewAdapter<IBaseItem> {

    public LayoutInflater inflater;
    public Activity activity;
    public ICallbackDashboard callback;

    public DashboardAdapter(Activity activity, ICallbackDashboard callback) {
        super(activity);
        inflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is read from the item at that position, so the order of items in mData
        // alone decides which holder each row gets.
        return mData.get(position).getViewType();
    }

    @Override
    public BaseViewHolder<IBaseItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == CommonEnum.DashboardType.DASHBOARD_NUMBER.getValue()) {
            // Only the number holder receives the Activity; the other two get context, a field
            // inherited from the base adapter.
            return new DashboardNumberViewHolder(inflater.inflate(R.layout.item_dashboard_number, parent, false), activity, callback);
        }
        if (viewType == CommonEnum.DashboardType.RECENT_DOCUMENT.getValue()) {
            return new RecentDocumentsViewHolder(inflater.inflate(R.layout.item_recent_document_parent, parent, false), context, callback);
        }
        if (viewType == CommonEnum.DashboardType.QUICK_SETUP.getValue()) {
            return new QuickSetupViewHolder(inflater.inflate(R.layout.item_quick_setup, parent, false), context, callback);
        }
        // Any type not matched above also gets the quick-setup layout and holder.
        return new QuickSetupViewHolder(inflater.inflate(R.layout.item_quick_setup, parent, false), context, callback);
    }
}
