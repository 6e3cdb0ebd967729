/*
 * Builds the GraphQL request for a trade-in offer and decodes its answer. The three constructor
 * values become the query's variables, which serializeVariables writes under the names the
 * document declares. The response's data object is read through adapter() into the nested data
 * classes below, whose nullable levels mirror the fields that may come back empty.
 */
package app.tradein3

import adapters.TradeInAnswerInputAdapter
import app.graphql.QueryParameterKeys
import app.graphql.TradeInCondition
import app.graphql.TradeInConditionAnswerInput
import app.tradein.adapter.TradeInProductUpgradeAdapter
import app.tradein.selections.TradeInOfferSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

/**
 * Get the trade in offer for a trade in option, given the answers to its condition questions.
 */
data class TradeInValueForConditionQuery(
  val productTypeId: String,
  val tradeInOptionId: String,
  val questionAnswers: List<TradeInConditionAnswerInput>
) : Query<TradeInValueForConditionQuery.TradeInValueForConditionData> {
  override fun name(): String = "TradeInValueForCondition"

  // SHA-256 of the document, sent in its place when persisted queries are used.
  override fun id(): String = "76b1f1f448b6154b86be177f289d1e5dfb6f6627ddafbbaa4f36b2f9dff8f991"

  override fun document(): String =
    "query TradeInValueForCondition(\$productTypeId: ID!, \$tradeInOptionId: ID!, \$tradeInConditionAnswers: [TradeInConditionAnswerInput!]!) { productUpgrade { tradeInOfferForConditionData(productTypeId: \$productTypeId, tradeInOptionId: \$tradeInOptionId, tradeInConditionAnswers: \$tradeInConditionAnswers) { condition tradeInValue storeTradeInInstructions { instructions } } } }"

  /**
   * Reads the data object straight from the stream, without buffering it first.
   */
  override fun adapter(): Adapter<TradeInValueForConditionData> = TradeInProductUpgradeAdapter.obj(false)

  /**
   * The root field is named data and typed as the query type, with the productUpgrade selections
   * from TradeInOfferSelections beneath it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryParameterKeys.queryTypeKey
  )
    .selections(selections = TradeInOfferSelections.productUpgradeField)
    .build()

  /**
   * Each name written here must match a $ variable in document(); questionAnswers goes out as
   * tradeInConditionAnswers.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("productTypeId")
    StringAdapter.toJson(writer, customScalarAdapters, productTypeId)
    writer.name("tradeInOptionId")
    StringAdapter.toJson(writer, customScalarAdapters, tradeInOptionId)
    writer.name("tradeInConditionAnswers")
    // The answers are written as one JSON array in list order; an empty list becomes [], which the
    // non-null list type accepts.
    TradeInAnswerInputAdapter.obj(false).list().toJson(writer, customScalarAdapters, questionAnswers)
  }

  /**
   * Both productUpgrade and its offer may be null, so callers check each level before reading the
   * condition or value.
   */
  data class TradeInValueForConditionData(
    val productUpgrade: TradeInValueForConditionProductUpgrade?
  ) : Query.Data

  data class TradeInValueForConditionProductUpgrade(
    val tradeInOfferForConditionData: TradeInOfferForConditionData?
  )

  data class TradeInOfferForConditionData(
    val condition: TradeInCondition,
    val tradeInValue: Double,
    val storeTradeInInstructions: StoreTradeInInstructions
  )

  data class StoreTradeInInstructions(
    val instructions: List<String>
  )
}
