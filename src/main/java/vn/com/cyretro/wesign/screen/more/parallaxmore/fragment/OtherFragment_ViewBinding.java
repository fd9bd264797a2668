/*
 * Connects OtherFragment to its inflated layout. The constructor looks up each view by id and
 * casts it where the fragment field has a narrower type. It then writes the view into the
 * fragment's public fields and attaches a click listener that forwards to the fragment's single
 * onClick handler. Each clickable view is also kept in one of this object's own fields so that
 * unbind can detach its listener. unbind clears the fragment's fields and these references, and it
 * may be called only once.
 */
package vn.com.cyretro.wesign.screen.more.parallaxmore.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.customview.CustomItemMenu;

public class OtherFragment_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, which then marks this binding as spent.
   */
  public OtherFragment target;

  /**
   * Each of these views has a listener attached by the constructor. They are kept so unbind can
   * remove that listener, including for cimAbout and rlAvatar, which have no fragment field.
   */
  public View cimSignatureSettingView;
  public View cimChangeTenantView;
  public View cimNotifySettingView;
  public View cimShareWithFriendView;
  public View cimFeedbackDeveloperView;
  public View rlRateAppView;
  public View cimLogoutView;
  public View cimLanguageSettingView;
  public View lnMPointView;
  public View cimAboutView;
  public View rlAvatarView;

  @UiThread
  public OtherFragment_ViewBinding(final OtherFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
    // missing from the layout, so every id listed here must exist in R.layout.fragment_other.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", CircleImageView.class);
    View view;
    // The R.id.cimSinatureSetting view is stored in the fragment as cimListSinature and here as
    // cimSignatureSettingView. It is left as a plain View because the fragment field has that
    // type.
    view = Utils.findRequiredView(source, R.id.cimSinatureSetting, "field 'cimListSinature' and method 'onClick'");
    target.cimListSinature = view;
    cimSignatureSettingView = view;
    // The debouncing listener drops a click that comes before the previous one's handling is
    // reset, which keeps a double tap from launching a screen twice. Every listener here passes
    // the clicked view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cimChangeTenant, "field 'cimChangeTenant' and method 'onClick'");
    // castView checks that the found view is a CustomItemMenu, matching the fragment field's
    // declared type, and fails with the field name if it is not.
    target.cimChangeTenant = Utils.castView(view, R.id.cimChangeTenant, "field 'cimChangeTenant'", CustomItemMenu.class);
    cimChangeTenantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cimNotifySetting, "field 'cimNotifySetting' and method 'onClick'");
    target.cimNotifySetting = Utils.castView(view, R.id.cimNotifySetting, "field 'cimNotifySetting'", CustomItemMenu.class);
    cimNotifySettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cimShareWithFriend, "field 'cimShareWithFriend' and method 'onClick'");
    target.cimShareWithFriend = Utils.castView(view, R.id.cimShareWithFriend, "field 'cimShareWithFriend'", CustomItemMenu.class);
    cimShareWithFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cimFeedbackDeveloper, "field 'cimFeedbackDeveloper' and method 'onClick'");
    target.cimFeedbackDeveloper = Utils.castView(view, R.id.cimFeedbackDeveloper, "field 'cimFeedbackDeveloper'", CustomItemMenu.class);
    cimFeedbackDeveloperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlRateApp, "field 'rlRateApp' and method 'onClick'");
    target.rlRateApp = Utils.castView(view, R.id.rlRateApp, "field 'rlRateApp'", RelativeLayout.class);
    rlRateAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cimLogout, "field 'cimLogout' and method 'onClick'");
    target.cimLogout = Utils.castView(view, R.id.cimLogout, "field 'cimLogout'", CustomItemMenu.class);
    cimLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvEmailAccount = Utils.findRequiredViewAsType(source, R.id.tvEmailAccount, "field 'tvEmailAccount'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tvPhoneNumber, "field 'tvPhoneNumber'", TextView.class);
    target.ctvShortName = Utils.findRequiredViewAsType(source, R.id.ctvShortName, "field 'ctvShortName'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.cimLanguageSetting, "field 'cimLanguageSetting' and method 'onClick'");
    target.cimLanguageSetting = Utils.castView(view, R.id.cimLanguageSetting, "field 'cimLanguageSetting'", CustomItemMenu.class);
    cimLanguageSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lnMPoint, "field 'lnMPoint' and method 'onClick'");
    target.lnMPoint = Utils.castView(view, R.id.lnMPoint, "field 'lnMPoint'", LinearLayout.class);
    lnMPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // cimAbout and rlAvatar are looked up only to attach the click listener; the fragment declares
    // no field for them.
    view = Utils.findRequiredView(source, R.id.cimAbout, "method 'onClick'");
    cimAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlAvatar, "method 'onClick'");
    rlAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherFragment target = this.target;
    // A second call fails fast instead of hitting the view fields that the first call already set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first drops the reference to the fragment even if a later line throws.
    this.target = null;

    // Nulling the fragment's fields means any use after unbind hits a null, as the null checks in
    // the Glide callbacks expect.
    target.progressBar = null;
    target.ivAvatar = null;
    target.cimListSinature = null;
    target.cimChangeTenant = null;
    target.cimNotifySetting = null;
    target.cimShareWithFriend = null;
    target.cimFeedbackDeveloper = null;
    target.rlRateApp = null;
    target.cimLogout = null;
    target.tvName = null;
    target.tvEmailAccount = null;
    target.tvPhoneNumber = null;
    target.ctvShortName = null;
    target.scrollView = null;
    target.cimLanguageSetting = null;
    target.lnMPoint = null;

    // Each stored view loses its listener before its reference is dropped. Otherwise a view
    // outliving this binding would keep forwarding clicks to the fragment.
    cimSignatureSettingView.setOnClickListener(null);
    cimSignatureSettingView = null;
    cimChangeTenantView.setOnClickListener(null);
    cimChangeTenantView = null;
    cimNotifySettingView.setOnClickListener(null);
    cimNotifySettingView = null;
    cimShareWithFriendView.setOnClickListener(null);
    cimShareWithFriendView = null;
    cimFeedbackDeveloperView.setOnClickListener(null);
    cimFeedbackDeveloperView = null;
    rlRateAppView.setOnClickListener(null);
    rlRateAppView = null;
    cimLogoutView.setOnClickListener(null);
    cimLogoutView = null;
    cimLanguageSettingView.setOnClickListener(null);
    cimLanguageSettingView = null;
    lnMPointView.setOnClickListener(null);
    lnMPointView = null;
    cimAboutView.setOnClickListener(null);
    cimAboutView = null;
    rlAvatarView.setOnClickListener(null);
    rlAvatarView = null;
  }
}
