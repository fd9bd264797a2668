/*
 * Downloads a URL over HTTP into a caller-supplied output stream on whatever thread runs this
 * task, sending the cached access token and session id as request headers. The task takes over the
 * stream: it closes it once the body is fully copied or once any step throws. It then calls
 * downloadSuccess with the file's path, or downloadFail if something threw. The connection is
 * disconnected after the callback returns.
 */
package unnamed;

import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import okhttp3.Interceptor;

import vn.com.cyretro.wesign.base.ICallbackDownLoad;
import vn.com.cyretro.wesign.common.MISACache;
import vn.com.cyretro.wesign.common.MISACommon;

public final class FileDownloadTask implements Runnable {
    public final String url;
    public final FileOutputStream outputStream;
    public final File file;
    public final ICallbackDownLoad callback;

    @Override
    public final void run() {
        String str = this.url;
        FileOutputStream fileOutputStream = this.outputStream;
        File file = this.file;
        ICallbackDownLoad iCallbackDownLoad = this.callback;
        Interceptor interceptor = MISACommon.commonInterceptor;
        HttpURLConnection httpURLConnection = null;
        try {
            httpURLConnection = (HttpURLConnection) new URL(str).openConnection();
            // An empty cached token still sends the header, with an empty value; a token "abc" is
            // sent as "Bearer abc".
            httpURLConnection.setRequestProperty("Authorization", !TextUtils.isEmpty(MISACache.getInstance().getString("KEY_ACCESS_TOKEN")) ? String.format("%s%s", "Bearer ", MISACache.getInstance().getString("KEY_ACCESS_TOKEN")) : "");
            httpURLConnection.setRequestProperty("x-sessionId", !TextUtils.isEmpty(MISACache.getInstance().getString("KEY_SESSION_ID")) ? MISACache.getInstance().getString("KEY_SESSION_ID") : "");
            // HttpURLConnection throws here for error statuses such as 404, so nothing is written
            // and the failure path runs.
            InputStream inputStream = httpURLConnection.getInputStream();
            BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
            byte[] bArr = new byte[1024];
            while (true) {
                // Each read returns up to 1024 bytes, or -1 at end of stream, so a 2500-byte body
                // is copied as 1024, 1024 and 452 bytes.
                int read = bufferedInputStream.read(bArr, 0, 1024);
                // Only a clean end of stream reports success. Any exception
                // goes to downloadFail instead.
                if (read == -1) {
                    bufferedInputStream.close();
                    fileOutputStream.close();
                    file.getPath();
                    iCallbackDownLoad.downloadSuccess(file.getPath());
                    return;
                }
                // Only the first read bytes of the buffer are fresh; on a short read, writing the
                // whole array would append stale bytes.
                fileOutputStream.write(bArr, 0, read);
            }
        } catch (Exception e) {
            try {
                // A failed close is swallowed so the error is still logged and downloadFail still
                // runs.
                fileOutputStream.close();
            } catch (Exception ignored) {
            }
            MISACommon.handleException(e, "MISACommon dowloadFile");
            iCallbackDownLoad.downloadFail();
        } finally {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
    }

    public FileDownloadTask(String str, FileOutputStream fileOutputStream, File file, ICallbackDownLoad iCallbackDownLoad) {
        this.url = str;
        this.outputStream = fileOutputStream;
        this.file = file;
        this.callback = iCallbackDownLoad;
    }
}
