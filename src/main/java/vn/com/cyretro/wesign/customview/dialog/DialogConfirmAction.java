/*
 * Confirmation dialog whose layout, texts and buttons depend on either an action type or a
 * session-expired flag, chosen by which constructor is used. initView looks up the views and must
 * run before onViewCreated, which uses them to pick the visible parts, texts and button styles for
 * the mode and then wires every button. Each button dismisses the dialog and reports to the
 * OnClickListenerDialog, and the right button also passes the text typed into the input. The
 * message for a signature check is built from a format string and the signature type set through
 * setSignatureTypeMissing.
 */
package vn.com.cyretro.wesign.customview.dialog;

import android.app.Activity;
import android.graphics.Point;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.dialog.BaseDialog;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.customview.CustomEdittext;

public class DialogConfirmAction extends BaseDialog {

    public final Activity activity;
    public final OnClickListenerDialog listener;
    public ImageView closeIcon, typeIcon;
    public TextView titleText, messageText, leftButton, rightButton, centerButton;
    /**
     * Compared in onViewCreated against the int values of the document action types; the
     * session-expired constructor leaves it at 0.
     */
    public int actionType = 0;

    /**
     * Only read in the signature check mode, to order the words in its message; it must be set
     * before onViewCreated.
     */
    public CommonEnum.SignatureType signatureType;
    /**
     * When true, onViewCreated shows only the logout title and message and ignores actionType.
     */
    public boolean sessionExpired;


    /**
     * Holds the reason or note typed by the user; its text goes to onClickRight.
     */
    public CustomEdittext contentInput;

    /**
     * Callbacks for the four clickable parts; each runs after the dialog has been dismissed.
     */
    public interface OnClickListenerDialog {
        void onClickCenter();

        void onClickLeft();

        void onClickRight(String data);

        void onClickClose();
    }


