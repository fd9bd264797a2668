/*
 * Assigns each importance level an integer code from 1 to 3, read through getValue.
 */
package vn.com.cyretro.tms.entity.notification

enum class EMarkImportance(private val value: Int) {
    Importance(1),
    URGENT(2),
    ALL(3);

    fun getValue(): Int {
        return value
    }
}
