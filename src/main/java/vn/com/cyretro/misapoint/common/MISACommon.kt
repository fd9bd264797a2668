package vn.com.cyretro.misapoint.common

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.preference.PreferenceManager
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.lang.reflect.Type
import java.text.Normalizer
import vn.com.cyretro.misapoint.R
import vn.com.cyretro.misapoint.customview.CustomProgressDialog
import vn.com.cyretro.misapoint.data.EProduct
import vn.com.cyretro.misapoint.data.Product

/**
 * The points module's own helpers.
 */
object MISACommon {
    /** Set while the module's home screen lives; BaseModel sends nothing while it is false. */
    @Volatile
    private var allow = false

    fun isAllow(): Boolean = allow

    fun setAllow(allow: Boolean) {
        this.allow = allow
    }

    fun handleException(e: Throwable) {
        Log.e("MISAPoint", e.toString(), e)
    }

    /** A value the module stored in the default preferences (see AppPreferences). */
    fun getString(key: String, defaultValue: String? = null, context: Context): String? =
        PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue)

    fun createGsonISODate(): Gson = GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()

    fun convertObjectToJson(value: Any?): String = Gson().toJson(value)

    fun <T> convertJsonToObject(json: String?, clazz: Class<T>): T? = try {
        Gson().fromJson(json, clazz)
    } catch (e: Exception) {
        null
    }

    fun <T> convertJsonToList(json: String, type: Type): ArrayList<T>? = try {
        Gson().fromJson<ArrayList<T>>(json, type)
    } catch (e: Exception) {
        null
    }

    fun isNullOrEmpty(value: String?): Boolean = value.isNullOrEmpty()

    /** Lower and upper case Vietnamese letters without their marks: "Cà Phê Đá" gives "Ca Phe Da". */
    fun removeVietnameseSign(value: String?): String =
        Normalizer.normalize(value ?: "", Normalizer.Form.NFD).replace(Regex("\\p{M}"), "")
            .replace('đ', 'd').replace('Đ', 'D')

    /** The display name of a product code of EProduct (the Product constant of the same name); the code itself when unknown. */
    fun getProductNameFromProductCode(productCode: String): String = try {
        EProduct::class.java.fields.firstOrNull { it.type == String::class.java && it.get(null) == productCode }
            ?.let { Product::class.java.getField(it.name).get(null) as String } ?: productCode
    } catch (e: Exception) {
        productCode
    }

    fun showProgressDialog(context: Context): CustomProgressDialog =
        CustomProgressDialog(context, null, false, true, null)

    /** False, with a toast, when the device has no connection. */
    fun checkNetworkWithToast(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        val connected = manager.activeNetworkInfo?.isConnected == true
        if (!connected) showToastError(context, context.getString(R.string.no_connection_mpoint))
        return connected
    }

    fun showToastError(context: Context, message: String) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

    fun showToastSuccess(context: Context, message: String) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

    /** Disables the view for a second, against double taps. */
    fun disableView(view: View) {
        view.isEnabled = false
        view.postDelayed({ view.isEnabled = true }, 1000)
    }

    fun hideSoftKeyboard(view: View?, context: Context) {
        val token = view?.windowToken ?: (context as? Activity)?.currentFocus?.windowToken ?: return
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(token, 0)
    }

    fun hideKeyBoard(context: Context) = hideSoftKeyboard(null, context)

    fun hideKeyboard(context: Context) = hideSoftKeyboard(null, context)

    fun hideKeyboardForView(context: Context, view: View? = null) = hideSoftKeyboard(view, context)

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    fun getHeightStatusBar(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** Draws the screen under a transparent status bar. */
    @Suppress("DEPRECATION")
    fun setFullStatusBar(activity: Activity) {
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        activity.window.statusBarColor = Color.TRANSPARENT
    }

    /** As setFullStatusBar, with dark status bar icons. */
    @Suppress("DEPRECATION")
    fun setFullStatusBarLight(activity: Activity) {
        setFullStatusBar(activity)
        activity.window.decorView.systemUiVisibility =
            activity.window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /** Gives the view the status bar's height and shows it. */
    fun setHeightStatusBar(activity: Activity, view: View) {
        view.layoutParams.height = getHeightStatusBar(activity)
        view.visibility = View.VISIBLE
        view.requestLayout()
    }
}
