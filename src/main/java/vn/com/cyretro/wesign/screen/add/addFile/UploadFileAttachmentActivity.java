/*
 * Collects file attachments: a camera shot, gallery images or a device file becomes a local file,
 * with images wrapped into a PDF. The file is checked against per-file and total size limits and
 * handed to AddFilePresenter on a worker thread. The presenter answers through addFileSuccess or
 * addFileFail; on success each result is downloaded under a .pdf name, added to fileItems and
 * named in fileNames. pendingUploads, downloadedCount and the static isDownloadSuccess together
 * decide when a batch counts as fully downloaded, and adapter callbacks edit fileItems by
 * position.
 */
package vn.com.cyretro.wesign.screen.add.addFile;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.clans.fab.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import unnamed.LeftTextClickListener;
import unnamed.RenameDocumentConfirmListener;
import unnamed.SendAttachmentClickListener;
import unnamed.UploadAttachmentViewUpdater;

import vn.com.cyretro.sdk.model.MISAWSFileManagementOpenDocumentRes;
import vn.com.cyretro.sdk.model.MISAWSFileManagementUploadFileRes;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.base.ICallbackDownLoad;
import vn.com.cyretro.wesign.base.activity.BaseNormalActivity;
import vn.com.cyretro.wesign.base.baseAdapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.common.MISAConstant;
import vn.com.cyretro.wesign.customview.CustomTexView;
import vn.com.cyretro.wesign.customview.bottomsheet.BaseBottomSheet;
import vn.com.cyretro.wesign.customview.bottomsheet.BottomsheetItem;
import vn.com.cyretro.wesign.network.param.docs.UploadFileRes;
import vn.com.cyretro.wesign.screen.add.addFile.action.DialogRenameDocument;
import vn.com.cyretro.wesign.screen.camera.TakePhotoActivity;
import vn.com.cyretro.wesign.widget.ToolbarCustom;

public class UploadFileAttachmentActivity extends BaseNormalActivity implements IAddFileView, FileSignAdapter.FileActionListener {

    @BindView(R.id.toolbarCustom)
    public ToolbarCustom toolbarCustom;

    @BindView(R.id.rcvData)
    public RecyclerView rcvData;

    @BindView(R.id.fabAddDoc)
    public FloatingActionButton fabAddDoc;

    @BindView(R.id.ctvTitle)
    public CustomTexView ctvTitle;

    /**
     * Created in initView and given fileItems again after every delete and type change; it calls
     * back into this activity through FileActionListener.
     */
    public FileSignAdapter fileAdapter;

    /**
     * Assigned last in activityGettingStarted; uploadFile calls presenter.addFiles, so a file
     * handled before that assignment would find it null.
     */
    public AddFilePresenter presenter;

    /**
     * Local path of the most recent pick, written by onActivityResult just before it is passed to
     * uploadFile.
     */
    public String currentFilePath;

    /**
     * Items shown by fileAdapter, seeded from the JSON intent extra and grown by addFileSuccess;
     * rename, delete and type selection address it by adapter position, so its order must match
     * the adapter's.
     */
    public List<IBaseItem> fileItems = new ArrayList<>();

    /**
     * Static, so the value outlives this activity and is shared by every instance. It is set back
     * to DOWNLOADDING at the start of each batch in addFileSuccess.
     */
    public static CommonEnum.DownloadDocumentStatus isDownloadSuccess = CommonEnum.DownloadDocumentStatus.DOWNLOADDING;

    /**
     * Read only when fileNames is already non-empty: while true each later name is appended after
     * ", ", while false later names are not added at all.
     */
    public boolean needSeparator = true;

    /**
     * Names of the added files without ".pdf", joined by ", "; for example a.pdf and then b.pdf
     * give "a, b".
     */
    public StringBuffer fileNames = new StringBuffer();

    /**
     * Raised on every uploadFile call, before any size check, and lowered in addFileFail and
     * deleteFile; downloadSuccess compares it with fileItems.size() to decide whether the batch is
     * complete.
     */
    public int pendingUploads = 0; // Track number of pending uploads
    /**
     * Reset to zero at the start of each addFileSuccess batch and raised by each download
     * callback, so it equals data.size() once every file of the batch has arrived.
     */
    public int downloadedCount = 0; // Track number of successfully downloaded files


