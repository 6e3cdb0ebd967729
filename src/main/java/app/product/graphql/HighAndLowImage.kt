package app.product.graphql

import android.net.Uri

/**
 * Both sizes are required; a response lacking either fails while reading.
 */
data class HighAndLowImage(
  /**
   * The large image url.
   */
  val large: Uri,
  /**
   * The small image url.
   */
  val small: Uri
): bb.h0_2.a_2
