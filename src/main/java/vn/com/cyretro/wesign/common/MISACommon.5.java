package vn.com.cyretro.wesign.common;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;
import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import unnamed.HeaderInterceptor;
import unnamed.TrustAllHostnameVerifier;
import unnamed.UserInfoFetchTask;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.MISAApplication;
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper;
import vn.com.cyretro.wesign.network.request.APIService;
import vn.com.cyretro.wesign.network.request.PathService;
import vn.com.cyretro.wesign.network.response.Account.Login.LoginAmisWesignRes;
import vn.com.cyretro.wesign.network.response.Account.Login.UserAppInfo;
import vn.com.cyretro.wesign.screen.login.ICallbackReLogin;

public class MISACommon {
    public static String getTimeAgoLabelForNews(Context context, Date inputDate) {
        // Time of the input date in milliseconds
        long unixTime = inputDate.getTime();
        Calendar input = Calendar.getInstance();
        input.setTimeInMillis(unixTime);
        Calendar now = Calendar.getInstance();

        // elapsed time in milliseconds
        long timeDiff = now.getTimeInMillis() - unixTime;

        String result = null;
        if ( timeDiff > 0 ){
            if ( input.get(Calendar.MONTH) == now.get(Calendar.MONTH) ||
                    input.get(Calendar.YEAR) == now.get(Calendar.YEAR)){
                if (  input.get(Calendar.DAY_OF_MONTH) == now.get(Calendar.DAY_OF_MONTH) ||
                        timeDiff < DateUtils.DAY_IN_MILLIS ){
                    if ( timeDiff < 59 * 1000){
                        result = context.getString(R.string.common_label_time_just);
                    }else if ( timeDiff < 59 * DateUtils.MINUTE_IN_MILLIS ) {
                        if ( (int)(timeDiff / DateUtils.MINUTE_IN_MILLIS)  == 0){
                            result = context.getString(R.string.common_label_time_minute_ago, context.getString(R.string.common_label_time_just));
                        }else {
                            result = context.getString(R.string.common_label_time_minute_ago, (int)(timeDiff / DateUtils.MINUTE_IN_MILLIS));
                        }
                    }else if ( timeDiff < DateUtils.DAY_IN_MILLIS ){
                        result = context.getString(R.string.comment_label_time_hour_ago, String.valueOf((int)(timeDiff / DateUtils.HOUR_IN_MILLIS) == 0 ? 1 : (int)(timeDiff / DateUtils.HOUR_IN_MILLIS)));
                    }

                }else if ( timeDiff < DateUtils.WEEK_IN_MILLIS){
                    result = context.getString(R.string.comment_label_time_day_ago,(int)(timeDiff / DateUtils.DAY_IN_MILLIS) != 0 ? String.valueOf((int)(timeDiff / DateUtils.DAY_IN_MILLIS)): "1");
                }else if ( timeDiff < DateUtils.WEEK_IN_MILLIS * 4){
                    result = context.getString(R.string.comment_label_time_week_ago,(int)(timeDiff / DateUtils.WEEK_IN_MILLIS) != 0 ? String.valueOf((int)(timeDiff / DateUtils.WEEK_IN_MILLIS)): "1");
                }
            }
        }else {
            result = context.getString(R.string.common_label_time_just);
        }
        return TextUtils.isEmpty(result) ? convertDateToString(input.getTime(), "dd/MM/yyyy") : result;
    }

    public static void getTokenWeSign(ICallbackReLogin callback) {
        try {
            String urlAmis = MISACache.getInstance().getString("DOMAIN_APP");
            ApiClientServiceWrapper apiWrapperDb = ApiClientServiceWrapper.newInstance("", new String[]{urlAmis + PathService.BASE_URL_AMIS_AMISWESIGN_AUTH});
            APIService apiServiceDb = apiWrapperDb.createService(APIService.class);
            Call<LoginAmisWesignRes> callApi = apiServiceDb.getToken();
            callApi.enqueue(new Callback<LoginAmisWesignRes>() {
                @Override
                public void onFailure(Call<LoginAmisWesignRes> call, Throwable error) {
                    if (callback != null) {
                        callback.reLoginFail();
                    }
                }

                @Override
                public void onResponse(Call<LoginAmisWesignRes> call, Response<LoginAmisWesignRes> response) {
                    if (response.code() == 200 && response.body() != null && response.body().getAccessToken() != null) {
                        if (callback != null) {
                            callback.reLoginSuccess(response.body().getAccessToken());
                        }
                    } else {
                        if (callback != null) {
                            callback.reLoginFail();
                        }
                    }
                }
            });
        } catch (Exception error) {
            handleException(error, " getTokenWeSign");
        }
    }

