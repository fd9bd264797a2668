/*
 * Drives paged loading of contacts in BottomsheetSelectContact's list. Each scroll-state change
 * hides the soft keyboard, and when the list can no longer scroll down it asks the presenter for
 * the next page, offset from either the default list or the search results. hasMoreData is set
 * true after a request, and while it stays true further bottom hits send nothing.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.screen.document.addPersonSign.contact.BottomsheetSelectContact;

public class ContactScrollListener extends RecyclerView.OnScrollListener {
    public final BottomsheetSelectContact contact;

    public ContactScrollListener(BottomsheetSelectContact contact) {
        this.contact = contact;
    }

    @Override
    public void onScrollStateChanged(@NonNull @NotNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        MISACommon.hideSoftKeyboard(contact.getActivity(), contact.edtSearch);

        // canScrollVertically(1) is false once the list is at its bottom edge.
        if (!recyclerView.canScrollVertically(1)) {
            if (!contact.hasMoreData && contact.isSavedMode) {
                if (contact.isNotSearching) {
                    // The offset is one past the rows already loaded; for example, with 20 rows in
                    // defaultList the next page starts at 21 and asks for LIMIT_PAGE rows.
                    contact.presenter.filterPaticipant(
                            contact.searchText,
                            contact.defaultList.size() + 1,
                            BottomsheetSelectContact.LIMIT_PAGE,
                            true
                    );
                }
                else {
                    // While searching, the offset counts searchResults instead, so the next page
                    // continues the filtered list.
                    contact.presenter.filterPaticipant(
                            contact.searchText,
                            contact.searchResults.size() + 1,
                            BottomsheetSelectContact.LIMIT_PAGE,
                            true
                    );
                }
                // Set after either request so repeated scroll-state changes at the bottom do not
                // send duplicate page requests.
                contact.hasMoreData = true;

            }
        }
    }
}
