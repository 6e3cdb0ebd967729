package feedbackrating

import app.mvi.UiState

/**
 * The rating sheet: the chosen [rating] (none yet), the typed [comment], whether it is being sent,
 * and whether the last sending [failed].
 */
data class FeedbackRatingState(
    val category: FeedbackRatingCategory,
    val rating: Int? = null,
    val comment: String = "",
    val isSending: Boolean = false,
    val failed: Boolean = false,
) : UiState {
    /** A rating is needed, and not twice at once. */
    val canSubmit: Boolean get() = rating != null && !isSending

    companion object {
        const val MAXIMUM_RATING = 5
    }
}
