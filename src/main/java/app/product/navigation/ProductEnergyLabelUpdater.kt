/*
 * Builds the next block state with the device upgrade notice's checked flag flipped, reading only
 * the state captured at construction; the UiState argument is unused.
 */
package app.product.navigation

import eu.telmetix.shop.presentation.product.ProductBlockState
import k01.UiState
import app.product.viewstate.ProductScreenViewState

/**
 * Toggles the checked state of the device upgrade notice in the [ProductScreenViewState] of [viewState].
 *
 * @param viewState The current [ProductBlockState]
 *
 */
class ProductEnergyLabelUpdater(val viewState: ProductBlockState) : (UiState) -> ProductBlockState? {
    override fun invoke(state: UiState): ProductBlockState {

        val content = viewState.content as? ProductBlockState.BlockContent.Content ?: return viewState
        // Without Content or a screen view state there is nothing to toggle, so the captured state
        // is returned.
        val productScreenViewState = content.productScreenViewState ?: return viewState
        val deviceUpgradeNoticeViewState = productScreenViewState.deviceUpgradeNoticeViewState
        // For example, isChecked true yields a copy with false; a missing notice stays null, and
        // null is passed on.
        val newDeviceUpgradeNoticeViewState =
            deviceUpgradeNoticeViewState?.withChecked(!deviceUpgradeNoticeViewState.isChecked)

        return this.viewState.copy(
            content = content.copy(
                productScreenViewState = ProductScreenViewState.withDeviceUpgradeNoticeViewState(
                    productScreenViewState,
                    newDeviceUpgradeNoticeViewState,
                ),
            ),
        )
    }
}
