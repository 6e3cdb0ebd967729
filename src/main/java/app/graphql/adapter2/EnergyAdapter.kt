/*
 * Maps the customerAttributesByCustomerId object between JSON and its model, which holds only the
 * nullable energy object. HasEnergyContractAdapter handles that inner object, and
 * CustomerAttributesAdapter calls this one.
 */
package app.graphql.adapter2

import app.energy2.CustomerHasEnergyContractQuery
import com.apollographql.apollo3.api.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object EnergyAdapter : Adapter<CustomerHasEnergyContractQuery.CustomerAttributesByCustomerId> {
    internal val RESPONSE_NAMES: List<String> = listOf("energy")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerHasEnergyContractQuery.CustomerAttributesByCustomerId) {
        // toJson writes only the field name and value; the enclosing braces come from the obj()
        // wrapper the caller applies.
        writer.name("energy")
        HasEnergyContractAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.energy)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerHasEnergyContractQuery.CustomerAttributesByCustomerId {
        var energy: CustomerHasEnergyContractQuery.Energy? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A JSON null here yields a null energy value, and so does an absent key, since
                // the variable starts as null.
                0 -> energy = HasEnergyContractAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return CustomerHasEnergyContractQuery.CustomerAttributesByCustomerId(
            energy = energy
        )
    }
}
