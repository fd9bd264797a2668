/*
 * Shows a list of sample signatures, inflating one item layout per holder and giving each holder
 * the context and click callback the adapter was built with. binData writes the item's signature
 * name into two text views using the item's colour and font. It then picks a text size from the
 * font, draws a blue border when the item is selected and a gray selector otherwise, and attaches
 * a click listener built from the holder, item and position. findViewByID must assign the three
 * views before binData runs, or binData fails on null.
 */
package vn.com.cyretro.wesign.screen.paint;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import unnamed.SampleSignatureClickListener;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.baseAdapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.wesign.base.baseAdapter.BaseViewHolder;
import vn.com.cyretro.wesign.network.model.SampleSignatureItem;

public class SampleSignatureAdapter extends BaseRecyclerViewAdapter {
    public final LayoutInflater inflater;
    /**
     * Handed to every holder as it is created; replacing it later does not reach holders that
     * already exist.
     */
    public ICallbackItem callback;
    public final Context context;

    public interface ICallbackItem {
        void onClickItem(SampleSignatureItem item, int position, View view);
    }

    public SampleSignatureAdapter(Context context, ICallbackItem callback) {
        super(context);
        this.context = context;
        this.callback = callback;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false the parent only supplies layout params, and the RecyclerView
        // attaches the row itself.
        return new SampleSignatureViewHolder(inflater.inflate(R.layout.item_sample_signature, parent, false), context, callback);
    }

    public static class SampleSignatureViewHolder extends BaseViewHolder<SampleSignatureItem> {
        public final Context context;
        public TextView tvNameFake;
        public TextView tvNameOriginal;
        public LinearLayout lnSampleSignature;
        public ICallbackItem callback;
        public SampleSignatureViewHolder(View itemView, Context context, ICallbackItem callback) {
            super(itemView);
            this.context = context;
            this.callback = callback;
        }

        @Override
        public void findViewByID(View canvas) {
            tvNameFake = canvas.findViewById(R.id.tvSignatureNameFake);
            tvNameOriginal = canvas.findViewById(R.id.tvSignatureNameOriginal);
            lnSampleSignature = canvas.findViewById(R.id.lnSampleSignature);
        }

        @Override
        public void binData(final SampleSignatureItem item, final int position) {
            tvNameFake.setText(item.getSignatureName());
            tvNameFake.setTextColor(item.getColor());
            tvNameOriginal.setTextColor(item.getColor());

            tvNameOriginal.setText(item.getSignatureName());
            // item.getFont() must be a font resource id. One Typeface object is shared by both
            // text views.
            Typeface typeface = ResourcesCompat.getFont(context, item.getFont());
            tvNameFake.setTypeface(typeface);
            tvNameOriginal.setTypeface(typeface);
            // Example: an item in segoepr gets size 36 on both views, and any other font gets 48.
            // TextView reads these numbers as scaled pixels.
            if (item.getFont() == R.font.segoepr) {
                tvNameFake.setTextSize(36);
                tvNameOriginal.setTextSize(36);
            } else {
                tvNameFake.setTextSize(48);
                tvNameOriginal.setTextSize(48);
            }

            // Both branches set a background, so a recycled holder never keeps the previous item's
            // border.
            if (item.isSelected()) {
                lnSampleSignature.setBackgroundResource(R.drawable.bg_boder_blue_4dp);
            } else {
                lnSampleSignature.setBackgroundResource(R.drawable.selector_boder_gray_radius_4dp);
            }
            // A new listener replaces the old one on every bind, so it always carries this bind's
            // item and position.
            lnSampleSignature.setOnClickListener(new SampleSignatureClickListener(this, item, position));
        }
    }
}
