/*
 * Reads and writes the id, title and entrances fields of a HemingwayPillsBlock, imported as
 * PillsBlock. entrances is delegated to TypedFragmentAdapter through the same bb.b_2 wrapping for
 * reading and for writing.
 */
package app.hemingway

import app.hemingway.HemingwayPillsBlock as PillsBlock
import app.hemingway.HemingwayPillsBlock.Entrances

object SitemapNodeAdapter {

  /**
   * Positions here line up with the when branches in readFields (0 id, 1 title, 2 entrances), so
   * reordering one means reordering the other.
   */
  internal val RESPONSE_NAMES = listOf(
    "id",
    "title",
    "entrances",
  )

  internal fun readFields(reader: fb.f_2, customScalarAdapters: bb.b0_2): PillsBlock {
    var id: String? = null
    var title: String? = null
    var entrances: Entrances? = null

    while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> id = bb.b_2.a.b(reader, customScalarAdapters)
        1 -> title = bb.b_2.i.b(reader, customScalarAdapters)
        2 -> entrances = bb.b_2.b(bb.b_2.c(TypedFragmentAdapter, true)).b(reader, customScalarAdapters)
        else -> break
      }
    }

    // id falls back to bb.g_2.b when absent, while a missing title or entrances is kept as null.
    return PillsBlock(
      id = id ?: bb.g_2.b(reader, "id"),
      title = title,
      entrances = entrances
    )
  }

  internal fun writeFields(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: PillsBlock) {
    writer.D("id")
    bb.b_2.a.a(writer, customScalarAdapters, value.id)

    writer.D("title")
    bb.b_2.i.a(writer, customScalarAdapters, value.title)

    writer.D("entrances")
    bb.b_2.b(bb.b_2.c(TypedFragmentAdapter, true)).a(writer, customScalarAdapters, value.entrances)
  }
}
