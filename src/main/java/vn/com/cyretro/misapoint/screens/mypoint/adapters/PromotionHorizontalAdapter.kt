/*
 * Binds each PromotionEntity in dataVoucher to a horizontal voucher card. The card shows the image
 * loaded by Glide, the title, the point cost grouped by DecimalFormat and a date line built from
 * startDate and expiredDate. When layoutParamsWidth is set, the card and image are resized to that
 * width before the content is filled in. A PromotionClickListener is attached that receives this
 * adapter and the bound item.
 */
package vn.com.cyretro.misapoint.screens.mypoint.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.text.DecimalFormat
import unnamed.PromotionClickListener
import vn.com.cyretro.misapoint.R
import vn.com.cyretro.misapoint.common.DateTimeUtil
import vn.com.cyretro.misapoint.common.MISACommon
import vn.com.cyretro.misapoint.data.PromotionEntity

/**
 * layoutParamsWidth is applied as a pixel width through layoutParams; when it is null, the sizes
 * from the layout file are kept.
 */
class PromotionHorizontalAdapter(
    var dataVoucher: ArrayList<PromotionEntity>,
    var consumer: ((PromotionEntity) -> Unit)? = null,
    var layoutParamsWidth: Int? = null) : RecyclerView.Adapter<PromotionHorizontalAdapter.Holder>() {
    override fun getItemCount(): Int {
      return  dataVoucher.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        try{
            val item = dataVoucher[position]
            holder.itemView.apply {
                // Multiplication comes first: a width of 455 gives 455*54 = 24570, then 24570/91 = 270.
                layoutParamsWidth?.let { width ->
                    this.findViewById<ImageView>(R.id.ivVoucherV1).layoutParams.width = width
                    // The card and the image get the same width, so the image spans the card
                    // horizontally.
                    this.findViewById<CardView>(R.id.cvVoucher).layoutParams.width =width
                    // keeps the 91:54 image ratio
                    this.findViewById<ImageView>(R.id.ivVoucherV1).layoutParams.height = width*54/91
                }
                // Glide loads imageLink asynchronously, scaled and cropped to fill the image view,
                // and ties the request to the given context.
                Glide.with(context).load(item.imageLink).centerCrop().into(this.findViewById(R.id.ivVoucherV1))
                this.findViewById<TextView>(R.id.tvTitle).text = item.title ?: ""
                // A null point is shown as "0".
                this.findViewById<TextView>(R.id.tvMoneyCoin).text = DecimalFormat("#,###,###").format(item.point?:0)
                // Start and expiry give "start - expiry", start alone gives start, expiry alone
                // gives expiry, and neither gives an empty string.
                val dateString6 = StringBuilder()
                if (item.startDate == null){
                    if (item.expiredDate != null){
                        dateString6.append(DateTimeUtil.convertDateTimeV2(item.expiredDate?:""))
                    }
                }else{
                    dateString6.append(DateTimeUtil.convertDateTimeV2(item.startDate ?:""))
                    if (item.expiredDate != null){
                        dateString6.append(" - ${DateTimeUtil.convertDateTimeV2(item.expiredDate?:"")}")
                    }
                }
                // Assigning the builder even when it is empty clears any date left on a recycled
                // card.
                this.findViewById<TextView>(R.id.tvCalendar).text = dateString6
                // The listener receives the entity itself rather than the position, so it refers
                // to the item bound here.
                setOnClickListener(PromotionClickListener(this@PromotionHorizontalAdapter,item))
            }
        }catch (e: Exception){
            MISACommon.handleException(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // Inflated with attachToRoot false because RecyclerView attaches the card itself.
        val viewHolder = Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_voucher_horizontal,parent,false))
        return viewHolder
    }
    class Holder(view: View) : RecyclerView.ViewHolder(view)
}
