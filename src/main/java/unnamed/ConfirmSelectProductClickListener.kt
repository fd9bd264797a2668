/*
 * On click, stores the products marked isSelect as the sheet's selectedList. It then passes that
 * list to mConsumer, if one is set, and dismisses the sheet.
 */
package unnamed

import android.view.View

import vn.com.cyretro.misapoint.data.ProductEntity
import vn.com.cyretro.misapoint.screens.allpromotion.bottomsheetfiltervoucher.BottomSheetSelectProduct

class ConfirmSelectProductClickListener(val sheet: BottomSheetSelectProduct) : View.OnClickListener {
  override fun onClick(v: View?) {
    sheet!!.selectedList = sheet!!.listProduct?.filter { product ->
      product.isSelect
    } as ArrayList<ProductEntity>
    sheet!!.mConsumer?.invoke(sheet!!.selectedList)
    sheet!!.dismiss()
  }
}
