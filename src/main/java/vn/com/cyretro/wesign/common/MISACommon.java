/*
 * Static helpers shared by the app's screens: license gating, date-range arithmetic, bitmap and
 * PDF processing, file storage under the app's external files directory, HTTP clients and
 * re-login, and UI helpers for keyboards, toasts, tooltips and notifications. Most methods keep no
 * state of their own and read shared data from the MISACache singleton, chiefly the cached
 * USER_INFO, participant and token entries. Four public static fields are also shared, and callers
 * may read or overwrite them. License gating runs checkLicense, then the asynchronous request in
 * getLicense, then checkShowLicense, which tries the limit, exhausted-document and near-expiry
 * checks in that order and reports to the first callback with continuedUse or stopUsing. Re-login
 * runs reLoginApp's credential login, optionally loginAmisWithTenantID, then getTokenWeSign,
 * caching session data at each step, and caught exceptions funnel into handleException, which
 * posts a remote log.
 */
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
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.LocaleList;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import androidx.core.content.FileProvider;
import com.google.common.io.ByteStreams;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.itextpdf.text.Document;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfWriter;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.customview.DialogProgress;
import android.content.res.AssetFileDescriptor;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.text.TextPaint;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import java.net.URI;
import java.text.NumberFormat;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import unnamed.FileDownloadTask;
import unnamed.ViewEnableTask;
import vn.com.cyretro.wesign.base.ICallbackDownLoad;
import vn.com.cyretro.wesign.network.request.APIService;
import vn.com.cyretro.wesign.network.response.notification.NotificationBody;
import android.content.pm.PackageInfo;
import android.webkit.MimeTypeMap;
import androidx.annotation.NonNull;
import java.io.FileNotFoundException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.regex.Matcher;
import retrofit2.Call;
import vn.com.cyretro.sdk.ApiClient;
import vn.com.cyretro.sdk.api.LicenseApi;
import vn.com.cyretro.sdk.api.ParticipantApi;
import vn.com.cyretro.sdk.model.MISAWSSignManagementCreateParticipantDto;
import vn.com.cyretro.sdk.model.MISAWSSignManagementParticipantDto;
import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import android.graphics.drawable.Drawable;
import android.text.format.DateUtils;
import android.util.Patterns;
import android.view.inputmethod.InputMethodManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import java.io.RandomAccessFile;
import java.security.SecureRandom;
import java.security.KeyStore;
import java.text.DecimalFormat;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import retrofit2.Callback;
import retrofit2.Response;
import unnamed.HeaderInterceptor;
import unnamed.UserInfoFetchTask;
import vn.com.cyretro.wesign.network.response.Account.Login.LoginAmisWesignRes;
import vn.com.cyretro.wesign.screen.login.ICallbackReLogin;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.ViewTreeObserver;
import android.widget.TextView;
import android.widget.Toast;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import java.util.Objects;
import unnamed.ExpandableTextClickableSpan;
import unnamed.RegisterDeviceTokenRunnable;
import vn.com.cyretro.wesign.base.model.LogElkExtrsInfoReq;
import vn.com.cyretro.wesign.base.model.LogElkReq;
import vn.com.cyretro.wesign.customview.customwebview.LoginESignWebView;
import vn.com.cyretro.wesign.event.ICallbackLoginEsign;
import vn.com.cyretro.wesign.network.param.Account.Login.LoginAmisNomalReq;
import vn.com.cyretro.wesign.network.param.Account.Login.LoginAmisWithTenantReq;
import vn.com.cyretro.wesign.network.response.Account.Login.LoginRes;
import vn.com.cyretro.wesign.network.response.BaseResponse;
import vn.com.cyretro.wesign.screen.login.LoginActivity;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.ContextWrapper;
import android.graphics.Matrix;
import android.media.RingtoneManager;
import android.os.Environment;
import android.os.SystemClock;
import android.text.Html;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tapadoo.alerter.Alerter;
import unnamed.DismissClickListener3;
import unnamed.ScrollToFieldRunnable;
import vn.com.cyretro.wesign.customview.ColorGenerator;
import vn.com.cyretro.wesign.customview.TextDrawable;
import vn.com.cyretro.wesign.screen.splash.SplashActivity;
import vn.com.cyretro.wesign.widget.EdittextCustom;
import android.location.LocationManager;
import android.util.TypedValue;
import android.view.Gravity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.OutputStreamWriter;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import pl.droidsonroids.gif.GifImageView;
import unnamed.ScrollDownRunnable;
import unnamed.DeviceTokenRunnable;
import unnamed.ShowKeyboardRunnable;
import unnamed.NestedScrollRunnable;
import unnamed.CancelDialogClickListener;
import unnamed.LocationSettingsClickListener;
import vn.com.cyretro.wesign.customview.MISAToast;
import vn.com.cyretro.wesign.customview.customwebview.CustomPopupWebView;
import vn.com.cyretro.wesign.libs.ViewTooltip;

/**
 * Class chứa các function common
 */
public class MISACommon {
    /**
     * interceptor dùng chung cho các service
     */
    public static Interceptor commonInterceptor = RequestInterceptor.INSTANCE;
    public static boolean statusFlag = false;

    /**
     * Starts as the default platform auth URL; reLoginApp overwrites it with getDomainLogin()
     * before each credential login and then hands the same value to loginAmisWithTenantID, so both
     * login steps hit the same host.
     */
    public static String amisPlatformBaseUrl = PathService.BASE_URL_AMIS_PLATFORM_AUTH;

