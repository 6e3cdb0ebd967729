/*
 * Converts the query's top-level Data to and from JSON. Its one field is a nested object read and
 * written through EnergyAdapter, which hands its own field on to HasEnergyContractAdapter.
 */
package app.graphql.adapter2

import app.energy2.CustomerHasEnergyContractQuery
import com.apollographql.apollo3.api.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object CustomerAttributesAdapter : Adapter<CustomerHasEnergyContractQuery.Data> {
    internal val RESPONSE_NAMES: List<String> = listOf("customerAttributesByCustomerId")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerHasEnergyContractQuery.Data) {
        writer.name("customerAttributesByCustomerId")
        EnergyAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.customerAttributesByCustomerId)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerHasEnergyContractQuery.Data {
        var customerAttributesByCustomerId: CustomerHasEnergyContractQuery.CustomerAttributesByCustomerId? = null
        loop@ while (true) {
            // Index 0 is the only match RESPONSE_NAMES allows, and any other result ends the loop,
            // so a missing field leaves the value null.
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(false) reads the nested object unbuffered, and nullable() lets a JSON null
                // through as null.
                0 -> customerAttributesByCustomerId = EnergyAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return CustomerHasEnergyContractQuery.Data(
            customerAttributesByCustomerId = customerAttributesByCustomerId
        )
    }
}
