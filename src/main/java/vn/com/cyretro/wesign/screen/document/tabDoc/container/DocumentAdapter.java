/*
 * Binds document list rows for a RecyclerView. onCreateViewHolder picks one of two row layouts,
 * and each DocumentViewHolder fills a row from a DocumentResponse: the state text, the sender or
 * receiver line, the date format, the swipe-button look and an unread marker. These choices depend
 * on the item's status, its participants and the adapter-wide menuType. The holder also builds the
 * overflow popup menu for a status and shows a confirm dialog whose right button forwards the
 * action to the ICallbackItem given to the constructor. Each update step catches its own
 * exceptions and passes them to MISACommon.handleException, so a failing step leaves its views as
 * they were while the other steps still run.
 */
package vn.com.cyretro.wesign.screen.document.tabDoc.container;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import unnamed.DocumentOptionClickListener;
import unnamed.OptionLeftClickListener;
import unnamed.PopupMenuItemClickListener;

import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentParticipantOverviewDto;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.baseAdapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.wesign.base.baseAdapter.BaseViewHolder;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.customview.CustomTexView;
import vn.com.cyretro.wesign.customview.dialog.DialogConfirmAction;
import vn.com.cyretro.wesign.customview.swipelayout.SwipeMenuLayout;
import vn.com.cyretro.wesign.libs.popupmenu.PopupMenuItem;
import vn.com.cyretro.wesign.network.model.MenuItem;
import vn.com.cyretro.wesign.network.response.Document.DocumentResponse;
import vn.com.cyretro.wesign.widget.ItemSwipMenu;

/**
 * Adapter whose rows are DocumentViewHolder instances. State shared by all holders lives in the
 * public fields below and is read at bind time, so a change reaches only rows bound after it.
 */
public class DocumentAdapter extends BaseRecyclerViewAdapter {
    /**
     * Context for every string, color and drawable lookup in the holders, and the parent for the
     * popup menu and the confirm dialog.
     */
    public Activity activity;
    /**
     * Created once from the activity and reused for every onCreateViewHolder call.
     */
    public LayoutInflater inflater;
    private ArrayList<DocumentResponse> list = new ArrayList<>();
    /**
     * Selects item_document_suggestion instead of item_document in onCreateViewHolder; only the
     * constructor taking a boolean sets it, otherwise it stays false.
     */
    public boolean isSuggestion = false;
    /**
     * Compared with CommonEnum.MenuDocumentType values (DRAFT, TRASH, DOCUMENT_TO) in binData,
     * updateDocumentState, updateViewRight and showMenu; it is 0 until setMenuTypeSelected runs.
     */
    public int menuType;
    /**
     * Receiver of confirmed actions from showConfirmDialog, which checks it for null before each
     * call, so a null callback makes confirmations do nothing.
     */
    public ICallbackItem callback;



    /**
     * Builds an adapter that inflates item_document for every row.
     */
    public DocumentAdapter(Activity activity, ICallbackItem callback) {
        super(activity);
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.callback = callback;
    }

    /**
     * Same setup as the two-argument constructor, plus the layout choice made by isSuggestion.
     */
    public DocumentAdapter(Activity activity, ICallbackItem callback, boolean isSuggestion) {
        super(activity);
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.callback = callback;
        this.isSuggestion = isSuggestion;
    }

    /**
     * Same setup as the two-argument constructor; isSuggestion stays false here.
     */
    public DocumentAdapter(Activity activity, ICallbackItem callback, DocumentListFragment mView) {
        super(activity);
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.callback = callback;
    }


    /**
     * Holders read menuType while binding and while building the popup, so rows already on screen
     * keep their old state text and buttons until they are bound again.
     */
    public void setMenuTypeSelected(int menuTypeSelected){
        menuType = menuTypeSelected;
    }


