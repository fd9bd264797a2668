/*
 * Shows the fragment's rendered PDF page bitmap in its page image view, resized by Glide to the
 * given page size, and then hides the fragment's progress bar.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.shockwave.pdfium.util.Size;

import vn.com.cyretro.wesign.screen.document.documentdetail.assSign.AssSignDocumentFragment;

public final class PdfPageImageLoader implements Runnable {
    public final AssSignDocumentFragment fragment;
    public final Size pageSize;

    public PdfPageImageLoader(AssSignDocumentFragment fragment, Size pageSize) {
        this.fragment = fragment;
        this.pageSize = pageSize;
    }

    @Override
    public final void run() {
        ((RequestBuilder) Glide.with(this.fragment.context).load(this.fragment.pageBitmap).override(this.pageSize.getWidth(), this.pageSize.getHeight())).into(this.fragment.ivPagePdf);
        // 8 is View.GONE, so the bar also gives up its layout space.
        this.fragment.processBar.setVisibility(8);
    }
}
