/*
 * Reading version runs the init block, which builds the HemingwaySelfServiceSummaryBlockV3 type.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object HemingwaySelfServiceSummaryBlockV3Definition {
    @JvmField
    val version: Int = 0

    init {
        GraphQLObjectType("HemingwaySelfServiceSummaryBlockV3")
    }
}
