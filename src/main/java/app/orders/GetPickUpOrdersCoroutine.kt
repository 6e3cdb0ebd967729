/*
 * Builds a filter for pick-up orders placed in the last five days, wraps it in an order summary
 * query and sends it through the repository's API client. The shipment method filter is fixed, but
 * the date cutoff is recomputed from the clock on each call, so repeated calls can return
 * different orders.
 */
package app.orders

import accessory.query.GetOrderSummaryListQuery
import app.graphql.ComparisonOperator
import app.graphql.FilterCondition
import app.graphql.FilterFieldInput
import app.graphql.OrderSummaryField
import app.graphql.OrderSummaryInput
import app.graphql.ShipmentMethodType
import app.analytics.core.u0_2
import networking.ApolloQueries
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * Orders list
 * call backend
 */
class GetPickUpOrdersCoroutine(private val repository: OrderRepository) {

    suspend operator fun invoke(): Any? {

        val datasource = repository.content
        // The cutoff is now minus five days, formatted by ISO_INSTANT as a UTC instant string
        // ending in Z; called at 12:00 UTC, it holds 12:00 UTC five days earlier.
        val filterInput = listOf(

            //Orders with shipment method of type PICK_UP
            FilterFieldInput(
                name = OrderSummaryField.ShipmentMethod,
                conditions = listOf(
                    FilterCondition(
                        key = ComparisonOperator.EQ,
                        value = ShipmentMethodType.Pickup.rawValue
                    )
                )
            ),

            //Filter on OrderDate: only orders placed within the last 5 days
            FilterFieldInput(
                name = OrderSummaryField.OrderDate,
                conditions = listOf(
                    FilterCondition(
                        key = ComparisonOperator.GT,
                        value = ZonedDateTime
                            .now()
                            .minusDays(5)
                            .format(DateTimeFormatter.ISO_INSTANT)
                    )
                )
            )
        )

        //Initial Filters
        val orderSummaryInput = OrderSummaryInput(
            filters = u0_2.b_2(filterInput)
        )

        //Get query response
        val query = GetOrderSummaryListQuery(orderSummaryInput)

        // Whatever the query call returns is passed back untyped.
        return ApolloQueries.query(datasource.apiClient, query)
    }
}
