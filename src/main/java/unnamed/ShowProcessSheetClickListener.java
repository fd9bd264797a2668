/*
 * Click handler that opens the document-process bottom sheet for the fragment's selected menu
 * type, with a selection callback bound to the fragment. Any exception goes to the shared handler
 * with a fixed label.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import java.util.Objects;

import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.screen.document.process.BottomSheetProcessDocumentType;
import vn.com.cyretro.wesign.screen.document.tabDoc.container.DocumentListFragment;

public final class ShowProcessSheetClickListener implements View.OnClickListener {
    public final DocumentListFragment fragment;

    public ShowProcessSheetClickListener(DocumentListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DocumentListFragment fragment = this.fragment;
        // A null fragment throws here, before the try block, and so is not caught by the handler.
        Objects.requireNonNull(fragment);
        try {
            DialogFragment dialog = BottomSheetProcessDocumentType.newInstance(fragment.menuTypeSelected, new SelectDocumentCallback(fragment));
            // When the fragment has no fragment manager, for example when it is not attached, the
            // sheet is created but never shown.
            if (fragment.getFragmentManager() != null) {
                dialog.show(fragment.getFragmentManager(), "bottomSheetProcessDocument");
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "DocumentListFragment showBottomSheetProcess");
        }
    }
}
