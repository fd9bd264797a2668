package vn.com.cyretro.wesign.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import pl.droidsonroids.gif.GifImageView;
import unnamed.ScrollDownRunnable;
import unnamed.DeviceTokenRunnable;
import unnamed.ShowKeyboardRunnable;
import unnamed.NestedScrollRunnable;
import unnamed.CancelDialogClickListener;
import unnamed.LocationSettingsClickListener;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.MISAApplication;
import vn.com.cyretro.wesign.customview.MISAToast;
import vn.com.cyretro.wesign.customview.customwebview.CustomPopupWebView;
import vn.com.cyretro.wesign.libs.ViewTooltip;

public class MISACommon {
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
        // Non-Activity contexts always show the toast. An Activity shows it only while it is not
        // finishing.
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
            // Only the presence of an extra argument matters, never its value. Passing false still
            // selects LENGTH_LONG and the 400 px top offset, while no argument gives LENGTH_SHORT
            // at 300 px.
            if (isDuration != null && isDuration.length > 0) {
                toast = Toast.makeText(context,
                        message, Toast.LENGTH_LONG);
                toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 400);
            } else {
                toast = Toast.makeText(context,
                        message, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 300);
            }
            // All styling happens before show(). If the toast has no view or no message TextView,
            // the exception is caught and no toast appears.
            TextView v = toast.getView().findViewById(android.R.id.message);
            v.setTextColor(Color.RED);
            int textSize = (int) context.getResources().getDimension(R.dimen.text_size_sm);
            // getDimension gives pixels, and the int cast truncates them first. Dividing by
            // scaledDensity turns them back into sp, but the number is then applied as dip. For
            // example, 28 px at scaledDensity 2.0 becomes 14 dip. The final size is therefore
            // scaled by display density only, not by the user's font scale.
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
            // A null or empty message shows nothing.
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
            // Only the first flag is read, and animation defaults to true.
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
                            .dismissOnInsideTouch(true)
                            .focusable(true)
                            .build();

            ((TextView) tooltip.findViewById(R.id.tvMessage)).setText(content);
            tooltip.show();
            // new Handler() binds to the calling thread's Looper, so this must run on the main
            // thread or another Looper thread. The tooltip closes on a touch inside or outside, or
            // after 6500 ms, whichever comes first.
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
        // Returns null if building or showing the tooltip throws, so callers must check before
        // use. The tooltip hides itself after 3000 ms and fades over 500 ms.
        ViewTooltip tooltip = null;
        try {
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
            // Unlike showTooltip, inside touches do not dismiss this one; it closes on an outside
            // touch or after 7000 ms.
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
            // A resource of 0 means no image: the gif view and the container keep their layout
            // defaults. With an image, the container is widened to 310 dp.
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
        // Only the GPS provider is checked. The dialog cannot be cancelled, so the user must pick
        // Yes or No.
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
            // The context must be an Activity. Any other context fails the cast inside the try, so
            // no web view is shown.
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

        if (isCustom) {
            // Requires an AppCompatActivity whose support action bar exists. This method has no
            // try, so a failed cast or missing bar throws to the caller.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            ((AppCompatActivity) activity).getSupportActionBar().hide();
            activity.getWindow().getStatusBarColor();
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            if (isLightText) {
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
            } else {
                // Resetting visibility to 0 clears flags set by either branch above. It restores
                // normal bars with a white status bar.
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
            // Each call starts a new thread and returns at once. The catch only covers starting
            // the thread; failures inside DeviceTokenRunnable never reach it.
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
            // Null, empty and whitespace-only input all end as "", either by this check or after
            // trim.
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
            // The image is compressed to JPEG at quality 90, so any alpha is lost, and the whole
            // image is held in memory before writing. Only IOException is caught; a null bitmap or
            // file throws to the caller.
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
            // MODE_PRIVATE replaces config.txt in app-private storage on every call. The writer
            // uses the platform default charset, and failures are swallowed.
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
            byte data[] = new byte[2048];

            // An empty array produces a valid zip with no entries. Each file is copied in
            // 2048-byte chunks.
            for (String key : _files) {

                FileInputStream fi = new FileInputStream(key);
                origin = new BufferedInputStream(fi, 2048);

                // Entries take only the text after the last "/". Two inputs with the same file
                // name in different folders give the same entry name, which ZipOutputStream
                // rejects with an exception. That exception is caught here, and the zip is left
                // with only the entries written so far.
                ZipEntry entry = new ZipEntry(key.substring(key.lastIndexOf("/") + 1));
                out.putNextEntry(entry);
                int count;

                while ((count = origin.read(data, 0, 2048)) != -1) {
                    out.write(data, 0, count);
                }
                origin.close();
            }

            out.close();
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
            // Takes the text after the last dot of the name only, not of the folder path.
            // "a.tar.gz" gives "gz", ".hidden" gives "hidden", and "name." gives "".
            int lastIndexOf = name.lastIndexOf(".");
            if (lastIndexOf == -1) {
                return ""; // empty extension
            }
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
            // A null view does nothing; otherwise the keyboard request runs 200 ms later on the
            // calling thread's Looper.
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

        // Same rule as showToastError: only a finishing Activity suppresses the toast.
        if ((context instanceof Activity) && ((Activity) context).isFinishing()) return;
        new MISAToast(context, MISAToast.SyncError.WARNING, message, Toast.LENGTH_SHORT ).show();
    }

    /**
     * Bien doi tu string sang kieu date
     */
    public static Date convertStringToDate(String pattern, String value, Locale locale) {
        try {
            // A null locale falls back to ENGLISH.
            SimpleDateFormat simpleDateFormat = locale != null ? new SimpleDateFormat(pattern, locale) : new SimpleDateFormat(pattern, Locale.ENGLISH);
            // A null or empty value is not parsed and returns getMinDate(). So does a value that
            // is all digits once its first "-" is removed, such as "12345", "-1" or "12-34". A
            // parse failure instead returns null, so callers must handle both results.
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
            // Dates before getMinDate() are raised to it, and null becomes the start of that day.
            // The output uses a 12-hour clock with English AM/PM, not ISO 8601 text.
            if (date.compareTo(MISACommon.getMinDate()) < 0) date = MISACommon.getMinDate();

        } else
            date = MISACommon.getStartOfDate(MISACommon.getMinDate());
        return convertDateToString("MM/dd/yyyy hh:mm:ss a", date, Locale.ENGLISH);
    }

    public static String convertDateToString(String pattern, Date date, Locale locale) {
        try {
            SimpleDateFormat simpleDateFormat;
            // A null locale falls back to the device default here. convertStringToDate falls back
            // to ENGLISH instead, so the same null can give different month and AM/PM text.
            if (locale != null)
                simpleDateFormat = new SimpleDateFormat(pattern, locale);
            else
                simpleDateFormat = new SimpleDateFormat(pattern);
            // A null date formats getMinDate(); an invalid pattern returns null.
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
        // Null sorts before any date, and two nulls are equal. Otherwise the result is only the
        // sign of the millisecond difference: -1, 0 or 1.
        if (oDate == null && fDate == null) return 0;
        if (fDate == null) return -1;
        if (oDate == null) return 1;

        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        if (removeTime) {
            removeTimeForcalendar(cal1);
            removeTimeForcalendar(cal2);
        }
        cal1.setTime(MISACommon.getStartOfDate(fDate));
        cal2.setTime(MISACommon.getStartOfDate(oDate));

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
            // On API 26 and later the basic java.util.Base64 decoder is used, and it rejects line
            // breaks and other non-alphabet characters. Older devices use android.util.Base64
            // DEFAULT, which skips them. Malformed input throws, is caught, and the method returns
            // "".
            pdfFile = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? java.util.Base64.getDecoder().decode(pdf.getBytes(StandardCharsets.UTF_8)) : Base64.decode(pdf.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT); //base64 -> byte array;


            // This is the app-specific external folder. If it is unavailable, the exception is
            // caught and "" is returned.
            String mPath = MISAApplication.getMISAApplicationContext().getExternalFilesDir(null).getPath();

            File dir = new File(mPath + "/" + folderName);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir + "/" + fileName);

            // Each pass strips every ".pdf" from the current name and appends "(1).pdf", so names
            // grow rather than count up: "a.pdf" becomes "a(1).pdf", then "a(1)(1).pdf". A name
            // without ".pdf" still gets it appended: "a.txt" becomes "a.txt(1).pdf".
            while (file.exists()) {
                file = new File(dir + "/" + file.getName().replace(".pdf", "") + "(1).pdf");
            }

            // The path is recorded before the bytes are written. If the write throws, the returned
            // path can name a file that is empty or missing.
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
        // Inserts into shared MediaStore images with the fixed title "Title". This method has no
        // catch, so failures reach the caller.
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Luu mang byte ra file theo duong dan
     */
    public static String saveImage(byte[] bytes, String filePath) {
        try {
            File file = new File(filePath);
            // Replaces any existing file at this path; an IO failure returns "".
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
            // Null or empty text returns null, as does any drawing failure. The background stays
            // transparent.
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
            // The Paint's ascent is negative, so subtracting the average of descent and ascent
            // moves the baseline down to centre the glyphs vertically. With ascent -93 and descent
            // 24, y = 160 + 34.5, truncated to 194. Text is neither scaled nor clipped to fit, so
            // long strings run past the 320 px edges.
            canvas.drawText(text, (canvas.getWidth() / 2), (int) ((canvas.getHeight() / 2) - ((p.descent() + p.ascent()) / 2)), p);
            return img;
        }catch (Exception ex){
            handleException(ex, "MISACommon  getAvataInitials");
        }
        return null;
    }

    public static boolean saveFileToExternal(String fileString, @NonNull String fileName, Activity activity) {
        try {
            byte[] pdfFile;
            String pdf = new String(fileString.getBytes());
            pdfFile = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? java.util.Base64.getDecoder().decode(pdf.getBytes(StandardCharsets.UTF_8)) : Base64.decode(pdf.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT); //base64 -> byte array;
            // Writes into the public Downloads folder and replaces any file of the same name. A
            // decoding failure returns false.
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
        // Fixed mapping: 1→6, 3→1, 4→2, 5→3, 6→4, 7→5. Code 2 and all other codes give 0.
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
