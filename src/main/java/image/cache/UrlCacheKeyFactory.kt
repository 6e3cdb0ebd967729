package image.cache

import app.di.ImageRequest

import imageoptions.ImageCacheContext

/**
 * Maps a request to its url as the cache key.
 */
internal class UrlCacheKeyFactory : CacheKeyFactory<Any> {
  /**
   * Uses the url as the key. A null url gives no key.
   */
  override fun getCacheKey(data: Any, context: ImageCacheContext): String? = (data as ImageRequest).url
}
