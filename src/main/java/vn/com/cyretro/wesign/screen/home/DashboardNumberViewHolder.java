/*
 * Binds the counts row of the dashboard list. Given a DashboardNumberItem, it shows either the
 * start-upload prompt or the two pending-count views, then attaches click listeners built with
 * this holder, through which the stored dashboard callback can be reached. Null counts display as
 * 0, and the first time the waiting-for-me count is positive a tooltip is shown and a cache flag
 * records it.
 */
package vn.com.cyretro.wesign.screen.home;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.WaitForMeClickListener;
import unnamed.StartUploadClickListener;
import unnamed.WaitForOthersClickListener;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.base.baseAdapter.BaseViewHolder;
import vn.com.cyretro.wesign.common.MISACache;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.common.MISAConstant;
import vn.com.cyretro.wesign.customview.CustoomItemDocHome;
import vn.com.cyretro.wesign.network.response.DashboardNumberItem;

/**
 * lớp ViewHolder dùng để hiển thị các con số trong dashboard
 */
public class DashboardNumberViewHolder extends BaseViewHolder<IBaseItem> {
    public CustoomItemDocHome waitForMeView;
    public CustoomItemDocHome waitForOthersView;
    public RelativeLayout startUploadLayout;
    public LinearLayout numberLayout;
    public TextView startText;
    public Activity activity;
    /**
     * Dashboard callback given by the creator; public so objects holding this holder can reach it.
     */
    public ICallbackDashboard callback;

    public DashboardNumberViewHolder(View itemView, Activity activity,
                                     ICallbackDashboard callback) {
        super(itemView);
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * bắt đầu ánh xạ các thành phần của view
     *
     * @param view
     */
    @Override
    public void findViewByID(View view) {
        try {
            this.waitForMeView = view.findViewById(R.id.ctWaitForMeSign);
            this.waitForOthersView = view.findViewById(R.id.ctWaitForOthersSign);
            this.startUploadLayout = view.findViewById(R.id.rlStartUploadDocument);
            this.numberLayout = view.findViewById(R.id.lnNumber);
            this.startText = view.findViewById(R.id.tvStart);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " findViewByID");
        }
    }

    /**
     * bắt đầu binData
     *
     * @param data
     * @param position
     */
    @Override
    public void binData(IBaseItem data, int position) {
        try {
            // Items of any other type are ignored, leaving the row's views as they were.
            if (data instanceof DashboardNumberItem) {
                DashboardNumberItem item = (DashboardNumberItem) data;
                // The upload prompt and the counts layout exclude each other; exactly one of them
                // is visible after binding.
                if (item.isStartUploadDocument()) {
                    this.numberLayout.setVisibility(View.GONE);
                    this.startUploadLayout.setVisibility(View.VISIBLE);
                } else {
                    this.numberLayout.setVisibility(View.VISIBLE);
                    this.startUploadLayout.setVisibility(View.GONE);
                    int waitingMe = 0;
                    if (item.getWaitingMe() != null) {
                        waitingMe = item.getWaitingMe();
                    }
                    // The tooltip shows only while the cache flag is unset and the count is above
                    // 0; the flag is written right after, so a zero count leaves the tooltip for a
                    // later bind.
                    if (!MISACache.getInstance().getBoolean(MISAConstant.KEY_IS_SHOW_FIRST_HELP_VIEW_WAIT_FOR_ME_SIGN) && waitingMe > 0) {
                        MISACommon.showTooltip(activity, waitForMeView, activity.getString(R.string.tooltip_wait_for_me_sign), Gravity.BOTTOM);
                        MISACache.getInstance().putBoolean(MISAConstant.KEY_IS_SHOW_FIRST_HELP_VIEW_WAIT_FOR_ME_SIGN, true);
                    }

                    int waitingOthers = 0;
                    if (item.getWaitingOthers() != null) {
                        waitingOthers = item.getWaitingOthers();
                    }

                    // Example: waitingMe null and waitingOthers 2 display "0" and "2".
                    this.waitForMeView.setNumber(String.valueOf(waitingMe));
                    this.waitForOthersView.setNumber(String.valueOf(waitingOthers));
                }
                // Listeners are replaced on every bind in both branches, so a holder rebound with
                // a different item always has fresh ones.
                this.waitForMeView.setOnClickListener(new WaitForMeClickListener(this));
                this.waitForOthersView.setOnClickListener(new WaitForOthersClickListener(this));
                this.startText.setOnClickListener(new StartUploadClickListener(this));
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " binData");
        }
    }
}
