/*
 * Declares the two conversation endpoints: a POST whose response body comes back raw, and a GET
 * that loads a parsed conversation for one session id.
 */
package app.chat2

import eu.telmetix.shop.chat.data.service.requests.PostConversationRequest
import eu.telmetix.shop.chat.data.service.responses.getconversation.GetConversationResponse
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming

interface ChatRetrofitService {
    @Headers("skip-logging-body: true")
    @POST("conversation")
    @Streaming
    suspend fun postConversation(@Header("Source") source: String?, @Body postConversationRequestBody: PostConversationRequest): ResponseBody

    @GET("conversation")
    suspend fun getConversation(@Header("Source") source: String, @Query("sessionId") sessionId: String): GetConversationResponse
}