    @Override
    public void activityGettingStarted() {
        try {


            // Binding must come first: initView reads fabAddDoc and rcvData, which stay null until
            // ButterKnife fills them.
            ButterKnife.bind(this);
            if (getIntent() != null) {
                try {
                    // The extra is a JSON array of UploadFileRes; the TypeToken keeps the generic
                    // element type so Gson builds UploadFileRes objects rather than maps. Gson
                    // returns null for a null string, so a missing extra leaves fileItems null.
                    String listTransit = getIntent().getStringExtra(MISAConstant.KEY_SEND_FILE_ATTACHMENT);
                    Type listType =
                            new TypeToken<List<UploadFileRes>>() {
                            }.getType();

                    fileItems = new Gson().fromJson(listTransit, listType);


                } catch (Exception e) {
                    MISACommon.handleException(e,"UploadFileAttachmentActivity");
                }
            }

            initView();

            try {
                toolbarCustom.setOnClickRightTextView(new SendAttachmentClickListener(this));
                toolbarCustom.setOnClickLeftTextView(new LeftTextClickListener(this));
            }catch (Exception e){
                MISACommon.handleException(e,"UploadFileAttachmentActivity");
            }

          presenter = new AddFilePresenter(this, this);

        } catch (Exception e) {
            MISACommon.handleException(e,"UploadFileAttachmentActivity");
        }
    }



    @Override
    public void addFileFail(String message) {
        hideDialogLoading();
        // Show toast when upload fails
        MISACommon.showToastError(this, getString(R.string.err_default));
        // Lowering the counter keeps it in step with the check in downloadSuccess, which expects
        // fileItems.size() to equal it.
        pendingUploads--; // Decrement on fail
    }

    @Override
    public void addFileSuccess(List<MISAWSFileManagementUploadFileRes> data) {
        try {
            hideDialogLoading();

            // Counter and status are reset per batch so results of an earlier batch do not count
            // toward this one.
            downloadedCount = 0; // Reset download count
            isDownloadSuccess = CommonEnum.DownloadDocumentStatus.DOWNLOADDING;
            for (MISAWSFileManagementUploadFileRes item : data) {
                Gson gson = new Gson();

                // Round-trips the SDK response through JSON to copy its matching fields into the
                // app's UploadFileRes model.
                UploadFileRes uploadFileRes = gson.fromJson(gson.toJson(item), UploadFileRes.class);

                // The text returned by getFileExtension is swapped for ".pdf" wherever it occurs,
                // since String.replace changes every occurrence. A null file name throws
                // NullPointerException, which the JsonSyntaxException handler does not catch.
                String fileNamePdf = Objects.requireNonNull(item.getFileName()).replace(MISACommon.getFileExtension(item.getFileName()), ".pdf");

                // After one failed download, no further downloads of this batch are started.
                if (isDownloadSuccess != CommonEnum.DownloadDocumentStatus.DOWNLOAD_FAIL) {
                    isDownloadSuccess = CommonEnum.DownloadDocumentStatus.DOWNLOADDING;

                    // The callbacks may run after this loop has moved on; each one captures its
                    // own uploadFileRes, so the path lands on the matching item.
                    MISACommon.downloadFile(fileNamePdf, item.getFileUrl(), new ICallbackDownLoad() {
                        @Override
                        public void downloadFail() {
                            MISACommon.showToastError(UploadFileAttachmentActivity.this, getString(R.string.err_default));
                            isDownloadSuccess = CommonEnum.DownloadDocumentStatus.DOWNLOAD_FAIL;
                        }

                        @Override
                        public void downloadSuccess(String path) {
                            downloadedCount++; // Increment download count
                            // uploadFileRes is the same object that is put into fileItems below,
                            // so the list sees the path without another add.
                            uploadFileRes.setDocUri(path);

                            // Check if all files are downloaded
                            if (fileItems != null && fileItems.size() == pendingUploads && downloadedCount == data.size() && isDownloadSuccess != CommonEnum.DownloadDocumentStatus.DOWNLOAD_FAIL) {
                                isDownloadSuccess = CommonEnum.DownloadDocumentStatus.DOWNLOAD_SUCCESS;
                            }
                        }
                    });
                }
                // The .pdf name is set whether or not a download was started for this item.
                uploadFileRes.setFileName(fileNamePdf);
                fileItems.add(uploadFileRes);


                // The first name goes in bare; later ones are preceded by ", " when needSeparator
                // allows.
                if (MISACommon.isNullOrEmpty(fileNames.toString())) {
                    String fileName = fileNamePdf;
                    fileName = fileName.replace(".pdf", "");
                    fileNames.append(fileName);
                } else {
                    if (needSeparator) {
                        fileNames.append(", ");
                        String fileName = fileNamePdf;
                        fileName = fileName.replace(".pdf", "");
                        fileNames.append(fileName);
                    }
                }
            }
            // setView posts an UploadAttachmentViewUpdater to the UI thread, and the next line
            // posts a second one.
            setView();
            runOnUiThread(new UploadAttachmentViewUpdater(this));
        } catch (JsonSyntaxException e) {
            MISACommon.handleException(e,"AddFileListFragment addFileSuccess");
        }
    }

