/*
 * Reads and writes StockNotificationEmailBody as a JSON object with a single emailAddress string,
 * using Moshi's streaming reader and writer and a String adapter created in the constructor. Other
 * keys in the input are skipped, and the object is built only after endObject.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StockNotificationEmailBodyJsonAdapter(
    moshi: Moshi,
  ) : JsonAdapter<StockNotificationEmailBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("emailAddress")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
          "emailAddress")

    /**
     * Capacity 48 equals the finished length: 21 prefix characters, 26 for the class name and 1
     * parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("StockNotificationEmailBody").append(')')
    }

    override fun fromJson(reader: JsonReader): StockNotificationEmailBody {
        var emailAddress: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                // Example: {"emailAddress":null} throws unexpectedNull here, {"x":1} throws
                // missingProperty after endObject, and a repeated key keeps the last value.
                0 -> emailAddress = stringAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("emailAddress", "emailAddress", reader)
            }
        }
        reader.endObject()
        return StockNotificationEmailBody(
            emailAddress = emailAddress ?: throw Util.missingProperty("emailAddress",
                  "emailAddress", reader),
          )
    }

    override fun toJson(writer: JsonWriter, value_: StockNotificationEmailBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                  " values.")
        }
        writer.beginObject()
        writer.name("emailAddress")
        stringAdapter.toJson(writer, value_.emailAddress)
        writer.endObject()
    }
}
