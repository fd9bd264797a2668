/*
 * Runs the app's main tabbed screen, where a bottom navigation view switches among four tab
 * containers held in a non-swiping pager. Files that arrive from other apps, the camera, the
 * gallery or the document picker are copied into an upload folder, with images bundled into a PDF,
 * and each resulting path is passed to the add-file screen. Push-notification intents fetch the
 * document's detail and then open either the sign screen or the detail screen, depending on its
 * status, after which the notification is marked read on the server. The static indexFocus is
 * written by gotoTabByTag and read afterwards to keep the navigation view in sync. The time stored
 * in onStop decides whether onResume reloads the home and documents tabs.
 */
package vn.com.cyretro.wesign.screen.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

import unnamed.ClearBadgeRunnable;
import unnamed.RetryPermissionClickListener;
import unnamed.ShowBadgeRunnable;
import unnamed.DialogDismissListener;
import unnamed.AddDocumentClickListener;
import unnamed.OpenSettingsClickListener;
import unnamed.CancelDialogClickListener;
import unnamed.ReadNotificationCallback;

import vn.com.cyretro.sdk.ApiClient;
import vn.com.cyretro.sdk.api.DocumentsApi;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentDetailDto;
import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.activity.MISAFragmentActivity;
import vn.com.cyretro.wesign.base.baseAdapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.wesign.base.baseAdapter.BaseTabLayoutPagerAdapter;
import vn.com.cyretro.wesign.base.fragment.BaseFragmentTabMain;
import vn.com.cyretro.wesign.base.fragment.BaseListFragment;
import vn.com.cyretro.wesign.base.fragment.BaseNormalFragment;
import vn.com.cyretro.wesign.base.fragment.IReceiverLocalNotify;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACache;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.common.MISAConstant;
import vn.com.cyretro.wesign.customview.NoSwipePager;
import vn.com.cyretro.wesign.customview.bottomsheet.BaseBottomSheet;
import vn.com.cyretro.wesign.customview.bottomsheet.BottomsheetItem;
import vn.com.cyretro.wesign.event.EventBackToMain;
import vn.com.cyretro.wesign.libs.spacenavigation.SpaceItem;
import vn.com.cyretro.wesign.libs.spacenavigation.SpaceNavigationView;
import vn.com.cyretro.wesign.libs.spacenavigation.SpaceOnClickListener;
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.network.model.RefreshNotificationEvent;
import vn.com.cyretro.wesign.network.request.APIService;
import vn.com.cyretro.wesign.network.request.PathService;
import vn.com.cyretro.wesign.network.request.misc.MiscApiClient;
import vn.com.cyretro.wesign.network.response.BaseResponse;
import vn.com.cyretro.wesign.screen.add.addFile.AddFileActivity;
import vn.com.cyretro.wesign.screen.add.addFile.AddFileListFragment;
import vn.com.cyretro.wesign.screen.camera.TakePhotoActivity;
import vn.com.cyretro.wesign.screen.checkupdate.CheckUpdateRunnable;
import vn.com.cyretro.wesign.screen.document.documentdetail.SignDocumentActivity;
import vn.com.cyretro.wesign.screen.document.documentdetail.detail.DetailDocumentActivity;
import vn.com.cyretro.wesign.screen.document.tabDoc.container.TabDocContainerFragment;
import vn.com.cyretro.wesign.screen.home.DashboardContainerFragment;
import vn.com.cyretro.wesign.screen.more.OtherContainerFragment;
import vn.com.cyretro.wesign.screen.notification.NotificationContainerFragment;
import vn.com.cyretro.wesign.screen.notification.v2.NotificationFragmentV2;

public class MainActivity extends MISAFragmentActivity implements IReceiverLocalNotify {
    /**
     * Static handle to the running instance, assigned in initView and read through
     * getMainTabActivity, for example by the license check in onCreate; it stays null until
     * initView has run.
     */
    public static MainActivity mainTabActivity;

    public static MainActivity getMainTabActivity() {
        return mainTabActivity;
    }

    /**
     * Index of the tab last selected through gotoTabByTag; callers read it right after that call
     * to move the bottom navigation's highlight to the same tab.
     */
    public static int indexFocus;

    public MainTabPagerAdapter tabAdapter;
    public DashboardContainerFragment homeFragment;
    public TabDocContainerFragment docsFragment;

    /**
     * Type of the push notification currently being handled; onNewIntent and onReceiverNotify
     * compare it against zero to decide whether an intent still needs processing.
     */
    public int localNotifyType = CommonEnum.LocalNotifyTypeEnum.None.getValue();

    /**
     * Builder and dialog used only by showPermissionSettingsDialog, so that repeated calls reuse a
     * single dialog instead of stacking new ones.
     */
    public AlertDialog.Builder permissionDialogBuilder;
    public AlertDialog permissionDialog;
    public BaseBottomSheet addDocumentBottomSheet;

    public static boolean checkShowLocationPermission;

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public int getFormID() {
        return R.layout.activity_main;
    }

    /**
     * Id Frame view fragment được get
     */
    @Override
    public int getFrameContainerID() {
        return 0;
    }

    public boolean isFirstResume = true;
    public String pendingFilePath;

