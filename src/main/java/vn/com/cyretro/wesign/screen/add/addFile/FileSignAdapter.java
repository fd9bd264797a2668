/*
 * Shows the files of a document being built as rows and passes taps on each row to a
 * FileActionListener supplied by the owning screen. One row layout is used for every position.
 * binData fills in the file name and the file type, and shows a prompt string when no type is set.
 * Taps on the name and on the more icon call the listener directly. Taps on the type and on the
 * delete icon go through separate listener objects that receive the holder, the file and the row
 * position.
 */
package vn.com.cyretro.wesign.screen.add.addFile;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.FileDeleteClickListener;
import unnamed.FileTypeClickListener;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.base.baseAdapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.wesign.base.baseAdapter.BaseViewHolder;
import vn.com.cyretro.wesign.network.param.docs.UploadFileRes;

/**
 * Rows of the files of a new document: name (tap to rename), type (tap to choose), delete and
 * more actions.
 */
public class FileSignAdapter extends BaseRecyclerViewAdapter<IBaseItem> {
    /**
     * Receives every row action; the adapter only reports taps and never changes its own data.
     */
    public final FileActionListener listener;

    public interface FileActionListener {
        void changeName(UploadFileRes uploadFileRes, int position);

        void deleteFile(UploadFileRes uploadFileRes, int position);

        void moreClick(UploadFileRes uploadFileRes, int position);

        void selectType(UploadFileRes uploadFileRes, int position);
    }

    public FileSignAdapter(Context context, FileActionListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, so the viewType argument of onCreateViewHolder is always
        // 0.
        return 0;
    }

    @Override
    public BaseViewHolder<IBaseItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_file_sign, parent, false));
    }

    public class ViewHolder extends BaseViewHolder<IBaseItem> {
        /**
         * Lets the external click listeners, which receive only the holder, reach the adapter and
         * its listener.
         */
        public final FileSignAdapter adapter = FileSignAdapter.this;
        public TextView nameText;
        public TextView typeText;
        public ImageView deleteView;
        public ImageView moreView;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void findViewByID(View itemView) {
            nameText = itemView.findViewById(R.id.ctvFileName);
            typeText = itemView.findViewById(R.id.ctvFileType);
            deleteView = itemView.findViewById(R.id.ivDelete);
            moreView = itemView.findViewById(R.id.ivMore);
        }

        @Override
        public void binData(IBaseItem item, int position) {
            UploadFileRes file = (UploadFileRes) item;
            nameText.setText(file.getFileName());
            // A file with no type yet shows the select-type prompt instead of an empty label.
            typeText.setText(file.getFileType() != null ? file.getFileType() : context.getString(R.string.select_doc_type));
            // The position is the one captured at bind time, so the listener gets the index as of
            // the last bind.
            nameText.setOnClickListener(v -> listener.changeName(file, position));
            typeText.setOnClickListener(new FileTypeClickListener(this, file, position));
            deleteView.setOnClickListener(new FileDeleteClickListener(this, file, position));
            moreView.setOnClickListener(v -> listener.moreClick(file, position));
        }
    }
}
