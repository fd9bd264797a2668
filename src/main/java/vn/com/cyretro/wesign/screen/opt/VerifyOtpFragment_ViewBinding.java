/*
 * Butter Knife binder for the OTP fragment. Its constructor finds each of the nine views by ID in
 * the inflated layout and assigns it to the fragment's public field, failing if a view is absent
 * or of the wrong type. unbind clears them all once.
 */
package vn.com.cyretro.wesign.screen.opt;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.customview.CustomEditextInputMISAID;
import vn.com.cyretro.wesign.customview.CustomTexView;

public class VerifyOtpFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    public VerifyOtpFragment target;

    @UiThread
    public VerifyOtpFragment_ViewBinding(VerifyOtpFragment target, View source) {
        this.target = target;

        // Throws if the ID is absent or the view is not of the given class; the quoted field name
        // appears in that error.
        target.ceiOTP = Utils.findRequiredViewAsType(source, R.id.ceiOTP, "field 'ceiOTP'", CustomEditextInputMISAID.class);
        target.ctvBack = Utils.findRequiredViewAsType(source, R.id.ctvBack, "field 'ctvBack'", CustomTexView.class);
        target.ctvOther = Utils.findRequiredViewAsType(source, R.id.ctvOther, "field 'ctvOther'", CustomTexView.class);
        target.cbRemember = Utils.findRequiredViewAsType(source, R.id.cbRemember, "field 'cbRemember'", CheckBox.class);
        target.lnAnotherWay = Utils.findRequiredViewAsType(source, R.id.lnAnotherWay, "field 'lnAnotherWay'", LinearLayout.class);
        target.lnOtp = Utils.findRequiredViewAsType(source, R.id.lnOtp, "field 'lnOtp'", LinearLayout.class);
        target.rcvData = Utils.findRequiredViewAsType(source, R.id.rcvData, "field 'rcvData'", RecyclerView.class);
        target.ctvInfomationOtp = Utils.findRequiredViewAsType(source, R.id.ctvInfomationOtp, "field 'ctvInfomationOtp'", TextView.class);
        target.ctvContinue = Utils.findRequiredViewAsType(source, R.id.ctvContinue, "field 'ctvContinue'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VerifyOtpFragment target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the view hierarchy once it is torn
        // down.
        target.ceiOTP = null;
        target.ctvBack = null;
        target.ctvOther = null;
        target.cbRemember = null;
        target.lnAnotherWay = null;
        target.lnOtp = null;
        target.rcvData = null;
        target.ctvInfomationOtp = null;
        target.ctvContinue = null;
    }
}
