/*
 * Reading version runs the init block, which builds the HemingwayInspirationalBlockV3 type.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object HemingwayInspirationalBlockV3Definition {
    @JvmField
    val version: Int = 0

    init {
        GraphQLObjectType("HemingwayInspirationalBlockV3")
    }
}
