/*
 * Sends a GraphQL mutation that calls wishlists.addProduct with one input variable and reads back
 * the resulting productCount. WishlistsAdapter2 parses the response into the nested Data,
 * Wishlists, AddProduct and Wishlist classes. Their nullability follows the selection: addProduct
 * may be null, but wishlist and productCount may not.
 */
package accessory.query

import app.graphql.AddProductWishlistMutationInput
import app.graphql.MutationTypes
import app.graphql.adapters2.WishlistsAdapter2
import app.graphql2.AddProductSelections
import adapters.SessionInputAdapter

data class AddProductWishListMutation(
    val input: AddProductWishlistMutationInput,
) : bb.o0_2<AddProductWishListMutation.Data> {
    override fun b(): String = "469dd63eae1d7378c2de9aaa2191084dfeab9654e3fd568fe7c0117138d5885e"

    override fun c(): String =
        "mutation AddProductWishList(\$input: AddProductWishlistMutationInput!) " +
            "{ wishlists { addProduct(input: \$input) { wishlist { productCount } } } }"

    override fun name(): String = "AddProductWishList"

    override fun e(
        writer: fb.g_2,
        customScalarAdapters: bb.b0_2,
    ) {
        writer.D("input")
        bb.b_2.c(SessionInputAdapter, false).a(writer, customScalarAdapters, input)
    }

    /**
     * Parsing starts at the wishlists field, which is the same field d names through
     * wishlistsSelection.
     */
    override fun a(): bb.q0_2<Data> = bb.b_2.c(WishlistsAdapter2, false)

    override fun d(): bb.t_2 = bb.t_2("data", MutationTypes.rootType, null, emptyList(), emptyList(), AddProductSelections.wishlistsSelection)

    data class Data(
        val wishlists: Wishlists,
    ) : bb.o0_2.a_2

    data class Wishlists(
        val addProduct: AddProduct?,
    )

    data class AddProduct(
        val wishlist: Wishlist,
    )

    data class Wishlist(
        val productCount: Int,
    )
}
