/*
 * Lets the user browse one level of a Dropbox folder or preview one Dropbox file, and then hands a
 * file on to the signing screen. activityGettingStarted reads the name and path extras.
 * excuteLoadData then uses the static client from ListDropboxActivity: it lists the folder when
 * the name has no extension, and downloads the file otherwise. The presenter answers through
 * loadSuccessDropbox, loadImage or loadFail. Tapping a folder or a supported file opens another
 * instance of this activity for it. After a permission result with code 200, a downloaded PDF is
 * sent straight to SignDocumentActivity, while a decoded image is first wrapped into a PDF by
 * createPDF.
 */
package vn.com.cyretro.wesign.screen.add.dropbox;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dropbox.core.v2.files.Metadata;
import com.github.barteksc.pdfviewer.PDFView;
import com.itextpdf.text.Document;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.CloseActivityClickListener2;
import unnamed.DropboxUploadClickListener;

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

public class ChildDropboxActivity extends BaseListActivity<IBaseItem, IAddDocumentPresenter> implements IAddDocumentView {
    /**
     * Intent extra keys, also used by ListDropboxActivity. KEY_PATH carries the Dropbox path,
     * which list rows keep in their mime-type field.
     */
    public static final String KEY_DRIVE_NAME = "KEY_DRIVE_NAME";
    public static final String KEY_DRIVE_ID = "KEY_DRIVE_ID";
    public static final String KEY_PATH = "KEY_PATH";
    /**
     * Dropbox path of the folder or file this screen shows, read from KEY_PATH.
     */
    public String path;
    public String driveName;
    /**
     * File handed to the signing screen: either the downloaded file when it cannot be decoded as a
     * bitmap, or the PDF built by createPDF.
     */
    public File pdfFile;
    public File appDirectory;
    /**
     * Image decoded in loadImage. Null here means the download was treated as a PDF, and
     * onRequestPermissionsResult branches on that.
     */
    public Bitmap bitmap;
    /**
     * Rows handed to the base list. Each load appends to the same list.
     */
    public List<IBaseItem> items;
    @BindView(R.id.toolbarCustom)
    public ToolbarCustom toolbarCustom;
    @BindView(R.id.ivImage)
    public ImageView ivImage;
    @BindView(R.id.pdfView)
    public PDFView pdfView;

    @Override
    public void activityGettingStarted() {
        ButterKnife.bind(this);
        toolbarCustom.setOnClickLeftImage(new CloseActivityClickListener2(this));
        toolbarCustom.setTitle(getIntent().getStringExtra(KEY_DRIVE_NAME));
        items = new ArrayList<>();
        path = getIntent().getStringExtra(KEY_PATH);
        driveName = getIntent().getStringExtra(KEY_DRIVE_NAME);
        // A name without an extension is treated as a folder, so the right toolbar text is hidden.
        // Files show it.
        if (TextUtils.isEmpty(MISACommon.getFileExtension(driveName))) {
            toolbarCustom.setVisibleTextRight(false);
        } else {
            toolbarCustom.setVisibleTextRight(true);
        }
        // The listener is set in both cases; only the visibility above decides whether it can be
        // tapped.
        toolbarCustom.setOnClickRightTextView(new DropboxUploadClickListener(this));

    }

    @Override
    public void excuteLoadData() {
        try {
            ivImage.setVisibility(View.GONE);
            rcvData.setVisibility(View.VISIBLE);
            if (MISACommon.checkNetwork()) {
                showDiloagLoading();
                // The same extension test chooses between a listing and a download. Both rely on
                // ListDropboxActivity.client, which is only set after that screen has found a
                // token.
                if (TextUtils.isEmpty(MISACommon.getFileExtension(driveName))) {
                    presenter.getListDropbox(ListDropboxActivity.client, path);
                } else {
                    presenter.dowloadFile(ListDropboxActivity.client, driveName, path);
                }
            } else {
                MISACommon.showToastMessage(this, getString(R.string.no_connect));
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "ChildGoogleDriveActivity  excuteLoadData");
        }
    }

    @Override
    public int getFormID() {
        // The layout must contain toolbarCustom, ivImage and pdfView, because the view binding
        // requires all three.
        return R.layout.activity_child_google_drive;
    }

    @Override
    public IAddDocumentPresenter getPresenter() {
        return new AddDocumentPresenter(this);
    }

