package vn.com.cyretro.misapoint.screens.myvoucher.search

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.search_fragment.*
import kotlinx.android.synthetic.main.search_fragment.view.*
import kotlinx.android.synthetic.main.view_search.view.*
import org.greenrobot.eventbus.EventBus
import unnamed.CharSequenceToStringFunction
import unnamed.SearchBackClickListener
import unnamed.SearchClearClickListener3
import unnamed.SearchClickListener2
import unnamed.SearchFocusTouchListener
import unnamed.SearchTouchListener
import unnamed.SearchTouchListener2
import vn.com.cyretro.misapoint.R
import vn.com.cyretro.misapoint.base.BaseFragment
import vn.com.cyretro.misapoint.common.MISACommon
import vn.com.cyretro.misapoint.customview.SearchView
import vn.com.cyretro.misapoint.data.AppPreferences
import vn.com.cyretro.misapoint.data.VoucherEntity
import vn.com.cyretro.misapoint.screens.detailpromotion.voucher.DetailVoucherActivity
import vn.com.cyretro.misapoint.screens.myvoucher.adapter.VoucherSmallAdapter
import vn.com.cyretro.misapoint.screens.myvoucher.search.adapter.HistoryAdapter

/**
 * Fragment hiển thị chức năng tìm kiếm voucher/khuyến mãi
 * Bao gồm: thanh tìm kiếm, lịch sử tìm kiếm, danh sách kết quả
 */
