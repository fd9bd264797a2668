/*
 * Starts a system download of one document as a zip file. It builds the file service's download
 * URL from the generated DocumentsApi call, names the file from the presenter's original document
 * name plus a suffix, and saves it to the public Downloads folder with the cached access token and
 * session id as headers. The presenter's pathFileZip and lastestDownloadId are overwritten on each
 * run.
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
import vn.com.cyretro.wesign.screen.document.tabDoc.container.DocumentListPresenter;

public final class DocumentZipDownloadTask implements Runnable {
    public final Activity activity;
    public final DocumentListPresenter presenter;
    public final UUID documentId;
    public final boolean includeSignature;
    public final String fileSuffix;
    public final boolean showNotification;

    public DocumentZipDownloadTask(DocumentListPresenter documentListPresenter, UUID uuid, boolean includeSignature, String fileSuffix, boolean showNotification, Activity activity) {
        this.presenter = documentListPresenter;
        this.documentId = uuid;
        this.includeSignature = includeSignature;
        this.fileSuffix = fileSuffix;
        this.showNotification = showNotification;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Only the request URL is taken from the Retrofit call, which is never executed here. The
        // language is en when the user language contains en and vi otherwise, so en-US gives en
        // and ja gives vi.
        Uri uri = Uri.parse(ApiClientServiceWrapper.newInstance(PathService.BASE_URL_FILE_MANAGEMENT)
                .createService(DocumentsApi.class)
                .apiV1DocumentsDownloadIdGet(this.documentId, !MISACommon.getUserLanguage().contains("en") ? "vi" : "en", this.includeSignature).request()
                .url().toString());
        DownloadManager.Request request = new DownloadManager.Request(uri);
        // A name of Contract with suffix signed gives Contract_signed.zip, used both as the title
        // and as the file name.
        this.presenter.pathFileZip = this.presenter.originalDocName + "_" + this.fileSuffix + ".zip";
        request.setTitle(this.presenter.pathFileZip);
        request.allowScanningByMediaScanner();
        // 1 keeps the notification visible during and after the download; 0 shows it only while
        // the download runs.
        if (this.showNotification) {
            request.setNotificationVisibility(1);
        } else {
            request.setNotificationVisibility(0);
        }
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, this.presenter.pathFileZip);
        // DownloadManager fetches the file itself, so the credentials must go on the request as
        // headers; a missing token or session id sends an empty value.
        request.addRequestHeader("Authorization",
                !TextUtils.isEmpty(MISACache.getInstance().getString("KEY_ACCESS_TOKEN"))
                ? String.format("%s%s", "Bearer ", MISACache.getInstance().getString("KEY_ACCESS_TOKEN")) : "");
        request.addRequestHeader("x-sessionId",
                !TextUtils.isEmpty(MISACache.getInstance().getString("KEY_SESSION_ID"))
                ? MISACache.getInstance().getString("KEY_SESSION_ID") : "");
        // The system download service is looked up by name, and enqueue returns the id stored on
        // the presenter.
        this.presenter.lastestDownloadId = ((DownloadManager) this.activity.getSystemService("download")).enqueue(request);
    }
}
