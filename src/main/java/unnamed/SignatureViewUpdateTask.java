/*
 * Runnable that places one signature view on a document page through the signing fragment and
 * remembers the resulting view on its position. It forwards page, position, size and scale to
 * showViewToPage, choosing the boolean argument from an attach flag, and stores the returned view
 * only when the position has none yet.
 */
package unnamed;

import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.customview.CustomSignatureView;
import vn.com.cyretro.wesign.network.param.docs.PositionSignature;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.SignDocumentFragment;

public final class SignatureViewUpdateTask implements Runnable {
    public final SignDocumentFragment fragment;
    /**
     * Only index 0 is read, and only when run executes, so a change a caller makes to this array
     * after construction still counts.
     */
    public final boolean[] attachFlags;
    public final int signatureType;
    public final int pageIndex;
    public final int xPosition;
    public final PositionSignature signaturePosition;
    public final int width;
    public final int height;
    public final int scale;
    public final boolean aBoolean;

    public SignatureViewUpdateTask(SignDocumentFragment signDocumentFragment, boolean[] attachFlags, int signatureType, int pageIndex, int xPosition, PositionSignature positionSignature, int width, int height, int scale, boolean aBoolean) {
        this.fragment = signDocumentFragment;
        this.attachFlags = attachFlags;
        this.signatureType = signatureType;
        this.pageIndex = pageIndex;
        this.xPosition = xPosition;
        this.signaturePosition = positionSignature;
        this.width = width;
        this.height = height;
        this.scale = scale;
        this.aBoolean = aBoolean;
    }

    @Override
    public final void run() {
        SignDocumentFragment fragment = this.fragment;
        boolean[] attachFlags = this.attachFlags;
        int signatureType = this.signatureType;
        int pageIndex = this.pageIndex;
        int xPosition = this.xPosition;
        PositionSignature signaturePosition = this.signaturePosition;
        int width = this.width;
        int height = this.height;
        int scale = this.scale;
        boolean aBoolean = this.aBoolean;
        CustomSignatureView klass = null;

        // Example: attachFlags {true} with the ATTACH type passes false even when aBoolean is
        // true; a null or empty array, a false flag, or any other type passes aBoolean.
        if (attachFlags != null && attachFlags.length > 0 && attachFlags[0] && signatureType == CommonEnum.SignatureType.ATTACH.getValue()) {
            // A null required-digital-signature flag is sent as false in both branches.
            klass = fragment.showViewToPage(signatureType, pageIndex, xPosition,
                    (CustomSignatureView) signaturePosition.getViewSignature(), width, height, false, scale, signaturePosition.getIsRequiredDigitalSignature() != null ? signaturePosition.getIsRequiredDigitalSignature() : false);
        } else {
            klass = fragment.showViewToPage(signatureType, pageIndex, xPosition,
                    (CustomSignatureView) signaturePosition.getViewSignature(), width, height, aBoolean, scale, signaturePosition.getIsRequiredDigitalSignature() != null ? signaturePosition.getIsRequiredDigitalSignature() : false);
        }

        // An existing view is kept, so the view passed into showViewToPage stays stored on the
        // position.
        if (signaturePosition.getViewSignature() == null) {
            signaturePosition.setViewSignature(klass);
        }
    }
}
