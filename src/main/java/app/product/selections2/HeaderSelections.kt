/*
 * Builds the header selection: id, title, introduction and a headerImage object. The only field of
 * headerImage, image, opens a CDNImage fragment with the URL fields of MediumImageUrlSelections.
 * The lists nest three deep, so init builds them from the inside out: cdnImageFields, then
 * headerImageFields, then fields.
 */
package app.product.selections2

import app.analytics.core.FieldSelection
import app.analytics.core.InlineFragment
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.functional.Lists
import app.graphql.HemingwayImageConstants
import app.graphql.IdScalarTypes
import app.graphql.ImageRequestParameters
import app.graphql.StringScalarTypes

object HeaderSelections {
    val fields: List<Selection2>

    val headerImageFields: List<Selection2>

    val cdnImageFields: List<Selection2>

    init {
        // Same shape as the CDNImage list in EyeCatchersSelections: __typename first, then the URL
        // fields only when the object is a CDNImage.
        cdnImageFields = Lists.of(
            FieldSelection(
                name = "__typename",
                type = TypeHelper.nonNull(StringScalarTypes.type),
                alias = null
            ),
            InlineFragment(
                type = "CDNImage",
                hasTypeCondition = Lists.single("CDNImage"),
                selection = MediumImageUrlSelections.selections
            )
        )

        // headerImage adds one level that holds a single field; image is wrapped in
        // TypeHelper.nonNull, while headerImage in fields is not.
        headerImageFields = Lists.of(
            FieldSelection(
                name = "image",
                type = TypeHelper.nonNull(ImageRequestParameters.cdnImageKey),
                alias = null,
                selection = cdnImageFields
            )
        )

        fields = Lists.of(
            FieldSelection(
                name = "id",
                type = TypeHelper.nonNull(IdScalarTypes.type),
                alias = null
            ),
            FieldSelection(
                name = "title",
                type = StringScalarTypes.type,
                alias = null
            ),
            FieldSelection(
                name = "introduction",
                type = StringScalarTypes.type,
                alias = null
            ),
            FieldSelection(
                name = "headerImage",
                type = HemingwayImageConstants.type,
                alias = null,
                selection = headerImageFields
            )
        )
    }
}
