/*
 * Holds two levels of sitemap selections. test lists title, relativeUrl and presentationFormat for
 * a node, and test2 nests that list under sitemapNode next to a page title and isFilterPage.
 */
package app.product.selections2

import app.analytics.core.t_2
import app.analytics.core.v_2
import app.analytics.core.z_2
import app.graphql.BooleanScalarType
import app.graphql.SitemapNodeConstants
import app.graphql.SitemapPresentationFormat
import app.graphql.StringScalarTypes

object SitemapNodeSelections {

    /**
     * All three entries pass their types through v_2.b and end with an empty list, so this is the
     * innermost level.
     */
    val test: List<z_2> =
        listOf(
            t_2(
                "title",
                v_2.b(StringScalarTypes.type),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            t_2(
                "relativeUrl",
                v_2.b(StringScalarTypes.type),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            t_2(
                "presentationFormat",
                v_2.b(SitemapPresentationFormat.type),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
        )

    /**
     * test2 reads test, so test has to stay declared first. Here only sitemapNode goes through
     * v_2.b, while title and isFilterPage pass their types as they are.
     */
    val test2: List<z_2> =
        listOf(
            t_2(
                "title",
                StringScalarTypes.type,
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            t_2(
                "sitemapNode",
                v_2.b(SitemapNodeConstants.key),
                null,
                emptyList(),
                emptyList(),
                test,
            ),
            t_2(
                "isFilterPage",
                BooleanScalarType.typeDescriptor,
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
        )

    // test2 under the names that other files give it.
    val rootSelections get() = test2
}
