/*
 * A fragment that shows the user's points, the top shareable promotion and a row of recommended
 * vouchers. initView stores the token, environment, API key and product code in AppPreferences and
 * asks the presenter for user information and rules. getUserInformationSuccess caches the user and
 * then starts loading (getData), wiring (bindListeners) and the voucher list (setupVoucherList).
 * Each presenter success callback binds its part and calls hideShimmer. The AppPreferences keys
 * are the state shared with the presenter calls, and EventBus events re-fetch the balance, pop the
 * back stack or react to a token refresh.
 */
package vn.com.cyretro.misapoint.screens.main

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout

import java.text.DecimalFormat

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.BackPressClickListener2
import unnamed.CopyLinkClickListener3
import unnamed.MainPromotionClickListener
import unnamed.MainRefreshListener
import unnamed.MyPointClickListener
import unnamed.PopFragmentRunnable
import unnamed.RuleLinkClickListener
import unnamed.ShareClickListener
import unnamed.ShareToMessengerClickListener
import unnamed.ZaloShareClickListener2

import vn.com.cyretro.misapoint.R
import vn.com.cyretro.misapoint.base.BaseFragment
import vn.com.cyretro.misapoint.base.PathService
import vn.com.cyretro.misapoint.base.ServiceRetrofit
import vn.com.cyretro.misapoint.base.customview.NestedScrollViewSwipeToRefresh
import vn.com.cyretro.misapoint.common.DateTimeUtil
import vn.com.cyretro.misapoint.common.MISACommon
import vn.com.cyretro.misapoint.data.AppPreferences
import vn.com.cyretro.misapoint.data.ErrorObject
import vn.com.cyretro.misapoint.data.EventObject
import vn.com.cyretro.misapoint.data.PointEntity
import vn.com.cyretro.misapoint.data.PromotionEntity
import vn.com.cyretro.misapoint.data.PromotionTopEntity
import vn.com.cyretro.misapoint.data.UserInformation
import vn.com.cyretro.misapoint.data.event.OnRefreshToken
import vn.com.cyretro.misapoint.data.event.UpdatePoint
import vn.com.cyretro.misapoint.screens.allpromotion.AllPromotionFragment
import vn.com.cyretro.misapoint.screens.detailpromotion.DetailPromotionActivity
import vn.com.cyretro.misapoint.screens.mypoint.MyPointFragment
import vn.com.cyretro.misapoint.screens.mypoint.adapters.PromotionHorizontalAdapter

/**
 * Serves as the MainContact view that MainPresenter reports back to; every public step catches its
 * own exceptions and passes them to MISACommon.handleException.
 */
class MainFragment : BaseFragment<MainContact.View, MainContact.Presenter>(), MainContact.View {
    /**
     * Created once in initPresenter, then detached and nulled in onDestroy; every call uses ?. so
     * requests made after destruction are skipped.
     */
    private var presenter: MainPresenter? = null
    /**
     * Stays null until setupVoucherList runs, so an earlier recommendation result refills the list
     * without any notify.
     */
    private var promotionAdapter: PromotionHorizontalAdapter? = null
    /**
     * Kept so that setupVoucherList can detach the previous helper before attaching a new one.
     */
    private var snapHelper: PagerSnapHelper? = null
    /**
     * productCode and token are set only through newInstance; token defaults to "", which would
     * cache "Bearer ".
     */
    private var productCode: String? = null
    private var token: String = ""
    private var errorCallBack: ((ErrorObject) -> Unit)? = null
    /**
     * Captured in applyStatusBarMargin before the status bar is switched to light, and written
     * back in onDestroyView.
     */
    private var statusBarColor: Int? = null
    /**
     * Holds the last non-null top-promotion response; a null response leaves it unchanged.
     */
    var promotionTopEntity: PromotionTopEntity? = null
    /**
     * The adapter is given this same instance, and getRecommendPromotionSuccess refills it in
     * place with clear and addAll.
     */
    var promotionList = arrayListOf<PromotionEntity>()
    /**
     * Last balance received, possibly null; it is also cached as JSON under CACHE_POINT_MPOINT.
     */
    var mPoint: PointEntity? = null
    /**
     * Invoked from onRefreshToken; null means no one is notified.
     */
    var refreshTokenConsumer: (() -> Unit)? = null
    var environment: String? = null
    var xApiKey: String? = null
    /**
     * Both child fragments are replaced with new instances every time bindListeners runs;
     * onRefreshToken reaches only the latest pair.
     */
    var allPromotionFragment: AllPromotionFragment? = null
    var myPointFragment: MyPointFragment? = null
    /**
     * The codes are matched with contains on resultCode, not equality, so a code such as "13"
     * contains "1" and takes the OnlyShare branch first.
     */
    enum class TopAvailableResultCode(val type: String) {
        OnlyShare("1"),
        ShareWithRef("2"),
        ShareWithVoucher("3")
    }

