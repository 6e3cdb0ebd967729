/*
 * Describes a GraphQL query keyed by one product identifier that fetches, in a single request, the
 * product and its stock in each store, plus the typed tree the reply is parsed into. The same
 * productId is written once as $productId and used by both root fields, product and
 * storeStockByProduct. e writes that variable, a() returns StoreStockAdapter to read the reply
 * into Data, and d() gives the root selection tree. Fragment results for the image, today's hours
 * and schedules sit in small holder types that keep __typename next to the fragment data.
 */
package accessory.query

import app.graphql.AvailabilityState2
import app.graphql.QueryParameterKeys
import app.graphql2.ProductStoreStockQuery
import app.graphql.adapters2.StoreStockAdapter
import app.product.graphql.ProductImageData
import app.store.fragment.OpeningHoursFragment
import app.store.fragment.StoreScheduleFragment
import app.analytics.core.b0_2
import app.analytics.core.b_2
import app.analytics.core.q0_2
import app.analytics.core.t_2
import app.analytics.core.x0_2
import fb.g_2
import java.io.IOException
import java.time.LocalDate
import java.time.ZonedDateTime

/**
 * productId is the only state. It feeds the request variable, equality and hashing, so two queries
 * for the same product are equal.
 */
public class StoreStockByProductQuery(
  public val productId: String
) : x0_2<StoreStockByProductQuery.Data> {
  override fun b(): String = "d443ec7fb7ef4601c069e24475644c2907b7162369b2b69fbf6da3f44e26aa60"

  /**
   * Three fragment definitions follow the operation, and cdnUrl asks for a 500 by 500 image. Each
   * fragment spread is selected together with __typename, which fills the __typename fields of
   * PrimaryImage, TodayOpeningHours and Schedule.
   */
  override fun c(): String =
      "query StoreStockByProduct(\$productId: ID!) { product(id: \$productId) { id name availabilityState expectedReleaseDate primaryImage { __typename ...PrimaryImage } listPrice { includingVat } salesPrice { includingVat } brand { name } } storeStockByProduct(productId: \$productId) { availabilityState store { id name address { street houseNumber city country latitude longitude } todayOpeningHours { __typename ...OpeningHoursFragment } schedules { __typename ...StoreScheduleFragment } nextPickupDateTime } } }  fragment PrimaryImage on Image { id cdnUrl(width: 500, height: 500) }  fragment OpeningHoursFragment on StoreTimeFrame { openTime closeTime scheduleDate }  fragment StoreScheduleFragment on ScheduleTimeFrame { scheduleDate isClosed openTime closeTime }"

  override fun name(): String = "StoreStockByProduct"

  @Throws(IOException::class)
  override fun e(writer: g_2, customScalarAdapters: b0_2) {
    // The name is written before the value, and productId is sent as given, with no check for
    // blank text.
    writer.D("productId")
    b_2.a.a(writer, customScalarAdapters, productId)
  }

  override fun a(): q0_2<Data> = b_2.c(StoreStockAdapter, false)

  /**
   * The root is the data field on the query type, with its selections taken from
   * ProductStoreStockQuery.storeStockByProductSelections.
   */
  override fun d(): t_2 =
      t_2("data", QueryParameterKeys.queryTypeKey, null, emptyList(), emptyList(), ProductStoreStockQuery.storeStockByProductSelections)

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StoreStockByProductQuery) return false

    if (productId != other.productId) return false

    return true
  }

  public override fun hashCode(): Int = productId.hashCode()

  public override fun toString(): String = "StoreStockByProductQuery(productId=$productId)"

  /**
   * Both root fields are nullable and independent, so a parsed reply can carry store rows without
   * a product, or a product without store rows.
   */
  public data class Data(
    public val product: Product?,
    public val storeStockByProduct: List<StoreStockByProduct>?
  ) : x0_2.a_2 {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (product != other.product) return false
      // List equality is element-wise and in order. The same two stores listed in swapped order
      // make two Data values unequal.
      if (storeStockByProduct != other.storeStockByProduct) return false

      return true
    }

    public override fun hashCode(): Int {
      // Ints overflow silently while hashes are combined, which is harmless for hashing. With both
      // fields null the result is 0.
      var result = product?.hashCode() ?: 0
      result = 31 * result + (storeStockByProduct?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String =
        "Data(product=$product, storeStockByProduct=$storeStockByProduct)"
  }

  /**
   * Retrieve product information.
   */
  public data class Product(
    /**
     * Product Id
     */
    public val id: Int,
    /**
     * Product name
     */
    public val name: String,
    /**
     * The stock availability state of the product
     */
    public val availabilityState: AvailabilityState2,
    /**
     * Indicates the expected release/restocking date if known, nullable.
     */
    public val expectedReleaseDate: LocalDate?,
    public val primaryImage: PrimaryImage,
    /**
     * Get the list price for the product
     */
    public val listPrice: ListPrice?,
    /**
     * Get the sales price for the product
     */
    public val salesPrice: SalesPrice,
    /**
     * Get the brand for this product
     */
    public val brand: Brand?
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Product) return false

      if (id != other.id) return false
      if (name != other.name) return false
      if (availabilityState != other.availabilityState) return false
      if (expectedReleaseDate != other.expectedReleaseDate) return false
      if (primaryImage != other.primaryImage) return false
      if (listPrice != other.listPrice) return false
      if (salesPrice != other.salesPrice) return false
      if (brand != other.brand) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + (name.hashCode())
      result = 31 * result + (availabilityState.hashCode())
      result = 31 * result + (expectedReleaseDate?.hashCode() ?: 0)
      result = 31 * result + primaryImage.hashCode()
      result = 31 * result + (listPrice?.hashCode() ?: 0)
      result = 31 * result + salesPrice.hashCode()
      result = 31 * result + (brand?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String =
        "Product(id=$id, name=$name, availabilityState=$availabilityState, expectedReleaseDate=$expectedReleaseDate, primaryImage=$primaryImage, listPrice=$listPrice, salesPrice=$salesPrice, brand=$brand)"
  }

  /**
   * Holds the result of the PrimaryImage fragment spread. The image data is parsed into
   * ProductImageData, and __typename is kept beside it.
   */
  public data class PrimaryImage(
    public val __typename: String,
    public val primaryImage: ProductImageData
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PrimaryImage) return false

      if (__typename != other.__typename) return false
      if (primaryImage != other.primaryImage) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + primaryImage.hashCode()
      return result
    }

    public override fun toString(): String =
        "PrimaryImage(__typename=$__typename, primaryImage=$primaryImage)"
  }

  public data class ListPrice(
    public val includingVat: Double
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ListPrice) return false

      // includingVat is compared with compareTo and hashed with Double.hashCode. No rounding is
      // applied, so 19.99 and 19.990000001 are different prices.
      if (includingVat.compareTo(other.includingVat) != 0) return false

      return true
    }

    public override fun hashCode(): Int = includingVat.hashCode()

    public override fun toString(): String = "ListPrice(includingVat=$includingVat)"
  }

  /**
   * SalesPrice has the same shape and comparison as ListPrice, but as a separate type the two
   * prices cannot be passed for one another.
   */
  public data class SalesPrice(
    public val includingVat: Double
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SalesPrice) return false

      if (includingVat.compareTo(other.includingVat) != 0) return false

      return true
    }

    public override fun hashCode(): Int = includingVat.hashCode()

    public override fun toString(): String = "SalesPrice(includingVat=$includingVat)"
  }

  public data class Brand(
    /**
     * Get the name of this brand
     */
    public val name: String?
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Brand) return false

      if (name != other.name) return false

      return true
    }

    /**
     * name is nullable, and Kotlin's Any?.hashCode() extension yields 0 for null, so a brand
     * without a name still hashes.
     */
    public override fun hashCode(): Int = name.hashCode()

    public override fun toString(): String = "Brand(name=$name)"
  }

  /**
   * Get the availability for a product in a store
   */
  public data class StoreStockByProduct(
    /**
     * Gets the availability state of this product
     */
    public val availabilityState: AvailabilityState2,
    /**
     * Gets the store information
     */
    public val store: Store?
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StoreStockByProduct) return false

      if (availabilityState != other.availabilityState) return false
      if (store != other.store) return false

      return true
    }

    public override fun hashCode(): Int {
      // With store null the result is just 31 * availabilityState.hashCode(), since the null store
      // adds 0.
      var result = availabilityState.hashCode()
      result = 31 * result + (store?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String =
        "StoreStockByProduct(availabilityState=$availabilityState, store=$store)"
  }

  /**
   * Only id and name are guaranteed. schedules is null at two levels: the list may be absent, and
   * any entry inside it may be null, so iteration needs checks at both.
   */
  public data class Store(
    /**
     * Store identifier.
     */
    public val id: String,
    /**
     * Store name.
     */
    public val name: String,
    /**
     * Store address.
     */
    public val address: Address?,
    /**
     * Store opening hours frame for today.
     */
    public val todayOpeningHours: TodayOpeningHours?,
    /**
     * List of the upcoming schedules of this store.
     */
    public val schedules: List<Schedule?>?,
    /**
     * Gets the datetime of the next possible pickup.
     */
    public val nextPickupDateTime: ZonedDateTime?
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Store) return false

      if (id != other.id) return false
      if (name != other.name) return false
      if (address != other.address) return false
      if (todayOpeningHours != other.todayOpeningHours) return false
      // The schedules list compares in order, so the same days listed differently make two stores
      // unequal.
      if (schedules != other.schedules) return false
      if (nextPickupDateTime != other.nextPickupDateTime) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + (name.hashCode())
      result = 31 * result + (address?.hashCode() ?: 0)
      result = 31 * result + (todayOpeningHours?.hashCode() ?: 0)
      result = 31 * result + (schedules?.hashCode() ?: 0)
      result = 31 * result + (nextPickupDateTime?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String =
        "Store(id=$id, name=$name, address=$address, todayOpeningHours=$todayOpeningHours, schedules=$schedules, nextPickupDateTime=$nextPickupDateTime)"
  }

  /**
   * Every field is required. latitude and longitude are plain Doubles with no range check here,
   * and each is compared exactly.
   */
  public data class Address(
    /**
     * Street name of address.
     */
    public val street: String,
    /**
     * House number.
     */
    public val houseNumber: String,
    /**
     * City name of address.
     */
    public val city: String,
    /**
     * Country name of address.
     */
    public val country: String,
    public val latitude: Double,
    public val longitude: Double
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Address) return false

      if (street != other.street) return false
      if (houseNumber != other.houseNumber) return false
      if (city != other.city) return false
      if (country != other.country) return false
      if (latitude.compareTo(other.latitude) != 0) return false
      if (longitude.compareTo(other.longitude) != 0) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = street.hashCode()
      result = 31 * result + (houseNumber.hashCode())
      result = 31 * result + (city.hashCode())
      result = 31 * result + (country.hashCode())
      result = 31 * result + (latitude.hashCode())
      result = 31 * result + (longitude.hashCode())
      return result
    }

    public override fun toString(): String =
        "Address(street=$street, houseNumber=$houseNumber, city=$city, country=$country, latitude=$latitude, longitude=$longitude)"
  }

  /**
   * Holds the OpeningHoursFragment result (openTime, closeTime, scheduleDate) for the store's
   * current day, together with its __typename.
   */
  public data class TodayOpeningHours(
    public val __typename: String,
    public val openingHoursFragment: OpeningHoursFragment
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is TodayOpeningHours) return false

      if (__typename != other.__typename) return false
      if (openingHoursFragment != other.openingHoursFragment) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + openingHoursFragment.hashCode()
      return result
    }

    public override fun toString(): String =
        "TodayOpeningHours(__typename=$__typename, openingHoursFragment=$openingHoursFragment)"
  }

  /**
   * Holds one StoreScheduleFragment result; unlike today's hours, that fragment also selects
   * isClosed.
   */
  public data class Schedule(
    public val __typename: String,
    public val storeScheduleFragment: StoreScheduleFragment
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Schedule) return false

      if (__typename != other.__typename) return false
      if (storeScheduleFragment != other.storeScheduleFragment) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      // For a given fragment, the two schedule holders' hashes differ exactly as 31 times the
      // difference of their __typename hashes, since only the first term changes.
      result = 31 * result + storeScheduleFragment.hashCode()
      return result
    }

    public override fun toString(): String =
        "Schedule(__typename=$__typename, storeScheduleFragment=$storeScheduleFragment)"
  }
}
