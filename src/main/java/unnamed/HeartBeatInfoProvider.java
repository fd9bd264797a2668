/*
 * Firebase provider that, on each get, returns the heart-beat info storage instance for the
 * context given to the constructor, so the lookup happens at get time rather than at construction.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatInfo;
import com.google.firebase.heartbeatinfo.HeartBeatInfoStorage;
import com.google.firebase.inject.Provider;

public final class HeartBeatInfoProvider implements Provider{
    public HeartBeatInfoProvider(Context context) {
        this.context = context;
    }


    @Override
    public final Object get() {
        Context context = this.context;
        int retentionMillis = DefaultHeartBeatInfo.a;

        HeartBeatInfoStorage storageInstance = HeartBeatInfoStorage.getInstance(context);
        return storageInstance;
    }

    public final Context context;
}
