/*
 * Runs AuthenticationRepositoryImpl's token refresh over a real Retrofit OAuthService whose OkHttp
 * client never reaches the network. An interceptor records each request and answers every call
 * with the same 200 JSON token body. The test then checks the parsed Resource.Success result along
 * with the recorded request's path and form body. Dispatchers.Unconfined lets the repository's
 * coroutine start on the caller's thread inside runBlocking.
 */
package app.prefs2

import app.errors.DataErrorHandler
import app.oauth.OAuthService
import eu.telmetix.shop.authentication.repository.datasource.remote.OAuthTokenResponse
import eu.telmetix.shop.common.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class AuthenticationRepositoryImplTest {

    /**
     * Filled by the interceptor in call order; the test expects exactly one entry.
     */
    private val requests = mutableListOf<Request>()

    /**
     * Short-circuits the chain by building the response itself, so no connection is made and every
     * request gets the same tokens.
     */
    private val client = OkHttpClient.Builder().addInterceptor { chain ->
        requests += chain.request()
        Response.Builder()
            .request(chain.request())
            .protocol(Protocol.HTTP_1_1)
            .code(200)
            .message("OK")
            .body("""{"access_token":"access-2","refresh_token":"refresh-2"}""".toResponseBody("application/json".toMediaType()))
            .build()
    }.build()

    /**
     * The base URL supplies the host, and the path checked below comes from OAuthService.
     */
    private val service = Retrofit.Builder()
        .baseUrl("https://identity.example/")
        .client(client)
        .addConverterFactory(MoshiConverterFactory.create())
        .build()
        .create(OAuthService::class.java)

    /**
     * No-op logger for DataErrorHandler.
     */
    private val logger = object : logging.Logger {
        override fun error(message: String, customData: Map<String, String>) = Unit
        override fun exception(message: String, throwable: Throwable, customData: Map<String, String>) = Unit
        override fun exceptions(message: String, throwables: List<Throwable>, customData: Map<String, String>) = Unit
        override fun debug(message: String, context: Map<String, String>) = Unit
        override fun info(message: String, context: Map<String, String>) = Unit
        override fun warning(message: String, customData: Map<String, String>) = Unit
    }

    @Test
    fun refreshPostsTheRefreshGrantToTheTokenEndpoint() = runBlocking {
        val repository = AuthenticationRepositoryImpl(service, Dispatchers.Unconfined, DataErrorHandler(logger))

        val result = repository.refreshOAuthToken("refresh-1")

        assertEquals(Resource.Success(OAuthTokenResponse("access-2", "refresh-2")), result)
        val request = requests.single()
        assertEquals("/connect/token", request.url.encodedPath)
        // Writes the request body into an Okio Buffer to read it as text; the !! relies on the
        // refresh request carrying a body.
        val body = Buffer().also { request.body!!.writeTo(it) }.readUtf8()
        // Form parameters must come in this exact order and encoding, with the fixed client id
        // first and the given refresh token last.
        assertEquals("client_id=AppAndroid&grant_type=refresh_token&refresh_token=refresh-1", body)
    }
}
