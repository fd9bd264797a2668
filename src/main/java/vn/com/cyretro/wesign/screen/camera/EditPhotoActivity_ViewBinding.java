/*
 * Connects EditPhotoActivity's view fields to the views in its layout and sends clicks on the
 * crop, rotate, remove and add-photo buttons to its single onClick, which switches on the view id.
 * The constructor does all lookups at once, and unbind undoes them: it nulls the fields and
 * removes the five click listeners.
 */
package vn.com.cyretro.wesign.screen.camera;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.widget.ToolbarCustom;

public class EditPhotoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks the binding as already cleared.
     */
    public EditPhotoActivity target;

    /**
     * The clickable views are kept so that unbind can remove their listeners.
     */
    public View cropView;
    public View rotationLeftView;
    public View rotationRightView;
    public View removeView;
    public View addPhotoView;

    @UiThread
    public EditPhotoActivity_ViewBinding(EditPhotoActivity target) {
        // Uses the window's decor view as the root, so views anywhere in the activity layout are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditPhotoActivity_ViewBinding(final EditPhotoActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails at once if the id is missing or the view has the wrong type,
        // rather than leaving a null field.
        target.toolbarCustom = Utils.findRequiredViewAsType(source, R.id.toolbarCustom, "field 'toolbarCustom'", ToolbarCustom.class);
        target.llMoreImage = Utils.findRequiredViewAsType(source, R.id.llMoreImage, "field 'llMoreImage'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ivCrop, "field 'ivCrop' and method 'onClick'");
        target.ivCrop = Utils.castView(view, R.id.ivCrop, "field 'ivCrop'", ImageView.class);
        cropView = view;
        // A debouncing listener ignores a click that follows another too closely, which limits
        // double taps on crop or rotate.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivRotationLeft, "field 'ivRotationLeft' and method 'onClick'");
        target.ivRotationLeft = Utils.castView(view, R.id.ivRotationLeft, "field 'ivRotationLeft'", ImageView.class);
        rotationLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivRotationRight, "field 'ivRotationRight' and method 'onClick'");
        target.ivRotationRight = Utils.castView(view, R.id.ivRotationRight, "field 'ivRotationRight'", ImageView.class);
        rotationRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The preview view gets no click listener; only the field is set.
        target.ivImageSelect = Utils.findRequiredViewAsType(source, R.id.ivImageSelect, "field 'ivImageSelect'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ivRemove, "field 'ivRemove' and method 'onClick'");
        target.ivRemove = Utils.castView(view, R.id.ivRemove, "field 'ivRemove'", ImageView.class);
        removeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivAddPhoto, "field 'ivAddPhoto' and method 'onClick'");
        target.ivAddPhoto = Utils.castView(view, R.id.ivAddPhoto, "field 'ivAddPhoto'", ImageView.class);
        addPhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EditPhotoActivity target = this.target;
        // Calling unbind twice throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarCustom = null;
        target.llMoreImage = null;
        target.ivCrop = null;
        target.ivRotationLeft = null;
        target.ivRotationRight = null;
        target.ivImageSelect = null;
        target.ivRemove = null;
        target.ivAddPhoto = null;

        // Removing the listeners stops the views from keeping a reference to the activity through
        // the click callbacks.
        cropView.setOnClickListener(null);
        cropView = null;
        rotationLeftView.setOnClickListener(null);
        rotationLeftView = null;
        rotationRightView.setOnClickListener(null);
        rotationRightView = null;
        removeView.setOnClickListener(null);
        removeView = null;
        addPhotoView.setOnClickListener(null);
        addPhotoView = null;
    }
}