    @Override
    public BaseViewHolder<DocumentResponse> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Either layout is wrapped in the same DocumentViewHolder, which looks up the same view
        // ids in both; binData null-checks only notViewIcon and paddingView before using them.
        if (!isSuggestion)
            return new DocumentViewHolder(inflater.inflate(R.layout.item_document, parent, false));
        else
            return new DocumentViewHolder(inflater.inflate(R.layout.item_document_suggestion, parent, false));
    }

    /**
     * Holds the views of one row plus the per-row logic; as an inner class it reads the adapter's
     * activity, menuType and callback directly.
     */
    public class DocumentViewHolder extends BaseViewHolder {
        public CustomTexView docName;
        public CustomTexView fromToPerson;
        public LinearLayout fromAppLayout;
        public CustomTexView modifiedDate;
        public CustomTexView docState;
        public CustomTexView fromApp;
        public ImageView signTypeIcon;
        public ImageView notViewIcon;
        public View paddingView;
        public CustomTexView othersCount;
        public ItemSwipMenu optionLeft;
        public ItemSwipMenu optionRight;


        public DocumentViewHolder(View view) {
            super(view);
        }

        /**
         * Lets code that holds only the view holder reach the enclosing adapter instance.
         */
        public DocumentAdapter adapter() {
            return DocumentAdapter.this;
        }

        /**
         * Looks up every row view once per holder; the binding methods rely on these fields, and
         * any id missing from the inflated layout leaves its field null.
         */
        @Override
        public void findViewByID(View view) {
            SwipeMenuLayout smItem = view.findViewById(R.id.smItem);
            docName = view.findViewById(R.id.ctvDocName);
            fromToPerson = view.findViewById(R.id.ctvFromToPerson);
            fromAppLayout = view.findViewById(R.id.lnFromApp);
            modifiedDate = view.findViewById(R.id.ctvModifierDate);
            docState = view.findViewById(R.id.ctvDocState);
            fromApp = view.findViewById(R.id.ctvFromApp);
            signTypeIcon = view.findViewById(R.id.ivSignType);
            notViewIcon = view.findViewById(R.id.ivNotViewDoc);
            paddingView = view.findViewById(R.id.viewPaddingImage);
            othersCount = view.findViewById(R.id.ctvNumberOthers);
            optionLeft = view.findViewById(R.id.smOptionLeft);
            optionRight = view.findViewById(R.id.smOptionRight);
        }


        /**
         * Fills one row in a fixed order: state text, from/to line, name, app block, sign icon,
         * date, both swipe buttons with fresh listeners, and finally the unread marker.
         */
        @Override
        public void binData(Object object, int position) {

            // A null item returns at once, so the recycled row keeps showing its previous
            // document.
            DocumentResponse item = (DocumentResponse) object;
            if (item == null) return;

            try {
                // A null status is treated as 0 for the state text, the sign icon and the unread
                // check; updateViewRight reads item.getStatus() on its own.
                int status = 0;
                if (item.getStatus() != null) status = item.getStatus();

                List<MISAWSFileManagementDocumentParticipantOverviewDto> listParts = item.getDocumentParticipants();

                // The same date feeds the day count in updateDocumentState and the format choice
                // in updateViewTime.
                Date modificationDate = item.getLastModificationTime();
                Calendar cal = Calendar.getInstance();
                if (modificationDate != null) {
                    cal.setTime(modificationDate);
                }

                /*-----Update status---*/
                updateDocumentState(item, listParts,modificationDate , status);

                /*-------------Update From To------------*/
                try {
                    // Both prefixes are read here and passed down so updateFromToPerson and
                    // updateReceiverList build their text from them.
                    String sender = activity.getString(R.string.sender);
                    String receiver = activity.getString(R.string.receiver);
                    // getSenderUserId().toString() throws when the sender id is null; the catch
                    // below logs it and skips the from/to line, which then keeps whatever the
                    // recycled row held.
                    updateFromToPerson(item.getSenderUserId().toString(), listParts, sender, receiver, item.getSenderUserDisplayName());

                } catch (Exception e) {
                    MISACommon.handleException(e, " updateViewFromTo");
                }

                /* ------bind etc----------*/
                docName.setText(item.getName());

                // A null or empty app name hides the whole lnFromApp block; otherwise the name is
                // shown with a leading space.
                if (item.getAppName() != null && !item.getAppName().isEmpty()) {
                    fromApp.setText(" " + item.getAppName());
                    this.fromAppLayout.setVisibility(View.VISIBLE);
                } else {
                    this.fromAppLayout.setVisibility(View.GONE);
                }

                signTypeIcon.setImageDrawable(CommonEnum.DocumentStatus.getDrawable(status, activity));

                // Date text first, then the left button, which always gets the same look, then the
                // right button, which depends on menuType and status.
                updateViewTime(item,modificationDate);
                updateViewLeft();
                updateViewRight(item);

                // Listeners are replaced on every bind so that a recycled row acts on its current
                // item and position, not a previous one.
                optionLeft.setOnClickListener(new OptionLeftClickListener(this,item,position));
                optionRight.setOnClickListener(new DocumentOptionClickListener(this,item,position));

                // The unread marker and its spacer are handled only when both views were found in
                // the inflated layout; otherwise neither is touched.
                if (paddingView != null && notViewIcon != null) {
                    // Outside the DOCUMENT_TO menu, or with a null participant list, both views
                    // are hidden.
                    if (menuType == CommonEnum.MenuDocumentType.DOCUMENT_TO.getValue() && listParts != null) {
                        boolean isRead =true;

                        for (MISAWSFileManagementDocumentParticipantOverviewDto part: listParts)
                        {
                            // A row counts as unread only when some participant has isRead 0,
                            // belongs to the current user and the document status equals
                            // WAITING_FOR_ME_SIGN. For example, if the current user's entry has
                            // isRead 0 but the status differs, the marker stays hidden.
                            if (part.getIsRead() != null && part.getIsRead() == 0 && status == CommonEnum.DocumentStatus.WAITING_FOR_ME_SIGN.getValue() && part.getRelationUserId().toString().equals(MISACommon.getUserId()))
                                {
                                isRead = false;
                                break;
                            }
                        }

                        if(!isRead){
                            notViewIcon.setVisibility(View.VISIBLE);
                            paddingView.setVisibility(View.VISIBLE);
                        }else{
                            paddingView.setVisibility(View.GONE);
                            notViewIcon.setVisibility(View.GONE);
                        }

                    }
                    else{
                        paddingView.setVisibility(View.GONE);
                        notViewIcon.setVisibility(View.GONE);
                    }
                }

            } catch (Exception e) {
                MISACommon.handleException(e, " binData");
            }
        }

        /**
         * Fills the sender or receiver line and the "+N" counter. When the current user is the
         * sender, the line names the receivers; otherwise it shows the sender prefix followed by
         * the sender's display name.
         */
        public final void updateFromToPerson(String senderId, List<MISAWSFileManagementDocumentParticipantOverviewDto> listParts,
                                        String sender, String receiver, String senderDisplayName) {
            try {
                // An empty sender id hides both the line and the counter and sets no text.
                if (!TextUtils.isEmpty(senderId)) {
                    // The counter starts hidden and only updateReceiverList can show it again.
                    this.othersCount.setVisibility(View.GONE);
                    this.fromToPerson.setVisibility(View.VISIBLE);

                    // if you is sender
                    if (senderId.equals(MISACommon.getUserId())) {
                        // A null or empty participant list shows the no_recipient text.
                        if (listParts != null && listParts.size() > 0) {
                            //Get all person receiver hiển thị khi có 1 người nhận là mình
                            boolean checkOnly = false;
                            try {
                                // The special case holds only for exactly one participant who is
                                // the current user; it shows the receiver prefix plus the "me"
                                // label. A failure inside this check is logged, and checkOnly
                                // stays false.
                                if (listParts.size() == 1) {
                                    MISAWSFileManagementDocumentParticipantOverviewDto itemP =  listParts.get(0);
                                    if (itemP.getRelationUserId() != null && itemP.getRelationUserId().toString().equals( MISACommon.getUserId())) {
                                        checkOnly = true;
                                    }
                                }
                            } catch (Exception ex) {
                                MISACommon.handleException(ex, " checkOnlyMeInListParticipant");
                            }

                            if (checkOnly) {
                                this.othersCount.setVisibility(View.GONE);
                                this.fromToPerson.setText(receiver + activity.getString(R.string.me));
                            } else {
                                updateReceiverList(listParts, receiver);
                            }

                        } else {
                            this.othersCount.setVisibility(View.GONE);
                            this.fromToPerson.setText(activity.getString(R.string.no_recipient));
                        }

                    } else {
                        // The display name is appended without a check.
                        this.fromToPerson.setText(sender + senderDisplayName);
                    }

                    // Runs after any of the texts above is set; a text that trims to empty hides
                    // the line.
                    if (TextUtils.isEmpty(this.fromToPerson.getText().toString().trim())) {
                        this.fromToPerson.setVisibility(View.GONE);
                    } else {
                        this.fromToPerson.setVisibility(View.VISIBLE);
                    }
                } else {
                    this.fromToPerson.setVisibility(View.GONE);
                    this.othersCount.setVisibility(View.GONE);
                }
            } catch (Exception ex) {
                MISACommon.handleException(ex, " updateFromToPersonView");
            }
        }





        /**
         * Gives the left swipe button the same look on every row: gray selector, white "more" icon
         * and label_more text. Its click goes to the OptionLeftClickListener set in binData.
         */
        public final void updateViewLeft() {
            try {
                this.optionLeft.setBackground(activity.getResources().getDrawable(R.drawable.selector_gray));
                this.optionLeft.setIcon(R.drawable.ic_more_white);
                optionLeft.setText(activity.getString(R.string.label_more));

            } catch (Exception e) {
                MISACommon.handleException(e, " updateViewLeft");
            }
        }

        /**
         * Picks the date format. A null date or one outside the current year gives dd/MM/yyyy. A
         * date in the current year that compareDate reports as equal to today gives HH:mm. Any
         * other date in the current year goes through convertDateToStringCheckCurrentYear with "dd
         * MMM".
         */
        public final void updateViewTime(DocumentResponse item, Date modificationDate) {

            try {
                if (modificationDate == null || !MISACommon.checkThisYear(modificationDate))
                    this.modifiedDate.setText(MISACommon.convertDateToString(item.getLastModificationTime(), "dd/MM/yyyy"));
                else {//neu trong namm nay
                    if (MISACommon.compareDate(modificationDate, MISACommon.getCurrentDate(true), true) == 0) {
                        this.modifiedDate.setText(MISACommon.convertDateToString(item.getLastModificationTime(), "HH:mm"));
                    } else {
                        this.modifiedDate.setText(MISACommon.convertDateToStringCheckCurrentYear(modificationDate,"dd MMM"));
                    }
                }
            } catch (Exception e) {
                MISACommon.handleException(e, " updateViewTime");
            }
        }

        /**
         * Sets the right swipe button's look. In the TRASH menu it is always a restore button;
         * otherwise the status picks the color, label and icon.
         */
        public final void updateViewRight(DocumentResponse item) {

            try {
                // A null sender id throws here, so the catch runs and the button keeps whatever
                // look the recycled row had.
                String senderId = item.getSenderUserId().toString();
                // The button is made visible first because status 0 may have hidden it on an
                // earlier bind of this recycled row.
                this.optionRight.setVisibility(View.VISIBLE);

                if (menuType == CommonEnum.MenuDocumentType.TRASH.getValue()) {
                    this.optionRight.setBackground(activity.getResources().getDrawable(R.drawable.selector_blue_main));
                    this.optionRight.setIcon(R.drawable.ic_undo_white);
                    this.optionRight.setText(activity.getString(R.string.label_restore));
                } else {
                    // Unboxes the status, so a null status ends in the catch. A status not listed
                    // below leaves the button visible with its previous look.
                    switch (item.getStatus()) {
                        case 11:
                            this.optionRight.setBackground(activity.getResources().getDrawable(R.drawable.selector_blue_main));
                            this.optionRight.setText(activity.getString(R.string.Approval));
                            this.optionRight.setIcon(R.drawable.ic_approval_white);
                            break;
                        case 4:
                            this.optionRight.setBackground(activity.getResources().getDrawable(R.drawable.selector_blue_main));
                            this.optionRight.setText(activity.getString(R.string.label_edit));
                            this.optionRight.setIcon(R.drawable.ic_edit_while);
                            break;
                        case 1:
                            this.optionRight.setBackground(activity.getResources().getDrawable(R.drawable.selector_blue_main));
                            this.optionRight.setText(activity.getString(R.string.label_download));
                            this.optionRight.setIcon(R.drawable.ic_dowload_white);
                            break;
                        case 5:
                            this.optionRight.setVisibility(View.VISIBLE);
                            // Statuses 5 and 3 get the same red delete look.
                            this.optionRight.setBackground(activity.getResources().getDrawable(R.drawable.selector_red));
                            this.optionRight.setText(activity.getString(R.string.delete));
                            this.optionRight.setIcon(R.drawable.ic_trash_while);
                            break;
                        case 3:
                            this.optionRight.setBackground(activity.getResources().getDrawable(R.drawable.selector_red));
                            this.optionRight.setText(activity.getString(R.string.delete));
                            this.optionRight.setIcon(R.drawable.ic_trash_while);
                            break;
                        case 10:
                            this.optionRight.setBackground(activity.getResources().getDrawable(R.drawable.selector_blue_main));
                            this.optionRight.setText(activity.getString(R.string.coordinator));
                            this.optionRight.setIcon(R.drawable.ic_coordinator_while);
                            break;

                        case 2:
                            this.optionRight.setBackground(activity.getResources().getDrawable(R.drawable.selector_blue_main));
                            this.optionRight.setText(activity.getString(R.string.sign_now));
                            this.optionRight.setIcon(R.drawable.ic_pen_white);
                            break;
                        // Status 0 offers resend only to the sender or to a user holding the
                        // EditDocument permission; anyone else gets no right button.
                        case 0:
                            if (senderId.equals(MISACommon.getUserId()) || MISACommon.checkPermissionDocument(CommonEnum.ListPermissionType.EditDocument.getValue())) {
                                this.optionRight.setVisibility(View.VISIBLE);
                                this.optionRight.setBackground(activity.getResources().getDrawable(R.drawable.selector_blue_main));
                                this.optionRight.setText(activity.getString(R.string.resent));
                                this.optionRight.setIcon(R.drawable.ic_sent_white);
                            } else {
                                this.optionRight.setVisibility(View.GONE);
                            }
                            break;
                    }
                }
            } catch (Exception e) {
                MISACommon.handleException(e, " updateViewRight");
            }
        }

        /**
         * Sets the state text and its color. The DRAFT menu always shows the draft label;
         * otherwise the status picks between a participant summary, a waiting-for-me text with a
         * day count, a list of refusing participants, or the status's own resource text.
         */
        public final void updateDocumentState(DocumentResponse item, List<MISAWSFileManagementDocumentParticipantOverviewDto> listParts, Date modificationDate, int status) {
            try {
                if (menuType == CommonEnum.MenuDocumentType.DRAFT.getValue()) {
                    String docStateString = activity.getString(R.string.draft);
                    this.docState.setTextColor(activity.getResources().getColor(R.color.color_gray_text));
                    this.docState.setText(docStateString);
                }
                else {
                    // Starts empty, so a case that finds nothing to report shows blank text.
                    String docStateString = "";
                    switch (status) {
                        case 0:
                        case 6:
                        case 7:
                            // status mình là người cuối thì show ra mình k hiện dang ky
                            if (listParts != null) {

                                //Nếu không phải mình ka người kí cuối sẽ hiện list người đăng ký
                                if (listParts.size() > 1 && !hasSingleWaitingSigner(DocumentAdapter.this, listParts)) {
                                    docStateString = String.format(activity.getString(R.string.label_wating_for_other_sign), String.valueOf(listParts.size()));

                                    //Nếu là người cuối hiển thị như bên dưới
                                } else if ((listParts.size() > 1 && hasSingleWaitingSigner(DocumentAdapter.this, listParts)) || listParts.size() == 1) {
                                    String person = "";
                                    for (int i = 0; i < listParts.size(); i++) {
                                        // Takes the name of the first participant whose action is
                                        // WAITING. If none is waiting, person stays empty and the
                                        // format receives an empty string.
                                        for (MISAWSFileManagementDocumentParticipantOverviewDto participant : listParts) {
                                            if (participant != null && participant.getAction() != null
                                                    && participant.getAction().intValue() == CommonEnum.DocumentAction.WAITING.getValue()) {
                                                person = participant.getName();
                                                break;
                                            }
                                        }
                                    }
                                    docStateString = String.format(activity.getString(R.string.label_wating_people_sign), person);

                                } else {
                                    // Reached only for an empty participant list; a null list
                                    // skips this whole block and shows an empty string.
                                    docStateString = CommonEnum.DocumentStatus.getResource(status, activity);
                                }
                            }

                            this.docState.setTextColor(activity.getResources().getColor(R.color.color_gray_text));
                            this.docState.setText(docStateString);

                            break;
                        case 2:
                            // Stays 0 when the date is null, which selects the plain text below.
                            long numberDate = 0;
                            if (modificationDate != null) {
                                // getCountTheDays compares the current date with the modification
                                // date, and the result fills from_number_days_ago.
                                numberDate = MISACommon.getCountTheDays(MISACommon.getCurrentDate(false), modificationDate);
                                String numberDateStr = String.format(activity.getString(R.string.from_number_days_ago), String.valueOf(numberDate));
                                docStateString = String.format("%s %s", activity.getString(R.string.wait_for_me_sign), numberDateStr);
                            } else {
                                docStateString = String.format("%s %s", activity.getString(R.string.wait_for_me_sign), "");
                            }

                            this.docState.setTextColor(activity.getResources().getColor(R.color.color_gray_text));
                            // The "N days ago" suffix is shown only for a positive count. For
                            // example, a count of 3 shows wait_for_me_sign followed by the
                            // formatted "3"; a count of 0 or a null date shows wait_for_me_sign
                            // alone.
                            if (numberDate > 0){
                                this.docState.setText(docStateString);
                            }
                            else {
                                this.docState.setText(activity.getString(R.string.wait_for_me_sign));
                            }
                            break;
                        case 3: {

                            if(listParts != null){
                                // The three builders collect names of refusing participants, split
                                // by role, each as a comma-separated list.
                                StringBuilder waitingRefusedSign      = new StringBuilder();
                                StringBuilder waitingRejectApprove    = new StringBuilder();
                                StringBuilder waitingRejectCoordinate = new StringBuilder();

                                for (int i = 0; i < listParts.size(); i++) {
                                    MISAWSFileManagementDocumentParticipantOverviewDto participant = listParts.get(i);

                                    if(participant != null){
                                        // A refusal with role 3 goes to waitingRejectApprove and
                                        // one with role 2 goes to waitingRejectCoordinate. Any
                                        // other refusal, including one with a null role, goes to
                                        // waitingRefusedSign.
                                        if (participant.getAction() != null && participant.getAction() == CommonEnum.DocumentAction.REFUSE.getValue()
                                                && participant.getRole() != null && participant.getRole().intValue() == 3) {
                                            // The separator is added only once the builder already
                                            // holds a name, so two refusers read "A, B".
                                            if(!TextUtils.isEmpty(waitingRejectApprove.toString())) waitingRejectApprove.append(", ");
                                            waitingRejectApprove.append(participant.getName());
                                        }

                                        else if (participant.getAction() != null && participant.getAction() == CommonEnum.DocumentAction.REFUSE.getValue()
                                                && participant.getRole() != null && participant.getRole().intValue() == 2) {
                                            if(!TextUtils.isEmpty(waitingRejectCoordinate.toString())) waitingRejectCoordinate.append(", ");
                                            waitingRejectCoordinate.append(participant.getName());
                                        }

                                        else if (participant.getAction() != null && participant.getAction() == CommonEnum.DocumentAction.REFUSE.getValue()) {
                                            if(!TextUtils.isEmpty(waitingRefusedSign.toString())) waitingRefusedSign.append(", ");
                                            waitingRefusedSign.append(participant.getName());
                                        }
                                    }
                                }

                                // Only one list is shown, by precedence: sign refusals, then
                                // approval rejections, then coordinator rejections. For example, X
                                // refusing with role 3 and Y with role 2, and no other refusals,
                                // shows label_reject_approval with "X" and Y is dropped.
                                if(!TextUtils.isEmpty(waitingRefusedSign)){
                                    docStateString = String.format(activity.getString(R.string.label_refusing_sign), waitingRefusedSign.toString());
                                }
                                else if(!TextUtils.isEmpty(waitingRejectApprove)){
                                    docStateString = String.format(activity.getString(R.string.label_reject_approval), waitingRejectApprove.toString());
                                }
                                else if(!TextUtils.isEmpty(waitingRejectCoordinate)){
                                    docStateString = String.format(activity.getString(R.string.label_reject_coordinator), waitingRejectCoordinate.toString());
                                }
                            }
                            // Red is applied even when no participant refused and the text is
                            // empty.
                            this.docState.setTextColor(activity.getResources().getColor(R.color.color_red));
                            this.docState.setText(docStateString);
                            break;
                        }
                        // Any other status shows its resource text from CommonEnum.DocumentStatus,
                        // using the raw item status rather than the defaulted local one.
                        default:
                            this.docState.setTextColor(activity.getResources().getColor(R.color.color_gray_text));
                            this.docState.setText(CommonEnum.DocumentStatus.getResource(item.getStatus(), activity));

                            break;
                    }
                }
            } catch (Exception e) {
                MISACommon.handleException(e, " updateViewDocumentState");
            }
        }

        /**
         * Builds the overflow popup for one row and shows it under the left swipe button. Every
         * possible item is created first with its action type. Then the TRASH menu, or else the
         * status, decides which items get text and icons and join the list, in the order they are
         * added.
         */
        public final void showMenu(int status, DocumentResponse item) {
            try {
                PopupMenuItem popupMenuItem = new PopupMenuItem(activity);
                ArrayList<vn.com.cyretro.wesign.network.model.MenuItem> menuItemList = new ArrayList<>();

                MenuItem itemCancel = new MenuItem();
                itemCancel.setActionType(CommonEnum.ActionWithDocumentType.CANCEL.getValue());

                MenuItem itemDelete = new MenuItem();
                itemDelete.setActionType(CommonEnum.ActionWithDocumentType.DELETE_DOCUMENT.getValue());

                MenuItem itemPermanentlyDelete = new MenuItem();
                itemPermanentlyDelete.setActionType(CommonEnum.ActionWithDocumentType.PERMANENTLY_DELETE_DOCUMENT.getValue());

                MenuItem viewHis = new MenuItem();
                viewHis.setActionType(CommonEnum.ActionWithDocumentType.VIEW_HISTORY.getValue());

                MenuItem itemDownloadHis = new MenuItem();
                itemDownloadHis.setActionType(CommonEnum.ActionWithDocumentType.DOWNLOAD_CERTIFICATE.getValue());

                MenuItem itemDownload = new MenuItem();
                itemDownload.setActionType(CommonEnum.ActionWithDocumentType.DOWNLOAD_DOCUMENT.getValue());

                MenuItem itemShare = new MenuItem();
                itemShare.setActionType(CommonEnum.ActionWithDocumentType.SHARE_DOCUMENT.getValue());

                MenuItem itemRejectSign = new MenuItem();
                itemRejectSign.setActionType(CommonEnum.ActionWithDocumentType.REJECT_SIGN.getValue());

                MenuItem itemRejectCoordinator = new MenuItem();
                itemRejectCoordinator.setActionType(CommonEnum.ActionWithDocumentType.REJECT_COORDINATOR.getValue());

                MenuItem itemRejectApproval = new MenuItem();
                itemRejectApproval.setActionType(CommonEnum.ActionWithDocumentType.REJECT_APPROVAL.getValue());

                // A null sender id throws here, so the catch runs and no popup appears.
                String senderId = item.getSenderUserId().toString();

                // In the TRASH menu the status is ignored: history, permanent delete and download
                // are offered.
                if (menuType == CommonEnum.MenuDocumentType.TRASH.getValue()) {
                    viewHis.setText(activity.getString(R.string.view_history));
                    viewHis.setIcon(R.drawable.ic_history_black);
                    menuItemList.add(viewHis);

                    itemPermanentlyDelete.setText(activity.getString(R.string.label_permanently_delete));
                    itemPermanentlyDelete.setIcon(R.drawable.ic_trash_black);
                    menuItemList.add(itemPermanentlyDelete);


                    itemDownload.setText(activity.getString(R.string.label_download));
                    itemDownload.setIcon(R.drawable.ic_download_black);
                    menuItemList.add(itemDownload);

                } else {
                    // A status with no case below still shows a popup, but an empty one.
                    switch (status) {
                        case 0:
                            itemDelete.setText(activity.getString(R.string.label_delete));
                            itemDelete.setIcon(R.drawable.ic_trash_black);

                            viewHis.setText(activity.getString(R.string.view_history));
                            viewHis.setIcon(R.drawable.ic_history_black);

                            // Cancel is offered only to the sender or to a user with the
                            // CancelDocument permission; statuses 0 and 2 apply this rule.
                            if (senderId.equals(MISACommon.getUserId()) || MISACommon.checkPermissionDocument(CommonEnum.ListPermissionType.CancelDocument.getValue())) {
                                itemCancel.setText(activity.getString(R.string.cancel_v2));
                                itemCancel.setIcon(R.drawable.ic_cancel_black);
                                menuItemList.add(itemCancel);
                            }

                            itemDownload.setText(activity.getString(R.string.label_download));
                            itemDownload.setIcon(R.drawable.ic_download_black);

                            menuItemList.add(viewHis);
                            menuItemList.add(itemDelete);
                            menuItemList.add(itemDownload);
                            break;

                        case 1:
                            viewHis.setText(activity.getString(R.string.view_history));
                            viewHis.setIcon(R.drawable.ic_history_black);

                            itemDownloadHis.setText(activity.getString(R.string.label_dowload_signing_history));
                            itemDownloadHis.setIcon(R.drawable.ic_certification);

                            itemShare.setText(activity.getString(R.string.share));
                            itemShare.setIcon(R.drawable.ic_share);


                            menuItemList.add(itemShare);
                            menuItemList.add(itemDownloadHis);
                            menuItemList.add(viewHis);
                            itemDelete.setText(activity.getString(R.string.label_delete));
                            itemDelete.setIcon(R.drawable.ic_trash_black);
                            menuItemList.add(itemDelete);

                            break;


                        case 2:
                            itemRejectSign.setText(activity.getString(R.string.refuse_sign));
                            itemRejectSign.setIcon(R.drawable.ic_hand_black);
                            itemDelete.setText(activity.getString(R.string.label_delete));
                            itemDelete.setIcon(R.drawable.ic_trash_black);
                            viewHis.setText(activity.getString(R.string.view_history));
                            viewHis.setIcon(R.drawable.ic_history_black);

                            menuItemList.add(itemRejectSign);

                            if (senderId.equals(MISACommon.getUserId()) || MISACommon.checkPermissionDocument(CommonEnum.ListPermissionType.CancelDocument.getValue())) {
                                itemCancel.setText(activity.getString(R.string.cancel_v2));
                                itemCancel.setIcon(R.drawable.ic_cancel_black);
                                menuItemList.add(itemCancel);
                            }

                            itemDownload.setText(activity.getString(R.string.label_download));
                            itemDownload.setIcon(R.drawable.ic_download_black);

                            menuItemList.add(viewHis);
                            menuItemList.add(itemDelete);
                            menuItemList.add(itemDownload);
                            break;
                        case 3:
                            viewHis.setText(activity.getString(R.string.view_history));
                            viewHis.setIcon(R.drawable.ic_history_black);
                            menuItemList.add(viewHis);

                            itemDelete.setText(activity.getString(R.string.label_delete));
                            itemDelete.setIcon(R.drawable.ic_trash_black);



                            itemDownload.setText(activity.getString(R.string.label_download));
                            itemDownload.setIcon(R.drawable.ic_download_black);

                            menuItemList.add(itemDelete);
                            menuItemList.add(itemDownload);
                            break;

                        case 4:

                            itemDelete.setText(activity.getString(R.string.label_delete));
                            itemDelete.setIcon(R.drawable.ic_trash_black);

                            viewHis.setText(activity.getString(R.string.view_history));
                            viewHis.setIcon(R.drawable.ic_history_black);

                            itemDownload.setText(activity.getString(R.string.label_download));
                            itemDownload.setIcon(R.drawable.ic_download_black);

                            menuItemList.add(viewHis);
                            menuItemList.add(itemDelete);
                            menuItemList.add(itemDownload);
                            break;
                        case 10:
                            itemRejectCoordinator.setText(activity.getString(R.string.refuse_coordinator));
                            itemRejectCoordinator.setIcon(R.drawable.ic_hand_black);
                            itemDelete.setText(activity.getString(R.string.label_delete));
                            itemDelete.setIcon(R.drawable.ic_trash_black);
                            viewHis.setText(activity.getString(R.string.view_history));
                            viewHis.setIcon(R.drawable.ic_history_black);
                            itemDownload.setText(activity.getString(R.string.label_download));
                            itemDownload.setIcon(R.drawable.ic_download_black);

                            menuItemList.add(viewHis);
                            menuItemList.add(itemDelete);
                            menuItemList.add(itemRejectCoordinator);
                            menuItemList.add(itemDownload);
                            break;

                        case 5:
                            viewHis.setText(activity.getString(R.string.view_history));
                            viewHis.setIcon(R.drawable.ic_history_black);
                            menuItemList.add(viewHis);

                            itemDelete.setText(activity.getString(R.string.label_delete));
                            itemDelete.setIcon(R.drawable.ic_trash_black);

                            itemDownload.setText(activity.getString(R.string.label_download));
                            itemDownload.setIcon(R.drawable.ic_download_black);

                            menuItemList.add(itemDelete);
                            menuItemList.add(itemDownload);
                            break;
                        case 11:
                            itemRejectApproval.setText(activity.getString(R.string.reject_approval));
                            itemRejectApproval.setIcon(R.drawable.ic_hand_black);
                            viewHis.setText(activity.getString(R.string.view_history));
                            viewHis.setIcon(R.drawable.ic_history_black);
                            itemDelete.setText(activity.getString(R.string.label_delete));
                            itemDelete.setIcon(R.drawable.ic_trash_black);
                            itemDownload.setText(activity.getString(R.string.label_download));
                            itemDownload.setIcon(R.drawable.ic_download_black);


                            menuItemList.add(itemRejectApproval);
                            menuItemList.add(viewHis);
                            menuItemList.add(itemDelete);
                            menuItemList.add(itemDownload);
                            break;
                    }
                }
                // The chosen item is handed to PopupMenuItemClickListener together with this
                // holder and the row's item.
                popupMenuItem.addMenuList(menuItemList);
                popupMenuItem.showAsDropDown(this.optionLeft);
                popupMenuItem.setOnMenuItemClickListener(new PopupMenuItemClickListener(this,item));
            } catch (Exception e) {
                MISACommon.handleException(e, " showMenu");
            }
        }


        /**
         * Shows a DialogConfirmAction for one action type. Only the right button does anything: it
         * matches the type against the action constants and calls the matching callback method
         * with the item, and with the dialog's value for cancel and reject. Any other type, or a
         * null callback, does nothing.
         */
        public final void showConfirmDialog(int type, DocumentResponse item) {
            try {
                DialogConfirmAction dialog = new DialogConfirmAction(activity, type, new DialogConfirmAction.OnClickListenerDialog() {
                    @Override
                    public void onClickLeft() {

                    }

                    @Override
                    public void onClickRight(String value) {

                        // Delete, permanent delete and resend pass only the item; the string from
                        // the dialog is not used for them.
                        if (type == CommonEnum.ActionWithDocumentType.DELETE_DOCUMENT.getValue()) {
                            if (callback != null) {
                                callback.deleteDocument(item);
                            }

                        } else if (type == CommonEnum.ActionWithDocumentType.PERMANENTLY_DELETE_DOCUMENT.getValue()) {
                            if (callback != null) {
                                callback.permanentlyDeleteDocument(item);
                            }

                        } else if (type == CommonEnum.ActionWithDocumentType.RESEND_DOCUMENT.getValue()) {
                            if (callback != null) {
                                callback.resentDocument(item);
                            }

                        } else if (type == CommonEnum.ActionWithDocumentType.CANCEL.getValue()) {
                            if (callback != null) {
                                callback.cancelDocument(item, value);
                            }
                        } else if (type == CommonEnum.ActionWithDocumentType.REJECT_SIGN.getValue()) {
                            if (callback != null) {
                                callback.rejectRequest(item, value);
                            }
                        } else if (type == CommonEnum.ActionWithDocumentType.REJECT_COORDINATOR.getValue()) {
                            if (callback != null) {
                                callback.rejectRequest(item, value);
                            }
                        }
                    }

                    @Override
                    public void onClickClose() {

                    }

                    @Override
                    public void onClickCenter() {

                    }

                });
                dialog.show();
            } catch (Exception e) {
                MISACommon.handleException(e, " showDialogConfirm");
            }
        }

        /**
         * Sets the receiver line when the current user is the sender and the list is not the
         * single "only me" case. For example, with four participants where the current user is
         * second, it shows the receiver prefix, "me", the first participant's name and " +2". If
         * the current user is not among them, it shows the first name and " +3".
         */
        public final void updateReceiverList(List<MISAWSFileManagementDocumentParticipantOverviewDto> listParts, String receiver) {
            try {
                boolean isMe = false;
                // Any participant whose relation user id matches the current user switches to the
                // "me first" format.
                for (MISAWSFileManagementDocumentParticipantOverviewDto item : listParts) {
                    //Nếu người ký là mình xuất tên người theo sau là me
                    if (item.getRelationUserId() != null && item.getRelationUserId().toString().equals( MISACommon.getUserId())) {
                        isMe = true;
                        break;
                    }
                }

                if (isMe){
                    this.fromToPerson.setText(receiver + activity.getString(R.string.me));
                    // Names the first participant with a non-null id other than the current user
                    // and returns. If there is none, the text set just above stays and the counter
                    // keeps the hidden state set by updateFromToPerson.
                    for (MISAWSFileManagementDocumentParticipantOverviewDto item : listParts) {
                        //Lấy tên người kế tiếp của mình
                        if (item.getRelationUserId() != null && !item.getRelationUserId().toString().equals( MISACommon.getUserId())) {
                            String personReceiverString = String.format(receiver +  activity.getString(R.string.me) +", %s", item.getName());
                            this.fromToPerson.setText(personReceiverString);

                            // The counter excludes the current user and the named participant;
                            // with exactly two participants it stays hidden.
                            if (listParts.size() - 2 > 0) {
                                this.othersCount.setVisibility(View.VISIBLE);
                                this.othersCount.setText(" +" + String.valueOf(listParts.size() - 2));
                            } else this.othersCount.setVisibility(View.GONE);
                            return;
                        }
                    }
                }
                else {
                    // One participant shows just that name; more show the first name and a count
                    // of the rest, for example " +1" for two.
                    if (listParts.size() == 1) {
                        this.othersCount.setVisibility(View.GONE);
                        this.fromToPerson.setText(receiver + listParts.get(0).getName());

                    } else {
                        this.fromToPerson.setText(receiver + listParts.get(0).getName());
                        this.othersCount.setVisibility(View.VISIBLE);
                        this.othersCount.setText(" +" + String.valueOf(listParts.size() - 1));
                    }
                }

            } catch (Exception e) {
                MISACommon.handleException(e, " updateReceiverList");

            }
        }
    }

    /**
     * Returns true only when exactly one participant has the WAITING action. For example, actions
     * WAITING, other, WAITING give a count of 2 and false. An empty list gives false, and a null
     * list or null entry throws inside the try and also gives false. A null adapter throws
     * NullPointerException before the try.
     */
    public static boolean hasSingleWaitingSigner(DocumentAdapter adapter, List<MISAWSFileManagementDocumentParticipantOverviewDto> participants) {
        Objects.requireNonNull(adapter);
        try {
            int countSigners = 0;
            if (participants.size() > 0) {
                for (MISAWSFileManagementDocumentParticipantOverviewDto item : participants) {
                    if (item.getAction() != null && item.getAction().intValue() == CommonEnum.DocumentAction.WAITING.getValue()) {
                        countSigners++;
                    }
                }
            }
            if (countSigners == 1) {
                return true;
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " checkOrderSign");
        }
        return false;
    }
    /**
     * Actions the adapter reports to its host; showConfirmDialog is the caller shown here, and it
     * uses deleteDocument, permanentlyDeleteDocument, resentDocument, cancelDocument and
     * rejectRequest.
     */
    public interface ICallbackItem {
        void shareDocument(DocumentResponse item);

        void downloadDocument(DocumentResponse item);

        void editDocument(DocumentResponse item);

        void signNow(DocumentResponse item);

        void restoreDocument(DocumentResponse item);

        void resentDocument(DocumentResponse item);

        void deleteDocument(DocumentResponse item);

        void permanentlyDeleteDocument(DocumentResponse item);

        void viewHistory(DocumentResponse item);

        void onclickOptionRight(DocumentResponse o, int position);

        void onclickOptionLeft(DocumentResponse o, int position);

        void onClickItem();

        void coordinator(DocumentResponse item);

        void downloadCertification(DocumentResponse item);

        /**
         * reason receives the value passed to the confirm dialog's right-button handler.
         */
        void cancelDocument(DocumentResponse item, String reason);

        void rejectRequest(DocumentResponse item, String reason);

        void acceptApproval(DocumentResponse item);

        void rejectCoordinator(DocumentResponse item, String reason);

        void rejectApproval(DocumentResponse item);


    }
}
