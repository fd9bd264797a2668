/*
 * Opens one Google Drive entry picked from a list: a folder has its children listed, a PDF is
 * downloaded to external storage, and any other entry is decoded into a bitmap. Drive work goes
 * through the static mDriveServiceHelper of ListGoogleDriveActivity. Results arrive through
 * ICallBackFile or task listeners, which post UI updates with runOnUiThread. excuteLoadData relies
 * on the name, id and MIME type extras that activityGettingStarted reads first. Tapping a row
 * starts a new instance for that entry. A granted permission for request 200 sends the downloaded
 * pdfFile, or a PDF built from the bitmap, to SignDocumentActivity.
 */
package vn.com.cyretro.wesign.screen.add.googledrive;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dropbox.core.v2.files.Metadata;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.tasks.Tasks;
import com.itextpdf.text.Document;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BitmapLoadedRunnable;
import unnamed.DriveDownloadCallable;
import unnamed.DriveFailureListener;
import unnamed.DriveFileListTask;
import unnamed.GoogleDriveBackClickListener;
import unnamed.ListUpdateRunnable;
import unnamed.DrivePdfClickListener;
import unnamed.PdfDownloadSuccessListener;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.base.MISAApplication;
import vn.com.cyretro.wesign.base.activity.BaseListActivity;
import vn.com.cyretro.wesign.base.baseAdapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.common.MISAConstant;
import vn.com.cyretro.wesign.event.EventBackToMain;
import vn.com.cyretro.wesign.network.model.GoogleDriveFile;
import vn.com.cyretro.wesign.network.response.notification.NoDataItem;
import vn.com.cyretro.wesign.screen.add.AddDocumentPresenter;
import vn.com.cyretro.wesign.screen.add.IAddDocumentPresenter;
import vn.com.cyretro.wesign.screen.add.IAddDocumentView;
import vn.com.cyretro.wesign.screen.document.documentdetail.SignDocumentActivity;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.SignDocumentFragment;
import vn.com.cyretro.wesign.widget.ToolbarCustom;

