/*
 * Queues a download of a document as a zip file through the system DownloadManager. The download
 * URL comes from the request that the documents API client builds for the download endpoint, with
 * language "en" or "vi" and a true flag. The request carries the cached bearer token and session
 * id as headers. The file is saved in the public Downloads folder, named after the given file name
 * plus ".zip".
 */
package unnamed;

import android.app.Activity;
import android.app.DownloadManager;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.util.UUID;

import vn.com.cyretro.sdk.api.DocumentsApi;
import vn.com.cyretro.wesign.common.MISACache;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper;
import vn.com.cyretro.wesign.network.request.PathService;
import vn.com.cyretro.wesign.screen.document.documentdetail.SignDocumentActivity;

public final class DownloadDocumentTask implements Runnable {
    public final SignDocumentActivity activity;
    public final UUID documentId;
    public final String fileName;

    public DownloadDocumentTask(SignDocumentActivity activity, UUID documentId, String fileName) {
        this.activity = activity;
        this.documentId = documentId;
        this.fileName = fileName;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        UUID documentId = this.documentId;
        String fileName = this.fileName;
        // The API call is never executed; only its request URL is read, and DownloadManager
        // fetches the file itself. Any user language containing "en" selects "en", and every other
        // language selects "vi".
        Uri downloadUri = Uri.parse(ApiClientServiceWrapper.newInstance(PathService.BASE_URL_FILE_MANAGEMENT).createService(DocumentsApi.class).apiV1DocumentsDownloadIdGet(documentId, !MISACommon.getUserLanguage().contains("en") ? "vi" : "en", Boolean.valueOf(true)).request().url().toString());
        DownloadManager.Request request = new DownloadManager.Request(downloadUri);
        request.setTitle(fileName + ".zip");
        request.allowScanningByMediaScanner();
        // 1 is VISIBILITY_VISIBLE_NOTIFY_COMPLETED: the notification shows during the download and
        // stays after it finishes.
        request.setNotificationVisibility(1);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName + ".zip");
        String cachedValue = MISACache.getInstance().getString("KEY_ACCESS_TOKEN");
        String headerValue = "";
        // With no cached token the header is still sent, with an empty value. A token abc gives
        // "Bearer abc".
        request.addRequestHeader("Authorization", !TextUtils.isEmpty(cachedValue) ? String.format("%s%s", "Bearer ", MISACache.getInstance().getString("KEY_ACCESS_TOKEN")) : headerValue);
        cachedValue = MISACache.getInstance().getString("KEY_SESSION_ID");
        if (!TextUtils.isEmpty(cachedValue)) {
            headerValue = MISACache.getInstance().getString("KEY_SESSION_ID");
        }
        // headerValue is reused here: it still holds the empty string unless a session id was
        // cached.
        request.addRequestHeader("x-sessionId", headerValue);
        ((DownloadManager) activity.getSystemService("download")).enqueue(request);
    }
}
