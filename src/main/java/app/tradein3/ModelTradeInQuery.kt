/*
 * Describes one GraphQL query that fetches trade-in details for a single model at a given storage
 * size, together with the typed result it produces. The two constructor values go out as the
 * $modelId and $storageCapacityGigabytes variables through serializeVariables. document() carries
 * the query text plus the ProductImage fragment that the query spreads. The object adapter from
 * adapter() reads the response into the nested data classes below, and rootField() supplies the
 * compiled selection tree for the same data field.
 */
package app.tradein3

import app.graphql.QueryParameterKeys
import app.product.graphql.ProductImage
import app.tradein.adapter.ProductUpgradeModelAdapter
import app.tradein.selections.ProductUpgradeSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import app.analytics.core.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Get the trade in details of a model with a given storage capacity
 */
data class ModelTradeInQuery(
  val modelId: String,
  val storageCapacityGigabytes: Int
) : Query<ModelTradeInQuery.ModelTradeInData> {
  override fun name(): String {
    return "ModelTradeIn"
  }

  override fun id(): String {

    // Returned verbatim and independent of the constructor values, so every instance reports the
    // same id.
    return "b7d735e3f34f389880e0b0eafb9efdc1510067d56b9860184d2a8d5553ffe7ae"
  }

  override fun document(): String {

    // The fragment text is a separate string joined with a leading space, so the query and
    // fragment stay apart. The ...ProductImage spread in the query only resolves because that
    // fragment is part of the same returned string.
    return "query ModelTradeIn(\$modelId: ID!, \$storageCapacityGigabytes: Int!) { productUpgrade { modelTradeIn(modelId: \$modelId, storageCapacityGigabytes: \$storageCapacityGigabytes) { maximumTradeInValue modelName storageCapacityDescription tradeInOptionId productTypeId brand { id name } representativeProduct { primaryImage { __typename ...ProductImage } } } } } " +
        " fragment ProductImage on Image { id cdnUrl(width: 500, height: 500, transparent: true) }"
  }

  override fun adapter(): Adapter<ModelTradeInQuery.ModelTradeInData> {
    // obj(false) wraps the shared adapter as an object adapter without buffering the JSON object
    // first.
    return ProductUpgradeModelAdapter.obj(false)
  }

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = QueryParameterKeys.queryTypeKey
    )
      .selections(selections = ProductUpgradeSelections.productUpgradeField)
      .build()
  }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Each name() call must be followed by exactly one value write. The keys match the variable
    // names declared in document().
    writer.name("modelId")
    StringAdapter.toJson(writer, customScalarAdapters, modelId)
    writer.name("storageCapacityGigabytes")
    IntAdapter.toJson(writer, customScalarAdapters, storageCapacityGigabytes)
  }

  data class ModelTradeInData(
    val productUpgrade: ModelTradeInProductUpgrade?
  ) : Query.Data

  data class ModelTradeInProductUpgrade(
    val modelTradeIn: ModelTradeIn2?
  )

  /**
   * maximumTradeInValue is typed Any?, so callers must check its runtime type before using it.
   * tradeInOptionId and productTypeId are non-null and match, by name, the two inputs of
   * TradeInConditionQuestionsQuery.
   */
  data class ModelTradeIn2(
    val maximumTradeInValue: Any?,
    val modelName: String?,
    val storageCapacityDescription: String?,
    val tradeInOptionId: String,
    val productTypeId: String,
    val brand: Brand?,
    val representativeProduct: RepresentativeProduct?
  )

  /**
   * The document selects brand { id name }. These values are held here as brandId and brandName,
   * so the adapter has to map the names across.
   */
  data class Brand(
    val brandId: String,
    val brandName: String?
  )

  data class RepresentativeProduct(
    val primaryImage: PrimaryImage
  )

  data class PrimaryImage(
    val __typename: String,
    val productImage: ProductImage
  )
}
