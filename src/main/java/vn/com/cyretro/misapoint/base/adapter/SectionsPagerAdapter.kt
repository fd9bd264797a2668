/*
 * Feeds a fragment pager from fragments appended with addFragment, in page order, and from titles
 * supplied as a separate list through setListTitle. The two lists are independent, so each page
 * position needs a matching title entry before getPageTitle is called for it.
 */
package vn.com.cyretro.misapoint.base.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class SectionsPagerAdapter(fm: FragmentManager?, context: Context): FragmentPagerAdapter(fm!!) {
    private val fragments: MutableList<Fragment> = ArrayList()
    private var listTitle = arrayListOf<String>()

    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return listTitle[position]
    }

    fun setListTitle(listTitle: ArrayList<String>) {
        this.listTitle = listTitle
    }
}
