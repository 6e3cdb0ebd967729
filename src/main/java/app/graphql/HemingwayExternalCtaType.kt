/*
 * Init constructs a HemingwayExternalCta GraphQLObjectType without keeping it;
 * hemingwayExternalCta stays 0.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

public object HemingwayExternalCtaType {
  public val hemingwayExternalCta: Int

  init {
    hemingwayExternalCta = 0
    GraphQLObjectType("HemingwayExternalCta")
  }
}
