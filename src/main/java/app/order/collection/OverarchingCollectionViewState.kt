/*
 * Display data for an overarching collection: a string product id, a URL image, and an optional
 * title, product title and description.
 */
package app.order.collection

import app.result2.ResourceOrUrl
import app.ui.state2.TextViewState

data class OverarchingCollectionViewState(
  val productId: String,
  val title: TextViewState?,
  val image: ResourceOrUrl.UrlRef,
  val productTitle: String?,
  val productDescription: TextViewState?
)
