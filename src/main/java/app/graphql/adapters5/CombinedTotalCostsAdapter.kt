/*
 * Maps the object holding the one required combinedTotalCosts list to and from
 * EnergyCostsData.CombinedTotalCosts. Every list element passes through CostAdapter wrapped in
 * obj(true), which buffers that element so CostAdapter can rewind and reread it for its
 * type-conditional fragments.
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

object CombinedTotalCostsAdapter : Adapter<EnergyCostsData.CombinedTotalCosts> {

    val RESPONSE_NAMES = listOf("combinedTotalCosts")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EnergyCostsData.CombinedTotalCosts
    ) {
        writer.name("combinedTotalCosts")
        // Neither the list nor its elements are wrapped in nullable(), so both must be non-null.
        app.graphql.adapters5.CostAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.combinedTotalCosts)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): EnergyCostsData.CombinedTotalCosts {
        var combinedTotalCosts: List<EnergyCostsData.Cost>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> combinedTotalCosts = app.graphql.adapters5.CostAdapter.obj(true).list().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // A missing key leaves the variable null and hands it to missingField, whereas an empty
        // JSON array yields an empty list.
        return EnergyCostsData.CombinedTotalCosts(
            combinedTotalCosts = combinedTotalCosts ?: missingField(reader, "combinedTotalCosts")
        )
    }
}
