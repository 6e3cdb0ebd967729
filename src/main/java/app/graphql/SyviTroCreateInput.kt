/*
 * Create input holding LocalTime start and end values plus a chargePoint string.
 */
package app.graphql

import java.time.LocalTime

data class SyviTroCreateInput(
    val startTime: LocalTime,
    val endTime: LocalTime,
    val chargePoint: String
)
