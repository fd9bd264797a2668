/*
 * Runs a camera screen that shows a live preview, saves frames from it, accepts gallery picks, and
 * collects all of them in selectedImages. Setup runs in activityGettingStarted: it binds the
 * views, fetches the camera provider, then calls startCamera. startCamera either hands the
 * provider future a CameraStartRunnable or asks for the camera permission, whose answer returns in
 * onRequestPermissionsResult. Each capture or pick appends to selectedImages and refreshes the
 * thumbnail, the count and the toolbar. onActivityResult can also receive a replacement list as
 * JSON under LIST_IMAGE, or pass a final result back to the caller and finish.
 */
package vn.com.cyretro.wesign.screen.camera;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.SparseIntArray;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.camera.core.Camera;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

import unnamed.CameraStartRunnable;
import unnamed.TakePhotoClickListener;
import unnamed.SelectPhotoClickListener;
import unnamed.FinishClickListener;
import unnamed.EditPhotoClickListener;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.activity.BaseActivity;
import vn.com.cyretro.wesign.base.model.ImageItem;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.common.MISAConstant;
import vn.com.cyretro.wesign.customview.CustomTexView;
import vn.com.cyretro.wesign.widget.ToolbarCustom;

public class TakePhotoActivity extends BaseActivity {

    /**
     * Keys 0 to 3 map to degree values in the order appended; key 2 gives 270 and key 3 gives 180,
     * so the degrees do not rise with the key.
     */
    public static final SparseIntArray orientationDegrees = new SparseIntArray();

    static {
        orientationDegrees.append(0, 0);
        orientationDegrees.append(1, 90);
        orientationDegrees.append(2, 270);
        orientationDegrees.append(3, 180);
    }

    @BindView(R.id.previewView)
    public PreviewView previewView;

    @BindView(R.id.ivTakePhoto)
    public ImageView ivTakePhoto;

    @BindView(R.id.toolbarCustom)
    public ToolbarCustom toolbarCustom;

    @BindView(R.id.rlButtom)
    public RelativeLayout rlButtom;

    @BindView(R.id.ivSelectPhoto)
    public ImageView ivSelectPhoto;

    @BindView(R.id.ivPhoto)
    public ImageView ivPhoto;

    @BindView(R.id.ivFlash)
    public ImageView ivFlash;

    @BindView(R.id.tvCountImage)
    public CustomTexView tvCountImage;

    @BindView(R.id.rlPhoto)
    public RelativeLayout rlPhoto;

    /**
     * Set in activityGettingStarted before startCamera runs, because startCamera registers its
     * start runnable on this future.
     */
    public ListenableFuture<ProcessCameraProvider> cameraProviderFuture;

    public ProcessCameraProvider cameraProvider;
    public Camera camera;
    /**
     * The flash listener picks its branch from this flag, so it must match the torch state; it
     * starts false, with the torch off.
     */
    public boolean flashOn = false;
    /**
     * Replaced with a new lock on every onResume and released in onPause if still held.
     */
    public PowerManager.WakeLock mWakeLock;

    public AlertDialog.Builder permissionDialogBuilder;
    public AlertDialog permissionDialog;

    /**
     * Intent extra key under which the edit result carries the image list as JSON.
     */
    public static String LIST_IMAGE = "list_image";
    /**
     * Result and request codes compared in onActivityResult; the edit screen's request code there
     * is the literal 100.
     */
    public static int EDITFILE_RESULT_CODE = 200;
    public static int EXIT_RESULT_CODE = 203;
    public static int PICK_IMAGE_REQUEST_CODE = 202;

    /**
     * Checked one by one in startCamera and requested together under request code 101.
     */
    public final String[] cameraPermissions = new String[]{
            Manifest.permission.CAMERA};

    /**
     * Ordered list of captured and picked images; captures and picks append at the end, while an
     * edit result replaces the whole list.
     */
    public ArrayList<ImageItem> selectedImages = new ArrayList<>();

    /**
     * The same listener is also attached to the toolbar's right text in initToolbar.
     */
    public View.OnClickListener photoAreaClickListener = new EditPhotoClickListener(this);

    public View.OnClickListener backClickListener = new FinishClickListener(this);

