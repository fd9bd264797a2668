/*
 * Binds the fragment's view fields for ButterKnife. The constructor looks up each view by id in
 * the source view and stores it on the fragment. unbind clears those fields and drops the fragment
 * reference. Binding has to happen before fragment code reads these fields, or they are still
 * null.
 */
package vn.com.cyretro.wesign.screen.document.process.selectdocument;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.customview.CustomButton;
import vn.com.cyretro.wesign.widget.ToolbarCustom;

public class SelectDocumentFragment_ViewBinding implements Unbinder {
    public SelectDocumentFragment target;

    @UiThread
    public SelectDocumentFragment_ViewBinding(SelectDocumentFragment target, View source) {
        this.target = target;

        target.toolbarCustom = Utils.findRequiredViewAsType(source, R.id.toolbarCustom, "field 'toolbarCustom'", ToolbarCustom.class);
        target.ctvSelectAll = Utils.findRequiredViewAsType(source, R.id.ctvSelectAll, "field 'ctvSelectAll'", TextView.class);
        target.ctvNumberFormat = Utils.findRequiredViewAsType(source, R.id.ctvNumberFormat, "field 'ctvNumberFormat'", TextView.class);
        target.btnProcess = Utils.findRequiredViewAsType(source, R.id.btnProcess, "field 'btnProcess'", CustomButton.class);
        target.lnTop = Utils.findRequiredViewAsType(source, R.id.lnTop, "field 'lnTop'", LinearLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectDocumentFragment target = this.target;
        // A second unbind throws because target is nulled on the first call; nulling the fields
        // releases the fragment's references to the views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarCustom = null;
        target.ctvSelectAll = null;
        target.ctvNumberFormat = null;
        target.btnProcess = null;
        target.lnTop = null;
        target.progressBar = null;
        target.swipeRefresh = null;
        target.tvNoData = null;
    }
}
