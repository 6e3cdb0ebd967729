/*
 * Converts notice JSON to and from ProductNoticeResponse. fromJson collects fields into locals by
 * their index in the options table, skips unknown names, and builds the object after the closing
 * brace. toJson emits all three names in a fixed order. A non-null adapter handles the message,
 * and a nullable one handles both link fields.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A [JsonAdapter] for [ProductNoticeResponse].
 */
class ProductNoticeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProductNoticeResponse>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("message", "linkUrl", "linkTitle")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, setOf(), "message")

    /**
     * The nullable adapter lets linkUrl and linkTitle accept JSON null; it is reused for both link
     * fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, setOf(), "linkUrl")

    override fun toString(): String = "GeneratedJsonAdapter(" + "ProductNoticeResponse" + ")"

    override fun fromJson(reader: JsonReader): ProductNoticeResponse = reader.run {
        var message: String? = null
        var linkUrl: String? = null
        var linkTitle: String? = null
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                0 -> message = stringAdapter.fromJson(this)
                    ?: throw Util.unexpectedNull("message", "message", this)
                // A missing link key and a JSON null both leave the local null, so the two cases
                // cannot be told apart after parsing.
                1 -> linkUrl = nullableStringAdapter.fromJson(this)
                2 -> linkTitle = nullableStringAdapter.fromJson(this)
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // Only message is checked here; for example {"linkUrl":"x"} fails with a missing-property
        // error for message.
        ProductNoticeResponse(
            message = message ?: throw Util.missingProperty("message", "message", this),
            linkUrl = linkUrl,
            linkTitle = linkTitle
        )
    }

    /**
     * A null link field goes through the writer's null handling, so whether its name appears
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, productNoticeResponse: ProductNoticeResponse?): Unit = writer.run {
        if (productNoticeResponse == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        beginObject()
        run {
            name("message")
            stringAdapter.toJson(this, productNoticeResponse.message)
        }
        run {
            name("linkUrl")
            nullableStringAdapter.toJson(this, productNoticeResponse.linkUrl)
        }
        run {
            name("linkTitle")
            nullableStringAdapter.toJson(this, productNoticeResponse.linkTitle)
        }
        endObject()
    }
}
