/*
 * FacetComposite reads version, which runs init and builds the InputFacet type.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object InputFacetDefinition {
    @JvmField
    val version: Int = 0

    init {
        GraphQLObjectType("InputFacet")
    }
}
