package vn.com.cyretro.wesign.base.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import unnamed.LoadDataRunnable2;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.base.baseAdapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.wesign.common.MISACommon;

/**
 * Fragment that shows a list in its R.id.rcvData. Before fragmentGettingStarted it asks
 * getPresenter() and getAdapter() and puts the adapter on the list; afterwards it posts the first
 * excuteLoadData(). The subclass loads each page (refresh or load more) in excuteLoadData, hands
 * the rows to afterLoadedDataSuccess, and gets a tapped row in showFormDetail.
 */
public abstract class BaseListFragment<T extends IBaseItem, P> extends BaseFragment<P> implements BaseRecyclerViewAdapter.IViewDetailListener<T> {
    public RecyclerView rcvData;
    public BaseRecyclerViewAdapter<T> adapter;

    public abstract BaseRecyclerViewAdapter<T> getAdapter();

    /**
     * Loads the data of the list: the first page, a refresh or the next page.
     */
    public abstract void excuteLoadData();

    /**
     * A row of the list was tapped.
     */
    public abstract void showFormDetail(T item, int position);

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        try {
            rcvData = view.findViewById(R.id.rcvData);
            adapter = getAdapter();
            if (adapter != null) {
                adapter.setViewDetailListener(this);
            }
            if (rcvData != null) {
                if (rcvData.getLayoutManager() == null) {
                    rcvData.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                }
                rcvData.setAdapter(adapter);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "BaseListFragment  onViewCreated");
        }
        super.onViewCreated(view, savedInstanceState);
        startLoadData();
    }

    /**
     * Posts the first load, so it runs once the list is laid out.
     */
    public void startLoadData() {
        if (rcvData != null) {
            rcvData.post(new LoadDataRunnable2(this));
        } else {
            new LoadDataRunnable2(this).run();
        }
    }

    public void loadData() {
        excuteLoadData();
    }

    /**
     * Replaces the rows of the list with data and redraws it.
     */
    public void afterLoadedDataSuccess(List<T> data) {
        try {
            adapter.setData(data);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e, "BaseListFragment  afterLoadedDataSuccess");
        }
    }

    @Override
    public void onViewDetail(T item, int position) {
        showFormDetail(item, position);
    }

    @Override
    public void scrollViewToTop() {
        if (rcvData != null) {
            rcvData.smoothScrollToPosition(0);
        }
    }
}
