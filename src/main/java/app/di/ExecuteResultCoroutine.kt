/*
 * Runs an image request through the loader's interceptor chain, starting from the first
 * interceptor, and returns whatever the chain produces.
 */
package app.di

import app.di2.InterceptorChain
import app.di.ExecutionScope
import app.di.MemoryCacheKey
import app.bitmap.ImageOptions
import app.bitmap.ImageRequest

class ExecuteResultCoroutine(
    val request: ImageRequest,
    val imageLoader: RealImageLoader,
    val options: ImageOptions,
    private val interceptorScope: ExecutionScope,
    val memoryCacheKey: MemoryCacheKey?
) {
    suspend operator fun invoke() : Any? {
        // The chain starts at index 0 with the initial and current request being the same. A
        // non-null memory cache key marks the placeholder as cached.
        val chain = InterceptorChain(
            initialRequest = request,
            interceptors = imageLoader.components.interceptors,
            index = 0,
            request = request,
            options = options,
            eventListener = interceptorScope,
            isPlaceholderCached = memoryCacheKey != null
        )
        return chain.proceed()
    }
}
