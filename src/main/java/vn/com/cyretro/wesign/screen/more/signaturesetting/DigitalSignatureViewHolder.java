/*
 * Holds one digital signature row in the signature settings list. binData fills the row from a
 * Signature: its image or none, the owner's name, a check mark when its id equals that of
 * signatureSelected, and a full divider when the signature asks for one. A tap reaches the
 * callback only if digitalEnabled was true when the holder was built.
 */
package vn.com.cyretro.wesign.screen.more.signaturesetting;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.base.baseAdapter.BaseViewHolder;
import vn.com.cyretro.wesign.network.response.signatures.Signature;

/**
 * A digital signature of a certificate: its image, its owner, and a check mark when it is the one
 * chosen; tapping picks it when digital signing is allowed here.
 */
public class DigitalSignatureViewHolder extends BaseViewHolder<IBaseItem> {
    public final Context context;
    public final ICallbackSignatureItem callback;
    public final boolean digitalEnabled;
    /**
     * binData compares each row against this signature by id. The value is fixed for the life of
     * the holder.
     */
    public final Signature signatureSelected;
    public ImageView ivSignature;
    public ImageView ivSelected;
    public TextView tvNameSignature;
    public View viewLine;

    public DigitalSignatureViewHolder(View itemView, Context context, ICallbackSignatureItem callback, boolean digitalEnabled, Signature signatureSelected) {
        super(itemView);
        this.context = context;
        this.callback = callback;
        this.digitalEnabled = digitalEnabled;
        this.signatureSelected = signatureSelected;
    }

    @Override
    public void findViewByID(View itemView) {
        ivSignature = itemView.findViewById(R.id.ivSignature);
        ivSelected = itemView.findViewById(R.id.ivSelected);
        tvNameSignature = itemView.findViewById(R.id.tvNameSignature);
        viewLine = itemView.findViewById(R.id.viewLine);
    }

    @Override
    public void binData(IBaseItem item, int position) {
        // The cast requires that only Signature items are bound here. Any other IBaseItem throws a
        // ClassCastException, and nothing in this method catches it.
        Signature signature = (Signature) item;
        if (signature.getBitmapSignature() != null) {
            ivSignature.setImageBitmap(signature.getBitmapSignature());
        } else {
            // The image is cleared explicitly, so a signature without a bitmap does not show an
            // image left over from an earlier bind.
            ivSignature.setImageDrawable(null);
        }
        tvNameSignature.setText(signature.getFullName());
        // A null selection or a null id marks nothing. For example, a selected id "A" shows the
        // check on row "A" and hides it on row "B". INVISIBLE is used, so the mark's space is
        // kept.
        boolean selected = signatureSelected != null && signatureSelected.getId() != null && signatureSelected.getId().equals(signature.getId());
        ivSelected.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        viewLine.setVisibility(signature.isShowViewLineFull() ? View.VISIBLE : View.GONE);
        itemView.setOnClickListener(v -> {
            if (digitalEnabled) {
                callback.onSelectSignature(signature, position);
            }
        });
    }
}
