package vn.com.cyretro.wesign.screen.add.googledrive;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;

import java.io.InputStream;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import unnamed.DriveFileListTask;
import vn.com.cyretro.wesign.network.request.PathService;

/**
 * Runs Google Drive REST calls on its own thread. The Drive client is the served one; it talks to
 * the file server that PathService.HOST names and identifies the signed-in account by its e-mail
 * (the Google sign-in itself is a stand-in: no OAuth token is fetched).
 */
public class DriveServiceHelper {
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final Drive drive;

    public DriveServiceHelper(Drive drive) {
        this.drive = drive;
    }

    public static Drive getGoogleDriveService(Context context, GoogleSignInAccount account, String appName) {
        String user = account.getEmail() != null ? account.getEmail() : account.getAccount().name;
        return new Drive.Builder(new NetHttpTransport(), GsonFactory.getDefaultInstance(),
                request -> request.getHeaders().setAuthorization("Bearer " + user))
                .setRootUrl(PathService.HOST + "/googledrive/")
                .setApplicationName(appName)
                .build();
    }

    /**
     * Lists the root folder of the drive; the callback gets the files on the helper's thread.
     */
    public Task<Object> queryFiles(ChildGoogleDriveActivity.ICallBackFile callback) {
        return Tasks.call(executor, new DriveFileListTask(this, null, callback));
    }

    /**
     * Hands the content of one file to the callback as a stream, on the helper's thread.
     */
    public Task<Object> downloadFile(String fileId, ChildGoogleDriveActivity.ICallBackFile callback) {
        return Tasks.call(executor, () -> {
            try (InputStream stream = drive.files().get(fileId).executeMediaAsInputStream()) {
                callback.callBackDownloadFile(stream);
            }
            return null;
        });
    }
}