    /**
     * Returns raw PNG bytes, not Base64 text as convertBitmapToByte does. PNG is lossless, so the
     * compressor ignores the quality value of 20 and the image is stored in full.
     */
    public static byte[] BitMapToByte(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 20, stream);
        byte[] byteArray = stream.toByteArray();
        return byteArray;
    }

    /**
     * Parses two hex characters per byte, high nibble first: "1aF0" becomes {0x1A, (byte) 0xF0}. A
     * null or empty string gives an empty array. With an odd length the last pair reads past the
     * end, throws, is logged, and the array already filled is returned; for "abc" that is {0xAB}.
     * Character.digit returns -1 for a non-hex character, and that value is folded into the byte
     * without any error.
     */
    public static byte[] HexStringToByteArray(String str) {
        byte[] data = new byte[0];
        try {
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

    /**
     * An input that is not valid Base64 throws inside decode and yields null. Bytes that do not
     * form a known image make decodeByteArray return null. Neither case is logged.
     */
    public static Bitmap StringToBitMap(String encodedString) {
        try {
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
        // Only callbackLicenses[0] is ever notified. When the activity is null or the device is
        // offline, no request is made and the caller is told to continue at once. A failed
        // request, or an exception thrown before the request starts, also ends in continuedUse, so
        // only a license response that was actually received can stop the caller.
        try {
            if (activity != null && checkNetwork()) {
                getLicense(new ICallbackLicense() {
                    @Override
                    public void checkLicenseSuccess(MISAWSSignCoreAmisServiceBaseResLicense licenseResponse) {
                        // getData() may be null; checkShowLicense then falls through to
                        // continuedUse.
                        MISACommon.checkShowLicense(licenseResponse.getData(), activity, actionBeforeCheckLicense, callbackLicenses);
                    }

                    @Override
                    public void onFail() {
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
        // The caller's strong reference is still held for the whole call, so get() keeps returning
        // the same activity throughout this method.
        try {
            WeakReference<FragmentActivity> activityWeakReference = new WeakReference<>(activity);
            if (licenseResponse != null && licenseResponse.getLicenseType() != null) {
                // Only NORMAL licenses are checked; every other type continues at once. The three
                // checks run in a fixed order, and each returns true only after it has already
                // notified the callback or chosen not to. That early return stops the chain, so
                // the callback never receives both a stop and a continue from the same run.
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
                    if (callbackLicenses != null && callbackLicenses.length > 0) {
                        callbackLicenses[0].continuedUse();
                    }
                } else {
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
        // Runs only after a document has been signed and sent. The day bands are tried first. Any
        // value from 0 to 59 days notifies continuedUse and returns true, which skips the
        // document-quota warnings below even when those would also apply. Values of 60 days or
        // more, and negative values, fall through to the quota test.
        try {
            if (activity != null && actionBeforeCheckLicense == CommonEnum.ActionBeforeCheckLicense.AFTER_SIGN_AND_SEND_DOCUMENT) {
                if (licenseResponse.getDayAvailable() != null) {
                    int dayAvailable = licenseResponse.getDayAvailable();
                    // Days 30–59 and days 5–29 each have their own cache flag. The flag is set
                    // before the sheet is shown, so each band's sheet appears at most once until
                    // that flag is reset. The user is still allowed to continue either way.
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
                if (licenseResponse.getQuantityFile() != null && licenseResponse.getDocument() != null) {
                    int quantityFile = licenseResponse.getQuantityFile();
                    int document = licenseResponse.getDocument();
                    // Works on the remaining count, document - quantityFile. With document=1000
                    // and quantityFile=960, 40 remain, which is at most 50 (5%) and above 20 (2%),
                    // so the first sheet is used. With 990 used, 10 remain, which is at most 20
                    // and above 0, so the second sheet is used. With document=10 no whole
                    // remaining count lies in either band, so no warning is shown. Zero or
                    // negative remaining returns false.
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
        // Runs only before an upload. It handles the case where used equals quota exactly. A count
        // above the quota was already handled by checkLimitLicense, which runs earlier for
        // uploads.
        try {
            if (activity != null && actionBeforeCheckLicense == CommonEnum.ActionBeforeCheckLicense.UPLOAD_DOCUMENT) {
                if (licenseResponse.getQuantityFile() != null && licenseResponse.getDocument() != null) {
                    int quantityFile = licenseResponse.getQuantityFile();
                    int document = licenseResponse.getDocument();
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
        // Applies to app open, login, upload, and the sign/approval/coordination reject action.
        // The tests run in order: expired software (negative days), then more users than seats,
        // then documents over quota. The first test that matches wins.
        try {
            if (activity != null && (actionBeforeCheckLicense == CommonEnum.ActionBeforeCheckLicense.OPEN_APP
                    || actionBeforeCheckLicense == CommonEnum.ActionBeforeCheckLicense.SIGN_APPROVAL_COORDINATOR_DOCUMENT_REJECT
                    || actionBeforeCheckLicense == CommonEnum.ActionBeforeCheckLicense.UPLOAD_DOCUMENT
                    || actionBeforeCheckLicense == CommonEnum.ActionBeforeCheckLicense.LOGIN)) {
                // A negative day count means the license has already ended. A full-screen page
                // opens with the end date and the caller is told to stop.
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
                    // Only strictly more users than the purchased account count blocks the caller;
                    // reaching the count exactly passes.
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
                    // When used documents exceed the quota, an upload is blocked with the sheet.
                    // Opening the app shows the same sheet but continues. Login and the reject
                    // action continue silently. All three cases return true, so the later checks
                    // are skipped.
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
        // A null date makes Calendar.setTime throw inside getYear; the exception is caught and
        // logged, and the method returns false.
        try {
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
        // Stores the day of the last display as a "MM/dd/yyyy hh:mm:ss a" string and allows at
        // most one display per calendar day. getCountOfDays counts inclusively, so the stored day
        // compared with the same day gives 1, minus 1 is 0, and nothing is shown. On the next day
        // the count is 2, minus 1 is 1, so the sheet is shown and today's date is saved.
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
            // Reports only whether a sensor exists, not whether any fingerprint is enrolled.
            FingerprintManagerCompat fingerPrintManager = FingerprintManagerCompat.from(context);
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
            // The request is made only when both storage permissions are denied. If either one is
            // already granted, nothing is requested and false is returned. A true result means the
            // system dialog was started; the answer arrives in the activity's permission callback
            // under request code 1011.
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
        ConnectivityManager connectivityManager = (ConnectivityManager) MISAApplication.getMISAApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo is null when there is no default network, which counts as offline.
        // isConnected separates a network that is present but still connecting.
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
                        // Only a process whose name equals the package name, ignoring case, can
                        // count. Secondary processes carry a suffix and never match. The first
                        // matching process that is at foreground importance returns true.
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
            // deleteDir removes the cache folder itself, not just its contents. It reports failure
            // through its return value instead of throwing, so the cache entries are cleared even
            // when some files remain on disk.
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
        // A null date sorts before any real date, and two nulls are equal. Both dates are reduced
        // to local midnight before comparing, so 10:00 and 23:00 on the same day compare as 0.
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
        // isDigitsOnly is computed once and is applied only to the 13-character case. A
        // 10-character value of any characters returns true. "0101234567-001" passes the
        // 14-character regex check. A 7-character value passes unless it begins with 0, 4, 5 or 6,
        // so "4123456" fails. Every other length returns false, and a null value throws.
        boolean isTaxCode = TextUtils.isDigitsOnly(taxCode);
        if (taxCode.length() == 10 || (taxCode.length() == 13 && isTaxCode)) {
            return true;
        } else if (taxCode.length() == 14) {
            return taxCode.matches("[0-9]{10}-[0-9]{3}");
        } else if (taxCode.length() == 7) {
            return taxCode.toCharArray()[0] != '4'
                    && taxCode.toCharArray()[0] != '5'
                    && taxCode.toCharArray()[0] != '6'
                    && taxCode.toCharArray()[0] != '0';
        }
        return false;

    }

    /**
     * Both bitmaps must have identical sizes, or IllegalStateException is thrown. Work is done one
     * row at a time, so only two width-sized int buffers are held instead of whole-image arrays.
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

            // The shift by 8 moves the mask pixel's red byte into the alpha position, and the
            // 0xFF000000 mask keeps only that byte. A mask pixel of 0xFF336699 therefore gives an
            // alpha of 0x33. A white mask makes the result opaque and a black mask makes it fully
            // transparent. The result keeps its own RGB values.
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
        // Unlike the two checks below, admin status is not consulted here; the permission must be
        // listed explicitly. Only permission groups whose subsystem code contains the Document
        // code are searched. With no cached user, or no groups, the result is false.
        try {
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
                // An admin short-circuits the list search, so permissions are never read for
                // admins.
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
                // Same scan as the view check, but for the add-document permission.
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

    /**
     * Reads the admin flag from the cached user; with no cached user, or a failed read, the result
     * is false.
     */
    public static boolean checkAdmin() {
        try {
            UserAppInfo userInfo = (UserAppInfo) MISACache.getInstance().getObject("USER_INFO", UserAppInfo.class);
            if (userInfo != null) {
                return userInfo.isAdmin();
            }
        } catch (Exception e) {
            handleException(e, " getUserName");
        }
        return false;
    }


    public static boolean contactExists(Activity activity, String number) {
        try {
            /// number is the phone number
            Uri lookupUri = Uri.withAppendedPath(
                    ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                    Uri.encode(number));
            String[] mPhoneNumberProjection = { ContactsContract.PhoneLookup._ID, ContactsContract.PhoneLookup.NUMBER, ContactsContract.PhoneLookup.DISPLAY_NAME };
            // PhoneLookup's filter URI matches the number with the contacts provider's own phone
            // matching, not by exact string. Any returned row counts as a match.
            // try-with-resources closes the cursor. A null cursor throws inside the block, is
            // caught and logged, and gives false. A missing contacts permission ends the same way.
            try (Cursor cur = activity.getContentResolver().query(lookupUri,mPhoneNumberProjection, null, null, null)) {
                if (cur.moveToFirst()) {
                    return true;
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "MISACommon contactExist");
        }

        return false;
    }

    /**
     * Chuyen base 64 -> bitmap
     */
    public static Bitmap convertBase64ToBitmap(String imageString) {
        // Returns null for invalid Base64 (the exception is logged) and for bytes that do not
        // decode to an image (not logged).
        Bitmap image = null;
        try {
            byte[] decodedString = Base64.decode(imageString, Base64.NO_WRAP);
            image = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        } catch (Exception e) {
            MISACommon.handleException(e, "MISACommon  convertBase64ToBitmap");
        }
        return image;
    }

    public static File convertBase64ToPDF(String imageString, String fileName) {
        File file = null;
        try {
            // App-specific external files directory
            String path = MISAApplication.getMISAApplicationContext().getExternalFilesDir(null).getPath();
            File misa = new File(path);
            if (!misa.exists()) {
                misa.mkdirs();
            }
            // The file is written into the root of the app's external files directory under the
            // caller's name. Any existing file of that name is deleted first. The decoded bytes
            // are written as given, with no check that they form a PDF. Any failure returns null.
            file = new File(misa, fileName);
            if (file.exists()) file.delete();
            FileOutputStream output = new FileOutputStream(file);
            byte[] pdfAsBytes = Base64.decode(imageString, Base64.NO_WRAP);
            output.write(pdfAsBytes);
            output.close();
        } catch (Exception e) {
            MISACommon.handleException(e, "MISACommon  convertBase64ToPDF");
            file = null;
        }
        return file;
    }

    /**
     * Chuyen đổi bitmap -> base64
     */
    public static String convertBitmapToBase64(Bitmap bitmap) {

        String encoded = null;
        try {
            if (bitmap != null) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                byte[] imageBytes = baos.toByteArray();
                encoded = Base64.encodeToString(imageBytes, Base64.DEFAULT);

            }
            // Base64.DEFAULT inserts a line break every 76 characters. Removing them gives a
            // single-line string. A null bitmap returns null.
            if (!TextUtils.isEmpty(encoded)) {
                encoded = encoded.replace("\n", "");
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " convertBitmapToBase64");
        }
        return encoded;
    }



    public static byte[] convertBitmapToByte(Bitmap bitmap) {

        String encoded = null;
        try {
            if (bitmap != null) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                byte[] imageBytes = baos.toByteArray();
                encoded = Base64.encodeToString(imageBytes, Base64.DEFAULT);
                // Returns the bytes of the Base64 text, line breaks included, not the raw PNG
                // bytes that BitMapToByte returns. A null bitmap, or any failure, returns null.
                return encoded.getBytes();

            }
        } catch (Exception e) {
            MISACommon.handleException(e, " convertBitmapToBase64");
        }
        return null;
    }

    /**
     * convert mảng byte sang chuỗi 16
     */
    public static String convertByteToHex1(byte[] array) {
        String hex = "";

        try {
            // Signum 1 reads the array as a positive number, so a leading 0x80 byte is not treated
            // as a minus sign.
            BigInteger bi = new BigInteger(1, array);
            hex = bi.toString(16);
            StringBuilder hexBuilder = new StringBuilder(hex);
            // toString(16) drops leading zeros. Padding to 32 characters restores them for a
            // 16-byte digest: a digest that starts with 0x0A prints as "a…" with 31 characters and
            // is padded to "0a…". A longer array is never cut. An empty array is the number 0 and
            // comes out as 32 zeros.
            while (hexBuilder.length() < 32) {
                hexBuilder.insert(0, "0"); //pad with leading zero if needed
            }
            hex = hexBuilder.toString();
        } catch (Exception e) {
            MISACommon.handleException(e, "convertByteToHexl MISACommon");
        }
        return hex;
    }

    /**
     * Chuyển đổi 1 dạng ngày thánh khác
     */
    public static String convertDateFormatString(String date, String formatOld) {
        String dateNew = null;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(formatOld, Locale.getDefault());
            Date date1 = formatter.parse(date);
            // Parses and reformats with the same pattern, so the effect is normalisation.
            // SimpleDateFormat is lenient by default, so out-of-range fields roll over: month 13
            // becomes January of the next year. Parse failure returns null.
            dateNew = MISACommon.convertDateToISOString(date1, formatOld);
        } catch (Exception e) {
            MISACommon.handleException(e, "MISACommon  convertFormatString");
        }
        return dateNew;
    }

    /**
     * Chuyen doi thoi gian; date null -> thoi gian hien tai
     */
    public static String convertDateToISOString(Date date, String format) {
        String s = null;
        try {
            SimpleDateFormat simpleDateFormatter = new SimpleDateFormat(format);
            // A null date formats the current time instead of failing. An invalid pattern throws
            // in the constructor, is logged, and yields null.
            if (date != null) {
                s = simpleDateFormatter.format(date);
            } else {
                return simpleDateFormatter.format(new Date());
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "MISACommon  convertDateToISOString");
        }
        return s;
    }

    /**
     * Chuyen doi thoi gian
     */
    public static String convertDateToString(Date date, String format) {
        String s = "";
        try {
            // A null date returns an empty string, unlike convertDateToString(String, Date,
            // Locale), which formats the minimum date instead.
            if (date != null) {
                SimpleDateFormat sdff = new SimpleDateFormat(format, Locale.getDefault());
                sdff.setTimeZone(TimeZone.getDefault());
                s = sdff.format(date);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "MISACommon  convertDateToString");
        }
        return s;
    }

    /**
     * Chuyen doi thoi gian, neu khac nam hien tai -> hien thi ca nam
     */
    public static String convertDateToStringCheckCurrentYear(Date date, String format) {
        String s = "";
        try {
            if (date != null) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                int wantedYear = cal.get(Calendar.YEAR);
                Calendar cal2 = Calendar.getInstance();
                int currentYear = cal2.get(Calendar.YEAR);
                // Outside the current year the caller's pattern is replaced, so the year is always
                // shown; within the current year the caller's pattern is used unchanged.
                if (wantedYear != currentYear) {
                    format = "dd MMM/yyyy HH:mm:ss";
                }
                SimpleDateFormat sdff = new SimpleDateFormat(format, Locale.getDefault());
                s = sdff.format(date);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "MISACommon  convertDateToString");
        }
        return s;
    }

    /**
     * Chuyen doi thoi gian, neu format rong -> dung "dd MMM, yyyy"
     */
    public static String convertDateToStringCheckCurrentYearV2(Date date, String format) {
        String s = "";
        try {
            if (date != null) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                Calendar cal2 = Calendar.getInstance();
                String formatDate = format;
                // A null or empty pattern falls back to day, short month name and year.
                if (MISACommon.isNullOrEmpty(formatDate)) {
                    formatDate = "dd MMM, yyyy";
                }
                SimpleDateFormat sdff = new SimpleDateFormat(formatDate, Locale.getDefault());
                s = sdff.format(date);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "MISACommon  convertDateToString");
        }
        return s;
    }

    /**
     * convert dp to pixcel
     */
    public static int convertDpToPixcel(int valueInPixels, Context context) {
        // Scales by densityDpi/160 and truncates. 100 at 480 dpi gives 300 px, and 5 at 120 dpi
        // gives 3.75, which truncates to 3.
        return (int) ((float) valueInPixels * context.getResources().getDisplayMetrics().densityDpi / 160f);
    }

    /**
     * chuyển đổi dp thành pixel
     */
    public static float convertDpToPixel(float dip, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Same scale as convertDpToPixcel but kept as a float: 1.5 dp at 320 dpi gives 3.0.
        float px = dip * (metrics.densityDpi / 160f);
        return px;
    }

    public static int convertDpToPx(Float dp, Context context) {
        // Uses the density factor instead of densityDpi/160, and truncates the result. A null
        // Float throws on unboxing.
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }


    /**
     * chuyển đổi từ file sang array byte
     */
    public static byte[] convertFileToByte(Context context, Uri imageUri) {
        byte[] imageData = null;
        ContentResolver contentResolver = context.getContentResolver();
        InputStream imageStream = null;

        try {
            imageStream = contentResolver.openInputStream(imageUri);
            if(imageStream != null){
                // ByteStreams.toByteArray reads the whole stream into memory. imageData is
                // assigned only after the read succeeds, so any exception, whether printed or
                // silently swallowed, leaves the result null. The stream is closed in finally
                // either way.
                imageData = ByteStreams.toByteArray(imageStream);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            // other failures are ignored and yield the data read so far
        } finally {
            if(imageStream != null){
                try {
                    imageStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return imageData;
    }

    /**
     * Chuyển đổi dạng ngày tháng khác
     */
    public static String convertFormatString(String date, String formatOld) {
        String dateNew = null;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(formatOld, Locale.getDefault());
            // The output uses a 12-hour clock with an AM/PM marker from the default locale, so an
            // input time of 14:05 becomes "02:05 PM". Parse failure returns null.
            Date date1 = formatter.parse(date);
            // The output puts two spaces on each side of the dash.
            dateNew = MISACommon.convertDateToISOString(date1, "dd/MM/yyyy  -  hh:mm a");
        } catch (Exception e) {
            MISACommon.handleException(e, "MISACommon  convertFormatString");
        }
        return dateNew;
    }

    /**
     * convert date string sang date; null hoặc nhỏ hơn min date -> min date
     */
    public static Date convertISOStringToDate(String date_string) {
        // The three-argument convertStringToDate returns the minimum date for empty or all-digit
        // strings and null when parsing fails. Null, and any result earlier than the minimum date,
        // are both replaced by getMinDate(), so callers always receive a non-null date.
        Date date = MISACommon.convertStringToDate("MM/dd/yyyy hh:mm:ss a", date_string, Locale.ENGLISH);

        Date currentDate = MISACommon.getMinDate();
        if ((date != null)) {
            if (date.compareTo(currentDate) < 0) {
                date = MISACommon.getMinDate();
            }
        } else {
            date = MISACommon.getMinDate();
        }

        return date;
    }

    /**
     * convert input stream to string
     *
     * @param in
     * @return string
     */
    public static String convertStreamToString(InputStream in) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
        StringBuilder sb = new StringBuilder();
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                // Each line gets '\n' appended, so the output ends with a newline and "\r\n" pairs
                // become '\n'. Decoding uses the platform default charset. The caller's stream is
                // closed in finally.
                sb.append(line).append('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    public static String convertString(String str) {
        try {
            if (!MISACommon.isNullOrEmpty(str)) {
                // NFKD splits accented letters into a base letter plus combining marks. The ASCII
                // round trip below turns each such mark into '?', which is then removed.
                str = Normalizer.normalize(str, Normalizer.Form.NFKD);
                str = str.replaceAll(Pattern.quote("[\\p{InCombiningDiacriticalMarks}\\p{IsLm}\\p{IsSk}]+"), "");
                // non-ASCII characters become '?' and are removed below
                str = new String(str.getBytes(StandardCharsets.US_ASCII), StandardCharsets.US_ASCII);
                str = str.replace("?", "");
                str = str.toUpperCase();
                return str;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * convert string sang date
     *
     * @return date, hoặc null nếu lỗi
     */
    public static Date convertStringToDate(String date_string, String format) {
        Date retVal = null;
        try {
            // Note the argument order: the value comes first here, while the three-argument
            // overload takes the pattern first. Parsing uses the default locale and is lenient.
            // Failure returns null.
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
            retVal = sdf.parse(date_string);
        } catch (Exception e) {
            MISACommon.handleException(e, "MISACommon  convertStringToDate");
        }
        return retVal;
    }

    public static void copyTextToClipBoard(Context context, String text) {
        try {
            // The toast is shown before the clipboard is written, so it appears even if the copy
            // then fails.
            MISACommon.showToastMessage(context, context.getResources().getString(R.string.coppy_sucess));
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Copied Text", text);
            clipboard.setPrimaryClip(clip);
        } catch (Exception e) {
            MISACommon.handleException(e, "MISACommon  copyTextToClipBoard");
        }
    }

    /**
     * Chuyển ảnh sang đen trắng theo ngưỡng độ sáng
     */
    public static Bitmap createBlackAndWhite(Bitmap originalBitmap) {
        int width, height;
        height = originalBitmap.getHeight();
        width = originalBitmap.getWidth();
        Bitmap bmpGrayscale = Bitmap.createBitmap(width, height, originalBitmap.getConfig());

        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                // Màu của điểm ảnh
                int pixel = originalBitmap.getPixel(x, y);
                int A = Color.alpha(pixel);
                int R = Color.red(pixel);
                int G = Color.green(pixel);
                int B = Color.blue(pixel);
                // The weights add up to 1.013 rather than 1. Pixels are compared with a fixed
                // threshold of 72. For R=G=B=72, gray is 72.936 truncated to 72, which is not
                // above 72, so the pixel turns black. For R=G=B=73, gray is 73.949, which becomes
                // 73, so the pixel turns white. Alpha is copied through unchanged.
                int gray = (int) (0.299 * R + 0.6 * G + 0.114 * B);
                int color;

                if (gray > 72) {
                    color = 255;
                } else {
                    color = 0;
                }

                // Áp dụng giá trị màu vào ảnh
                bmpGrayscale.setPixel(x, y, Color.argb(A, color, color, color));
            }
        }
        return bmpGrayscale;
    }
    /**
     * tạo gson theo format  truyền vào
     */
    public static Gson createGsonFormatDate(String format) {
        try {
            GsonBuilder gsonBilder = new GsonBuilder();

            // This one pattern serves for both serialising and parsing java.util.Date fields.
            gsonBilder.setDateFormat(format);
            gsonBilder.setDateFormat(format);
            return gsonBilder.create();
        } catch (Exception e) {
            MISACommon.handleException(e, "MISACommon  createGsonFormatDate");
        }
        return null;
    }

    public static Gson createGsonISODate() {
        // Uses the same pattern as convertDateToISOString and convertISOStringToDate, so dates
        // written by this Gson can be read by those helpers.
        return createGsonFormatDate("MM/dd/yyyy hh:mm:ss a");
    }

    public static Bitmap createImages(Bitmap bm1, Bitmap bm2) {
        // bm2 is stretched to exactly bm1's size and drawn to its right. The result is twice bm1's
        // width and uses bm1's config.
        Bitmap resizeBitmap = Bitmap.createScaledBitmap(bm2, bm1.getWidth(), bm1.getHeight(), false);
        Bitmap bmOverlay = Bitmap.createBitmap(bm1.getWidth() + resizeBitmap.getWidth(), bm1.getHeight(), bm1.getConfig());
        Canvas canvas = new Canvas(bmOverlay);
        canvas.drawBitmap(bm1, 0, 0, null);
        canvas.drawBitmap(resizeBitmap, bm1.getWidth(), 0, null);
        return bmOverlay;
    }

    public static Bitmap createImagesThree(Bitmap bm1, Bitmap bm2, Bitmap bm3) {
        Bitmap resizeBitmap = Bitmap.createScaledBitmap(bm2, bm1.getWidth(), bm1.getHeight(), false);
        Bitmap resizeBitmap2 = Bitmap.createScaledBitmap(bm3, resizeBitmap.getWidth(), resizeBitmap.getHeight(), false);
        // Both extra bitmaps end up with bm1's exact size, so every band is bm1.getHeight() tall.
        // The third band therefore starts at twice that height and the canvas is three heights
        // tall.
        Bitmap bmOverlay = Bitmap.createBitmap(bm1.getWidth(), bm1.getHeight() + resizeBitmap.getHeight() + resizeBitmap2.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmOverlay);
        canvas.drawBitmap(bm1, 0, 0, null);
        canvas.drawBitmap(resizeBitmap, 0, bm1.getHeight(), null);
        canvas.drawBitmap(resizeBitmap2, 0, bm1.getHeight() * 2, null);
        return bmOverlay;
    }

    public static String createPDF(ArrayList<String> listFile, String fileName, String folderName) {
        try {
            // The folder is created under the app's external files directory. Any existing PDF of
            // the same name is deleted so the new document starts empty. On failure the method
            // returns "".
            String filePath = MISAApplication.getMISAApplicationContext().getExternalFilesDir(null).getAbsolutePath() ;
            File misa = new File(filePath  + "/" + folderName);
            if (!misa.exists()) {
                misa.mkdirs();
            }
            File file = new File(misa + "/" + fileName + ".pdf");
            if (file.exists()) {
                file.delete();
            }
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            fileOutputStream.flush();
            // The margins do not affect the output: each image is positioned absolutely and scaled
            // to the full page.
            Document document = new Document(com.itextpdf.text.PageSize.A4, 0, 0, 50, 50);
            PdfWriter.getInstance(document, fileOutputStream);
            document.open();
            for (int i = 0; i < listFile.size(); i++) {
                File imgFile = new File(listFile.get(i));
                Bitmap bitmap ;
                int sdkVersion = Build.VERSION.SDK_INT;
                // FileProvider requires imgFile to lie inside a path declared for that authority;
                // otherwise getUriForFile throws, and the whole PDF fails and returns "".
                Uri mImageUri = FileProvider.getUriForFile(MISAApplication.getMISAApplicationContext(), MISAApplication.getMISAApplicationContext().getString(R.string.file_provider_authority), imgFile);
                bitmap =
                        MediaStore.Images.Media.getBitmap(MISAApplication.getMISAApplicationContext().getContentResolver(), mImageUri);
                // EXIF rotation is applied only on API 25 and above. Only the 90, 180 and 270
                // degree values rotate the image; mirrored or undefined orientations leave it as
                // decoded.
                if (sdkVersion >= Build.VERSION_CODES.N_MR1) {
                    ExifInterface exif = new ExifInterface(imgFile.getAbsolutePath());
                    int orientation = exif.getAttributeInt(
                            ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_UNDEFINED);
                    switch (orientation) {
                        case ExifInterface.ORIENTATION_ROTATE_90:
                            bitmap = rotateImage(bitmap, 90);
                            break;

                        case ExifInterface.ORIENTATION_ROTATE_180:
                            bitmap = rotateImage(bitmap, 180);
                            break;

                        case ExifInterface.ORIENTATION_ROTATE_270:
                            bitmap = rotateImage(bitmap, 270);
                            break;
                    }
                }
                // The JPEG quality is chosen from getByteCount(), which is the decoded size (width
                // × height × 4 for ARGB_8888), not the file size. A 4000×3000 photo is 48,000,000
                // bytes and gets quality 20. A 1200×1000 image is 4,800,000 bytes, above 4 MiB,
                // and gets 30. Anything up to 512 KiB keeps quality 100.
                ByteArrayOutputStream stream = new ByteArrayOutputStream();

                // larger bitmaps are compressed harder
                if (bitmap.getByteCount() > 5242880) { //1024*1024 * 5
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 20, stream);
                } else if (bitmap.getByteCount() > 4194304) { //1024*1024 * 4
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 30, stream);
                } else if (bitmap.getByteCount() > 3145728) { //1024*1024 * 3
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 40, stream);
                } else if (bitmap.getByteCount() > 2097152) { //1024*1024 * 2
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
                } else if (bitmap.getByteCount() > 1048576) {//1024*1024
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream);
                } else if (bitmap.getByteCount() > 524288) {//512*1024
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                } else {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);

                }

                Image image = Image.getInstance(stream.toByteArray());

                Rectangle pageSize = PageSize.A4;
                // scaleAbsolute stretches the image to exactly the A4 width and height, ignoring
                // its aspect ratio. The centring offsets below therefore always come out as 0.
                image.scaleAbsolute(pageSize);
                image.setAbsolutePosition(
                        (pageSize.getWidth() - image.getScaledWidth()) / 2,
                        (pageSize.getHeight() - image.getScaledHeight()) / 2);

                document.add(image);
                // Each image gets its own page; the next image starts on a fresh page.
                document.newPage();
            }

            document.close();
            fileOutputStream.close();
            File droidImageSaveFile = new File(misa + "/" + fileName + ".pdf");
            // The source and destination paths are identical, so the method returns the path the
            // PDF was written to.
            file.renameTo(droidImageSaveFile);
            droidImageSaveFile.getPath();
            return droidImageSaveFile.getPath();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    public static DialogProgress createProgressDialog(Context activity) {
        return new DialogProgress(activity, "", true, false, null);
    }

    /**
     * cấu hình ngôn ngữ
     *
     * @param locale
     * @param context
     */
    public static void configLocale(Locale locale, Context context) {
        try {
            Resources resources = context.getResources();
            Configuration configuration = resources.getConfiguration();
            // The branch runs on API 25 and above. createConfigurationContext returns a new
            // context that is not kept. What changes the given context is the updateConfiguration
            // call after the branch, which applies the modified configuration to its resources.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                // gọi lại ngôn ngữ luôn
                configuration.setLocale(locale);
                LocaleList localeList = new LocaleList(locale);
                LocaleList.setDefault(localeList);
                configuration.setLocales(localeList);
                context.createConfigurationContext(configuration);

            } else {
                Locale.setDefault(locale);
                configuration.setLocale(locale);
                context.createConfigurationContext(configuration);
            }
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        } catch (Exception e) {
            MISACommon.handleException(e, "MISACommon configLocale");
        }
    }

    /**
     * Băm chuỗi hex bằng SHA-256, trả về 2 byte đầu và 2 byte cuối dạng "XXXX-XXXX"
     */
    public static String decode(String inpurStr) {
        String mResultDecode = "";
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // The input is parsed as hex, so an odd or invalid string hashes whatever
            // HexStringToByteArray managed to return.
            digest.update(MISACommon.HexStringToByteArray(inpurStr));
            byte[] hash = digest.digest();
            int mLength = 2;
            int j = 0;
            // Builds a 16-bit value from two bytes. The & 0xFF on the low byte stops sign
            // extension. For a high byte of 0x12 and a low byte of 0xF0, an unmasked OR would fill
            // the top bits with ones; masked, the value is 0x12F0.
            short mFirst = (short) ((hash[j] << 8) | (((int) hash[j + 1] & 0xFF) & 0xFF));
            int nLength = hash.length;
            short mLast = (short) ((hash[nLength - mLength + j] << 8) | (((int) hash[(nLength - mLength + j + 1)] & 0xFF) & 0xFF));
            // %X prints a negative short as its unsigned 16-bit form, so each half is always
            // exactly four hex digits. A hash starting AB CD and ending 12 34 gives "ABCD-1234".
            mResultDecode = String.format("%04X-%04X", mFirst, mLast);
        } catch (NoSuchAlgorithmException e) {
            MISACommon.handleException(e, "MisaCommon decode");
        }
        return mResultDecode;
    }

    /**
     * decode base 64 -> string
     */
    public static String decodeBase64(String encoded) {
        // Uses the platform default charset. Invalid Base64 throws IllegalArgumentException to the
        // caller, because nothing is caught here.
        byte[] valueDecoded = Base64.decode(encoded, Base64.DEFAULT);
        String textRowString = new String(valueDecoded);
        return textRowString;
    }
    /**
     * giải mã base 64 -> chuỗi UTF-8
     */

    public static String decrypt(String value) throws Exception {
        String decoder = "";
        try {
            if (!MISACommon.isNullOrEmpty(value)) {
                // This is only Base64 decoding into UTF-8. It is the inverse of encrypt. Null,
                // empty or undecodable input returns "".
                byte[] result = Base64.decode(value, Base64.DEFAULT);
                decoder = new String(result, StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "MISACommon decrypt");
        }
        return decoder;
    }

    /**
     * float number format
     *
     * @param source  format data
     * @param pattern
     * @return<OUT> String float format
     */
    public static String formatNumberToString(double source, String pattern) {
        // NumberFormat uses the default locale, with at most three fraction digits. Replacing
        // commas collapses both separator styles to dots: 1234.5 prints "1,234.5" in en-US and
        // "1.234,5" in vi-VN, and both become "1.234.5".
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
            // Encodes with the platform default charset. DEFAULT flags add line breaks and a
            // trailing newline, so the result is not a single-line token. A null input is caught
            // and gives "".
            String infoEncode = Base64.encodeToString(input.getBytes(), Base64.DEFAULT);
            return infoEncode;
        } catch (Exception e) {
            handleException(e, "MISACommon  encodeBase64");
            return "";
        }
    }

    /**
     * lấy api service
     *
     * @param<OUT> route url  gọi service
     * @return api service
     */
    public static APIService getApiService(String route) {
        // Each call builds a new OkHttp client and Retrofit instance with 60 s read and connect
        // timeouts and the shared interceptor. logErrorAndInfo calls this for every logged
        // exception. Retrofit requires route to end with '/'.
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .readTimeout(60L, TimeUnit.SECONDS).connectTimeout(60L, TimeUnit.SECONDS);
        httpClient.addInterceptor(commonInterceptor);
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        // Lenient Gson accepts malformed JSON, such as unquoted names, that strict parsing would
        // reject.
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
            File[] filelist = files.listFiles();
            if (filelist != null) {
                for (File f : filelist) {
                    try {
                        // Deletion is not recursive: a subdirectory that still has content is not
                        // removed, and the failure goes unreported. A path that is not a directory
                        // makes listFiles return null, so nothing happens.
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
            // The last four characters are treated as the extension and removed. The listed
            // punctuation becomes '_' and ".zip" is appended. "report-v1(2).pdf" becomes
            // "report_v1_2_.zip". A name shorter than four characters throws, which ends in
            // downloadFail.
            String fileNamekeywordApplication = fileName.substring(0, fileName.length() - 4).replace("/", "_").replace("|", "_").
                    replace(";", "_").
                    replace(",", "_").
                    replace("-", "_").replace("(", "_").replace(")", "_").replace(".", "_");
            // The base name is capped at 255 characters before ".zip" is added.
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
            // The output stream is opened here on the calling thread and handed to
            // FileDownloadTask, which runs on a new thread. Creating the file therefore fails
            // synchronously and reaches downloadFail through the catch.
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
            // The canonical path must stay inside the DOWNLOAD folder. A name such as "../x.pdf"
            // resolves outside it, throws SecurityException, and ends in downloadFail before any
            // file is opened.
            if (!packageFile.getCanonicalPath().startsWith(extendedDirectory.getCanonicalPath() + File.separator)) {
                throw new SecurityException("Invalid file name: " + fileName);
            }
            FileOutputStream output = new FileOutputStream(packageFile);
            Thread thread = new Thread(new FileDownloadTask(path, output, packageFile, callback));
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
        // CookieManager returns null when siteName has no cookies, and split then throws. There is
        // no catch here, so callers must be sure a cookie exists.
        String cookies = cookieManager.getCookie(siteName);
        String[] temp = cookies.split(";");
        for (String ar1 : temp) {
            // This is a substring test on the whole "name=value" segment, so the first segment
            // that merely contains CookieName wins. A value that itself contains '=' is cut at its
            // first '='.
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
            // Deletion is post-order: children go first, because File.delete() cannot remove a
            // non-empty directory. The first child that fails aborts the walk, leaving the rest in
            // place.
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            // A null or non-existent File reaches the final else and returns false.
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
                // Base64.DEFAULT adds line breaks, which decrypt's decoder accepts. Null or empty
                // input returns "".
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
        // Gives "BRAND MODEL (RELEASE,WIDTHxHEIGHT)", with the size in pixels from the default
        // display.
        String deviceInfo = BRAND + " " + MODEL + " (" + VERSION + "," + widthHeight + ")";
        return deviceInfo;
    }

    /**
     *  xóa contact theo số điện thoại
     */
    public static boolean deleteContact(Context ctx,String phone) {
        try {
            Uri contactUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phone));
            try (Cursor cur = ctx.getContentResolver().query(contactUri, null, null, null, null)) {
                // Only the first matching row is used. Deleting by lookup key removes the whole
                // contact with all its numbers, not just the matched number. A missing write
                // permission throws, is caught, and returns false.
                if (cur.moveToFirst()) {
                    String lookupKey = cur.getString(cur.getColumnIndex(ContactsContract.PhoneLookup.LOOKUP_KEY));
                    Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, lookupKey);
                    ctx.getContentResolver().delete(uri, null, null);
                    return true;
                }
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
                // The baseline is placed at centre minus half of (descent + ascent). Ascent is
                // negative, so this centres the glyph box vertically. The whole string is drawn in
                // white on a transparent 320 px square and is not truncated, so long text runs
                // past the edges.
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
            // One word gives its first letter, two words give both first letters, and three or
            // more give the first and last. "Alpha Beta Gamma" gives "AG". A double space creates
            // an empty middle token: "A  B" splits into three tokens and gives "AB". Case is left
            // as typed.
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
        // For content URIs the provider's DISPLAY_NAME is used. Other schemes, or a failed lookup,
        // fall back to the last path segment. A null URI returns null.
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
            // Only direct children are deleted. A non-empty subfolder stays, and so does dir
            // itself, unlike deleteDir.
            if (dir != null && dir.isDirectory()) {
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
        // inSampleSize 1 decodes at full resolution.
        bo.inSampleSize = 1;
        AssetFileDescriptor fileDescriptor = null;
        try {
            fileDescriptor = context.getContentResolver().
                    openAssetFileDescriptor(uri, "r");
            if (fileDescriptor != null) {
                bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor.
                        getFileDescriptor(), null, bo);
                if (bitmap != null) {
                    // The orientation correction in rotateBitmap is applied only after a
                    // successful decode, so a null bitmap is returned as is.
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
        // A null type or body, or a type not listed below, yields "". Several types share text:
        // both completion types, both reject types, and each reminder with its matching request.
        if (typeNotification != null && contentNotification != null) {
            try {
                String nameDocument = contentNotification.getDocumentName();
                String createdUser = contentNotification.getUserName();
                String actionContentNotification = "";
                // Three of the templates take user, action and document name. The all-signed
                // template takes name then action. The send-fail template takes a leading phrase,
                // the name, then the action.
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
                // The cached domain has the auth API path appended. The result ends with '/', as a
                // Retrofit base URL must.
                url = domain + "/APIS/AuthenAPI/";
            }

        } catch (Exception e) {
            handleException(e, "MISACommon getDomainLogin");
        }
        return url;
    }

    public static void enableView(final View view) {
        view.setEnabled(false);
        // The view stays disabled for 1.5 s to absorb repeated taps. new Handler() binds to the
        // calling thread's Looper, so this must run on a thread that has one, normally the main
        // thread.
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
            // The count runs from midnight of the start day to midnight after the end day, so it
            // is inclusive. Start and end on the same day give 1. Day 3 to day 5 gives 3. An end
            // before the start gives a negative count. Null on either side gives 0.
            endCalendar.setTime(getEndOfDate(endDate));
            // 86400000 ms trong một ngày
            return (int) ((endCalendar.getTimeInMillis() - startCalendar.getTimeInMillis()) / 8.64E7F);
        }
        return 0;
    }

    public static long getCountTheDays(Date firstDate, Date secondDate) {
        long days;
        try {
            long diff = firstDate.getTime() - secondDate.getTime();
            // TimeUnit truncates toward zero: 47 hours is 1 day and −47 hours is −1. The result is
            // positive when firstDate is later. A null date is caught and gives 0.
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
        // With removeTime the result is today's local midnight; without it, the current instant.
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
        // The id is chosen once and cached. It is ANDROID_ID, or a random UUID when that is empty.
        // Later calls return the cached value even if ANDROID_ID changes. clearCache wipes it, so
        // the next call picks again.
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
        // Returns midnight at the start of the following day, an exclusive end, not 23:59:59. A
        // time of 15:30 maps to 00:00 the next day.
        calendar.add(Calendar.DATE, 1);
        return calendar.getTime();
    }

    /**
     * phần mở rộng kèm dấu chấm
     */
    public static String getFileExtension(String fileName) {
        // The result includes the dot. "archive.tar.gz" gives ".gz". A name whose only dot is its
        // first character, such as ".gitignore", gives "". A null name throws.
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
            // The result excludes the dot, and a leading dot still counts: ".gitignore" gives
            // "gitignore", "name." gives "", and a name with no dot gives "".
            lastIndexOf++;
            return fileName.substring(lastIndexOf);
        } catch (Exception e) {
            handleException(e, "MISACommon getFileExtension");
            return "";
        }
    }

    /**
     * Set by the first back press in onExitsApp and cleared two seconds later by a delayed task.
     */
    public static boolean backPressedOnce;

    /**
     * Hàm lấy chiều cao thanh điều hướng trên thiết bị
     */
    public static int getHeightNavigationBar(Context context) {
        Resources resources = context.getResources();
        // Reads the system dimension resource. The value is returned whether or not a navigation
        // bar is actually visible.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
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
            // The file name is fixed, so each call replaces the image written by the previous one,
            // and any Uri handed out earlier now points at the new image.
            file = new File(file, "Shutta_.png");
            if (file.exists()) {
                file.delete();
            }
            try {
                FileOutputStream fOut = new FileOutputStream(file);
                inImage.compress(Bitmap.CompressFormat.PNG, 100, fOut);

                fOut.flush();
                fOut.close();

                // The Uri holds the bare file path with no scheme. A failed write leaves the
                // result null.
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

            // The bitmap is inserted into the shared MediaStore image collection. insertImage
            // returns null on failure; parsing null throws, which is caught, and the result stays
            // null.
            String bitmapPath = MediaStore.Images.Media.insertImage(resolver, bitmap, "imagecard", "");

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
        // "vi" maps to "vi-VN". A language the server form does not know, such as "fr", passes
        // through unchanged and is then forced to "en-US", so only those two values can be
        // returned. A null argument uses the device language.
        languages = getServerLanguageLocale(languages);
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
            // Each call builds a new client for the sign-core base URL. The explicit date format
            // lets the response's date fields be parsed.
            ApiClient apiClient = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_SIGN_CORE);
            LicenseApi licenseApi = apiClient.createService(LicenseApi.class);
            apiClient.setDateFormat(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()));
            Call<MISAWSSignCoreAmisServiceBaseResLicense> call =
                    licenseApi.apiV1LicenseInfoGet(true);
            HandlerCallServiceWrapper<MISAWSSignCoreAmisServiceBaseResLicense> helper = new HandlerCallServiceWrapper<>();
            helper.handlerCallApi(call, new HandlerCallServiceWrapper.ICallbackError() {
                @Override
                public void Error(VoloAbpHttpRemoteServiceErrorInfo errorInfo) {
                    if (callback != null && callback.length > 0) {
                        callback[0].onFail();
                    }
                }

                @Override
                public void Success(Object response) {
                    MISAWSSignCoreAmisServiceBaseResLicense baseResult =
                            (MISAWSSignCoreAmisServiceBaseResLicense) response;
                    // Only callback[0] is used. A null body counts as failure. A synchronous
                    // exception also reports onFail before being logged.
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
                    // The first non-loopback IPv4 address wins, in the order the interfaces are
                    // enumerated. IPv6 addresses are skipped. With no match the result is "".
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
            // Hashes the platform-default-charset bytes and returns 32 lowercase hex characters. A
            // null input throws to the caller, because only NoSuchAlgorithmException is caught.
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
            // An override cached for quick support takes priority over the installed package's
            // version.
            if (MISACache.getInstance().getBoolean(MISAConstant.IS_HAS_QUICK_SUPPORT) && !MISACommon.isNullOrEmpty(MISACache.getInstance().getString(MISAConstant.QUICK_SUPPORT_VERSION))) {
                return MISACache.getInstance().getString(MISAConstant.QUICK_SUPPORT_VERSION);
            }
            PackageInfo pm = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    0);
            if (pm != null) {
                PackageInfo pInfo = pm;
                int intVersionCode = pInfo.versionCode;
                String versionName = pInfo.versionName;
                // The regex needs exactly nine digits: eight in the first group and one in the
                // second. Any other versionCode just returns versionName.
                Pattern p = Pattern
                        .compile("([0-9]{4}[0-9]{2}[0-9]{2})([0-9]{1})");
                Matcher m = p.matcher(String.valueOf(intVersionCode));
                // Drops the last dot-separated segment, for example "2.1.5" becomes "2.1". The
                // value is passed to format below, but the pattern has only two placeholders, so
                // it is never printed.
                String subString = versionName.split("\\.[^\\.]*$")[0];
                if (m.matches() && m.groupCount() == 2) {
                    int androidVersionCode = Integer.parseInt(m.group(2));
                    versionToReturn = String
                            .format("%s", versionName);
                    versionToReturn = String.format(Locale.getDefault(),
                            "%s.0.%d",
                            versionName, androidVersionCode, subString);
                    // When the caller asks for the name only, the code-derived suffix is
                    // discarded.
                    if (isGetVersionName) {
                        versionToReturn = String.format("%s", versionName);
                    }
                } else {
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
            // A local part shorter than two characters is returned unchanged. From two characters
            // up, input without '@' throws on stringParts[1], because that path is not guarded.
            if (stringParts[0].length() >= 2) {
                String returnValuePart = stringParts[0];
                String returnValue = returnValuePart.substring(0, 2);
                // Word characters after the first two become '*', then the listed punctuation is
                // deleted outright. "ab.cd-e@host" keeps "ab", turns ".cd-e" into ".**-*", deletes
                // '.' and '-', and returns "ab***@host".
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
            // The last three characters stay visible. Digits and '+' before them become '*':
            // "+1234567" becomes "*****567". Input shorter than three characters throws. Null
            // returns a single space.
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
        // Calendar.set leaves the time-of-day fields alone, so this is January 1 of year 9999 at
        // the current clock time, not midnight.
        calendar.set(9999, Calendar.JANUARY, 1);
        Date date = calendar.getTime();
        return date;
    }

    /**
     * Trả về kiểu file trong file đang chọn dựa vào đường dẫn
     */
    public static String getMimeType(String url) {
        String type = null;
        // getFileExtensionFromUrl returns "" rather than null when it finds no extension. The
        // lookup below then finds no type, and null is returned.
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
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
        // Day 1 of searchDate's month at midnight.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        removeTimeForcalendar(calendar);

        calendar1.setTime(calendar.getTime());
        // First of the next month minus one day gives the month's last day, represented by its
        // midnight, so a 30-day month ends at the start of day 30.
        calendar1.add(Calendar.MONTH, 1);
        calendar1.add(Calendar.DATE, -1);
        removeTimeForcalendar(calendar1);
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
        // API 25 and above get ic_app_notify; older versions get the blue variant.
        boolean isUseWhiteIcon = android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.N;
        return isUseWhiteIcon ? R.drawable.ic_app_notify : R.drawable.ic_app_notify_blue;
    }

    /**
     * function: Lấy participant
     */
    public static MISAWSSignManagementParticipantDto getPaticipant() {
        MISAWSSignManagementParticipantDto itemPatiticipant = (MISAWSSignManagementParticipantDto) MISACache.getInstance().
                getObject("PATICIPANT_INFO", MISAWSSignManagementParticipantDto.class);
        final MISAWSSignManagementParticipantDto[] result = {itemPatiticipant};
        try {
            // A cached participant is returned straight away, and only then is no network call
            // made.
            if (itemPatiticipant != null) {
                return itemPatiticipant;
            }
            UserAppInfo userInfo = (UserAppInfo) MISACache.getInstance().
                    getObject("USER_INFO", UserAppInfo.class);
            // On a cache miss the create request runs on a new thread and this method returns
            // without waiting. result[0] still holds the null read above, so the first call
            // returns null. The participant exists only after the thread's Success handler has
            // cached it, and a later call picks it up.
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
                            // Caching here is what lets later calls to getPaticipant and
                            // getPaticipantId return without a request.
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
            // On a cold cache getPaticipant() returns null, so getId() throws. That is caught, and
            // this call returns "" while the background creation proceeds.
            if (isNullOrEmpty(paticipantId)) {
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
        // convertStatusCode turns Calendar.DAY_OF_WEEK into days since Monday. Subtracting it
        // lands on this week's Monday; subtracting seven more lands on the previous Monday. From a
        // Thursday that is back 3, then back 7.
        MISACommon.removeTimeForcalendar(calendar);
        // Steps back by convertStatusCode of the weekday, then one more week. If that still lands
        // after inputDate, it moves back a further 14 days.
        calendar.add(calendar.DATE, -MISACommon.convertStatusCode(calendar.get(Calendar.DAY_OF_WEEK)));
        calendar.add(calendar.DATE, -7);
        Date startDate = calendar.getTime();
        if (MISACommon.compareDate(startDate, inputDate) > 0) {
            calendar.add(calendar.DATE, -14);
            startDate = calendar.getTime();
        }
        timeRange[0] = startDate;
        // The range ends six days after the start Monday, on the Sunday, at midnight.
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
        // The day is set before the month, and 5 exists in every month, so no rollover can occur.
        // month is zero-based: 0 means January.
        calendar.set(Calendar.DAY_OF_MONTH, 5);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.YEAR, year);
        removeTimeForcalendar(calendar);
        timeRange[0] = calendar.getTime();
        calendar.add(Calendar.MONTH, 1);
        // The range runs from day 5 of the given month to day 4 of the next month. Both ends are
        // at midnight.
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
        // The month comes from today, not from a parameter. For year Y, with the current month
        // March, the range runs from March 5 of Y to March 4 of Y+1.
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
        // For content URIs the legacy DATA column is read, and it may be null or absent for some
        // providers. Any failure returns null. file URIs return their path. Every other scheme
        // returns null.
        if ("content".equalsIgnoreCase(contentUri.getScheme())) {
            String[] proj = {MediaStore.Images.Media.DATA};
            try (Cursor cursor = fragmentContext.getContentResolver().query(contentUri, proj, null, null, null)) {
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
            // Empty or "en" maps to "en-US" and "vi" to "vi-VN". Anything else, including an
            // already normalised "vi-VN", is returned unchanged.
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
        calendar.set(Calendar.DATE, 1);
        // Starts from the first day of date's month and adds one month, so the result is day 1 of
        // the following month at midnight.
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
        // Calendar.MONTH is zero-based, so 1 means February. The result is February 1, at
        // midnight, of the year before the year-range end. The value assigned on the line above is
        // replaced by this one.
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
        // The first pass reads only the dimensions. -1 means the stream is not a decodable image,
        // so null is returned before the second read.
        onlyBoundsOptions.inJustDecodeBounds = true;
        onlyBoundsOptions.inDither = true;
        onlyBoundsOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
        BitmapFactory.decodeStream(input, null, onlyBoundsOptions);
        input.close();
        // The first decode consumed the stream, so it is reopened for the real decode.
        if ((onlyBoundsOptions.outWidth == -1) || (onlyBoundsOptions.outHeight == -1))
            return null;

        double ratio = 1;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // ratio is fixed at 1, so the sample size is 1 and the bitmap is decoded at full
        // resolution.
        int sampleSize = Integer.highestOneBit((int) Math.floor(ratio));
        opts.inSampleSize = sampleSize == 0 ? 1 : sampleSize;
        opts.inDither = true;
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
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
                // The checks run smallest unit first. 30 seconds gives the seconds text. 90
                // minutes fails the minute check but has hours equal to 1, so it gives the hours
                // text with 1. A time in the future has negative seconds and also gets the seconds
                // text. Parse failure leaves "".
                if (seconds < 60) {
                    result = context.getString(R.string.seconds_ago);
                } else if (minutes < 60) {
                    result = String.format(context.getString(R.string.minutes_ago), minutes);
                } else if (hours < 24) {
                    result = String.format(context.getString(R.string.hours_ago), hours);
                } else {
                    // From one day on, an absolute time and date is shown instead of a relative
                    // one.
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

    public static String getTimeAgoLabelForNews(Context context, Date inputDate) {
        // Time of the input date in milliseconds
        long unixTime = inputDate.getTime();
        Calendar input = Calendar.getInstance();
        input.setTimeInMillis(unixTime);
        Calendar now = Calendar.getInstance();

        // elapsed time in milliseconds
        long timeDiff = now.getTimeInMillis() - unixTime;

        String result = null;
        // A time that is not in the past, including exactly now, is labelled "just now".
        if ( timeDiff > 0 ){
            // Passes for any date in the current year, and also for one in the same month of an
            // earlier year. A date from an earlier year in a different month goes straight to the
            // dd/MM/yyyy fallback.
            if ( input.get(Calendar.MONTH) == now.get(Calendar.MONTH) ||
                    input.get(Calendar.YEAR) == now.get(Calendar.YEAR)){
                // Passes for the same day-of-month or anything under 24 hours ago. Yesterday 23:00
                // seen at 01:00 still counts as 2 hours ago. A date on the same day-of-month but a
                // month back passes here, yet matches none of the sub-cases, so it falls back to
                // the date.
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
                    // A different day but within a week gives a day count, with a minimum of 1.
                    // For example, 3 days ago gives "3".
                    result = context.getString(R.string.comment_label_time_day_ago,(int)(timeDiff / DateUtils.DAY_IN_MILLIS) != 0 ? String.valueOf((int)(timeDiff / DateUtils.DAY_IN_MILLIS)): "1");
                }else if ( timeDiff < DateUtils.WEEK_IN_MILLIS * 4){
                    result = context.getString(R.string.comment_label_time_week_ago,(int)(timeDiff / DateUtils.WEEK_IN_MILLIS) != 0 ? String.valueOf((int)(timeDiff / DateUtils.WEEK_IN_MILLIS)): "1");
                }
            }
        }else {
            result = context.getString(R.string.common_label_time_just);
        }
        // Anything older than four weeks, or not covered above, falls back to the input's own
        // date: 10 days ago gives 1 week, and 40 days gives the date.
        return TextUtils.isEmpty(result) ? convertDateToString(input.getTime(), "dd/MM/yyyy") : result;
    }

    public static void getTokenWeSign(ICallbackReLogin callback) {
        try {
            ApiClientServiceWrapper apiWrapperDb = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_AMIS_AMISWESIGN_AUTH);
            APIService apiServiceDb = apiWrapperDb.createService(APIService.class);
            Call<LoginAmisWesignRes> callApi = apiServiceDb.getToken();
            // Asynchronous: on Android, Retrofit delivers these callbacks on the main thread. If
            // building the call throws, it is only logged and callback is never invoked.
            callApi.enqueue(new Callback<LoginAmisWesignRes>() {
                @Override
                public void onFailure(Call<LoginAmisWesignRes> call, Throwable error) {
                    if (callback != null) {
                        callback.reLoginFail();
                    }
                }

                @Override
                public void onResponse(Call<LoginAmisWesignRes> call, Response<LoginAmisWesignRes> response) {
                    // Success requires HTTP 200, a body, and a non-null access token. Anything
                    // else, including an empty-bodied 200, reports reLoginFail.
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
            // The first line of /proc/meminfo is the total-memory line, with its value in kB.
            reader = new RandomAccessFile("/proc/meminfo", "r");
            load = reader.readLine();
            // Get the Number value from the string
            Pattern p = Pattern.compile("(\\d+)");
            Matcher m = p.matcher(load);
            String value = "";
            // Keeps the last run of digits on the line, which for that line is the kB value. A
            // line without digits leaves "", and parseDouble then throws NumberFormatException to
            // the caller, since only IOException is caught.
            while (m.find()) {
                value = m.group(1);
            }
            reader.close();
            totRam = Double.parseDouble(value);
            double mb = totRam / 1024.0;
            double gb = totRam / 1048576.0;
            double tb = totRam / 1073741824.0;
            // Picks the largest unit above 1. For 3,906,250 kB: MB is 3814.7, GB is 3.725, and TB
            // is under 1, so the result is "3.73 GB". Formatting uses the default locale's decimal
            // separator.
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
            // The platform's default trust managers, which validate certificate chains
            final TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            // Install the platform's trust manager
            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagers, new SecureRandom());
            // Create an ssl socket factory with that manager
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            // Timeouts are 10 s here, while getApiService uses 60 s.
            OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
            builder.connectTimeout(10, TimeUnit.SECONDS);
            builder.readTimeout(10, TimeUnit.SECONDS);
            builder.writeTimeout(10, TimeUnit.SECONDS);
            if (!TextUtils.isEmpty(MISACache.getInstance().getString("KEY_ACCESS_TOKEN"))) {
                MISACache.getInstance().getString("KEY_ACCESS_TOKEN");
            }
            builder.addInterceptor(HeaderInterceptor.INSTANCE);
            // The trust manager passed to OkHttp must be the one the SSL context was built with.
            // The default factory's first manager is the X.509 one cast here. Certificates and
            // host names are checked by the platform defaults.
            builder.sslSocketFactory(sslSocketFactory, (X509TrustManager) trustManagers[0]);
            builder.hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
            return builder;
        } catch (Exception e) {
            MISACommon.handleException(e, "MISACommon getUnsafeOkHttpClient");
            // On failure, a bare builder is returned without the header interceptor or the short
            // timeouts.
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
            // Returns the cached id as stored, which may be null. Only a missing user gives "".
            if (user != null)
                return user.id;
        } catch (Exception e) {
            handleException(e, "MISACommon getUserId");
        }
        return result;
    }

    public static void getUserInfoFromServer(Activity activity, boolean... isLoadData) {
        try {
            // The varargs array is passed on as is, so an empty call passes a zero-length array,
            // not null.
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
        // On a first run initLanguage stores the normalised server form, for example "vi-VN",
        // which is what this returns afterwards.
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
                // getQueryParameter returns the decoded value, or null when the key is absent, so
                // a non-empty link can still give null. An opaque URI such as "mailto:…" throws
                // UnsupportedOperationException, is caught, and gives "".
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
            // A package that is not installed throws NameNotFoundException, which is logged and
            // gives "".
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

        // EXACTLY specs pin the view to its current on-screen size during the forced measure and
        // layout.
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);

        //Cause the view to re-layout
        view.measure(measuredWidth, measuredHeight);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        //Create a bitmap backed Canvas to draw the view into
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // A zero width or height, as with a view not yet laid out, makes createBitmap throw
        // IllegalArgumentException to the caller.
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
        // Offset from Monday: a Sunday gives 6, so the week shown is Monday through that Sunday,
        // and a Monday gives 0.
        int statusCode = convertStatusCode(calendar.get(Calendar.DAY_OF_WEEK));
        calendar.add(Calendar.DATE, -statusCode);
        calendar.add(Calendar.DATE, 0);
        Date minRange = calendar.getTime();
        // Both values are at midnight, and the start is counted back from dateSelected, so it is
        // never later and this branch does not change the range.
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

            // The "system year" is anchored on day 5 of dateSelected's own month, with its end on
            // day 4 of the same month a year later.
            Date[] tempYear = getRangeDateOfMonth(calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR));
            calendar.setTime(tempYear[0]);

        }
        removeTimeForcalendar(calendar);
        Calendar calendarTemp = Calendar.getInstance();
        calendarTemp.setTime(calendar.getTime());
        calendarTemp.add(Calendar.YEAR, 1);
        calendarTemp.add(Calendar.DAY_OF_MONTH, -1);
        removeTimeForcalendar(calendarTemp);
        // A date on day 20 lies inside the range and uses it. A date on days 1 to 4 falls before
        // day 5, is not after the end, and takes the shift-back branch.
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
                // Steps back one year: from day 3 of a month, the range runs from day 5 of that
                // month last year to day 4 of that month this year.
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
        // The title year is the year of the adjusted start date, not of dateSelected itself.
        dateSelected = getStartDateOfYearSystemCalendar(dateSelected);
        return getYear(dateSelected);
    }

    public static Date getYesterDay(boolean isRemoveTime) {
        Calendar calendar = Calendar.getInstance();
        long currentTime = calendar.getTimeInMillis();
        // Exactly 24 hours back, then clamped to 23:59:59.000 of that day.
        long timeYesterday = currentTime - DateUtils.DAY_IN_MILLIS;
        calendar.setTimeInMillis(timeYesterday);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 0);
        // When asked, time is removed after clamping, giving yesterday's midnight instead of its
        // last second.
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
            // Only the calling Activity finishes; the process and the rest of the back stack stay
            // alive behind the home screen.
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
            // Posts the exception's message at level "Error" to the remote log, then prints the
            // stack trace. logErrorAndInfo catches its own failures with printStackTrace, not with
            // this method, so logging cannot recurse back here.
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
            // A multi-select result arrives as ClipData with every item included; a single pick
            // arrives in getData(). getRealPathFromURI can return null, so the list may contain
            // null entries. A null intent returns an empty list.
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
            // With no focused view there is no window token to hide from, so the method returns
            // without doing anything.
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
                // The cache stores the normalised form, such as "vi-VN", while this first run
                // passes the raw "vi". setLocale accepts both: getServerLanguageLocale maps "vi"
                // to "vi-VN" and returns "vi-VN" unchanged.
                MISACache.getInstance().putString(MISAConstant.CACHE_LANGUAGE, getLanguage(language));
            }
            // The result is not kept; the effect comes from the resources updated inside
            // configLocale.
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

        // The bottom-right pixel is the reference colour that will be removed.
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

                // All four channels must lie strictly within ±gamut of the reference. With gamut
                // 10 and a white reference, a channel of 250 is inside, since 245 < 250 < 265, but
                // 245 is not. Gamut 0 never matches, because of the strict inequalities. Matching
                // pixels become 0, fully transparent black.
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
        // The message/rfc822 type limits the chooser to email-capable apps. The store link for
        // idApp is appended to the localised subject.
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
        // getMyMemoryState fills in importance only for the calling process; both arguments are
        // ignored.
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
                // Any process named exactly after the package counts, whatever its importance.
                // This test is case-sensitive, unlike checkAppIsRun.
                if (processInfo.processName.equals(context.getPackageName())) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isCaperCaseLowerCase(String password) {
        // Needs at least one lowercase and one uppercase ASCII letter anywhere. "aB" passes and
        // "ab" fails.
        return Pattern.compile("^(?=.*[a-z])(?=.*[A-Z]).{1,}$").matcher(password).matches();
    }

    public static boolean isNullOrEmpty(String str) {
        // Only null and "" count; whitespace such as "  " does not.
        return str == null || str.isEmpty();
    }

    public static boolean isNumberIn(String password) {
        // Needs at least one ASCII digit; the case-insensitive flag changes nothing for digits.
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
            // NameNotFoundException is the only failure treated as "not installed". Packages
            // hidden from this app by package-visibility rules also report false.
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
        // Needs at least one ASCII letter. Letters outside a–z and A–Z, such as "đ", do not count.
        return Pattern.compile("^(?=.*[a-z]|.*[A-Z]).{1,}$").matcher(password).matches();
    }

    public static boolean isThan8Character(String password) {
        // Counts UTF-16 chars, so a character outside the Basic Multilingual Plane counts as two.
        return password.toCharArray().length >= 8;
    }

    public static boolean isValidEmailId(String email) {
        int atCount = email.length() - email.replace("@", "").length();
        boolean hasAt = email.contains("@");
        // The result depends only on the platform email pattern; the '@' count above does not
        // affect it.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isValidPhoneNumber(String phone) {
        phone = phone.trim()
                .replaceAll(" ", "");

        // After spaces are removed, the number must be exactly ten digits starting with 0: "0123
        // 456 789" passes, and a number starting with '+' fails.
        return phone.matches("[0]{1}[0-9]{9}");
    }

    public static boolean isValidSpecial(String password) {
        Pattern specailCharPatten = Pattern.compile("[!@#$%&*()_+=|<>?{}\\\\[\\\\]~-]");
        Matcher matcher = specailCharPatten.matcher(password);
        // find() succeeds when any one character of the input is in the class, wherever it
        // appears.
        return matcher.find();
    }

    public static Bitmap loadBitmapFromView(View view) {
        // The view must already have a non-zero size, or createBitmap throws.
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
        // The ContextWrapper that setLocale returns is discarded.
        MISACommon.setLocale(context, language);
    }

    public static void logErrorAndInfo(Exception e, String function, String message, String level) {
        try {
            String device;
            // A new Retrofit client is built for each log call.
            APIService apiService = MISACommon.getApiService(PathService.BASE_URL_LOG);
            UserAppInfo userInfo = (UserAppInfo) MISACache.getInstance().getObject("USER_INFO", UserAppInfo.class);
            device = " ,Device " + Build.MANUFACTURER + " ,Model " + Build.MODEL + " ,OS " + Build.VERSION.SDK_INT;
            LogElkExtrsInfoReq logElkExtrsInfoReq = new LogElkExtrsInfoReq();
            logElkExtrsInfoReq.setDevice_info(device);
            logElkExtrsInfoReq.setFunction(function);
            if (e != null) {
                logElkExtrsInfoReq.setStack_trace(e.toString());
            }
            logElkExtrsInfoReq.setDate(new Date());
            LogElkReq logReq = new LogElkReq();
            // The user id is attached only when a user is cached; logs written before login carry
            // none.
            if (userInfo != null && !MISACommon.isNullOrEmpty(userInfo.id)) {
                logReq.setUser_id(userInfo.id);
            }
            logReq.setApp_id("wesign-mobile");
            logReq.setSystem_id("Android");
            logReq.setVersion(MISAApplication.getMISAApplicationContext().getPackageManager().getPackageInfo(MISAApplication.getMISAApplicationContext().getPackageName(), 0).versionName);
            // Credentials are never sent to the remote log
            logReq.setMessage(message);
            logReq.setLevel(level);
            logReq.setExtra_info(logElkExtrsInfoReq);
            // Fire and forget: both callbacks ignore the outcome, so a failed post is dropped
            // without retry.
            apiService.postLog(logReq, PathService.BASE_URL_LOG).enqueue(new Callback<String>(){

                public void onFailure(Call<String> call, Throwable t) {
                    String string = "log l\u1ed7i th\u1ea5t b\u1ea1i: " + t;
                }

                public void onResponse(Call<String> call, Response<String> response) {
                    if (response != null) {
                        String object = response.body();
                    }
                }
            });
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void logEventFirebase(Context context, String event, String screenName) {
        try {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle params = new Bundle();
            // The screen name is sent under the parameter "key".
            params.putString("key", screenName);
            mFirebaseAnalytics.logEvent(event, params);
        }
        catch (Exception ex) {
            MISACommon.handleException(ex, "MISACommon  logEventFirebase");
        }
    }

    public static void loginAmisWithTenantID(String baseUrl, LoginAmisWithTenantReq req, ICallbackReLogin callbackReLogin) {
        try {
            // The service is built for the caller's base URL, so a tenant login goes to the same
            // host as the credential login that preceded it.
            APIService service = ApiClientServiceWrapper.newInstance("", new String[]{baseUrl}).createService(APIService.class);
            Call<BaseResponse<LoginRes>> call = service.loginWithTenant(req);
            call.enqueue(new Callback<BaseResponse<LoginRes>>(){

                public void onFailure(Call<BaseResponse<LoginRes>> call, Throwable t) {
                    if (callbackReLogin != null) {
                        callbackReLogin.reLoginFail();
                    }
                }

                public void onResponse(Call<BaseResponse<LoginRes>> c, Response<BaseResponse<LoginRes>> response) {
                    if (response.code() == 200 && response.body() != null) {
                        LoginRes loginRes = response.body().data;
                        // SUCCESS requires a session id and the app code in the account's
                        // application list; otherwise the caller gets notPermissionTenant or
                        // reLoginFail. The token is cached only when present.
                        if (response.body().code == CommonEnum.StatusCodeApi.SUCCESS.getValue()) {
                            if (!MISACommon.isNullOrEmpty(loginRes.userInfoPlatform.sessionID)) {
                                if (loginRes.userInfoPlatform.applications.contains("WeSign")) {
                                    if (loginRes.accessToken != null && !MISACommon.isNullOrEmpty(loginRes.accessToken.token)) {
                                        MISACache.getInstance().putString("KEY_TOKEN_AMIS_PLATFORM", loginRes.accessToken.token);
                                    }
                                    MISACache.getInstance().putString("KEY_SESSION_ID", loginRes.userInfoPlatform.sessionID);
                                    MISACache.getInstance().putString("KEY_MISAID_TOKEN", loginRes.userInfoPlatform.MISAIDToken);
                                    MISACache.getInstance().putString(MISAConstant.LOGIN_RESPONSE, new Gson().toJson(loginRes));
                                    MISACache.getInstance().putString(MISAConstant.USER_INFO_PLATFORM, new Gson().toJson(loginRes.userInfoPlatform));
                                    // The session data above is cached even with a null callback;
                                    // the WeSign token is fetched only when someone is waiting for
                                    // it.
                                    if (callbackReLogin != null) {
                                        MISACommon.getTokenWeSign(callbackReLogin);
                                    }
                                } else if (callbackReLogin != null) {
                                    callbackReLogin.notPermissionTenant();
                                }
                            } else if (callbackReLogin != null) {
                                callbackReLogin.reLoginFail();
                            }
                        } else if (response.body().code == CommonEnum.StatusCodeApi.ERROR_COMMON.getValue()) {
                            if (callbackReLogin != null) {
                                // ERROR_COMMON passes the server's subCode and data back so the
                                // caller can choose what to show.
                                callbackReLogin.reLoginFailReturnData(response.body().subCode, response.body().data);
                            }
                        } else if (callbackReLogin != null) {
                            callbackReLogin.reLoginFail();
                        }
                    } else if (callbackReLogin != null) {
                        callbackReLogin.reLoginFail();
                    }
                }
            });
        }
        catch (Exception ex) {
            MISACommon.handleException(ex, " loginAmisWithTenantID");
        }
    }

    public static void logineSignWebview(Context context, String url, ICallbackLoginEsign iCallbackLoginEsign) {
        try {
            LoginESignWebView loginESignWebView = new LoginESignWebView();
            loginESignWebView.setiCallbackLoginEsign(iCallbackLoginEsign);
            // The context must be an Activity; anything else fails the cast, and the exception is
            // caught and logged.
            loginESignWebView.renderWebview((Activity)context, url);
        }
        catch (Exception ex) {
            MISACommon.handleException(ex, "MISACommon toWebsite");
        }
    }

    public static void logout(Activity activity) {
        if (activity == null) {
            return;
        }
        try {
            // getUserId() is evaluated before clearSession(), while the cached user still exists.
            MISACommon.unrRegisterDeviceToken(MISACommon.getUserId());
            FirebaseMessaging.getInstance().deleteToken();
            // The session is cleared before LoginActivity starts, so the login screen finds no
            // cached session.
            MISACache.getInstance().clearSession();
            Intent intent = new Intent((Context)activity, LoginActivity.class);
            intent.setFlags(67108864);
            intent.addFlags(268435456);
            intent.addFlags(32768);
            activity.startActivity(intent);
            activity.finish();
            // Downloaded and uploaded files are removed on a background thread, so the UI switch
            // does not wait for file I/O.
            new Thread(() -> MISACommon.removeFileInFolderDownUpApp()).start();
        }
        catch (Exception ex) {
            MISACommon.handleException(ex, " logout");
        }
    }

    public static void makeTextViewResizable(Context context, final TextView textView, final int maxLine, final String expandText, final boolean viewMore) {
        try {
            // Only the first call stores the full text in the tag; later calls on the same view
            // leave the original in place.
            if (textView.getTag() == null) {
                textView.setTag(textView.getText());
            }
            textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener(){

                public void onGlobalLayout() {
                    // The listener removes itself on the first layout pass, so the text is cut
                    // only once and the re-layout caused by setText cannot trigger it again.
                    textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // The text is cut so that "... " plus expandText fits at the end of the target
                    // line. With the line ending at index 40 and expandText "View more" (9
                    // characters), 40 − 9 + 1 = 32 characters are kept.
                    if (maxLine == 0) {
                        int lineEndIndex = textView.getLayout().getLineEnd(0);
                        String text = textView.getText().subSequence(0, lineEndIndex - expandText.length() + 1) + "... " + expandText;
                        textView.setText((CharSequence)text);
                    } else if (maxLine > 0 && textView.getLineCount() >= maxLine){
                        // maxLine counts from 1, so line maxLine − 1 is its end. Text shorter than
                        // maxLine lines is kept whole and gets " " plus expandText appended.
                        int lineEndIndex = textView.getLayout().getLineEnd(maxLine - 1);
                        String text = textView.getText().subSequence(0, lineEndIndex - expandText.length() + 1) + "... " + expandText;
                        textView.setText((CharSequence)text);
                    } else {
                        int lineEndIndex = textView.getLayout().getLineEnd(textView.getLayout().getLineCount() - 1);
                        String text = textView.getText().subSequence(0, lineEndIndex)  + " " + expandText;
                        textView.setText((CharSequence)text);
                    }
                    // Setting a movement method makes TextView re-wrap its text as Spannable. The
                    // cast to Spanned below depends on that, and the clickable span needs it to
                    // receive taps.
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                    // Make the expand text clickable
                    Spanned spanned = (Spanned)textView.getText();
                    String str = spanned.toString();
                    SpannableStringBuilder ssb = new SpannableStringBuilder(spanned);
                    try {
                        // The span goes on the first occurrence of expandText. If the body already
                        // contains the same words earlier, that earlier text becomes the clickable
                        // part.
                        if (str.contains(expandText)) {
                            ssb.setSpan(new ExpandableTextClickableSpan(false, textView, viewMore, context), str.indexOf(expandText), str.indexOf(expandText) + expandText.length(), 0);
                        }
                    }
                    catch (Exception ex) {
                        MISACommon.handleException(ex, " addClickablePartTextViewResizable");
                    }
                    textView.setText(ssb, TextView.BufferType.SPANNABLE);
                }
            });
        }
        catch (Exception ex) {
            MISACommon.handleException(ex, " makeTextViewResizable");
        }
    }

    public static void menuRateClick(Activity context) {
        try {
            if (MISACommon.checkNetwork()) {
                // Offline devices get a warning toast instead. A device without a market app
                // throws, which is caught and logged.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(String.format("market://details?id=%s", context.getPackageName())));
                context.startActivity(intent);
            } else {
                MISACommon.showToastWarning(context, context.getString(R.string.no_connect));
            }
        }
        catch (Exception ex) {
            MISACommon.handleException(ex, "MISACommon menuRateClick");
        }
    }

    public static Bitmap mergeImageBitmap(List<Bitmap> list) {
        int max_height = 0;
        int total_width = 0;
        int max_weight = 0;
        // Images are placed side by side: the width is the sum of all widths and the height is the
        // tallest image.
        for (int i = 0; i < list.size(); ++i) {
            if (max_height < list.get((int)i).getHeight()) {
                max_height = list.get((int)i).getHeight();
            }
            total_width += list.get((int)i).getWidth();
            max_weight = max_height;
        }
        Bitmap bitmap = Bitmap.createBitmap(total_width, max_weight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        int pushright = 0;
        for (int i = 0; i < list.size(); ++i) {
            // Each image starts at the previous one's left edge plus its width. Widths 100, 50 and
            // 80 give lefts 0, 100 and 150 on a 230 px canvas. An empty list makes createBitmap(0,
            // 0) throw.
            int left = i == 0 ? 0 : pushright + list.get((int)(i - 1)).getWidth();
            canvas.drawBitmap(list.get(i), left, 0.0f, null);
            pushright = left;
        }
        return bitmap;
    }

    public static void onExitsApp(Activity activity) {
        try {
            // A second press within two seconds clears this app's notifications, hides the
            // keyboard and goes home; the first press only arms the flag and shows a hint.
            if (backPressedOnce) {
                ((NotificationManager)activity.getSystemService("notification")).cancelAll();
                MISACommon.hideKeyboard(activity);
                MISACommon.goHome((Context)activity);
            } else {
                // The reset below is scheduled on every call, including the exiting one, and uses
                // the calling thread's Looper.
                backPressedOnce = true;
                Toast.makeText((Context)activity, (CharSequence)activity.getString(R.string.press_to_exist), (int)0).show();
            }
            // Reset the double-press flag after two seconds
            new Handler().postDelayed(() -> backPressedOnce = false, 2000);
        }
        catch (Exception ex) {
            MISACommon.handleException(ex, "MainActivity  onExitsApp");
        }
    }

    public static void openApp(String packageName, Context context) {
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher entry, and addFlags then throws to the caller.
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        launchIntent.addFlags(67108864);
        context.startActivity(launchIntent);
    }

    public static void openMISAeSignApp(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }
        try {
            String version = MISACommon.getVersionAppeSign(activity.getApplicationContext());
            float currentVersion = 0.0f;
            if (!MISACommon.isNullOrEmpty(version)) {
                // The versionName is read as a float. "5.7" is above 5.6 and takes the
                // direct-activity path. "5.10" reads as 5.1 and takes the plain launch. "5.6.1"
                // cannot be parsed, is caught, and launches nothing.
                currentVersion = Float.parseFloat(version);
            }
            // The newer path opens a named screen with a custom action and waits for its result.
            if (currentVersion > 5.6f) {
                Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(MISAConstant.PACKAGE_APP_MISA_eSign);
                launchIntent.setFlags(0);
                launchIntent.setAction(MISAConstant.ACTION_SETTING_SIGNATURE);
                launchIntent.setClassName(MISAConstant.PACKAGE_APP_MISA_eSign, "vn.com.cyretro.esignrm.screen.MainTabActivity");
                launchIntent.addFlags(67108864);
                activity.startActivityForResult(launchIntent, requestCode);
            } else {
                // An empty version, meaning the app is not installed, ends here. openApp then
                // throws on the null intent, which is caught above.
                MISACommon.openApp(MISAConstant.PACKAGE_APP_MISA_eSign, activity.getApplicationContext());
            }
        }
        catch (Exception ex) {
            MISACommon.handleException(ex, " openMISAeSignApp");
        }
    }

    public static void rateApp(String packageName, Context context) {
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse((String)("market://details?id=" + packageName))));
        }
        catch (ActivityNotFoundException anfe) {
            // If no browser is available either, the second startActivity throws to the caller.
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse((String)("https://play.google.com/store/apps/details?id=" + packageName))));
        }
    }

    public static void reLoginApp(ICallbackReLogin callbackReLogin, String ... tenantIds) {
        try {
            // The stored credentials are only Base64 text, so decrypt gives them back as plain
            // strings. Either one empty ends the re-login with reLoginFail, without a request.
            String username = MISACommon.decrypt(MISACache.getInstance().getUserNameCrypt());
            String password = MISACommon.decrypt(MISACache.getInstance().getPasswordCrypt());
            if (TextUtils.isEmpty((CharSequence)username) || TextUtils.isEmpty((CharSequence)password)) {
                if (callbackReLogin != null) {
                    callbackReLogin.reLoginFail();
                }
                return;
            }
            // Recomputed on each attempt, so a domain changed in the cache takes effect at the
            // next re-login.
            MISACommon.amisPlatformBaseUrl = MISACommon.getDomainLogin();
            LoginAmisNomalReq req = new LoginAmisNomalReq(username, password);
            APIService service = ApiClientServiceWrapper.newInstance("", new String[]{MISACommon.amisPlatformBaseUrl}).createService(APIService.class);
            Call<BaseResponse<LoginRes>> call = service.login(req);
            call.enqueue(new Callback<BaseResponse<LoginRes>>(){

                public void onFailure(Call<BaseResponse<LoginRes>> call, Throwable t) {
                    if (callbackReLogin != null) {
                        callbackReLogin.reLoginFail();
                    }
                }

                public void onResponse(Call<BaseResponse<LoginRes>> c, Response<BaseResponse<LoginRes>> response) {
                    if (response.code() == 200 && response.body() != null) {
                        LoginRes loginRes = response.body().data;
                        // A plain SUCCESS means a single-tenant account. The session is cached and
                        // the WeSign token is requested only when the account lists the app. The
                        // platform token is not cached on this path.
                        if (response.body().code == CommonEnum.StatusCodeApi.SUCCESS.getValue()) {
                            if (loginRes == null || MISACommon.isNullOrEmpty(loginRes.userInfoPlatform.sessionID)) {
                                if (callbackReLogin != null) {
                                    callbackReLogin.reLoginFail();
                                }
                                return;
                            }
                            String sessionID = loginRes.userInfoPlatform.sessionID;
                            MISACache.getInstance().putString("KEY_SESSION_ID", loginRes.userInfoPlatform.sessionID);
                            MISACache.getInstance().putString("KEY_MISAID_TOKEN", loginRes.userInfoPlatform.MISAIDToken);
                            MISACache.getInstance().putString(MISAConstant.USER_INFO_PLATFORM, new Gson().toJson(loginRes.userInfoPlatform));
                            if (loginRes.userInfoPlatform.applications.contains("WeSign")) {
                                MISACommon.getTokenWeSign(callbackReLogin);
                            } else if (callbackReLogin != null) {
                                callbackReLogin.reLoginFail();
                            }
                        } else if (response.body().code == CommonEnum.StatusCodeApi.ERROR_COMMON.getValue()) {
                            // ERROR_COMMON is treated as the multi-tenant step. An explicit
                            // tenantIds[0] overrides the cached tenant, and with neither set the
                            // attempt fails.
                            String tenantId = MISACache.getInstance().getTenantID();
                            if (tenantIds != null && tenantIds.length > 0) {
                                tenantId = tenantIds[0];
                            }
                            // With no tenant or no data, this reports a failure and returns.
                            if (MISACommon.isNullOrEmpty(tenantId) || response.body().data == null) {
                                if (callbackReLogin != null) {
                                    callbackReLogin.reLoginFail();
                                }
                                return;
                            }
                            if (loginRes.accessToken != null && !MISACommon.isNullOrEmpty(loginRes.accessToken.token)) {
                                MISACache.getInstance().putString("KEY_TOKEN_AMIS_PLATFORM", loginRes.accessToken.token);
                            }
                            MISACache.getInstance().putString(MISAConstant.LIST_TENANT, new Gson().toJson((Object)loginRes.ListTenant));
                            MISACache.getInstance().putString(MISAConstant.USER_INFO_PLATFORM, new Gson().toJson(loginRes.userInfoPlatform));
                            // The platform token from this response authorises the tenant login
                            // that follows; the callback is passed along and is answered by that
                            // call.
                            LoginAmisWithTenantReq reqLoginTenant = new LoginAmisWithTenantReq(tenantId, ((LoginRes)response.body().data).accessToken.token);
                            MISACommon.loginAmisWithTenantID(MISACommon.amisPlatformBaseUrl, reqLoginTenant, callbackReLogin);
                        } else if (callbackReLogin != null) {
                            callbackReLogin.reLoginFail();
                        }
                    } else if (callbackReLogin != null) {
                        callbackReLogin.reLoginFail();
                    }
                }
            });
        }
        catch (Exception ex) {
            HandlerCallServiceWrapper.isReLogging = false;
            MISACommon.handleException(ex, " reloginApp");
        }
    }

    public static String readTextFromUri(Uri uri, Context context) throws IOException {
        StringBuilder stringBuilder = new StringBuilder();
        try (InputStream inputStream = context.getContentResolver().openInputStream(uri);){
            // Fails with NullPointerException when the provider returns no stream.
            Objects.requireNonNull(inputStream);
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    // Lines are joined without separators, so line breaks are lost, unlike
                    // convertStreamToString.
                    stringBuilder.append(line);
                }
            }
            finally {
                reader.close();
            }
        }
        return stringBuilder.toString();
    }

    public static String reductionImage(String urlImage) {
        try {
            Bitmap bitmap;
            File image = new File(urlImage);
            Uri selectedFile = FileProvider.getUriForFile((Context)MISAApplication.getMISAApplicationContext(), MISAApplication.getMISAApplicationContext().getString(R.string.file_provider_authority), (File)image);
            bitmap = MediaStore.Images.Media.getBitmap(MISAApplication.getMISAApplicationContext().getContentResolver(), (Uri)selectedFile);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // The first pass measures the decoded bitmap size. Later passes measure the compressed
            // JPEG length instead.
            int sizeInBytes = bitmap.getByteCount();
            // A 12,000,000-byte decoded image gets quality 10 on its first pass. If the resulting
            // JPEG is 600 KB, the loop stops after one save. An image already at 1 MiB or less is
            // never rewritten, and the original path is returned.
            while (sizeInBytes > 1048576) {
                baos.reset();
                if (sizeInBytes > 5242880) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 10, baos);
                } else if (sizeInBytes > 4194304) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 20, baos);
                } else if (sizeInBytes > 3145728) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 30, baos);
                } else if (sizeInBytes > 2097152) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 40, baos);
                } else if (sizeInBytes > 1048576) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
                }
                byte[] imageBytes = baos.toByteArray();
                bitmap = BitmapFactory.decodeByteArray((byte[])imageBytes, (int)0, (int)imageBytes.length);
                sizeInBytes = imageBytes.length;
                // Every pass writes the same file name under UPLOAD, replacing the last. Each pass
                // also recompresses the decoded previous JPEG, so quality keeps dropping until the
                // size falls below the limit.
                urlImage = MISACommon.saveFile(imageBytes, image.getName(), "UPLOAD");
            }
            baos.close();
        }
        catch (Exception ex) {
            MISACommon.handleException(ex, "MISACommon reductionImage");
        }
        return urlImage;
    }

    public static void registerDeviceToken() {
        try {
            new Thread(RegisterDeviceTokenRunnable.INSTANCE).start();
        }
        catch (Exception ex) {
            MISACommon.handleException(ex, " registerDeviceToken");
        }
    }


    /**
     * xoá file đã tải xuống và tải lên bên trong app
     */
    public static void removeFileInFolderDownUpApp() {
        try {
            // Only the contents are removed; the DOWNLOAD and UPLOAD folders themselves stay.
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
        // Zeroing HOUR_OF_DAY, rather than HOUR, gives midnight whatever the AM/PM field held.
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
            if (isNullOrEmpty(str)) {
                return "";
            }
            // Runs of whitespace collapse to one space, but the ends are not trimmed. "Tiếng
            // Việt" becomes "Tieng Viet".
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
            // NFD splits accented letters and the marks are stripped. Đ and đ do not decompose, so
            // they are mapped by hand. Case is kept, and null returns null.
            return pattern.matcher(temp).replaceAll("").replace("Đ", "D").replace("đ", "d");
        }
        return null;
    }


    /**
     * hàm yêu cầu thiết lậo quyền trong ứng dụng cho thông báo
     */
    public static void requestNotificationPermission() {
        boolean check = NotificationManagerCompat.from(MISAApplication._context).areNotificationsEnabled();
        if (!check) {
            // The application context is not an Activity, so NEW_TASK is required to start the
            // settings screen from it.
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, MISAApplication._context.getPackageName())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MISAApplication._context.startActivity(intent);
        }
    }

    /**
     * mở màn hình cài đặt của ứng dụng (để cấp quyền)
     */
    public static void openApplicationSetting(Context context, String packageName) {
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null));
            context.startActivity(intent);
        } catch (Exception e) {
            handleException(e, "MISACommon openApplicationSetting");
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
        // Integer division runs first: a width of 100 gives 33 × 2 = 66. A width or height below 3
        // scales to 0, which makes createScaledBitmap throw. Filtering is off, so pixels are
        // sampled without smoothing.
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
        // For content URIs the MediaStore ORIENTATION column is read, in degrees. Files and other
        // schemes are read through EXIF at getPath().
        if (photoURI.getScheme().equals("content")) {
            String[] projection = {MediaStore.Images.ImageColumns.ORIENTATION};
            try (Cursor cursor = context.getContentResolver().query(photoURI, projection, null, null, null)) {
            if (cursor.moveToFirst()) {
                int orientation = cursor.getInt(0);
                Matrix matrix = new Matrix();
                matrix.postRotate(orientation);
                rotatedBitmap = Bitmap.createBitmap(resTmp, 0, 0, resTmp.getWidth(), resTmp.getHeight(), matrix, true);
            }
            }
        } else {
            // Only plain rotations are handled. Mirrored EXIF orientations fall through the switch
            // with degree 0, so those images are not changed.
            ExifInterface ei = new ExifInterface(photoURI.getPath());
            int orientation = ei.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            int degree = 0;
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
            // The path is assigned before anything is written, so a failed write still returns it.
            // An existing file of that name is truncated and overwritten.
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
            // On API 26 and above the java.util decoder is strict, so Base64 containing line
            // breaks, as produced with Base64.DEFAULT, throws and returns null. Older versions use
            // the Android decoder, which skips them.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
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
                // On Android 10 and above the bytes are first written to the app's own DOWNLOAD
                // folder, then copied into a new row of the Downloads collection.
                File file = MISACommon.saveFileReturnFile(pdfAsBytes, fileName, "DOWNLOAD");
                if (file != null) {
                    ContentValues contentValues = new ContentValues();
                    ContentResolver resolver = context.getContentResolver();
                    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, getMimeType(file.getPath()));
                    contentValues.put(MediaStore.MediaColumns.SIZE, Integer.parseInt(String.valueOf(file.length() / 1024)));
                    final Uri contentUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
                    Uri uri = resolver.insert(contentUri, contentValues);
                    try (InputStream in = new FileInputStream(file);
                         OutputStream out = resolver.openOutputStream(uri)) {
                        ByteStreams.copy(in, out);
                    }
                    return true;
                }
            } else {
                // Before Android 10 the file is written straight into the shared Downloads folder,
                // replacing any file of the same name; this needs the legacy storage permission.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    sourceBytes = java.util.Base64.getDecoder().decode(new String(pdfAsBytes.getBytes()).getBytes(StandardCharsets.UTF_8));
                } else {
                    sourceBytes = Base64.decode(new String(pdfAsBytes.getBytes()).getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
                }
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
            // The name comes from minutes and seconds only. A save at 10:07:42 writes
            // "-07-42.jpg", and any later save at the same minute and second in another hour
            // overwrites it.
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
        // The 100 ms delay lets the layout pass finish, so the target's position is known when the
        // scroll runs.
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
            // setType replaces the earlier type, so the intent goes out as application/x-vcard.
            i.setType("application/x-vcard");
            // The file must lie under a path declared for the provider authority; otherwise
            // getUriForFile throws, and the failure is only logged.
            i.putExtra(Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(context, context.getString(R.string.file_provider_authority), file));
            i.putExtra(Intent.EXTRA_SUBJECT, subject + context.getString(R.string.sign_esign));
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(Intent.createChooser(i, context.getString(R.string.send_mail)));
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
                // The LayoutParams object is changed in place; the new height applies on the
                // view's next layout pass.
                view.getLayoutParams().height = mHeightStatusBar;
            } catch (Exception e) {
                MISACommon.handleException(e, "");
            }
        }
    }

    public static Context setLocale(Context context, String lang) {
        try {
            Locale locale = Locale.getDefault();
            if (TextUtils.isEmpty(lang))
                lang = Locale.getDefault().getLanguage();
            if (isNullOrEmpty(lang)) {
                locale = Locale.getDefault();
            } else {
                // Only Vietnamese survives; every other language, including "fr", becomes en-US.
                // "vi" and "vi-VN" both map to vi-VN.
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
        // The wrapper wraps the unchanged context. The locale change lives in that context's
        // updated resources, not in a new configuration context.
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
            // setSystemUiVisibility replaces the whole flag set instead of adding to it, so after
            // this call only the light-status-bar flag remains.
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
        // An empty name throws on charAt(0). The colour is chosen by the generator from the full
        // name.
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
                winParams.flags |= bits;
            } else {
                winParams.flags &= ~bits;
            }
            // Changing the copied attributes has no effect until they are set back on the window.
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
                // The sheet is given the full window height, so once expanded it covers the
                // screen; the context must be an Activity.
                layoutParams.height = windowHeight;
            }
            frameLayout.setLayoutParams(layoutParams);
            // Expanding programmatically skips the collapsed peek state. from() throws if the
            // frame has no BottomSheetBehavior, which is caught and logged.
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
            // The text is parsed as HTML, so markup such as <b> renders and a literal '<' must be
            // escaped by the caller.
            alertDialogBuilder.setMessage(Html.fromHtml(text));
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setPositiveButton(context.getString(R.string.yes),
                    DismissClickListener3.INSTANCE);
            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
            // getButton returns a button only after show(), so the colour is applied afterwards.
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
            // The 300 ms delay gives the field time to attach and take focus. This method never
            // requests focus itself.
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
            // A synthetic down and up at the field's origin make it behave as if tapped, which
            // also brings up the keyboard.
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
            // The fourth parameter is really the notification type. The id actually used is
            // requestCodeRemote plus that type: type 1 with request code 100 gives 101. That id is
            // both the PendingIntent request code and the notify id, so distinct request codes
            // give separate notifications.
            NOTIFICATION_ID = requestCodeRemote + NOTIFICATION_ID;
            String DocumentId = "";
            String JsonMaster = "";
            int SubType = 0;
            // Extras are read only for document notifications. params[1] must be a String holding
            // an integer; any other type fails the cast and drops the whole notification via the
            // catch.
            if (typeNotification == CommonEnum.LocalNotifyTypeEnum.DOCUMENT_NOTIFICATION.getValue()) {
                DocumentId = params != null && params.length > 0 ? (String) params[0] : "";
                SubType = params != null && params.length > 1 ? Integer.parseInt((String) params[1]) : 0;
                JsonMaster = params != null && params.length > 2 ? (String) params[2] : "";
            }
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String NOTIFICATION_CHANNEL_ID = "0";
                Intent i;
                // With the app in the foreground the tap opens the caller's screen directly;
                // otherwise it goes through SplashActivity, which also receives the message text.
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
                // The channel is recreated on every call. Recreating a channel that already exists
                // updates its name and description, but it keeps the importance it was first
                // given.
                @SuppressLint("WrongConstant")
                NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, context.getString(R.string.app_name).toUpperCase(), NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.setDescription(message);
                notificationChannel.enableVibration(true);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(notificationChannel);
                }
                NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID);
                // setFlags replaces the CLEAR_TOP flag added earlier with CLEAR_TOP plus
                // SINGLE_TOP, so an existing instance of the target receives the intent instead of
                // being recreated.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                PendingIntent pendingIntent = null;
                // From Android 12 a PendingIntent must declare its mutability, so FLAG_MUTABLE is
                // passed there. FLAG_UPDATE_CURRENT is what replaces the extras of a matching
                // PendingIntent already present, and it is passed on every version.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    pendingIntent = PendingIntent.getActivity(context, NOTIFICATION_ID, i, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                } else {
                    pendingIntent = PendingIntent.getActivity(context, NOTIFICATION_ID, i, PendingIntent.FLAG_UPDATE_CURRENT);
                }
                Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                builder.setSmallIcon(MISACommon.getNotificationIcon())
                        .setColor(context.getResources().getColor(R.color.colorPrimary))
                        .setPriority(Notification.PRIORITY_MAX)
                        .setVibrate(new long[]{100, 250})
                        .setVisibility(Notification.VISIBILITY_PUBLIC)
                        .setContentTitle(title)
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
                // Before Android 8 the app name is used as the title and the title argument is
                // ignored.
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

    /**
     * hien ban phim
     */
    public static void showSoftInputFromWindow(EditText et) {
        InputMethodManager imm = (InputMethodManager)et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * show toast message error
     */
    public static void showToastError(Context context, String message){
        // Non-Activity contexts always show the toast. An Activity that is finishing shows
        // nothing.
        if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
            new MISAToast(context, MISAToast.SyncError.ERROR, message, Toast.LENGTH_SHORT ).show();
        }
    }

    /**
     * show toast message error
     */
    @SuppressLint("ShowToast")
    public static void showToastErrorMessage(Context context, String message, Object... isDuration) {
        try {
            Toast toast;
            // Any argument at all, even false, selects the long duration and the lower offset of
            // 400 px.
            if (isDuration != null && isDuration.length > 0) {
                toast = Toast.makeText(context,
                        message, Toast.LENGTH_LONG);
                toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 400);
            } else {
                toast = Toast.makeText(context,
                        message, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 300);
            }
            // All styling happens before show(), on the message TextView of the toast's view.
            if (toast.getView() == null) { // a text toast has no view when the app targets API 30 or later
                TextView text = new TextView(context);
                text.setId(android.R.id.message);
                text.setText(message);
                toast.setView(text);
            }
            TextView v = toast.getView().findViewById(android.R.id.message);
            v.setTextColor(Color.RED);
            int textSize = (int) context.getResources().getDimension(R.dimen.text_size_sm);
            // The dimension in px is divided by scaledDensity and then applied as DIP. For 42 px
            // at scaledDensity 3 the text becomes 14 dp, so the user's font scale is not applied.
            float textSizeSp = textSize / context.getResources().getDisplayMetrics().scaledDensity;
            v.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSizeSp);
            v.setPadding(10, 0, 10, 0);
            toast.show();
        } catch (Exception ex) {
            MISACommon.handleException(ex, "MISACommon showToastErrorMessage");
        }
    }

    /**
     * show toast message
     */
    @SuppressLint("ShowToast")
    public static void showToastMessage(Context context, String message, Object... isDuration) {
        try {
            // Null or empty messages show nothing. The duration rule matches
            // showToastErrorMessage.
            if (!TextUtils.isEmpty(message)) {
                Toast toast;
                if(isDuration != null && isDuration.length > 0)
                {
                    toast = Toast.makeText(context,
                            message, Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 400);
                }
                else
                {
                    toast = Toast.makeText(context,
                            message, Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 300);
                }
                toast.show();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "MISACommon showToastMessage");
        }
    }

    /**
     * hien thi thong bao thanh cong
     */
    public static void showToastSuccessful(Activity activity, String message) {
        try {
            if (activity.isFinishing()) return;
            new MISAToast(activity, MISAToast.SyncError.SUCCESS, message, Toast.LENGTH_SHORT ).show();
        }catch (Exception ex){
            MISACommon.handleException(ex, "MISACommon  showToastSuccessful");
        }
    }

    /**
     * hien thi thong bao canh bao
     */
    public static void showToastWarning(Activity activity, String message) {
        if (activity.isFinishing()) return;
        new MISAToast(activity, MISAToast.SyncError.WARNING, message, Toast.LENGTH_SHORT ).show();
    }

    /**
     * hien tooltip
     */
    public static void showTooltip(final Context context, View targetView, String content, int gravity, boolean... isAnimation) {
        try {
            boolean animation = true;
            if (isAnimation != null && isAnimation.length > 0) {
                animation = isAnimation[0];
            }
            // Arrow sizes use the densityDpi conversion. The tooltip is modal and closes on any
            // touch, or after 6.5 s through the delayed dismiss below.
            SimpleTooltip tooltip =
                    new SimpleTooltip.Builder(context)
                            .anchorView(targetView)
                            .gravity(gravity)
                            .arrowWidth(convertDpToPixcel(15, context))
                            .arrowHeight(convertDpToPixcel(7, context))
                            .arrowColor(context.getResources().getColor(R.color.bg_tooltip))
                            .contentView(R.layout.view_tooltip_custom, R.id.tvMessage)
                            .modal(true)
                            .animated(animation)
                            .dismissOnOutsideTouch(true)
                            .dismissOnInsideTouch(true)
                            .focusable(true)
                            .build();

            ((TextView) tooltip.findViewById(R.id.tvMessage)).setText(content);
            tooltip.show();
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tooltip.dismiss();
                }
            }, 6500);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " showTooltip");
        }
    }

    /**
     * show tooltip theo che do bong bong
     */
    public static ViewTooltip showTooltipBubble(Context context, View targetView, String content, ViewTooltip.Position position, final ViewTooltip.ICallbackTooltip... callbackTooltips) {
        ViewTooltip tooltip = null;
        try {
            // Hides itself after 3 s with a 500 ms fade, or on click. A failure returns null, so
            // callers must check.
            tooltip = ViewTooltip
                    .on(targetView)
                    .position(position)
                    .arrowSourceMargin(0)
                    .arrowTargetMargin(0)
                    .text(content)
                    .border(context.getResources().getColor(R.color.bg_tooltip), 0f)
                    .setTextGravity(Gravity.CENTER)
                    .clickToHide(true)
                    .color(context.getResources().getColor(R.color.bg_tooltip))
                    .textColor(Color.WHITE)
                    .autoHide(true, 3000)
                    .animation(new ViewTooltip.FadeTooltipAnimation(500))

                    .onDisplay(new ViewTooltip.ListenerDisplay() {
                        @Override
                        public void onDisplay(@NonNull View displayedTooltip) {
                            displayedTooltip.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Goi callback
                                    if (callbackTooltips != null && callbackTooltips.length > 0)
                                        callbackTooltips[0].onClickTooltip();

                                }
                            });
                        }
                    });
            tooltip.show();
        } catch (Exception ex) {
            MISACommon.handleException(ex, "MISACommon  showTooltip");
        }
        // Returning the instance lets the caller close the tooltip before the auto-hide runs.
        return tooltip;
    }

    /**
     * hien tooltip co anh
     */
    public static void showTooltipWithImage(final Context context, View targetView, String content, int gravity, int resouce, boolean... isAnimation) {
        try {
            boolean animation = true;
            if (isAnimation != null && isAnimation.length > 0) {
                animation = isAnimation[0];
            }
            SimpleTooltip tooltip =
                    new SimpleTooltip.Builder(context)
                            .anchorView(targetView)
                            .gravity(gravity)
                            .arrowWidth(convertDpToPixcel(15, context))
                            .arrowHeight(convertDpToPixcel(7, context))
                            .arrowColor(context.getResources().getColor(R.color.bg_tooltip))
                            .contentView(R.layout.view_tooltip_custom, R.id.tvMessage)
                            .modal(true)
                            .animated(animation)
                            .dismissOnOutsideTouch(true)
                            .focusable(true)
                            .build();
            TextView tvMessage = (TextView) tooltip.findViewById(R.id.tvMessage);
            GifImageView imageView = (GifImageView) tooltip.findViewById(R.id.givTooltip);
            LinearLayout linearLayout = (LinearLayout) tooltip.findViewById(R.id.lnTooltip);
            // A resource of 0 leaves the image view as the layout defines it. Any other value
            // shows the image and widens the panel to 310 dp.
            if (resouce != 0) {
                imageView.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams params = linearLayout.getLayoutParams();
                params.width = convertDpToPixcel(310, context);
                linearLayout.setLayoutParams(params);
                imageView.setImageResource(resouce);
            }

            tvMessage.setText(content);
            tooltip.show();
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tooltip.dismiss();
                }
            }, 7000);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " showTooltip");
        }
    }

    /**
     * Mo trinh duyet
     */
    public static void showWeb(String url, Context context) {
        try {
            String handleUrl = url;
            if (!handleUrl.startsWith("http")) handleUrl = "https://" + handleUrl;
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(handleUrl));
            context.startActivity(browserIntent);
        } catch (Exception ex) {
            MISACommon.handleException(ex, "MISACommon.java showWeb");
        }
    }

    /**
     * kiem tra neu chua bat gps
     */
    public static void statusCheck(Context context) {
        final LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider counts. If network location is on but GPS is off, the prompt still
        // appears. The dialog text is fixed English.
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage("Your GPS seems to be disabled, do you want to enable it?")
                    .setCancelable(false)
                    .setPositiveButton("Yes", new LocationSettingsClickListener(context))
                    .setNegativeButton("No", new CancelDialogClickListener());
            final AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
    }


    /**
     * show man hinh webview
     */
    public static void toWebsite(Context context, String url) {
        try {
            CustomPopupWebView webView = new CustomPopupWebView();
            webView.renderWebview((Activity) context, url);

        } catch (Exception ex) {
            MISACommon.handleException(ex, "MISACommon toWebsite");
        }
    }

    /**
     * transparent status bar
     *
     * @param activity
     * @param isCustom    Neu la true: layout tran len status bar trong suot va an action bar
     * @param isLightText Neu la true: an status bar va thanh dieu huong
     */
    public static void transparentStatusBar(Activity activity, boolean isCustom, boolean isLightText) {

        // isCustom draws the layout under a transparent status bar and hides the support action
        // bar. The activity must therefore be an AppCompatActivity that has one.
        if (isCustom) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            ((AppCompatActivity) activity).getSupportActionBar().hide();
            activity.getWindow().getStatusBarColor();
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            // isLightText hides both system bars. Otherwise the flags are reset and the status bar
            // becomes plain white.
            if (isLightText) {
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
            } else {
                activity.getWindow().getDecorView().setSystemUiVisibility(0);
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);// clear FLAG_LAYOUT_NO_LIMITS
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);// clear FLAG_FULLSCREEN
                // set status background white
                activity.getWindow().setStatusBarColor(Color.WHITE);
            }
        }
    }

    /**
     * Huy dang ky device token tren mot luong rieng
     */
    public static void unrRegisterDeviceToken(String token) {
        try {
            new Thread(new DeviceTokenRunnable(token)).start();
        } catch (Exception ex) {
            MISACommon.handleException(ex, " registerDeviceToken");
        }
    }

    /**
     * Cat khoang trang hai dau chuoi, tra ve chuoi rong neu chuoi null hoac rong
     */
    public static String validateString(String value) {
        try {
            if (!isNullOrEmpty(value)) {
                return value.trim();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "MISACommon validateString");
        }
        return "";
    }

    /**
     * Convert device pixel sang point (hien tai tra ve nguyen gia tri dau vao)
     */
    public static float convertDpToPoint(float dp, Context context) {

        return dp;

    }

    /**
     * Ham thuc hien viet bitmap ra file
     *
     * @param bitmap: bien bitmap can viet
     * @param file:   file muon viet bitmap vao
     */
    public static void writeBitmapToFile(Bitmap bitmap, File file) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos);
            byte[] bitmapdata = bos.toByteArray();
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(bitmapdata);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Ham ghi thong tin ra file config.txt
     */
    public static void writeToFile(String data, Context context) {

        try {
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(context.openFileOutput("config.txt", Context.MODE_PRIVATE));
            outputStreamWriter.write(data);
            outputStreamWriter.close();
        } catch (IOException e) {
            e.toString();
        }
    }

    /**
     * Ham nay dung de zip cac file
     */
    public static void zip(String[] _files, String zipFileName) {
        try {
            BufferedInputStream origin;
            FileOutputStream dest = new FileOutputStream(zipFileName);
            ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(
                    dest));
            try {
            byte data[] = new byte[2048];

            // Each file is copied through a 2 KB buffer, and its stream is closed in the inner
            // finally even when a read fails.
            for (String key : _files) {

                FileInputStream fi = new FileInputStream(key);
                origin = new BufferedInputStream(fi, 2048);
                try {

                // Entries are named by file name only, so two inputs with the same name in
                // different folders collide. ZipOutputStream rejects the duplicate entry, and the
                // outer catch leaves a partial archive.
                ZipEntry entry = new ZipEntry(key.substring(key.lastIndexOf("/") + 1));
                out.putNextEntry(entry);
                int count;

                while ((count = origin.read(data, 0, 2048)) != -1) {
                    out.write(data, 0, count);
                }
                } finally {
                    origin.close();
                }
            }

            } finally {
                out.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Ham nay dung de cuon scrollView sau 100ms
     */
    public static void scrollView(final ScrollView scrollView, final TextView show) {
        scrollView.postDelayed(new ScrollDownRunnable(scrollView, show), 100);
    }

    /**
     * Lay phan mo rong cua file
     */
    public static String getFileExtension(File file) {
        try {
            String name = file.getName();
            int lastIndexOf = name.lastIndexOf(".");
            if (lastIndexOf == -1) {
                return ""; // empty extension
            }
            // The result excludes the dot, and ".gitignore" gives "gitignore", unlike
            // getFileExtension(String), which returns "" for that name.
            return name.substring(lastIndexOf + 1);
        } catch (Exception ex) {
            handleException(ex, "MISACommon getFileExtension");
            return "";
        }
    }

    /**
     * Ham nay dung de cuon scrollView sau 100ms
     */
    public static void scrollView(final NestedScrollView scrollView, final LinearLayout containerLayout) {
        scrollView.postDelayed(new NestedScrollRunnable(scrollView, containerLayout), 100);
    }

    public static void showKeyboard(TextView editText) {
        try {
            LogUtil.d("devuser", "showKeyboard");
            if (editText == null) return;
            Handler handler = new Handler();
            handler.postDelayed(new ShowKeyboardRunnable(editText), 200);
        } catch (Exception ex) {
            handleException(ex, "SavingDetailActivity showKeyboard");
        }
    }

    /**
     * Show toast custom
     */
    public static void showToastWarning(Context context, String message) {

        // Unlike the Activity overload, a plain Context always shows the toast.
        if ((context instanceof Activity) && ((Activity) context).isFinishing()) return;
        new MISAToast(context, MISAToast.SyncError.WARNING, message, Toast.LENGTH_SHORT ).show();
    }

    /**
     * Bien doi tu string sang kieu date
     */
    public static Date convertStringToDate(String pattern, String value, Locale locale) {
        try {
            // A null locale falls back to English, so the AM/PM marker parses regardless of device
            // language.
            SimpleDateFormat simpleDateFormat = locale != null ? new SimpleDateFormat(pattern, locale) : new SimpleDateFormat(pattern, Locale.ENGLISH);
            // Empty values, and values that are all digits once the first '-' is removed (such as
            // "12345" or "-42"), return the minimum date without parsing. Parse failure returns
            // null.
            if (MISACommon.isNullOrEmpty(value) || TextUtils.isDigitsOnly(value.replaceFirst("-", "")))
                return MISACommon.getMinDate();
            return simpleDateFormat.parse(value);

        } catch (Exception ex) {
            MISACommon.handleException(ex, "MISACommon convertStringToDate");
            return null;
        }
    }

    /**
     * Chuyen date sang chuoi dinh dang MM/dd/yyyy hh:mm:ss a
     */
    public static String convertDateToISOString(Date date) {
        if (date != null) {
            // Dates before the floor are raised to it, and null becomes the floor at midnight. The
            // value is then formatted in English as "MM/dd/yyyy hh:mm:ss a", so it can be read
            // back by convertISOStringToDate.
            if (date.compareTo(MISACommon.getMinDate()) < 0) date = MISACommon.getMinDate();

        } else
            date = MISACommon.getStartOfDate(MISACommon.getMinDate());
        return convertDateToString("MM/dd/yyyy hh:mm:ss a", date, Locale.ENGLISH);
    }

    public static String convertDateToString(String pattern, Date date, Locale locale) {
        try {
            SimpleDateFormat simpleDateFormat;
            if (locale != null)
                simpleDateFormat = new SimpleDateFormat(pattern, locale);
            else
                simpleDateFormat = new SimpleDateFormat(pattern);
            // A null date formats the minimum date instead of returning "", which is what the
            // (Date, String) overload does.
            if (date == null) {

                return simpleDateFormat.format(MISACommon.getMinDate());
            } else
                return simpleDateFormat.format(date);
        } catch (Exception ex) {
            MISACommon.handleException(ex, "MISACommon convertDateToString");
            return null;
        }
    }

    /**
     * So sanh ngay sau trc
     *
     * @param fDate
     * @param oDate
     * @param removeTime boolean =true so sanh ngay bo phan gio phut giay
     * @return 0: bằng nhau
     * 1: sau
     * -1: trc
     */
    public static int compareDate(Date fDate, Date oDate, boolean removeTime) {
        if (oDate == null && fDate == null) return 0;
        if (fDate == null) return -1;
        if (oDate == null) return 1;

        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        if (removeTime) {
            removeTimeForcalendar(cal1);
            removeTimeForcalendar(cal2);
        }
        // With removeTime both sides become midnight and are compared by day; without it, by exact
        // milliseconds.
        cal1.setTime(removeTime ? MISACommon.getStartOfDate(fDate) : fDate);
        cal2.setTime(removeTime ? MISACommon.getStartOfDate(oDate) : oDate);

        long diff = cal1.getTimeInMillis() - cal2.getTimeInMillis();
        if (diff > 0) {
            return 1;
        } else if (diff < 0) {
            return -1;
        } else {
            return 0;
        }
    }

    /**
     * Luu base64 vs byte thanh file pdf
     */

    public static String saveFile(String fileString, String fileName, String folderName) {
        String resultpath = "";
        try {
            byte[] pdfFile;
            String pdf = new String(fileString.getBytes());
            // On API 26 and above the strict java.util decoder rejects line-broken Base64 and
            // throws, and the method then returns "".
            pdfFile = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? java.util.Base64.getDecoder().decode(pdf.getBytes(StandardCharsets.UTF_8)) : Base64.decode(pdf.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT); //base64 -> byte array;


            String mPath = MISAApplication.getMISAApplicationContext().getExternalFilesDir(null).getPath();

            File dir = new File(mPath + "/" + folderName);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir + "/" + fileName);

            // Each clash appends "(1)" before ".pdf": "a.pdf" becomes "a(1).pdf", then
            // "a(1)(1).pdf". A name without ".pdf", such as "a.doc", becomes "a.doc(1).pdf".
            while (file.exists()) {
                file = new File(dir + "/" + file.getName().replace(".pdf", "") + "(1).pdf");
            }

            resultpath = file.getPath();

            FileOutputStream os;
            os = new FileOutputStream(file);
            os.flush();
            os.write(pdfFile);
            os.close();

        } catch (Exception e) {
           handleException(e, "MISACommon  saveFile");
        }
        return resultpath;

    }

    /**
     * Ham luu file image vao bo nho
     */
    public static Uri getImageUri(Context context, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 20, bytes);
        // insertImage compresses the bitmap itself. If it fails, it returns null and Uri.parse
        // throws to the caller.
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Luu mang byte ra file theo duong dan
     */
    public static String saveImage(byte[] bytes, String filePath) {
        try {
            // The parent folder must already exist, since none is created here. An existing file
            // is overwritten.
            File file = new File(filePath);
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(bytes);
            fos.close();
            return file.getPath();
        } catch (IOException ex) {
            handleException(ex, "MISACommon saveImage");
            return "";
        }
    }

    /**
     * Ve text thanh hinh dai dien
     */
    public static Bitmap getAvataInitials(String text, int color) {
        try{
            if (isNullOrEmpty(text)) return null;
            text = text.toUpperCase();
            TextPaint p = new TextPaint();
            p.setColor(color);
            p.setStyle(Paint.Style.FILL);
            p.setTextSize(100);
            p.setStrokeWidth(50.f);
            p.setTextAlign(Paint.Align.CENTER);
            p.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

            //Make some size
            int sizeAvata = 320;
            Bitmap img = Bitmap.createBitmap(sizeAvata, sizeAvata, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(img);
            // Same layout as the single-argument version, but the text colour comes from the
            // caller.
            canvas.drawText(text, (canvas.getWidth() / 2), (int) ((canvas.getHeight() / 2) - ((p.descent() + p.ascent()) / 2)), p);
            return img;
        }catch (Exception ex){
            handleException(ex, "MISACommon  getAvataInitials");
        }
        return null;
    }

    /**
     * Java binds a call whose argument is statically typed as Activity to this overload, and a
     * Context-typed call to the other one. This overload always writes directly into the shared
     * Downloads folder, even on Android 10 and above.
     */
    public static boolean saveFileToExternal(String fileString, @NonNull String fileName, Activity activity) {
        try {
            byte[] pdfFile;
            String pdf = new String(fileString.getBytes());
            pdfFile = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? java.util.Base64.getDecoder().decode(pdf.getBytes(StandardCharsets.UTF_8)) : Base64.decode(pdf.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT); //base64 -> byte array;
            // Writes into the public Downloads folder and replaces any file of the same name. A
            // decoding or write failure returns false.
            String DataDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();
            File dir = new File(DataDir);
            if (!dir.exists()) dir.mkdirs();
            FileOutputStream fop;
            try {
                File file = new File(dir, fileName);
                fop = new FileOutputStream(file);
                fop.write(pdfFile);
                fop.close();
            } catch (IOException e) {
                handleException(e, "MISACommon saveFileToExternal");
                return false;
            }
            return true;
        } catch (Exception e) {
            handleException(e, "MISACommon saveFileToExternal");
           return false;
        }

    }


    /**
     * Chuyen doi ma trang thai, ma khong xac dinh tra ve 0
     */
    public static int convertStatusCode(int code) {
        int status = 0;
        // Maps Calendar.DAY_OF_WEEK to days since Monday: Sunday (1) gives 6, Tuesday (3) through
        // Saturday (7) give 1 through 5, and Monday and any other value give 0. getWeekRange and
        // getPreviousWeek use the result to step back to Monday.
        switch (code) {
            case 6:
                status = 4;
                break;
            case 7:
                status = 5;
                break;
            case 3:
                status = 1;
                break;
            case 5:
                status = 3;
                break;
            case 1:
                status = 6;
                break;
            case 4:
                status = 2;
                break;
        }
        return status;
    }

    public static void showTooltipNPS(final Context context, View targetView, String content, int gravity, boolean... isAnimation) {
    }

}
