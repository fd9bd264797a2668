/*
 * Delegates both creating and binding to a private ItemDetailDocumentViewBinder, so a
 * coordinator's participant row is built by the same code as a top-level one; only the left
 * padding differs. Each bind copies the coordinator item's fields into a new
 * DocumentItemParticipant for the inner binder.
 */
package vn.com.cyretro.wesign.screen.document.documentdetail.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import vn.com.cyretro.wesign.common.MISACommon

/**
 * Renders a participant that a coordinator distributed to: the same row as a top-level
 * participant (ItemDetailDocumentViewBinder), indented under its coordinator.
 */
class ItemDetailCoordinatorDocumentViewBinder(
    var context: Context,
) : ItemViewBinder<DocumentItemCoordinatorParticipant, ItemDetailDocumentViewBinder.ViewHolder>() {
    private val participantBinder = ItemDetailDocumentViewBinder(context)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemDetailDocumentViewBinder.ViewHolder {
        val holder = participantBinder.onCreateViewHolder(inflater, parent)
        // 32 dp in pixels for this screen's density, set once when the holder is made; top, right
        // and bottom padding become zero.
        holder.itemView.setPadding(MISACommon.convertDpToPixcel(32, context), 0, 0, 0)
        return holder
    }

    override fun onBindViewHolder(holder: ItemDetailDocumentViewBinder.ViewHolder, item: DocumentItemCoordinatorParticipant) {
        participantBinder.onBindViewHolder(
            holder,
            DocumentItemParticipant(item.participant, item.order, item.isStart, item.isLast, item.isSentder, item.isOrder)
        )
    }
}
