/*
 * Converts an alternatives block to and from JSON. productSummary and alternatives are required,
 * while productTypePlural may be absent or null. fromJson sends each key to a dedicated adapter:
 * one for a single summary, one for a nullable string, and one for a list of summaries. It checks
 * that the required fields were present only after the object is closed. toJson writes all three
 * keys in a fixed order.
 */
package eu.telmetix.shop.data.personalised.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import eu.telmetix.shop.data.product.dto.ProductSummaryResponse
import com.squareup.moshi.internal.Util

public class AlternativesForLastRecentlyViewedResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AlternativesForLastRecentlyViewedResponse>() {
  /**
   * Indexes 0 to 2 here match the when branches in fromJson, so the two must be kept in the same
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productSummary",
      "productTypePlural", "alternatives")

  private val productSummaryResponseAdapter: JsonAdapter<ProductSummaryResponse> =
      moshi.adapter(ProductSummaryResponse::class.java,
      emptySet(), "productSummary")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "productTypePlural")

  /**
   * This adapter reads a JSON array of summaries. An empty array [] is accepted and gives an empty
   * list, not a missing property.
   */
  private val listOfProductSummaryResponseAdapter:
      JsonAdapter<List<ProductSummaryResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductSummaryResponse::class.java),
      emptySet(), "alternatives")

  public override fun toString(): String =
      "GeneratedJsonAdapter(AlternativesForLastRecentlyViewedResponse)"

  public override
      fun fromJson(reader: JsonReader): AlternativesForLastRecentlyViewedResponse {
    var productSummary: ProductSummaryResponse? = null
    var productTypePlural: String? = null
    var alternatives: List<ProductSummaryResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null summary fails here with unexpectedNull. An absent summary is only caught after
        // endObject.
        0 -> productSummary = productSummaryResponseAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("productSummary", "productSummary", reader)
        // No null check here: a JSON null and an absent key both leave the label null.
        1 -> productTypePlural = nullableStringAdapter.fromJson(reader)
        // A null array throws at once. A repeated key replaces the earlier list instead of merging
        // with it.
        2 -> alternatives = listOfProductSummaryResponseAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("alternatives", "alternatives", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The object is fully consumed before this point. For example, a payload with only
    // productSummary throws missingProperty for alternatives, while a missing productTypePlural is
    // allowed.
    return AlternativesForLastRecentlyViewedResponse(
        productSummary = productSummary ?: throw Util.missingProperty("productSummary",
            "productSummary", reader),
        productTypePlural = productTypePlural,
        alternatives = alternatives ?: throw Util.missingProperty("alternatives", "alternatives",
            reader)
    )
  }

  public override
      fun toJson(writer: JsonWriter, value_: AlternativesForLastRecentlyViewedResponse?) {
    // Null input throws; wrap the adapter with nullSafe() when a null has to be written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productSummary")
    productSummaryResponseAdapter.toJson(writer, value_.productSummary)
    writer.name("productTypePlural")
    // When productTypePlural is null, the writer's serializeNulls setting decides whether this key
    // is emitted.
    nullableStringAdapter.toJson(writer, value_.productTypePlural)
    writer.name("alternatives")
    listOfProductSummaryResponseAdapter.toJson(writer, value_.alternatives)
    writer.endObject()
  }
}
