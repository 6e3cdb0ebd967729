/*
 * Builds the selection for an eye-catcher block: id, title, description, a mobile image, a
 * callToAction, a display style and a list of products. Each nested object field carries its own
 * sub-list that begins with __typename and narrows with one inline fragment. CDNImage brings the
 * image URL fields from MediumImageUrlSelections, HemingwayCallToActionV3 brings link fields, and
 * HemingwayEyeCatchersProductV3 brings the product entries from ProductSelections3. The three
 * sub-lists are built in init before eyeCatchersFields, the root that embeds them.
 */
package app.product.selections2

import app.analytics.core.FieldSelection
import app.analytics.core.InlineFragment
import app.analytics.core.Selection2
import app.analytics.core.TypeHelper
import app.functional.Lists
import app.graphql.HemingwayCallToActionV3Types
import app.graphql.HemingwayEyeCatchersProductV3Key
import app.graphql.HemingwayEyecatcherDisplayTypeV3
import app.graphql.IdScalarTypes
import app.graphql.ImageRequestParameters
import app.graphql.StringScalarTypes

object EyeCatchersSelections {
    /**
     * Root selection; mobileImage, callToAction and eyeCatchersProducts take their sub-selections
     * from the three lists below.
     */
    val eyeCatchersFields: List<Selection2>

    /**
     * Per-product selection; the product block itself comes from ProductSelections3.fields, which
     * nests its own Product fragment.
     */
    val eyeCatcherFields: List<Selection2>

    val callToActionFields: List<Selection2>

    val cdnImageFields: List<Selection2>

    init {

        // An object that is not a CDNImage returns only __typename here, because the fields of an
        // inline fragment apply only on a type match.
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


        // call to action fragment
        callToActionFields = Lists.of(
            FieldSelection(
                name = "__typename",
                type = TypeHelper.nonNull(StringScalarTypes.type),
                alias = null
            ),
            InlineFragment(
                type = "HemingwayCallToActionV3",
                hasTypeCondition = Lists.single("HemingwayCallToActionV3"),
                selection = LinkSelections.rootSelections
            )
        )

        // product fragment
        eyeCatcherFields = Lists.of(
            FieldSelection(
                name = "__typename",
                type = TypeHelper.nonNull(StringScalarTypes.type),
                alias = null
            ),
            InlineFragment(
                type = "HemingwayEyeCatchersProductV3",
                hasTypeCondition = Lists.single("HemingwayEyeCatchersProductV3"),
                selection = ProductSelections3.fields
            )
        )

        // eyeCatchersProducts is typed through TypeHelper.list, so eyeCatcherFields is applied to
        // each element of the returned list rather than to the list as a whole.
        eyeCatchersFields = Lists.of(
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
                name = "description",
                type = StringScalarTypes.type,
                alias = null
            ),
            FieldSelection(
                name = "mobileImage",
                type = ImageRequestParameters.cdnImageKey,
                alias = null,
                selection = cdnImageFields
            ),
            FieldSelection(
                name = "callToAction",
                type = HemingwayCallToActionV3Types.type,
                alias = null,
                selection = callToActionFields
            ),
            FieldSelection(
                name = "eyeCatcherDisplayStyle",
                type = HemingwayEyecatcherDisplayTypeV3.type,
                alias = null
            ),
            FieldSelection(
                name = "eyeCatchersProducts",
                type = TypeHelper.list(HemingwayEyeCatchersProductV3Key.type),
                alias = null,
                selection = eyeCatcherFields
            )
        )
    }
}
