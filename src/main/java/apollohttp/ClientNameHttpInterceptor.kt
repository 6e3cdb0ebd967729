package apollohttp

import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.network.http.HttpInterceptor
import com.apollographql.apollo3.network.http.HttpInterceptorChain

/**
 * Names the client on every GraphQL request, in the header that Apollo servers read the client name
 * from.
 */
class ClientNameHttpInterceptor(private val clientName: String) : HttpInterceptor {
    override suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain): HttpResponse =
        chain.proceed(request.newBuilder().addHeader("apollographql-client-name", clientName).build())
}
