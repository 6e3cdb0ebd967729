/*
 * Builds the next block state by swapping in the given screen view state, which may be null to
 * clear it; the UiState argument is ignored.
 */
package app.product.navigation

import eu.telmetix.shop.presentation.product.ProductBlockState
import k01.UiState
import app.product.viewstate.ProductScreenViewState

/**
 * Replaces the [ProductScreenViewState] of the block content, if there is content.
 */
class ProductConfiguratorUpdater(
    val viewState: ProductBlockState,
    val block: ProductScreenViewState?,
) : (UiState) -> ProductBlockState? {

    override fun invoke(viewModelState: UiState): ProductBlockState {
        // Blocks that are not Content come back unchanged.
        val blockContent = viewState.content as? ProductBlockState.BlockContent.Content ?: return viewState
        return viewState.copy(
            content = blockContent.copy(productScreenViewState = block),
        )
    }
}
