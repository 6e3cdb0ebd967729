/*
 * Reads and writes ConfiguratorSlotProductResponse as a JSON object with the keys productSummary
 * and discountPriceIncVat, and hands the summary to the adapter Moshi supplies for
 * ProductSummaryResponse. Keys may come in any order; unknown ones are skipped and a repeated key
 * keeps its last value. productSummary is required. discountPriceIncVat is read as text with no
 * numeric check and is null when absent.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConfiguratorSlotProductResponseJsonAdapter(
  moshi: Moshi,
): JsonAdapter<ConfiguratorSlotProductResponse>() {
  private val options: Options = Options.of("productSummary", "discountPriceIncVat")

  private val productSummaryResponseAdapter: JsonAdapter<ProductSummaryResponse> =
      moshi.adapter<ProductSummaryResponse>(ProductSummaryResponse::class.java, emptySet(),
      "productSummary")

  /**
   * The price stays a string here; it is parsed to a number only by mapToDomain in the response
   * class.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "discountPriceIncVat")

  override fun fromJson(reader: JsonReader): ConfiguratorSlotProductResponse {
    var productSummary: ProductSummaryResponse? = null
    var discountPriceIncVat: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null summary fails at once; a missing one fails only after the object is closed, at
        // the return below.
        0 -> productSummary =
            productSummaryResponseAdapter.fromJson(reader) ?:
             throw unexpectedNull("productSummary", "productSummary", reader)
        1 -> discountPriceIncVat = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ConfiguratorSlotProductResponse(
        productSummary = productSummary ?: throw
        missingProperty("productSummary", "productSummary", reader), 
        discountPriceIncVat = discountPriceIncVat,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConfiguratorSlotProductResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productSummary")
    productSummaryResponseAdapter.toJson(writer, value_.productSummary)
    writer.name("discountPriceIncVat")
    nullableStringAdapter.toJson(writer, value_.discountPriceIncVat)
    writer.endObject()
  }

  /**
   * Capacity 53 is the exact length of the built text.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("ConfiguratorSlotProductResponse").append(')') }
}
