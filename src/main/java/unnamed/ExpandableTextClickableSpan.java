/*
 * A clickable span whose underline is chosen per instance and whose tap replaces the TextView's
 * text with the string held in the view's tag.
 */
package unnamed;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * The "more" label that MISACommon.makeTextViewResizable puts after a shortened text: a tap shows
 * the whole text again (kept in the view's tag).
 */
public final class ExpandableTextClickableSpan extends ClickableSpan {
    public final boolean isUnderline;
    public final TextView textView;
    public final boolean viewMore;
    public final Context context;

    public ExpandableTextClickableSpan(boolean isUnderline, TextView textView, boolean viewMore, Context context) {
        this.isUnderline = isUnderline;
        this.textView = textView;
        this.viewMore = viewMore;
        this.context = context;
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // super.updateDrawState applies the link colour and an underline; this line then turns the
        // underline on or off according to the constructor flag.
        ds.setUnderlineText(this.isUnderline);
    }

    @Override
    public final void onClick(View widget) {
        // Without a tag there is nothing to restore, so the tap does nothing.
        if (this.textView.getTag() != null) {
            // The SPANNABLE buffer type keeps the restored text open to having spans attached
            // again.
            this.textView.setText(this.textView.getTag().toString(), TextView.BufferType.SPANNABLE);
            this.textView.invalidate();
        }
    }
}
