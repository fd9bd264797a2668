/*
 * Reacts to a chosen processing type by opening SelectDocumentActivity from the document list
 * fragment. The type's numeric value is passed as an intent extra.
 */
package unnamed;

import android.content.Intent;

import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISAConstant;
import vn.com.cyretro.wesign.screen.document.process.selectdocument.ICallbackSelectDocument;
import vn.com.cyretro.wesign.screen.document.process.selectdocument.SelectDocumentActivity;
import vn.com.cyretro.wesign.screen.document.tabDoc.container.DocumentListFragment;

public final class SelectDocumentCallback implements ICallbackSelectDocument{

    public final DocumentListFragment fragment;

    public SelectDocumentCallback(DocumentListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void processDocument(CommonEnum.ProcessDocumentType processDocumentType) {
        DocumentListFragment documentListFragment = fragment;
        Intent intent2 = new Intent(documentListFragment.getActivity(), SelectDocumentActivity.class);
        // The extra holds the number from getValue(), not the enum itself, stored under
        // KEY_PROCESS_DOCUMENT_TYPE.
        intent2.putExtra(MISAConstant.KEY_PROCESS_DOCUMENT_TYPE, processDocumentType.getValue());
        documentListFragment.startActivity(intent2);
    }
}
