/*
 * Converts a media entry, which has three required string fields, between JSON and
 * ProductResponse.Media. fromJson matches names against the options table, stores each value in a
 * nullable local and skips unknown keys. After endObject, any field that is still null raises a
 * missing-property error. One non-null String adapter serves all three fields, both when reading
 * and when toJson writes them in table order.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A [JsonAdapter] for [ProductResponse.Media].
 */
class ProductResponse_MediaJsonAdapter(moshi: Moshi) : JsonAdapter<ProductResponse.Media>() {
    private val options: JsonReader.Options = JsonReader.Options.of("thumbnailId", "content", "type")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, setOf(), "thumbnailId")

    override fun toString(): String = "GeneratedJsonAdapter(" + "ProductResponse.Media" + ")"

    override fun fromJson(reader: JsonReader): ProductResponse.Media = reader.run {
        var thumbnailId: String? = null
        var content: String? = null
        var type: String? = null
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                // For {"thumbnailId":null}, reading stops here with an unexpected-null error
                // before the missing content and type are noticed.
                0 -> thumbnailId = stringAdapter.fromJson(this)
                        ?: throw Util.unexpectedNull("thumbnailId", "thumbnailId", this)
                1 -> content = stringAdapter.fromJson(this)
                        ?: throw Util.unexpectedNull("content", "content", this)
                2 -> type = stringAdapter.fromJson(this)
                        ?: throw Util.unexpectedNull("type", "type", this)
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // The checks run in argument order, so an empty object reports thumbnailId as missing
        // first.
        ProductResponse.Media(
                thumbnailId = thumbnailId ?: throw Util.missingProperty(
                        "thumbnailId",
                        "thumbnailId",
                        this
                ),
                content = content ?: throw Util.missingProperty("content", "content", this),
                type = type ?: throw Util.missingProperty("type", "type", this)
        )
    }

    /**
     * A null media value throws, so the writer never emits a JSON null for the whole entry.
     */
    override fun toJson(writer: JsonWriter, media: ProductResponse.Media?): Unit = writer.run {
        if (media == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        beginObject()
        run {
            name("thumbnailId")
            stringAdapter.toJson(this, media.thumbnailId)
        }
        run {
            name("content")
            stringAdapter.toJson(this, media.content)
        }
        run {
            name("type")
            stringAdapter.toJson(this, media.type)
        }
        endObject()
    }
}
