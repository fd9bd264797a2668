/*
 * Click handler that asks the file adapter's listener to delete one file, passing the file and the
 * list position captured when the handler was made.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.network.param.docs.UploadFileRes;
import vn.com.cyretro.wesign.screen.add.addFile.FileSignAdapter;

public final class FileDeleteClickListener implements View.OnClickListener {
    public final FileSignAdapter.ViewHolder holder;
    public final UploadFileRes file;
    public final int position;

    @Override
    public final void onClick(View view) {

        FileSignAdapter.ViewHolder viewHolder = holder;

        UploadFileRes data = file;

        int pos2 = position;

        // The position is the one fixed at construction, not read again from the holder at click
        // time.
        viewHolder.adapter.listener.deleteFile(data, pos2);
    }

    public FileDeleteClickListener(FileSignAdapter.ViewHolder holder, UploadFileRes file, int position) {
        this.holder = holder;
        this.file = file;
        this.position = position;
    }
}
