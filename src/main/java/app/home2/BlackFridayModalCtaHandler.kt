/*
 * Forwards a Black Friday modal CTA click to the home view model as an intent.
 */
package app.home2

import eu.telmetix.shop.presentation.home.HomeIntent
import eu.telmetix.shop.presentation.home.HomeViewModel

internal class BlackFridayModalCtaHandler(
    private val viewModel: HomeViewModel,
) {
    suspend operator fun invoke() = viewModel.handleIntent(HomeIntent.BlackFridayModalCtaClicked)
}
