/*
 * Turns each option click into a NotifyNewOptionSelected action carrying the chosen option, which
 * the sheet then uses to notify its listener and close.
 */
package app.valvofen

import app.analytics6.Tracker
import app.common2.BaseViewModel

class ReviewsSortOptionsViewModel(
    private val tracker: Tracker
) : BaseViewModel<ReviewsSortOptionsViewState, ReviewsSortOptionsAction>(null) {

    fun send(event: ReviewsSortOptionsEvent) {
        when (event) {
            is ReviewsSortOptionsEvent.OptionClicked -> {
                sendEvent(ReviewsSortOptionsAction.NotifyNewOptionSelected(newOptionSelected = event.reviewSortOption))
            }
        }
    }
}
