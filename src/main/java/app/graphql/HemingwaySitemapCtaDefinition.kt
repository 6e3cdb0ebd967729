/*
 * Holds the HemingwaySitemapCta object type, built when this object is first accessed.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object HemingwaySitemapCtaDefinition {
    val definition: GraphQLObjectType = GraphQLObjectType("HemingwaySitemapCta")
}
