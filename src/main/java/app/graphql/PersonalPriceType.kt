/*
 * Holds the PersonalPrice object type, created once on first access.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

public object PersonalPriceType {
  public val personalPrice: GraphQLObjectType = GraphQLObjectType("PersonalPrice")
}