    @Override
    public void loadSuccess(List<GoogleDriveFile> items) {

    }

    @Override
    public BaseRecyclerViewAdapter<IBaseItem> getAdapter() {
        return new DropboxAdapter(this);
    }

    @Override
    public void showFormDetail(IBaseItem iBaseItem, int positon) {
        try {
            GoogleDriveFile googleDriveFile = (GoogleDriveFile) iBaseItem;
            // Only folders (names with no extension) and items whose mime-type field contains the
            // jpeg, png, jpg or pdf value are opened. That field holds the Dropbox path set in
            // loadSuccessDropbox. Other rows do nothing when tapped.
            if (TextUtils.isEmpty(MISACommon.getFileExtension(googleDriveFile.getName())) || googleDriveFile.getMimeType().contains(CommonEnum.MimeType.jpeg.getValue()) ||
                    googleDriveFile.getMimeType().contains(CommonEnum.MimeType.png.getValue()) ||
                    googleDriveFile.getMimeType().contains(CommonEnum.MimeType.jpg.getValue()) ||
                    googleDriveFile.getMimeType().contains(CommonEnum.MimeType.pdf.getValue())) {
                Intent intent = new Intent(this, ChildDropboxActivity.class);
                intent.putExtra(KEY_DRIVE_NAME, googleDriveFile.getName());
                intent.putExtra(KEY_DRIVE_ID, googleDriveFile.getId());
                // The new screen receives the item's path, so it lists or downloads exactly that
                // entry.
                intent.putExtra(KEY_PATH, googleDriveFile.getMimeType());
                startActivity(intent);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "ChildGoogleDriveActivity  showFormDetail");
        }
    }


