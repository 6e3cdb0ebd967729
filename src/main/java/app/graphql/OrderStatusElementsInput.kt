/*
 * Wraps a u0_2 list of field filters, defaulting to u0_2.a_2.
 */
package app.graphql

import app.analytics.core.u0_2

data class OrderStatusElementsInput(
    val filters: u0_2<List<OrderStatusElementFilterFieldInput>> = u0_2.a_2,
)
