/*
 * Maps a PropertyGroup, made of a required title and a required list of property objects, to and
 * from JSON. Each list element goes through PropertyGroupAdapter, and both fields are checked
 * after the read loop, title first.
 */
package app.product.graphql

import com.apollographql.apollo3.api.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import app.analytics.core.missingField
import com.apollographql.apollo3.api.obj

object ProductTitleAdapter : Adapter<PropertyGroup> {
    val FIELD_NAMES = listOf("title", "properties")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PropertyGroup,
    ) {
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("properties")
        // obj(true) buffers each element object before PropertyGroupAdapter reads it, which lets
        // that adapter move back within the element. list() applies this to every entry.
        PropertyGroupAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.properties)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PropertyGroup {
        var title: String? = null
        var properties: List<PropertyGroupElement>? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> properties = PropertyGroupAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing title or properties field is passed to missingField before the PropertyGroup
        // is built. An empty properties list counts as present.
        if (title == null) {
            missingField(reader, "title")
        }
        if (properties == null) {
            missingField(reader, "properties")
        }
        return PropertyGroup(
            title = title,
            properties = properties,
        )
    }
}
