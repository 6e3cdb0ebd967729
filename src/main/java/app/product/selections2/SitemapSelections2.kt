/*
 * Builds the fields of an entrance: a callToAction narrowed by __typename to sitemap link fields
 * or CtaSelections fields, a description, and an image narrowed to CdnImageSelections2 URL fields
 * when it is an Image. HomeSelections embeds sitemapFields under its Entrance fragment. Both
 * nested lists are built in init before sitemapFields, which refers to them.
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

object SitemapSelections2 {
    /**
     * Holds the callToAction sub-selection, not the entrance itself; sitemapFields is the list to
     * embed.
     */
    val fields: List<Selection2>

    val sitemapFields: List<Selection2>

    val imageFields: List<Selection2>

    init {

        // An image of any type other than Image returns only its __typename.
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

        // Same three fields as ImageCtaSelections.fields, in the same order, but this object is
        // the one HomeSelections uses.
        sitemapFields = Lists.of(

            FieldSelection(
                name = "callToAction",
                type = HemingwayCallToActionTypeHolder.type,
                alias = null,
                selection = fields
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
