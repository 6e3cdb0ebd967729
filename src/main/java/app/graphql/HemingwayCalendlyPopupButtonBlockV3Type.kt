/*
 * Loading this object sets index to 0 and builds the HemingwayCalendlyPopupButtonBlockV3
 * object-type descriptor.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object HemingwayCalendlyPopupButtonBlockV3Type {
  val index: Int

  init  {
    index = 0
    GraphQLObjectType("HemingwayCalendlyPopupButtonBlockV3")
  }
}
