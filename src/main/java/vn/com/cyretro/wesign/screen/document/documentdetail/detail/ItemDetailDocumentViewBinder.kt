/*
 * Binds one participant row of a document's detail list for a MultiType adapter.
 * onCreateViewHolder inflates item_detail_document, the ViewHolder looks up its views once, and
 * onBindViewHolder fills them from a DocumentItemParticipant. Binding first sets the name line,
 * email, message and password and formats two timestamps. It then switches on the participant's
 * action to choose icons, sizes, order-number text and a time label. Views that only some actions
 * show are hidden before the switch because holders are reused across rows. After the switch,
 * isOrder decides whether the order number stays and, together with the send time, whether the
 * time line shows.
 */
package vn.com.cyretro.wesign.screen.document.documentdetail.detail

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import vn.com.cyretro.wesign.R
import vn.com.cyretro.wesign.common.CommonEnum
import vn.com.cyretro.wesign.common.MISACommon
import vn.com.cyretro.wesign.customview.CustomTexView
import vn.com.cyretro.wesign.customview.CustomTextViewWithDrawable
import vn.com.cyretro.wesign.customview.ShowMoreTextView

/**
 * Holds the Context used for every string, drawable, color and dp conversion during binding.
 */
class ItemDetailDocumentViewBinder(
    var context: Context,
) : ItemViewBinder<DocumentItemParticipant, ItemDetailDocumentViewBinder.ViewHolder>() {

    /**
     * Rebuilds the holder's views from item on every bind; the per-action branches also resize
     * views by giving them new layout params.
     */
    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: ViewHolder, item: DocumentItemParticipant) {

        // Name line example: name "Lan", a relationUserId matching MISACommon.getUserId() ignoring
        // case, a role equal to Sign's value and jobPosition "Accountant" give "Lan <this_me>
        // (<singer>) (Accountant)", where the angle-bracket parts are localized strings. A suffix
        // is added only when its takeIf passes; otherwise an empty string is appended.
        holder.tvSignerName.text = buildString {
            append(item.participant.name)
            // relationUserId is turned into a string and compared case-insensitively with the
            // current user's id. On a match, the this_me text follows after one space, without
            // parentheses.
            append(context.getString(R.string.this_me)
                .takeIf { item.participant.relationUserId.toString().equals(MISACommon.getUserId(), true) }?.let { " $it" } ?: "")
            // Role suffixes are checked one by one against the Coordinator, Sign and Approval
            // values, and each match adds its label in parentheses after a space.
            append(context.getString(R.string.distributor)
                .takeIf { item.participant.role == CommonEnum.RoleType.Coordinator.value }?.let { " ($it)" } ?: "")
            append(context.getString(R.string.singer).takeIf { item.participant.role == CommonEnum.RoleType.Sign.value }?.let { " ($it)" } ?: "")
            append(context.getString(R.string.Approver)
                .takeIf { item.participant.role == CommonEnum.RoleType.Approval.value }?.let { " ($it)" } ?: "")
            // The job position is appended in parentheses only when it is non-null and
            // MISACommon.isNullOrEmpty reports content, so an empty position adds nothing.
            append(item.participant.jobPosition?.takeIf { !MISACommon.isNullOrEmpty(it) }
                ?.let { " ($it)" } ?: "")
        }

        // Email, message and password each switch to GONE when null or empty, so an empty field
        // takes no space. The else branch must set VISIBLE because a recycled holder may have
        // hidden the view.
        if (item.participant.email.isNullOrEmpty()) {
            holder.tvEmail.visibility = View.GONE
        } else {
            holder.tvEmail.visibility = View.VISIBLE
            holder.tvEmail.text = item.participant.email
        }

        if (item.participant.message.isNullOrEmpty()) {
            holder.tvMessage.visibility = View.GONE
        } else {
            holder.tvMessage.visibility = View.VISIBLE
            // The message is parsed as HTML and turned back into a plain string, so markup is
            // dropped and only its text remains; for example "<b>Hi</b>" becomes "Hi".
            holder.tvMessage.text = Html.fromHtml(item.participant.message.toString()).toString()
        }

        if (item.participant.password.isNullOrEmpty()) {
            holder.tvPassword.visibility = View.GONE
        } else {
            holder.tvPassword.visibility = View.VISIBLE
            holder.tvPassword.text = item.participant.password
        }

        // Collects the label and time for tvTime. Each action branch appends exactly one label, a
        // space and one of the two formatted times.
        val tvTimeBuilder = StringBuilder()

        // Both times are formatted before the switch, whichever branch runs. When compareDate
        // returns 0 against the current date, only the clock is kept, e.g. "09:30". Otherwise the
        // day and month come first, e.g. "12 Mar • 09:30", and convertDateToStringCheckCurrentYear
        // handles the year.
        val currentSignedDate = if (MISACommon.compareDate(item.participant.lastChangeActionTime, MISACommon.getCurrentDate(true), true) == 0) {
            MISACommon.convertDateToString(item.participant.lastChangeActionTime, "HH:mm")
        } else {
            MISACommon.convertDateToStringCheckCurrentYear(item.participant.lastChangeActionTime, "dd MMM • HH:mm")
        }

        // Applies the same rule to sendEnvelopeTime. This value also drives the tvTime visibility
        // check after the switch.
        val currentSendEnvelopeTime = if (MISACommon.compareDate(item.participant.sendEnvelopeTime, MISACommon.getCurrentDate(true), true) == 0) {
            MISACommon.convertDateToString(item.participant.sendEnvelopeTime, "HH:mm")
        } else {
            MISACommon.convertDateToStringCheckCurrentYear(item.participant.sendEnvelopeTime, "dd MMM • HH:mm")
        }

        // Completed actions (SIGNED, DISTRIBUTE_SUCCESS, APPROVED, REJECT) show
        // lastChangeActionTime through currentSignedDate. Pending actions and the fallback show
        // sendEnvelopeTime through currentSendEnvelopeTime.
        // Rows are recycled, so views that only some branches show start hidden here.
        holder.imgStatusRight.visibility = View.GONE
        holder.tvNote.visibility = View.GONE
        holder.tvCancelReason.visibility = View.GONE
        when (item.participant.action) {
            CommonEnum.ParticipantActionType.SIGNED.value -> {
                // Ordered layout: the completion icon moves to imgStatusRight, and imgStatus
                // becomes a 24dp blue-gray circle with tvOrder showing the participant's order
                // number at 14sp. Unordered layout: imgStatus itself shows the signed icon and no
                // number appears.
                if (item.isOrder == true) {
                    holder.imgStatusRight.visibility = View.VISIBLE
                    holder.imgStatusRight.setImageDrawable(context.getDrawable(R.drawable.ic_signed))
                    holder.imgStatus.setImageDrawable(context.getDrawable(R.drawable.ic_cricle_blue_mix_gray))
                    // New LayoutParams objects, built from width and height alone, set both
                    // imgStatus and tvOrder to a 24dp square.
                    holder.imgStatus.layoutParams = ConstraintLayout.LayoutParams(MISACommon.convertDpToPixcel(24, context), MISACommon.convertDpToPixcel(24, context))
                    holder.tvOrder.layoutParams = ConstraintLayout.LayoutParams(MISACommon.convertDpToPixcel(24, context), MISACommon.convertDpToPixcel(24, context))
                    holder.tvOrder.textSize = 14f
                    holder.tvOrder.text = item.order.toString()
                } else {
                    holder.imgStatusRight.visibility = View.GONE
                    holder.imgStatus.setImageDrawable(context.getDrawable(R.drawable.ic_signed))
                    holder.tvOrder.text = ""
                }
                // Shows the lastChangeActionTime value, e.g. "<signed_time> 14:05" for an action
                // made today.
                tvTimeBuilder.append(context.getString(R.string.signed_time))
                tvTimeBuilder.append(" ")
                tvTimeBuilder.append(currentSignedDate)
            }

            // Uses the same layout rules as SIGNED. Only the label differs (distributed_time), and
            // the time shown is still lastChangeActionTime.
            CommonEnum.ParticipantActionType.DISTRIBUTE_SUCCESS.value -> {
                if (item.isOrder == true) {
                    holder.imgStatusRight.visibility = View.VISIBLE
                    holder.imgStatusRight.setImageDrawable(context.getDrawable(R.drawable.ic_signed))
                    holder.imgStatus.setImageDrawable(context.getDrawable(R.drawable.ic_cricle_blue_mix_gray))
                    holder.imgStatus.layoutParams = ConstraintLayout.LayoutParams(MISACommon.convertDpToPixcel(24, context), MISACommon.convertDpToPixcel(24, context))
                    holder.tvOrder.layoutParams = ConstraintLayout.LayoutParams(MISACommon.convertDpToPixcel(24, context), MISACommon.convertDpToPixcel(24, context))
                    holder.tvOrder.textSize = 14f
                    holder.tvOrder.text = item.order.toString()
                } else {
                    holder.imgStatusRight.visibility = View.GONE
                    holder.imgStatus.setImageDrawable(context.getDrawable(R.drawable.ic_signed))
                    holder.tvOrder.text = ""
                }
                tvTimeBuilder.append(context.getString(R.string.distributed_time))
                tvTimeBuilder.append(" ")
                tvTimeBuilder.append(currentSignedDate)

            }

            // Uses the same layout rules as SIGNED with the approve_at label. APPROVED also shows
            // the participant's actionMessage as a note.
            CommonEnum.ParticipantActionType.APPROVED.value -> {
                if (item.isOrder == true) {
                    holder.imgStatusRight.visibility = View.VISIBLE
                    holder.imgStatusRight.setImageDrawable(context.getDrawable(R.drawable.ic_signed))
                    holder.imgStatus.setImageDrawable(context.getDrawable(R.drawable.ic_cricle_blue_mix_gray))
                    holder.imgStatus.layoutParams = ConstraintLayout.LayoutParams(MISACommon.convertDpToPixcel(24, context), MISACommon.convertDpToPixcel(24, context))
                    holder.tvOrder.layoutParams = ConstraintLayout.LayoutParams(MISACommon.convertDpToPixcel(24, context), MISACommon.convertDpToPixcel(24, context))
                    holder.tvOrder.textSize = 14f
                    holder.tvOrder.text = item.order.toString()
                } else {
                    holder.imgStatusRight.visibility = View.GONE
                    holder.imgStatus.setImageDrawable(context.getDrawable(R.drawable.ic_signed))
                    holder.tvOrder.text = ""
                }
                tvTimeBuilder.append(context.getString(R.string.approve_at))
                tvTimeBuilder.append(" ")
                tvTimeBuilder.append(currentSignedDate)

                if (!item.participant.actionMessage.isNullOrEmpty()) {
                    // The label_note format string wraps actionMessage, so the note text includes
                    // that label.
                    holder.tvNote.text = String.format(context.getString(R.string.label_note), item.participant.actionMessage)
                    // The length counted is the whole formatted note, label included. Above 50
                    // characters, makeTextViewResizable clips the note to 2 lines with a
                    // label_more link, and the ShowMoreTextView toggles get their labels and blue
                    // color.
                    if (holder.tvNote.text.length > 50) {
                        MISACommon.makeTextViewResizable(context, holder.tvNote, 2, context.getString(R.string.label_more), true)
                        holder.tvNote.setTextShowLess(context.getString(R.string.label_view_less))
                        holder.tvNote.setTextShowMore(context.getString(R.string.label_more))
                        holder.tvNote.setShowMoreColor(context.getColor(R.color.blue))
                        holder.tvNote.setShowLessTextColor(context.getColor(R.color.blue))
                    }
                    // Only this branch can show tvNote.
                    holder.tvNote.visibility = View.VISIBLE
                } else {
                    holder.tvNote.visibility = View.GONE
                }
            }

            // Never reached: DISTRIBUTE_SUCCESS is already matched above.
            CommonEnum.ParticipantActionType.DISTRIBUTE_SUCCESS.value -> {
                if (item.isOrder == true) {
                    holder.imgStatusRight.visibility = View.VISIBLE
                    holder.imgStatusRight.setImageDrawable(context.getDrawable(R.drawable.ic_signed))
                    holder.imgStatus.setImageDrawable(context.getDrawable(R.drawable.ic_cricle_blue_mix_gray))
                    holder.imgStatus.layoutParams = ConstraintLayout.LayoutParams(MISACommon.convertDpToPixcel(24, context), MISACommon.convertDpToPixcel(24, context))
                    holder.tvOrder.layoutParams = ConstraintLayout.LayoutParams(MISACommon.convertDpToPixcel(24, context), MISACommon.convertDpToPixcel(24, context))
                    holder.tvOrder.textSize = 14f
                    holder.tvOrder.text = item.order.toString()
                } else {
                    holder.imgStatusRight.visibility = View.GONE
                    holder.imgStatus.setImageDrawable(context.getDrawable(R.drawable.ic_signed))
                    holder.tvOrder.text = ""
                }
                tvTimeBuilder.append(context.getString(R.string.send_at))
                tvTimeBuilder.append(" ")
                tvTimeBuilder.append(currentSignedDate)
            }

            // Pending branches keep imgStatusRight hidden from the reset above. Ordered rows get
            // ic_sign at 24dp with a 14sp number. Unordered rows get a 16dp gray circle, row
            // padding of 20dp left, 4dp top and 8dp bottom, and an 8dp left margin on the name
            // block.
            CommonEnum.ParticipantActionType.WAITING_TO_SIGN.value -> {
                if (item.isOrder == true) {
                    holder.imgStatus.setImageDrawable(context.getDrawable(R.drawable.ic_sign))
                    holder.imgStatus.layoutParams = ConstraintLayout.LayoutParams(MISACommon.convertDpToPixcel(24, context), MISACommon.convertDpToPixcel(24, context))
                    holder.tvOrder.layoutParams = ConstraintLayout.LayoutParams(MISACommon.convertDpToPixcel(24, context), MISACommon.convertDpToPixcel(24, context))
                    holder.tvOrder.textSize = 14f
                } else {
                    holder.imgStatus.setImageDrawable(context.getDrawable(R.drawable.ic_circle_gray))
                    holder.imgStatus.layoutParams = ConstraintLayout.LayoutParams(MISACommon.convertDpToPixcel(16, context), MISACommon.convertDpToPixcel(16, context))
                    holder.ctlItem.setPadding(MISACommon.convertDpToPixcel(20, context), MISACommon.convertDpToPixcel(4, context), 0, MISACommon.convertDpToPixcel(8, context))
                    // The cast requires lnSignerName's layout params to be MarginLayoutParams and
                    // throws ClassCastException otherwise. setMargins edits that object in place,
                    // setting the left margin to 8dp and the other three to 0.
                    val param = holder.lnSignerName.layoutParams as ViewGroup.MarginLayoutParams
                    param.setMargins(MISACommon.convertDpToPixcel(8, context), 0, 0, 0)
                }
                // Every pending branch writes the order number in white, but the isOrder check
                // after the switch clears it again for unordered rows.
                holder.tvOrder.text = item.order.toString()
                holder.tvOrder.setTextColor(context.resources.getColor(R.color.white))
                tvTimeBuilder.append(context.getString(R.string.send_time))
                tvTimeBuilder.append(" ")
                tvTimeBuilder.append(currentSendEnvelopeTime)
            }

            // Uses the same layout as WAITING_TO_SIGN, labelled send_time_distribute and showing
            // the send-envelope time.
            CommonEnum.ParticipantActionType.WAITING_TO_DISTRIBUTE.value -> {
                if (item.isOrder == true) {
                    holder.imgStatus.setImageDrawable(context.getDrawable(R.drawable.ic_sign))
                    holder.imgStatus.layoutParams = ConstraintLayout.LayoutParams(MISACommon.convertDpToPixcel(24, context), MISACommon.convertDpToPixcel(24, context))
                    holder.tvOrder.layoutParams = ConstraintLayout.LayoutParams(MISACommon.convertDpToPixcel(24, context), MISACommon.convertDpToPixcel(24, context))
                    holder.tvOrder.textSize = 14f
                } else {
                    holder.imgStatus.setImageDrawable(context.getDrawable(R.drawable.ic_circle_gray))
                    holder.imgStatus.layoutParams = ConstraintLayout.LayoutParams(MISACommon.convertDpToPixcel(16, context), MISACommon.convertDpToPixcel(16, context))
                    holder.ctlItem.setPadding(MISACommon.convertDpToPixcel(20, context), MISACommon.convertDpToPixcel(4, context), 0, MISACommon.convertDpToPixcel(8, context))
                    val param = holder.lnSignerName.layoutParams as ViewGroup.MarginLayoutParams
                    param.setMargins(MISACommon.convertDpToPixcel(8, context), 0, 0, 0)
                }
                holder.tvOrder.text = item.order.toString()
                holder.tvOrder.setTextColor(context.resources.getColor(R.color.white))
                tvTimeBuilder.append(context.getString(R.string.send_time_distribute))
                tvTimeBuilder.append(" ")
                tvTimeBuilder.append(currentSendEnvelopeTime)
            }

            // Uses the same layout as WAITING_TO_SIGN, labelled send_at and showing the
            // send-envelope time.
            CommonEnum.ParticipantActionType.WAITING_TO_APPROVAL.value -> {
                if (item.isOrder == true) {
                    holder.imgStatus.setImageDrawable(context.getDrawable(R.drawable.ic_sign))
                    holder.imgStatus.layoutParams = ConstraintLayout.LayoutParams(MISACommon.convertDpToPixcel(24, context), MISACommon.convertDpToPixcel(24, context))
                    holder.tvOrder.layoutParams = ConstraintLayout.LayoutParams(MISACommon.convertDpToPixcel(24, context), MISACommon.convertDpToPixcel(24, context))
                    holder.tvOrder.textSize = 14f
                } else {
                    holder.imgStatus.setImageDrawable(context.getDrawable(R.drawable.ic_circle_gray))
                    holder.imgStatus.layoutParams = ConstraintLayout.LayoutParams(MISACommon.convertDpToPixcel(16, context), MISACommon.convertDpToPixcel(16, context))
                    holder.ctlItem.setPadding(MISACommon.convertDpToPixcel(20, context), MISACommon.convertDpToPixcel(4, context), 0, MISACommon.convertDpToPixcel(8, context))
                    val param = holder.lnSignerName.layoutParams as ViewGroup.MarginLayoutParams
                    param.setMargins(MISACommon.convertDpToPixcel(8, context), 0, 0, 0)
                }
                holder.tvOrder.text = item.order.toString()
                holder.tvOrder.setTextColor(context.resources.getColor(R.color.white))
                tvTimeBuilder.append(context.getString(R.string.send_at))
                tvTimeBuilder.append(" ")
                tvTimeBuilder.append(currentSendEnvelopeTime)
            }

            // Never reached: WAITING_TO_APPROVAL is already matched above.
            CommonEnum.ParticipantActionType.WAITING_TO_APPROVAL.value -> {
                if (item.isOrder == true) {
                    holder.imgStatus.setImageDrawable(context.getDrawable(R.drawable.ic_sign))
                    holder.imgStatus.layoutParams = ConstraintLayout.LayoutParams(MISACommon.convertDpToPixcel(24, context), MISACommon.convertDpToPixcel(24, context))
                    holder.tvOrder.layoutParams = ConstraintLayout.LayoutParams(MISACommon.convertDpToPixcel(24, context), MISACommon.convertDpToPixcel(24, context))
                    holder.tvOrder.textSize = 14f
                } else {
                    holder.imgStatus.setImageDrawable(context.getDrawable(R.drawable.ic_circle_gray))
                    holder.imgStatus.layoutParams = ConstraintLayout.LayoutParams(MISACommon.convertDpToPixcel(16, context), MISACommon.convertDpToPixcel(16, context))
                    holder.ctlItem.setPadding(MISACommon.convertDpToPixcel(20, context), MISACommon.convertDpToPixcel(4, context), 0, MISACommon.convertDpToPixcel(8, context))
                    val param = holder.lnSignerName.layoutParams as ViewGroup.MarginLayoutParams
                    param.setMargins(MISACommon.convertDpToPixcel(8, context), 0, 0, 0)
                }
                holder.tvOrder.text = item.order.toString()
                holder.tvOrder.setTextColor(context.resources.getColor(R.color.white))
                tvTimeBuilder.append(context.getString(R.string.approve_at))
                tvTimeBuilder.append(" ")
                tvTimeBuilder.append(currentSendEnvelopeTime)
            }

            // Mirrors SIGNED's layout with the ic_reject icon, placed on imgStatusRight for
            // ordered rows or on imgStatus for unordered ones. The label is reject_time with the
            // lastChangeActionTime value.
            CommonEnum.ParticipantActionType.REJECT.value -> {
                if (item.isOrder == true) {
                    holder.imgStatusRight.visibility = View.VISIBLE
                    holder.imgStatusRight.setImageDrawable(context.getDrawable(R.drawable.ic_reject))
                    holder.imgStatus.setImageDrawable(context.getDrawable(R.drawable.ic_cricle_blue_mix_gray))
                    holder.imgStatus.layoutParams = ConstraintLayout.LayoutParams(MISACommon.convertDpToPixcel(24, context), MISACommon.convertDpToPixcel(24, context))
                    holder.tvOrder.layoutParams = ConstraintLayout.LayoutParams(MISACommon.convertDpToPixcel(24, context), MISACommon.convertDpToPixcel(24, context))
                    holder.tvOrder.textSize = 14f
                    holder.tvOrder.text = item.order.toString()
                } else {
                    holder.imgStatusRight.visibility = View.GONE
                    holder.imgStatus.setImageDrawable(context.getDrawable(R.drawable.ic_reject))
                    holder.tvOrder.text = ""
                }
                tvTimeBuilder.append(context.getString(R.string.reject_time))
                tvTimeBuilder.append(" ")
                tvTimeBuilder.append(currentSignedDate)


                // Only the REJECT branch can show tvCancelReason. The reason is
                // wrapped in the reson_refuse_sign format string.
                if (!item.participant.actionMessage.isNullOrEmpty()) {
                    holder.tvCancelReason.text =
                        String.format(context.getString(R.string.reson_refuse_sign), item.participant.actionMessage)
                    holder.tvCancelReason.visibility = View.VISIBLE
                } else {
                    holder.tvCancelReason.visibility = View.GONE
                }
            }

            else -> {
                // Handles any other action value. Sizing and padding match the pending branches,
                // but ordered rows use the blue-gray circle instead of ic_sign, and the number is
                // drawn in black.
                if (item.isOrder == true) {
                    holder.imgStatus.setImageDrawable(context.getDrawable(R.drawable.ic_cricle_blue_mix_gray))
                    holder.imgStatus.layoutParams = ConstraintLayout.LayoutParams(MISACommon.convertDpToPixcel(24, context), MISACommon.convertDpToPixcel(24, context))
                    holder.tvOrder.layoutParams = ConstraintLayout.LayoutParams(MISACommon.convertDpToPixcel(24, context), MISACommon.convertDpToPixcel(24, context))
                    holder.tvOrder.textSize = 14f
                } else {
                    holder.imgStatus.setImageDrawable(context.getDrawable(R.drawable.ic_circle_gray))
                    holder.imgStatus.layoutParams = ConstraintLayout.LayoutParams(MISACommon.convertDpToPixcel(16, context), MISACommon.convertDpToPixcel(16, context))
                    holder.ctlItem.setPadding(MISACommon.convertDpToPixcel(20, context), MISACommon.convertDpToPixcel(4, context), 0, MISACommon.convertDpToPixcel(8, context))
                    val param = holder.lnSignerName.layoutParams as ViewGroup.MarginLayoutParams
                    param.setMargins(MISACommon.convertDpToPixcel(8, context), 0, 0, 0)
                }
                holder.tvOrder.text = item.order.toString()
                holder.tvOrder.setTextColor(context.resources.getColor(R.color.black))
                tvTimeBuilder.append(context.getString(R.string.send_time))
                tvTimeBuilder.append(" ")
                tvTimeBuilder.append(currentSendEnvelopeTime)
            }
        }

        // Unordered rows never show a number, which overrides the order text that the pending and
        // fallback branches set. The !! requires isOrder to be non-null here; a null value throws
        // NullPointerException.
        if (!item.isOrder!!) {
            holder.tvOrder.text = ""
        }


        // tvTime is hidden only when isOrder is true and the formatted send-envelope time is
        // empty, whichever time the branch appended. In every other case it shows the built label,
        // e.g. "<send_time> 09:30".
        if ((item.isOrder != null && item.isOrder == true) && MISACommon.isNullOrEmpty(currentSendEnvelopeTime)) {
            holder.tvTime.visibility = View.GONE
        } else {
            holder.tvTime.visibility = View.VISIBLE
            holder.tvTime.text = tvTimeBuilder.toString()
        }

    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself; passing
     * parent lets the root's layout params be resolved against it.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val rootView = inflater.inflate(R.layout.item_detail_document, parent, false)
        return ViewHolder(rootView)
    }

    /**
     * Looks up every row view once, at creation, so each bind reuses the references. Each
     * property's type must match the view with that id in item_detail_document, or construction
     * throws a ClassCastException.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgStatus: ImageView = itemView.findViewById(R.id.imgStatus)
        val imgStatusRight: ImageView = itemView.findViewById(R.id.imgStatusRight)
        /**
         * In ordered layouts, binding resizes tvOrder together with imgStatus to the same 24dp
         * square.
         */
        val tvOrder: CustomTexView = itemView.findViewById(R.id.tvOrder)
        val tvSignerName: CustomTexView = itemView.findViewById(R.id.tvSignerName)
        val lnSignerName: LinearLayout = itemView.findViewById(R.id.lnSignerName)
        val tvEmail: CustomTexView = itemView.findViewById(R.id.tvEmail)
        val tvMessage: CustomTextViewWithDrawable = itemView.findViewById(R.id.tvMessage)
        val tvPassword: CustomTextViewWithDrawable = itemView.findViewById(R.id.tvPassword)
        val tvTime: CustomTexView = itemView.findViewById(R.id.tvTime)
        val tvCancelReason: CustomTexView = itemView.findViewById(R.id.tvCancelReason)
        /**
         * Uses ShowMoreTextView rather than a plain text view so that long APPROVED notes can
         * expand and collapse.
         */
        val tvNote: ShowMoreTextView = itemView.findViewById(R.id.tvNote)
        val vLine: View = itemView.findViewById(R.id.vLine)
        /**
         * Root container whose padding is changed by the unordered pending branches and the
         * fallback branch.
         */
        val ctlItem: ConstraintLayout = itemView.findViewById(R.id.ctlItem)
    }
}
