/*
 * Bounded store of rendered PDF page parts, kept in two priority queues that share one cache-order
 * comparator and one lock. trimCache evicts from the pending queue first, then from the cached
 * queue, until their combined size drops below the cache limit, recycling each evicted bitmap.
 * findPart is a linear equals lookup within one queue.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.github.barteksc.pdfviewer.model.PagePart;
import com.github.barteksc.pdfviewer.util.Constants;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.PriorityQueue;

public class PagePartCache {

    public final Object lock = new Object();
    public final CacheOrderComparator comparator = new CacheOrderComparator();
    /**
     * Both queues use the comparator, so poll removes the part with the lowest cache order.
     */
    public final PriorityQueue<PagePart> cachedQueue = new PriorityQueue<>(Constants.Cache.CACHE_SIZE, comparator);
    public final PriorityQueue<PagePart> pendingQueue = new PriorityQueue<>(Constants.Cache.CACHE_SIZE, comparator);
    public final List<PagePart> cachedParts = new ArrayList<>();

    public final void trimCache() {
        synchronized (lock) {
            // Because the loop runs while the total is at or above the limit, it ends one below
            // the limit: with a limit of 120 and 125 parts held, six are removed, leaving 119.
            while (cachedQueue.size() + pendingQueue.size() >= Constants.Cache.CACHE_SIZE && !pendingQueue.isEmpty()) {
                PagePart part = pendingQueue.poll();
                part.getRenderedBitmap().recycle();
            }
            while (cachedQueue.size() + pendingQueue.size() >= Constants.Cache.CACHE_SIZE && !cachedQueue.isEmpty()) {
                PagePart part = cachedQueue.poll();
                part.getRenderedBitmap().recycle();
            }
        }
    }

    /** Returns the part in the queue that equals the given one, or null. */
    @Nullable public static PagePart findPart(PriorityQueue<PagePart> queue, PagePart part) {
        // Iterates in the queue's internal array order, not priority order; the first equal match
        // is returned.
        for (PagePart item : queue) {
            if (item.equals(part)) {
                return item;
            }
        }
        return null;
    }

    public class CacheOrderComparator implements Comparator<PagePart> {
        @Override
        public int compare(PagePart part1, PagePart part2) {
            if (part1.getCacheOrder() == part2.getCacheOrder()) {
                return 0;
            }
            if (part1.getCacheOrder() > part2.getCacheOrder()) {
                return 1;
            }
            return -1;
        }
    }
}
