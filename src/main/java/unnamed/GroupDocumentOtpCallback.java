/*
 * Closes the document OTP dialog after a successful check, records that one group item and its
 * documents passed OTP, and redraws that group's row through the fragment's adapter.
 */
package unnamed;

import vn.com.cyretro.wesign.customview.DialogEnterDocumentOTP;
import vn.com.cyretro.wesign.network.model.OTPProcessDocumentItem;
import vn.com.cyretro.wesign.network.response.Document.DocumentResponse;
import vn.com.cyretro.wesign.screen.document.process.groupdocument.GroupDocumentFragment;

public final class GroupDocumentOtpCallback implements DialogEnterDocumentOTP.ICallbackCheckOTP {
    public final GroupDocumentFragment fragment;
    public final DialogEnterDocumentOTP dialog;
    public final OTPProcessDocumentItem otpItem;
    /**
     * Adapter position of the group row to redraw; it should still point at otpItem's row when the
     * check succeeds.
     */
    public final int position;

    public GroupDocumentOtpCallback(GroupDocumentFragment groupDocumentFragment, DialogEnterDocumentOTP dialogEnterDocumentOTP, OTPProcessDocumentItem oTPProcessDocumentItem, int i) {
        this.fragment = groupDocumentFragment;
        this.dialog = dialogEnterDocumentOTP;
        this.otpItem = oTPProcessDocumentItem;
        this.position = i;
    }

    @Override
    public final void onSuccess() {
        dialog.dismiss();
        // Mark the group and every document in it as OTP-verified, then refresh its row.
        otpItem.setCheckOTPSuccess(true);
        for (DocumentResponse response : otpItem.getDocumentList()) {
            response.setCheckOTPSuccess(true);
        }
        // Only this row is rebound, so other rows keep their bound state.
        fragment.adapter.notifyItemChanged(position);
    }
}
