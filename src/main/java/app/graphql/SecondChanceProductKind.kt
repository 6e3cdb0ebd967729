/*
 * Enumerates second-chance product kinds; the companion descriptor uses the schema name
 * SecondChanceProductType and omits UNKNOWN__.
 */
package app.graphql

import app.analytics.core.GraphQLEnumType

enum class SecondChanceProductKind(val rawValue: String) {
  RETURNED("RETURNED"),
  REPAIRED("REPAIRED"),
  REFURBISHED("REFURBISHED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: GraphQLEnumType = GraphQLEnumType("SecondChanceProductType", listOf("RETURNED", "REPAIRED", "REFURBISHED"))
  }
}
