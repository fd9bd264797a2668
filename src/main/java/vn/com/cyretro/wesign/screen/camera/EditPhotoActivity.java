/*
 * Lets the user review a list of captured images, then crop, rotate or delete each one, and
 * finally either hand the list back to the capture screen or merge all images into one PDF.
 * activityGettingStarted reads the list as JSON from the intent. excuteLoadData puts the list in a
 * horizontal strip and shows the first item through showFormDetail. showFormDetail sets
 * currentIndex, currentImagePath and currentBitmap, the shared state that every edit action reads.
 * Each edit writes a new file through MISACommon.saveFile, stores its path in the item and
 * refreshes that row, so the thumbnails and the exported PDF both use the edited file.
 */
package vn.com.cyretro.wesign.screen.camera;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import unnamed.EditPhotoExitListener;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.activity.BaseListActivity;
import vn.com.cyretro.wesign.base.baseAdapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.wesign.base.model.ImageItem;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.customview.DialogConfirm;
import vn.com.cyretro.wesign.screen.add.addFile.AddFileListFragment;
import vn.com.cyretro.wesign.widget.ToolbarCustom;

public class EditPhotoActivity extends BaseListActivity<ImageItem, Object> implements View.OnClickListener {
    /**
     * Position of the item shown when the list first loads.
     */
    public static final int START_INDEX = 0;
    @BindView(R.id.ivCrop)
    public ImageView ivCrop;
    @BindView(R.id.ivImageSelect)
    public ImageView ivImageSelect;
    @BindView(R.id.ivAddPhoto)
    public ImageView ivAddPhoto;
    @BindView(R.id.ivRotationLeft)
    public ImageView ivRotationLeft;
    @BindView(R.id.toolbarCustom)
    public ToolbarCustom toolbarCustom;
    @BindView(R.id.llMoreImage)
    public LinearLayout llMoreImage;
    @BindView(R.id.ivRotationRight)
    public ImageView ivRotationRight;
    @BindView(R.id.ivRemove)
    public ImageView ivRemove;

    /**
     * Path of the displayed image; deletion reads it to decode the next image to show.
     */
    public String currentImagePath = "";
    /**
     * Bitmap of the displayed image; the crop and rotate buttons do nothing while it is null.
     */
    public Bitmap currentBitmap;
    /**
     * Position of the displayed item, used both in imageItems and in the adapter; every edit reads
     * and writes the list at this position, so it must stay in range.
     */
    public int currentIndex = 0;
    /**
     * Stays empty when the intent carries no list; its order is the page order of the PDF and the
     * numbering in the strip.
     */
    public ArrayList<ImageItem> imageItems = new ArrayList<>();

    /**
     * Khởi tạo Butterknife
     */
    @Override
    public void activityGettingStarted() {
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // The list is replaced only when the extra is present and non-empty; otherwise the screen
        // starts with nothing selected.
        if (intent != null && !MISACommon.isNullOrEmpty(intent.getStringExtra(TakePhotoActivity.LIST_IMAGE))) {
            // An anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // ImageItem objects instead of plain maps.
            Type type = new TypeToken<ArrayList<ImageItem>>() {
            }.getType();
            imageItems = new Gson().fromJson(intent.getStringExtra(TakePhotoActivity.LIST_IMAGE), type);
        }
        toolbarCustom.setOnClickLeftImage(new EditPhotoExitListener(this));
        toolbarCustom.setOnClickRightTextView(nextClickListener);
    }

