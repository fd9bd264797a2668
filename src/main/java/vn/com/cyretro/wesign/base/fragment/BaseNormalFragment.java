package vn.com.cyretro.wesign.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import vn.com.cyretro.wesign.common.MISACache;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.customview.DialogProgress;

/**
 * Fragment without presenter or list. onCreateView inflates getFormID() and binds the annotated
 * views; onViewCreated calls fragmentGettingStarted(view). A fragment with @Subscribe methods is
 * registered on the EventBus from then until it is destroyed.
 */
public abstract class BaseNormalFragment extends Fragment {
    public DialogProgress progressDialog;
    public MISACache misaCache = MISACache.getInstance();
    public Context context;

    /**
     * @return id of the layout of the fragment
     */
    public abstract int getFormID();

    /**
     * Called from onViewCreated, after the views are bound.
     */
    public abstract void fragmentGettingStarted(View view);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getFormID(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            fragmentGettingStarted(view);
        } catch (Exception e) {
            MISACommon.handleException(e, "BaseNormalFragment  onViewCreated");
        }
        try {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (EventBusException e) {
            // The fragment has no @Subscribe method: it receives no event.
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Leaves the screen, as the back key does.
     */
    public void onBack() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    /**
     * Passing any argument switches the dialog to its text mode. The dialog is created once and is
     * not shown a second time while already visible.
     */
    public void showDiloagLoading(Object... args) {
        try {
            if (progressDialog == null) {
                progressDialog = MISACommon.createProgressDialog(getContext());
                progressDialog.setCancelable(true);
            }
            if (args != null && args.length > 0) {
                progressDialog.showText();
            }
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "BaseFragment  showDiloagLoading");
        }
    }

    /**
     * Shows text under the spinner of the loading dialog that is open.
     */
    public void setTextLoading(String text) {
        try {
            if (progressDialog != null) {
                progressDialog.setLoading(true, text);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "BaseFragment  setTextLoading");
        }
    }

    public void hideDialogLoading() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.cancel();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "BaseFragment  hideDialogLoading");
        }
    }
}
