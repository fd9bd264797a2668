package unnamed;

import java.io.File;

import vn.com.cyretro.wesign.common.LogUtil;
import vn.com.cyretro.wesign.screen.document.tabDoc.container.DocumentListFragment;
import vn.com.cyretro.wesign.screen.document.tabDoc.container.DocumentListFragment$DownloadCallback;
import vn.com.cyretro.wesign.screen.document.tabDoc.container.DocumentListPresenter;
import vn.com.cyretro.wesign.util.unzip.WZipCallback;

public class UnzipCallback implements WZipCallback {

    public final File file;
    public final String name;
    public final DocumentListFragment$DownloadCallback owner;

    public UnzipCallback(DocumentListFragment$DownloadCallback owner, File file, String name) {
        this.owner = owner;
        this.file = file;
        this.name = name;
    }

    /**
     * Hides the loading dialog, refreshes on a new background thread, then shows a notification
     * named from the original document name and this entry's name, e.g. "report" and "a.pdf" give
     * "report_a.pdf".
     */
    @Override
    public void onUnzipCompleted(String path) {
        owner.this$0.hideDialogLoading();
        new Thread(new UnzipRefreshRunnable(this)).start();
        DocumentListFragment fragment = owner.this$0;
        fragment.showDownloadNotification(((DocumentListPresenter) owner.this$0.presenter).originalDocName + "_" + name, owner.this$0.getActivity());
    }

    @Override
    public void onStarted(String pathSource) {

    }

    @Override
    public void onZipCompleted(File outputZipFile, String pathSource) {

    }

    /**
     * On failure the loading dialog is hidden and the error is logged, nothing more.
     */
    @Override
    public void onError(Throwable e, String message) {
        owner.this$0.hideDialogLoading();
        LogUtil.d("jdoe", e.toString() + message.toString());
    }
}
