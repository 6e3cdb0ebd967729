/*
 * Reads and writes the Consent object, the innermost level of ConsentMutation, which holds one
 * nullable Boolean, isSuccess.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import energy.consent.ConsentMutation
import energy.consent.ConsentMutation.Consent

object IsSuccessAdapter : Adapter<ConsentMutation.Consent> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Consent,
    ) {
        writer.name("isSuccess")
        // A null isSuccess is written as JSON null by NullableBooleanAdapter.
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSuccess)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Consent {
        var isSuccess: Boolean? = null
        while (true) {
            // Index 0 is isSuccess, and any other result from selectName stops reading.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> isSuccess = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // isSuccess remains null if the field never appeared.
        return Consent(
            isSuccess = isSuccess,
        )
    }

    val RESPONSE_NAMES = listOf(
        "isSuccess",
    )
}
