/*
 * ButterKnife binder for ChildDropboxActivity. It finds the toolbar, image view and PDF view in a
 * view tree and stores them in the activity's fields, and unbind sets those fields back to null.
 * The one-argument constructor searches the window's decor view.
 */
package vn.com.cyretro.wesign.screen.add.dropbox;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.widget.ToolbarCustom;

public class ChildDropboxActivity_ViewBinding implements Unbinder {
    @UiThread
    public ChildDropboxActivity_ViewBinding(ChildDropboxActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChildDropboxActivity_ViewBinding(ChildDropboxActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or has another type. The quoted
        // text names the field in that error.
        target.toolbarCustom = Utils.findRequiredViewAsType(source, R.id.toolbarCustom, "field 'toolbarCustom'", ToolbarCustom.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
        target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChildDropboxActivity target = this.target;
        // A second unbind throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarCustom = null;
        target.ivImage = null;
        target.pdfView = null;
    }

    public ChildDropboxActivity target;
}
