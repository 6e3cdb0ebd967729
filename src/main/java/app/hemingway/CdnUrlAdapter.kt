/*
 * Converts the single "cdnUrl" field of ImageXEntranceBlock.Image to and from an android.net.Uri.
 * Both sides take the converter from customScalarAdapters by UriType.key.
 */
package app.hemingway

import app.graphql.UriType

internal object CdnUrlAdapter : bb.a_2<ImageXEntranceBlock.Image> {

  val FIELD_NAMES = listOf("cdnUrl")

  override fun a(
      writer: fb.g_2,
      customScalarAdapters: bb.b0_2,
      value: ImageXEntranceBlock.Image,
  ) {
    writer.D("cdnUrl")
    
    customScalarAdapters.e<android.net.Uri>(UriType.key).a(writer,
        customScalarAdapters, value.cdnUrl)
  }

  override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): ImageXEntranceBlock.Image {
    var cdnUrl: android.net.Uri? = null
    while (true) {
      when (reader.L1(FIELD_NAMES)) {
        0 -> cdnUrl =
            customScalarAdapters.e<android.net.Uri>(UriType.key).b(reader,
                customScalarAdapters)
        else -> break
      }
    }
    // cdnUrl is required: if no branch set it, the value comes from bb.g_2.b with the field name
    // instead.
    return ImageXEntranceBlock.Image(
      cdnUrl = cdnUrl ?: bb.g_2.b(reader, "cdnUrl"),
    )
  }
}
