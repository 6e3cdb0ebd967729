package app.product.gallery

import app.graphql.CollectionType

/**
 * The FenmeLioFragment on a product's collection: the overarching collection with its products,
 * and the discriminants whose values lead to the collection's other products.
 */
data class FenmeLioFragment(
  val overarchingCollection: OverarchingCollection?,
  val type: CollectionType,
  val title: String?,
  val id: String,
  val discriminants: List<Discriminant?>,
) : bb.h0_2.a_2 {
  data class OverarchingCollection(
    val title: String?,
    val entranceTitle: String?,
    val entranceDescription: String?,
    val products: List<Product?>?,
  )

  /** One product of the overarching collection: its __typename beside the OverarchingProduct fragment. */
  data class Product(
    val __typename: String,
    val overarchingProduct: OverarchingProduct,
  )

  data class Discriminant(val values: List<Value?>)

  data class Value(
    val isValueOfCurrentProduct: Boolean,
    val name: String,
    val products: List<EntranceProduct?>?,
  )
}
