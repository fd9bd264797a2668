package vn.com.cyretro.wesign.base;

/**
 * Adapter whose rows can be dragged to a new position (see SimpleItemTouchHelperCallback).
 */
public interface ItemTouchHelperAdapter {
    /**
     * Called for each step of a drag: the row at fromPosition now stands at toPosition.
     *
     * @return true when the adapter moved the row
     */
    boolean onItemMove(int fromPosition, int toPosition);
}
