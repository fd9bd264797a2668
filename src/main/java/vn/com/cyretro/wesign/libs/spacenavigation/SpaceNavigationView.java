/*
 * Builds every child view in code from spaceItems and rebuilds them all whenever a tab is added or
 * the centre setting changes. Tab indexes count tabs only: spaceItems, itemViews and badgeViews
 * share them, while the centre spacer is an extra layout child held in none of these lists. The
 * selection and the stored badges live in fields and are applied again at the end of each rebuild.
 */
package vn.com.cyretro.wesign.libs.spacenavigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ItemLongClickListener;

/**
 * Bottom navigation bar: one tab per SpaceItem (icon over name, with a badge), and a free space in
 * the middle for the centre button when it is shown. The current tab is drawn in the accent colour;
 * tapping it again reports a reselection.
 */
public class SpaceNavigationView extends LinearLayout {

    private static final int COLOR_ACTIVE = 0xff2979ff;
    private static final int COLOR_INACTIVE = 0xff9e9e9e;
    private static final String KEY_CURRENT_ITEM = "SpaceNavigationView.currentItem";

    public final List<SpaceItem> spaceItems = new ArrayList<>();
    /**
     * Per tab, the FrameLayout that holds its icon and name; markCurrentItem finds those two by
     * the tags "icon" and "name".
     */
    public final List<View> itemViews = new ArrayList<>();
    /**
     * Per tab, its badge TextView; the size of this list bounds the indexes showBadgeAtIndex
     * accepts.
     */
    public final List<TextView> badgeViews = new ArrayList<>();
    public SpaceOnClickListener spaceOnClickListener;
    public SpaceOnLongClickListener spaceOnLongClickListener;
    public boolean showCentreButton = true;
    public boolean fullBadgeText;
    /**
     * Tab index of the current tab. It is 0 until changed, so the first tab is marked after the
     * first build.
     */
    public int currentSelectedItem;
    /** The badges shown, by tab index ({number, colour}): a rebuild of the tabs shows them again. */
    private final Map<Integer, int[]> badges = new HashMap<>();

    public SpaceNavigationView(Context context) {
        this(context, null);
    }

    public SpaceNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void addSpaceItem(SpaceItem item) {
        spaceItems.add(item);
        buildItems();
    }

    public List<SpaceItem> getSpaceItems() {
        return spaceItems;
    }

    public void setShowCentreButton(boolean showCentreButton) {
        this.showCentreButton = showCentreButton;
        // Rebuilds so the centre spacer is added or dropped at once.
        buildItems();
    }

    public void shouldShowFullBadgeText(boolean fullBadgeText) {
        // Only later showBadgeAtIndex calls read this; badges already on screen keep their text.
        this.fullBadgeText = fullBadgeText;
    }

    public void setSpaceOnClickListener(SpaceOnClickListener listener) {
        this.spaceOnClickListener = listener;
    }

    public void setSpaceOnLongClickListener(SpaceOnLongClickListener listener) {
        this.spaceOnLongClickListener = listener;
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(KEY_CURRENT_ITEM, currentSelectedItem);
    }

    /**
     * Marks a tab as the current one without telling the listener.
     */
    public void changeCurrentItem(int index) {
        // Bounded by spaceItems, not itemViews; the two have the same size once buildItems has
        // run.
        if (index < 0 || index >= spaceItems.size()) {
            return;
        }
        currentSelectedItem = index;
        markCurrentItem();
    }

    private void markCurrentItem() {
        int index = currentSelectedItem;
        // Walks every built tab and tints only the current one active; with no tabs built it does
        // nothing.
        for (int i = 0; i < itemViews.size(); i++) {
            int color = i == index ? COLOR_ACTIVE : COLOR_INACTIVE;
            View view = itemViews.get(i);
            ((ImageView) view.findViewWithTag("icon")).setColorFilter(color);
            ((TextView) view.findViewWithTag("name")).setTextColor(color);
        }
    }

