/*
 * Runnable that, when run, calls popFragment on the main fragment's navigator.
 */
package unnamed

import vn.com.cyretro.misapoint.screens.main.MainFragment

internal class PopFragmentRunnable(private val fragment: MainFragment): Runnable {

    override fun run() {
        fragment.navigator.popFragment()
    }

}
