/*
 * Wraps an AppCompatActivity, and optionally one of its fragments, so screens can move between
 * fragments and activities through one object. Fragment methods build a transaction on the
 * activity's or fragment's child manager, apply one of the NavigateAnim animation sets, and name
 * back-stack entries by the fragment's class simple name. The pop methods use that same name to
 * rewind stacks, falling back from child stack to activity stack to finishing the activity when a
 * stack is empty. Activity methods build intents from the held activity and start or finish it.
 */
package vn.com.cyretro.misapoint.common

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import androidx.annotation.IdRes
import androidx.annotation.NonNull
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import vn.com.cyretro.misapoint.R

class Navigator {

    @Retention
    annotation class ActivityTransition {
        companion object {
            /**
             * Int constants passed as plain Int parameters; the annotation itself only groups
             * them.
             */
            const val NONE = 0
            const val START = 1
            const val FINISH = 2
        }
    }

    @Retention
    annotation class NavigateAnim {
        companion object {
            /**
             * NONE, and any value not listed here, leaves the transaction with its default
             * animations.
             */
            const val NONE = 0
            const val RIGHT_LEFT = 1
            const val BOTTOM_UP = 2
            const val FADED = 3
            const val LEFT_RIGHT = 4
            const val TOP_DOWN = 5
        }
    }

    private val mActivity: AppCompatActivity

    /**
     * Set only by the fragment constructor; the child-fragment methods read it and throw
     * UninitializedPropertyAccessException if this Navigator was built from an activity.
     */
    lateinit var mFragment: Fragment

    constructor(activity: AppCompatActivity){
        this.mActivity = activity
    }

    constructor(fragment: Fragment){
        // The fragment must be attached to an AppCompatActivity here, or the cast throws.
        mActivity = fragment.activity as AppCompatActivity
        mFragment = fragment
    }

