/*
 * Builds the selection tree for a video section, rooted at videoDetailSelections: id, title and
 * content text, a video entry that asks only for its id, a call to action and an entrances block.
 * The call to action here goes one level deeper than the call-to-action lists elsewhere, through a
 * link entry that resolves five link type names to SitemapLinkSelections.selections. The entrances
 * block is a private list with the same entries as the one in EntranceSectionSelections.
 */
package app.product.selections2

import app.graphql.HemingwayCallToActionV3Types
import app.graphql.HemingwayEntranceDisplayTypeV3
import app.graphql.HemingwayEntrancesV3Types
import app.graphql.HemingwayLinkV3Key
import app.graphql.IdScalarTypes
import app.graphql.IntScalarTypes
import app.graphql.StringScalarTypes
import app.graphql.VideoDefinition
import app.analytics.core.t_2
import app.analytics.core.u_2
import app.analytics.core.v_2
import app.analytics.core.z_2

object VideoSectionSelections {
    /**
     * Holds a single id entry, so the video entry reads nothing but its id.
     */
    private val idSelections: List<z_2> = listOf(
        t_2(
            "id",
            v_2.b(IdScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
    )

    /**
     * Same entries as the link lists in LinkSectionSelections: one u_2 entry under HemingwayLinkV3
     * naming five link types that share SitemapLinkSelections.selections.
     */
    private val linkSelections: List<z_2> = listOf(
        t_2(
            "__typename",
            v_2.b(StringScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        u_2(
            "HemingwayLinkV3",
            listOf(
                "HemingwayExternalLinkV3",
                "HemingwayInternalLinkV3",
                "HemingwaySitemapLinkV3",
                "HemingwayDownloadAppLinkV3",
                "HemingwayProductIdLinkV3",
            ),
            emptyList(),
            SitemapLinkSelections.selections,
        ),
    )

    /**
     * Sits between callToAction and linkSelections; where the other section objects apply
     * LinkSelections.rootSelections directly to a call to action, this one asks for a link entry
     * instead.
     */
    private val linkListSelections: List<z_2> = listOf(
        t_2(
            "link",
            HemingwayLinkV3Key.key,
            null,
            emptyList(),
            emptyList(),
            linkSelections,
        ),
    )

    /**
     * Same title, entrancesPerRow and displayStyle entries as the entrances list in
     * EntranceSectionSelections, with the items taken from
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
            EntranceStandardSelections.entrancesSelections,
        ),
    )

    /**
     * Public root; the video entry nests idSelections and callToAction nests linkListSelections,
     * the only places those two private lists are used.
     */
    val videoDetailSelections: List<z_2> = listOf(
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
            "content",
            StringScalarTypes.type,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        t_2(
            "video",
            VideoDefinition.definition,
            null,
            emptyList(),
            emptyList(),
            idSelections,
        ),
        t_2(
            "callToAction",
            HemingwayCallToActionV3Types.type,
            null,
            emptyList(),
            emptyList(),
            linkListSelections,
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
