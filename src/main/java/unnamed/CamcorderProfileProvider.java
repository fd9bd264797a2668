/*
 * Looks up camcorder profiles by camera id and quality, and checks whether a profile exists.
 */
package unnamed;

import android.media.CamcorderProfile;

public interface CamcorderProfileProvider {

    CamcorderProfile get(int cameraId, int quality);

    boolean hasProfile(int cameraId, int quality);
}
