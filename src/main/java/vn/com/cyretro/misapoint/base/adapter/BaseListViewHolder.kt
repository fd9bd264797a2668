/*
 * A base holder whose constructor asks subclasses to look up child views and then stores the item
 * view's context. binData later fills those views from one item.
 */
package vn.com.cyretro.misapoint.base.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseListViewHolder<E> : RecyclerView.ViewHolder {

    var context: Context

    constructor(itemView: View) : super(itemView) {
        findViewByID(itemView)
        context = itemView.context
    }

    abstract fun findViewByID(itemView: View)

    abstract fun binData(entity: E, position: Int)
}
