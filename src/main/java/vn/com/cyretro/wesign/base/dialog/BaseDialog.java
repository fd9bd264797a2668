/*
 * Subclasses supply a layout, a width and two setup hooks, and onCreate runs them in a fixed
 * order. An exception thrown there goes to MISACommon.handleException rather than crashing the
 * dialog.
 */
package vn.com.cyretro.wesign.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import vn.com.cyretro.wesign.common.MISACommon;

/**
 * Dialog with the layout getLayout(), getDialogWidth() pixels wide. onCreate sets the layout, then
 * calls initView() (look up the views) and onViewCreated() (fill them).
 */
public abstract class BaseDialog extends Dialog {
    public Context context;

    public BaseDialog(Context context) {
        super(context);
        this.context = context;
    }

    public String getString(int resId) {
        return context.getString(resId);
    }

    public abstract int getLayout();

    public abstract int getDialogWidth();

    public abstract void initView();

    public abstract void onViewCreated();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // This has to come before setContentView, because Android rejects window features
            // requested after the content is set.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(getLayout());
            if (getWindow() != null) {
                // The subclass gives the width in pixels and the height wraps the content; the
                // null check skips sizing when there is no window.
                getWindow().setLayout(getDialogWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            initView();
            onViewCreated();
        } catch (Exception e) {
            MISACommon.handleException(e, "BaseDialog  onCreate");
        }
    }
}
