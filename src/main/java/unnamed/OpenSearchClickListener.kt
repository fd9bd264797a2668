/*
 * On click, adds a SearchFragment into the main container through the fragment's navigator,
 * handing it a PromotionParam built from the fragment's filter fields.
 */
package unnamed

import android.view.View
import vn.com.cyretro.misapoint.R
import vn.com.cyretro.misapoint.data.PromotionParam
import vn.com.cyretro.misapoint.screens.allpromotion.AllPromotionFragment
import vn.com.cyretro.misapoint.screens.allpromotion.search.SearchFragment

internal class OpenSearchClickListener(private val fragment: AllPromotionFragment) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        // The fields are read at click time, so the search gets the point range, product codes and
        // offset current at that moment, with pageSize passed as the limit.
        fragment.navigator.addFragment(
            R.id.frmContainerMain,
            SearchFragment.newInstance(
                PromotionParam(
                    fromPoint = fragment.fromPoint,
                    limit = fragment.pageSize,
                    offset = fragment.offset,
                    productCode = fragment.productCode,
                    productCodes = fragment.productCodes,
                    toPoint = fragment.toPoint
                )
            )
        )
    }

}
