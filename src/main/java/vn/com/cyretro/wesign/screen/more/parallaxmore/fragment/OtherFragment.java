/*
 * Builds the account and settings menu screen. It fills the profile header from the cached user,
 * labels the language row with the cached language, and decides whether the tenant-switch row is
 * shown and enabled. It also routes taps on the menu rows to activities, a bottom sheet, toasts,
 * logout or app rating. fragmentGettingStarted runs the first fill and stores the cached tenant
 * list in listTenant, which onClick reads later to decide whether the tenant sheet may open.
 * onResume refreshes the language label and the points row each time the screen comes back. The
 * @BindView fields are assigned by OtherFragment_ViewBinding, so they are null until that binding
 * runs and again after unbind.
 */
package vn.com.cyretro.wesign.screen.more.parallaxmore.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Random;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.fragment.BaseNormalFragment;
import vn.com.cyretro.wesign.common.MISACache;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.common.MISAConstant;
import vn.com.cyretro.wesign.customview.CustomItemMenu;
import vn.com.cyretro.wesign.network.model.Language;
import vn.com.cyretro.wesign.network.response.Account.Login.UserAppInfo;
import vn.com.cyretro.wesign.network.response.Account.Login.UserInfoPlatform;
import vn.com.cyretro.wesign.screen.more.IOtherView;
import vn.com.cyretro.wesign.screen.more.aboutapp.SettingAboutProductActivity;
import vn.com.cyretro.wesign.screen.more.changetenant.BottomSheetChangeTenant;
import vn.com.cyretro.wesign.screen.more.languagesetting.LanguageSettingActivity;
import vn.com.cyretro.wesign.screen.more.parallaxmore.fragment.misapoint.MPointActivity;
import vn.com.cyretro.wesign.screen.more.signaturesetting.SignatureSettingActivity;

/**
 * Chức năng khác
 */
public class OtherFragment extends BaseNormalFragment implements IOtherView {

    /**
     * Cached tenant list, read in fragmentGettingStarted and checked again in onClick before the
     * change-tenant sheet opens; it is null before fragmentGettingStarted runs.
     */
    public String listTenant;

