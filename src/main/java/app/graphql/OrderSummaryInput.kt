/*
 * Holds optional filters for an order summary, which stay Absent unless the caller sets them.
 */
package app.graphql

import app.analytics.core.ArgumentValue

data class OrderSummaryInput(
    val filters: ArgumentValue<List<FilterFieldInput>> = ArgumentValue.Absent,
)
