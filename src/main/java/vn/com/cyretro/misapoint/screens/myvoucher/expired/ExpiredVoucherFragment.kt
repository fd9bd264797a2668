/*
 * Shows the expired vouchers tab as a paged list that loads more rows as the user scrolls. Every
 * request goes through the parent MyVoucherFragment's getData with 1001 and a page size of limit.
 * Pages come back through updateRv, which appends them to vouchers, the same list the adapter
 * reads. The scroll listener, the pull-to-refresh listener and updateRv share isLoading, skip,
 * canLoadMore and refreshPending to hold back new requests while one is awaited. initView must run
 * first, since it resets the paging state and installs the adapter.
 */
package vn.com.cyretro.misapoint.screens.myvoucher.expired

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.facebook.shimmer.ShimmerFrameLayout

import android.view.View
import android.widget.RelativeLayout

import org.greenrobot.eventbus.EventBus

import vn.com.cyretro.misapoint.R
import vn.com.cyretro.misapoint.base.BaseFragment
import vn.com.cyretro.misapoint.common.MISACommon
import vn.com.cyretro.misapoint.data.VoucherEntity
import vn.com.cyretro.misapoint.screens.detailpromotion.voucher.DetailVoucherActivity
import vn.com.cyretro.misapoint.screens.myvoucher.MyVoucherFragment
import vn.com.cyretro.misapoint.screens.myvoucher.adapter.VoucherSmallAdapter

class ExpiredVoucherFragment : BaseFragment<ExpiredVoucherContract.View, ExpiredVoucherPresenter>(),
    ExpiredVoucherContract.View {
    companion object {
        const val defaultSkip: Int = 0;
    }

    override fun getLayoutId(): Int = R.layout.not_used_voucher_fragment
    var adapter: VoucherSmallAdapter? = null
    var presenter: ExpiredVoucherPresenter? = null
    /**
     * Offset of the next page; updateRv sets it to the number of vouchers held.
     */
    var skip: Int = 0
    var isLoading = false
    var vouchers: ArrayList<VoucherEntity> = arrayListOf()
    var limit = 20
    var canLoadMore = true
    /**
     * Set when pull-to-refresh fires during a request. The next updateRv then drops that reply and
     * asks for page 0 again.
     */
    var refreshPending = false
    fun setupRecyclerView() {
        try {

            // Tapping a row opens DetailVoucherActivity with the voucher's promotion code and type
            // 2 as extras.
            adapter = VoucherSmallAdapter(vouchers) {
                var context = activity
                var nameActivity = DetailVoucherActivity::class.java
                val intent = Intent(context, nameActivity)
                intent.putExtra("VOUCHER_CODE_MPOINT", it.promotionCode)
                intent.putExtra("VOUCHER_TYPE_MPOINT", 2)
                startActivity(intent)
            }
            var manager = LinearLayoutManager(requireContext())
            requireView().findViewById<RecyclerView>(R.id.rvData).layoutManager = manager
            requireView().findViewById<RecyclerView>(R.id.rvData).adapter = adapter
            requireView().findViewById<RecyclerView>(R.id.rvData).addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The next page is requested once the last visible row is within five of the
                    // end. For example, 20 items with row 15 last visible gives 20 <= 20. The
                    // flags block a repeat request while one is pending or after a short page.
                    if (manager.itemCount <= manager.findLastVisibleItemPosition() + 5 && canLoadMore && !isLoading) {
                        isLoading = true
                        (parentFragment as MyVoucherFragment).getData(
                            1001,
                            limit,
                            skip
                        )
                    }
                }
            })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }

    }


    override fun initPresenter() {
        try {

            if (presenter == null) {
                presenter = ExpiredVoucherPresenter()
                presenter?.attach(this)
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun initView(view: View) {
        try {
            initPresenter()
            // Resetting the list and paging state here makes a recreated view start again from the
            // first page. The shimmer stays visible until updateRv hides it.
            vouchers.clear()
            skip = 0
            canLoadMore = true
            requireView().findViewById<ShimmerFrameLayout>(R.id.sflShimmerHistoryPoint).visibility =
                View.VISIBLE
            setupRecyclerView()
            // Setting the flag before the first request stops the scroll listener from asking for
            // a page and makes a refresh wait for the reply.
            isLoading = true
            (parentFragment as MyVoucherFragment).getData(1001, limit, 0)
            try {

                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
                    .setOnRefreshListener {
                        // While a request is pending, the refresh waits for its reply.
                        if (isLoading) {
                            refreshPending = true
                            return@setOnRefreshListener
                        }
                        // The rows are cleared at once so the list empties during a refresh. skip
                        // is left alone because this request uses offset 0 and updateRv recomputes
                        // skip from vouchers.
                        vouchers.clear()
                        adapter?.notifyDataSetChanged()
                        isLoading = true
                        (parentFragment as MyVoucherFragment).getData(1001, limit, 0)
                    }
            } catch (e: Exception) {
                MISACommon.handleException(e)
            }

        } catch (e: Exception) {
            MISACommon.handleException(e)
        }

    }

    /**
     * Clearing the presenter lets a later initPresenter create and attach a fresh one.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The isRegistered check lets this run whether or not the fragment subscribed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Handles one page of results. If a refresh was deferred, the page is discarded, the list
     * cleared and page 0 requested, and isLoading stays true for that new request. Otherwise the
     * loading indicators stop and the page is appended.
     */
    fun updateRv(list: ArrayList<VoucherEntity>) {
        try {
            if (refreshPending) {
                refreshPending = false
                vouchers.clear()
                adapter?.notifyDataSetChanged()
                (parentFragment as MyVoucherFragment).getData(1001, limit, 0)
                return
            }

            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing =
                false
            requireView().findViewById<ShimmerFrameLayout>(R.id.sflShimmerHistoryPoint).visibility =
                View.GONE
            isLoading = false
            vouchers.addAll(list)
            // More pages are expected only while the total is a multiple of limit. For example, 40
            // items after two full pages of 20 allows another request, while 35 stops paging.
            canLoadMore = vouchers.size % limit == 0
            skip = vouchers.size
            // An empty total replaces the list with the no-data view.
            if (vouchers.isEmpty()) {
                requireView().findViewById<RelativeLayout>(R.id.rlNoData).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.rvData).visibility = View.GONE
            } else {
                requireView().findViewById<RelativeLayout>(R.id.rlNoData).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.rvData).visibility = View.VISIBLE
            }
            adapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }

    }
}
