/*
 * Converts an article block between the reader/writer streams and SelreTec in both directions. b
 * and a only forward to read and write, which use the same field names and the same nested adapter
 * chain, so written output reads back into the same fields.
 */
package app.hemingway

import app.graphql.SelreTecType
import app.hemingway.SelreTec.Block as PageContent

object ArticleBlockAdapter : bb.a_2<SelreTec> {

  val FIELD_NAMES = listOf("id", "type", "title", "blocks")

  override fun b(
    reader: fb.f_2,
    customScalarAdapters: bb.b0_2,
  ) = read(reader, customScalarAdapters)

  override fun a(
    writer: fb.g_2,
    customScalarAdapters: bb.b0_2,
    value: SelreTec,
  ) = write(writer, customScalarAdapters, value)

  fun read(
    reader: fb.f_2,
    customScalarAdapters: bb.b0_2,
  ): SelreTec {
    var id: String? = null
    var type: SelreTecType? = null
    var title: String? = null
    var blocks: List<PageContent>? = null

    // Indexes 0 to 3 follow FIELD_NAMES order, so the list and these branches must change
    // together. Any other index builds the result; all four fields are required, and a missing one
    // is handed to bb.g_2.b with its name.
    while (true) when (reader.L1(FIELD_NAMES)) {
      0 -> id = bb.b_2.a.b(reader, customScalarAdapters)
      // A string that matches no rawValue becomes UNKNOWN__ rather than failing.
      1 -> type = reader.F()!!.let { str ->
        SelreTecType.values().find { it.rawValue == str }
          ?: SelreTecType.UNKNOWN__
      }
      2 -> title = bb.b_2.a.b(reader, customScalarAdapters)
      3 -> blocks = bb.b_2.a(bb.b_2.c(
        PageContentAdapter,
        true,
      )).b(reader, customScalarAdapters)

      else -> return SelreTec(
        id = id ?: bb.g_2.b(reader, "id"),
        type = type ?: bb.g_2.b(reader, "type"),
        title = title ?: bb.g_2.b(reader, "title"),
        blocks = ArrayList(blocks ?: bb.g_2.b(reader, "blocks")),
      )
    }
  }

  fun write(
    writer: fb.g_2,
    customScalarAdapters: bb.b0_2,
    value: SelreTec,
  ) {
    writer.D("id")
    bb.b_2.a.a(writer, customScalarAdapters, value.id)
    writer.D("type")
    writer.H(value.type.rawValue)
    writer.D("title")
    bb.b_2.a.a(writer, customScalarAdapters, value.title)
    writer.D("blocks")
    bb.b_2.a(bb.b_2.c(
      PageContentAdapter,
      true,
    )).a(writer, customScalarAdapters, value.blocks)
  }
}
