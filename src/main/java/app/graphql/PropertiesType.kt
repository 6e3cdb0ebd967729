/*
 * Holds the Properties object type, created once on first access.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

public object PropertiesType {
  public val properties: GraphQLObjectType = GraphQLObjectType("Properties")
}
