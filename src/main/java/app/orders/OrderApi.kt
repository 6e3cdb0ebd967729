/*
 * Declares the Retrofit endpoints for fetching, listing and deleting the user's orders, each
 * sending the given token unchanged as the Authorization header.
 */
package app.orders

import eu.telmetix.shop.data.order.dto.OrderResponse
import eu.telmetix.shop.data.order.dto.OrdersResponse
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface OrderApi {

    @GET("me/orders/{orderId}")
    suspend fun getOrder(@Header("Authorization") token: String, @Path("orderId") orderId: String): OrderResponse

    @GET("me/orders")
    suspend fun getOrders(@Header("Authorization") token: String, @Query( "page") page: Int): OrdersResponse

    /**
     * Returns the raw Response, so the caller reads the status code, while the two suspend calls
     * above throw on a non-2xx reply.
     */
    @DELETE("me/orders/{orderId}")
    suspend fun deleteOrder(@Header("Authorization") token: String, @Path("orderId") orderId: String): Response<Unit>
}
