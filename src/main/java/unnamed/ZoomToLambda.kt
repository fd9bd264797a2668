/*
 * Builder callback that calls zoomTo with the stored zoom and true.
 */
package unnamed

import vn.com.cyretro.wesign.customview.zoomview.internal.matrix.MatrixUpdate

class ZoomToLambda(
    val zoom: Float
) : (MatrixUpdate.Builder) -> Unit {
    override fun invoke(builder: MatrixUpdate.Builder) {
        builder.zoomTo(zoom, true)
    }
}
