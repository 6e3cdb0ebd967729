package image.cache

import android.content.ContentResolver
import android.content.res.Configuration

import app.di.ImageRequest

import imageoptions.ImageCacheContext

/**
 * Produces a cache key for Android resources that includes the night-mode bits of the UI mode.
 */
internal class ResourceCacheKeyFactory : CacheKeyFactory<Any> {

  override fun getCacheKey(data: Any, context: ImageCacheContext): String? {
    // Throws ClassCastException if data is not an ImageRequest.
    val request = data as ImageRequest
    if (request.scheme != ContentResolver.SCHEME_ANDROID_RESOURCE) return null
    // Night mode is part of the key, so day and night variants of one resource are cached apart.
    val uiModeMask = context.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    // The key is the request text, a colon, then the masked bits.
    return "$request:$uiModeMask"
  }
}
