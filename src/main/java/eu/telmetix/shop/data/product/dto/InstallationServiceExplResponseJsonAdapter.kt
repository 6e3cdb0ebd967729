/*
 * Reads and writes the installation explanation as a JSON object with two required string fields.
 * fromJson matches each name against a prebuilt options table, keeps each recognised value in a
 * nullable local, skips unknown names, and builds the response only after endObject, once both
 * fields have been seen. toJson writes both names in a fixed order. A single String adapter serves
 * both fields.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InstallationServiceExplResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InstallationServiceExplResponse>() {
    /**
     * selectName returns the index into this list, so branch 0 is html and branch 1 is cssFileUrl;
     * reordering one without the other would swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("html", "cssFileUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, setOf(), "html")

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "InstallationServiceExplResponse" + ")"
    }


    override fun fromJson(reader: JsonReader): InstallationServiceExplResponse = reader.run {
        var html: String? = null
        var cssFileUrl: String? = null
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                // A JSON null fails here at once, while an absent key is caught later by
                // missingProperty; a repeated key simply overwrites the earlier value.
                0 -> html = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("html", "html", this)
                1 -> cssFileUrl = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("cssFileUrl", "cssFileUrl", this)
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        InstallationServiceExplResponse(
                html = html ?: throw Util.missingProperty("html", "html", this),
                cssFileUrl = cssFileUrl ?: throw Util.missingProperty("cssFileUrl", "cssFileUrl", this)
        )
    }


    override fun toJson(writer: JsonWriter, product: InstallationServiceExplResponse?): Unit = writer.run {
        if (product == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        beginObject()
        run {
            name("html")
            stringAdapter.toJson(this, product.html)
        }
        run {
            name("cssFileUrl")
            stringAdapter.toJson(this, product.cssFileUrl)
        }
        endObject()
    }
}