    /**
     * Shows the user's initials in a coloured circle when there is no avatar URL; it is hidden
     * whenever ivAvatar is shown, so only one of the two is visible.
     */
    @BindView(R.id.ctvShortName)
    public TextView ctvShortName;
    /**
     * Bound to the R.id.cimSinatureSetting row, which onClick opens as the signature settings
     * screen.
     */
    @BindView(R.id.cimSinatureSetting)
    public View cimListSinature;
    @BindView(R.id.cimChangeTenant)
    public CustomItemMenu cimChangeTenant;
    @BindView(R.id.cimNotifySetting)
    public CustomItemMenu cimNotifySetting;
    @BindView(R.id.cimShareWithFriend)
    public CustomItemMenu cimShareWithFriend;
    @BindView(R.id.cimFeedbackDeveloper)
    public CustomItemMenu cimFeedbackDeveloper;
    @BindView(R.id.rlRateApp)
    public RelativeLayout rlRateApp;
    @BindView(R.id.cimLogout)
    public CustomItemMenu cimLogout;
    @BindView(R.id.tvName)
    public TextView tvName;
    @BindView(R.id.tvEmailAccount)
    public TextView tvEmailAccount;
    @BindView(R.id.tvPhoneNumber)
    public TextView tvPhoneNumber;
    @BindView(R.id.scrollView)
    public ScrollView scrollView;
    @BindView(R.id.cimLanguageSetting)
    public CustomItemMenu cimLanguageSetting;
    @BindView(R.id.lnMPoint)
    public LinearLayout lnMPoint;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.ivAvatar)
    public CircleImageView ivAvatar;

    /**
     * Shows the cached user's name, email, phone number and avatar.
     */
    public final void loadUserProfile() {
        // Any exception, including a missing binding or a background that is not a
        // GradientDrawable, is reported through handleException and leaves the header partly
        // filled.
        try {
            UserAppInfo userAppInfo = MISACommon.getUserInfoInCache();
            // With no cached user, nothing changes, so the header keeps its layout defaults and
            // the progress bar stays as it is.
            if (userAppInfo != null) {
                // Each of name, email and phone follows the same rule: a non-empty value is shown,
                // while an empty or null one hides its row completely instead of leaving a blank
                // line.
                if (!TextUtils.isEmpty(userAppInfo.name)) {
                    tvName.setText(userAppInfo.name);
                    tvName.setVisibility(View.VISIBLE);
                } else {
                    tvName.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(userAppInfo.email)) {
                    tvEmailAccount.setText(userAppInfo.email);
                    tvEmailAccount.setVisibility(View.VISIBLE);
                } else {
                    tvEmailAccount.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(userAppInfo.phoneNumber)) {
                    tvPhoneNumber.setText(userAppInfo.phoneNumber);
                    tvPhoneNumber.setVisibility(View.VISIBLE);
                } else {
                    tvPhoneNumber.setVisibility(View.GONE);
                }
                // The progress bar is hidden here already, before any image request; the Glide
                // callbacks only hide it again.
                progressBar.setVisibility(View.GONE);
                //load avatar
                String avatar = String.format("%s%s", userAppInfo.avatar, "&width=100&height=100");
                // The URL is formatted before this check but is used only when avatar is
                // non-empty. For an avatar value X, the request goes to "X&width=100&height=100",
                // which assumes X already carries a query string.
                if (!TextUtils.isEmpty(userAppInfo.avatar)) {
                    ctvShortName.setVisibility(View.GONE);
                    ivAvatar.setVisibility(View.VISIBLE);
                    // The load runs asynchronously, and the listener may fire after the view is
                    // gone. That is why both callbacks null-check progressBar.
                    Glide.with(getActivity())
                            .asBitmap()
                            .load(Uri.parse(avatar))
                            .listener(new RequestListener() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                                    if (progressBar != null) {
                                        progressBar.setVisibility(View.GONE);
                                    }
                                    // Returning false lets Glide go on with its default failure
                                    // handling for ivAvatar.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {

                                    Bitmap bitmap = (Bitmap) resource;
                                    if (progressBar != null) {
                                        progressBar.setVisibility(View.GONE);
                                    }
                                    // Returning false lets Glide put the bitmap into ivAvatar
                                    // itself. The cast local is not needed for that.
                                    return false;
                                }
                            })
                            .into(ivAvatar);
                } else {
                    ctvShortName.setVisibility(View.VISIBLE);
                    ivAvatar.setVisibility(View.GONE);
                    // Initials are set only when name is non-null, and they are built from
                    // name.
                    if (userAppInfo.name != null) {
                        // The initials come from MISACommon.getAvataName applied to the full name.
                        String userName = MISACommon.getAvataName(userAppInfo.name);
                        ctvShortName.setText(userName);
                        // The cast needs the background to be a GradientDrawable, either directly
                        // or as the current state of a state list. Any other type throws
                        // ClassCastException into the catch below.
                        GradientDrawable drawable = (GradientDrawable) ctvShortName.getBackground().getCurrent();
                        Random random = new Random();
                        // Each call picks a new fully opaque colour, with each channel drawn from
                        // 0 to 255. The circle therefore changes colour whenever loadUserProfile
                        // runs again.
                        drawable.setColor(Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256)));
                    }
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex," loadAvatar");

        }
    }

    public final void loadLanguage() {
        // Each entry of R.array.Languages must hold at least three comma-separated parts. A
        // shorter entry throws ArrayIndexOutOfBoundsException, which the catch reports, and the
        // label then stays unchanged.
        try {
            String[] languages = getResources().getStringArray(R.array.Languages);
            String language = "";
            // If this lookup returns null, the equals call below throws, and the catch reports it
            // without touching the label.
            String languageCacheLocale = MISACache.getInstance().getString(MISAConstant.CACHE_LANGUAGE);
            // The first entry whose code, mapped through MISACommon.getLanguage, equals the cached
            // locale wins, and the loop stops there. For example, an entry "a,B,c" whose mapped
            // "a" matches sets the row's right text to "B".
            for (String languageStr : languages) {
                String[] args = languageStr.split(",");
                Language lang = new Language(MISACommon.getServerLanguageLocale(args[0]), args[1], args[2]);
                if (languageCacheLocale.equals(MISACommon.getLanguage(args[0]))) {
                    language = args[1];
                    break;
                }
            }
            // When no entry matches, the row keeps whatever right text it already had.
            if (!TextUtils.isEmpty(language)) {
                cimLanguageSetting.setTextRight(language);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "ParallaxStickyFragment");
        }
    }

    @Override
    public void fragmentGettingStarted(View view) {
        try {
            //bind view
            ButterKnife.bind(getActivity());
            // The profile and the language label are filled before the tenant logic, so a Gson
            // failure further down still leaves them shown.
            loadUserProfile();
            loadLanguage();
            MISACache.getInstance().getString("DOMAIN_APP", "");
            // Hidden until onResume finds what the points module needs.
            lnMPoint.setVisibility(View.GONE);
            // Together with the platform user info, this decides the tenant row. With both
            // present, the row is visible and enabled and shows the tenant name. With a list but
            // no info, it is hidden and disabled. With info but no list, it is visible but
            // disabled, shows the name, and has its right text cleared. With neither, it is hidden
            // and disabled.
            listTenant = MISACache.getInstance().getString(MISAConstant.LIST_TENANT);
            String infoUserPlatformStr = MISACache.getInstance().getString(MISAConstant.USER_INFO_PLATFORM);
            if (!MISACommon.isNullOrEmpty(listTenant)) {
                cimChangeTenant.setVisibility(View.VISIBLE);
                cimChangeTenant.setEnabled(true);
                if (!MISACommon.isNullOrEmpty(infoUserPlatformStr)) {
                    if (!MISACommon.isNullOrEmpty(infoUserPlatformStr)) {
                        // Malformed JSON here throws into the catch, and the tenant name is then
                        // not set.
                        UserInfoPlatform userInfoPlatform = new Gson().fromJson(infoUserPlatformStr, UserInfoPlatform.class);
                        cimChangeTenant.setEnabled(true);
                        cimChangeTenant.setVisibility(View.VISIBLE);
                        cimChangeTenant.setValue(userInfoPlatform.tenantName);
                    }
                } else {
                    cimChangeTenant.setEnabled(false);
                    cimChangeTenant.setVisibility(View.GONE);
                }
            } else {
                cimChangeTenant.setVisibility(View.GONE);
                cimChangeTenant.setEnabled(false);
                if (!MISACommon.isNullOrEmpty(infoUserPlatformStr)) {
                    if (!MISACommon.isNullOrEmpty(infoUserPlatformStr)) {
                        UserInfoPlatform userInfoPlatform = new Gson().fromJson(infoUserPlatformStr, UserInfoPlatform.class);
                        cimChangeTenant.setVisibility(View.VISIBLE);
                        cimChangeTenant.setValue(userInfoPlatform.tenantName);
                        cimChangeTenant.setTextRight("");
                    }
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e," fragmentGettingStarted");

        }
    }

    @Override
    public int getFormID() {
        // Layout resource for this screen, which must contain every id that
        // OtherFragment_ViewBinding looks up.
        return R.layout.fragment_other;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * On return (e.g. from the language setting) the language row shows the chosen language; the
     * points entry shows while the login's MISA ID token is cached, which the points module needs.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, so a language picked in LanguageSettingActivity
        // shows up without rebuilding the fragment.
        loadLanguage();
        lnMPoint.setVisibility(MISACommon.isNullOrEmpty(MISACache.getInstance().getString(MISAConstant.KEY_MISAID_TOKEN)) ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.cimAbout, R.id.cimChangeTenant, R.id.cimLanguageSetting, R.id.rlAvatar, R.id.cimNotifySetting, R.id.cimShareWithFriend, R.id.cimSinatureSetting, R.id.cimFeedbackDeveloper, R.id.cimLogout, R.id.rlRateApp, R.id.lnMPoint})
    public void onClick(View v) {
        // Each branch that starts an activity catches its own exception and reports it through
        // handleException, so a failed launch leaves the screen in place instead of crashing.
        switch (v.getId()) {
            case R.id.cimAbout:
                try {
                    Intent intent = new Intent(getActivity(), SettingAboutProductActivity.class);
                    startActivity(intent);
                } catch (Exception e) {
                    MISACommon.handleException(e," gotoSignatureSetting");

                }
                break;
            case R.id.cimChangeTenant:
                // The row can be visible while disabled even with an empty tenant list. This check
                // keeps a click that still arrives from opening the sheet without a list.
                if (!MISACommon.isNullOrEmpty(listTenant)) {
                    try {
                        BottomSheetChangeTenant bottomSheetSignatureType = new BottomSheetChangeTenant();
                        bottomSheetSignatureType.show(getFragmentManager(), "BottomSheetChangeTenant");
                    } catch (Exception e) {
                        MISACommon.handleException(e, "OtherFragment changeTenant");
                    }
                }
                break;
            case R.id.cimLanguageSetting:
                try {
                    Intent intent = new Intent(getActivity(), LanguageSettingActivity.class);
                    startActivity(intent);
                } catch (Exception e) {
                    MISACommon.handleException(e," gotoSignatureSetting");

                }

                break;
            case R.id.cimNotifySetting:
                // The notification, share and feedback rows only show an in-development toast.
                MISACommon.showToastSuccessful(getActivity(), getString(R.string.features_in_development));
                break;
            case R.id.cimShareWithFriend:
                MISACommon.showToastSuccessful(getActivity(), getString(R.string.features_in_development));
                break;
            case R.id.cimSinatureSetting:
                try {
                    Intent intent = new Intent(getActivity(), SignatureSettingActivity.class);
                    startActivity(intent);
                } catch (Exception e) {
                    MISACommon.handleException(e," gotoSignatureSetting");

                }

                break;
            case R.id.cimFeedbackDeveloper:
                MISACommon.showToastSuccessful(getActivity(), getString(R.string.features_in_development));
                break;
            case R.id.cimLogout:
                // Logout and app rating are handed wholly to MISACommon and get the hosting
                // activity.
                MISACommon.logout(getActivity());
                break;
            case R.id.rlRateApp:
                MISACommon.menuRateClick(getActivity());
                break;
            case R.id.lnMPoint:
                try {
                    Intent intent = new Intent(getActivity(), MPointActivity.class);
                    startActivity(intent);
                } catch (Exception ex) {
                    MISACommon.handleException(ex," processMisaPoint");
                }
                break;
        }
    }


}
