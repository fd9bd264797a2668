/*
 * Shows an update prompt: activityGettingStarted reads the release notes from the WHAT_NEW intent
 * extra and renders them into tvContentUpdate. It also wires the cancel area to go back and the
 * update button to a market redirect.
 */
package com.cyretro.amis.common

import android.graphics.Color
import android.text.Html
import android.widget.RelativeLayout
import unnamed.BackPressClickListener
import unnamed.MarketRedirectClickListener
import vn.com.cyretro.wesign.R
import vn.com.cyretro.wesign.base.activity.BaseNormalActivity
import vn.com.cyretro.wesign.common.MISACommon
import vn.com.cyretro.wesign.customview.CustomTexView

class CheckUpdateActivity : BaseNormalActivity() {
    companion object {
        /**
         * Intent extra key under which the release notes text is read.
         */
        const val WHAT_NEW = "WHAT_NEW"
    }

    var whatNew: String? = null
    var isCheck: Boolean = true

    override fun getFormID(): Int {
        return R.layout.fragment_check_update_app
    }

    override fun activityGettingStarted() {
        try {
            window.statusBarColor = Color.WHITE

            whatNew = intent.getStringExtra(WHAT_NEW)

            val rlCancel = findViewById<RelativeLayout>(R.id.rlCancel)
            val tvUpdate = findViewById<CustomTexView>(R.id.tvUpdate)
            val tvContentUpdate = findViewById<CustomTexView>(R.id.tvContentUpdate)
            rlCancel.setOnClickListener(BackPressClickListener(this))
            tvUpdate.setOnClickListener(MarketRedirectClickListener(this))
            // The text is parsed as HTML, so markup in the extra is shown as styled text.
            tvContentUpdate.text = Html.fromHtml(whatNew)
        } catch (e: Exception) {
            // Any failure during setup is reported with this method's name and swallowed, so steps
            // after the failing line are skipped.
            MISACommon.handleException(e, "activityGettingStarted")
        }
    }
}
