/*
 * Converts VelraVoAltavanResponse to and from a JSON object whose address key holds a nested
 * address object and whose telephone, email and website keys hold strings. Parsing hands the
 * nested object to the address adapter that Moshi supplies, so that adapter's rules on nulls and
 * missing keys apply inside address too. Each value is held in a local variable until the closing
 * brace, and only then is the data class built. Writing emits the four keys in a fixed order.
 */
package eu.telmetix.shop.data.product.dto.insurance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class VelraVoAltavanResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VelraVoAltavanResponse>() {
  /**
   * A key's position in this list is the number selectName returns, matching branches 0 to 3
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address", "telephone", "email", "website")

  private val addressAdapter: JsonAdapter<VelraVoAltavanAddressResponse> =
      moshi.adapter(VelraVoAltavanAddressResponse::class.java, emptySet(), "address")

  /**
   * One String adapter serves telephone, email and website; the name argument is used only by
   * Moshi in error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "telephone")

  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("VelraVoAltavanResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): VelraVoAltavanResponse {
    var address: VelraVoAltavanAddressResponse? = null
    var telephone: String? = null
    var email: String? = null
    var website: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> address = addressAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("address", "address", reader)
        1 -> telephone = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("telephone", "telephone", reader)
        2 -> email = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("email", "email", reader)
        3 -> website = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("website", "website", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader at the next key, even when
          // the unknown value is a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VelraVoAltavanResponse(
        address = address ?: throw Util.missingProperty("address", "address", reader),
        telephone = telephone ?: throw Util.missingProperty("telephone", "telephone", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader),
        website = website ?: throw Util.missingProperty("website", "website", reader),
        )
  }

  public override fun toJson(writer: JsonWriter, value_: VelraVoAltavanResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    addressAdapter.toJson(writer, value_.address)
    writer.name("telephone")
    stringAdapter.toJson(writer, value_.telephone)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("website")
    stringAdapter.toJson(writer, value_.website)
    writer.endObject()
  }
}
