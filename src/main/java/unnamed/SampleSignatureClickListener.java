/*
 * Click on a sample signature row: passes the row's item, its bind-time position and the tapped
 * view to the holder's callback.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.network.model.SampleSignatureItem;
import vn.com.cyretro.wesign.screen.paint.SampleSignatureAdapter;

/** Tapping a font sample of the name hands it to the paint screen. */
public final class SampleSignatureClickListener implements View.OnClickListener {
    public final SampleSignatureAdapter.SampleSignatureViewHolder holder;
    public final SampleSignatureItem item;
    public final int position;

    public SampleSignatureClickListener(SampleSignatureAdapter.SampleSignatureViewHolder holder, SampleSignatureItem item, int position) {
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    /**
     * The callback is read from the holder at click time; if none is set the tap is ignored.
     */
    @Override
    public void onClick(View view) {
        if (holder.callback != null) {
            holder.callback.onClickItem(item, position, view);
        }
    }
}
