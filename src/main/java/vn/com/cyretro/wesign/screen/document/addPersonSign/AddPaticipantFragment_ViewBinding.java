/*
 * Looks up each view that AddPaticipantFragment needs by id and stores it in the fragment's
 * fields, then clears them all again in unbind. Unbinding a second time throws.
 */
package vn.com.cyretro.wesign.screen.document.addPersonSign;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.github.clans.fab.FloatingActionButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.customview.CustomTexView;

/**
 * Binds the views of AddPaticipantFragment. The layout must contain every id looked up here, or
 * construction throws.
 */
public class AddPaticipantFragment_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run; this is how a repeated unbind is detected.
     */
    public AddPaticipantFragment target;

    @UiThread
    public AddPaticipantFragment_ViewBinding(AddPaticipantFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view has another type, and the
        // quoted field name appears in that error.
        target.ctvAddSigner = Utils.findRequiredViewAsType(source, R.id.ctvAddSigner, "field 'ctvAddSigner'", CustomTexView.class);
        target.rcvReceiver = Utils.findRequiredViewAsType(source, R.id.rcvReceiver, "field 'rcvReceiver'", RecyclerView.class);
        target.signByOrderby = Utils.findRequiredViewAsType(source, R.id.signByOrderby, "field 'signByOrderby'", SwitchCompat.class);
        target.fabAdd = Utils.findRequiredViewAsType(source, R.id.fabAdd, "field 'fabAdd'", FloatingActionButton.class);
        target.ctvAddReceiver = Utils.findRequiredViewAsType(source, R.id.ctvAddReceiver, "field 'ctvAddReceiver'", CustomTexView.class);
        target.ivQuestionMark = Utils.findRequiredViewAsType(source, R.id.ivQuestionMark, "field 'ivQuestionMark'", ImageView.class);
        target.llSignByOrderby = Utils.findRequiredViewAsType(source, R.id.llSignByOrderby, "field 'llSignByOrderby'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddPaticipantFragment target = this.target;
        // A second unbind fails instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding forgets the fragment before its fields are cleared, so the fragment's views
        // can be released.
        this.target = null;
        target.ctvAddSigner = null;
        target.rcvReceiver = null;
        target.signByOrderby = null;
        target.fabAdd = null;
        target.ctvAddReceiver = null;
        target.ivQuestionMark = null;
        target.llSignByOrderby = null;
    }
}
