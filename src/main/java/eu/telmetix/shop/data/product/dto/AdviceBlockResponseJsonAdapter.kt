/*
 * Reads and writes AdviceBlockResponse as a JSON object with Moshi, all four fields required.
 * fromJson walks the object's names once and matches each against a fixed option list by index. It
 * hands each value to a shared String adapter or to a ProductSummaryResponse adapter, and keeps
 * results in local nullables until the object is closed. toJson writes the same four fields in the
 * same fixed order through the same delegate adapters.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class AdviceBlockResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AdviceBlockResponse>() {
  /**
   * The order of these names fixes the index that selectName returns (0 title, 1 explanation, 2
   * productSummary, 3 specialistImageId), so reordering them breaks the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
            "title",
            "explanation",
            "productSummary",
            "specialistImageId"
          )

  /**
   * One String adapter serves title, explanation and specialistImageId.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  private val productSummaryResponseAdapter: JsonAdapter<ProductSummaryResponse> =
            moshi.adapter(ProductSummaryResponse::class.java, emptySet(), "productSummary")

  override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(AdviceBlockResponse)") }

  override fun fromJson(reader: JsonReader): AdviceBlockResponse {
    var title: String? = null
    var explanation: String? = null
    var productSummary: ProductSummaryResponse? = null
    var specialistImageId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
                -1 -> {
          reader.skipName()
          reader.skipValue()
        }
                // An explicit JSON null fails at once here, while a field that is absent is only
                // caught after the loop; a repeated name keeps the last value read.
                0 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title",
                        "title", reader)
                1 -> explanation = stringAdapter.fromJson(reader) ?: throw unexpectedNull("explanation", "explanation", reader)
                2 -> productSummary = productSummaryResponseAdapter.fromJson(reader) ?: throw unexpectedNull("productSummary", "productSummary", reader)
                3 -> specialistImageId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("specialistImageId", "specialistImageId", reader)
      }
    }
    reader.endObject()
    // Any field never seen in the object throws missingProperty, checked in argument order.
    return AdviceBlockResponse(
                title = title ?: throw missingProperty("title", "title", reader),
                explanation = explanation ?: throw missingProperty("explanation", "explanation", reader),
                productSummary = productSummary ?: throw missingProperty("productSummary", "productSummary", reader),
                specialistImageId = specialistImageId ?: throw missingProperty("specialistImageId", "specialistImageId", reader)
            )
  }

  override fun toJson(writer: JsonWriter, value_: AdviceBlockResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("explanation")
    stringAdapter.toJson(writer, value_.explanation)
    writer.name("productSummary")
    productSummaryResponseAdapter.toJson(writer, value_.productSummary)
    writer.name("specialistImageId")
    stringAdapter.toJson(writer, value_.specialistImageId)
    writer.endObject()
  }
}