    @BindView(R.id.cvAdd)
    public CardView cvAdd;

    /**
     * Sets or clears window flag bits without touching the others: with flags 0x1 and bits 0x4, on
     * gives 0x1 | 0x4 = 0x5, and off then gives 0x5 & ~0x4 = 0x1. The changed attributes only take
     * effect through the final setAttributes call.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Window window = getWindow();
            // Lets the window draw under the system bars, and the stable layout flag keeps the
            // content's insets the same whether or not the bars are shown.
            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            WindowInsetsControllerCompat windowInsetsController =
                    WindowCompat.getInsetsController(window, window.getDecorView());
            if (windowInsetsController != null) {
                // Passing false requests light status-bar icons, meant for a dark background
                // behind the bar.
                windowInsetsController.setAppearanceLightStatusBars(false);
            }

            try {
                Intent resolvedIntent = getIntent();
                // An ACTION_VIEW intent carries the file as its data URI, while other actions such
                // as a share carry it as the EXTRA_STREAM extra. A failure here is logged so that
                // the rest of onCreate still runs.
                if (resolvedIntent != null && resolvedIntent.getAction() != null) {
                    if (resolvedIntent.getAction().equals(Intent.ACTION_VIEW)) {
                        pendingUri = resolvedIntent.getData();
                    } else {
                        Bundle extras = resolvedIntent.getExtras();
                        if (extras != null) {
                            pendingUri = (Uri) extras.get(Intent.EXTRA_STREAM);
                        }
                    }
                }
            } catch (Exception e) {
                MISACommon.handleException(e, "MainActivity getIntentFromActionOtherApp");
            }

            if (pendingUri != null) {
                byte[] fileContent = MISACommon.convertFileToByte(this, pendingUri);
                String filename = MISACommon.getFileName(this, pendingUri);
                // Keeps only the text after the last '#', so "abc#report.pdf" becomes
                // "report.pdf"; when there is no '#', lastIndexOf returns -1 and the whole name is
                // kept.
                filename = filename.substring(filename.lastIndexOf("#") + 1);
                filename = lastPathSegment(filename);
                int fileSize = fileContent.length;
                String pathFile = pendingUri.getPath();
                // Copies the incoming bytes into the UPLOAD folder under the cleaned name, and the
                // add-file screen then receives that saved path.
                pendingFilePath = MISACommon.saveFile(fileContent, filename, "UPLOAD");
                startAddFileActivity(pendingFilePath);
            }
            // The device token is registered only while a network connection is available; the
            // license check and the update check run either way.
            if (MISACommon.checkNetwork()) {
                MISACommon.registerDeviceToken();
            }

            MISACommon.checkLicense(MainActivity.this.getMainTabActivity(), CommonEnum.ActionBeforeCheckLicense.OPEN_APP);
            new CheckUpdateRunnable(this, new Handler()).start();
        } catch (Exception e) {
            MISACommon.handleException(e, " onCreate");

        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {

        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // Kiểm tra xem người dùng đã cấp quyền hay chưa
            if (grantResults[0] == PackageManager.PERMISSION_DENIED || grantResults[1] == PackageManager.PERMISSION_DENIED) {
                // When rationale is suppressed for both permissions, asking again would show no
                // system prompt, so the user is sent to the app settings; otherwise a retry dialog
                // is shown.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0]) && !ActivityCompat.shouldShowRequestPermissionRationale(this,
                        permissions[1])) {
                    showPermissionSettingsDialog();
                } else {
                    showPermissionRetryDialog();
                }
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                // Only request code 1011, the storage request made from
                // showAddDocumentBottomSheet, reopens the add-document sheet once both permissions
                // are granted.
                if (requestCode == 1011) {
                    showAddDocumentBottomSheet();
                }

            } else {
                showPermissionRetryDialog();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "MainActivity  onRequestPermissionsResult");
        }

    }

    public final void showPermissionRetryDialog() {
        try {
            // Builds a new dialog on each call, unlike showPermissionSettingsDialog, which reuses
            // its fields. Its positive button hands this activity to RetryPermissionClickListener.
            AlertDialog.Builder permissionDialogBuilder =
                    new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
            permissionDialogBuilder.setTitle(getString(R.string.app_name));
            permissionDialogBuilder.setMessage(getResources().getString(R.string.content_permission_file));
            permissionDialogBuilder.setCancelable(false);
            permissionDialogBuilder.setPositiveButton(getString(R.string.yes), new RetryPermissionClickListener(this));
            permissionDialogBuilder.setNegativeButton(getString(R.string.cancel), DialogDismissListener.INSTANCE);
            AlertDialog permissionDialog = permissionDialogBuilder.create();
            permissionDialog.show();
            Button positiveButton = permissionDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Button negativeButton = permissionDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            // Button colours can only be set after show(), because getButton returns the buttons
            // only once the dialog has been created and shown.
            positiveButton.setTextColor(Color.parseColor("#3b4fff"));
            negativeButton.setTextColor(Color.parseColor("#f90000"));
        } catch (Exception ex) {
            MISACommon.handleException(ex, "MainActivity  showAlerloginFail");
        }

    }

    public final void showPermissionSettingsDialog() {
        try {
            if (permissionDialogBuilder == null) {
                permissionDialogBuilder = new AlertDialog.Builder(this,
                        AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
            }
            permissionDialogBuilder.setTitle(getString(R.string.title_permission_requie));
            permissionDialogBuilder.setMessage(getString(R.string.content_permission_file));
            permissionDialogBuilder.setCancelable(false);
            permissionDialogBuilder.setPositiveButton(getString(R.string.yes), new OpenSettingsClickListener(this));
            permissionDialogBuilder.setNegativeButton(getString(R.string.cancel), CancelDialogClickListener.INSTANCE);
            // The dialog is created only once, so builder changes made on later calls do not reach
            // an existing dialog. The isShowing check then prevents a second show while it is
            // already visible.
            if (permissionDialog == null) {
                permissionDialog = permissionDialogBuilder.create();
            }
            if (!permissionDialog.isShowing()) {
                Window window = permissionDialog.getWindow();
                // Stretches the dialog to full width and centers it vertically before it is shown.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.CENTER);
                permissionDialog.show();
            }
            Button positiveButton = permissionDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Button negativeButton = permissionDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            positiveButton.setTextColor(Color.parseColor("#3b4fff"));
            negativeButton.setTextColor(Color.parseColor("#f90000"));
        } catch (Exception ex) {
            MISACommon.handleException(ex, "MainActivity  showAlerloginFail");
        }
    }

    /**
     * Hàm khởi tạo View
     */
    @Override
    public void initView() {
        try {
            MiscApiClient.INSTANCE.newInstance().trackingApp("Wesign");
            // Binding has to happen before setupTabs and the cvAdd setup, because both use views
            // injected by ButterKnife.
            ButterKnife.bind(this);

            // Registration lets onEventbackToMain receive EventBackToMain posts on the main
            // thread.
            EventBus.getDefault().register(this);
            setupTabs();
            mainTabActivity = this;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                cvAdd.setOutlineAmbientShadowColor(getColor(R.color.blue));
                cvAdd.setOutlineSpotShadowColor(getColor(R.color.blue));
            }
            cvAdd.setOnClickListener(new AddDocumentClickListener(this));

            // These four items are added in the same order as the pager's fragments in setupTabs,
            // so item index equals page index.
            spaceNavigationView
                    .addSpaceItem(new SpaceItem(getString(R.string.tab_home), R.drawable.ic_home));
            spaceNavigationView
                    .addSpaceItem(new SpaceItem(getString(R.string.tab_docs), R.drawable.ic_document));
            spaceNavigationView
                    .addSpaceItem(
                            new SpaceItem(getString(R.string.tab_notify), R.drawable.ic_notification));
            spaceNavigationView
                    .addSpaceItem(new SpaceItem(getString(R.string.tab_more), R.drawable.ic_other));
            spaceNavigationView.shouldShowFullBadgeText(true);
            // set listener cho bottom navigation
            spaceNavigationView.setSpaceOnClickListener(new SpaceOnClickListener() {
                @Override
                public void onCentreButtonClick() {
                }

                @Override
                public void onItemClick(int itemIndex, String itemName) {
                    try {
                        String tag = "";
                        // Maps the navigation item index to a tab tag; any index outside 0 to 3
                        // leaves the tag empty, and gotoTabByTag then falls back to page 0 without
                        // the NPS tooltip check.
                        switch (itemIndex) {
                            case 0:
                                tag = TabConfig.HomeTag;
                                break;
                            case 1:
                                tag = TabConfig.DocsTag;
                                break;
                            case 2:
                                tag = TabConfig.NotifyTag;
                                break;
                            case 3:
                                tag = TabConfig.MoreTag;
                                break;
                        }

                        // Each tab tap switches the status bar to white with dark icons, replacing
                        // the translucent, light-icon setup from onCreate.
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
                        getWindow().getDecorView()
                                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

                        gotoTabByTag(tag, true);
                    } catch (Exception e) {
                        MISACommon.handleException(e, "MainActivity  onItemClick");
                    }

                }

                @Override
                public void onItemReselected(int itemIndex, String itemName) {
                    try {
                        MainActivity mainTabActivity = MainActivity.this;
                        // Tapping the selected tab again clears that tab's fragment stack when its
                        // container reports it can go back. Otherwise the visible list, either a
                        // BaseListFragment or NotificationFragmentV2, is scrolled to the top.
                        BaseFragmentTabMain fragmentMainOfTabCurrent = mainTabActivity.getCurrentTabFragment();
                        if (fragmentMainOfTabCurrent != null) {
                            if (fragmentMainOfTabCurrent.isCanBack()) {
                                removeAllFragmentOfTab();
                            } else {
                                Fragment currentTabView = fragmentMainOfTabCurrent.getCurrentFragment();
                                Fragment parentFragment = currentTabView.getParentFragment();
                                if (parentFragment instanceof BaseNormalFragment) {
                                    if (((BaseFragmentTabMain) parentFragment).getCurrentFragment() instanceof BaseListFragment) {
                                        ((BaseListFragment) ((BaseFragmentTabMain) parentFragment).getCurrentFragment()).scrollViewToTop();
                                    } else if (((BaseFragmentTabMain) parentFragment).getCurrentFragment() instanceof NotificationFragmentV2) {
                                        ((NotificationFragmentV2) ((BaseFragmentTabMain) parentFragment).getCurrentFragment()).scrollViewToTop();
                                    }
                                }
                            }
                        }

                    } catch (Exception e) {
                        MISACommon.handleException(e, "MainActivity  onItemReselected");
                    }

                }
            });
            localNotifyType = CommonEnum.LocalNotifyTypeEnum.None.getValue();

        } catch (Exception e) {
            MISACommon.handleException(e, "MainActivity initView");
        }
    }


    @Override
    public void onSaveInstanceState(Bundle onSaveInstanceState) {
        super.onSaveInstanceState(onSaveInstanceState);
        // Lets the navigation view store its own state in the same bundle.
        spaceNavigationView.onSaveInstanceState(onSaveInstanceState);

    }

    /**
     * setup fragment cho cac tab danh cho main bottom
     */
    public final void setupTabs() {
        // Fragments are added in home, documents, notifications, more order, giving pages 0 to 3
        // that match the TabConfig indexes and the navigation items.
        tabAdapter = new MainTabPagerAdapter(getSupportFragmentManager());

        // Home
        homeFragment = DashboardContainerFragment.newInstance();
        // Each container gets this activity as its IReceiverLocalNotify callback, so a container
        // can call onReceiverNotify.
        homeFragment.setReceiverLocalNotifyCallBack(this);
        tabAdapter.addFragment(homeFragment, getString(R.string.tab_home));
        docsFragment = TabDocContainerFragment.newInstance();
        docsFragment.setReceiverLocalNotifyCallBack(this);
        tabAdapter.addFragment(docsFragment, getString(R.string.tab_docs));
        BaseFragmentTabMain notificationFragment = NotificationContainerFragment.newInstance();
        notificationFragment.setReceiverLocalNotifyCallBack(this);
        tabAdapter.addFragment(notificationFragment, getString(R.string.tab_notify));
        BaseFragmentTabMain otherContainer = OtherContainerFragment.newInstance();
        otherContainer.setReceiverLocalNotifyCallBack(this);
        tabAdapter.addFragment(otherContainer, getString(R.string.tab_more));

        viewpageTab.setAdapter(tabAdapter);
        // With four pages and a limit of 4, the pager keeps every tab's fragment alive, so
        // switching tabs never recreates a container.
        viewpageTab.setOffscreenPageLimit(4);
    }

    // Nhận notification truyền về của event voi
    @SuppressLint("MissingPermission")
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {

            if (intent.hasExtra(MISAConstant.Key_PushNotifyRemote)) {
                // A positive type from a new intent is processed right away. A missing extra
                // defaults to the None value, and a value of zero or below is only stored.
                localNotifyType = intent.getIntExtra(MISAConstant.Key_PushNotifyRemote, CommonEnum.LocalNotifyTypeEnum.None.getValue());
                if (localNotifyType > 0) {
                    processNotificationIntent(intent);
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " onNewIntent");
        }
    }

    @Override
    public void onReceiverNotify() {
        try {

            if (getIntent().hasExtra(MISAConstant.Key_PushNotifyRemote)) {
                // Processes the launch intent only while localNotifyType is negative. Once the
                // intent's own type has been stored and processed, later callbacks skip it, unless
                // that stored type is itself negative.
                if (localNotifyType < 0) {
                    localNotifyType = getIntent().getIntExtra(MISAConstant.Key_PushNotifyRemote, CommonEnum.LocalNotifyTypeEnum.None.getValue());
                    processNotificationIntent(getIntent());
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "MainTabActivity  onReceiverLocalNotify");
        }
    }

    /**
     * Sự kiện back to main
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventbackToMain(EventBackToMain event) {
        try {
            if (event != null) {
                // The event's value is passed to gotoTabByTag as a tag, and the navigation
                // highlight is then moved to the indexFocus that this call just set.
                gotoTabByTag(event.getTabIndex(), true);
                spaceNavigationView.changeCurrentItem(indexFocus);
            }

        } catch (Exception ex) {
            MISACommon.handleException(ex, "ViewDocFragment  onEventbackToMain");
        }
    }

    /**
     * xử lý data khi có thông báo
     *
     * @param intent
     */
    public final void processNotificationIntent(Intent intent) {
        try {
            // Only document notifications are handled. The steps run in order: open the matching
            // screen, post RefreshNotificationEvent so listeners refresh, then mark the
            // notification read on the server.
            if (localNotifyType == CommonEnum.LocalNotifyTypeEnum.DOCUMENT_NOTIFICATION.getValue()) {
                String currentDCS = intent.getStringExtra("KEY_SEND_DOCUMENT_ID");
                String currentNotifiId = intent.getStringExtra("KEY_SEND_NOTIFICATION_ID");
                openScreenFromNotification(currentDCS, intent.getIntExtra("KEY_SEND_SUBTYPE", 0));
                EventBus.getDefault().post(new RefreshNotificationEvent());
                excuteAfterReadNotify(currentNotifiId);
            }

        } catch (Exception ex) {
            MISACommon.handleException(ex, " excuteAfterReadNotify");
        }
    }

    public final void excuteAfterReadNotify(String currentNotifiId) {
        try {
            // Uses the cached domain when one is present: a domain D becomes D + "/APIS/" before
            // the notify sub-path is appended. An empty or missing domain falls back to the
            // platform default URL.
            String baseApi = MISACache.getInstance()
                    .getString("DOMAIN_APP");
            if (TextUtils.isEmpty(baseApi)) {
                baseApi = PathService.BASE_PLATFORM_API_URL;
            } else {
                baseApi = baseApi + "/APIS" + "/";
            }

            APIService apiService =
                    ApiClientServiceWrapper.newInstance("",
                            new String[]{baseApi + PathService.SUB_PATH_NOTIFY_PLATFORM})
                            .createService(APIService.class);

            new HandlerCallServiceWrapper<BaseResponse<Object>>()
                    .handlerCallApi(apiService.readNotifi(currentNotifiId), new ReadNotificationCallback(this));
        } catch (Exception ex) {
            MISACommon.handleException(ex, "MainActivity checkUnReadNotify");
        }
    }

    /**
     * Mở screen richMemu theo type cua thong bao
     *
     * @param documentId id của tài liệu
     * @param subType    subtype của thông báo
     */
    public final void openScreenFromNotification(String documentId, int subType) {
        try {

            // Nothing happens for a null or empty id. Otherwise the loading dialog is shown, and
            // the documents tab is selected before the detail request is sent.
            if (!TextUtils.isEmpty(documentId)) {
                showDiloagLoading();
                gotoTabByTag(TabConfig.DocsTag, true);
                spaceNavigationView.changeCurrentItem(indexFocus);
                ApiClient apiClient =
                        ApiClientServiceWrapper.newInstance(PathService.BASE_URL_FILE_MANAGEMENT);
                // The API client parses dates with this pattern, and the Gson instance in Success
                // serializes with the same pattern, so the detail sent to SignDocumentActivity
                // keeps the format it arrived in.
                SimpleDateFormat df =
                        new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                apiClient.setDateFormat(df);
                DocumentsApi documentsApi = apiClient.createService(DocumentsApi.class);
                // UUID.fromString throws on an id that is not in UUID form, and the outer catch
                // then logs the error.
                Call<MISAWSFileManagementDocumentDetailDto> call = documentsApi.apiV1DocumentsDetailV2Get(UUID.fromString(documentId), -1);
                HandlerCallServiceWrapper<MISAWSFileManagementDocumentDetailDto> handeCall =
                        new HandlerCallServiceWrapper<>();
                handeCall.handlerCallApi(call,
                        new HandlerCallServiceWrapper.ICallbackError() {
                            @Override
                            public void Error(VoloAbpHttpRemoteServiceErrorInfo err) {
                                hideDialogLoading();
                                MISACommon.showToastError(MainActivity.this, getString(R.string.err_default));
                            }

                            @Override
                            public void Success(Object response) {
                                MISAWSFileManagementDocumentDetailDto data = (MISAWSFileManagementDocumentDetailDto) response;
                                hideDialogLoading();
                                // Documents waiting for this user's signature or for the
                                // coordinator open the sign screen, with the whole detail passed
                                // as JSON. The coordinator case also sets the two view-mode flags.
                                if (data.getDocumentStatus() != null &&
                                        (data.getDocumentStatus().intValue() == CommonEnum.DocumentStatus.WAITING_FOR_ME_SIGN
                                                .getValue() ||
                                                data.getDocumentStatus().intValue() == CommonEnum.DocumentStatus.WAITING_FOR_COORDINATOR
                                                        .getValue()

                                        )) {
                                    Intent callSignDocumentActivity = new Intent(MainActivity.this, SignDocumentActivity.class);
                                    GsonBuilder gsonBuilder = new GsonBuilder();
                                    gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                                    Gson gson = gsonBuilder.create();
                                    callSignDocumentActivity.putExtra(SignDocumentActivity.DOCUMENT_DETAIL,
                                            gson.toJson(data));
                                    if (data.getDocumentStatus().intValue() == CommonEnum.DocumentStatus.WAITING_FOR_COORDINATOR
                                            .getValue()) {
                                        callSignDocumentActivity.putExtra(SignDocumentActivity.IS_VIEW_MODE, true);
                                        callSignDocumentActivity.putExtra(SignDocumentActivity.IS_VIEW_MODE_COORDINATOR, true);
                                    }
                                    startActivity(callSignDocumentActivity);
                                } else if (data.getDocumentStatus() != null &&
                                        (data.getDocumentStatus().intValue() == CommonEnum.DocumentStatus.NOT_COMPLETE
                                                .getValue() ||
                                                data.getDocumentStatus().intValue() == CommonEnum.DocumentStatus.COMPLETED
                                                        .getValue() ||
                                                data.getDocumentStatus().intValue() == CommonEnum.DocumentStatus.REFUSING_TO_SIGN
                                                        .getValue() ||
                                                data.getDocumentStatus().intValue() == CommonEnum.DocumentStatus.DRAFT
                                                        .getValue() ||
                                                data.getDocumentStatus().intValue() == CommonEnum.DocumentStatus.CANCEL
                                                        .getValue() ||
                                                data.getDocumentStatus().intValue() == CommonEnum.DocumentStatus.WAITING_FOR_OTHER_SIGN
                                                        .getValue() ||
                                                data.getDocumentStatus().intValue() == CommonEnum.DocumentStatus.WAITING_FOR_APPROVAL
                                                        .getValue()
                                        )) {

                                    Intent detailIntent = new Intent(MainActivity.this, DetailDocumentActivity.class);
                                    detailIntent.putExtra("document_id", documentId);
                                    detailIntent.putExtra("SUBTYPE", subType);
                                    startActivity(detailIntent);
                                }
                            }
                        });
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " openScreenFromNotificationType");
        }

    }

    public void decreaseUnReadNotifiCount() {
        // Lowers the stored count by one, so a count of 0 becomes -1, which setBadge treats like
        // zero and clears the badge.
        setBadge(unReadNotifyCount - 1);
    }

    /**
     * Lấy fragment của tab đang hiển thị
     *
     * @return
     */
    public final BaseFragmentTabMain getCurrentTabFragment() {
        // Returns null when the pager index is past the adapter's list, when that page is not a
        // BaseFragmentTabMain, or when an exception occurs, so callers have to check for null.
        BaseFragmentTabMain baseFragmentTabMain = null;
        try {
            int index = viewpageTab.getCurrentItem();
            if (tabAdapter.getCount() > index
                    && tabAdapter.listFragment.get(index) instanceof BaseFragmentTabMain) {
                baseFragmentTabMain = ((BaseFragmentTabMain) tabAdapter.listFragment.get(index));
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "MainActivity  getFragmentMainOfTabCurrent");
        }

        return baseFragmentTabMain;
    }

    @Override
    public void onResume() {
        try {
            MISACommon.localizeLanguage(this, MISACommon.getUserLanguage());
            // The navigation items are rebuilt on each resume, right after localizeLanguage, so
            // their labels follow the user's current language.
            spaceNavigationView.getSpaceItems().clear();
            spaceNavigationView
                    .addSpaceItem(new SpaceItem(getString(R.string.tab_home), R.drawable.ic_home));
            spaceNavigationView
                    .addSpaceItem(new SpaceItem(getString(R.string.tab_docs), R.drawable.ic_document));
            spaceNavigationView
                    .addSpaceItem(
                            new SpaceItem(getString(R.string.tab_notify), R.drawable.ic_notification));
            spaceNavigationView
                    .addSpaceItem(new SpaceItem(getString(R.string.tab_more), R.drawable.ic_other));
            // The centre button and the cvAdd card are shown only when checkAdminOrAddDocument
            // returns true.
            spaceNavigationView.setShowCentreButton(MISACommon.checkAdminOrAddDocument());
            cvAdd.setVisibility(MISACommon.checkAdminOrAddDocument() ? View.VISIBLE : View.GONE);

            // Never runs on the first resume after creation. On later resumes it compares the
            // current date with the time that onStop cached.
            if (!isFirstResume) {
                int compareDate;
                try {
                    Date backgroundDate = MISACommon.convertISOStringToDate(MISACache.getInstance()
                            .getString(MISAConstant.KEY_CACHE_TIME_APP_BACKGROUND));
                    compareDate = MISACommon.compareDate(MISACommon.getCurrentDate(true), backgroundDate, true);
                } catch (Exception e) {
                    MISACommon.handleException(e, "MainActivity checkDateAppBackground");
                    // If the cached time cannot be read or compared, compareDate becomes 0 and no
                    // reload happens.
                    compareDate = 0;
                }
                // A comparison result of 1 or more reloads the home and documents tabs; a result
                // of 0 or less leaves them as they are.
                boolean canRefreshData = compareDate >= 1;

                if (canRefreshData) {
                    homeFragment.reLoadData();
                    docsFragment.reLoadData();
                }
            }
            isFirstResume = false;
        } catch (Exception e) {
            MISACommon.handleException(e, "MainActivity onResume");
        }
        // The base class's onResume runs only after the language, navigation items and reload
        // check above have been handled.
        super.onResume();
    }

    public void startAddFileActivity(String filePath) {
        try {
            Intent addFileIntent = new Intent(MainActivity.this, AddFileActivity.class);
            // The add-file screen receives a local file path rather than a URI, so each caller has
            // to save the file first.
            addFileIntent.putExtra(AddFileListFragment.PATH_FILE, filePath);
            startActivity(addFileIntent);

        } catch (Exception e) {
            MISACommon.handleException(e, "MainActivity startAddFileActivity");
        }
    }

    private void removeAllFragmentOfTab() {
        try {
            BaseFragmentTabMain fragmentMainOfTabCurrent = this.getCurrentTabFragment();
            if (fragmentMainOfTabCurrent != null) {
                fragmentMainOfTabCurrent.removeAllFragments();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "MainActivity  removeAllFragmentOfTab");
        }
    }

    /**
     * Chuyen tab theo tag
     *
     * @param tag HomeTag,DocsTag,NotifyTag,MoreTag
     */
    public void gotoTabByTag(String tag, Boolean... removeCurent) {
        try {
            int indexTab = 0;
            // An unknown tag matches no case and leaves indexTab at 0, which is the home page, but
            // the NPS tooltip check runs only for the explicit home tag. AddTag has no case, so it
            // goes to home as well.
            switch (tag) {
                case TabConfig.HomeTag:
                    indexTab = TabConfig.Tab_Home_Index;
                    homeFragment.checkShowTooltipNPS();
                    break;
                case TabConfig.NotifyTag:
                    indexTab = TabConfig.Tab_Notify_Index;
                    break;
                case TabConfig.MoreTag:
                    indexTab = TabConfig.Tab_More_Index;
                    break;
                case TabConfig.DocsTag:
                    indexTab = TabConfig.Tab_Docs_Index;
                    break;
            }
            // The page changes without animation, and only when it differs from the current page;
            // indexFocus is updated either way.
            if (indexTab != viewpageTab.getCurrentItem()) {
                viewpageTab.setCurrentItem(indexTab, false);
            }
            indexFocus = indexTab;
        } catch (Exception e) {
            try {
                MISACommon.handleException(e, "MainActivity  gotoTabByTag");
            } catch (Exception e1) {
                MISACommon.handleException(e1, "MainActivity  gotoTabByTag");
            }

        }
    }

    public final void showAddDocumentBottomSheet() {
        // When permissions still have to be requested, the sheet is not shown here.
        // onRequestPermissionsResult shows it later with code 1011 once both permissions are
        // granted.
        if (requestStoragePermissionIfNeeded()) return;
        addDocumentBottomSheet = BaseBottomSheet.newInstance();
        addDocumentBottomSheet.setViewDetailListener(new BaseRecyclerViewAdapter.IViewDetailListener() {
            @Override
            public void onViewDetail(Object o, int position) {
                BottomsheetItem item = (BottomsheetItem) o;
                if (item == null) return;
                // Each item's value is mapped back to its type; a null type leaves the tap without
                // effect. Request codes 1000, 1112 and 1111 are matched against results in
                // onActivityResult.
                CommonEnum.BottomSheetAddDocument currentType = CommonEnum.BottomSheetAddDocument.getType(item.value);
                if (currentType != null) {
                    switch (currentType) {
                        case CAMERA:
                            Intent takePhoto = new Intent(MainActivity.this, TakePhotoActivity.class);
                            startActivityForResult(takePhoto, 1000);
                            break;
                        case PICTURE:
                            Intent pickImageIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                            pickImageIntent.setType("image/*");
                            // Lets the gallery return several images at once; onActivityResult
                            // then merges them into one PDF.
                            pickImageIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                            startActivityForResult(Intent.createChooser(pickImageIntent,
                                    getString(R.string.select_image)), 1112);
                            break;
                        case DOCUMENT:
                            Intent intent = new Intent();
                            intent.setType("*/*");
                            intent.putExtra(Intent.EXTRA_MIME_TYPES, MISAConstant.mimeTypes);
                            intent.setAction(Intent.ACTION_GET_CONTENT);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            startActivityForResult(intent, 1111);
                            break;

                    }
                }
            }
        });
        ArrayList<BottomsheetItem> bottomsheetItemList = new ArrayList<>();
        BottomsheetItem takePhotoItem = new BottomsheetItem(CommonEnum.BottomSheetAddDocument.CAMERA, this);
        bottomsheetItemList.add(takePhotoItem);
        BottomsheetItem pictureItem = new BottomsheetItem(CommonEnum.BottomSheetAddDocument.PICTURE, this);
        bottomsheetItemList.add(pictureItem);
        BottomsheetItem documentItem = new BottomsheetItem(CommonEnum.BottomSheetAddDocument.DOCUMENT, this);
        bottomsheetItemList.add(documentItem);
        addDocumentBottomSheet.setListData(bottomsheetItemList);
        addDocumentBottomSheet.setTitle(getString(R.string.add_document));
        addDocumentBottomSheet.setShowbuttonAdd(false);
        addDocumentBottomSheet.setShowbuttonDragTop(false);
        addDocumentBottomSheet.setShowbuttonClose(true);
        // Three columns fit the camera, picture and document items in a single row.
        addDocumentBottomSheet.setSpanColum(3);
        addDocumentBottomSheet.show(getSupportFragmentManager(), "BaseBottomSheet");
    }


    public final boolean requestStoragePermissionIfNeeded() {
        // Requests both permissions only when neither of them is granted. If at least one is
        // granted, this returns false and the sheet opens at once.
        if (
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {

            requestPermissions(new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    },
                    1011
            );
            return true;

        } else {
            return false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case 1000:
                    // TakePhotoActivity returns the saved photo's path under the same PATH_FILE
                    // key that the add-file screen reads.
                    String currentPhotoPath = data.getStringExtra(AddFileListFragment.PATH_FILE);
                    pendingFilePath = currentPhotoPath;
                    startAddFileActivity(pendingFilePath);
                    break;
                case 1111:
                    Uri receivedUri;
                    //Trường hợp chọn file đơn lẻ
                    receivedUri = data.getData();
                    String fileName = lastPathSegment(MISACommon.getFileName(this, receivedUri));
                    boolean isPdfFile = false;
                    // Despite its name, isPdfFile is true for files ending in .jpg, .jpeg or .png,
                    // in any letter case. A null file name leaves it false.
                    if (fileName != null)
                        isPdfFile = fileName.toLowerCase().endsWith(".jpg") || fileName.toLowerCase().endsWith(".jpeg") ||
                                fileName.toLowerCase().endsWith(".png");
                    // Nếu nó là file ảnh
                    if (isPdfFile) {
                        byte[] fileContent = MISACommon.convertFileToByte(this, receivedUri);
                        @SuppressLint("SimpleDateFormat")
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
                        String timeStamp = dateFormat.format(new Date());
                        // An image is saved as IMG_<timestamp>.jpg and then wrapped into a
                        // one-page PDF named after the scan label and the same timestamp.
                        String path = MISACommon.saveFile(fileContent, "/IMG_" + timeStamp + ".jpg", "UPLOAD");
                        String pendingFileName = String.format("%s_%s", getString(R.string.scan), timeStamp);
                        ArrayList<String> images = new ArrayList<>();
                        images.add(path);
                        pendingFilePath = MISACommon.createPDF(images, pendingFileName, "UPLOAD");
                    } else {
                        byte[] fileContent = MISACommon.convertFileToByte(this, receivedUri);
                        // Any other file is saved under its own name, with lastPathSegment having
                        // removed any folder part first.
                        String filePath = MISACommon.saveFile(fileContent, fileName, "UPLOAD");
                        pendingFilePath = filePath;
                    }

                    startAddFileActivity(pendingFilePath);

                    break;
                case 1112:
                    ArrayList<String> listImage = MISACommon.handlerResultPickFile(data);
                    // An empty selection shows an error toast and returns without starting the
                    // add-file screen.
                    if (listImage.size() == 0) {
                        MISACommon.showToastErrorMessage(MainActivity.this.getBaseContext(), getString(R.string.err_default));
                        return;
                    }
                    @SuppressLint("SimpleDateFormat")
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
                    String timeStamp = dateFormat.format(new Date());
                    String pendingFileName = String.format("%s_%s", getString(R.string.scan), timeStamp);
                    // All selected images become one PDF, named from the scan label and the
                    // current time in yyyyMMdd_HHmmss form.
                    String path = MISACommon.createPDF(listImage, pendingFileName, "UPLOAD");
                    pendingFilePath = path;
                    startAddFileActivity(pendingFilePath);
                    break;

                default:
                    break;
            }
        }
    }

    private static String lastPathSegment(String name) {
        if (name == null) {
            return null;
        }
        // Takes the later of the last '/' and the last '\' as the cut point: "a/b\c.pdf" gives
        // max(1, 3) = 3, so "c.pdf" is returned. With neither present, -1 + 1 = 0 keeps the whole
        // name.
        int separator = Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'));
        return name.substring(separator + 1);
    }

    public String getRealPathFromURI(Uri contentUri) {
        Cursor cursor = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        // Reads the file-path column of the first row and returns it, or returns null when the
        // query has no rows. The cursor is closed on both paths.
        cursor = getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor.moveToFirst()) {
            int column_index = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            String imgPath = cursor.getString(column_index);
            cursor.close();
            return imgPath;
        }
        cursor.close();
        return null;
    }

    public class MainTabPagerAdapter extends BaseTabLayoutPagerAdapter {
        public MainTabPagerAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }
    }

    /**
     * Page indexes and tags used by gotoTabByTag. The indexes must match the order in which
     * setupTabs adds the fragments.
     */
    public static final class TabConfig {

        public static final int Tab_Home_Index = 0;
        public static final int Tab_Docs_Index = 1;
        public static final int Tab_Notify_Index = 2;
        public static final int Tab_More_Index = 3;

        public static final String HomeTag = "Home";
        public static final String DocsTag = "Docs";
        public static final String AddTag = "Add";
        public static final String NotifyTag = "Notify";
        public static final String MoreTag = "More";

    }

    @BindView(R.id.viewpageTab)
    public NoSwipePager viewpageTab;
    @BindView(R.id.space)
    public SpaceNavigationView spaceNavigationView;

    public void setBadge(int number) {
        try {
            // The count is stored before the badge changes, so decreaseUnReadNotifiCount works
            // from the latest value.
            unReadNotifyCount = number;
            // A positive count applies the launcher badge and posts ShowBadgeRunnable after 300
            // ms. Zero or a negative count removes the badge and posts ClearBadgeRunnable after
            // the same delay.
            if (number > 0) {
                ShortcutBadger.applyCount(this, number);
                new Handler().postDelayed(new ShowBadgeRunnable(this, number), 300l);
            } else {
                ShortcutBadger.removeCount(this);
                new Handler().postDelayed(new ClearBadgeRunnable(this), 300l);
            }

        } catch (Exception e) {
            MISACommon.handleException(e, MainActivity.class.getSimpleName());
        }
    }

    public Uri pendingUri;
    public int unReadNotifyCount = 0;

    @Override
    public void onStop() {
        super.onStop();
        // Stores the current time as an ISO string each time the activity stops; onResume reads it
        // back to decide whether the tabs need reloading.
        MISACache.getInstance()
                .putString(MISAConstant.KEY_CACHE_TIME_APP_BACKGROUND,
                        MISACommon.convertDateToISOString(MISACommon.getCurrentDate(true)));
    }
}
