/*
 * Writes the text confirmed in the name dialog into a text-type signature field on the signing
 * screen.
 */
package unnamed;

import vn.com.cyretro.wesign.customview.CustomSignatureView;
import vn.com.cyretro.wesign.customview.DialogEnterName;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.SignDocumentFragment;

/** The text typed for a text field is shown in the field and kept as its value. */
public final class EnterNameConfirmListener implements DialogEnterName.IOnClickConfirm {
    public final SignDocumentFragment fragment;
    public final CustomSignatureView view;

    public EnterNameConfirmListener(SignDocumentFragment fragment, CustomSignatureView view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void saveClick(String contentNote) {
        view.setText(contentNote);
        view.ctvSignatureText.setText(contentNote);
        // The custom field value may be absent. Only when it is present is its text set too, so it
        // matches what the field shows.
        if (view.getCustomFieldValue() != null) {
            view.getCustomFieldValue().setText(contentNote);
        }
        // New text can change the field's size, so a layout pass is requested.
        view.requestLayout();
    }
}
