/*
 * Shows a paged, pull-to-refresh list of promotions and opens a detail screen when one is tapped.
 * initView creates and attaches the presenter, shows the shimmer placeholder, wires the listeners
 * and the RecyclerView, then requests the first page. loadPromotions builds each request from the
 * paging fields and filter values. The presenter answers through getPromotionSuccess, which
 * appends the page, hides the shimmer and recomputes offset and canLoadMore. Scrolling near the
 * end asks for the next page, and refreshData resets the paging state and starts again from offset
 * zero.
 */
package vn.com.cyretro.misapoint.screens.allpromotion

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.fragment_all_voucher.view.*
import unnamed.AllPromotionBackListener
import unnamed.NoOpClickListener
import unnamed.OpenSearchClickListener
import unnamed.PromotionRefreshListener
import unnamed.VoucherFilterClickListener
import vn.com.cyretro.misapoint.R
import vn.com.cyretro.misapoint.base.BaseFragment
import vn.com.cyretro.misapoint.common.MISACommon
import vn.com.cyretro.misapoint.data.ProductEntity
import vn.com.cyretro.misapoint.data.PromotionEntity
import vn.com.cyretro.misapoint.data.PromotionParam
import vn.com.cyretro.misapoint.screens.allpromotion.adpter.PromotionAdapter
import vn.com.cyretro.misapoint.screens.detailpromotion.DetailPromotionActivity

class AllPromotionFragment : BaseFragment<AllPromotionContact.View, AllPromotionContact.Presenter>(),
    AllPromotionContact.View {
    private var presenter: AllPromotionPresenter? = null
    private var adapter: PromotionAdapter? = null
    var promotions = arrayListOf<PromotionEntity>()
    /**
     * Index of the next item to request; after each page arrives it is set to the current list
     * size.
     */
    var offset = FIRST_OFFSET
    /**
     * Turns false once a page comes back short, which stops both scroll-triggered and direct loads
     * until refreshData sets it back.
     */
    var canLoadMore = true
    var pageSize = 10
    /**
     * Filter values, together with the product code fields and toPoint, that are sent unchanged in
     * every PromotionParam built by loadPromotions.
     */
    var fromPoint: Int? = 0
    var productCode: String? = ""
    var productCodes = arrayListOf<String>()
    var toPoint: Int? = 0
    /**
     * Blocks overlapping requests: it is set before a call and cleared only in
     * getPromotionSuccess, which the presenter also calls on failure.
     */
    var isLoading = false
    var listProduct = arrayListOf<ProductEntity>()

    companion object {
        private const val FIRST_OFFSET = 0
    }

    fun loadPromotions() {
        try {
            if (canLoadMore && !isLoading) {
                isLoading = true
                presenter?.getPromotion(
                    PromotionParam(
                        fromPoint,
                        pageSize,
                        offset,
                        productCode,
                        productCodes,
                        toPoint
                    )
                )
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }


    private fun setupListeners() {
        try {
            requireView().rlContainer.setOnClickListener(NoOpClickListener)
            requireView().ivBack.setOnClickListener(AllPromotionBackListener(this))
            requireView().ivFilter.setOnClickListener(
                VoucherFilterClickListener(
                    this
                )
            )
            requireView().ivSearch.setOnClickListener(
                OpenSearchClickListener(
                    this
                )
            )
            requireView().swipeRefreshLayout.setOnRefreshListener(PromotionRefreshListener(this))
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    private fun setupRecyclerView() {
        try {
            // On tap, a DetailPromotionActivity host is finished first, then a new one is started
            // with the tapped promotion and the redeemed flag set to false.
            adapter = PromotionAdapter(promotions) {
                if (activity is DetailPromotionActivity) {
                    activity?.finish()
                }
                val intent = Intent(activity, DetailPromotionActivity::class.java)
                intent.putExtra("IS_REDEEMED_VOUCHER_MPOINT", false)
                intent.putExtra("PROMOTION_MPOINT", it)
                startActivity(intent)
            }
            val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            requireView().rvData.layoutManager = layoutManager
            requireView().rvData.adapter = adapter
            requireView().rvData.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Paging runs only when the network check passes.
                    if (MISACommon.checkNetworkWithToast(requireContext())) {
                        val totalItemCount = layoutManager.itemCount
                        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

                        // Loads the next page once the last visible row is within two of the end:
                        // with 10 items and last visible position 8, 10 <= 10 triggers a load.
                        if (totalItemCount <= (lastVisibleItem + 2) && canLoadMore) {
                            loadPromotions()
                        }
                    }
                }
            })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Hides the list behind the shimmer placeholder until hideShimmer swaps them back.
     */
    fun showShimmer2() {
        try {
            requireView().sflShimmerHistoryPoint.visibility = View.VISIBLE
            requireView().rvData.visibility = View.GONE
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_all_voucher
    }

    override fun getPromotionByPointSuccess(response: ArrayList<PromotionEntity>) {
        try {
            response.toList().toString()
            // Replaces the whole list with the filtered result instead of appending a page; offset
            // and canLoadMore are left unchanged.
            promotions.clear()
            promotions.addAll(response)
            adapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun getPromotionSuccess(list: ArrayList<PromotionEntity>) {
        try {
            // Stops any spinner started by a pull, and reveals the list.
            requireView().swipeRefreshLayout.isRefreshing = false
            hideShimmer()
            // Appends rather than replaces, so refreshData must clear the list before the first
            // page is reloaded.
            promotions.addAll(list)
            if (promotions.isEmpty()) {
                requireView().rlNoData.visibility = View.VISIBLE
            } else {
                requireView().rlNoData.visibility = View.GONE
            }
            adapter?.notifyDataSetChanged()
            isLoading = false
            offset = promotions.size
            // A full page means more may exist: 20 items gives 20 % 10 == 0 and keeps loading on,
            // while 23 turns it off. An empty list also gives 0, so loading stays on.
            canLoadMore = (promotions.size % pageSize == 0)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun hideShimmer() {
        try {
            requireView().sflShimmerHistoryPoint.visibility = View.GONE
            requireView().rvData.visibility = View.VISIBLE
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun initPresenter() {
        try {
            // Created once per fragment instance and attached so that presenter callbacks reach
            // this view.
            if (presenter == null) {
                presenter = AllPromotionPresenter(requireContext())
                    .apply { attach(this@AllPromotionFragment) }
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun initView(view: View) {
        try {
            // The presenter must exist before loadPromotions runs, because that method silently
            // skips the request while the presenter is null.
            initPresenter()
            showShimmer2()
            if (activity is DetailPromotionActivity) {
                (activity as DetailPromotionActivity).setHeightStatus(true)
            }
            // Lets the layout draw behind the status bar, with dark status bar icons.
            activity?.window?.decorView?.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            setupListeners()
            setupRecyclerView()
            loadPromotions()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the presenter makes any later loadPromotions call do nothing; the host's status
        // height flag is reset to undo the change made in initView.
        presenter = null
        if (activity is DetailPromotionActivity) {
            (activity as DetailPromotionActivity).setHeightStatus(false)
        }
    }

    fun refreshData() {
        canLoadMore = true
        // Clearing isLoading means a request still in flight cannot block the fresh first-page
        // load.
        isLoading = false
        offset = FIRST_OFFSET
        promotions.clear()
        adapter?.notifyDataSetChanged()
        loadPromotions()
    }
}
