/*
 * Defines the query that lists trade-in condition questions for one product type and trade-in
 * option, and the shape of its answer. The two constructor IDs go out as $productTypeId and
 * $tradeInOptionId through serializeVariables. The object adapter from adapter() reads the
 * response into TradeInConditionQuestionsData, guided by the selections given in rootField().
 */
package app.tradein3

import app.graphql.QueryParameterKeys
import app.tradein.adapter.ProductUpgradeConditionsAdapter
import app.tradein.selections.TradeInQuestionSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Get the list of trade in condition questions for a product type and
 * trade in option
 */
data class TradeInConditionQuestionsQuery(
  val productTypeId: String,
  val tradeInOptionId: String
) : Query<TradeInConditionQuestionsQuery.TradeInConditionQuestionsData> {
  override fun name(): String {
    return "TradeInConditionQuestions"
  }

  override fun id(): String {
    return "7d94a380804f9e86a4de8d4e1e9ee6b1fe95404ed4a808271cb88164883a945a"
  }

  override fun document(): String {
    // Unlike the other queries here, this one spreads no fragment, so the whole text fits in a
    // single string.
    return "query TradeInConditionQuestions(\$productTypeId: ID!, \$tradeInOptionId: ID!) { productUpgrade { tradeInConditionQuestions(productTypeId: \$productTypeId, tradeInOptionId: \$tradeInOptionId) { id questionText explanationText } } }"
  }

  override fun adapter(): Adapter<TradeInConditionQuestionsQuery.TradeInConditionQuestionsData> {
    return ProductUpgradeConditionsAdapter.obj(false)
  }

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = QueryParameterKeys.queryTypeKey
    )
      .selections(selections = TradeInQuestionSelections.productUpgradeField)
      .build()
  }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Both values are declared as ID! in the document but are written with StringAdapter, so they
    // go out as plain JSON strings.
    writer.name("productTypeId")
    StringAdapter.toJson(writer, customScalarAdapters, productTypeId)
    writer.name("tradeInOptionId")
    StringAdapter.toJson(writer, customScalarAdapters, tradeInOptionId)
  }

  data class TradeInConditionQuestionsData(
    val productUpgrade: TradeInConditionQuestionsProductUpgrade?
  ) : Query.Data

  /**
   * The list is non-null but may be empty; only the wrapping productUpgrade can be null.
   */
  data class TradeInConditionQuestionsProductUpgrade(
    val tradeInConditionQuestions: List<TradeInConditionQuestion>
  )

  /**
   * The document selects id, which is held here as questionId. explanationText is the only
   * optional field.
   */
  data class TradeInConditionQuestion(
    val questionId: String,
    val questionText: String,
    val explanationText: String?
  )
}
