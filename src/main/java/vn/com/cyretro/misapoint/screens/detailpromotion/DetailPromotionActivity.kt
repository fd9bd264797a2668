/*
 * Hosts a single DetailPromotionFragment that shows the promotion passed in the launching Intent.
 * onCreate reads the promotion, then either reuses the fragment the FragmentManager restored or
 * creates and adds a new one. The stored fragment reference is the one updateView later forwards
 * to. setHeightStatus lets callers switch the status-bar area between a sized spacer and a hidden,
 * full-screen layout.
 */
package vn.com.cyretro.misapoint.screens.detailpromotion

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import vn.com.cyretro.misapoint.R
import vn.com.cyretro.misapoint.common.MISACommon
import vn.com.cyretro.misapoint.common.Navigator
import vn.com.cyretro.misapoint.data.PromotionEntity

class DetailPromotionActivity : AppCompatActivity() {

    var detailVoucherFragment: DetailPromotionFragment? = null
    var promotion: PromotionEntity? = null

    override fun onBackPressed() {
        // Only the detail fragment is left: close the screen instead of showing an empty container
        if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MISACommon.setFullStatusBar(this)

        // This is null when the extra is absent, and the null is passed on to the fragment
        // unchanged.
        promotion = this.intent.getParcelableExtra("PROMOTION_MPOINT")

        supportActionBar?.hide()
        setContentView(R.layout.activity_detail_voucher)
        // After recreation the FragmentManager has already restored the fragment, so looking it up
        // avoids adding a second copy on top.
        if (savedInstanceState != null) {
            detailVoucherFragment = supportFragmentManager.fragments
                .filterIsInstance<DetailPromotionFragment>().firstOrNull()
        }
        if (detailVoucherFragment == null) {
            detailVoucherFragment = DetailPromotionFragment.newInstance(false, promotion)
            detailVoucherFragment?.let {
                Navigator(this).addFragment(R.id.frContainer, it)
            }
        }
    }

    fun setHeightStatus(isSetHeight: Boolean) {
        if (isSetHeight) {
            MISACommon.setHeightStatusBar(this, findViewById<View>(R.id.viewStatus))
        } else {
            findViewById<View>(R.id.viewStatus).visibility = View.GONE
            MISACommon.setFullStatusBar(this)
        }
    }

    fun updateView(voucherEntity: PromotionEntity) {
        detailVoucherFragment?.updateView(voucherEntity)
    }
}
