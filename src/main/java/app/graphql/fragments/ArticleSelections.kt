/*
 * Declares fixed GraphQL selection sets for article data as lists of Selection2, built once when
 * the object is first used. Three identical fragments each ask for a non-null __typename and,
 * through an inline fragment on ArticleType, the product image detail selections.
 * helpArticleFields puts two of them under the usage and issues article fields. articleFields
 * nests helpArticleFields under categories, beside highlightedArticles. Object properties
 * initialize top to bottom, so each list is declared below the lists it embeds.
 */
package app.graphql.fragments

import app.analytics.core.FieldSelection
import app.analytics.core.InlineFragment
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.graphql.ArticleTypeConstants
import app.graphql.ExplanationMetaDataAdapter
import app.graphql.IdScalarTypes
import app.graphql.StringScalarTypes
import app.handlers.TextUtils2

object ArticleSelections {

    /**
     * __typename comes first so each returned object names its concrete type, and the ArticleType
     * inline fragment is matched against that name.
     */
    val highlightedArticlesFragment: List<Selection2> = listOf(
        FieldSelection("__typename", TypeHelper.notNull(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
        InlineFragment("ArticleType", listOf("ArticleType"), emptyList(), ProductImageSelections.productImageDetailSelections)
    )
    val articleTypeFragment: List<Selection2> = listOf(
        FieldSelection("__typename", TypeHelper.notNull(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
        InlineFragment("ArticleType", listOf("ArticleType"), emptyList(), ProductImageSelections.productImageDetailSelections)
    )
    val articleTypeIssuesFragment: List<Selection2> = listOf(
        FieldSelection("__typename", TypeHelper.notNull(StringScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
        InlineFragment("ArticleType", listOf("ArticleType"), emptyList(), ProductImageSelections.productImageDetailSelections)
    )
    /**
     * The two article fields reuse separate but identical fragments, so a change to one fragment
     * affects only usage or only issues articles.
     */
    val helpArticleFields: List<Selection2> = listOf(
        FieldSelection("productId", TypeHelper.notNull(IdScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
        FieldSelection("helpWithUsageArticles", TextUtils2.transformBb(ArticleTypeConstants.key), null, emptyList(), emptyList(), articleTypeFragment),
        FieldSelection("helpWithIssuesArticles", TextUtils2.transformBb(ArticleTypeConstants.key), null, emptyList(), emptyList(), articleTypeIssuesFragment)
    )
    /**
     * Both fields are lists through TypeHelper.list, and each category expands into
     * helpArticleFields, so one query reaches product image details two levels down.
     */
    val articleFields: List<Selection2> = listOf(
        FieldSelection("highlightedArticles", TypeHelper.list(ArticleTypeConstants.key), null, emptyList(), emptyList(), highlightedArticlesFragment),
        FieldSelection("categories", TypeHelper.list(ExplanationMetaDataAdapter.type), null, emptyList(), emptyList(), helpArticleFields)
    )
}
