/*
 * Entry screen for Dropbox. It starts the OAuth sign-in when it is created, and on every resume or
 * pull-to-refresh it lists the account root. excuteLoadData takes the token from the sign-in
 * result, or falls back to a cached one, and saves it back to the cache. It then builds a client
 * into the static field that ChildDropboxActivity also uses and asks the presenter for the root
 * listing. Results arrive in loadSuccessDropbox or loadFail, which replace the rows. Tapping a
 * folder or a supported file opens ChildDropboxActivity with that item's path.
 */
package vn.com.cyretro.wesign.screen.add.dropbox;

import android.content.Intent;
import android.text.TextUtils;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dropbox.core.DbxRequestConfig;
import com.dropbox.core.android.Auth;
import com.dropbox.core.v2.DbxClientV2;
import com.dropbox.core.v2.files.Metadata;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.ListDropboxCloseClickListener;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.base.activity.BaseListActivity;
import vn.com.cyretro.wesign.base.baseAdapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACache;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.network.model.GoogleDriveFile;
import vn.com.cyretro.wesign.network.response.notification.NoDataItem;
import vn.com.cyretro.wesign.screen.add.AddDocumentPresenter;
import vn.com.cyretro.wesign.screen.add.IAddDocumentPresenter;
import vn.com.cyretro.wesign.screen.add.IAddDocumentView;
import vn.com.cyretro.wesign.widget.ToolbarCustom;

public class ListDropboxActivity extends BaseListActivity<IBaseItem, IAddDocumentPresenter> implements IAddDocumentView {

    @BindView(R.id.toolbarCustom)
    public ToolbarCustom toolbarCustom;
    @BindView(R.id.refreshScreen)
    public SwipeRefreshLayout swipeRefresh;
    public List<IBaseItem> items;

    /**
     * Static so that ChildDropboxActivity can reuse it. It stays null until a load finds a token,
     * and each load replaces it.
     */
    public static DbxClientV2 client;

    @Override
    public void activityGettingStarted() {
        try {
            ButterKnife.bind(this);
            toolbarCustom.setTitle(getString(R.string.dropbox));
            toolbarCustom.setOnClickLeftImage(new ListDropboxCloseClickListener(this));
            items = new ArrayList<>();

            MISACommon.initColorSwipeRefreshLayout(swipeRefresh);
            //Connect Dropbox
            Auth.startOAuth2Authentication(this, getString(R.string.APP_KEY));
            // Pull-to-refresh repeats the whole load, including the token lookup.
            swipeRefresh.setOnRefreshListener(this::excuteLoadData);
        } catch (Exception e) {
            MISACommon.handleException(e, "ListDropboxActivity  activityGettingStarted");
        }
    }

    @Override
    public void excuteLoadData() {
        try {
            if (MISACommon.checkNetwork()) {
                // Prefers the token from the latest sign-in. An empty result falls back to the
                // cached value.
                String accessToken = Auth.getOAuth2Token();
                if (TextUtils.isEmpty(accessToken)) {
                    accessToken = MISACache.getInstance().getString("KEY_ACCESSTOKEN_DROPBOX");
                }
                // With no token the spinner is stopped and nothing is requested, so the list keeps
                // its current rows.
                if (accessToken == null || accessToken.equals("")) {
                    swipeRefresh.setRefreshing(false);

                } else {
                    // The token is stored so that later loads can use the cache when the sign-in
                    // result is empty.
                    MISACache.getInstance().putString("KEY_ACCESSTOKEN_DROPBOX", accessToken);
                    swipeRefresh.setRefreshing(true);
                    DbxRequestConfig config = AddDocumentPresenter.dropboxConfig("dropbox/Wesign_test");
                    client = new DbxClientV2(config, accessToken, AddDocumentPresenter.dropboxHost());
                    // The empty path asks Dropbox for the root folder of the account.
                    presenter.getListDropbox(client, "");
                }
            } else {
                swipeRefresh.setRefreshing(false);
                MISACommon.showToastMessage(this, getString(R.string.no_connect));
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "ListDropboxActivity  excuteLoadData");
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
    public void loadSuccess(List<GoogleDriveFile> items) {

    }

    @Override
    public BaseRecyclerViewAdapter<IBaseItem> getAdapter() {
        return new DropboxAdapter(this);
    }

    @Override
    public void showFormDetail(IBaseItem iBaseItem, int positon) {
        try {
            GoogleDriveFile googleDriveFile = (GoogleDriveFile) iBaseItem;
            // Same filter as in ChildDropboxActivity: folders and items whose path field contains
            // an image or pdf value are opened, and other rows do nothing.
            if (TextUtils.isEmpty(MISACommon.getFileExtension(googleDriveFile.getName())) || googleDriveFile.getMimeType().contains(CommonEnum.MimeType.jpeg.getValue()) ||
                    googleDriveFile.getMimeType().contains(CommonEnum.MimeType.png.getValue()) ||
                    googleDriveFile.getMimeType().contains(CommonEnum.MimeType.jpg.getValue()) ||
                    googleDriveFile.getMimeType().contains(CommonEnum.MimeType.pdf.getValue())) {
                Intent intent = new Intent(this, ChildDropboxActivity.class);
                intent.putExtra(ChildDropboxActivity.KEY_DRIVE_NAME, googleDriveFile.getName());
                intent.putExtra(ChildDropboxActivity.KEY_DRIVE_ID, googleDriveFile.getId());
                intent.putExtra(ChildDropboxActivity.KEY_PATH, googleDriveFile.getMimeType());
                startActivity(intent);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "ListDropboxActivity  showFormDetail");
        }
    }

    @Override
    public void loadFail() {
        try {
            swipeRefresh.setRefreshing(false);
            // Clears the rows first so that repeated loads do not stack no-data rows or duplicate
            // entries.
            items.clear();
            items.add(new NoDataItem());
            afterLoadedDataSuccess(items);
        } catch (Exception e) {
            MISACommon.handleException(e, "ListDropboxActivity  loadFail");
        }
    }

    @Override
    public void loadSuccessDropbox(List<Metadata> drcFiles) {
        try {
            swipeRefresh.setRefreshing(false);
            items.clear();
            for (Metadata drcFile : drcFiles) {
                GoogleDriveFile googleDriveFile = new GoogleDriveFile();
                googleDriveFile.setId(drcFile.getParentSharedFolderId());
                googleDriveFile.setName(drcFile.getName());
                // Stores the lower-case path, which ChildDropboxActivity then receives as
                // KEY_PATH.
                googleDriveFile.setMimeType(drcFile.getPathLower());
                items.add(googleDriveFile);
            }
            afterLoadedDataSuccess(items);
        } catch (Exception e) {
            MISACommon.handleException(e, "ListDropboxActivity  loadSuccessDropbox");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, which includes returning from the sign-in flow and from child
        // screens.
        excuteLoadData();
    }

    @Override
    public void loadImage(File imgFile) {

    }
}
