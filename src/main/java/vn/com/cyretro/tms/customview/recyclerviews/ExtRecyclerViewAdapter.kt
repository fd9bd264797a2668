/*
 * Backs a RecyclerView with a nullable item list in which a null entry stands for a loading row.
 * getItemViewType maps null items to the loading type and others to content, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder hands only content rows to the subclass. The
 * add, remove, update, clear and setItems methods edit the list and then fire the matching notify
 * call, and each returns the adapter so calls can chain. showLoading appends a null when isLoading
 * is false, and hideLoading removes the first null.
 */
package vn.com.cyretro.tms.customview.recyclerviews

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import vn.com.cyretro.wesign.R
import vn.com.cyretro.wesign.customview.recycleview.Model
import vn.com.cyretro.wesign.customview.recycleview.ViewTypeEnum
import vn.com.cyretro.wesign.util.CollectionUtility

/**
 * VH is the content holder type, but loading rows use the plain ExtRecyclerViewHolder, so the
 * adapter is typed on the base holder.
 */
abstract class ExtRecyclerViewAdapter<T : Model?, VH : ExtRecyclerViewHolder>
constructor(ctx: Context, its: ArrayList<T?>? = null) : RecyclerView.Adapter<ExtRecyclerViewHolder>() {
	var context: Context
	var layoutInflater: LayoutInflater
	/**
	 * init runs after this initializer and assigns the constructor list, so the adapter starts
	 * with the passed list, which may be null.
	 */
	private var items: ArrayList<T?>? = null
	fun addItem(item: T?): ExtRecyclerViewAdapter<T, VH> {
		CollectionUtility.with(items).doIfEmpty { items = ArrayList() }
		items!!.add(item)
		notifyItemInserted(itemCount - 1)
		return this
	}

	fun addItem(index: Int, item: T?): ExtRecyclerViewAdapter<T, VH> {
		CollectionUtility.with(items).doIfEmpty { items = ArrayList() }
		items!!.add(index, item)
		notifyItemInserted(index)
		return this
	}

	fun addItems(its: ArrayList<T>?): ExtRecyclerViewAdapter<T, VH> {
		if (CollectionUtility.isNullOrEmpty(its)) return this
		CollectionUtility.with(items).doIfEmpty { items = ArrayList() }
		items!!.addAll(its!!)
		// Items are appended, so the new range starts at the old size: with 3 items and 2 added,
		// itemCount is 5 and the notify covers positions 3 and 4.
		notifyItemRangeInserted(itemCount - its.size, its.size)
		return this
	}

	fun clear(): ExtRecyclerViewAdapter<T, VH> {
		if (CollectionUtility.isNullOrEmpty(items)) return this
		items!!.clear()
		notifyDataSetChanged()
		return this
	}

	fun getItem(position: Int): T? {
		return if (CollectionUtility.isNullOrEmpty(items)) null else items!![position]
	}

	public override fun getItemCount(): Int {
		return CollectionUtility.with(items).size()
	}

	override fun getItemViewType(position: Int): Int {
		return if (getItem(position) != null) ViewTypeEnum.CONTENT.code else ViewTypeEnum.LOADING.code
	}

	fun getItems(): ArrayList<T?>? {
		return items
	}

	fun hideLoading(): ExtRecyclerViewAdapter<T, VH> {
		return removeItem(null)
	}

	val isLoading: Boolean
		get() {
			if (CollectionUtility.isNullOrEmpty(items)) return false
			val list: MutableCollection<T?> = ArrayList()
			for (t in items!!) {
				// Both a null entry and a model whose viewType equals the loading code count as
				// loading.
				if (t == null) list.add(t) else if (t.viewType == ViewTypeEnum.LOADING.code) list.add(t)
			}
			return list.size > 0
		}

	fun notifyItemChanged(item: T?) {
		val items = items
		if (items != null) {
			// indexOf matches by equals, so only the first equal item is refreshed.
			val index = items.indexOf(item)
			if (index > -1) notifyItemChanged(index)
		}
	}

	abstract fun onBindContentViewHolder(holder: VH, data: T?, position: Int)
	abstract val layoutContentId: Int

	open val layoutLoadingId: Int
		get() = R.layout.view_loading

	abstract fun onCreateContentViewHolder(view: View, viewType: Int): VH
	open fun onCreateLoadingViewHolder(view: View, viewType: Int): ExtRecyclerViewHolder {
		return LoadingViewHolder(view)
	}

	override fun onBindViewHolder(holder: ExtRecyclerViewHolder, position: Int) {
		val data = getItem(position)
		// Loading rows get no bind call. The cast to VH is unchecked; it holds because content
		// holders come from onCreateContentViewHolder.
		if (getItemViewType(position) == ViewTypeEnum.CONTENT.code) onBindContentViewHolder(holder as VH, data, position)
	}

	public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExtRecyclerViewHolder {
		var holder: ExtRecyclerViewHolder
		// A layoutContentId of zero or less sends even content rows to the loading layout.
		if (viewType == ViewTypeEnum.CONTENT.code && layoutContentId > 0) {
			val view = layoutInflater.inflate(layoutContentId, parent, false)
			holder = onCreateContentViewHolder(view, viewType)
		} else {
			val view = layoutInflater.inflate(if (layoutLoadingId <= 0) R.layout.view_loading else layoutLoadingId, parent, false)
			holder = onCreateLoadingViewHolder(view, viewType)
		}
		return holder
	}

	fun removeItem(item: T?): ExtRecyclerViewAdapter<T, VH> {
		if (CollectionUtility.isNullOrEmpty(items)) return this
		val index = items!!.indexOf(item)
		if (index > -1) removeItem(index)
		return this
	}

	fun removeItem(index: Int): ExtRecyclerViewAdapter<T, VH> {
		// A negative index, which is what indexOf gives for a missing item, is a no-op.
		if (CollectionUtility.isNullOrEmpty(items) || index <= -1) return this
		items!!.removeAt(index)
		notifyItemRemoved(index)
		return this
	}

	fun setItems(its: ArrayList<T>?): ExtRecyclerViewAdapter<T, VH> {
		CollectionUtility.with(items).doIfEmpty { items = ArrayList() }
		items!!.clear()
		CollectionUtility.with(its).doIfPresent {
			items!!.addAll(it)
		}
		notifyDataSetChanged()
		return this
	}

	fun showLoading(): ExtRecyclerViewAdapter<T, VH> {
		CollectionUtility.with(items).doIfEmpty { items = ArrayList() }
		if (!isLoading) addItem(null)
		return this
	}

	fun update(index: Int, item: T?): ExtRecyclerViewAdapter<T, VH> {
		if (CollectionUtility.isNullOrEmpty(items)) return this
		items!![index] = item
		notifyItemChanged(index)
		return this
	}

	class LoadingViewHolder(itemView: View) : ExtRecyclerViewHolder(itemView)

	init {
		context = ctx
		layoutInflater = LayoutInflater.from(ctx)
		items = its
	}
}
