/*
 * Handles taps on the document-type menu of a document list fragment. The tapped item id is mapped
 * to a menu type; if it differs from the fragment's current type, the fragment's state, adapter,
 * empty views and filter controls are updated before data is reloaded. Tapping the
 * already-selected type only toggles the menu.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.screen.document.tabDoc.container.DocumentListFragment;

public final class DocumentMenuClickListener implements View.OnClickListener {
    public final DocumentListFragment fragment;

    @Override
    public final void onClick(View view) {
        DocumentListFragment fragment = this.fragment;
        // Checked outside the try, so a listener built with a null fragment throws here rather
        // than being logged.
        Objects.requireNonNull(fragment);
        try {
            // Unmatched view ids fall back to the sent-to type.
            int selected = CommonEnum.MenuDocumentType.DOCUMENT_TO.getValue();
            switch (view.getId()) {
                case R.id.itemDraft:
                    selected = CommonEnum.MenuDocumentType.DRAFT.getValue();
                    break;
                case R.id.itemDocumentSentTo:
                    selected = CommonEnum.MenuDocumentType.DOCUMENT_TO.getValue();
                    break;
                case R.id.itemSent:
                    selected = CommonEnum.MenuDocumentType.DOCUMENT_SENT.getValue();
                    break;
                case R.id.itemWaitingForOthersSign:
                    selected = CommonEnum.MenuDocumentType.WAITING_OTHERS_SIGN.getValue();
                    break;
                case R.id.itemWaitingForMeSign:
                    selected = CommonEnum.MenuDocumentType.WAITING_ME_SIGN.getValue();
                    break;
                case R.id.itemAboutToExpire:
                    selected = CommonEnum.MenuDocumentType.ABOUT_EXPIRE.getValue();
                    break;
                case R.id.itemComplete:
                    selected = CommonEnum.MenuDocumentType.COMPLETE.getValue();
                    break;
                case R.id.itemTrash:
                    selected = CommonEnum.MenuDocumentType.TRASH.getValue();
                    break;
            }
            // Example: with DRAFT current, tapping itemDraft only toggles the menu, while tapping
            // itemSent switches to DOCUMENT_SENT and reloads.
            if (fragment.menuTypeSelected == selected) {
                fragment.toggleMenuVisibility();
            } else {
                fragment.menuTypeSelected = selected;
                fragment.documentAdapter.setMenuTypeSelected(selected);
                fragment.edtSearch.txtValue.clearFocus();
                // 8 is View.GONE; the empty-state views are hidden before the new list loads.
                fragment.ctvNoDocuments.setVisibility(8);
                fragment.lnNoResult.setVisibility(8);
                fragment.toggleMenuVisibility();
                fragment.updateTabSelection();
                // The filter button shows only for users passing checkAdminOrViewDocument and
                // never for trash; a filter saved earlier for this menu type becomes the current
                // filter and is cached.
                if (MISACommon.checkAdminOrViewDocument() && fragment.menuTypeSelected != CommonEnum.MenuDocumentType.TRASH.getValue()) {
                    if (fragment.filterByMenuType.get(fragment.menuTypeSelected) != null) {
                        fragment.cacheDocumentFilter(fragment.currentFilter = fragment.filterByMenuType.get(fragment.menuTypeSelected));
                    }
                    fragment.ivFilter.setVisibility(View.VISIBLE);
                    fragment.vFilterSeparator.setVisibility(View.VISIBLE);
                } else {
                    fragment.ivFilter.setVisibility(View.GONE);
                    fragment.vFilterSeparator.setVisibility(View.GONE);
                }
                // Runs last so the reload sees the new type and filter.
                fragment.onRefreshData();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " ");
        }
    }

    public DocumentMenuClickListener(DocumentListFragment documentListFragment) {
        this.fragment = documentListFragment;
    }
}
