package app.hemingway

import android.net.Uri

/**
 * The CdnImageBrand fragment on CDNImage (`url(format: Png, dimension: Dimension220x220, max: true,
 * transparent: true)`), the image that a brand's fragment holds.
 */
data class CdnImageBrand(
  val url: Uri?,
) : bb.h0_2.a_2