    /**
     * Shows the downloaded file as an image, or as a PDF when it cannot be decoded as a bitmap.
     */
    @Override
    public void loadImage(File imgFile) {
        try {
            // Starts from the image layout: the list and the PDF view are hidden. The PDF branch
            // below switches views if decoding fails.
            rcvData.setVisibility(View.GONE);
            ivImage.setVisibility(View.VISIBLE);
            pdfView.setVisibility(View.GONE);
            hideDialogLoading();
            try {
                // Whether the file decodes as a bitmap decides if it is shown as an image or as a
                // PDF.
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.fromFile(imgFile));
            } catch (IOException e) {
                bitmap = null; // Android 10 and later throw where earlier versions answer null
            }
            if (bitmap == null) {
                // The undecoded file is kept so that the permission handler can pass it to the
                // signing screen unchanged.
                pdfFile = imgFile;
                pdfView.setVisibility(View.VISIBLE);
                rcvData.setVisibility(View.GONE);
                ivImage.setVisibility(View.GONE);
                try {
                    // Renders from the first page, with 10 units of spacing between pages and
                    // annotations drawn.
                    pdfView.fromFile(imgFile)
                            .defaultPage(0)
                            .enableAnnotationRendering(true)
                            .spacing(10)
                            .load();
                } catch (Exception e) {
                    MISACommon.handleException(e, "ViewPDFAcitivty  loadPDF");
                }
            } else {
                ivImage.setImageBitmap(bitmap);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "ChildDropboxActivity  loadImage");
        }
    }

    @Override
    public void loadFail() {
        try {
            // Appends a no-data row to whatever rows the list already holds, then shows the list.
            items.add(new NoDataItem());
            afterLoadedDataSuccess(items);
        } catch (Exception e) {
            MISACommon.handleException(e, "ChildDropboxActivity  loadFail");
        }
    }

    @Override
    public void loadSuccessDropbox(List<Metadata> drcFiles) {
        try {
            rcvData.setVisibility(View.VISIBLE);
            ivImage.setVisibility(View.GONE);
            // Each Metadata entry becomes one row. The parent shared folder id goes into the id,
            // the name is copied, and the display path is stored in the mime-type field, which
            // showFormDetail later forwards as KEY_PATH.
            for (Metadata drcFile : drcFiles) {
                GoogleDriveFile googleDriveFile = new GoogleDriveFile();
                googleDriveFile.setId(drcFile.getParentSharedFolderId());
                googleDriveFile.setName(drcFile.getName());
                googleDriveFile.setMimeType(drcFile.getPathDisplay());
                items.add(googleDriveFile);
            }
            afterLoadedDataSuccess(items);
        } catch (Exception e) {
            MISACommon.handleException(e, "ChildDropboxActivity  loadSuccessDropbox");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBack(EventBackToMain user) {
        // Any non-null EventBackToMain posted on the main thread closes this screen.
        if (user != null) {
            try {
                finish();
            } catch (Exception e) {
                MISACommon.handleException(e, "ChooseUserSignatureActivity  onEventBack");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        try {
            // Only reacts to request code 200, and only when the first permission was granted. An
            // empty result array throws here and is caught below.
            if (requestCode == 200) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // A null bitmap means the download was shown as a PDF, so it is passed on as
                    // it is. A decoded image must be converted first.
                    if (bitmap == null) {
                        Intent intent = new Intent(this, SignDocumentActivity.class);
                        Uri target = Uri.fromFile(pdfFile);
                        intent.putExtra(SignDocumentFragment.KEY_PATH, target.getPath());
                        intent.putExtra("DOCUMENT_NAME", driveName);
                        intent.putExtra(MISAConstant.IS_SAVE, true);
                        startActivity(intent);
                    } else {
                        // The Dropbox file name becomes both the base name of the temporary PDF
                        // and the document name.
                        createPDF(driveName);
                    }
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "ChildDropboxActivity  onRequestPermissionsResult");
        }
    }

    /**
     * Writes the loaded bitmap into a one-page A4 PDF and opens it for signing.
     */
    public void createPDF(String outFilePath) {

        // The stream is declared outside try so that the catch can close it. written decides
        // whether the finally block opens the signing screen.
        FileOutputStream fos = null;
        boolean written = false;
        try {
            // The output folder is the external storage root plus the app name string, and it is
            // created if missing.
            String path = Environment.getExternalStorageDirectory().toString();
            appDirectory = new File(path + "/"
                    + MISAApplication
                    .getMISAApplicationContext()
                    .getResources()
                    .
                            getString(R.string.app_name));
            if (!appDirectory.exists()) appDirectory.mkdirs();
            // For example, a driveName of photo.jpg gives appDirectory/photo.jpg.pdf. Any existing
            // file with that name is deleted first so the writer starts from an empty file.
            pdfFile = new File(appDirectory + "/" + outFilePath + ".pdf");
            if (pdfFile.exists()) pdfFile.delete();

            fos = new FileOutputStream(pdfFile);
            fos.flush();

            Rectangle pageSize = PageSize.A4;
            // An A4 page with 50 pt margins on every side.
            Document document = new Document(pageSize, 50, 50, 50, 50);
            PdfWriter.getInstance(document, fos);
            document.open();

            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // The bitmap is re-encoded as JPEG at quality 100 so that iText can read it as image
            // bytes.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            Image image = Image.getInstance(bos.toByteArray());

            // Scales to the whole page rather than the area inside the margins, keeping the aspect
            // ratio. For example, on A4 (595 x 842) an image scaled to 595 x 400 gets centerX 0
            // and centerY 221.
            image.scaleToFit(pageSize);
            float centerX = (pageSize.getWidth() - image.getScaledWidth()) / 2;
            float centerY = (pageSize.getHeight() - image.getScaledHeight()) / 2;

            //Center the image inside document
            image.setAbsolutePosition(centerX, centerY);
            document.add(image);
            document.newPage();

            document.close();
            fos.close();
            // The finished PDF is renamed to scan.pdf in the same folder, and pdfFile is pointed
            // at that name. outFilePath is still passed on as the document name.
            File newFile = new File(appDirectory + "/" + "scan" + ".pdf");
            pdfFile.renameTo(newFile);
            pdfFile = newFile;
            written = true;
        } catch (Exception e) {
            // On any failure the stream is closed and written stays false, so no screen is opened.
            MISACommon.handleException(e, "ChildDropboxActivity  createPDF");
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        } finally {
            // Runs only when writing succeeded, so the signing screen opens with the finished
            // file.
            if (written) {
                Intent intent = new Intent(this, SignDocumentActivity.class);
                Uri target = Uri.fromFile(pdfFile);
                intent.putExtra(SignDocumentFragment.KEY_PATH, target.getPath());
                intent.putExtra("DOCUMENT_NAME", outFilePath);
                intent.putExtra(MISAConstant.IS_SAVE, true);
                startActivity(intent);
            }
        }
    }
}
