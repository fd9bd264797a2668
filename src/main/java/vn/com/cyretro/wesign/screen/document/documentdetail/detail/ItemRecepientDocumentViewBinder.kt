/*
 * Binds one recipient entry of a document to a list row: the name with an optional own-account
 * suffix, then email, message, password and send time, each hidden when it has nothing to show.
 * onCreateViewHolder inflates the row, and its ViewHolder looks up the five labels once.
 * onBindViewHolder then fills those labels for every item the multitype adapter passes in. Each
 * optional field sets its visibility in both branches, because a reused row may still carry GONE
 * or VISIBLE from the item it showed before.
 */
package vn.com.cyretro.wesign.screen.document.documentdetail.detail

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder

import vn.com.cyretro.wesign.R
import vn.com.cyretro.wesign.common.MISACommon
import vn.com.cyretro.wesign.customview.CustomTexView
import vn.com.cyretro.wesign.customview.CustomTextViewWithDrawable

/**
 * Needed for the single-argument Html.fromHtml call in onBindViewHolder, which is deprecated on
 * newer Android versions.
 */
@Suppress("DEPRECATION")
class ItemRecepientDocumentViewBinder(var context: Context) : ItemViewBinder<DocumentItemRecepient, ItemRecepientDocumentViewBinder.ViewHolder>()  {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_recepient_document, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, item: DocumentItemRecepient) {

        // The suffix is appended only when relationUserId, turned into text, equals
        // MISACommon.getUserId() ignoring case; otherwise an empty string is appended and the name
        // shows alone.
        holder.tvRecepientName.text = item.recepient.name +  if(item.recepient.relationUserId.toString().equals(MISACommon.getUserId(), true)) context.getString(R.string.this_me) else ""

        if(item.recepient.email.isNullOrEmpty()){
            holder.tvEmail.visibility = View.GONE
        }else{
            holder.tvEmail.visibility = View.VISIBLE
            holder.tvEmail.text = item.recepient.email
        }

        if (item.recepient.message.isNullOrEmpty()){
            holder.tvMessage.visibility = View.GONE
        }else{
            holder.tvMessage.visibility = View.VISIBLE
            // fromHtml followed by toString keeps only the plain text, so markup in the message
            // shows neither as tags nor as styling.
            holder.tvMessage.text = Html.fromHtml(item.recepient.message.toString()).toString()
        }

        if(item.recepient.password.isNullOrEmpty()){
            holder.tvPassword.visibility = View.GONE
        }else{
            holder.tvPassword.visibility = View.VISIBLE
            holder.tvPassword.text = item.recepient.password
        }

        // A compareDate result of 0 against the current date shows only HH:mm; any other result
        // uses the dd MMM HH:mm:ss pattern through the converter that also checks the current
        // year.
        val dateDisplay = if (MISACommon.compareDate(item.recepient.sendEnvelopeTime,MISACommon.getCurrentDate(true), true) == 0){
            MISACommon.convertDateToString(item.recepient.sendEnvelopeTime, "HH:mm")
        }else{
            MISACommon.convertDateToStringCheckCurrentYear(item.recepient.sendEnvelopeTime, "dd MMM HH:mm:ss")
        }
        // Hides the time label when the chosen conversion yields no text, so the recepient_time
        // format is never filled with an empty value.
        if (MISACommon.isNullOrEmpty(dateDisplay)){
            holder.tvTime.visibility = View.GONE
        } else {
            holder.tvTime.visibility = View.VISIBLE
            holder.tvTime.text = String.format(context.getString(R.string.recepient_time), dateDisplay)
        }

    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvRecepientName : CustomTexView = itemView.findViewById(R.id.tvRecepientName)
        val tvEmail : CustomTexView = itemView.findViewById(R.id.tvEmail)
        val tvTime : CustomTexView = itemView.findViewById(R.id.tvTime)
        val tvMessage : CustomTextViewWithDrawable = itemView.findViewById(R.id.tvMessage)
        val tvPassword : CustomTextViewWithDrawable = itemView.findViewById(R.id.tvPassword)
    }
}
