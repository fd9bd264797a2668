package vn.com.cyretro.wesign.screen.nps

/**
 * The NPS review sent by the rating sheet: score 1..10, comment, survey id and, for scores 1..6,
 * the reason type.
 */
data class ReviewRequest(
    val score: Int,
    val content: String?,
    val surveyId: String?,
    val reasonType: Int?
)
