/*
 * Hosts ProcessDocumentFragment in frameContainer and passes it the values from the intent extras.
 */
package vn.com.cyretro.wesign.screen.document.process.processdocument;

import android.os.Bundle;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.activity.MISAFragmentActivity;
import vn.com.cyretro.wesign.common.MISAConstant;

/**
 * Runs a bulk action (sign, approve or reject) on the documents chosen before, with the action
 * and reason handed in the extras.
 */
public class ProcessDocumentActivity extends MISAFragmentActivity {

    @Override
    public int getFormID() {
        return R.layout.activity_group_document;
    }

    @Override
    public int getFrameContainerID() {
        return R.id.frameContainer;
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        // Without extras there is nothing to process, so the activity closes at once.
        if (bundle == null) {
            finish();
            return;
        }
        ProcessDocumentFragment fragment = new ProcessDocumentFragment();
        fragment.setProcessDocumentListJson(bundle.getString(MISAConstant.KEY_PROCESS_DOCUMENT_LIST));
        // A missing type defaults to 1 and a missing action to 0, while a missing list or reason
        // reaches the fragment as null.
        fragment.setProcessDocumentType(bundle.getInt(MISAConstant.KEY_PROCESS_DOCUMENT_TYPE, 1));
        fragment.setProcessDocumentAction(bundle.getInt(MISAConstant.KEY_PROCESS_DOCUMENT_ACTION, 0));
        fragment.setReason(bundle.getString(MISAConstant.KEY_APPROVAL_DOCUMENT_REASON));
        // The fragment receives every value before it is placed in the container.
        putContentToFragment(fragment);
    }
}
