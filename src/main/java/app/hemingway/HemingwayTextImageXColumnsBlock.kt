/*
 * Models a block of text and images laid out in columns. It has a required id, an optional title,
 * an optional list of columns that may itself hold null entries, and optional entrances.
 * CallToAction and CdnImage each pair a `__typename` with one nested value, and Column may refer
 * to both.
 */
package app.hemingway

import app.analytics.core.GraphQlResponse

@Suppress("LocalVariableName")
data class HemingwayTextImageXColumnsBlock(
    val id: String,
    val title: String?,
    val columns: List<Column?>?,
    val entrances: Entrances?
): GraphQlResponse.GraphQlData {
    data class CallToAction(
        val __typename: String,
        val hemingwayCallToActionV3: HemingwayCallToActionV3
    )
    data class CdnImage(
        val __typename: String,
        val cdnImage: CdnImage2
    )
    data class Column(
        val title: String?,
        val content: String?,
        val cdnImage: CdnImage?,
        val callToAction: CallToAction?
    )

    data class Entrances(
        val __typename: String,
        val title: String?,
        val entrancesPerRow: Int?,
        val displayStyle: app.graphql.HemingwayEntranceDisplayTypeV3?,
        val hemingwayEntrances: app.hemingway.HemingwayEntrances
    )
}
