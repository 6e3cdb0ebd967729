/*
 * Maps a JSON object onto ProductResponse.ProductManualResponse with Moshi; the object has a
 * required "url" string and an optional "deliveredWithIndex" integer. Keys may arrive in any
 * order: each is matched by its index in options and read into a local, and the instance is built
 * once the object closes. toJson always emits both keys in the same order.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductResponse_ProductManualResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductResponse.ProductManualResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "deliveredWithIndex")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")
    /**
     * The boxed Int type gives Moshi's null-tolerant integer adapter, so a JSON null reads as null
     * instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "deliveredWithIndex")

    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("ProductResponse.ProductManualResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductResponse.ProductManualResponse {
        var url: String? = null
        var deliveredWithIndex: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                // There is no null check here, so an absent key and an explicit null both leave
                // deliveredWithIndex null; after parsing the two cases cannot be told apart.
                1 -> deliveredWithIndex = nullableIntAdapter.fromJson(reader)
                // Unknown name: skip it and its value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only url is checked for absence; deliveredWithIndex is passed through as read.
        return ProductResponse.ProductManualResponse(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            deliveredWithIndex = deliveredWithIndex
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProductResponse.ProductManualResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("deliveredWithIndex")
        // For a null index, the writer's serializeNulls setting decides whether the key is written
        // with null or dropped.
        nullableIntAdapter.toJson(writer, value_.deliveredWithIndex)
        writer.endObject()
    }
}
