/*
 * UI state for a product collection: id, optional title, type, display flags, discriminant items
 * and the currently shown product item.
 */
package app.collection

import app.ui.state2.TextViewState
import collections.CollectionType

data class CollectionViewState(
    val id: String,
    val isActive: Boolean,
    val title: TextViewState?,
    val collectionType: CollectionType,
    val isColorSeparated: Boolean,
    val isShowingPriceDifference: Boolean,
    val discriminants: ArrayList<CollectionDiscriminantItemViewState>,
    val currentProduct: CollectionProductItemViewState,
)