    /**
     * Shows a badge with the number on a tab; above 9 it reads "9+" unless full badge text is on.
     */
    public void showBadgeAtIndex(int index, int badgeText, int badgeColor) {
        // An out-of-range index returns before the badge is stored, so no badge is kept for a tab
        // that has no view.
        if (index < 0 || index >= badgeViews.size()) {
            return;
        }
        badges.put(index, new int[]{badgeText, badgeColor});
        TextView badge = badgeViews.get(index);
        // For example 12 shows "9+", or "12" with full badge text on; 9 and below always show as
        // the number.
        badge.setText(fullBadgeText || badgeText <= 9 ? String.valueOf(badgeText) : "9+");
        ((GradientDrawable) badge.getBackground()).setColor(badgeColor);
        badge.setVisibility(VISIBLE);
    }

    public void hideBadgeAtIndex(int index) {
        // Removed from the stored badges even when the index is out of range, so a later rebuild
        // does not show it again.
        badges.remove(index);
        if (index >= 0 && index < badgeViews.size()) {
            badgeViews.get(index).setVisibility(GONE);
        }
    }

    public void buildItems() {
        // Starts from an empty layout and empty view lists, so tab indexes restart from 0 on each
        // rebuild.
        removeAllViews();
        itemViews.clear();
        badgeViews.clear();
        Context context = getContext();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < spaceItems.size(); i++) {
            // The spacer goes before the middle tab only for an even tab count: with 4 tabs it
            // lands before tab 2, two tabs on each side; with 3 tabs none is added.
            if (showCentreButton && i == spaceItems.size() / 2 && spaceItems.size() % 2 == 0) {
                View centre = new View(context);
                centre.setOnClickListener(v -> {
                    if (spaceOnClickListener != null) {
                        spaceOnClickListener.onCentreButtonClick();
                    }
                });
                addView(centre, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            }
            SpaceItem item = spaceItems.get(i);
            FrameLayout frame = new FrameLayout(context);
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(VERTICAL);
            column.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(context);
            icon.setTag("icon");
            icon.setImageResource(item.getItemIcon());
            column.addView(icon, new LayoutParams((int) (24 * density), (int) (24 * density)));
            TextView name = new TextView(context);
            name.setTag("name");
            name.setText(item.getItemName());
            name.setTextSize(11);
            column.addView(name);
            frame.addView(column, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            TextView badge = new TextView(context);
            badge.setTextColor(Color.WHITE);
            badge.setTextSize(9);
            badge.setGravity(Gravity.CENTER);
            badge.setMinWidth((int) (16 * density));
            GradientDrawable badgeBackground = new GradientDrawable();
            badgeBackground.setCornerRadius(8 * density);
            badge.setBackground(badgeBackground);
            badge.setVisibility(GONE);
            // The badge is 16 dp high at the top centre, pushed right by the 16 dp left margin.
            FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, (int) (16 * density), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            badgeParams.leftMargin = (int) (16 * density);
            frame.addView(badge, badgeParams);
            // Copied to a final local because the lambda needs an effectively final value, and the
            // loop variable i keeps changing.
            final int index = i;
            frame.setOnClickListener(v -> onItemTapped(index));
            frame.setOnLongClickListener(new ItemLongClickListener(this, i));
            addView(frame, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            itemViews.add(frame);
            badgeViews.add(badge);
        }
        // the tabs are added again one by one (MainActivity.onResume): the selection and the badges stay
        markCurrentItem();
        // Iterates a copy of the entries, so the loop does not walk the map that showBadgeAtIndex
        // writes into.
        for (Map.Entry<Integer, int[]> badge : new ArrayList<>(badges.entrySet())) {
            showBadgeAtIndex(badge.getKey(), badge.getValue()[0], badge.getValue()[1]);
        }
    }

    public void onItemTapped(int index) {
        String name = spaceItems.get(index).getItemName();
        // A tap on the current tab only reports a reselection and leaves the state as it is.
        if (index == currentSelectedItem) {
            if (spaceOnClickListener != null) {
                spaceOnClickListener.onItemReselected(index, name);
            }
            return;
        }
        // The selection changes before the listener runs, so the listener already sees the new
        // currentSelectedItem.
        changeCurrentItem(index);
        if (spaceOnClickListener != null) {
            spaceOnClickListener.onItemClick(index, name);
        }
    }
}
