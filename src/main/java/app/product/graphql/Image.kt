package app.product.graphql

import android.net.Uri

/**
 * cdnUrl is required, so an image without it cannot be built.
 */
data class Image(
  /**
   * A typical link to the image url.
   */
  val cdnUrl: Uri
): bb.h0_2.a_2
