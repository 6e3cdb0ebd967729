/*
 * Fetches products through the view model's shopConfig and shows how many there are as the wish
 * list badge, or reports the errors on failure.
 */
package app.gartatec.wiring

import eu.telmetix.designsystem.components.icon.IconWithBadge
import eu.telmetix.shop.common.Result.Failure
import eu.telmetix.shop.common.Result.Success
import eu.telmetix.shop.presentation.gartatec.GartaTecViewModel

class WishListProductCountUpdatesCoroutine(private val viewModel: GartaTecViewModel)  {
    suspend operator fun invoke() {
        // With three products returned, the badge becomes IconWithBadge.State(3); on failure the
        // state keeps its previous badge.
        when (val result = viewModel.shopConfig.fetchProducts()) {
            is Success -> {
                val products = result.value
                viewModel.reduceState {
                    it.copy(
                        wishListIconViewState = IconWithBadge.State(products.size)
                    )
                }
            }

            is Failure -> viewModel.errorReporter.errors(
                "Failed to get wish list product count",
                result.errors,
                listOf()
            )
        }
    }
}
