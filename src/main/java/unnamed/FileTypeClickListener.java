/*
 * Click handler created per row of the file-sign adapter; it captures the row's file and position
 * and forwards both to the adapter's listener through selectType.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.network.param.docs.UploadFileRes;
import vn.com.cyretro.wesign.screen.add.addFile.FileSignAdapter;

public final class FileTypeClickListener implements View.OnClickListener {
    public final FileSignAdapter.ViewHolder holder;
    public final UploadFileRes file;
    public final int position;

    @Override
    public final void onClick(View v) {
        // The position passed is the one captured at bind time, not re-read from the holder.
        this.holder.adapter.listener.selectType(this.file, this.position);
    }

    public FileTypeClickListener(FileSignAdapter.ViewHolder holder, UploadFileRes file, int position) {
        this.holder = holder;
        this.file = file;
        this.position = position;
    }
}
