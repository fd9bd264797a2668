/*
 * Runs the home dashboard screen. It shows the cached user's name, email and avatar, document
 * counters, a five-page pager of recent document lists, quick-setup entries, a rating icon and an
 * upload entry point. fragmentGettingStarted builds the pager, attaches listeners and asks the
 * DashboardPresenter for the totals and the rating-icon state; the presenter answers through the
 * IDashboardView callbacks. The pager adapter gets this fragment as its ICallbackDashboard and
 * hands per-page lists back through updateRecentDocumentList. Those lists, together with
 * recentDocumentType, decide the "view more" link. EventBus events trigger reloads, and
 * onActivityResult turns picked files into a path passed to AddFileActivity.
 */
package vn.com.cyretro.wesign.screen.home.v2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.DashboardNumberUpdateRunnable;
import unnamed.DashboardRefreshListener;
import unnamed.DashboardUploadClickListener;
import unnamed.QuickSetupClickListener;
import unnamed.DashboardAddDocumentListener;
import unnamed.NotifiSetupClickListener;
import unnamed.SecuritySetupClickListener;
import unnamed.WaitForMeSignClickListener;
import unnamed.WaitForOthersSignClickListener;
import unnamed.RatingClickListener;
import unnamed.ViewMoreClickListener;

import vn.com.cyretro.sdk.model.MISAWSFileManagementDashboadNumberDto;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.fragment.BaseFragment;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACache;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.common.MISAConstant;
import vn.com.cyretro.wesign.customview.CustoomItemDocHome;
import vn.com.cyretro.wesign.customview.bottomsheet.BaseBottomSheet;
import vn.com.cyretro.wesign.customview.bottomsheet.BottomsheetItem;
import vn.com.cyretro.wesign.customview.circleindicator.CircleIndicator;
import vn.com.cyretro.wesign.event.EventBackToMain;
import vn.com.cyretro.wesign.event.EventReloadDocument;
import vn.com.cyretro.wesign.event.EventReloadRecentDocument;
import vn.com.cyretro.wesign.event.SubmitAndCancelSurveyEvent;
import vn.com.cyretro.wesign.network.model.RecentDocumentItem;
import vn.com.cyretro.wesign.network.param.docs.DocumentParam;
import vn.com.cyretro.wesign.network.response.Account.Login.UserAppInfo;
import vn.com.cyretro.wesign.network.response.DashboardNumberItem;
import vn.com.cyretro.wesign.network.response.Document.DocumentResponse;
import vn.com.cyretro.wesign.screen.add.addFile.AddFileActivity;
import vn.com.cyretro.wesign.screen.add.addFile.AddFileListFragment;
import vn.com.cyretro.wesign.screen.document.documentdetail.detail.DetailDocumentActivity;
import vn.com.cyretro.wesign.screen.home.DashboardPresenter;
import vn.com.cyretro.wesign.screen.home.ICallbackDashboard;
import vn.com.cyretro.wesign.screen.home.IDashboardView;
import vn.com.cyretro.wesign.screen.license.ICallbackCheckLicense;
import vn.com.cyretro.wesign.screen.main.MainActivity;
import vn.com.cyretro.wesign.screen.more.signaturesetting.SignatureSettingActivity;

/**
 * Acts both as the presenter's view, via IDashboardView, and as the callback target for the pager
 * adapter and the listener classes, via ICallbackDashboard. Every view field below is bound by
 * ButterKnife from the layout that getFormID returns.
 */
