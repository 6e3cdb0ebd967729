/*
 * Builds a nested tree of named entries, where each entry's last argument is its child list:
 * wishlists holds addProduct, addProduct holds wishlist, and wishlist holds productCount. Leaf
 * lists are declared first and each parent references lists above it. Only addProduct takes an
 * argument, defined by WishlistsMutationKeys.inputVariable with a value built from the name
 * "input".
 */
package app.graphql2

import app.arguments.Arguments
import app.graphql.AddProductWishlistMutationResultTypes
import app.graphql.IntScalarTypes
import app.graphql.WishlistType
import app.graphql.WishlistsMutationKeys
import app.analytics.core.a0_2
import app.analytics.core.t_2
import app.analytics.core.u0_2
import app.analytics.core.v_2
import app.analytics.core.z_2

object AddProductSelections {

    val wishlistsSelection:List<z_2>

    val productCountSelection:List<z_2> = listOf(
        t_2(
            "productCount",
            v_2.b(IntScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )
    val wishlistSelection:List<z_2> = listOf(
        t_2(
            "wishlist",
            v_2.b(WishlistType.wishlist),
            null,
            emptyList(),
            emptyList(),
            productCountSelection
        )
    )
    val addProductSelection:List<z_2> = listOf(
        t_2(
            "addProduct",
            AddProductWishlistMutationResultTypes.type,
            null,
            emptyList(),
            Arguments.single(
                definition = WishlistsMutationKeys.inputVariable,
                value = u0_2.b_2(a0_2("input"))
            ),
            wishlistSelection
        )
    )
    /**
     * This block runs after every property initializer above it, so addProductSelection is already
     * built when the root wraps it. Moving the block above that declaration would leave the root
     * without a built child list.
     */
    init {
        wishlistsSelection = listOf(
            t_2(
                "wishlists",
                v_2.b(WishlistsMutationKeys.mutationName),
                null,
                emptyList(),
                emptyList(),
                addProductSelection
            )
        )
    }
}
