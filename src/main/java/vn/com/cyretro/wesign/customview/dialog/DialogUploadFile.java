/*
 * Dialog listing files to upload, read from a JSON array given as a string, with an empty-state
 * text when there are none. The constructor parses the JSON, initView finds the views and builds
 * the list through setupFileList, and onViewCreated wires the buttons. Deleting an entry from the
 * adapter and replacing the list through updateUploadFileList both change the uploadFiles field,
 * which the close, cancel and done buttons hand to the listener.
 */
package vn.com.cyretro.wesign.customview.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.base.dialog.BaseDialog;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.network.param.docs.UploadFileRes;
import vn.com.cyretro.wesign.screen.add.addFile.FileUploadAdapter;

public class DialogUploadFile extends BaseDialog implements FileUploadAdapter.IClickItem {

    public final Activity activity;
    public final OnClickListenerDialog listener;
    public ImageView closeButton;
    public TextView emptyText, cancelButton, uploadButton, doneButton;
    public RecyclerView fileList;
    public FileUploadAdapter adapter;
    /**
     * Starts empty, so a failed parse in the constructor leaves an empty list.
     */
    public List<IBaseItem> uploadFiles = new ArrayList<>();

    public interface OnClickListenerDialog {
        void onClickDone(List<IBaseItem> uploadFiles);
        void onClickUploadFile();
    }


    /**
     * Parses the string as a list of UploadFileRes; on a parse error the exception goes to the
     * handler and the empty list stays.
     */
    public DialogUploadFile(Activity activity, String uploadFiles ,OnClickListenerDialog listener) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
        try {
            Type listType = new TypeToken<List<UploadFileRes>>() {
            }.getType();
            this.uploadFiles = new Gson().fromJson(uploadFiles, listType);
            } catch (Exception ex) {
            MISACommon.handleException(ex, "DialogUploadFile");
        }
        }

    /**
     * Needs fileList and emptyText found first. A null or empty list shows the empty text and
     * hides the list, and the field is replaced by a new empty list so later calls can use it.
     */
    public final void setupFileList() {
        try {
            adapter = new FileUploadAdapter(getContext(), this);
            adapter.setData(uploadFiles);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            fileList.setLayoutManager(layoutManager);
            fileList.setAdapter(adapter);
            if (uploadFiles == null || uploadFiles.size() == 0) {
                uploadFiles = new ArrayList<>();
                fileList.setVisibility(View.GONE);
                emptyText.setVisibility(View.VISIBLE);
            } else {
                fileList.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "DialogUploadFile");
        }
    }

    @Override
    public void deleteFile(UploadFileRes uploadFileRes, int index) {
        try {
            this.uploadFiles.remove(index);
            adapter.notifyDataSetChanged();
            if(uploadFiles.size() > 0) {
                emptyText.setVisibility(View.GONE);
                fileList.setVisibility(View.VISIBLE);
            } else {
                emptyText.setVisibility(View.VISIBLE);
                fileList.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "DialogUploadFile");
        }
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_upload_file;
    }

    @Override
    public int getDialogWidth() {
        return (int) (MISACommon.getScreenWidth(activity) * 0.9);
    }

    @Override
    public void initView() {
        try {
            closeButton = findViewById(R.id.ivClose);
            cancelButton = findViewById(R.id.ctvCancel);
            uploadButton = findViewById(R.id.ctvUploadFile);
            doneButton = findViewById(R.id.ctvDone);
            RelativeLayout mainLayout = findViewById(R.id.lnContainer);
            fileList = findViewById(R.id.rvFileList);
            emptyText = findViewById(R.id.tvEmpty);
            // Runs last, after the views it uses have been found.
            setupFileList();

        } catch (Exception e) {
            MISACommon.handleException(e, " initView");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        getWindow().setBackgroundDrawable(context.getResources().getDrawable(R.drawable.boder_white));
    }

    @Override
    public void onViewCreated() {
        try {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            setCanceledOnTouchOutside(false);
            // Close, cancel and done all report the current list, and none of them dismisses the
            // dialog here, leaving that to the listener.
            closeButton.setOnClickListener(view -> listener.onClickDone(uploadFiles));
            cancelButton.setOnClickListener(view -> listener.onClickDone(uploadFiles));
            doneButton.setOnClickListener(view -> listener.onClickDone(uploadFiles));
            uploadButton.setOnClickListener(view -> listener.onClickUploadFile());
        } catch (Exception e) {
            MISACommon.handleException(e, " onViewCreated");
        }
    }

    /**
     * Always shows the list and hides the empty text, even when the new list is empty.
     */
    public void updateUploadFileList(List<IBaseItem> fileUphoadList) {
        try {
            fileList.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
            uploadFiles = fileUphoadList;
            adapter.setData(uploadFiles);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e, "DialogUploadFile");
        }
    }
}
