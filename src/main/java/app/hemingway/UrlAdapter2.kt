/*
 * Converts TypedFragmentFields, whose only field is an optional "url" held as android.net.Uri. The
 * public fromResponse and toResponse do the work, and the interface methods b and a only forward
 * to them, so either pair gives the same result.
 */
package app.hemingway

import app.graphql.UriType

internal object UrlAdapter2 : bb.a_2<TypedFragmentFields> {

  val FIELD_NAMES = listOf("url")

  /** The field names under the name that the image adapters read. */
  val fieldNames: List<String> get() = FIELD_NAMES

  fun fromResponse(reader: fb.f_2, customScalarAdapters: bb.b0_2): TypedFragmentFields {
    var url: android.net.Uri? = null
    while (true) {
      when (reader.L1(FIELD_NAMES)) {
        // The Uri converter comes from customScalarAdapters by UriType.key and is wrapped by
        // bb.b_2.b, the same way as on the write side.
        0 -> url =
            bb.b_2.b(customScalarAdapters.e<android.net.Uri>(UriType.key)).b(reader,
                customScalarAdapters)
        else -> break
      }
    }
    return TypedFragmentFields(
      url = url,
    )
  }

  fun toResponse(
      writer: fb.g_2,
      customScalarAdapters: bb.b0_2,
      value: TypedFragmentFields,
  ) {
    writer.D("url")
    bb.b_2.b(customScalarAdapters.e<android.net.Uri>(UriType.key)).a(writer,
        customScalarAdapters, value.url)
  }

  // The adapter interface delegates to the entry points above.
  override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): TypedFragmentFields =
      fromResponse(reader, customScalarAdapters)

  override fun a(
      writer: fb.g_2,
      customScalarAdapters: bb.b0_2,
      value: TypedFragmentFields,
  ) {
    toResponse(writer, customScalarAdapters, value)
  }
}
