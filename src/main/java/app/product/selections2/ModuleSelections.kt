/*
 * Describes a module: test2 selects id, type, title and blocks, and blocks nests test, which pairs
 * __typename with nine u_2 entries, one for each block type name. Each u_2 entry gives its block
 * the selection list of another object in this package, so adding a block type means adding one
 * u_2 entry to test with the name and that object's list. test is declared above test2 because
 * test2 reads it while being initialized.
 */
package app.product.selections2

import app.analytics.core.t_2
import app.analytics.core.u_2
import app.analytics.core.v_2
import app.analytics.core.z_2
import app.graphql.SelreTecType
import app.graphql.HemingwayBlockKey
import app.graphql.IdScalarTypes
import app.graphql.StringScalarTypes

/**
 * Each u_2 entry pairs a type name with a list by position, not by matching names. TextBlock, for
 * instance, is given CtaBlockSelections.test and PillsBlock is given EntranceSelections.test, so
 * the object name and the block type name need not agree.
 */
object ModuleSelections {

    // one InlineFragment per block type
    val test: List<z_2> =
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
                "TextImageBlock",
                listOf("TextImageBlock"),
                emptyList(),
                ImageTextBlockSelections.test,
            ),
            u_2(
                "HeaderBlock",
                listOf("HeaderBlock"),
                emptyList(),
                ArticleHeaderSelections.test,
            ),
            u_2(
                "TextBlock",
                listOf("TextBlock"),
                emptyList(),
                CtaBlockSelections.test,
            ),
            u_2(
                "TextImageXBlock",
                listOf("TextImageXBlock"),
                emptyList(),
                TextImagesBlockSelections.test,
            ),
            u_2(
                "SpecialistFooterBlock",
                listOf("SpecialistFooterBlock"),
                emptyList(),
                AuthorCardSelections.test,
            ),
            u_2(
                "TextVideoBlock",
                listOf("TextVideoBlock"),
                emptyList(),
                YoutubeBlockSelections.test,
            ),
            u_2(
                "ImageXEntranceBlock",
                listOf("ImageXEntranceBlock"),
                emptyList(),
                HomeSelections.test,
            ),
            u_2(
                "PillsBlock",
                listOf("PillsBlock"),
                emptyList(),
                EntranceSelections.test,
            ),
            u_2(
                "FaqBlock",
                listOf("FaqBlock"),
                emptyList(),
                FaqSelections.test,
            ),
        )

    /**
     * blocks takes its type through three nested calls, v_2.b around v_2.a around v_2.b of
     * HemingwayBlockKey.key, while id, type and title each take a single v_2.b.
     */
    val test2: List<z_2> =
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
                "type",
                v_2.b(SelreTecType.type),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            t_2(
                "title",
                v_2.b(StringScalarTypes.type),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            t_2(
                "blocks",
                v_2.b(v_2.a(v_2.b(HemingwayBlockKey.key))),
                null,
                emptyList(),
                emptyList(),
                test,
            ),
        )
}
