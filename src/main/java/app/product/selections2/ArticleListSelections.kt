package app.product.selections2

import app.analytics.core.t_2
import app.analytics.core.u_2
import app.analytics.core.v_2
import app.analytics.core.z_2
import app.graphql.ArticleListBlockColumnOperation
import app.graphql.IdScalarTypes
import app.graphql.StringScalarTypes

/**
 * Selection sets for a list block, given as lists of z_2 entries. Each list is built when the
 * object first loads, and it reads the lists of other objects at that time.
 */
object ArticleListSelections {

    // SelreTecListBlockColumnV3 InlineFragment
    val articleListBlockColumnFields: List<z_2> =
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
                "HemingwayArticleListBlockColumnV3",
                listOf("HemingwayArticleListBlockColumnV3"),
                emptyList(),
                ContentBlockSelections.test,
            ),
        )

    /**
     * The "columns" field is wrapped in v_2.a and has no v_2.b, unlike "id". Each column is
     * resolved through the __typename field and the SelreTecListBlockColumnV3 fragment.
     */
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
                "columns",
                v_2.a(ArticleListBlockColumnOperation.articleListBlockColumn),
                null,
                emptyList(),
                emptyList(),
                articleListBlockColumnFields,
            ),
        )

    // test under the names that other files give it.
    val rootSelections get() = test
}
