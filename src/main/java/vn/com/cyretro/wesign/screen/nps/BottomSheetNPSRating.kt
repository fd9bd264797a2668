/*
 * Shows a bottom sheet that the user cannot dismiss by back press or an outside tap, asks for a 1
 * to 10 score, then switches to a follow-up step. Taps on circles 4 and 7 to 10 set score and call
 * showReviewState here: 4 opens the reason step and 7 to 10 open the free-text feedback step.
 * Circles 1, 2, 3, 5 and 6 hand the click to separate listener classes built with this sheet.
 * showReviewState keeps send disabled for scores 1 to 6 until a reason tag from initReasonTags is
 * tapped. serveyCustomID survives recreation through the saved-state bundle, and submitNPSPut
 * posts SubmitAndCancelSurveyEvent(false) after its request succeeds.
 */
package vn.com.cyretro.wesign.screen.nps

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.android.synthetic.main.bottom_sheet_nps_review.*
import org.greenrobot.eventbus.EventBus
import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo
import vn.com.cyretro.wesign.R
import vn.com.cyretro.wesign.common.MISACommon
import vn.com.cyretro.wesign.customview.CustomTexView
import vn.com.cyretro.wesign.customview.ItemAddTagSelected
import unnamed.NpsCloseClickListener
import unnamed.NpsRating2ClickListener
import unnamed.NpsRating5ClickListener
import unnamed.NpsRatingClickListener2
import unnamed.NpsRatingClickListener4
import unnamed.NpsRatingClickListener5
import unnamed.NpsSubmitClickListener
import vn.com.cyretro.wesign.event.SubmitAndCancelSurveyEvent
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper
import vn.com.cyretro.wesign.network.model.TagItem
import vn.com.cyretro.wesign.network.request.APIService
import vn.com.cyretro.wesign.network.request.PathService

/**
 * Takes the survey id and a callback from the caller; neither parameter is a property, so init
 * copies both into the mutable fields of the same names.
 */
