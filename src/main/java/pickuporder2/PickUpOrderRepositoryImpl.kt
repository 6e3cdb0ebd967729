/*
 * Fetches recent pickup orders with a GraphQL order-summary query. getPickUpOrders builds a filter
 * for shipment method Pickup and an order date after a cutoff five days before now. It runs the
 * query against the config read at call time, all inside executor.execute.
 */
package pickuporder2

import app.analytics.core.u0_2
import app.config2.ConfigHolder
import domain.PickUpOrderRepository
import execution.ApolloQueryExecutor
import app.graphql.ComparisonOperator
import graphql.FilterCriterionInput
import app.graphql.FilterFieldInput
import app.graphql.OrderSummaryField
import app.graphql.OrderSummaryInput
import app.graphql.ShipmentMethodType
import app.checkbox.misc.EmptyMarker
import network.executeQuery
import accessory.query.GetOrderSummaryListQuery
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class PickUpOrderRepositoryImpl(
  private val config: ConfigHolder,
  // accepted for construction but not used by this implementation
  emptyMarker: EmptyMarker,
  private val executor: ApolloQueryExecutor,
) : PickUpOrderRepository {

  /**
   * The second argument is an identity mapping, so the block's result is passed on unchanged.
   */
  override suspend fun getPickUpOrders() = executor.execute(
    {
      val _config = config.config
      val filter = OrderSummaryInput(filter = u0_2.b_2(listOf(
        FilterFieldInput(
          field = OrderSummaryField.ShipmentMethod,
          criteria = listOf(FilterCriterionInput(ComparisonOperator.EQ, ShipmentMethodType.Pickup.rawValue)),
        ),
        FilterFieldInput(
          field = OrderSummaryField.OrderDate,
          criteria = listOf(FilterCriterionInput(ComparisonOperator.GT,
            ZonedDateTime.now().minusDays(5L).format(DateTimeFormatter.ISO_INSTANT))),
        ),
      )))
      // The config is read inside the block, so each call uses whatever ConfigHolder holds at that
      // moment.
      return@execute _config.executeQuery(GetOrderSummaryListQuery(filter = filter))
    },
    { it },
  )
}
