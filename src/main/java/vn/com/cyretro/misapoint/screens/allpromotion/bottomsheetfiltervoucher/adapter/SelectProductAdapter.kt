/*
 * Shows product names in a RecyclerView list where each row can be toggled on or off. The
 * selection lives in the isSelect flag of each ProductEntity in the shared list, not in the
 * adapter. Tapping a row flips that flag, rebinds the row so its icon updates, then counts every
 * selected item and passes the count to the callback. Errors raised while binding go to
 * MISACommon.handleException.
 */
package vn.com.cyretro.misapoint.screens.allpromotion.bottomsheetfiltervoucher.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.item_app.view.*
import vn.com.cyretro.misapoint.R
import vn.com.cyretro.misapoint.common.MISACommon
import vn.com.cyretro.misapoint.data.ProductEntity

/**
 * A null list gives zero rows; the callback receives the selected count after each tap.
 */
class SelectProductAdapter(var list: ArrayList<ProductEntity>? = null, val mutilSelectconsumer: (amount: Int) -> Unit) : RecyclerView.Adapter<SelectProductAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        try {
            val item = list?.get(position)

            holder.itemView.run {
                item?.run {
                    tvNameApp.text = productName?.trim()


                    // The icon is chosen from isSelect on every bind, so the rebind after a tap
                    // shows the new state.
                    if (isSelect) ivSelect.setImageResource(R.drawable.ic_radiobutton_unchecked_10_mpoint)
                    else ivSelect.setImageResource(R.drawable.ic_radiobutton_unchecked_12_mpoint)

                    // The listener is set again on each bind and uses the position captured in
                    // this call.
                    holder.itemView.setOnClickListener {
                        it.setBackgroundResource(R.drawable.bg_null_gray_icon_selector_mpoint)
                        isSelect = !isSelect
                        // Requests a rebind of this row only, which redraws its icon.
                        notifyItemChanged(position)

                        // The count covers the whole list, so with two items already selected,
                        // selecting a third reports 3.
                        val mutilSelect = list?.filter {
                            it.isSelect
                        }

                        mutilSelectconsumer(mutilSelect?.size ?: 0)
                    }
                }
            }



        } catch (e: Exception) {
            // Exceptions during binding are handled here and do not propagate.
            MISACommon.handleException(e)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_app, parent, false))
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }
}
