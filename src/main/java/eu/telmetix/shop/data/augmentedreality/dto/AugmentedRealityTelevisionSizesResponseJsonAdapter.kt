/*
 * Reads and writes the top-level response object by matching each key against a fixed options
 * table and handing its value to a nested adapter that Moshi supplies at construction. fromJson
 * stores each field in a nullable local and builds the response only after the object is fully
 * consumed, so keys may come in any order. toJson writes both fields in a fixed order.
 */
package eu.telmetix.shop.data.augmentedreality.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Deserialization of AR TV sizes.
 */
class AugmentedRealityTelevisionSizesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AugmentedRealityTelevisionSizesResponse>() {

    /**
     * selectName returns the position in this list, so the numbered branches in fromJson must
     * change whenever these names are reordered.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("augmentedRealityTelevisionSizes", "defaultSelectedSize")

    /**
     * The parameterized List type lets Moshi find the element adapter for Size.
     */
    private val listOfSizeAdapter: JsonAdapter<List<AugmentedRealityTelevisionSizesResponse.Size>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                AugmentedRealityTelevisionSizesResponse.Size::class.java
            ),
            emptySet(),
            "augmentedRealityTelevisionSizes"
        )

    private val screenSizeAdapter: JsonAdapter<ScreenSize> = moshi.adapter(
        ScreenSize::class.java,
        emptySet(),
        "defaultSelectedSize"
    )

    override fun toString(): String = "GeneratedJsonAdapter(AugmentedRealityTelevisionSizesResponse)"

    override fun fromJson(reader: JsonReader): AugmentedRealityTelevisionSizesResponse {
        var augmentedRealityTelevisionSizes: List<AugmentedRealityTelevisionSizesResponse.Size>? =
            null
        var defaultSelectedSize: ScreenSize? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unrecognised key makes selectName return -1.
            when (reader.selectName(options)) {
                // An explicit JSON null throws here; if a key repeats, the later value overwrites
                // the earlier one.
                0 ->
                    augmentedRealityTelevisionSizes = listOfSizeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "augmentedRealityTelevisionSizes",
                            "augmentedRealityTelevisionSizes", reader
                        )
                1 -> defaultSelectedSize = screenSizeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "defaultSelectedSize",
                        "defaultSelectedSize",
                        reader
                    )
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // payload do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws missingProperty, which is a separate error from the
        // unexpectedNull thrown for an explicit null.
        return AugmentedRealityTelevisionSizesResponse(
            augmentedRealityTelevisionSizes = augmentedRealityTelevisionSizes
                ?: throw Util.missingProperty(
                    "augmentedRealityTelevisionSizes",
                    "augmentedRealityTelevisionSizes", reader
                ),
            defaultSelectedSize = defaultSelectedSize ?: throw Util.missingProperty(
                "defaultSelectedSize",
                "defaultSelectedSize", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: AugmentedRealityTelevisionSizesResponse?) {
        // This adapter does not write null itself; a nullable value needs the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("augmentedRealityTelevisionSizes")
        listOfSizeAdapter.toJson(writer, value_.augmentedRealityTelevisionSizes)
        writer.name("defaultSelectedSize")
        screenSizeAdapter.toJson(writer, value_.defaultSelectedSize)
        writer.endObject()
    }
}
