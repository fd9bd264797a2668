/*
 * Collects the files of a document to be signed, plus the document's name. Files come from the
 * camera, the image gallery or a document picker. onActivityResult turns each pick into a local
 * path, with images made into a PDF. uploadFile checks the path and hands it to the presenter on a
 * worker thread. addFileSuccess adds each result to fileList, fetches its PDF copy and extends the
 * name in docNameBuffer. pendingUploadCount, downloadedCount and the static isDownloadSuccess
 * together decide when callback.uploadSuccess fires, and saveDraftDocument sends a draft through
 * the presenter.
 */
package vn.com.cyretro.wesign.screen.add.addFile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.github.clans.fab.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import unnamed.DocNameUpdater;

import vn.com.cyretro.sdk.model.MISAWSFileManagementOpenDocumentRes;
import vn.com.cyretro.sdk.model.MISAWSFileManagementUploadFileRes;
import vn.com.cyretro.sdk.model.MISAWSSignManagementSaveDocumentReq;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.base.ICallbackDownLoad;
import vn.com.cyretro.wesign.base.baseAdapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.wesign.base.fragment.BaseListFragment;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.common.MISAConstant;
import vn.com.cyretro.wesign.customview.CustomTexView;
import vn.com.cyretro.wesign.customview.bottomsheet.BaseBottomSheet;
import vn.com.cyretro.wesign.customview.bottomsheet.BottomsheetItem;
import vn.com.cyretro.wesign.network.model.DocumentType;
import vn.com.cyretro.wesign.network.param.docs.UploadFileRes;
import vn.com.cyretro.wesign.screen.add.addFile.action.DialogRenameDocument;
import vn.com.cyretro.wesign.screen.camera.TakePhotoActivity;
import vn.com.cyretro.wesign.screen.document.DialogCreateDocumentType;
import vn.com.cyretro.wesign.screen.main.MainActivity;
import vn.com.cyretro.wesign.widget.CustomEditextInput;

