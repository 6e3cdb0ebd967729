package image.cache

import imageoptions.ImageCacheContext

/**
 * Maps [T] to a cache key.
 *
 * Returns null if no cache key can be made for [T] with the given context.
 */
interface CacheKeyFactory<T : Any> {

  /**
   * Returning null tells the caller this factory cannot key the data.
   */
  fun getCacheKey(data: T, context: ImageCacheContext): String?
}
