/*
 * Converts CompareResponse to and from a JSON object with one required key, productComparison,
 * whose value is handled by the ProductComparison adapter obtained from Moshi at construction.
 * Reading fails if the key is absent or null, and any other keys are skipped.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import strings.GeneratedAdapterNames

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CompareResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CompareResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("productComparison")

  private val productComparisonAdapter: JsonAdapter<ProductComparison> =
      moshi.adapter<ProductComparison>(ProductComparison::class.java, emptySet(),
      "productComparison")

  override fun toString(): String = GeneratedAdapterNames
      .text(37, "GeneratedJsonAdapter(CompareResponse)")

  override fun fromJson(reader: JsonReader): CompareResponse {
    reader.beginObject()
    var productComparison: ProductComparison? = null
    while (reader.hasNext()) {
      // selectName returns 0 for productComparison and -1 for any other name, matching the options
      // table above.
      when (reader.selectName(options)) {
        0 -> {
          productComparison = productComparisonAdapter.fromJson(reader)
          if (productComparison == null) {
            throw unexpectedNull("productComparison", "productComparison", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This check runs only after endObject, so an input like {} reaches here and fails with
    // missingProperty rather than returning a partial value.
    if (productComparison == null) {
      throw missingProperty("productComparison", "productComparison", reader)
    }
    return CompareResponse(productComparison)
  }

  override fun toJson(writer: JsonWriter, value_: CompareResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output is always a one-key object, because productComparison is non-null by type.
    writer.beginObject()
    writer.name("productComparison")
    productComparisonAdapter.toJson(writer, value_.productComparison)
    writer.endObject()
  }
}
