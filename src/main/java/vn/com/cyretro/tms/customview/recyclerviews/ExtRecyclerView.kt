/*
 * Wraps a RecyclerView in a SwipeRefreshLayout, with a message overlay for empty lists and paged
 * loading as the user scrolls. Callers set the adapter, layout manager, listeners and fixed size
 * through chained setters, then call build, which attaches them and creates the endless scroll
 * listener. build must run before clear, showLoading, hideLoading, addItems or setItemList,
 * because those read the lateinit endlessScrollListener. Data methods forward to the adapter,
 * update the scroll listener's lastPage and isLoading flags, and call displayMessage to show or
 * hide the message and notify the empty listener.
 */
package vn.com.cyretro.tms.customview.recyclerviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.util.Objects
import unnamed.RefreshListenerAdapter
import unnamed.ShowLoadingTask
import vn.com.cyretro.wesign.R
import vn.com.cyretro.wesign.common.MISACommon
import vn.com.cyretro.wesign.customview.recycleview.Model
import vn.com.cyretro.wesign.util.CollectionUtility
import vn.com.cyretro.wesign.util.StringUtility

class ExtRecyclerView<T : Model, VH : ExtRecyclerViewHolder> : LinearLayout {
    companion object {
        /**
         * Page size shared by every instance; when it is 0, the page-size check in addItems and
         * setItemList never passes (no count is below 0), so only null or empty input marks the
         * last page.
         */
        var numberPerPage = 0
    }

    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    lateinit var recyclerView: RecyclerView
    lateinit var messageLayout: FrameLayout
    lateinit var messageView: TextView

    internal var adapter: ExtRecyclerViewAdapter<T, VH>? = null
    lateinit var endlessScrollListener: ExtRecyclerViewEndlessScrollListener

    private var loadMoreListener: (() -> Unit)? = null
    internal var refreshListener: (() -> Unit)? = null
    private var emptyListener: ((ExtRecyclerView<T,VH>) -> Unit)? = null

    private lateinit var layoutManager: RecyclerView.LayoutManager

    /**
     * Read only in build, so hasFixedSize must be called before build to take effect.
     */
    private var fixedSize = true

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    private fun initView(context: Context, set: AttributeSet? = null) {
        // The layout is inflated into this view; swipe refresh stays disabled until build finds a
        // refresh listener.
        val view = View.inflate(context, R.layout.view_paging_recyclerview, this)
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
         swipeRefreshLayout = view!!.findViewById<SwipeRefreshLayout>(R.id.swSwipeRefreshLayout).apply {
            isEnabled = false
        }
        recyclerView = view.findViewById(R.id.rvRecyclerView)
        messageLayout = view.findViewById(R.id.flMessage)
        messageLayout.visibility = View.GONE
        messageView = view.findViewById(R.id.tvMessage)
        val ar = context.obtainStyledAttributes(set, R.styleable.ExtRecyclerView)
        // Styleable index 2 turns the vertical scrollbar on, index 1 enables bottom padding with
        // clipping off, and index 0 supplies the empty-state message text; each defaults to off or
        // unset.
        recyclerView.isVerticalScrollBarEnabled =
            ar.getBoolean(2, false)
        val clipPadding = ar.getBoolean(1, false)
        recyclerView.clipToPadding = !clipPadding
        if (clipPadding) {
            recyclerView.setPadding(
                0,
                0,
                0,
                MISACommon.convertDpToPx(
                    context.resources.getDimension(R.dimen.padding_scroll_bottom),
                    context
                )
            )
        } else {
            recyclerView.setPadding(0, 0, 0, 0)
        }
        StringUtility.with(ar.getString(0)).doIfPresent {
            messageView.text = it
        }
        // The TypedArray is recycled only after all three attributes have been read.
        ar.recycle()
    }

    fun addItem(item: T?) {
        adapter?.addItem(item)
    }

    fun addItems(items: ArrayList<T>?) {
        // Example: with numberPerPage 20, a page of 15 items marks the last page, while a page of
        // exactly 20 leaves paging open.
        if (CollectionUtility.isNullOrEmpty(items) || CollectionUtility.with(items).size() < numberPerPage) {
            endlessScrollListener.lastPage = true
        }
        // Loading is hidden before items are added, so the loading indicator and the isLoading
        // flag are cleared first.
        hideLoading()
        adapter?.addItems(items)

        displayMessage()
    }

    fun build() {
        // Throws NullPointerException if setAdapter was not called; layoutManager, fixedSize and
        // refreshListener are read here, so they must be set beforehand.
        Objects.requireNonNull(adapter)
        swipeRefreshLayout.isEnabled = refreshListener != null
        swipeRefreshLayout.setOnRefreshListener(RefreshListenerAdapter(this))

        if (numberPerPage != 0) {
            recyclerView.setItemViewCacheSize(numberPerPage)
        }
        recyclerView.layoutManager = layoutManager
        recyclerView.setHasFixedSize(fixedSize)
        recyclerView.adapter = adapter
        recyclerView.isNestedScrollingEnabled = true
        endlessScrollListener =
        object : ExtRecyclerViewEndlessScrollListener(recyclerView.layoutManager!!) {
            // The loading indicator is shown only when the list already holds items, so the first
            // page loads without it; nothing happens if no load-more listener is set.
            override fun onLoadMore(page: Int) {
                loadMoreListener?.let {
                    // Prepare to load new items
                    if (getItemCount() > 0) {
                        showLoading()
                    }
                    it.invoke()
                }
            }
        }
        recyclerView.addOnScrollListener(endlessScrollListener)
        displayMessage()
    }