    private fun setTransitionAnimation(fragmentTransaction: FragmentTransaction, @NavigateAnim animType: Int){
        when(animType){
            // Arguments are enter, exit, popEnter and popExit, so the back animation mirrors the
            // forward one.
            NavigateAnim.RIGHT_LEFT -> fragmentTransaction.setCustomAnimations(
                R.anim.slide_right_in,
                R.anim.slide_left_out,
                R.anim.slide_left_in,
                R.anim.slide_right_out
            )
            NavigateAnim.FADED -> fragmentTransaction.setCustomAnimations(
                android.R.anim.fade_in,
                android.R.anim.fade_out,
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
            NavigateAnim.BOTTOM_UP -> fragmentTransaction.setCustomAnimations(
                R.anim.slide_bottom_in,
                R.anim.slide_top_out,
                R.anim.slide_top_in,
                R.anim.slide_bottom_out
            )
            NavigateAnim.LEFT_RIGHT -> fragmentTransaction.setCustomAnimations(
                R.anim.slide_left_in,
                R.anim.slide_right_out,
                R.anim.slide_right_in,
                R.anim.slide_left_out
            )
            NavigateAnim.TOP_DOWN -> fragmentTransaction.setCustomAnimations(
                R.anim.slide_top_in,
                R.anim.slide_bottom_out,
                R.anim.slide_bottom_in,
                R.anim.slide_top_out
            )
        }
    }

    fun addChildFragment(@IdRes containerViewId: Int, fragment: Fragment, addToBackStack: Boolean = true, animation: Int = NavigateAnim.RIGHT_LEFT, tag: String = fragment.javaClass.simpleName){
        val transaction = mFragment.childFragmentManager.beginTransaction()
        setTransitionAnimation(transaction, animation)
        if(addToBackStack){
            // The entry name is always the class simple name, even when a custom tag is given, so
            // popToChildFragment must be passed that class name.
            transaction.addToBackStack(fragment.javaClass.simpleName)
        }
        transaction.add(containerViewId, fragment, tag)
        transaction.commit()
    }

    fun addFragment(@IdRes containerViewId: Int, fragment: Fragment, addToBackStack: Boolean = true, animation: Int = NavigateAnim.RIGHT_LEFT, tag: String = fragment.javaClass.simpleName){
        val transaction = mActivity.supportFragmentManager.beginTransaction()
        setTransitionAnimation(transaction, animation)
        if(addToBackStack){
            transaction.addToBackStack(fragment.javaClass.simpleName)
        }
        transaction.add(containerViewId, fragment, tag)
        // Unlike the other methods, this commit does not throw when called after the activity's
        // state has been saved.
        transaction.commitAllowingStateLoss()
    }

    fun popChildFragment(){
        val fragmentManager = mFragment.childFragmentManager
        // An empty child stack hands the pop to the activity level, which may finish the activity.
        if (fragmentManager.backStackEntryCount == 0) {
            popFragment()
        } else
            fragmentManager.popBackStack()
    }

    fun popFragment(){
        val fragmentManager = mActivity.supportFragmentManager
        // Nothing left to pop, so the activity is closed instead.
        if (fragmentManager.backStackEntryCount == 0) {
            mActivity.finish()
        }else
            fragmentManager.popBackStack()
    }

    fun popToChildFragment(fragmentName: String){
        try {
            val fragmentManager = mFragment.childFragmentManager
            if (fragmentManager.backStackEntryCount > 0) {
                // Walks from the top entry down, popping each non-matching one; for a stack [A, B,
                // C] and the name "a", C and B are popped and the loop stops at A, leaving it on
                // top.
                for (i in fragmentManager.backStackEntryCount-1 downTo 0){
                    val backEntry = fragmentManager.getBackStackEntryAt(i)
                    val strTag = backEntry.name
                    // Matching ignores case, and if no entry matches, every entry is popped.
                    if (strTag.equals(fragmentName, ignoreCase = true)) {
                        break
                    }
                    fragmentManager.popBackStack()
                }
            }
        } catch (e: Exception) {
        }
    }

    fun popToFragment(fragmentName: String){
        try {
            val fragmentManager = mActivity.supportFragmentManager
            if (fragmentManager.backStackEntryCount > 0) {
                // Same top-down rewind as popToChildFragment, applied to the activity's own back
                // stack.
                for (i in fragmentManager.backStackEntryCount-1 downTo 0){
                    val backEntry = fragmentManager.getBackStackEntryAt(i)
                    val strTag = backEntry.name
                    if (strTag.equals(fragmentName, ignoreCase = true)) {
                        break
                    }
                    fragmentManager.popBackStack()
                }
            }
        } catch (e: Exception) {
        }
    }

    fun replaceFragment(@IdRes containerViewId: Int, fragment: Fragment, addToBackStack: Boolean = true, animation: Int = NavigateAnim.RIGHT_LEFT, tag: String = fragment.javaClass.simpleName){
        val transaction = mActivity.supportFragmentManager.beginTransaction()
        setTransitionAnimation(transaction, animation)
        if(addToBackStack){
            transaction.addToBackStack(fragment.javaClass.simpleName)
        }
        // Replace removes every fragment currently in the container before adding this one.
        transaction.replace(containerViewId, fragment, tag)
        transaction.commit()
    }

    fun startActivity(intent: Intent){
        mActivity.startActivity(intent)
    }

    /**
     * actTransition is accepted but not read; the intent is started unchanged.
     */
    fun startActivity(@NonNull intent: Intent, actTransition: Int){
        mActivity.startActivity(intent)
    }

    fun startActivity(@NonNull clazz: Class<out Activity>, actTransition: Int){
        startActivity(Intent(mActivity, clazz), actTransition)
    }

    fun startActivity(@NonNull clazz: Class<out Activity>){
        startActivity(Intent(mActivity, clazz))
    }

    fun startActivity(@NonNull clazz: Class<out Activity>, args: Bundle){
        // Extras are copied from args into the new intent before launch.
        startActivity(Intent(mActivity, clazz).apply { putExtras(args) })
    }

    fun startActivityForResult(intent: Intent, requestCode: Int){
        mActivity.startActivityForResult(intent, requestCode)
    }

    fun startActivityForResult(clazz: Class<out Activity>, args: Bundle, requestCode: Int){
        startActivityForResult(Intent(mActivity, clazz).apply { putExtras(args) }, requestCode)
    }

    fun startActivityAtRoot(intent: Intent){
        // Assignment replaces any flags the caller set; CLEAR_TASK only takes effect together with
        // NEW_TASK, making the started activity the sole one in its task.
        intent.flags =  Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    fun startActivityAtRoot(@NonNull clazz: Class<out Activity>){
        startActivityAtRoot(Intent(mActivity, clazz))
    }

    fun finishActivity(){
        mActivity.finish()
    }

    /**
     * set result
     */
    fun finishActivityWithResult(intent: Intent, resultCode: Int){
        // The result is set before finishing so the caller's onActivityResult receives it.
        mActivity.setResult(resultCode, intent)
        finishActivity()
    }

    fun openUrl(url: String){
        if (!TextUtils.isEmpty(url) && Patterns.WEB_URL.matcher(url).matches()) {
            val fullUrl = if (Regex("^[a-zA-Z][a-zA-Z0-9+.-]*://").containsMatchIn(url)) url else "http://$url"
            val openURL = Intent(Intent.ACTION_VIEW).setData(Uri.parse(fullUrl))
            startActivity(openURL)
        }
    }
}
