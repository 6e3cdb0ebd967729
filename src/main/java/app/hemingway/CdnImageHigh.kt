package app.hemingway

import android.net.Uri

/**
 * The CdnImageHigh fragment on CDNImage (`url(format: Png, dimension: Dimension1122x842, max: true,
 * transparent: true)`).
 */
data class CdnImageHigh(
  val url: Uri?,
) : bb.h0_2.a_2

/** The name that the header and image-entrance blocks give this fragment. */
typealias TypedFragmentFields = CdnImageHigh
