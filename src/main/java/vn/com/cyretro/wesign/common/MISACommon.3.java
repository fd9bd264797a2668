package vn.com.cyretro.wesign.common;
import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.ContactsContract;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.FileDownloadTask;
import unnamed.ViewEnableTask;
import unnamed.FileDownloadTask2;
import unnamed.RequestInterceptor;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.ICallbackDownLoad;
import vn.com.cyretro.wesign.base.MISAApplication;
import vn.com.cyretro.wesign.network.request.APIService;
import vn.com.cyretro.wesign.network.request.PathService;
import vn.com.cyretro.wesign.network.response.notification.NotificationBody;

public class MISACommon {
    /**
     * float number format
     *
     * @param source  format data
     * @param pattern
     * @return<OUT> String float format
     */
    public static String formatNumberToString(double source, String pattern) {
        // Every comma, whether grouping or decimal, becomes a dot; with US formatting 1234.5
        // becomes "1,234.5" and then "1.234.5". The default format keeps at most three fraction
        // digits.
        return NumberFormat.getInstance().format(source).replace(",", ".");
    }

    /**
     * get metric screen ( width - height ) screen
     */
    public static Display getDisplayScreen() {
        return ((WindowManager) MISAApplication.getMISAApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    }

    /**
     * string to Base64
     *
     * @param input
     * @return data string Base64
     */
    public static String encodeBase64(String input) {
        try {
            // getBytes uses the platform default charset, UTF-8 on Android; a null input is caught
            // and returns "".
            String infoEncode = Base64.encodeToString(input.getBytes(), Base64.DEFAULT);
            return infoEncode;
        } catch (Exception e) {
            handleException(e, "MISACommon  encodeBase64");
            return "";
        }
    }

    /**
     * interceptor dùng chung cho các service
     */
    public static Interceptor commonInterceptor = RequestInterceptor.INSTANCE;

    /**
     * lấy api service
     *
     * @param<OUT> route url  gọi service
     * @return api service
     */
    public static APIService getApiService(String route) {
        // Every call builds a new client with 60-second read and connect timeouts, sharing only
        // commonInterceptor.
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .readTimeout(60L, TimeUnit.SECONDS).connectTimeout(60L, TimeUnit.SECONDS);
        httpClient.addInterceptor(commonInterceptor);
        // Lenient parsing accepts JSON that strict Gson would reject.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(route)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(httpClient.build())
                .build();

        APIService apiService = retrofit.create(APIService.class);
        return apiService;
    }

    /**
     * xoa toan bo file trong thư mục
     *
     * @param path
     */
    public static void deleteFilesInDirectory(String path) {
        try {
            File files = new File(path);
            // Only direct children are removed; a non-empty subdirectory fails to delete without
            // notice, and the directory itself stays.
            File[] filelist = files.listFiles();
            if (filelist != null) {
                for (File f : filelist) {
                    try {
                        f.delete();
                    } catch (Exception e) {
                        handleException(e, "MISACommon deleteFiles");
                    }
                }
            }
        } catch (Exception e) {
            handleException(e, "MISACommon deleteFiles");
        }
    }

    /**
     * download File theo uri vào thư mục UPLOAD
     */
    public static void downloadFile(String fileName, String path, ICallbackDownLoad callback) {
        try {
            // Drops the last four characters as the extension, so a name shorter than four
            // characters throws and ends in downloadFail; separators and punctuation become "_",
            // so the name cannot add path levels under UPLOAD.
            String fileNamekeywordApplication = fileName.substring(0, fileName.length() - 4).replace("/", "_").replace("|", "_").
                    replace(";", "_").
                    replace(",", "_").
                    replace("-", "_").replace("(", "_").replace(")", "_").replace(".", "_");
            // The 255-character cap applies to the base name before ".zip" is appended.
            if (fileNamekeywordApplication.length() > 255) {
                fileNamekeywordApplication = fileNamekeywordApplication.substring(0, 255);
            }
            fileName = fileNamekeywordApplication + ".zip";

            String packagePath = MISAApplication.getMISAApplicationContext().getExternalFilesDir(null).getPath();
            File extendedDirectory = new File(packagePath + "/UPLOAD");
            if (!extendedDirectory.exists()) {
                extendedDirectory.mkdirs();
            }
            final File packageFile = new File(extendedDirectory + "/" + fileName);
            // The open stream is handed to the download thread; this method never closes it, even
            // on success.
            FileOutputStream output = new FileOutputStream(packageFile);
            Thread thread = new Thread(new FileDownloadTask(path, output, packageFile, callback));
            thread.start();
        } catch (Exception e) {
            handleException(e, "MISACommon dowloadFile");
            callback.downloadFail();
        }
    }

    /**
     * download file về thư mục DOWNLOAD của ứng dụng
     */
    public static void downloadAndSaveFileToApp(String fileName, String extention, String path, ICallbackDownLoad callback) {
        try {
            String packagePath = MISAApplication.getMISAApplicationContext().getExternalFilesDir(null).getPath();
            File extendedDirectory = new File(packagePath + "/DOWNLOAD");
            if (!extendedDirectory.exists()) {
                extendedDirectory.mkdirs();
            }

            final File packageFile = new File(extendedDirectory + "/" + fileName);
            // Comparing canonical paths rejects any name that resolves outside DOWNLOAD, such as
            // one containing "../"; the SecurityException is caught below and reported through
            // downloadFail.
            if (!packageFile.getCanonicalPath().startsWith(extendedDirectory.getCanonicalPath() + File.separator)) {
                throw new SecurityException("Invalid file name: " + fileName);
            }
            FileOutputStream output = new FileOutputStream(packageFile);
            Thread thread = new Thread(new FileDownloadTask2(path, output, packageFile, callback));
            thread.start();
        } catch (Exception e) {
            handleException(e, "MISACommon dowloadFile");
            callback.downloadFail();
        }
    }

    /**
     * lấy giá trị cookie theo tên
     */
    public static String getCookie(String siteName, String CookieName) {
        String CookieValue = null;

        CookieManager cookieManager = CookieManager.getInstance();
        String cookies = cookieManager.getCookie(siteName);
        // A cookie header looks like "a=1; b=2"; the first entry containing CookieName anywhere
        // wins, and its value is the text between the first and second "=". Returns null when
        // nothing matches.
        String[] temp = cookies.split(";");
        for (String ar1 : temp) {
            if (ar1.contains(CookieName)) {
                String[] temp1 = ar1.split("=");
                CookieValue = temp1[1];
                break;
            }
        }
        return CookieValue;
    }

    /**
     * XOA FOLDER
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            // Recurses depth-first and stops at the first failure, leaving the rest in place; a
            // null or missing path returns false.
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir!= null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    /**
     * mã hóa base64 chuỗi đầu vào
     *
     * @param input
     * @return
     */
    public static String encrypt(String input) throws Exception {
        String accessCode = "";
        try {
            if (!isNullOrEmpty(input)) {
                // DEFAULT flags wrap the output every 76 characters and end it with a newline;
                // null or empty input returns "".
                accessCode = Base64.encodeToString(input.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
            }
            return accessCode;
        } catch (Exception ex) {
            MISACommon.handleException(ex, "MISACommon encrypt");
        }
        return "";
    }

    /**
     * lấy thông tin thiết bị
     */
    public static String getDeviceInfo(Context contex) {
        String BRAND = Build.BRAND;
        String MODEL = Build.MODEL;
        String VERSION = Build.VERSION.RELEASE;

        Display display = ((WindowManager) contex.getApplicationContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        String widthHeight = display.getWidth() + "x" + display.getHeight();
        // Produces "BRAND MODEL (release,WIDTHxHEIGHT)".
        String deviceInfo = BRAND + " " + MODEL + " (" + VERSION + "," + widthHeight + ")";
        return deviceInfo;
    }

    /**
     *  xóa contact theo số điện thoại
     */
    public static boolean deleteContact(Context ctx,String phone) {
        try {
            Uri contactUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phone));
            Cursor cur = ctx.getContentResolver().query(contactUri, null, null, null, null);
            // Only the first matching contact is deleted, and true is returned once delete has
            // been called, whatever its row count.
            if (cur.moveToFirst()) {
                String lookupKey = cur.getString(cur.getColumnIndex(ContactsContract.PhoneLookup.LOOKUP_KEY));
                Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, lookupKey);
                ctx.getContentResolver().delete(uri, null, null);
                return true;
            }

        } catch (Exception ex) {
            handleException(ex,"MISAComon.java deleteContact");
        }
        return false;
    }