class BottomSheetNPSRating(
	serveyCustomID: String?,
	consumer: (() -> Unit)
) : BottomSheetDialogFragment() {
    /**
     * Starts at 1, and taps on circles 4, 7, 8, 9 and 10 set it directly; showReviewState reads it
     * to decide whether send starts disabled.
     */
    var score: Int = 1
    var content: String = ""
    var consumer: (() -> Unit)? = null
    var serveyCustomID: String? = ""
    var positionSelected = -1
    /**
     * Stays -1 until a reason tag is tapped, then holds that tag's tagType.
     */
    var reasonType: Int? = -1
    /**
     * Filled by initReasonTags; each entry also gets one ItemAddTagSelected view in flTag, in the
     * same order.
     */
    var reasonTag: ArrayList<TagItem> = arrayListOf<TagItem>()
    /**
     * Shared by both text boxes. On the done action, or an unspecified one, it hides the keyboard
     * for the box's window and returns true, so the framework does no further handling. Any other
     * action returns false, and an exception is logged and also treated as not handled.
     */
    private val editorActionListener =
        TextView.OnEditorActionListener { v, actionId, event ->
            try {
                // Identifier of the action. This will be either the identifier you supplied,
                // or EditorInfo.IME_NULL if being called due to the enter key being pressed.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    val inputMethodManager =
                        v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
                    return@OnEditorActionListener true
                }
                // Return true if you have consumed the action, else false.
                false
            } catch (e: Exception) {
                MISACommon.handleException(e, "")
                false
            }
        }

    /**
     * Runs after the field initializers above because it is declared after them, so the "" and
     * null defaults are overwritten by the constructor arguments.
     */
    init {
        this.serveyCustomID = serveyCustomID
        this.consumer = consumer
    }

    /**
     * Used by the framework when it recreates the sheet. serveyCustomID comes back from the saved
     * state, and the consumer is a no-op.
     */
    constructor() : this(null, {})


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on recreation: the id stored by onSaveInstanceState replaces the null that the
        // no-arg constructor passed in.
        savedInstanceState?.let { serveyCustomID = it.getString(KEY_SERVEY_CUSTOM_ID) }
        // setStyle has to run here, before the dialog is created, for the BottomSheetDialog theme
        // to take effect.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment adds the returned view to its container
        // itself.
        return LayoutInflater.from(context).inflate(R.layout.bottom_sheet_nps_review, container, false)
    }

    /**
     * Every control is wired here because the synthetic view references resolve against the view
     * returned by onCreateView, which only exists from this point on.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Back press and outside taps no longer dismiss the sheet, so it is left through its
            // own buttons.
            isCancelable = false
            // Shows the clear button only while the reject text is non-empty. When hidden, this
            // button is INVISIBLE and keeps its space, while the feedback box's button below goes
            // GONE.
            etRejectContent.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(text: Editable?) {
                    if (text?.isNotEmpty() == true) {
                        lnClearRejectContent.visibility = View.VISIBLE
                    } else {
                        lnClearRejectContent.visibility = View.INVISIBLE
                    }
                }

                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

            })

            etFeedbackContent.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(text: Editable?) {
                    if (text?.isNotEmpty() == true) {
                        lnClearFeedbackContent.visibility = View.VISIBLE
                    } else {
                        lnClearFeedbackContent.visibility = View.GONE
                    }
                }

                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

            })

            // Set the IME options on the edit text control to indicate what
            // kind of input method is displayed.
            etFeedbackContent.imeOptions = EditorInfo.IME_ACTION_DONE
            etRejectContent.imeOptions = EditorInfo.IME_ACTION_DONE

            //Set the OnEditorActionListener on the edit text control.
            etFeedbackContent.setOnEditorActionListener(editorActionListener)
            etRejectContent.setOnEditorActionListener(editorActionListener)

            // Html.fromHtml turns any markup in these string resources into styled text before it
            // is shown.
            tvTitleNPS.text = Html.fromHtml(getString(R.string.invite_amis_task), Html.FROM_HTML_MODE_COMPACT)
            tvTitleReject.text = Html.fromHtml(getString(R.string.reason_reject_review), Html.FROM_HTML_MODE_COMPACT)

            lnClearFeedbackContent.setOnClickListener {
                // Setting null empties the box; its TextWatcher then sees empty text and hides
                // this button.
                etFeedbackContent.text = null
            }

            lnClearRejectContent.setOnClickListener {
                etRejectContent.text = null
            }

            // Every circle handler follows one pattern: circles below the tapped one get
            // setCheckAlllItems(true) and the tapped one gets false. Circles 1, 2, 3, 5 and 6 then
            // pass the click on to a listener class built with this sheet.
            ctvNumber1.setOnClickListener {
                (ctvNumber1).setCheckAlllItems(false)
                NpsRatingClickListener5(this@BottomSheetNPSRating).onClick(it)
            }
            ctvNumber2.setOnClickListener {
                ctvNumber1.setCheckAlllItems(true)
                ctvNumber2.setCheckAlllItems(false)
                NpsRating2ClickListener(this@BottomSheetNPSRating).onClick(it)
            }
            ctvNumber3.setOnClickListener {
                ctvNumber1.setCheckAlllItems(true)
                ctvNumber2.setCheckAlllItems(true)
                ctvNumber3.setCheckAlllItems(false)
                NpsRatingClickListener2(this@BottomSheetNPSRating).onClick(it)
            }
            ctvNumber4.setOnClickListener {
                ctvNumber1.setCheckAlllItems(true)
                ctvNumber2.setCheckAlllItems(true)
                ctvNumber3.setCheckAlllItems(true)
                ctvNumber4.setCheckAlllItems(false)
                // Example: tapping 4 sets score to 4, and showReviewState(false) opens the reason
                // step. Because 4 lies in 1..6, send stays disabled at half opacity until a reason
                // tag is tapped.
                score = 4
                showReviewState(false)
            }
            ctvNumber5.setOnClickListener {
                ctvNumber1.setCheckAlllItems(true)
                ctvNumber2.setCheckAlllItems(true)
                ctvNumber3.setCheckAlllItems(true)
                ctvNumber4.setCheckAlllItems(true)
                ctvNumber5.setCheckAlllItems(false)
                NpsRating5ClickListener(this@BottomSheetNPSRating).onClick(it)
            }
            ctvNumber6.setOnClickListener {
                ctvNumber1.setCheckAlllItems(true)
                ctvNumber2.setCheckAlllItems(true)
                ctvNumber3.setCheckAlllItems(true)
                ctvNumber4.setCheckAlllItems(true)
                ctvNumber5.setCheckAlllItems(true)
                ctvNumber6.setCheckAlllItems(false)
                NpsRatingClickListener4(this@BottomSheetNPSRating).onClick(it)
            }
            ctvNumber7.setOnClickListener {
                ctvNumber1.setCheckAlllItems(true)
                ctvNumber2.setCheckAlllItems(true)
                ctvNumber3.setCheckAlllItems(true)
                ctvNumber4.setCheckAlllItems(true)
                ctvNumber5.setCheckAlllItems(true)
                ctvNumber6.setCheckAlllItems(true)
                ctvNumber7.setCheckAlllItems(false)
                // Scores 7 to 10 open the feedback step with send enabled at once, since they lie
                // outside 1..6.
                score = 7
                showReviewState(true)
            }
            ctvNumber8.setOnClickListener {
                ctvNumber1.setCheckAlllItems(true)
                ctvNumber2.setCheckAlllItems(true)
                ctvNumber3.setCheckAlllItems(true)
                ctvNumber4.setCheckAlllItems(true)
                ctvNumber5.setCheckAlllItems(true)
                ctvNumber6.setCheckAlllItems(true)
                ctvNumber7.setCheckAlllItems(true)
                ctvNumber8.setCheckAlllItems(false)
                score = 8
                showReviewState(true)
            }
            ctvNumber9.setOnClickListener {
                ctvNumber1.setCheckAlllItems(true)
                ctvNumber2.setCheckAlllItems(true)
                ctvNumber3.setCheckAlllItems(true)
                ctvNumber4.setCheckAlllItems(true)
                ctvNumber5.setCheckAlllItems(true)
                ctvNumber6.setCheckAlllItems(true)
                ctvNumber7.setCheckAlllItems(true)
                ctvNumber8.setCheckAlllItems(true)
                ctvNumber9.setCheckAlllItems(false)
                score = 9
                showReviewState(true)
            }
            ctvNumber10.setOnClickListener {
                ctvNumber1.setCheckAlllItems(true)
                ctvNumber2.setCheckAlllItems(true)
                ctvNumber3.setCheckAlllItems(true)
                ctvNumber4.setCheckAlllItems(true)
                ctvNumber5.setCheckAlllItems(true)
                ctvNumber6.setCheckAlllItems(true)
                ctvNumber7.setCheckAlllItems(true)
                ctvNumber8.setCheckAlllItems(true)
                ctvNumber9.setCheckAlllItems(true)
                ctvNumber10.setCheckAlllItems(false)
                score = 10
                showReviewState(true)
            }

            // ivClose and tvClose both run NpsCloseClickListener: the caller's consumer runs, the sheet
            // is dismissed, and the survey is cancelled unless the review was already completed.
            ivClose.setOnClickListener(NpsCloseClickListener(this@BottomSheetNPSRating))
            tvClose.setOnClickListener(NpsCloseClickListener(this@BottomSheetNPSRating))
            // Send stores the score with its text (and, for 1..6, the reason), then thanks the user.
            tvSubmitReview.setOnClickListener(NpsSubmitClickListener(this@BottomSheetNPSRating))

            // Returns the user to the score circles: all ten get setCheckAlllItems(false), and the
            // feedback, reject and send rows are hidden again.
            tvUpdateScore.setOnClickListener {
                ctvNumber1.setCheckAlllItems(false)
                ctvNumber2.setCheckAlllItems(false)
                ctvNumber3.setCheckAlllItems(false)
                ctvNumber4.setCheckAlllItems(false)
                ctvNumber5.setCheckAlllItems(false)
                ctvNumber6.setCheckAlllItems(false)
                ctvNumber7.setCheckAlllItems(false)
                ctvNumber8.setCheckAlllItems(false)
                ctvNumber9.setCheckAlllItems(false)
                ctvNumber10.setCheckAlllItems(false)
                // Back to the rating step
                lnRating.visibility = View.VISIBLE
                lnFeedback.visibility = View.GONE
                lnReject.visibility = View.GONE
                lnSubmitReview.visibility = View.GONE
            }
            // Built last, after every listener exists; because it shares the surrounding try, an
            // exception in any step above skips it.
            initReasonTags()
        } catch (e: Exception) {
            // An exception here stops the wiring, so the controls after the failing step get no
            // listeners.
            MISACommon.handleException(e, "")
        }
    }

    /**
     * Rebuilds reasonTag with eight reasons in a fixed order, each labelled from its resource
     * string, then adds one tappable view per reason to flTag.
     */
    fun initReasonTags() {
        try {
            // Clearing first keeps a repeated call from holding more than eight entries in the
            // list.
            reasonTag.clear()
            reasonTag.add(
                TagItem(
                    getString(ReasonTypeEnum.ProductError.resource),
                    ReasonTypeEnum.ProductError.value
                )
            )
            reasonTag.add(
                TagItem(
                    getString(ReasonTypeEnum.SlowProcessingSpeed.resource),
                    ReasonTypeEnum.SlowProcessingSpeed.value
                )
            )
            reasonTag.add(
                TagItem(
                    getString(ReasonTypeEnum.SecurityNotGood.resource),
                    ReasonTypeEnum.SecurityNotGood.value
                )
            )
            reasonTag.add(
                TagItem(
                    getString(ReasonTypeEnum.ProductNotGood.resource),
                    ReasonTypeEnum.ProductNotGood.value
                )
            )
            reasonTag.add(
                TagItem(
                    getString(ReasonTypeEnum.UseConvenient.resource),
                    ReasonTypeEnum.UseConvenient.value
                )
            )
            reasonTag.add(
                TagItem(
                    getString(ReasonTypeEnum.SupportServiceNotGood.resource),
                    ReasonTypeEnum.SupportServiceNotGood.value
                )
            )
            reasonTag.add(
                TagItem(
                    getString(ReasonTypeEnum.HighPrice.resource),
                    ReasonTypeEnum.HighPrice.value
                )
            )
            reasonTag.add(
                TagItem(
                    getString(ReasonTypeEnum.ReasonOther.resource),
                    ReasonTypeEnum.ReasonOther.value
                )
            )

            // Each tag has its own try, so a failure building or adding one view is printed and
            // the remaining tags are still processed.
            for (tag in reasonTag) {
                try {
                    // The view is built only while an activity is attached. Its click callback
                    // makes the tag it receives the chosen reason: reasonType takes its tagType,
                    // updateTagColors highlights it, and send is enabled even if showReviewState
                    // disabled it for a score in 1..6.
                    val itemTagSelected =
                        activity?.let { ItemAddTagSelected(it, tag) { tag ->
                            reasonType = tag.tagType
                            updateTagColors(tag.tagType)
                            // a reason lets a low score be sent
                            tvSubmitReview.isEnabled = true
                            tvSubmitReview.alpha = 1f
                        } }
                    flTag.addView(itemTagSelected)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: java.lang.Exception) {
            MISACommon.handleException(e, "initReasonTags")
        }
    }

    /**
     * Hides the rating and completed panels and shows the send row, plus the feedback panel for
     * true or the reject panel for false. Send then depends on score alone. Example: score 6 gives
     * a disabled button at alpha 0.5, and score 7 gives an enabled one at full alpha.
     */
    fun showReviewState(isShowStepScores: Boolean) {
        try {
            when (isShowStepScores) {
                true -> {
                    lnRating.visibility = View.GONE
                    lnCompletedReview.visibility = View.GONE
                    lnFeedback.visibility = View.VISIBLE
                    lnSubmitReview.visibility = View.VISIBLE
                }

                else -> {
                    lnRating.visibility = View.GONE
                    lnCompletedReview.visibility = View.GONE
                    lnFeedback.visibility = View.GONE
                    lnReject.visibility = View.VISIBLE
                    lnSubmitReview.visibility = View.VISIBLE
                }
            }
            if (score in 1..6) {
                tvSubmitReview.isEnabled = false
                tvSubmitReview.alpha = 0.5f
            } else {
                tvSubmitReview.isEnabled = true
                tvSubmitReview.alpha = 1f
            }
        } catch (e: Exception) {
            MISACommon.handleException(e, "")
        }
    }

    /**
     * Items whose entity tagType equals tagType get the blue border and the rest get the light
     * gray one, so after a tap exactly the matching tags are highlighted.
     */
    fun updateTagColors(tagType: Int?) {
        try {
            // Duyệt qua tất cả các TextView có tag
            for (i in 0 until flTag.flexItemCount) {
                // Every flTag item must be an ItemAddTagSelected, or the cast throws and the
                // printed exception ends the walk early. Text colours are set only while the
                // fragment has a context, but backgrounds are set either way.
                val tagTextView = flTag.getFlexItemAt(i) as ItemAddTagSelected

                // Kiểm tra nếu tag của TextView trùng với itemTag được click
                if (tagTextView.entity?.tagType == tagType) {
                    // Đổi màu nền cho TextView khi được click
                    tagTextView.findViewById<LinearLayout>(R.id.lnTag).setBackgroundResource(R.drawable.selector_boder_blue_16dp)
                    // Đổi màu chữ thành trắng
                    context?.resources?.getColor(R.color.white)?.let {
                        tagTextView.findViewById<CustomTexView>(R.id.tvContent).setTextColor(it)
                    }
                } else {
                    // Đặt lại màu mặc định cho các TextView không được click

                    tagTextView.findViewById<LinearLayout>(R.id.lnTag).setBackgroundResource(R.drawable.selector_boder_gray_light_16dp)

                    // Đổi màu chữ về màu mặc định (nếu cần)
                    context?.resources?.getColor(R.color.textBlack)?.let {
                        tagTextView.findViewById<CustomTexView>(R.id.tvContent).setTextColor(it)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stores the survey id for onCreate to read back after recreation; the consumer is not stored,
     * which is why a recreated sheet has a no-op one.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_SERVEY_CUSTOM_ID, serveyCustomID)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object {
        const val NO_SCORE = 0

        /**
         * The single bundle key shared by onSaveInstanceState and onCreate.
         */
        private const val KEY_SERVEY_CUSTOM_ID = "servey_custom_id"
    }

    /**
     * Sends submitNPSPut for the current user id to the sign-management base URL. Only a
     * successful response posts SubmitAndCancelSurveyEvent(false), whose false separates this path
     * from CloseNpsCallback's true. An error response posts nothing. SubmitReviewCallback calls
     * this after its own request succeeds.
     */
    fun submitNPSPut() {
        try {
            HandlerCallServiceWrapper<String>().handlerCallApi(
                ApiClientServiceWrapper.newInstance(PathService.BASE_URL_SIGN_MANAGEMENT)
                    .createService(APIService::class.java)
                    .submitNPSPut(
                        MISACommon.getUserId()
                    ),
                object : HandlerCallServiceWrapper.ICallbackError<String> {

                    override fun Success(o: String) {
                        // Đánh dấu đã khảo sát
                        EventBus.getDefault().post(SubmitAndCancelSurveyEvent(false))
                    }

                    override fun Error(errorInfo: VoloAbpHttpRemoteServiceErrorInfo) {
                    }
                })

        } catch (e: Exception) {
            MISACommon.handleException(e, "")
        }
    }
}
