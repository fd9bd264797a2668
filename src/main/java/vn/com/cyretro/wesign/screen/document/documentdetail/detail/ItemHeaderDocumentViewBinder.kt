/*
 * Fills the header card of a document detail list from a DocumentHeader, whose detail object
 * supplies the document name, sender or recipients, status, timing, source app and signing-order
 * flags. A multitype adapter first calls onCreateViewHolder to inflate item_header_document and
 * cache its views in a ViewHolder. It then calls onBindViewHolder to write one item into those
 * views. Most of the text depends on comparing each participant's relationUserId with
 * MISACommon.getUserId(), so the current user must be known before binding. A tap on the download
 * row goes to the OnclickListener given at construction, together with the item's detail object.
 */
package vn.com.cyretro.wesign.screen.document.documentdetail.detail

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import java.util.Date
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentDetailDto
import vn.com.cyretro.wesign.R
import vn.com.cyretro.wesign.common.CommonEnum
import vn.com.cyretro.wesign.common.MISACommon
import vn.com.cyretro.wesign.customview.CustomTexView

/**
 * context resolves every string, color and drawable used in binding, and onClick receives the
 * download tap from each bound row.
 */
class ItemHeaderDocumentViewBinder(
    var context: Context, var onClick: OnclickListener,  var isTrash: Boolean

    ) : ItemViewBinder<DocumentHeader, ItemHeaderDocumentViewBinder.ViewHolder>() {

    /**
     * Callbacks for actions on the document shown in the header; within this binder only
     * onDownloadDocument is wired, to the download row.
     */
    interface OnclickListener {
        fun onDownloadDocument(documentFileManagement: MISAWSFileManagementDocumentDetailDto)
        fun onViewDocument(documentFileManagement: MISAWSFileManagementDocumentDetailDto)
    }

    /**
     * Every child view is looked up once when the holder is created, so each later bind only
     * writes values into the cached views.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: CustomTexView = itemView.findViewById(R.id.tvTitle) // ten tai lieu
        val tvSender: CustomTexView = itemView.findViewById(R.id.tvSender) // nguoi gui
        val tvSendTime: CustomTexView = itemView.findViewById(R.id.tvSendTime) // thoi gian gui
        val lnFromApp: LinearLayout = itemView.findViewById(R.id.lnFromApp) // tu ung dung
        val ctvFromApp: CustomTexView = itemView.findViewById(R.id.ctvFromApp) // Ten ung dung
        val tvDocumentExpired: CustomTexView = itemView.findViewById(R.id.tvDocumentExpired) // Ngay het han
        val ivSignType: ImageView = itemView.findViewById(R.id.ivSignType) // Icon trang thai
        val tvStatus: CustomTexView = itemView.findViewById(R.id.tvStatus) // Mo ta trang thai
        val tvCancelReason: CustomTexView = itemView.findViewById(R.id.tvCancelReason) // Ly do huy
        val tvOrder: CustomTexView = itemView.findViewById(R.id.tvOrder) // Thu tu ky
        val lnCancelReason: LinearLayoutCompat = itemView.findViewById(R.id.lnCancelReason)
        val llRequierLoginSign: LinearLayout = itemView.findViewById(R.id.llRequierLoginSign)
        val ctvRequierLoginSign: CustomTexView = itemView.findViewById(R.id.ctvRequierLoginSign)
        val lnDownloadDocument: LinearLayout = itemView.findViewById(R.id.lnDownloadDocument) // tai tai lieu
        val lnDownloadDocumentGroup: LinearLayout = itemView.findViewById(R.id.lnDownloadDocumentGroup)
    }


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        val root = inflater.inflate(R.layout.item_header_document, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: DocumentHeader) {
        // Any exception ends the bind at that point. Views not yet set keep whatever a recycled
        // holder last showed.
        try {
            holder.tvTitle.text = item.detail.documentName
            // strReceiver holds the R.string.sender text and strSender holds the R.string.receiver
            // text; each is used as a prefix for the sender line in one of the two branches below.
            var strReceiver = context.getString(R.string.sender)
            var strSender = context.getString(R.string.receiver)

            // truong hop minh khong phai la nguoi gui
            if (item.detail.senderUserId.toString() != MISACommon.getUserId()) {
                // lay ra nguoi da phan phoi tai lieu o buoc cua minh
                var position = -1
                // The loop variable shadows `item`. Only the first entry for the current user that
                // has a subPriority is used, and its priority marks the step to look up. A null
                // list has no such entry.
                for (item in item.detail.listParticipant.orEmpty()) {
                    // relationUserId is turned into a string before it is compared with getUserId,
                    // so a null id becomes "null" and matches no real user id.
                    if (item.relationUserId.toString() == MISACommon.getUserId() && item?.subPriority != null) {
                        position = item.priority!!
                        break
                    }
                }
                // position stays -1 when no entry for the current user has a subPriority, and the
                // document's senderName is shown instead. For example, if the user's entry has
                // priority 2, then the participants at priority 2 whose action is
                // DISTRIBUTE_SUCCESS are named. The loop does not break, so the last such
                // participant is the one shown, and with no such participant tvSender is not
                // written.
                if (position != -1) {
                    for (item in item.detail.listParticipant!!) {
                        if (item.action == CommonEnum.ParticipantActionType.DISTRIBUTE_SUCCESS.value && item?.priority == position) {
                            holder.tvSender.text = strReceiver + item.name
                        }
                    }
                } else {
                    holder.tvSender.text = strReceiver + item.detail.senderName
                }
            } else {// truong hop minh la nguoi gui
                holder.tvSender.visibility = View.GONE
                // When the current user created the document, the line lists the recipients
                // instead of a sender.
                val item2 = item.detail.listParticipant
                // A null or empty participant list falls through to the no_recipient text.
                if (item2 != null && item2.size > 0) {
                    // With several participants, the text is the receiver label, then the me label
                    // when the user is one of them, then ', ' and the other participants' names
                    // joined by ', '. For participants me, A and B this gives label + me + ', A,
                    // B'. Entries with a null relationUserId are left out of both parts.
                    if (item2!!.size!=1){
                        val strOtherNames = java.lang.StringBuilder()
                        val strNames = java.lang.StringBuilder()
                        strNames.append( context.getString(R.string.receiver))

                        var isRecipient = false
                        for (documentParticipantFileManagement in item2) {
                            if (documentParticipantFileManagement?.relationUserId != null && documentParticipantFileManagement?.relationUserId.toString() == MISACommon.getUserId()) {
                                isRecipient = true
                                break
                            }
                        }
                        if (isRecipient) {
                            strNames.append( context.getString(R.string.me))
                        }

                        for (documentParticipantFileManagement in item2) {
                            if (documentParticipantFileManagement?.relationUserId != null && documentParticipantFileManagement?.relationUserId.toString() != MISACommon.getUserId()) {
                                if (!MISACommon.isNullOrEmpty(strOtherNames.toString())) strOtherNames.append( ", ")
                                strOtherNames.append( documentParticipantFileManagement.name)
                            }
                        }
                        // strNames already starts with the receiver label, so the separator is
                        // added whenever that label has text, even when the user is not a
                        // recipient.
                        if (!MISACommon.isNullOrEmpty(strNames.toString()))
                            strNames.append(", ")
                        strNames.append(strOtherNames.toString())
                        holder.tvSender.text = strNames.toString()

                    }else{
                        // With a single participant, text is set only when that participant is the
                        // current user, and it reads as the receiver label followed by the me
                        // label.
                        for (documentParticipantFileManagement in item2) {
                            if (documentParticipantFileManagement?.relationUserId != null && documentParticipantFileManagement?.relationUserId.toString() == MISACommon.getUserId()) {
                                strSender += context.getString(R.string.me)
                                holder.tvSender.text = strSender
                            }
                        }
                    }



                }else{
                    holder.tvSender.text = context.getString(R.string.no_recipient)
                }

            }

            // luc view va ky tai lieu can dang nhap hay khong
            if(item.detail.requireLoginToSign == null ||item.detail.requireLoginToSign != 1) {
                holder.llRequierLoginSign.visibility = View.GONE
            }else{
                holder.llRequierLoginSign.visibility = View.VISIBLE
                holder.ctvRequierLoginSign.text = context.getString(R.string.recipients_need_login_when_view_and_sign_doc)
            }


            // thoi gian
            var tvSendTime = StringBuilder()
            // The time line is built as a status label, then a space, then a formatted time. For
            // waiting or incomplete documents, the signing deadline is also shown in
            // tvDocumentExpired.
            if (item.detail.documentStatus == CommonEnum.DocumentStatus.WAITING_FOR_ME_SIGN.value || item.detail.documentStatus == CommonEnum.DocumentStatus.NOT_COMPLETE.value) {
                tvSendTime.append( context.getString(R.string.detail_document_send_time))
                if (item.detail.signingDuration!= null) {


                    // signingDuration has to match "dd/MM/yyyy, HH:mm"; when the conversion
                    // returns null, the deadline row is hidden.
                    val dateTime = MISACommon.convertStringToDate(
                        item.detail.signingDuration,
                        "dd/MM/yyyy, HH:mm"
                    )


                    if (dateTime != null) {
                        holder.tvDocumentExpired.visibility = View.VISIBLE
                        // A deadline before now is shown in red with the expired text, and a later
                        // one in blue. getCountTheDays is passed (now, deadline) in the first case
                        // and (deadline, now) in the second.
                        if (dateTime.before(Date())) {
                            holder.tvDocumentExpired.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.red
                                )
                            )
                            holder.tvDocumentExpired.text = java.lang.String.format(
                                context.getString(R.string.detail_document_send_time_expired),
                                MISACommon.getCountTheDays(Date(), dateTime)
                            )
                        } else {
                            holder.tvDocumentExpired.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.blue
                                )
                            )
                            holder.tvDocumentExpired.text = java.lang.String.format(
                                context.getString(R.string.detail_document_send_time_time),
                                MISACommon.getCountTheDays(
                                    dateTime,
                                    Date()
                                )
                            )
                        }
                    } else {
                        holder.tvDocumentExpired.visibility = View.GONE
                    }
                } else {
                    holder.tvDocumentExpired.visibility = View.GONE
                }
            } else if (item.detail.documentStatus == CommonEnum.DocumentStatus.COMPLETED.value) {
                tvSendTime.append( context.getString(R.string.detail_document_completed_time))
            } else if (item.detail.documentStatus == CommonEnum.DocumentStatus.REFUSING_TO_SIGN.value) {
                val strRefusedSignerNames = java.lang.StringBuilder()
                if (item.detail.listParticipant != null && item.detail.listParticipant!!.isNotEmpty()) {
                    for (documentParticipantFileManagement in item.detail.listParticipant!!) {
                        if (documentParticipantFileManagement?.action == CommonEnum.DocumentAction.REFUSE.value &&
                            documentParticipantFileManagement?.role == CommonEnum.RoleType.Sign.value
                        ) {
                            if (!TextUtils.isEmpty(strRefusedSignerNames.toString()))
                                strRefusedSignerNames.append(", ")
                            strRefusedSignerNames.append(documentParticipantFileManagement.name)
                        }
                    }
                }


                tvSendTime.append(strRefusedSignerNames.toString())
                if (!TextUtils.isEmpty(tvSendTime)) {
                    tvSendTime.append(" ")
                    tvSendTime.append(context.getString(R.string.detail_document_refusing_time))
                } else {
                    tvSendTime.append(context.getString(R.string.detail_document_refusing_time_up_case))
                }
            } else if (item.detail.documentStatus == CommonEnum.DocumentStatus.DRAFT.value) {
                tvSendTime.append(context.getString(R.string.detail_document_draft_time))
            } else if (item.detail.documentStatus == CommonEnum.DocumentStatus.CANCEL.value) {
                tvSendTime.append(context.getString(R.string.detail_document_cancel_time))
            }else if(item.detail.documentStatus == CommonEnum.DocumentStatus.WAITING_FOR_COORDINATOR.value){
                tvSendTime.append(context.getString(R.string.detail_document_send_time))
            }
            else if(item.detail.documentStatus == CommonEnum.DocumentStatus.WAITING_FOR_APPROVAL.value){
                tvSendTime.append(context.getString(R.string.detail_document_send_time))
            }
            // The space is added even when no status label matched, so the time for other statuses
            // starts with a space.
            tvSendTime.append(" ")
            // lastModificationTime is used for documents without signing order that are not
            // waiting to be signed; a null isOrderSign is not taken as false.
            if (item.detail.lastModificationTime != null && item.detail.isOrderSign == false && item.detail.documentStatus!= CommonEnum.DocumentStatus.WAITING_FOR_ME_SIGN.value && item.detail.documentStatus!= CommonEnum.DocumentStatus.NOT_COMPLETE.value) {
                // In each of the three branches, a date that compareDate with flag true rates
                // equal to today prints only "HH:mm". Any other date goes through
                // convertDateToStringCheckCurrentYear with "dd MMM • HH:mm".
                if(MISACommon.compareDate(item.detail.lastModificationTime, MISACommon.getCurrentDate(true),true) == 0){
                    tvSendTime.append( MISACommon.convertDateToString(item.detail.lastModificationTime, "HH:mm"))
                }else{
                    tvSendTime.append(MISACommon.convertDateToStringCheckCurrentYear(item.detail.lastModificationTime, "dd MMM • HH:mm"))
                }
            }else if(item.detail.lastModificationTime != null && item.detail.documentStatus == CommonEnum.DocumentStatus.COMPLETED.value){
                // Completed documents reach this branch when isOrderSign is true or null, and they
                // still show lastModificationTime.
                if(MISACommon.compareDate(item.detail.lastModificationTime, MISACommon.getCurrentDate(true),true) == 0){
                    tvSendTime.append( MISACommon.convertDateToString(item.detail.lastModificationTime, "HH:mm"))
                }
                else{
                    tvSendTime.append(MISACommon.convertDateToStringCheckCurrentYear(item.detail.lastModificationTime, "dd MMM • HH:mm"))
                }
            }
            else{
                // All remaining cases use creationTime, including waiting documents and any with a
                // null lastModificationTime; for example, a cancelled ordered document shows when
                // it was created.
                if(MISACommon.compareDate(item.detail.creationTime, MISACommon.getCurrentDate(true),true) == 0){
                    tvSendTime.append(MISACommon.convertDateToString(item.detail.creationTime, "HH:mm"))
                }
                else {
                    tvSendTime.append(
                        MISACommon.convertDateToStringCheckCurrentYear(
                            item.detail.creationTime,
                            "dd MMM • HH:mm"
                        )
                    )
                }
            }

            holder.tvSendTime.text = tvSendTime.toString()


            // tu ung dung
            if (item.detail.appName != null && item.detail.appName.toString().length > 0) {
                holder.ctvFromApp.text = " "+item.detail.appName
                holder.lnFromApp.visibility = View.VISIBLE

            } else {
                holder.lnFromApp.visibility = View.GONE
            }


            // ly do huy
            if (item.detail.documentStatus != CommonEnum.DocumentStatus.CANCEL.value) {
                // The cancel-reason row appears only for CANCEL status, where it shows
                // documentStatusMessage.
                holder.lnCancelReason.visibility = View.GONE
            } else {
                holder.lnCancelReason.visibility = View.VISIBLE
                holder.tvCancelReason.text = item.detail.documentStatusMessage
            }

            // A null isOrderSign takes the no-order text. This text is overwritten near the end of
            // the bind when the only participant is the current user.
            if(item.detail.isOrderSign == true){
                holder.tvOrder.text = context.getString(R.string.detail_document_order_sign)
            }else holder.tvOrder.text = context.getString(R.string.detail_document_no_order_sign)


            // hien thi icon trang thai tai lieu
            val docStatus = item.detail.documentStatus ?: 0
            // A null documentStatus becomes 0 before it picks the icon and, below, the status text
            // and color.
            holder.ivSignType.setImageDrawable(CommonEnum.DocumentStatus.getDrawable(docStatus, context))

            // mo ta trang thai tai lieu
            if (docStatus == CommonEnum.DocumentStatus.REFUSING_TO_SIGN.value) {
                holder.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.red
                    )
                )

                // hien thi tu choi duyet hoac tu choi ky
                val listParticipant = item.detail?.listParticipant
                // The first participant in list order with action REJECT decides the text. An
                // approval role, a coordinator role and any other role each pick their own label,
                // filled with that participant's name. With a null list or no REJECT entry,
                // tvStatus text is not written in this branch.
                if (listParticipant != null) {
                    for (participant in listParticipant) {
                        if (participant?.action == CommonEnum.ParticipantActionType.REJECT.value && participant?.role == CommonEnum.RoleType.Approval.value) {
                            holder.tvStatus.text = java.lang.String.format(
                                context.getString(R.string.label_reject_approval),
                                participant.name
                            )
                            break
                        } else if (participant?.action == CommonEnum.ParticipantActionType.REJECT.value && participant?.role == CommonEnum.RoleType.Coordinator.value) {
                            holder.tvStatus.text = java.lang.String.format(
                                context.getString(R.string.label_reject_coordinator),
                                participant.name
                            )
                            break
                        }else if (participant?.action == CommonEnum.ParticipantActionType.REJECT.value) {
                            holder.tvStatus.text = java.lang.String.format(
                                context.getString(R.string.label_refusing_sign),
                                participant.name
                            )
                            break
                        }
                    }
                }


            } else {
                // Every other status gets the normal text color and the text that
                // DocumentStatus.getResource returns for its code.
                holder.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_black_normal
                    )
                )
                //mo ta trang thai tai lieu
                holder.tvStatus.setText(CommonEnum.DocumentStatus.getResource(docStatus, context))
            }

            // Tai tai lieu
            holder.lnDownloadDocument.setOnClickListener { onClick.onDownloadDocument(item.detail) }

            // The download listener set just above captures this bind's item.detail, so a recycled
            // holder reports the document it now shows. When the list has exactly one participant
            // and it is the current user (compared ignoring case), the order text becomes
            // only_me_sign, replacing the one set earlier.
            if(item.detail.listParticipant != null && item.detail.listParticipant!!.isNotEmpty()
                && item.detail.listParticipant != null && item.detail.listParticipant!!.size == 1
                && item.detail.listParticipant!![0].relationUserId.toString().equals(MISACommon.getUserId(), true)) {
                holder.tvOrder.text = context.getString(R.string.only_me_sign)
            }
        } catch (ex: Exception) {
            // The exception is reported through handleException with this class name as its tag
            // and is not rethrown, so the list keeps rendering.
            MISACommon.handleException(ex,"ItemHeaderDocumentViewBinder")
        }
    }
}
