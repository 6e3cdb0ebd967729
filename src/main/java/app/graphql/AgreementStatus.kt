/*
 * Maps the schema enum AgreementStatus to Kotlin constants, each carrying the same text as its
 * rawValue.
 */
package app.graphql

import app.analytics.core.f0_2

enum class AgreementStatus(val rawValue: String) {
  AUTOMATIC("AUTOMATIC"),
  CANCELLED("CANCELLED"),
  CONFIRMED("CONFIRMED"),
  INITIAL("INITIAL"),
  IN_SUPPLY("IN_SUPPLY"),
  ON_HOLD("ON_HOLD"),
  PENDING("PENDING"),
  READY_TO_DELIVER("READY_TO_DELIVER"),
  TERMINATED("TERMINATED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The list handed to f0_2 names nine statuses; UNKNOWN__ is the tenth constant and is left out
     * of it.
     */
    val type = f0_2(
        "AgreementStatus",
        listOf(
            "AUTOMATIC",
            "CANCELLED",
            "CONFIRMED",
            "INITIAL",
            "IN_SUPPLY",
            "ON_HOLD",
            "PENDING",
            "READY_TO_DELIVER",
            "TERMINATED",
        ),
    )
  }
}
