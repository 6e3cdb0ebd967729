/*
 * Lists the GraphQL fields read for a YouTube block: a non-null youtubeId and content, an optional
 * title and a callToAction.
 */
package app.product.selections2

import app.analytics.core.FieldSelection
import app.analytics.core.InlineFragment
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.graphql.HemingwayCallToActionTypeHolder
import app.graphql.StringScalarTypes

object YoutubeBlockSelections {
    /**
     * Used as the callToAction sub-selection. It carries only the HemingwaySitemapCta fragment, so
     * a call to action of any other type, such as HemingwayExternalCta, returns just __typename,
     * unlike in CtaBlockSelections.
     */
    val imageSelections: List<Selection2> by lazy {
        listOf(
            FieldSelection("__typename", TypeHelper.nonNull(StringScalarTypes.type)),
            InlineFragment(
                typeName = "HemingwaySitemapCta",
                typeNames = listOf("HemingwaySitemapCta"),
                selections = CallToActionSelections.selections
            )
        )
    }

    val youtubeBlockFieldSelections: List<Selection2> by lazy {
        listOf(
            FieldSelection("youtubeId", TypeHelper.nonNull(StringScalarTypes.type)),
            FieldSelection("title", StringScalarTypes.type),
            FieldSelection("content", TypeHelper.nonNull(StringScalarTypes.type)),
            FieldSelection("callToAction", HemingwayCallToActionTypeHolder.type, selections = imageSelections)
        )
    }

    // youtubeBlockFieldSelections under the names that other files give it.
    val test get() = youtubeBlockFieldSelections
}
