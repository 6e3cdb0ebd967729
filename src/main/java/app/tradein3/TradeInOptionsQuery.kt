/*
 * Defines the query that fetches the trade-in option tree for a product type and brand, and its
 * typed result. The response arrives flattened: nodes holds the options and groups,
 * topLevelNodeIds names the roots, and each group's childNodeIds names its children. Callers
 * therefore rebuild the tree by looking nodes up by nodeId. serializeVariables sends the two
 * constructor IDs, adapter() parses the answer, and rootField() gives the selection tree.
 */
package app.tradein3

import app.graphql.QueryParameterKeys
import app.tradein.adapter.ProductUpgradeOptionsAdapter
import app.tradein.selections.TradeInOptionSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import tradein.option.TradeInOption
import tradein.option.TradeInOptionGroup

/**
 * Get the trade in options for a product type and brand. A node is either
 * a trade in option or a trade in option group with child nodes.
 */
data class TradeInOptionsQuery(
  val productTypeId: String,
  val brandId: String
) : Query<TradeInOptionsQuery.TradeInOptionsData> {
  override fun name(): String {
    return "TradeInOptions"
  }

  override fun id(): String {
    return "5f0f017bf336ded56b7b783e6d12d06e6be8fe5053ea1fd85c50b335870004b7"
  }

  override fun document(): String {
    // All three fragments travel in one string. TradeInOptionGroup and TradeInOption both spread
    // ProductImage, so ProductImage must stay included even though the query body never spreads it
    // directly.
    return "query TradeInOptions(\$productTypeId: ID!, \$brandId: ID!) { productUpgrade { tradeInOptions(productTypeId: \$productTypeId, brandId: \$brandId) { promptText topLevelNodeIds nodes { __typename ...TradeInOptionGroup ...TradeInOption } } } } " +
        " fragment ProductImage on Image { id cdnUrl(width: 500, height: 500, transparent: true) } " +
        " fragment TradeInOptionGroup on TradeInOptionGroup { nodeId childNodeIds name childrenPromptText representativeProduct { primaryImage { __typename ...ProductImage } } } " +
        " fragment TradeInOption on TradeInOption { nodeId tradeInOptionId name representativeProduct { primaryImage { __typename ...ProductImage } } }"
  }

  override fun adapter(): Adapter<TradeInOptionsQuery.TradeInOptionsData> {
    return ProductUpgradeOptionsAdapter.obj(false)
  }

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = QueryParameterKeys.queryTypeKey
    )
      .selections(selections = TradeInOptionSelections.productUpgradeField)
      .build()
  }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("productTypeId")
    StringAdapter.toJson(writer, customScalarAdapters, productTypeId)
    writer.name("brandId")
    StringAdapter.toJson(writer, customScalarAdapters, brandId)
  }

  data class TradeInOptionsData(
    val productUpgrade: TradeInOptionsProductUpgrade?
  ) : Query.Data

  data class TradeInOptionsProductUpgrade(
    val tradeInOptions: TradeInOptions?
  )

  /**
   * Both lists are non-null. Each id in topLevelNodeIds refers to the nodeId selected on an entry
   * in nodes.
   */
  data class TradeInOptions(
    val promptText: String?,
    val topLevelNodeIds: List<String>,
    val nodes: List<TradeInOptionsNode>
  )

  /**
   * __typename holds the concrete node type, one of the two fragment types the document spreads.
   * It tells which of the two fields below the adapter filled.
   */
  data class TradeInOptionsNode(
    val __typename: String,
    /** Non null if the option is a trade in option group */
    val tradeInOptionGroup: TradeInOptionGroup?,
    /** Non null if the option is a trade in option */
    val tradeInOption: TradeInOption?
  )
}
