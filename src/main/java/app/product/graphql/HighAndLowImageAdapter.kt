/*
 * Reads and writes HighAndLowImage. The large and small Uri values both pass through the adapter
 * that customScalarAdapters.e returns for UriType.key. b and a only forward to read and write.
 */
package app.product.graphql

import android.net.Uri
import app.graphql.UriType

object HighAndLowImageAdapter : bb.a_2<HighAndLowImage> {

  val RESPONSE_NAMES = listOf("large", "small")

  override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2) = read(reader, customScalarAdapters)

  override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: HighAndLowImage) = write(writer, customScalarAdapters, value)

  fun read(reader: fb.f_2, customScalarAdapters: bb.b0_2): HighAndLowImage {
    var large: Uri? = null
    var small: Uri? = null

    // Branches 0 and 1 line up with the positions of "large" and "small" in RESPONSE_NAMES, and
    // any other result leaves the loop.
    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> large = customScalarAdapters.e<Uri>(UriType.key).b(reader, customScalarAdapters)
        1 -> small = customScalarAdapters.e<Uri>(UriType.key).b(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields are non-null in HighAndLowImage, so each falls back to bb.g_2.b with its own
    // name.
    return HighAndLowImage(
      large = large ?: bb.g_2.b(reader, "large"),
      small = small ?: bb.g_2.b(reader, "small")
    )
  }

  fun write(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: HighAndLowImage) {
    writer.D("large")
    customScalarAdapters.e<Uri>(UriType.key).a(writer, customScalarAdapters, value.large)
    writer.D("small")
    customScalarAdapters.e<Uri>(UriType.key).a(writer, customScalarAdapters, value.small)
  }
}
