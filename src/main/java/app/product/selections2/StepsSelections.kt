/*
 * Builds the field list for a stepped propositions block: test selects id, title, description,
 * steps and callToAction, and the lists above it fill in the nested parts. Each step reads an
 * image, which goes down through imageFields and imageItemSelections to
 * MediumImageUrlSelections.test, plus a factSlogan with its fact and slogan strings. callToAction
 * pairs __typename with a HemingwayCallToActionV3 entry that reuses LinkSelections.test, the same
 * structure ContentBlockSelections uses. Lists are declared bottom-up because Kotlin initializes
 * object properties top to bottom.
 */
package app.product.selections2

import app.analytics.core.t_2
import app.analytics.core.u_2
import app.analytics.core.v_2
import app.analytics.core.z_2
import app.graphql.FactSloganDefinition
import app.graphql.HemingwayCallToActionV3Types
import app.graphql.HemingwayImageConstants
import app.graphql.HemingwaySteppedPropositionsStepType
import app.graphql.IdScalarTypes
import app.graphql.ImageRequestParameters
import app.graphql.StringScalarTypes

/**
 * Worked depth for a step's image: steps (v_2.a of
 * HemingwaySteppedPropositionsStepType.hemingwaySteppedPropositionsStep) nests factSloganFields,
 * whose image entry nests imageFields. That image entry nests imageItemSelections, and the
 * CDNImage entry there nests MediumImageUrlSelections.test, so a step image sits four lists below
 * test. factSlogan stops after one level, since fact and slogan each end with an empty list. A new
 * nested list has to go above the first list that names it, because properties here are
 * initialized in declaration order.
 */
object StepsSelections {

    // CDNImage InlineFragment
    val imageItemSelections: List<z_2> =
        listOf(
            t_2(
                "__typename",
                v_2.b(StringScalarTypes.type),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            u_2(
                "CDNImage",
                listOf("CDNImage"),
                emptyList(),
                MediumImageUrlSelections.test,
            ),
        )

    // image with the CDNImage selections
    val imageFields: List<z_2> =
        listOf(
            t_2(
                "image",
                v_2.b(ImageRequestParameters.cdnImageKey),
                null,
                emptyList(),
                emptyList(),
                imageItemSelections,
            ),
        )

    // fact and slogan fields
    val factSloganItemSelections: List<z_2> =
        listOf(
            t_2(
                "fact",
                StringScalarTypes.type,
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            t_2(
                "slogan",
                StringScalarTypes.type,
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
        )

    // step fields
    val factSloganFields: List<z_2> =
        listOf(
            t_2(
                "image",
                HemingwayImageConstants.key,
                null,
                emptyList(),
                emptyList(),
                imageFields,
            ),
            t_2(
                "factSlogan",
                FactSloganDefinition.definition,
                null,
                emptyList(),
                emptyList(),
                factSloganItemSelections,
            ),
        )

    // HemingwayCallToActionV3 InlineFragment
    val callToActionItemSelections: List<z_2> =
        listOf(
            t_2(
                "__typename",
                v_2.b(StringScalarTypes.type),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            u_2(
                "HemingwayCallToActionV3",
                listOf("HemingwayCallToActionV3"),
                emptyList(),
                LinkSelections.test,
            ),
        )

    // base Fields
    val test: List<z_2> =
        listOf(
            t_2(
                "id",
                v_2.b(IdScalarTypes.type),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            t_2(
                "title",
                StringScalarTypes.type,
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            t_2(
                "description",
                StringScalarTypes.type,
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            t_2(
                "steps",
                v_2.a(HemingwaySteppedPropositionsStepType.hemingwaySteppedPropositionsStep),
                null,
                emptyList(),
                emptyList(),
                factSloganFields,
            ),
            t_2(
                "callToAction",
                HemingwayCallToActionV3Types.type,
                null,
                emptyList(),
                emptyList(),
                callToActionItemSelections,
            ),
        )

    // test under the names that other files give it.
    val rootSelections get() = test
}
