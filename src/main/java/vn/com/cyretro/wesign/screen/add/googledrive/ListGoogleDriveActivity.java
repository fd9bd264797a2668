/*
 * Lists the signed-in user's Google Drive files and opens a child screen for folders and supported
 * files. excuteLoadData checks the network, then either reuses the last Google account or starts
 * the sign-in flow. A successful sign-in result comes back through onActivityResult and joins the
 * same loadDriveFiles path. Query results replace the shared items list, with a single NoDataItem
 * shown when nothing comes back, and the list is refreshed on the UI thread. The Google clients
 * and the Drive helper live in static fields, so they outlive any one instance of the screen.
 */
package vn.com.cyretro.wesign.screen.add.googledrive;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dropbox.core.v2.files.Metadata;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.drive.Drive;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import unnamed.BackClickListener4;
import unnamed.ListGoogleDriveLoadedRunnable;
import unnamed.RefreshListener;
import unnamed.UpdateListRunnable;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.base.activity.BaseListActivity;
import vn.com.cyretro.wesign.base.baseAdapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.event.EventBackToMain;
import vn.com.cyretro.wesign.network.model.GoogleDriveFile;
import vn.com.cyretro.wesign.network.response.notification.NoDataItem;
import vn.com.cyretro.wesign.screen.add.AddDocumentPresenter;
import vn.com.cyretro.wesign.screen.add.IAddDocumentPresenter;
import vn.com.cyretro.wesign.screen.add.IAddDocumentView;
import vn.com.cyretro.wesign.widget.ToolbarCustom;

/**
 * Implements the add-document view so the shared presenter can report results into this list.
 */
public class ListGoogleDriveActivity extends BaseListActivity<IBaseItem, IAddDocumentPresenter> implements IAddDocumentView {
    /**
     * Built by startGoogleSignIn; its sign-in intent is launched with the request code that
     * onActivityResult checks.
     */
    public static GoogleSignInClient mGoogleSignInClient1;

    /**
     * Replaced on every loadDriveFiles call with a helper bound to the account passed in.
     */
    public static DriveServiceHelper mDriveServiceHelper = null;
    /**
     * Connected in onStart and disconnected in onPause only when non-null; nothing in this class
     * assigns it.
     */
    public static GoogleApiClient mGoogleSignInClient = null;
    @BindView(R.id.toolbarCustom)
    public ToolbarCustom toolbarCustom;
    @BindView(R.id.swipeRefresh)
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Backing list for the adapter, shared by every load path; each load clears it and refills it
     * with files or one NoDataItem.
     */
    public List<IBaseItem> items;
    /**
     * Checked after a sign-in result throws: while false, a NoDataItem is appended so the list
     * does not stay blank.
     */
    public boolean hasLoadedOnce;

    @Override
    public void activityGettingStarted() {
        try {
            // Binding must come first, because the toolbar and swipe layout fields are null until
            // ButterKnife fills them.
            ButterKnife.bind(this);
            items = new ArrayList<>();
            toolbarCustom.setOnClickLeftImage(new BackClickListener4(this));
            MISACommon.initColorSwipeRefreshLayout(swipeRefresh);
            // Shows the spinner at once; the load, failure and sign-in paths are what turn it off.
            swipeRefresh.setRefreshing(true);
            swipeRefresh.setOnRefreshListener(new RefreshListener(this));
        } catch (Exception e) {
            MISACommon.handleException(e, "ListGoogleDriveActivity  activityGettingStarted");

        }
    }

    @Override
    public void excuteLoadData() {
        try {
            // Without a connection no sign-in is attempted; the spinner stops and a toast is shown
            // instead.
            if (MISACommon.checkNetwork()) {
                swipeRefresh.setRefreshing(true);
                GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(getApplicationContext());
                // A sign-in with no underlying Account is treated the same as no sign-in and sends
                // the user through the sign-in flow.
                if (account == null || account.getAccount() == null) {
                    // The spinner is stopped before handing off to the sign-in screen;
                    // onActivityResult resumes loading on success.
                    swipeRefresh.setRefreshing(false);
                    startGoogleSignIn();
                } else {
                    loadDriveFiles(account);
                }
            } else {
                swipeRefresh.setRefreshing(false);
                MISACommon.showToastMessage(ListGoogleDriveActivity.this, getString(R.string.no_connect));
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "ListGoogleDriveActivity  excuteLoadData");
        }


    }



    @Override
    public int getFormID() {
        return R.layout.activity_list_google_drive;
    }

    @Override
    public IAddDocumentPresenter getPresenter() {
        return new AddDocumentPresenter(this);
    }

    @Override
    public BaseRecyclerViewAdapter<IBaseItem> getAdapter() {
        return new GoogleDriveAdapter(this);
    }

    @Override
    public void loadSuccess(List<GoogleDriveFile> files) {
        try {
            items.clear();
            if (files != null && files.size() > 0) {
                items.addAll(files);
            } else {
                items.add(new NoDataItem());
            }

            runOnUiThread(new ListGoogleDriveLoadedRunnable(this));
        } catch (Exception e) {
            MISACommon.handleException(e, "ListGoogleDriveActivity  loadSuccess");
        }
    }

    @Override
    public void loadFail() {
        try {
            swipeRefresh.setRefreshing(false);
            items.clear();
            items.add(new NoDataItem());
            afterLoadedDataSuccess(items);
        } catch (Exception e) {
            MISACommon.handleException(e, "ListGoogleDriveActivity  loadFail");
        }
    }

