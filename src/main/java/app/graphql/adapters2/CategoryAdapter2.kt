/*
 * Converts one category child between JSON and CategoryGroupsQuery.Child, and hands each entry of
 * its nested children list to CategoryLinkAdapter. write emits the three keys in a fixed order.
 * read accepts them in any order through selectName and checks the required fields only after its
 * loop has ended.
 */
package app.graphql.adapters2

import accessory.query.CategoryGroupsQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.Assertions as DistanceFormatter
import app.analytics.core.ResponseAdapter
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter

object CategoryAdapter2 : ResponseAdapter<CategoryGroupsQuery.Child> {
    /**
     * The position of each name is the index selectName hands back, so the when branches in read
     * depend on this order; inserting a name means renumbering those branches.
     */
    val RESPONSE_NAMES = listOf(
            "id",
            "title",
            "children")

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CategoryGroupsQuery.Child) {
        writer.name("id")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.id)
        writer.name("title")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.title)
        writer.name("children")
        // The children key is named even when value.children is null; the nullable wrapper then
        // handles the null value.
        Adapters.nullable(Adapters.list(Adapters.wrap(CategoryLinkAdapter, false))).write(writer, customScalarAdapters, value.children)
    }

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): CategoryGroupsQuery.Child {
        var id: String? = null
        var title: String? = null
        var children: List<CategoryGroupsQuery.Grandchild>? = null
        loop@ while (true) {
            // Any result outside 0..2 ends the loop, so reading stops at the first index that no
            // branch handles.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Adapters.stringAdapter.read(reader, customScalarAdapters)
                1 -> title = Adapters.stringAdapter.read(reader, customScalarAdapters)
                2 -> children = Adapters.nullable(Adapters.list(Adapters.wrap(CategoryLinkAdapter, false))).read(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // id and title are required; children has no check, so a missing or null children key
        // yields a Child with children = null.
        if(id == null) DistanceFormatter.throwMissingField(reader, "id")

        if(title == null) DistanceFormatter.throwMissingField(reader, "title")
        return CategoryGroupsQuery.Child(id, title, children)
    }
}
