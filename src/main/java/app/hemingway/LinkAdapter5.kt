/*
 * Converts a HemingwayLinkV3, which carries __typename plus up to three link fragments. fromJson
 * reads __typename first. It then asks SetMatchUtil.matches about HemingwaySitemapLinkV3,
 * HemingwayExternalLinkV3 and HemingwayInternalLinkV3 in turn, and reads each accepted fragment
 * with SitemapPageAdapter, LinkAdapter or LinkAdapter2. toJson writes __typename, then each
 * non-null fragment in that same order.
 */
package app.hemingway

import app.shop.adapters.context.*
import app.shop.adapters.SetMatchUtil

public object LinkAdapter5 : bb.a_2<HemingwayLinkV3> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public fun fromJson(reader: fb.f_2, customScalarAdapters: bb.b0_2):
      HemingwayLinkV3 {
    val names = customScalarAdapters.a
    val identifiers = customScalarAdapters.b
    var __typename: String? = null
    var sitemapLink: HemingwaySitemapLinkV3? = null
    var externalLink: ExternalLink? = null
    var internalLink: HemingwayInternalLinkV3? = null
    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> __typename = bb.b_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // Every match below needs __typename, so a missing one stops the read with an
    // IllegalStateException instead of being passed to bb.g_2.b.
    if (__typename == null) {
      throw IllegalStateException("__typename was not found")
    }
    // The three checks are separate ifs, not else-ifs. If matches returns true for two of them,
    // both fragments are read, each after its own reader.C() call. A fragment whose check returns
    // false stays null.
    if (SetMatchUtil.matches(names, identifiers, null, __typename,
          bb.n_2.c("HemingwaySitemapLinkV3"))) {
      reader.C()
      sitemapLink = SitemapPageAdapter.fromJson(reader, customScalarAdapters)
    }
    if (SetMatchUtil.matches(names, identifiers, null, __typename,
          bb.n_2.c("HemingwayExternalLinkV3"))) {
      reader.C()
      externalLink = LinkAdapter.fromJson(reader, customScalarAdapters)
    }
    if (SetMatchUtil.matches(names, identifiers, null, __typename,
          bb.n_2.c("HemingwayInternalLinkV3"))) {
      reader.C()
      internalLink = LinkAdapter2.fromJson(reader, customScalarAdapters)
    }
    return HemingwayLinkV3(__typename, sitemapLink, externalLink, internalLink)
  }

  public fun toJson(
    writer: fb.g_2,
    customScalarAdapters: bb.b0_2,
    `value`: HemingwayLinkV3,
  ) {
    writer.D("__typename")
    bb.b_2.a.a(writer, customScalarAdapters, value.__typename)
    value.hemingwaySitemapLinkV3?.let {
      SitemapPageAdapter.toJson(writer, customScalarAdapters, it)
    }
    value.hemingwayExternalLinkV3?.let {
      LinkAdapter.toJson(writer, customScalarAdapters, it)
    }
    value.hemingwayInternalLinkV3?.let {
      LinkAdapter2.toJson(writer, customScalarAdapters, it)
    }
  }

  // The adapter interface reads and writes through the entry points above.
  override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): HemingwayLinkV3 =
      fromJson(reader, customScalarAdapters)

  override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: HemingwayLinkV3) {
    toJson(writer, customScalarAdapters, value)
  }
}
