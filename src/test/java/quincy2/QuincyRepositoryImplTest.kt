/*
 * Runs QuincyRepositoryImpl.createCheckIn through QuincyApolloService and a real Apollo client,
 * then checks the Resource result and what QuincyStorage wrote to the "quincy" preferences. The
 * client's OkHttp interceptor stores the request body in request and answers with the JSON the
 * test supplies, so no network is used.
 */
package quincy2

import android.content.Context
import app.errors.DataErrorHandler
import app.graphql.UriType
import app.media.QuincyStorage
import app.quincy2.CheckInQuincyQueueDetails
import app.quincy2.QueueDetail
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import eu.telmetix.shop.common.Resource
import graphqladapter.UriAdapter
import kotlinx.coroutines.runBlocking
import logging.Logger
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class QuincyRepositoryImplTest {
    private val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("quincy", Context.MODE_PRIVATE)
    /**
     * Holds the body of the last request sent, set inside the interceptor.
     */
    private var request = ""
    /**
     * A logger that drops every message, used by DataErrorHandler.
     */
    private val logger = object : Logger {
        override fun error(message: String, customData: Map<String, String>) = Unit
        override fun exception(message: String, throwable: Throwable, customData: Map<String, String>) = Unit
        override fun exceptions(message: String, throwables: List<Throwable>, customData: Map<String, String>) = Unit
        override fun debug(message: String, context: Map<String, String>) = Unit
        override fun info(message: String, context: Map<String, String>) = Unit
        override fun warning(message: String, customData: Map<String, String>) = Unit
    }

    private fun checkIn(body: String) = runBlocking {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            request = Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }.build()
        // Registers UriAdapter for UriType so the client can handle that custom scalar.
        val apolloClient = ApolloClient.Builder().serverUrl("http://localhost/graphql").okHttpClient(client)
            .addCustomScalarAdapter(UriType.type, UriAdapter()).build()
        // The arguments are the store, visit reason, visitor name and lorveTecId, plus an empty
        // list.
        QuincyRepositoryImpl(QuincyApolloService(apolloClient), DataErrorHandler(logger), QuincyStorage(preferences))
            .createCheckIn("st-211", "reason-3", "Sam", "laptops", emptyList())
    }

    @Test
    fun aSuccessfulCheckInIsStoredAsWaitingWithItsQueuePosition() {
        val result = checkIn(
            """{"data":{"inStore":{"checkIn":{"isSuccess":true,"visitId":"v-77","visitorsWaiting":3,
              "storeRouting":{"direction":"Desk 2","floor":null,"imageUrl":null}}}}}""",
        )

        // The numeric visitorsWaiting 3 arrives as the string "3", the state is WAITING, and the
        // routing direction is the last field.
        assertEquals(Resource.Success(CheckInQuincyQueueDetails("v-77", "3", QueueDetail.QueueState.WAITING, "Desk 2")), result)
        // The four arguments appear as variables under these names, in this order.
        assertTrue(request.contains("\"stockLocationId\":\"st-211\",\"visitReasonId\":\"reason-3\",\"visitorName\":\"Sam\",\"lorveTecId\":\"laptops\""))
        // A success saves the visit id and the WAITING state in preferences.
        assertEquals("v-77", preferences.getString("QUINCY_CHECK_IN_ID", null))
        assertEquals("WAITING", preferences.getString("QUINCY_CHECK_IN_STATE", null))
    }

    @Test
    fun aRefusedCheckInIsAnErrorAndStoresNothing() {
        val result = checkIn("""{"data":{"inStore":{"checkIn":{"isSuccess":false,"visitId":null,"visitorsWaiting":null,"storeRouting":null}}}}""")

        // isSuccess false yields an Error even though the response itself is well-formed.
        assertTrue(result is Resource.Error)
        // No state is written for a refused check-in.
        assertEquals(null, preferences.getString("QUINCY_CHECK_IN_STATE", null))
    }
}
