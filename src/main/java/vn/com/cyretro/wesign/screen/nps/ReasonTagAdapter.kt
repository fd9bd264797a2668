/*
 * Shows each ReasonNPS as a tag whose text is the string resource of its reasonType, and reports
 * taps to the caller. A tap on a row's lnTag calls consumer with that entry's reasonCode and its
 * position in the list.
 */
package vn.com.cyretro.wesign.screen.nps

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import vn.com.cyretro.wesign.R
import vn.com.cyretro.wesign.network.model.ReasonNPS

class ReasonTagAdapter(
    mData: List<ReasonNPS>,
    var positionSelected: Int,
    context: Context,
    consumer: (String, Int) -> Unit
) :
    RecyclerView.Adapter<ReasonTagAdapter.MyHolder>() {
    var mData: List<ReasonNPS>? = mData
    var context: Context? = context
    var consumer: ((String, Int) -> Unit)? = consumer

    override fun getItemCount() = mData?.size ?: 0
    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        // If the entry or its reasonType is null, the label falls back to the nps_reason_other
        // string.
        holder.tvContent?.text = context?.getString(mData?.get(position)?.reasonType?.resource ?: R.string.nps_reason_other)
        holder?.lnTag?.setOnClickListener {
            // A null reasonCode is passed as an empty string, so the callback always gets a
            // non-null code.
            consumer?.invoke(
                mData?.get(position)?.reasonCode ?: "",
                position
            )
        }
    }

    class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvContent: TextView? = itemView.findViewById(R.id.tvContent)
        var lnTag: LinearLayout? = itemView.findViewById(R.id.lnTag)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_tag, parent, false)
        return MyHolder(view)
    }
}
