/*
 * Converts SpecificationGroup to and from JSON with Moshi's streaming API, using one adapter for
 * the title and one for the specifications list, both created in the constructor. fromJson accepts
 * the two keys in any order, skips unknown ones and builds the group after the object ends. toJson
 * writes title before specifications.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SpecificationGroupJsonAdapter(
    moshi: Moshi,
  ) : JsonAdapter<SpecificationGroup>() {
    /**
     * selectName returns 0 for title and 1 for specifications, matching the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "specifications")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
          "title")

    private val listOfSpecificationValuesAdapter: JsonAdapter<List<SpecificationValues>> =
          moshi.adapter(Types.newParameterizedType(List::class.java, SpecificationValues::class.java),
          emptySet(), "specifications")

    /**
     * Capacity 40 equals the result length: 21 prefix characters, 18 for the class name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SpecificationGroup").append(')')
    }

    override fun fromJson(reader: JsonReader): SpecificationGroup {
        var title: String? = null
        var specifications: List<SpecificationValues>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for title fails here at once, while an absent title fails only after
                // endObject through missingProperty.
                0 -> title = stringAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("title", "title", reader)

                // Entries are decoded by the adapter Moshi supplies for SpecificationValues;
                // nothing here checks that an entry has boolean or string values.
                1 -> specifications = listOfSpecificationValuesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("specifications", "specifications", reader)
            }
        }
        reader.endObject()
        return SpecificationGroup(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            specifications = specifications ?: throw Util.missingProperty("specifications",
                  "specifications", reader),
          )
    }

    override fun toJson(writer: JsonWriter, value_: SpecificationGroup?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                  " values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("specifications")
        listOfSpecificationValuesAdapter.toJson(writer, value_.specifications)
        writer.endObject()
    }
}
