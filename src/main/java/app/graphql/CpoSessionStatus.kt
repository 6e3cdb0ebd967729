/*
 * Maps the schema enum CpoSessionStatusChoices, whose schema name differs from the Kotlin class
 * name, to Kotlin constants.
 */
package app.graphql

import app.analytics.core.f0_2

enum class CpoSessionStatus(val rawValue: String) {
  ACTIVE("ACTIVE"),
  COMPLETED("COMPLETED"),
  REJECTED("REJECTED"),
  INVALID("INVALID"),
  PENDING("PENDING"),
  NEW("NEW"),
  SUSPICIOUS("SUSPICIOUS"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Seven names reach f0_2; UNKNOWN__ is left out.
     */
    val type = f0_2(
        "CpoSessionStatusChoices",
        listOf("ACTIVE", "COMPLETED", "REJECTED", "INVALID", "PENDING", "NEW", "SUSPICIOUS"),
    )
  }
}
