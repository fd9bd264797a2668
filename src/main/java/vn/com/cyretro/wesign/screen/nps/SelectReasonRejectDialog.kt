/*
 * Builds a fixed list of eight reject reasons, shows them through ReasonRejectAdapter in a
 * vertical RecyclerView, and dismisses after one is picked. The dialog is as wide as the screen
 * minus a dp36 margin. Each pick is mapped back to its index in the built list before consumer is
 * called.
 */
package vn.com.cyretro.wesign.screen.nps

import android.app.Activity
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vn.com.cyretro.wesign.R
import vn.com.cyretro.wesign.base.dialog.BaseDialog
import vn.com.cyretro.wesign.common.MISACommon
import vn.com.cyretro.wesign.network.model.ReasonNPS

class SelectReasonRejectDialog(
    var positionSelected: Int,
    context: Context,
    activity: Activity,
    consumer: (String, Int, Int) -> Unit
) :
    BaseDialog(context) {

    var consumer: ((String, Int, Int) -> Unit)? = consumer

    init {
        this.context = context
    }

    var activity: Activity? = activity

    override fun getLayout(): Int {
        return R.layout.reason_reject_dialog
    }

    override fun getDialogWidth(): Int {
        val widthScreen = MISACommon.getScreenWidth(activity)
        // If activity is null, the margin is 0 and the width is the whole screen value.
        val pading: Int = this.activity?.resources?.getDimensionPixelOffset(R.dimen.dp36) ?: 0
        val widthDialog = widthScreen - pading
        return widthDialog
    }

    override fun initView() {
    }

    override fun onViewCreated() {
        try {
            setCanceledOnTouchOutside(true)
            val reasons: ArrayList<ReasonNPS> = arrayListOf()
            reasons.add(ReasonNPS(ReasonTypeEnum.ProductError))
            reasons.add(ReasonNPS(ReasonTypeEnum.SlowProcessingSpeed))
            reasons.add(ReasonNPS(ReasonTypeEnum.SecurityNotGood))

            reasons.add(ReasonNPS(ReasonTypeEnum.ProductNotGood))
            reasons.add(ReasonNPS(ReasonTypeEnum.UseConvenient))
            reasons.add(ReasonNPS(ReasonTypeEnum.SupportServiceNotGood))
            reasons.add(ReasonNPS(ReasonTypeEnum.HighPrice))

            reasons.add(ReasonNPS(ReasonTypeEnum.ReasonOther))
            // The second callback argument is matched against reasonType.value, not list position.
            // For example, 6 (SlowProcessingSpeed) gives index 1, and a value with no match gives
            // -1.
            var adapter = ReasonRejectAdapter(reasons, positionSelected, context) { item, position ->
                consumer?.invoke(item, reasons.indexOfFirst { it.reasonType?.value == position }, position)
                // The dialog is dismissed after every pick, so at most one selection is reported
                // per showing.
                dismiss()
            }
            findViewById<RecyclerView>(R.id.rcvData).layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            findViewById<RecyclerView>(R.id.rcvData).adapter = adapter?.apply {  }

        } catch (ex: Exception) {
            // Errors while building the list or setting up the RecyclerView go to
            // MISACommon.handleException instead of being thrown.
            MISACommon.handleException(ex, "")
        }
    }
}
