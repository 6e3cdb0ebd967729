/*
 * Carries the mobile coordinates of an inspirational block between JSON and object form as two
 * optional doubles, x and y. Either may be missing or null and then stays null. For example, {"x":
 * 0.5} yields x = 0.5 and y = null, and writing that value puts out both keys, with y as null.
 */
package app.hemingway

import app.hemingway.HemingwayInspirationalBlock as InspirationalBlock

import app.analytics.core.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PointAdapter : Adapter<InspirationalBlock.MobileCoordinates> {
    val responseNames: List<String> = listOf("x", "y")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InspirationalBlock.MobileCoordinates {
        var coordinateX: Double? = null
        var coordinateY: Double? = null

        while (true) {
            // Keys may come in either order because each branch fills its own variable; the object
            // is returned once no known name is left.
            when (reader.selectName(responseNames)) {
                0 -> coordinateX = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> coordinateY = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> return InspirationalBlock.MobileCoordinates(
                    x = coordinateX,
                    y = coordinateY,
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InspirationalBlock.MobileCoordinates) {
        writer.name("x")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.x)
        writer.name("y")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.y)
    }
}
