/*
 * Provides a FrameLayout that attaches itself to a host ViewGroup's overlay and tags the host with
 * itself under R.id.ghost_view_holder. It detaches again when its last child is removed, and after
 * that any added child is rejected.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.transition.R;

import java.util.ArrayList;

@SuppressLint("ViewConstructor")
public class GhostViewHolder extends FrameLayout {

    public static final int DEFAULT_FLAGS = 0;

    public @NonNull ViewGroup host;
    public boolean attached;

    public GhostViewHolder(ViewGroup host) {
        super(host.getContext());
        // Lets children draw outside this frame's bounds.
        setClipChildren(false);
        this.host = host;
        this.host.setTag(R.id.ghost_view_holder, this);
        this.host.getOverlay().add(this);
        attached = true;
    }

    public static void addViewWithParents(View view, ArrayList<View> tempViews) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            // Recursing before the add puts ancestors first, so for root > parent > view the list
            // ends as [root, parent, view].
            addViewWithParents((View) parent, tempViews);
        }
        tempViews.add(view);
    }

    @Override
    public void onViewAdded(View child) {
        if (!attached) {
            throw new IllegalStateException("This GhostViewHolder is detached!");
        }
        super.onViewAdded(child);
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        // Covers both a child count that still includes the child being removed and one that
        // already excludes it.
        if ((getChildCount() == 1 && getChildAt(0) == child) || getChildCount() == 0) {
            // The last child is being removed; clean up this holder view
            host.setTag(R.id.ghost_view_holder, null);
            host.getOverlay().remove(this);
            attached = false;
        }
    }

}
