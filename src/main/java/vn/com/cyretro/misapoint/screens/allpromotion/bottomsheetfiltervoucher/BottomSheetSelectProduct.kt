/*
 * Loads the product list from the server into a bottom sheet, showing a shimmer placeholder while
 * the request runs, then lets the user tick products and filter them by name. newInstance sets
 * selectedList and mConsumer before the sheet is shown. initView sizes the list, wires the close,
 * confirm and empty-view listeners, and then starts loadProducts. A successful response is kept in
 * listProduct, the products already in selectedList are pre-marked, and the adapter and search box
 * are both built over that same list. compositeDisposable holds the request and is cleared when
 * the view is destroyed.
 */
package vn.com.cyretro.misapoint.screens.allpromotion.bottomsheetfiltervoucher

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout

import io.reactivex.disposables.CompositeDisposable

import java.util.ArrayList

import unnamed.CloseClickListener3
import unnamed.ConfirmSelectProductClickListener
import unnamed.EmptyViewClickListener

import vn.com.cyretro.misapoint.R
import vn.com.cyretro.misapoint.base.BaseBottomSheet
import vn.com.cyretro.misapoint.base.BaseModel
import vn.com.cyretro.misapoint.base.ICallbackResponse
import vn.com.cyretro.misapoint.base.ServiceRetrofit
import vn.com.cyretro.misapoint.common.MISACommon
import vn.com.cyretro.misapoint.customview.SearchView
import vn.com.cyretro.misapoint.data.ProductEntity
import vn.com.cyretro.misapoint.screens.allpromotion.bottomsheetfiltervoucher.adapter.SelectProductAdapter

class BottomSheetSelectProduct : BaseBottomSheet() {
    private var adapter: SelectProductAdapter? = null
    /**
     * The product request from loadProducts is added here, and clearing it in onDestroyView
     * disposes that request along with the view.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Holds the full server response; searchEvent always filters this list rather than the
     * adapter's current one, so clearing the query brings every product back.
     */
    var listProduct: ArrayList<ProductEntity>? = null
    /**
     * Only read when the list is built, both to pre-mark rows and to set the first title count.
     */
    var selectedList = arrayListOf<ProductEntity>()
    var mConsumer: ((ArrayList<ProductEntity>) -> Unit)? = null
    override fun getLayoutId(): Int {
        return R.layout.bottom_sheet_select_product
    }

