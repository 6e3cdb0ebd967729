/*
 * Reading version runs the init block, which builds the HemingwayEnergySavingCalculatorBlockV3
 * type.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object HemingwayEnergySavingCalculatorBlockV3Definition {
    @JvmField
    val version: Int = 0

    init {
        GraphQLObjectType("HemingwayEnergySavingCalculatorBlockV3")
    }
}
