/*
 * Collects the login notifier's loggedInStateFlow and passes each value to the view model as a
 * LoginBadgeUpdate; invoke stays suspended while that collection runs.
 */
package eu.telmetix.shop.presentation.bottomnavigation

import app.navigation.LoginBadgeUpdate
import kotlinx.coroutines.flow.FlowCollector

internal class HandleLoginBadgeUpdate(
    private val viewModel: BottomNavigationViewModel,
) {

    suspend operator fun invoke() {
        viewModel.loginStatus.loggedInStateFlow.collect(LoginBadgeCollector(viewModel))
    }

    private class LoginBadgeCollector(
        private val viewModel: BottomNavigationViewModel,
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            viewModel.reduceState(LoginBadgeUpdate(value))
        }
    }
}
