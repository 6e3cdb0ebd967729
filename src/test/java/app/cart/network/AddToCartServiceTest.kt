/*
 * Runs AddToCartService against an OkHttp client whose interceptor answers every request itself
 * with a chosen status code and an empty body, so nothing leaves the test. Each test starts the
 * CartStore count at 2, then checks both the returned Result and the count afterwards.
 */
package app.cart.network

import app.cart.store.CartStore
import app.logging.Logger
import com.apollographql.apollo3.ApolloClient
import eu.telmetix.shop.common.Result
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class AddToCartServiceTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own CartStore.
     */
    private val cartStore = CartStore()

    private fun serviceAnswering(code: Int): AddToCartService {
        // The interceptor never calls chain.proceed, so the response it builds is the whole
        // answer.
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                Response.Builder()
                    .request(chain.request())
                    .protocol(Protocol.HTTP_1_1)
                    .code(code)
                    .message("status $code")
                    .body("".toResponseBody())
                    .build()
            }
            .build()
        val apiClient = ApolloClient.Builder().serverUrl("http://localhost/graphql").build()
        return AddToCartService(client, Logger(), cartStore, apiClient)
    }

    @Test
    fun addedProductsRaiseTheCartCountByTheirQuantity() = runBlocking {
        cartStore.item.value = 2

        val result = serviceAnswering(200).fetch("http://localhost/cart/add?product=1", 3)

        assertEquals(Result.Success(Unit, null), result)
        // The starting 2 plus the added quantity 3.
        assertEquals(5, cartStore.item.value)
    }

    @Test
    fun anErrorResponseFailsWithItsStatusAndLeavesTheCartCount() = runBlocking {
        cartStore.item.value = 2

        val result = serviceAnswering(500).fetch("http://localhost/cart/add?product=1", 3)

        // single() also asserts that the failure holds exactly one error.
        val error = (result as Result.Failure).errors.single()
        assertTrue(error is HttpException)
        assertEquals(500, (error as HttpException).code())
        assertEquals(2, cartStore.item.value)
    }
}
