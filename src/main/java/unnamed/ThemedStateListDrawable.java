/*
 * A drawable that shows one of its child drawables according to the current view state, inflated
 * from XML with theme-aware attribute lookup. Drawable references are loaded through the appcompat
 * resource manager. The constant state pairs each child index with a state set. Adding a state,
 * applying a theme, inflating and constructing from a state all rerun onStateChange, which picks
 * the first matching set and falls back to a wildcard match. Drawables built from one constant
 * state share its state-set array until mutate copies it.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.StateSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.appcompat.resources.R;
import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.core.content.res.TypedArrayUtils;

import java.io.IOException;
import java.util.Arrays;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

@SuppressLint("RestrictedAPI")
@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP_PREFIX})
public class ThemedStateListDrawable extends BaseStateDrawable {
    // Assigned by setConstantState whenever the state passed in is a ThemedStateListState; all
    // state-set lookups and additions go through it.
    public ThemedStateListState currentConstantState;
    public boolean mutated;

    // Wraps the given state in a new one that shares its state sets, then selects the child for
    // the current state right away.
    public ThemedStateListDrawable(ThemedStateListState themedStateListState, Resources resources) {
        setConstantState(new ThemedStateListState(themedStateListState, this, resources));
        onStateChange(getState());
    }

    public ThemedStateListDrawable(@Nullable ThemedStateListState themedStateListState) {
    }

    public boolean isStateful() {
        return true;
    }

    // A null drawable is ignored. Otherwise the set is appended and the selection is recomputed,
    // so the new child can take effect at once.
    public void addState(int[] iArr, Drawable drawable) {
        if (drawable != null) {
            this.currentConstantState.addStateSet(iArr, drawable);
            onStateChange(getState());
        }
    }

    @Override
    @RequiresApi(21)
    public void applyTheme(@NonNull Resources.Theme theme) {
        super.applyTheme(theme);
        onStateChange(getState());
    }

    public BaseStateState newConstantState() {
        return createConstantState();
    }

    // Keeps the child at the current index, taking it from the new state and preparing it for
    // display, and clears lastDrawable.
    public void setConstantState(@NonNull BaseStateState baseStateState) {
        this.containerState = baseStateState;
        int currentIndex = this.currentIndex;
        if (currentIndex >= 0) {
            Drawable drawable = baseStateState.getChild(currentIndex);
            this.currentDrawable = drawable;
            if (drawable != null) {
                initializeDrawableForDisplay(drawable);
            }
        }
        this.lastDrawable = null;
        if (baseStateState instanceof ThemedStateListState) {
            this.currentConstantState = (ThemedStateListState) baseStateState;
        }
    }

    public ThemedStateListState createConstantState() {
        return new ThemedStateListState(this.currentConstantState, this, null);
    }

    // Turns an item's attributes into a state set. Each kept attribute id stays positive when its
    // boolean value is true and is negated when false; for example, a true pressed and a false
    // enabled give pressed and minus enabled. Unnamed attributes and two fixed ids are skipped,
    // and the array is trimmed to the number kept.
    public int[] extractStateSet(AttributeSet attributeSet) {
        int attributeCount = attributeSet.getAttributeCount();
        int[] iArr = new int[attributeCount];
        int i = 0;
        for (int i2 = 0; i2 < attributeCount; i2++) {
            int attributeNameResource = attributeSet.getAttributeNameResource(i2);
            if (!(attributeNameResource == 0 || attributeNameResource == 16842960 || attributeNameResource == 16843161)) {
                int i3 = i + 1;
                if (!attributeSet.getAttributeBooleanValue(i2, false)) {
                    attributeNameResource = -attributeNameResource;
                }
                iArr[i] = attributeNameResource;
                i = i3;
            }
        }
        return StateSet.trimStateSet(iArr, i);
    }

    public void inflate(@NonNull Context context, @NonNull Resources resources, @NonNull XmlPullParser xmlPullParser, @NonNull AttributeSet attributeSet, @Nullable Resources.Theme theme) throws XmlPullParserException, IOException {
        Drawable createFromXmlInner;
        // Each top-level attribute defaults to the value already in the state, so values set
        // before inflation remain when the XML omits them.
        TypedArray obtainAttributes = TypedArrayUtils.obtainAttributes(resources, theme, attributeSet, R.styleable.StateListDrawable);
        setVisible(obtainAttributes.getBoolean(R.styleable.StateListDrawable_android_visible, true), true);
        ThemedStateListState themedStateListState = this.currentConstantState;
        themedStateListState.changingConfigurations = obtainAttributes.getChangingConfigurations() | themedStateListState.changingConfigurations;
        themedStateListState.variablePadding = obtainAttributes.getBoolean(R.styleable.StateListDrawable_android_variablePadding, themedStateListState.variablePadding);
        themedStateListState.constantSize = obtainAttributes.getBoolean(R.styleable.StateListDrawable_android_constantSize, themedStateListState.constantSize);
        themedStateListState.enterFadeDuration = obtainAttributes.getInt(R.styleable.StateListDrawable_android_enterFadeDuration, themedStateListState.enterFadeDuration);
        themedStateListState.exitFadeDuration = obtainAttributes.getInt(R.styleable.StateListDrawable_android_exitFadeDuration, themedStateListState.exitFadeDuration);
        themedStateListState.dither = obtainAttributes.getBoolean(R.styleable.StateListDrawable_android_dither, themedStateListState.dither);
        containerState.updateDensity(resources);
        obtainAttributes.recycle();
        // Items are the direct children of the root, one level below the parser's current depth.
        int depth = xmlPullParser.getDepth() + 1;
        while (true) {
            int next = xmlPullParser.next();
            // END_DOCUMENT (1) ends parsing, and an END_TAG (3) above item depth closes the root.
            if (next != 1) {
                int depth2 = xmlPullParser.getDepth();
                if (depth2 < depth && next == 3) {
                    break;
                }
                // Only START_TAG (2) events named item at item depth are handled; other events are
                // passed over.
                if (next == 2 && depth2 <= depth && xmlPullParser.getName().equals("item")) {
                    TypedArray obtainAttributes2 = TypedArrayUtils.obtainAttributes(resources, theme, attributeSet, R.styleable.StateListDrawableItem);
                    int resourceId = obtainAttributes2.getResourceId(R.styleable.StateListDrawableItem_android_drawable, -1);
                    Drawable drawable = resourceId > 0 ? ResourceManagerInternal.get().getDrawable(context, resourceId) : null;
                    obtainAttributes2.recycle();
                    int[] extractStateSet = extractStateSet(attributeSet);
                    if (drawable == null) {
                        // Skips TEXT (4) events such as whitespace. The next event must be a start
                        // tag, otherwise an item without a drawable fails inflation.
                        do {
                            next = xmlPullParser.next();
                        } while (next == 4);
                        if (next == 2) {
                            createFromXmlInner = Drawable.createFromXmlInner(resources, xmlPullParser, attributeSet, theme);
                        } else {
                            throw new XmlPullParserException(xmlPullParser.getPositionDescription() + ": <item> tag requires a 'drawable' attribute or child tag defining a drawable");
                        }
                    } else {
                        createFromXmlInner = drawable;
                    }
                    themedStateListState.addStateSet(extractStateSet, createFromXmlInner);
                }
            } else {
                break;
            }
        }
        onStateChange(getState());
    }

    @NonNull
    public Drawable mutate() {
        // The sets are copied only if super.mutate returns this drawable; the flag makes later
        // calls no-ops.
        if (!this.mutated && super.mutate() == this) {
            this.currentConstantState.copyStateSets();
            this.mutated = true;
        }
        return this;
    }

    // Returns true if either the base handling or the child selection changed. When no set
    // matches, for example for [pressed], the first set matching the wildcard is used, such as an
    // item with no state attributes.
    public boolean onStateChange(int[] iArr) {
        boolean onStateChange = super.onStateChange(iArr);
        int indexOfStateSet = this.currentConstantState.indexOfStateSet(iArr);
        if (indexOfStateSet < 0) {
            indexOfStateSet = this.currentConstantState.indexOfStateSet(StateSet.WILD_CARD);
        }
        return selectDrawable(indexOfStateSet) || onStateChange;
    }

    public static class ThemedStateListState extends BaseStateState {
        /**
         * Holds one state set per child index; the array can be longer than the child count.
         */
        public int[][] stateSets;

        @Override
        public void copyStateSets() {
            // Copies the outer array and clones each inner set, so later additions do not reach
            // drawables that shared the old arrays.
            int[][] iArr = this.stateSets;
            int[][] iArr2 = new int[iArr.length][];
            for (int length = iArr.length - 1; length >= 0; length--) {
                int[][] iArr3 = this.stateSets;
                iArr2[length] = iArr3[length] != null ? (int[]) iArr3[length].clone() : null;
            }
            this.stateSets = iArr2;
        }

        public int addStateSet(int[] iArr, Drawable drawable) {
            // Grows to the larger of the child storage length and the new index plus one; for
            // example, index 10 with 10 slots and a child storage length of 20 grows to 20.
            int addChild = addChild(drawable);
            if (addChild >= this.stateSets.length) {
                this.stateSets = Arrays.copyOf(this.stateSets, Math.max(this.states.length, addChild + 1));
            }
            this.stateSets[addChild] = iArr;
            return addChild;
        }

        @Override
        @NonNull
        public Drawable newDrawable() {
            return new ThemedStateListDrawable(this, (Resources) null);
        }

        @Override
        @NonNull
        public Drawable newDrawable(Resources resources) {
            return new ThemedStateListDrawable(this, resources);
        }

        public ThemedStateListState(@Nullable ThemedStateListState themedStateListState, @NonNull ThemedStateListDrawable themedStateListDrawable, @Nullable Resources resources) {
            super(themedStateListState, themedStateListDrawable, resources);
            if (themedStateListState != null) {
                this.stateSets = themedStateListState.stateSets;
            } else {
                this.stateSets = new int[this.states.length][];
            }
        }

        /**
         * Scans only the added children and returns the first match, so item order decides
         * priority; returns -1 when none match.
         */
        public int indexOfStateSet(int[] iArr) {
            int[][] iArr2 = this.stateSets;
            int i = this.childCount;
            for (int i2 = 0; i2 < i; i2++) {
                if (StateSet.stateSetMatches(iArr2[i2], iArr)) {
                    return i2;
                }
            }
            return -1;
        }
    }
}
