/*
 * Converts a sitemap node whose title, relative URL and presentation format are all required. The
 * strings go through bb.b_2.a. The format is written as its rawValue and read back from a raw
 * string through SitemapPresentationFormat.safeValueOf.
 */
package app.hemingway

import app.graphql.SitemapPresentationFormat

internal object TitleUrlFormatAdapter : bb.a_2<HemingwaySitemapLinkV3.SitemapNode2> {

  val FIELD_NAMES = listOf("title", "relativeUrl", "presentationFormat")

  override fun a(
      writer: fb.g_2,
      customScalarAdapters: bb.b0_2,
      value: HemingwaySitemapLinkV3.SitemapNode2,
  ) {
    writer.D("title")
    bb.b_2.a.a(writer, customScalarAdapters, value.title)
    writer.D("relativeUrl")
    bb.b_2.a.a(writer, customScalarAdapters, value.relativeUrl)
    writer.D("presentationFormat")
    // The enum is written as its rawValue string directly rather than through an adapter, which is
    // why reading starts from a raw string.
    writer.H(value.presentationFormat.rawValue)
  }

  override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): HemingwaySitemapLinkV3.SitemapNode2 {
    var title: String? = null
    var relativeUrl: String? = null
    var presentationFormat: SitemapPresentationFormat? = null
    while (true) {
      when (reader.L1(FIELD_NAMES)) {
        0 -> title = bb.b_2.a.b(reader, customScalarAdapters)
        1 -> relativeUrl = bb.b_2.a.b(reader, customScalarAdapters)
        2 -> {
          // The !! makes a null raw value throw NullPointerException here, instead of leaving
          // presentationFormat unset for the fallback after the loop.
          val rawValue = reader.F()!!
          presentationFormat =
              SitemapPresentationFormat.safeValueOf(rawValue)
        }
        else -> break
      }
    }
    // Each of the three fields, if the loop never set it, is taken from bb.g_2.b with its own
    // name.
    return HemingwaySitemapLinkV3.SitemapNode2(
      title = title ?: bb.g_2.b(reader, "title"),
      relativeUrl = relativeUrl ?: bb.g_2.b(reader, "relativeUrl"),
      presentationFormat =
      presentationFormat ?: bb.g_2.b(reader, "presentationFormat")
    )
  }
}
