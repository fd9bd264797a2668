/*
 * Assigns the activity's frame container and custom toolbar from the layout and clears them again
 * on unbind; the string passed to each lookup only names the field in the error message.
 */
package vn.com.cyretro.wesign.screen.add.addFile;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.widget.ToolbarCustom;

/**
 * Binds the views of AddFileActivity. The layout must contain every id looked up here, or
 * construction throws.
 */
public class AddFileActivity_ViewBinding implements Unbinder {
    public AddFileActivity target;

    @UiThread
    public AddFileActivity_ViewBinding(AddFileActivity target) {
        // Without a given root view, the lookups search the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddFileActivity_ViewBinding(AddFileActivity target, View source) {
        this.target = target;
        target.frameContainer = Utils.findRequiredViewAsType(source, R.id.frameContainer, "field 'frameContainer'", FrameLayout.class);
        target.toolbarCustom = Utils.findRequiredViewAsType(source, R.id.toolbarCustom, "field 'toolbarCustom'", ToolbarCustom.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddFileActivity target = this.target;
        // A second unbind throws. target is nulled before the fields are cleared, so the binding
        // drops its reference to the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.frameContainer = null;
        target.toolbarCustom = null;
    }
}
