/*
 * Searches promotions by keyword and shows the results page by page in a RecyclerView, alongside a
 * short list of past searches that is saved in preferences. initView runs initPresenter, then
 * setupClickListeners, which also sets up the search view and its text stream, then builds both
 * lists, and last calls addDataHistory, which depends on historyAdapter already existing. A typed
 * keyword passes through the debounced stream in setupSearchView, resets paging and calls
 * callServiceSearch, which asks the presenter for a page. The presenter's reply in
 * getPromotionSuccess adds the page and records the keyword in history. The fields isLoading,
 * canLoadMore, offset and pendingSearch are shared by the stream, the scroll listener and the
 * success callback, and together they decide whether a request is sent.
 */
package vn.com.cyretro.misapoint.screens.allpromotion.search

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.reflect.TypeToken
import com.jakewharton.rxbinding2.widget.RxTextView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.search_fragment.*

import unnamed.CharSequenceToStringFunction
import unnamed.BackClickListener6
import unnamed.SearchFocusClearListener
import unnamed.SearchClickListener2
import unnamed.ClearHistoryClickListener
import unnamed.SearchFragmentTouchListener

import vn.com.cyretro.misapoint.R
import vn.com.cyretro.misapoint.base.BaseFragment
import vn.com.cyretro.misapoint.common.MISACommon
import vn.com.cyretro.misapoint.customview.SearchView
import vn.com.cyretro.misapoint.data.AppPreferences
import vn.com.cyretro.misapoint.data.PromotionEntity
import vn.com.cyretro.misapoint.data.PromotionParam
import vn.com.cyretro.misapoint.screens.allpromotion.adpter.PromotionAdapter
import vn.com.cyretro.misapoint.screens.allpromotion.search.adapter.HistoryAdapter
import vn.com.cyretro.misapoint.screens.detailpromotion.DetailPromotionActivity

/**
 * Fragment search
 */
