/*
 * Click listener that closes the given phone-number update bottom sheet by calling its dismiss
 * whenever a view it is attached to is clicked.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.screen.document.passOpenDoc.BottomSheetUpdatePhoneNumber;

public class DismissOnClickListener implements View.OnClickListener {
    public final BottomSheetUpdatePhoneNumber dialog;

    public DismissOnClickListener(BottomSheetUpdatePhoneNumber dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
