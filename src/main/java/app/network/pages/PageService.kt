/*
 * Retrofit suspend GET to a caller-given URL, returning the raw, unparsed response.
 */
package app.network.pages

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url
import okhttp3.ResponseBody

interface PageService {

    @GET
    suspend fun fetch(@Url url: String): Response<ResponseBody>
}
