/*
 * Calls ReportStatusApi through Retrofit with Moshi, over an OkHttp client whose interceptor
 * answers with a fixed JSON body. The interceptor records the requested path. The test checks that
 * path, the parsed response, and that writing the response back out with the same Moshi instance
 * gives the original body.
 */
package app.energy.profile2

import com.squareup.moshi.Moshi
import eu.telmetix.shop.energy.profile.data.service.responses.GetReportStatusResponse
import eu.telmetix.shop.energy.profile.data.service.responses.ReportHeaderResponse
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class ReportStatusApiTest {
    private val body = """{"yearMonth":"2026-11","header":{"title":"November","description":"Your usage"}}"""
    private val moshi = Moshi.Builder().build()
    /**
     * Set by the interceptor when the request passes through it, and read after the call returns;
     * it stays null if no request is made.
     */
    private var requestedPath: String? = null

    // Answers every call in the process, so no request leaves the machine.
    private val client = OkHttpClient.Builder().addInterceptor { chain ->
        requestedPath = chain.request().url.encodedPath
        // OkHttp's Response.Builder needs a request, protocol, code and message before build(), so
        // each one is set even though only the body matters here.
        Response.Builder()
            .request(chain.request())
            .protocol(Protocol.HTTP_1_1)
            .code(200)
            .message("OK")
            .body(body.toResponseBody("application/json".toMediaType()))
            .build()
    }.build()

    /**
     * Retrofit needs a base URL that ends in a slash; the endpoint's relative path is resolved
     * against it.
     */
    private val api = Retrofit.Builder()
        .baseUrl("https://api.example.test/")
        .client(client)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()
        .create(ReportStatusApi::class.java)

    @Test
    fun reportStatusIsReadByTheGeneratedAdaptersAndWrittenBackTheSame() {
        val response = runBlocking { api.getReportStatus("loc-7") }

        // The location id passed to getReportStatus becomes the last path segment.
        assertEquals("/monthly-energy-overview/report-status/loc-7", requestedPath)
        assertEquals(
            GetReportStatusResponse("2026-11", ReportHeaderResponse("November", "Your usage")),
            response,
        )
        // This string match holds only if the adapter writes the fields in the same order as the
        // body and adds no whitespace.
        assertEquals(body, moshi.adapter(GetReportStatusResponse::class.java).toJson(response))
    }
}
