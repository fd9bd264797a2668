/*
 * Background task that renders one PDF page with Pdfium into the fragment's shared bitmap, sets
 * the caller's one-element boolean flag to false, and then posts a runnable to the UI thread with
 * the page size.
 */
package unnamed;

import com.shockwave.pdfium.util.Size;

import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.SignDocumentFragment;

public final class PageRenderTask implements Runnable {
    public final SignDocumentFragment fragment;
    public final int pageIndex;
    public final Size pageSize;
    public final boolean[] renderedFlags;

    @Override
    public final void run() {
        SignDocumentFragment fragment = this.fragment;
        int pageIndex = this.pageIndex;
        Size pageSize = this.pageSize;
        boolean[] renderedFlags = this.renderedFlags;
        try {
            // pageIndex is 1-based, so page 1 renders Pdfium index 0; the page is drawn at offset
            // 0,0 at its full width and height, with annotations included.
            fragment.pdfiumCore.renderPageBitmap(fragment.pdfDocument, fragment.pageBitmap, pageIndex - 1, 0, 0, pageSize.getWidth(), pageSize.getHeight(), true);
            renderedFlags[0] = false;
            // Reached only after a successful render; any exception skips both the flag and the UI
            // update and is logged instead.
            fragment.getActivity().runOnUiThread(new PageLoadRunnable(fragment, pageSize));
        } catch (Exception ex) {
            MISACommon.handleException(ex, "SignDocumentFragment run");
        }
    }

    public PageRenderTask(SignDocumentFragment fragment, int pageIndex, Size pageSize, boolean[] renderedFlags) {
        this.fragment = fragment;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.renderedFlags = renderedFlags;
    }
}
