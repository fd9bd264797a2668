/*
 * A bottom-sheet filter for vouchers by point range and selected products. newInstance sets the
 * result callback, the current PromotionParam and the already selected products on the instance.
 * initView then copies them into the views, attaches the min/max watchers and wires the buttons.
 * The watchers keep textMiniumDouble and textMaxiumDouble equal to the typed numbers. The reset,
 * product-picker and apply listeners receive this fragment, so they work from its fields. The
 * dialog opens fully expanded.
 */
package vn.com.cyretro.misapoint.screens.allpromotion.bottomsheetfiltervoucher

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.text.DecimalFormat

import kotlinx.android.synthetic.main.bottom_sheet_filter_voucher.view.*

import unnamed.FilterResetClickListener
import unnamed.FilterSelectProductsClickListener
import unnamed.FilterVoucherApplyClickListener

import vn.com.cyretro.misapoint.R
import vn.com.cyretro.misapoint.base.BaseBottomSheet
import vn.com.cyretro.misapoint.common.MISACommon
import vn.com.cyretro.misapoint.data.ProductEntity
import vn.com.cyretro.misapoint.data.PromotionParam

class BottomSheetFilterVoucher : BaseBottomSheet() {
    companion object{
        fun newInstance(
            param: PromotionParam,
            consumer: ((param: PromotionParam, ArrayList<ProductEntity>) -> Unit)? = null,
            selectedList: ArrayList<ProductEntity> = arrayListOf()
        ): BottomSheetFilterVoucher {
            // The values go into plain fields, not an arguments Bundle, so an instance the
            // framework recreates starts with the defaults declared below.
            return BottomSheetFilterVoucher().also {
                it.consumer = consumer
                it.param = param
                it.selectedList = selectedList
            }
        }
    }
    var consumer: ((param: PromotionParam, ArrayList<ProductEntity>) -> Unit )? = null
    var param: PromotionParam = PromotionParam()
    var productCodes: ArrayList<String> = arrayListOf()
    /**
     * This stays null until bindFilterValues or the maximum watcher sets it, and it holds the
     * parsed number without separators.
     */
    var textMaxiumDouble: Int? = null
    var textMiniumDouble: Int? = null
    override fun getLayoutId(): Int = R.layout.bottom_sheet_filter_voucher
    var selectedList: ArrayList<ProductEntity> = arrayListOf()
    private val textWatcherMaxium: TextWatcher = object :TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            try {
                // Any non-empty input is reformatted. Only "." and "," are stripped before parsing, so
                // "12.3456" becomes 123456 and shows as "123.456" in a locale that groups with
                // dots. Text that is not an Int, including values above Int.MAX_VALUE, shows as
                // "0".
                val current = if (s.toString().isNotEmpty() || !s.toString().isBlank())
                    DecimalFormat("#,###,###").format(s.toString().replace(".", "").replace(",", "").toIntOrNull() ?: 0)
                else ""
                // The listener is detached because setText would otherwise call afterTextChanged
                // again and loop. It is re-attached after the cursor is placed.
                requireView().etMaximum.removeTextChangedListener(this)
                requireView().etMaximum.setText(current)
                // setText moves the cursor back to the start, so it is put at the end to let
                // typing continue.
                requireView().etMaximum.setSelection(requireView().etMaximum.length())
                requireView().etMaximum.addTextChangedListener(this)
                // This uses the same parse as the displayed value, so text that is not an Int
                // stores 0.
                textMaxiumDouble = s.toString().replace(".", "").replace(",", "").toIntOrNull() ?:0
            } catch (ex: java.lang.Exception) {
                MISACommon.handleException(ex)
            }
        }
    }
    override fun initView() {
        try {
            // The fields are filled before the watchers are attached, so these initial setText
            // calls are not reformatted a second time.
            bindFilterValues()
            // A failure here is handled on its own, so the click listeners are still bound.
            try{
                requireView().etMinimum.addTextChangedListener(textWatcherMinium)
                requireView().etMaximum.addTextChangedListener(textWatcherMaxium)
            }catch (ex:Exception){
                MISACommon.handleException(ex)
            }
            bindClickListeners()
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }


    private val textWatcherMinium: TextWatcher = object : TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        // Works the same way as the maximum watcher, but for etMinimum and textMiniumDouble.
        override fun afterTextChanged(s: Editable?) {
            try {
                val current = if (s.toString().isNotEmpty() || !s.toString().isBlank())
                    DecimalFormat("#,###,###").format(s.toString().replace(".", "").replace(",", "").toIntOrNull() ?: 0)
                else ""
                requireView().etMinimum.removeTextChangedListener(this)
                requireView().etMinimum.setText(current)
                requireView().etMinimum.setSelection(requireView().etMinimum.length())
                requireView().etMinimum.addTextChangedListener(this)
                textMiniumDouble = s.toString().replace(".", "").replace(",", "").toIntOrNull() ?:0
            } catch (ex: java.lang.Exception) {
                MISACommon.handleException(ex)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindFilterValues() {
        try {
            if(selectedList.isNotEmpty()){
                val strB = StringBuilder()
                // The loop appends every name but the last with a trailing ", ", then the last
                // name is added alone. For example, [A, B, C] gives "A, B, C", and a single item
                // skips the loop.
                for(i in 0 until (selectedList.size-1)){
                    strB.append("${selectedList[i].productName}, ")
                }
                strB.append(selectedList.last().productName)
                requireView().tvSelectProducts.text = strB
            }else{
                requireView().tvSelectProducts.text = null
            }
            // The range is restored only when toPoint is above 0, and null counts as 0 here. For
            // example, fromPoint null with toPoint 500 shows a minimum of "0" and a maximum of
            // "500".
            if(param.toPoint?:0 > 0){
                if(param.fromPoint?:0 >=0 ){
                    requireView().etMinimum.setText("${
                        DecimalFormat("#,###,###").format(param.fromPoint?:0)
                    }")
                    textMiniumDouble = param.fromPoint?:0
                }
                requireView().etMaximum.setText("${
                    DecimalFormat("#,###,###").format(param.toPoint?:0)
                }")
                textMaxiumDouble = param.toPoint?:0
            }
            else
                requireView().etMinimum.hint = getString(R.string.minimum)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }

    }

    // bind onclick listeners
    private fun bindClickListeners() {
        try {
            requireView().llMain.setOnClickListener {
                // Tapping the sheet body turns off cancel-on-outside-touch for the rest of the
                // dialog's life.
                dialog?.setCanceledOnTouchOutside(false)
            }
            requireView().ivClose.setOnClickListener {
                showLoading()
                dismiss()
                hideLoading()
            }
            requireView().tvReset.setOnClickListener(FilterResetClickListener(this))
            requireView().tvSelectProducts.setOnClickListener(FilterSelectProductsClickListener(this))
            requireView().tvApply.setOnClickListener(FilterVoucherApplyClickListener(this))
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val bottomSheetDialog = dialog as BottomSheetDialog
        val behavior  = bottomSheetDialog.behavior
        // Forcing the expanded state shows the whole filter at once instead of the first peek
        // height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }
}
