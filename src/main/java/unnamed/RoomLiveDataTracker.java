/*
 * Keeps a RoomDatabase reference and a set of LiveData compared by identity, so two LiveData
 * objects that are equal by equals() are still kept as separate entries.
 */
package unnamed;

import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public class RoomLiveDataTracker {
    @VisibleForTesting
    public final Set<LiveData> observedLiveData =
            Collections.newSetFromMap(new IdentityHashMap<LiveData, Boolean>());
    public final RoomDatabase database;

    public RoomLiveDataTracker(RoomDatabase database) {
        this.database = database;
    }

}
