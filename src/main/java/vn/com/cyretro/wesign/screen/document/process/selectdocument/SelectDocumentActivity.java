/*
 * Puts one SelectDocumentFragment into the layout's frame container and passes it the action type
 * read from the launching intent.
 */
package vn.com.cyretro.wesign.screen.document.process.selectdocument;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.activity.MISAFragmentActivity;
import vn.com.cyretro.wesign.common.MISAConstant;

/**
 * Hosts the document selection of a bulk action; the action (CommonEnum.ProcessDocumentType)
 * comes in KEY_PROCESS_DOCUMENT_TYPE.
 */
public class SelectDocumentActivity extends MISAFragmentActivity {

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
        SelectDocumentFragment fragment = new SelectDocumentFragment();
        // A missing extra gives type 0, which reaches the fragment unchanged.
        fragment.setProcessDocumentType(getIntent().getIntExtra(MISAConstant.KEY_PROCESS_DOCUMENT_TYPE, 0));
        putContentToFragment(fragment);
    }
}
