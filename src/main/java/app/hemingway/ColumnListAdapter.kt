/*
 * Reads and writes an ArticleListBlock: an id and a columns list whose elements go through
 * ArticleAdapter2. b and a wrap ArticleAdapter2 in the same chain of bb.b_2 calls, with the same
 * arguments, for reading and for writing.
 */
package app.hemingway

object ColumnListAdapter : bb.a_2<ArticleListBlock> {
  override fun b(reader: fb.f_2,
      customScalarAdapters: bb.b0_2): ArticleListBlock {
    var id: String? = null
    var columns: List<ArticleListBlock.Column?>? = null
    while (true) {
      when (reader.L1(FIELD_NAMES)) {
        0 -> {
          id = bb.b_2.a.b(reader, customScalarAdapters)
        }
        1 -> {
          columns = bb.b_2.b(
              bb.b_2.a(bb.b_2.b(bb.b_2.c(ArticleAdapter2, true)))
          ).b(reader, customScalarAdapters)
        }
        else -> break
      }
    }
    // columns is passed through as read and may stay null. Only a missing id is sent to bb.g_2.b.
    return ArticleListBlock(
        id =
            id ?: bb.g_2.b(reader,
            "id"), columns =
        columns,
    )
  }

  override fun a(
    writer: fb.g_2,
    customScalarAdapters: bb.b0_2,
    value: ArticleListBlock,
  ) {
    writer.D("id")
    bb.b_2.a.a(writer, customScalarAdapters,
        value.id)
    writer.D("columns")
    bb.b_2.b(
        bb.b_2.a(bb.b_2.b(bb.b_2.c(ArticleAdapter2, true))))
        .a(writer, customScalarAdapters, value.columns)
  }

  val FIELD_NAMES: List<String> = listOf("id", "columns")
}
