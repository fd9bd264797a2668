/*
 * Holds an Int src paired with a tittle string, both nullable and defaulting to null.
 */
package vn.com.cyretro.misapoint.data

data class ModuleItems(
    var src: Int? = null,
    var tittle: String? = null
)
