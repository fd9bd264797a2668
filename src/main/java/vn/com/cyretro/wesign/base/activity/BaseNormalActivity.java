package vn.com.cyretro.wesign.base.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.customview.DialogProgress;

/**
 * Activity without presenter or list. onCreate sets the layout of getFormID() and then calls
 * activityGettingStarted(), where the screen binds its views.
 */
public abstract class BaseNormalActivity extends AppCompatActivity {
    public DialogProgress progressDialog;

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
        } catch (Exception e) {
            MISACommon.handleException(e, "BaseNormalActivity  onCreate");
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
