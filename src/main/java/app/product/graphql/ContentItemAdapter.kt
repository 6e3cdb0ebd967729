/*
 * Reads and writes a content item made of its __typename plus an ArticleFragment taken from the
 * same object.
 */
package app.product.graphql

object ContentItemAdapter : bb.a_2<Content.ContentItem> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: Content.ContentItem) {
    writer.D("__typename")
    bb.b_2.a.a(writer, customScalarAdapters, value.typename)
    ArticleFragmentAdapter.a(writer, customScalarAdapters, value.primaryImage)
  }

  override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): Content.ContentItem {
    var typename: String? = null
    var primaryImage: ArticleFragment? = null

    loop@ while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> typename = bb.b_2.a.b(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The steps run in a fixed order: the loop first, then reader.C(), then the fragment read.
    // This mirrors the writer, which emits __typename before handing primaryImage to
    // ArticleFragmentAdapter.
    reader.C()
    primaryImage = ArticleFragmentAdapter.b(reader, customScalarAdapters)
    return Content.ContentItem(
      typename = typename ?: bb.g_2.b(reader, "__typename"),
      primaryImage = primaryImage
    )
  }
}
