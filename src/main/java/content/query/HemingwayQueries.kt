/*
 * Builds a fixed tree of selection lists that requests article content for a sitemap node looked
 * up by relative URL. rootSelections selects sitemapNodeByRelativeUrl, which selects article,
 * which selects criticalBlocks and blocks, and blocks fans out to one entry per block type name.
 * Each per-block list is referenced by blockSelections, so every list is shared and built once
 * when the object is first touched. Properties of an object initialize top to bottom, so each list
 * has to stay above the list that reads it.
 */
package content.query

import app.graphql.SelreTecV3Definition
import app.graphql.HemingwayBlockV3Types
import app.graphql.QueryParameterKeys
import app.graphql.SitemapNodeConstants
import app.graphql.StringScalarTypes
import app.analytics.core.a0_2
import app.analytics.core.t_2
import app.analytics.core.u0_2
import app.analytics.core.u_2
import app.analytics.core.v_2
import app.analytics.core.z_2
import app.arguments.ArgumentLists
import kotlin.collections.emptyList

object HemingwayQueries {
    /**
     * This list and each of the twelve after it holds a single "__typename" entry, with null and
     * three empty lists in its remaining arguments; a block's extra fields would be added to its
     * own list here.
     */
    val visualEntrancesBlockSelections = listOf<z_2>(
        t_2(
            "__typename",
            v_2.b(StringScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    val textImageBlockSelections = listOf<z_2>(
        t_2(
            "__typename",
            v_2.b(StringScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    val headerPropositionBlockSelections = listOf<z_2>(
        t_2(
            "__typename",
            v_2.b(StringScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    val imageEntrancesBlockSelections = listOf<z_2>(
        t_2(
            "__typename",
            v_2.b(StringScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    val productRowBlockSelections = listOf<z_2>(
        t_2(
            "__typename",
            v_2.b(StringScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    val pillsBlockSelections = listOf<z_2>(
        t_2(
            "__typename",
            v_2.b(StringScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    val textVideoBlockSelections = listOf<z_2>(
        t_2(
            "__typename",
            v_2.b(StringScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    val detailedVisualEntrancesBlockSelections = listOf<z_2>(
        t_2(
            "__typename",
            v_2.b(StringScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    /**
     * blockSelections attaches this list to the HemingwayBrandBarBlockV3 type name, not to a name
     * matching the property.
     */
    val garleVoBlockSelections = listOf<z_2>(
        t_2(
            "__typename",
            v_2.b(StringScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    val eyeCatchersBlockSelections = listOf<z_2>(
        t_2(
            "__typename",
            v_2.b(StringScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    val introductionTextBlockSelections = listOf<z_2>(
        t_2(
            "__typename",
            v_2.b(StringScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    val faqBlockSelections = listOf<z_2>(
        t_2(
            "__typename",
            v_2.b(StringScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    val articleListBlockSelections = listOf<z_2>(
        t_2(
            "__typename",
            v_2.b(StringScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    /**
     * Starts with "__typename" at the block level, then has one u_2 entry for each of the thirteen
     * block type names, in each of which the first string and the single-element list repeat the
     * same name and the last argument is that type's list above. Supporting a new block type takes
     * both a new list above and a new entry here; a type with no entry gets only "__typename" from
     * the first element.
     */
    val blockSelections = listOf<z_2>(
        t_2(
            "__typename",
            v_2.b(StringScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        u_2(
            "HemingwayVisualEntrancesBlockV3",
            listOf("HemingwayVisualEntrancesBlockV3"),
            emptyList(),
            visualEntrancesBlockSelections
        ),
        u_2(
            "HemingwayTextImageBlockV3",
            listOf("HemingwayTextImageBlockV3"),
            emptyList(),
            textImageBlockSelections
        ),
        u_2(
            "HemingwayHeaderPropositionBlockV3",
            listOf("HemingwayHeaderPropositionBlockV3"),
            emptyList(),
            headerPropositionBlockSelections
        ),
        u_2(
            "HemingwayImageEntrancesBlockV3",
            listOf("HemingwayImageEntrancesBlockV3"),
            emptyList(),
            imageEntrancesBlockSelections
        ),
        u_2(
            "HemingwayProductRowBlockV3",
            listOf("HemingwayProductRowBlockV3"),
            emptyList(),
            productRowBlockSelections
        ),
        u_2(
            "HemingwayPillsBlockV3",
            listOf("HemingwayPillsBlockV3"),
            emptyList(),
            pillsBlockSelections
        ),
        u_2(
            "HemingwayTextVideoBlockV3",
            listOf("HemingwayTextVideoBlockV3"),
            emptyList(),
            textVideoBlockSelections
        ),
        u_2(
            "HemingwayDetailedVisualEntrancesBlockV3",
            listOf("HemingwayDetailedVisualEntrancesBlockV3"),
            emptyList(),
            detailedVisualEntrancesBlockSelections
        ),
        u_2(
            "HemingwayBrandBarBlockV3",
            listOf("HemingwayBrandBarBlockV3"),
            emptyList(),
            garleVoBlockSelections
        ),
        u_2(
            "HemingwayEyeCatchersBlockV3",
            listOf("HemingwayEyeCatchersBlockV3"),
            emptyList(),
            eyeCatchersBlockSelections
        ),
        u_2(
            "HemingwayIntroductionTextBlockV3",
            listOf("HemingwayIntroductionTextBlockV3"),
            emptyList(),
            introductionTextBlockSelections
        ),
        u_2(
            "HemingwayFAQBlockV3",
            listOf("HemingwayFAQBlockV3"),
            emptyList(),
            faqBlockSelections
        ),
        u_2(
            "HemingwayArticleListBlockV3",
            listOf("HemingwayArticleListBlockV3"),
            emptyList(),
            articleListBlockSelections
        )
    )

    /**
     * criticalBlocks takes no arguments and has no sub-selections, while blocks pairs
     * SelreTecV3Definition.blocksInputArgument with the name "input" and nests blockSelections
     * beneath it. Both fields wrap their scalar or block type once more than the plain
     * "__typename" entries do.
     */
    val articleSelections = listOf<z_2>(
        t_2(
            "criticalBlocks",
            v_2.a(v_2.b(StringScalarTypes.type)),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        t_2(
            "blocks",
            v_2.a(v_2.b(HemingwayBlockV3Types.type)),
            null,
            emptyList(),
            ArgumentLists.of(
                SelreTecV3Definition.blocksInputArgument,
                u0_2.b_2(a0_2("input"))
            ),
            blockSelections
        )
    )

    /**
     * Holds only the article field, typed by SelreTecV3Definition.type, whose children are
     * articleSelections.
     */
    val sitemapNodeSelections = listOf<z_2>(
        t_2(
            "article",
            SelreTecV3Definition.type,
            null,
            emptyList(),
            emptyList(),
            articleSelections
        )
    )

    /**
     * Top of the tree: the single sitemapNodeByRelativeUrl field pairs
     * QueryParameterKeys.sitemapNodeByRelativeUrlArgument with the name "relativeUrl", and its
     * children lead through article down to the per-block lists.
     */
    val rootSelections = listOf<z_2>(
        t_2(
            "sitemapNodeByRelativeUrl",
            SitemapNodeConstants.type,
            null,
            emptyList(),
            ArgumentLists.of(
                QueryParameterKeys.sitemapNodeByRelativeUrlArgument,
                u0_2.b_2(a0_2("relativeUrl"))
            ),
            sitemapNodeSelections
        )
    )

    // rootSelections under the name that ArticleCriticalListQuery gives it.
    val sitemapNodeByRelativeUrlFields get() = rootSelections
}
