/*
 * Reads and writes the Energy object of ConsentMutation. Its only field, consent, is handled by
 * IsSuccessAdapter wrapped as a nullable object.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import energy.consent.ConsentMutation
import energy.consent.ConsentMutation.Consent
import energy.consent.ConsentMutation.Energy

object ConsentAdapter : Adapter<ConsentMutation.Energy> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Energy,
    ) {
        writer.name("consent")
        IsSuccessAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.consent)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Energy {
        var consent: Consent? = null
        while (true) {
            // Names are read until selectName returns anything other than 0, the index of consent
            // in RESPONSE_NAMES.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> consent = IsSuccessAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // consent stays null when the field is absent or is JSON null.
        return Energy(
            consent = consent,
        )
    }

    val RESPONSE_NAMES = listOf(
        "consent",
    )
}
