/*
 * Describes what the configurator screen shows: either Loading, or a Content snapshot with the
 * main product, the case blocks, price and stock, the configurator button state and two display
 * flags.
 */
package app.product.state

import app.mvi.UiState
import app.pricestock.PriceAndStockAvailabilityViewState
import button.colors.ControlState
import kotlinx.collections.immutable.ImmutableList

public sealed interface ConfiguratorState : UiState {
    /**
     * Content stores the selected case block as its own value beside the full list, not as a
     * position in configuratorCaseBlockStates.
     */
    public data class Content(
        public val mainProductBlockState: MainProductBlockState,
        public val configuratorCaseBlockStates: ImmutableList<ConfiguratorCaseBlockState>,
        public val accessoriesDiscountPercentage: Int,
        public val priceAndStockAvailabilityViewState: PriceAndStockAvailabilityViewState,
        public val configuratorButtonStatus: ControlState,
        public val shouldShowConfiguratorCases: Boolean,
        public val shouldShowAccessoriesDiscount: Boolean,
        public val selectedConfiguratorCaseBlockState: ConfiguratorCaseBlockState,
    ) : ConfiguratorState

    public data object Loading : ConfiguratorState
}
