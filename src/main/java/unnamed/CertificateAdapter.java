/*
 * A recycler adapter that builds every row the same way, ignoring viewType. Item storage is left
 * to BaseRecyclerViewAdapter, and binding is left to CertificateHolder.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.base.baseAdapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.wesign.base.baseAdapter.BaseViewHolder;
import vn.com.cyretro.wesign.screen.certificate.CertificateHolder;

/** Rows of the certificate picker, one CertificateHolder each. */
public class CertificateAdapter extends BaseRecyclerViewAdapter<IBaseItem> {
    public CertificateAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder<IBaseItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the parent for its layout params but is not attached, as
        // RecyclerView requires.
        return new CertificateHolder(mInflater.inflate(R.layout.item_certificate, parent, false));
    }
}
