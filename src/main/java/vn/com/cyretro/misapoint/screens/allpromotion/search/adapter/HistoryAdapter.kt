/*
 * Shows saved search strings in a RecyclerView, one item_history row per string. Tapping a row's
 * delete icon passes its string to consumerDel, and tapping the row itself passes it to consumer.
 * Either callback may be null, and then that tap does nothing.
 */
package vn.com.cyretro.misapoint.screens.allpromotion.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import vn.com.cyretro.misapoint.R
import vn.com.cyretro.misapoint.common.MISACommon

class HistoryAdapter(var consumerDel: ((String) -> Unit)? = null, var consumer: ((String) -> Unit)? = null) : RecyclerView.Adapter<HistoryAdapter.Holder>() {

    /**
     * Public and read directly by getItemCount and onBindViewHolder, so whoever replaces its
     * contents must also notify the adapter.
     */
    var mData = ArrayList<String>()
    override fun getItemCount(): Int = mData.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_history, parent, false))
    override fun onBindViewHolder(holder: Holder, position: Int) {
        try {
            val tittle = mData[position]
            holder.itemView.apply {
                findViewById<TextView>(R.id.tvTittle).text = tittle
                // Listeners are set again on every bind, so a recycled row reports its current
                // string and not the one it showed before.
                findViewById<ImageView>(R.id.ivDelete).setOnClickListener {
                    consumerDel?.invoke(tittle)
                }
                findViewById<LinearLayout>(R.id.llContainer).setOnClickListener {
                    consumer?.invoke(tittle)
                }
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
