/*
 * Converts a JSON object holding an "addProduct" field into a Wishlists value and back, passing
 * the nested object to WishlistAdapter2 in both directions. The field is optional: if the key
 * never appears, addProduct stays null and Wishlists is still built.
 */
package app.graphql.adapters2

import accessory.query.AddProductWishListMutation.AddProduct
import accessory.query.AddProductWishListMutation.Wishlists
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import json.JsonReader2
import json.JsonWriter

object AddProductAdapter : ResponseAdapter<Wishlists> {
  /**
   * An entry's position in this list is the index selectName returns, so it must match the branch
   * numbers in fromJson.
   */
  val RESPONSE_NAMES = listOf("addProduct")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Wishlists {
    var addProduct: AddProduct? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> addProduct = Adapters.nullable(Adapters.wrap(WishlistAdapter2, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return Wishlists(
      addProduct = addProduct,
    )
  }

  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Wishlists) {
    writer.name("addProduct")
    Adapters.nullable(Adapters.wrap(WishlistAdapter2, false)).write(writer, customScalarAdapters, value.addProduct)
  }
}
