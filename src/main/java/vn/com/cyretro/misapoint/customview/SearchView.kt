/*
 * Provides a search box inflated from view_search, with debounced typing, a keyboard search action
 * and clear/cancel controls. Every text change restarts a Timer. Only when the text stays
 * unchanged for timeSearchDelay milliseconds is ClearSearchRunnable posted to the UI thread.
 * Pressing search, done or Enter calls onSearchConsumer immediately instead. Callers register
 * callbacks through chaining setters, and detaching cancels the pending timer.
 */
package vn.com.cyretro.misapoint.customview

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import io.reactivex.disposables.CompositeDisposable
import java.util.Timer
import java.util.TimerTask
import unnamed.ClearSearchRunnable
import unnamed.SearchClearClickListener
import unnamed.SearchClearClickListener2
import vn.com.cyretro.misapoint.R
import vn.com.cyretro.misapoint.common.MISACommon

class SearchView : LinearLayout {



    /**
     * The pending debounce timer; it is replaced after every edit and cancelled on the next edit
     * or on detach.
     */
    private var timer: Timer? = null
    var onCancelConsumer: (() -> Unit)? = null
        private set
    private var onSearchConsumer: ((String) -> Unit)? = null
    var onTextChangeConsumer: ((String) -> Unit)? = null
        private set
    /**
     * Debounce delay in milliseconds, read each time a task is scheduled, so setTimeSearchDelay
     * only affects later keystrokes.
     */
    private var timeSearchDelay: Long = 500
    private var disposables = CompositeDisposable()
    var clearConsumer: (() -> Unit)? = null


    constructor(context: Context): super(context){
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr){
        initViews(context)
    }

    private fun initViews(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.view_search, this)
        view.findViewById<AppCompatImageView>(R.id.ivClear).setOnClickListener(SearchClearClickListener2(this))
        view.findViewById<EditText>(R.id.etSearch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only the last edit of a burst survives: with a 500 ms delay, typing at 0 ms and
                // 200 ms cancels the first task, and the second fires once at about 700 ms.
                if (timer != null) {
                    timer!!.cancel()
                }

            }

            override fun afterTextChanged(s: Editable?) {
                // A fresh Timer is needed because a cancelled Timer cannot schedule again.
                timer = Timer()
                timer?.schedule(object : TimerTask() {
                    // Runs on the Timer's background thread, hence the hop to the UI thread; the
                    // view's context must be an Activity or the cast throws.
                    override fun run() {
                        (context as Activity).runOnUiThread(ClearSearchRunnable(view, this@SearchView))
                    }
                }, getTimeSearchDelay())



            }



        })

        view.findViewById<EditText>(R.id.etSearch)
            .setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    // event may be null, in which case keyEnter is false.
                    val keyEnter = event?.keyCode == KeyEvent.KEYCODE_ENTER
                    if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        keyEnter
                    ) {
                        MISACommon.hideKeyBoard(context)
                        onSearchConsumer?.invoke(view.findViewById<EditText>(R.id.etSearch).text.toString())
                        // Returning true consumes the action; other actions return false and keep
                        // default handling.
                        return true
                    }
                    return false
                }
            })

        view.findViewById<TextView>(R.id.tvCancel).setOnClickListener(SearchClearClickListener(this))

    }


    fun getQuery(): String{
        return findViewById<EditText>(R.id.etSearch).text.toString()
    }

    /**
     * setText("") also fires the TextWatcher, so a debounced task is scheduled in addition to the
     * immediate clear and empty-string search.
     */
    fun onClickClear(){
        findViewById<EditText>(R.id.etSearch).setText("")
        clearConsumer?.invoke()
        onSearchConsumer?.invoke("")
        MISACommon.hideSoftKeyboard(this, context)
        findViewById<EditText>(R.id.etSearch).clearFocus()

    }

    override fun onDetachedFromWindow() {
        if (!disposables.isDisposed)
            disposables.dispose()
        // Stops a pending task from posting to the UI after the view has left the window.
        timer?.cancel()
        super.onDetachedFromWindow()
    }

    fun setHint(hintId: Int) {
        try {
            findViewById<EditText>(R.id.etSearch).setHint(hintId)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Returns this so calls chain, e.g. setOnCancelConsumer(a).setOnSearchConsumer(b).
     */
    fun setOnCancelConsumer(onCancelConsumer: (() -> Unit)?): SearchView {
        this.onCancelConsumer = onCancelConsumer
        return this
    }

    fun setOnSearchConsumer(onSearchConsumer: ((String) -> Unit)?): SearchView {
        this.onSearchConsumer = onSearchConsumer
        return this
    }

    fun setOnTextChangeConsumer(onTextChangeConsumer: ((String) -> Unit)?): SearchView {
        this.onTextChangeConsumer = onTextChangeConsumer
        return this
    }

    fun getTimeSearchDelay(): Long {
        return timeSearchDelay
    }

    fun setTimeSearchDelay(timeSearchDelay: Long) {
        this.timeSearchDelay = timeSearchDelay
    }

    fun setVisibleCancelButton(visible: Boolean) {
        if (visible) {
            findViewById<TextView>(R.id.tvCancel).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tvCancel).visibility = View.GONE
        }
    }

    fun setVisibleIconSearch(visible: Boolean) {
        if (visible) {
            findViewById<AppCompatImageView>(R.id.ivIconSearch).visibility = View.VISIBLE
        } else {
            findViewById<AppCompatImageView>(R.id.ivIconSearch).visibility = View.GONE
        }
    }

}
