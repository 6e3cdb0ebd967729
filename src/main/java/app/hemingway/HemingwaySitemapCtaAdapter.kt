/*
 * Reads and writes the four fields of SitemapCtas for callers such as TextVideoBlocksAdapter,
 * which call readFields only after the __typename matches HemingwaySitemapCta. The overloads that
 * take Apollo's JsonReader and JsonWriter pass them through fb.f_2.of and fb.g_2.of and forward to
 * the versions that do the work. The field order is the same for reading and writing.
 */
package app.hemingway

import android.net.Uri
import app.graphql.CtaType
import app.graphql.PresentationFormat
import app.graphql.UriType

object HemingwaySitemapCtaAdapter {

  /**
   * Branch numbers in readFields follow this order (0 is "title", 3 is "presentationFormat"), so
   * the list and the when branches must change together.
   */
  internal val RESPONSE_NAMES = listOf(
    "title",
    "url",
    "ctaType",
    "presentationFormat",
  )

  internal fun readFields(reader: fb.f_2, customScalarAdapters: bb.b0_2): SitemapCtas {
    var title: String? = null
    var url: Uri? = null
    var ctaType: CtaType? = null
    var presentationFormat: PresentationFormat? = null

    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> title = bb.b_2.i.b(reader, customScalarAdapters)
        // The URI adapter is looked up by key for each value.
        1 -> url = customScalarAdapters.responseAdapterFor<Uri>(UriType.key).fromJson(reader, customScalarAdapters)
        // A raw value with no matching CtaType entry is stored as UNKNOWN__ rather than failing
        // the read, while a null value makes !! throw.
        2 -> ctaType = reader.F()!!.let { rawValue -> CtaType.entries.find { it.rawValue == rawValue } ?: CtaType.UNKNOWN__ }
        3 -> presentationFormat = reader.F()!!.let { rawValue -> PresentationFormat.entries.find { it.rawValue == rawValue } ?: PresentationFormat.UNKNOWN__ }
        else -> break
      }
    }

    // Only title may stay null. Each other field falls back to bb.g_2.b with its own name when its
    // branch never ran.
    return SitemapCtas(
      title = title,
      url = url ?: bb.g_2.b(reader, "url"),
      ctaType = ctaType ?: bb.g_2.b(reader, "ctaType"),
      presentationFormat = presentationFormat ?: bb.g_2.b(reader, "presentationFormat"),
    )
  }

  /** [readFields] and [writeFields] for the callers that hold Apollo's reader and writer. */
  internal fun readFields(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: bb.b0_2): SitemapCtas =
      readFields(fb.f_2.of(reader), customScalarAdapters)

  internal fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: bb.b0_2): SitemapCtas =
      readFields(fb.f_2.of(reader), customScalarAdapters)

  internal fun writeFields(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: bb.b0_2, value: SitemapCtas) =
      writeFields(fb.g_2.of(writer), customScalarAdapters, value)

  internal fun writeFields(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: SitemapCtas) {
    writer.D("title")
    bb.b_2.i.a(writer, customScalarAdapters, value.title)

    writer.D("url")
    // Reading and writing look up the adapter under the same UriType.key, so the Uri is written in
    // the form that adapter reads.
    customScalarAdapters.responseAdapterFor<Uri>(UriType.key).toJson(writer, customScalarAdapters, value.url)

    writer.D("ctaType")
    // Writing sends rawValue, so a value read as UNKNOWN__ is written as UNKNOWN__'s rawValue, not
    // the string originally read.
    writer.H(value.ctaType.rawValue)

    writer.D("presentationFormat")
    writer.H(value.presentationFormat.rawValue)
  }
}
