/*
 * Reads and writes CompatibilityResponse as a JSON object of three nullable strings and one
 * nullable boolean. fromJson collects the values into locals and records in a bitmask whether
 * isCompatible was present. It then chooses between the plain constructor and Kotlin's
 * defaults-aware constructor, which is looked up by reflection and cached in constructorRef.
 * toJson writes all four keys, writing JSON null for null values.
 */
package eu.telmetix.shop.data.product.dto

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CompatibilityResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CompatibilityResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("modelProductId", "modelProductLineName",
            "compatibleAccessoriesSlug", "isCompatible")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "modelProductId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isCompatible")

    /**
     * Volatile so that a constructor cached by one thread is visible to other threads; concurrent
     * first calls may each perform the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CompatibilityResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CompatibilityResponse)"

    override fun fromJson(reader: JsonReader): CompatibilityResponse {
        var modelProductId: String? = null
        var modelProductLineName: String? = null
        var compatibleAccessoriesSlug: String? = null
        var isCompatible: Boolean? = null
        // Every bit starts set, meaning "use the default"; the bit for parameter index 3
        // (isCompatible) is the only one that is cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // String fields take null or absence alike and are never checked for missing.
                0 -> modelProductId = nullableStringAdapter.fromJson(reader)

                1 -> modelProductLineName = nullableStringAdapter.fromJson(reader)

                2 -> compatibleAccessoriesSlug = nullableStringAdapter.fromJson(reader)

                3 -> {
                    isCompatible = nullableBooleanAdapter.fromJson(reader)
                    // Clears bit 3 to mark isCompatible as supplied, even when the JSON value
                    // itself was null.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Reached only when the isCompatible key was read: -1 and 0xfffffff7 gives 0xfffffff7, so
        // all values are passed straight to the constructor.
        if (mask0 == 0xfffffff7.toInt()) {
            return CompatibilityResponse(
                modelProductId = modelProductId,
                modelProductLineName = modelProductLineName,
                compatibleAccessoriesSlug = compatibleAccessoriesSlug,
                isCompatible = isCompatible
            )
        } else {
            // The extra int parameter is the default mask, and the marker parameter tells this
            // constructor apart from the primary one.
            val localConstructor: Constructor<CompatibilityResponse> =
                this.constructorRef ?:
                    CompatibilityResponse::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, Boolean::class.javaObjectType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // With the key absent, the mask stays -1; isCompatible is the only parameter with a
            // default, so it takes its default of null and the bits for the others have no effect.
            return localConstructor.newInstance(
                modelProductId,
                modelProductLineName,
                compatibleAccessoriesSlug,
                isCompatible,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CompatibilityResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") 
        writer.beginObject()
        writer.name("modelProductId")
        nullableStringAdapter.toJson(writer, value_.modelProductId)

        writer.name("modelProductLineName")
        nullableStringAdapter.toJson(writer, value_.modelProductLineName)

        writer.name("compatibleAccessoriesSlug")
        nullableStringAdapter.toJson(writer, value_.compatibleAccessoriesSlug)

        writer.name("isCompatible")
        nullableBooleanAdapter.toJson(writer, value_.isCompatible)

        writer.endObject()
    }
}
