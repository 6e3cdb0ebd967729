/*
 * Bridges an OkHttp callback back into a suspended coroutine. The repository enqueues a request
 * and passes in its continuation, and whichever callback fires resumes it with a Resource. A
 * successful response also raises the cart count in the repository's shared store, and failures
 * become results through the repository's error logger.
 */
package app.cart.repository

import app.cart.repository.ShoppingCartRepositoryImpl.Companion.LOG_TAG
import eu.telmetix.shop.common.Resource
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class CartCallback(private val continuation: Continuation<Resource<Unit>>, private val repository: ShoppingCartRepositoryImpl) : Callback {

    override fun onResponse(call: Call, response: Response) {
        response.use { with(repository) {
            if (!response.isSuccessful) {
                // A missing body is replaced by an empty text/html body, so the HttpException can
                // still be built from the error response.
                val httpBody = (response.body ?: "".toResponseBody("text/html".toMediaType()))

                continuation.resume(
                    dataErrorHandler.logError(
                        LOG_TAG,
                        "performAddToCartCall",
                        HttpException(retrofit2.Response.error<Unit>(response.code, httpBody))
                    )
                )
            } else {
                // The count goes up only after a successful response, by one per successful add.
                cartStore.count.value = cartStore.count.value + 1
                continuation.resume(Resource.Success(Unit))
            }
        } }
    }

    /**
     * Network-level failures, where no HTTP response arrives at all, end here and resume with the
     * logged error result.
     */
    override fun onFailure(call: Call, e: IOException) {
        continuation.resume(repository.dataErrorHandler.logError(LOG_TAG, "performAddToCartCall", e))
    }
}
