/*
 * Builds the fields read for one entrance: a callToAction, a description and an image. The
 * callToAction is narrowed by __typename to sitemap link fields for HemingwaySitemapCta or to
 * CtaSelections fields for HemingwayExternalCta. The image is narrowed to the CDN URL fields of
 * CdnImageSelections2 when it is an Image, and EntranceSelections embeds fields under its Entrance
 * fragment.
 */
package app.product.selections2

import app.analytics.core.FieldSelection
import app.analytics.core.InlineFragment
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.functional.Lists
import app.graphql.HemingwayCallToActionTypeHolder
import app.graphql.ImageParameterKeys
import app.graphql.StringScalarTypes

object ImageCtaSelections {
    val fields: List<Selection2>

    val imageFields: List<Selection2>
    val callToActionFields: List<Selection2>

    init {

        // Same three entries as HomeSelections.callToActionFields and SitemapSelections2.fields,
        // so a change to the call-to-action shape has to be repeated in each copy to keep them
        // alike.
        callToActionFields = Lists.of(
            FieldSelection(
                name = "__typename",
                type = TypeHelper.nonNull(StringScalarTypes.type),
                alias = null
            ),
            InlineFragment(
                type = "HemingwaySitemapCta",
                hasTypeCondition = Lists.single("HemingwaySitemapCta"),
                selection = CallToActionSelections.selections
            ),
            InlineFragment(
                type = "HemingwayExternalCta",
                hasTypeCondition = Lists.single("HemingwayExternalCta"),
                selection = CtaSelections.fields
            )
        )

        // Unlike the CDNImage lists in other objects, this fragment matches the type Image and
        // takes its URL fields from CdnImageSelections2.
        imageFields = Lists.of(
            FieldSelection(
                name = "__typename",
                type = TypeHelper.nonNull(StringScalarTypes.type),
                alias = null
            ),
            InlineFragment(
                type = "Image",
                hasTypeCondition = Lists.single("Image"),
                selection = CdnImageSelections2.cdnUrlSelections
            )
        )

        fields = Lists.of(
            FieldSelection(
                name = "callToAction",
                type = HemingwayCallToActionTypeHolder.type,
                alias = null,
                selection = callToActionFields
            ),
            FieldSelection(
                name = "description",
                type = StringScalarTypes.type,
                alias = null
            ),
            FieldSelection(
                name = "image",
                type = ImageParameterKeys.imageKey,
                alias = null,
                selection = imageFields
            )
        )
    }
}
