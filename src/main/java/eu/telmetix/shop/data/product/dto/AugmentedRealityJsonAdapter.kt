/*
 * Converts AugmentedReality to and from a JSON object with Moshi. fromJson scans the object's
 * names once and maps each to an index through a fixed option list. It reads each value through a
 * per-type delegate adapter and builds the object only after the whole object is consumed.
 * televisionType, textureImageURL and alternatives may be null or absent, while
 * screenDiagonalSize, models and isGenericModel must appear with non-null values. toJson writes
 * the six fields in the same order as the option list.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import eu.telmetix.shop.data.augmentedreality.dto.Models
import eu.telmetix.shop.data.augmentedreality.dto.ScreenSize
import eu.telmetix.shop.data.product.dto.AugmentedReality.ProductAlternative

internal class AugmentedRealityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AugmentedReality>() {
  /**
   * selectName returns the position in this list, so 0 to 5 in the when below depend on this exact
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
            "screenDiagonalSize",
            "televisionType",
            "textureImageURL",
            "alternatives",
            "models",
            "isGenericModel"
          )

  private val screenSizeAdapter: JsonAdapter<ScreenSize> =
            moshi.adapter(ScreenSize::class.java, emptySet(), "screenDiagonalSize")

  /**
   * Shared by televisionType and textureImageURL, and it accepts JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "televisionType")

  /**
   * Built from a parameterized List<ProductAlternative> type so that each element goes through the
   * ProductAlternative adapter.
   */
  private val nullableListOfProductAlternativeAdapter: JsonAdapter<List<ProductAlternative>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ProductAlternative::class.java),
        emptySet(), "alternatives")

  private val modelsAdapter: JsonAdapter<Models> = moshi.adapter(Models::class.java, emptySet(), "models")

  /**
   * A JSON null for isGenericModel is rejected in fromJson rather than treated as false.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "isGenericModel")

  override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(AugmentedReality)") }

  override fun fromJson(reader: JsonReader): AugmentedReality {
    var screenDiagonalSize: ScreenSize? = null
    var televisionType: String? = null
    var textureImageURL: String? = null
    var alternatives: List<ProductAlternative>? = null
    var models: Models? = null
    var isGenericModel: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
                -1 -> {
          reader.skipName()
          reader.skipValue()
        }
                // Required fields throw on an explicit JSON null; if they are absent, the check
                // after the loop catches them.
                0 -> screenDiagonalSize = screenSizeAdapter.fromJson(reader) ?: throw unexpectedNull("screenDiagonalSize", "screenDiagonalSize", reader)
                // Optional fields stay null when absent or null, and a null alternatives list
                // makes mapToDomain fall back to the product's own models.
                1 -> televisionType = nullableStringAdapter.fromJson(reader)
                2 -> textureImageURL = nullableStringAdapter.fromJson(reader)
                3 -> alternatives = nullableListOfProductAlternativeAdapter.fromJson(reader)
                4 -> models = modelsAdapter.fromJson(reader) ?: throw unexpectedNull("models", "models", reader)
                5 -> isGenericModel = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isGenericModel", "isGenericModel", reader)
      }
    }
    reader.endObject()
    // Required values are checked in argument order, e.g. an object holding only models and
    // isGenericModel fails on screenDiagonalSize first.
    return AugmentedReality(
                screenDiagonalSize = screenDiagonalSize ?: throw missingProperty("screenDiagonalSize", "screenDiagonalSize", reader),
                televisionType = televisionType,
                textureImageURL = textureImageURL,
                alternatives = alternatives,
                models = models ?: throw missingProperty("models", "models", reader),
                isGenericModel = isGenericModel ?: throw missingProperty("isGenericModel", "isGenericModel", reader)
            )
  }

  override fun toJson(writer: JsonWriter, value_: AugmentedReality?) {
    // A null top-level value is refused here instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screenDiagonalSize")
    screenSizeAdapter.toJson(writer, value_.screenDiagonalSize)
    writer.name("televisionType")
    nullableStringAdapter.toJson(writer, value_.televisionType)
    writer.name("textureImageURL")
    nullableStringAdapter.toJson(writer, value_.textureImageURL)
    writer.name("alternatives")
    nullableListOfProductAlternativeAdapter.toJson(writer, value_.alternatives)
    writer.name("models")
    modelsAdapter.toJson(writer, value_.models)
    writer.name("isGenericModel")
    booleanAdapter.toJson(writer, value_.isGenericModel)
    writer.endObject()
  }
}
