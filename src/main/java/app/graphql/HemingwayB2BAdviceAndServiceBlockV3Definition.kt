/*
 * Reading version runs the init block, which builds the HemingwayB2BAdviceAndServiceBlockV3 type.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object HemingwayB2BAdviceAndServiceBlockV3Definition {
    @JvmField
    val version: Int = 0

    init {
        GraphQLObjectType("HemingwayB2BAdviceAndServiceBlockV3")
    }
}
