/*
 * Fetches the brands whose devices can be traded in for one product type. The query text (or its
 * id) is sent with `productTypeId` as its only variable. The response's `data` object is decoded
 * through the adapter into the nested classes below, whose levels follow the document: data,
 * productUpgrade, the brand list, each brand and its image.
 */
package app.tradein3

import app.graphql.QueryParameterKeys
import app.tradein.adapter.ProductUpgradeAdapter
import app.tradein.selections.TradeInBrandSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Get the brands whose devices can be traded in for a product type.
 */
data class TradeInSupportedBrandsQuery(
  val productTypeId: String
) : Query<TradeInSupportedBrandsQuery.TradeInSupportedBrandsData> {
  /**
   * Must equal the operation name inside document().
   */
  override fun name(): String = "TradeInSupportedBrands"

  // SHA-256 of the document, sent in its place when persisted queries are used.
  override fun id(): String = "82f5a67c00756612769dd3bc842cc1cc1c9a118a423ac22ef6da00e0d41acc53"

  /**
   * id() is given as this text's hash, so editing the text without updating id() leaves them out
   * of step.
   */
  override fun document(): String =
    "query TradeInSupportedBrands(\$productTypeId: ID!) { productUpgrade { tradeInSupportedBrands(productTypeId: \$productTypeId) { brand { id name image { id } } } } }"

  /**
   * `obj(false)` wraps the adapter as a non-buffered object reader.
   */
  override fun adapter(): Adapter<TradeInSupportedBrandsData> = ProductUpgradeAdapter.obj(false)

  /**
   * Describes the same selection as document(), rooted at `data` of the query type, for code that
   * walks the response by field.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryParameterKeys.queryTypeKey
  )
    .selections(selections = TradeInBrandSelections.productUpgradeField)
    .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The key must match `$productTypeId` in document().
    writer.name("productTypeId")
    // Written as a plain JSON string, although the schema type is ID!.
    StringAdapter.toJson(writer, customScalarAdapters, productTypeId)
  }

  /**
   * Null when the server returns no productUpgrade.
   */
  data class TradeInSupportedBrandsData(
    val productUpgrade: TradeInSupportedBrandsProductUpgrade?
  ) : Query.Data

  /** The list is required; its entries may be null. */
  data class TradeInSupportedBrandsProductUpgrade(
    val tradeInSupportedBrands: List<TradeInSupportedBrandWrapper?>
  )

  /**
   * One list entry; its brand may also be null.
   */
  data class TradeInSupportedBrandWrapper(
    val brand: TradeInSupportedBrand?
  )

  /**
   * Only id is required; name and image follow the optional fields of `brand { id name image { id
   * } }`.
   */
  data class TradeInSupportedBrand(
    val id: String,
    val name: String?,
    val image: TradeInSupportedBrandImage?
  )

  /**
   * Only the image's id is selected.
   */
  data class TradeInSupportedBrandImage(
    val id: String
  )
}
