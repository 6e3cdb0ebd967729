/*
 * Builds the GraphQL query that lists the current user's order summaries, filtered by an
 * OrderSummaryInput. The page size is not a constructor property: serializeVariables writes it as
 * a literal, and hashCode and toString reproduce that constant by hand. The reply is parsed into
 * Data, Me, OrderSummaries, Edge and Node, and each Node carries the OrderSummaryData fragment
 * fields. Because the data class has only one property, the generated equals() compares
 * orderSummaryInput alone.
 */
package accessory.query

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import app.analytics.core.Query
import com.apollographql.apollo3.api.obj
import app.graphql.QueryParameterKeys
import app.graphql.OrderSummaryInput
import app.product.graphql.OrderSummaryData
import adapters.FilterListInputAdapter
import java.io.IOException
import com.apollographql.apollo3.api.json.JsonWriter

data class GetOrderSummaryListQuery(
  val orderSummaryInput: OrderSummaryInput,
) : Query<GetOrderSummaryListQuery.Data> {
  override fun adapter(): Adapter<Data> = app.graphql.adapters2.MeAdapter.obj()

  override fun id(): String = "bca606f3573a9ab283c41d06ee01f87f53c1f63069b71f651e4e3ac0815f0f1f"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  // The number of orders requested is always 20.
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // numberOfOrders comes from a literal rather than a field. No caller can change it, and two
    // queries with the same filter always send identical variables.
    writer.name("numberOfOrders")
    IntAdapter.toJson(writer, customScalarAdapters, 20)
    writer.name("orderSummaryInput")
    // FilterListInputAdapter writes the OrderSummaryInput object under the key bound to
    // $orderSummaryInput in the document.
    FilterListInputAdapter.obj().toJson(writer, customScalarAdapters, orderSummaryInput)
  }

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = QueryParameterKeys.type).selections(selections = app.graphql2.OrderSummariesQuery.meSelections).build()

  /**
   * Int.hashCode() returns the value itself, so the result is 20 * 31 = 620 plus the input's hash.
   * Equal orderSummaryInput values therefore still give equal hashes, in line with the generated
   * equals().
   */
  override fun hashCode(): Int = 20.hashCode() * 31 + orderSummaryInput.hashCode()

  /**
   * The fixed numberOfOrders is listed next to the one real property, so the printed form shows
   * both variables that are sent.
   */
  override fun toString(): String =
      "GetOrderSummaryListQuery(numberOfOrders=20, orderSummaryInput=$orderSummaryInput)"

  /**
   * me, orderSummaries, edges and each edge's node are all nullable. A caller walks four nullable
   * levels before reaching orderSummaryData.
   */
  data class Data(
    val me: Me?,
  ) : Query.Data

  data class Me(
    val orderSummaries: OrderSummaries?,
  )

  data class OrderSummaries(
    val edges: List<Edge>?,
  )

  data class Edge(
    val node: Node?,
  )

  data class Node(
    val __typename: String,
    val orderSummaryData: OrderSummaryData,
  )

  /** The node under the name that its adapters give it. */
  typealias Node2 = Node

  companion object {
    const val OPERATION_ID: String =
        "bca606f3573a9ab283c41d06ee01f87f53c1f63069b71f651e4e3ac0815f0f1f"

    /**
     * orderSummaries takes its first argument from $numberOfOrders and its filter from
     * $orderSummaryInput. ProductImage is included because OrderSummaryData spreads it for each
     * product's primary image.
     */
    val OPERATION_DOCUMENT: String =
        "query GetOrderSummaryList(\$numberOfOrders: Int!, \$orderSummaryInput: OrderSummaryInput!) { me { orderSummaries(first: \$numberOfOrders, orderSummaryInput: \$orderSummaryInput) { edges { node { __typename ...OrderSummaryData } } } } }  fragment ProductImage on Image { id cdnUrl(width: 500, height: 500, transparent: true) }  fragment OrderSummaryData on OrderSummary { orderId orderDate status isDeliveryTimeElapsed deliveryInformation { deliveryStatus carrier { name } deliveryAddress { city houseNumber houseNumberAddition postalCode street } expectedDeliveryDate { start end } trackAndTraceUrl deliveryDate isTelmetixDelivery shipmentMethod } orderLines { quantity product { id name primaryImage { __typename id ...ProductImage } } } faq { questionAndAnswers { question htmlAnswer } } }"

    const val OPERATION_NAME: String = "GetOrderSummaryList"
  }
}
