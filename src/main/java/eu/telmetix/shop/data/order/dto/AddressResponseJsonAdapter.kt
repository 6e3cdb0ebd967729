/*
 * Reads and writes AddressResponse as a JSON object with six keys. Only country is required and
 * non-null. The other five may be absent or null and are then left null, and unknown keys are
 * skipped together with their values. The object is built after the closing brace, so key order in
 * the input does not matter. Output always lists the keys in the fixed order street, housenumber,
 * housenumberAddition, postalCode, city, country.
 */
package eu.telmetix.shop.data.order.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class AddressResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddressResponse>() {
    /**
     * selectName returns an index into this list and the when branches 0 to 5 use those indices,
     * so a new key must be added here and in fromJson at the matching position.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "street",
        "housenumber", "housenumberAddition",
        "postalCode",
        "city",
        "country"
    )

    /**
     * Shared by all five optional string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "street"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "country")

    override fun toString(): String = "GeneratedJsonAdapter(AddressResponse)"

    override fun fromJson(reader: JsonReader): AddressResponse {
        var street: String? = null
        var housenumber: String? = null
        var housenumberAddition: String? = null
        var postalCode: String? = null
        var city: String? = null
        var country: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> street = nullableStringAdapter.fromJson(reader)
                1 -> housenumber = nullableStringAdapter.fromJson(reader)
                2 -> housenumberAddition = nullableStringAdapter.fromJson(reader)
                3 -> postalCode = nullableStringAdapter.fromJson(reader)
                4 -> city = nullableStringAdapter.fromJson(reader)
                // A JSON null for country fails here, while an absent country fails only after the
                // whole object has been read.
                5 -> country = stringAdapter.fromJson(reader) ?: throw unexpectedNull("country", "country", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"country":"X","city":null} gives city null and the other four fields null too,
        // which later makes mapToDomain return null.
        return AddressResponse(
            street = street,
            housenumber = housenumber,
            housenumberAddition = housenumberAddition,
            postalCode = postalCode,
            city = city,
            country = country ?: throw missingProperty("country", "country", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AddressResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("street")
        nullableStringAdapter.toJson(writer, value_.street)
        writer.name("housenumber")
        nullableStringAdapter.toJson(writer, value_.housenumber)
        writer.name("housenumberAddition")
        nullableStringAdapter.toJson(writer, value_.housenumberAddition)
        writer.name("postalCode")
        nullableStringAdapter.toJson(writer, value_.postalCode)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("country")
        stringAdapter.toJson(writer, value_.country)
        writer.endObject()
    }
}
