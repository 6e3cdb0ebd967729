/*
 * Exposes the r0_2 value built from the schema name SubmitFeedbackResult.
 */
package app.graphql

import app.analytics.core.r0_2

object SubmitFeedbackResultTypes {
  val type = r0_2("SubmitFeedbackResult")
}
