/*
 * Null-safe string helpers. An instance wraps one value for chained callbacks and word
 * capitalization. The static helpers take initials and strip accents by NFD-decomposing the text
 * and deleting combining diacritical marks. Every method first checks isNullOrEmpty, which treats
 * null, empty and whitespace-only strings alike.
 */
package vn.com.cyretro.wesign.util

import java.text.Normalizer
import java.util.Locale
import java.util.regex.Pattern

class StringUtility private constructor(private val value: String?) {

    fun doIfEmpty(consumer: () -> Unit): StringUtility {
        if (isNullOrEmpty(value)) {
            consumer.invoke()
        }

        return this
    }

    fun doIfPresent(consumer: (String) -> Unit): StringUtility {
        if (!isNullOrEmpty(value)) {
            consumer.invoke(this.value!!)
        }
        return this
    }

    /**
     * Uppercases the first letter at the start and after each whitespace, and leaves other
     * characters as they are. A non-letter does not end the wait, so "9am x" becomes "9Am X".
     */
    fun capitalize(): String? {
        if (isNullOrEmpty(value)) return ""
        val words = StringBuilder()
        var capitalizeNext = true

        for (index in value!!) {
            if (capitalizeNext && Character.isLetter(index)) {
                words.append(Character.toUpperCase(index))
                capitalizeNext = false
                continue
            } else if (Character.isWhitespace(index)) {
                capitalizeNext = true
            }
            words.append(index)
        }

        return words.toString()
    }

    companion object {

        fun with(value: String?): StringUtility {
            return StringUtility(value)
        }

        fun getFirstCharacter(value: String?): String? {
            if (isNullOrEmpty(value)) return null
            // Splits on single spaces after trimming, so the first token is never empty. For
            // example, "  ánh sao" gives "Á", which is then stripped to "A".
            return stripAccents(value?.trim()?.split(" ")?.firstOrNull()?.trim()?.substring(0, 1)?.uppercase(Locale.getDefault()) ?: null)
        }

        fun getLastCharacter(value: String?): String? {
            if (isNullOrEmpty(value)) return null
            return stripAccents(value?.trim()?.split(" ")?.lastOrNull()?.substring(0, 1)?.uppercase(Locale.getDefault()) ?: null)
        }

        /**
         * My check nullOrEmpty string
         *
         * @param value value
         * @return return true if string is null or empty
         */
        fun isNullOrEmpty(value: String?): Boolean {
            // Because of isBlank, "   " counts as empty, so doIfEmpty runs for it.
            return value == null || value.isEmpty() || value.isBlank()
        }


        fun removeAllUnicode(value: String?): String{
            if (isNullOrEmpty(value)) return ""
            // "đ" is replaced by hand because NFD does not split it into a base letter and a mark.
            // Lowercasing first catches "Đ" as well, so "Đặng Văn" becomes "dangvan".
            val tempValue = value!!.trim().lowercase(Locale.getDefault()).replace(" ","").replace("đ","d")
            val tempUtl1 = Normalizer.normalize(tempValue, Normalizer.Form.NFD)
            val pattern =
                Pattern.compile("\\p{InCombiningDiacriticalMarks}+")
            return pattern.matcher(tempUtl1).replaceAll("")

        }

        fun stripAccents(value: String?): String? {
            if (isNullOrEmpty(value)) return null

            val tempUtl1 = Normalizer.normalize(value, Normalizer.Form.NFD)
            val pattern =
                Pattern.compile("\\p{InCombiningDiacriticalMarks}+")
            return pattern.matcher(tempUtl1).replaceAll("")
        }
    }
}
