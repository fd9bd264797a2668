/*
 * Immutable value object for an editor action on a text view, holding the view, the action id and
 * an optional key event. Equality and hashing are based on these values.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jakewharton.rxbinding2.widget.TextViewEditorActionEvent;

import java.util.Objects;

public final class TextViewEditorActionEventValue extends TextViewEditorActionEvent {
    public final int actionId;
    public final KeyEvent keyEvent;
    public final TextView view;

    /**
     * The view is required and null throws NullPointerException; the key event may be null.
     */
    public TextViewEditorActionEventValue(TextView textView, int actionId, @Nullable KeyEvent keyEvent) {
        if (textView != null) {
            this.view = textView;
            this.actionId = actionId;
            this.keyEvent = keyEvent;
            return;
        }
        throw new NullPointerException("Null view");
    }

    @NonNull
    @Override // com.jakewharton.rxbinding2.widget.TextViewEditorActionEvent
    public TextView view() {
        return this.view;
    }

    @Override // com.jakewharton.rxbinding2.widget.TextViewEditorActionEvent
    public int actionId() {
        return this.actionId;
    }

    @Override // com.jakewharton.rxbinding2.widget.TextViewEditorActionEvent
    @Nullable
    public KeyEvent keyEvent() {
        return this.keyEvent;
    }

    public String toString() {
        return "TextViewEditorActionEvent{view=" + this.view + ", actionId=" + this.actionId + ", keyEvent=" + this.keyEvent + "}";
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any TextViewEditorActionEvent is accepted and compared through its accessors, so another
        // subclass with the same view, action id and key event counts as equal.
        if (obj instanceof TextViewEditorActionEvent) {
            TextViewEditorActionEvent textViewEditorActionEvent = (TextViewEditorActionEvent) obj;
            if (this.view.equals(textViewEditorActionEvent.view()) && this.actionId == textViewEditorActionEvent.actionId()) {
                KeyEvent keyEvent = this.keyEvent;
                // Two null key events match; a null on only one side does not.
                if (keyEvent == null) {
                    if (textViewEditorActionEvent.keyEvent() == null) {
                        return true;
                    }
                } else if (keyEvent.equals(textViewEditorActionEvent.keyEvent())) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        // Mixes each field in with xor and the factor 1000003. For a view hash h and action id 6
        // this is ((h ^ 1000003) * 1000003 ^ 6) * 1000003, xor the key event hash, or xor 0 when
        // there is none.
        int hashCode = (((this.view.hashCode() ^ 1000003) * 1000003) ^ this.actionId) * 1000003;
        KeyEvent keyEvent = this.keyEvent;
        return hashCode ^ (keyEvent == null ? 0 : keyEvent.hashCode());
    }
}
