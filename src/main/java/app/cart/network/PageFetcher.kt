/*
 * Suspends while fetching a URL for a quantity and returns a Result.
 */
package app.cart.network

import eu.telmetix.shop.common.Result

interface PageFetcher {

    suspend fun fetch(url: String, quantity: Int): Result<Unit>
}
