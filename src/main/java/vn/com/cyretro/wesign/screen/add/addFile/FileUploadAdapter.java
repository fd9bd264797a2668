/*
 * Lists the files picked in the upload dialog, one row each with a name and a delete icon. Every
 * position uses the item_file_upload layout. binData casts each item to UploadFileRes and wires
 * the delete icon to a listener object that receives the holder, the file and its bind-time
 * position.
 */
package vn.com.cyretro.wesign.screen.add.addFile;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.DeleteFileClickListener;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.base.baseAdapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.wesign.base.baseAdapter.BaseViewHolder;
import vn.com.cyretro.wesign.network.param.docs.UploadFileRes;

/**
 * Rows of the upload dialog: a file name and its delete button.
 */
public class FileUploadAdapter extends BaseRecyclerViewAdapter<IBaseItem> {
    /**
     * The owner's delete handler; this interface declares no other row actions.
     */
    public final IClickItem clickItem;

    public interface IClickItem {
        void deleteFile(UploadFileRes uploadFileRes, int position);
    }

    public FileUploadAdapter(Context context, IClickItem clickItem) {
        super(context);
        this.clickItem = clickItem;
    }

    @Override
    public int getItemViewType(int position) {
        // A single row type, so onCreateViewHolder ignores viewType.
        return 0;
    }

    @Override
    public BaseViewHolder<IBaseItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FileUploadViewHolder(mInflater.inflate(R.layout.item_file_upload, parent, false));
    }

    public class FileUploadViewHolder extends BaseViewHolder<IBaseItem> {
        /**
         * Gives the delete listener, which receives only the holder, a path to the adapter and its
         * clickItem.
         */
        public final FileUploadAdapter adapter = FileUploadAdapter.this;
        public TextView nameText;
        public ImageView deleteView;

        public FileUploadViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void findViewByID(View itemView) {
            nameText = itemView.findViewById(R.id.ctvFileName);
            deleteView = itemView.findViewById(R.id.ivDelete);
        }

        @Override
        public void binData(IBaseItem item, int position) {
            UploadFileRes file = (UploadFileRes) item;
            nameText.setText(file.getFileName());
            // A new listener is attached on every bind, replacing the one left by the item this
            // recycled row showed before.
            deleteView.setOnClickListener(new DeleteFileClickListener(this, file, position));
        }
    }
}
