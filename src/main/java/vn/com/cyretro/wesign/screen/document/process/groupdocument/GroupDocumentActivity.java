/*
 * Hosts the group-document screen and closes it when bulk processing finishes. initView reads the
 * process type and a JSON document list from the launching intent's extras, passes them to a new
 * fragment and places that fragment in the frame container. Any process-all event delivered on the
 * main thread finishes the activity.
 */
package vn.com.cyretro.wesign.screen.document.process.groupdocument;

import android.os.Bundle;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.activity.MISAFragmentActivity;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.common.MISAConstant;
import vn.com.cyretro.wesign.screen.document.process.processdocument.EventProcessAll;

public class GroupDocumentActivity extends MISAFragmentActivity {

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
        try {
            Bundle bundle = getIntent().getExtras();
            // With no extras, no fragment is placed and the container stays empty.
            if (bundle != null) {
                // A missing type key yields 1, while a missing list key leaves the JSON null.
                int processDocumentType = bundle.getInt(MISAConstant.KEY_PROCESS_DOCUMENT_TYPE, 1);
                String processDocumentListJson = bundle.getString(MISAConstant.KEY_PROCESS_DOCUMENT_LIST);
                GroupDocumentFragment fragment = new GroupDocumentFragment();
                fragment.setProcessDocumentType(processDocumentType);
                fragment.setProcessDocumentListJson(processDocumentListJson);
                putContentToFragment(fragment);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "ProcessDocumentActivity initView");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * EventBus delivers the event on the main thread, so finish() runs on the UI thread; any
     * non-null event closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventProcessFinish(EventProcessAll eventProcessAll) {
        if (eventProcessAll != null) {
            finish();
        }
    }
}
