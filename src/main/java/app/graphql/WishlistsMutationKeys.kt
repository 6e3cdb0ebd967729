/*
 * Holds the WishlistsMutations object type and two argument definitions, both under the schema
 * name input.
 */
package app.graphql

import app.analytics.core.ArgumentDefinition
import app.analytics.core.GraphQLObjectType

object WishlistsMutationKeys {
    val mutationName = GraphQLObjectType(name = "WishlistsMutations")
    val inputVariable = ArgumentDefinition(name = "input")
    val secondInputVariable = ArgumentDefinition(name = "input")
}
