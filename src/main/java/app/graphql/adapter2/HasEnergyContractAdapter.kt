/*
 * Reads and writes the innermost energy object, whose only field is a nullable boolean telling
 * whether an energy contract exists. EnergyAdapter wraps it with obj() to supply the object
 * braces.
 */
package app.graphql.adapter2

import app.energy2.CustomerHasEnergyContractQuery
import com.apollographql.apollo3.api.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object HasEnergyContractAdapter : Adapter<CustomerHasEnergyContractQuery.Energy> {
    internal val RESPONSE_NAMES: List<String> = listOf("hasEnergyContract")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerHasEnergyContractQuery.Energy) {
        writer.name("hasEnergyContract")
        // NullableBooleanAdapter writes a JSON null when hasEnergyContract is null instead of
        // failing.
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasEnergyContract)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerHasEnergyContractQuery.Energy {
        var hasEnergyContract: Boolean? = null
        loop@ while (true) {
            // If the key is absent, or selectName returns anything but 0, hasEnergyContract stays
            // null, not false.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> hasEnergyContract = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return CustomerHasEnergyContractQuery.Energy(
            hasEnergyContract = hasEnergyContract
        )
    }
}
