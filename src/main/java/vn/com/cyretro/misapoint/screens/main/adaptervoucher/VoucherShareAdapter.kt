/*
 * Shows VoucherEntity items as item_voucher_share rows, each with a share link, a title and four
 * share icons. onBindViewHolder passes the adapter's context and the entity to the holder's
 * bindData. bindData sets the texts and attaches a new listener object to each icon, built from
 * that entity.
 */
package vn.com.cyretro.misapoint.screens.main.adaptervoucher

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import unnamed.CopyLinkClickListener
import unnamed.ShareButtonClickListener
import unnamed.VoucherShareClickListener
import unnamed.ZaloShareClickListener
import vn.com.cyretro.misapoint.R
import vn.com.cyretro.misapoint.screens.main.modelentity.VoucherEntity

/**
 * The list is a private read-only List, so rows can change only if the caller mutates the list it
 * passed in.
 */
class VoucherShareAdapter(
    val context: Context,
    private val dataVoucher: List<VoucherEntity>,
    private val onClick: (entity: VoucherEntity) -> Unit
) : RecyclerView.Adapter<VoucherShareAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_voucher_share, parent, false)
        return ViewHolder(view, onClick)
    }

    override fun getItemCount() = dataVoucher.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(context, dataVoucher[position])
    }

    class ViewHolder(itemView: View, private val onClick: (entity: VoucherEntity) -> Unit) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Listeners are replaced on every bind, so a recycled row never acts on the entity it
         * showed before.
         */
        fun bindData(context: Context, entity: VoucherEntity) {
            itemView.apply {

                // Set dữ liệu và onclick
                val tvLinkShare = findViewById<TextView>(R.id.tvLinkShare)
                tvLinkShare.text = entity.LinkShare

                val tvTitle = findViewById<TextView>(R.id.tvTitle)
                tvTitle.text = entity.TitleVoucher

                // Unlike the other three listeners, the copy listener also receives this
                // ViewHolder.
                findViewById<ImageView>(R.id.ivCopyLinkShare).setOnClickListener(
                    CopyLinkClickListener(context, entity, this@ViewHolder)
                )
                findViewById<ImageView>(R.id.ivZalo).setOnClickListener(
                    ZaloShareClickListener(entity, context)
                )
                findViewById<ImageView>(R.id.ivMessenger).setOnClickListener(
                    VoucherShareClickListener(entity, context)
                )
                findViewById<ImageView>(R.id.ivShare).setOnClickListener(
                    ShareButtonClickListener(entity, context)
                )

            }
        }

        companion object {
            /**
             * 0 is the view type RecyclerView reports when getItemViewType is not overridden, as
             * here.
             */
            const val defaultViewType = 0
        }
    }
}
