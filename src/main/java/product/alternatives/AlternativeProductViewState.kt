/*
 * Models the two kinds of entries in an alternatives block: a highlighted product with a plural
 * title and a current-device flag, and a plain alternative.
 */
package product.alternatives

import app.facebook2.ProductCard
import app.ui.state2.TextViewState
import properties.PropertyValue

internal sealed interface AlternativeProductViewState {

    /**
     * Both variants narrow this to ProductCard.VerticalProductCard, so a when over the sealed
     * interface can read a vertical card from either one.
     */
    val productCardViewState: ProductCard
    val specificationsViewState: List<PropertyValue>

    data class HighlightProduct(
        override val productCardViewState: ProductCard.VerticalProductCard,
        override val specificationsViewState: List<PropertyValue>,
        val highlightProductTitle: TextViewState.PluralState,
        val isCurrentDevice: Boolean,
    ) : AlternativeProductViewState

    data class AlternativeProduct(
        override val productCardViewState: ProductCard.VerticalProductCard,
        override val specificationsViewState: List<PropertyValue>,
    ) : AlternativeProductViewState
}
