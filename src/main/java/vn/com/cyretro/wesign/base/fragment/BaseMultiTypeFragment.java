package vn.com.cyretro.wesign.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drakeet.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.RefreshListener4;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.MISACommon;

/**
 * Fragment whose list (R.id.rcvData) shows rows of several types, one binder per item class.
 * onViewCreated takes the presenter from setPresenter(), lets registerAdapter() register the
 * binders and setAction() wire the views, then loads with getData(false). A pull on
 * R.id.swipeRefresh loads again.
 */
public abstract class BaseMultiTypeFragment<V, P extends BasePresenter> extends Fragment implements BaseView<P> {
    public P presenter;
    public RecyclerView rcvData;
    public SwipeRefreshLayout swipeRefresh;
    public MultiTypeAdapter adapter = new MultiTypeAdapter();
    public List<Object> items = new ArrayList<>();

    public abstract int getFormID();

    /**
     * Creates the presenter of the screen.
     */
    public abstract P setPresenter();

    public abstract RecyclerView.LayoutManager getLayoutManager();

    /**
     * Registers one binder per item class on adapter.
     */
    public abstract void registerAdapter();

    /**
     * Sets the listeners of the screen's views.
     */
    public abstract void setAction();

    /**
     * Loads the rows; isLoadMore is false for the first load and a refresh.
     */
    public abstract void getData(boolean isLoadMore);

    /**
     * Leaves the screen, as the back key does.
     */
    public void onBack() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getFormID(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            presenter = setPresenter();
            rcvData = view.findViewById(R.id.rcvData);
            swipeRefresh = view.findViewById(R.id.swipeRefresh);
            registerAdapter();
            adapter.setItems(items);
            if (rcvData != null) {
                rcvData.setLayoutManager(getLayoutManager());
                rcvData.setAdapter(adapter);
            }
            if (swipeRefresh != null) {
                swipeRefresh.setOnRefreshListener(new RefreshListener4(this));
            }
            setAction();
            getData(false);
        } catch (Exception e) {
            MISACommon.handleException(e, "BaseMultiTypeFragment  onViewCreated");
        }
    }
}
