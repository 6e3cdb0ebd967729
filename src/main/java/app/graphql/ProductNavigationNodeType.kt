/*
 * Holds the ProductNavigationNode object type, created once on first access.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

public object ProductNavigationNodeType {
  public val productNavigationNode: GraphQLObjectType = GraphQLObjectType("ProductNavigationNode")
}
