/*
 * A single static call, requestSingleUpdate, picks the accuracy from which location providers are
 * on, registers a one-time listener on the main looper and reports through LocationCallback.
 * Exactly one callback method runs per request: onNewLocationAvailable with the coordinates, or
 * onFail. The private constructor keeps the class from being instantiated.
 */
package vn.com.cyretro.wesign.common;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

/**
 * Asks the Android location service for one fix, from the network provider when it is on, else from
 * GPS. The callback gets the coordinates, or onFail when no provider is on or the app may not read
 * the location.
 */
public final class SingleShotLocationProvider {

    private SingleShotLocationProvider() {
    }

    public static void requestSingleUpdate(Context context, LocationCallback callback) {
        try {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Criteria criteria = new Criteria();
            // Network is checked first, so when both providers are on, a coarse fix is asked for
            // even though GPS is available; the location manager then picks a provider that meets
            // the Criteria accuracy.
            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                criteria.setAccuracy(Criteria.ACCURACY_COARSE);
            } else if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                criteria.setAccuracy(Criteria.ACCURACY_FINE);
            } else {
                // With neither provider on, failure is reported at once and no request is
                // registered.
                callback.onFail();
                return;
            }
            // The listener runs on the main looper, so the callback arrives on the main thread
            // even when this method is called from another thread.
            locationManager.requestSingleUpdate(criteria, new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    callback.onNewLocationAvailable(new GPSCoordinates(location.getLatitude(), location.getLongitude()));
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            }, Looper.getMainLooper());
        } catch (SecurityException e) {
            // Raised when the app lacks location permission; the caller hears it as the same
            // onFail as a disabled provider.
            callback.onFail();
        }
    }

    public interface LocationCallback {
        void onNewLocationAvailable(GPSCoordinates location);

        void onFail();
    }

    /**
     * Sent to the server as JSON {"latitude":..,"longitude":..}.
     */
    public static class GPSCoordinates {
        public float latitude;
        public float longitude;

        public GPSCoordinates(double latitude, double longitude) {
            // The cast keeps about 7 significant digits; a longitude near 105 is stored in steps
            // of about 0.0000076 degree, under a metre.
            this.latitude = (float) latitude;
            this.longitude = (float) longitude;
        }
    }
}
