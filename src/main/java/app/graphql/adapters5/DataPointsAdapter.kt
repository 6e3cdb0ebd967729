/*
 * Maps the object carrying the required dataPoints array to and from EnergyCostsData.DataPoints,
 * delegating each element to DataPointAdapter. obj(false) suffices because DataPointAdapter never
 * rewinds, so the elements are not buffered first.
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

object DataPointsAdapter : Adapter<EnergyCostsData.DataPoints> {

    val RESPONSE_NAMES = listOf("dataPoints")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EnergyCostsData.DataPoints
    ) {
        writer.name("dataPoints")
        // For example, {"dataPoints": []} becomes DataPoints(dataPoints = emptyList()). Neither
        // the array nor its elements pass through nullable().
        app.graphql.adapters5.DataPointAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.dataPoints)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): EnergyCostsData.DataPoints {
        var dataPoints: List<EnergyCostsData.DataPoint>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> dataPoints = app.graphql.adapters5.DataPointAdapter.obj(false).list().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // An absent dataPoints key goes to missingField instead of leaving the list null.
        return EnergyCostsData.DataPoints(
            dataPoints = dataPoints ?: missingField(reader, "dataPoints")
        )
    }
}
