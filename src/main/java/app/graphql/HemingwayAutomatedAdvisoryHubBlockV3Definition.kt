/*
 * Reading version runs the init block, which builds the HemingwayAutomatedAdvisoryHubBlockV3 type.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object HemingwayAutomatedAdvisoryHubBlockV3Definition {
    @JvmField
    val version: Int = 0

    init {
        GraphQLObjectType("HemingwayAutomatedAdvisoryHubBlockV3")
    }
}
