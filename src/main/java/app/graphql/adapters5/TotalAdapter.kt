/*
 * Maps the object whose "total" key holds a list of consumption entries to and from
 * EnergyCostsData.Total, where the list is stored as consumption. Each entry goes through
 * ConsumptionAdapter in obj(true), buffered so that adapter can rewind to read its fragments.
 */
package app.graphql.adapters5

import app.graphql.energycosts.EnergyCostsData
import com.apollographql.apollo3.api.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import app.analytics.core.missingField
import com.apollographql.apollo3.api.obj

object TotalAdapter : Adapter<EnergyCostsData.Total> {

    val RESPONSE_NAMES = listOf("total")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EnergyCostsData.Total) {
        writer.name("total")
        // The list and its entries are not nullable on either the write or the read side.
        app.graphql.adapters5.ConsumptionAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.consumption)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnergyCostsData.Total {
        var consumption: List<EnergyCostsData.Consumption>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> consumption = app.graphql.adapters5.ConsumptionAdapter.obj(true).list().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // missingField receives the JSON key "total", not the property name consumption.
        return EnergyCostsData.Total(
            consumption = consumption ?: missingField(reader, "total")
        )
    }
}
