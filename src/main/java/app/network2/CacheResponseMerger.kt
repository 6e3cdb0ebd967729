/*
 * Decides which response a cache layer keeps after a network response arrives. compute() returns
 * the network response unchanged unless the code is 304 and a cached response exists. In that case
 * it builds a new response with the network's code, timings and delegate, merged headers and no
 * body. wrap() only places a response into a CacheStrategy.Request.
 */
package app.network2

import network.CacheStrategy
import network.NetworkHeaders
import network.NetworkResponse

// On 304 Not Modified, the cached headers are merged with the network headers (network keys lowercased).
class CacheResponseMerger : CacheStrategy {

    override fun compute(
        cacheResponse: NetworkResponse?,
        networkResponse: NetworkResponse,
    ): CacheStrategy.Result {
        // Any other code, or a 304 with no cached response, falls through to return the network
        // response as is.
        if (networkResponse.code == 304 && cacheResponse != null) {
            val cacheHeaders = cacheResponse.headers
            val networkHeaders = networkResponse.headers
            val mergedHeaders = NetworkHeaders(
                data = cacheHeaders.data.mapValuesTo(
                    destination = mutableMapOf(),
                    transform = { (_, value) -> value.toMutableList() },
                ).apply {
                    // Values are copied into new lists. Cached keys keep their case, so a network
                    // header replaces a cached one only when the cached key is already lowercase;
                    // for example, cached "ETag" and network "ETag" both stay, as "ETag" and
                    // "etag".
                    networkHeaders.data.forEach { (key, value) -> put(key.lowercase(), value.toMutableList()) }
                }.toMap(),
            )
            // The merged response keeps code 304 and carries no body.
            val mergedResult = NetworkResponse(
                code = networkResponse.code,
                requestMillis = networkResponse.requestMillis,
                responseMillis = networkResponse.responseMillis,
                headers = mergedHeaders,
                body = null,
                delegate = networkResponse.delegate,
            )
            return CacheStrategy.Result(
                response = mergedResult,
            )
        }
        return CacheStrategy.Result(
            response = networkResponse,
        )
    }

    override fun wrap(
        response: NetworkResponse,
    ): CacheStrategy.Request {
        return CacheStrategy.Request(response = response)
    }
}
