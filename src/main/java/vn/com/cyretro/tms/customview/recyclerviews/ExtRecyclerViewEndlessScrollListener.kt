/*
 * Calls onLoadMore for the next page when the last visible position comes within visibleThreshold
 * of the end of the list. Each scroll reads the item count and the last visible position. It
 * resets paging when the count shrinks, and it clears the loading flag once the count grows past
 * the last recorded nonzero count.
 */
package vn.com.cyretro.tms.customview.recyclerviews

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

abstract class ExtRecyclerViewEndlessScrollListener(private var mLayoutManager: RecyclerView.LayoutManager) : RecyclerView.OnScrollListener() {
	private var currentPage = 0
	private var previousItemCount = 0
	internal var isLoading = false
	internal var lastPage = false

	abstract fun onLoadMore(page: Int)
	override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
		val itemCount = mLayoutManager.itemCount
		var lastItem = 0
		when (val lm = mLayoutManager) {
			is StaggeredGridLayoutManager -> {
				// Staggered grids report one position per span, and the largest of them is used.
				val positions = lm.findLastVisibleItemPositions(null)
				for (i in positions.indices) {
					if (i == 0) {
						lastItem = positions[i]
					} else if (positions[i] > lastItem) {
						lastItem = positions[i]
					}
				}
			}
			is GridLayoutManager -> {
				lastItem = lm.findLastVisibleItemPosition()
			}
			is LinearLayoutManager -> {
				lastItem = lm.findLastVisibleItemPosition()
			}
		}
		if (itemCount < previousItemCount) {
			currentPage = 0
			previousItemCount = itemCount
			if (itemCount == 0) isLoading = true
		}
		if (isLoading && itemCount > previousItemCount && previousItemCount != 0) {
			isLoading = false
			previousItemCount = itemCount
		}
		// With 20 items and last visible position 16, 16 + 5 > 20, so page 1 is requested; a set
		// lastPage or a pending load suppresses this.
		if (!lastPage && !isLoading && lastItem + visibleThreshold > itemCount) {
			currentPage++
			onLoadMore(currentPage)
			isLoading = true
		}
	}

	fun resetState() {
		currentPage = 0
		previousItemCount = 0
		isLoading = true
		lastPage = false
	}

	companion object {
		const val visibleThreshold = 5
	}
}
