/*
 * Reads and writes ConfiguratorResponse as a JSON object with five keys. fromJson stores each
 * field in a nullable local while walking the keys and builds the response at the end, so key
 * order does not matter and a repeated key keeps its last value. Four fields are required: an
 * explicit null fails as soon as it is read, and an absent key fails once the object is closed.
 * totalDiscountedSalesPrice is optional and is null when absent or null. toJson writes the keys in
 * a fixed order.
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

class ConfiguratorResponseJsonAdapter(
  moshi: Moshi,
): JsonAdapter<ConfiguratorResponse>() {
  /**
   * selectName returns a key's position in this list, so this order must match the branch numbers
   * in fromJson.
   */
  private val options: Options = Options.of("accessoryProductSlots", "discountPercentage",
      "totalSalesPrice", "totalDiscountedSalesPrice", "availabilityState")

  private val listOfProductSlotResponseAdapter: JsonAdapter<List<ProductSlotResponse>> =
      moshi.adapter<List<ProductSlotResponse>>(
      newParameterizedType(List::class.java, ProductSlotResponse::class.java), emptySet(),
      "accessoryProductSlots")

  /**
   * This one Int adapter serves both discountPercentage and availabilityState.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!,
      emptySet(), "discountPercentage")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.javaPrimitiveType!!,
      emptySet(), "totalSalesPrice")

  /**
   * Uses the boxed Double type so that a JSON null reads as null instead of failing as it would
   * with the primitive adapter.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "totalDiscountedSalesPrice")

  override fun fromJson(reader: JsonReader): ConfiguratorResponse {
    var accessoryProductSlots: List<ProductSlotResponse>? = null
    var discountPercentage: Int? = null
    var totalSalesPrice: Double? = null
    var totalDiscountedSalesPrice: Double? = null
    var availabilityState: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> accessoryProductSlots =
            listOfProductSlotResponseAdapter.fromJson(reader) ?:
             throw unexpectedNull("accessoryProductSlots", "accessoryProductSlots", reader)
        1 -> discountPercentage =
            intAdapter.fromJson(reader) ?:
             throw unexpectedNull("discountPercentage", "discountPercentage", reader)
        2 -> totalSalesPrice =
            doubleAdapter.fromJson(reader) ?:
             throw unexpectedNull("totalSalesPrice", "totalSalesPrice", reader)
        // This is the only field that accepts null, so no check follows the read.
        3 -> totalDiscountedSalesPrice = nullableDoubleAdapter.fromJson(reader)
        4 -> availabilityState =
            intAdapter.fromJson(reader) ?:
             throw unexpectedNull("availabilityState", "availabilityState", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required field still null here means its key never appeared; the checks run in this order,
    // so the first absent field in this order is the one named in the exception.
    return ConfiguratorResponse(
        accessoryProductSlots = accessoryProductSlots ?: throw
        missingProperty("accessoryProductSlots", "accessoryProductSlots", reader),
        discountPercentage = discountPercentage ?: throw
         missingProperty("discountPercentage", "discountPercentage", reader),
        totalSalesPrice = totalSalesPrice ?: throw
         missingProperty("totalSalesPrice", "totalSalesPrice", reader),
        totalDiscountedSalesPrice = totalDiscountedSalesPrice,
        availabilityState = availabilityState ?: throw
         missingProperty("availabilityState", "availabilityState", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConfiguratorResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accessoryProductSlots")
    listOfProductSlotResponseAdapter.toJson(writer, value_.accessoryProductSlots)
    writer.name("discountPercentage")
    intAdapter.toJson(writer, value_.discountPercentage)
    writer.name("totalSalesPrice")
    doubleAdapter.toJson(writer, value_.totalSalesPrice)
    writer.name("totalDiscountedSalesPrice")
    // Whether a null discounted price appears as an explicit null or its key is dropped depends on
    // the writer's serializeNulls setting.
    nullableDoubleAdapter.toJson(writer, value_.totalDiscountedSalesPrice)
    writer.name("availabilityState")
    intAdapter.toJson(writer, value_.availabilityState)
    writer.endObject()
  }

  /**
   * Capacity 42 matches the length of the built text.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ConfiguratorResponse").append(')') }
}
