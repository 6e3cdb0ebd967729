/*
 * Lists the GraphQL fields read for a call-to-action block: a title, a non-null content string and
 * a callToAction whose concrete type decides which nested fields are read.
 */
package app.product.selections2

import app.analytics.core.FieldSelection
import app.analytics.core.InlineFragment
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.graphql.HemingwayCallToActionTypeHolder
import app.graphql.StringScalarTypes

object CtaBlockSelections {
    /**
     * The __typename value picks the fragment: HemingwaySitemapCta gets
     * CallToActionSelections.selections, HemingwayExternalCta gets CtaSelections.fields, and any
     * other type yields only __typename.
     */
    val ctaSelections: List<Selection2> by lazy {
        listOf(
            FieldSelection("__typename", TypeHelper.nonNull(StringScalarTypes.type)),
            InlineFragment(
                typeName = "HemingwaySitemapCta",
                typeNames = listOf("HemingwaySitemapCta"),
                selections = CallToActionSelections.selections
            ),
            InlineFragment(
                typeName = "HemingwayExternalCta",
                typeNames = listOf("HemingwayExternalCta"),
                selections = CtaSelections.fields
            )
        )
    }

    /**
     * title is declared nullable here, while content is wrapped in nonNull.
     */
    val ctaBlockSelections: List<Selection2> by lazy {
        listOf(
            FieldSelection("title", StringScalarTypes.type),
            FieldSelection("content", TypeHelper.nonNull(StringScalarTypes.type)),
            FieldSelection("callToAction", HemingwayCallToActionTypeHolder.type, selections = ctaSelections)
        )
    }

    // ctaBlockSelections under the names that other files give it.
    val test get() = ctaBlockSelections
}
