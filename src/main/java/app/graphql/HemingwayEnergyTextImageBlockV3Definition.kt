/*
 * Reading version runs the init block, which builds the HemingwayEnergyTextImageBlockV3 type.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object HemingwayEnergyTextImageBlockV3Definition {
    @JvmField
    val version: Int = 0

    init {
        GraphQLObjectType("HemingwayEnergyTextImageBlockV3")
    }
}
