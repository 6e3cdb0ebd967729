/*
 * Holds the TrackProductViewResult object type, created once on first access.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

public object TrackProductViewResultType {
  public val trackProductViewResult: GraphQLObjectType = GraphQLObjectType("TrackProductViewResult")
}
