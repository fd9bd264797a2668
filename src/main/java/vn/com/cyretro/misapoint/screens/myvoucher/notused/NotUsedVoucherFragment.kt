/*
 * Shows a list of vouchers, loading further pages as the user nears the bottom. Requests go
 * through the parent MyVoucherFragment's getData with a limit and a skip offset. Results come back
 * through updateRv, which appends them to the vouchers list that the adapter shares. The
 * isLoading, canLoadMore and skip fields carry paging state between the scroll listener and
 * updateRv, and initView resets them before the first request.
 */
package vn.com.cyretro.misapoint.screens.myvoucher.notused

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.not_used_voucher_fragment.*
import org.greenrobot.eventbus.EventBus
import unnamed.VoucherRefreshListener
import vn.com.cyretro.misapoint.R
import vn.com.cyretro.misapoint.base.BaseFragment
import vn.com.cyretro.misapoint.common.MISACommon
import vn.com.cyretro.misapoint.data.VoucherEntity
import vn.com.cyretro.misapoint.screens.detailpromotion.voucher.DetailVoucherActivity
import vn.com.cyretro.misapoint.screens.myvoucher.MyVoucherFragment
import vn.com.cyretro.misapoint.screens.myvoucher.adapter.VoucherSmallAdapter

class NotUsedVoucherFragment :
    BaseFragment<NotUsedVoucherContract.View, NotUsedVoucherPresenter>(),
    NotUsedVoucherContract.View {
    private var presenter: NotUsedVoucherPresenter? = null

    //khai báo adapter
    private var adapter: VoucherSmallAdapter? = null

    /**
     * The adapter is given this list by reference, so adds and clears made here appear after
     * notifyDataSetChanged.
     */
    var vouchers: ArrayList<VoucherEntity> = arrayListOf()

    var canLoadMore: Boolean = true
    /**
     * Set before each getData call and cleared in updateRv, so the scroll listener starts at most
     * one request at a time.
     */
    var isLoading: Boolean = false
    /**
     * When true, the next updateRv discards its results, clears the list and asks the parent for
     * the first page again.
     */
    var refreshPending = false

    var limit: Int = 20

    /**
     * Offset for the next page; updateRv sets it to the number of vouchers loaded so far.
     */
    var skip: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.not_used_voucher_fragment
    }

    /**
     * Creates and attaches the presenter only on the first call, so repeated calls reuse it.
     */
    override fun initPresenter() {
        try {
            if (presenter == null) {
                presenter = NotUsedVoucherPresenter()
                presenter?.attach(this)
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun initView(view: View) {
        try {
            initPresenter()
            // Resets paging state so that a recreated view starts again from the first page, with
            // the shimmer placeholder shown.
            vouchers.clear()
            skip = 0
            canLoadMore = true
            sflShimmerHistoryPoint.visibility = View.VISIBLE
            initRv()
            this.isLoading = true
            (parentFragment as MyVoucherFragment).getData(0, limit, 0)

            //bắt sự kiện làm mới
            try {
                swipeRefreshLayout.setOnRefreshListener(VoucherRefreshListener(this))
            } catch (ex: Exception) {
                MISACommon.handleException(ex)
            }

        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    private fun initRv() {
        try {
            adapter = VoucherSmallAdapter(vouchers) { voucherEntity: VoucherEntity ->
                run {
                    val intent = Intent(activity, DetailVoucherActivity::class.java)
                    intent.run {
                        putExtra("VOUCHER_CODE_MPOINT", voucherEntity.promotionCode)
                        // The detail screen receives the promotion code and the fixed type 0.
                        putExtra("VOUCHER_TYPE_MPOINT", DEFAULT_VOUCHER_TYPE)
                    }
                    startActivity(intent)
                }
            }

            val linearLayoutManager = LinearLayoutManager(requireContext())
            rvData.layoutManager = linearLayoutManager
            rvData.adapter = adapter
            rvData.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Prefetch trigger: with 20 items and the last visible item at position 15, 20
                    // <= 15 + 5 holds, so the next page is requested.
                    if (linearLayoutManager.itemCount <= (linearLayoutManager.findLastVisibleItemPosition() + 5)
                        && canLoadMore
                        && !isLoading
                    ) {
                        this@NotUsedVoucherFragment.isLoading = true
                        (parentFragment as MyVoucherFragment).getData(
                            DEFAULT_VOUCHER_TYPE,
                            limit,
                            skip
                        )
                    }
                }
            })
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters from the default EventBus only when this fragment is registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    companion object {
        private const val DEFAULT_VOUCHER_TYPE = 0
    }

    fun updateRv(list: ArrayList<VoucherEntity>) {
        try {
            // A pending refresh drops this result, and the first-page request it makes comes back
            // through here with the flag now false.
            if (refreshPending) {
                refreshPending = false
                vouchers.clear()
                adapter?.notifyDataSetChanged()
                (parentFragment as MyVoucherFragment).isFirstCall = true
                (parentFragment as MyVoucherFragment).getData(0, limit, 0)
                return
            }
            swipeRefreshLayout.isRefreshing = false
            this.isLoading = false
            sflShimmerHistoryPoint.visibility = View.GONE

            vouchers.addAll(list)
            // A full last page means more may exist: 20 items gives 20 % 20 = 0 and allows
            // loading, while 7 more gives 27 % 20 = 7 and stops it.
            canLoadMore = vouchers.size % this.limit == 0

            this.skip = this.vouchers.size

            // Shows the empty-state layout instead of the list when nothing has been loaded.
            if (this.vouchers.isEmpty()) {
                rlNoData.visibility = View.VISIBLE
                rvData.visibility = View.GONE
            } else {
                rlNoData.visibility = View.GONE
                rvData.visibility = View.VISIBLE
            }
            adapter?.notifyDataSetChanged()
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }
}
