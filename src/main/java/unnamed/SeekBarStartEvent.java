/*
 * An rxbinding start-of-change event that carries only the SeekBar. Equality, hashing and toString
 * all derive from that view.
 */
package unnamed;

import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.jakewharton.rxbinding2.widget.SeekBarChangeEvent;
import com.jakewharton.rxbinding2.widget.SeekBarStartChangeEvent;

public final class SeekBarStartEvent extends SeekBarStartChangeEvent {

    public SeekBarStartEvent(SeekBar view) {
        // A null view is rejected here, so the methods below can use view without checks.
        if (view == null) {
            throw new NullPointerException("Null view");
        } else {
            this.view = view;
        }
    }

    @NonNull
    public SeekBar view() {
        return this.view;
    }

    public String toString() {
        return MiscUtilsKt.newBuilderWithString("SeekBarStartChangeEvent{view=").append(this.view).append("}").toString();
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof SeekBarStartChangeEvent) {
            SeekBarChangeEvent that = (SeekBarStartChangeEvent)o;
            return this.view.equals(that.view());
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Like equals, the hash depends only on view, so equal events hash alike: 1 * 1000003 XOR
        // the view's hash.
        int h$ = 1;
        h$ = h$ * 1000003;
        return h$ ^ this.view.hashCode();
    }

    public final SeekBar view;
}
