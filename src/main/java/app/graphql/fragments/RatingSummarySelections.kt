/*
 * Describes a rating summary. The top-level list holds the average rating and the count, each
 * wrapped in v_2.b, plus "reviewAveragePerCategory" and "reviewCountPerRating", which wrap their
 * definitions in v_2.a and nest the two smaller lists declared above. ProductSelections passes the
 * top-level list directly into its review metadata.
 */
package app.graphql.fragments

import app.graphql.FloatScalarType
import app.graphql.IntScalarTypes
import app.graphql.ReviewAveragePerCategoryDefinition
import app.graphql.ReviewCountDistributionDefinition
import app.graphql.StringScalarTypes
import app.analytics.core.t_2
import app.analytics.core.v_2
import app.analytics.core.z_2

object RatingSummarySelections {
    /**
     * Per category, an "averageRating" and a "name" entry, both with their types passed bare,
     * without v_2.b.
     */
    val reviewAverageSelections: List<z_2> = listOf(
        t_2(
            "averageRating",
            FloatScalarType.typeDescriptor,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        t_2(
            "name",
            StringScalarTypes.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )
    /**
     * Per rating, a "count" and a "stars" entry; "stars" uses the string descriptor, not the int
     * one.
     */
    val reviewCountSelections: List<z_2> = listOf(
        t_2(
            "count",
            IntScalarTypes.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        t_2(
            "stars",
            StringScalarTypes.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    /**
     * Must stay below the two nested lists, since properties initialize in declaration order.
     */
    val selections: List<z_2> = listOf(
        t_2(
            "averageRating",
            v_2.b(FloatScalarType.typeDescriptor),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        t_2(
            "count",
            v_2.b(IntScalarTypes.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        t_2(
            "reviewAveragePerCategory",
            v_2.a(ReviewAveragePerCategoryDefinition.definition),
            null,
            emptyList() ,
            emptyList(),
            reviewAverageSelections
        ),
        t_2(
            "reviewCountPerRating",
            v_2.a(ReviewCountDistributionDefinition.definition),
            null,
            emptyList(),
            emptyList(),
            reviewCountSelections
        )
    )
}
