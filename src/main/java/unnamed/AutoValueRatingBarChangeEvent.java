/*
 * Immutable value for one rating bar change: the view, the new rating and whether the user made
 * the change. Equality is by value against any RatingBarChangeEvent.
 */
package unnamed;

import android.widget.RatingBar;

import androidx.annotation.NonNull;

import com.jakewharton.rxbinding2.widget.RatingBarChangeEvent;

public final class AutoValueRatingBarChangeEvent extends RatingBarChangeEvent {
    public final boolean fromUser;
    public final RatingBar view;
    public final float rating;

    public AutoValueRatingBarChangeEvent(RatingBar view, float rating, boolean fromUser) {
        // A null view is rejected here because equals and hashCode dereference it without a check.
        if (view == null) {
            throw new NullPointerException("Null view");
        }
        this.view = view;
        this.rating = rating;
        this.fromUser = fromUser;
    }

    @Override
    @NonNull
    public RatingBar view() {
        return this.view;
    }

    @Override
    public float rating() {
        return this.rating;
    }

    @Override
    public boolean fromUser() {
        return this.fromUser;
    }

    @Override
    public String toString() {
        return TextUtil.newBuilder("RatingBarChangeEvent{view=").append(this.view).append(", rating=")
                .append(this.rating).append(", fromUser=").append(this.fromUser).append("}").toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RatingBarChangeEvent) {
            RatingBarChangeEvent that = (RatingBarChangeEvent) o;
            // Ratings compare by float bit pattern, so NaN equals NaN while 0.0f and -0.0f differ,
            // which matches hashCode.
            return this.view.equals(that.view()) && Float.floatToIntBits(this.rating) == Float.floatToIntBits(that.rating()) && this.fromUser == that.fromUser();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is XORed in and the result multiplied by 1000003. The boolean contributes
        // 1231 for true or 1237 for false, the same values Boolean.hashCode uses.
        return (((((1 * 1000003) ^ this.view.hashCode()) * 1000003) ^ Float.floatToIntBits(this.rating)) * 1000003) ^ (this.fromUser ? 1231 : 1237);
    }
}
