/*
 * Mirrors the login state into a user property. Each Boolean from the view model's isLoggedIn flow
 * becomes AUTHORIZED or UNAUTHORIZED and is set through uiEvents.
 */
package app.mainscreen

import eu.telmetix.shop.presentation.MainViewModel
import kotlinx.coroutines.flow.FlowCollector
import userproperties.UserAuthorization
import userproperties.UserAuthorizationProperty

class TrackUserLoggedInStatus(
    private val viewModel: MainViewModel,
) {

    suspend fun trackUserLoggedInStatus() {
        // collect suspends for as long as the flow keeps running, so the caller stays busy until
        // it is cancelled.
        viewModel.graphProvider.isLoggedIn.collect(LoggedInStatusCollector(viewModel))
    }

    private class LoggedInStatusCollector(
        private val viewModel: MainViewModel,
    ) : FlowCollector<Boolean> {

        override suspend fun emit(value: Boolean) {
            val status = if (value) UserAuthorization.AUTHORIZED else UserAuthorization.UNAUTHORIZED
            viewModel.uiEvents.setUserProperty(UserAuthorizationProperty(status))
        }
    }
}
