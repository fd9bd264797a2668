/*
 * Refreshes the add-file screen from the fragment's fileList and docNameBuffer. A null or empty
 * list is replaced by a new empty list, hides rcvData and shows the plain document title. A
 * non-empty list is shown and passed to afterLoadedDataSuccess, and the title gains its count.
 * Errors are passed to handleException under the tag "setView".
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.screen.add.addFile.AddFileListFragment;

public final class FileListViewUpdater implements Runnable {
    public final AddFileListFragment fragment;

    @Override
    public final void run() {
        AddFileListFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        try {
            List<IBaseItem> list = fragment.fileList;
            if (list == null || list.size() == 0) {
                fragment.fileList = new ArrayList<>();
                // 8 is View.GONE, so the empty list takes no layout space.
                fragment.rcvData.setVisibility(8);
                fragment.ctvTitle.setText(R.string.document);
            } else {
                fragment.rcvData.setVisibility(0);
                fragment.afterLoadedDataSuccess(fragment.fileList);
                // Example: three files give a title like "Document (3)", using the string resource
                // and the list size.
                fragment.ctvTitle.setText(String.format("%s (%s)", fragment.context.getString(R.string.document), Integer.valueOf(fragment.fileList.size())));
            }
            StringBuffer stringBuffer = fragment.docNameBuffer;
            if (stringBuffer != null && !MISACommon.isNullOrEmpty(stringBuffer.toString())) {
                // The watcher is detached around setText so the restored name is not reported to
                // docNameWatcher as a user edit, then attached again.
                fragment.ceiDocName.getEditText().removeTextChangedListener(fragment.docNameWatcher);
                fragment.ceiDocName.setText(fragment.docNameBuffer.toString());
                fragment.ceiDocName.getEditText().addTextChangedListener(fragment.docNameWatcher);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "setView");
        }
    }

    public FileListViewUpdater(AddFileListFragment addFileListFragment) {
        this.fragment = addFileListFragment;
    }
}
