/*
 * Init constructs a HemingwayNewsletterBlockV3 GraphQLObjectType without keeping it;
 * hemingwayNewsletterBlockV3 stays 0.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

public object HemingwayNewsletterBlockV3Type {
  public val hemingwayNewsletterBlockV3: Int

  init {
    hemingwayNewsletterBlockV3 = 0
    GraphQLObjectType("HemingwayNewsletterBlockV3")
  }
}
