/*
 * Back-click handler for SignDocumentActivity. When the user is the coordinator and the document
 * is waiting for the coordinator, it pops one wizard step, records the new step and rewrites the
 * toolbar for it. In every other case, and when the step reached is 0, it finishes the activity.
 * Exceptions are handled by MISACommon.handleException and do not propagate.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.screen.document.documentdetail.SignDocumentActivity;

public final class SignDocBackClickListener implements View.OnClickListener {
    public final SignDocumentActivity activity;

    @Override
    public final void onClick(View view) {
        SignDocumentActivity signDocumentActivity = this.activity;
        Objects.requireNonNull(signDocumentActivity);
        try {
            // The null check on the status comes before intValue so a missing status closes the
            // screen instead of failing on unboxing.
            if (signDocumentActivity.isCoordinator && signDocumentActivity.document.getDocumentStatus() != null && signDocumentActivity.document.getDocumentStatus().intValue() == CommonEnum.DocumentStatus.WAITING_FOR_COORDINATOR.getValue()) {
                // The step before this one is taken before onBackPressed, whose back stack listener
                // (SignDocumentActivity.onStepBack) lowers currentStep to it too; the toolbar below
                // is then set for the step now shown.
                int i = signDocumentActivity.currentStep - 1;
                signDocumentActivity.onBackPressed();
                signDocumentActivity.currentStep = i;
                // Going back from step 1 gives 0, which closes the activity after onBackPressed
                // has already run.
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i != 3) {
                                if (i != 4) {
                                    // Any step past 4, or a negative one when currentStep was 0 or
                                    // less, only resets the left icon to the back arrow.
                                    signDocumentActivity.toolbarCustom.setImageDrawableLeftImage(signDocumentActivity, R.drawable.ic_arrow_left);
                                } else {
                                    // Step 4 sets the sent-mail title and the sent label and
                                    // leaves the left icon as it was.
                                    signDocumentActivity.toolbarCustom.setNote("");
                                    signDocumentActivity.toolbarCustom.setTitle(signDocumentActivity.getString(R.string.setting_sent_mail));
                                    signDocumentActivity.toolbarCustom.setTvRight(signDocumentActivity.getString(R.string.sent));
                                }
                            } else {
                                // Step 3 shows the document name as the note and the
                                // signing-location title, with next on the right.
                                signDocumentActivity.toolbarCustom.setNote(signDocumentActivity.document.getDocumentName());
                                signDocumentActivity.toolbarCustom.setTitle(signDocumentActivity.getString(R.string.setup_location_signing));
                                signDocumentActivity.toolbarCustom.setVisibleImageRight(false);
                                signDocumentActivity.toolbarCustom.setTvRight(signDocumentActivity.getString(R.string.next));
                            }
                        } else {
                            // Step 2 clears the note, shows the declare-signer title, the next
                            // text and a back arrow.
                            signDocumentActivity.toolbarCustom.setNote("");
                            signDocumentActivity.toolbarCustom.setTitle(signDocumentActivity.getString(R.string.declare_signer));
                            signDocumentActivity.toolbarCustom.setVisibleImageRight(false);
                            signDocumentActivity.toolbarCustom.setVisibleTextRight(true);
                            signDocumentActivity.toolbarCustom.setImageDrawableLeftImage(signDocumentActivity, R.drawable.ic_arrow_left);
                            signDocumentActivity.toolbarCustom.setTvRight(signDocumentActivity.getString(R.string.next));
                        }
                    } else {
                        // Step 1 is the document view: a close icon, no right text and the right
                        // image shown instead.
                        signDocumentActivity.toolbarCustom.setImageDrawableLeftImage(signDocumentActivity, R.drawable.ic_close_black);
                        signDocumentActivity.toolbarCustom.setTitle(signDocumentActivity.getString(R.string.view_document));
                        signDocumentActivity.toolbarCustom.setGoneTextRight();
                        signDocumentActivity.toolbarCustom.setVisibleImageRight(true);
                        signDocumentActivity.toolbarCustom.setNote(signDocumentActivity.document.getDocumentName());
                    }
                } else {
                    signDocumentActivity.finish();
                }
            } else {
                signDocumentActivity.finish();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "SignDocumentActivity backClick");
        }
    }

    public SignDocBackClickListener(SignDocumentActivity signDocumentActivity) {
        this.activity = signDocumentActivity;
    }
}
