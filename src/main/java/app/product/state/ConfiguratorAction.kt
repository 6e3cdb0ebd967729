/*
 * Defines the closed set of inputs the configurator screen can send as UiAction values, so a
 * handler can match them exhaustively with when. Data classes carry the values each input needs;
 * data objects mark inputs that carry none.
 */
package app.product.state

import app.mvi.UiAction
import app.compose3.AvailabilityState2
import java.math.BigDecimal

public sealed interface ConfiguratorAction : UiAction {
    /**
     * Carries the main product's name, image URL, sales price and availability state as the
     * starting data for the configurator.
     */
    public data class LoadConfigurator(
        public val productName: String,
        public val productImageUrl: String,
        public val productSalesPrice: BigDecimal,
        public val stockAvailabilityViewState: AvailabilityState2,
    ) : ConfiguratorAction

    public data object OnInitialized : ConfiguratorAction {
        override fun toString(): String = "OnInitialized"
    }

    public data object OnAddToCartClick : ConfiguratorAction {
        override fun toString(): String = "OnAddToCartClick"
    }

    public data class OnProductNameClick(
        public val position: Int,
        public val productId: String,
    ) : ConfiguratorAction

    public data class OnConfiguratorSlotSelect(
        public val position: Int,
    ) : ConfiguratorAction

    public data class OnConfiguratorCaseSelect(
        public val position: Int,
    ) : ConfiguratorAction

    public data class OnEnergyLabelClick(
        public val imageUrl: String?,
    ) : ConfiguratorAction

    public data class OnEnergyLabelSheetClick(
        public val absoluteUrl: String?,
    ) : ConfiguratorAction

    /**
     * Holds the same four fields as ConfiguratorNavigation.ToConfiguratorAlternatives, which also
     * needs the main product's sales price that this action does not carry.
     */
    public data class OnOtherOptionsClick(
        public val productId: String,
        public val productImageUrl: String,
        public val configuratorCaseId: String,
        public val clickedSlotPosition: Int,
    ) : ConfiguratorAction
}
