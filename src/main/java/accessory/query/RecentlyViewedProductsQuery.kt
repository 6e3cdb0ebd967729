/*
 * Describes a GraphQL request for the products recently viewed in one session, keyed by a required
 * session id. The class supplies its operation id, document text and name, and always writes
 * sessionId into the variables JSON. It parses responses through RecentlyViewedProductsAdapter
 * into Data. Data holds a list of entries, each wrapping an optional Product whose nested types
 * mirror the selection set, and PersonalPrice carries the PersonalDiscountFragment fields.
 */
package accessory.query

import android.net.Uri
import app.analytics.core.Adapter2
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.FieldSelection
import app.analytics.core.Query
import app.graphql.AvailabilityState2
import app.graphql.QueryParameterKeys
import app.graphql.adapters2.RecentlyViewedProductsAdapter
import app.graphql2.RecentlyViewedProductsQuery as RecentlyViewedProductsQuerySelections
import app.product.graphql.PersonalDiscountFragment
import fb.JsonWriter
import java.io.IOException

/**
 * GraphQL request for the `RecentlyViewedProducts` query.
 */
public data class RecentlyViewedProductsQuery(
    
    val sessionId: String,
) : Query<RecentlyViewedProductsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: fb.JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // sessionId is declared ID! in the document, so it is written on every call as a plain string.
    writer.name("sessionId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, this.sessionId)
  }

  override fun adapter(): Adapter2<Data> = Adapters.obj(RecentlyViewedProductsAdapter, false)

  /**
   * Selections come from the imported RecentlyViewedProductsQuery, which is aliased because this
   * class has the same simple name.
   */
  override fun rootField(): FieldSelection = FieldSelection("data", QueryParameterKeys.queryTypeKey, null, emptyList(),
      emptyList(), RecentlyViewedProductsQuerySelections.rootSelections)

  /**
   * id, name, primaryImage, salesPrice, availabilityState and subProducts are never null, while
   * the other fields and the entries of subProducts may be null.
   */
  public data class Product(
    public val id: Int,
    public val name: String,
    public val primaryImage: PrimaryImage,
    public val reviewMetaData: ReviewMetaData?,
    public val salesPrice: SalesPrice,
    public val personalPrice: PersonalPrice?,
    public val listPrice: ListPrice?,
    public val availabilityState: AvailabilityState2,
    public val subProducts: List<SubProduct?>,
    public val deliveryProposition: DeliveryProposition?,
    public val energyLabel: EnergyLabel?,
    public val brand: Brand?,
    
  )

  public data class RecentlyViewedProduct(
    public val product: Product?,
    
  )

  /**
   * The list may be null but its entries may not, and an entry's product may still be null.
   */
  public data class Data(
    public val recentlyViewedProducts: List<RecentlyViewedProduct>?,
    
  ): Query.Data

  public data class ReviewMetaData(
    public val averageRating: Double,
    public val count: Int,
    
  )

  public data class SubProduct(
    public val quantity: Int?,
    
  )

  public data class DeliveryProposition(
    public val hasNextDayDelivery: Boolean?,
    
  )

  /**
   * Used for energyLabel.image; PrimaryImage has the same single field but is a separate type for
   * product.primaryImage.
   */
  public data class Image(
    public val id: String,
    
  )

  /**
   * absoluteUrl is typed as an android Uri rather than a String.
   */
  public data class Specification(
    public val absoluteUrl: Uri?,
    
  )

  public data class EnergyLabel(
    public val image: Image?,
    public val short: String?,
    public val specification: Specification?,
    
  )

  public data class Brand(
    public val name: String?,
    
  )

  public data class PrimaryImage(
    public val id: String,
    
  )

  public data class SalesPrice(
    public val includingVat: Double,
    
  )

  /**
   * Holds the fields selected by the PersonalDiscountFragment spread, which the document defines
   * as price, discount and label text, together with the returned type name.
   */
  public data class PersonalPrice(
    public val __typename: String,
    public val personalDiscountFragment: PersonalDiscountFragment,
    
  )

  public data class ListPrice(
    public val includingVat: Double,
    
  )

  public companion object {
    public const val OPERATION_ID: String =
        "31b3d639c5dae1529e192dd3efc7dea7e93981d4b9302ce5ccfaa3d4a8e4eb38"

    /**
     * The PersonalDiscountFragment definition follows the query so that the personalPrice spread
     * resolves.
     */
    public const val OPERATION_DOCUMENT: String =
        "query RecentlyViewedProducts(\$sessionId: ID!) { recentlyViewedProducts(sessionId: \$sessionId) { product { id name primaryImage { id } reviewMetaData { averageRating count } salesPrice { includingVat } personalPrice { __typename ...PersonalDiscountFragment } listPrice { includingVat } availabilityState subProducts { quantity } deliveryProposition { hasNextDayDelivery } energyLabel { image { id } short specification { absoluteUrl } } brand { name } } } }  fragment PersonalDiscountFragment on PersonalPrice { price { includingVat } discount { includingVat } labelText }"

    public const val OPERATION_NAME: String = "RecentlyViewedProducts"
  }
}
