package vn.com.cyretro.wesign.base.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.customview.DialogProgress;
import vn.com.cyretro.wesign.customview.dialog.DialogConfirmAction;
import vn.com.cyretro.wesign.event.EventError;

/**
 * Activity without presenter or list. onCreate sets the layout of getFormID() and then calls
 * activityGettingStarted(), where the screen binds its views; then the screen is registered on the
 * EventBus (its own @Subscribe methods and onEventError) until it is destroyed.
 */
public abstract class BaseNormalActivity extends AppCompatActivity {
    public DialogProgress progressDialog;
    /**
     * True between onResume and onPause: only the screen in front answers an EventError.
     */
    public boolean isInFront;
    public DialogConfirmAction sessionExpiredDialog;

    /**
     * @return id of the layout of the screen
     */
    public abstract int getFormID();

    /**
     * Called once from onCreate, after the layout is set.
     */
    public abstract void activityGettingStarted();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(getFormID());
            activityGettingStarted();
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "BaseNormalActivity  onCreate");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isInFront = true;
    }

    @Override
    protected void onPause() {
        isInFront = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * A request failed for the whole app (HandlerCallServiceWrapper, ReLoginCallback): with the
     * session over (the silent re-login failed) the screen in front tells so and its button signs
     * out to the login screen; without internet it shows a warning.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventError(EventError event) {
        try {
            if (!isInFront || event == null) {
                return;
            }
            if (event.getStatusCode() == CommonEnum.StatusCodeApi.NOT_AUTHENT) {
                if (sessionExpiredDialog == null || !sessionExpiredDialog.isShowing()) {
                    sessionExpiredDialog = new DialogConfirmAction(this, new DialogConfirmAction.OnClickListenerDialog() {
                        @Override
                        public void onClickCenter() {
                        }

                        @Override
                        public void onClickLeft() {
                        }

                        @Override
                        public void onClickRight(String data) {
                            sessionExpiredDialog.dismiss();
                            MISACommon.logout(BaseNormalActivity.this);
                        }

                        @Override
                        public void onClickClose() {
                        }
                    }, true);
                    sessionExpiredDialog.setCancelable(false);
                    sessionExpiredDialog.show();
                }
            } else if (event.getStatusCode() == CommonEnum.StatusCodeApi.NO_INTERNET) {
                MISACommon.showToastWarning(this, getString(R.string.no_connect));
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "BaseNormalActivity  onEventError");
        }
    }

    /**
     * Passing any argument switches the dialog to its text mode. The dialog is created once and is
     * not shown a second time while already visible.
     */
    public void showDiloagLoading(Object... args) {
        try {
            if (progressDialog == null) {
                progressDialog = MISACommon.createProgressDialog(this);
                progressDialog.setCancelable(true);
            }
            if (args != null && args.length > 0) {
                progressDialog.showText();
            }
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "BaseNormalActivity  showDiloagLoading");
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
            MISACommon.handleException(e, "BaseNormalActivity  setTextLoading");
        }
    }

    public void hideDialogLoading() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.cancel();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "BaseNormalActivity  hideDialogLoading");
        }
    }
}
