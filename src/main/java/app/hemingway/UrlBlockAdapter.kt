/*
 * Converts a Brand.Image, imported as ContentItem. b reads __typename, then lets UrlAdapter read
 * cdnImageBrand from the same reader, and a writes the two in that order.
 */
package app.hemingway

import app.hemingway.Brand.Image as ContentItem

public object UrlBlockAdapter : bb.a_2<ContentItem> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2):
      ContentItem {
    var __typename: String? = null
    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> __typename = bb.b_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.C()
    val commodityType = UrlAdapter.read(reader, customScalarAdapters)
    // A missing __typename reaches bb.g_2.b only after UrlAdapter has read, so that read runs
    // either way.
    if (__typename == null) {
      bb.g_2.b(reader, "__typename")
    }
    return ContentItem(
      __typename = __typename,
      cdnImageBrand = commodityType,
    )
  }

  public override fun a(
    writer: fb.g_2,
    customScalarAdapters: bb.b0_2,
    `value`: ContentItem,
  ) {
    val obj = value as ContentItem
    writer.D("__typename")
    bb.b_2.a.a(writer, customScalarAdapters, obj.__typename)
    UrlAdapter.write(writer, customScalarAdapters, obj.cdnImageBrand)
  }
}
