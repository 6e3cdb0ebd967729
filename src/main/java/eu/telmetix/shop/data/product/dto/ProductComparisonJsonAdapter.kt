/*
 * Converts ProductComparison to and from a JSON object with two required arrays, productSummaries
 * and specificationGroups. The elements are handled by list adapters taken once from the Moshi
 * instance in the constructor and reused on every call. fromJson collects values in local nullable
 * variables while it matches names. It builds the object only after the closing brace, and throws
 * JsonDataException naming the field and reader path when either array is null or missing. toJson
 * writes both names in that fixed order.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductComparisonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductComparison>() {
  /**
   * Index order here must match fromJson: selectName returns 0 for productSummaries, 1 for
   * specificationGroups and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productSummaries",
      "specificationGroups")

  private val listOfProductSummaryResponseAdapter: JsonAdapter<List<ProductSummaryResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductSummaryResponse::class.java),
      emptySet(), "productSummaries")

  private val listOfSpecificationGroupAdapter: JsonAdapter<List<SpecificationGroup>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SpecificationGroup::class.java),
      emptySet(), "specificationGroups")

  /**
   * The capacity 39 is the exact result length: 21 characters for the prefix with its opening
   * parenthesis, 17 for ProductComparison and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ProductComparison").append(')')
  }

  @Suppress("DEPRECATION")
  public override fun fromJson(reader: JsonReader): ProductComparison {
    var productSummaries: List<ProductSummaryResponse>? = null
    var specificationGroups: List<SpecificationGroup>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key repeats, each occurrence is parsed and the last value wins.
        0 -> productSummaries = listOfProductSummaryResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("productSummaries", "productSummaries",
            reader)
        1 -> specificationGroups = listOfSpecificationGroupAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("specificationGroups", "specificationGroups",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProductComparison(
        productSummaries = productSummaries ?: throw Util.missingProperty("productSummaries", "productSummaries", reader),
        specificationGroups = specificationGroups ?: throw Util.missingProperty("specificationGroups", "specificationGroups", reader)
    )
  }

  @Suppress("DEPRECATION")
  override fun toJson(writer: JsonWriter, value_: ProductComparison?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productSummaries")
    listOfProductSummaryResponseAdapter.toJson(writer, value_.productSummaries)
    writer.name("specificationGroups")
    listOfSpecificationGroupAdapter.toJson(writer, value_.specificationGroups)
    writer.endObject()
  }
}
