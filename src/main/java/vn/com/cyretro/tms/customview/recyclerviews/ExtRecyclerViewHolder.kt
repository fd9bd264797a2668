/*
 * Gives each row holder its view's context, and binds the subclass's ButterKnife-annotated views
 * to the row view during construction.
 */
package vn.com.cyretro.tms.customview.recyclerviews

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife

open class ExtRecyclerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
	val context: Context

	init {
		context = itemView.context
		ButterKnife.bind(this, itemView)
	}
}
