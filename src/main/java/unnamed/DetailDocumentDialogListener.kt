/*
 * Handles a dialog button press by dismissing the dialog and then calling checkStoragePermission
 * on the detail fragment, whichever button was pressed.
 */
package unnamed

import android.content.DialogInterface
import vn.com.cyretro.wesign.screen.document.documentdetail.detail.DetailDocumentFragment

class DetailDocumentDialogListener(private val fragment:DetailDocumentFragment):DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        fragment.checkStoragePermission()
    }
}
