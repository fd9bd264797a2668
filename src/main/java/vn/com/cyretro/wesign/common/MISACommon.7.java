package vn.com.cyretro.wesign.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.FileProvider;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tapadoo.alerter.Alerter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;
import unnamed.DismissClickListener3;
import unnamed.ScrollToFieldRunnable;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.MISAApplication;
import vn.com.cyretro.wesign.customview.ColorGenerator;
import vn.com.cyretro.wesign.customview.TextDrawable;
import vn.com.cyretro.wesign.screen.splash.SplashActivity;
import vn.com.cyretro.wesign.widget.EdittextCustom;

/**
 * Class chứa các function common
 */
public class MISACommon {

    /**
     * xoá file đã tải xuống và tải lên bên trong app
     */
    public static void removeFileInFolderDownUpApp() {
        try {
            // getExternalFilesDir can return null when external storage is unavailable. The catch
            // then handles the resulting exception and nothing is deleted.
            String directoryPath = MISAApplication.getMISAApplicationContext().getExternalFilesDir(null).getPath();
            File fileDownload = new File(directoryPath + "/DOWNLOAD");
            File fileUpload = new File(directoryPath + "/UPLOAD");
            if (fileDownload.exists()) {
                deleteFilesInDirectory(fileDownload.getPath());
            }
            if (fileUpload.exists()) {
                deleteFilesInDirectory(fileUpload.getPath());
            }
        } catch (Exception e) {
            handleException(e, "MISACommon removeFileInFolderApp");
        }
    }


    /**
     * xoá file đã tải lên bên trong app
     */
    public static void removeFileInFolderUpload() {
        try {
            String directoryPath = MISAApplication.getMISAApplicationContext().getExternalFilesDir(null).getPath();
            File fileUpload = new File(directoryPath + "/UPLOAD");
            if (fileUpload.exists()) {
                deleteFilesInDirectory(fileUpload.getPath());
            }
        } catch (Exception e) {
            handleException(e, "MISACommon removeFileInFolderApp");
        }
    }


    /**
     * hàm xoá thời gian hiện tại cho calendar
     *
     * @param calendar
     */
    public static void removeTimeForcalendar(Calendar calendar) {
        // This changes the passed calendar in place, keeping its date at midnight so that
        // calendars compare by day only.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

    }

    /**
     * xoá bỏ dấu tiếng việt
     *
     * @param str String muốn xoá dấu
     * @return String đã xoá dấu
     */

    public static String removeVietNameSign(String str) {
        String strNoAccent = str;
        try {
            // Null or empty input returns "", never null.
            if (isNullOrEmpty(str)) {
                return "";
            }
            // Runs of whitespace, including newlines, collapse to a single space before the
            // accents are stripped.
            str = str.replaceAll("\\s+", " ");
            strNoAccent = replaceUnicode(str);
        } catch (Exception e) {
            handleException(e, "MISACommon  removeVietNameSign");
        }
        return strNoAccent;
    }

    /**
     * bỏ các dấu tiếng việt khỏi chuỗi unicode
     *
     * @param s String muốn xoá dấu
     * @return String đã xoá dấu
     */
    public static String replaceUnicode(String s) {
        if (s != null) {
            String temp = Normalizer.normalize(s, Normalizer.Form.NFD);
            Pattern pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
            // NFD splits accented letters into a base letter plus combining marks, and the pattern
            // removes the marks, so "Hà Nội" becomes "Ha Noi". Đ and đ do not decompose, so they
            // are replaced explicitly.
            return pattern.matcher(temp).replaceAll("").replace("Đ", "D").replace("đ", "d");
        }
        return null;
    }


