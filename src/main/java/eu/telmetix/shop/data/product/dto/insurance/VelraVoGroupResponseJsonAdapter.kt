/*
 * Reads and writes VelraVoGroupResponse as a JSON object with a title string and an insurances
 * array. The array goes through a List adapter built from a parameterized type, which uses Moshi's
 * adapter for VelraVoOptionResponse on each element. Both keys must be present and non-null.
 * Unknown keys are skipped, and the group is built only after the closing brace.
 */
package eu.telmetix.shop.data.product.dto.insurance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class VelraVoGroupResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VelraVoGroupResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "insurances")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * Types.newParameterizedType carries the element type VelraVoOptionResponse; asking Moshi for a
   * plain List::class.java would lose it.
   */
  private val insurancesAdapter: JsonAdapter<List<VelraVoOptionResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      VelraVoOptionResponse::class.java), emptySet(), "insurances")

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("VelraVoGroupResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): VelraVoGroupResponse {
    var title: String? = null
    var insurances: List<VelraVoOptionResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("title", "title", reader)
        // An empty array is accepted and gives an empty list; only a JSON null here throws.
        1 -> insurances = insurancesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("insurances", "insurances", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VelraVoGroupResponse(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        insurances = insurances ?: throw Util.missingProperty("insurances", "insurances", reader),
        )
  }

  public override fun toJson(writer: JsonWriter, value_: VelraVoGroupResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("insurances")
    insurancesAdapter.toJson(writer, value_.insurances)
    writer.endObject()
  }
}
