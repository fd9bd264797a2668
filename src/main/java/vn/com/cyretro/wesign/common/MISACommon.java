package vn.com.cyretro.wesign.common;
import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.LinearLayout;
import androidx.core.content.ContextCompat;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.fragment.app.FragmentActivity;
import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Interceptor;
import unnamed.RequestInterceptor;
import vn.com.cyretro.sdk.model.MISAWSSignCoreAmisServiceBaseResLicense;
import vn.com.cyretro.sdk.model.MISAWSSignCoreGetInfoLicenseRes;
import vn.com.cyretro.wesign.base.MISAApplication;
import vn.com.cyretro.wesign.network.request.PathService;
import vn.com.cyretro.wesign.network.response.Account.Login.UserAppInfo;
import vn.com.cyretro.wesign.network.response.Account.Login.UserPermission;
import vn.com.cyretro.wesign.screen.license.BottomSheetExpirationDocument;
import vn.com.cyretro.wesign.screen.license.BottomSheetExpirationSoonUseSoftware;
import vn.com.cyretro.wesign.screen.license.ExceedNumberOfUsersActivity;
import vn.com.cyretro.wesign.screen.license.ExpirationOfSoftwareActivity;
import vn.com.cyretro.wesign.screen.license.ICallbackCheckLicense;
import vn.com.cyretro.wesign.screen.license.ICallbackLicense;

public class MISACommon {
    public static Interceptor commonInterceptor = RequestInterceptor.INSTANCE;
    public static boolean statusFlag = false;

    public static String amisPlatformBaseUrl = PathService.BASE_URL_AMIS_PLATFORM_AUTH;

