/*
 * Converts ProductType to and from JSON through its single required singularName string. fromJson
 * leaves the read loop with break and only then checks that the name was found. toJson writes just
 * this field, leaving the object's start and end to the caller.
 */
package app.product.graphql

import com.apollographql.apollo3.api.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.analytics.core.missingField

object SingularNameAdapter2 : Adapter<ProductType> {
    /**
     * selectName returns 0 for singularName, and any other result exits the loop in fromJson.
     */
    val FIELD_NAMES = listOf("singularName")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ProductType {
        var singularName: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> singularName =
                    StringAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        if (singularName == null) missingField(reader, "singularName")
        return ProductType(
            singularName = singularName
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ProductType,
    ) {
        writer.name("singularName")
        StringAdapter.toJson(writer, customScalarAdapters, value.singularName)
    }
}
