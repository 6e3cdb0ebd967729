/*
 * Converts ProductResponse.PromoIconValue to and from JSON with Moshi; all three of its fields,
 * "displayStyle", "text" and "imageId", are optional. No field is required, so fromJson has no
 * missing or null checks. An empty object {} yields an instance with every field null, and unknown
 * keys are skipped. toJson writes the three keys in the same order whether or not they are null.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductResponse_PromoIconValueJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductResponse.PromoIconValue>() {
    private val options: JsonReader.Options = JsonReader.Options.of("displayStyle", "text", "imageId")
    /**
     * Shared by displayStyle and text, since both are plain nullable strings with no qualifier
     * annotations.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "displayStyle")
    /**
     * The boxed Long type lets a JSON null come back as null rather than failing the read.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
        "imageId")

    /**
     * 52 = 21 + 30 + 1: the prefix, the type name and the closing parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("ProductResponse.PromoIconValue").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductResponse.PromoIconValue {
        var displayStyle: String? = null
        var text: String? = null
        var imageId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> displayStyle = nullableStringAdapter.fromJson(reader)
                1 -> text = nullableStringAdapter.fromJson(reader)
                // A repeated key overwrites the earlier value, here as for the other two fields.
                2 -> imageId = nullableLongAdapter.fromJson(reader)
                // Unknown name: skip it and its value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProductResponse.PromoIconValue(
            displayStyle = displayStyle,
            text = text,
            imageId = imageId
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductResponse.PromoIconValue?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("displayStyle")
        nullableStringAdapter.toJson(writer, value_.displayStyle)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("imageId")
        nullableLongAdapter.toJson(writer, value_.imageId)
        writer.endObject()
    }
}
