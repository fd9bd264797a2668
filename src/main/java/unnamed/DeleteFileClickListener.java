/*
 * Click handler for a file row's delete control. It passes the UploadFileRes and position captured
 * at construction to the adapter's clickItem listener.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.network.param.docs.UploadFileRes;
import vn.com.cyretro.wesign.screen.add.addFile.FileUploadAdapter;

public final class DeleteFileClickListener implements View.OnClickListener {

    public final FileUploadAdapter.FileUploadViewHolder holder;
    public final UploadFileRes uploadFile;
    public final int position;

@Override
public final void onClick(View view) {
            FileUploadAdapter.IClickItem clickListener;
        // The listener is read when the click happens, so a listener set after construction is
        // used, and a click while it is null does nothing.
        clickListener = (this.holder.adapter.clickItem);
        if (clickListener != null) clickListener.deleteFile(this.uploadFile, this.position);
}

    public DeleteFileClickListener(FileUploadAdapter.FileUploadViewHolder holder1, UploadFileRes item1, int itemPosition) {
        super();
        this.holder = holder1;
        this.uploadFile = item1;
        this.position = itemPosition;
    }
}
