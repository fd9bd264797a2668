/*
 * Hosts the voucher detail screen. It reads the voucher code and type from the launching intent,
 * builds a DetailVoucherFragment from them and adds it to frContainer through Navigator.
 */
package vn.com.cyretro.misapoint.screens.detailpromotion.voucher

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import vn.com.cyretro.misapoint.R
import vn.com.cyretro.misapoint.common.MISACommon
import vn.com.cyretro.misapoint.common.Navigator
import vn.com.cyretro.misapoint.data.VoucherEntity

class DetailVoucherActivity : AppCompatActivity() {
    var detailVoucherFragment: DetailVoucherFragment? = null
    var voucher:VoucherEntity?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        // The base class receives null instead of the saved state, so nothing is restored and a
        // new fragment is added on each creation.
        super.onCreate(null)
        MISACommon.setFullStatusBar(this)
        setContentView(R.layout.activity_detail_voucher)
        val voucherCode=intent.getStringExtra("VOUCHER_CODE_MPOINT")
        // A missing type defaults to 0, the value that makes the fragment show its button row.
        val voucherType=intent.getIntExtra("VOUCHER_TYPE_MPOINT", 0)
        detailVoucherFragment= DetailVoucherFragment.newInstance(voucherCode,voucherType)
        val navigator= Navigator(this)
        detailVoucherFragment?.let { navigator.addFragment(R.id.frContainer, it) }
    }

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount==1){
            finish()
        }else{
            super.onBackPressed()
        }

    }

}
