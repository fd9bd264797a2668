/*
 * Binds each recent document to a list row that shows its name, a status line, the sender or
 * recipients, the source app, a status icon and a modified time. onCreateViewHolder inflates one
 * row layout and wraps it in DocumentItemViewHolder. binData reads the status, the participant
 * list and the last modification time once and passes them to updateDocumentState,
 * updateFromToPerson and updateModifiedTime. The status picks the label and color of the state
 * text, and the current user id from MISACommon decides whether the row reads as sent by someone
 * else or as sent to recipients. The three update methods each catch and report their own
 * exceptions through MISACommon.handleException, so a failure in one does not stop the rest of
 * binData.
 */
package vn.com.cyretro.wesign.screen.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.DocumentItemClickListener3;

import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentParticipantOverviewDto;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.baseAdapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.wesign.base.baseAdapter.BaseViewHolder;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.customview.CustomTexView;
import vn.com.cyretro.wesign.network.response.Document.DocumentResponse;

/**
 * Rows are DocumentResponse values, and RecentDocumentsViewHolder fills them in through setData
 * with the list to show.
 */
public class RecentDocumentAdapter extends BaseRecyclerViewAdapter<DocumentResponse> {

    /**
     * Created once from the context and reused for every new row.
     */
    public LayoutInflater inflater;

    public Context context;
    public ICallbackDashboard callback;

