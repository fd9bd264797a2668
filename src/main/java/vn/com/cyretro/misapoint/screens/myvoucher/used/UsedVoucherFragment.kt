/*
 * Shows used vouchers as a paged list whose data comes from the parent MyVoucherFragment. initView
 * resets paging and asks the parent for the first page. The parent delivers each page back through
 * updateRv, which appends it and works out skip and canLoadMore. Scrolling near the end asks for
 * the next page, and isLoading keeps two requests from running at once. refreshPending makes the
 * next updateRv throw away its page and load again from page zero.
 */
package vn.com.cyretro.misapoint.screens.myvoucher.used

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.not_used_voucher_fragment.view.*
import org.greenrobot.eventbus.EventBus
import unnamed.UsedVoucherRefreshListener
import vn.com.cyretro.misapoint.R
import vn.com.cyretro.misapoint.base.BaseFragment
import vn.com.cyretro.misapoint.common.MISACommon
import vn.com.cyretro.misapoint.data.VoucherEntity
import vn.com.cyretro.misapoint.screens.detailpromotion.voucher.DetailVoucherActivity
import vn.com.cyretro.misapoint.screens.myvoucher.MyVoucherFragment
import vn.com.cyretro.misapoint.screens.myvoucher.adapter.VoucherSmallAdapter

class UsedVoucherFragment : BaseFragment<UsedVoucherContract.View, UsedVoucherPresenter>(),
    UsedVoucherContract.View {
    companion object {
        const val DEFAULT_PAGE = 0
    }

    var presenter: UsedVoucherPresenter? = null
    var adapter: VoucherSmallAdapter? = null
    /**
     * Offset of the next page; always set to the number of vouchers held.
     */
    var skip = 0
    var isLoading = false
    /**
     * Read and reset in updateRv; while it is set, the next incoming page is dropped.
     */
    var refreshPending = false

    //the list data will be show on screen
    var vouchers = ArrayList<VoucherEntity>()

    //The maximum number of items is returned in one array
    var limit = 20

    //can get more data from server
    var canLoadMore = true

    /**
     * create Adapter for Vouchers recyclerView
     */
    fun initRecyclerView() {
        try {
            adapter =
                VoucherSmallAdapter(
                    list = vouchers
                ) {
                    // Opening a voucher passes its promotion code and the fixed type 1 to the
                    // detail screen.
                    val intent = Intent(activity, DetailVoucherActivity::class.java)
                    intent.putExtra("VOUCHER_CODE_MPOINT", it.promotionCode)
                    intent.putExtra("VOUCHER_TYPE_MPOINT", 1)
                    startActivity(intent)
                }
            val linearLayoutManager = LinearLayoutManager(requireContext())
            requireView().rvData.layoutManager = linearLayoutManager
            requireView().rvData.adapter = adapter
            //Add scroll get more data
            requireView().rvData.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                /**
                 * When user scroll down, get more vouchers
                 */
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Loads early, five rows before the end. For example, with 20 items and row 15
                    // the last visible, 20 <= 20 triggers a request.
                    if (linearLayoutManager.itemCount <= (linearLayoutManager.findLastVisibleItemPosition() + 5)
                        && canLoadMore && !isLoading
                    ) {
                        isLoading = true
                        (parentFragment as MyVoucherFragment).getData(
                            1,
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

    override fun getLayoutId(): Int {
        return R.layout.not_used_voucher_fragment
    }

    override fun initPresenter() {
        try {
            if (presenter == null) {
                presenter = UsedVoucherPresenter()
                presenter?.attach(this)
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun initView(view: View) {
        try {
            initPresenter()
            // Clears old data first, so coming back to the view starts again at skip 0.
            vouchers.clear()
            skip = 0
            canLoadMore = true
            requireView().sflShimmerHistoryPoint.visibility = View.VISIBLE
            initRecyclerView()
            // Set before the first request, so the scroll listener cannot ask for the same page a
            // second time.
            isLoading = true
            (parentFragment as MyVoucherFragment).getData(1, limit, DEFAULT_PAGE)
            try {
                requireView().swipeRefreshLayout.setOnRefreshListener(
                    UsedVoucherRefreshListener(this)
                )
            } catch (e: Exception) {
                MISACommon.handleException(e)
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter = null
        // Unregisters from EventBus only when registered, so a second call does not throw.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    fun updateRv(
        list: ArrayList<VoucherEntity>
    ) {
        try {
            // isLoading stays true here, so scrolling cannot start another request while page zero
            // reloads.
            if (refreshPending) {
                refreshPending = false
                vouchers.clear()
                adapter?.notifyDataSetChanged()
                (parentFragment as MyVoucherFragment).getData(1, limit, DEFAULT_PAGE)
                return
            }
            requireView().swipeRefreshLayout.isRefreshing = false

            requireView().sflShimmerHistoryPoint.visibility = View.GONE
            isLoading = false
            vouchers.addAll(list)
            // A full last page means more may exist. With limit 20, 40 vouchers give 40 % 20 = 0,
            // so loading goes on. A page of 7 gives 47 % 20 = 7, so loading stops. An empty first
            // load gives 0 and leaves loading on.
            canLoadMore = vouchers.size % limit == 0
            skip = vouchers.size
            if (vouchers.isEmpty()) {
                requireView().rlNoData.visibility = View.VISIBLE
                requireView().rvData.visibility = View.GONE
            } else {
                requireView().rlNoData.visibility = View.GONE
                requireView().rvData.visibility = View.VISIBLE
            }
            adapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }
}
