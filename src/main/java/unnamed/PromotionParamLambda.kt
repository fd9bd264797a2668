/*
 * Applies a new filter to the promotion list: shows the shimmer, resets paging to offset 0 with
 * more pages allowed, stores the filter's product code, point range and product list, and replaces
 * the stored product codes.
 */
package unnamed

import java.util.ArrayList
import vn.com.cyretro.misapoint.data.ProductEntity
import vn.com.cyretro.misapoint.data.PromotionParam
import vn.com.cyretro.misapoint.screens.allpromotion.AllPromotionFragment

class PromotionParamLambda(private val fragment: AllPromotionFragment) :
    Function2<PromotionParam, ArrayList<ProductEntity>, Unit> {

    override fun invoke(param: PromotionParam, listProduct: ArrayList<ProductEntity>) {
        fragment.showShimmer2()
        fragment.offset = 0
        fragment.canLoadMore = true
        fragment.isLoading = false
        fragment.productCode = param.productCode
        fragment.fromPoint = param.fromPoint
        fragment.toPoint = param.toPoint
        fragment.listProduct = listProduct
        fragment.productCodes.clear()
        fragment.productCodes.addAll(param.productCodes)
        // Clears the earlier results and only then calls loadPromotions, once every paging and
        // filter field is reset.
        fragment.promotions.clear()
        fragment.loadPromotions()
    }
}
