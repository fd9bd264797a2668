/*
 * Builds and shows the popup menu for the detail screen's more-options button. A click creates one
 * MenuItem per possible action, each with its action type, then chooses which ones to label and
 * add. Outside the trash, the choice and order follow the document's status code; inside the
 * trash, only view history and permanent delete appear. The list is filtered, handed to a
 * PopupMenuItem anchored on the rnRight view, and the fragment's MenuItemClickListener receives
 * the picks. Any exception along the way goes to MISACommon.handleException instead of reaching
 * the click dispatcher.
 */
package unnamed

import android.view.View
import android.widget.RelativeLayout
import vn.com.cyretro.wesign.R
import vn.com.cyretro.wesign.common.CommonEnum
import vn.com.cyretro.wesign.common.MISACommon
import vn.com.cyretro.wesign.libs.popupmenu.PopupMenuItem
import vn.com.cyretro.wesign.network.model.MenuItem
import vn.com.cyretro.wesign.screen.document.documentdetail.detail.DetailDocumentFragment

/**
 * Holds the fragment for its context, strings, document detail, trash flag and root view; each
 * click reads them afresh, so the menu reflects the current document.
 */
class DocumentDetailMenuClickListener(private val fragment: DetailDocumentFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        try {
            val menu = PopupMenuItem(fragment.activity)
            val menuItems: ArrayList<MenuItem> = arrayListOf()
            // Every candidate item is created up front with only its action type; text and icon
            // are set only in the branch that adds it, so items that are not added stay unlabeled.
            val reject = MenuItem()
            reject.actionType = CommonEnum.ActionWithDocumentType.CANCEL.value
            val delete = MenuItem()
            delete.actionType = CommonEnum.ActionWithDocumentType.DELETE_DOCUMENT.value

            val viewHistory = MenuItem()
            viewHistory.actionType = CommonEnum.ActionWithDocumentType.VIEW_HISTORY.value

            val downloadAudit = MenuItem()
            downloadAudit.actionType = CommonEnum.ActionWithDocumentType.DOWNLOAD_CERTIFICATE.value

            val downloadSigningHistory = MenuItem()
            // This item carries the share action type and, where used, the share label.
            downloadSigningHistory.actionType = CommonEnum.ActionWithDocumentType.SHARE_DOCUMENT.value
            val rejectSign=MenuItem()
            rejectSign.actionType=CommonEnum.ActionWithDocumentType.REJECT_SIGN.value
            // Compared as a string with MISACommon.getUserId() to decide whether the cancel item
            // appears.
            val senderId=fragment.documentDetail.senderUserId.toString()
            val rejectCoordinator=MenuItem()
            rejectCoordinator.actionType=CommonEnum.ActionWithDocumentType.REJECT_COORDINATOR.value
            val rejectApproval=MenuItem()
            rejectApproval.actionType=CommonEnum.ActionWithDocumentType.REJECT_APPROVAL.value
            val permanentlyDelete=MenuItem()
            permanentlyDelete.actionType=CommonEnum.ActionWithDocumentType.PERMANENTLY_DELETE_DOCUMENT.value
            // Trash takes priority: when isTrash is set, the status code is not consulted.
            if (!fragment.isTrash) {
                // Menu entries depend on the document's status code
                when (fragment.documentDetail.documentStatus) {
                    // Status 0 shows cancel (only for the sender or a holder of the CancelDocument
                    // permission), then view history, then delete.
                    0 -> {
                        delete.text = fragment.requireContext().getString(R.string.label_delete)
                        delete.icon = R.drawable.ic_trash_black

                        viewHistory.text = fragment.getString(R.string.view_history)
                        viewHistory.icon = R.drawable.ic_history_black
                        // Both checks run only in statuses 0 and 2; when neither is true, the
                        // cancel item is omitted and the other items keep their order.
                        if(senderId==MISACommon.getUserId() || MISACommon.checkPermissionDocument(CommonEnum.ListPermissionType.CancelDocument.value)){
                            reject.text=fragment.getString(R.string.cancel_v2)
                            reject.icon=R.drawable.ic_cancel_black
                            menuItems.add(reject)
                        }


                        menuItems.add(viewHistory)
                        menuItems.add(delete)
                    }
                    // Status 1 always shows four items: share, the download item, view history,
                    // then delete.
                    1 -> {
                        viewHistory.text = fragment.getString(R.string.view_history)
                        viewHistory.icon = R.drawable.ic_history_black

                        downloadAudit.text = fragment.getString(R.string.label_dowload_signing_history)
                        downloadAudit.icon = R.drawable.ic_certification

                        downloadSigningHistory.text = fragment.getString(R.string.share)
                        downloadSigningHistory.icon = R.drawable.ic_share
                        menuItems.add(downloadSigningHistory)
                        menuItems.add(downloadAudit)
                        menuItems.add(viewHistory)

                        delete.text = fragment.getString(R.string.label_delete)
                        delete.icon = R.drawable.ic_trash_black
                        menuItems.add(delete)
                    }

                    // Status 2 starts with refuse-sign, then the permission-gated cancel, view
                    // history and delete, so three or four items result.
                    2->{

                        rejectSign.text=fragment.getString(R.string.refuse_sign)
                        rejectSign.icon=R.drawable.ic_hand_black

                        delete.text = fragment.getString(R.string.label_delete)
                        delete.icon = R.drawable.ic_trash_black
                        viewHistory.text = fragment.getString(R.string.view_history)
                        viewHistory.icon = R.drawable.ic_history_black
                        menuItems.add(rejectSign)
                        if(senderId==MISACommon.getUserId() || MISACommon.checkPermissionDocument(CommonEnum.ListPermissionType.CancelDocument.value)){
                            reject.text=fragment.getString(R.string.cancel_v2)
                            reject.icon=R.drawable.ic_cancel_black
                            menuItems.add(reject)
                        }

                        menuItems.add(viewHistory)
                        menuItems.add(delete)

                    }

                    // Statuses 3, 4 and 5 build the same two items, view history then delete,
                    // through separate branches.
                    3 -> {
                        viewHistory.text = fragment.getString(R.string.view_history)
                        viewHistory.icon = R.drawable.ic_history_black
                        menuItems.add(viewHistory)

                        delete.text = fragment.getString(R.string.label_delete)
                        delete.icon = R.drawable.ic_trash_black
                        menuItems.add(delete)

                    }

                    4->{
                        delete.text=fragment.getString(R.string.label_delete)
                        delete.icon=R.drawable.ic_trash_black

                        viewHistory.text = fragment.getString(R.string.view_history)
                        viewHistory.icon = R.drawable.ic_history_black

                        menuItems.add(viewHistory)
                        menuItems.add(delete)
                    }

                    5 -> {
                        viewHistory.text = fragment.getString(R.string.view_history)
                        viewHistory.icon = R.drawable.ic_history_black
                        menuItems.add(viewHistory)

                        delete.text = fragment.getString(R.string.label_delete)
                        delete.icon = R.drawable.ic_trash_black
                        menuItems.add(delete)

                    }
                    // Status 10 appends refuse-coordinator after delete, unlike status 11, which
                    // puts refuse-approval first.
                    10->{
                        delete.text=fragment.getString(R.string.label_delete)
                        delete.icon=R.drawable.ic_trash_black
                        viewHistory.text = fragment.getString(R.string.view_history)
                        viewHistory.icon = R.drawable.ic_history_black

                        rejectCoordinator.text=fragment.getString(R.string.refuse_coordinator)
                        rejectCoordinator.icon=R.drawable.ic_hand_black
                        menuItems.add(viewHistory)

                        menuItems.add(delete)
                        menuItems.add(rejectCoordinator)
                    }
                    11 -> {
                        rejectApproval.text=fragment.getString(R.string.reject_approval)
                        rejectApproval.icon=R.drawable.ic_hand_black

                        delete.text = fragment.getString(R.string.label_delete)
                        delete.icon = R.drawable.ic_trash_black

                        viewHistory.text = fragment.getString(R.string.view_history)
                        viewHistory.icon = R.drawable.ic_history_black

                        menuItems.add(rejectApproval)
                        menuItems.add(viewHistory)
                        menuItems.add(delete)



                    }
                }
            } else {
                // Uses context!! where the status branches use requireContext or getString; a
                // detached fragment throws here, and the catch below handles it.
                viewHistory.text = fragment.context!!.getString(R.string.view_history)
                viewHistory.icon = R.drawable.ic_history_black
                permanentlyDelete.text=fragment.context!!.getString(R.string.label_permanently_delete)
                permanentlyDelete.icon=R.drawable.ic_trash_black
                menuItems.add(viewHistory)
                menuItems.add(permanentlyDelete)
            }
            // Items matched by the filter built from the fragment are dropped; for a status with
            // no branch, the list is already empty at this point.
            menuItems.removeAll(MenuItemTextFilter(fragment))
            menu.addMenuList(menuItems)
            // Shown before the click listener is attached; view!! throws when the fragment has no
            // view, which skips the remaining steps.
            menu.showAsDropDown(fragment.view!!.findViewById<RelativeLayout>(R.id.rnRight))
            menu.setOnMenuItemClickListener(MenuItemClickListener(fragment))
        } catch (ex: Exception) {
            // Reports the failure under the tag " showMenu"; a failure before showAsDropDown
            // leaves no menu on screen.
            MISACommon.handleException(ex, " showMenu")
        }
    }
}
