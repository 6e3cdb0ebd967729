/*
 * Converts ProductSlotResponse to and from JSON with Moshi, handling the one property that has a
 * Kotlin default. fromJson reads the six keys into nullable locals and records in mask0 whether
 * isNextDayDelivery arrived. After the object closes it either calls the primary constructor
 * directly or, when that key was absent, calls the defaults constructor found by reflection and
 * cached in constructorRef. toJson always writes all six keys. The other five properties are
 * required and non-null, and unknown keys are skipped.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class ProductSlotResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductSlotResponse>() {
    /**
     * Index 5 here is also the bit that mask0 clears, so this list, the when branches and the mask
     * must stay aligned with the constructor parameter order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productId", "isSelected",
        "productTypeName", "productImageId", "filterSetSlug", "isNextDayDelivery")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "productId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isSelected")

    @Volatile
    private var constructorRef: Constructor<ProductSlotResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "ProductSlotResponse" + ")"

    override fun fromJson(reader: JsonReader): ProductSlotResponse {
        var productId: String? = null
        var isSelected: Boolean? = null
        var productTypeName: String? = null
        var productImageId: String? = null
        var filterSetSlug: String? = null
        // Starts at the declared default and is never set to null, so the !! below cannot fail; on
        // the reflective path this value is ignored because its mask bit stays set.
        var isNextDayDelivery: Boolean? = false
        // One bit per constructor parameter, all set to start; a set bit tells the defaults
        // constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
                        "productId", reader)
                1 -> isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected",
                        "isSelected", reader)
                2 -> productTypeName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("productTypeName", "productTypeName", reader)
                3 -> productImageId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("productImageId", "productImageId", reader)
                4 -> filterSetSlug = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("filterSetSlug", "filterSetSlug", reader)
                5 -> {
                    isNextDayDelivery = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isNextDayDelivery", "isNextDayDelivery", reader)
                    // $mask =
                    //          0b11011111
                    mask0 = mask0 and -33
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -33 means only bit 5 was cleared, so isNextDayDelivery was present. When it is absent,
        // mask0 stays -1 and the reflective path runs.
        if (mask0 == -33) {
            // All parameters with defaults are set, invoke the constructor directly
            return ProductSlotResponse(
                    productId = productId ?: throw Util.missingProperty("productId", "productId",
                            reader),
                    isSelected = isSelected ?: throw Util.missingProperty("isSelected", "isSelected",
                            reader),
                    productTypeName = productTypeName ?: throw
                            Util.missingProperty("productTypeName", "productTypeName", reader),
                    productImageId = productImageId ?: throw
                            Util.missingProperty("productImageId", "productImageId", reader),
                    filterSetSlug = filterSetSlug ?: throw Util.missingProperty("filterSetSlug",
                            "filterSetSlug", reader),
                    isNextDayDelivery = isNextDayDelivery!!
            )
        }
        // Reflectively invoke the synthetic defaults constructor, then the Kotlin primary one.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<ProductSlotResponse> = this.constructorRef ?:
        ProductSlotResponse::class.java.getDeclaredConstructor(String::class.java,
        Boolean::class.java, String::class.java, String::class.java, String::class.java,
        Boolean::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Arguments are the six values, the mask and a null marker. With mask0 = -1, the false
        // passed for isNextDayDelivery is replaced by its declared default, and a missing
        // productId is reported before any other.
        return localConstructor.newInstance(
                productId ?: throw Util.missingProperty("productId", "productId", reader),
                isSelected ?: throw Util.missingProperty("isSelected", "isSelected", reader),
                productTypeName ?: throw Util.missingProperty("productTypeName", "productTypeName",
                        reader),
                productImageId ?: throw Util.missingProperty("productImageId", "productImageId",
                        reader),
                filterSetSlug ?: throw Util.missingProperty("filterSetSlug", "filterSetSlug",
                        reader),
                isNextDayDelivery,
                mask0,
                /* DefaultConstructorMarker */ null
        )
    }

    /**
     * Writes isNextDayDelivery even when false, so reading this output back takes the
     * direct-constructor path.
     */
    override fun toJson(writer: JsonWriter, value_: ProductSlotResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productId")
        stringAdapter.toJson(writer, value_.productId)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value_.isSelected)
        writer.name("productTypeName")
        stringAdapter.toJson(writer, value_.productTypeName)
        writer.name("productImageId")
        stringAdapter.toJson(writer, value_.productImageId)
        writer.name("filterSetSlug")
        stringAdapter.toJson(writer, value_.filterSetSlug)
        writer.name("isNextDayDelivery")
        booleanAdapter.toJson(writer, value_.isNextDayDelivery)
        writer.endObject()
    }
}
