/*
 * Enumerates accessory compatibility values in their schema casing; the companion descriptor lists
 * the three named values and leaves out UNKNOWN__.
 */
package app.graphql

import app.analytics.core.GraphQLEnumType

enum class ProductAccessoryCompatibility(val rawValue: String) {
  Compatible("Compatible"),
  Incompatible("Incompatible"),
  NotApplicable("NotApplicable"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: GraphQLEnumType = GraphQLEnumType("ProductAccessoryCompatibility", listOf("Compatible", "Incompatible",
        "NotApplicable"))
  }
}
