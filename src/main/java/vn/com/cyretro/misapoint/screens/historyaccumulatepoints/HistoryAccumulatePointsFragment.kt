/*
 * Shows the user's point-accumulation history as a paged list, with pull-to-refresh, a loading
 * shimmer and an empty-state panel. initView sets up the presenter, the listeners and the
 * RecyclerView, then asks for the first page. Each request sends the current skip and limit
 * through the presenter, which calls getHistoryPromotionSuccess with the page, or with null on
 * failure. That callback appends to the items list the adapter draws from, moves skip forward,
 * decides whether more pages may exist and clears isLoading. Scrolling near the end or refreshing
 * starts further requests, and isLoading and canLoadMore hold back overlapping or needless calls.
 */
package vn.com.cyretro.misapoint.screens.historyaccumulatepoints

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.facebook.shimmer.ShimmerFrameLayout

import org.greenrobot.eventbus.EventBus

import vn.com.cyretro.misapoint.R
import vn.com.cyretro.misapoint.base.BaseFragment
import vn.com.cyretro.misapoint.common.MISACommon
import vn.com.cyretro.misapoint.data.AppPreferences
import vn.com.cyretro.misapoint.data.HistoryPointEntity
import vn.com.cyretro.misapoint.data.HistoryResponse
import vn.com.cyretro.misapoint.screens.historyaccumulatepoints.adapter.HistoryAccumulatePointsAdapter

