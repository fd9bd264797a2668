/*
 * Removes one uploaded file's name from the fragment's combined document-name text and then
 * refreshes the fragment's file list. The text watcher is detached while the field is rewritten
 * and re-attached afterwards. The shared docNameBuffer is cleared and refilled on each run, so it
 * holds only the latest computed name.
 */
package unnamed;

import vn.com.cyretro.wesign.network.param.docs.UploadFileRes;
import vn.com.cyretro.wesign.screen.add.addFile.AddFileListFragment;

public final class DocNameUpdater implements Runnable {
    public final AddFileListFragment fragment;
    public final int position;
    public final UploadFileRes uploadFile;

    @Override
    public final void run() {
        // 移除监听
        this.fragment.ceiDocName.getEditText().removeTextChangedListener(this.fragment.docNameWatcher);
        // 删除文档名文本的内容
        this.fragment.docNameBuffer.delete(0, this.fragment.docNameBuffer.length());
        // Names are joined as "a, b, c" with ".pdf" removed. The sole file is therefore matched
        // alone, the first of several files as "a, ", and any later file as ", b". For example,
        // removing b from "a, b, c" leaves "a, c".
        if (this.position == 0 && this.fragment.fileList.size() == 1) {
            this.fragment.docNameBuffer.append(
                    this.fragment.ceiDocName.getText().replace(String.format("%s", this.uploadFile.getFileName().replace(".pdf", "")), ""));
        } else if (this.position == 0 && this.fragment.fileList.size() > 1) {
            this.fragment.docNameBuffer.append(
                    this.fragment.ceiDocName.getText().replace(String.format("%s%s ", this.uploadFile.getFileName().replace(".pdf", ""), ","), ""));
        } else {
            this.fragment.docNameBuffer
                    .append(this.fragment.ceiDocName.getText().replace(String.format("%s %s", ",", this.uploadFile.getFileName().replace(".pdf", "")), ""));
        }
        this.fragment.ceiDocName.setText(this.fragment.docNameBuffer.toString());
        // The watcher is re-attached only after setText, so it does not react to this programmatic
        // change.
        this.fragment.ceiDocName.getEditText().addTextChangedListener(this.fragment.docNameWatcher);

        this.fragment.afterLoadedDataSuccess(this.fragment.fileList);
    }

    public DocNameUpdater(AddFileListFragment fragment, int position, UploadFileRes uploadFile) {
        this.fragment = fragment;
        this.position = position;
        this.uploadFile = uploadFile;
    }
}
