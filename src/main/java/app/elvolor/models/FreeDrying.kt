/*
 * Carries three nullable values that its adapter reads and writes by name.
 */
package app.elvolor.models

import app.analytics.core.h0_2

data class FreeDrying(
  val offPeak: Double?,
  val isFree: Boolean?,
  val total: Double?,
) : h0_2.a_2
