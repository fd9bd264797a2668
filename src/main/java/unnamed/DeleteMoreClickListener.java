/*
 * Handles the left swipe button of a signature row in the settings list. A default signature goes
 * straight to the adapter callback for deletion. Any other signature gets a one-item popup menu,
 * anchored under the tapped view, whose entry also deletes it.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.libs.popupmenu.PopupMenuItem;
import vn.com.cyretro.wesign.network.model.MenuItem;
import vn.com.cyretro.wesign.network.response.signatures.Signature;
import vn.com.cyretro.wesign.screen.more.signaturesetting.SignatureSettingAdapter;

/**
 * The left swipe option of a signature row: deletes the default signature at once; for another
 * signature it is "more", a menu that offers deleting it.
 */
public final class DeleteMoreClickListener implements View.OnClickListener {
    public final SignatureSettingAdapter.ChooseSignatureHolderV2 holder;
    public final Signature signature;
    public final int position;

    public DeleteMoreClickListener(SignatureSettingAdapter.ChooseSignatureHolderV2 holder, Signature signature, int position) {
        this.holder = holder;
        this.signature = signature;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        SignatureSettingAdapter adapter = holder.adapter();
        // The default signature skips the menu, and the return keeps the popup from being built.
        if (signature.isDefault()) {
            adapter.callback.deleteSignature(signature, position);
            return;
        }
        MenuItem delete = new MenuItem();
        delete.setText(adapter.activity.getString(R.string.delete));
        delete.setActionType(CommonEnum.EditMode.DELETE.getValue());
        ArrayList<MenuItem> items = new ArrayList<>();
        items.add(delete);
        PopupMenuItem menu = new PopupMenuItem(adapter.activity);
        menu.addMenuList(items);
        // Any menu click deletes, because the handler does not check which item was picked; the
        // list holds only the delete entry, so the result is the same.
        menu.setOnMenuItemClickListener(item -> adapter.callback.deleteSignature(signature, position));
        menu.showAsDropDown(view);
    }
}
