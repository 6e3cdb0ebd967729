/*
 * Enumerates contract location statuses, each with its schema string as rawValue; the companion
 * descriptor lists all of them except UNKNOWN__.
 */
package app.graphql

import app.analytics.core.GraphQLEnumType

enum class ContractLocationStatus(val rawValue: String) {
  INITIAL("INITIAL"),
  PENDING("PENDING"),
  CONFIRMED("CONFIRMED"),
  READY_TO_DELIVER("READY_TO_DELIVER"),
  IN_SUPPLY("IN_SUPPLY"),
  CANCELLED("CANCELLED"),
  TERMINATED("TERMINATED"),
  ON_HOLD("ON_HOLD"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The value list follows declaration order, INITIAL through ON_HOLD.
     */
    val type: GraphQLEnumType = GraphQLEnumType("ContractLocationStatus", listOf("INITIAL", "PENDING", "CONFIRMED",
        "READY_TO_DELIVER", "IN_SUPPLY", "CANCELLED", "TERMINATED", "ON_HOLD"))
  }
}
