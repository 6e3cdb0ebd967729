/*
 * Describes, as nested constant lists, which fields a query reads for an inspirational block and
 * its slides. slidesSelections is the outermost list: id, title and slides. Each slide nests
 * highlightsSelections, which holds the product, image and highlight lists. Each highlight in turn
 * nests the call-to-action and coordinate lists. An object's properties are initialised from top
 * to bottom, so each child list is declared above the list that embeds it.
 */
package app.product.selections2

import app.analytics.core.t_2
import app.analytics.core.u_2
import app.analytics.core.v_2
import app.analytics.core.z_2
import app.graphql.FloatScalarType
import app.graphql.HemingwayCallToActionV3Types
import app.graphql.HemingwayImageConstants
import app.graphql.HemingwayInspirationalBlockHighlightDefinition
import app.graphql.HemingwayInspirationalBlockHighlightType
import app.graphql.HemingwayInspirationalBlockSlideDefinition
import app.graphql.IdScalarTypes
import app.graphql.ImageRequestParameters
import app.graphql.InspirationalBlockCoordinatesOperation
import app.graphql.IntScalarTypes
import app.graphql.ProductQueryKeys
import app.graphql.StringScalarTypes

object SlideSelections {

    /**
     * Pairs a __typename field with an entry for the Product type whose nested fields come from
     * ProductSelections.
     */
    val productSelections: List<z_2> = listOf(
        t_2(
            "__typename",
            v_2.b(StringScalarTypes.type),
            null, emptyList(), emptyList(), emptyList()
        ),
        u_2("Product", listOf("Product"), emptyList(), ProductSelections.productSelections)
    )

    /**
     * Same shape as the product list, but for the CDNImage type, whose fields come from
     * LargeImageUrlSelections.
     */
    val cdnImageSelections: List<z_2> = listOf(
        t_2(
            "__typename",
            v_2.b(StringScalarTypes.type),
            null, emptyList(), emptyList(), emptyList()
        ),
        u_2("CDNImage", listOf("CDNImage"), emptyList(), LargeImageUrlSelections.selections)
    )

    /**
     * A single image field whose nested selection is the CDNImage list above.
     */
    val imageSelections: List<z_2> = listOf(
        t_2(
            "image",
            v_2.b(ImageRequestParameters.cdnImageKey),
            null, emptyList(), emptyList(),
            cdnImageSelections
        )
    )


    /**
     * Pairs __typename with the HemingwayCallToActionV3 type, whose nested fields come from
     * LinkSelections.
     */
    val callToActionSelections: List<z_2> = listOf(
        t_2(
            "__typename",
            v_2.b(StringScalarTypes.type),
            null, emptyList(), emptyList(), emptyList()
        ),
        u_2("HemingwayCallToActionV3", listOf("HemingwayCallToActionV3"), emptyList(), LinkSelections.rootSelections)
    )

    /**
     * The x and y floats that sit under each highlight's mobileCoordinates field.
     */
    val coordinatesSelections: List<z_2> = listOf(
            t_2("x", FloatScalarType.typeDescriptor, null, emptyList(), emptyList(), emptyList()),
            t_2("y", FloatScalarType.typeDescriptor, null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Fields read for each highlight. Only callToAction and mobileCoordinates carry nested lists;
     * the others are leaf fields with empty sub-selections.
     */
    val slideContentSelections: List<z_2> = listOf(
        t_2("type", HemingwayInspirationalBlockHighlightType.type, null, emptyList(), emptyList(), emptyList()),
        t_2("title", StringScalarTypes.type, null, emptyList(), emptyList(), emptyList()),
        t_2("description", StringScalarTypes.type, null, emptyList(), emptyList(), emptyList()),
        t_2("linkToSlide", IntScalarTypes.type, null, emptyList(), emptyList(), emptyList()),
        t_2("callToAction", HemingwayCallToActionV3Types.type, null, emptyList(), emptyList(), callToActionSelections),
            t_2(
                    "mobileCoordinates",
                    InspirationalBlockCoordinatesOperation.inspirationalBlockCoordinates,
                    null, emptyList(), emptyList(),
                    coordinatesSelections
            )
    )

    /**
     * Fields read for each slide: its title, the product, the mobile image and the list of
     * highlights, each of which uses slideContentSelections.
     */
    val highlightsSelections: List<z_2> = listOf(
        t_2("title", StringScalarTypes.type, null, emptyList(), emptyList(), emptyList()),
        t_2("product", ProductQueryKeys.productKey, null, emptyList(), emptyList(), productSelections),
        t_2("mobileImage", HemingwayImageConstants.key, null, emptyList(), emptyList(), imageSelections),
        t_2("highlights", v_2.a(HemingwayInspirationalBlockHighlightDefinition.definition), null, emptyList(), emptyList(), slideContentSelections)
    )

    /**
     * Top-level fields of the block: id, title, and the slides list, each of whose entries is read
     * through highlightsSelections.
     */
    val slidesSelections: List<z_2> = listOf(
        t_2("id", v_2.b(IdScalarTypes.type), null, emptyList(), emptyList(), emptyList()),
        t_2("title", StringScalarTypes.type, null, emptyList(), emptyList(), emptyList()),
        t_2("slides", v_2.a(HemingwayInspirationalBlockSlideDefinition.definition), null, emptyList(), emptyList(), highlightsSelections)
    )
}
