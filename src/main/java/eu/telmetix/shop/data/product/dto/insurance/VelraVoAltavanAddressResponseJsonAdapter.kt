/*
 * Reads and writes VelraVoAltavanAddressResponse as a JSON object with street, postalCode and city
 * keys. fromJson walks the object key by key and keeps each value in a local until the object
 * ends, then builds the data class. toJson writes the three keys back in a fixed order. A single
 * String adapter, obtained from the Moshi instance at construction, handles all three fields. An
 * explicit null for any key throws, and so does a key that never appears, while unknown keys are
 * skipped.
 */
package eu.telmetix.shop.data.product.dto.insurance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class VelraVoAltavanAddressResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VelraVoAltavanAddressResponse>() {
  /**
   * Index order here matches the when branches in fromJson: 0 is street, 1 is postalCode and 2 is
   * city. Reordering one without the other would swap fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("street", "postalCode", "city")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "street")

  public override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("VelraVoAltavanAddressResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): VelraVoAltavanAddressResponse {
    var street: String? = null
    var postalCode: String? = null
    var city: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> street = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("street", "street", reader)
        1 -> postalCode = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("postalCode", "postalCode", reader)
        2 -> city = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("city", "city", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are detected only here, after the whole object has been read, so
    // {"street":"A","city":"B"} fails on postalCode.
    return VelraVoAltavanAddressResponse(
        street = street ?: throw Util.missingProperty("street", "street", reader),
        postalCode = postalCode ?: throw Util.missingProperty("postalCode", "postalCode", reader),
        city = city ?: throw Util.missingProperty("city", "city", reader),
        )
  }

  public override fun toJson(writer: JsonWriter, value_: VelraVoAltavanAddressResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("street")
    stringAdapter.toJson(writer, value_.street)
    writer.name("postalCode")
    stringAdapter.toJson(writer, value_.postalCode)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.endObject()
  }
}
