/*
 * Models a product with id, name, availability and an optional gallery of typed items, some
 * carrying images.
 */
package app.product.gallery

import app.graphql.AvailabilityState2

data class OverarchingProduct(
  val id: Int,
  val name: String,
  val availabilityState: AvailabilityState2,
  val mediaGallery: MediaGallery?,
) : bb.h0_2.a_2 {
  data class MediaGallery(val items: List<Item>)

  data class Item(
    val __typename: String,
    val overarchingImage: OverarchingImage?,
  )
}
