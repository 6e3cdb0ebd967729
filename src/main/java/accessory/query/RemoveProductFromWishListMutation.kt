/*
 * Builds the GraphQL mutation that removes a product from a wishlist, given a
 * RemoveProductWishlistMutationInput. serializeVariables writes the input under the input key
 * through SessionProductInputAdapter2. The reply is read into Data, Wishlists, RemoveProduct and
 * Wishlist, ending in the wishlist's product count. id() returns the same literal as OPERATION_ID.
 */
package accessory.query

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import app.graphql.MutationTypes
import app.graphql.RemoveProductWishlistMutationInput
import adapters.SessionProductInputAdapter2
import java.io.IOException
import com.apollographql.apollo3.api.json.JsonWriter

data class RemoveProductFromWishListMutation(
  val input: RemoveProductWishlistMutationInput,
) : Mutation<RemoveProductFromWishListMutation.Data> {
  override fun adapter(): Adapter<Data> = app.graphql.adapters2.WishlistsAdapter.obj()

  override fun id(): String = "564a6eee8bcb833597a59184dbceec5bf7dd2ffca1cf7ac59b3ae2a131128ffb"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // The key must match $input in OPERATION_DOCUMENT, which declares it as a non-null
    // RemoveProductWishlistMutationInput.
    writer.name("input")
    SessionProductInputAdapter2.obj().toJson(writer, customScalarAdapters, input)
  }

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = MutationTypes.type).selections(selections = app.graphql2.WishlistRemovalSelections.wishlistsSelection).build()

  data class Data(
    val wishlists: Wishlists,
  ) : Mutation.Data

  /**
   * removeProduct is the only nullable level. When it is present, wishlist and productCount are
   * both non-null.
   */
  data class Wishlists(
    val removeProduct: RemoveProduct?,
  )

  data class RemoveProduct(
    val wishlist: Wishlist,
  )

  /**
   * productCount is the one field the mutation reads back from the wishlist it acted on.
   */
  data class Wishlist(
    val productCount: Int,
  )

  companion object {
    const val OPERATION_ID: String =
        "564a6eee8bcb833597a59184dbceec5bf7dd2ffca1cf7ac59b3ae2a131128ffb"

    val OPERATION_DOCUMENT: String =
        "mutation RemoveProductFromWishList(\$input: RemoveProductWishlistMutationInput!) { wishlists { removeProduct(input: \$input) { wishlist { productCount } } } }"

    const val OPERATION_NAME: String = "RemoveProductFromWishList"
  }
}
