package vn.com.cyretro.wesign.common;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.LocaleList;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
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
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.MISAApplication;
import vn.com.cyretro.wesign.customview.DialogProgress;

public class MISACommon {

    public static boolean contactExists(Activity activity, String number) {
        try {
            /// number is the phone number
            Uri lookupUri = Uri.withAppendedPath(
                    ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                    Uri.encode(number));
            String[] mPhoneNumberProjection = { ContactsContract.PhoneLookup._ID, ContactsContract.PhoneLookup.NUMBER, ContactsContract.PhoneLookup.DISPLAY_NAME };
            // try-with-resources closes the cursor. If the query returns null, the exception is
            // caught and the method returns false.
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
        Bitmap image = null;
        try {
            byte[] decodedString = Base64.decode(imageString, Base64.NO_WRAP);
            // decodeByteArray returns null when the bytes are not a decodable image, so callers
            // can receive null.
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
            file = new File(misa, fileName);
            // Any existing file with the same name is overwritten.
            if (file.exists()) file.delete();
            FileOutputStream output = new FileOutputStream(file);
            byte[] pdfAsBytes = Base64.decode(imageString, Base64.NO_WRAP);
            output.write(pdfAsBytes);
            output.close();
        } catch (Exception e) {
            MISACommon.handleException(e, "MISACommon  convertBase64ToPDF");
            // Any failure returns null, even if the file was already created.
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
                // PNG is lossless, so the quality value 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                byte[] imageBytes = baos.toByteArray();
                // DEFAULT wraps the output every 76 characters. The newlines are stripped below to
                // give a single line.
                encoded = Base64.encodeToString(imageBytes, Base64.DEFAULT);

            }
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
                // Returns the bytes of the Base64 text, not the raw PNG. The line breaks added by
                // DEFAULT are kept here.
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
            // Signum 1 reads the bytes as an unsigned magnitude, so a leading 0xFF byte does not
            // produce a minus sign.
            BigInteger bi = new BigInteger(1, array);
            hex = bi.toString(16);
            StringBuilder hexBuilder = new StringBuilder(hex);
            // toString drops leading zeros, so the result is padded back to 32 characters, the
            // width of a 16-byte input. For example, {0x00, 0x0F} gives "f", which is padded to 31
            // zeros plus "f". Inputs longer than 16 bytes are not padded to their full width.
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
            // Parses and re-formats with the same pattern, so the output is the input in canonical
            // form. For example, "1/2/2020" with "dd/MM/yyyy" gives "01/02/2020". Returns null if
            // parsing fails.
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
            if (date != null) {
                s = simpleDateFormatter.format(date);
            } else {
                // A null date formats the current time instead of returning null.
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
        // A null date gives "" rather than null.
        String s = "";
        try {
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
                if (wantedYear != currentYear) {
                    // Overrides the caller's format whenever the date falls outside the current
                    // year, so the year is always shown.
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
                // A null or empty format falls back to "dd MMM, yyyy".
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
        // densityDpi / 160 is the scale against the 160 dpi baseline. For example, 10 dp at 480
        // dpi gives 30 px. The int cast truncates any fraction.
        return (int) ((float) valueInPixels * context.getResources().getDisplayMetrics().densityDpi / 160f);
    }

    /**
     * chuyển đổi dp thành pixel
     */
    public static float convertDpToPixel(float dip, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Same scale as above, but the fractional pixel is kept.
        float px = dip * (metrics.densityDpi / 160f);
        return px;
    }

    public static int convertDpToPx(Float dp, Context context) {
        // density is already the ratio densityDpi / 160. The result is truncated, and a null dp
        // throws a NullPointerException.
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
                // Reads the whole stream into memory. Returns null if the resolver gives no stream
                // or opening it fails.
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
            Date date1 = formatter.parse(date);
            // The output mixes the 24-hour HH field with an AM/PM marker, and puts two spaces on
            // each side of the dash.
            dateNew = MISACommon.convertDateToISOString(date1, "dd/MM/yyyy  -  HH:mm a");
        } catch (Exception e) {
            MISACommon.handleException(e, "MISACommon  convertFormatString");
        }
        return dateNew;
    }

    /**
     * convert date string sang date; null hoặc nhỏ hơn min date -> min date
     */
    public static Date convertISOStringToDate(String date_string) {
        // Parses with the English locale, so the AM/PM marker is read the same way on every
        // device. If the string cannot be parsed, or gives a date earlier than getMinDate(), the
        // result is replaced by getMinDate().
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
                // Every line, including the last one, ends with '\n'. "\r\n" line endings are
                // normalized to '\n', and an empty stream gives "".
                sb.append(line).append('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // Closes the caller's stream even after a read error.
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
                // NFKD splits accented letters into a base letter plus combining marks. For
                // example, "é" becomes "e" followed by U+0301. The ASCII pass below turns the mark
                // into '?', which is then removed, so "é" ends up as "E". Letters with no
                // decomposition, such as "đ", are dropped entirely.
                str = Normalizer.normalize(str, Normalizer.Form.NFKD);
                str = str.replaceAll(Pattern.quote("[\\p{InCombiningDiacriticalMarks}\\p{IsLm}\\p{IsSk}]+"), "");
                // non-ASCII characters become '?' and are removed below
                str = new String(str.getBytes(StandardCharsets.US_ASCII), StandardCharsets.US_ASCII);
                // This also removes any '?' that was already in the input.
                str = str.replace("?", "");
                str = str.toUpperCase();
                return str;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Null, empty, or failing input gives "".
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
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
            retVal = sdf.parse(date_string);
        } catch (Exception e) {
            MISACommon.handleException(e, "MISACommon  convertStringToDate");
        }
        return retVal;
    }

    public static void copyTextToClipBoard(Context context, String text) {
        try {
            // The toast is shown before the copy, so it appears even if setting the clip fails.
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
                // Weighted brightness of the pixel. The weights add up to 1.013, so pure white
                // gives 258 and pure black gives 0.
                int gray = (int) (0.299 * R + 0.6 * G + 0.114 * B);
                int color;

                // Anything brighter than 72 becomes white and the rest becomes black. For example,
                // R=G=B=60 gives gray 60, so the pixel turns black. Alpha is carried over
                // unchanged.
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

            gsonBilder.setDateFormat(format);
            gsonBilder.setDateFormat(format);
            return gsonBilder.create();
        } catch (Exception e) {
            MISACommon.handleException(e, "MISACommon  createGsonFormatDate");
        }
        return null;
    }

    public static Gson createGsonISODate() {
        // Uses the same pattern that convertISOStringToDate parses.
        return createGsonFormatDate("MM/dd/yyyy hh:mm:ss a");
    }

    public static Bitmap createImages(Bitmap bm1, Bitmap bm2) {
        Bitmap resizeBitmap = Bitmap.createScaledBitmap(bm2, bm1.getWidth(), bm1.getHeight(), false);
        // bm2 is scaled to bm1's size and placed to its right. For example, two 100×50 inputs
        // produce a 200×50 result.
        Bitmap bmOverlay = Bitmap.createBitmap(bm1.getWidth() + resizeBitmap.getWidth(), bm1.getHeight(), bm1.getConfig());
        Canvas canvas = new Canvas(bmOverlay);
        canvas.drawBitmap(bm1, 0, 0, null);
        canvas.drawBitmap(resizeBitmap, bm1.getWidth(), 0, null);
        return bmOverlay;
    }

    public static Bitmap createImagesThree(Bitmap bm1, Bitmap bm2, Bitmap bm3) {
        Bitmap resizeBitmap = Bitmap.createScaledBitmap(bm2, bm1.getWidth(), bm1.getHeight(), false);
        Bitmap resizeBitmap2 = Bitmap.createScaledBitmap(bm3, resizeBitmap.getWidth(), resizeBitmap.getHeight(), false);
        // Stacks all three images vertically. bm2 and bm3 are both scaled to bm1's size, which is
        // why the third image is drawn at twice bm1's height.
        Bitmap bmOverlay = Bitmap.createBitmap(bm1.getWidth(), bm1.getHeight() + resizeBitmap.getHeight() + resizeBitmap2.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmOverlay);
        canvas.drawBitmap(bm1, 0, 0, null);
        canvas.drawBitmap(resizeBitmap, 0, bm1.getHeight(), null);
        canvas.drawBitmap(resizeBitmap2, 0, bm1.getHeight() * 2, null);
        return bmOverlay;
    }

    public static String createPDF(ArrayList<String> listFile, String fileName, String folderName) {
        try {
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
            // A4 with left and right margins of 0 and top and bottom margins of 50. The images
            // below are placed at absolute positions.
            Document document = new Document(com.itextpdf.text.PageSize.A4, 0, 0, 50, 50);
            PdfWriter.getInstance(document, fileOutputStream);
            document.open();
            for (int i = 0; i < listFile.size(); i++) {
                File imgFile = new File(listFile.get(i));
                Bitmap bitmap ;
                int sdkVersion = Build.VERSION.SDK_INT;
                Uri mImageUri = FileProvider.getUriForFile(MISAApplication.getMISAApplicationContext(), MISAApplication.getMISAApplicationContext().getString(R.string.file_provider_authority), imgFile);
                bitmap =
                        MediaStore.Images.Media.getBitmap(MISAApplication.getMISAApplicationContext().getContentResolver(), mImageUri);
                // Only API 25 and above read the EXIF tag. On older versions the bitmap keeps its
                // stored orientation.
                if (sdkVersion >= Build.VERSION_CODES.N_MR1) {
                    ExifInterface exif = new ExifInterface(new FileInputStream(imgFile));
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
                // Stretches the image to the full A4 page (595×842 pt) regardless of its aspect
                // ratio. Because of this, both centering offsets below come out as 0.
                image.scaleAbsolute(pageSize);
                image.setAbsolutePosition(
                        (pageSize.getWidth() - image.getScaledWidth()) / 2,
                        (pageSize.getHeight() - image.getScaledHeight()) / 2);

                document.add(image);
                // Each image gets its own page.
                document.newPage();
            }

            document.close();
            fileOutputStream.close();
            File droidImageSaveFile = new File(misa + "/" + fileName + ".pdf");
            file.renameTo(droidImageSaveFile);
            droidImageSaveFile.getPath();
            // Returns the path of the written PDF, or "" on any failure.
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
            // API 25 and above. LocaleList.setDefault changes the default for the whole process.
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
            // Applies the locale to this context's existing Resources object.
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
            digest.update(MISACommon.HexStringToByteArray(inpurStr));
            byte[] hash = digest.digest();
            int mLength = 2;
            int j = 0;
            // Packs the first two digest bytes into 16 bits. The low byte is masked with 0xFF so
            // its sign bit does not spread into the high byte. For example, bytes 0xAB, 0xCD give
            // 0xABCD.
            short mFirst = (short) ((hash[j] << 8) | (((int) hash[j + 1] & 0xFF) & 0xFF));
            int nLength = hash.length;
            // Same as above for the last two digest bytes. The SHA-256 digest is always 32 bytes,
            // so these are indexes 30 and 31.
            short mLast = (short) ((hash[nLength - mLength + j] << 8) | (((int) hash[(nLength - mLength + j + 1)] & 0xFF) & 0xFF));
            // %X on a negative short adds 2^16, so each half is always exactly four hex digits.
            // For example, short 0xABCD (negative) prints as "ABCD".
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
        byte[] valueDecoded = Base64.decode(encoded, Base64.DEFAULT);
        // Decodes bytes with the platform default charset. Invalid Base64 throws here because
        // there is no catch.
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
                // Invalid Base64 is caught and yields "". Null or empty input also yields "".
                byte[] result = Base64.decode(value, Base64.DEFAULT);
                decoder = new String(result, StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "MISACommon decrypt");
        }
        return decoder;
    }
}
