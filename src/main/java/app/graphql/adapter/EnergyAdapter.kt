/*
 * Reads and writes the top-level Data of ConsentMutation. Its single field, energy, is handled by
 * ConsentAdapter, which gives the nesting energy, then consent, then isSuccess.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import energy.consent.ConsentMutation
import energy.consent.ConsentMutation.Data
import energy.consent.ConsentMutation.Energy

object EnergyAdapter : Adapter<ConsentMutation.Data> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Data,
    ) {
        writer.name("energy")
        // A null energy goes through the nullable wrapper rather than reaching ConsentAdapter.
        ConsentAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.energy)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Data {
        var energy: Energy? = null
        while (true) {
            // Only index 0, energy, is read, and any other selectName result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> energy = ConsentAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // energy is null when the response has no energy field or when it is JSON null.
        return Data(
            energy = energy,
        )
    }

    val RESPONSE_NAMES = listOf(
        "energy",
    )
}
