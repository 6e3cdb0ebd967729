/*
 * Converts ConfiguratorRequestBody to and from a JSON object with the single key
 * recommendedCombination, and hands the list itself to the adapter Moshi supplies for
 * List<ProductSlotRequest>. Reading walks the object's keys, keeps the value of the known key and
 * skips all others. Writing emits that one key. Neither direction accepts a null body.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType

class ConfiguratorRequestBodyJsonAdapter(
  moshi: Moshi,
): JsonAdapter<ConfiguratorRequestBody>() {
  private val options: Options = Options.of("recommendedCombination")

  private val listOfProductSlotRequestAdapter: JsonAdapter<List<ProductSlotRequest>> =
      moshi.adapter<List<ProductSlotRequest>>(
      newParameterizedType(List::class.java, ProductSlotRequest::class.java), emptySet(),
      "recommendedCombination")

  override fun fromJson(reader: JsonReader): ConfiguratorRequestBody {
    var recommendedCombination: List<ProductSlotRequest>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here fails at once, while an absent key is only caught after the loop ends;
        // a repeated key overwrites the earlier list.
        0 -> recommendedCombination =
            listOfProductSlotRequestAdapter.fromJson(reader) ?:
             throw unexpectedNull("recommendedCombination", "recommendedCombination", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ConfiguratorRequestBody(
        recommendedCombination = recommendedCombination ?: throw
        missingProperty("recommendedCombination", "recommendedCombination", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConfiguratorRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("recommendedCombination")
    listOfProductSlotRequestAdapter.toJson(writer, value_.recommendedCombination)
    writer.endObject()
  }

  /**
   * Capacity 45 is the exact length of the text built.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ConfiguratorRequestBody").append(')') }
}
