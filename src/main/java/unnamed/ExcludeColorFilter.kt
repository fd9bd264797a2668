/*
 * Palette filter that rejects only the one given RGB color and allows all others.
 */
package unnamed

import androidx.palette.graphics.Palette

class ExcludeColorFilter(private val color: Int) : Palette.Filter {
    override fun isAllowed(rgb: Int, hsl: FloatArray): Boolean {
        return rgb != color
    }
}
