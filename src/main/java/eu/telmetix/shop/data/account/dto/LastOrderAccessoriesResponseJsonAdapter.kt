/*
 * Reads and writes LastOrderAccessoriesResponse JSON with Moshi. fromJson looks up each key in a
 * three-name table, hands each value to its adapter, and skips unknown keys. It builds the result
 * only after the closing brace, requiring a non-null productSummary. toJson writes the three
 * properties in table order through the same adapters.
 */
package eu.telmetix.shop.data.account.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import eu.telmetix.shop.data.product.dto.ProductResponse
import eu.telmetix.shop.data.product.dto.ProductSummaryResponse

internal class LastOrderAccessoriesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LastOrderAccessoriesResponse>() {
  /**
   * Indexes 0 to 2 here are fromJson's when branches, so the order of the names must match those
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productSummary",
      "productTypeSingular", "accessoryGroups")

  private val productSummaryResponseAdapter: JsonAdapter<ProductSummaryResponse> =
      moshi.adapter(ProductSummaryResponse::class.java, emptySet(), "productSummary")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "productTypeSingular")

  /**
   * Built from a parameterized List type, so each element is decoded as an AccessoryGroup and not
   * as a raw map.
   */
  private val nullableListOfAccessoryGroupAdapter: JsonAdapter<List<ProductResponse.AccessoryGroup>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductResponse.AccessoryGroup::class.java),
      emptySet(), "accessoryGroups")

  override fun toString(): String = buildString(50) { append("""GeneratedJsonAdapter(LastOrderAccessoriesResponse)""") }

  override fun fromJson(reader: JsonReader): LastOrderAccessoriesResponse {
    reader.beginObject()
    // All three locals start as null; after the loop only productSummary must be non-null, and the
    // other two may stay null.
    var productSummary: ProductSummaryResponse? = null
    var productTypeSingular: String? = null
    var accessoryGroups: List<ProductResponse.AccessoryGroup>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Only productSummary is required: an explicit null fails here through unexpectedNull, and
        // a missing key fails after the loop through missingProperty.
        0 -> productSummary = productSummaryResponseAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("productSummary", "productSummary", reader)

        1 -> productTypeSingular = nullableStringAdapter.fromJson(reader)
        2 -> accessoryGroups = nullableListOfAccessoryGroupAdapter.fromJson(reader)
        -1 -> {
          // An unrecognized key: its name and whole value, including nested objects, are consumed
          // so that the loop stays in step with the stream.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated key keeps its last value, because each branch overwrites its local.
    return LastOrderAccessoriesResponse(
        productSummary = productSummary ?: throw Util.missingProperty("productSummary", "productSummary", reader),
        productTypeSingular = productTypeSingular,
        accessoryGroups = accessoryGroups)
  }

  override fun toJson(writer: JsonWriter, value_: LastOrderAccessoriesResponse?) {
    // Checked before beginObject, so a rejected null writes nothing to the stream.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productSummary")
    productSummaryResponseAdapter.toJson(writer, value_.productSummary)
    writer.name("productTypeSingular")
    nullableStringAdapter.toJson(writer, value_.productTypeSingular)
    writer.name("accessoryGroups")
    nullableListOfAccessoryGroupAdapter.toJson(writer, value_.accessoryGroups)
    writer.endObject()
  }
}
