/*
 * Retrofit REST endpoints that ask whether one product is on a wish list. They check either the
 * signed-in user's list through the Authorization header or an anonymous list keyed by the uuid in
 * the path.
 */
package wishlist

import eu.telmetix.shop.data.wishlist.dto.IsProductInWishListResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface WishListService {
    @GET("me/wishlist/{productId}")
    suspend fun isProductInWishList(
        @Header("Authorization") token: String,
        @Path("productId") productId: String,
    ): IsProductInWishListResponse

    @GET("wishlist/{uuid}/{productId}")
    suspend fun isProductInWishListForUuid(
        @Path("uuid") uuid: String,
        @Path("productId") productId: String,
    ): IsProductInWishListResponse
}