    public static byte[] BitMapToByte(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 20 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 20, stream);
        byte[] byteArray = stream.toByteArray();
        return byteArray;
    }

    public static byte[] HexStringToByteArray(String str) {
        byte[] data = new byte[0];
        try {
            // Null or empty input returns an empty array. Each pair of hex characters becomes one
            // byte. With an odd length, the final charAt(i + 1) throws, and the exception is
            // caught. The array is then returned with every complete pair filled and its last byte
            // left 0.
            if (!isNullOrEmpty(str)) {
                int len = str.length();
                data = new byte[len / 2];
                for (int i = 0; i < len; i += 2) {
                    data[i / 2] = (byte) ((Character.digit(str.charAt(i), 16) << 4)
                            + Character.digit(str.charAt(i + 1), 16));
                }
            }
        } catch (Exception ex) {
            handleException(ex, "MisaCommon HexStringToByteArray");
        }
        return data;
    }

    public static Bitmap StringToBitMap(String encodedString) {
        try {
            // Returns null when the input is not valid Base64 or the exception path is taken.
            // BitmapFactory also returns null for bytes it cannot decode.
            byte[] encodeByte = Base64.decode(encodedString, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
            return bitmap;
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * kiểm tra gói cước
     *
     * @param activity            context
     * @param actionBeforeCheckLicense hành động trước khi kiểm tra gói cước
     * @param callbackLicenses    callback kết quả về viêc check lincese
     */
    public static void checkLicense(FragmentActivity activity,
                                    CommonEnum.ActionBeforeCheckLicense actionBeforeCheckLicense,
                                    ICallbackCheckLicense... callbackLicenses) {
        try {
            // Without an activity or a network connection the licence is not fetched and the
            // caller continues. Only the first callback in the varargs array is ever notified.
            if (activity != null && checkNetwork()) {
                getLicense(new ICallbackLicense() {
                    @Override
                    public void checkLicenseSuccess(MISAWSSignCoreAmisServiceBaseResLicense licenseResponse) {
                        MISACommon.checkShowLicense(licenseResponse.getData(), activity, actionBeforeCheckLicense, callbackLicenses);
                    }

                    @Override
                    public void onFail() {
                        // A failed licence request does not block the user.
                        if (callbackLicenses != null && callbackLicenses.length > 0) {
                            callbackLicenses[0].continuedUse();
                        }
                    }
                });
            } else {
                if (callbackLicenses != null && callbackLicenses.length > 0) {
                    callbackLicenses[0].continuedUse();
                }
            }
        } catch (Exception e) {
            // Any exception before a result is reported lets the caller continue instead of
            // leaving it waiting.
            if (callbackLicenses != null && callbackLicenses.length > 0) {
                callbackLicenses[0].continuedUse();
            }
            handleException(e, " checkLicense");
        }
    }

    /**
     * kiểm tra hiển thị thông báo gói cước
     *
     * @param licenseResponse     thông tin gói cước
     * @param activity            context
     * @param actionBeforeCheckLicense hành động trước khi kiểm tra lisence
     * @param callbackLicenses    callback kết quả về viêc check lincese
     */
    public static void checkShowLicense(
            MISAWSSignCoreGetInfoLicenseRes licenseResponse,
            FragmentActivity activity,
            CommonEnum.ActionBeforeCheckLicense actionBeforeCheckLicense,
            ICallbackCheckLicense... callbackLicenses) {
        try {
            // Each check receives the activity through this reference. A null activity makes every
            // check return false, which falls through to continuedUse.
            WeakReference<FragmentActivity> activityWeakReference = new WeakReference<>(activity);
            if (licenseResponse != null && licenseResponse.getLicenseType() != null) {
                // For a NORMAL licence the three checks run in a fixed order and the first one
                // that returns true ends the flow. A hard limit (expired, too many users, too many
                // files) must win over the exact-quota upload block, and that must win over the
                // softer "about to expire" warnings. Reordering would show a warning where the
                // user should be stopped.
                if (licenseResponse.getLicenseType() != null && licenseResponse.getLicenseType() == CommonEnum.LicenseType.NORMAL.getValue()) {
                    // kiểm tra giới hạn gói cước
                    if (checkLimitLicense(licenseResponse, activityWeakReference.get(), actionBeforeCheckLicense, callbackLicenses)) {
                        return;
                    }
                    // Kiểm tra hết số văn bản
                    if (checkLicenseExpires(licenseResponse, activityWeakReference.get(), actionBeforeCheckLicense, callbackLicenses)) {
                        return;
                    }
                    // Kiểm tra gói cước và số văn bản sắp hết
                    if (checkLicenseAboutToExpire(licenseResponse, activityWeakReference.get(), actionBeforeCheckLicense, callbackLicenses)) {
                        return;
                    }
                    // None of the three checks handled this action, so the caller is let through.
                    if (callbackLicenses != null && callbackLicenses.length > 0) {
                        callbackLicenses[0].continuedUse();
                    }
                } else {
                    // Licence types other than NORMAL skip every limit check and are always
                    // allowed to continue.
                    if (callbackLicenses != null && callbackLicenses.length > 0) {
                        callbackLicenses[0].continuedUse();
                    }
                }
            } else {
                if (callbackLicenses != null && callbackLicenses.length > 0) {
                    callbackLicenses[0].continuedUse();
                }
            }
        } catch (Exception e) {
            handleException(e, " showLicense");
        }
    }

    /**
     * kiểm tra gói cước sắp hết hạn
     *
     * @param licenseResponse     thông tin gói cước
     * @param activity            context
     * @param actionBeforeCheckLicense hành động trước khi kiểm tra lisence
     * @param callbackLicenses    callback kết quả về viêc check lincese
     * @return true: đã xử lý; ngược lại: false
     */
    public static boolean checkLicenseAboutToExpire(MISAWSSignCoreGetInfoLicenseRes licenseResponse, FragmentActivity activity, CommonEnum.ActionBeforeCheckLicense actionBeforeCheckLicense, ICallbackCheckLicense[] callbackLicenses) {
        try {
            // Warnings are only raised after signing and sending a document. Each matched band
            // calls continuedUse and returns true, so this method never blocks the user.
            if (activity != null && actionBeforeCheckLicense == CommonEnum.ActionBeforeCheckLicense.AFTER_SIGN_AND_SEND_DOCUMENT) {
                if (licenseResponse.getDayAvailable() != null) {
                    int dayAvailable = licenseResponse.getDayAvailable();
                    // Days-left bands: [30, 60) and [5, 30) each show the sheet once per cache
                    // flag, while [0, 5) can show it again according to checkShowAboutToExpire. A
                    // day band match returns before the document quota is looked at, so both
                    // warnings never appear in one call.
                    if (dayAvailable < 60 && dayAvailable >= 30) {
                        if (!MISACache.getInstance().getShowSoftwareExpirationType1()) {
                            MISACache.getInstance().setShowSoftwareExpirationType1(true);
                            BottomSheetExpirationSoonUseSoftware bottomSheetExpirationSoonUseSoftware = BottomSheetExpirationSoonUseSoftware.newInstance(dayAvailable);
                            bottomSheetExpirationSoonUseSoftware.show(activity.getSupportFragmentManager(), "BottomSheetExpirationSoonUseSoftware");
                        }
                        if (callbackLicenses != null && callbackLicenses.length > 0) {
                            callbackLicenses[0].continuedUse();
                        }
                        return true;
                    } else if (dayAvailable < 30 && dayAvailable >= 5) {
                        if (!MISACache.getInstance().getShowSoftwareExpirationType2()) {
                            MISACache.getInstance().setShowSoftwareExpirationType2(true);
                            BottomSheetExpirationSoonUseSoftware bottomSheetExpirationSoonUseSoftware = BottomSheetExpirationSoonUseSoftware.newInstance(dayAvailable);
                            bottomSheetExpirationSoonUseSoftware.show(activity.getSupportFragmentManager(), "BottomSheetExpirationSoonUseSoftware");
                        }
                        if (callbackLicenses != null && callbackLicenses.length > 0) {
                            callbackLicenses[0].continuedUse();
                        }
                        return true;
                    } else if (dayAvailable < 5 && dayAvailable >= 0) {
                        if (checkShowAboutToExpire()) {
                            BottomSheetExpirationSoonUseSoftware bottomSheetExpirationSoonUseSoftware = BottomSheetExpirationSoonUseSoftware.newInstance(dayAvailable);
                            bottomSheetExpirationSoonUseSoftware.show(activity.getSupportFragmentManager(), "BottomSheetExpirationSoonUseSoftware");
                        }
                        if (callbackLicenses != null && callbackLicenses.length > 0) {
                            callbackLicenses[0].continuedUse();
                        }
                        return true;
                    }
                }
                // remaining = document - quantityFile. With document = 1000, quantityFile 960
                // leaves 40, which is at most 50 (5%) and above 20 (2%), giving the first sheet.
                // quantityFile 990 leaves 10, which is at most 20 and above 0, giving the second.
                // Remaining 0 or less matches neither, and the method returns false.
                if (licenseResponse.getQuantityFile() != null && licenseResponse.getDocument() != null) {
                    int quantityFile = licenseResponse.getQuantityFile();
                    int document = licenseResponse.getDocument();
                    if (((document - quantityFile) <= (0.05 * document))
                            && ((document - quantityFile) > (0.02 * document))) {
                        if (!MISACache.getInstance().getShowDocumentExpirationType1()) {
                            MISACache.getInstance().setShowDocumentExpirationType1(true);
                            BottomSheetExpirationDocument bottomSheetExpirationDocument = BottomSheetExpirationDocument.newInstance(quantityFile, document);
                            bottomSheetExpirationDocument.show(activity.getSupportFragmentManager(), "BottomSheetExpirationSoonDocument");
                        }
                        if (callbackLicenses != null && callbackLicenses.length > 0) {
                            callbackLicenses[0].continuedUse();
                        }
                        return true;
                    } else if (((document - quantityFile) <= (0.02 * document))
                            && ((document - quantityFile) > 0)) {
                        if (!MISACache.getInstance().getShowDocumentExpirationType2()) {
                            MISACache.getInstance().setShowDocumentExpirationType2(true);
                            BottomSheetExpirationDocument bottomSheetExpirationDocument = BottomSheetExpirationDocument.newInstance(quantityFile, document);
                            bottomSheetExpirationDocument.show(activity.getSupportFragmentManager(), "BottomSheetExpirationSoonDocument");
                        }
                        if (callbackLicenses != null && callbackLicenses.length > 0) {
                            callbackLicenses[0].continuedUse();
                        }
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            handleException(e, " checkLicenseAboutToExpire");
        }
        return false;
    }

    /**
     * kiểm tra hết số văn bản khi tải lên
     *
     * @param licenseResponse     thông tin gói cước
     * @param activity            context
     * @param actionBeforeCheckLicense hành động trước khi kiểm tra lisence
     * @param callbackLicenses    callback kết quả về viêc check lincese
     * @return true: đã hết; ngược lại: false
     */
    public static boolean checkLicenseExpires(MISAWSSignCoreGetInfoLicenseRes licenseResponse, FragmentActivity activity, CommonEnum.ActionBeforeCheckLicense actionBeforeCheckLicense, ICallbackCheckLicense[] callbackLicenses) {
        // Applies only to UPLOAD_DOCUMENT. When it returns true the caller has received stopUsing.
        try {
            if (activity != null && actionBeforeCheckLicense == CommonEnum.ActionBeforeCheckLicense.UPLOAD_DOCUMENT) {
                if (licenseResponse.getQuantityFile() != null && licenseResponse.getDocument() != null) {
                    int quantityFile = licenseResponse.getQuantityFile();
                    int document = licenseResponse.getDocument();
                    // Only an exact match blocks here. Counts above the quota were already handled
                    // by checkLimitLicense, which runs first for UPLOAD_DOCUMENT.
                    if (quantityFile == document) {
                        BottomSheetExpirationDocument bottomSheetExpirationDocument = BottomSheetExpirationDocument.newInstance(quantityFile, document);
                        bottomSheetExpirationDocument.show(activity.getSupportFragmentManager(), "BottomSheetExpirationSoonDocument");
                        if (callbackLicenses != null && callbackLicenses.length > 0) {
                            callbackLicenses[0].stopUsing();
                        }
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            handleException(e, " checkLicenseExpires");
        }
        return false;
    }

    /**
     * kiểm tra giới hạn gói cước
     *
     * @param licenseResponse     thông tin gói cước
     * @param activity            context
     * @param actionBeforeCheckLicense hành động trước khi kiểm tra lisence
     * @param callbackLicenses    callback kết quả về viêc check lincese
     * @return true: đã xử lý; ngược lại: false
     */
    public static boolean checkLimitLicense(MISAWSSignCoreGetInfoLicenseRes licenseResponse, FragmentActivity activity, CommonEnum.ActionBeforeCheckLicense actionBeforeCheckLicense, ICallbackCheckLicense[] callbackLicenses) {
        try {
            // Hard limits are only enforced on opening the app, logging in, uploading, or the
            // sign/approve/coordinate/reject action. Every other action returns false here.
            if (activity != null && (actionBeforeCheckLicense == CommonEnum.ActionBeforeCheckLicense.OPEN_APP
                    || actionBeforeCheckLicense == CommonEnum.ActionBeforeCheckLicense.SIGN_APPROVAL_COORDINATOR_DOCUMENT_REJECT
                    || actionBeforeCheckLicense == CommonEnum.ActionBeforeCheckLicense.UPLOAD_DOCUMENT
                    || actionBeforeCheckLicense == CommonEnum.ActionBeforeCheckLicense.LOGIN)) {
                // A negative day count means the software period is over. The expiration screen
                // receives the end date, and the caller is told to stop.
                if(licenseResponse.getDayAvailable()!=null && licenseResponse.getDayAvailable()<0) {
                    Intent intent = new Intent(activity, ExpirationOfSoftwareActivity.class);
                    intent.putExtra(MISAConstant.KEY_END_DATE, licenseResponse.getEndDate());
                    activity.startActivity(intent);
                    if (callbackLicenses != null && callbackLicenses.length > 0) {
                        callbackLicenses[0].stopUsing();
                    }
                    return true;
                }
                if (licenseResponse.getQuantityUser() != null && licenseResponse.getAccount() != null) {
                    int quantityUser = licenseResponse.getQuantityUser();
                    int totalUser = licenseResponse.getAccount();
                    // More users than the licence allows opens the exceed screen and stops the
                    // caller.
                    if (quantityUser > totalUser) {
                        Intent intent = new Intent(activity, ExceedNumberOfUsersActivity.class);
                        intent.putExtra(MISAConstant.KEY_TOTAL_USER, totalUser);
                        intent.putExtra(MISAConstant.KEY_QUANTITY_USER, quantityUser);
                        activity.startActivity(intent);
                        if (callbackLicenses != null && callbackLicenses.length > 0) {
                            callbackLicenses[0].stopUsing();
                        }
                        return true;
                    }
                }
                if (licenseResponse.getQuantityFile() != null && licenseResponse.getDocument() != null) {
                    int quantityFile = licenseResponse.getQuantityFile();
                    int document = licenseResponse.getDocument();
                    // Going over the file quota blocks only an upload. On opening the app the
                    // sheet is shown but use continues, and on login or the sign action use
                    // continues silently. All three cases return true, so the later checks do not
                    // run.
                    if (quantityFile > document) {
                        if (actionBeforeCheckLicense == CommonEnum.ActionBeforeCheckLicense.UPLOAD_DOCUMENT) {
                            BottomSheetExpirationDocument bottomSheetExpirationDocument = BottomSheetExpirationDocument.newInstance(quantityFile, document);
                            bottomSheetExpirationDocument.show(activity.getSupportFragmentManager(), "BottomSheetExpirationSoonDocument");
                            if (callbackLicenses != null && callbackLicenses.length > 0) {
                                callbackLicenses[0].stopUsing();
                            }
                        } else {
                            if (actionBeforeCheckLicense == CommonEnum.ActionBeforeCheckLicense.OPEN_APP) {
                                BottomSheetExpirationDocument bottomSheetExpirationDocument = BottomSheetExpirationDocument.newInstance(quantityFile, document);
                                bottomSheetExpirationDocument.show(activity.getSupportFragmentManager(), "BottomSheetExpirationSoonDocument");
                            }
                            if (callbackLicenses != null && callbackLicenses.length > 0) {
                                callbackLicenses[0].continuedUse();
                            }
                        }
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            handleException(e, " checkLimitLicense");
        }
        return false;
    }

    /**
     * kiểm tra trong năm
     *
     * @param date ngày cần kiểm tra
     * @return true: đúng; ngược lại false
     */
    public static boolean checkThisYear(Date date) {
        try {
            // Compares only the calendar year of date with the current year. A null or failing
            // date gives false.
            if (MISACommon.getYear(MISACommon.getCurrentDate(true)) == MISACommon.getYear(date)) {
                return true;
            }
        } catch (Exception e) {
            handleException(e, " checkThisYear");
        }
        return false;
    }

    /**
     * kiểm tra sd gần hết phiên bản
     *
     * @return true: hiển thị; ngược lại false
     */
    public static boolean checkShowAboutToExpire() {
        // Throttles the last-days warning. The first call stores today and shows it. Later calls
        // show it again, and store today, only when getCountOfDays between the stored date and now
        // is 2 or more. Any exception yields false, so nothing is shown.
        try {
            Date showSoftwareExpirationType3 = MISACache.getInstance().getShowSoftwareExpirationType3();
            if (showSoftwareExpirationType3 == null) {
                MISACache.getInstance().setShowSoftwareExpirationType3(convertDateToISOString(getCurrentDate(true)));
                return true;
            } else {
                int nextDay = getCountOfDays(showSoftwareExpirationType3, getCurrentDate(true));
                nextDay = nextDay - 1;
                if (nextDay >= 1) {
                    MISACache.getInstance().setShowSoftwareExpirationType3(convertDateToISOString(getCurrentDate(true)));
                    return true;
                }
            }
        } catch (Exception e) {
            handleException(e, " checkShowExpireSoftware");
        }
        return false;
    }

    /**
     * kiểm tra tính năng Đăng nhập bằng vân tay
     *
     * @param context context
     * @return true : Đăng nhập bằng vân tay; ngược lại: false
     */
    public static boolean checkFinger(Context context) {
        try {
            FingerprintManagerCompat fingerPrintManager = FingerprintManagerCompat.from(context);
            // Reports only that fingerprint hardware exists, not whether any fingerprint is
            // enrolled. Any exception gives false.
            return fingerPrintManager.isHardwareDetected();
        } catch (Exception e) {
            handleException(e, "MISACommon checkFinger");
        }
        return false;
    }

    /**
     * check có hiển thị dialog yêu cầu cấp quyền hay không
     *
     * @param context context
     */
    public static boolean checkPermission(Activity context) {
        try {
            // The dialog is requested only when both storage permissions are denied. If either one
            // is granted, false is returned. The result comes back to the activity under request
            // code 1011.
            if (ContextCompat.checkSelfPermission(context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context,
                            Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
            ) {
                context.requestPermissions(new String[]
                        {
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        }, 1011);
                // true means a request dialog was started, not that permission is held.
                return true;
            }
        } catch (Exception ex) {
            handleException(ex, " checkPremisstion");
        }
        return false;
    }

    /**
     * thay đổi màu nền cho ô nhập liệu
     *
     * @param layoutInput ô nhập liệu
     * @param idDrawable  id của drawable
     */
    public static void changeBackgroundInputField(LinearLayout layoutInput, int idDrawable) {
        layoutInput.setBackgroundResource(idDrawable);
    }

    /**
     * kiểm tra kết nối mạng
     *
     * @return false: không có mạng; true: có mạng
     */
    public static boolean checkNetwork() {
        // Uses the application context, so it can be called without an activity. There is no try
        // block, so an exception here reaches the caller.
        ConnectivityManager connectivityManager = (ConnectivityManager) MISAApplication.getMISAApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * kiểm tra app có đang được chạy ở foreground hay không
     *
     * @param context context
     */
    public static boolean checkAppIsRun(Context context) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null) {
                List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
                String packageName = MISAApplication.getMISAApplicationContext().getPackageName();
                if (runningProcesses != null) {
                    for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
                        // Matches the process named after this package and reports true only at
                        // foreground importance. Background or visible-but-not-foreground
                        // processes give false.
                        if (processInfo.processName.equalsIgnoreCase(packageName)) {
                            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                                return true;
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            handleException(ex, "MISACommon checkAppIsRun");
        }
        return false;
    }

    /**
     * xóa thư mục cache và dữ liệu cache của ứng dụng
     *
     * @param context context
     */
    public static void clearCache(Context context) {
        try {
            // The cache directory is deleted first, then MISACache is cleared. An exception in the
            // first step skips the second, and it is only printed.
            deleteDir(context.getCacheDir());
            MISACache.getInstance().clearAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * so sánh hai ngày (chỉ theo ngày, bỏ qua giờ)
     *
     * @return 1: date lớn hơn; -1: date nhỏ hơn; 0: bằng nhau
     */
    public static int compareDate(Date date, Date otherDate) {
        // A null date sorts before any real date, and two nulls are equal. Times of day are
        // removed through getStartOfDate, so two moments on the same day compare as 0.
        if (otherDate == null && date == null) {
            return 0;
        }
        if (date == null) {
            return -1;
        }
        if (otherDate == null) {
            return 1;
        }
        Calendar calendar = Calendar.getInstance();
        Calendar otherCalendar = Calendar.getInstance();
        calendar.setTime(getStartOfDate(date));
        otherCalendar.setTime(getStartOfDate(otherDate));
        long diff = calendar.getTimeInMillis() - otherCalendar.getTimeInMillis();
        if (diff > 0L) {
            return 1;
        }
        if (diff < 0L) {
            return -1;
        }
        return 0;
    }

    /**
     * thực hiện so sánh mã số thuế
     *
     * @param taxCode : mã số thuế cần kiểm tra
     * @return true: số hợp lệ; ngược lại: false
     */
    public static boolean compareTaxCode(String taxCode) {
        boolean isTaxCode = TextUtils.isDigitsOnly(taxCode);
        // Accepted forms are any 10 characters, 13 digits, or 10 digits, a hyphen and 3 digits
        // (length 14). Other lengths are rejected, except for the 7-character branch.
        if (taxCode.length() == 10 || (taxCode.length() == 13 && isTaxCode)) {
            return true;
        } else if (taxCode.length() == 14) {
            return taxCode.matches("[0-9]{10}-[0-9]{3}");
        } else if (taxCode.length() == 7) {
            return taxCode.toCharArray()[0] != 4
                    && taxCode.toCharArray()[0] != 5
                    && taxCode.toCharArray()[0] != 6
                    && taxCode.toCharArray()[0] != 0;
        }
        return false;

    }

    /**
     * Builds an ARGB_8888 bitmap with the colours of drawable and an alpha taken from
     * maskDrawable. Both bitmaps must have the same width and height, otherwise
     * IllegalStateException is thrown before any pixels are read. Rows are processed one at a
     * time, so only two int arrays of width w are held.
     */
    public static Bitmap compositeDrawableWithMask(Bitmap drawable, Bitmap maskDrawable) {
        int w = maskDrawable.getWidth();
        int h = maskDrawable.getHeight();
        if (w != drawable.getWidth() || h != drawable.getHeight()) {
            throw new IllegalStateException("image size mismatch!");
        }
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        int[] rgbColors = new int[w];
        int[] aColors = new int[w];
        for (int y = 0; y < h; y++) {
            // get a line of colors
            drawable.getPixels(rgbColors, 0, w, 0, y, w, 1);
            maskDrawable.getPixels(aColors, 0, w, 0, y, w, 1);

            for (int i = 0; i < w; i++) {
                // assign alpha data of mask to rgb data
                rgbColors[i] = (rgbColors[i] & 0x00FFFFFF) | (aColors[i] << 8 & 0xFF000000);
            }

            // set new colors to result
            result.setPixels(rgbColors, 0, w, 0, y, w, 1);
        }

        return result;
    }

    /**
     * thực hiện kiểm tra quyền trên văn bản
     *
     * @param typePermission quyền cần kiểm tra
     * @return true: có quyền; ngược lại: false
     */
    public static boolean checkPermissionDocument(String typePermission) {
        try {
            // The user info cached under "USER_INFO" is the only source. No cached user, no
            // permission list, or any exception gives false. A permission counts only inside an
            // entry whose subsystem code contains the Document value.
            UserAppInfo userInfo = (UserAppInfo) MISACache.getInstance().getObject("USER_INFO", UserAppInfo.class);
            if (userInfo != null) {
                List<UserPermission> listPermission = userInfo.getListPermission();
                if (listPermission != null)
                    for (UserPermission userPermission : listPermission) {
                        if (userPermission.getSubSystemCode().contains(CommonEnum.SubSystemCode.Document.getValue())) {
                            if (userPermission.getListPermission().contains(typePermission)) {
                                return true;
                            }
                        }
                    }
            }
        } catch (Exception e) {
            handleException(e, " getUserName");
        }
        return false;
    }

    /**
     * kiểm tra người dùng là admin hoặc có quyền xem văn bản
     *
     * @return true: có quyền; ngược lại: false
     */
    public static boolean checkAdminOrViewDocument() {
        try {
            UserAppInfo userInfo = (UserAppInfo) MISACache.getInstance().getObject("USER_INFO", UserAppInfo.class);
            if (userInfo != null) {
                // An admin is allowed without looking at the permission list.
                if (userInfo.isAdmin()) return true;
                List<UserPermission> listPermission = userInfo.getListPermission();
                if (listPermission != null)
                    for (UserPermission userPermission : listPermission) {
                        if (userPermission.getSubSystemCode().contains(CommonEnum.SubSystemCode.Document.getValue())) {
                            if (userPermission.getListPermission().contains(CommonEnum.ListPermissionType.ViewDocument.getValue())) {
                                return true;
                            }
                        }
                    }
            }
        } catch (Exception e) {
            handleException(e, " getUserName");
        }
        return false;
    }

    /**
     * kiểm tra người dùng là admin hoặc có quyền thêm văn bản
     *
     * @return true: có quyền; ngược lại: false
     */
    public static boolean checkAdminOrAddDocument() {
        try {
            UserAppInfo userInfo = (UserAppInfo) MISACache.getInstance().getObject("USER_INFO", UserAppInfo.class);
            if (userInfo != null) {
                // An admin is allowed without looking at the permission list.
                if (userInfo.isAdmin()) return true;
                List<UserPermission> listPermission = userInfo.getListPermission();
                if (listPermission != null)
                    for (UserPermission userPermission : listPermission) {
                        if (userPermission.getSubSystemCode().contains(CommonEnum.SubSystemCode.Document.getValue())) {
                            if (userPermission.getListPermission().contains(CommonEnum.ListPermissionType.AddDocument.getValue())) {
                                return true;
                            }
                        }
                    }
            }
        } catch (Exception e) {
            handleException(e, " getUserName");
        }
        return false;
    }

    public static boolean checkAdmin() {
        try {
            // With no cached user, or on an exception, the user is treated as not an admin.
            UserAppInfo userInfo = (UserAppInfo) MISACache.getInstance().getObject("USER_INFO", UserAppInfo.class);
            if (userInfo != null) {
                return userInfo.isAdmin();
            }
        } catch (Exception e) {
            handleException(e, " getUserName");
        }
        return false;
    }

}
