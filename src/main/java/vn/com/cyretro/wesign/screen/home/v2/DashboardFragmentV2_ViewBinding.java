/*
 * Connects the dashboard fragment's view fields to views in its inflated layout and later clears
 * them. The constructor runs once the layout exists and fills every field through
 * Utils.findRequiredViewAsType, which looks each view up by resource id and throws when the view
 * is missing or has another type. unbind must follow exactly once, after which the fragment holds
 * none of these views; a second call throws.
 */
package vn.com.cyretro.wesign.screen.home.v2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.customview.CustoomItemDocHome;
import vn.com.cyretro.wesign.customview.circleindicator.CircleIndicator;

public class DashboardFragmentV2_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it stays set until unbind, and a null here is how unbind tells that
   * the bindings were already cleared.
   */
  public DashboardFragmentV2 target;

  @UiThread
  public DashboardFragmentV2_ViewBinding(DashboardFragmentV2 target, View source) {
    this.target = target;

    // The text argument names the field in the error raised when a lookup fails, so a layout
    // lacking this view reports field 'swipeRefresh'.
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    target.ctvShortName = Utils.findRequiredViewAsType(source, R.id.ctvShortName, "field 'ctvShortName'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.ivRating = Utils.findRequiredViewAsType(source, R.id.ivRating, "field 'ivRating'", ImageView.class);
    target.tvViewMore = Utils.findRequiredViewAsType(source, R.id.tvViewMore, "field 'tvViewMore'", TextView.class);
    target.tvTitleRecentDocument = Utils.findRequiredViewAsType(source, R.id.tvTitleRecentDocument, "field 'tvTitleRecentDocument'", TextView.class);
    // The field name and resource id differ here: mViewPager is bound to R.id.view_pager, so
    // renaming either side needs the other checked.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.tlDot = Utils.findRequiredViewAsType(source, R.id.tlDot, "field 'tlDot'", CircleIndicator.class);
    target.ctWaitForMeSign = Utils.findRequiredViewAsType(source, R.id.ctWaitForMeSign, "field 'ctWaitForMeSign'", CustoomItemDocHome.class);
    target.ctWaitForOthersSign = Utils.findRequiredViewAsType(source, R.id.ctWaitForOthersSign, "field 'ctWaitForOthersSign'", CustoomItemDocHome.class);
    target.rlStartUploadDocument = Utils.findRequiredViewAsType(source, R.id.rlStartUploadDocument, "field 'rlStartUploadDocument'", RelativeLayout.class);
    target.lnNumber = Utils.findRequiredViewAsType(source, R.id.lnNumber, "field 'lnNumber'", LinearLayout.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tvStart, "field 'tvStart'", TextView.class);
    target.rlSignatureSetup = Utils.findRequiredViewAsType(source, R.id.rlSignatureSetup, "field 'rlSignatureSetup'", RelativeLayout.class);
    target.rlNotifiSetup = Utils.findRequiredViewAsType(source, R.id.rlNotifiSetup, "field 'rlNotifiSetup'", RelativeLayout.class);
    target.rlSecuritySetup = Utils.findRequiredViewAsType(source, R.id.rlSecuritySetup, "field 'rlSecuritySetup'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the fragment to a local and nulling the field first means any later unbind call
    // meets the null check and throws instead of clearing twice.
    DashboardFragmentV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the old views, so the fragment no
    // longer holds views from a layout that is being torn down.
    target.swipeRefresh = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvEmail = null;
    target.ctvShortName = null;
    target.progressBar = null;
    target.ivRating = null;
    target.tvViewMore = null;
    target.tvTitleRecentDocument = null;
    target.mViewPager = null;
    target.tlDot = null;
    target.ctWaitForMeSign = null;
    target.ctWaitForOthersSign = null;
    target.rlStartUploadDocument = null;
    target.lnNumber = null;
    target.tvStart = null;
    target.rlSignatureSetup = null;
    target.rlNotifiSetup = null;
    target.rlSecuritySetup = null;
  }
}
