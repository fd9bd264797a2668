package vn.com.cyretro.wesign.start;

import android.accounts.Account;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.common.util.concurrent.ListenableFuture;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Proxy;

/**
 * Plain stand-ins for the devices and sign-in services that the app reaches through libraries, as
 * Robolectric shadows (list them in a test's @Config(shadows = ...) or in robolectric.properties):
 * - Camera: CameraX gets no camera hardware here. ProcessCameraProvider hands out a provider at once,
 *   binding gives a camera whose torch answers, and PreviewView's frame is a fixed test image (a
 *   white page with a dark block), so TakePhotoActivity saves that image as its photo.
 * - Dropbox sign-in: starting the sign-in signs the device user in at once; the token it hands on is
 *   accepted by the stub server's Dropbox stand-in, where listing and download happen.
 * - Google sign-in: the device has one Google account signed in ({@link #googleUser}); the Drive
 *   client then lists and downloads from the stub server.
 * - Image decoding: MediaStore's getBitmap decodes the file as a device does, and refuses a file that is
 *   no image (Robolectric's own answers a blank bitmap for any file), so a PDF is told from an image.
 */
public final class DeviceStandIns {
    /** The e-mail of the device's Google account and Dropbox user. */
    public static String googleUser = "an.nguyen@example.com";
    /** Whether the Dropbox sign-in was started (and so completed) since the last reset. */
    static boolean dropboxSignedIn;
    /** Whether the camera's torch is on. */
    public static boolean torchOn;

    private DeviceStandIns() {
    }

    public static void reset() {
        dropboxSignedIn = false;
        torchOn = false;
        googleUser = "an.nguyen@example.com";
    }

    /** The fixed frame that the camera shows. */
    public static Bitmap testImage() {
        Bitmap bitmap = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setColor(Color.DKGRAY);
        canvas.drawRect(60, 80, 420, 200, paint);
        return bitmap;
    }

    @Implements(ProcessCameraProvider.class)
    public static class CameraProviderStandIn {
        @Implementation
        protected static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
            return Futures.immediateFuture(ReflectionHelpers.getStaticField(ProcessCameraProvider.class, "sAppInstance"));
        }

        @Implementation
        protected void unbindAll() {
        }

        @Implementation
        protected Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
            CameraControl control = (CameraControl) Proxy.newProxyInstance(CameraControl.class.getClassLoader(),
                    new Class<?>[]{CameraControl.class}, (proxy, method, args) -> {
                        if (method.getName().equals("enableTorch")) {
                            torchOn = (Boolean) args[0];
                        }
                        return method.getReturnType() == ListenableFuture.class ? Futures.immediateFuture(null) : null;
                    });
            return (Camera) Proxy.newProxyInstance(Camera.class.getClassLoader(), new Class<?>[]{Camera.class},
                    (proxy, method, args) -> method.getName().equals("getCameraControl") ? control : null);
        }
    }

    @Implements(PreviewView.class)
    public static class PreviewStandIn extends ShadowViewGroup {
        @Implementation
        protected Bitmap getBitmap() {
            return testImage();
        }
    }

    @Implements(com.dropbox.core.android.Auth.class)
    public static class DropboxSignInStandIn {
        @Implementation
        protected static void startOAuth2Authentication(Context context, String appKey) {
            dropboxSignedIn = true;
        }

        @Implementation
        protected static String getOAuth2Token() {
            return dropboxSignedIn ? "dropbox-" + googleUser : null;
        }
    }

    @Implements(com.google.android.gms.auth.api.signin.GoogleSignIn.class)
    public static class GoogleSignInStandIn {
        @Implementation
        protected static GoogleSignInAccount getLastSignedInAccount(Context context) {
            return googleUser == null ? null : GoogleSignInAccount.fromAccount(new Account(googleUser, "com.google"));
        }
    }

    @Implements(MediaStore.Images.Media.class)
    public static class ImageDecodingStandIn {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            ShadowBitmapFactory.setAllowInvalidImageData(false); // legacy graphics as native: data that is no image decodes to null
            try (InputStream in = resolver.openInputStream(uri)) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap == null) {
                    throw new IOException("No image: " + uri);
                }
                return bitmap;
            }
        }
    }
}