class SearchFragment :
    BaseFragment<SearchContract.View, SearchPresenter>(),
    SearchContract.View {

    var presenter: SearchPresenter? = null

    // Cờ đang tải dữ liệu
    var isLoading = false

    // Số lượng item đã bỏ qua (cho phân trang)
    var skip = 0

    // Adapter cho danh sách lịch sử tìm kiếm
    lateinit var historyAdapter: HistoryAdapter

    // Adapter cho danh sách voucher
    lateinit var voucherSmallAdapter: VoucherSmallAdapter

    // true = voucher, false = promotion
    var isVoucher: Boolean? = true

    var type = 1

    // Danh sách lịch sử tìm kiếm gần đây
    var listHistory = arrayListOf<String>()

    // Danh sách voucher hiển thị
    var listVoucher = arrayListOf<VoucherEntity>()

    // Số lượng item tối đa mỗi lần tải
    var limit = 20

    // Cờ có thể tải thêm hay không
    var canLoadMore = true

    // ID người dùng hiện tại
    var userId = AppPreferences.getString("CACHE_USERID_MPOINT")

    // Các subscription gắn với view hiện tại
    private val disposables = CompositeDisposable()

    companion object {
        /**
         * Tạo instance mới của SearchFragment
         * @param isVoucher true = voucher, false = promotion
         * @param type loại voucher
         */
        fun newInstance(isVoucher: Boolean? = true, type: Int = 0) = SearchFragment().apply {
            // type defaults to 0 here, replacing the field's initial value of 1.
            this.type = type
            this.isVoucher = isVoucher
        }
    }

    /**
     * Xử lý kết quả trả về từ server
     * @param list Danh sách voucher tìm được
     */
    override fun getVoucherSuccess(list: ArrayList<VoucherEntity>) {
        try {
            sflShimmerHistoryPoint?.visibility = View.GONE
            isLoading = false
            if (list.isNotEmpty()) {
                listVoucher.addAll(list)
                // The next request's offset equals the number of items already held. After 40
                // items, the next call asks from offset 40.
                skip = listVoucher.size // Cập nhật offset
                // Another page is expected only while the total is a whole multiple of limit. With
                // limit 20, totals of 20 or 40 keep canLoadMore true, and a total of 53 (last page
                // of 13) sets it false.
                canLoadMore = listVoucher.size % limit == 0 // Kiểm tra có thể tải thêm không
                voucherSmallAdapter.notifyDataSetChanged()
                rlNoData.visibility = View.GONE
                rvData.visibility = View.VISIBLE
            } else if (listVoucher.isNotEmpty()) {
                // Đã tải hết dữ liệu, giữ lại kết quả trước đó
                canLoadMore = false
                rlNoData.visibility = View.GONE
                rvData.visibility = View.VISIBLE
            } else {
                // Không tìm thấy kết quả
                rlNoData.visibility = View.VISIBLE
                rvData.visibility = View.GONE
            }
            // Runs for both empty and non-empty results, so a keyword that found nothing is still
            // added to history.
            addSearchToHistory() // Thêm từ khóa vào lịch sử
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Khởi tạo presenter
     */
    override fun initPresenter() {
        try {
            // Creates and attaches the presenter only once per view. A repeated call reuses the
            // existing one.
            if (presenter == null) {
                presenter = SearchPresenter(requireContext()).also {
                    it.attach(this)
                }
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Khởi tạo giao diện ban đầu
     */
    override fun initView(view: View) {
        try {
            initPresenter()
            setupClickListeners() // Cài đặt sự kiện
            setupHistoryList() // Cài đặt danh sách lịch sử
            setupVoucherList() // Cài đặt danh sách voucher
            addDataHistory() // Tải lịch sử tìm kiếm
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Trả về layout resource ID
     */
    override fun getLayoutId(): Int {
        return R.layout.search_fragment
    }

    /**
     * Cài đặt các sự kiện click
     */
    fun setupClickListeners() {
        try {
            rlContainerSearch.setOnClickListener(SearchClickListener2.instance)

            // Cài đặt lắng nghe sự kiện tìm kiếm
            setupSearchListeners()

            // Sự kiện nút quay lại
            ivBack.setOnClickListener(SearchBackClickListener(this))

            // Lắng nghe thay đổi text trong ô tìm kiếm
            searchView.etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Runs on every change without the debounce, so panels switch at once while the
                // search waits 500 ms.
                override fun afterTextChanged(s: Editable?) {
                    if (s.isNullOrEmpty()) {
                        // Ô tìm kiếm trống -> hiển thị lịch sử
                        llHistory.visibility = View.VISIBLE
                        llData.visibility = View.GONE
                        rlNoData.visibility = View.GONE
                    } else {
                        // Có nội dung -> hiển thị kết quả
                        llHistory.visibility = View.GONE
                        llData.visibility = View.VISIBLE
                    }
                }
            })

            // Sự kiện xóa lịch sử tìm kiếm
            tvClearHistory.setOnClickListener(SearchClearClickListener3(this))
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Cài đặt các lắng nghe sự kiện liên quan đến tìm kiếm
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setupSearchListeners() {
        try {
            // Cài đặt placeholder và background cho ô tìm kiếm
            searchView.setHint(R.string.search_hint)
            searchView.lnContainSearchView.setBackgroundResource(R.drawable.selector_border_white_8dp_mpoint)

            // Lắng nghe sự kiện touch
            rlContainerSearch.setOnTouchListener(SearchTouchListener2(this))
            llHistory.setOnTouchListener(SearchTouchListener2(this))
            llData.setOnTouchListener(SearchTouchListener(this))
            rvData.setOnTouchListener(SearchFocusTouchListener(this))

            // Lắng nghe thay đổi text và thực hiện tìm kiếm sau 500ms
            disposables.add(
                RxTextView.textChanges(searchView.etSearch)
                    .map(CharSequenceToStringFunction)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .distinctUntilChanged()
                    .debounce(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .skip(1) // Bỏ qua lần thông báo đầu tiên
                    .subscribeWith(object : DisposableObserver<String>() {
                        // A new keyword resets offset, list and canLoadMore, so its first page
                        // starts at offset 0 and replaces earlier results.
                        override fun onNext(value: String) {
                            if (value.isNotEmpty()) {
                                // Bắt đầu tìm kiếm
                                skip = 0
                                listVoucher.clear()
                                canLoadMore = true
                                sflShimmerHistoryPoint.visibility = View.VISIBLE
                                rlNoData.visibility = View.GONE
                                rvData.visibility = View.GONE
                                try {
                                    sflShimmerHistoryPoint?.visibility = View.VISIBLE
                                    rvData?.visibility = View.GONE
                                    rlNoData?.visibility = View.GONE
                                } catch (e: Exception) {
                                    MISACommon.handleException(e)
                                }
                                try {
                                    // Set before the request and cleared in getVoucherSuccess,
                                    // which blocks scroll-triggered loads while this page is
                                    // pending.
                                    isLoading = true
                                    presenter?.getVoucher(
                                        type = type,
                                        searchKey = searchView.etSearch.text.toString(),
                                        userId = userId ?: "",
                                        limit = limit,
                                        skip = skip
                                    )
                                } catch (e: Exception) {
                                    MISACommon.handleException(e)
                                }
                            } else {
                                // Ô tìm kiếm trống -> hiển thị lịch sử
                                llHistory.visibility = View.VISIBLE
                            }
                        }

                        override fun onError(e: Throwable) {
                        }

                        override fun onComplete() {
                        }
                    })
            )
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Cài đặt danh sách voucher và sự kiện scroll để tải thêm
     */
    fun setupVoucherList() {
        try {
            // Khởi tạo adapter với callback click vào item
            voucherSmallAdapter = VoucherSmallAdapter(
                listVoucher,
                consumer = {
                    // Chuyển đến màn hình chi tiết voucher
                    val intent = Intent(activity, DetailVoucherActivity::class.java)
                    intent.putExtra("VOUCHER_CODE_MPOINT", it.promotionCode)
                    intent.putExtra("VOUCHER_TYPE_MPOINT", type)
                    startActivity(intent)
                })
            val layoutManager = LinearLayoutManager(requireContext())
            // The same layoutManager instance is captured by the scroll listener below to read
            // item positions.
            rvData.layoutManager = layoutManager
            rvData.adapter = voucherSmallAdapter

            // Lắng nghe sự kiện scroll để tải thêm dữ liệu
            rvData.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Checked on every scroll callback, so without network no paging request is
                    // sent.
                    if (MISACommon.checkNetworkWithToast(requireContext())) {
                        // Kiểm tra xem đã scroll đến cuối chưa (còn 5 item nữa)
                        if (layoutManager.itemCount <= layoutManager.findLastVisibleItemPosition() + 5) {
                            // onScrolled fires many times per gesture. This guard allows one
                            // request at a time, and none once the last page has arrived.
                            if (canLoadMore && !isLoading) {
                                // Tải thêm dữ liệu
                                isLoading = true
                                try {
                                    sflShimmerHistoryPoint?.visibility = View.VISIBLE
                                    rvData?.visibility = View.GONE
                                    rlNoData?.visibility = View.GONE
                                } catch (e: Exception) {
                                    MISACommon.handleException(e)
                                }
                                try {
                                    isLoading = true
                                    // Uses the offset left by the last successful page.
                                    presenter?.getVoucher(
                                        type = type,
                                        searchKey = searchView.etSearch.text.toString(),
                                        userId = userId ?: "",
                                        limit = limit,
                                        skip = skip
                                    )
                                } catch (e: Exception) {
                                    MISACommon.handleException(e)
                                }
                            }
                        }
                    }
                }
            })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Cài đặt danh sách lịch sử tìm kiếm và sự kiện click
     */
    fun setupHistoryList() {
        try {
            // Khởi tạo adapter với callback xử lý click và xóa
            historyAdapter = HistoryAdapter(
                consumer = {
                    // Click vào item -> set text và clear focus
                    searchView.etSearch.setText(it)
                    searchView.etSearch.clearFocus()
                    MISACommon.hideKeyBoard(requireContext())
                },
                consumerDel = {
                    // Xóa item khỏi danh sách
                    listHistory.remove(it)
                    if (listHistory.isEmpty()) {
                        // Hidden once the last entry is removed, since there is nothing left to
                        // clear.
                        tvClearHistory.visibility = View.GONE
                    } else {
                        tvClearHistory.visibility = View.VISIBLE
                    }
                    historyAdapter.notifyDataSetChanged()
                }
            )
            historyAdapter.mData = listHistory
            rvHistory.layoutManager = LinearLayoutManager(requireContext())
            rvHistory.adapter = historyAdapter
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Tải lịch sử tìm kiếm từ AppPreferences
     */
    fun addDataHistory() {
        try {
            // Lấy danh sách lịch sử từ cache
            val historyVouchers = if (isVoucher == true) {
                AppPreferences.getString("CACHE_HISTORY_VOUCHER_MPOINT") ?: ""
            } else {
                AppPreferences.getString("CACHE_HISTORY_PROMOTION_MPOINT") ?: ""
            }
            // With nothing stored, the list stays empty and tvClearHistory keeps its layout
            // visibility.
            if (historyVouchers.isNotEmpty()) {
                listHistory
                    .addAll(MISACommon.convertJsonToList(historyVouchers, object : TypeToken<ArrayList<String>>() {}.type) ?: arrayListOf())
                if (listHistory.isEmpty()) {
                    tvClearHistory.visibility = View.GONE
                } else {
                    tvClearHistory.visibility = View.VISIBLE
                }
                historyAdapter.notifyDataSetChanged()
            }
            // Restores the history/results panel to match text already in the box when the view is
            // rebuilt.
            if (rlSearch.searchView.etSearch.text.isNullOrEmpty()) {
                llHistory.visibility = View.VISIBLE
                llData.visibility = View.GONE
            } else {
                llHistory.visibility = View.GONE
                llData.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Thêm từ khóa tìm kiếm vào lịch sử
     */
    fun addSearchToHistory() {
        try {
            // Kiểm tra từ khóa đã tồn tại trong lịch sử chưa
            val isExist = listHistory.any { it == searchView.etSearch.text.toString() }
            // An empty box or an existing keyword leaves history unchanged. A repeated keyword is
            // not moved to the front.
            if (searchView.etSearch.text.isNotEmpty() && !isExist) {
                // History holds at most 5 entries, newest first. At 5, the last (oldest) entry is
                // dropped before the new one goes in at index 0.
                if (listHistory.size == 5) {
                    // Giữ tối đa 5 item trong lịch sử
                    listHistory.removeAt(listHistory.size - 1)
                    listHistory.add(0, searchView.etSearch.text.toString())
                } else {
                    listHistory.add(0, searchView.etSearch.text.toString())
                }
                // At least one entry now exists, so the clear action is shown.
                tvClearHistory.visibility = View.VISIBLE
                historyAdapter.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Xử lý khi fragment bị hủy - lưu lịch sử
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            // Lưu vào cùng khóa đã dùng khi tải lịch sử
            val historyKey = if (isVoucher == true) "CACHE_HISTORY_VOUCHER_MPOINT" else "CACHE_HISTORY_PROMOTION_MPOINT"
            // Saved in onDestroy rather than onDestroyView, so history built across view rebuilds
            // of this fragment instance is written once, when the fragment itself ends.
            AppPreferences.setString(historyKey, MISACommon.convertObjectToJson(listHistory))
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Dọn dẹp tài nguyên khi view bị hủy
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Later calls through presenter?. are skipped. initPresenter creates a fresh presenter
        // when the view is built again.
        presenter?.detach()
        presenter = null
        disposables.clear()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
