/*
 * Retrofit GET to a full URL supplied by the caller; the response body is discarded.
 */
package network.urlexpander

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface RedirectUrlService {

    @GET
    suspend fun resolveRedirect(@Url() url: String): Response<Unit>

}
