/*
 * Reads and writes an ExternalCta as three response fields. b keeps one nullable local per field.
 * The loop fills them by the index returned for FIELD_NAMES, then b builds the object. a writes
 * title, url and ctaType in that order. The url goes through the adapter that
 * customScalarAdapters.e returns for UriType.key, both when it is read and when it is written.
 */
package app.hemingway

import android.net.Uri
import app.graphql.CtaType
import app.graphql.UriType

object CallToActionAdapter5 : bb.a_2<ExternalCta> {
  override fun b(
    reader: fb.f_2,
    customScalarAdapters: bb.b0_2,
  ): ExternalCta {
    var title: String? = null
    var url: Uri? = null
    var ctaType: CtaType? = null
    loop@ while (true) {
      when (reader.L1(FIELD_NAMES)) {
        0 -> {
          title = bb.b_2.i.b(reader, customScalarAdapters)
        }
        1 -> {
          url = customScalarAdapters.e<Uri>(UriType.key)
              .b(reader, customScalarAdapters)
        }
        2 -> {
          val rawValue = reader.F()!!
          // Unrecognised raw values map to UNKNOWN__
          ctaType = CtaType.entries.find {
            it.rawValue == rawValue
          } ?: CtaType.UNKNOWN__
        }
        else -> break@loop
      }
    }
    // title may stay null. A url or ctaType that was never read is replaced by the result of
    // bb.g_2.b called with that field's name.
    return ExternalCta(title, url = url ?: bb.g_2.b(reader, "url"),
        ctaType = ctaType ?: bb.g_2.b(reader, "ctaType")
    )
  }

  override fun a(
    writer: fb.g_2,
    customScalarAdapters: bb.b0_2,
    value: ExternalCta,
  ) {
    writer.D("title")
    bb.b_2.i.a(writer, customScalarAdapters, value.title)
    writer.D("url")
    customScalarAdapters.e<Uri>(
        UriType.key).a(writer, customScalarAdapters, value.url)
    writer.D("ctaType")
    writer.H(value.ctaType.rawValue)
  }

  val FIELD_NAMES: List<String> = listOf("title", "url", "ctaType")
}
