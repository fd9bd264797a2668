/*
 * Places a signature view on a PDF page for one signature position when run. It passes the page,
 * coordinates, page size, zoom and digital-signature flags to the fragment, reusing the position's
 * existing view if it has one. The view the fragment returns is stored back on the position when
 * none was stored. A null required-digital flag on the position is treated as false.
 */
package unnamed;

import java.util.Objects;

import vn.com.cyretro.wesign.customview.CustomSignatureView;
import vn.com.cyretro.wesign.network.param.docs.PositionSignature;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.SignDocumentFragment;

public final class ShowSignatureRunnable implements Runnable {
    public final SignDocumentFragment fragment;

    public final int page;

    public final int x;

    public final int y;

    public final PositionSignature signaturePosition;

    public final int pageWidth;

    public final int pageHeight;

    public final boolean requiresDigital;

    public final int zoom;

    /**
     * All arguments are captured at construction, so the placement can be posted and run later
     * with the values from the moment it was created.
     */
    public ShowSignatureRunnable(SignDocumentFragment fragment, int page, int x, int y, PositionSignature signaturePosition, int pageWidth, int pageHeight, boolean requiresDigital, int zoom) {
        this.fragment = fragment;
        this.page = page;
        this.x = x;
        this.y = y;
        this.signaturePosition = signaturePosition;
        this.pageWidth = pageWidth;
        this.pageHeight = pageHeight;
        this.requiresDigital = requiresDigital;
        this.zoom = zoom;
    }

    @Override
    public final void run() {
        SignDocumentFragment fragment = this.fragment;
        int page = this.page;
        int x = this.x;
        int y = this.y;
        PositionSignature signaturePosition = this.signaturePosition;
        int pageWidth = this.pageWidth;
        int pageHeight = this.pageHeight;
        boolean requiresDigital = this.requiresDigital;
        int zoom = this.zoom;
        Objects.requireNonNull(fragment);
        // The stored view is cast to CustomSignatureView, so a stored view of any other type
        // throws ClassCastException here, while null passes through.
        CustomSignatureView addedView = fragment.showViewToPage(page, x, y,
                (CustomSignatureView) signaturePosition.getViewSignature(),
                pageWidth, pageHeight, requiresDigital, zoom, signaturePosition.getIsRequiredDigitalSignature() != null ? signaturePosition.getIsRequiredDigitalSignature() : false);
        // Writing back only when nothing was stored means a later run for the same position passes
        // this view in again.
        if (signaturePosition.getViewSignature() == null) {
            signaturePosition.setViewSignature(addedView);
        }
    }
}
