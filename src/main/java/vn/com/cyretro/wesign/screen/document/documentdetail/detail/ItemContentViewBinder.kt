/*
 * Binds ItemContent models to list rows for a MultiType adapter: onCreateViewHolder inflates the
 * item_content layout and caches its title view, then onBindViewHolder copies the item's title
 * into that view.
 */
package vn.com.cyretro.wesign.screen.document.documentdetail.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import vn.com.cyretro.wesign.R
import vn.com.cyretro.wesign.customview.CustomTexView

/**
 * xử lý hiển thị của item chi tiết file
 *
 *
 */
class ItemContentViewBinder : ItemViewBinder<ItemContent, ItemContentViewBinder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: ItemContent) {
        holder.tvTitle.text = item.title
    }
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // Passing false lets the RecyclerView attach the row itself, while parent still supplies
        // the layout params.
        val root = inflater.inflate(R.layout.item_content, parent, false)
        return ViewHolder(root)
    }
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once per holder, so rebinding does not search the view tree again.
         */
        val tvTitle: CustomTexView = itemView.findViewById(R.id.tvTitle)
    }
}
