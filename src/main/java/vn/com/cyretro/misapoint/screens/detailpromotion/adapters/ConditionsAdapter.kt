/*
 * Shows a list of plain strings in a RecyclerView, one inflated items_conditions row per entry,
 * writing the entry at each position into the row's tvTittle text view.
 */
package vn.com.cyretro.misapoint.screens.detailpromotion.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import vn.com.cyretro.misapoint.R
import vn.com.cyretro.misapoint.common.MISACommon

class ConditionsAdapter(var list: ArrayList<String>) :
    RecyclerView.Adapter<ConditionsAdapter.Holder>() {
    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(
            LayoutInflater.from(
                parent.context
            ).inflate(R.layout.items_conditions, parent, false)
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        try {
            // The text view is looked up on every bind because Holder keeps no reference to it; a
            // lookup or index error goes to handleException instead of crashing.
            holder.itemView.findViewById<TextView>(R.id.tvTittle).text = list[position]
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
