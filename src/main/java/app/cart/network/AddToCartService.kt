/*
 * Sends a GET request for the given URL and suspends until AddToCartCallback resumes it with a
 * Result. The call is enqueued through FirebasePerfOkHttpClient so that it is measured. The
 * callback reads this service's logger and cartStore, and it adds quantity to the cart count on
 * success.
 */
package app.cart.network

import app.api.ApiClient
import app.cart.store.CartStore
import app.logging.Logger
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import eu.telmetix.shop.common.Result
import kotlin.coroutines.suspendCoroutine
import okhttp3.OkHttpClient
import okhttp3.Request

internal class AddToCartService(
    private val client: OkHttpClient,
    val logger: Logger,
    val cartStore: CartStore,
    apiClient: ApiClient,
) : PageFetcher {

    override suspend fun fetch(url: String, quantity: Int): Result<Unit> = suspendCoroutine { continuation ->
        val request = Request.Builder().url(url).build()
        val call = client.newCall(request)
        FirebasePerfOkHttpClient.enqueue(call, AddToCartCallback(continuation, this@AddToCartService, quantity))
    }
}
