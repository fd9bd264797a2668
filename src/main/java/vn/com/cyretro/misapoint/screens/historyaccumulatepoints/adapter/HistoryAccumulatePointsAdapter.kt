/*
 * Binds a list of point-history records into rows of R.layout.item_history_points for a
 * RecyclerView. onCreateViewHolder inflates a row and wraps it in a holder that keeps no view
 * references. onBindViewHolder therefore looks up the icon, title and time views by id on every
 * bind. The record's pointType picks the icon, the string template and the second value shown in
 * the title. The points are grouped with DecimalFormat and the time is passed through
 * DateTimeUtil.
 */
package vn.com.cyretro.misapoint.screens.historyaccumulatepoints.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.text.DecimalFormat
import vn.com.cyretro.misapoint.R
import vn.com.cyretro.misapoint.common.DateTimeUtil
import vn.com.cyretro.misapoint.common.MISACommon
import vn.com.cyretro.misapoint.data.HistoryPointEntity

class HistoryAccumulatePointsAdapter(
    var data: ArrayList<HistoryPointEntity> = ArrayList(),
    var onClick: ((HistoryPointEntity) -> Unit)? = null
) : RecyclerView.Adapter<HistoryAccumulatePointsAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {}

    override fun getItemCount(): Int {
        return data.size
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any exception during binding, such as an index outside data or a points value
        // DecimalFormat cannot format, goes to handleException instead of crashing the list.
        try {
            var item = data[position]
            // The pattern groups digits in threes, so 1234567 becomes 1,234,567; the separator
            // character follows the default locale.
            var points = DecimalFormat("#,###,###").format(item.points) ?: ""
            // A missing time is passed to the converter as an empty string.
            var date = DateTimeUtil.convertDateTimeV2(item.time ?: "")
            holder.itemView.apply {
                // 2 = shared, 1 = purchase
                when (item.pointType) {
                    2 -> {
                        findViewById<ImageView>(R.id.ivHistoryPoint).setImageResource(R.drawable.ic_share_mpoint)
                        // The localized template is filled with the formatted points and the value
                        // description, then parsed by Html.fromHtml, so any markup in the result
                        // is shown as styling.
                        findViewById<TextView>(R.id.tvTitleHistoryPoints).text =
                            Html.fromHtml(
                                String.format(
                                    context.getString(R.string.history_promotion_v2),
                                    points,
                                    item.valueDescription
                                )
                            )
                        findViewById<TextView>(R.id.tvTimeHistoryPoints).text = date
                    }
                    1 -> {
                        findViewById<ImageView>(R.id.ivHistoryPoint).setImageResource(R.drawable.ic_star_mpoint)
                        // Same steps as the shared case, but the template's second value is the
                        // purchasing user's name.
                        findViewById<TextView>(R.id.tvTitleHistoryPoints).text =
                            Html.fromHtml(
                                String.format(
                                    context.getString(R.string.history_promotion_v1),
                                    points,
                                    item.purchaseUserName
                                )
                            )
                        findViewById<TextView>(R.id.tvTimeHistoryPoints).text = date
                    }
                }
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_history_points, parent, false)
        return ViewHolder(view)
    }
}
