/*
 * Lists the GraphQL fields read for an author card, each list built lazily on first read. The
 * card's image and links fields descend into the nested lists declared above authorCardSelections.
 * Each nested list pairs a non-null __typename with an inline fragment whose fields apply only
 * when the returned type matches.
 */
package app.product.selections2

import app.analytics.core.FieldSelection
import app.analytics.core.InlineFragment
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.graphql.HemingwaySitemapCtaDefinition
import app.graphql.ImageParameterKeys
import app.graphql.StringScalarTypes

object AuthorCardSelections {
    val imageSelections: List<Selection2> by lazy {
        listOf(
            FieldSelection("__typename", TypeHelper.nonNull(StringScalarTypes.type)),
            InlineFragment("Image", typeNames = listOf("Image"), selections = CdnImageSelections2.cdnUrlSelections)
        )
    }

    val sitemapCtaSelections: List<Selection2> by lazy {
        listOf(
            FieldSelection("__typename", TypeHelper.nonNull(StringScalarTypes.type)),
            InlineFragment(
                typeName = "HemingwaySitemapCta",
                typeNames = listOf("HemingwaySitemapCta"),
                selections = CallToActionSelections.selections
            )
        )
    }

    val authorCardSelections: List<Selection2> by lazy {
        listOf(
            FieldSelection("specialistCategory", TypeHelper.nonNull(StringScalarTypes.type)),
            FieldSelection("image", ImageParameterKeys.imageKey, alias = "authorImage", selections = imageSelections),
            FieldSelection("author", StringScalarTypes.type),
            FieldSelection("links", TypeHelper.list(HemingwaySitemapCtaDefinition.definition), selections = sitemapCtaSelections)
        )
    }

    // authorCardSelections under the names that other files give it.
    val test get() = authorCardSelections
}
