/*
 * Runs the security settings screen. getFormID supplies the layout, and activityGettingStarted
 * binds the toolbar field through ButterKnife and makes the toolbar's left image act as the back
 * button.
 */
package vn.com.cyretro.wesign.screen.more.accountSetting.siciurity;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.activity.BaseNormalActivity;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.widget.ToolbarCustom;

public class SecurityActivity extends BaseNormalActivity {
    @BindView(R.id.toolbarCustom)
    public ToolbarCustom toolbarCustom;

    @Override
    public void activityGettingStarted() {
        // Binding has to come before initToolbar; without it toolbarCustom is still null there,
        // and the click listener setup throws into the catch.
        ButterKnife.bind(this);
        initToolbar();
    }

    public void initToolbar() {
        try{
            toolbarCustom.setOnClickLeftImage(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }catch (Exception e){
            // A failure here is only logged, so the screen stays open with a toolbar whose left
            // image does nothing.
            MISACommon.handleException(e,"SecurityActivity initToolbar");
        }
    }

    @Override
    public int getFormID() {
        return R.layout.activity_security;
    }
}