public class AddFileListFragment extends BaseListFragment<IBaseItem, AddFilePresenter>
        implements IAddFileView, FileSignAdapter.FileActionListener{

    @BindView(R.id.fabAddDoc)
    public FloatingActionButton fabAddDoc;

    @BindView(R.id.ceiDocName)
    public CustomEditextInput ceiDocName;

    @BindView(R.id.ctvTitle)
    public CustomTexView ctvTitle;

    /**
     * Set in fragmentGettingStarted, so it is null until the view has been set up; uploadFile,
     * addFileFail, getDocumentFileFail and saveDraftFail read it for strings and toasts.
     */
    public Context context;


    /**
     * Set through setiCallbackDownLoad; every use checks it for null, so with no listener the
     * completion signal is just dropped.
     */
    public ICallBackUpload callback;
    /**
     * Each item added in this class is an UploadFileRes, which getListDocument relies on when it
     * casts. The same list is passed to afterLoadedDataSuccess to redraw the rows.
     */
    public List<IBaseItem> fileList = new ArrayList<>();

    /**
     * Guards the argument file so it is uploaded once per fragment instance, even though
     * fragmentGettingStarted runs again each time the view is rebuilt.
     */
    public boolean shouldLoadArgumentFile = true;
    /**
     * Key for the file path, both in the fragment arguments and in the camera result intent read
     * for request 1000.
     */
    public static String PATH_FILE = "path_file";
    /**
     * Static, so all instances share it and it outlives the fragment. Once it is DOWNLOAD_FAIL,
     * addFileSuccess stops starting downloads until retryDownloadAllFile sets it back to
     * DOWNLOADDING.
     */
    public static CommonEnum.DownloadDocumentStatus isDownloadSuccess = CommonEnum.DownloadDocumentStatus.DOWNLOAD_SUCCESS;
    /**
     * True while the name is built automatically. docNameWatcher sets it false once the user edits
     * the name, and from then on new uploads no longer add ", name" to it.
     */
    public boolean shouldAppendNames = true;

    /**
     * Holds the document name in the fragment rather than the view, so a rebuilt view can show it
     * again.
     */
    public StringBuffer docNameBuffer = new StringBuffer();

    /**
     * Counts the files the list starts with and the uploads started and not yet refused, failed or
     * deleted. downloadSuccess compares it with fileList.size() to know every upload has come back.
     */
    public int pendingUploadCount = 0;
    /**
     * Reset to 0 at the start of each addFileSuccess batch, then counts the PDF downloads of that
     * batch that succeed.
     */
    public int downloadedCount = 0;
    /**
     * Path most recently built by onActivityResult and passed to uploadFile.
     */
    public String lastFilePath;

    @Override
    public int getFormID() {
        return R.layout.fragment_add_file_list;
    }

    @Override
    public void fragmentGettingStarted(View view) {
        fabAddDoc.setOnClickListener(addDocumentClickListener);
        context = this.getContext();

        // Pushes whatever fileList already holds into the adapter, for example the files given to
        // the constructor.
        setView();

        // điều khiển load file khi thoát fragment ra vào lại
        if (getArguments() != null) {
            String pathFile = getArguments().getString(PATH_FILE);
            if (!MISACommon.isNullOrEmpty(pathFile)) {
                if(shouldLoadArgumentFile){
                    shouldLoadArgumentFile = false;
                    // The loader is shown here; uploadFile hides it when the file is missing or
                    // too large, and addFileSuccess or addFileFail hide it afterwards.
                    showDiloagLoading();
                    uploadFile(pathFile);
                }
            }
        }

        // the field shows the name that the fragment holds (a draft's, or the one typed before the view was made again)
        if (docNameBuffer.length() > 0) ceiDocName.setText(docNameBuffer.toString());
        // Attached only after the saved name is put back, so every later edit in the field goes
        // through docNameWatcher.
        ceiDocName.getEditText().addTextChangedListener(docNameWatcher);
    }

    public TextWatcher docNameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

        public void afterTextChanged(Editable et) {
            // Acts only when the field differs from the buffer, copying the text over and stopping
            // auto-append. Example: the buffer is "a, b" and the user types "a, bc"; the buffer
            // becomes "a, bc", and a later upload of c.pdf leaves it unchanged. If the user clears
            // the field, the next upload fills it again, because addFileSuccess checks for an
            // empty buffer first.
            if(!docNameBuffer.toString().equals(et.toString())){
                docNameBuffer.delete(0, docNameBuffer.length());
                docNameBuffer.append(et.toString());
                shouldAppendNames = false;
            }
        }
    };

    @Override
    public BaseRecyclerViewAdapter<IBaseItem> getAdapter() {
        // The adapter gets this fragment as its FileActionListener, so row taps come back to
        // changeName, deleteFile, moreClick and selectType.
        return new FileSignAdapter(getContext(),this);
    }

    @Override
    public AddFilePresenter getPresenter() {
        // The presenter reports back through IAddFileView, landing in addFileSuccess, addFileFail,
        // saveDraftSuccess and saveDraftFail.
        return new AddFilePresenter(this,getContext());
    }

    // nhấn vào nút dấu cộng
    public View.OnClickListener addDocumentClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The sheet offers three sources, and each starts an activity with its own request
            // code: 1000 for the camera, 1112 for the gallery and 1111 for a document.
            // onActivityResult branches on these codes.
            BaseBottomSheet baseBottomSheet = BaseBottomSheet.newInstance();
            baseBottomSheet.setViewDetailListener(new BaseRecyclerViewAdapter.IViewDetailListener() {
                @Override
                public void onViewDetail(Object item, int position) {
                    BottomsheetItem bottomsheetItem = (BottomsheetItem) item;
                    if (bottomsheetItem != null) {
                        // getType can return null for an unknown value, and a switch on a null
                        // enum would throw, so the null case is filtered out first.
                        if (CommonEnum.BottomSheetAddDocument.getType(bottomsheetItem.value) != null) {
                            switch (CommonEnum.BottomSheetAddDocument.getType(bottomsheetItem.value)) {
                                case CAMERA:
                                    Intent intent = new Intent(getActivity(), TakePhotoActivity.class);
                                    startActivityForResult(intent, 1000);
                                    break;
                                case PICTURE:
                                    Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    pickPhoto.setType("image/*");
                                    // Several images may be picked at once; onActivityResult
                                    // merges them all into one PDF.
                                    pickPhoto.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                                    startActivityForResult(Intent.createChooser(pickPhoto, getContext().getResources().getString(R.string.select_image)), 1112);
                                    break;
                                case DOCUMENT:
                                    Intent intentFile = new Intent();
                                    intentFile.setType("*/*");
                                    // The picker accepts any type but narrows the choice to
                                    // MISAConstant.mimeTypes.
                                    intentFile.putExtra(Intent.EXTRA_MIME_TYPES, MISAConstant.mimeTypes);
                                    intentFile.setAction(Intent.ACTION_GET_CONTENT);
                                    intentFile.addCategory(Intent.CATEGORY_DEFAULT);
                                    startActivityForResult(intentFile, 1111);
                                    break;
                            }
                        }
                    }
                }
            });

            ArrayList<BottomsheetItem> bottomsheetItems = new ArrayList<>();
            bottomsheetItems.add(new BottomsheetItem(CommonEnum.BottomSheetAddDocument.CAMERA, getContext()));
            bottomsheetItems.add(new BottomsheetItem(CommonEnum.BottomSheetAddDocument.PICTURE, getContext()));
            bottomsheetItems.add(new BottomsheetItem(CommonEnum.BottomSheetAddDocument.DOCUMENT, getContext()));
            baseBottomSheet.setListData(bottomsheetItems);
            baseBottomSheet.setTitle(getString(R.string.add_document));
            baseBottomSheet.setShowbuttonAdd(false);
            baseBottomSheet.setShowbuttonClose(true);
            baseBottomSheet.setShowbuttonDragTop(false);
            // Three columns, one for each option added above.
            baseBottomSheet.setSpanColum(3);
            baseBottomSheet.show(getChildFragmentManager(), "BaseBottomSheet");
        }
    };

    /**
     * The work runs on a new thread, so the presenter's results can arrive off the UI thread. That
     * is why addFileSuccess and setView post UI work through runOnUiThread.
     */
    public final void uploadFile(String pathFile) {
        try {
            setTextLoading(context.getString(R.string.wait_upload_file));

            // Counted before the checks so the size match in downloadSuccess includes this upload.
            // Each branch that drops the file below takes the count back down.
            pendingUploadCount += 1;

            File file = new File(pathFile);
            if (file.exists()) {
                // File.length() is in bytes, so the limit from R.integer.max_size_file_upload is
                // compared as bytes.
                if (file.length() <= getContext().getResources().getInteger(R.integer.max_size_file_upload)) {
                    Thread addFileThread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            presenter.addFiles(pathFile);
                        }
                    });
                    addFileThread.start();
                } else {
                    pendingUploadCount -= 1;
                    hideDialogLoading();
                    MISACommon.showToastError(getContext(), getContext().getString(R.string.err_file_size_too_large));
                }
            } else {
                // A path that does not exist is dropped quietly: the count is undone and the
                // loader hidden, with no message shown.
                pendingUploadCount -= 1;
                hideDialogLoading();
            }
        } catch (Exception ex) {
            hideDialogLoading();
            MISACommon.handleException(ex, "AddFileListFragment uploadFile");
        }
    }

    @Override
    public void addFileSuccess(List<MISAWSFileManagementUploadFileRes> uploadFileRes) {
        try {
            hideDialogLoading();
            // Counts only this batch, so the comparison with uploadFileRes.size() below is per
            // response.
            downloadedCount = 0;

            for(MISAWSFileManagementUploadFileRes misawsFileManagementUploadFileRes: uploadFileRes){
                Gson gson = new Gson();
                UploadFileRes iUploadFileRes = gson.fromJson(gson.toJson(misawsFileManagementUploadFileRes), UploadFileRes.class);

                String pdfFileName = Objects.requireNonNull(misawsFileManagementUploadFileRes.getFileName()).replace(MISACommon.getFileExtension(misawsFileManagementUploadFileRes.getFileName()), ".pdf");


                //Download qua file view
                if(isDownloadSuccess != CommonEnum.DownloadDocumentStatus.DOWNLOAD_FAIL){
                    isDownloadSuccess = CommonEnum.DownloadDocumentStatus.DOWNLOADDING;
                    MISACommon.downloadFile(pdfFileName, misawsFileManagementUploadFileRes.getFileUrl(), new ICallbackDownLoad() {
                        @Override
                        public void downloadFail() {
                            Activity activity = getActivity();
                            // getActivity() can be null once the fragment is detached, so the
                            // redraw is skipped then; the failure state is set either way.
                            if (activity != null) activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    setView();
                                }
                            });
                            isDownloadSuccess = CommonEnum.DownloadDocumentStatus.DOWNLOAD_FAIL;
                        }

                        @Override
                        public void downloadSuccess(String fileUri) {
                            downloadedCount += 1;
                            iUploadFileRes.setDocUri(fileUri);

                            // Fires only when every started upload has added its item and this
                            // batch's downloads are done. Example: 2 files were given to the
                            // constructor (count 2) and one upload is added (count 3). Its result
                            // makes the list size 3, and its single download makes downloadedCount
                            // 1 of 1, so uploadSuccess is called. Had a fourth upload started
                            // meanwhile, the count would be 4 and no call would happen yet.
                            if (fileList != null
                                    && fileList.size() == pendingUploadCount
                                    && downloadedCount == uploadFileRes.size()
                            ) {
                                // An earlier failure is not overwritten, so the failure state
                                // stays set until a retry.
                                if (isDownloadSuccess != CommonEnum.DownloadDocumentStatus.DOWNLOAD_FAIL) {
                                    isDownloadSuccess = CommonEnum.DownloadDocumentStatus.DOWNLOAD_SUCCESS;
                                }
                                if (callback != null) {
                                    callback.uploadSuccess();
                                }
                            }
                        }
                    });
                }

                // The listed name is the PDF name, matching the file the download above saves.
                iUploadFileRes.setFileName(pdfFileName);
                fileList.add(iUploadFileRes);


                //add doc name
                if (MISACommon.isNullOrEmpty(docNameBuffer.toString())) {
                    docNameBuffer.append(pdfFileName.replace(".pdf",""));
                } else if(shouldAppendNames){
                    docNameBuffer.append(", ");
                    docNameBuffer.append(pdfFileName.replace(".pdf",""));
                }

            }
            setView();
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        afterLoadedDataSuccess(fileList);
                    }
                });
            }
        } catch (JsonSyntaxException exception) {
            MISACommon.handleException(exception, "AddFileListFragment addFileSuccess");
        }
    }

    @Override
    public void addFileFail(String message) {
        hideDialogLoading();
        MISACommon.showToastError(context, context.getString(R.string.err_default));
        // Undoing the count lets the size check in downloadSuccess still match for the other
        // uploads.
        pendingUploadCount -= 1;
    }

    /**
     * Can be called from any thread, since it posts the redraw to the UI thread. While the
     * fragment is detached, getActivity() is null and nothing happens.
     */
    public final void setView() {
        try {
            if(getActivity() != null){
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AddFileListFragment.this.afterLoadedDataSuccess(fileList);
                    }
                });
            }
        } catch (Exception exception) {
            MISACommon.handleException(exception, "AddFileListFragment setView");
        }
    }

    /**
     * Nhấn vào đổi tên document
     *
     * @param uploadFileRes{@link UploadFileRes}
     * @param positon
     */
    @Override
    public void changeName(UploadFileRes uploadFileRes, int positon) {
        // On save the item is changed in place and put back at the same index, so the row order is
        // kept. docNameBuffer is left as it was.
        try {
            DialogRenameDocument dialogRenameDocument = new DialogRenameDocument(uploadFileRes.getFileName());
            dialogRenameDocument.setIOnClickConfirm(new DialogRenameDocument.IOnClickConfirm() {
                @Override
                public void saveClick(String newName) {
                    uploadFileRes.setFileName(newName);
                    fileList.remove(positon);
                    fileList.add(positon,uploadFileRes);
                    if(getActivity() != null){
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                afterLoadedDataSuccess(fileList);
                                setView();
                            }
                        });
                    }
                }
            });
            dialogRenameDocument.show(getChildFragmentManager(), "DialogChangeDocumentName");
        } catch (Exception e) {
            MISACommon.handleException(e, "AddFileListFragment changeName");
        }
    }

    @Override
    public void deleteFile(UploadFileRes uploadFileRes, int position) {
        try {
            if (getActivity() != null) {
                getActivity().runOnUiThread(new DocNameUpdater(this, position, uploadFileRes));
            }
            pendingUploadCount -= 1;
            fileList.remove(position);
            afterLoadedDataSuccess(fileList);
            setView();
        } catch (Exception e) {
            MISACommon.handleException(e, "AddFileListFragment deleteFile");
        }
    }

    @Override
    public void moreClick(UploadFileRes uploadFileRes, int positon) {
        BaseBottomSheet baseBottomSheet = BaseBottomSheet.newInstance();
        baseBottomSheet.setViewDetailListener(new BaseRecyclerViewAdapter.IViewDetailListener() {
            @Override
            public void onViewDetail(Object item, int position) {
                BottomsheetItem bottomsheetItem = (BottomsheetItem) item;
                if (bottomsheetItem != null) {
                    if (CommonEnum.BottomSheetMoreDoc.getType(bottomsheetItem.value) != null) {
                        switch (CommonEnum.BottomSheetMoreDoc.getType(bottomsheetItem.value)) {
                            case APPLY_PATTERN:
                                break;
                            case DELETE:
                                deleteFile(uploadFileRes, positon);
                                break;
                        }
                    }
                }
            }
        });

        ArrayList<BottomsheetItem> bottomsheetItems = new ArrayList<>();
        bottomsheetItems.add(new BottomsheetItem(CommonEnum.BottomSheetMoreDoc.APPLY_PATTERN, getContext()));
        bottomsheetItems.add(new BottomsheetItem(CommonEnum.BottomSheetMoreDoc.DELETE, getContext()));

        baseBottomSheet.setListData(bottomsheetItems);
        baseBottomSheet.setTitle(getString(R.string.select));
        baseBottomSheet.setShowbuttonAdd(false);
        baseBottomSheet.show(getChildFragmentManager(), "BaseBottomSheet");
    }

    /**
     * Nhấn vào chọn type document
     */
    @Override
    public void selectType(UploadFileRes uploadFileRes, int postion) {
        BaseBottomSheet baseBottomSheet = BaseBottomSheet.newInstance();
        baseBottomSheet.setViewDetailListener(new BaseRecyclerViewAdapter.IViewDetailListener() {
            @Override
            public void onViewDetail(Object object, int position) {
                BottomsheetItem item = (BottomsheetItem) object;
                uploadFileRes.setFileType(item.title);
                // Adding at postion moves the old entry to postion + 1, which is then removed. For
                // example, with [A, B] and postion 0, this gives [A', A, B] and then [A', B].
                fileList.add(postion, uploadFileRes);
                fileList.remove(postion + 1);
                afterLoadedDataSuccess(fileList);
            }
        });
        ArrayList<BottomsheetItem> data = new ArrayList<>();

        baseBottomSheet.setListData(data);
        baseBottomSheet.setTitle(getString(R.string.select_doc_type));
        baseBottomSheet.setShowbuttonAdd(true);
        baseBottomSheet.setOnAddClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogCreateDocumentType dialogCreateDocumentType = DialogCreateDocumentType.newInstance("");
                dialogCreateDocumentType.setIOnClickConfirm(new DialogCreateDocumentType.IOnClickConfirm() {
                    @Override
                    public void createClick(DocumentType documentType) {
                        data.add(new BottomsheetItem(documentType));
                        baseBottomSheet.afterLoadedDataSuccess(data);
                    }

                    @Override
                    public void cancelClick() {

                    }
                });
                dialogCreateDocumentType.show(AddFileListFragment.this.getChildFragmentManager(), "");
            }
        });
        baseBottomSheet.show(getChildFragmentManager(), "BaseBottomSheet");
    }

    @Override
    public void getDocumentFileSuccess(MISAWSFileManagementOpenDocumentRes response) {

    }

    @Override
    public void getDocumentFileFail() {
        try {
            hideDialogLoading();
            MISACommon.showToastError(context, context.getString(R.string.err_default));
        } catch (Exception ex) {
            MISACommon.handleException(ex, " getDocumentFileFail");
        }
    }

    @Override
    public void excuteLoadData() {
    }

    @Override
    public void showFormDetail(IBaseItem item, int positon) {

    }

    /**
     * Builds a new list that holds the same item objects, so changes made through it reach the
     * rows. The cast holds because every add in this class puts in an UploadFileRes.
     */
    public ArrayList<UploadFileRes> getListDocument() {
        ArrayList<UploadFileRes> uploadFileRes = new ArrayList<>();
        for (IBaseItem iBaseItem : fileList) {
            uploadFileRes.add((UploadFileRes) iBaseItem);
        }
        return uploadFileRes;
    }

    public CustomEditextInput getCeiDocName() {
        return ceiDocName;
    }

    /**
     * Android uses the no-argument constructor when it recreates a fragment. In that case the list
     * and name start empty, and only the argument path is loaded again.
     */
    public AddFileListFragment(){
    }

    /**
     * Preloads existing files and a name. pendingUploadCount starts at the list size, so those
     * files count as already uploaded in the check in downloadSuccess.
     */
    public AddFileListFragment(List<UploadFileRes> allFile, String docName) {
        try {
            fileList = new ArrayList<>();
            if (allFile != null){
                fileList.addAll(allFile);
            }
            pendingUploadCount = fileList.size();

            if (!MISACommon.isNullOrEmpty(docName)){
                if(docNameBuffer != null && docNameBuffer.length() == 0){
                    docNameBuffer.append(docName);
                }
                else{
                    docNameBuffer = new StringBuffer();
                    docNameBuffer.append(docName);
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "AddFileListFragment AddFileListFragment");
        }
    }

    /**
     * An empty name puts focus on the field and returns "", so callers must treat "" as missing;
     * the same "" comes back on an exception. Otherwise the keyboard is hidden and the text
     * returned.
     */
    public String getSigningName() {
        try {
            if (MISACommon.isNullOrEmpty(ceiDocName.getText())) {
                ceiDocName.getEditText().requestFocus();
            } else {
                ceiDocName.clearFocus();
                MISACommon.hideSoftInputFromWindow(ceiDocName.getEditText());
                return ceiDocName.getText();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "CreateDocNameFragment getDocName");
        }
        return "";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or an intent without data does nothing, and no loader is shown in that
        // case.
        if(resultCode == Activity.RESULT_OK
                && data != null){
            switch (requestCode) {
                case 1000: {
                    showDiloagLoading();
                    // The camera screen returns the path of its image under PATH_FILE.
                    lastFilePath = data.getStringExtra(PATH_FILE);
                    uploadFile(lastFilePath);
                    break;
                }
                case 1112:{
                    showDiloagLoading();
                    ArrayList<String> listPath = MISACommon.handlerResultPickFile(data);
                    // No usable paths: the loader is hidden and an error shown without uploading.
                    if (listPath.size() == 0) {
                        hideDialogLoading();
                        MISACommon.showToastErrorMessage(getContext(), getContext().getString(R.string.err_default));
                        return;
                    }
                    String imagePDFName = "";
                    // The PDF is named from the R.string.scan text plus a yyyyMMdd_HHmmss
                    // timestamp, all the picked images together making one file.
                    SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
                    String timeStamp = timeStampFormat.format(new Date());
                    imagePDFName =  String.format("%s_%s", getContext().getString(R.string.scan), timeStamp);
                    lastFilePath = MISACommon.createPDF(listPath, imagePDFName, "UPLOAD");
                    uploadFile(lastFilePath);
                    break;
                }

                case 1111:
                    showDiloagLoading();
                    Uri uri = data.getData();
                    String fileName = MISACommon.getFileName(context, uri);

                    // The extension is checked case-insensitively, so "PHOTO.JPG" matches. Such
                    // images are copied to a timestamped IMG_ file and wrapped as a one-image PDF.
                    if(fileName != null
                            && (fileName.toLowerCase().endsWith(".jpg")
                            || fileName.toLowerCase().endsWith(".jpeg")
                            || fileName.toLowerCase().endsWith(".png"))){
                        byte[] bytes = MISACommon.convertFileToByte(context, uri);

                        SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
                        String timeStamp = timeStampFormat.format(new Date());
                        String filename = "/IMG_" + timeStamp+ ".jpg";
                        String imageFileName = MISACommon.saveFile(bytes, filename, "UPLOAD");

                        String imagePDFName = "";
                        imagePDFName =  String.format("%s_%s", context.getString(R.string.scan), timeStamp);
                        ArrayList<String> listPath = new ArrayList<>();
                        listPath.add(imageFileName);
                        lastFilePath = MISACommon.createPDF(listPath, imagePDFName, "UPLOAD");
                    }
                    else{
                        byte[] bytes = MISACommon.convertFileToByte(context, uri);
                        // Any other file is copied under its name with any folder part removed by
                        // baseFileName.
                        lastFilePath = MISACommon.saveFile(bytes, baseFileName(fileName), "UPLOAD");
                    }

                    uploadFile(lastFilePath);
                    break;
            }
        }
    }

    /**
     * Keeps only the last path segment, treating '\' as a separator too: "a\b/c.pdf" gives
     * "c.pdf". A bare "." or ".." gives "", and null stays null.
     */
    private static String baseFileName(String name) {
        if (name == null) {
            return null;
        }
        String base = new File(name.replace('\\', '/')).getName();
        if (base.equals(".") || base.equals("..")) {
            return "";
        }
        return base;
    }

    /**
     * Called once uploads and PDF downloads have all come back, either from addFileSuccess or from
     * retryDownloadAllFile.
     */
    public interface ICallBackUpload {
        void uploadSuccess();
    }

    public void setiCallbackDownLoad(ICallBackUpload callback){
        this.callback = callback;
    }

    /**
     * Downloads every listed file again under its stored name and URL. The count sits in a
     * one-element array because the anonymous callback can only capture effectively final locals.
     * With an empty list nothing is started and uploadSuccess is never called. A failure here
     * shows a toast and keeps DOWNLOAD_FAIL, but the callback still fires once the successes reach
     * fileList.size().
     */
    public void retryDownloadAllFile(){
        try{
            final int[] totalDownload = {0};
            for (IBaseItem iBaseItem : fileList) {
                isDownloadSuccess = CommonEnum.DownloadDocumentStatus.DOWNLOADDING;

                UploadFileRes fileAttachmentDto = (UploadFileRes) iBaseItem;
                MISACommon.downloadFile(fileAttachmentDto.getFileName(), fileAttachmentDto.getFileUrl(), new ICallbackDownLoad() {
                    @Override
                    public void downloadFail() {
                        MISACommon.showToastError(context, context.getString(R.string.err_default));
                        isDownloadSuccess = CommonEnum.DownloadDocumentStatus.DOWNLOAD_FAIL;
                    }

                    @Override
                    public void downloadSuccess(String uri) {
                        totalDownload[0] += 1;
                        fileAttachmentDto.setDocUri(uri);

                        if (totalDownload[0] == fileList.size()) {
                            if (isDownloadSuccess != CommonEnum.DownloadDocumentStatus.DOWNLOAD_FAIL) {
                                isDownloadSuccess = CommonEnum.DownloadDocumentStatus.DOWNLOAD_SUCCESS;
                            }
                            if (callback != null) {
                                callback.uploadSuccess();
                            }
                        }
                    }
                });
            }
        }
        catch (Exception exception){
            MISACommon.handleException(exception, "AddFileListFragment retryDownloadAllFile");
        }
    }

    public void saveDraftDocument(MISAWSSignManagementSaveDocumentReq request) {
        try {
            // The loader stays up until the presenter answers through saveDraftSuccess or
            // saveDraftFail.
            showDiloagLoading();

            presenter.saveDraftDoc(request);

        } catch (Exception ex) {
            MISACommon.handleException(ex, "AddFileListFragment saveDraftDocument");
        }
    }

    @Override
    public void saveDraftSuccess() {
        hideDialogLoading();

        // After the license check the host activity is closed; requireNonNull throws if the
        // fragment is no longer attached.
        MISACommon.checkLicense(MainActivity.getMainTabActivity(),
                CommonEnum.ActionBeforeCheckLicense.AFTER_SIGN_AND_SEND_DOCUMENT);

        Objects.requireNonNull(getActivity()).finish();
    }

    @Override
    public void saveDraftFail() {
        hideDialogLoading();
        MISACommon.showToastError(context, context.getString(R.string.err_default));
    }
}