    public RecentDocumentAdapter(Context context, ICallbackDashboard callback) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.callback = callback;
    }


    @NonNull
    @Override
    public BaseViewHolder<DocumentResponse> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so the RecyclerView, not inflate, adds the row to parent; parent
        // is still passed so the root's layout params apply.
        return new DocumentItemViewHolder(inflater.inflate(R.layout.item_recent_document, parent, false));
    }

    /**
     * Always returns 0 and does not measure the row layout.
     */
    public int getHeightItem() {
        return 0;
    }

    /**
     * A raw BaseViewHolder, so binData receives Object and casts it to DocumentResponse itself.
     */
    public class DocumentItemViewHolder extends BaseViewHolder {

        public CustomTexView nameView, fromToPersonView, appSubSystemView, stateView, modifiedDateView, othersCountView;
        public ImageView signTypeIcon;
        public LinearLayout itemLayout;
        public LinearLayout fromAppLayout;

        public DocumentItemViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Looks up every child view the bind methods write to, so each id must exist in
         * item_recent_document for the later setText and setVisibility calls to work.
         */
        @Override
        public void findViewByID(View itemView) {
            nameView = itemView.findViewById(R.id.ctvDocName);
            appSubSystemView = itemView.findViewById(R.id.ctvFromApp);
            fromAppLayout = itemView.findViewById(R.id.lnFromApp);
            fromToPersonView = itemView.findViewById(R.id.ctvFromToPerson);
            modifiedDateView = itemView.findViewById(R.id.ctvModifierDate);
            stateView = itemView.findViewById(R.id.ctvDocState);
            signTypeIcon = itemView.findViewById(R.id.ivSignType);
            othersCountView = itemView.findViewById(R.id.ctvNumberOthers);
            itemLayout = itemView.findViewById(R.id.lnItem);
            LinearLayout content = itemView.findViewById(R.id.lnContent);
        }

        @Override
        public void binData(Object object, int position) {
            // A null item is skipped and no view is touched.
            DocumentResponse detail = (DocumentResponse) object;
            if (detail != null) {
                try {
                    // A missing status falls back to 0. updateDocumentState handles 0 in the same
                    // branch as 6 and 7, and 0 also selects the icon.
                    int documentState = 0;
                    if (detail.getStatus() != null) {
                        documentState = detail.getStatus();
                    }
                    List<MISAWSFileManagementDocumentParticipantOverviewDto> allParticipants = detail.getDocumentParticipants();

                    // May be null; updateDocumentState and updateModifiedTime both check for that.
                    Date modifiedDate = detail.getLastModificationTime();
                    Calendar cal = Calendar.getInstance();
                    if (modifiedDate != null) {
                        cal.setTime(modifiedDate);
                    }
                    //Binding state
                    updateDocumentState(detail, allParticipants, modifiedDate, documentState);

                    //Binding from - to
                    try {
                        // The prefixes are looked up here and passed down, and updateFromToPerson
                        // joins them straight onto names.
                        String senderText = context.getString(R.string.sender);
                        String receiverText = context.getString(R.string.receiver);

                        // The sender id goes through toString; if that throws, the catch below
                        // takes it, and the name, app, icon, date and click binding still run.
                        updateFromToPerson(detail.getSenderUserId().toString(),
                                allParticipants,
                                senderText, receiverText,
                                detail.getSenderUserDisplayName());
                    } catch (Exception e) {
                        MISACommon.handleException(e, " updateViewFromTo");
                    }
                    // Binding document name
                    nameView.setText(detail.getName());
                    // Binding from app
                    if (detail.getAppSubSystem() != null && !detail.getAppSubSystem().isEmpty()) {
                        appSubSystemView.setText(" " + detail.getAppSubSystem());
                        fromAppLayout.setVisibility(View.VISIBLE);
                    } else fromAppLayout.setVisibility(View.GONE);

                    // binding view Sign type
                    signTypeIcon.setImageDrawable(CommonEnum.DocumentStatus.getDrawable(documentState, context));
                    //Binding modified date

                    updateModifiedTime(detail, modifiedDate);

                    // click listener
                    itemLayout.setOnClickListener(new DocumentItemClickListener3(DocumentItemViewHolder.this, detail));
                } catch (Exception e) {
                    // A failure in a step without its own guard, such as the name or app lines,
                    // skips the rest of this bind and is only reported.
                    MISACommon.handleException(e, " binData");
                }
            }
        }

        /**
         * Chooses the status text and its color from documentState. 2 shows a waiting-for-me text
         * with an age, 3 names who refused in red, 0, 6 and 7 describe who must still sign, and
         * any other value shows the generic status resource.
         */
        public final void updateDocumentState(DocumentResponse document,
                                         List<MISAWSFileManagementDocumentParticipantOverviewDto> allDocParticipants,
                                         Date modifiedTime, int documentState) {
            String documentStateLabel = "";
            try {
                switch (documentState) {
                    case 2: {
                        // Stays 0 when there is no modified time, which drops the age suffix
                        // below.
                        long day = 0;
                        if (modifiedTime != null) {
                            Date now = MISACommon.getCurrentDate(false);
                            // Example: if getCountTheDays returns 3, the text is wait_for_me_sign,
                            // a space, and from_number_days_ago filled with 3; a result of 0 shows
                            // only wait_for_me_sign.
                            day = MISACommon.getCountTheDays(now, modifiedTime);
                            documentStateLabel = String.format(context.getString(R.string.from_number_days_ago),
                                    String.valueOf(day));
                        }
                        stateView.setTextColor(context.getResources().getColor(R.color.color_gray_text));

                        if (day > 0) {
                            stateView.setText(context.getString(R.string.wait_for_me_sign) + " " + documentStateLabel);
                        } else {
                            stateView.setText(context.getString(R.string.wait_for_me_sign));
                        }
                        break;
                    }
                    case 3: {
                        //Gán lý do refuse
                        if (allDocParticipants != null) {
                            // Refusers are split into three comma-separated groups: role 3, role
                            // 2, and any other or missing role.
                            StringBuilder refusePersonName = new StringBuilder();
                            StringBuilder refusePersonApprovalName = new StringBuilder();
                            StringBuilder refusePersonCoordinatorName = new StringBuilder();

                            for (int i = 0; i < allDocParticipants.size(); i++) {
                                MISAWSFileManagementDocumentParticipantOverviewDto participant = allDocParticipants.get(i);
                                if (participant != null && participant.getAction() != null) {
                                    // The checks run in order, so a role 3 or role 2 refuser never
                                    // also lands in the general group.
                                    if (participant.getAction() == CommonEnum.DocumentAction.REFUSE.getValue()
                                            && participant.getRole() != null
                                            && participant.getRole() == 3) {
                                        if (!TextUtils.isEmpty(refusePersonApprovalName.toString())) {
                                            refusePersonApprovalName.append(", ");
                                        }
                                        refusePersonApprovalName.append(participant.getName());
                                    } else if (participant.getAction() == CommonEnum.DocumentAction.REFUSE.getValue()
                                            && participant.getRole() != null
                                            && participant.getRole() == 2) {
                                        if (!refusePersonCoordinatorName.toString().isEmpty()) {
                                            refusePersonCoordinatorName.append(", ");
                                        }
                                        refusePersonCoordinatorName.append(participant.getName());
                                    } else if (participant.getAction() == CommonEnum.DocumentAction.REFUSE.getValue()) {
                                        if (!refusePersonName.toString().isEmpty()) {
                                            refusePersonName.append(", ");
                                        }
                                        refusePersonName.append(participant.getName());
                                    }
                                }
                            }
                            // Only one group is shown, in this priority: general group, then role
                            // 3, then role 2. Example: A refused with role 3 and B with role 1
                            // gives label_refusing_sign with B, and A is not named.
                            if (!TextUtils.isEmpty(refusePersonName)) {
                                documentStateLabel = String.format(context.getString(R.string.label_refusing_sign),
                                        refusePersonName.toString());
                            } else {
                                if (!TextUtils.isEmpty(refusePersonApprovalName)) {
                                    documentStateLabel = String.format(context.getString(R.string.label_reject_approval),
                                            refusePersonApprovalName.toString());
                                } else if (!TextUtils.isEmpty(refusePersonCoordinatorName)) {
                                    documentStateLabel = String.format(context.getString(R.string.label_reject_coordinator),
                                            refusePersonCoordinatorName.toString());
                                }
                            }
                        }
                        // With a null list or no refuser, the label is still empty, so the state
                        // text is cleared.
                        stateView.setTextColor(context.getResources().getColor(R.color.color_red));
                        stateView.setText(documentStateLabel);
                        break;
                    }
                    case 0:
                    case 6:
                    case 7: {
                        // A null list leaves the label empty, so the state text is blanked.
                        if (allDocParticipants != null) {
                            // The number in this label is the total participant count, not how
                            // many are waiting. Example: 3 participants with 2 waiting gives
                            // label_wating_for_other_sign with 3, while 3 with exactly 1 waiting
                            // goes to the next branch.
                            if (allDocParticipants.size() > 1 && !isSingleWaitingParticipant(allDocParticipants)) {
                                documentStateLabel = String.format(context.getString(R.string.label_wating_for_other_sign),
                                        String.valueOf(allDocParticipants.size()));
                            } else if (allDocParticipants.size() > 1 && isSingleWaitingParticipant(allDocParticipants)) {
                                // The outer loop repeats the same inner search once per
                                // participant, and each pass picks the same first WAITING entry.
                                String name = "";
                                for (int i = 0; i < allDocParticipants.size(); i++) {
                                    for (MISAWSFileManagementDocumentParticipantOverviewDto waitingSigner : allDocParticipants) {
                                        if (waitingSigner != null && waitingSigner.getAction() != null &&
                                                waitingSigner.getAction() == CommonEnum.DocumentAction.WAITING.getValue()) {
                                            name = waitingSigner.getName();
                                            break;
                                        }
                                    }
                                }
                                documentStateLabel = String.format(context.getString(R.string.label_wating_people_sign), name);
                            } else if (allDocParticipants.size() == 1) {
                                // A sole participant is named whatever their action is.
                                String namePerson = allDocParticipants.get(0).getName();
                                documentStateLabel = String.format(context.getString(R.string.label_wating_people_sign), namePerson);
                            } else {
                                // Reached only for an empty list, which falls back to the generic
                                // label for the status.
                                documentStateLabel = CommonEnum.DocumentStatus.getResource(documentState, context);
                            }
                        }
                        stateView.setTextColor(context.getResources().getColor(R.color.color_gray_text));
                        stateView.setText(documentStateLabel);
                        break;
                    }
                    default:
                        stateView.setTextColor(context.getResources().getColor(R.color.color_gray_text));
                        // Reads the status from the document again instead of using documentState.
                        stateView.setText(CommonEnum.DocumentStatus.getResource(document.getStatus(), context));
                        break;
                }
            } catch (Exception e) {
                MISACommon.handleException(e, " updateViewDocumentState");
            }
        }

        /**
         * Picks the date format. A time that compareDate rates equal to the current date shows
         * HH:mm, other dates in this year show day and month, and dates in other years or a null
         * time show dd/MM/yyyy. Example: a change at 09:15 for which compareDate returns 0 shows
         * 09:15.
         */
        public final void updateModifiedTime(DocumentResponse document, Date modifiedTime) {
            try {
                if (modifiedTime != null && MISACommon.checkThisYear(modifiedTime)) {
                    int dateComparison = MISACommon.compareDate(modifiedTime, MISACommon.getCurrentDate(true), true);
                    if (dateComparison == 0) {
                        this.modifiedDateView.setText(MISACommon.convertDateToString(document.getLastModificationTime(), "HH:mm"));
                    } else {
                        this.modifiedDateView.setText(MISACommon.convertDateToStringCheckCurrentYear(modifiedTime, "dd MMM"));
                    }
                } else {
                    // A null time also takes this branch.
                    this.modifiedDateView.setText(MISACommon.convertDateToString(document.getLastModificationTime(), "dd/MM/yyyy"));
                }
            } catch (Exception e) {
                MISACommon.handleException(e, " updateViewTime");
            }

        }

        /**
         * Fills the sender or recipient line. ownerId is the document's sender: when it is the
         * current user the line lists recipients, otherwise it reads sender plus senderName. The
         * count is hidden first, and only updateReceiverList can show it again.
         */
        public final void updateFromToPerson(String ownerId,
                                        List<MISAWSFileManagementDocumentParticipantOverviewDto> allDocParticipant,
                                        String sender, String receiver,
                                        String senderName) {
            try {
                // With no sender id, both the name line and the extra count are hidden.
                if (!TextUtils.isEmpty(ownerId)) {
                    othersCountView.setVisibility(View.GONE);
                    fromToPersonView.setVisibility(View.VISIBLE);
                    if (ownerId.equals(MISACommon.getUserId())) {
                        if (allDocParticipant != null && allDocParticipant.size() > 0) {
                            boolean isRecipientOnlyMe = false;
                            try {
                                // Only a list with exactly one entry that is the current user
                                // reads receiver plus me; any longer list goes to
                                // updateReceiverList.
                                if (allDocParticipant.size() == 1) {
                                    MISAWSFileManagementDocumentParticipantOverviewDto myDocParticipant = allDocParticipant.get(0);
                                    if (myDocParticipant.getRelationUserId() != null
                                            && myDocParticipant.getRelationUserId().toString().equals(MISACommon.getUserId())) {
                                        isRecipientOnlyMe = true;
                                    }
                                }
                            } catch (Exception e) {
                                MISACommon.handleException(e, " checkOnlyMeInListParticipant");
                            }
                            if (isRecipientOnlyMe) {
                                othersCountView.setVisibility(View.GONE);
                                String recipientName = receiver + context.getString(R.string.me);
                                fromToPersonView.setText(recipientName);
                            } else {
                                updateReceiverList(allDocParticipant, receiver);
                            }
                        } else {
                            // A null or empty list shows the no recipient text, so
                            // updateReceiverList never gets an empty list from here.
                            othersCountView.setVisibility(View.GONE);
                            String noRecipientLabel = context.getString(R.string.no_recipient);
                            fromToPersonView.setText(noRecipientLabel);
                        }
                    } else {
                        // senderName is joined directly to the prefix, with no separator added
                        // here.
                        String senderLabel = sender + senderName;
                        fromToPersonView.setText(senderLabel);
                    }
                } else {
                    fromToPersonView.setVisibility(View.GONE);
                    othersCountView.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                MISACommon.handleException(e, " updateFromToPersonView");
            }
        }

        /**
         * Writes the recipient line and a +N count. listReceiver must be non-empty, since the
         * branch for other senders' recipients reads index 0; updateFromToPerson checks this
         * first.
         */
        public final void updateReceiverList(List<MISAWSFileManagementDocumentParticipantOverviewDto> listReceiver, String receiverPrefix) {
            try {
                // The first pass only checks whether the current user is among the recipients, by
                // relation id.
                boolean isSeeingOnListReceiver = false;
                for (MISAWSFileManagementDocumentParticipantOverviewDto myParticipant : listReceiver) {
                    if (myParticipant.getRelationUserId() != null
                            && myParticipant.getRelationUserId().toString().equals(MISACommon.getUserId())) {
                        isSeeingOnListReceiver = true;
                        break;
                    }
                }
                if (isSeeingOnListReceiver) {
                    fromToPersonView.setText(receiverPrefix + context.getString(R.string.me));
                    // The second pass names the first recipient that has a relation id other than
                    // the current user's. Example: 4 recipients including me gives receiver me, B
                    // and +2.
                    for (MISAWSFileManagementDocumentParticipantOverviewDto participant : listReceiver) {
                        if (participant.getRelationUserId() != null) {
                            if (!participant.getRelationUserId().toString().equals(MISACommon.getUserId())) {
                                String partnerName = receiverPrefix + context.getString(R.string.me) + ", %s";
                                fromToPersonView.setText(String.format(partnerName, participant.getName()));
                                // Subtracts 2 for the current user and the named recipient.
                                int othersCount = listReceiver.size() - 2;
                                if (othersCount > 0) {
                                    othersCountView.setVisibility(View.VISIBLE);
                                    String number = " +" + String.valueOf((listReceiver.size() - 2));
                                    othersCountView.setText(number);
                                } else {
                                    othersCountView.setVisibility(View.GONE);
                                }
                                // Only the first matching participant is named. If no other
                                // participant has a relation id, the text shows only me.
                                return;
                            }
                        }
                    }
                } else {
                    // The current user is not a recipient, so the first one is named and the rest
                    // are counted. Example: 3 recipients gives the first name and +2, and 1
                    // recipient hides the count.
                    if (listReceiver.size() == 1) {
                        othersCountView.setVisibility(View.GONE);
                        fromToPersonView.setText(receiverPrefix + listReceiver.get(0).getName());
                    } else {
                        fromToPersonView.setText(receiverPrefix + listReceiver.get(0).getName());
                        othersCountView.setVisibility(View.VISIBLE);
                        String numberReceiver = " +" + String.valueOf((listReceiver.size() - 1));
                        othersCountView.setText(numberReceiver);
                    }
                }
            } catch (Exception e) {
                MISACommon.handleException(e, " updateReceiverList");
            }
        }

    }

    /**
     * True only when exactly one participant has action WAITING; none or several give false. A
     * null entry throws, is reported, and also gives false.
     */
    private boolean isSingleWaitingParticipant(List<MISAWSFileManagementDocumentParticipantOverviewDto> allDocParticipant) {
        try {
            int waitingCount = 0;
            if (allDocParticipant.size() > 0) {
                for (MISAWSFileManagementDocumentParticipantOverviewDto waitingSigner : allDocParticipant) {
                    if (waitingSigner.getAction() != null && waitingSigner.getAction() == CommonEnum.DocumentAction.WAITING.getValue()) {
                        waitingCount++;
                    }
                }
            }
            if (waitingCount == 1) {
                return true;
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " checkOrderSign");
        }
        return false;

    }
}
