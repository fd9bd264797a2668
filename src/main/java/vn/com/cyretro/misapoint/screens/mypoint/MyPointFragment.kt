/*
 * Shows the user's point balance, a two-column grid of four module shortcuts, a horizontal list of
 * recommended promotions and a purchase history list, all fed by a presenter through View
 * callbacks. initView creates the presenter, registers with EventBus, shows the shimmer
 * placeholder, renders cached points through refreshPointViews, and then builds the recycler views
 * and click handlers. refreshPointViews reads the point JSON cached in AppPreferences and asks the
 * presenter for recommendations and history. getPointSuccess writes fresh points to that cache and
 * runs it again. An UpdatePoint event or getData asks for fresh points, and each success callback
 * hides the shimmer, stops the swipe refresh and reveals the data layout.
 */
package vn.com.cyretro.misapoint.screens.mypoint

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import java.text.DecimalFormat
import kotlinx.android.synthetic.main.my_point_fragment.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import unnamed.BackClickListener5
import unnamed.MyPointRefreshListener
import unnamed.OpenAccumulatePointsClickListener
import unnamed.ViewMorePointsClickListener
import vn.com.cyretro.misapoint.R
import vn.com.cyretro.misapoint.base.BaseFragment
import vn.com.cyretro.misapoint.common.DateTimeUtil
import vn.com.cyretro.misapoint.common.MISACommon
import vn.com.cyretro.misapoint.data.AppPreferences
import vn.com.cyretro.misapoint.data.HistoryPointEntity
import vn.com.cyretro.misapoint.data.HistoryResponse
import vn.com.cyretro.misapoint.data.ModuleItems
import vn.com.cyretro.misapoint.data.PointEntity
import vn.com.cyretro.misapoint.data.PromotionEntity
import vn.com.cyretro.misapoint.data.event.UpdatePoint
import vn.com.cyretro.misapoint.screens.allpromotion.AllPromotionFragment
import vn.com.cyretro.misapoint.screens.detailpromotion.DetailPromotionActivity
import vn.com.cyretro.misapoint.screens.historyaccumulatepoints.HistoryAccumulatePointsFragment
import vn.com.cyretro.misapoint.screens.mypoint.adapters.HistoryPointsAdapter
import vn.com.cyretro.misapoint.screens.mypoint.adapters.ModuleItemsAdapter
import vn.com.cyretro.misapoint.screens.mypoint.adapters.PromotionHorizontalAdapter
import vn.com.cyretro.misapoint.screens.myvoucher.MyVoucherFragment

