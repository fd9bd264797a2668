/*
 * Shows the detail screen for one document. initView draws the window edge to edge with dark
 * status bar icons. It then reads the document id, trash flag, watched flag and filter from the
 * launching intent, builds a DetailDocumentFragment from them and puts it into the frame
 * container. A missing or empty id closes the activity instead.
 */
package vn.com.cyretro.wesign.screen.document.documentdetail.detail

import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.view.WindowCompat
import vn.com.cyretro.wesign.R
import vn.com.cyretro.wesign.base.activity.MISAFragmentActivity
import vn.com.cyretro.wesign.common.MISACommon

class DetailDocumentActivity : MISAFragmentActivity() {
    /**
     * These defaults hold until initView overwrites them from the intent.
     */
    var documentId: String? = null
    var isTrash: Boolean = false
    var documentFilter: Int = 0
    var isWatched: Boolean = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        try {
            val window: Window = window
            // FLAG_LAYOUT_NO_LIMITS lets the layout extend under the system bars, so the
            // fragment's layout must leave room for them itself.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            //Use this if your background is light, to make status bar contents black
            val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
            windowInsetsController?.isAppearanceLightStatusBars = true
            // These extra keys must match the ones the launcher sets; an absent extra falls back
            // to the default given here, for example IS_WATCHED to true.
            documentId = intent.getStringExtra("document_id")
            isTrash = intent.getBooleanExtra("IS_TRASH", false)
            isWatched = intent.getBooleanExtra("IS_WATCHED", true)
            documentFilter = intent.getIntExtra("DOCUMENT_FILTER", 0)

            // Both null and "" end the activity, so the non-null assertion below is reached only
            // with a real id.
            if (documentId.isNullOrEmpty().not()) {
                putContentToFragment(
                    DetailDocumentFragment.newInstance(
                        documentId!!,
                        isTrash,
                        isWatched,
                        documentFilter
                    ),
                    true
                )
            } else {
                finish()
            }

        } catch (e: Exception) {
            // Any exception in setup is passed on here, and the activity stays open, possibly with
            // no fragment shown.
            MISACommon.handleException(e, "Initview DetailDocumentActivity")
        }
    }

    override fun getFormID(): Int {
        return R.layout.activity_detail_document
    }

    /**
     * Container id that putContentToFragment places the detail fragment into.
     */
    override fun getFrameContainerID(): Int {
        return R.id.frameContainer
    }
}
