/*
 * Returns, untyped, whatever loadWishlistProductIds yields.
 */
package search.base

internal suspend fun BaseSearchViewModel.getWishListProductIds(): Any? =
    loadWishlistProductIds()
