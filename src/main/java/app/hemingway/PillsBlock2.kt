/*
 * Holds a pills block: an optional title and an optional list of entrances, each pairing a
 * `__typename` with a PillsEntrance.
 */
package app.hemingway

import app.analytics.core.GraphQlResponse

data class PillsBlock2(
    val title: String?,
    val entrances: List<Entrance>?
): GraphQlResponse.GraphQlData {
    data class Entrance(
        val __typename: kotlin.String,
        val pillsEntrance: PillsEntrance
    )

    override fun toString(): String = "PillsBlock(title=$title, entrances=$entrances)"
}
