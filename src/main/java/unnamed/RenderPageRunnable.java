/*
 * Renders one PDF page into the fragment's shared page bitmap off the UI thread, then posts a
 * loader to the UI thread to show that bitmap at the page size. The caller's one-element flag
 * array is cleared once rendering succeeds.
 */
package unnamed;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.util.Size;

import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.screen.document.documentdetail.assSign.AssSignDocumentFragment;

public final class RenderPageRunnable implements Runnable
{
    public final AssSignDocumentFragment fragment;
    public final PdfDocument pdfDocument;
    public final int pageIndex;
    public final Size pageSize;
    /**
     * A one-element array shared with the caller, so the value written here is visible to it.
     */
    public final boolean[] renderDone;
    
    public RenderPageRunnable(final AssSignDocumentFragment fragment, final PdfDocument pdfDocument, final int pageIndex, final Size pageSize, final boolean[] renderDone) {
        this.fragment = fragment;
        this.pdfDocument = pdfDocument;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.renderDone = renderDone;
    }
    
    @Override
    public final void run() {
        try {
            // pageIndex is one-based here
            this.fragment.pdfiumCore.renderPageBitmap(this.pdfDocument, this.fragment.pageBitmap, this.pageIndex - 1, 0, 0, this.pageSize.getWidth(), this.pageSize.getHeight(), true);
            // Runs only when rendering did not throw; on an exception the flag keeps its value and
            // no loader is posted.
            this.renderDone[0] = false;
            // Posting to the UI thread is needed because the loader touches views; getActivity can
            // be null once the fragment is detached, which lands in the catch below.
            this.fragment.getActivity().runOnUiThread(new PdfPageImageLoader(this.fragment, this.pageSize));
        } catch (Exception e) {
            MISACommon.handleException(e, "SignDocumentFragment run");
        }
    }
}
