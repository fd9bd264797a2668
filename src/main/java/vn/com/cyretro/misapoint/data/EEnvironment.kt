/*
 * String constants naming the two environments, TEST and PRODUCT.
 */
package vn.com.cyretro.misapoint.data

object EEnvironment {
    const val TEST = "TEST"
    const val PRODUCT = "PRODUCT"
}
