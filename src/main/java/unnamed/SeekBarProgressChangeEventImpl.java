/*
 * Value object for a seek bar progress change: it holds the view, the progress and whether the
 * user made the change, with equality, hash and text form defined over those three values.
 */
package unnamed;

import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.jakewharton.rxbinding2.widget.SeekBarProgressChangeEvent;

public final class SeekBarProgressChangeEventImpl extends SeekBarProgressChangeEvent {
    public final SeekBar view;
    public final int progress;
    public final boolean fromUser;

    public SeekBarProgressChangeEventImpl(SeekBar pview, int pprogress, boolean pfromUser) {
        // A null view is rejected here because equals and hashCode call methods on it.
        if (pview == null) {
            throw new NullPointerException("Null view");
        } else {
            this.view = pview;
            this.progress = pprogress;
            this.fromUser = pfromUser;
        }
    }

    @Override
    @NonNull
    public SeekBar view() {
        return this.view;
    }

    @Override
    public int progress() {
        return this.progress;
    }

    @Override
    public boolean fromUser() {
        return this.fromUser;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = MiscUtilsKt.newBuilderWithString("SeekBarProgressChangeEvent{view=");
        stringBuilder.append(this.view);
        stringBuilder.append(", progress=");
        stringBuilder.append(this.progress);
        stringBuilder.append(", fromUser=");
        stringBuilder.append(this.fromUser);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            return true;
        }
        // Any SeekBarProgressChangeEvent matches when its accessors return equal values, not only
        // instances of this class.
        if (!(obj instanceof SeekBarProgressChangeEvent)) {
            return false;
        }

        SeekBarProgressChangeEvent event = (SeekBarProgressChangeEvent) obj;
        if (!this.view.equals(event.view()) || this.progress != event.progress() || this.fromUser != event.fromUser()) {
            result = false;
        }
        return result;
    }

    @Override
    public int hashCode() {
        int i = this.view.hashCode();
        int pval = this.progress;
        int fUser;
        if (this.fromUser) {
            fUser = 1231;
        } else {
            fUser = 1237;
        }
        // Multiplication binds tighter than XOR, so this is ((viewHash ^ 1000003) * 1000003) ^
        // progress; int overflow wraps, and the last step mixes in 1231 or 1237, the values
        // Boolean.hashCode uses for true and false.
        int result = (i ^ 1000003) * 1000003 ^ pval;
        return ((result * 1000003) ^ fUser);
    }
}
