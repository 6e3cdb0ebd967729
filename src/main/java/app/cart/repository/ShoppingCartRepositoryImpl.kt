/*
 * Adds products, subscriptions and product-plus-promotion pairs to the web shop basket. Each
 * method builds a basket URL with query parameters and sends a GET through OkHttp. Each public
 * method builds its URL and then calls performAddToCartCall, which suspends until CartCallback
 * resumes it with a Resource. Any exception thrown while building or sending is logged and
 * returned as the error result instead of propagating. cartStore and dataErrorHandler are public
 * so the callback can update the cart count and log failures.
 */
package app.cart.repository

import app.cart.CartStore
import app.di2.ProductLinkBuilder
import app.host.Logger
import eu.telmetix.shop.common.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.suspendCoroutine
import okhttp3.OkHttpClient
import okhttp3.Request
import com.google.firebase.perf.network.FirebasePerfOkHttpClient

class ShoppingCartRepositoryImpl(
    private val httpClient: OkHttpClient,
    private val webShopUrlProvider: ProductLinkBuilder,
    val cartStore: CartStore,
    val dataErrorHandler: Logger
) : ShoppingCartRepository {
    private val ioDispatcher = Dispatchers.IO

    /**
     * nextCartWarnings picks the query key: false sends add=productId, and true sends
     * add_second_chance=productId. A non-null locationId also adds locatie. For example ("42",
     * "7", false) gives the basket path with add=42 and then locatie=7.
     */
    override suspend fun addProductToCart(productId: String, locationId: String?, nextCartWarnings: Boolean): Resource<Unit> =
        withContext(ioDispatcher) {
            try {
                val shopUrl = with(webShopUrlProvider) {
                    createBuilder(basketPath()).apply {
                        when {
                            !nextCartWarnings      -> addQueryParameter("add", productId)
                            else                    -> addQueryParameter("add_second_chance", productId)
                        }
                        locationId?.let { addQueryParameter("locatie", it) }
                    }.build().toString()
                }

                performAddToCartCall(shopUrl)
            } catch (exception: Throwable) {
                // Failures from building the URL and from enqueueing the call both become the
                // returned error result here.
                dataErrorHandler.logError(LOG_TAG, "addProductToCart", exception)
            }
        }

    override suspend fun addSubscriptionToCart(subscriptionId: String): Resource<Unit> = withContext(ioDispatcher) {
        try {
            val shopUrl =
                with(webShopUrlProvider) { createBuilder(basketPath()).addQueryParameter(PARAMETER_ADD_SUBSCRIPTION_PRODUCT, subscriptionId).build().toString() }

            performAddToCartCall(shopUrl)
        } catch (exception: Throwable) {
            dataErrorHandler.logError(LOG_TAG, "addSubscriptionToCart", exception)
        }
    }

    /**
     * Unlike the other two methods, this one does not switch to ioDispatcher and runs on the
     * caller's dispatcher; the network call itself is still asynchronous through enqueue.
     */
    override suspend fun addProductWithPromotionProductToCart(
        productCompositeId: String,
        promotionProductCompositeId: String
    ): Resource<Unit> =
        try {
            val shopUrl = with(webShopUrlProvider) {
                createBuilder(basketPath()).apply {
                    // Both parameters go on one URL, so the product and its promotion item are
                    // added in a single request.
                    addQueryParameter(PARAMETER_ADD, productCompositeId)
                    addQueryParameter(PARAMETER_ADD_PROMOTION, promotionProductCompositeId)
                }.build().toString()
            }

            performAddToCartCall(shopUrl)
        } catch (exception: Throwable) {
            dataErrorHandler.logError(LOG_TAG, "addProductWithPromotionProductToCart", exception)
        }

    /**
     * Sends the add-to-cart request and resumes with its outcome.
     */
    private suspend fun performAddToCartCall(shopUrl: String) = suspendCoroutine<Resource<Unit>> { continuation ->
        val request = Request.Builder().url(shopUrl)
        // The call is enqueued rather than executed, so no thread blocks while waiting. The
        // continuation is resumed from OkHttp's callback thread, and because suspendCoroutine is
        // not cancellable, cancelling the caller does not cancel the call.
        FirebasePerfOkHttpClient.enqueue(httpClient.newCall(request.build()), CartCallback(continuation, this))
    }

    companion object {
        /**
         * Tag passed to every logError call, including the ones made from CartCallback.
         */
        internal const val LOG_TAG = "ShoppingCartRepositoryImpl"
        private const val PARAMETER_ADD = "add"
        private const val PARAMETER_ADD_PROMOTION = "add_accessory_promotion"
        private const val PARAMETER_ADD_SUBSCRIPTION_PRODUCT = "add_subscription_product"
    }
}
