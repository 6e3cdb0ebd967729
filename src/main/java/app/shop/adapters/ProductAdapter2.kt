/*
 * Converts a product JSON object to ProductData and back; CategoryAdapter uses it for each product
 * in a category. Nested objects go to their own adapters: productType to SingularNameAdapter,
 * salesPrice to SalesPriceAdapter, prices to PricesAdapter, each subProducts element to
 * QuantityAdapter, and mediaGallery, listPrice and brand to ItemsAdapter, PriceIncludingVatAdapter
 * and NameAdapter. fromJson gathers fields into locals, then checks the required ones while
 * building the result. toJson writes all nine names in RESPONSE_NAMES order.
 */
package app.shop.adapters

import app.analytics.core.Adapter
import app.analytics.core.Adapters
import app.analytics.core.Assertions
import app.analytics.core.CustomScalarAdapters
import app.graphql.AvailabilityState2
import json.JsonReader
import json.JsonWriter
import model.ResponseData.BrandData
import model.ResponseData.ListPriceData
import model.ResponseData.MediaGalleryItem
import model.ResponseData.PricesData
import model.ResponseData.ProductData
import model.ResponseData.ProductTypeData
import model.ResponseData.QuantityData
import model.ResponseData.SalesPriceData

internal object ProductAdapter2 : Adapter<ProductData> {

  /**
   * Each name's index is its branch number in the when in fromJson, so the two must stay aligned.
   */
  val RESPONSE_NAMES = listOf(
    "id",
    "availabilityState",
    "productType",
    "mediaGallery",
    "salesPrice",
    "listPrice",
    "prices",
    "subProducts",
    "brand",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductData {
    var id: Int? = null
    var availabilityState: AvailabilityState2? = null
    var productType: ProductTypeData? = null
    var mediaGallery: MediaGalleryItem? = null
    var salesPrice: SalesPriceData? = null
    var listPrice: ListPriceData? = null
    var prices: PricesData? = null
    var subProducts: List<QuantityData?>? = null
    var brand: BrandData? = null

    // Fields may arrive in any order, and a key seen twice keeps its last value. Any selectName
    // result outside 0..8 ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        // The enum is built from the raw string, not through an adapter. If nextString returns
        // null, the !! throws before safeValueOf is called.
        1 -> availabilityState = AvailabilityState2.safeValueOf(reader.nextString()!!)
        2 -> productType = Adapters.obj<ProductTypeData>(SingularNameAdapter, false).fromJson(reader, customScalarAdapters)
        3 -> mediaGallery = Adapters.nullable(Adapters.obj<MediaGalleryItem>(ItemsAdapter, false)).fromJson(reader, customScalarAdapters)
        4 -> salesPrice = Adapters.obj<SalesPriceData>(SalesPriceAdapter, false).fromJson(reader, customScalarAdapters)
        5 -> listPrice = Adapters.nullable(Adapters.obj<ListPriceData>(PriceIncludingVatAdapter, false)).fromJson(reader, customScalarAdapters)
        6 -> prices = Adapters.nullable(Adapters.obj<PricesData>(PricesAdapter, false)).fromJson(reader, customScalarAdapters)
        // Only the elements of the list are wrapped as nullable, not the list itself, so the list
        // is required while a single element may be null.
        7 -> subProducts = Adapters.list(Adapters.nullable(Adapters.obj<QuantityData>(QuantityAdapter, false))).fromJson(reader, customScalarAdapters)
        8 -> brand = Adapters.nullable(Adapters.obj<BrandData>(NameAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // id, availabilityState, productType, salesPrice and subProducts are required and go to
    // Assertions.missingField when never read. mediaGallery, listPrice, prices and brand stay null
    // when absent.
    return ProductData(
      id = id ?: Assertions.missingField(reader, "id"),
      availabilityState = availabilityState ?: Assertions.missingField(reader, "availabilityState"),
      productType = productType ?: Assertions.missingField(reader, "productType"),
      mediaGallery = mediaGallery,
      salesPrice = salesPrice ?: Assertions.missingField(reader, "salesPrice"),
      listPrice = listPrice,
      prices = prices,
      subProducts = subProducts ?: Assertions.missingField(reader, "subProducts"),
      brand = brand
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductData) {
    writer.name("id")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("availabilityState")
    // Writes the enum's rawValue as a plain string, matching the nextString read in fromJson.
    writer.value(value.availabilityState.rawValue)
    writer.name("productType")
    Adapters.obj<ProductTypeData>(SingularNameAdapter, false).toJson(writer, customScalarAdapters, value.productType)
    writer.name("mediaGallery")
    Adapters.nullable(Adapters.obj<MediaGalleryItem>(ItemsAdapter, false)).toJson(writer, customScalarAdapters, value.mediaGallery)
    writer.name("salesPrice")
    Adapters.obj<SalesPriceData>(SalesPriceAdapter, false).toJson(writer, customScalarAdapters, value.salesPrice)
    writer.name("listPrice")
    Adapters.nullable(Adapters.obj<ListPriceData>(PriceIncludingVatAdapter, false)).toJson(writer, customScalarAdapters, value.listPrice)
    writer.name("prices")
    Adapters.nullable(Adapters.obj<PricesData>(PricesAdapter, false)).toJson(writer, customScalarAdapters, value.prices)
    writer.name("subProducts")
    Adapters.list(Adapters.nullable(Adapters.obj<QuantityData>(QuantityAdapter, false))).toJson(writer, customScalarAdapters, value.subProducts)
    writer.name("brand")
    Adapters.nullable(Adapters.obj<BrandData>(NameAdapter, false)).toJson(writer, customScalarAdapters, value.brand)
  }
}
