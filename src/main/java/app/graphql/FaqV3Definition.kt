/*
 * Holds the FAQV3 object type, built when this object is first accessed.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object FaqV3Definition {
    val definition: GraphQLObjectType = GraphQLObjectType("FAQV3")
}
