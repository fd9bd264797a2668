/*
 * Shows a centered, title-less progress dialog as soon as it is constructed, and can switch it
 * from a spinner to a done state. The constructor configures the window, shows it, and then sets
 * the progress_dialog layout. It then chooses between the spinner (rlProgress) and the done icon
 * with text (ivDone, message). setMessage performs the same switch with a zoom animation.
 * showDoneStatus uses setMessage for the success text, then posts DismissDialogRunnable one second
 * later.
 */
package vn.com.cyretro.misapoint.customview

import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import unnamed.DismissDialogRunnable
import vn.com.cyretro.misapoint.R

/**
 * Custom Progress Dialog
 */
class CustomProgressDialog : ProgressDialog {

    /**
     * A separate copy of the constructor's context, used to load the animation and string
     * resources; showDoneStatus dereferences it with !!.
     */
    private var context: Context? = null
    var doneListener: DoneListener? = null

    constructor(context: Context, message: CharSequence?, indeterminate: Boolean,
                cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(context) {
        try {
            this.context = context
            //Remove default background dialog
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            //Request Window
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            //Is dialog cancelable
            setCancelable(cancelable)
            //Set cancel listener
            setOnCancelListener(cancelListener)
            //Set screen position
            window!!.attributes.gravity = Gravity.CENTER
            val layoutParams = window!!.attributes
            // Mức độ mờ của background perform
            layoutParams.dimAmount = 0.2f
            // Gravity was set on this same attributes object, so assigning it back pushes both the
            // gravity and the dimAmount to the window.
            window!!.attributes = layoutParams
            //Set cancelable outside
            setCanceledOnTouchOutside(cancelable)
            //Set that dialog can be cancelable dialog
            setCancelable(cancelable)
            //Show dialog
            show()
            //Set view associated with dialog
            setContentView(R.layout.progress_dialog)
            // A null or empty message keeps the spinner; passing "Saving" instead hides rlProgress
            // and shows the done icon with that text.
            if (message == null || message.isEmpty()) {
                findViewById<View>(R.id.rlProgress).visibility = View.VISIBLE
                findViewById<View>(R.id.ivDone).visibility = View.GONE
            } else {
                findViewById<View>(R.id.rlProgress).visibility = View.GONE
                findViewById<View>(R.id.ivDone).visibility = View.VISIBLE
                val text = findViewById<TextView>(R.id.message)
                text.text = message
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * @param message to set
     */
    override fun setMessage(message: CharSequence?) {
        // Null or empty messages are ignored and the base class is never called, so the current
        // view state stays unchanged.
        if (message != null && message.isNotEmpty()) {
            val animationZoomIn = AnimationUtils.loadAnimation(context, R.anim.anim_done)
            (findViewById<View>(R.id.ivDone) as ImageView).visibility = View.VISIBLE
            (findViewById<View>(R.id.rlProgress) as RelativeLayout).visibility = View.GONE
            (findViewById<View>(R.id.ivDone) as ImageView).startAnimation(animationZoomIn)
            val text = (findViewById<View>(R.id.message) as TextView)
            text.text = message
            text.invalidate()
        }
    }

    fun showDoneStatus() {
        try {
            setMessage(context!!.getString(R.string.progress_success))
            // Handler() binds to the calling thread's Looper, so this must run on a thread that
            // has one, such as the main thread.
            Handler().postDelayed(DismissDialogRunnable(this), 1000)
        } catch (e: Exception) {
            e.message
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    public interface DoneListener {
        fun onDone()
    }
}
