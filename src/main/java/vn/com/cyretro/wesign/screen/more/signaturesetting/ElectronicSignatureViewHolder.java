/*
 * Holds an electronic signature row. binData decodes the main and initials images from Base64
 * strings and shows the default label when the signature is the default one. A tap on the row goes
 * to onSelectSignature. The more icon opens a popup menu, and the chosen entry goes to a
 * SignatureMenuItemClickListener that holds this holder, the signature and its position. menuItem
 * builds each entry from a string resource and an EditMode.
 */
package vn.com.cyretro.wesign.screen.more.signaturesetting;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import unnamed.SignatureMenuItemClickListener;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.base.baseAdapter.BaseViewHolder;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.libs.popupmenu.PopupMenuItem;
import vn.com.cyretro.wesign.network.model.MenuItem;
import vn.com.cyretro.wesign.network.response.signatures.Signature;

/**
 * An electronic signature row: main and initials images, a default mark, and a menu to edit,
 * delete or make it the default.
 */
public class ElectronicSignatureViewHolder extends BaseViewHolder<IBaseItem> {
    public final Activity activity;
    public final ICallbackSignatureItem callback;
    public final boolean digitalEnabled;
    public ImageView ivMainSinature;
    public ImageView ivFlashes;
    public ImageView ivMore;
    public TextView tvDefault;

    public ElectronicSignatureViewHolder(View itemView, Activity activity, ICallbackSignatureItem callback, boolean digitalEnabled) {
        super(itemView);
        this.activity = activity;
        this.callback = callback;
        this.digitalEnabled = digitalEnabled;
    }

    @Override
    public void findViewByID(View itemView) {
        ivMainSinature = itemView.findViewById(R.id.ivMainSinature);
        ivFlashes = itemView.findViewById(R.id.ivFlashes);
        ivMore = itemView.findViewById(R.id.ivMore);
        tvDefault = itemView.findViewById(R.id.tvSetDefaultSignature);
    }

    @Override
    public void binData(IBaseItem item, int position) {
        // Any exception, such as a non-Signature item failing the cast, goes to handleException.
        // Views already set keep their new state, and the rest keep what they showed before.
        try {
            Signature signature = (Signature) item;
            if (!TextUtils.isEmpty(signature.getMainDataSignature())) {
                ivMainSinature.setImageBitmap(MISACommon.convertBase64ToBitmap(signature.getMainDataSignature()));
            } else {
                // The image is cleared explicitly, so an empty string does not leave the image of
                // a previously bound signature.
                ivMainSinature.setImageDrawable(null);
            }
            if (!TextUtils.isEmpty(signature.getFlashDataSignature())) {
                ivFlashes.setImageBitmap(MISACommon.convertBase64ToBitmap(signature.getFlashDataSignature()));
            } else {
                ivFlashes.setImageDrawable(null);
            }
            tvDefault.setVisibility(signature.isDefault() ? View.VISIBLE : View.GONE);
            itemView.setOnClickListener(v -> callback.onSelectSignature(signature, position));
            ivMore.setOnClickListener(v -> {
                ArrayList<MenuItem> items = new ArrayList<>();
                items.add(menuItem(R.string.label_edit, CommonEnum.EditMode.EDIT));
                items.add(menuItem(R.string.delete, CommonEnum.EditMode.DELETE));
                // The current default signature gets only two entries, because making it default
                // again is left out. Any other signature gets three.
                if (!signature.isDefault()) {
                    items.add(menuItem(R.string.set_default, CommonEnum.EditMode.SET_DEFAULT));
                }
                // A new popup is built on every tap, so its entries always match the signature
                // bound at that moment.
                PopupMenuItem menu = new PopupMenuItem(activity);
                menu.addMenuList(items);
                menu.setOnMenuItemClickListener(new SignatureMenuItemClickListener(this, signature, position));
                menu.showAsDropDown(ivMore);
            });
        } catch (Exception e) {
            MISACommon.handleException(e, "ElectronicSignatureViewHolder binData");
        }
    }

    /**
     * Sets the shown text from the resource and stores mode.getValue() as the action type. The
     * action type is what tells the entries apart after the user picks one.
     */
    public final MenuItem menuItem(int text, CommonEnum.EditMode mode) {
        MenuItem menuItem = new MenuItem();
        menuItem.setText(activity.getString(text));
        menuItem.setActionType(mode.getValue());
        return menuItem;
    }
}
