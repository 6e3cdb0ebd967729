/*
 * Builds the entry tree in which wishlists holds removeProduct, removeProduct holds wishlist, and
 * wishlist holds productCount. It has the same shape as AddProductSelections, but with
 * removeProduct and its own result definition at the second level. Lower lists come from property
 * initializers, and the root is assigned in the init block, which runs after them.
 */
package app.graphql2

import app.arguments.Arguments
import app.graphql.IntScalarTypes
import app.graphql.RemoveProductWishlistMutationResultDefinition
import app.graphql.WishlistType
import app.graphql.WishlistsMutationKeys
import app.analytics.core.a0_2
import app.analytics.core.t_2
import app.analytics.core.u0_2
import app.analytics.core.v_2
import app.analytics.core.z_2

object WishlistRemovalSelections {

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

    /**
     * The argument definition here is WishlistsMutationKeys.secondInputVariable, while the
     * add-product tree uses inputVariable. Both use "input" as the value name.
     */
    val removeProductSelection:List<z_2> = listOf(
        t_2(
            "removeProduct",
            RemoveProductWishlistMutationResultDefinition.definition,
            null,
            emptyList(),
            Arguments.single(
                definition = WishlistsMutationKeys.secondInputVariable,
                value = u0_2.b_2(a0_2(
                    "input"))
            ),
            wishlistSelection
        )
    )

    /**
     * Must stay below removeProductSelection so that list is built before the root wraps it.
     */
    init {
        wishlistsSelection = listOf(
            t_2(
                "wishlists",
                v_2.b(WishlistsMutationKeys.mutationName),
                null,
                emptyList(),
                emptyList(),
                removeProductSelection
            )
        )
    }
}
