package app.collection

import app.ui.state2.TextViewState

/**
 * One value of a discriminant (a colour, a size ...) with the product that best matches the
 * current selection and its price difference to the current product, if any.
 */
data class CollectionValueItemViewState(
    @JvmField val id: String,
    @JvmField val name: TextViewState.StringState,
    @JvmField val description: TextViewState.StringState,
    @JvmField val imageUrl: String?,
    @JvmField val isValueOfCurrentProduct: Boolean,
    @JvmField val isSelectable: Boolean,
    @JvmField val priceDifferenceFromCurrentProduct: String?,
    @JvmField val product: CollectionProductItemViewState,
)
