package app.product.selections2

import app.analytics.core.t_2
import app.analytics.core.u_2
import app.analytics.core.v_2
import app.analytics.core.z_2
import app.graphql.GarleVoBrandDefinition
import app.graphql.IdScalarTypes
import app.graphql.StringScalarTypes

/**
 * Selections for a brand bar. brandBars reads garleVoItemSelections, so the item list has to be
 * declared first.
 */
object GarleVoSelections {

    // GarleVoBrand InlineFragment
    val garleVoItemSelections: List<z_2> =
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
                "GarleVoBrand",
                listOf("GarleVoBrand"),
                emptyList(),
                SitemapSelections.test,
            ),
        )

    /**
     * "brands" is a list in v_2.a. Each brand's fields come only through the GarleVoBrand
     * fragment, which uses SitemapSelections.test.
     */
    val brandBars: List<z_2> =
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
                "brands",
                v_2.a(GarleVoBrandDefinition.definition),
                null,
                emptyList(),
                emptyList(),
                garleVoItemSelections,
            ),
        )

    // brandBars under the names that other files give it.
    val rootSelections get() = brandBars
}
