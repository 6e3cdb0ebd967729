/*
 * Models a support-content fragment made of optional lists of highlighted articles and categories.
 * Each category holds a product id and two lists of help articles, and each article pairs a
 * __typename with an ArticleFragment.
 */
package app.product.graphql

import com.apollographql.apollo3.api.Fragment

data class SupportContent(val highlightedArticles: List<HighlightedArticle>?, val categories: List<Category>?) : Fragment.Data {

    /**
     * CategoryAdapter builds this class and rejects JSON that lacks any of these three fields.
     */
    data class Category(
        val productId: String,
        val helpWithUsageArticles: ArrayList<HelpWithUsageArticle>,
        val helpWithIssuesArticles: ArrayList<HelpWithIssuesArticle>,
    )

    data class HighlightedArticle(
        val __typename: String,
        val articleFragment: ArticleFragment,
    )

    data class HelpWithUsageArticle(
        val __typename: String,
        val articleFragment: ArticleFragment,
    )

    data class HelpWithIssuesArticle(
        val __typename: String,
        val articleFragment: ArticleFragment,
    )
}
