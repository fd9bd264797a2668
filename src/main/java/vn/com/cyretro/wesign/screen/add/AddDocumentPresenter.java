/*
 * Runs each Dropbox folder listing and each download on a new thread. Results are posted through a
 * main-looper Handler, so the view is called only on the main thread. The OkHttp client from
 * dropboxConfig rewrites every Dropbox request to the file server, and dropboxHost gives the host
 * names the SDK starts from.
 */
package vn.com.cyretro.wesign.screen.add;

import android.os.Handler;
import android.os.Looper;

import com.dropbox.core.DbxHost;
import com.dropbox.core.DbxRequestConfig;
import com.dropbox.core.http.OkHttp3Requestor;
import com.dropbox.core.v2.DbxClientV2;
import com.dropbox.core.v2.files.Metadata;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import vn.com.cyretro.wesign.base.MISAApplication;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.network.request.PathService;

/**
 * Lists Dropbox folders and downloads Dropbox files off the main thread, and reports to the view
 * on the main thread. The Dropbox client talks to the file server that PathService.HOST names.
 */
public class AddDocumentPresenter implements IAddDocumentPresenter {
    public final IAddDocumentView view;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public AddDocumentPresenter(IAddDocumentView view) {
        this.view = view;
    }

    /**
     * The Dropbox SDK builds https://<host>/2/... addresses; this config sends them to
     * PathService.HOST + "/dropbox" instead.
     */
    public static DbxRequestConfig dropboxConfig(String clientId) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            HttpUrl server = HttpUrl.get(PathService.HOST + "/dropbox" + request.url().encodedPath());
            // The query is copied as it is, or cleared if absent; the method, headers and body
            // stay those of the original request.
            HttpUrl url = server.newBuilder().encodedQuery(request.url().encodedQuery()).build();
            return chain.proceed(request.newBuilder().url(url).build());
        }).build();
        return DbxRequestConfig.newBuilder(clientId).withHttpRequestor(new OkHttp3Requestor(client)).build();
    }

    public static DbxHost dropboxHost() {
        // Through the client from dropboxConfig, the interceptor drops these host names, so only
        // the paths the SDK builds on them reach the network.
        return new DbxHost("api.dropbox.stub", "content.dropbox.stub", "www.dropbox.stub", "notify.dropbox.stub");
    }

    @Override
    public void getListDropbox(DbxClientV2 client, String path) {
        new Thread(() -> {
            try {
                // These are the entries of this single listFolder result only; its cursor is not
                // followed.
                List<Metadata> entries = client.files().listFolder(path).getEntries();
                mainHandler.post(() -> view.loadSuccessDropbox(entries));
            } catch (Exception e) {
                MISACommon.handleException(e, "AddDocumentPresenter getListDropbox");
                mainHandler.post(view::loadFail);
            }
        }).start();
    }

    @Override
    public void dowloadFile(DbxClientV2 client, String name, String path) {
        new Thread(() -> {
            try {
                File dir = new File(MISAApplication.getMISAApplicationContext().getFilesDir(), "DROPBOX");
                dir.mkdirs();
                // getName strips any folders from name, so the file lands directly in DROPBOX; an
                // existing file of that name is overwritten.
                File file = new File(dir, new File(name).getName());
                try (OutputStream out = new FileOutputStream(file)) {
                    client.files().download(path).download(out);
                }
                mainHandler.post(() -> view.loadImage(file));
            } catch (Exception e) {
                MISACommon.handleException(e, "AddDocumentPresenter dowloadFile");
                mainHandler.post(view::loadFail);
            }
        }).start();
    }
}
