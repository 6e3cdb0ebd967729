/*
 * Converts one size entry to and from JSON using the same key-table loop as the top-level adapter.
 * screenDiagonalSize and slug must be present and non-null, while types is optional. The result
 * feeds mapToDomain, which treats a null types list as a size with no models.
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
class AugmentedRealityTelevisionSizesResponse_SizeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AugmentedRealityTelevisionSizesResponse.Size>() {

    /**
     * The indexes 0, 1 and 2 in fromJson follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "screenDiagonalSize",
        "slug",
        "types"
    )

    private val screenSizeAdapter: JsonAdapter<ScreenSize> = moshi.adapter(
        ScreenSize::class.java,
        emptySet(),
        "screenDiagonalSize"
    )

    /**
     * Reads slug as a non-null String, so a JSON null for slug fails in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "slug")

    /**
     * Declared nullable: types is the only field here that may legitimately be null.
     */
    private val nullableListOfTypeAdapter: JsonAdapter<List<Type>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Type::class.java
            ),
            emptySet(),
            "types"
        )

    override fun toString(): String =
        "GeneratedJsonAdapter(AugmentedRealityTelevisionSizesResponse.Size)"

    override fun fromJson(reader: JsonReader): AugmentedRealityTelevisionSizesResponse.Size {
        var screenDiagonalSize: ScreenSize? = null
        var slug: String? = null
        var types: List<Type>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> screenDiagonalSize = screenSizeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "screenDiagonalSize",
                        "screenDiagonalSize",
                        reader
                    )
                1 -> slug = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("slug", "slug", reader)
                // An explicit null is stored without an error, and a missing key leaves the
                // initial null, so both cases give a Size with no types.
                2 -> types = nullableListOfTypeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the two required fields are checked; types passes through as read.
        return AugmentedRealityTelevisionSizesResponse.Size(
            screenDiagonalSize = screenDiagonalSize ?: throw Util.missingProperty(
                "screenDiagonalSize",
                "screenDiagonalSize",
                reader
            ),
            slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
            types = types
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AugmentedRealityTelevisionSizesResponse.Size?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screenDiagonalSize")
        screenSizeAdapter.toJson(writer, value_.screenDiagonalSize)
        writer.name("slug")
        stringAdapter.toJson(writer, value_.slug)
        writer.name("types")
        // A null types list is passed to the list adapter as it is.
        nullableListOfTypeAdapter.toJson(writer, value_.types)
        writer.endObject()
    }
}
