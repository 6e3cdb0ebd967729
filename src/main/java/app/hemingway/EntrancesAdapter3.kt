/*
 * Moves the entrances list of HemingwayEntrances to and from JSON, and each element is decoded by
 * TypenameFragmentAdapter3. obj(true) buffers each element so that adapter can rewind within it.
 * The list stays null when the key is absent.
 */
package app.hemingway

import app.analytics.core.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EntrancesAdapter3 : Adapter<HemingwayEntrances> {
    val responseNames: List<String> = listOf("entrances")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HemingwayEntrances {
        var entrances: List<HemingwayEntrances.Entrance?>? = null

        while (true) {
            // Returns from inside the loop once selectName gives an index outside responseNames,
            // such as at the end of the object.
            when (reader.selectName(responseNames)) {
                // The list itself and each of its elements may be null.
                0 -> entrances = TypenameFragmentAdapter3.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> return HemingwayEntrances(entrances = entrances)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HemingwayEntrances) {
        writer.name("entrances")
        TypenameFragmentAdapter3.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.entrances)
    }
}
