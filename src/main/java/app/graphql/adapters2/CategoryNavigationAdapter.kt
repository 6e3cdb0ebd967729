/*
 * Turns the category groups response data into CategoryGroupsQuery.Data and back, using the app's
 * own adapter combinators. The single field is optional: nothing here calls missingField, so a
 * response without it yields Data(null).
 */
package app.graphql.adapters2

import accessory.query.CategoryGroupsQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.ResponseAdapter
import app.json.JsonReader2
import app.json.JsonWriter

/**
 * Maps the category groups response: a nullable list of navigation nodes, each read with
 * CategoryAdapter.
 */
object CategoryNavigationAdapter : ResponseAdapter<CategoryGroupsQuery.Data> {
    val responseNames = listOf("categoryNavigation")

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): CategoryGroupsQuery.Data {
        var categoryNavigation: List<CategoryGroupsQuery.CategoryNavigation>? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                // The same composition of obj, list and nullable is rebuilt in write, so both
                // directions agree on the field's shape.
                0 -> categoryNavigation = Adapters.nullable(Adapters.list(Adapters.obj(CategoryAdapter, false))).read(reader, customScalarAdapters)
                else -> break
            }
        }
        return CategoryGroupsQuery.Data(categoryNavigation)
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CategoryGroupsQuery.Data) {
        writer.name("categoryNavigation")
        Adapters.nullable(Adapters.list(Adapters.obj(CategoryAdapter, false))).write(writer, customScalarAdapters, value.categoryNavigation)
    }
}
