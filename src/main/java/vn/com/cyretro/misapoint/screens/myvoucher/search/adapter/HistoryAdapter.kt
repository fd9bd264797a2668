/*
 * Shows a list of strings, one row each, from mData. Tapping a row passes its string to consumer,
 * and tapping the delete icon passes it to consumerDel. Both callbacks are nullable, so taps do
 * nothing while they are unset. The caller fills or changes mData and must notify the adapter
 * itself.
 */
package vn.com.cyretro.misapoint.screens.myvoucher.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.item_history.view.*
import vn.com.cyretro.misapoint.R
import vn.com.cyretro.misapoint.common.MISACommon

class HistoryAdapter(
    var consumer: ((String) -> Unit)? = null,
    var consumerDel: ((String) -> Unit)? = null
) :
    RecyclerView.Adapter<HistoryAdapter.Holder>() {

    var mData = ArrayList<String>()
    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        try {
            // The text is read at bind time, so each click listener sends the string shown when
            // this row was last bound.
            val data = mData[position]

            holder.itemView.apply {
                tvTittle.text = data
                // The delete icon has its own listener, so a tap on it goes to consumerDel and not
                // to the row's consumer.
                ivDelete.setOnClickListener {
                    consumerDel?.invoke(data)
                }

                setOnClickListener {
                    consumer?.invoke(data)
                }
            }
        }catch (e:Exception){
            MISACommon.handleException(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_history,
                parent,
                false
            )
        )
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {}
}