    @Override
    public void showFormDetail(IBaseItem baseItem, int position) {
        try {
            // The cast assumes the tapped row is a GoogleDriveFile; a NoDataItem row throws
            // ClassCastException, which the catch reports.
            GoogleDriveFile file = (GoogleDriveFile) baseItem;
            // Substring match on the MIME type: folders and the jpeg, png, jpg and pdf types from
            // CommonEnum open the child screen, and any other type is ignored.
            if (file.getMimeType().contains(CommonEnum.MimeType.vnd_google_apps_folder.getValue()) ||
                    file.getMimeType().contains(CommonEnum.MimeType.jpeg.getValue()) ||
                    file.getMimeType().contains(CommonEnum.MimeType.png.getValue()) ||
                    file.getMimeType().contains(CommonEnum.MimeType.jpg.getValue()) ||
                    file.getMimeType().contains(CommonEnum.MimeType.pdf.getValue())) {
                Intent intent = new Intent(this, ChildGoogleDriveActivity.class);
                intent.putExtra("KEY_DRIVE_NAME", file.getName());
                intent.putExtra("KEY_DRIVE_ID", file.getId());
                // The MIME type is sent under KEY_PATH.
                intent.putExtra("KEY_PATH", file.getMimeType());
                startActivity(intent);

            }
        } catch (Exception e) {
            MISACommon.handleException(e, "ListGoogleDriveActivity  showFormDetail");
        }

    }

    /**
     * Builds a Drive service for the given account and queries files; the callback refills items,
     * and a failed query falls through to loadFail.
     */
    public final void loadDriveFiles(GoogleSignInAccount account) {
        try {
            mDriveServiceHelper = new DriveServiceHelper(DriveServiceHelper.getGoogleDriveService(getApplicationContext(), account, getString(R.string.app_name)));
            mDriveServiceHelper.queryFiles(new ChildGoogleDriveActivity.ICallBackFile() {
                @Override
                public void callBackFile(List<GoogleDriveFile> files) {
                    try {
                        items.clear();
                        // An empty result becomes one NoDataItem; files must be non-null here, or
                        // the catch reports the error.
                        if (files.size() > 0) {
                            items.addAll(files);
                        } else {
                            items.add(new NoDataItem());
                        }
                        runOnUiThread(new UpdateListRunnable(ListGoogleDriveActivity.this));

                    } catch (Exception e) {
                        MISACommon.handleException(e, "ChildGoogleDriveActivity  excuteLoadData");
                    }
                }

                @Override
                public void callBackDownloadFile(InputStream inputStream) {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            swipeRefresh.setRefreshing(false);

                        }
                    });
                }
            }).addOnSuccessListener(new OnSuccessListener() {
                @Override
                public void onSuccess(Object o) {
                    int size = ((List) o).size();
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull @NotNull Exception e) {
                    swipeRefresh.setRefreshing(false);
                    String message = e.getMessage();
                    loadFail();
                }
            }).addOnCanceledListener(new OnCanceledListener() {
                @Override
                public void onCanceled() {

                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e, "ListGoogleDriveActivity  getListGoogleDrive");
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (mGoogleSignInClient != null && mGoogleSignInClient.isConnected()) {
            mGoogleSignInClient.stopAutoManage(this);
            mGoogleSignInClient.disconnect();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mGoogleSignInClient != null) {
            mGoogleSignInClient.connect();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBack(EventBackToMain eventBackToMain) {
        if (eventBackToMain != null) {
            try {
                finish();
            } catch (Exception e) {
                MISACommon.handleException(e, "ChooseUserSignatureActivity  onEventBack");
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters from the default EventBus so this activity stops receiving EventBackToMain
        // after destruction.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Requests the default sign-in plus email and several Drive scopes, stores the client in the
     * static field, and launches its intent with request code 9003, which onActivityResult
     * matches.
     */
    public final void startGoogleSignIn() {
        GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestScopes(Drive.SCOPE_FILE)

                .requestEmail()
                .requestScopes(new Scope("https://www.googleapis.com/auth/drive.file"))
                .requestScopes(new Scope("https://www.googleapis.com/auth/drive.photos.readonly"))
                .requestScopes(new Scope("https://www.googleapis.com/auth/drive.readonly"))

                .build();

        mGoogleSignInClient1 = GoogleSignIn.getClient(ListGoogleDriveActivity.this, signInOptions);
        startActivityForResult(mGoogleSignInClient1.getSignInIntent(), 9003);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for the sign-in request are handled; an unsuccessful result does nothing
        // more, leaving the spinner already stopped by excuteLoadData.
        if (requestCode == 9003) {
            try {
                GoogleSignInResult googleSignInResult = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
                if (googleSignInResult.isSuccess()) {
                    GoogleSignInAccount account = googleSignInResult.getSignInAccount();
                    loadDriveFiles(account);
                }
            } catch (Exception e) {
                // When reading the result throws, the spinner stops, and unless hasLoadedOnce is
                // set, a NoDataItem is appended without clearing items first.
                swipeRefresh.setRefreshing(false);
                if (!hasLoadedOnce) {
                    items.add(new NoDataItem());
                    afterLoadedDataSuccess(items);
                }
            }
        }
    }

    @Override
    public void loadSuccessDropbox(List<Metadata> metadata) {

    }

    @Override
    public void loadImage(File file) {

    }
}
