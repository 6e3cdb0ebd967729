/*
 * Runs the logout flow: invokes orderRepository, warns if the customer still counts as logged in,
 * then clears the user name from the state.
 */
package app.gartatec.wiring

import eu.telmetix.shop.presentation.gartatec.GartaTecViewModel

class HandleLogoutIntentCoroutine(private val viewModel: GartaTecViewModel) {
    suspend operator fun invoke() {
        try {
            viewModel.orderRepository.invoke()
            if (viewModel.customerStore.isLoggedIn()) {
                viewModel.errorReporter.warn(
                    "User remained logged in after calling the logoutUser use case in more view model",
                    listOf()
                )
            }
            viewModel.reduceState {
                it.copy(
                    userName = null
                )
            }
        } catch (throwable: Throwable) {
            // Any throwable, including coroutine cancellation, lands here and is only reported, so
            // the user name stays as it was.
            viewModel.errorReporter.error(
                "Exception thrown when handling logout intent in more view model",
                throwable,
                listOf()
            )
        }
    }
}
