/*
 * Camera device compat class for API 23 and up that adds nothing of its own and passes the device
 * and compat object to Api24Compat.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(23)
public class CameraDeviceApi23Compat extends Api24Compat {
    public CameraDeviceApi23Compat(@NonNull CameraDevice cameraDevice, @Nullable Object compatImpl) {
        super(cameraDevice, compatImpl);
    }
}
