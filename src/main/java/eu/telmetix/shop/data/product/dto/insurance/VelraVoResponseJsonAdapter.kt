/*
 * Converts the top-level insurance response between JSON and VelraVoResponse with Moshi. The
 * insurances list is decoded by a list adapter that Moshi builds around the adapter it resolves
 * for VelraVoOptionResponse, so one call parses every option in turn. Both keys are required and
 * non-null. fromJson fails at once on an explicit null, and fails on an absent key after the
 * object closes. toJson writes both keys in a fixed order.
 */
package eu.telmetix.shop.data.product.dto.insurance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VelraVoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VelraVoResponse>() {
    /**
     * Index 0 maps to insurances and index 1 to insuranceIntroVariant in fromJson.
     */
    private val options = JsonReader.Options.of("insurances", "insuranceIntroVariant")

    private val insurancesAdapter: JsonAdapter<List<VelraVoOptionResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, VelraVoOptionResponse::class.java), emptySet(), "insurances")

    private val insuranceIntroVariantAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "insuranceIntroVariant")

    override fun toString(): String = "GeneratedJsonAdapter(VelraVoResponse)"

    override fun fromJson(reader: JsonReader): VelraVoResponse {
        var insurances: List<VelraVoOptionResponse>? = null
        var insuranceIntroVariant: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty insurances array is accepted as an empty list. Only null or an absent
                // key fails.
                0 -> insurances = insurancesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("insurances", "insurances", reader)
                1 ->
                    insuranceIntroVariant =
                        insuranceIntroVariantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("insuranceIntroVariant", "insuranceIntroVariant", reader)
                -1 -> {
                    // Any other key is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VelraVoResponse(
            insurances = insurances ?: throw Util.missingProperty("insurances", "insurances", reader),
            insuranceIntroVariant =
            insuranceIntroVariant ?: throw Util.missingProperty("insuranceIntroVariant", "insuranceIntroVariant", reader)
        )
    }

    /**
     * A null top-level value is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: VelraVoResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("insurances")
        insurancesAdapter.toJson(writer, value.insurances)
        writer.name("insuranceIntroVariant")
        insuranceIntroVariantAdapter.toJson(writer, value.insuranceIntroVariant)
        writer.endObject()
    }
}