public class DashboardFragmentV2 extends BaseFragment<DashboardPresenter> implements IDashboardView, ICallbackDashboard {
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.ivAvatar)
    public ImageView ivAvatar;
    @BindView(R.id.tvName)
    public TextView tvName;
    @BindView(R.id.tvEmail)
    public TextView tvEmail;
    @BindView(R.id.tvTitleRecentDocument)
    public TextView tvTitleRecentDocument;
    @BindView(R.id.lnNumber)
    public LinearLayout lnNumber;
    @BindView(R.id.ctWaitForMeSign)
    public CustoomItemDocHome ctWaitForMeSign;
    @BindView(R.id.ctWaitForOthersSign)
    public CustoomItemDocHome ctWaitForOthersSign;
    @BindView(R.id.view_pager)
    public ViewPager mViewPager;
    @BindView(R.id.tlDot)
    public CircleIndicator tlDot;
    @BindView(R.id.swipeRefresh)
    public SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.tvStart)
    public TextView tvStart;
    @BindView(R.id.rlStartUploadDocument)
    public RelativeLayout rlStartUploadDocument;
    @BindView(R.id.tvViewMore)
    public TextView tvViewMore;
    @BindView(R.id.ivRating)
    public ImageView ivRating;
    @BindView(R.id.ctvShortName)
    public TextView ctvShortName;

    @BindView(R.id.rlNotifiSetup)
    public RelativeLayout rlNotifiSetup;

    @BindView(R.id.rlSecuritySetup)
    public RelativeLayout rlSecuritySetup;

    @BindView(R.id.rlSignatureSetup)
    public RelativeLayout rlSignatureSetup;

    /**
     * Created once in initView and replaced by a new instance in getListRecentDocSuccess whenever
     * the refresh flag of recentDocumentItem is set.
     */
    public RecentDocumentPagerAdapter pagerAdapter;

    public final static int DEFAULT_PAGE_INDEX = 0;

    /**
     * Holds the RecentDocumentType value of the page on screen. The same number is also passed to
     * mViewPager.setCurrentItem and switched on as 0 to 4 in onClickViewMore, so enum values and
     * page positions are used as the same numbers. initView overwrites the initial value with the
     * cached page index.
     */
    public int recentDocumentType = CommonEnum.RecentDocumentType.DOCUMENT_PROCESS.getValue();
    /**
     * Replaced with an empty DashboardNumberItem in fragmentGettingStarted.
     */
    public DashboardNumberItem dashboardNumber;
    /**
     * Created in fragmentGettingStarted before any data is requested, so getListRecentDocSuccess
     * can always dereference it.
     */
    public RecentDocumentItem recentDocumentItem;
    /**
     * Each of these five lists stays null until updateRecentDocumentList stores it for its page.
     * checkShowViewMore treats null the same as a short list.
     */
    public List<DocumentResponse> processDocumentList;
    public List<DocumentResponse> receiverDocumentList;
    public List<DocumentResponse> sentDocumentList;
    public List<DocumentResponse> waitOtherSignDocumentList;
    public List<DocumentResponse> completedDocumentList;


    /**
     * Keeps the cached page index, the view-more link, recentDocumentType and the section title in
     * step with the page the user swipes to.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Stores the position so that initView can reopen the same page the next time the
            // fragment is built.
            MISACache.getInstance().putInt(MISAConstant.CACHE_RECENT_DOCUMENT_SELETED, position);
            // Runs before recentDocumentType changes because it works from the position directly.
            checkShowViewMore(position);
            switch (position) {
                case 0:
                    recentDocumentType = CommonEnum.RecentDocumentType.DOCUMENT_PROCESS.getValue();
                    tvTitleRecentDocument.setText(context.getString(R.string.need_process_document));
                    break;
                case 1:
                    recentDocumentType = CommonEnum.RecentDocumentType.DOCUMENT_RECEIVER.getValue();
                    tvTitleRecentDocument.setText(context.getString(R.string.document_sent_to));
                    break;
                case 2:
                    recentDocumentType = CommonEnum.RecentDocumentType.DOCUMENT_SENT.getValue();
                    tvTitleRecentDocument.setText(context.getString(R.string.document_sent));
                    break;
                case 3:
                    recentDocumentType = CommonEnum.RecentDocumentType.DOCUMENT_WAIT_OTHER_SIGN.getValue();
                    tvTitleRecentDocument.setText(context.getString(R.string.wait_for_someone_sign_document));
                    break;
                case 4:
                    recentDocumentType = CommonEnum.RecentDocumentType.DOCUMENT_COMPLETED.getValue();
                    tvTitleRecentDocument.setText(context.getString(R.string.completed_document));
                    break;
                // Any position outside 0 to 4 falls back to the same type and title as page 0.
                default:
                    recentDocumentType = CommonEnum.RecentDocumentType.DOCUMENT_PROCESS.getValue();
                    tvTitleRecentDocument.setText(context.getString(R.string.need_process_document));
                    break;
            }

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Attaches an empty argument bundle, and callers should use this factory rather than the
     * constructor.
     */
    public static DashboardFragmentV2 newInstance() {
        Bundle args = new Bundle();
        DashboardFragmentV2 dashboardFragment = new DashboardFragmentV2();
        dashboardFragment.setArguments(args);
        return dashboardFragment;
    }

    /**
     * Builds a new presenter bound to this fragment each time it is called, so it does not hand
     * back a cached one.
     */
    @Override
    public DashboardPresenter getPresenter() {
        return new DashboardPresenter(this);
    }

    @Override
    public int getFormID() {
        return R.layout.fragment_dashboard_v2;
    }

    /**
     * Runs setup in a fixed order. The model objects come first so that presenter callbacks find
     * them, then the pager, then the listeners, then the data requests, then the header. loadData
     * has no try block of its own, so if it throws, this catch handles it and loadAvatar is
     * skipped.
     */
    @Override
    public void fragmentGettingStarted(View view) {
        try {
            DocumentParam documentParam = new DocumentParam();
            List<Integer> statusIds = new ArrayList<>();
            dashboardNumber = new DashboardNumberItem();
            recentDocumentItem = new RecentDocumentItem();
            initView();
            initListeners();
            loadData();
            loadAvatar();
        } catch (Exception ex) {
            MISACommon.handleException(ex, " fragmentGettingStarted");
        }

    }

    /**
     * Shows the link only when the page's list holds more than three items. For example, four
     * items make it visible, while three items or a null list hide it. Positions 0 to 4 check
     * their own list, and any other position checks the process list.
     */
    public final void checkShowViewMore(int position) {
        try {
            switch (position) {
                case 0:
                    if (processDocumentList != null && processDocumentList.size() > 3) {
                        tvViewMore.setVisibility(View.VISIBLE);
                    } else {
                        tvViewMore.setVisibility(View.GONE);
                    }
                    break;
                case 1:
                    if (receiverDocumentList != null && receiverDocumentList.size() > 3) {
                        tvViewMore.setVisibility(View.VISIBLE);
                    } else {
                        tvViewMore.setVisibility(View.GONE);
                    }
                    break;
                case 2:
                    if (sentDocumentList != null && sentDocumentList.size() > 3) {
                        tvViewMore.setVisibility(View.VISIBLE);
                    } else {
                        tvViewMore.setVisibility(View.GONE);
                    }
                    break;
                case 3:
                    if (waitOtherSignDocumentList != null && waitOtherSignDocumentList.size() > 3) {
                        tvViewMore.setVisibility(View.VISIBLE);
                    } else {
                        tvViewMore.setVisibility(View.GONE);
                    }
                    break;
                case 4:
                    if (completedDocumentList != null && completedDocumentList.size() > 3) {
                        tvViewMore.setVisibility(View.VISIBLE);
                    } else {
                        tvViewMore.setVisibility(View.GONE);
                    }
                    break;
                default:
                    if (processDocumentList != null && processDocumentList.size() > 3) {
                        tvViewMore.setVisibility(View.VISIBLE);
                    } else {
                        tvViewMore.setVisibility(View.GONE);
                    }
                    break;
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "DashboardFragmentV2 checkShowViewMore");
        }
    }


    /**
     * gotoDocumentList
     */
    public final void gotoDocumentList(int documentType) {

        // Hands navigation off to whoever handles EventBackToMain: the "Docs" tab, the view-more
        // flag and the chosen menu type. If this fragment is registered on the default bus, its
        // own onEventBack also receives this event and reloads the dashboard.
        try {
            EventBackToMain eventBackToMain = new EventBackToMain();
            eventBackToMain.setTabIndex("Docs");
            eventBackToMain.setViewMoreDashboard(true);
            eventBackToMain.setMenuTypeSelected(documentType);
            EventBus.getDefault().post(eventBackToMain);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " gotoDocumentList");
        }
    }

    /**
     * init các listener
     */
    public final void initListeners() {
        // Each listener class is built with this fragment as its only argument. The refresh
        // listener is attached to swipeRefresh here, not in the layout.
        try {
            ctWaitForMeSign.setOnClickListener(new WaitForMeSignClickListener(this));
            ctWaitForOthersSign.setOnClickListener(new WaitForOthersSignClickListener(this));
            tvStart.setOnClickListener(new DashboardUploadClickListener(this));
            swipeRefresh.setOnRefreshListener(new DashboardRefreshListener(this));
            tvViewMore.setOnClickListener(new ViewMoreClickListener(this));
            ivRating.setOnClickListener(new RatingClickListener(this));
            rlSecuritySetup.setOnClickListener(new SecuritySetupClickListener(this));
            rlNotifiSetup.setOnClickListener(new NotifiSetupClickListener(this));
            rlSignatureSetup.setOnClickListener(new QuickSetupClickListener(this));
            // Forces the link visible whatever the list sizes are, until the next
            // checkShowViewMore call corrects it.
            tvViewMore.setVisibility(View.VISIBLE);
        } catch (Exception ex) {
            MISACommon.handleException(ex, "DashboardFragmentV2 iniListener");
        }
    }

    @Override
    public void checkShowNPSSuccess(boolean isAllow) {

        try {
            if (isAllow) {
                ivRating.setVisibility(View.VISIBLE);
            } else {
                ivRating.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "OtherFragment checkShowNPSSuccess");
        }
    }

    /**
     * Set to true by updateViewRatingEvent and cleared the moment the tooltip is shown, so one
     * request produces at most one tooltip.
     */
    public boolean shouldShowNpsTooltip;

    /**
     * Shows the tooltip only when it was requested and the rating icon is currently visible. If
     * the icon is hidden, the flag stays set so that a later call can still show it.
     */
    public void checkShowTooltipNPS() {
        try {
            // hiển thị tooltip cho tính năng nps
            if (shouldShowNpsTooltip) {
                if (ivRating.getVisibility() == View.VISIBLE) {
                    // Cleared before showing so that a repeated call cannot stack a second
                    // tooltip.
                    shouldShowNpsTooltip = false;
                    MISACommon.showTooltipNPS(
                            getActivity(),
                            ivRating,
                            getActivity().getString(R.string.ratting_again_in_hear),
                            Gravity.BOTTOM
                    );
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "DashboardContainerFragment checkShowTooltipNPS");
        }
    }

    /**
     * load user info and avatar
     */
    public final void loadAvatar() {
        // Fills the header from the cached UserAppInfo and does nothing when no user is cached.
        // Either the Glide-loaded avatar or a coloured initials badge is shown, never both.
        try {
            UserAppInfo userInfo = MISACommon.getUserInfoInCache();
            if (userInfo != null) {

                // Whether both text views are visible depends on userName being non-null, even
                // though the texts shown are name and email.
                if (userInfo.userName != null) {
                    tvName.setVisibility(View.VISIBLE);
                    tvName.setText(userInfo.name);
                    tvEmail.setVisibility(View.VISIBLE);
                    tvEmail.setText(userInfo.email);
                } else {
                    tvName.setVisibility(View.GONE);
                    tvEmail.setVisibility(View.GONE);
                }
                // Hidden here before any load starts, and the Glide listener hides it again when
                // the request ends.
                progressBar.setVisibility(View.GONE);
                String urlAvatar = String.format("%s%s", userInfo.avatar, "&width=150&height=150");
                if (!TextUtils.isEmpty(userInfo.avatar)) {
                    ctvShortName.setVisibility(View.GONE);
                    ivAvatar.setVisibility(View.VISIBLE);
                    // Both callbacks return false so that Glide still delivers the bitmap or
                    // failure to ivAvatar itself. The null checks cover progressBar being unset
                    // when the callback arrives.
                    Glide.with(getActivity()).asBitmap().load(Uri.parse(urlAvatar)).listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                            if (progressBar != null)
                                progressBar.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                            if (progressBar != null)
                                progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    }).into(ivAvatar);
                } else {
                    ctvShortName.setVisibility(View.VISIBLE);

                    ivAvatar.setVisibility(View.GONE);
                    if (userInfo.name != null) {
                        String fullName = userInfo.name;
                        // The badge text comes from MISACommon.getAvataName applied to the full
                        // name.
                        String nameConvert = MISACommon.getAvataName(fullName);
                        ctvShortName.setText(nameConvert);
                        // Assumes the badge background resolves to a GradientDrawable. Any other
                        // drawable type throws ClassCastException, which the outer catch reports.
                        GradientDrawable test = (GradientDrawable) ctvShortName.getBackground().getCurrent();
                        Random r = new Random();
                        // nextInt(256) yields 0 to 255 for each channel, so the opaque badge
                        // colour is random and changes on every call.
                        int red = r.nextInt(255 - 0 + 1) + 0;
                        int green = r.nextInt(255 - 0 + 1) + 0;
                        int blue = r.nextInt(255 - 0 + 1) + 0;
                        test.setColor((Color.argb(255, red, green, blue)));
                    }
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " loadAvatar");
        }
    }

    @Override
    public void getTotalDocFail() {
        swipeRefresh.setRefreshing(false);

    }

    @Override
    public void getTotalDocSuccess(MISAWSFileManagementDashboadNumberDto totalItem) {
        // The counter update is posted to the UI thread as a DashboardNumberUpdateRunnable holding
        // this fragment and the result. If the fragment is no longer attached to an activity, the
        // result is dropped.
        try {
            if (getActivity() != null) {
                getActivity().runOnUiThread(new DashboardNumberUpdateRunnable(this, totalItem));
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " getTotalDocSuccess");
        }
    }

    @Override
    public void getListRecentDocFail() {
        try {
            swipeRefresh.setRefreshing(false);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " getListRecentDocFail");
        }
    }

    @Override
    public void getListRecentDocSuccess(RecentDocumentItem recentDocumentList) {
        // A null response keeps the previously stored list. The pager is rebuilt only while the
        // refresh flag is set, and the flag is cleared first so that a rebuild happens once per
        // flag.
        try {
            swipeRefresh.setRefreshing(false);
            if (recentDocumentList != null) {
                recentDocumentItem.setRecentDocumentList(recentDocumentList.getRecentDocumentList());
            }
            if (recentDocumentItem.isRefresh()) {
                recentDocumentItem.setRefresh(false);
                // Like initView, this uses the main activity's support fragment manager, not this
                // fragment's child manager, for the page fragments.
                pagerAdapter = new RecentDocumentPagerAdapter(MainActivity.getMainTabActivity().getSupportFragmentManager(), true, this);
                mViewPager.setAdapter(pagerAdapter);
                mViewPager.addOnPageChangeListener(pageChangeListener);
                // Reopens the page matching the current type, so the user stays on the same list
                // after a rebuild.
                mViewPager.setCurrentItem(recentDocumentType);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " getListDocSuccess");
        }
    }

    /**
     * init view
     */
    public final void initView() {
        // The adapter is created with this fragment as its callback and is also given it again
        // through setCallbackDashboard. The indicator is tied to the pager and disabled, so its
        // dots only reflect the page and cannot be used to change it.
        try {
            pagerAdapter = new RecentDocumentPagerAdapter(MainActivity.getMainTabActivity().getSupportFragmentManager(), true, this);
            mViewPager.setAdapter(pagerAdapter);
            mViewPager.addOnPageChangeListener(pageChangeListener);
            tlDot.setViewPager(mViewPager);
            // Reads the last page that onPageSelected stored. This must happen before
            // setCurrentItem so that the saved page, not page 0, is restored.
            recentDocumentType = MISACache.getInstance().getInt(MISAConstant.CACHE_RECENT_DOCUMENT_SELETED);
            tlDot.setClickable(false);
            tlDot.setEnabled(false);
            pagerAdapter.setCallbackDashboard(this);
            mViewPager.setCurrentItem(recentDocumentType);
        } catch (Exception ex) {
            MISACommon.handleException(ex, "DashboardFragmentV2 initView");
        }
    }

    @Override
    public void quickSetupNotifi() {
        String message = getString(R.string.features_in_development);
        MISACommon.showToastSuccessful(getActivity(), message);
    }

    @Override
    public void quickSetupSecurity() {
        String message = getString(R.string.features_in_development);
        MISACommon.showToastSuccessful(getActivity(), message);

    }

    @Override
    public void quickSetupSignature() {
        // Opens SignatureSettingActivity without extras and expects no result back.
        try {
            Intent intent = new Intent(getActivity(), SignatureSettingActivity.class);
            startActivity(intent);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " quickSetupSignature");
        }
    }

    @Override
    public void startUploadDocument() {
        // The loading dialog stays up while the license is checked. Both outcomes hide it, and
        // only continuedUse goes on to the add-file bottom sheet.
        try {
            showDiloagLoading();
            MISACommon.checkLicense(MainActivity.getMainTabActivity(), CommonEnum.ActionBeforeCheckLicense.UPLOAD_DOCUMENT, new ICallbackCheckLicense() {
                @Override
                public void continuedUse() {
                    hideDialogLoading();
                    showBottomSheetAddFile();
                }

                @Override
                public void stopUsing() {
                    hideDialogLoading();
                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex, "DashboardFragment startUploadDocument");
        }
    }

    /**
     * Does the same as loadData. The spinner is switched on only if it is not already running.
     * Only the totals and the rating-icon state are requested here, and recent lists arrive
     * through the pager's own callbacks.
     */
    public void reLoadData() {
        if (!swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(true);
        }
        presenter.getTotalDoc();
        presenter.checkShowIconRating();
    }


    /**
     * load data
     */
    public void loadData() {
        if (!swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(true);
        }
        presenter.getTotalDoc();
        presenter.checkShowIconRating();

    }

    @Override
    public void onClickWaitForMeSign() {
        gotoDocumentList(CommonEnum.MenuDocumentType.WAITING_ME_SIGN.getValue());
    }

    @Override
    public void onClickWaitForOthersSign() {
        gotoDocumentList(CommonEnum.MenuDocumentType.WAITING_OTHERS_SIGN.getValue());
    }

    @Override
    public void onClickViewMore() {
        // Maps the current page type to a document-menu type. Types 0 and 3 go to the same menus
        // as the two counter tiles, and any unknown value falls back to WAITING_ME_SIGN.
        switch (recentDocumentType) {
            case 0:
                gotoDocumentList(CommonEnum.MenuDocumentType.WAITING_ME_SIGN.getValue());
                break;
            case 1:
                gotoDocumentList(CommonEnum.MenuDocumentType.DOCUMENT_TO.getValue());
                break;
            case 2:
                gotoDocumentList(CommonEnum.MenuDocumentType.DOCUMENT_SENT.getValue());
                break;
            case 3:
                gotoDocumentList(CommonEnum.MenuDocumentType.WAITING_OTHERS_SIGN.getValue());
                break;
            case 4:
                gotoDocumentList(CommonEnum.MenuDocumentType.COMPLETE.getValue());
                break;
            default:
                gotoDocumentList(CommonEnum.MenuDocumentType.WAITING_ME_SIGN.getValue());

        }
    }

    @Override
    public void onClickItem(DocumentResponse doc) {
        // A null document is ignored. The id is passed as a string under the "document_id" key, so
        // a null id throws inside the try and is only reported.
        if (doc != null) {
            try {
                Intent intent = new Intent(getContext(), DetailDocumentActivity.class);
                intent.putExtra("document_id", doc.getId().toString());
                startActivity(intent);
            } catch (Exception ex) {
                MISACommon.handleException(ex, " onClickItem");
            }
        }
    }

    /**
     * Delivered on the main thread, so reLoadData can touch swipeRefresh directly. After
     * reloading, it asks the recent-document pages to reload through EventReloadRecentDocument.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBack(EventBackToMain event) {
        if (event != null) {
            try {
                reLoadData();
                EventBus.getDefault().post(new EventReloadRecentDocument());
            } catch (Exception ex) {
                MISACommon.handleException(ex, " onEventBack");
            }
        }
    }

    /**
     * Handles EventReloadDocument exactly like onEventBack: the dashboard counters reload, then
     * the recent pages are asked to reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(EventReloadDocument event) {
        if (event != null) {
            try {
                reLoadData();
                EventBus.getDefault().post(new EventReloadRecentDocument());
            } catch (Exception ex) {
                MISACommon.handleException(ex, " onEventBack");
            }
        }
    }

    /**
     * Holds the path produced by the most recent onActivityResult branch. That path is also passed
     * straight to startAddFileActivity.
     */
    public String filePath;

    /**
     * click show bottom sheet add file
     */
    void showBottomSheetAddFile() {
        // Offers three add-document choices laid out in three columns, with a close button and no
        // add button. The sheet's selection listener gets this fragment, and the sheet is shown
        // with the child fragment manager so it belongs to this fragment.
        try {
            BaseBottomSheet bottomSheet = BaseBottomSheet.newInstance();
            bottomSheet.setViewDetailListener(new DashboardAddDocumentListener(DashboardFragmentV2.this));
            ArrayList<BottomsheetItem> listItem = new ArrayList<>();
            listItem.add(new BottomsheetItem(CommonEnum.BottomSheetAddDocument.CAMERA, getContext()));
            listItem.add(new BottomsheetItem(CommonEnum.BottomSheetAddDocument.PICTURE, getContext()));
            listItem.add(new BottomsheetItem(CommonEnum.BottomSheetAddDocument.DOCUMENT, getContext()));
            bottomSheet.setListData(listItem);
            bottomSheet.setTitle(getString(R.string.add_document));
            bottomSheet.setShowbuttonAdd(false);
            bottomSheet.setShowbuttonClose(true);
            bottomSheet.setSpanColum(3);
            bottomSheet.show(getChildFragmentManager(), "BaseBottomSheet");
        } catch (Exception ex) {
            MISACommon.handleException(ex, " showBottomSheetAddFile");
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK, and request codes other than the three handled below,
        // are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1000:
                    // This branch receives a ready-made path under the same PATH_FILE key that
                    // startAddFileActivity later uses.
                    filePath = data.getStringExtra(AddFileListFragment.PATH_FILE);
                    startAddFileActivity(filePath);
                    break;
                case 1112:
                    // This branch receives several images. They are merged into one PDF stored
                    // under "UPLOAD", and an empty pick shows the default error instead of opening
                    // AddFileActivity.
                    ArrayList<String> result = MISACommon.handlerResultPickFile(data);
                    if (result.size() == 0) {
                        MISACommon.showToastErrorMessage(getContext(), getContext().getString(R.string.err_default));
                    } else {
                        // The pattern yields a 15-character timestamp. The PDF name is therefore
                        // the localized scan label, an underscore and that timestamp.
                        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                        String pdfName = String.format("%s_%s", getContext().getString(R.string.scan), timeStamp);
                        filePath = MISACommon.createPDF(result, pdfName, "UPLOAD");
                        startAddFileActivity(filePath);
                    }
                    break;
                case 1111:
                    // This branch receives one URI. Its display name and bytes are read first, and
                    // the file type is then judged by the name's extension.
                    Uri uri = data.getData();
                    String name = MISACommon.getFileName(getContext(), uri);
                    byte[] fileByte = MISACommon.convertFileToByte(getContext(), uri);
                    // The suffix check ignores case, so "a.JPG" is converted too. A matching image
                    // is first saved as IMG_<timestamp>.jpg and then wrapped in a single-page PDF.
                    if (name != null && (name.toLowerCase(Locale.ROOT).endsWith(".jpg") || name.toLowerCase(Locale.ROOT).endsWith(".jpeg") || name.toLowerCase(Locale.ROOT).endsWith(".png"))) {
                        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                        String imageName = "/IMG_" + timeStamp + ".jpg";
                        String imageFilePath = MISACommon.saveFile(fileByte, imageName, "UPLOAD");
                        String pdfName = String.format("%s_%s", getContext().getString(R.string.scan), timeStamp);
                        ArrayList<String> listImage = new ArrayList<>();
                        listImage.add(imageFilePath);
                        filePath = MISACommon.createPDF(listImage, pdfName, "UPLOAD");
                    } else {
                        // Files that are not images keep their original name and are saved
                        // unchanged under "UPLOAD".
                        filePath = MISACommon.saveFile(fileByte, name, "UPLOAD");
                    }
                    startAddFileActivity(filePath);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Passes the path under AddFileListFragment.PATH_FILE, which is the same key read back in the
     * first result branch.
     */
    public void startAddFileActivity(String filePath) {
        try {
            Intent intent = new Intent(getContext(), AddFileActivity.class);
            intent.putExtra(AddFileListFragment.PATH_FILE, filePath);
            startActivity(intent);
        } catch (Exception ex) {
            MISACommon.handleException(ex, "MainActivity startAddFileActivity");
        }
    }

    @Override
    public void updateRecentDocumentList(
            int recenType,
            List<DocumentResponse> processDocumentList,
            List<DocumentResponse> receiverDocumentList,
            List<DocumentResponse> sentDocumentList,
            List<DocumentResponse> waitOtherSignDocumentList,
            List<DocumentResponse> completedDocumentList

    ) {
        // Stores only the list that matches recenType, and the other four arguments are ignored.
        // Type values outside 0 to 4 are treated as the process list.
        switch (recenType) {
            case 0:
                this.processDocumentList = processDocumentList;
                break;
            case 1:
                this.receiverDocumentList = receiverDocumentList;
                break;
            case 2:
                this.sentDocumentList = sentDocumentList;
                break;
            case 3:
                this.waitOtherSignDocumentList = waitOtherSignDocumentList;
                break;
            case 4:
                this.completedDocumentList = completedDocumentList;
                break;
            default:
                this.processDocumentList = processDocumentList;
                break;
        }
        // Re-checks the page on screen, not recenType. For example, five sent documents arriving
        // while page 0 is shown are stored, but the link still follows the process list.
        checkShowViewMore(recentDocumentType);
    }

    /**
     * update View rating
     *
     * @param eventUpdateRowFeedBack
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateViewRatingEvent(SubmitAndCancelSurveyEvent eventUpdateRowFeedBack) {
        // A null event or one that does not ask to show the icon hides it. When the icon is shown,
        // the tooltip is flagged in both cases, but it is drawn now only when
        // MainActivity.indexFocus is 0. Otherwise it waits for a later checkShowTooltipNPS call.
        try {
            if (eventUpdateRowFeedBack != null && eventUpdateRowFeedBack.isShow()) {
                ivRating.setVisibility(View.VISIBLE);
                if (MainActivity.indexFocus == 0) {
                    shouldShowNpsTooltip = true;
                    checkShowTooltipNPS();
                } else {
                    shouldShowNpsTooltip = true;
                }
            } else {
                ivRating.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "DashboardFragment updateRowFeedBackEvent");
        }
    }
}
