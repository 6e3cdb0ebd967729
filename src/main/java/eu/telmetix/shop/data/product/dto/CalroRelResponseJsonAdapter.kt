/*
 * Reads and writes CalroRelResponse as a JSON object with the keys productSummary and storeStocks,
 * passing each value to a sub-adapter taken from the Moshi instance at construction. fromJson
 * collects the fields in local variables while walking the object in any key order and builds the
 * response only afterwards. A missing or null productSummary therefore fails, while storeStocks
 * may be absent or null. toJson writes both keys in a fixed order.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [CalroRelResponse].
 */
class CalroRelResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CalroRelResponse>() {
  /**
   * The key order here fixes the indexes 0 and 1 that selectName returns in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productSummary", "storeStocks")

  private val productSummaryResponseAdapter: JsonAdapter<ProductSummaryResponse> =
      moshi.adapter(ProductSummaryResponse::class.java, emptySet(), "productSummary")

  private val nullableListOfStoreStockAdapter: JsonAdapter<List<CalroRelResponse.StoreStock>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CalroRelResponse.StoreStock::class.java), emptySet(), "storeStocks")

  override fun toString(): String = "GeneratedJsonAdapter(CalroRelResponse)"

  override fun fromJson(reader: JsonReader): CalroRelResponse {
    reader.beginObject()
    var productSummary: ProductSummaryResponse? = null
    var storeStocks: List<CalroRelResponse.StoreStock>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here with unexpectedNull, which is distinct from an absent
        // key caught after the loop; a repeated key keeps the last value read.
        0 -> productSummary = productSummaryResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productSummary", "productSummary", reader)
        1 -> storeStocks = nullableListOfStoreStockAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CalroRelResponse(
        productSummary = productSummary ?: throw Util.missingProperty("productSummary", "productSummary", reader),
        storeStocks = storeStocks
        )
  }

  override fun toJson(writer: JsonWriter, value_: CalroRelResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productSummary")
    productSummaryResponseAdapter.toJson(writer, value_.productSummary)
    writer.name("storeStocks")
    nullableListOfStoreStockAdapter.toJson(writer, value_.storeStocks)
    writer.endObject()
  }
}
