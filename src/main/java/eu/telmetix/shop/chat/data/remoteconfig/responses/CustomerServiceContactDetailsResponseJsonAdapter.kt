/*
 * Converts CustomerServiceContactDetailsResponse to and from JSON with Moshi, using keys identical
 * to the property names. fromJson makes one pass over the object and routes each recognised key,
 * by its index in the Options table, to either the shared Int adapter or the shared String
 * adapter. The response is built only once the object is closed. A key given as null fails
 * immediately, while an absent key fails only at construction. toJson writes all eight keys back
 * in a fixed order.
 */
package eu.telmetix.shop.chat.data.remoteconfig.responses

import adapters.GeneratedAdapterNames
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

/**
 * ⚠️ Do not update this file manually ⚠️
 */
class CustomerServiceContactDetailsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerServiceContactDetailsResponse>() {
  /**
   * Positions here are the indices matched in fromJson, with closingMinute at 2 and closingHour at
   * 3. Editing this list without the when branches would send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("openingHour", "openingMinute",
      "closingMinute", "closingHour", "openingHourWeekend", "openingMinuteWeekend", "phoneNumber",
      "phoneNumberLink")

  /**
   * Shared by all six time fields. A value such as 9.5, or one beyond the Int range, fails rather
   * than being rounded.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "openingHour")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "phoneNumber")

  override fun fromJson(reader: JsonReader): CustomerServiceContactDetailsResponse {
    // Nullable locals mean "not seen yet", which lets the constructor call tell an absent key
    // apart from a parsed value.
    var openingHour: Int? = null
    var openingMinute: Int? = null
    var closingMinute: Int? = null
    var closingHour: Int? = null
    var openingHourWeekend: Int? = null
    var openingMinuteWeekend: Int? = null
    var phoneNumber: String? = null
    var phoneNumberLink: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The value is not range-checked, so an hour of 25 or a minute of -1 passes through
      // unchanged. A key repeated in the input keeps its last value.
      when (reader.selectName(options)) {
        0 -> openingHour = intAdapter.fromJson(reader) ?: throw unexpectedNull("openingHour",
            "openingHour", reader)

        1 -> openingMinute = intAdapter.fromJson(reader) ?: throw unexpectedNull("openingMinute",
            "openingMinute", reader)

        2 -> closingMinute = intAdapter.fromJson(reader) ?: throw unexpectedNull("closingMinute",
            "closingMinute", reader)

        3 -> closingHour = intAdapter.fromJson(reader) ?: throw unexpectedNull("closingHour",
            "closingHour", reader)

        4 -> openingHourWeekend = intAdapter.fromJson(reader) ?: throw unexpectedNull("openingHourWeekend",
            "openingHourWeekend", reader)

        5 -> openingMinuteWeekend = intAdapter.fromJson(reader) ?: throw unexpectedNull("openingMinuteWeekend",
            "openingMinuteWeekend", reader)

        6 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw unexpectedNull("phoneNumber",
            "phoneNumber", reader)

        7 -> phoneNumberLink = stringAdapter.fromJson(reader) ?: throw unexpectedNull("phoneNumberLink",
            "phoneNumberLink", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consumes the whole unknown value, including nested objects or arrays, so the reader
          // stays aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in parameter order, so input holding only the two phone fields
    // fails on openingHour first.
    return CustomerServiceContactDetailsResponse(
        openingHour = openingHour ?: throw missingProperty("openingHour", "openingHour", reader),
        openingMinute = openingMinute ?: throw missingProperty("openingMinute", "openingMinute",
            reader),
        closingMinute = closingMinute ?: throw missingProperty("closingMinute", "closingMinute",
            reader),
        closingHour = closingHour ?: throw missingProperty("closingHour", "closingHour", reader),
        openingHourWeekend = openingHourWeekend ?: throw missingProperty("openingHourWeekend",
            "openingHourWeekend", reader),
        openingMinuteWeekend = openingMinuteWeekend ?: throw missingProperty("openingMinuteWeekend",
            "openingMinuteWeekend", reader),
        phoneNumber = phoneNumber ?: throw missingProperty("phoneNumber", "phoneNumber", reader),
        phoneNumberLink = phoneNumberLink ?: throw missingProperty("phoneNumberLink",
            "phoneNumberLink", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CustomerServiceContactDetailsResponse?) {
    // Null values are rejected, so writing a nullable value requires the nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("openingHour")
    intAdapter.toJson(writer, value.openingHour)
    writer.name("openingMinute")
    intAdapter.toJson(writer, value.openingMinute)
    writer.name("closingMinute")
    intAdapter.toJson(writer, value.closingMinute)
    writer.name("closingHour")
    intAdapter.toJson(writer, value.closingHour)
    writer.name("openingHourWeekend")
    intAdapter.toJson(writer, value.openingHourWeekend)
    writer.name("openingMinuteWeekend")
    intAdapter.toJson(writer, value.openingMinuteWeekend)
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value.phoneNumber)
    writer.name("phoneNumberLink")
    stringAdapter.toJson(writer, value.phoneNumberLink)
    writer.endObject()
  }

  override fun toString(): String =
      GeneratedAdapterNames.generatedAdapter(59, "GeneratedJsonAdapter(CustomerServiceContactDetailsResponse)")
}
