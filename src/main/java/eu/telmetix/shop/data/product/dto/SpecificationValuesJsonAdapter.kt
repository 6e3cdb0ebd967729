/*
 * Serializes SpecificationValues with Moshi's streaming API: fromJson collects five keys in any
 * order and builds the object after endObject, and toJson writes them in a fixed order. name and
 * propertyId are required and share one String adapter, while the two value lists and identical
 * may be null. This adapter does not require either list to be set; that rule is applied later, in
 * mapToDomain.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SpecificationValuesJsonAdapter(
    moshi: Moshi,
  ) : JsonAdapter<SpecificationValues>() {
    /**
     * Indices 0 to 4 here are the values selectName returns and must line up with the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "propertyId",
          "booleanValues", "stringValues", "identical")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
          "name")

    /**
     * Boolean::class.javaObjectType requests the boxed java.lang.Boolean as the element type of
     * the parameterized List.
     */
    private val nullableListOfNullableBooleanAdapter: JsonAdapter<List<Boolean>?> =
          moshi.adapter(Types.newParameterizedType(List::class.java, Boolean::class.javaObjectType), emptySet(),
          "booleanValues")

    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String>?> =
          moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "stringValues")

    /**
     * Requested with the boxed Boolean class, matching the nullable Boolean? field.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
          emptySet(), "identical")

    /**
     * Capacity 41: 21 prefix characters, 19 for the class name and 1 parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("SpecificationValues").append(')')
    }

    override fun fromJson(reader: JsonReader): SpecificationValues {
        var name: String? = null
        var propertyId: String? = null
        var booleanValues: List<Boolean>? = null
        var stringValues: List<String>? = null
        var identical: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                // Example: {"name":null} fails here with unexpectedNull, while {} passes the loop
                // and fails later with missingProperty.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)

                1 -> propertyId = stringAdapter.fromJson(reader) ?:
                      throw Util.unexpectedNull("propertyId", "propertyId", reader)

                // The optional fields accept both a JSON null and an absent key, and either way
                // stay null.
                2 -> booleanValues = nullableListOfNullableBooleanAdapter.fromJson(reader)
                3 -> stringValues = nullableListOfNullableStringAdapter.fromJson(reader)
                4 -> identical = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required fields are checked in constructor-argument order, so when both are missing only
        // name is reported.
        return SpecificationValues(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            propertyId = propertyId ?: throw Util.missingProperty("propertyId", "propertyId",
                  reader),
            booleanValues = booleanValues,
            stringValues = stringValues,
            identical = identical,
          )
    }

    override fun toJson(writer: JsonWriter, value_: SpecificationValues?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                  " values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("propertyId")
        stringAdapter.toJson(writer, value_.propertyId)
        writer.name("booleanValues")
        nullableListOfNullableBooleanAdapter.toJson(writer, value_.booleanValues)
        writer.name("stringValues")
        nullableListOfNullableStringAdapter.toJson(writer, value_.stringValues)
        writer.name("identical")
        nullableBooleanAdapter.toJson(writer, value_.identical)
        writer.endObject()
    }
}
