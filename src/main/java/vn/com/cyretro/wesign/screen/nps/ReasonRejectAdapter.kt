/*
 * Lists ReasonNPS entries as rows and shows a check mark on at most one of them, the row at
 * positionSelected. Tapping a row records its position, passes the row's reason text and reason
 * type value to consumer, and rebinds every row so the mark moves.
 */
package vn.com.cyretro.wesign.screen.nps

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import vn.com.cyretro.wesign.R
import vn.com.cyretro.wesign.network.model.ReasonNPS

class ReasonRejectAdapter(
    mData: List<ReasonNPS>,
    positionSelected: Int,
    context: Context,
    consumer: ((String, Int) -> Unit)
) : RecyclerView.Adapter<ReasonRejectAdapter.MyHolder>() {
    var mData: List<ReasonNPS>? = mData
    var context: Context? = context
    var consumer: ((String, Int) -> Unit)? = consumer
    /**
     * A value of -1, or any index outside the list, leaves every row unchecked.
     */
    var positionSelected = positionSelected

    override fun getItemCount(): Int {
        return mData?.size ?: 0
    }

    /**
     * The label falls back to nps_reason_other when a row has no reasonType. Example: with
     * positionSelected 2, tapping row 0 sets positionSelected to 0. The consumer then gets row 0's
     * reason (or "" if null) and its type value (or 0), and notifyDataSetChanged hides row 2's
     * mark.
     */
    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        holder.tvReasonReject?.text =
            this.context?.getString(
                mData?.get(position)?.reasonType?.resource
                    ?: R.string.nps_reason_other
            )

        if (positionSelected == position) {
            holder.ivCheck?.visibility = View.VISIBLE
        } else {
            holder.ivCheck?.visibility = View.GONE
        }

        holder.lnReasonReject?.setOnClickListener {
            positionSelected = position
            consumer?.invoke(mData?.get(position)?.reason ?: "", mData?.get(position)?.reasonType?.value ?: 0)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val v =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_reason_reject, parent, false)
        return MyHolder(v)
    }

    /**
     * Looks up the three row views once per holder; each may be null, so every use goes through a
     * safe call.
     */
    class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvReasonReject: TextView? = itemView.findViewById(R.id.tvReasonReject)
        var ivCheck: ImageView? = itemView.findViewById(R.id.ivCheck)
        var lnReasonReject: LinearLayout? = itemView.findViewById(R.id.lnReasonReject)
    }
}