    public View.OnClickListener flashClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Toggles the torch and the icon together, then flips flashOn so the next tap takes
            // the other branch.
            if (!flashOn) {
                ivFlash.setImageResource(R.drawable.ic_flash);
                camera.getCameraControl().enableTorch(true);
                flashOn = true;
            } else {
                ivFlash.setImageResource(R.drawable.ic_flash_off);
                camera.getCameraControl().enableTorch(false);
                flashOn = false;
            }
        }
    };

    public View.OnClickListener selectPhotoClickListener = new SelectPhotoClickListener(this);

    public View.OnClickListener takePhotoClickListener = new TakePhotoClickListener(this);

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void activityGettingStarted() {
        try {
            // Binding must come first, because every later step uses the bound views.
            ButterKnife.bind(this);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            cameraProviderFuture = ProcessCameraProvider.getInstance(this);
            // get() blocks until the provider is ready. If it or any later step throws, the
            // remaining steps, including the click listener wiring, are skipped and the exception
            // goes to handleException.
            cameraProvider = cameraProviderFuture.get();

            startCamera();

            initToolbar();

            ivTakePhoto.setOnClickListener(takePhotoClickListener);
            ivSelectPhoto.setOnClickListener(selectPhotoClickListener);
            ivFlash.setOnClickListener(flashClickListener);
            rlPhoto.setOnClickListener(photoAreaClickListener);
        } catch (Exception ex) {
            MISACommon.handleException(ex, "TakePhotoActivity activityGettingStarted");
        }
    }

    public final void startCamera() {
        try {
            // Stays true only if every entry in cameraPermissions is granted; the loop stops at
            // the first one that is missing.
            boolean cameraPemissionOk = true;

            for (String permission : cameraPermissions) {
                if (ContextCompat.checkSelfPermission(this, permission)
                        != PackageManager.PERMISSION_GRANTED) {
                    cameraPemissionOk = false;
                    break;
                }
            }

            if (cameraPemissionOk) {
                // The runnable receives this activity and runs on the main thread through the main
                // executor once the future is complete, which it already is after the get() above.
                cameraProviderFuture.addListener(new CameraStartRunnable(this),
                        ContextCompat.getMainExecutor(this));
            } else {
                // Request code 101 must match the check in onRequestPermissionsResult, which calls
                // startCamera again after a full grant.
                ActivityCompat.requestPermissions(
                        this,
                        cameraPermissions,
                        101
                );
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "startCamera");
        }
    }

    public final void showPermissionDeniedDialog() {
        try {
            // The builder and the dialog are each created on the first call and reused on later
            // calls.
            if (permissionDialogBuilder == null) {
                permissionDialogBuilder = new AlertDialog.Builder(this, R.style.MISAWESIGN);
            }

            permissionDialogBuilder.setTitle(getString(R.string.title_permission_requie));
            permissionDialogBuilder.setMessage(getString(R.string.content_permission_camera_v2));
            permissionDialogBuilder.setCancelable(false);
            permissionDialogBuilder.setPositiveButton(
                    getString(R.string.yes),
                    new DialogInterface.OnClickListener() {

                        public void onClick(final DialogInterface dialog, int id) {
                            try {
                                dialog.dismiss();

                                // Opens this app's own details page in system settings, where the
                                // camera permission can be granted by hand; this screen then
                                // finishes.
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", getPackageName(), null));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);

                                finish();
                            } catch (Exception ex) {
                                MISACommon.handleException(ex, "IncomingCallActivity  showAlerNotifyNeverAskAgain");
                            }
                        }
                    });

            permissionDialogBuilder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    finish();
                }
            });

            if (permissionDialog == null) {
                permissionDialog = permissionDialogBuilder.create();
            }

            // Prevents showing the same dialog twice when the method is called while it is already
            // visible.
            if (!permissionDialog.isShowing()) {
                permissionDialog.show();
            }

            // AlertDialog creates its buttons only once it is shown, so the colours are applied
            // after show().
            Button positiveButton = permissionDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Button negativeButton = permissionDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            positiveButton.setTextColor(Color.parseColor("#3b4fff"));
            negativeButton.setTextColor(Color.parseColor("#f90000"));
        } catch (Exception e) {
            MISACommon.handleException(e, "LoginFragment  showAlerloginFail");
        }
    }

    public final void initToolbar() {
        toolbarCustom.setOnClickLeftImage(backClickListener);
        toolbarCustom.setOnClickRightTextView(photoAreaClickListener);

        // The right-hand toolbar text shows only when at least one image is held.
        if (selectedImages != null && selectedImages.size() > 0) {
            toolbarCustom.setVisibleTextRight(true);
        } else {
            toolbarCustom.setVisibleTextRight(false);
        }
    }

    @Override
    public void onBackPressed() {
        // Closes the screen directly, without calling super and without setting a result.
        finish();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        try {
            // Only the first result decides denial, which fits the single camera permission; an
            // empty array throws and is caught below.
            if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                // After a denial, a false rationale flag means the system will not show the prompt
                // again, so the dialog sends the user to settings; otherwise the screen simply
                // closes.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                    //never ask again
                    showPermissionDeniedDialog();
                } else {
                    finish();
                }
            } else {

                // The request code is checked only on the grant path; a denial is handled above
                // for any code.
                if (requestCode == 101) {
                    boolean readExternalStoragePermissionOk = true;
                    for (int grantResult : grantResults) {
                        if (grantResult != PackageManager.PERMISSION_GRANTED) {
                            readExternalStoragePermissionOk = false;
                            break;
                        }
                    }

                    if (readExternalStoragePermissionOk) {
                        // When the manufacturer string matches the one checked, the whole activity
                        // is recreated instead of calling startCamera directly.
                        if (Build.MANUFACTURER.toLowerCase().equals("oppo")) {
                            recreate();
                        } else {
                            startCamera();
                        }
                    }
                }

            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "TakePhotoActivity  onRequestPermissionsResult");
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @SuppressLint("InvalidWakeLockTag")
    @Override
    public void onResume() {
        super.onResume();
        final PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // A new lock is created on every resume; the matching release is in onPause.
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        mWakeLock.acquire();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The isHeld check keeps release from running on a lock that is not held.
        if (mWakeLock != null && mWakeLock.isHeld()) {
            mWakeLock.release();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void takePhoto() {
        try {
            // The app folder is created with its parents if absent; the image itself is written
            // through MISACommon.saveFile.
            File appDir = new File(Environment.getExternalStorageDirectory() + File.separator
                    + MISAConstant.FOLDER_APP);

            if (!appDir.exists())
                appDir.mkdirs();

            // The name has second resolution, so two frames taken within the same second get the
            // same file name.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());

            // The frame comes from the rendered preview, so its size is the view's, not a separate
            // camera capture.
            Bitmap bitmap = previewView.getBitmap();

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // Quality 100 is the highest JPEG setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);

            String PathImage = MISACommon.saveFile(stream.toByteArray(), "/IMG_" + timeStamp + ".jpg", "UPLOAD");

            // Each item holds the generated name and the path returned by saveFile.
            selectedImages.add(new ImageItem("IMG_" + timeStamp + ".jpg", PathImage));

            toolbarCustom.setVisibleTextRight(true);
            rlPhoto.setVisibility(View.VISIBLE);
            ivPhoto.setImageBitmap(bitmap);
            // The counter shows the list size after the append; for example, a third capture shows
            // 3.
            tvCountImage.setText(String.valueOf(selectedImages.size()));
        } catch (Exception ex) {
            MISACommon.handleException(ex, "TakePhotoActivity takePhoto");
        }
    }

    @Override
    public int getFormID() {
        return R.layout.activity_photo;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A canceled result or one without data skips both branches below, and also the
        // initToolbar call.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == PICK_IMAGE_REQUEST_CODE) {
                try {
                    // A single timestamp serves the whole batch, so every image from one pick gets
                    // the same name and differs only in path and extension.
                    String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());

                    ClipData clip = data.getClipData();
                    // A multi-select pick returns its items in ClipData; a single pick returns one
                    // Uri through getData.
                    if (clip != null && clip.getItemCount() > 0) {
                        for (int i = 0; i < clip.getItemCount(); i++) {
                            Uri uri = clip.getItemAt(i).getUri();
                            String pathImage = MISACommon.getRealPathFromURI(uri, context);
                            String displayName = MISACommon.getFileName(context, uri);
                            String extension = MISACommon.getFileExtension(displayName);
                            selectedImages.add(new ImageItem("IMG_" + timeStamp + extension, pathImage));
                        }
                    } else {
                        Uri uri = data.getData();
                        String pathImage = MISACommon.getRealPathFromURI(uri, context);
                        String displayName = MISACommon.getFileName(context, uri);
                        String extension = MISACommon.getFileExtension(displayName);
                        selectedImages.add(new ImageItem("IMG_" + timeStamp + extension, pathImage));
                    }

                    if (selectedImages != null && selectedImages.size() > 0) {
                        rlPhoto.setVisibility(View.VISIBLE);
                        // The thumbnail shows the last image added, which is the last item of this
                        // pick.
                        Glide.with(context).load(selectedImages.get(selectedImages.size() - 1).getPathImage()).into(ivPhoto);
                        tvCountImage.setText(String.valueOf(selectedImages.size()));
                    }
                } catch (Exception ex) {
                    MISACommon.handleException(ex, "TakePhotoActivity  onActivityResult");
                }
            } else if (requestCode == 100) {
                setResult(RESULT_OK, data);

                finish();
            }

            initToolbar();
        } else if (resultCode == EDITFILE_RESULT_CODE && requestCode == 100) {
            try {
                if (!MISACommon.isNullOrEmpty(Objects.requireNonNull(data).getStringExtra(LIST_IMAGE))) {
                    Type type = new TypeToken<ArrayList<ImageItem>>() {
                    }.getType();
                    selectedImages = new Gson().fromJson(data.getStringExtra(LIST_IMAGE), type);
                }

                if (selectedImages != null && selectedImages.size() > 0) {
                    rlPhoto.setVisibility(View.VISIBLE);
                    // Unlike the pick path, the thumbnail here shows the first image in the
                    // returned list.
                    Glide.with(context).load(selectedImages.get(0).getPathImage()).into(ivPhoto);
                    tvCountImage.setText(String.valueOf(selectedImages.size()));
                } else {
                    selectedImages.clear();
                    rlPhoto.setVisibility(View.GONE);
                }

                initToolbar();
            } catch (Exception ex) {
                MISACommon.handleException(ex, "TakePhotoActivity  onActivityResult");
            }
        } else if (resultCode == EXIT_RESULT_CODE && requestCode == 100) {
            finish();
        }
    }
}
