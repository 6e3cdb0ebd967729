/*
 * Display data for a collection entry, with its product reference and an optional overarching
 * collection view state.
 */
package app.order.collection

import collections.CollectionType
import app.ui.state2.TextViewState

data class FenmeLioViewState(
  val collectionType: CollectionType,
  val title: TextViewState?,
  val entranceText: List<String>,
  val productType: String?,
  val productId: Int,
  val overarchingCollectionViewState: OverarchingCollectionViewState?
)