    /**
     * lấy avatar theo kí tự đầu
     */
    public static Bitmap getAvataInitials(String text) {
        try {
            if (!isNullOrEmpty(text)) {
                text = text.toUpperCase();
                //Generate avatar with text
                Paint textPaint = new TextPaint();
                textPaint.setColor(Color.WHITE);
                textPaint.setStyle(Paint.Style.FILL);
                textPaint.setStrokeWidth(50f);
                textPaint.setTextSize(100);

                textPaint.setTextAlign(Paint.Align.CENTER);
                textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
                int width = 320, height = 320;
                Bitmap avatarBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(avatarBitmap);
                int xPos = (canvas.getWidth() / 2);
                // Ascent is negative, so subtracting half of descent plus ascent lowers the
                // baseline until the glyphs sit centred in the 320 by 320 square; x is 160 because
                // the text is centre-aligned.
                int yPos = (int) ((canvas.getHeight() / 2) - ((textPaint.descent() + textPaint.ascent()) / 2));
                canvas.drawText(text, xPos, yPos, textPaint);
                return avatarBitmap;
            } else {
                return null;
            }
        } catch (Exception e) {
            handleException(e, "MISACommon  getAvataInitials");
        }
        return null;

    }

    public static String getAvataName(String userName) {
        try {
            if (isNullOrEmpty(userName))
                return "";
            String strFL = "";
            // "Nguyen Van An" gives "NA", "An Binh" gives "AB" and "An" gives "A"; with three or
            // more words only the first and last are used, and no case change is made here.
            String arr[] = userName.split(" ");
            if (arr != null && arr.length > 0) {
                if (arr[0].length() > 0) {
                    strFL += arr[0].substring(0, 1);
                }
                if ((arr.length == 2) && arr[1].length() > 0) {
                    strFL += arr[1].substring(0, 1);
                } else if (arr.length > 2) {
                    strFL += arr[arr.length - 1].substring(0, 1);
                }
            }
            return strFL;

        } catch (Exception e) {
            handleException(e, "MISACommon  getAvataName");
        }
        return "";
    }

