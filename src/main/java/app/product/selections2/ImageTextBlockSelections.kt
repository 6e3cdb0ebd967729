/*
 * Lists the GraphQL fields read for an image-and-text block: a non-null content string, an
 * optional title, an image and a callToAction. The image and callToAction are each resolved
 * through a nested list that pairs __typename with inline fragments.
 */
package app.product.selections2

import app.analytics.core.FieldSelection
import app.analytics.core.InlineFragment
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.graphql.HemingwayCallToActionTypeHolder
import app.graphql.ImageParameterKeys
import app.graphql.StringScalarTypes

object ImageTextBlockSelections {
    /**
     * Image fields come from CdnImageSelections2.cdnUrlSelections, so the fixed cdnUrl arguments
     * there shape this image too.
     */
    val imageSelections: List<Selection2> by lazy {
        listOf(
            FieldSelection("__typename", TypeHelper.nonNull(StringScalarTypes.type)),
            InlineFragment("Image", typeNames = listOf("Image"), selections = CdnImageSelections2.cdnUrlSelections)
        )
    }

    /**
     * Carries the same two fragments as CtaBlockSelections.ctaSelections: HemingwaySitemapCta or
     * HemingwayExternalCta picks the nested fields, and any other type returns just __typename.
     */
    val ctaSelections: List<Selection2> by lazy {
        listOf(
            FieldSelection("__typename", TypeHelper.nonNull(StringScalarTypes.type)),
            InlineFragment(typeName = "HemingwaySitemapCta", typeNames = listOf("HemingwaySitemapCta"), selections = CallToActionSelections.selections),
            InlineFragment(typeName = "HemingwayExternalCta", typeNames = listOf("HemingwayExternalCta"), selections = CtaSelections.fields)
        )
    }

    /**
     * TextImagesBlockSelections reads each textImages element through this list, so fields added
     * here appear there as well.
     */
    val imageTextBlockFieldSelections: List<Selection2> by lazy {
        listOf(
            FieldSelection("content", TypeHelper.nonNull(StringScalarTypes.type)),
            FieldSelection("image", ImageParameterKeys.imageKey, selections = imageSelections),
            FieldSelection("title", StringScalarTypes.type),
            FieldSelection("callToAction", HemingwayCallToActionTypeHolder.type, selections = ctaSelections)
        )
    }

    // imageTextBlockFieldSelections under the names that other files give it.
    val test get() = imageTextBlockFieldSelections
}
