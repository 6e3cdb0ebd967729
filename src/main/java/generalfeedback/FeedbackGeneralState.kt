package generalfeedback

import app.mvi.UiState

/**
 * The general feedback form: the typed [comment], whether it is being sent, and the outcome of the
 * last sending ([sent] once the server took it, [failed] when it did not).
 */
data class FeedbackGeneralState(
    val comment: String = "",
    val isSending: Boolean = false,
    val sent: Boolean = false,
    val failed: Boolean = false,
) : UiState {
    /** Only a comment with text can be sent, and not twice at once. */
    val canSubmit: Boolean get() = comment.isNotBlank() && !isSending
}
