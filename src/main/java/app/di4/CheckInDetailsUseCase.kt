/*
 * Forwards the given check-in details to the search results source for saving, and returns nothing
 * to the caller.
 */
package app.di4

import app.checkin.model.CheckInDetails
import app.content.model.SuspendFunction
import app.search.SearchResultsSource

class CheckInDetailsUseCase(
    private val repository: SearchResultsSource,
) : SuspendFunction<CheckInDetails, Unit> {
    override fun invoke(checkInDetails: CheckInDetails) {
        repository.saveCheckInDetails(checkInDetails)
    }
}
