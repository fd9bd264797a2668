/*
 * A singleton over the app's default SharedPreferences with typed getters and setters keyed by
 * string. init must run before any other call, because every member reads the lateinit store and
 * would otherwise throw. Setters stage one value through edit, which applies it asynchronously.
 * clearByKey instead commits synchronously and returns whether the write succeeded.
 */
package vn.com.cyretro.misapoint.data

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

object AppPreferences {
    private lateinit var prefsShared: SharedPreferences

    fun init(context: Context) {
        prefsShared = PreferenceManager.getDefaultSharedPreferences(context)
    }

    /**
     * Opens one editor, lets the passed lambda stage changes on it, then applies them. An
     * exception thrown in any of these steps is caught here, so the caller gets no error back.
     */
    private fun edit(function: (editor: SharedPreferences.Editor) -> Unit) {
        try {
            val prefsEditor = prefsShared.edit()
            function(prefsEditor)
            prefsEditor.apply()
        } catch (e: Exception) {
            e.message
        }
    }

    fun clear() {
        prefsShared.edit().clear().apply()
    }

    fun clearByKey(key: String) = prefsShared.edit().remove(key).commit()
    fun getBoolean(key: String, defaultValue: Boolean = false)
            = prefsShared.getBoolean(key, defaultValue)

    fun setBoolean(key: String, value: Boolean) {
        edit { it.putBoolean(key, value) }
    }

    fun getFloat(key: String, defaultValue: Float = 0F) = prefsShared.getFloat(key,
        defaultValue)

    fun setFloat(key: String, value: Float) {
        edit { it.putFloat(key, value) }
    }

    fun getInt(key: String, defaultValue: Int = 0) = prefsShared.getInt(key, defaultValue)
    fun setInt(key: String, value: Int) {
        edit { it.putInt(key, value) }
    }

    fun getLong(key: String, defaultValue: Long = 0) = prefsShared.getLong(key, defaultValue)
    fun setLong(key: String, value: Long) {
        edit { it.putLong(key, value) }
    }

    /**
     * Returns defaultValue, which is null unless given, when the key is absent.
     */
    fun getString(key: String, defaultValue: String? = null)
            = prefsShared.getString(key, defaultValue)

    fun setString(key: String, value: String?) {
        edit { it.putString(key, value) }
    }
}