class SearchFragment : BaseFragment<SearchContract.View, SearchPresenter>(),
    SearchContract.View {
    /**
     * True from the moment callServiceSearch sends a request until getPromotionSuccess handles the
     * reply; while it is true, no other request is sent.
     */
    var isLoading = false
    var type = 1
    var fromPoint: Int? = 0
    var toPoint: Int? = 0
    var productCode: String? = ""
    /**
     * Sent as the request limit, and also used to tell whether another page may follow.
     */
    private var pageSize: Int = 10
    /**
     * Holds the number of items already loaded and is sent as the offset of the next page, so a
     * reset to 0 starts from the first page.
     */
    var offset: Int = 0
    var canLoadMore = true
    var param = PromotionParam()
    private val disposables = CompositeDisposable()
    /**
     * Set when a new keyword arrives while a request is still loading, so that the reply to that
     * older request is dropped.
     */
    private var pendingSearch = false
    /**
     * Created in initPresenter and detached and set to null in onDestroy; every call goes through
     * ?., so after onDestroy no request is sent.
     */
    @JvmField
    var presenter: SearchPresenter? = null
    lateinit var promotionAdapter: PromotionAdapter
    lateinit var historyAdapter: HistoryAdapter

    /**
     * Danh sach cac gia tri tim kiem cu
     */
    var listHistory = arrayListOf<String>()

    /**
     * Danh sach gia tri du lieu
     */
    @JvmField
    var promotionList = arrayListOf<PromotionEntity>()


    companion object {
        // Builds a fresh fragment and stores the given param on it before it is shown.
        fun newInstance(param: PromotionParam): SearchFragment {
            val fragment = SearchFragment()
            fragment.param = param
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.search_fragment
    }

    /**
     * Lay danh sach khuyen mai thanh cong
     */
    override fun getPromotionSuccess(list: ArrayList<PromotionEntity>) {
        try {
            // A reply that belongs to an outdated keyword is thrown away. Loading is cleared first
            // so that callServiceSearch passes its guard and asks again with the current text and
            // offset 0.
            if (pendingSearch) {
                pendingSearch = false
                isLoading = false
                callServiceSearch()
                return
            }
            sflShimmerHistoryPoint.visibility = View.GONE
            /**
             * Cache gia tri cho cac lan search
             */
            addCurrentSearchToHistory()
            isLoading = false
            if (list.isNotEmpty()) {
                promotionList.addAll(list)
                offset = promotionList.size
                // A full page means more may follow. With a page size of 10, 20 loaded items give
                // 20 % 10 = 0 and loading continues, while 23 give 3 and loading stops. If the
                // total is an exact multiple, one more request comes back empty and the else
                // branch stops it.
                canLoadMore = promotionList.size % pageSize == 0
                promotionAdapter.notifyDataSetChanged()
                rlNoData.visibility = View.GONE
                rvData.visibility = View.VISIBLE
            } else {
                canLoadMore = false
                // An empty later page keeps the rows already shown; the empty view appears only
                // when nothing at all has been loaded.
                if (promotionList.isEmpty()) {
                    rlNoData.visibility = View.VISIBLE
                    rvData.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun initPresenter() {
        try {
            if (presenter == null) {
                presenter = SearchPresenter(requireContext())
                presenter?.attach(this)
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun initView(view: View) {
        try {
            initPresenter()
            setupClickListeners()
            setupHistoryList()
            setupPromotionList()
            addDataHistory()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun onDestroyView() {
        // Disposing the text subscription here stops a late debounced emission from touching views
        // that no longer exist.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.detach()
        presenter = null
        try {
            // The history is saved as JSON under the same key that addDataHistory reads, so it
            // carries over to the next time the screen is opened.
            AppPreferences.setString(
                "CACHE_HISTORY_PROMOTION_MPOINT",
                MISACommon.convertObjectToJson(listHistory)
            )
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }

    }

    /**
     * Khoi tao gia tri search history
     */
    fun addDataHistory() {
        try {
            /**
             * Mac dinh hien thoi search history
             */
            llHistory.visibility = View.VISIBLE
            llData.visibility = View.GONE
            /**
             * Cache gia tri cho cac lan search
             */
            val previousSearches =
                AppPreferences.getString("CACHE_HISTORY_PROMOTION_MPOINT")
                    ?: ""
            // A missing value and an empty JSON array both count as no history, and in that case
            // the clear button stays hidden.
            if (previousSearches.isNotEmpty() && previousSearches != "[]") {
                val type = object :
                    TypeToken<ArrayList<String>>() {}.type
                // If parsing returns null, an empty list is used, so the screen starts without
                // history.
                listHistory.addAll(MISACommon.convertJsonToList(previousSearches, type) ?: arrayListOf())
                historyAdapter.notifyDataSetChanged()
            } else {
                tvClearHistory.visibility = View.GONE
            }
            /**
             * bat su kien tim kiem
             */
            searchView.findViewById<EditText>(R.id.etSearch).addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Changes the visible panel on every edit right away, without waiting for the
                // debounced search.
                override fun afterTextChanged(s: Editable?) {
                    if (s.isNullOrEmpty()) {
                        llHistory.visibility = View.VISIBLE
                        llData.visibility = View.GONE
                    } else {
                        llHistory.visibility = View.GONE
                        llData.visibility = View.VISIBLE
                    }
                }
            })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Cache gia tri cho cac lan search
     */
    fun addCurrentSearchToHistory() {
        try {
            val currentSearch = searchView.findViewById<EditText>(R.id.etSearch).text.toString()
            // The match is exact and case-sensitive, so "Sale" and "sale" are kept as two separate
            // entries.
            val isExits = listHistory.any {
                it == currentSearch
            }
            if (currentSearch.isNotEmpty()) {
                if (!isExits) {
                    // When the list holds five entries, the last and oldest one is removed before
                    // the new keyword goes to the front. For example, [e,d,c,b,a] plus f becomes
                    // [f,e,d,c,b].
                    if (listHistory.size == 5) {
                        listHistory.removeAt(listHistory.size - 1)
                        listHistory.add(0, currentSearch)
                    } else {
                        listHistory.add(0, currentSearch)
                    }
                    historyAdapter.notifyDataSetChanged()
                    tvClearHistory.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Xu ly search view
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setupSearchView() {
        try {
            searchView.setHint(R.string.search_hint)
            searchView.findViewById<EditText>(R.id.etSearch).setTextSize(16f)
            searchView.findViewById<LinearLayout>(R.id.lnContainSearchView)
                .setBackgroundResource(R.drawable.selector_border_white_8dp_mpoint)
            // Clearing the search field brings back the history and hides both the empty view and
            // the results.
            searchView.clearConsumer = {
                llHistory.visibility = View.VISIBLE
                rlNoData.visibility = View.GONE
                rvData.visibility = View.GONE
            }; rlContainerSearch.setOnTouchListener(SearchFocusClearListener(this))
            llHistory.setOnTouchListener(SearchFragmentTouchListener(this))
            rvData.setOnTouchListener(SearchFragmentTouchListener(this))
            llData.setOnTouchListener(SearchFragmentTouchListener(this))
            /**
             * Bat su kien tim kiem
             */
            disposables.add(RxTextView.textChanges(searchView.findViewById<EditText>(R.id.etSearch))
                .map(CharSequenceToStringFunction)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .debounce(500L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .skip(1)
                .subscribeWith(object : DisposableObserver<String>() {
                    override fun onNext(keyWord: String) {
                        if (keyWord.isNotEmpty()) {
                            // Paging state is reset before callServiceSearch, which sends a
                            // request only when canLoadMore is true and isLoading is false. If a
                            // previous request is still loading, its response is dropped and this
                            // search is sent when it arrives.
                            pendingSearch = isLoading
                            promotionList.clear()
                            offset = 0
                            sflShimmerHistoryPoint.visibility = View.VISIBLE
                            rlNoData.visibility = View.GONE
                            rvData.visibility = View.GONE
                            canLoadMore = true
                            callServiceSearch()
                        } else {
                            // An empty keyword sends no request; it only shows the history panel
                            // again.
                            sflShimmerHistoryPoint.visibility = View.GONE
                            llHistory.visibility = View.VISIBLE
                            rlNoData.visibility = View.GONE
                        }
                    }

                    override fun onError(e: Throwable) {}

                    override fun onComplete() {}

                }))
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Bat cac su kien click
     */
    fun setupClickListeners() {
        try {
            rlContainerSearch.setOnClickListener(SearchClickListener2.instance)
            // The text stream is subscribed here, so it exists once initView has run.
            setupSearchView()
            ivBack.setOnClickListener(BackClickListener6(this))
            tvClearHistory.setOnClickListener(ClearHistoryClickListener(this))
        }catch (e:Exception){
            MISACommon.handleException(e)
        }
    }

    /**
     * Xu ly data recyclerview
     */
    fun setupPromotionList() {
        try {
            promotionAdapter = PromotionAdapter(promotionList) {
                val intent = Intent(activity, DetailPromotionActivity::class.java)
                // Opens the detail screen for the tapped promotion with the redeemed flag set to
                // false.
                intent.putExtra("IS_REDEEMED_VOUCHER_MPOINT", false)
                intent.putExtra("PROMOTION_MPOINT", it)
                startActivity(intent)
            }
            val layoutManager = LinearLayoutManager(requireContext())
            rvData.layoutManager = layoutManager
            rvData.adapter = promotionAdapter
            rvData.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Load-more only happens when this network check returns true.
                    if (MISACommon.checkNetworkWithToast(requireContext())) {
                        // This asks for the next page once the last visible row is within two of
                        // the end. For example, with 10 items and last visible position 8, 10 <=
                        // 10 holds.
                        val totalItemDetect =
                            layoutManager.itemCount <= (layoutManager.findLastVisibleItemPosition() + 2)
                        if (totalItemDetect && canLoadMore && !isLoading) {
                            callServiceSearch()
                        }
                    }
                }

            })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Xu ly data recyclerview
     */
    fun setupHistoryList() {
        try {
            historyAdapter = HistoryAdapter(
                {
                    // Removes the first entry equal to the tapped string and shows the clear
                    // button only while some history is left.
                    listHistory.remove(it)
                    historyAdapter.notifyDataSetChanged()
                    if (listHistory.isEmpty()) {
                        tvClearHistory.visibility = View.GONE
                    } else {
                        tvClearHistory.visibility = View.VISIBLE
                    }
                }, {
                    // Putting the text into the field sets off the text stream, which searches
                    // after the debounce, and also the TextWatcher, which switches to the results
                    // panel.
                    val etSearch = searchView.findViewById<EditText>(R.id.etSearch)
                    etSearch.setText(it)
                    etSearch.clearFocus()
                    MISACommon.hideKeyBoard(requireContext())
                })
            // The adapter is given listHistory, and every change to that list in this class is
            // followed by notifyDataSetChanged.
            historyAdapter.mData = listHistory
            rvHistory.layoutManager = LinearLayoutManager(requireContext())
            rvHistory.adapter = historyAdapter
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Goi sv tim kiem
     */
    private fun callServiceSearch() {
        try {
            // Both flags must allow the request. canLoadMore stops paging past the last page, and
            // isLoading stops a second request while one is still outstanding.
            if (canLoadMore && !isLoading) {
                isLoading = true
                // The query uses the field's current text rather than the value given to onNext,
                // together with the shared offset and the page size.
                presenter?.getPromotion(
                    PromotionParam(
                        searchValue = searchView.findViewById<EditText>(R.id.etSearch).text.toString(),
                        fromPoint = 0,
                        toPoint = 0,
                        limit = pageSize,
                        offset = offset
                    )
                )
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }
}
