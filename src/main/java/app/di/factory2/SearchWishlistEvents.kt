/*
 * Callbacks for reporting navigation to the wishlist or to search.
 */
package app.di.factory2

interface SearchWishlistEvents {
    fun trackWishlist()
    fun trackSearch()
}
