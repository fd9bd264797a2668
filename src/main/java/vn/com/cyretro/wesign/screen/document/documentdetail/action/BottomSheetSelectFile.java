/*
 * Shows participant header rows and file rows mixed in one RecyclerView, built in setupDialog from
 * the list and index passed to setFileResArrayList. The adapter picks the holder by view type: the
 * item_user_attachment type becomes a header with the participant name, every other type a file
 * row. A tap on a file row reports the file and its position to ISelectFile, then dismisses. Both
 * setters need to run before the dialog is set up, because the list is handed to the adapter only
 * there.
 */
package vn.com.cyretro.wesign.screen.document.documentdetail.action;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.base.baseAdapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.wesign.base.baseAdapter.BaseViewHolder;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.network.model.UserAttachmentItem;
import vn.com.cyretro.wesign.network.param.docs.UploadFileRes;

/**
 * Lists the files of the document being signed (the attachments of each participant under a header
 * with the name) and marks the one shown; tapping a file hands it to the caller and closes.
 */
public class BottomSheetSelectFile extends BottomSheetDialogFragment {
    public ArrayList<IBaseItem> files = new ArrayList<>();
    /**
     * Compared with the position each file row is bound at, so it indexes the same mixed list of
     * headers and files, not the files alone.
     */
    public int selectedIndex;
    public ISelectFile iSelectFile;

    public interface ISelectFile {
        void fileSelect(UploadFileRes uploadFileRes, int position);
    }

    /**
     * Keeps the list reference as given; a later call with another list does not reach an adapter
     * that setupDialog has already created.
     */
    public void setFileResArrayList(ArrayList<IBaseItem> files, int selectedIndex) {
        this.files = files;
        this.selectedIndex = selectedIndex;
    }

    public void setiSelectFile(ISelectFile iSelectFile) {
        this.iSelectFile = iSelectFile;
    }

    /**
     * The content is built here rather than in onCreateView: the layout is inflated and set
     * straight on the dialog. setupDialog is a restricted API, hence the suppressed warning.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View view = View.inflate(getContext(), R.layout.bottomsheet_select_file, null);
        dialog.setContentView(view);
        ((TextView) view.findViewById(R.id.ctvTitle)).setText(R.string.select_file);
        view.findViewById(R.id.ivClose).setOnClickListener(v -> dismiss());
        RecyclerView recyclerView = view.findViewById(R.id.recyClerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        FileAdapter adapter = new FileAdapter();
        adapter.setData(files);
        recyclerView.setAdapter(adapter);
    }

    public class FileAdapter extends BaseRecyclerViewAdapter<IBaseItem> {
        public FileAdapter() {
            super(BottomSheetSelectFile.this.getContext());
        }

        @Override
        public BaseViewHolder<IBaseItem> onCreateViewHolder(ViewGroup parent, int viewType) {
            // Header or file is decided by view type alone, so every item not of the header type
            // must be an UploadFileRes, since FileHolder casts it.
            return viewType == CommonEnum.ViewType.item_user_attachment.getValue()
                    ? new HeaderHolder(mInflater.inflate(R.layout.item_title_signature_group, parent, false))
                    : new FileHolder(mInflater.inflate(R.layout.item_select_file, parent, false));
        }
    }

    public class HeaderHolder extends BaseViewHolder<IBaseItem> {
        public TextView title;

        public HeaderHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void findViewByID(View itemView) {
            title = itemView.findViewById(R.id.ctvTitle);
        }

        @Override
        public void binData(IBaseItem item, int position) {
            // Items of the header view type are cast to UserAttachmentItem, so they must be of
            // that class.
            title.setText(((UserAttachmentItem) item).getParticipantName());
        }
    }

    public class FileHolder extends BaseViewHolder<IBaseItem> {
        public TextView index;
        public TextView name;
        public ImageView checked;

        public FileHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void findViewByID(View itemView) {
            index = itemView.findViewById(R.id.ctvIndextDoc);
            name = itemView.findViewById(R.id.ctvDocName);
            checked = itemView.findViewById(R.id.ivChecked);
        }

        @Override
        public void binData(IBaseItem item, int position) {
            UploadFileRes file = (UploadFileRes) item;
            // Shows the file's own index value, not the row position, so the numbering skips
            // header rows.
            index.setText(String.valueOf(file.getIndex()));
            name.setText(file.getFileName());
            // INVISIBLE rather than GONE keeps the check mark's space, so rows line up whether or
            // not they are selected.
            checked.setVisibility(position == selectedIndex ? View.VISIBLE : View.INVISIBLE);
            // Set again on every bind because holders are reused; the lambda captures this row's
            // file and position. The callback runs before dismiss, and with no callback the sheet
            // still closes.
            itemView.setOnClickListener(v -> {
                if (iSelectFile != null) {
                    iSelectFile.fileSelect(file, position);
                }
                dismiss();
            });
        }
    }
}
