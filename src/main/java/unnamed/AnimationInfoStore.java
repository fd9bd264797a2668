/*
 * Tracks animation state per ViewHolder in a map from holder to a pooled InfoRecord.
 * markPreLayout, setPreInfo and setPostInfo create the record on first use and OR in their own
 * bit, so calls for one holder build up a single record in any order. popFromLayoutStep hands out
 * the pre or post info one at a time and recycles the record once neither info bit is left;
 * FLAG_MARKED alone does not keep it alive. removeViewHolder drops the holder from both
 * collections in one call.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.collection.LongSparseArray;
import androidx.collection.SimpleArrayMap;
import androidx.core.util.Pools;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps item animation data per ViewHolder: the pre-layout and post-layout
 * ItemHolderInfo together with flag bits, stored in pooled {@link InfoRecord}s.
 */
public class AnimationInfoStore {

    /**
     * Info records keyed by ViewHolder.
     */
    @VisibleForTesting
    public final SimpleArrayMap<RecyclerView.ViewHolder, InfoRecord> holderInfoMap = new SimpleArrayMap<>();

    /**
     * ViewHolders keyed by a long id.
     */
    @VisibleForTesting
    public final LongSparseArray<RecyclerView.ViewHolder> oldChangedHolders = new LongSparseArray<>();

    /**
     * Sets only FLAG_MARKED, so any infos already stored for the holder and their bits stay as
     * they are.
     */
    public void markPreLayout(RecyclerView.ViewHolder holder) {
        InfoRecord record = holderInfoMap.get(holder);
        if (record == null) {
            record = InfoRecord.obtain();
            holderInfoMap.put(holder, record);
        }
        record.flags |= InfoRecord.FLAG_MARKED;
    }

    /**
     * A second call for the same holder overwrites the earlier info, and setPreInfo below does the
     * same for the pre side.
     */
    public void setPostInfo(RecyclerView.ViewHolder holder, RecyclerView.ItemAnimator.ItemHolderInfo info) {
        InfoRecord record = holderInfoMap.get(holder);
        if (record == null) {
            record = InfoRecord.obtain();
            holderInfoMap.put(holder, record);
        }
        record.postInfo = info;
        record.flags |= InfoRecord.FLAG_POST;
    }

    public void setPreInfo(RecyclerView.ViewHolder holder, RecyclerView.ItemAnimator.ItemHolderInfo info) {
        InfoRecord record = holderInfoMap.get(holder);
        if (record == null) {
            record = InfoRecord.obtain();
            holderInfoMap.put(holder, record);
        }
        record.preInfo = info;
        record.flags |= InfoRecord.FLAG_PRE;
    }

    /**
     * False when the holder has no record, which includes after popFromLayoutStep or
     * removeViewHolder has recycled it.
     */
    public boolean isAppearedInPreLayout(RecyclerView.ViewHolder holder) {
        InfoRecord record = holderInfoMap.get(holder);
        return record != null && (record.flags & InfoRecord.FLAG_MARKED) != 0;
    }

    /**
     * Returns the pre- or post-layout info of the holder and clears that flag; the record is
     * recycled once neither flag is left.
     */
    @Nullable
    public final RecyclerView.ItemAnimator.ItemHolderInfo popFromLayoutStep(RecyclerView.ViewHolder vh, int flag) {
        // Finding the index first lets the removal below use removeAt instead of searching the map
        // again.
        final int index = holderInfoMap.indexOfKey(vh);
        if (index < 0) {
            return null;
        }
        final InfoRecord record = holderInfoMap.valueAt(index);
        // When the requested bit is not set, null is returned and the record is left unchanged,
        // for example when post info is asked for after only setPreInfo was called.
        if (record != null && (record.flags & flag) != 0) {
            record.flags &= ~flag;
            final RecyclerView.ItemAnimator.ItemHolderInfo info;
            if (flag == InfoRecord.FLAG_PRE) {
                info = record.preInfo;
            } else if (flag == InfoRecord.FLAG_POST) {
                info = record.postInfo;
            } else {
                throw new IllegalArgumentException("Must provide flag PRE or POST");
            }
            // if not pre-post flag is left, clear.
            if ((record.flags & InfoRecord.FLAG_PRE_AND_POST) == 0) {
                // Example: flags PRE|POST (12) and a pop of PRE leaves 8, so the record stays;
                // popping POST then leaves 0, so it is recycled. Flags MARKED|PRE (5) popped for
                // PRE leave 1, which is also recycled.
                holderInfoMap.removeAt(index);
                // recycle nulls preInfo and postInfo, which is why the info was read into a local
                // before this call.
                InfoRecord.recycle(record);
            }
            return info;
        }
        return null;
    }

    /**
     * Removes the ViewHolder from all collections
     * @param holder The ViewHolder to remove
     */
    public void removeViewHolder(RecyclerView.ViewHolder holder) {
        // Stops at the first id whose value is this holder, so each call removes at most one entry
        // from oldChangedHolders.
        for (int i = oldChangedHolders.size() - 1; i >= 0; i--) {
            if (holder == oldChangedHolders.valueAt(i)) {
                oldChangedHolders.removeAt(i);
                break;
            }
        }
        // Removing a holder that has no record returns null here, and the pool is left alone.
        final InfoRecord info = holderInfoMap.remove(holder);
        if (info != null) {
            InfoRecord.recycle(info);
        }
    }

    public void clearPreLayoutFlag(RecyclerView.ViewHolder holder) {
        final InfoRecord record = holderInfoMap.get(holder);
        if (record == null) {
            return;
        }
        // The record is not recycled even when this leaves no bits, because popFromLayoutStep only
        // recycles after clearing an info bit that was set.
        record.flags &= ~InfoRecord.FLAG_MARKED;
    }

    public interface ProcessCallback {
    }

    public static class InfoRecord {
        // set by markPreLayout, independent of the info flags
        final static int FLAG_MARKED = 1;
        // pre-layout info is set
        final static int FLAG_PRE = 4;
        // post-layout info is set
        final static int FLAG_POST = 8;
        final static int FLAG_PRE_AND_POST = FLAG_PRE | FLAG_POST;
        public int flags;
        @Nullable
        public RecyclerView.ItemAnimator.ItemHolderInfo preInfo;
        @Nullable
        public RecyclerView.ItemAnimator.ItemHolderInfo postInfo;
        /**
         * SimplePool keeps at most 20 released records; further releases are dropped, and
         * releasing a record that is already pooled throws.
         */
        public static Pools.Pool<InfoRecord> POOL = new Pools.SimplePool<>(20);

        public static InfoRecord obtain() {
            InfoRecord record = POOL.acquire();
            return (record == null) ? new InfoRecord() : record;
        }

        public static void recycle(InfoRecord record) {
            record.flags = 0;
            record.preInfo = null;
            record.postInfo = null;
            POOL.release(record);
        }
    }
}
