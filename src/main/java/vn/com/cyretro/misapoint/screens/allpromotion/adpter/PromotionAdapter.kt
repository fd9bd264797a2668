/*
 * Shows each PromotionEntity in dataVoucher as one item_voucher_v2 row. onCreateViewHolder
 * inflates the row, and onBindViewHolder fills it: it loads the image through Glide with a
 * placeholder, then sets the title, the grouped point count and a date line built from the start
 * and expiry dates. Each row gets a PromotionItemClickListener that holds this adapter and the
 * row's item.
 */
package vn.com.cyretro.misapoint.screens.allpromotion.adpter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import java.text.DecimalFormat

import kotlinx.android.synthetic.main.item_voucher_v2.view.*

import unnamed.PromotionItemClickListener

import vn.com.cyretro.misapoint.R
import vn.com.cyretro.misapoint.common.DateTimeUtil
import vn.com.cyretro.misapoint.common.MISACommon
import vn.com.cyretro.misapoint.data.PromotionEntity

class PromotionAdapter(
    var dataVoucher: ArrayList<PromotionEntity>,
    var consumer:((entity: PromotionEntity) -> Unit)? = null
) : RecyclerView.Adapter<PromotionAdapter.Holder>() {

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun getItemCount(): Int = dataVoucher.size

    /**
     * Any exception during binding goes to MISACommon.handleException. Views set before the
     * failure keep their new values, and views after it keep whatever the recycled row last
     * showed.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) = holder.itemView.run {
        try {
            val item: PromotionEntity = dataVoucher[position]
            // bind item ui voucher
            Glide.with(context)
                .load(item.imageLink)
                .apply(RequestOptions().centerCrop())
                .placeholder(R.drawable.banner_khong_uu_dai_crm_mpoint)
                .into(ivVoucherV1)
            tvTitle.text = item.title?:""
            val decimal = DecimalFormat("#,###,###")
            // A null point shows as 0. The pattern groups by thousands, so 1500000 becomes
            // "1,500,000", with the separator taken from the default locale.
            tvMoneyCoin.text= decimal.format(item.point?:0)
            // The date line has four cases. Start and expiry give "start - expiry", start alone
            // gives just the start, and expiry alone gives just the expiry. With neither date the
            // line is empty.
            val strB = StringBuilder()
            if (item.startDate == null) {
                if (item.expiredDate != null) {
                    strB.append(DateTimeUtil.convertDateTimeV2(item.expiredDate?:""))
                }
            } else {
                strB.append(DateTimeUtil.convertDateTimeV2(item.startDate?:""))
                if (item.expiredDate != null) {
                    strB.append(" - ")
                    strB.append(DateTimeUtil.convertDateTimeV2(item.expiredDate?:""))
                }
            }
            tvCalendar.text = strB
            // click view Voucher
            setOnClickListener(
                PromotionItemClickListener(
                    this@PromotionAdapter,
                    item
                )
            )
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * attachToRoot is false because RecyclerView adds the row to the parent itself, while parent
     * still supplies the layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_voucher_v2, parent, false))

}
