/*
 * Builds SupportContent from two response lists, highlighted articles and categories. The write
 * side is empty, so only the read path does any work. Each list is read as a nullable list of
 * nullable entries, and null entries are dropped before the result is built.
 */
package app.product.graphql

import app.product.graphql.SupportContent as Highlights
import app.product.graphql.SupportContent.Category
import app.product.graphql.SupportContent.HighlightedArticle as ArticleSummary
import app.product.graphql.ImageFragmentAdapter as ArticleSummaryAdapter

object HighlightedArticlesAdapter : bb.a_2<Highlights> {
  val RESPONSE_NAMES = listOf("highlightedArticles", "categories")

  override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: Highlights) {
    // Only read, never written.
  }

  override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): Highlights {
    var highlightedArticles: List<ArticleSummary?>? = null
    var categories: List<Category?>? = null

    loop@ while (true) {
      when (reader.L1(RESPONSE_NAMES)) {
        0 ->
          // this property accepts null but can be omitted
          highlightedArticles = bb.b_2.b(bb.b_2.a(bb.b_2.b(bb.b_2.c(
            ArticleSummaryAdapter, true)))
          ).b(reader, customScalarAdapters)

        1 -> categories = bb.b_2.b(bb.b_2.a(bb.b_2.b(bb.b_2.c(
          CategoryAdapter, false)))).b(reader, customScalarAdapters)

        else -> break@loop
      }
    }
    // A list that is absent or null stays null. A list such as [a, null, b] becomes [a, b].
    return Highlights(
      highlightedArticles = highlightedArticles?.filterNotNull(),
      categories = categories?.filterNotNull()
    )
  }
}
