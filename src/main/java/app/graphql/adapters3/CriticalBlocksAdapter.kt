/*
 * Reads and writes an ArticleCriticalListQuery.Article made of a criticalBlocks list of strings
 * and a blocks list whose items go through CriticalBlockUnionAdapter.
 */
package app.graphql.adapters3

import app.hemingway.article.ArticleCriticalListQuery
import app.analytics.core.a_2
import app.analytics.core.b0_2
import app.analytics.core.b_2
import fb.f_2
import fb.g_2

object CriticalBlocksAdapter : a_2<ArticleCriticalListQuery.Article> {
  val RESPONSE_NAMES = listOf(
      "criticalBlocks",
      "blocks"
  )

  /**
   * Each key is read through an adapter chain built from b_2; a key that never appears leaves its
   * field null, and nothing checks for that.
   */
  override fun b(reader: f_2, customScalarAdapters: b0_2):
      ArticleCriticalListQuery.Article {
    var criticalBlocks: List<String>? = null
    var blocks: List<ArticleCriticalListQuery.Block>? = null

    loop@ while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 -> criticalBlocks =
            b_2.b(b_2.a(b_2.a)).b(reader,
                customScalarAdapters)
        1 -> blocks =
            b_2.b(
              b_2.a(
                b_2.c(CriticalBlockUnionAdapter,
                    true))).b(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return ArticleCriticalListQuery.Article(
        criticalBlocks = criticalBlocks,
        blocks = blocks
    )
  }

  /**
   * Writes both keys on every call, even when their values are null, using exactly the chains b
   * uses, so any change to one side must be made on the other.
   */
  override fun a(
    writer: g_2,
    customScalarAdapters: b0_2,
    value: ArticleCriticalListQuery.Article
  ) {
    writer.D("criticalBlocks")
    b_2.b(b_2.a(b_2.a)).a(writer, customScalarAdapters,
        value.criticalBlocks)
    writer.D("blocks")
    b_2.b(
      b_2.a(
        b_2.c(CriticalBlockUnionAdapter,
            true))).a(writer, customScalarAdapters, value.blocks)
  }
}
