/*
 * Gives call-to-action entries two fields: type, taken from HemingwayCallToActionTypeV3Enum, and
 * link. The link entry nests a list that pairs __typename with a u_2 entry covering five link type
 * names, and all five share SitemapLinkSelections.test.
 */
package app.product.selections2

import app.analytics.core.t_2
import app.analytics.core.u_2
import app.analytics.core.v_2
import app.analytics.core.z_2
import app.graphql.HemingwayCallToActionTypeV3Enum
import app.graphql.HemingwayLinkV3Key
import app.graphql.StringScalarTypes

/**
 * linkItemSelections must stay above test, because Kotlin initializes object properties in
 * declaration order and test reads it. ContentBlockSelections and StepsSelections both reach this
 * object through test, and that first access starts its initialization.
 */
object LinkSelections {

    // HemingwayLinkV3 InlineFragment
    val linkItemSelections: List<z_2> =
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
                "HemingwayLinkV3",
                listOf(
                    "HemingwayExternalLinkV3",
                    "HemingwayInternalLinkV3",
                    "HemingwaySitemapLinkV3",
                    "HemingwayDownloadAppLinkV3",
                    "HemingwayProductIdLinkV3",
                ),
                emptyList(),
                SitemapLinkSelections.test,
            ),
        )

    // base Fields
    val test: List<z_2> =
        listOf(
            t_2(
                "type",
                HemingwayCallToActionTypeV3Enum.type,
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            t_2(
                "link",
                HemingwayLinkV3Key.key,
                null,
                emptyList(),
                emptyList(),
                linkItemSelections,
            ),
        )

    // test under the names that other files give it.
    val rootSelections get() = test
}
