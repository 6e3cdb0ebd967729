/*
 * Holds check-in input; all five fields must be passed, none has a default.
 */
package app.graphql

import app.analytics.core.u0_2

data class CheckInMutationInput(
    val stockLocationId: String,
    val visitReasonId: String,
    val visitorName: String,
    val lorveTecId: u0_2<String>,
    val orderIds: u0_2<List<String>>
)
