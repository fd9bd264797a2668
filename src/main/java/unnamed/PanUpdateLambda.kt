/*
 * Matrix update step that pans the builder by the captured scaled point, passing true as panBy's
 * second argument.
 */
package unnamed

import vn.com.cyretro.wesign.customview.zoomview.ScaledPoint
import vn.com.cyretro.wesign.customview.zoomview.internal.matrix.MatrixUpdate

class PanUpdateLambda(
  private val point: ScaledPoint,
) : Function1<MatrixUpdate.Builder, Unit> {
  override fun invoke(p1: MatrixUpdate.Builder) {
    p1.panBy(point, true)
  }
}