    companion object {
        /**
         * The values are assigned straight to fields on the new instance, and initView consumes
         * them.
         */
        fun newInstance(productCode: String, token: String, errorCallBack: (ErrorObject) -> Unit,refreshTokenConsumer: (() -> Unit)? = null, environment: String, xApiKey: String): MainFragment =
            MainFragment().apply {
                this.productCode = productCode
                this.token = token
                this.errorCallBack = errorCallBack
                this.refreshTokenConsumer = refreshTokenConsumer
                this.environment = environment
                this.xApiKey = xApiKey
            }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_referrals
    }

    /**
     * Apply margin cho view
     */
    fun applyStatusBarMargin() {
        // Both containers get a top margin equal to the status bar height, or 0 without an
        // activity. A layout param that is not MarginLayoutParams throws ClassCastException, which
        // lands in the catch.
        try {
            statusBarColor = activity?.window?.statusBarColor
            var params = requireView().findViewById<LinearLayout>(R.id.llContainer).layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0, activity?.let { MISACommon.getHeightStatusBar(it) } ?: 0, 0, 0)
            requireView().findViewById<LinearLayout>(R.id.llContainer).layoutParams = params

            params = requireView().findViewById<FrameLayout>(R.id.frmContainerMain).layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0, activity?.let { MISACommon.getHeightStatusBar(it) } ?: 0, 0, 0)
            requireView().findViewById<FrameLayout>(R.id.frmContainerMain).layoutParams = params
            activity?.let { MISACommon.setFullStatusBarLight(it) }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Gán sự kiện lister cho các view
     */
    fun bindListeners() {
        try {
            // The scroll listener lets the SwipeRefreshLayout srlData work inside the
            // NestedScrollView nsv; it is installed before the refresh listener below.
            requireView().findViewById<NestedScrollView>(R.id.nsv)
                .fixSwipeToRefresh(requireView().findViewById(R.id.srlData))
            allPromotionFragment = AllPromotionFragment()
            myPointFragment = MyPointFragment()
            //On click back
            requireView().findViewById<ImageView>(R.id.ivBack)
                .setOnClickListener(BackPressClickListener2(this))
            //On click link điều khoản chương trình
            requireView().findViewById<LinearLayout>(R.id.llProgramRules)
                .setOnClickListener(RuleLinkClickListener(this))

            //On click link xem thêm
            requireView().findViewById<TextView>(R.id.tvSeeMore)
                .setOnClickListener(MainPromotionClickListener(this))

            //On Click điểm
            requireView().findViewById<LinearLayout>(R.id.llPoint)
                .setOnClickListener(MyPointClickListener(this))

            //On Refresh
            requireView().findViewById<SwipeRefreshLayout>(R.id.srlData)
                .setOnRefreshListener(MainRefreshListener(this))
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Fix lỗi scroll NestedScrollView
     */
    fun NestedScrollView.fixSwipeToRefresh(refreshLayout: SwipeRefreshLayout) {
        this.setOnScrollChangeListener(NestedScrollViewSwipeToRefresh(refreshLayout))
    }

    /**
     * Setup list voucher
     */
    fun setupVoucherList() {
        try {
            // Attaching a second SnapHelper to a RecyclerView that already has an OnFlingListener
            // throws IllegalStateException, so the old helper is detached first. This makes
            // repeated calls from getUserInformationSuccess work.
            snapHelper?.attachToRecyclerView(null)
            snapHelper = PagerSnapHelper().apply {
                attachToRecyclerView(requireView().findViewById<RecyclerView>(R.id.rvDataVoucher))
            }

            // Item width is (screenWidth - 24) / 4 * 3 in integer arithmetic, in the unit
            // getScreenWidth returns: 1080 gives 1056 / 4 = 264, times 3 = 792.
            promotionAdapter =
                PromotionHorizontalAdapter(promotionList, {

                    // A tap opens DetailPromotionActivity with the tapped PromotionEntity and
                    // IS_REDEEMED_VOUCHER_MPOINT set to false; putExtra only compiles if
                    // PromotionEntity is Serializable or Parcelable.
                    val intent = Intent(activity, DetailPromotionActivity::class.java)
                    intent.putExtra("IS_REDEEMED_VOUCHER_MPOINT", false)
                    intent.putExtra("PROMOTION_MPOINT", it)
                    startActivity(intent)
                }, (MISACommon.getScreenWidth(requireContext()) - 24) / 4 * 3)
            requireView().findViewById<RecyclerView>(R.id.rvDataVoucher).apply {
                layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                adapter = promotionAdapter
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Show dialog tải app
     */
    fun showDownloadAppDialog(
        msg: String,
        titleBtnConfirm: String,
        packageName: String,
    ) {
        try {
            // The confirm callback first tries the market: URI and falls back to the Play Store
            // web URL only when no activity handles it. A failure in the fallback is thrown from
            // the callback, outside this try.
            val dialog = DialogDownloadApp.newInstance(
                msg, titleBtnConfirm
            ) {
                @Suppress("DEPRECATION")
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$packageName")
                        )
                    )
                } catch (anfe: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
                        )
                    )
                }
            }
            dialog.show(requireFragmentManager())
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Lấy dữ liệu điểm và giới thiệu chương trình
     */
    fun getData(isShowShimmer: Boolean) {
        try {
            // The content is hidden and the shimmer shown only on request; hideShimmer in the
            // success callbacks reverses this.
            if (isShowShimmer) {
                requireView().findViewById<LinearLayout>(R.id.llContainer).visibility = View.GONE
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflShimmerHistoryPoint)
                    .startShimmer()
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflShimmerHistoryPoint).visibility =
                    View.VISIBLE
            }
            // Both requests start back to back and finish in any order, and the first success to
            // arrive reveals the content. A missing cached user id is sent as "".
            presenter?.getPromotionTop(
                AppPreferences.getString("CACHE_LIST_PRODUCT_CODE_MPOINT"),
                AppPreferences.getString("CACHE_USERID_MPOINT") ?: ""
            )
            presenter?.getPoint(AppPreferences.getString("CACHE_USERID_MPOINT") ?: "", "")
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Bind data voucher
     */
    fun bindVoucher(promotionTopEntity: PromotionTopEntity) {
        try {
            // The banner spans the screen width at a 94:51 ratio in integer math: width 1080 gives
            // 1080 * 51 / 94 = 585.
            requireView().findViewById<AppCompatImageView>(R.id.ivVoucher).layoutParams.width =
                MISACommon.getScreenWidth(requireContext())
            requireView().findViewById<AppCompatImageView>(R.id.ivVoucher).layoutParams.height =
                MISACommon.getScreenWidth(requireContext()) * 51 / 94
            Glide.with(this)
                .load(promotionTopEntity.promotionInfor?.imageLink)
                .into(requireView().findViewById<AppCompatImageView>(R.id.ivVoucher))
            Glide.with(this)
                .load(promotionTopEntity.promotionInfor?.icon)
                .into(requireView().findViewById<ImageView>(R.id.ivIcon))
            requireView().findViewById<TextView>(R.id.tvTitleIcon).text =
                promotionTopEntity.promotionInfor?.valueDescription
            requireView().findViewById<TextView>(R.id.tvTitle).text =
                promotionTopEntity.promotionInfor?.title
            requireView().findViewById<TextView>(R.id.tvLinkShare).text = promotionTopEntity.link
            // A missing expiry date is passed to convertDateTimeV2 as "", and its result fills the
            // promotion_date format string.
            requireView().findViewById<TextView>(R.id.tvDateTime).text =
                String.format(
                    getString(R.string.promotion_date), DateTimeUtil.convertDateTimeV2(
                        promotionTopEntity.promotionInfor?.expiredDate ?: ""
                    )
                )
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Bind chức năng chia sẽ voucher
     */
    fun bindShareButtons(promotionTopEntity: PromotionTopEntity) {
        try {
            // The product name comes from the cached product code list ("" if none) and is shared
            // by the three share listeners below.
            val productName = MISACommon.getProductNameFromProductCode(
                AppPreferences.getString("CACHE_LIST_PRODUCT_CODE_MPOINT") ?: ""
            )
            // Each listener gets this response's entity, so a later response replaces the
            // listeners with new ones.
            requireView().findViewById<ImageView>(R.id.ivCopyLinkShare)
                .setOnClickListener(CopyLinkClickListener3(this, promotionTopEntity))
            requireView().findViewById<ImageView>(R.id.ivZalo)
                .setOnClickListener(ZaloShareClickListener2(promotionTopEntity, this, productName))
            requireView().findViewById<ImageView>(R.id.ivMessenger).setOnClickListener(
                ShareToMessengerClickListener(
                    promotionTopEntity,
                    this,
                    productName
                )
            )
            requireView().findViewById<ImageView>(R.id.ivShare)
                .setOnClickListener(ShareClickListener(promotionTopEntity, this, productName))
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Lấy điểm user
     */
    override fun getPointSuccess(mPoint: PointEntity?) {
        try {
            // A null balance removes the cached JSON instead of storing it, so readers of
            // CACHE_POINT_MPOINT see no stale value.
            if (mPoint != null) {
                AppPreferences.setString(
                    "CACHE_POINT_MPOINT", MISACommon.convertObjectToJson(mPoint)
                )
            } else {
                AppPreferences.clearByKey("CACHE_POINT_MPOINT")
            }
            this.mPoint = mPoint
            // The "#,###,###" pattern groups digits by three with the default locale's separator,
            // and null shows 0: 1234567 gives "1,234,567" where the separator is a comma.
            requireView().findViewById<TextView>(R.id.tvPoint).text =
                DecimalFormat("#,###,###").format(
                    (mPoint?.pointAvaliable ?: 0)
                )
            // Recommendations are requested only after the balance is known, and the balance is
            // passed as the second argument (0 when null); an UpdatePoint event re-runs this chain
            // too.
            presenter?.getRecommendPromotion("", mPoint?.pointAvaliable ?: 0)
            hideShimmer()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Lấy voucher điểm cao nhất
     */
    override fun getPromotionTopSuccess(response: PromotionTopEntity?) {
        try {
            // A null response changes nothing, and the shimmer is not hidden here in that case.
            response?.let {
                this.promotionTopEntity = it
                bindShareButtons(it)
                // The branches are tested in enum order, and only the first match applies. If no
                // code matches, only the share buttons are rebound, the sections keep their
                // previous visibility and the shimmer is still hidden.
                when {
                    // Only the voucher banner remains; the step list, the share-with-voucher block
                    // and the rules link are hidden.
                    it.resultCode?.contains(TopAvailableResultCode.OnlyShare.type) == true -> {
                        requireView().findViewById<RelativeLayout>(R.id.rlShareWithVoucher).visibility =
                            View.GONE
                        requireView().findViewById<LinearLayout>(R.id.llShareWithVoucher).visibility =
                            View.GONE
                        requireView().findViewById<LinearLayout>(R.id.llProgramRules).visibility =
                            View.GONE
                        bindVoucher(it)
                    }
                    // The referral variant leaves tvShare and rlLinkShare as they were, and it
                    // uses the type2 title for the same three steps.
                    it.resultCode?.contains(TopAvailableResultCode.ShareWithRef.type) == true -> {
                        requireView().findViewById<RelativeLayout>(R.id.rlShareWithVoucher).visibility =
                            View.GONE
                        requireView().findViewById<LinearLayout>(R.id.llShareWithVoucher).visibility =
                            View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.llProgramRules).visibility =
                            View.VISIBLE
                        bindVoucher(it)
                        requireView().findViewById<TextView>(R.id.tvTitleShareWithVoucher).text =
                            getString(R.string.steps_to_get_the_offer_type2)
                        // The step strings carry HTML markup, so Html.fromHtml turns them into
                        // styled text; the one-argument form is deprecated from API 24.
                        requireView().findViewById<TextView>(R.id.tvStep1).text =
                            Html.fromHtml(getString(R.string.friends_share))
                        requireView().findViewById<TextView>(R.id.tvStep2).text =
                            Html.fromHtml(getString(R.string.product_payment))
                        requireView().findViewById<TextView>(R.id.tvStep3).text =
                            Html.fromHtml(getString(R.string.friend_payment))
                    }
                    // The same steps as the referral branch, plus the share block, tvShare and the
                    // link row made visible, under the plain steps title.
                    it.resultCode?.contains(TopAvailableResultCode.ShareWithVoucher.type) == true -> {
                        requireView().findViewById<RelativeLayout>(R.id.rlShareWithVoucher).visibility =
                            View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tvShare).visibility =
                            View.VISIBLE
                        requireView().findViewById<RelativeLayout>(R.id.rlLinkShare).visibility =
                            View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.llShareWithVoucher).visibility =
                            View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.llProgramRules).visibility =
                            View.VISIBLE
                        bindVoucher(it)
                        requireView().findViewById<TextView>(R.id.tvTitleShareWithVoucher).text =
                            getString(R.string.steps_to_get_the_offer)
                        requireView().findViewById<TextView>(R.id.tvStep1).text =
                            Html.fromHtml(getString(R.string.friends_share))
                        requireView().findViewById<TextView>(R.id.tvStep2).text =
                            Html.fromHtml(getString(R.string.product_payment))
                        requireView().findViewById<TextView>(R.id.tvStep3).text =
                            Html.fromHtml(getString(R.string.friend_payment))
                    }
                }
                hideShimmer()
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Ẩn view shimmer
     */
    override fun hideShimmer() {
        // Safe to call repeatedly, since it only sets the final visibility and stops the shimmer.
        // Unlike its callers it has no try, so a missing view throws to whoever calls it.
        requireView().findViewById<LinearLayout>(R.id.llContainer).visibility = View.VISIBLE
        requireView().findViewById<ShimmerFrameLayout>(R.id.sflShimmerHistoryPoint).stopShimmer()
        requireView().findViewById<ShimmerFrameLayout>(R.id.sflShimmerHistoryPoint).visibility =
            View.GONE
    }

    /**
     * Lấy danh sách voucher
     */
    override fun getRecommendPromotionSuccess(list: ArrayList<PromotionEntity>) {
        try {
            // The list is replaced: the balance fetched again after a redemption brings other
            // recommendations. The section is hidden while the list is empty.
            this.promotionList.clear()
            this.promotionList.addAll(list)
            if (this.promotionList.isEmpty()) {
                requireView().findViewById<RelativeLayout>(R.id.rlPromotion).visibility =
                    View.GONE
            } else {
                requireView().findViewById<RelativeLayout>(R.id.rlPromotion).visibility =
                    View.VISIBLE
            }
            // Every item may have changed, so the whole adapter is refreshed; before
            // setupVoucherList the adapter is null and this is skipped.
            promotionAdapter?.notifyDataSetChanged()
            hideShimmer()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Lấy thông tin user
     */
    override fun getUserInformationSuccess(user: UserInformation?) {
        try {
            // Loading continues only when both the user and its userId are non-null. The cached
            // name is last name, a space, then first name: "Nguyen" and "An" give "Nguyen An".
            val userId = user?.userId
            if (user != null && userId != null) {
                AppPreferences.setString("CACHE_USERID_MPOINT", userId)
                AppPreferences.setString(
                    "CACHE_USERNAME_MPOINT",
                    user.lastName + " " + user.firstName
                )
                // getData reads the id cached just above, so the caching must come first;
                // refreshData leads here again and rebuilds the listeners, child fragments and
                // snap helper.
                getData(true)
                bindListeners()
                setupVoucherList()
            } else {
                MISACommon.showToastError(
                    requireContext(), getString(R.string.invalid_user)
                )
                // Without a valid user the screen shows an error toast and removes itself.
                navigator.popFragment()
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Lấy điều khoản chương trình
     */
    override fun getRulesSuccess(link: String?) {
        try {
            // A null link is cached as "", so readers of LINK_RULE_MPOINT never get null from this
            // write.
            AppPreferences.setString("LINK_RULE_MPOINT", link ?: "")
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun initPresenter() {
        try {
            // The guard keeps a single presenter attached even if initView runs again for a new
            // view.
            if (presenter == null) {
                this.presenter = MainPresenter(requireContext()).apply attach@{
                    this@attach.attach(this@MainFragment)
                }
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Khởi tạo dữ liệu view
     */
    override fun initView(view: View) {
        try {
            // The flag is turned on here and turned off again in onDestroy.
            MISACommon.setAllow(true)
            initPresenter()
            AppPreferences.init(requireContext())
            applyStatusBarMargin()
            // EventBus throws if the same subscriber registers twice. onDestroyView unregisters,
            // so a recreated view registers again here.
            if (EventBus.getDefault().isRegistered(this).not()) {
                EventBus.getDefault().register(this)
            }
            AppPreferences.setString("CACHE_AUTHORIZATION_MPOINT", "Bearer $token")
            AppPreferences.setString("CACHE_ENVIRONMENT_MPOINT", environment)
            AppPreferences.setString("CACHE_X_API_KEY_MPOINT", xApiKey)
            // Any environment other than TEST or PRODUCT leaves whatever base URL was cached
            // before.
            if (environment == "TEST") {
                AppPreferences.setString("CACHE_PATH_URL_MPOINT", PathService.PATH_Base_URL_Test)
            } else if (environment == "PRODUCT") {
                AppPreferences.setString("CACHE_PATH_URL_MPOINT", PathService.PATH_Base_URL_Product)
            }
            AppPreferences.setString(
                "CACHE_LIST_PRODUCT_CODE_MPOINT", productCode
            )
            // Only user information and rules are requested here; point and promotion loading
            // waits for getUserInformationSuccess.
            presenter?.getUserInformation(token)
            presenter?.getRules()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is detached before the network APIs are cleared, so late results have no
        // view to reach.
        presenter?.detach()
        presenter = null
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        ServiceRetrofit.clearAllApis()
        MISACommon.setAllow(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering when the view goes means events that arrive while no view exists are not
        // delivered to findViewById code. The isRegistered check in onDestroy avoids a second
        // unregister.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // The color is restored only if applyStatusBarMargin captured one.
        statusBarColor?.let {
            activity?.window?.statusBarColor = it
        }
    }

    /**
     * As a sticky subscriber it also receives an EventObject posted before registration. Removing
     * the sticky copy stops it from being delivered again on the next register. With 4 back stack
     * entries, 3 PopFragmentRunnable posts are queued, each 100 ms later on the main looper.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(stickyEvent: EventObject) {
        val eventObject: EventObject? = EventBus.getDefault().getStickyEvent(
            EventObject::class.java
        )
        if (eventObject != null)
            EventBus.getDefault().removeStickyEvent(eventObject)
        activity?.supportFragmentManager?.backStackEntryCount?.let {
            if (it > 1) {
                for (i in 1 until it) {
                    Handler().postDelayed(PopFragmentRunnable(this), 100)
                }
            }
        }
    }

    /**
     * A redemption took points (DetailPromotionFragment posts UpdatePoint): the balance is fetched
     * again, which updates the cache that the other screens and the confirm dialog read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UpdatePoint) {
        // The user id falls back to "" when it is not cached; getPointSuccess then refreshes the
        // display, the cache and the recommendations.
        presenter?.getPoint(AppPreferences.getString("CACHE_USERID_MPOINT") ?: "", "")
    }

    /**
     * With no thread mode, this runs on the thread that posted the event. The shared apiService is
     * cleared before the consumer and the child fragments run.
     */
    @Subscribe
    fun onRefreshToken(event: OnRefreshToken) {
        ServiceRetrofit.apiService = null
        refreshTokenConsumer?.invoke()
        allPromotionFragment?.refreshData()
        myPointFragment?.getData()
    }

    /**
     * The new token replaces the cached Authorization value before user information is requested
     * again, and a successful reply reloads the whole screen through getUserInformationSuccess.
     */
    fun refreshData(token: String) {
        AppPreferences.setString("CACHE_AUTHORIZATION_MPOINT", "Bearer $token")
        presenter?.getUserInformation(token)
    }

    // Does not call super, so no fragment state is saved
    override fun onSaveInstanceState(outState: Bundle) {
    }
}
