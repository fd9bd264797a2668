package vn.com.cyretro.misapoint.common

import java.text.SimpleDateFormat
import java.util.Locale

object DateTimeUtil {
    /**
     * An ISO date ("2030-12-31T23:59:59...") as dd/MM/yyyy; "" when it is empty or not a date.
     */
    fun convertDateTimeV2(date: String): String = try {
        val parsed = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { isLenient = false }.parse(date.take(10))
        SimpleDateFormat("dd/MM/yyyy", Locale.US).format(parsed!!)
    } catch (e: Exception) {
        ""
    }
}
