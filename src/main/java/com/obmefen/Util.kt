/*
 * Both getters return true, so any check on these flags always passes.
 */
package com.obmefen

object Util {
    val isAndroidGraterLOLLIPOP: Boolean
        get() = true

    val isAndroidGraterM: Boolean
        get() = true
}
