/*
 * Unzip listener for a downloaded document. On completion it hides the fragment's loading dialog,
 * starts an UnzipRefreshRunnable on a new thread, and shows a download notification named from the
 * original document name, an underscore and the stored name. On error it hides the dialog and logs
 * the failure; start and zip-completed events are ignored.
 */
package unnamed;

import java.io.File;

import vn.com.cyretro.wesign.common.LogUtil;
import vn.com.cyretro.wesign.screen.document.tabDoc.container.DocumentListFragment;
import vn.com.cyretro.wesign.util.unzip.WZipCallback;

public class UnzipCallback implements WZipCallback {

    public final File file;
    public final String name;
    public final DocumentListFragment owner;

    public UnzipCallback(DocumentListFragment owner, File file, String name) {
        this.owner = owner;
        this.file = file;
        this.name = name;
    }

    @Override
    public void onUnzipCompleted(String path) {
        owner.hideDialogLoading();
        new Thread(new UnzipRefreshRunnable(this)).start();
        DocumentListFragment fragment = owner;
        fragment.showDownloadNotification(owner.presenter.originalDocName + "_" + name, owner.getActivity());
    }

    @Override
    public void onStarted(String pathSource) {

    }

    @Override
    public void onZipCompleted(File outputZipFile, String pathSource) {

    }

    @Override
    public void onError(Throwable e, String message) {
        owner.hideDialogLoading();
        LogUtil.d("jdoe", e.toString() + message.toString());
    }
}