    public static String getTotalRAM() {
        RandomAccessFile reader = null;
        String load = "";
        DecimalFormat twoDecimalForm = new DecimalFormat("#.##");
        double totRam = 0;
        String lastValue = "";
        try {
            reader = new RandomAccessFile("/proc/meminfo", "r");
            load = reader.readLine();
            // Get the Number value from the string
            Pattern p = Pattern.compile("(\\d+)");
            Matcher m = p.matcher(load);
            String value = "";
            while (m.find()) {
                value = m.group(1);
            }
            reader.close();
            totRam = Double.parseDouble(value);
            double mb = totRam / 1024.0;
            double gb = totRam / 1048576.0;
            double tb = totRam / 1073741824.0;
            if (tb > 1) {
                lastValue = twoDecimalForm.format(tb).concat(" TB");
            } else if (gb > 1) {
                lastValue = twoDecimalForm.format(gb).concat(" GB");
            } else if (mb > 1) {
                lastValue = twoDecimalForm.format(mb).concat(" MB");
            } else {
                lastValue = twoDecimalForm.format(totRam).concat(" KB");
            }

        } catch (IOException ex) {
            ex.printStackTrace();
        }

        return lastValue;
    }

    public static OkHttpClient.Builder getUnsafeOkHttpClient() {
        try {
            // Create a trust manager that does not validate certificate chains
            final TrustManager[] trustAllCerts = new TrustManager[]{
                    new X509TrustManager() {
                        @Override
                        public void checkClientTrusted(X509Certificate[] chain, String authType) {
                        }

                        @Override
                        public void checkServerTrusted(X509Certificate[] chain, String authType) {
                        }

                        @Override
                        public X509Certificate[] getAcceptedIssuers() {
                            return new X509Certificate[0];
                        }
                    }
            };
            // Install the all-trusting trust manager
            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustAllCerts, new SecureRandom());
            // Create an ssl socket factory with our all-trusting manager
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
            builder.connectTimeout(10, TimeUnit.SECONDS);
            builder.readTimeout(10, TimeUnit.SECONDS);
            builder.writeTimeout(10, TimeUnit.SECONDS);
            if (!TextUtils.isEmpty(MISACache.getInstance().getString("KEY_ACCESS_TOKEN"))) {
                MISACache.getInstance().getString("KEY_ACCESS_TOKEN");
            }
            builder.addInterceptor(HeaderInterceptor.INSTANCE);
            builder.sslSocketFactory(sslSocketFactory, (X509TrustManager) trustAllCerts[0]);
            builder.hostnameVerifier(TrustAllHostnameVerifier.INSTANCE);
            return builder;
        } catch (Exception e) {
            MISACommon.handleException(e, "MISACommon getUnsafeOkHttpClient");
            return new OkHttpClient().newBuilder();
        }
    }

    public static String getUserEmail() {
        String result = "";
        try {
            UserAppInfo user = (UserAppInfo) MISACache.getInstance().getObject("USER_INFO", UserAppInfo.class);
            if (user != null && user.email != null) {
                return user.email;
            }
        } catch (Exception e) {
            handleException(e, " getUserName");
        }
        return result;
    }

    public static String getUserId() {
        String result = "";
        try {
            UserAppInfo user = (UserAppInfo) MISACache.getInstance().getObject("USER_INFO", UserAppInfo.class);
            if (user != null)
                return user.id;
        } catch (Exception e) {
            handleException(e, "MISACommon getUserId");
        }
        return result;
    }

    public static void getUserInfoFromServer(Activity activity, boolean... isLoadData) {
        try {
            Thread threadGetUserInfo = new Thread(new UserInfoFetchTask(isLoadData, activity));
            threadGetUserInfo.start();
        } catch (Exception ex) {
            handleException(ex, "SplashActivity getUserInfo");
        }
    }

    /**
     * Lấy thông tin người dùng trong cache
     *
     * @return đẩy về đối tượng user
     */
    public static UserAppInfo getUserInfoInCache() {
        try {
            return (UserAppInfo) MISACache.getInstance().getObject("USER_INFO", UserAppInfo.class);
        } catch (Exception ex) {
            handleException(ex, " getUserName");
        }
        return null;
    }

    /**
     * getUserLanguage: lấy ngôn ngữ đang được sử dụng từ cache
     *
     * @return: ngôn ngữ ngường dùng
     */
    public static String getUserLanguage() {
        return MISACache.getInstance().getString(MISAConstant.CACHE_LANGUAGE);
    }

    public static String getUserName() {
        String result = "";
        try {
            UserAppInfo user = (UserAppInfo) MISACache.getInstance().getObject("USER_INFO", UserAppInfo.class);
            if (user != null && user.userName != null) {
                return user.userName;
            }
        } catch (Exception e) {
            handleException(e, " getUserName");
        }
        return result;
    }

    /**
     * getValueInParameterFromUrl: lấy dữ liệu parameter trong link
     *
     * @param link  : link lấy ra
     * @param param tên khóa lấy
     * @return : dữ liệu parameter
     */
    public static String getValueInParameterFromUrl(String link, String param) {
        String result = "";
        try {
            if (!TextUtils.isEmpty(link)) {
                Uri uri = Uri.parse(link);
                return uri.getQueryParameter(param);
            }
        } catch (Exception error) {
            handleException(error, "MISACommon getVersionAppeSign");
        }
        return result;
    }

    public static String getVersionAppeSign(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo("vn.com.cyretro.esignrm", 0);
            return packageInfo.versionName;
        } catch (Exception error) {
            handleException(error, "MISACommon getVersionAppeSign");
        }
        return "";
    }

    public static Bitmap getViewBitmap(View view) {
        //Get the dimensions of the view so we can re-layout the view at its current size
        //and create a bitmap of the same size
        int width = view.getWidth();
        int height = view.getHeight();

        int measuredWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);

        //Cause the view to re-layout
        view.measure(measuredWidth, measuredHeight);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        //Create a bitmap backed Canvas to draw the view into
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);

        //Now that the view is laid out and we have a canvas, ask the view to draw itself into the canvas
        view.draw(c);
        return b;
    }

    /**
     * getWeekRange : function convert DateSelected to week range
     *
     * @param dateSelected
     * @return week range
     */
    public static Date[] getWeekRange(Date dateSelected) {
        Date[] result = new Date[2];
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dateSelected);
        removeTimeForcalendar(calendar);
        int statusCode = convertStatusCode(calendar.get(Calendar.DAY_OF_WEEK));
        calendar.add(Calendar.DATE, -statusCode);
        calendar.add(Calendar.DATE, 0);
        Date minRange = calendar.getTime();
        if (compareDate(minRange, dateSelected) > 0) {
            // ngày đầu tuần lớn hơn ngày chọn
            calendar.add(Calendar.DATE, -7);
            minRange = calendar.getTime();
        }

        result[0] = minRange;
        calendar.add(Calendar.DATE, 6);
        result[1] = calendar.getTime();
        return result;
    }

    public static int getYear(Date dateSelected) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(dateSelected);
        return cal.get(Calendar.YEAR);
    }

    /**
     * getYearRange : lấy khoang đầu cuối của năm dựa trên ngày được chọn
     *
     * @param dateSelected
     * @return năm mà ngày được chọn trực thuôc về
     */
    public static Date[] getYearRange(Date dateSelected) {
        Date[] result = new Date[2];
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dateSelected);


        // set month tính tháng của ngày được chọn
        {

            Date[] tempYear = getRangeDateOfMonth(calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR));
            calendar.setTime(tempYear[0]);

        }
        removeTimeForcalendar(calendar);
        Calendar calendarTemp = Calendar.getInstance();
        calendarTemp.setTime(calendar.getTime());
        calendarTemp.add(Calendar.YEAR, 1);
        calendarTemp.add(Calendar.DAY_OF_MONTH, -1);
        removeTimeForcalendar(calendarTemp);
        if (compareDate(calendar.getTime(), dateSelected) <= 0 && compareDate(dateSelected, calendarTemp.getTime()) <= 0) {
            result[0] = calendar.getTime();
            result[1] = calendarTemp.getTime();
        } else {
            if (compareDate(calendarTemp.getTime(), dateSelected) < 0) {
                // ngày đã chọn lớn hơn ngày cuối năm
                calendar.add(Calendar.YEAR, 1);
                calendarTemp.add(Calendar.YEAR, 1);
                // set giá trị trà về
                result[0] = calendar.getTime();
                result[1] = calendarTemp.getTime();
            } else {
                calendar.add(Calendar.YEAR, -1);
                calendarTemp.add(Calendar.YEAR, -1);
                // set giá trị trà về
                result[0] = calendar.getTime();
                result[1] = calendarTemp.getTime();
            }
        }
        return result;
    }

    /**
     * getYearTitle
     *
     * @param dateSelected
     * @return năm cho tiêu đề của màn hinh trên
     */
    public static int getYearTitle(Date dateSelected) {
        dateSelected = getStartDateOfYearSystemCalendar(dateSelected);
        return getYear(dateSelected);
    }

    public static Date getYesterDay(boolean isRemoveTime) {
        Calendar calendar = Calendar.getInstance();
        long currentTime = calendar.getTimeInMillis();
        long timeYesterday = currentTime - DateUtils.DAY_IN_MILLIS;
        calendar.setTimeInMillis(timeYesterday);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 0);
        if (isRemoveTime) {
            removeTimeForcalendar(calendar);
        }
        return calendar.getTime();
    }

    /**
     * quay trở về màn hình chính
     *
     * @param context
     */
    public static void goHome(Context context) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            context.startActivity(intent);
            if (context instanceof Activity)
                ((Activity) context).finish();
        } catch (Exception error) {
            handleException(error, "MISACommon  goHome");
        }
    }

    /**
     * handleException : handle any exception.
     * <li>Print error for dev view logcat when run app</li>
     * <li>Log error and info for production after release</li>
     */
    public static void handleException(Exception e, String actionName) {
        try {
            MISACommon.logErrorAndInfo(e, actionName, e.getMessage(), "Error");
            e.printStackTrace();
            e.getMessage();
        } catch (Exception e1) {
            e1.printStackTrace();
            e1.toString();
        }
    }

    public static ArrayList<String> handlerResultPickFile(Intent intent) {
        ArrayList<String> arrFile = new ArrayList<>();
        try {
            ClipData mClipData = intent.getClipData();
            if (mClipData != null && mClipData.getItemCount() > 0) {
                for (int i = 0; i < mClipData.getItemCount(); i++) {
                    arrFile.add(MISACommon.getRealPathFromURI(mClipData.getItemAt(i).getUri(), MISAApplication.getMISAApplicationContext()));
                }
            } else {
                arrFile.add(MISACommon.getRealPathFromURI(intent.getData(), MISAApplication.getMISAApplicationContext()));
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "AddFileListFragment handlerResultPickImage");
        }
        return arrFile;
    }

    /**
     * hideKeyboard : function onKeyboard
     *
     * @param atv : active
     */
    public static void hideKeyboard(Activity atv) {
        try {
            // Check if no view has focus:
            View view = atv.getCurrentFocus();
            if (view == null) {
                return;
            }
            InputMethodManager imm = (InputMethodManager) atv.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(atv.getCurrentFocus().getWindowToken(), 0);
            }
        } catch (Exception e) {
            handleException(e, "MISACommon hideSoftKeyboard");
        }
    }

    /**
     * hideKeyboardInputDevice: ẩn bàn phím
     *
     * @param view: TreeeView
     */
    public static void hideKeyboardInputDevice(View view) {
        if (view != null) {
            try {
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            } catch (Exception e) {
                handleException(e, "MISACommon hideKeyboardInputDevice");
            }
        }
    }

    /**
     * hideSoftInputFromWindow
     *
     * @param view: tree view
     */
    public static void hideSoftInputFromWindow(View view) {
        try {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
            handleException(e, "MISACommon hideSoftInputFromWindow");
        }
    }

    /**
     * hideSoftKeyboard : function onKeyboard
     *
     * @param atv     : active
     * @param editext : edit text
     */
    public static void hideSoftKeyboard(Activity atv, View editext) {
        if (editext == null)
            return;
        try {
            InputMethodManager imm = (InputMethodManager) atv.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(editext.getWindowToken(), 0);
            }
        } catch (Exception e) {
            handleException(e, "MISACommon hideSoftKeyboard");
        }
    }

    /**
     * initColorSwipeRefreshLayout : init
     *
     * @param mSwipRefresh
     */
    public static void initColorSwipeRefreshLayout(SwipeRefreshLayout mSwipRefresh) {
        mSwipRefresh.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark, R.color.colorAccent);
    }

    public static void initLanguage(Context context) {
        try {
            String language = MISACache.getInstance().getString(MISAConstant.CACHE_LANGUAGE);
            if (TextUtils.isEmpty(language)) {
                language = Locale.getDefault().getLanguage();
                MISACache.getInstance().putString(MISAConstant.CACHE_LANGUAGE, getLanguage(language));
            }
            localizeLanguage(context, language);
        } catch (Exception ex) {
            handleException(ex, " initLanguage");
        }
    }

    /**
     * invert : làm trong suốt các điểm ảnh có màu gần với màu điểm ảnh góc dưới phải
     *
     * @param original bitmap
     * @param gamut    khoảng tham màu
     * @return bitmap mới đã xử lý
     */
    public static Bitmap invert(Bitmap original, int gamut) {
        int height = original.getHeight();
        int width = original.getWidth();

        // Get the pixel array.
        int[] pixels = new int[width * height];
        original.getPixels(pixels, 0, width, 0, 0, width, height);

        int A, R, G, B;

        int i, j;
        int a, r, g, b;

        int currentPixel;

        int lastPixel = original.getPixel(width - 1, height - 1);
        a = Color.alpha(lastPixel);
        r = Color.red(lastPixel);
        g = Color.green(lastPixel);
        b = Color.blue(lastPixel);

        for (i = 0; i < height; i++) {

            for (j = 0; j < width; j++) {

                // Get the current pixel.
                currentPixel = pixels[(width * i) + j];

                A = Color.alpha(currentPixel);
                R = Color.red(currentPixel);
                G = Color.green(currentPixel);
                B = Color.blue(currentPixel);

                if ((a - gamut < A && A < a + gamut)
                        && (r - gamut < R && R < r + gamut)
                        && (g - gamut < G && G < g + gamut)
                        && (b - gamut < B && B < b + gamut)) {
                    pixels[(width * i) + j] = 0;
                }
            }
        }
        // create a mutable bitmap!

        Bitmap bmOut = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bmOut.setPixels(pixels, 0, width, 0, 0, width, height);
        return bmOut;
    }

    /**
     * invite : function invite with app store
     *
     * @param idApp :
     * @param avt   : active
     */
    public static void invite(String idApp, Context avt) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("message/rfc822");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, avt.getString(R.string.message_introduce) + "https://play.google.com/store/apps/details?id=" + idApp);
        avt.startActivity(Intent.createChooser(sendIntent, ""));
    }

    /**
     * isAppRunning: returns true when this process is not at foreground importance
     *
     * @param context
     * @return
     */
    public static boolean isAppRunning(final Context context, final String packageName) {
        ActivityManager.RunningAppProcessInfo appProcessInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(appProcessInfo);
        return appProcessInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }

    /**
     * isAppRunningV2: kiểm tra có tiến trình nào mang tên package của ứng dụng đang chạy
     *
     * @param context
     * @return
     */
    public static boolean isAppRunningV2(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = activityManager.getRunningAppProcesses();
        if (runningProcesses != null) {
            for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
                if (processInfo.processName.equals(context.getPackageName())) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isCaperCaseLowerCase(String password) {
        return Pattern.compile("^(?=.*[a-z])(?=.*[A-Z]).{1,}$").matcher(password).matches();
    }

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }

    public static boolean isNumberIn(String password) {
        return Pattern.compile("^(?=.*[0-9]).{1,}$", Pattern.CASE_INSENSITIVE).matcher(password).matches();
    }

    /**
     * isPackageInstalled : check app is installed
     *
     * @param packageName
     * @param packageManager
     * @return
     */
    public static boolean isPackageInstalled(String packageName, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * isShowIntroApp: kiểm  tra màn hình giới thiệu đã từng được hiển thị hay chưa
     *
     * @return
     */
    public static boolean isShowIntroApp() {
        return MISACache.getInstance().getBoolean(MISAConstant.KEY_IS_SHOW_INTRO_APP);
    }

    public static boolean isText(String password) {
        return Pattern.compile("^(?=.*[a-z])||(?=.*[A-Z]).{1,}$").matcher(password).matches();
    }

    public static boolean isThan8Character(String password) {
        return password.toCharArray().length >= 8;
    }

    public static boolean isValidEmailId(String email) {
        int atCount = email.length() - email.replace("@", "").length();
        boolean hasAt = email.contains("@");
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isValidPhoneNumber(String phone) {
        phone = phone.trim()
                .replaceAll(" ", "");

        return phone.matches("[0]{1}[0-9]{9}");
    }

    public static boolean isValidSpecial(String password) {
        Pattern specailCharPatten = Pattern.compile("[!@#$%&*()_+=|<>?{}\\\\[\\\\]~-]");
        Matcher matcher = specailCharPatten.matcher(password);
        return matcher.find();
    }

    public static Bitmap loadBitmapFromView(View view) {
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(Color.TRANSPARENT);
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(c);
        }
        view.draw(c);
        return b;
    }

    public static void localizeLanguage(Context context, String language) {
        MISACommon.setLocale(context, language);
    }

}
