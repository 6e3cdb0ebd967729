/*
 * Describes a product with its articles as nested z_2 lists: "selections" holds "productId" and
 * "articles", "articles" nests articleSelections, and that list nests cdnImageSelections under
 * "image" and videoSelections under "videos". Because object properties initialize in declaration
 * order, each nested list is declared above the list that uses it.
 */
package app.graphql.fragments

import app.graphql.ArticleTypeConstants
import app.graphql.IdScalarTypes
import app.graphql.ImageParameterKeys
import app.graphql.StringScalarTypes
import app.graphql.UriType
import app.graphql.VideoDefinition as VideoTypeDescriptor
import app.handlers.nonNullListType
import app.analytics.core.p_2
import app.analytics.core.t_2
import app.analytics.core.u0_2
import app.analytics.core.v_2
import app.analytics.core.z_2

object ProductArticleSelections{
    /**
     * Same two entries as ImageSelections.selections, but a separate list; "cdnUrl" passes height
     * and width arguments, both 500, so an edit here does not reach the other copy.
     */
    val cdnImageSelections:List<z_2> = listOf(
        t_2(
            "id",
            v_2.b(StringScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        t_2(
            "cdnUrl",
            v_2.b(UriType.key),
            null,
            emptyList(),
            listOf(p_2(
                    ImageParameterKeys.heightKey,
                    u0_2.b_2(500)
                ),
                p_2(
                    ImageParameterKeys.widthKey,
                    u0_2.b_2(500)
                )
            ),
            emptyList()
        )
    )

    /**
     * Both entries pass StringScalarTypes.type bare, while "id" in cdnImageSelections wraps the
     * same type in v_2.b.
     */
    val videoSelections: List<z_2> = listOf(
        t_2(
            "id",
            StringScalarTypes.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        t_2(
            "title",
            StringScalarTypes.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    /**
     * "videos" takes its type from the nonNullListType extension applied to VideoTypeDescriptor,
     * an import alias of VideoDefinition, rather than from v_2.
     */
    val articleSelections: List<z_2> = listOf(
        t_2(
            "id",
            v_2.b(
                IdScalarTypes.type,
            ),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        t_2(
            "title",
            v_2.b(
                StringScalarTypes.type,
            ),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        t_2(
            "path",
            v_2.b(
                UriType.key,
            ),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        t_2(
            "image",
            v_2.b(ImageParameterKeys.imageKey),
            null,
            emptyList(),
            emptyList(),
            cdnImageSelections
        ),
        t_2(
            "videos",
            VideoTypeDescriptor.typeDescriptor.nonNullListType(),
            null,
            emptyList(),
            emptyList(),
            videoSelections
        )
    )

    /**
     * "articles" wraps ArticleTypeConstants.key in v_2.a, not in v_2.b as "productId" does, and
     * nests articleSelections beneath it.
     */
    val selections: List<z_2> = listOf(
        t_2(
            "productId",
            v_2.b(IdScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        t_2(
            "articles",
            v_2.a(
                ArticleTypeConstants.key,
            ),
            null,
            emptyList(),
            emptyList(),
            articleSelections
        )
    )
}
