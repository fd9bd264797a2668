/*
 * Binds each ModuleItems in list to an item_module row. Binding sets the title text and, when src
 * is present, the image view's background resource. It also sets a ModuleItemClickListener built
 * from this adapter and the row's position. Exceptions during binding go to
 * MISACommon.handleException.
 */
package vn.com.cyretro.misapoint.screens.mypoint.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import unnamed.ModuleItemClickListener
import vn.com.cyretro.misapoint.R
import vn.com.cyretro.misapoint.common.MISACommon
import vn.com.cyretro.misapoint.data.ModuleItems

class ModuleItemsAdapter(var list : ArrayList<ModuleItems>, var consumer:((ModuleItems) -> Unit)? = null) : RecyclerView.Adapter<ModuleItemsAdapter.Holder>() {
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        try{
            holder.itemView.apply {
                this.findViewById<TextView>(R.id.tvTittle).text = list[position].tittle
                // When src is null, the background is not set, so a recycled row keeps the
                // background from its earlier item.
                list[position].src?.toInt()?.let { src->
                    this.findViewById<ImageView>(R.id.imageView).setBackgroundResource(src) }
                // The listener captures the position at bind time, so rows must be rebound after
                // items are inserted, removed or moved.
                setOnClickListener(ModuleItemClickListener(this@ModuleItemsAdapter,position))
            }
        }catch (e: Exception){
            MISACommon.handleException(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        val viewHolder = Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_module,parent,false))
        return viewHolder
    }


    class Holder (view: View) : RecyclerView.ViewHolder(view)
}
