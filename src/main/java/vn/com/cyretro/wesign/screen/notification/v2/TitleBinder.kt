/*
 * Shows a String item as a section title row in the notification feed, using MultiType. Each
 * holder inflates row_notify_title, and each bind writes the string into its tvTitle.
 */
package vn.com.cyretro.wesign.screen.notification.v2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import vn.com.cyretro.wesign.R

/**
 * Section title of the notification feed ("Today", "Earlier").
 */
class TitleBinder : ItemViewBinder<String, TitleBinder.ViewHolder>() {

    class ViewHolder(v: View) : RecyclerView.ViewHolder(v)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.row_notify_title, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: String) {
        // The holder keeps no reference to the text view, so findViewById runs on every bind.
        holder.itemView.findViewById<TextView>(R.id.tvTitle).text = item
    }
}
