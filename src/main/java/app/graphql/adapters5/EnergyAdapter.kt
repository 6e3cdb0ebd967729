/*
 * Maps the outer object whose "energy" key holds the combined result to and from
 * EnergyCostsData.Energy. The JSON key and the Kotlin property differ, energy versus
 * combinedResult. The value passes through CombinedResultAdapter in obj(false) and nullable(), so
 * a JSON null is kept as a null combinedResult.
 */
package app.graphql.adapters5

import app.graphql.energycosts.EnergyCostsData
import com.apollographql.apollo3.api.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EnergyAdapter : Adapter<EnergyCostsData.Energy> {

    val RESPONSE_NAMES = listOf("energy")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EnergyCostsData.Energy
    ) {
        writer.name("energy")
        app.graphql.adapters5.CombinedResultAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.combinedResult)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): EnergyCostsData.Energy {
        var combinedResult: EnergyCostsData.CombinedResult? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> combinedResult = app.graphql.adapters5.CombinedResultAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // A missing energy key is not an error here, and combinedResult just stays null.
        return EnergyCostsData.Energy(
            combinedResult = combinedResult
        )
    }
}