    override fun onDestroyView() {
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun initView() {
        try {
            MISACommon.convertObjectToJson(selectedList)
            // Integer arithmetic multiplies before dividing, so the list takes half the screen;
            // for example, a 1920 px screen gives 1920 * 3 / 6 = 960.
            requireView().findViewById<RecyclerView>(R.id.rvData).layoutParams.height =
                MISACommon.getScreenHeight(requireContext()) * 3 / 6
            setupClickListeners()
            loadProducts()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }

    }

    private fun initRvData(product: BottomSheetSelectProduct, list: ArrayList<ProductEntity>?) {
        try {
            // Mark the products that were already selected
            for (i in product.selectedList){
                // find stops at the first productCode match, so only one row is marked when codes
                // repeat; a null list marks nothing.
                list?.find {
                    it.productCode == i.productCode
                }?.isSelect = true
            }

            product.adapter = SelectProductAdapter(list) { amount ->
                // After each toggle, the title count is the adapter's current selection rather
                // than selectedList.
                updateTitle(amount)
            }
            // This first count is the size of selectedList, even if some of its codes are not in
            // the response.
            updateTitle(product.selectedList.size)
            product.requireView().findViewById<RecyclerView>(R.id.rvData).layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // product is always this fragment, so adapter here is the instance just created above.
            product.requireView().findViewById<RecyclerView>(R.id.rvData).adapter = adapter
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    private fun initSearchView(product: BottomSheetSelectProduct, list: ArrayList<ProductEntity>?) {
        try {
            product.requireView().findViewById<SearchView>(R.id.searchView)
                .findViewById<EditText>(R.id.etSearch).hint = getString(R.string.search)
            product.requireView().findViewById<SearchView>(R.id.searchView)
                .findViewById<TextView>(R.id.tvCancel).visibility = View.GONE
            product.requireView().findViewById<SearchView>(R.id.searchView)
                .findViewById<EditText>(R.id.etSearch)
                .doAfterTextChanged {
                    // Every text change re-filters the list captured when the search box was set
                    // up.
                    searchEvent(product, it.toString(), list)
                }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    private fun searchEvent(
        product: BottomSheetSelectProduct,
        keySearch: String,
        list: ArrayList<ProductEntity>?
    ) {
        try {
            // The product name is trimmed and lowercased before removeVietnameseSign, while the
            // key is lowercased after it. An empty key matches every product, because contains("")
            // is true. If list is null, the cast throws and handleException gets it, so the
            // adapter keeps its previous rows.
            val listProject = list?.filter {
                MISACommon.removeVietnameseSign(it.productName?.trim()?.lowercase())
                    .contains(MISACommon.removeVietnameseSign(keySearch.trim().toString()).lowercase())
            } as ArrayList<ProductEntity>
            adapter?.list = listProject
            adapter?.notifyDataSetChanged()
            // When no product matches, the empty view replaces the recycler until a later
            // keystroke finds a match.
            if (listProject.isEmpty()) {
                product.requireView().findViewById<LinearLayout>(R.id.llEmty).visibility = View.VISIBLE
                product.requireView().findViewById<RecyclerView>(R.id.rvData).visibility = View.GONE
            } else {
                product.requireView().findViewById<LinearLayout>(R.id.llEmty).visibility = View.GONE
                product.requireView().findViewById<RecyclerView>(R.id.rvData).visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    fun loadProducts() {
        try {
            // The recycler stays hidden behind the shimmer until one of the callbacks below runs.
            requireView().findViewById<RecyclerView>(R.id.rvData).visibility = View.GONE
            requireView().findViewById<ShimmerFrameLayout>(R.id.sflShimmerHistoryPoint).visibility =
                View.VISIBLE
            BaseModel(requireContext()).async(compositeDisposable, ServiceRetrofit.newInstance(
                requireContext()
            ).getListProduct(), object : ICallbackResponse<ArrayList<ProductEntity>?> {
                override fun onSuccess(response: ArrayList<ProductEntity>?) {
                    requireView().findViewById<ShimmerFrameLayout>(R.id.sflShimmerHistoryPoint).visibility =
                        View.GONE
                    // Only a null response shows the empty view; an empty list still shows the
                    // recycler. The adapter and search are still built even when the response is
                    // null.
                    if (response == null) {
                        requireView().findViewById<RecyclerView>(R.id.rvData).visibility = View.GONE
                        requireView().findViewById<LinearLayout>(R.id.llEmty).visibility = View.VISIBLE
                    } else {
                        requireView().findViewById<RecyclerView>(R.id.rvData).visibility = View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.llEmty).visibility = View.GONE
                    }
                    this@BottomSheetSelectProduct.listProduct = response
                    initRvData(this@BottomSheetSelectProduct, listProduct)
                    initSearchView(this@BottomSheetSelectProduct, listProduct)
                }

                // On failure, listProduct keeps its earlier value and no adapter or search
                // listener is created.
                override fun onFail(error: Int?) {
                    requireView().findViewById<ShimmerFrameLayout>(R.id.sflShimmerHistoryPoint).visibility =
                        View.GONE
                    requireView().findViewById<RecyclerView>(R.id.rvData).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.llEmty).visibility = View.VISIBLE
                }
            })

        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    fun setupClickListeners() {
        try {
            requireView().findViewById<ImageView>(R.id.ivClose)
                .setOnClickListener(CloseClickListener3(this))
            requireView().findViewById<TextView>(R.id.tvAccomplished)
                .setOnClickListener(ConfirmSelectProductClickListener(this))
            requireView().findViewById<LinearLayout>(R.id.llEmty)
                .setOnClickListener(EmptyViewClickListener(this))
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    companion object {
        /**
         * Both values are assigned straight to fields, and the Bundle stays empty. By default the
         * sheet starts with no selection and no consumer.
         */
        fun newInstance(selectedList: ArrayList<ProductEntity> = arrayListOf(),
            mConsumer: ((ArrayList<ProductEntity>) -> Unit)? = null
        ): BottomSheetSelectProduct {
            val args = Bundle()
            val fragment = BottomSheetSelectProduct()
            fragment.arguments = args
            fragment.selectedList = selectedList
            fragment.mConsumer = mConsumer
            return fragment
        }
    }

    /**
     * A null count leaves the title unchanged. A count of 1 or more is formatted into
     * select_number_product, so 3 gives that string with 3, while 0 falls back to the plain
     * select_product title.
     */
    fun updateTitle(integer: Int?) {
        try {
            if (integer != null) {
                if (integer >= 1)
                    requireView().findViewById<TextView>(R.id.tvTitle).text =
                        String.format(getString(R.string.select_number_product), integer)
                else requireView().findViewById<TextView>(R.id.tvTitle).text =
                    getText(R.string.select_product)
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }
}
