/*
 * Reads and writes ConfiguratorRecommendedAccessoriesListResponse as a JSON object with one
 * required configuratorSlotProducts array. Converting the array's elements is left to the list
 * adapter that Moshi builds for ConfiguratorSlotProductResponse. fromJson skips every other key
 * and fails if the array is null or absent. toJson writes that single field.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ConfiguratorRecommendedAccessoriesListResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConfiguratorRecommendedAccessoriesListResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("configuratorSlotProducts")

    /**
     * Built from a parameterized List type so that Moshi can find element adapters for
     * ConfiguratorSlotProductResponse instead of treating the elements as raw objects.
     */
    private val listOfConfiguratorSlotProductResponseAdapter:
            JsonAdapter<List<ConfiguratorSlotProductResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ConfiguratorSlotProductResponse::class.java), emptySet(),
            "configuratorSlotProducts")

    override fun toString(): String = "GeneratedJsonAdapter(ConfiguratorRecommendedAccessoriesListResponse)"

    override fun fromJson(reader: JsonReader):
            ConfiguratorRecommendedAccessoriesListResponse {
        var configuratorSlotProducts: List<ConfiguratorSlotProductResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null array throws unexpectedNull here; an empty array is accepted.
                0 -> configuratorSlotProducts =
                        listOfConfiguratorSlotProductResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("configuratorSlotProducts", "configuratorSlotProducts", reader)
            }
        }
        reader.endObject()
        // A missing key throws missingProperty once the object is closed; if the key repeats, the
        // last array read wins.
        return ConfiguratorRecommendedAccessoriesListResponse(
            configuratorSlotProducts = configuratorSlotProducts ?: throw
                    Util.missingProperty("configuratorSlotProducts", "configuratorSlotProducts", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
            value_: ConfiguratorRecommendedAccessoriesListResponse?) {
        // Writing a null response throws, unless the adapter is wrapped with nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") 
        writer.beginObject()
        writer.name("configuratorSlotProducts")
        listOfConfiguratorSlotProductResponseAdapter.toJson(writer, value_.configuratorSlotProducts)

        writer.endObject()
    }
}
