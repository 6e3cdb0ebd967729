/*
 * Describes a yes/no question with a separate selection status for each answer.
 */
package app.yesno

data class YesNoQuestionViewState(
    val questionText: String,
    val yesAnswerStatus: AnswerStatus,
    val noAnswerStatus: AnswerStatus,
) {
    enum class AnswerStatus {
        SELECTED,
        NOT_SELECTED
    }
}
