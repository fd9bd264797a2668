/*
 * Defers a document-list fetch. When run, it asks the callback's presenter to load the stored
 * filter parameters at the stored page number, so those values are fixed when the runnable is
 * created, not when it runs.
 */
package unnamed;

import vn.com.cyretro.wesign.network.param.docs.DocumentParam;
import vn.com.cyretro.wesign.screen.document.tabDoc.container.DocumentListPresenter.DocumentListCallback;

public final class ListDocRunnable implements Runnable {
    public final DocumentListCallback listener;
    public final DocumentParam param;
    public final int page;

    @Override
    public final void run() {
        this.listener.presenter.getListDoc(this.param, this.page);
    }

    public ListDocRunnable(DocumentListCallback documentListCallback, DocumentParam documentParam, int page) {
        this.listener = documentListCallback;
        this.param = documentParam;
        this.page = page;
    }
}