public class ChildGoogleDriveActivity extends BaseListActivity<IBaseItem, IAddDocumentPresenter> implements
        IAddDocumentView {

    public static final String KEY_DRIVE_NAME = "KEY_DRIVE_NAME";
    public static final String KEY_DRIVE_ID = "KEY_DRIVE_ID";
    /**
     * Intent extra keys; the one named KEY_TYPE carries the MIME type, which decides how
     * excuteLoadData loads the entry.
     */
    public static final String KEY_TYPE = "KEY_PATH";
    @BindView(R.id.toolbarCustom)
    public ToolbarCustom toolbarCustom;
    @BindView(R.id.ivImage)
    public ImageView ivImage;
    @BindView(R.id.pdfView)
    public PDFView pdfView;
    /**
     * Rows for the list, filled by the folder-listing callback; an empty folder yields a single
     * NoDataItem row.
     */
    public List<IBaseItem> items;
    public String mimeType;
    public String driveName;
    public String driveId;
    /**
     * Set by the image download callback and read by createPDF; it is null when decoding failed.
     */
    public Bitmap bitmap;
    /**
     * Set only in the PDF branch of excuteLoadData; onRequestPermissionsResult takes a non-null
     * value to mean the downloaded file should be used instead of createPDF.
     */
    public File pdfFile;
    public File appDirectory;
    /**
     * File last written by createPDF, whose path goes to the signing screen.
     */
    public File outputPdf;

    @Override
    public IAddDocumentPresenter getPresenter() {
        return new AddDocumentPresenter(this);
    }

    @Override
    public void showFormDetail(IBaseItem itemDetail, int position) {
        try {
            // The cast throws for a NoDataItem row, and the catch logs it, so tapping the empty
            // placeholder opens nothing.
            GoogleDriveFile googleDriveFile = (GoogleDriveFile) itemDetail;
            // Only folder, JPEG, PNG, JPG and PDF entries open a child screen, and any other MIME
            // type is ignored; contains is used, so a type that merely includes one of these
            // values also matches.
            if (googleDriveFile.getMimeType().contains(CommonEnum.MimeType.vnd_google_apps_folder.getValue())
                    || googleDriveFile.getMimeType().contains(CommonEnum.MimeType.jpeg.getValue())
                    || googleDriveFile.getMimeType().contains(CommonEnum.MimeType.png.getValue())
                    || googleDriveFile.getMimeType().contains(CommonEnum.MimeType.jpg.getValue())
                    || googleDriveFile.getMimeType().contains(CommonEnum.MimeType.pdf.getValue())) {
                Intent intent = new Intent(this, ChildGoogleDriveActivity.class);
                intent.putExtra(KEY_DRIVE_NAME, googleDriveFile.getName());
                intent.putExtra(KEY_DRIVE_ID, googleDriveFile.getId());
                intent.putExtra(KEY_TYPE, googleDriveFile.getMimeType());
                // Each tap stacks another instance of this activity, so nested folders form a back
                // stack of screens.
                startActivity(intent);
            }

        } catch (Exception ex) {
            MISACommon.handleException(ex, "ChildGoogleDriveActivity  showFormDetail");
        }

    }

    @Override
    public int getFormID() {
        return R.layout.activity_child_google_drive;
    }

    @Override
    public void activityGettingStarted() {
        ButterKnife.bind(this);
        toolbarCustom.setOnClickLeftImage(new GoogleDriveBackClickListener(this));
        toolbarCustom.setTitle(getIntent().getStringExtra(KEY_DRIVE_NAME));
        items = new ArrayList<>();
        mimeType = getIntent().getStringExtra(KEY_TYPE);
        driveName = getIntent().getStringExtra(KEY_DRIVE_NAME);
        // Extras are read once here; excuteLoadData needs mimeType and driveId, and a missing
        // KEY_TYPE makes the contains check below throw.
        driveId = getIntent().getStringExtra(KEY_DRIVE_ID);
        // Folders hide the toolbar's right text and files show it, though the click listener below
        // is attached in both cases.
        if (mimeType.contains(CommonEnum.MimeType.vnd_google_apps_folder.getValue())) {
            toolbarCustom.setVisibleTextRight(false);
        } else {
            toolbarCustom.setVisibleTextRight(true);
        }
        toolbarCustom.setOnClickRightTextView(new DrivePdfClickListener(this));


    }

    @Override
    public void excuteLoadData() {
        try {
            // Starts with the list shown and the image hidden, whatever the entry type.
            ivImage.setVisibility(View.GONE);
            rcvData.setVisibility(View.VISIBLE);
            if (MISACommon.checkNetwork()) {
                // Without a helper from ListGoogleDriveActivity the screen stays empty, and no
                // loading dialog or message appears.
                if (ListGoogleDriveActivity.mDriveServiceHelper == null) {
                    return;

                } else {
                    showDiloagLoading();
                    if (mimeType.contains(CommonEnum.MimeType.vnd_google_apps_folder.getValue())) {
                        DriveServiceHelper driveServiceHelper = ListGoogleDriveActivity.mDriveServiceHelper;
                        // Lists the folder's children on the helper's executor; the callback
                        // appends them to items and posts ListUpdateRunnable, so the view changes
                        // happen on the UI thread.
                        Tasks.call(driveServiceHelper.executor, new DriveFileListTask(driveServiceHelper, driveId, new ICallBackFile() {
                            @Override
                            public void callBackFile(List<GoogleDriveFile> userList) {
                                try {
                                    if (userList.size() > 0) {
                                        items.addAll(userList);
                                    } else {

                                        items.add(new NoDataItem());
                                    }
                                    runOnUiThread(new ListUpdateRunnable(ChildGoogleDriveActivity.this));
                                } catch (Exception ex) {
                                    MISACommon.handleException(ex, "ChildGoogleDriveActivity  excuteLoadData");
                                }

                            }

                            @Override
                            public void callBackDownloadFile(InputStream stream) {

                            }
                        }));
                    } else if (mimeType.contains(CommonEnum.MimeType.pdf.getValue())) {
                        String baseDir = Environment.getExternalStorageDirectory().toString();
                        // Every PDF download targets the same googleDrive.pdf path at the storage
                        // root.
                        pdfFile = new File(baseDir + "/" + "googleDrive" + ".pdf");
                        DriveServiceHelper driveServiceHelper = ListGoogleDriveActivity.mDriveServiceHelper;
                        // Success and failure go to separate listeners; the shared
                        // DriveFailureListener instance is built without any reference to this
                        // activity.
                        Tasks.call(driveServiceHelper.executor,
                                new DriveDownloadCallable(driveServiceHelper, pdfFile, driveId)).addOnSuccessListener(new PdfDownloadSuccessListener(this)).addOnFailureListener(DriveFailureListener.INSTANCE);


                    } else {
                        // All remaining types land here; decodeStream returns null for data that
                        // is not a decodable image, and the UI update is then posted with
                        // runOnUiThread.
                        ListGoogleDriveActivity.mDriveServiceHelper.downloadFile(driveId, new ICallBackFile() {
                            @Override
                            public void callBackFile(List<GoogleDriveFile> callbackDownloadFile) {

                            }

                            @Override
                            public void callBackDownloadFile(InputStream inputStream) {
                                try {
                                    bitmap = BitmapFactory.decodeStream(inputStream);
                                    runOnUiThread(new BitmapLoadedRunnable(ChildGoogleDriveActivity.this));
                                } catch (Exception ex) {
                                    MISACommon.handleException(ex, "ChildGoogleDriveActivity  callBackDownloadFile");
                                }
                            }
                        });
                    }
                }
            } else {
                // With no network, the toast is the only feedback and nothing loads.
                MISACommon.showToastMessage(this, getString(R.string.no_connect));
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "ChildGoogleDriveActivity  excuteLoadData");
        }
    }

    /**
     * Puts the downloaded bitmap on a single A4 page in a folder named after the app. It then
     * opens the signing screen and finishes, once writing succeeded.
     */
    public void createPDF() {
        FileOutputStream fileOutputStream = null;
        boolean written = false;
        try {
            String baseDir = Environment.getExternalStorageDirectory().toString();

            // Output goes to a folder named by the app_name string at the storage root, created
            // with its parents if absent.
            appDirectory = new File(baseDir + "/" + MISAApplication.getMISAApplicationContext().getResources().getString(R.string.app_name));
            if (!appDirectory.exists()) {
                appDirectory.mkdirs();
            }
            outputPdf = new File(appDirectory, pdfFileName(driveName));

            // An earlier file of the same name is deleted, so the new PDF replaces it.
            if (outputPdf.exists()) {
                outputPdf.delete();
            }

            fileOutputStream = new FileOutputStream(outputPdf);
            fileOutputStream.flush();

            Rectangle pageSize = PageSize.A4;
            // Margins are 50 points on each side, but scaleToFit below uses the whole page, so a
            // large image can reach into them.
            Document document = new Document(pageSize, 50, 50, 50, 50);

            // The writer is attached before open so that page content streams into the file.
            PdfWriter.getInstance(document, fileOutputStream);
            document.open();
            // The bitmap is re-encoded as JPEG at quality 100, because iText's Image is built from
            // encoded image bytes, not from a Bitmap.
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // bitmap must already be decoded; a null here throws, and nothing opens.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            Image image = Image.getInstance(stream.toByteArray());

            // Scales the image, keeping its aspect ratio, so that it just fits the full A4 size of
            // 595 by 842 points.
            image.scaleToFit(pageSize);

            // Vị trí hình ảnh trong trang PDF
            float x = (pageSize.getWidth() - image.getScaledWidth()) / 2;
            // Centers the image: for a scaled size of 595 by 420 points, x = (595 - 595) / 2 = 0
            // and y = (842 - 420) / 2 = 211.
            float y = (pageSize.getHeight() - image.getScaledHeight()) / 2;
            image.setAbsolutePosition(x, y);
            document.add(image);
            document.newPage();

            // The document must be closed to finish the PDF before the file is used.
            document.close();
            fileOutputStream.close();
            File renamedPdf = new File(appDirectory, pdfFileName(driveName));
            outputPdf.renameTo(renamedPdf);
            outputPdf = renamedPdf;
            // Set last, so any exception above leaves it false and the finally block opens
            // nothing.
            written = true;
        } catch (Exception ex) {
            MISACommon.handleException(ex, "ChildGoogleDriveActivity  createPDF");
        } finally {
            // Closes the stream on the failure path too; closing an already closed
            // FileOutputStream has no effect.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Runs only when writing succeeded, so the signing screen gets the finished file.
            if (written) {
                Intent iSign = new Intent(ChildGoogleDriveActivity.this, SignDocumentActivity.class);
                MISACommon.getFileExtension(driveName);
                // The signing screen receives the file path, the Drive name from the intent as the
                // document name, and IS_SAVE set to true.
                Uri uriCover = Uri.fromFile(outputPdf);
                iSign.putExtra(SignDocumentFragment.KEY_PATH, uriCover.getPath());
                iSign.putExtra("DOCUMENT_NAME", getIntent().getStringExtra(KEY_DRIVE_NAME));
                iSign.putExtra(MISAConstant.IS_SAVE, true);
                startActivity(iSign);
                finish();
            }
        }
    }

    /**
     * Appends .pdf and keeps only the last path segment, so folder/photo.png becomes
     * photo.png.pdf, and a null name becomes null.pdf.
     */
    private static String pdfFileName(String name) {
        return new File(name + ".pdf").getName();
    }

    /**
     * Interface callbacks this screen leaves empty; its data arrives through ICallBackFile and the
     * task listeners instead.
     */
    @Override
    public void loadSuccess(List<GoogleDriveFile> userList) {

    }

    @Override
    public void loadFail() {

    }

    @Override
    public void loadSuccessDropbox(List<Metadata> userList) {

    }

    @Override
    public BaseRecyclerViewAdapter<IBaseItem> getAdapter() {
        // A new adapter bound to this activity renders the list rows.
        return new GoogleDriveAdapter(this);
    }

    @Override
    public void loadImage(File file) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Continues only for request code 200 with the first permission granted; a denial does
        // nothing.
        if (requestCode == 200) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // A non-null pdfFile means a PDF entry was loaded, so that file is sent as is;
                // image entries leave it null and are converted by createPDF.
                if (pdfFile != null) {
                    Intent iSign = new Intent(ChildGoogleDriveActivity.this, SignDocumentActivity.class);
                    MISACommon.getFileExtension(driveName);
                    Uri uriCover = Uri.fromFile(pdfFile);
                    iSign.putExtra(SignDocumentFragment.KEY_PATH, uriCover.getPath());
                    iSign.putExtra("DOCUMENT_NAME", getIntent().getStringExtra(KEY_DRIVE_NAME));
                    iSign.putExtra(MISAConstant.IS_SAVE, true);
                    startActivity(iSign);
                    finish();
                } else {
                    createPDF();
                }
            }
        }
    }

    /**
     * Callback pair for Drive helper calls: listing uses callBackFile and downloads use
     * callBackDownloadFile, and each anonymous implementation here leaves the other method empty.
     */
    public interface ICallBackFile {
        void callBackFile(List<GoogleDriveFile> userList);

        void callBackDownloadFile(InputStream inputStream);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops EventBus delivery to this activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBack(EventBackToMain eventBackToMain) {
        // Any non-null EventBackToMain closes this screen on the main thread.
        if (eventBackToMain != null) {
            try {
                finish();
            } catch (Exception e) {
                MISACommon.handleException(e, "ChooseUserSignatureActivity  onEventBack");
            }
        }
    }

}
