/*
 * Runnable that shows the fragment's page bitmap in its page ImageView, resized by Glide to the
 * captured page size, and then hides the progress bar.
 */
package unnamed;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.shockwave.pdfium.util.Size;

import vn.com.cyretro.wesign.screen.document.documentdetail.sign.SignDocumentFragment;

public final class PageLoadRunnable implements Runnable {

    public final SignDocumentFragment fragment;
    public final Size size;

    public PageLoadRunnable(SignDocumentFragment fragment, Size size) {
        this.fragment = fragment;
        this.size = size;
    }

@Override
public final void run() {
SignDocumentFragment signFragment;
Size pageSize;
signFragment = this.fragment;
pageSize = this.size;
((RequestBuilder) Glide.with(signFragment.context).load(signFragment.pageBitmap).override(pageSize.getWidth(), pageSize.getHeight())).into(signFragment.ivPagePdf);
// Glide's into only queues the load, so the progress bar is hidden straight away, not when the
// image finishes displaying.
signFragment.processBar.setVisibility(View.GONE);
}
}
