package app.cart.network

import eu.telmetix.shop.common.Result
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException

internal class AddToCartCallback(
    private val continuation: Continuation<Result<Unit>>,
    private val service: AddToCartService,
    private val quantity: Int,
) : Callback {

    /**
     * Resumes the continuation exactly once per call, either here or in onFailure.
     */
    override fun onResponse(call: Call, response: Response) {
        // If the response is unsuccessful, the products were not added to the cart.
        if (!response.isSuccessful) {
            // An error response without a body gets an empty HTML body.
            val errorBody = response.body ?: "".toResponseBody("text/html".toMediaType())
            // Wraps the raw response as a Retrofit error so the logger gets an HttpException with
            // the status code.
            val httpException = HttpException(retrofit2.Response.error<Unit>(response.code, errorBody))

            // The logged error doubles as the failure result handed back to the suspended caller.
            val failure = service.logger.error(
                tag = "AddToCartService",
                methodName = "performAddToCartCall",
                throwable = httpException,
            )
            // Return right after resuming, because a second resume on the same continuation would
            // throw.
            continuation.resume(failure)
            return
        }

        // Update the cart count to reflect the number of products added to the cart
        service.cartStore.item.value = service.cartStore.item.value + quantity
        response.close()

        // The cart count is bumped before resuming, so the caller sees the updated count once
        // fetch returns.
        continuation.resume(Result.Success(Unit, null))
    }

    /**
     * Network failures resume with the same logged-error result shape as HTTP errors.
     */
    override fun onFailure(call: Call, e: IOException) {
        continuation.resume(
            service.logger.error(
                tag = "AddToCartService",
                methodName = "performAddToCartCall",
                throwable = e,
            ),
        )
    }
}
