/*
 * Reads and writes the Link of HemingwayHeaderPropositionBlock, made of __typename plus the
 * HemingwayLinkV3 fragment. b reads __typename, calls reader.C(), and then LinkAdapter5.fromJson
 * reads the fragment from the same reader. a writes __typename and then calls LinkAdapter5.toJson,
 * in the same order as the read.
 */
package app.hemingway

object SitemapBlockAdapter2 : bb.a_2<HemingwayHeaderPropositionBlock.Link> {
  override fun b(reader: fb.f_2,
      customScalarAdapters: bb.b0_2): HemingwayHeaderPropositionBlock.Link {
    var typename: String? = null
    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> {
          typename = bb.b_2.a.b(reader, customScalarAdapters)
        }
        else -> break
      }
    }

    // Read the same object again for the fragment fields
    reader.C()
    val hemingwayLinkV3 = LinkAdapter5.fromJson(reader, customScalarAdapters)

    // Only __typename has a fallback. The fragment value is passed through as LinkAdapter5
    // returned it.
    return HemingwayHeaderPropositionBlock.Link(
        __typename =
            typename ?: bb.g_2.b(reader,
            "__typename"),
        hemingwayLinkV3 = hemingwayLinkV3,
    )
  }

  override fun a(
    writer: fb.g_2,
    customScalarAdapters: bb.b0_2,
    value: HemingwayHeaderPropositionBlock.Link,
  ) {
    writer.D("__typename")
    bb.b_2.a.a(writer, customScalarAdapters,
        value.__typename)
    LinkAdapter5.toJson(writer, customScalarAdapters, value.hemingwayLinkV3)
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename")
}
