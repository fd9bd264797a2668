/*
 * Renders ItemTitle headings in the multitype list. Each row inflates item_title and keeps its
 * single label. On every bind it sets the title text together with a bold font, a dark text color
 * and a fixed size, all loaded through the application context.
 */
package vn.com.cyretro.wesign.screen.document.documentdetail.detail

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder

import vn.com.cyretro.wesign.R
import vn.com.cyretro.wesign.base.MISAApplication
import vn.com.cyretro.wesign.customview.CustomTexView

class ItemTitleViewBinder : ItemViewBinder<ItemTitle, ItemTitleViewBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_title, parent, false)
        return ViewHolder(view)
    }

    /**
     * The style is applied on each bind rather than once in the holder, so a reused row always
     * ends up with the same look whatever it showed before.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: ItemTitle) {
        holder.tvTitle.text = item.title
        val typeface =
            ResourcesCompat.getFont(
                MISAApplication.getMISAApplicationContext(),
                R.font.google_sans_bold
            )
        holder.tvTitle.typeface = typeface
        holder.tvTitle.setTextColor(
            ContextCompat.getColor(
                MISAApplication.getMISAApplicationContext(),
                R.color.color_text_black_l
            )
        )
        // The size is in scaled pixels, so the 14 follows the user's system font-size setting.
        holder.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: CustomTexView = itemView.findViewById(R.id.tvTitle)
    }
}
