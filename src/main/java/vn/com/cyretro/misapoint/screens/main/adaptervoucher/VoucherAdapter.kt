/*
 * Shows a list of PromotionEntity promotions as item_voucher rows in a RecyclerView.
 * onCreateViewHolder inflates a row and hands the onClick callback to the ViewHolder.
 * onBindViewHolder then fills the row for its position: Glide loads the image, the image size
 * comes from layoutParamsWidth, and the title, date range and point value are written to text
 * views. The holder only keeps the callback; all view lookups happen again on every bind.
 */
package vn.com.cyretro.misapoint.screens.main.adaptervoucher

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import vn.com.cyretro.misapoint.R
import vn.com.cyretro.misapoint.common.DateTimeUtil
import vn.com.cyretro.misapoint.common.MISACommon
import vn.com.cyretro.misapoint.data.PromotionEntity
import vn.com.cyretro.misapoint.screens.main.modelentity.VoucherEntity

/**
 * dataVoucher is a public var; assigning a new list does not redraw rows by itself, since
 * RecyclerView rebinds only after a notify call.
 */
class VoucherAdapter(
    val context: Context,
    var dataVoucher: ArrayList<PromotionEntity> = arrayListOf(),
    var layoutParamsWidth: Int,
    var onClick: (entity: VoucherEntity) -> Unit
) : RecyclerView.Adapter<VoucherAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_voucher, parent, false)
        return ViewHolder(view, onClick)
    }

    override fun getItemCount() = dataVoucher.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any exception while binding, such as an id missing from item_voucher, goes to
        // MISACommon.handleException and leaves the row partly filled.
        try {
            holder.itemView.apply {
                dataVoucher[position].let {
                    Glide.with(holder.itemView.context).load(it.imageLink)
                        .into(findViewById<ImageView>(R.id.ivVoucherV1))
                    // Width 940 gives height 51*940/94 = 510; integer division truncates, so width
                    // 100 gives 54.
                    findViewById<ImageView>(R.id.ivVoucherV1).layoutParams.width = layoutParamsWidth
                    // Keep the image at a 94:51 aspect ratio
                    findViewById<ImageView>(R.id.ivVoucherV1).layoutParams.height =
                        (51 * layoutParamsWidth) / 94
                    // The view is set to GONE on every other row because recycled rows may still
                    // carry VISIBLE from an earlier bind.
                    if (position == itemCount - 1) findViewById<View>(R.id.view).visibility =
                        View.VISIBLE
                    else findViewById<View>(R.id.view).visibility = View.GONE
                    findViewById<TextView>(R.id.tvTitle).text = it.title
                    // Start and expiry dates are each reformatted to dd/MM/yyyy and joined as
                    // "start - end".
                    findViewById<TextView>(R.id.tvCalendar).text =
                        "${
                            DateTimeUtil.getTimeFormatFromString(
                                it.startDate,
                                "dd/MM/yyyy"
                            )
                        } - ${
                            DateTimeUtil.getTimeFormatFromString(
                                it.expiredDate,
                                "dd/MM/yyyy"
                            )
                        }"
                    findViewById<TextView>(R.id.tvMoneyCoin).text = it.point.toString()
                }
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    class ViewHolder(itemView: View, private val onClick: (entity: VoucherEntity) -> Unit) :
        RecyclerView.ViewHolder(itemView) {
    }
}
