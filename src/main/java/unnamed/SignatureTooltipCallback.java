/*
 * Handles a tap on the signing tooltip for one signature view in the document signing fragment.
 * When a tooltip is showing, it is closed and the action depends on the view's selected signature
 * type: text asks for a name, check boxes and radio buttons flip their checked state, and every
 * other type goes to the fragment's normal signature click handling.
 */
package unnamed;

import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.customview.CustomSignatureView;
import vn.com.cyretro.wesign.libs.ViewTooltip;
import vn.com.cyretro.wesign.network.model.CustomFieldValue;
import vn.com.cyretro.wesign.network.param.docs.PositionSignature;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.SignDocumentFragment;

public class SignatureTooltipCallback implements ViewTooltip.ICallbackTooltip {

    public SignatureTooltipCallback(SignDocumentFragment pFragment, CustomSignatureView pSignatureView) {
        fragment = pFragment;
        signatureView = pSignatureView;
    }

    public final SignDocumentFragment fragment;
    public final CustomSignatureView signatureView;

    @Override
    public void onClickTooltip() {
        // A null tooltip means nothing is shown, so the tap is ignored entirely.
        if (fragment.tooltip != null) {
            fragment.tooltip.close();
            // Read before the type check, so positionSignatures must hold at least one entry for
            // every type, though only the last branch uses it.
            PositionSignature positionSignature = fragment.positionSignatures.get(0);
            if (signatureView.getSignatureTypeSelect() == CommonEnum.SignatureType.TEXT.getValue()) {
                fragment.showEnterNameDialog(signatureView);
            } else if (signatureView.getSignatureTypeSelect() == CommonEnum.SignatureType.CHECK_BOX.getValue()) {
                if (!signatureView.isCheck()) {
                    // The view's check state and the custom field's selected flag are set
                    // together, and the drawable is picked from the field's colour, so both stay
                    // in step with what is drawn.
                    CustomFieldValue field = signatureView.getCustomFieldValue();
                    signatureView.setCheck(true);
                    field.setSelected(true);
                    int colorDraw = CommonEnum.SignatureCheckboxCheckedColor.getDrawable(field.getColor());
                    signatureView.cbSignatureCheckbox.setImageResource(colorDraw);
                } else {
                    CustomFieldValue field = signatureView.getCustomFieldValue();
                    signatureView.setCheck(false);
                    field.setSelected(false);
                    int colorDraw = CommonEnum.SignatureCheckboxNotCheckColor.getDrawable(field.getColor());
                    signatureView.cbSignatureCheckbox.setImageResource(colorDraw);
                }
                signatureView.requestLayout();
            } else if (signatureView.getSignatureTypeSelect() == CommonEnum.SignatureType.RADIO_BUTTON.getValue()) {
                if (!signatureView.isCheck()) {
                    CustomFieldValue field = signatureView.getCustomFieldValue();
                    signatureView.setCheck(true);
                    field.setSelected(true);
                    int colorDraw = CommonEnum.SignatureRadioButtonCheckedColor.getDrawable(field.getColor());
                    signatureView.rdSignatureRadioButton.setImageResource(colorDraw);
                } else {
                    CustomFieldValue field = signatureView.getCustomFieldValue();
                    signatureView.setCheck(false);
                    field.setSelected(false);
                    int colorDraw = CommonEnum.SignatureRadioButtonNotCheckColor.getDrawable(field.getColor());
                    signatureView.rdSignatureRadioButton.setImageResource(colorDraw);
                }
                signatureView.requestLayout();
            } else {
                // The first position in the list is passed, whichever position this view was
                // placed for.
                SignDocumentFragment.onSignatureViewClick(fragment, signatureView, positionSignature);
            }
        }
    }
}
