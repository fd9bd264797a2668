/*
 * Shows a one-time hint bubble above a signature field in the signing fragment and records in the
 * cache that the hint was shown. The bubble text depends on the field's selected signature type.
 * Tapping the bubble closes it and, unless the fragment hides its next button, runs the fragment's
 * signature-click handling for that field.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACache;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.common.MISAConstant;
import vn.com.cyretro.wesign.customview.CustomSignatureView;
import vn.com.cyretro.wesign.libs.ViewTooltip;
import vn.com.cyretro.wesign.network.param.docs.PositionSignature;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.SignDocumentFragment;

public class SignatureTooltipTask implements Runnable {
   public final SignDocumentFragment fragment;
   public final boolean visible;
   public final PositionSignature signature;

   public SignatureTooltipTask(SignDocumentFragment fragment, boolean visible, PositionSignature signature) {
      this.fragment = fragment;
      this.visible = visible;
      this.signature = signature;
   }

   @Override
   public void run() {
      // Skipped when not visible, when the type is unset, or for checkbox and radio-button fields,
      // which get no hint.
      if (this.visible
              && this.signature.getTypeSignature() != null
              && this.signature.getTypeSignature() != CommonEnum.SignatureType.CHECK_BOX.getValue()
              && this.signature.getTypeSignature() != CommonEnum.SignatureType.RADIO_BUTTON.getValue()) {

         View viewSignature = this.signature.getViewSignature();
         // A field with no view has nothing to anchor the bubble to, so the task returns without
         // recording the hint.
         if (viewSignature == null) {
            return;
         }

         // The cast assumes the field's view is a CustomSignatureView; any other view type throws
         // ClassCastException.
         CustomSignatureView signatureView = (CustomSignatureView) viewSignature;

         // Default text: TEXT and ATTACH selections replace it, and every other type keeps it.
         String text = this.fragment.context.getResources()
                 .getString(R.string.press_here_to_sign);

         if (signatureView.getSignatureTypeSelect() == CommonEnum.SignatureType.TEXT.getValue()) {
            text = this.fragment.context.getResources()
                    .getString(R.string.press_enter_text);
         } else if (signatureView.getSignatureTypeSelect() == CommonEnum.SignatureType.ATTACH.getValue()) {
            text = this.fragment.context.getResources()
                    .getString(R.string.press_attachment);
         }

         // Stored on the fragment, where the tap callback reads it back to close the bubble.
         this.fragment.tooltip = MISACommon.showTooltipBubble(
                 this.fragment.getContext(),
                 signatureView,
                 text,
                 ViewTooltip.Position.TOP,
                 new ViewTooltip.ICallbackTooltip() {
                    @Override
                    public void onClickTooltip() {
                       // The null check covers a bubble that was cleared from the fragment before
                       // the tap.
                       if (SignatureTooltipTask.this.fragment.tooltip != null) {
                          SignatureTooltipTask.this.fragment.tooltip.close();
                          if (!SignatureTooltipTask.this.fragment.hideNextButton) {
                             SignDocumentFragment.onSignatureViewClick(
                                     SignatureTooltipTask.this.fragment,
                                     signatureView,
                                     SignatureTooltipTask.this.signature
                             );
                          }
                       }
                    }
                 }
         );

         // Written only after the bubble is requested, so the early returns leave the flag unset.
         MISACache.getInstance().putBoolean(MISAConstant.KEY_IS_SHOW_FIRST_HELP_PRESS_SIGNATURE, true);
      }
   }
}