    @Override
    public void getDocumentFileSuccess(MISAWSFileManagementOpenDocumentRes response) {

    }

    @Override
    public void getDocumentFileFail() {

    }

    @Override
    public void saveDraftSuccess() {

    }

    @Override
    public void saveDraftFail() {

    }


    /**
     * Wraps the refresh in runOnUiThread, so it can be called from the presenter's worker-thread
     * callbacks as well as from the UI thread.
     */
    public final void setView() {
        try {
            runOnUiThread(new UploadAttachmentViewUpdater(this));
        }catch (Exception e){
            MISACommon.handleException(e,"UploadFileAttachmentActivity setView");
        }
    }

    /**
     * Checks in order that the file exists, is no larger than max_size_file_upload, and together
     * with the sizes already in fileItems stays within max_size_total_file_attachment_upload. Each
     * rejection hides the loading dialog, and the two size checks also show a toast.
     */
    public final void uploadFile(String path) {
        try {
            setTextLoading(getString(R.string.wait_upload_file));
            pendingUploads++; // Increment pending uploads
            File file = new File(path);
            if (file.exists()) {
                if (file.length() > getResources().getInteger(R.integer.max_size_file_upload)) {
                    hideDialogLoading();
                    MISACommon.showToastError(this, getString(R.string.err_file_size_too_large));
                } else {
                    // Sums the size of the new file and of files already in the list; entries
                    // without a size count as zero.
                    long totalSizeFile = file.length();
                    try {
                        for (IBaseItem item : fileItems) {
                            if (item instanceof UploadFileRes) {
                                UploadFileRes uploadFileRes = (UploadFileRes) item;
                                if (uploadFileRes.getFileSize() != null)
                                    totalSizeFile += uploadFileRes.getFileSize();
                            }
                        }
                    }catch (Exception e){
                        MISACommon.handleException(e,"UploadFileAttachmentActivity");
                    }

                    // Example: listed files of 3 and 4 plus a new one of 2 give a total of 9,
                    // which is rejected only when the limit is below 9.
                    if(totalSizeFile > getResources().getInteger(R.integer.max_size_total_file_attachment_upload)){
                        hideDialogLoading();
                        MISACommon.showToastError(this, getString(R.string.err_total_file_attachment_size_too_large));

                    }else{
                        // addFiles runs off the UI thread; its outcome comes back through
                        // addFileSuccess or addFileFail.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                presenter.addFiles(path);
                            }
                        }).start();
                    }
                }
            } else {
                // A path with no file only closes the loading dialog, without a message.
                hideDialogLoading();

            }
        } catch (Exception e) {
            hideDialogLoading();
            MISACommon.handleException(e,"AddFileListFragment uploadFile");

        }
    }

    @Override
    public void changeName(UploadFileRes data, int position) {
        try {
            // The dialog starts from the current name; the confirm listener receives the position
            // along with this activity to find the entry to update.
            DialogRenameDocument fragment = new DialogRenameDocument(data.getFileName());
            fragment.setIOnClickConfirm(new RenameDocumentConfirmListener(this,position));
            fragment.show(getSupportFragmentManager(),"DialogChangeDocumentName");
        }catch (Exception e){
            MISACommon.handleException(e,"UploadFileAttachmentActivity");
        }
    }

    @Override
    public void deleteFile(UploadFileRes data, int position) {
        try {

            // When called on the UI thread, runOnUiThread runs this refresh at once, before the
            // removal; setView at the end refreshes again with the shortened list.
            runOnUiThread(new UploadAttachmentViewUpdater(this));

            pendingUploads--; // Decrement pending uploads
            // remove(int) shifts later items down one place, so the full adapter reload below is
            // needed to realign positions.
            fileItems.remove(position);
            fileAdapter.setData(fileItems);
            fileAdapter.notifyDataSetChanged();
            setView();
        }catch (Exception e){
            MISACommon.handleException(e,"UploadFileAttachmentActivity");}
    }

    public final void initView() {
        try {
            // addDocClickListener is a field initialiser, so it already exists when initView runs.
            fabAddDoc.setOnClickListener(addDocClickListener);
            fileAdapter = new FileSignAdapter(this,this);
            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            rcvData.setLayoutManager(linearLayoutManager);
            rcvData.setAdapter(fileAdapter);
            setView();
        }catch (Exception e){
            MISACommon.handleException(e,"UploadFileAttachmentActivity");
        }

    }

    /**
     * Intent extra key read from the camera result, request code 1000, to get the saved photo's
     * path.
     */
    public static String PATH_FILE = "path_file";

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks and empty results are ignored. Request codes match addDocClickListener:
        // 1111 for the document picker, 1000 for TakePhotoActivity, 1112 for the multi-select
        // gallery picker.
        if (resultCode == RESULT_OK && data != null) {

            if (requestCode == 1111) {
                showDiloagLoading();
                Uri uri = data.getData();
                String pickedName = MISACommon.getFileName(this, uri);
                // The name check lowercases first, so "IMG.JPG" also counts as an image.
                if (pickedName != null && (pickedName.toLowerCase().endsWith(".jpg")
                        || pickedName.toLowerCase().endsWith(".jpeg") || pickedName.toLowerCase().endsWith(".png"))) {
                    // picked images are converted to a PDF before upload
                    byte[] bytes = MISACommon.convertFileToByte(this, uri);
                    // The image is saved as IMG_ plus a yyyyMMdd_HHmmss timestamp, then wrapped
                    // alone into a PDF named from the scan label and the same timestamp, so a
                    // picked image uploads as a PDF.
                    String currentDateAndTime = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                    String imagePath = MISACommon.saveFile(bytes, "/IMG_" + currentDateAndTime + ".jpg", "UPLOAD");
                    String fileName = String.format("%s_%s", getString(R.string.scan), currentDateAndTime);
                    ArrayList<String> listPath = new ArrayList<>();
                    listPath.add(imagePath);
                    currentFilePath = MISACommon.createPDF(listPath, fileName, "UPLOAD");
                } else {
                    // Other files are copied unchanged under their picked name into the UPLOAD
                    // folder.
                    currentFilePath = MISACommon.saveFile(MISACommon.convertFileToByte(this, uri), pickedName, "UPLOAD");
                }
                uploadFile(currentFilePath);
            } else if (requestCode == 1000) {
                showDiloagLoading();
                currentFilePath = data.getStringExtra(PATH_FILE);
                uploadFile(currentFilePath);
            } else if (requestCode == 1112) {
                showDiloagLoading();
                // All selected images go into one PDF; an empty selection stops here with a toast,
                // so createPDF never gets an empty list.
                ArrayList<String> listPath = MISACommon.handlerResultPickFile(data);
                if (listPath.size() == 0) {
                    hideDialogLoading();
                    MISACommon.showToastErrorMessage(this, getString(R.string.err_default));
                    return;
                }
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
                String currentDateAndTime = sdf.format(new Date());
                String fileName = String.format("%s_%s", getString(R.string.scan), currentDateAndTime);
                currentFilePath = MISACommon.createPDF(listPath, fileName, "UPLOAD");
                uploadFile(currentFilePath);
            }

        }
    }



    /**
     * Bottom sheet offering three choices in three columns; each choice starts its activity with
     * the request code that onActivityResult dispatches on.
     */
    public View.OnClickListener addDocClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            BaseBottomSheet baseBottomSheet = BaseBottomSheet.newInstance();
            baseBottomSheet.setViewDetailListener(new BaseRecyclerViewAdapter.IViewDetailListener() {
                @Override
                public void onViewDetail(Object item, int function) {
                    BottomsheetItem bottomsheetItem = (BottomsheetItem) item;
                    if (bottomsheetItem != null) {
                        // getType can return null for an unknown value; checking first avoids the
                        // NullPointerException a switch on a null enum throws.
                        if (CommonEnum.BottomSheetAddDocument.getType(bottomsheetItem.value) != null) {
                            switch (CommonEnum.BottomSheetAddDocument.getType(bottomsheetItem.value)) {
                                case CAMERA:
                                    // mở camera
                                    Intent cameraIntent = new Intent(UploadFileAttachmentActivity.this, TakePhotoActivity.class);
                                    startActivityForResult(cameraIntent, 1000);
                                    break;
                                case PICTURE:
                                    // mở thư viện ảnh
                                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    intent.setType("image/*");
                                    // EXTRA_ALLOW_MULTIPLE lets the gallery return several images,
                                    // which the 1112 branch combines into one PDF.
                                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                                    startActivityForResult(Intent.createChooser(intent, getResources().getString(R.string.select_image)), 1112);
                                    break;
                                case DOCUMENT:
                                    // mở thiết bì
                                    Intent intentt = new Intent();
                                    intentt.setType("*/*");
                                    intentt.putExtra(Intent.EXTRA_MIME_TYPES, MISAConstant.mimeTypes);
                                    intentt.setAction(Intent.ACTION_GET_CONTENT);
                                    intentt.addCategory(Intent.CATEGORY_DEFAULT);
                                    startActivityForResult(intentt, 1111);
                                    break;
                            }
                        }
                    }

                }
            });
            ArrayList<BottomsheetItem> list = new ArrayList<>();
            list.add(new BottomsheetItem(CommonEnum.BottomSheetAddDocument.CAMERA, UploadFileAttachmentActivity.this));
            list.add(new BottomsheetItem(CommonEnum.BottomSheetAddDocument.PICTURE, UploadFileAttachmentActivity.this));
            list.add(new BottomsheetItem(CommonEnum.BottomSheetAddDocument.DOCUMENT, UploadFileAttachmentActivity.this));
            baseBottomSheet.setListData(list);
            baseBottomSheet.setTitle(getString(R.string.add_document));
            baseBottomSheet.setShowbuttonAdd(false);
            baseBottomSheet.setShowbuttonClose(true);
            baseBottomSheet.setShowbuttonDragTop(false);
            baseBottomSheet.setSpanColum(3);
            baseBottomSheet.show(getSupportFragmentManager(), "BaseBottomSheet");
        }
    };

    @Override
    public void moreClick(UploadFileRes data, int position) {

    }

    /**
     * Opens a sheet for choosing one file's document type. Its list starts empty; the add button
     * opens the create-type dialog, and each created type is appended to this same list object,
     * which is why list is passed to both setListData and AddDocTypeClickListener.
     */
    @Override
    public void selectType(UploadFileRes data, int position) {
        try {
            BaseBottomSheet baseBottomSheet = BaseBottomSheet.newInstance();
            baseBottomSheet.setViewDetailListener(new BaseRecyclerViewAdapter.IViewDetailListener() {
                @Override
                public void onViewDetail(Object item, int function) {
                    BottomsheetItem bottomsheetItem = (BottomsheetItem) item;
                    // The chosen item's title becomes the file type.
                    data.setFileType(bottomsheetItem.title);
                    // Inserting at position and then removing position + 1 replaces the entry in
                    // place: [A, B, C] with position 1 becomes [A, data, B, C] and then [A, data,
                    // C].
                    fileItems.add(position, data);
                    fileItems.remove(position + 1);
                    fileAdapter.setData(fileItems);
                    fileAdapter.notifyDataSetChanged();

                }
            });
            ArrayList<BottomsheetItem> list = new ArrayList<>();
            baseBottomSheet.setListData(list);
            baseBottomSheet.setTitle(getString(R.string.add_file_atachment));
            baseBottomSheet.setShowbuttonAdd(true);
            baseBottomSheet.setOnAddClick(new AddDocTypeClickListener(this, list, baseBottomSheet));
            baseBottomSheet.show(getSupportFragmentManager(), "BaseBottomSheet");
        }catch (Exception e){
            MISACommon.handleException(e,"UploadFileAttachmentActivity");
        }
}

    @Override
    public int getFormID() {
        // Layout that supplies the four views bound in UploadFileAttachmentActivity_ViewBinding.
        return R.layout.fragment_upload_file_attachment;
    }

}
