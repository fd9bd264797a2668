/*
 * Shows the user's vouchers in three swipeable tabs (not used, used, expired) and routes each
 * voucher reply from the presenter to the matching tab page. initView must run first, because it
 * creates the presenter and then the pages. A caller asks for one type's vouchers through getData,
 * and the presenter calls getVoucherSuccess with that same type, which picks the page to fill. Tab
 * titles gain counts only from the first reply that is not null.
 */
package vn.com.cyretro.misapoint.screens.myvoucher

import android.view.View
import android.widget.ImageView

import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import unnamed.BackClickListener5
import unnamed.SearchClickListener

import vn.com.cyretro.misapoint.R
import vn.com.cyretro.misapoint.base.BaseFragment
import vn.com.cyretro.misapoint.base.adapter.SectionsPagerAdapter
import vn.com.cyretro.misapoint.common.MISACommon
import vn.com.cyretro.misapoint.data.AppPreferences
import vn.com.cyretro.misapoint.data.VoucherResponse
import vn.com.cyretro.misapoint.screens.detailpromotion.DetailPromotionActivity
import vn.com.cyretro.misapoint.screens.myvoucher.expired.ExpiredVoucherFragment
import vn.com.cyretro.misapoint.screens.myvoucher.notused.NotUsedVoucherFragment
import vn.com.cyretro.misapoint.screens.myvoucher.used.UsedVoucherFragment

class MyVoucherFragment : BaseFragment<MyVoucherContract.View, MyVoucherPresenter>(),
    MyVoucherContract.View {

    /**
     * When this is null, getData does nothing, as happens after onDestroy or when initPresenter
     * failed.
     */
    private var presenter: MyVoucherPresenter? = null
    /**
     * The three page fields stay null until setupViewPager runs. Until then getVoucherSuccess
     * drops replies.
     */
    private var notUsedFragment: NotUsedVoucherFragment? = null
    private var usedFragment: UsedVoucherFragment? = null
    private var expiredFragment: ExpiredVoucherFragment? = null
    private lateinit var viewPagerBaseAdapter: SectionsPagerAdapter
    /**
     * Holds a voucher type code, not a tab index: 0 and 1 for the first two tabs and 1001 for the
     * third. It keeps its default until the user changes page.
     */
    var selectedType = typeNotUsed
    /**
     * Only the first reply that is not null writes counts into the tab titles. Later replies leave
     * the titles as they are, even if the counts change.
     */
    var isFirstCall = true
    companion object {
        const val typeNotUsed = 0
    }
    private fun setupViewPager() {
        try {
            viewPagerBaseAdapter = SectionsPagerAdapter(childFragmentManager, requireContext())
            notUsedFragment = NotUsedVoucherFragment()
            usedFragment = UsedVoucherFragment()
            expiredFragment = ExpiredVoucherFragment()
            // The order of these calls sets the tab order. It must match the title list, the
            // position mapping in onPageSelected and the tab indexes in setTabTitles.
            notUsedFragment?.let { viewPagerBaseAdapter.addFragment(it) }
            usedFragment?.let { viewPagerBaseAdapter.addFragment(it) }
            expiredFragment?.let { viewPagerBaseAdapter.addFragment(it) }
            viewPagerBaseAdapter.setListTitle(arrayListOf(
                getString(R.string.not_use_voucher),
                getString(R.string.used_voucher),
                getString(R.string.expired_voucher)
            ))
            requireView().findViewById<ViewPager>(R.id.vpVoucher).let {
                it.adapter = viewPagerBaseAdapter
                // With three pages, a limit of 3 keeps every created page attached, so a page can
                // take list updates while it is off screen.
                it.offscreenPageLimit = 3
                requireView().findViewById<TabLayout>(R.id.tabCustomize)
                    .setupWithViewPager(requireView().findViewById(R.id.vpVoucher))
            }
            // The listener is added after setup, so the first page never triggers it. For example,
            // swiping to the second tab sets selectedType to 1.
            requireView().findViewById<ViewPager>(R.id.vpVoucher).addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // The third tab (expired vouchers) maps to voucher type 1001
                    selectedType = if (position == 2) {
                        1001
                    } else {
                        position
                    }
                }
            })
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    private fun setupStatusBar() {
        try {
            // The status bar changes only when the host is DetailPromotionActivity, and onDestroy
            // resets the height flag on that same host.
            if (activity is DetailPromotionActivity) {
                (activity as DetailPromotionActivity).setHeightStatus(true)
                activity?.window?.decorView?.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    private fun setTabTitles(data: VoucherResponse) {
        try {
            data.notUsed?.let {
                // A count of zero or null leaves that tab with the plain title and no number.
                if(it > 0) {
                    requireView().findViewById<TabLayout>(R.id.tabCustomize).getTabAt(0)?.text =
                        String.format(getString(R.string.not_use_voucher_v2), data.notUsed)
                }
            }
            data.used?.let {
                if(it > 0) {
                    requireView().findViewById<TabLayout>(R.id.tabCustomize).getTabAt(1)?.text =
                        String.format(getString(R.string.used_voucher_v2), data.used)
                }
            }
            data.expired?.let {
                if(it > 0) {
                    requireView().findViewById<TabLayout>(R.id.tabCustomize).getTabAt(2)?.text =
                        String.format(getString(R.string.expired_voucher_v2), data.expired)
                }
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    fun getData(type: Int, limit: Int, skip: Int) {
        try {
            // An unset user id becomes an empty string, and the search key is always empty. The
            // presenter forwards only type, search key, limit and skip to the service.
            presenter?.getVoucher(
                type, AppPreferences.getString("CACHE_USERID_MPOINT") ?: "", "", limit, skip
            )
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun getLayoutId(): Int = R.layout.my_voucher_fragment

    override fun getVoucherSuccess(type: Int, res: VoucherResponse?) {
        try {
            // A failed request arrives here as null, so it never uses up the first-call flag. The
            // titles come from whichever type replies first with data.
            res?.let<VoucherResponse, Unit> {
                if(isFirstCall) {
                    isFirstCall = false
                    setTabTitles(it)
                }
            }
            // The type is the one given to getData, so it picks the page that asked. Any type
            // other than 0, 1 or 1001 is ignored, and a null reply gives the page an empty list.
            if(type == typeNotUsed) {
                notUsedFragment?.updateRv(res?.lstVoucher ?: ArrayList())
            } else if(type == 1) {
                usedFragment?.updateRv(res?.lstVoucher ?: ArrayList())
            } else if(type == 1001) {
                expiredFragment?.updateRv(res?.lstVoucher ?: ArrayList())
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun initPresenter() {
        try {
            // This guard stops a second presenter from being created if initView runs again on the
            // same fragment instance.
            if(presenter == null) {
                presenter = MyVoucherPresenter(requireContext()).apply {
                    attach(this@MyVoucherFragment)
                }
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun initView(view: View) {
        try {
            initPresenter()
            setupStatusBar()
            setupViewPager()
            try {
                requireView().findViewById<ImageView>(R.id.ivSearch).setOnClickListener(SearchClickListener(this))
                requireView().findViewById<ImageView>(R.id.ivBack).setOnClickListener(BackClickListener5(this))
            } catch (e: Exception) {
                MISACommon.handleException(e)
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, getData calls do nothing, but the presenter's own reference to this view
        // stays in place.
        presenter = null
        if (activity is DetailPromotionActivity) {
            (activity as DetailPromotionActivity).setHeightStatus(false)
        }
    }
}
