/*
 * Reads and writes AugmentedReality.ProductAlternative as a JSON object with four keys. Each value
 * goes through a Moshi adapter that is looked up once at construction and reused for every read
 * and write. fromJson matches each name against a fixed options table by index and keeps values in
 * nullable locals. After the object closes, it checks that the three required values were seen
 * before building the result. toJson writes the same four keys in a fixed order.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import eu.telmetix.shop.data.augmentedreality.dto.Models
import eu.telmetix.shop.data.augmentedreality.dto.ScreenSize

import strings.GeneratedAdapterNames

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class AugmentedReality_ProductAlternativeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AugmentedReality.ProductAlternative>() {
  /**
   * The index of each name here is the case number in fromJson's when, so reordering or renaming
   * an entry must be matched there; selectName yields -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("screenDiagonalSize",
      "televisionType", "productId", "models")

  private val screenSizeAdapter: JsonAdapter<ScreenSize> =
      moshi.adapter<ScreenSize>(ScreenSize::class.java, emptySet(), "screenDiagonalSize")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "televisionType")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "productId")

  private val modelsAdapter: JsonAdapter<Models> =
      moshi.adapter<Models>(Models::class.java, emptySet(), "models")

  override fun toString(): String = GeneratedAdapterNames
      .text(57, "GeneratedJsonAdapter(AugmentedReality.ProductAlternative)")

  override fun fromJson(reader: JsonReader): AugmentedReality.ProductAlternative {
    reader.beginObject()
    // Locals start null so the checks after the loop can tell an absent key from a present one; a
    // repeated key simply overwrites the earlier value.
    var screenDiagonalSize: ScreenSize? = null
    var televisionType: String? = null
    var productId: String? = null
    var models: Models? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          screenDiagonalSize = screenSizeAdapter.fromJson(reader)
          // A JSON null for this required key fails here with unexpectedNull, whereas a missing
          // key is caught only after endObject, by missingProperty.
          if (screenDiagonalSize == null) {
            throw unexpectedNull("screenDiagonalSize", "screenDiagonalSize", reader)
          }
        }
        // televisionType is optional: an explicit null or an absent key both leave it null, and no
        // check follows.
        1 -> televisionType = nullableStringAdapter.fromJson(reader)
        2 -> {
          productId = stringAdapter.fromJson(reader)
          if (productId == null) {
            throw unexpectedNull("productId", "productId", reader)
          }
        }
        3 -> {
          models = modelsAdapter.fromJson(reader)
          if (models == null) {
            throw unexpectedNull("models", "models", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed so the reader moves past the whole unknown pair, nested arrays
          // or objects included, and the loop stays aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (screenDiagonalSize == null) {
      throw missingProperty("screenDiagonalSize", "screenDiagonalSize", reader)
    }
    if (productId == null) {
      throw missingProperty("productId", "productId", reader)
    }
    if (models == null) {
      throw missingProperty("models", "models", reader)
    }
    return AugmentedReality.ProductAlternative(
        screenDiagonalSize = screenDiagonalSize,
        televisionType = televisionType,
        productId = productId,
        models = models
    )
  }

  override fun toJson(writer: JsonWriter, value_: AugmentedReality.ProductAlternative?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screenDiagonalSize")
    screenSizeAdapter.toJson(writer, value_.screenDiagonalSize)
    writer.name("televisionType")
    nullableStringAdapter.toJson(writer, value_.televisionType)
    writer.name("productId")
    stringAdapter.toJson(writer, value_.productId)
    writer.name("models")
    modelsAdapter.toJson(writer, value_.models)
    writer.endObject()
  }
}
