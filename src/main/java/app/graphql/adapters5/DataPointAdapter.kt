/*
 * Converts one chart point to and from EnergyCostsData.DataPoint. x is an object with an integer
 * value, read by ValueAdapter, and y is a list of dynamic prices. The entries of y use
 * DynamicPriceAdapter in obj(true), buffered because that adapter rewinds to read its fragment.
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

object DataPointAdapter : Adapter<EnergyCostsData.DataPoint> {

    val RESPONSE_NAMES = listOf("x", "y")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EnergyCostsData.DataPoint) {
        writer.name("x")
        app.graphql.adapters5.ValueAdapter.obj(false).toJson(writer, customScalarAdapters, value.x)
        writer.name("y")
        // There is no nullable() here, so y is a non-null list of non-null entries, though it may
        // be empty.
        app.graphql.adapters5.DynamicPriceAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.y)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnergyCostsData.DataPoint {
        var x: EnergyCostsData.Value? = null
        var y: List<EnergyCostsData.DynamicPrice>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> x = app.graphql.adapters5.ValueAdapter.obj(false).fromJson(reader, customScalarAdapters)
                1 -> y = app.graphql.adapters5.DynamicPriceAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both keys are required, and whichever is missing is handed to missingField. Their order
        // in the input does not matter.
        return EnergyCostsData.DataPoint(
            x = x ?: missingField(reader, "x"),
            y = y ?: missingField(reader, "y")
        )
    }
}
