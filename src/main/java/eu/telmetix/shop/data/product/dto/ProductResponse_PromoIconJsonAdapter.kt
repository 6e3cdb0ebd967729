/*
 * Reads and writes ProductResponse.PromoIcon with Moshi; its JSON form has a required "type"
 * string and an optional nested "value" object. The nested object is not parsed here. It is handed
 * to the PromoIconValue adapter obtained from moshi, so changes to its fields belong in that
 * adapter. A missing or null "type" fails the whole parse, while "value" may be absent or null.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductResponse_PromoIconJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductResponse.PromoIcon>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "value")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")
    private val nullablePromoIconValueAdapter: JsonAdapter<ProductResponse.PromoIconValue?> =
        moshi.adapter(ProductResponse.PromoIconValue::class.java, emptySet(), "value")

    /**
     * 47 is 21 + 25 + 1: the prefix, "ProductResponse.PromoIcon" and the closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ProductResponse.PromoIcon").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductResponse.PromoIcon {
        var type: String? = null
        var value: ProductResponse.PromoIconValue? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                // The nested adapter consumes the whole "value" object, braces included, before
                // the loop moves on to the next key.
                1 -> value = nullablePromoIconValueAdapter.fromJson(reader)
                // Unknown name: skip it and its value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProductResponse.PromoIcon(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            value = value
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductResponse.PromoIcon?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("value")
        // The nested adapter writes the inner object in place, right after the "value" name.
        nullablePromoIconValueAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
