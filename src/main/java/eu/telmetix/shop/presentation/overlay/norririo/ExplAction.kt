/*
 * Actions the explanation overlay sends to its view model: resume tracking, search all choices,
 * advice click and close.
 */
package eu.telmetix.shop.presentation.overlay.norririo

sealed class ExplAction {
    sealed class ResumeAction : ExplAction() {
        data class OnResume(val productId: String) : ResumeAction()
    }

    data class SearchAllChoices(
        val slug: String,
        val productId: String,
        val searchTitle: String
    ) : ExplAction()
    object AdviceClicked : ExplAction()
    object Close : ExplAction()
}
