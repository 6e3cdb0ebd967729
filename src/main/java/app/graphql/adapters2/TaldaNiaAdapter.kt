/*
 * Reads the pros and cons string lists into GalraNia with no required fields, so an empty JSON
 * object yields a GalraNia whose two lists are both null. Output always writes both keys in the
 * order pros, then cons.
 */
package app.graphql.adapters2

import accessory.query.SecondChanceProductQuery.GalraNia
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

/**
 * Maps pros and cons between JSON and GalraNia; either list may be absent or null, and each
 * entry may itself be null.
 */
object TaldaNiaAdapter : Adapter<GalraNia> {

    val fieldNames = listOf(
        "pros",
        "cons",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GalraNia {
        var pros: List<String?>? = null
        var cons: List<String?>? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                // The outer nullable() checks for a JSON null before list() reads an array, and
                // NullableStringAdapter then takes each entry. For example, pros: ["x", null]
                // gives listOf("x", null), while pros: null gives null.
                0 -> pros = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                1 -> cons = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GalraNia(
            pros = pros,
            cons = cons,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GalraNia) {
        writer.name("pros")
        // Both keys are always written, so a list that was absent on input comes back out as an
        // explicit "pros": null rather than being left out.
        NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.pros)
        writer.name("cons")
        NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.cons)
    }
}
