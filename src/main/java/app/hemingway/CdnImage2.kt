package app.hemingway

import android.net.Uri

/**
 * The CdnImage fragment on CDNImage (`url(format: Png, dimension: Dimension400x400, max: true,
 * transparent: true)`), as CdnImageAdapter reads it: the url may be absent.
 */
data class CdnImage2(
  val url: Uri?,
) : bb.h0_2.a_2
