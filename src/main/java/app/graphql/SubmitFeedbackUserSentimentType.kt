/*
 * Maps the schema enum SubmitFeedbackUserSentimentType to Kotlin constants.
 */
package app.graphql

import app.analytics.core.f0_2

enum class SubmitFeedbackUserSentimentType(val rawValue: String) {
  Positive("Positive"),
  Negative("Negative"),
  NotApplicable("NotApplicable"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Three sentiments reach f0_2; UNKNOWN__ is left out.
     */
    val type = f0_2(
        "SubmitFeedbackUserSentimentType",
        listOf("Positive", "Negative", "NotApplicable"),
    )
  }
}
