/*
 * Inflates item_detail_no_data once per holder and writes the item's text on every bind, so a
 * reused row shows the text of the item it now holds.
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
 * Renders the text of an empty section in the detail list.
 */
class ItemNoDataViewBinder : ItemViewBinder<ItemNoData, ItemNoDataViewBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_detail_no_data, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ItemNoData) {
        holder.tvNoData.text = item.text
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Found once when the holder is made, so binding only sets text; the layout must contain a
         * CustomTexView with id tvNoData.
         */
        val tvNoData: CustomTexView = itemView.findViewById(R.id.tvNoData)
    }
}
