/*
 * Binds each HistoryPointEntity in data to an item_history_points row. The row's icon and HTML
 * title depend on pointType: type 2 uses the minus-point string with valueDescription, and type 1
 * uses the plus-point string with purchaseUserName. Both types show the points grouped by
 * DecimalFormat and the time converted by DateTimeUtil.convertDateTimeV2. Any exception during
 * binding goes to MISACommon.handleException, which can leave a row partly bound.
 */
package vn.com.cyretro.misapoint.screens.mypoint.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import java.text.DecimalFormat
import vn.com.cyretro.misapoint.R
import vn.com.cyretro.misapoint.common.DateTimeUtil
import vn.com.cyretro.misapoint.common.MISACommon
import vn.com.cyretro.misapoint.data.HistoryPointEntity

/**
 * data is read directly by getItemCount and onBindViewHolder, so replacing or changing it needs a
 * RecyclerView notify call before rows update.
 */
class HistoryPointsAdapter(var data : ArrayList<HistoryPointEntity> = ArrayList(),var onClick:((HistoryPointEntity) -> Unit)? = null) : RecyclerView.Adapter<HistoryPointsAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val item = data[position]
            // The pattern groups digits by thousands, so 1234567 becomes "1,234,567" when the
            // default locale uses a comma separator.
            val points = DecimalFormat("#,###,###").format(item.points) ?: ""
            val time = DateTimeUtil.convertDateTimeV2(item.time?:"")
            holder.itemView.apply {
                // Types 1 and 2 are the only values that write to the row's views.
                when(item.pointType){
                    2 -> {
                        // The string is filled with points first and valueDescription second, and
                        // the result is parsed as HTML with flag 0, the legacy mode.
                        findViewById<TextView>(R.id.tvTitleHistoryPoints).text =
                            HtmlCompat.fromHtml(context.getString(R.string.history_minus_point).format(points, item.valueDescription),0)
                        findViewById<ImageView>(R.id.ivHistoryPoint).setImageResource(R.drawable.ic_share_mpoint)
                        findViewById<TextView>(R.id.tvTimeHistoryPoints).text =time
                    }
                    1 -> {
                        findViewById<ImageView>(R.id.ivHistoryPoint).setImageResource(R.drawable.ic_star_mpoint)
                        // Same order as type 2: points first, then the purchaser name, with an
                        // empty string when the name is null.
                        findViewById<TextView>(R.id.tvTitleHistoryPoints).text = HtmlCompat.fromHtml(String.format(context.getString(R.string.history_plus_point),points,item.purchaseUserName ?: ""),0)
                        findViewById<TextView>(R.id.tvTimeHistoryPoints).text = time
                    }
                }
            }
        }catch (e: Exception){
            MISACommon.handleException(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val viewHolder = ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_history_points,parent,false))
        return viewHolder
    }
    class ViewHolder (view: View) : RecyclerView.ViewHolder(view)
}
