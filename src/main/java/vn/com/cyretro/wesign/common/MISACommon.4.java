package vn.com.cyretro.wesign.common;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Interceptor;

import retrofit2.Call;
import unnamed.RequestInterceptor;

import vn.com.cyretro.sdk.ApiClient;
import vn.com.cyretro.sdk.api.LicenseApi;
import vn.com.cyretro.sdk.api.ParticipantApi;
import vn.com.cyretro.sdk.model.MISAWSSignCoreAmisServiceBaseResLicense;
import vn.com.cyretro.sdk.model.MISAWSSignManagementCreateParticipantDto;
import vn.com.cyretro.sdk.model.MISAWSSignManagementParticipantDto;
import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.MISAApplication;
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.network.request.PathService;
import vn.com.cyretro.wesign.network.response.Account.Login.UserAppInfo;
import vn.com.cyretro.wesign.screen.license.ICallbackLicense;

public class MISACommon {
    public static boolean backPressedOnce;
    public static Interceptor commonInterceptor = RequestInterceptor.INSTANCE;

    /**
     * Hàm lấy chiều cao thanh điều hướng trên thiết bị
     */
    public static int getHeightNavigationBar(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource does not exist, which gives a height of 0.
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * lấy chiều cao thanh trạng thái phần hệ thống
     */
    public static int getHeightStatusBar(Context context) {
        int result = 0;
        try {
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = context.getResources().getDimensionPixelSize(resourceId);
            }
        } catch (Exception e) {
            handleException(e, "");
        }
        return result;

    }


    public static Uri getImageUri(Bitmap inImage) {
        Uri result = null;
        try {
            String baf = MISAApplication.getMISAApplicationContext().getExternalFilesDir(null).getPath();
            File file = new File(baf);
            if (!file.exists()) {
                file.mkdirs();
            }
            // The file name is fixed and any previous file is deleted, so each call overwrites the
            // same image. Uris returned earlier then point to the new content.
            file = new File(file, "Shutta_.png");
            if (file.exists()) {
                file.delete();
            }
            try {
                FileOutputStream fOut = new FileOutputStream(file);
                // PNG is lossless, so the quality value 100 has no effect.
                inImage.compress(Bitmap.CompressFormat.PNG, 100, fOut);

                fOut.flush();
                fOut.close();

                // The Uri is built from a bare file path, without a file scheme.
                result = Uri.parse(file.getPath());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "MISACommon  getImageUri");
        }
        return result;
    }

    public static Uri getImageUriFromBitmap(Bitmap bitmap) {

        Uri uri = null;
        try {
            ContentResolver resolver = MISAApplication.getMISAApplicationContext().getContentResolver();

            String bitmapPath = MediaStore.Images.Media.insertImage(resolver, bitmap, "imagecard", "");

            // insertImage returns null when the insert fails. Parsing null throws, which is caught
            // and leaves the result null.
            uri = Uri.parse(bitmapPath);

        } catch (Exception e) {
            handleException(e, "MISAComon.java getImageUri");
        }
        return uri;
    }

    /**
     * Lấy Language theo locale thì được với quy tắc api client
     *
     * @param language ngôn ngữ lấy chưa format theo quy tắc api
     */
    @NonNull
    public static String getLanguage(String language) {
        String languages = null;
        if (language == null) {
            Locale locale = Locale.getDefault();
            languages = locale.getLanguage();
        } else {
            languages = language;
        }
        languages = getServerLanguageLocale(languages);
        // Anything that does not map to vi-VN falls back to en-US. The result is therefore only
        // vi-VN, in whatever case it arrived, or en-US.
        if (!"vi-VN".equalsIgnoreCase(languages)) {
            languages = "en-US";
        }
        return languages;
    }

