package vn.com.cyretro.wesign.base.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.base.baseAdapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.wesign.common.MISACommon;

/**
 * Screen that shows a list in its R.id.rcvData. onCreate sets the layout, asks getPresenter() and
 * getAdapter(), puts the adapter on the list, then calls activityGettingStarted() and
 * excuteLoadData(). A tapped row goes to showFormDetail.
 */
public abstract class BaseListActivity<T extends IBaseItem, P> extends BaseNormalActivity implements BaseRecyclerViewAdapter.IViewDetailListener<T> {
    public P presenter;
    public RecyclerView rcvData;
    public BaseRecyclerViewAdapter<T> adapter;

    public abstract P getPresenter();

    public abstract BaseRecyclerViewAdapter<T> getAdapter();

    public abstract void excuteLoadData();

    public abstract void showFormDetail(T item, int position);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            excuteLoadData();
        } catch (Exception e) {
            MISACommon.handleException(e, "BaseListActivity  excuteLoadData");
        }
    }

    /**
     * Runs between setting the layout and activityGettingStarted().
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        try {
            presenter = getPresenter();
            rcvData = findViewById(R.id.rcvData);
            adapter = getAdapter();
            if (adapter != null) {
                adapter.setViewDetailListener(this);
            }
            if (rcvData != null) {
                if (rcvData.getLayoutManager() == null) {
                    rcvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                }
                rcvData.setAdapter(adapter);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "BaseListActivity  setContentView");
        }
    }

    /**
     * Replaces the rows of the list with data and redraws it.
     */
    public void afterLoadedDataSuccess(List<T> data) {
        try {
            adapter.setData(data);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e, "BaseListActivity  afterLoadedDataSuccess");
        }
    }

    @Override
    public void onViewDetail(T item, int position) {
        showFormDetail(item, position);
    }
}
