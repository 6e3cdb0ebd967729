package app.collection

import app.ui.state2.TextViewState
import collections.CollectionCardStyle

/**
 * One discriminant of a collection (the property its products differ in) with the values shown for it.
 */
data class CollectionDiscriminantItemViewState(
    @JvmField val id: String,
    @JvmField val displayName: TextViewState,
    @JvmField val referenceId: String,
    @JvmField val cardStyle: CollectionCardStyle,
    @JvmField val values: List<CollectionValueItemViewState>,
)
