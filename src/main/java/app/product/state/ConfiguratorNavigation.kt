/*
 * Lists the screens the configurator can move to, as UiEffect values, each carrying the
 * identifiers or URLs its target needs.
 */
package app.product.state

import app.mvi.UiEffect
import java.math.BigDecimal

public sealed interface ConfiguratorNavigation : UiEffect {
    public data class ToCrossSell(
        public val productId: String,
    ) : ConfiguratorNavigation

    public data class ToProductDetails(
        public val productId: String,
    ) : ConfiguratorNavigation

    public data class ToConfiguratorAlternatives(
        public val productId: String,
        public val productImageUrl: String,
        public val configuratorCaseId: String,
        public val clickedSlotPosition: Int,
        public val mainProductSalesPrice: BigDecimal,
    ) : ConfiguratorNavigation

    /**
     * Unlike the energy label actions, which hold nullable URLs, both energy label targets take a
     * non-null URL, so a null from an action cannot be passed on as is.
     */
    public data class ToEnergyLabelSheet(
        public val absoluteUrl: String,
    ) : ConfiguratorNavigation

    public data class ToEnergyLabelImage(
        public val imageUrl: String,
    ) : ConfiguratorNavigation
}