    public View.OnClickListener nextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                // With no images left, no PDF is made; only an error toast is shown.
                if (imageItems.size() > 0) {
                    showDiloagLoading();
                    // The pattern gives year, month and day, an underscore, then hour, minute and
                    // second, so two exports in the same second get the same name.
                    String time = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                    String fileName = String.format("%s_%s", getBaseContext().getResources().getString(R.string.scan), time);
                    // Paths are collected in list order, so the PDF pages follow the strip order.
                    ArrayList<String> pathImage = new ArrayList<>();
                    for (ImageItem imageItem : imageItems) {
                        pathImage.add(imageItem.getPathImage());
                    }
                    String pathPdf = MISACommon.createPDF(pathImage, fileName, "UPLOAD");
                    hideDialogLoading();
                    Intent intent = new Intent();
                    // The caller receives only the PDF path, under AddFileListFragment.PATH_FILE,
                    // together with RESULT_OK.
                    intent.putExtra(AddFileListFragment.PATH_FILE, pathPdf);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    MISACommon.showToastError(EditPhotoActivity.this, getString(R.string.please_add_one_image));
                }
            } catch (Resources.NotFoundException ex) {
                MISACommon.handleException(ex, "EditPhotoActivity nextClick");
            }
        }
    };

    /**
     * Khởi tạo danh sách ảnh
     */
    @Override
    public void excuteLoadData() {
        // The layout manager is set before the data is handed over, so the strip scrolls
        // horizontally.
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(getBaseContext(),
                LinearLayoutManager.HORIZONTAL, false);
        rcvData.setLayoutManager(layoutManager);
        // START_INDEX 0 selects and shows the first image as soon as the list is bound.
        if (imageItems.size() > 0) {
            afterLoadedDataSuccess(imageItems);
            showFormDetail(imageItems.get(START_INDEX), 0);
        }
    }

    /**
     * Cắt ảnh
     */
    public void cropImage(Bitmap bitmap) {
        try {
            // The bitmap is written to the media store to get a content Uri for the cropper; the
            // cropped result comes back in onActivityResult with CROP_IMAGE_ACTIVITY_REQUEST_CODE.
            Uri uri = getImageUri(bitmap);
            CropImage.activity(uri).start(this);
        } catch (Exception ex) {
            MISACommon.handleException(ex, "EditPhotoActivity cropImage");
        }
    }

    /**
     * convert bitmap -> uri
     */
    public Uri getImageUri(Bitmap inImage) {
        Uri uri = null;
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            // The media store entry title is "IMG_" followed by the current time's text form.
            String path = MediaStore.Images.Media.insertImage(getBaseContext().getContentResolver(), inImage, "IMG_" + Calendar.getInstance().getTime(), null);
            uri = Uri.parse(path);
        } catch (Exception ex) {
            MISACommon.handleException(ex, "EditPhotoActivity getImageUri");
        }
        return uri;
    }

    /**
     * show form detail image
     */
    @Override
    public void showFormDetail(ImageItem data, int pos) {
        // Order matters here: currentIndex still holds the old position, so both the old row and
        // the new row are redrawn before currentIndex moves to pos.
        if (adapter instanceof PhotoAdapter) {
            ((PhotoAdapter) adapter).setIndextSelect(pos);
            adapter.notifyItemChanged(currentIndex);
            adapter.notifyItemChanged(pos);
        }

        currentIndex = pos;
        currentImagePath = data.getPathImage();
        ivImageSelect.setVisibility(View.VISIBLE);
        toolbarCustom.setTitle(data.getImageName());
        // The image is decoded again from disk, so the preview always matches the file that the
        // item points to.
        currentBitmap = BitmapFactory.decodeFile(currentImagePath);
        ivImageSelect.setImageBitmap(currentBitmap);
    }

    @Override
    public int getFormID() {
        return R.layout.activity_edit_photo;
    }

    @Override
    public Object getPresenter() {
        return null;
    }

    @Override
    public BaseRecyclerViewAdapter<ImageItem> getAdapter() {
        return new PhotoAdapter(getBaseContext());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled crops and results from other requests are ignored.
        if (resultCode == RESULT_OK && requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            try {
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                if (result != null) {
                    Uri resultUri = result.getUri();
                    if (resultUri != null) {
                        Bitmap bitmap = MISACommon.getBitmapFromUri(this, resultUri);
                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                        byte[] byteArray = bytes.toByteArray();
                        ivImageSelect.setImageBitmap(bitmap);
                        currentBitmap = bitmap;
                        // The cropped image is saved as JPEG under the item's name in "UPLOAD",
                        // and the returned path replaces the old one, so the thumbnail and the PDF
                        // use the cropped file.
                        imageItems.get(currentIndex).setPathImage(MISACommon.saveFile(byteArray, imageItems.get(currentIndex).getImageName(), "UPLOAD"));
                        currentImagePath = imageItems.get(currentIndex).getPathImage();
                        adapter.notifyItemChanged(currentIndex);
                    }
                }
            } catch (Exception ex) {
                MISACommon.handleException(ex, "TakePhotoActivity  onActivityResult");
            }
        }
    }

    @OnClick({R.id.ivCrop, R.id.ivRotationLeft, R.id.ivRotationRight, R.id.ivRemove, R.id.ivAddPhoto})
    @Override
    public void onClick(View v) {
        // Reached through the click bindings for the five action buttons.
        switch (v.getId()) {
            case R.id.ivCrop:
                if (currentBitmap != null) {
                    cropImage(currentBitmap);
                }
                break;
            case R.id.ivRotationLeft:
                if (currentBitmap != null) {
                    // Android's postRotate turns positive angles clockwise on screen, so -90 is a
                    // quarter turn left and 90 a quarter turn right.
                    rotationImage(currentImagePath, currentBitmap, -90);
                }
                break;
            case R.id.ivRotationRight:
                if (currentBitmap != null) {
                    rotationImage(currentImagePath, currentBitmap, 90);
                }
                break;
            case R.id.ivRemove:
                DialogConfirm confirm = DialogConfirm.newInstance(getString(R.string.message_wanning_delete_photo), getString(R.string.delete_image));
                confirm.setIOnClickConfirm(new DialogConfirm.IOnClickConfirm() {
                    @Override
                    public void yesClick() {
                        try {
                            // Worked cases: with 3 items and currentIndex 1, item 2 is shown and
                            // item 1 removed, so item 2 shifts into index 1 and currentIndex needs
                            // no change. With currentIndex 2, which is the last item, item 1 is
                            // shown and currentIndex drops to 1.
                            if (imageItems.size() > 1) {
                                if (currentIndex < imageItems.size() - 1 && !MISACommon.isNullOrEmpty(imageItems.get(currentIndex).getPathImage())) {
                                    currentImagePath = imageItems.get(currentIndex + 1).getPathImage();
                                    toolbarCustom.setTitle(imageItems.get(currentIndex + 1).getImageName());
                                    imageItems.remove(currentIndex);
                                } else if (currentIndex == imageItems.size() - 1) {
                                    currentImagePath = imageItems.get(currentIndex - 1).getPathImage();
                                    ((PhotoAdapter) adapter).setIndextSelect(currentIndex - 1);
                                    toolbarCustom.setTitle(imageItems.get(currentIndex - 1).getImageName());
                                    imageItems.remove(currentIndex);
                                    currentIndex--;
                                }
                                // Decodes the image that now sits at the selection.
                                currentBitmap = BitmapFactory.decodeFile(currentImagePath);
                            } else {
                                // Deleting the only image empties the list and hides the toolbar's
                                // right text, so no export can start.
                                currentBitmap = null;
                                toolbarCustom.setTitle("");
                                toolbarCustom.setVisibleTextRight(false);
                                imageItems.remove(currentIndex);
                            }
                            ivImageSelect.setImageBitmap(currentBitmap);
                            // Positions shift after a removal, so the whole strip is rebound
                            // rather than single rows.
                            adapter.notifyDataSetChanged();
                        } catch (Exception ex) {
                            MISACommon.handleException(ex, "EditPhotoActivity removeImage");
                        }
                    }

                    @Override
                    public void noClick() {

                    }
                });
                confirm.setTextButtonYes(getString(R.string.delete));
                confirm.show(getSupportFragmentManager(), "DialogConfirm");
                break;
            case R.id.ivAddPhoto:
                Intent intent = new Intent();
                // Sends the edited list back as JSON under EDITFILE_RESULT_CODE, so the capture
                // screen can add more images to it.
                intent.putExtra(TakePhotoActivity.LIST_IMAGE, new Gson().toJson(imageItems));
                setResult(TakePhotoActivity.EDITFILE_RESULT_CODE, intent);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Xoay ảnh
     */
    public void rotationImage(String pathImage, Bitmap bitmap, int angle) {
        try {
            showDiloagLoading();
            // Falls back to decoding the file when no bitmap is passed in.
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeFile(pathImage);
                currentBitmap = bitmap;
            }
            Matrix matrix = new Matrix();
            matrix.postRotate(angle);
            // The rotated copy swaps width and height on a 90 degree turn; for example, 1000x2000
            // becomes 2000x1000.
            currentBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                    bitmap.getWidth(), bitmap.getHeight(),
                    matrix, true);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // Saved as PNG at full quality, while crops are saved as JPEG.
            currentBitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
            byte[] byteArray = bytes.toByteArray();
            // The save goes to the item that was selected when the rotation started.
            int indexUpdate = currentIndex;
            ImageItem imageItem = imageItems.get(indexUpdate);
            imageItem.setPathImage(MISACommon.saveFile(byteArray, imageItem.getImageName(), "UPLOAD"));
            imageItems.set(indexUpdate, imageItem);
            adapter.notifyItemChanged(indexUpdate);
            hideDialogLoading();
            ivImageSelect.setImageBitmap(currentBitmap);
        } catch (Exception ex) {
            hideDialogLoading();
            MISACommon.handleException(ex, "EditPhotoActivity rotationImage");
        }
    }
}
