/*
 * Retrofit endpoint that POSTs a LogBody to the relative path log and returns only the response.
 */
package app.logging

import eu.telmetix.shop.logging.implementation.dto.LogBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface LogApi {
    @POST("log")
    suspend fun postLog(
        @Body body: LogBody,
    ): Response<Unit>
}
