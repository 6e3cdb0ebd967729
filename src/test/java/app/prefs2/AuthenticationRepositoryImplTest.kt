package app.prefs2

import app.errors.DataErrorHandler
import app.oauth.OAuthService
import com.squareup.moshi.Moshi
import eu.telmetix.shop.authentication.repository.datasource.remote.OAuthTokenResponse
import eu.telmetix.shop.common.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import logging.Logger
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
    private val requests = mutableListOf<Request>()
    private val logger = object : Logger {
        override fun error(message: String, customData: Map<String, String>) = Unit
        override fun exception(message: String, throwable: Throwable, customData: Map<String, String>) = Unit
        override fun exceptions(message: String, throwables: List<Throwable>, customData: Map<String, String>) = Unit
        override fun debug(message: String, context: Map<String, String>) = Unit
        override fun info(message: String, context: Map<String, String>) = Unit
        override fun warning(message: String, customData: Map<String, String>) = Unit
    }

    @Test
    fun aRefreshPostsTheRefreshTokenToTheTokenEndpointAndReadsTheNewTokens() = runBlocking {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            requests += chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"access_token":"a2","refresh_token":"r2"}""".toResponseBody("application/json".toMediaType())).build()
        }.build()
        val service = Retrofit.Builder().baseUrl("https://login.example/").client(client)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build())).build()
            .create(OAuthService::class.java)

        val result = AuthenticationRepositoryImpl(service, Dispatchers.Unconfined, DataErrorHandler(logger)).refreshOAuthToken("r1")

        assertEquals(Resource.Success(OAuthTokenResponse("a2", "r2")), result)
        assertEquals("https://login.example/connect/token", requests.single().url.toString())
        assertEquals(
            "client_id=AppAndroid&grant_type=refresh_token&refresh_token=r1",
            Buffer().also { requests.single().body!!.writeTo(it) }.readUtf8(),
        )
    }
}
