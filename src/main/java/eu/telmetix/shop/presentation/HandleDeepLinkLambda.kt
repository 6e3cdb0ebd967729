/*
 * Forwards the deep link's uri, medium and campaign unchanged to the view model as a
 * NavigateToDeeplink side effect, with no parsing or checks here.
 */
package eu.telmetix.shop.presentation

import kotlinx.coroutines.CoroutineScope

/**
 * Logic handling of handleDeepLink function
 */
internal class HandleDeepLinkLambda(
    private val viewModel: MainViewModel,
    private val uri: String,
    private val medium: String,
    private val campaign: String
) {
    /**
     * Handles handleDeepLink function
     */
    private suspend fun CoroutineScope.invoke() {
        viewModel.sendSideEffect(
            ProductVms.NavigateToDeeplink(
                uri,
                medium,
                campaign
            )
        )
    }
}
