/*
 * Feeds Retrofit HttpExceptions to DataErrorHandler and checks which Resource.Error comes back.
 * The fake Logger records only exception() calls, so the first test can check the logged message
 * and cause. A 401 maps to UnauthenticatedUserError, and a 500 maps to UnknownError carrying the
 * original exception.
 */
package app.errors

import eu.telmetix.shop.common.ErrorEntity
import eu.telmetix.shop.common.Resource
import logging.Logger
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class DataErrorHandlerTest {

    /**
     * Holds one message and throwable pair per exception() call; the logger's other methods
     * discard their input.
     */
    private val logged = mutableListOf<Pair<String, Throwable>>()

    private val logger = object : Logger {
        override fun error(message: String, customData: Map<String, String>) = Unit
        override fun exception(message: String, throwable: Throwable, customData: Map<String, String>) {
            logged += message to throwable
        }
        override fun exceptions(message: String, throwables: List<Throwable>, customData: Map<String, String>) = Unit
        override fun debug(message: String, context: Map<String, String>) = Unit
        override fun info(message: String, context: Map<String, String>) = Unit
        override fun warning(message: String, customData: Map<String, String>) = Unit
    }

    /**
     * Builds an HttpException around an error response with an empty body, so the status code is
     * the only thing that differs between cases.
     */
    private fun httpError(code: Int) = HttpException(Response.error<Unit>(code, "".toResponseBody()))

    @Test
    fun `a 401 is logged and comes back as an unauthenticated user`() {
        val error = httpError(401)

        val result = DataErrorHandler(logger).handleError("AuthenticationRepositoryImpl", "getOAuthTokens", error, emptyList())

        assertEquals(Resource.Error(ErrorEntity.UnauthenticatedUserError), result)
        // The logged message joins the class name and method name as "<class>: <method> failed",
        // and it keeps the exception itself as the cause.
        assertEquals(listOf("AuthenticationRepositoryImpl: getOAuthTokens failed" to error), logged)
    }

    @Test
    fun `another HTTP failure comes back as an unknown error keeping its cause`() {
        val error = httpError(500)

        val result = DataErrorHandler(logger).logError("ShoppingCartRepositoryImpl", "performAddToCartCall", error)

        // assertSame requires the very same exception instance inside UnknownError, not an equal
        // copy.
        assertSame(error, ((result as Resource.Error).error as ErrorEntity.UnknownError).throwable)
    }
}
