/*
 * Splash screen that draws edge to edge with dark status-bar icons, records when it started, reads
 * notification payload extras, and then moves on to the login or main screen once about one second
 * has passed. activityGettingStarted sets startTime. onResume uses it to work out the remaining
 * wait, then either schedules a runnable on splashHandler or navigates at once if the second is
 * already up. navigateNext picks the target from the cached login flag. For a logged-in user it
 * also forwards the launch intent's action and notification extras to MainActivity, then finishes
 * itself.
 */
package vn.com.cyretro.wesign.screen.splash;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import unnamed.SplashGotoRunnable;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.activity.BaseNormalActivity;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.LogUtil;
import vn.com.cyretro.wesign.common.MISACache;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.common.MISAConstant;
import vn.com.cyretro.wesign.screen.login.LoginActivity;
import vn.com.cyretro.wesign.screen.main.MainActivity;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends BaseNormalActivity {
    /**
     * Wall-clock milliseconds set in activityGettingStarted. While it is still 0, onResume
     * computes a large negative wait and navigates immediately.
     */
    public long startTime;
    public String messageData;
    public int notifyType;
    public static String KEY_MESSEGEN_DATA = "KEY_MESSEGEN_DATA";
    public static String KEY_NOTIFYTYPE = "KEY_NOTIFYTYPE";
    /**
     * Created with the no-argument constructor during activity construction, so it posts to the
     * main thread's looper and the delayed navigation runs on the UI thread.
     */
    private final Handler splashHandler = new Handler();

    @Override
    public int getFormID() {
        return R.layout.activity_splash;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void activityGettingStarted() {
        try {
            Window window = getWindow();
            // FLAG_LAYOUT_NO_LIMITS lets the window extend under the system bars. The
            // light-status-bar call below then switches the status icons to their dark variant.
            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            WindowInsetsControllerCompat windowInsetsController =
                    WindowCompat.getInsetsController(window, window.getDecorView());
            if (windowInsetsController != null) {
                windowInsetsController.setAppearanceLightStatusBars(true);
            }

            this.startTime = System.currentTimeMillis();
            this.messageData = getIntent().getStringExtra(KEY_MESSEGEN_DATA);
            this.notifyType = getIntent().getIntExtra(KEY_NOTIFYTYPE, 0);
            String documentId = getIntent().getStringExtra("document_id");
            if (getIntent().getExtras() != null) {
                // Some payloads arrive as plain extras under "body" and "notificationType"; these
                // are read only when the KEY_ extras gave nothing.
                if (TextUtils.isEmpty(messageData)) {
                    this.messageData = getIntent().getExtras().getString("body");
                }
                if (this.notifyType == 0) {
                    String notifyTypeStr = getIntent().getExtras().getString("notificationType");
                    if (!TextUtils.isEmpty(notifyTypeStr)) {
                        // Example: a notificationType of "5" gives notifyType 5. A non-numeric
                        // string throws NumberFormatException, which the catch below logs, and
                        // notifyType stays 0.
                        this.notifyType = Integer.parseInt(notifyTypeStr);
                    }
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "SplashActivity  activityGettingStarted");
        }
    }

    public final void navigateNext() {
        try {
            Intent intent;
            // The cached "is_logined" flag alone decides the destination; logged-out users go to
            // login without any of the launch extras.
            if (!MISACache.getInstance().getBoolean("is_logined")) {
                intent = new Intent(this, LoginActivity.class);
            } else {
                intent = new Intent(this, MainActivity.class);
                if (getIntent() != null) {
                    if (!MISACommon.isNullOrEmpty(getIntent().getAction())) {
                        intent.setAction(getIntent().getAction());
                    }
                    // Notification extras are copied only when Key_PushNotifyRemote is present.
                    // For the document-notification type, the document id, notification id and
                    // subtype (default 0) are copied as well.
                    if (getIntent().hasExtra(MISAConstant.Key_PushNotifyRemote)) {
                        int messageType = getIntent().getIntExtra(MISAConstant.Key_PushNotifyRemote, 0);
                        intent.putExtra(MISAConstant.Key_PushNotifyRemote, messageType);
                        if (messageType == CommonEnum.LocalNotifyTypeEnum.DOCUMENT_NOTIFICATION.getValue()) {
                            intent.putExtra("KEY_SEND_DOCUMENT_ID", getIntent().getStringExtra("KEY_SEND_DOCUMENT_ID"));
                            intent.putExtra("KEY_SEND_NOTIFICATION_ID", getIntent().getStringExtra("KEY_SEND_NOTIFICATION_ID"));
                            intent.putExtra("KEY_SEND_SUBTYPE", getIntent().getIntExtra("KEY_SEND_SUBTYPE", 0));
                        }
                    }
                }
            }
            startActivity(intent);
            // Finishing removes the splash from the back stack, so Back on the next screen does
            // not return here.
            finish();
        } catch (Exception ex) {
            MISACommon.handleException(ex, " initlogin");
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Example: resumed 300 ms after startTime gives a 700 ms wait; resumed after 1200 ms
            // gives -200, so navigation happens now.
            long waitMilisecond = 1000 - (System.currentTimeMillis() - startTime);
            LogUtil.e("waitMilisecond", waitMilisecond + "");
            // Clearing pending posts first means each resume replaces any earlier scheduled
            // navigation instead of queuing a second one.
            splashHandler.removeCallbacksAndMessages(null);
            if (waitMilisecond > 0) {
                splashHandler.postDelayed(new SplashGotoRunnable(this), waitMilisecond);
            } else {
                navigateNext();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "SplashActivity  gotoScreen");
        }
    }

    /**
     * The empty body skips the superclass call, so Back does nothing while the splash waits.
     */
    @Override
    public void onBackPressed() {

    }


}