    fun addItem(index: Int, item: T?) {
        adapter?.addItem(index, item)
    }

    /**
     * Resets paging state so later scrolls load again, but does not call displayMessage, so the
     * message stays hidden until data arrives.
     */
    fun clear() {
        Objects.requireNonNull(adapter)
        messageLayout.visibility = View.GONE
        endlessScrollListener.resetState()
        adapter?.clear()
    }

    /**
     * Hien thi messageLayout neu adapter khong chua phan tu nao
     *
     */
    fun displayMessage() {
        // Null entries are not counted, so a list holding only nulls counts as empty, shows the
        // message and triggers the empty listener.
        val count = adapter?.getItems()?.count {
            it != null
        } ?: 0
        messageLayout.visibility = if (count > 0) View.GONE else View.VISIBLE
        if (count <= 0) {
            emptyListener?.invoke(this)
        }
    }


    fun getAdapter(): ExtRecyclerViewAdapter<T, VH> {
        Objects.requireNonNull(adapter)
        return adapter as ExtRecyclerViewAdapter<T, VH>
    }

    fun getItem(position: Int): T? {
        return adapter?.getItem(position)
    }

    /**
     * Unlike getItems, this returns 0 instead of throwing when no adapter is set, and it counts
     * only non-null entries.
     */
    fun getItemCount(): Int {
        return if (adapter == null) {
            0
        } else getItems()?.count {
            it != null
        } ?: 0
    }

    fun getItems(): ArrayList<T?>? {
        Objects.requireNonNull(adapter)
        return adapter!!.getItems()
    }

    fun hasFixedSize(hasFixedSize: Boolean): ExtRecyclerView<T, VH> {
        fixedSize = hasFixedSize
        return this
    }

    fun hideLoading() {
        adapter?.hideLoading()
        endlessScrollListener.isLoading = false
    }

    fun notifyDataSetChanged() {
        adapter?.notifyDataSetChanged()
        displayMessage()
    }

    fun removeItem(item: T?) {
        adapter?.removeItem(item)
        displayMessage()
    }

    fun scrollToPosition(position: Int) {
        // The upper bound is the non-null count, so positions held by null entries at the end
        // cannot be scrolled to.
        if (position > -1 && position < getItemCount()) {
            recyclerView.smoothScrollToPosition(position)
        }
    }

    /**
     * Set adapter cho danh sach
     *
     * @param adapter adapter hien thi du lieu
     * @return the ext recycler view instance
     */
    fun setAdapter(adapter: ExtRecyclerViewAdapter<T, VH>): ExtRecyclerView<T, VH> {
        this.adapter = adapter
        return this
    }

    fun setCustomizeViewNoData(view: View): ExtRecyclerView<T, VH> {
        messageLayout.removeAllViews()
        messageLayout.addView(view)
        return this
    }

    fun setEmptyListener(emptyConsumer: ((ExtRecyclerView<T, VH>) -> Unit)? = null): ExtRecyclerView<T, VH> {
        this.emptyListener = emptyConsumer
        return this
    }

    fun setItemDecoration(itemDecoration: RecyclerView.ItemDecoration): ExtRecyclerView<T, VH> {
        recyclerView.addItemDecoration(itemDecoration)
        return this
    }

    /**
     * Unlike setItems, this resets paging and recomputes lastPage, but does not call
     * displayMessage.
     */
    fun setItemList(items: ArrayList<T>?) {
        endlessScrollListener.resetState()
        if (CollectionUtility.isNullOrEmpty(items) || CollectionUtility.with(items).size() < numberPerPage) {
            endlessScrollListener.lastPage = true
        }
        hideLoading()
        adapter?.setItems(items)
    }

    /**
     * Leaves the lastPage and paging state untouched, then hides loading and refreshes the empty
     * message.
     */
    fun setItems(its: kotlin.collections.ArrayList<T>?) {
        Objects.requireNonNull(adapter)
        adapter!!.setItems(its)
        hideLoading()
        displayMessage()
    }

    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager): ExtRecyclerView<T, VH> {
        this.layoutManager = layoutManager
        return this
    }

    fun setLoadMoreListener(loadMoreConsumer: (() -> Unit)? = null): ExtRecyclerView<T, VH> {
        this.loadMoreListener = loadMoreConsumer
        return this
    }

    fun setRefreshListener(refreshConsumer: (() -> Unit)? = null): ExtRecyclerView<T, VH> {
        this.refreshListener = refreshConsumer
        return this
    }

    fun showLoading() {
        // The loading task is posted to the RecyclerView's message queue rather than run now,
        // while the isLoading flag is set at once so further scrolls do not trigger another load.
        recyclerView.post(ShowLoadingTask(this))
        messageLayout.visibility = View.GONE
        endlessScrollListener.isLoading = true
    }

    fun update(index: Int, item: T?) {
        adapter?.update(index, item)
    }

    fun removeItem(index: Int) {
        // An index of -1 skips removal, but the empty message is still refreshed.
        if(index != -1) {
            adapter?.removeItem(index)
        }
        displayMessage()
    }
}