    /**
     * API kiểm tra license có hợp lệ hay không
     */
    public static void getLicense(ICallbackLicense... callback) {
        try {
            ApiClient apiClient = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_SIGN_CORE);
            LicenseApi licenseApi = apiClient.createService(LicenseApi.class);
            apiClient.setDateFormat(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()));
            Call<MISAWSSignCoreAmisServiceBaseResLicense> call =
                    licenseApi.apiV1LicenseInfoGet(true);
            HandlerCallServiceWrapper<MISAWSSignCoreAmisServiceBaseResLicense> helper = new HandlerCallServiceWrapper<>();
            helper.handlerCallApi(call, new HandlerCallServiceWrapper.ICallbackError() {
                @Override
                public void Error(VoloAbpHttpRemoteServiceErrorInfo errorInfo) {
                    // Only the first callback is used. With none, the request still runs but
                    // nobody is notified.
                    if (callback != null && callback.length > 0) {
                        callback[0].onFail();
                    }
                }

                @Override
                public void Success(Object response) {
                    MISAWSSignCoreAmisServiceBaseResLicense baseResult =
                            (MISAWSSignCoreAmisServiceBaseResLicense) response;
                    if (baseResult != null) {
                        if (callback != null && callback.length > 0) {
                            callback[0].checkLicenseSuccess(baseResult);
                        }
                    } else {
                        if (callback != null && callback.length > 0) {
                            callback[0].onFail();
                        }
                    }

                }
            });
        } catch (Exception ex) {
            // A failure while building or sending the request also reports onFail before logging.
            if (callback != null && callback.length > 0) {
                callback[0].onFail();
            }
            handleException(ex, " getLicense");
        }
    }

    /**
     * Lấy địa chỉ IPv4 cục bộ (không phải loopback) của thiết bị
     */
    public static String getLocalIpAddress() {
        try {
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
            while (en.hasMoreElements()) {
                NetworkInterface nIntf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = nIntf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    // Returns the first non-loopback IPv4 address in interface order. The empty
                    // string is returned when there is none or on a socket error.
                    if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
        }
        return "";
    }

    /**
     * function : get md5 hash
     * parameter : String
     */
    public static String getMD5(String input) {
        String md5;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset. Null input throws, and only a missing
            // algorithm is caught, which gives an empty string.
            byte[] digest = md.digest(input.getBytes());
            md5 = convertByteToHex1(digest);
            return md5;
        } catch (NoSuchAlgorithmException e) {
            MISACommon.handleException(e, "getMd5 MISACommon");
            return "";
        }

    }


    /**
     * Lấy ra mã verion của ứng dụng
     *
     * @return Trả về tên phiên bản
     */
    public static String getMISAVersionName(Context context, boolean isGetVersionName) {
        String versionToReturn = "";
        try {
            // A stored quick-support version takes precedence over the package version.
            if (MISACache.getInstance().getBoolean(MISAConstant.IS_HAS_QUICK_SUPPORT) && !MISACommon.isNullOrEmpty(MISACache.getInstance().getString(MISAConstant.QUICK_SUPPORT_VERSION))) {
                return MISACache.getInstance().getString(MISAConstant.QUICK_SUPPORT_VERSION);
            }
            PackageInfo pm = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    0);
            if (pm != null) {
                PackageInfo pInfo = pm;
                int intVersionCode = pInfo.versionCode;
                String versionName = pInfo.versionName;
                Pattern p = Pattern
                        .compile("([0-9]{4}[0-9]{2}[0-9]{2})([0-9]{1})");
                Matcher m = p.matcher(String.valueOf(intVersionCode));
                String subString = versionName.split("\\.[^\\.]*$")[0];
                if (m.matches() && m.groupCount() == 2) {
                    int androidVersionCode = Integer.parseInt(m.group(2));
                    versionToReturn = String
                            .format("%s", versionName);
                    // The pattern uses only the first two arguments. When isGetVersionName is
                    // true, the plain versionName replaces this result.
                    versionToReturn = String.format(Locale.getDefault(),
                            "%s.0.%d",
                            versionName, androidVersionCode, subString);
                    if (isGetVersionName) {
                        versionToReturn = String.format("%s", versionName);
                    }
                } else {
                    // A version code that is not nine digits gives the plain versionName.
                    versionToReturn = String.format("%s", versionName);
                }
            }
        } catch (Exception ex) {
            handleException(ex, "MISACommon  getMISAVersionName");
        }
        return versionToReturn;
    }

    /**
     * Hàm get masked email
     */
    public static String getMaskedEmail(String input) {
        if (input != null) {
            String[] stringParts = input.split("@");
            // A local part shorter than two characters returns the input unmasked. Null input
            // returns a single space.
            if (stringParts[0].length() >= 2) {
                String returnValuePart = stringParts[0];
                String returnValue = returnValuePart.substring(0, 2);
                returnValue += returnValuePart.substring(2).replaceAll("\\w", "*").replaceAll("[-+.^:,]", "");

                return returnValue += "@" + stringParts[1];
            } else {
                return input;
            }
        } else {
            return " ";
        }
    }

    /**
     * Hàm get masked phone no
     */
    public static String getMaskedPhoneNo(String input) {
        if (input != null) {
            // Input needs at least three characters. The last three are kept, and digits and '+'
            // before them become '*', e.g. "+1234567" gives "*****567".
            String after3 = input.substring(input.length() - 3);
            return input.substring(0, input.length() - 3).replaceAll("\\d", "*").replaceAll("\\+", "*") + after3;
        } else {
            return " ";
        }
    }

    /**
     * Hàm lấy ra max date (thời gian cuối cùng)
     */
    public static Date getMaxDate() {
        Calendar calendar = Calendar.getInstance();
        // Time-of-day fields are not cleared here, unlike in getMinDate, so the result carries the
        // current time on 1 January 9999.
        calendar.set(9999, Calendar.JANUARY, 1);
        Date date = calendar.getTime();
        return date;
    }

    /**
     * Trả về kiểu file trong file đang chọn dựa vào đường dẫn
     */
    public static String getMimeType(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            // The type stays null when the extension is unknown to the map.
            type = mime.getMimeTypeFromExtension(extension);
        }
        return type;
    }

    /**
     * Hàm lấy ra min date (thời gian nhỏ nhất)
     */
    public static Date getMinDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(1753, Calendar.JANUARY, 1);
        // Time fields are cleared so the minimum date starts at the beginning of its day.
        removeTimeForcalendar(calendar);
        Date date = calendar.getTime();
        return date;
    }

    /**
     * Lấy ngày đầu và ngày cuối của một tháng bất kỳ
     */
    public static Date[] getMonthRange(Date searchDate) {
        Date[] timeRange = new Date[2];
        Calendar calendar = Calendar.getInstance();
        Calendar calendar1 = Calendar.getInstance();
        calendar.setTime(searchDate);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        removeTimeForcalendar(calendar);

        calendar1.setTime(calendar.getTime());
        // Adding a month and then subtracting a day gives the last day whatever the month length,
        // e.g. 28 or 29 for February.
        calendar1.add(Calendar.MONTH, 1);
        calendar1.add(Calendar.DATE, -1);
        removeTimeForcalendar(calendar1);
        // The range is kept if searchDate falls between day 1 and the last day. Otherwise both
        // ends move back one month.
        if (MISACommon.compareDate(calendar.getTime(), searchDate) <= 0 && MISACommon.compareDate(searchDate, calendar1.getTime()) <= 0) {
            timeRange[0] = calendar.getTime();
            timeRange[1] = calendar1.getTime();
        } else {
            calendar.add(Calendar.MONTH, -1);
            calendar1.add(Calendar.MONTH, -1);
            timeRange[0] = calendar.getTime();
            timeRange[1] = calendar1.getTime();
        }
        return timeRange;
    }

    /**
     * Hàm lấy ra icon thông báo
     */
    public static int getNotificationIcon() {
        // The white icon is used only above API 24 (N). N itself and older versions get the blue
        // one.
        boolean isUseWhiteIcon = android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.N;
        return isUseWhiteIcon ? R.drawable.ic_app_notify : R.drawable.ic_app_notify_blue;
    }

    /**
     * function: Lấy participant
     */
    public static MISAWSSignManagementParticipantDto getPaticipant() {
        MISAWSSignManagementParticipantDto itemPatiticipant = (MISAWSSignManagementParticipantDto) MISACache.getInstance().
                getObject("PATICIPANT_INFO", MISAWSSignManagementParticipantDto.class);
        // A one-element array is used because the anonymous Runnable can only capture effectively
        // final locals, so it cannot assign a plain local directly.
        final MISAWSSignManagementParticipantDto[] result = {itemPatiticipant};
        try {
            if (itemPatiticipant != null) {
                return itemPatiticipant;
            }
            UserAppInfo userInfo = (UserAppInfo) MISACache.getInstance().
                    getObject("USER_INFO", UserAppInfo.class);
            // The lookup runs on a new thread and this method does not wait for it. On a cache
            // miss the value returned is whatever result[0] holds at the return, normally still
            // null. A created participant reaches callers only through the PATICIPANT_INFO cache
            // on later calls.
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    ApiClient apiClient = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_SIGN_MANAGEMENT);
                    ParticipantApi participantApi = apiClient.createService(ParticipantApi.class);
                    MISAWSSignManagementCreateParticipantDto dto = new MISAWSSignManagementCreateParticipantDto();
                    dto.setEmail(userInfo.email);
                    dto.setFullName(userInfo.name);
                    Call<MISAWSSignManagementParticipantDto> call =
                            participantApi.apiV1ParticipantsPost(dto);
                    HandlerCallServiceWrapper<MISAWSSignManagementParticipantDto> helper = new HandlerCallServiceWrapper<>();
                    result[0] = helper.handlerCall(call, new HandlerCallServiceWrapper.ICallbackError() {
                        @Override
                        public void Error(VoloAbpHttpRemoteServiceErrorInfo errorInfo) {
                            logErrorAndInfo(null, "Thêm tôi là người tham", "Thêm tôi là người tham gia thất bại", "INFO");
                        }

                        @Override
                        public void Success(Object response) {
                            MISAWSSignManagementParticipantDto dto = (MISAWSSignManagementParticipantDto) response;
                            MISACache.getInstance().putObject("PATICIPANT_INFO", dto);

                        }
                    });
                }
            });
            thread.start();
        } catch (Exception ex) {
            handleException(ex, "MISACommon getUserId");
        }
        return result[0];
    }

    /**
     * function: Lấy participantid
     */
    public static String getPaticipantId() {
        String paticipantId = "";
        try {
            MISAWSSignManagementParticipantDto itemPatiticipant = (MISAWSSignManagementParticipantDto) MISACache.getInstance().
                    getObject("PATICIPANT_INFO", MISAWSSignManagementParticipantDto.class);
            if (itemPatiticipant != null) {
                paticipantId = itemPatiticipant.getId().toString();
            }
            if (isNullOrEmpty(paticipantId)) {
                // If getPaticipant returns null, the exception is caught below and the empty
                // string is returned.
                paticipantId = getPaticipant().getId().toString();
            }
        } catch (Exception ex) {
            handleException(ex, "MISACommon getUserId");
        }
        return paticipantId;
    }

    /**
     * Hàm lấy ra số điện thoại của user hiện tại
     */
    public static String getPhoneNumber() {
        String phoneNo = "";
        try {
            UserAppInfo userInfo = (UserAppInfo) MISACache.getInstance().
                    getObject("USER_INFO", UserAppInfo.class);
            // Empty when there is no cached user or no phone number.
            if (userInfo != null && userInfo.phoneNumber != null) {
                phoneNo = userInfo.phoneNumber;
            }
        } catch (Exception ex) {
            handleException(ex, " getUserName");
        }
        return phoneNo;
    }

    /**
     * Lấy ra ngày đầu và ngày cuối của tuần trước
     */
    public static Date[] getPreviousWeek(Date inputDate) {
        Date[] timeRange = new Date[2];
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(inputDate);
        MISACommon.removeTimeForcalendar(calendar);
        // Steps back by convertStatusCode of the weekday. If that still lands after inputDate, it
        // moves back a further 14 days.
        calendar.add(calendar.DATE, -MISACommon.convertStatusCode(calendar.get(Calendar.DAY_OF_WEEK)));
        calendar.add(calendar.DATE, 0);
        Date startDate = calendar.getTime();
        if (MISACommon.compareDate(startDate, inputDate) > 0) {
            calendar.add(calendar.DATE, -14);
            startDate = calendar.getTime();
        }
        timeRange[0] = startDate;
        // The end is six days after the start, so both ends are included in a seven-day range.
        calendar.add(calendar.DATE, 6);
        timeRange[1] = calendar.getTime();
        return timeRange;
    }

    /**
     * lấy ra start date và end date của một tháng chuẩn của hệ thống
     */
    public static Date[] getRangeDateOfMonth(int month, int year) {
        Date[] timeRange = new Date[2];
        Calendar calendar = Calendar.getInstance();
        // The day is fixed at 5 before month and year are set, so a current day such as 31 cannot
        // spill into the next month. Month is zero-based as in Calendar.MONTH, e.g. month 0 gives
        // 5 January to 4 February.
        calendar.set(Calendar.DAY_OF_MONTH, 5);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.YEAR, year);
        removeTimeForcalendar(calendar);
        timeRange[0] = calendar.getTime();
        // The end is one month on, minus a day, from the start.
        calendar.add(Calendar.MONTH, 1);
        calendar.add(Calendar.DATE, -1);
        timeRange[1] = calendar.getTime();
        return timeRange;
    }

    /**
     * lấy ra start date và end date của một năm chuẩn của hệ thống
     */
    public static Date[] getRangeDateOfYear(int year) {
        Date[] timeRange = new Date[2];
        Calendar calendar = Calendar.getInstance();
        // Uses the current month. The year range starts on day 5 of this month in the given year
        // and ends the day before the same point a year later.
        Date startDate = getRangeDateOfMonth(Calendar.getInstance().get(Calendar.MONTH), year)[0];
        calendar.setTime(startDate);
        removeTimeForcalendar(calendar);
        timeRange[0] = calendar.getTime();
        calendar.add(Calendar.YEAR, 1);
        calendar.add(Calendar.DATE, -1);
        timeRange[1] = calendar.getTime();
        return timeRange;
    }

    /**
     * lấy đường dẫn thật
     */
    public static String getRealPathFromURI(Uri contentUri, Context fragmentContext) {
        String returnPath = null;
        // Only content and file schemes are handled. Other schemes, and any query failure
        // including a null cursor, give null.
        if ("content".equalsIgnoreCase(contentUri.getScheme())) {
            String[] proj = {MediaStore.Images.Media.DATA};
            try {
                Cursor cursor = fragmentContext.getContentResolver().query(contentUri, proj, null, null, null);
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                if (cursor.moveToFirst()) {
                    returnPath = cursor.getString(column_index);
                }
            } catch (Exception e) {
                // không lấy được đường dẫn thì trả về null
            }
        } else if ("file".equalsIgnoreCase(contentUri.getScheme())) {
            returnPath = contentUri.getPath();
        }
        return returnPath;
    }

    /**
     * lấy ra chiều cao của màn hình
     */
    public static int getScreenHeight(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        return height;
    }

    /**
     * lấy ra chiều ngang của màn hình
     */
    public static int getScreenWidth(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        return width;
    }

    /**
     * get local theo serve
     */
    public static String getServerLanguageLocale(String language) {
        String result = language;
        try {
            String languages = language;
            if (TextUtils.isEmpty(language)) {
                languages = Locale.getDefault().getLanguage();
            }
            // Only "en" and "vi" are mapped, and any other code is returned as passed. A null
            // argument on a device whose language is neither therefore gives null.
            if (isNullOrEmpty(languages) || languages.equalsIgnoreCase("en")) {
                result = "en-US";
            } else if (languages.equalsIgnoreCase("vi")) {
                result = "vi-VN";
            }
        } catch (
                Exception ex) {
            handleException(ex, " getServerLanguageLocale");
        }
        return result;
    }

    /**
     * Lấy ra ngày bắt đầu của tháng theo lịch hệ thống
     */
    public static Date getStartDateOfMonthSystemCalendar(Date date) {
        Date startDate = getMonthRange(date)[0];
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDate);
        removeTimeForcalendar(calendar);
        // Setting day 1 and adding a month gives day 1 of the month after the one containing date.
        calendar.set(Calendar.DATE, 1);
        calendar.add(Calendar.MONTH, 1);
        startDate = calendar.getTime();
        return startDate;
    }

    /**
     * lấy ra ngày bắt đầu của năm theo lịch hệ thống
     */
    public static Date getStartDateOfYearSystemCalendar(Date date) {
        Date startDate = getYearRange(date)[1];
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDate);
        removeTimeForcalendar(calendar);
        startDate = getStartDateOfMonthSystemCalendar(startDate);
        calendar.set(Calendar.DATE, 1);
        // Calendar.MONTH is zero-based, so 1 here is February. The result is 1 February of the
        // year before the end of getYearRange.
        calendar.set(Calendar.MONTH, 1);
        calendar.add(Calendar.YEAR, -1);
        startDate = calendar.getTime();
        return startDate;
    }

    /**
     * Lấy ra 00:00:00 của ngày nhập vào
     */
    public static Date getStartOfDate(Date inputDate) {
        Date resultDate = null;
        if (inputDate == null) {
            return resultDate;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(inputDate);
        removeTimeForcalendar(calendar);
        resultDate = calendar.getTime();
        return resultDate;
    }

    /**
     * * resize bitmap
     */
    public static Bitmap getThumbnail(Context context, Uri uri) throws FileNotFoundException,
            IOException {
        InputStream input = context.getContentResolver().openInputStream(uri);

        BitmapFactory.Options onlyBoundsOptions = new BitmapFactory.Options();
        onlyBoundsOptions.inJustDecodeBounds = true;
        onlyBoundsOptions.inDither = true;
        onlyBoundsOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
        BitmapFactory.decodeStream(input, null, onlyBoundsOptions);
        input.close();
        // A bounds-only decode fills no pixels. An outWidth or outHeight of -1 means the stream
        // could not be decoded, so null is returned.
        if ((onlyBoundsOptions.outWidth == -1) || (onlyBoundsOptions.outHeight == -1))
            return null;

        double ratio = 1;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // With ratio fixed at 1 the sample size is 1, so the image is decoded at full size. The
        // zero check keeps inSampleSize at least 1.
        int sampleSize = Integer.highestOneBit((int) Math.floor(ratio));
        opts.inSampleSize = sampleSize == 0 ? 1 : sampleSize;
        opts.inDither = true;
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // The first decode consumed the stream, so it is opened again for the real decode.
        input = context.getContentResolver().openInputStream(uri);
        Bitmap resizeBitmap = BitmapFactory.decodeStream(input, null, opts);
        input.close();
        return resizeBitmap;
    }

    /**
     * hàm lấy time ago theo chuẩn của app dựa vào thời gian hiện tại
     */
    public static String getTimeAgo(Context context, String date) {
        String result = "";
        try {
            if (!TextUtils.isEmpty(date)) {
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault());
                Date past = sdf.parse(date);
                Date now = new Date();
                long seconds = TimeUnit.MILLISECONDS.toSeconds(now.getTime() - past.getTime());
                long minutes = TimeUnit.MILLISECONDS.toMinutes(now.getTime() - past.getTime());
                long hours = TimeUnit.MILLISECONDS.toHours(now.getTime() - past.getTime());
                long days = TimeUnit.MILLISECONDS.toDays(now.getTime() - past.getTime());
                // Differences truncate: 90 minutes gives 5400 seconds, 90 minutes and 1 hour, and
                // shows as 1 hour ago. A time in the future gives a negative difference and falls
                // in the seconds branch. Unparseable input gives an empty string.
                if (seconds < 60) {
                    result = context.getString(R.string.seconds_ago);
                } else if (minutes < 60) {
                    result = String.format(context.getString(R.string.minutes_ago), minutes);
                } else if (hours < 24) {
                    result = String.format(context.getString(R.string.hours_ago), hours);
                } else {
                    SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm, dd/MM/yyyy", Locale.getDefault());
                    Date past1 = sdf.parse(date);
                    result = sdf1.format(past1);
                }
            }
        } catch (Exception ex) {
            handleException(ex, "MISACommon  getTimeAgo");
        }
        return result;
    }

}
