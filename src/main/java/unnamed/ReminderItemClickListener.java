package unnamed;

import vn.com.cyretro.wesign.base.baseAdapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.wesign.customview.bottomsheet.BottomsheetItem;
import vn.com.cyretro.wesign.screen.document.documentdetail.assSign.SettingAssignDocActivity;

/** The reminder interval picked in the sheet is shown on the sending options screen. */
public final class ReminderItemClickListener implements BaseRecyclerViewAdapter.IViewDetailListener<BottomsheetItem> {
    public final SettingAssignDocActivity activity;

    public ReminderItemClickListener(SettingAssignDocActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewDetail(BottomsheetItem item, int position) {
        activity.ctvTimeLoop.setText(item.title);
    }
}
