/*
 * Click handler for a signature-choosing bottom sheet. On click it passes the sheet's currently
 * selected signature to the sheet's callback through onItemSelect.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.network.response.signatures.Signature;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.BottomSheetChooseDigitalSignature;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.ICallbackChooseSignature;

public final class ChooseSignatureClickListener implements View.OnClickListener {
    public final BottomSheetChooseDigitalSignature sheet;

    public ChooseSignatureClickListener(BottomSheetChooseDigitalSignature sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        BottomSheetChooseDigitalSignature sheet = this.sheet;
        final ICallbackChooseSignature callback = sheet.callback;
        // Both fields are read at click time. With no callback set or nothing selected the click
        // does nothing, so onItemSelect never receives null.
        if (callback != null) {
            Signature selectedSignature = sheet.selectedSignature;
            Signature signature = selectedSignature;
            if (selectedSignature != null) {
                callback.onItemSelect(signature);
            }
        }
    }
}
