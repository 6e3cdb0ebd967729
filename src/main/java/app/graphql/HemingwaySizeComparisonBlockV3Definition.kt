/*
 * Reading version runs the init block, which builds the HemingwaySizeComparisonBlockV3 type.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object HemingwaySizeComparisonBlockV3Definition {
    @JvmField
    val version: Int = 0

    init {
        GraphQLObjectType("HemingwaySizeComparisonBlockV3")
    }
}
