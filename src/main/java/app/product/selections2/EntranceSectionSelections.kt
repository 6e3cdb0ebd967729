/*
 * Builds the nested selection tree for a text-and-image columns section, with columnsSelections at
 * the bottom as the public root and each of its entries pointing at a smaller list declared above
 * it. Column items use contentSelections, which in turn pulls in the CDN image and call-to-action
 * lists. The entrances entry hands off to EntranceStandardSelections for the individual entrances.
 * Every list is a fixed value built when the object is first accessed, and properties initialize
 * top to bottom, so a nested list must be declared above any list that uses it.
 */
package app.product.selections2

import app.graphql.HemingwayCallToActionV3Types
import app.graphql.HemingwayEntranceDisplayTypeV3
import app.graphql.HemingwayEntrancesV3Types
import app.graphql.HemingwayTextImageColumnV3Type
import app.graphql.IdScalarTypes
import app.graphql.ImageRequestParameters
import app.graphql.IntScalarTypes
import app.graphql.StringScalarTypes
import app.analytics.core.t_2
import app.analytics.core.u_2
import app.analytics.core.v_2
import app.analytics.core.z_2

object EntranceSectionSelections {
    /**
     * Besides __typename, only the u_2 entry for CDNImage adds fields, all taken from
     * MediumImageUrlSelections.selections; it is public, so other objects can nest it too.
     */
    val cdnImageSelections: List<z_2> = listOf(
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
            MediumImageUrlSelections.selections,
        )
    )

    /**
     * Same shape as the image list: __typename plus a u_2 entry for HemingwayCallToActionV3 that
     * reuses LinkSelections.rootSelections for its link fields.
     */
    val callToActionSelections: List<z_2> = listOf(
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
            LinkSelections.rootSelections,
        ),
    )

    /**
     * Per-column selection: two plain text fields, then cdnImage and callToAction, which nest the
     * two lists above; only the columns entry of columnsSelections uses it.
     */
    private val contentSelections: List<z_2> = listOf(
        t_2(
            "title",
            StringScalarTypes.type,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        t_2(
            "content",
            StringScalarTypes.type,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        t_2(
            "cdnImage",
            ImageRequestParameters.cdnImageKey,
            null,
            emptyList(),
            emptyList(),
            cdnImageSelections,
        ),
        t_2(
            "callToAction",
            HemingwayCallToActionV3Types.type,
            null,
            emptyList(),
            emptyList(),
            callToActionSelections,
        ),
    )

    /**
     * The block fields title, entrancesPerRow and displayStyle sit beside __typename, while the
     * entrance items come from the u_2 entry that reuses
     * EntranceStandardSelections.entrancesSelections.
     */
    private val entrancesSelections: List<z_2> = listOf(
        t_2(
            "__typename",
            v_2.b(StringScalarTypes.type),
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
            "entrancesPerRow",
            IntScalarTypes.type,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        t_2(
            "displayStyle",
            HemingwayEntranceDisplayTypeV3.type,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        u_2(
            "HemingwayEntrancesV3",
            listOf("HemingwayEntrancesV3"),
            emptyList(),
            EntranceStandardSelections.entrancesSelections
        ),
    )

    /**
     * Root list: id goes through v_2.b while title does not, and columns passes the column type
     * through v_2.a before nesting contentSelections.
     */
    val columnsSelections: List<z_2> = listOf(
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
            "columns",
            v_2.a(HemingwayTextImageColumnV3Type.typeDescriptor),
            null,
            emptyList(),
            emptyList(),
            contentSelections,
        ),
        t_2(
            "entrances",
            HemingwayEntrancesV3Types.type,
            null,
            emptyList(),
            emptyList(),
            entrancesSelections,
        ),
    )
}
