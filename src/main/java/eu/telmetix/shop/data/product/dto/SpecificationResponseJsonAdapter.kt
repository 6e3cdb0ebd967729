/*
 * Reads and writes SpecificationResponse as a JSON object with the keys name, booleanValue and
 * stringValue, handing each value to an adapter taken from the Moshi instance. fromJson gathers
 * the fields, in any order, into local variables and builds the response only after the object
 * closes. toJson writes all three keys every time, including ones whose value is null.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SpecificationResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SpecificationResponse>() {
  /**
   * The index order here matches the selectName branches below: 0 is name, 1 is booleanValue and 2
   * is stringValue.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "booleanValue",
      "stringValue")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "booleanValue")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "stringValue")

  public override fun fromJson(reader: JsonReader): SpecificationResponse {
    var name: String? = null
    var booleanValue: Boolean? = null
    var stringValue: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for name fails at once, while an absent name fails only after the whole
        // object has been read.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        // A repeated key overwrites the earlier value, so the last occurrence in the object wins.
        1 -> booleanValue = nullableBooleanAdapter.fromJson(reader)
        2 -> stringValue = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SpecificationResponse(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        booleanValue = booleanValue,
        stringValue = stringValue
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SpecificationResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("booleanValue")
    nullableBooleanAdapter.toJson(writer, value_.booleanValue)
    writer.name("stringValue")
    nullableStringAdapter.toJson(writer, value_.stringValue)
    writer.endObject()
  }

  /**
   * The 43 is only a capacity hint for the builder; the result is
   * GeneratedJsonAdapter(SpecificationResponse).
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("SpecificationResponse").append(')') }
}