    /**
     * hàm yêu cầu thiết lậo quyền trong ứng dụng cho thông báo
     */
    public static void requestNotificationPermission() {
        // Settings opens only when notifications are turned off for the app.
        boolean check = NotificationManagerCompat.from(MISAApplication._context).areNotificationsEnabled();
        if (!check) {
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, MISAApplication._context.getPackageName());
            MISAApplication._context.startActivity(intent);
        }
    }

    /***
     * Hàm thu nhỏ bitmap còn 2/3 chiều rộng và chiều cao
     *
     * @param bitmap
     * @return
     */
    public static Bitmap resizeBitmap(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // Dividing before multiplying rounds down, so a width of 100 gives 66. A side shorter than
        // 3 pixels gives 0, and createScaledBitmap rejects that.
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, (w / 3) * 2, (h / 3) * 2, false);
        return scaled;
    }

    /***
     * hàm xoay hình cho bitmap
     * @param context
     * @return
     * */
    public static Bitmap rotateBitmap(Context context, Bitmap resTmp, Uri photoURI) throws IOException {
        Bitmap rotatedBitmap = resTmp;
        // Content URIs read the MediaStore orientation column, which holds degrees. Other URIs are
        // treated as file paths and read through EXIF.
        if (photoURI.getScheme().equals("content")) {
            String[] projection = {MediaStore.Images.ImageColumns.ORIENTATION};
            Cursor cursor = context.getContentResolver().query(photoURI, projection, null, null, null);
            if (cursor.moveToFirst()) {
                int orientation = cursor.getInt(0);
                Matrix matrix = new Matrix();
                matrix.postRotate(orientation);
                rotatedBitmap = Bitmap.createBitmap(resTmp, 0, 0, resTmp.getWidth(), resTmp.getHeight(), matrix, true);
            }
        } else {
            ExifInterface ei = new ExifInterface(photoURI.getPath());
            int orientation = ei.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            int degree = 0;
            // Only the four plain rotations are mapped. Mirrored or transposed EXIF orientations
            // leave the degree at 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_NORMAL:
                    degree = 0;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
            Matrix matrix = new Matrix();
            matrix.postRotate(degree);
            rotatedBitmap = Bitmap.createBitmap(resTmp, 0, 0, resTmp.getWidth(), resTmp.getHeight(), matrix, true);
        }
        return rotatedBitmap;
    }


    /***
     * hàm xoay hình cho bitmap
     * @param source
     * @param angle
     * @return
     * */
    public static Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * hàm save file vào trong bộ nhớ
     *
     * @param pdfAsBytes  byte[] noi dung file
     * @param fileName    String ten file luu
     * @param folderStore String ten thư mục cần lưu
     * @return String duong dan + ten file luu
     */
    public static String saveFile(byte[] pdfAsBytes, String fileName, String folderStore) {
        String path = "";
        try {
            String pathRoot = MISAApplication.getMISAApplicationContext().getExternalFilesDir(null).getPath();
            File dir = new File(pathRoot + "/" + folderStore);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File pdfFile = new File(dir + "/" + fileName);
            // The path is set before the stream opens, so it is returned even when opening or
            // writing throws.
            path = pdfFile.getPath();
            FileOutputStream os = new FileOutputStream(pdfFile);
            os.flush();
            os.write(pdfAsBytes);
            os.close();
        } catch (Exception e) {
            handleException(e, "MISACommon  saveFile");
        }
        return path;
    }

    public static File saveFileReturnFile(String pdfAsBytes, String fileName, String folderStore) {
        try {
            byte[] sourceBytes = new byte[0];
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The Base64 decoder from java.util is used from API 26, android.util.Base64
                // before it. The java.util basic decoder throws on any character outside the
                // alphabet, including line breaks. In that case the method returns null.
                sourceBytes = java.util.Base64.getDecoder().decode(new String(pdfAsBytes.getBytes()).getBytes(StandardCharsets.UTF_8));
            } else {
                sourceBytes = Base64.decode(new String(pdfAsBytes.getBytes()).getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
            }
            String pathRoot = MISAApplication.getMISAApplicationContext().getExternalFilesDir(null).getPath();
            File dir = new File(pathRoot + "/" + folderStore);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File pdfFile = new File(dir + "/" + fileName);
            // Any earlier file with this name is removed first, so the result holds only the newly
            // decoded bytes.
            if (pdfFile.exists()) {
                pdfFile.delete();
            }
            FileOutputStream os = new FileOutputStream(pdfFile);
            os.flush();

            os.write(sourceBytes);
            os.close();
            return pdfFile;
        } catch (Exception e) {
            handleException(e, "MISACommon  saveFile");
        }
        // Null is returned whenever decoding or writing fails.
        return null;
    }

    /**
     * hàm lưu file chuẩn bên ngoài
     *
     * @param pdfAsBytes string
     * @param fileName   ten file
     * @param context    context contoller
     * @return true or false
     */
    public static boolean saveFileToExternal(String pdfAsBytes, @NonNull String fileName, Context context) {
        try {
            byte[] sourceBytes = new byte[0];
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On Android 10 and above the bytes are written to the app's own DOWNLOAD folder.
                // The Downloads collection receives only a row with name, type and size.
                File file = MISACommon.saveFileReturnFile(pdfAsBytes, fileName, "DOWNLOAD");
                if (file != null) {
                    ContentValues contentValues = new ContentValues();
                    ContentResolver resolver = context.getContentResolver();
                    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, getMimeType(file.getPath()));
                    // The size is given in whole kilobytes, rounded down. A 2500-byte file gives
                    // 2.
                    contentValues.put(MediaStore.MediaColumns.SIZE, Integer.parseInt(String.valueOf(file.length() / 1024)));
                    final Uri contentUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
                    resolver.insert(contentUri, contentValues);
                    return true;
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    sourceBytes = java.util.Base64.getDecoder().decode(new String(pdfAsBytes.getBytes()).getBytes(StandardCharsets.UTF_8));
                } else {
                    sourceBytes = Base64.decode(new String(pdfAsBytes.getBytes()).getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
                }
                // Below Android 10 the file goes straight into the shared Downloads folder,
                // replacing any file of the same name.
                String pathRoot = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();
                File dir = new File(pathRoot);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File pdfFile = new File(dir + "/" + fileName);
                if (pdfFile.exists()) {
                    pdfFile.delete();
                }
                FileOutputStream os = new FileOutputStream(pdfFile);
                os.flush();
                os.write(sourceBytes);
                os.close();
            }

            return true;
        } catch (Exception e) {
            handleException(e, "MISACommon saveFileToExternal");
            return false;
        }
    }

    /**
     * hàm save ảnh bên trong thư mục DOWNLOAD của app
     *
     * @param pdfAsBytes byte[]
     */
    public static String saveImage(byte[] pdfAsBytes) {
        try {
            String pathRoot = MISAApplication.getMISAApplicationContext().getExternalFilesDir(null).getPath();
            File dir = new File(pathRoot + "/DOWNLOAD");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            Date d = new Date();
            // In SimpleDateFormat "mm" means minutes, so the name holds only minutes and seconds.
            // At 14:05:09 the file is "-05-09.jpg", and images saved at the same minute and second
            // of any hour overwrite each other.
            SimpleDateFormat formatter = new SimpleDateFormat("-mm-ss");
            String fileName = "/" + formatter.format(d) + ".jpg";
            String pathFileApp = dir.getPath() + fileName;
            File pdfFile = new File(pathFileApp);
            FileOutputStream os = new FileOutputStream(pdfFile);
            os.write(pdfAsBytes);
            os.close();
            return pdfFile.getPath();
        } catch (IOException e) {
            handleException(e, "MISACommon saveImage");
        }
        return "";
    }

    /**
     * hàm thiết lập scroll đến view muốn scroll đến
     *
     * @param scrollView ScrollView
     * @param target     EdittextCustom Ô photScroll đến
     */
    public static void scrollView(final ScrollView scrollView,
                                  final EdittextCustom target) {
        // The scroll runs on the view's thread 100 ms later instead of immediately.
        scrollView.postDelayed(new ScrollToFieldRunnable(scrollView, target), 100);
    }


    /**
     * hàm gửi file đến email của khách hàng
     *
     * @param filePath String ten file luu
     */
    @SuppressLint("IntentReset")
    public static void sendEmailAttachment(Context context, String filePath, String subject) {
        try {
            File file = new File(filePath);
            Intent i = new Intent(Intent.ACTION_SEND);
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            i.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            i.setType("vnd.android.cursor.dir/email");
            // This replaces the type set on the line above, so the chooser filters on
            // application/x-vcard.
            i.setType("application/x-vcard");
            i.putExtra(Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(context, context.getString(R.string.file_provider_authority), file));
            i.putExtra(Intent.EXTRA_SUBJECT, subject + context.getString(R.string.sign_esign));
            // NEW_TASK lets this start from a context that is not an Activity.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(Intent.createChooser(i, "Send mail..."));
        } catch (Exception e) {
            handleException(e, "MISACommon  sendEmail");
        }
    }

    /**
     * set height cho view status bar
     *
     * @param activity Activity
     * @param view     View
     */
    public static void setHeightStatusBar(Activity activity, View view) {
        if (view != null) {
            try {
                int mHeightStatusBar = MISACommon.getHeightStatusBar(activity);
                view.getLayoutParams().height = mHeightStatusBar;
            } catch (Exception e) {
                MISACommon.handleException(e, "");
            }
        }
    }

    public static Context setLocale(Context context, String lang) {
        try {
            Locale locale = Locale.getDefault();
            // An empty language falls back to the device language. Only a server locale of
            // "vi-VN", in any case, maps to Vietnamese, and every other value maps to en_US.
            if (TextUtils.isEmpty(lang))
                lang = Locale.getDefault().getLanguage();
            if (isNullOrEmpty(lang)) {
                locale = Locale.getDefault();
            } else {
                if (getServerLanguageLocale(lang).equalsIgnoreCase("vi-VN")) {
                    locale = new Locale("vi", "VN");
                } else {
                    locale = new Locale("en", "US");
                }
            }

            configLocale(locale, context);
        } catch (Exception ex) {
            handleException(ex, "MISACommon changlanguage");
        }
        // A new wrapper is returned even when configuring the locale failed.
        ContextWrapper wrapper = new ContextWrapper(context);
        return wrapper;
    }

    /**
     * Hàm thiết lập status bar cho màn hình có màu gradiant
     */
    public static void setStatusBarGradiant(Activity activity) {
        try {
            Window window = activity.getWindow();
            Drawable background = activity.getResources().getDrawable(R.drawable.backgroud_gradient, activity.getTheme());
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(android.R.color.white));
            window.setNavigationBarColor(activity.getResources().getColor(android.R.color.darker_gray));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                window.getDecorView().setSystemUiVisibility(16);
            }
            // This call replaces the visibility flags set just above, so only the light status bar
            // flag remains.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setBackgroundDrawable(background);
        } catch (Exception e) {
            handleException(e, "MISACommon setStatusBarGradiant");
        }
    }

    /***
     * Hàm thiết lập dummy data cho chữ drawable
     *
     * @param name Tên truyêền vào
     * @return drawable
     */
    public static Drawable setTextDrawable(String name) {
        TextDrawable drawable;
        ColorGenerator generator = ColorGenerator.MATERIAL;
        // The name must be non-empty. An empty string makes charAt(0) throw.
        String letter = String.valueOf(name.charAt(0));
        TextDrawable.IBuilder builder = TextDrawable.builder().round();
        drawable = builder.build(letter, generator.getColor(name));
        return drawable;
    }

    /**
     * bật hoặc tắt cờ FLAG_TRANSLUCENT_STATUS cho cửa sổ của màn hình
     *
     * @param activity  Activity
     * @param darkTheme boolean
     */
    public static void setWindowFlag(Activity activity, final boolean darkTheme) {
        try {
            WindowManager.LayoutParams winParams = activity.getWindow().getAttributes();
            int bits = 0x04000000;
            if (darkTheme) {
                // Only the bit named in the method comment is set or cleared, and all other window
                // flags are kept.
                winParams.flags |= bits;
            } else {
                winParams.flags &= ~bits;
            }
            activity.getWindow().setAttributes(winParams);
        } catch (Exception ex) {
            handleException(ex, "");
        }
    }

    /**
     * Hàm thiết lập chiều cao cho bottomsheet
     */

    public static void setupFullHeight(Context context, FrameLayout frameLayout) {
        if (frameLayout == null || context == null) {
            return;
        }
        try {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(frameLayout);
            ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int windowHeight = displayMetrics.heightPixels;

            if (layoutParams != null) {
                // The sheet takes the full window height and is then expanded, so it opens at full
                // height instead of peeking.
                layoutParams.height = windowHeight;
            }
            frameLayout.setLayoutParams(layoutParams);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } catch (Exception ex) {
            handleException(ex, " setupFullHeight");
        }
    }


    /**
     * Hàm hiển thị alertcustom
     *
     * @param activity Activity
     * @param title    Tiêu đề custom
     * @param text     Nội dung custom
     */
    public static void showAler(Activity activity, String title, String text, int duration) {
        try {
            Alerter.create(activity)
                    .setTitle(title)
                    .setText(text)
                    .setBackgroundColorRes(R.color.color_backgroud_line)
                    .setTextColor(R.color.black_v2)
                    .setDuration(duration)
                    .show();
        } catch (Exception ex) {
            handleException(ex, "LoginFragment  showAlerloginFail");
        }
    }

    /**
     * Hàm show dialog thong bao
     *
     * @param context Context
     * @param title   String
     * @param text    String
     */
    public static void showAlerNotify(Context context, String title, String text) {
        try {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
            alertDialogBuilder.setTitle(title);
            // The text is parsed as HTML, so a literal '<' or '&' in it must be escaped.
            alertDialogBuilder.setMessage(Html.fromHtml(text));
            // The dialog cannot be cancelled, so only the positive button closes it.
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setPositiveButton(context.getString(R.string.yes),
                    DismissClickListener3.INSTANCE);
            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
            // Dialog buttons exist only after show(), so the color is applied after it.
            alertDialog.getButton(-1).setTextColor(Color.parseColor("#3b4fff"));
        } catch (Exception ex) {
            handleException(ex, "LoginFragment  showAlerloginFail");
        }
    }

    /**
     * Hàm hiển thị bàn phím
     *
     * @param hostActivity Activity
     * @param edtInput     EditText
     */
    public static void showKeyboard(final Activity hostActivity, final EditText edtInput) {
        try {
            // new Handler() binds to the calling thread's Looper, so this must be called from a
            // thread that has one, normally the main thread.
            Handler handler = new Handler();

            Runnable setFocus = new Runnable() {
                @Override
                public void run() {
                    if (hostActivity != null) {
                        InputMethodManager manager = (InputMethodManager) hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        manager.showSoftInput(edtInput, InputMethodManager.SHOW_IMPLICIT);
                    }
                }
            };
            // The keyboard request runs 300 ms later. By then the activity may be finishing, so
            // the null check is made inside the runnable.
            handler.postDelayed(setFocus, 300);
        } catch (Exception ex) {
            handleException(ex, "MISACommon showKeyboard");
        }
    }


    /**
     * Hàm hiển thị bàn phím bằng cách giả lập thao tác chạm vào ô nhập
     *
     * @param edtInput
     */
    public static void showKeyboardWithEditText(EditText edtInput) {
        try {
            edtInput.requestFocus();
            // A synthetic down and up at (0, 0) imitate a tap, which makes the field open the
            // keyboard as a real touch would.
            edtInput.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(),
                    SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
            edtInput.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(),
                    SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
        }
        catch (Exception ex){
            handleException(ex, "");
        }
    }
    /**
     * Load thông báo từ phía server đẩy về
     */
    public static <T> void showLocalNotification(Context context,
                                                 String title,
                                                 String message,
                                                 int NOTIFICATION_ID,
                                                 int requestCodeRemote,
                                                 Class<T> classTonotifycation,
                                                 Object... params) {
        try {
            // xử lý khi click vào thông báo đẩy lên sẽ mở app và chuyển đến màn hình chi tiết
            int typeNotification = NOTIFICATION_ID;
            // The incoming NOTIFICATION_ID is the notification type, kept in typeNotification. The
            // id actually used is the sum of the request code and the type, for example 100 + 1 =
            // 101. It serves as both the PendingIntent request code and the notify id, so two
            // calls with the same sum replace each other's notification.
            NOTIFICATION_ID = requestCodeRemote + NOTIFICATION_ID;
            String DocumentId = "";
            String JsonMaster = "";
            int SubType = 0;
            if (typeNotification == CommonEnum.LocalNotifyTypeEnum.DOCUMENT_NOTIFICATION.getValue()) {
                // Missing params fall back to an empty id, subtype 0 and empty JSON. Only the
                // document type reads params at all.
                DocumentId = params != null && params.length > 0 ? (String) params[0] : "";
                // params[1] must be a String holding an integer. Any other value throws, and the
                // outer catch then drops the whole notification.
                SubType = params != null && params.length > 1 ? Integer.parseInt((String) params[1]) : 0;
                JsonMaster = params != null && params.length > 2 ? (String) params[2] : "";
            }
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Every notification shares channel id "0". Creating an existing channel again
                // only updates its name and description, so its importance stays as first created.
                String NOTIFICATION_CHANNEL_ID = "0";
                Intent i;
                // While the app is running, the target screen opens directly and always gets all
                // three extras, even for other types. Otherwise the tap goes through
                // SplashActivity, which gets the message, and gets document extras only for the
                // document type.
                if (checkAppIsRun(context)) {
                    i = new Intent(context, classTonotifycation);
                    i.putExtra(MISAConstant.Key_PushNotifyRemote, typeNotification);
                    i.putExtra("KEY_SEND_DOCUMENT_ID", DocumentId);
                    i.putExtra("KEY_SEND_SUBTYPE", SubType);
                    i.putExtra("KEY_SEND_NOTIFICATION_ID", JsonMaster);
                } else {
                    i = new Intent(context, SplashActivity.class);
                    i.putExtra("notification_message", message);
                    i.putExtra(MISAConstant.Key_PushNotifyRemote, typeNotification);
                    if (typeNotification == CommonEnum.LocalNotifyTypeEnum.DOCUMENT_NOTIFICATION.getValue()) {
                        i.putExtra("KEY_SEND_DOCUMENT_ID", DocumentId);
                        i.putExtra("KEY_SEND_SUBTYPE", SubType);
                        i.putExtra("KEY_SEND_NOTIFICATION_ID", JsonMaster);
                    }
                }
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                @SuppressLint("WrongConstant")
                NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, context.getString(R.string.app_name).toUpperCase(), NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.setDescription(message);
                notificationChannel.enableVibration(true);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(notificationChannel);
                }
                NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID);
                // setFlags replaces the flags added above, so the final set is exactly CLEAR_TOP
                // plus SINGLE_TOP.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                PendingIntent pendingIntent = null;
                // From Android 12 a PendingIntent must declare its mutability, so FLAG_MUTABLE is
                // passed there. FLAG_UPDATE_CURRENT is what replaces the extras of a matching
                // PendingIntent already present, and it is only passed below Android 12.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    pendingIntent = PendingIntent.getActivity(context, NOTIFICATION_ID, i, PendingIntent.FLAG_MUTABLE);
                } else {
                    pendingIntent = PendingIntent.getActivity(context, NOTIFICATION_ID, i, PendingIntent.FLAG_UPDATE_CURRENT);
                }
                Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                builder.setSmallIcon(MISACommon.getNotificationIcon())
                        .setColor(context.getResources().getColor(R.color.colorPrimary))
                        .setPriority(Notification.PRIORITY_MAX)
                        .setVibrate(new long[]{100, 250})
                        .setVisibility(Notification.VISIBILITY_PUBLIC)
                        .setContentText(message)
                        .setAutoCancel(true)
                        .setTicker(message)
                        .setSound(alarmSound)
                        .setContentIntent(pendingIntent)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(message));

                Notification notification = builder.build();
                if (notificationManager != null) {
                    notificationManager.notify(NOTIFICATION_ID, notification);
                }
            } else {
                Intent i;
                if (checkAppIsRun(context)) {
                    i = new Intent(context, classTonotifycation);
                    i.putExtra(MISAConstant.Key_PushNotifyRemote, typeNotification);
                    i.putExtra("KEY_SEND_DOCUMENT_ID", DocumentId);
                    i.putExtra("KEY_SEND_SUBTYPE", SubType);
                    i.putExtra("KEY_SEND_NOTIFICATION_ID", JsonMaster);
                } else {
                    i = new Intent(context, SplashActivity.class);
                    i.putExtra("notification_message", message);
                    i.putExtra(MISAConstant.Key_PushNotifyRemote, typeNotification);
                    if (typeNotification == CommonEnum.LocalNotifyTypeEnum.DOCUMENT_NOTIFICATION.getValue()) {
                        i.putExtra("KEY_SEND_DOCUMENT_ID", DocumentId);
                        i.putExtra("KEY_SEND_SUBTYPE", SubType);
                        i.putExtra("KEY_SEND_NOTIFICATION_ID", JsonMaster);
                    }
                }
                /*
                 * Click action để chuyển hướng vào app khi nhấn vào notification trong notification bar
                 * */
                PendingIntent pendingIntent = PendingIntent.getActivity(context, NOTIFICATION_ID, i, PendingIntent.FLAG_UPDATE_CURRENT);
                Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                        .setSmallIcon(MISACommon.getNotificationIcon())
                        .setColor(context.getResources().getColor(R.color.colorPrimary))
                        .setPriority(Notification.PRIORITY_MAX)
                        .setVibrate(new long[]{100, 250})
                        .setVisibility(Notification.VISIBILITY_PUBLIC)
                        .setContentTitle(context.getString(R.string.app_name))
                        .setContentText(message)
                        .setAutoCancel(true)
                        .setTicker(message)
                        .setSound(alarmSound)
                        .setContentIntent(pendingIntent)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(message));
                NotificationManager notificationManager1 = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager1 != null) {
                    notificationManager1.notify(NOTIFICATION_ID, builder.build());
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "MISACommon showPushNotification");
        }
    }
}