class MyPointFragment :
    BaseFragment<MyPointContract.View, MyPointPresenter>(),
    MyPointContract.View {
    companion object {
        fun newInstance(): MyPointFragment {
            return MyPointFragment()
        }
    }

    /**
     * Created once in initPresenter and set to null in onDestroy; every call goes through ?., so a
     * call made after destroy does nothing.
     */
    private var presenter: MyPointPresenter? = null

    private lateinit var moduleItemsAdapter: ModuleItemsAdapter
    private lateinit var promotionAdapter: PromotionHorizontalAdapter
    /**
     * Latest point data, either parsed from the cached JSON or set by getPointSuccess; where it is
     * null, the displays fall back to 0.
     */
    var mPoint: PointEntity? = null
    lateinit var historyAdapter: HistoryPointsAdapter


    //region====Biến====
    var promotionList: ArrayList<PromotionEntity> = arrayListOf()
    /**
     * This list is handed to HistoryPointsAdapter, and getHistorySuccess clears and refills this
     * same instance before notifying the adapter.
     */
    private var historyList: ArrayList<HistoryPointEntity> = arrayListOf()
    /**
     * Read once when the fragment instance is built, so an id stored later is not seen here;
     * getData reads the preference afresh on each call.
     */
    val userId: String? = AppPreferences.getString("CACHE_USERID_MPOINT")
    //endregion

    //region====Function====

    private fun refreshPointViews() {
        // Renders from the cache rather than from a passed value, so getPointSuccess must write
        // the cache first; it then fires the promotion and history requests, whose results arrive
        // in getRecommendPromotionSuccess and getHistorySuccess.
        try {
            //Đọc cache điểm
            AppPreferences.getString("CACHE_POINT_MPOINT", "")?.let {
                // Only a non-null cached string is parsed; a missing key leaves mPoint at its
                // current value.
                mPoint = MISACommon.convertJsonToObject<PointEntity>(it, PointEntity::class.java)
            }

            // The pattern groups every three digits, e.g. 1234567 becomes 1,234,567 using the
            // default locale's separator.
            tvTotalPoint.text =
                DecimalFormat("#,###,###").format(mPoint?.pointAvaliable ?: 0)
            // expired_point_date gets two arguments: the formatted temporary points and the
            // converted expiry date, with an empty string passed when expiredDate is null.
            tvExpiredPoint.text = String.format(
                getString(R.string.expired_point_date),
                DecimalFormat("#,###,###").format(mPoint?.temporarilyPoints ?: 0),
                DateTimeUtil.convertDateTimeV2(mPoint?.expiredDate ?: "")
            )
            tvExpiredPoint.visibility = View.GONE // Ẩn đợt này, ko hiển thị
            // Sends the cached product code list and the available points, using an empty string
            // and 0 when these are absent.
            presenter?.getRecommendPromotion(
                AppPreferences.getString("CACHE_LIST_PRODUCT_CODE_MPOINT") ?: "",
                mPoint?.pointAvaliable ?: 0
            )
            presenter?.getHistory(userId ?: "")
            // The history section starts hidden; only getHistorySuccess with a non-empty list
            // shows it.
            llHistory.visibility = GONE //Tạm thời ẩn lại
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * @Description setup history point list
     */
    private fun setupHistoryList() {
        try {
            // historyAdapter must exist before getHistorySuccess calls notifyDataSetChanged on it,
            // or the lateinit access throws into the catch below.
            historyAdapter = HistoryPointsAdapter(historyList)
            rvHistory.layoutManager = LinearLayoutManager(requireContext())
            rvHistory.adapter = historyAdapter
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * @Description handle sự kiện click
     */
    private fun setupClickListeners() {
        // Each handler is its own class that receives this fragment, so any behaviour on click
        // lives in those classes.
        try {
            //region====//sự kiện click nút mũi tên <- ở tiêu đề quay lại
            with(ivBack) { setOnClickListener(BackClickListener5(this@MyPointFragment)) }

            //region====//sự kiện click xem thêm ĐỔI QUÀ
            with(tvViewMore) { setOnClickListener(ViewMorePointsClickListener(this@MyPointFragment)) }

            //region====//sự kiện click xem thêm TÍCH ĐIỂM
            with(tvViewMoreHis) { setOnClickListener(OpenAccumulatePointsClickListener(this@MyPointFragment)) }

            //Pull to refresh
            swipeRefreshLayout.setOnRefreshListener(MyPointRefreshListener(this@MyPointFragment))
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * @Description setup modules list
     */
    private fun setupModuleList() {
        try {
            val listModuleItems = arrayListOf(
                ModuleItems(R.drawable.ic_gift_mpoint_mpoint, getString(R.string.redeem_vouchers)),
                ModuleItems(R.drawable.ic_ticket_mpoint, getString(R.string.my_voucher)),
                ModuleItems(R.drawable.ic_history_mpoint, getString(R.string.history_purchase)),
                ModuleItems(R.drawable.ic_file_text_mpoint_mpoint, getString(R.string.purchase_rule))
            )
            // Clicks are dispatched by comparing the item title with the same string resources
            // used to build the list above, so a label must stay identical in both places; a title
            // with no match does nothing.
            moduleItemsAdapter = ModuleItemsAdapter(listModuleItems) {
                try {
                    //Nếu click vào phần module đổi quà
                    if (it.tittle == getString(R.string.redeem_vouchers)) {
                        navigator.addFragment(R.id.frmContainerMain, AllPromotionFragment())
                    } else if (it.tittle == getString(R.string.my_voucher)) {
                        //Nếu click vào phần module voucher của tôi
                        navigator.addFragment(R.id.frmContainerMain, MyVoucherFragment())
                    } else if (it.tittle == getString(R.string.history_purchase)) {
                        //Nếu click vào phần module lịch sử mua hàng
                        navigator.addFragment(
                            R.id.frmContainerMain,
                            HistoryAccumulatePointsFragment()
                        )
                    } else if (it.tittle == getString(R.string.purchase_rule)) { //Nếu click vào phần quy tắc tích điểm
                        // The URL comes from the LINK_RULE_MPOINT preference and opens in whatever
                        // app handles ACTION_VIEW; a failure to open it is caught below.
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(AppPreferences.getString("LINK_RULE_MPOINT"))
                            )
                        )
                    }
                } catch (ex: Exception) {
                    MISACommon.handleException(ex)
                }
            }
            // With two columns, the four modules form a 2×2 grid.
            rvModule.layoutManager =
                GridLayoutManager(requireContext(), 2)
            rvModule.adapter = moduleItemsAdapter
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * @Description setup promotion list
     */
    private fun setupPromotionList() {
        try {
            // Inside DetailPromotionActivity, a click pops this fragment and updates that activity
            // with the chosen promotion instead of opening another detail screen. Item width uses
            // integer math as (screen width − 24) / 4 * 3, e.g. 1080 gives 1056 / 4 = 264, times 3
            // = 792.
            promotionAdapter = PromotionHorizontalAdapter(
                promotionList,
                { promotion ->
                    if (activity is DetailPromotionActivity) {
                        //Nếu là từ chi tiết quay lại
                        navigator.popFragment()
                        (activity as DetailPromotionActivity).updateView(promotion)
                    } else {
                        val intent = Intent(activity, DetailPromotionActivity::class.java)
                        // Marks the promotion as not yet redeemed and passes the entity itself to
                        // the detail screen.
                        intent.putExtra("IS_REDEEMED_VOUCHER_MPOINT", false)
                        intent.putExtra("PROMOTION_MPOINT", promotion)
                        startActivity(intent)
                    }
                },
                (MISACommon.getScreenWidth(requireContext()) - 24) / 4 * 3
            )
            rvDataVoucher.layoutManager =
                LinearLayoutManager(
                    requireContext(), LinearLayoutManager.HORIZONTAL, false
                )
            rvDataVoucher.adapter = promotionAdapter
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Reads the user id from preferences on each call and requests fresh points; the result comes
     * back through getPointSuccess.
     */
    fun getData() {
        try {
            presenter?.getPoint(AppPreferences.getString("CACHE_USERID_MPOINT") ?: "", "")
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }
    //endregion

    //region====Implementation====
    //Lấy 1 đoạn lịch sử tích điểm
    override fun getHistorySuccess(res: HistoryResponse?) {
        try {
            // A null response or an empty list hides the section and leaves any earlier rows in
            // historyList as they were.
            if (res?.listItem?.isNotEmpty() == true) {
                //Gán lại list item cho adapter
                historyList.clear()
                // listItem was checked non-empty above; the empty fallback only satisfies the
                // nullable type.
                historyList.addAll(res.listItem ?: arrayListOf())
                historyAdapter.notifyDataSetChanged()
                llHistory.visibility = VISIBLE
            } else {
                llHistory.visibility = GONE
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.my_point_fragment
    }

    //Lấy điểm người dùng về và set thành text điểm
    override fun getPointSuccess(mPoint: PointEntity?) {
        try {
            // A null point keeps the cached values on screen but still ends the loading state
            // below.
            if (mPoint != null) {
                this.mPoint = mPoint
                // Written before refreshPointViews, because that method reads the points from this
                // cache and not from the parameter.
                AppPreferences.setString(
                    "CACHE_POINT_MPOINT",
                    MISACommon.convertObjectToJson(mPoint)
                )
                refreshPointViews()
            }
            // The same three steps appear in getRecommendPromotionSuccess, so whichever callback
            // arrives first ends the loading state.
            sflShimmerHistoryPoint.visibility = GONE
            swipeRefreshLayout.isRefreshing = false
            llData.visibility = VISIBLE
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    //Lấy danh sách voucher có thể đổi
    @SuppressLint("NotifyDataSetChanged")
    override fun getRecommendPromotionSuccess(list: ArrayList<PromotionEntity>) {
        try {
            //Set lại list voucher cho adapter
            promotionList.clear()
            promotionList.addAll(list)
            promotionAdapter.notifyDataSetChanged()

            //Ẩn nếu danh sách rỗng
            llAnotherVoucher.visibility =
                if (promotionList.isEmpty()) GONE else VISIBLE

            sflShimmerHistoryPoint.visibility = GONE
            swipeRefreshLayout.isRefreshing = false
            llData.visibility = VISIBLE
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun initPresenter() {
        try {
            // The null check makes repeated initView calls reuse the existing presenter rather
            // than attach a second one.
            if (presenter == null) {
                presenter =
                    MyPointPresenter(context = requireContext())
                presenter?.attach(this)
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }
    //endregion

    override fun initView(view: View) {
        try {
            //Khởi tạo presenter
            initPresenter()

            // EventBus throws if the same subscriber registers twice, hence the check before
            // register.
            if (!EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().register(this)

            //Hiển thị lại shimmer view
            sflShimmerHistoryPoint.visibility = VISIBLE
            // The data layout stays hidden behind the shimmer until a success callback reveals it.
            llData.visibility = GONE

            //Tải điểm
            refreshPointViews()

            //region====Setup recyclerview====
            setupModuleList()
            setupPromotionList()
            setupHistoryList()

            //region====Setup click listeners====
            setupClickListeners()

        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter = null
        // Unregistering here stops UpdatePoint events from reaching this fragment after it is
        // destroyed.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    /**
     * Called by EventBus whenever an UpdatePoint is posted; it shows the shimmer again and reloads
     * points through getData, which in turn refreshes the promotions and history.
     */
    @kotlin.Suppress("unused")
    @Subscribe
    fun onEvent(event: UpdatePoint) {
        try {
            //Hiển thị lại shimmer view
            sflShimmerHistoryPoint.visibility = VISIBLE
            llData.visibility = GONE
            getData()
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }
}
