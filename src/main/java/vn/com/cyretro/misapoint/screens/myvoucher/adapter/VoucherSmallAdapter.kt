/*
 * Shows vouchers as small rows, each with a title, a formatted expiry date, a promotion code and
 * an icon loaded by Glide. The adapter keeps the caller's list by reference, so a caller that
 * changes that list must call a notify method for the rows to update. Tapping a row hands its
 * VoucherEntity to the optional consumer.
 */
package vn.com.cyretro.misapoint.screens.myvoucher.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import vn.com.cyretro.misapoint.R
import vn.com.cyretro.misapoint.common.DateTimeUtil
import vn.com.cyretro.misapoint.common.MISACommon
import vn.com.cyretro.misapoint.data.VoucherEntity

class VoucherSmallAdapter(
    var list: ArrayList<VoucherEntity> = arrayListOf(),
    var consumer: ((VoucherEntity) -> Unit)? = null
) :
    RecyclerView.Adapter<VoucherSmallAdapter.Holder>() {
    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun getItemCount(): Int = list.count()

    /**
     * The views are looked up by id on every bind and the click listener is replaced each time, so
     * a recycled row reports the entity now bound to it. Any exception goes to
     * MISACommon.handleException instead of being thrown.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        try {
            var item = list[position]
            holder.itemView.apply {
                this.findViewById<TextView>(R.id.tvTittle).text = item?.title
                this.findViewById<TextView>(R.id.tvExpiredTime).text =
                    item?.expiredDate?.let { DateTimeUtil.convertDateTimeV2(it) }
                this.findViewById<TextView>(R.id.tvIdVoucher).text = item?.promotionCode
                Glide.with(holder.itemView.context)
                    .load(item?.icon)
                    .apply(RequestOptions().centerCrop())
                    .placeholder(R.drawable.ic_icon_crm_mpoint)
                    .into((this.findViewById<ImageView>(R.id.ivIcon)))

                setOnClickListener { consumer?.invoke(item) }
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_voucher_small, parent, false
            )
        )
    }
}