    /**
     * Used for document actions; sessionExpired stays false, so onViewCreated takes the
     * action-type path.
     */
    public DialogConfirmAction(Activity activity, int actionType, OnClickListenerDialog listener) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
        this.actionType = actionType;
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_confirm;
    }

    @Override
    public int getDialogWidth() {
        // 90% of the screen width, for example 972 px on a 1080 px screen.
        return (int) (MISACommon.getScreenWidth(activity) * 0.9);
    }

    @Override
    public void initView() {
        try {
            closeIcon = findViewById(R.id.ivClose);
            typeIcon = findViewById(R.id.ivType);
            titleText = findViewById(R.id.tvTitle);
            contentInput = findViewById(R.id.etContent);
            messageText = findViewById(R.id.tvMessage);
            leftButton = findViewById(R.id.tvLeft);
            rightButton = findViewById(R.id.tvRight);
            centerButton = findViewById(R.id.tvCenter);
            RelativeLayout mainLayout = findViewById(R.id.lnContainer);

        } catch (Exception e) {
            MISACommon.handleException(e, " initView");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Replaces the window background each time the dialog starts.
        getWindow().setBackgroundDrawable(context.getResources().getDrawable(R.drawable.boder_white));
    }

    @Override
    public void onViewCreated() {
        try {
            // Hides the input, icon and the left, center and close buttons, leaving the title, the
            // message and the right button; title and message come from fixed strings, not from
            // the action type.
            if (sessionExpired) {
                messageText.setVisibility(View.VISIBLE);
                typeIcon.setVisibility(View.GONE);
                leftButton.setVisibility(View.GONE);
                closeIcon.setVisibility(View.GONE);
                titleText.setVisibility(View.VISIBLE);
                contentInput.setVisibility(View.GONE);
                centerButton.setVisibility(View.GONE);
                titleText.setText(activity.getString(R.string.logout));
                messageText.setText(activity.getString(R.string.the_login_session_is_over));
            } else {
                // Resizing for the soft keyboard keeps the input visible while typing, and touches
                // outside don't close the dialog, so only its buttons do.
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                setCanceledOnTouchOutside(false);
                // Each reject and approval type shows the input, focuses it and opens the
                // keyboard, and the reject types paint the right button red; the success types
                // hide the left and right buttons and leave a single center button.
                if (actionType == CommonEnum.ActionWithDocumentType.REJECT_SIGN.getValue()) {
                    contentInput.setVisibility(View.VISIBLE);
                    titleText.setVisibility(View.VISIBLE);
                    messageText.setVisibility(View.GONE);
                    contentInput.requestFocus();
                    MISACommon.showKeyboard(activity, contentInput);
                    leftButton.setText(context.getString(R.string.No));
                    rightButton.setText(context.getString(R.string.refuse_sign));
                    rightButton.setBackground(context.getResources().getDrawable(R.drawable.selector_boder_button_red));
                } else if (actionType == CommonEnum.ActionWithDocumentType.REJECT_COORDINATOR.getValue()) {
                    contentInput.setVisibility(View.VISIBLE);
                    titleText.setVisibility(View.VISIBLE);
                    messageText.setVisibility(View.GONE);
                    contentInput.requestFocus();
                    MISACommon.showKeyboard(activity, contentInput);
                    leftButton.setText(context.getString(R.string.No));
                    rightButton.setText(context.getString(R.string.refuse_coordinator));
                    rightButton.setBackground(context.getResources().getDrawable(R.drawable.selector_boder_button_red));
                } else if (actionType == CommonEnum.ActionWithDocumentType.CANCEL.getValue()) {
                    // Unlike the reject types, this keeps both the input and the message visible
                    // and keeps the layout's button texts.
                    contentInput.setVisibility(View.VISIBLE);
                    messageText.setVisibility(View.VISIBLE);
                    titleText.setVisibility(View.VISIBLE);
                    contentInput.requestFocus();
                    MISACommon.showKeyboard(activity, contentInput);
                } else if (actionType == CommonEnum.ActionWithDocumentType.REJECT_SIGN_SUCCESS.getValue()) {
                    contentInput.setVisibility(View.GONE);
                    titleText.setVisibility(View.VISIBLE);
                    messageText.setVisibility(View.VISIBLE);
                    MISACommon.showKeyboard(activity, contentInput);
                    leftButton.setVisibility(View.GONE);
                    rightButton.setVisibility(View.GONE);
                    centerButton.setVisibility(View.VISIBLE);
                    centerButton.setText(context.getString(R.string.yes));
                } else if (actionType == CommonEnum.ActionWithDocumentType.VALIDATE_SIGNTURE.getValue()) {
                    contentInput.setVisibility(View.GONE);
                    titleText.setVisibility(View.VISIBLE);
                    messageText.setVisibility(View.VISIBLE);
                    leftButton.setVisibility(View.VISIBLE);
                    leftButton.setText(context.getResources().getString(R.string.continue_setting));
                    rightButton.setVisibility(View.VISIBLE);
                    rightButton.setText(context.getResources().getString(R.string.yes));
                    centerButton.setVisibility(View.GONE);
                    typeIcon.setVisibility(View.VISIBLE);

                    //limit the window width to 60% of the screen
                    Window mainWindow = getWindow();
                    Point displaySize = new Point();
                    mainWindow.getWindowManager().getDefaultDisplay().getSize(displaySize);
                    // On a 1080 px wide display this gives 648 px, narrower than the 90% width
                    // from getDialogWidth, with the height wrapping the content.
                    int _width = (int) (displaySize.x * 0.6);
                    int _height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    mainWindow.setLayout(_width, _height);
                    mainWindow.setGravity(Gravity.CENTER);
                } else if (actionType == CommonEnum.ActionWithDocumentType.ACCEPT_APPROVAL_SUCCESS.getValue()) {
                    contentInput.setVisibility(View.GONE);
                    titleText.setVisibility(View.VISIBLE);
                    messageText.setVisibility(View.VISIBLE);
                    leftButton.setVisibility(View.GONE);
                    rightButton.setVisibility(View.GONE);
                    centerButton.setVisibility(View.VISIBLE);
                    centerButton.setText(context.getString(R.string.Accept));
                } else if (actionType == CommonEnum.ActionWithDocumentType.REJECT_APPROVAL_SUCCESS.getValue()) {
                    contentInput.setVisibility(View.GONE);
                    titleText.setVisibility(View.VISIBLE);
                    messageText.setVisibility(View.VISIBLE);
                    leftButton.setVisibility(View.GONE);
                    rightButton.setVisibility(View.GONE);
                    centerButton.setVisibility(View.VISIBLE);
                    typeIcon.setVisibility(View.VISIBLE);
                    centerButton.setText(context.getString(R.string.Accept));
                } else if (actionType == CommonEnum.ActionWithDocumentType.REJECT_COORDINATOR_SUCCESS.getValue()) {
                    contentInput.setVisibility(View.GONE);
                    titleText.setVisibility(View.VISIBLE);
                    messageText.setVisibility(View.VISIBLE);
                    leftButton.setVisibility(View.GONE);
                    rightButton.setVisibility(View.GONE);
                    centerButton.setVisibility(View.VISIBLE);
                    typeIcon.setVisibility(View.VISIBLE);
                    centerButton.setText(context.getString(R.string.Accept));
                } else  if (actionType == CommonEnum.ActionWithDocumentType.ACCEPT_APPROVAL.getValue()) {
                    contentInput.setVisibility(View.VISIBLE);
                    contentInput.setHint(getString(R.string.note_accept_approval));
                    titleText.setVisibility(View.VISIBLE);
                    messageText.setVisibility(View.GONE);
                    contentInput.requestFocus();
                    MISACommon.showKeyboard(activity, contentInput);
                    leftButton.setVisibility(View.VISIBLE);
                    rightButton.setVisibility(View.VISIBLE);
                    rightButton.setText(getString(R.string.Approval));
                    leftButton.setText(getString(R.string.cancel));
                    centerButton.setVisibility(View.GONE);
                    typeIcon.setVisibility(View.GONE);
                } else  if (actionType == CommonEnum.ActionWithDocumentType.REJECT_APPROVAL.getValue()) {
                    rightButton.setBackground(context.getResources().getDrawable(R.drawable.selector_boder_button_red));
                    contentInput.setVisibility(View.VISIBLE);
                    titleText.setVisibility(View.VISIBLE);
                    messageText.setVisibility(View.GONE);
                    contentInput.requestFocus();
                    MISACommon.showKeyboard(activity, contentInput);
                    leftButton.setVisibility(View.VISIBLE);
                    rightButton.setVisibility(View.VISIBLE);
                    rightButton.setText(getString(R.string.Reject));
                    leftButton.setText(getString(R.string.No));
                    centerButton.setVisibility(View.GONE);
                    centerButton.setText(context.getString(R.string.Reject));
                } else {
                    // Any other action type keeps the layout's buttons and shows the title and the
                    // message.
                    contentInput.setVisibility(View.GONE);
                    messageText.setVisibility(View.VISIBLE);
                    titleText.setVisibility(View.VISIBLE);
                }
                // Title and icon are looked up from the action type for every non-expired mode,
                // after the branch above has set visibility.
                titleText.setText(CommonEnum.ActionWithDocumentType.getTitle(actionType, activity));
                typeIcon.setImageDrawable(CommonEnum.ActionWithDocumentType.getIcon(actionType, activity));
                if (actionType == CommonEnum.ActionWithDocumentType.REJECT_SIGN_SUCCESS.getValue() ||
                        actionType == CommonEnum.ActionWithDocumentType.REJECT_COORDINATOR_SUCCESS.getValue() ||
                        actionType == CommonEnum.ActionWithDocumentType.ACCEPT_APPROVAL_SUCCESS.getValue() ||
                        actionType == CommonEnum.ActionWithDocumentType.REJECT_APPROVAL_SUCCESS.getValue()) {
                    // The result icons take their drawable's own size instead of the size set in
                    // the layout.
                    typeIcon.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    typeIcon.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                }

                //Custom lại nội dung xác thực chữ ký
                if (actionType == CommonEnum.ActionWithDocumentType.VALIDATE_SIGNTURE.getValue()) {
                    // The content string takes three arguments: the missing kind twice, then the
                    // other kind, all in lower case. With MAINSIGNATURE that is main, main,
                    // initials; any other value, null included, gives initials, initials, main.
                    if (signatureType == CommonEnum.SignatureType.MAINSIGNATURE) {
                        messageText.setText(String.format(CommonEnum.ActionWithDocumentType.getContent(actionType, activity), context.getResources().getString(R.string.main_sign).toLowerCase(), context.getResources().getString(R.string.main_sign).toLowerCase(), context.getResources().getString(R.string.initials).toLowerCase()));
                    } else {
                        messageText.setText(String.format(CommonEnum.ActionWithDocumentType.getContent(actionType, activity), context.getResources().getString(R.string.initials).toLowerCase(), context.getResources().getString(R.string.initials).toLowerCase(), context.getResources().getString(R.string.main_sign).toLowerCase()));
                    }
                } else {
                    // Other types use the content text as it is.
                    messageText.setText(CommonEnum.ActionWithDocumentType.getContent(actionType, activity));
                }
            }
            // The listeners are set in both modes. Each button closes the dialog, then tells the
            // listener.
            closeIcon.setOnClickListener(view -> { dismiss(); listener.onClickClose(); });
            leftButton.setOnClickListener(view -> { dismiss(); listener.onClickLeft(); });
            centerButton.setOnClickListener(view -> { dismiss(); listener.onClickCenter(); });
            // Passes the input's text even in modes where the input is hidden.
            rightButton.setOnClickListener(view -> {
                dismiss();
                listener.onClickRight(contentInput.getValueText());
            });

        } catch (Exception e) {
            MISACommon.handleException(e, " onViewCreated");
        }
    }

    /**
     * Must be called before onViewCreated runs, since the message is built there.
     */
    public void setSignatureTypeMissing(CommonEnum.SignatureType type) {
        this.signatureType = type;
    }


    /**
     * Used for the session-expired notice; actionType stays 0.
     */
    public DialogConfirmAction(Activity activity, OnClickListenerDialog listener, boolean isSessionExpired) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
        this.sessionExpired = isSessionExpired;
    }
}
