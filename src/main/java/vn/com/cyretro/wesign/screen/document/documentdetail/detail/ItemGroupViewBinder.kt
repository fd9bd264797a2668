/*
 * Inflates item_group for each separator row; ItemGroup holds no data, so binding has nothing to
 * change.
 */
package vn.com.cyretro.wesign.screen.document.documentdetail.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import vn.com.cyretro.wesign.R

/**
 * Renders the separator row between groups of the detail list.
 */
class ItemGroupViewBinder : ItemViewBinder<ItemGroup, ItemGroupViewBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_group, parent, false))
    }

    /**
     * Nothing to set: the row's look comes wholly from the layout and ItemGroup has no fields.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: ItemGroup) {
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
