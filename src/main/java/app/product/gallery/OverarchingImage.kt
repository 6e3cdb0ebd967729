/*
 * Pairs an optional label with an image whose url may be null.
 */
package app.product.gallery

import android.net.Uri

data class OverarchingImage(
  val label: String?,
  val image: Image,
) : bb.h0_2.a_2 {
  data class Image(val url: Uri?)
}