    /**
     * lấy tên file trong uri
     */
    public static String getFileName(Context context, Uri uri) {
        String result = null;
        // Content URIs report their display name through the provider; other schemes, or a
        // provider without one, fall back to the last path segment. A null uri returns null.
        if (uri != null && uri.getScheme().equals("content")) {
            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        if (result == null) {
            if (uri != null) {
                result = uri.getLastPathSegment();
            }
        }
        return result;
    }

    public static void deleteFile(File dir) {
        try {
            if (dir != null && dir.isDirectory()) {
                // Deletes only direct children and keeps dir; a non-directory input does nothing.
                String[] files = dir.list();
                if (files != null && files.length > 0) {
                    for (int i = 0; i < files.length; i++) {
                        File fileFrom = new File(dir, files[i]);
                        fileFrom.delete();
                    }
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "MISACommon  deleteFile");
        }
    }

    public static void deleteFileFromPath(String path) {
        try {
            File file = new File(path);
            if (file.exists()) {
                // Removes a single file or an empty directory; a non-empty directory stays.
                file.delete();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "MISACommon");
        }
    }

    /**
     * get uri bitmap
     *
     * @return null neu loi
     */
    public static Bitmap getBitmapFromUri(Activity context, Uri uri) {

        Bitmap bitmap = null;
        BitmapFactory.Options bo = new BitmapFactory.Options();
        // A sample size of 1 decodes at full resolution; any failure returns null.
        bo.inSampleSize = 1;
        AssetFileDescriptor fileDescriptor = null;
        try {
            fileDescriptor = context.getContentResolver().
                    openAssetFileDescriptor(uri, "r");
            if (fileDescriptor != null) {
                bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor.
                        getFileDescriptor(), null, bo);
                if (bitmap != null) {
                    bitmap = rotateBitmap(context, bitmap, uri);
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "getBitmapFromUri");
        } finally {
            try {
                fileDescriptor.close();
            } catch (Exception e) {
                MISACommon.handleException(e, "SelectedImageAttachmentControl.java");
            }
        }
        return bitmap;
    }

    /**
     * lấy nội dung trong notification
     *
     * @param context           đối tượng context
     * @param typeNotification  loại notification
     * @param contentNotification   nội dung
     * @return kết quả
     */
    public static String getContentDocumentNotification(Context context, Integer typeNotification, NotificationBody contentNotification) {
        String result = "";
        if (typeNotification != null && contentNotification != null) {
            try {
                String nameDocument = contentNotification.getDocumentName();
                String createdUser = contentNotification.getUserName();
                String actionContentNotification = "";
                // Templates take arguments in different orders: all_sign takes name then action,
                // with_action and invite_by_others take user, action, name, and send_fail takes
                // prefix, name, action. An unmatched type returns "".
                if (typeNotification == CommonEnum.DocumentNotificationType.CompleteWithISent.getValue()) {
                    actionContentNotification = context.getString(R.string.document_competed);
                    result = String.format(context.getString(R.string.content_notification_all_sign), nameDocument, actionContentNotification);
                } else if (typeNotification == CommonEnum.DocumentNotificationType.Reject.getValue()) {
                    actionContentNotification = context.getString(R.string.refuse_to_sign_documents);
                    result = String.format(context.getString(R.string.content_notification_with_action), createdUser, actionContentNotification, nameDocument);
                } else if (typeNotification == CommonEnum.DocumentNotificationType.Signed.getValue()) {
                    actionContentNotification = context.getString(R.string.signed_the_document);
                    result = String.format(context.getString(R.string.content_notification_with_action), createdUser, actionContentNotification, nameDocument);
                } else if (typeNotification == CommonEnum.DocumentNotificationType.SentFail.getValue()) {
                    actionContentNotification = context.getString(R.string.fail_low_case);
                    String beginContentNotification = context.getString(R.string.send_document);
                    result = String.format(context.getString(R.string.content_notification_send_fail), beginContentNotification, nameDocument, actionContentNotification);
                } else if (typeNotification == CommonEnum.DocumentNotificationType.RequestNeedSign.getValue()) {
                    actionContentNotification = context.getString(R.string.ask_you_to_sign_a_document);
                    result = String.format(context.getString(R.string.content_notification_invite_by_others), createdUser, actionContentNotification, nameDocument);
                } else if (typeNotification == CommonEnum.DocumentNotificationType.CompleteWithIReceiver.getValue()) {
                    actionContentNotification = context.getString(R.string.document_competed);
                    result = String.format(context.getString(R.string.content_notification_all_sign), nameDocument, actionContentNotification);
                } else if (typeNotification == CommonEnum.DocumentNotificationType.OthersReject.getValue()) {
                    actionContentNotification = context.getString(R.string.refuse_to_sign_documents);
                    result = String.format(context.getString(R.string.content_notification_with_action), createdUser, actionContentNotification, nameDocument);
                } else if (typeNotification == CommonEnum.DocumentNotificationType.Cancel.getValue()) {
                    actionContentNotification = context.getString(R.string.cancel_document);
                    result = String.format(context.getString(R.string.content_notification_with_action), createdUser, actionContentNotification, nameDocument);
                } else if (typeNotification == CommonEnum.DocumentNotificationType.RequestCoordinatorSign.getValue()) {
                    actionContentNotification = context.getString(R.string.content_notification_coordinator_sign);
                    result = String.format(context.getString(R.string.content_notification_with_action), createdUser, actionContentNotification, nameDocument);
                } else if (typeNotification == CommonEnum.DocumentNotificationType.RequestApprovalDocument.getValue()) {
                    actionContentNotification = context.getString(R.string.send_approval_document);
                    result = String.format(context.getString(R.string.content_notification_with_action), createdUser, actionContentNotification, nameDocument);
                } else if (typeNotification == CommonEnum.DocumentNotificationType.AcceptApproval.getValue()) {
                    actionContentNotification = context.getString(R.string.accepted_approval);
                    result = String.format(context.getString(R.string.content_notification_with_action), createdUser, actionContentNotification, nameDocument);
                } else if (typeNotification == CommonEnum.DocumentNotificationType.RejectApproval.getValue()) {
                    actionContentNotification = context.getString(R.string.reject_approval_lowcase);
                    result = String.format(context.getString(R.string.content_notification_with_action), createdUser, actionContentNotification, nameDocument);
                } else if (typeNotification == CommonEnum.DocumentNotificationType.CoordinatedSign.getValue()) {
                    actionContentNotification = context.getString(R.string.coordinated_document);
                    result = String.format(context.getString(R.string.content_notification_with_action), createdUser, actionContentNotification, nameDocument);
                }else if (typeNotification == CommonEnum.DocumentNotificationType.RejectCoordinatorSign.getValue()) {
                    actionContentNotification = context.getString(R.string.reject_coordinator_document);
                    result = String.format(context.getString(R.string.content_notification_with_action), createdUser, actionContentNotification, nameDocument);
                }else if (typeNotification == CommonEnum.DocumentNotificationType.AutoCancelDocument.getValue()) {
                    actionContentNotification = context.getString(R.string.auto_cancel_document_expire_time);
                    result = String.format(context.getString(R.string.content_notification_all_sign), nameDocument, actionContentNotification);
                }else if (typeNotification == CommonEnum.DocumentNotificationType.RemindNeedSign.getValue()) {
                    actionContentNotification = context.getString(R.string.ask_you_to_sign_a_document);
                    result = String.format(context.getString(R.string.content_notification_invite_by_others), createdUser, actionContentNotification, nameDocument);
                }else if (typeNotification == CommonEnum.DocumentNotificationType.RemindCoordinatorSign.getValue()) {
                    actionContentNotification = context.getString(R.string.content_notification_coordinator_sign);
                    result = String.format(context.getString(R.string.content_notification_with_action), createdUser, actionContentNotification, nameDocument);
                }else if (typeNotification == CommonEnum.DocumentNotificationType.RemindApprovalDocument.getValue()) {
                    actionContentNotification = context.getString(R.string.send_approval_document);
                    result = String.format(context.getString(R.string.content_notification_with_action), createdUser, actionContentNotification, nameDocument);
                }

            } catch (Exception ex) {
                MISACommon.handleException(ex, " setContent");
            }
        }
        return result;
    }

    /**
     * get domain
     *
     * @param<IN> url
     * @return
     */
    public static String getDomain(String url) {
        try {
            if (!TextUtils.isEmpty(url)) {
                URI uri = new URI(url);
                String domain = uri.getHost();
                domain = domain.startsWith("www.") ? domain.substring(4) : domain;
                return domain.toLowerCase();
            }
            return "";
        } catch (Exception e) {
            handleException(e, "MISACommon  getDomain");
            return "";
        }
    }

    /**
     * lấy domain login
     *
     * @return
     */
    public static String getDomainLogin() {
        String domain = MISACache.getInstance().getString("DOMAIN_APP");
        String url = domain;
        try {
            if (TextUtils.isEmpty(domain)) {
                url = PathService.BASE_URL_AMIS_PLATFORM_AUTH;
            } else {
                // The trailing slash keeps this usable as a Retrofit base URL; with no stored
                // domain the fixed platform auth path is used.
                url = domain + "/APIS/AuthenAPI/";
            }

        } catch (Exception e) {
            handleException(e, "MISACommon getDomainLogin");
        }
        return url;
    }

    public static void enableView(final View view) {
        // Handler() binds to the calling thread's Looper, so this must run on a Looper thread such
        // as the main thread; the view stays disabled for 1500 ms until ViewEnableTask runs.
        view.setEnabled(false);
        Handler handler = new Handler();
        handler.postDelayed(new ViewEnableTask(view), 1500);
    }

    /**
     * số ngày từ đầu ngày startDate tới cuối ngày endDate
     */
    public static int getCountOfDays(Date startDate, Date endDate) {
        if (startDate != null && endDate != null) {
            Calendar startCalendar = Calendar.getInstance();
            Calendar endCalendar = Calendar.getInstance();
            startCalendar.setTime(getStartOfDate(startDate));
            endCalendar.setTime(getEndOfDate(endDate));
            // 86400000 ms trong một ngày
            return (int) ((endCalendar.getTimeInMillis() - startCalendar.getTimeInMillis()) / 8.64E7F);
        }
        return 0;
    }

    public static long getCountTheDays(Date firstDate, Date secondDate) {
        long days;
        try {
            // Negative when firstDate is before secondDate; the conversion truncates toward zero,
            // so 36 hours gives 1. A null date is caught and yields 0.
            long diff = firstDate.getTime() - secondDate.getTime();
            days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            handleException(e, " countTheDays");
            days = 0L;
        }
        return days;
    }

    public static Date getCurrentDate(boolean removeTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(calendar.getTimeInMillis());
        if (removeTime) {
            removeTimeForcalendar(calendar);
        }
        return calendar.getTime();
    }

    /**
     * lấy device id đã lưu, nếu chưa có thì lấy android id hoặc sinh UUID rồi lưu lại
     */
    public static String getDeviceId() {
        MISACache cache = MISACache.getInstance();
        String deviceId;
        // Once stored, the id is reused as is; ANDROID_ID is tried first and a random UUID is used
        // only when it is empty.
        if (isNullOrEmpty(cache.getString(MISAConstant.DEVICE_ID))) {
            deviceId = Settings.Secure.getString(MISAApplication.getMISAApplicationContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            if (isNullOrEmpty(deviceId)) {
                deviceId = UUID.randomUUID().toString();
            }
            cache.putString(MISAConstant.DEVICE_ID, deviceId);
        } else {
            deviceId = cache.getString(MISAConstant.DEVICE_ID);
        }
        return deviceId;
    }

    /**
     * đầu ngày hôm sau của date
     */
    public static Date getEndOfDate(Date date) {
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        removeTimeForcalendar(calendar);
        // Adds one day after removeTimeForcalendar, so the result is the next day's boundary
        // rather than a time within the given day.
        calendar.add(Calendar.DATE, 1);
        return calendar.getTime();
    }

    /**
     * phần mở rộng kèm dấu chấm
     */
    public static String getFileExtension(String fileName) {
        // A dot at index 0, as in ".env", yields ""; "a.b.pdf" yields ".pdf". A null name throws
        // to the caller.
        if (fileName.lastIndexOf(".") != -1 && fileName.lastIndexOf(".") != 0) {
            return fileName.substring(fileName.lastIndexOf("."));
        }
        return "";
    }

    /**
     * phần mở rộng không kèm dấu chấm
     */
    public static String getFileNameExtension(String fileName) {
        try {
            int lastIndexOf = fileName.lastIndexOf(".");
            if (lastIndexOf == -1) {
                return "";
            }
            // Skips the dot, so "report.pdf" gives "pdf" and "file." gives ""; unlike
            // getFileExtension, ".env" gives "env".
            lastIndexOf++;
            return fileName.substring(lastIndexOf);
        } catch (Exception e) {
            handleException(e, "MISACommon getFileExtension");
            return "";
        }
    }

}
