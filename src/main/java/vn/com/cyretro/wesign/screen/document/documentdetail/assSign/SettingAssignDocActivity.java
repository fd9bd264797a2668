/*
 * Settings screen for an assign-sign flow. It reads a JSON list of ParticipantMessage plus
 * require-login and coordinator-mode flags from the launching intent. The list is shown through a
 * MessageParticipantAdapter, and several switches and a reminder bottom sheet hand their events to
 * separate listener classes. When the toolbar's right text is tapped, the adapter's current list
 * (as JSON) and the require-login switch state go back as an OK result, and the screen finishes.
 * Coordinator mode locks the require-login switch. No presenter is used.
 */
package vn.com.cyretro.wesign.screen.document.documentdetail.assSign;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import unnamed.ReminderAutoCheckListener;
import unnamed.ToolbarLeftClickListener;
import unnamed.ReminderItemClickListener;
import unnamed.EndTimeSignCheckedListener;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.activity.BaseListActivity;
import vn.com.cyretro.wesign.base.baseAdapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.customview.CustomTexView;
import vn.com.cyretro.wesign.customview.bottomsheet.BaseBottomSheet;
import vn.com.cyretro.wesign.customview.bottomsheet.BottomsheetItem;
import vn.com.cyretro.wesign.network.model.ParticipantMessage;
import vn.com.cyretro.wesign.screen.add.addFile.MessageParticipantAdapter;
import vn.com.cyretro.wesign.screen.add.sentDocument.SentDocumentPresenter;
import vn.com.cyretro.wesign.widget.ToolbarCustom;

public class SettingAssignDocActivity extends BaseListActivity<ParticipantMessage, SentDocumentPresenter> {
    @BindView(R.id.toolbarCustom)
    public ToolbarCustom toolbarCustom;
    @BindView(R.id.llReminderAuto)
    public LinearLayout llReminderAuto;
    @BindView(R.id.llSelectCalendar)
    public LinearLayout llSelectCalendar;
    @BindView(R.id.llReminder)
    public LinearLayout llReminder;
    @BindView(R.id.scRequieredLogin)
    public SwitchCompat scRequieredLogin;
    @BindView(R.id.scEndTimeSign)
    public SwitchCompat scEndTimeSign;
    @BindView(R.id.scTimeReminder)
    public SwitchCompat scTimeReminder;
    @BindView(R.id.ctvTimeLoop)
    public CustomTexView ctvTimeLoop;
    /**
     * Filled from the intent's JSON; replaced by the adapter's data when the user confirms.
     */
    public ArrayList<ParticipantMessage> participants;
    /**
     * The same extra key is used for input and result, so the caller reads the returned list
     * exactly as it wrote it.
     */
    public static String LIST_PATICIPANT_MESSAGE = "list_paticipant_message";
    public static String IS_REQUIERED_LOGIN = "IS_REQUIERED_LOGIN";
    public static String Is_CoordinatorMode = "Is_CoordinatorMode";
    public boolean requireLogin = false;
    public boolean coordinatorMode = false;

    @Override
    public void activityGettingStarted() {
        try {
            // Binding must come first; the switch is set a few lines below, and its field is null
            // until bound.
            ButterKnife.bind(this);
            Intent intent = getIntent();
            if (intent != null) {
                participants = new ArrayList<>();
                // The anonymous TypeToken subclass keeps the generic type, so Gson builds
                // ParticipantMessage elements rather than generic maps.
                Type type = new TypeToken<ArrayList<ParticipantMessage>>() {
                }.getType();
                participants = new Gson().fromJson(intent.getExtras().getString(LIST_PATICIPANT_MESSAGE), type);
                // Both flags default to false when the caller did not supply them.
                requireLogin = intent.getBooleanExtra(IS_REQUIERED_LOGIN, false);
                coordinatorMode = intent.getBooleanExtra(Is_CoordinatorMode, false);
                // The switch starts from the incoming flag, and its checked state, not
                // requireLogin, is what gets returned.
                scRequieredLogin.setChecked(requireLogin);

            }
            // Runs even without an intent, so listeners are attached whatever the launch data.
            initView();

        } catch (Exception e) {
            // Any failure during setup is passed to handleException with a tag naming this method,
            // and the activity stays open.
            MISACommon.handleException(e, "SettingAssignDocActivity activityGettingStarted");
        }
    }

    @Override
    public void excuteLoadData() {
        // A null or empty list leaves the adapter untouched.
        ArrayList<ParticipantMessage> participants = this.participants;
        if (participants != null && participants.size() > 0) {
            adapter.setData(this.participants);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getFormID() {
        return R.layout.activity_setting_assign_doc;
    }


    @Override
    public void showFormDetail(ParticipantMessage data, int position) {

    }


    @Override
    public BaseRecyclerViewAdapter<ParticipantMessage> getAdapter() {
        return new MessageParticipantAdapter(getBaseContext());
    }

    @Override
    public SentDocumentPresenter getPresenter() {
        // This screen has no presenter.
        return null;
    }

    public final void initView() {
        try {
            // In coordinator mode the switch stays visible with its incoming value but cannot be
            // changed.
            if (coordinatorMode) {
                scRequieredLogin.setEnabled(false);
            } else {
                scRequieredLogin.setEnabled(true);

            }
            scEndTimeSign.setOnCheckedChangeListener(new EndTimeSignCheckedListener(this ));
            scTimeReminder.setOnCheckedChangeListener(new ReminderAutoCheckListener(this));
            llReminder.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    BaseBottomSheet bottomSheet = BaseBottomSheet.newInstance();
                    ArrayList<BottomsheetItem> items = new ArrayList<>();
                    CommonEnum.BottomSheetReminder[] reminders = CommonEnum.BottomSheetReminder.values();
                    // Only the first eight BottomSheetReminder constants, in declaration order,
                    // become sheet items. Each item also receives the activity.
                    for (int index = 0; index < 8; index++) {
                        CommonEnum.BottomSheetReminder reminder = reminders[index];
                        items.add(new BottomsheetItem(reminder, SettingAssignDocActivity.this));
                    }
                    bottomSheet.setListData(items);
                    bottomSheet.setTitle(getString(R.string.reminder_auto));
                    bottomSheet.setShowbuttonAdd(false);
                    // Selection handling goes to ReminderItemClickListener, which receives the
                    // activity.
                    bottomSheet.setViewDetailListener(new ReminderItemClickListener(SettingAssignDocActivity.this));
                    bottomSheet.show(getSupportFragmentManager(), "BaseBottomSheet");
                }
            });
            toolbarCustom.setOnClickLeftImage(new ToolbarLeftClickListener(this));
            toolbarCustom.setOnClickRightTextView(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    Intent returnIntent = new Intent();
                    // The adapter's data is read rather than the parsed list, so edits made in the
                    // rows are included in the result.
                    participants = (ArrayList<ParticipantMessage>) adapter.getData();
                    returnIntent.putExtra(LIST_PATICIPANT_MESSAGE,
                            new Gson().toJson(participants));
                    // Only the require-login switch is returned; the other settings are not put in
                    // the result intent.
                    returnIntent.putExtra(IS_REQUIERED_LOGIN,
                            scRequieredLogin.isChecked());
                    // The result must be set before finish() for the caller to receive it.
                    setResult(Activity.RESULT_OK, returnIntent);
                    finish();
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e, "SettingAssignDocActivity initView");
        }

    }

}