class HistoryAccumulatePointsFragment :
    BaseFragment<HistoryAccumulatePointsContact.View, HistoryAccumulatePointsContact.Presenter>(),
    HistoryAccumulatePointsContact.View {

    /**
     * Created in initPresenter and set to null in onDestroy; getData calls it through ?. so a
     * request made without a presenter does nothing.
     */
    var presenter: HistoryAccumulatePointsPresenter? = null

    var adapter: HistoryAccumulatePointsAdapter? = null

    /**
     * Offset of the next page: set to the number of rows already loaded after each response, or
     * back to INITIAL_SKIP on refresh.
     */
    var skip: Int = 0

    /**
     * True from getData until the response callback runs, so the scroll listener cannot ask for
     * the same page twice.
     */
    var isLoading: Boolean = false

    /**
     * Rows shown by the adapter; every page is appended here and the adapter is notified after
     * each change.
     */
    var items: ArrayList<HistoryPointEntity> = arrayListOf()

    /**
     * Page size sent with each request, also used to judge whether more pages may exist.
     */
    var limit: Int = 20

    var canLoadMore = true

    companion object {
        const val INITIAL_SKIP = 0
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this@HistoryAccumulatePointsFragment)) {
            EventBus.getDefault().unregister(this@HistoryAccumulatePointsFragment)
        }
    }

    /**
     * The presenter must exist before getData runs and the adapter before any response arrives,
     * which is why these calls come in this order.
     */
    override fun initView(view: View) {
        try {
            initPresenter()
            setupListeners()
            initRvData()
            requireView().findViewById<ShimmerFrameLayout>(R.id.sflShimmerHistoryPoint).isVisible =
                true
            getData(true)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun initPresenter() {
        try {
            if (presenter == null) {
                presenter = HistoryAccumulatePointsPresenter(requireContext())
                presenter?.attach(this@HistoryAccumulatePointsFragment)
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    private fun setupListeners() {
        try {
            // Consume clicks on the container
            requireView().findViewById<LinearLayout>(R.id.llContainer).setOnClickListener { }
            requireView().findViewById<ImageView>(R.id.ivBack).setOnClickListener {
                requireActivity().onBackPressed()
            }
            requireView().findViewById<SwipeRefreshLayout>(R.id.srlMain)
                .setOnRefreshListener {
                    // Refresh resets paging and empties the list, notifying the adapter at once so
                    // it never shows rows that the next response would add again; the shimmer is
                    // skipped because the refresh spinner is already visible.
                    skip = INITIAL_SKIP
                    canLoadMore = true
                    items.clear()
                    adapter?.notifyDataSetChanged()
                    getData(isShowShimmer = false)
                }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    private fun initRvData() {
        try {
            adapter =
                HistoryAccumulatePointsAdapter(items)
            val manager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            requireView().findViewById<RecyclerView>(R.id.rvData).layoutManager = manager
            requireView().findViewById<RecyclerView>(R.id.rvData).adapter = adapter
            requireView().findViewById<RecyclerView>(R.id.rvData).addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val total = manager.itemCount
                    val currentLastItem = manager.findLastVisibleItemPosition()
                    // Prefetches when the last visible row is within five of the end: with 20 rows
                    // loaded, reaching position 15 gives 15 + 5 >= 20 and requests the next page.
                    if (!isLoading && canLoadMore && (currentLastItem + 5) >= total) {
                        getData(isShowShimmer = false)
                    }
                }
            })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    fun getData(isShowShimmer: Boolean) {
        try {
            // Set before the call so the scroll listener stays quiet while the request is in
            // flight.
            isLoading = true
            if (isShowShimmer) {
                showShimmer(requireContext())
            }
            // Sends the cached user id, or an empty string when none is stored, with point type 0,
            // empty date bounds and the current paging values.
            presenter?.getHistoryPromotion(
                AppPreferences.getString("CACHE_USERID_MPOINT") ?: "",
                0,
                "",
                "",
                limit,
                skip
            )
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Also runs on failure with a null response, which appends nothing but still stops the refresh
     * spinner and clears isLoading.
     */
    override fun getHistoryPromotionSuccess(response: HistoryResponse?) {
        try {
            requireView().findViewById<SwipeRefreshLayout>(R.id.srlMain).isRefreshing = false
            items.addAll(
                response?.listItem ?: arrayListOf()
            )
            skip = items.size
            // A full page leaves the count at a multiple of limit: 20 rows gives 20 % 20 == 0, so
            // more may exist, while a following page of 15 gives 35 % 20 == 15 and paging stops. A
            // last page that exactly fills limit keeps this true, so one more request is made that
            // adds nothing.
            canLoadMore = items.size % limit == 0

            isLoading = false
            adapter?.notifyDataSetChanged()

            // The shimmer is hidden in both branches; only the choice between the list and the
            // no-data panel differs.
            if (items.isEmpty()) {
                requireView().findViewById<RelativeLayout>(R.id.rlNoData).isVisible = true
                requireView().findViewById<RecyclerView>(R.id.rvData).isVisible = false
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflShimmerHistoryPoint).isVisible =
                    false
            } else {
                requireView().findViewById<RelativeLayout>(R.id.rlNoData).isVisible = false
                requireView().findViewById<RecyclerView>(R.id.rvData).isVisible = true
                requireView().findViewById<ShimmerFrameLayout>(R.id.sflShimmerHistoryPoint).isVisible =
                    false
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Uses the same list-or-empty rule as the success callback and also stops the shimmer
     * animation.
     */
    override fun hideShimmer() {
        try {
            requireView().findViewById<ShimmerFrameLayout>(R.id.sflShimmerHistoryPoint).stopShimmer()
            requireView().findViewById<ShimmerFrameLayout>(R.id.sflShimmerHistoryPoint).isVisible =
                false
            if (items.isEmpty()) {
                requireView().findViewById<RecyclerView>(R.id.rvData).isVisible = false
                requireView().findViewById<RelativeLayout>(R.id.rlNoData).isVisible = true
            } else {
                requireView().findViewById<RecyclerView>(R.id.rvData).isVisible = true
                requireView().findViewById<RelativeLayout>(R.id.rlNoData).isVisible = false
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Hides both the list and the empty panel so that only the animated placeholder shows while a
     * page loads.
     */
    override fun showShimmer(context: Context) {
        super.showShimmer(context)
        requireView().findViewById<RelativeLayout>(R.id.rlNoData).isVisible = false
        requireView().findViewById<RecyclerView>(R.id.rvData).isVisible = false
        requireView().findViewById<ShimmerFrameLayout>(R.id.sflShimmerHistoryPoint).startShimmer()
        requireView().findViewById<ShimmerFrameLayout>(R.id.sflShimmerHistoryPoint).isVisible = true
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_history_accumulate_points
    }

}
