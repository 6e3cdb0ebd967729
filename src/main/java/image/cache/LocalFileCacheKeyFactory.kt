package image.cache

import android.content.ContentResolver

import app.di.ImageRequest
import app.di.getExtra

import com.google.android.gms.internal.ads.ImageSourceUtils

import fileio.FilePath.Companion.toStableUri

import imageoptions.CacheFlagKeys
import imageoptions.ImageCacheContext

/**
 * Produces a cache key for a local file referenced by an [ImageRequest] from the request and the
 * file's metadata.
 *
 * Files whose first path segment is "android_asset" get no cache key.
 */
internal class LocalFileCacheKeyFactory : CacheKeyFactory<Any> {

  override fun getCacheKey(data: Any, context: ImageCacheContext): String? {
    // Throws ClassCastException if data is not an ImageRequest.
    val request = data as ImageRequest
    // Returns null when a scheme is set and is not "file", or when fileUri is null. A null scheme
    // with a fileUri passes through.
    if ((request.scheme != null) && (request.scheme != ContentResolver.SCHEME_FILE) || request.fileUri == null) return null

    // Cache key made of the request and the file's metadata value.
    return if ((request.scheme != ContentResolver.SCHEME_FILE || ImageSourceUtils.uriOf(request).firstOrNull() != "android_asset") &&
      context.getExtra(CacheFlagKeys.addFileLengthToKey)
    ) {
      // Adding the length lets a rewritten file get a new key, for example "request-1024". Returns
      // null if no local path resolves.
      ImageSourceUtils.localFilePath(request)
        ?.let { "$request-${context.diskCache.metadata(it.toStableUri()).fileLength}" }
    } else {
      null
    }
  }
}
