/*
 * Renders NotificationEntity rows from row_notify_v2 for a MultiType adapter. onBindViewHolder
 * copies the entity's rawData into a NotificationBody, because the MISACommon text helpers and
 * setIcon take that type. setIcon chooses the icon and state badge from the notification subtype
 * and shows either the icon or the sender's initials. Binding then sets the row background from
 * the read flag, the HTML-rendered content and a relative time label. Exceptions in either method
 * are caught and logged.
 */
package vn.com.cyretro.wesign.screen.notification.v2

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import de.hdodenhof.circleimageview.CircleImageView
import java.util.Random
import unnamed.ItemClickListener
import unnamed.NotificationEntity
import vn.com.cyretro.wesign.R
import vn.com.cyretro.wesign.common.CommonEnum
import vn.com.cyretro.wesign.common.MISACommon
import vn.com.cyretro.wesign.customview.CustomTexView
import vn.com.cyretro.wesign.network.response.notification.NotificationBody

class ContentBinder(val clickConsumer: (NotificationEntity) -> Unit) :
    ItemViewBinder<NotificationEntity, ContentBinder.ViewHolder>() {

    class ViewHolder(v: View) : RecyclerView.ViewHolder(v)

    fun setIcon(item: NotificationEntity, documentData: NotificationBody, view: View) {
        try {
            // A missing subType becomes 0.
            val subType =
                item.rawData?.subType?.toInt() ?: 0
            // Every branch sets both ivIcon and ivState explicitly, because recycled rows keep the
            // images and visibility from their previous item.
            when (subType) {
                CommonEnum.DocumentNotificationType.CompleteWithIReceiver.value,
                CommonEnum.DocumentNotificationType.CompleteWithISent.value -> {
                    view.findViewById<CircleImageView>(R.id.ivIcon)
                        .setImageResource(R.drawable.ic_sign_completed)
                    view.findViewById<CircleImageView>(R.id.ivIcon).visibility = View.VISIBLE
                    view.findViewById<CircleImageView>(R.id.ivState)
                        .setImageResource(R.drawable.ic_checked_v2)
                    view.findViewById<CircleImageView>(R.id.ivState).visibility = View.VISIBLE
                }
                CommonEnum.DocumentNotificationType.Signed.value, CommonEnum.DocumentNotificationType.AcceptApproval.value -> {
                    view.findViewById<CircleImageView>(R.id.ivState)
                        .setImageResource(R.drawable.ic_checked_v2)
                    view.findViewById<CircleImageView>(R.id.ivState).visibility = View.VISIBLE
                    view.findViewById<CircleImageView>(R.id.ivIcon).visibility = View.GONE
                }
                CommonEnum.DocumentNotificationType.Reject.value, CommonEnum.DocumentNotificationType.OthersReject.value, CommonEnum.DocumentNotificationType.RejectApproval.value, CommonEnum.DocumentNotificationType.Cancel.value -> {
                    view.findViewById<CircleImageView>(R.id.ivState)
                        .setImageResource(R.drawable.ic_reject_v2)
                    view.findViewById<CircleImageView>(R.id.ivState).visibility = View.VISIBLE
                    view.findViewById<CircleImageView>(R.id.ivIcon).visibility = View.GONE
                }
                CommonEnum.DocumentNotificationType.SentFail.value -> {
                    view.findViewById<CircleImageView>(R.id.ivIcon)
                        .setImageResource(R.drawable.ic_sent_failed)
                    view.findViewById<CircleImageView>(R.id.ivIcon).visibility = View.VISIBLE
                    view.findViewById<CircleImageView>(R.id.ivState)
                        .setImageResource(R.drawable.ic_reject_v2)
                    view.findViewById<CircleImageView>(R.id.ivState).visibility = View.VISIBLE

                }
                else -> {
                    view.findViewById<CircleImageView>(R.id.ivState).visibility = View.GONE
                    view.findViewById<CircleImageView>(R.id.ivIcon).visibility = View.GONE
                }
            }

            // This second step overrides the branch above. The two "complete" subtypes show ivIcon
            // and hide the initials. Every other subtype shows the sender's initials, even where
            // the branch hid ivIcon.
            if (subType == CommonEnum.DocumentNotificationType.CompleteWithISent.value || subType == CommonEnum.DocumentNotificationType.CompleteWithIReceiver.value) {
                view.findViewById<CustomTexView>(R.id.ctvShortName).visibility = View.GONE
                view.findViewById<CircleImageView>(R.id.ivIcon).visibility = View.VISIBLE
            } else {
                view.findViewById<CustomTexView>(R.id.ctvShortName).visibility = View.VISIBLE
                view.findViewById<CustomTexView>(R.id.ctvShortName).text =
                    MISACommon.getAvataName(documentData.userName)
                // A new Random is created on each bind, so the same row can get a different opaque
                // colour each time it is rebound. Each channel is 0 to 255 and alpha is fixed at
                // 255.
                val rnd = Random()
                val color = Color.argb(
                    255,
                    rnd.nextInt(256),
                    rnd.nextInt(256),
                    rnd.nextInt(256)
                )

                (view.findViewById<CustomTexView>(R.id.ctvShortName).background.current as GradientDrawable).setColor(
                    color
                )
            }
        } catch (e: Exception) {
            MISACommon.handleException(e, " setIcon")
        }

    }

    override fun onBindViewHolder(holder: ViewHolder, notificationItem: NotificationEntity) {
        try {
            val documentData = notificationItem.rawData
            // The MISACommon content helper takes a NotificationBody, so the four fields it uses
            // are copied from rawData. A null rawData leaves them all null.
            val body = NotificationBody()
            body.userName = documentData?.userName
            body.documentName = documentData?.documentName
            body.documentId = documentData?.documentId
            body.content = documentData?.content

            setIcon(notificationItem, body, holder.itemView)
            holder.itemView.setOnClickListener(ItemClickListener(this, notificationItem))
            // With resolveRefs true, outValue.resourceId holds the theme's selectable-item
            // drawable, which is used as the background of read rows.
            val outValue = TypedValue()
            holder.itemView.context.theme.resolveAttribute(
                R.attr.selectableItemBackground,
                outValue,
                true
            )
            // A null isView counts as unread and gets selector_notification_not_read.
            if (notificationItem.isView == true) {
                holder.itemView.findViewById<RelativeLayout>(R.id.smContentView)
                    .setBackgroundResource(outValue.resourceId)
            } else {
                holder.itemView.findViewById<RelativeLayout>(R.id.smContentView)
                    .setBackgroundResource(R.drawable.selector_notification_not_read)
            }
            // The helper builds HTML text from the subtype and body, and it is parsed here so its
            // markup is rendered as styled text.
            holder.itemView.findViewById<CustomTexView>(R.id.tvContent).text = Html.fromHtml(
                MISACommon.getContentDocumentNotification(
                    holder.itemView.context,
                    documentData?.subType?.toInt() ?: 0, body
                )
            )

            // The pattern expects milliseconds and a numeric zone offset, for example ".123+0700".
            // The parsed date drives the "time ago" label.
            val dateCreated =
                MISACommon.convertStringToDate(notificationItem.createdDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            val locationName =
                MISACommon.getTimeAgoLabelForNews(holder.itemView.context, dateCreated)
            holder.itemView.findViewById<CustomTexView>(R.id.tvDate).text = locationName


        } catch (e: Exception) {
            // An exception at any step stops the remaining steps, so the row keeps whatever was
            // set before the failure.
            MISACommon.handleException(e, "")
        }

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val view = inflater.inflate(R.layout.row_notify_v2, parent, false)
        return ViewHolder(view)
    }


}
