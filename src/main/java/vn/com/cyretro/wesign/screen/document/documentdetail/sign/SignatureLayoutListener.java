/*
 * The two constructors fill different fields, and positionSignature picks the mode in
 * onGlobalLayout: null means a box of the document, non-null a box the signer placed. Both modes
 * unregister the listener first, so the work runs on a single layout pass. Page units and screen
 * pixels are converted through pdfiumCore for page index currentPage - 1, so currentPage counts
 * from one. Margins are made relative to a screen origin, llContent's for a document box and
 * location for a placed one.
 */
package vn.com.cyretro.wesign.screen.document.documentdetail.sign;

import android.graphics.Point;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.customview.CustomSignatureView;
import vn.com.cyretro.wesign.network.param.docs.PositionSignature;
import vn.com.cyretro.wesign.network.param.docs.UploadFileRes;
import vn.com.cyretro.wesign.network.response.signatures.Signature;

/**
 * Runs once a signature box has been laid out, when its size is known.
 * A box the signer placed is centred on the tapped point, shows the chosen signature, gets its size
 * in page units and joins the positions, for the file on screen. A box of the document gets its
 * final state and size (SignDocumentFragment.updateSignatureViewState) and stands at its point on
 * the page: the point that a drag of the box sends back (SignDocumentFragment.moveSignatureView).
 */
public final class SignatureLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SignDocumentFragment fragment;
    public final CustomSignatureView view;
    // a box placed by the signer
    public final RelativeLayout.LayoutParams layoutParams;
    public final int x;
    public final int y;
    /**
     * Screen origin subtracted from the tap point x and y to turn it into margins.
     */
    public final int[] location;
    public final PositionSignature positionSignature;
    // a box of the document
    public final boolean[] isAttachFile;
    public final ViewGroup.LayoutParams imageParams;
    public final int signatureTypeSelect;
    public final boolean isResizeBigger;
    public final int position;
    // the box's point on the page, in page units (showViewToPage's pageNumber and heightMM)
    public final int pageX;
    public final int pageY;

    public SignatureLayoutListener(SignDocumentFragment fragment, CustomSignatureView view, RelativeLayout.LayoutParams layoutParams, int x, int[] location, int y, PositionSignature positionSignature) {
        this.fragment = fragment;
        this.view = view;
        this.layoutParams = layoutParams;
        this.x = x;
        this.location = location;
        this.y = y;
        this.positionSignature = positionSignature;
        this.isAttachFile = null;
        this.imageParams = null;
        // This constructor needs a non-null positionSignature: with null, onGlobalLayout takes the
        // other branch, which reads isAttachFile, left null here.
        this.signatureTypeSelect = view.getSignatureTypeSelect();
        this.isResizeBigger = false;
        this.position = -1;
        this.pageX = 0;
        this.pageY = 0;
    }

    public SignatureLayoutListener(SignDocumentFragment fragment, boolean[] isAttachFile, CustomSignatureView view, ViewGroup.LayoutParams imageParams, int signatureTypeSelect, boolean isResizeBigger, int position, int pageX, int pageY) {
        this.fragment = fragment;
        this.view = view;
        this.layoutParams = null;
        this.x = 0;
        this.location = null;
        this.y = 0;
        this.positionSignature = null;
        this.isAttachFile = isAttachFile;
        this.imageParams = imageParams;
        this.signatureTypeSelect = signatureTypeSelect;
        this.isResizeBigger = isResizeBigger;
        this.position = position;
        this.pageX = pageX;
        this.pageY = pageY;
    }

    @Override
    public void onGlobalLayout() {
        if (positionSignature == null) {
            // Unregistered before anything else because the setLayoutParams below starts another
            // layout pass, which would otherwise run this again.
            view.llViewSignature.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            // Size and look are set first; the margins below are then taken from the view's state
            // after this call.
            fragment.updateSignatureViewState(isAttachFile[0], view.tvTitle, view.ivSign, view, signatureTypeSelect, isResizeBigger, position);
            Point point = fragment.pdfiumCore.convertPositionOnPageToScreen(fragment.pdfDocument, fragment.currentPage - 1, fragment.ivPagePdf, 0, pageX, pageY);
            int[] page = new int[2];
            fragment.llContent.getLocationOnScreen(page);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
            ViewGroup.MarginLayoutParams content = (ViewGroup.MarginLayoutParams) view.rlContentViewSign.getLayoutParams();
            // The page point in screen pixels, made relative to llContent, minus the content's
            // left margin so the inner sign area starts at the point; e.g. point x 500, llContent
            // at 100 and left margin 20 give leftMargin 380.
            params.leftMargin = point.x - page[0] - content.leftMargin;
            // The header strip above the content is taken off and the bottom margin added back;
            // e.g. point y 900, llContent at 200, header 60 and bottom margin 10 give topMargin
            // 650.
            params.topMargin = point.y - page[1] - view.expandedAppointSigner.getHeight() + content.bottomMargin;
            view.setLayoutParams(params);
            return;
        }
        // Unregistered first, as the layout and visibility changes below start a new layout pass.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Centres the box on the tap and clamps at 0 so it never starts left of or above the
        // container; e.g. tap x 300, origin 100, width 240 give 300 - 100 - 120 = 80, while tap x
        // 150 gives -70, clamped to 0.
        layoutParams.leftMargin = Math.max(0, x - location[0] - view.getWidth() / 2);
        layoutParams.topMargin = Math.max(0, y - location[1] - view.getHeight() / 2);
        view.setLayoutParams(layoutParams);
        view.setVisibility(android.view.View.VISIBLE);
        // The stored digital or electronic signature is chosen by the type the box was created
        // with; when that signature is null nothing is filled in here.
        boolean digital = signatureTypeSelect == CommonEnum.SignatureType.DIGITAL_SIGNATURE.getValue();
        Signature signature = digital ? fragment.digitalSignature : fragment.electronicSignature;
        if (signature != null) {
            SignDocumentFragment.updateAllSignatureInView(fragment, signature);
        }
        // The size is measured on rlContentViewSign, not the whole view, and converted to page
        // units with the current pan (the first child's translation) and zoom.
        int[] size = fragment.pdfiumCore.convertSizeOnScreenToPage(fragment.pdfDocument, fragment.currentPage - 1, fragment.ivPagePdf,
                (int) fragment.zlDocument.getChildAt(0).getTranslationX(), (int) fragment.zlDocument.getChildAt(0).getTranslationY(),
                0, view.rlContentViewSign, fragment.zlDocument.getRealZoom());
        positionSignature.setWidth(size[0]);
        positionSignature.setHeight(size[1]);
        // File ids are set only when the current item is an UploadFileRes; otherwise the position
        // keeps whatever ids it already had.
        if (fragment.items.get(fragment.currentFileIndex) instanceof UploadFileRes) {
            UploadFileRes file = (UploadFileRes) fragment.items.get(fragment.currentFileIndex);
            positionSignature.setFileObjectId(file.getObjectId());
            positionSignature.setFileInfoId(file.getId());
        }
        // contains compares with equals, so a position already in the list is not added a second
        // time.
        if (!fragment.positionSignatures.contains(positionSignature)) {
            fragment.positionSignatures.add(positionSignature);
        }
    }
}
