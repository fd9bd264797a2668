package vn.com.cyretro.misapoint.common

import java.text.SimpleDateFormat
import java.util.Locale

object DateTimeUtil {
    /**
     * An ISO date ("2030-12-31T23:59:59...") in the given pattern; "" when it is empty or not a date.
     */
    fun getTimeFormatFromString(date: String?, pattern: String): String = try {
        val parsed = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { isLenient = false }.parse(date.orEmpty().take(10))
        SimpleDateFormat(pattern, Locale.US).format(parsed!!)
    } catch (e: Exception) {
        ""
    }

    /** An ISO date as dd/MM/yyyy; "" when it is empty or not a date. */
    fun convertDateTimeV2(date: String): String = getTimeFormatFromString(date, "dd/MM/yyyy")
}
