/*
 * Holds the update input: times and the active flag are wrapped in u0_2; uuid is plain.
 */
package app.graphql

import app.analytics.core.u0_2
import java.time.LocalTime

data class SyviTroUpdateInput(
  val startTime: u0_2<LocalTime>,
  val endTime: u0_2<LocalTime>,
  val active: u0_2<Boolean>,
  val uuid: String,
)
