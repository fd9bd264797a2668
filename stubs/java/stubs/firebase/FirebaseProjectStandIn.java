package stubs.firebase;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

/**
 * Stand-in for the Firebase project that this build has no settings for (the google-services file) and for
 * FirebaseInitProvider, which starts the default FirebaseApp when the app's process starts. It starts it with
 * this stand-in project's settings, so FirebaseMessaging.getInstance() works as on a device; the components come
 * from the manifest's ComponentDiscoveryService (messaging, and InstallationsStandIn for the installations server).
 * Under Robolectric one JVM runs the app's processes one after another: an app left by an earlier one is let go.
 */
public final class FirebaseProjectStandIn extends ContentProvider {
    static final String PROJECT = "wesign-stand-in";

    @Override
    public boolean onCreate() {
        Context context = getContext().getApplicationContext();
        for (FirebaseApp app : FirebaseApp.getApps(context)) {
            if (app.getApplicationContext() != context) {
                app.delete();
            }
        }
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, new FirebaseOptions.Builder()
                    .setApplicationId(PROJECT + ":android:" + context.getPackageName())
                    .setProjectId(PROJECT)
                    .setGcmSenderId(PROJECT)
                    .build());
        }
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
