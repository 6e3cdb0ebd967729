/*
 * Converts a category navigation node between Apollo JSON and CategoryNavigation. fromJson reads
 * fields in any order into nullable locals and then builds the object. Image objects go through
 * CategoryImageAdapter, and child entries go through CategoryAdapter2 (imported as
 * ChildCategoryAdapter); each is wrapped in obj() so the nested adapter works on one object. id,
 * title and relativeUrl are required, while image and children may be null or absent.
 */
package app.graphql.adapters2

import accessory.query.CategoryGroupsQuery.Child as Category
import accessory.query.CategoryGroupsQuery.CategoryNavigation
import accessory.query.CategoryGroupsQuery.Image
import app.graphql.adapters2.CategoryAdapter2 as ChildCategoryAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import app.analytics.core.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CategoryAdapter : Adapter<CategoryNavigation> {

    /**
     * Each name's position in this list is its branch number in fromJson's when. Reordering or
     * inserting a name shifts which variable a field lands in; for example, "relativeUrl" is index
     * 3 and reaches the third String variable.
     */
    val fieldNames = listOf(
        "id",
        "title",
        "image",
        "relativeUrl",
        "children",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategoryNavigation {
        var id: String? = null
        var title: String? = null
        var image: Image? = null
        var relativeUrl: String? = null
        var children: List<Category>? = null
        while (true) {
            // selectName gives the index of the next listed field, and any other result ends the
            // loop, which is how the end of the object is found.
            when (reader.selectName(fieldNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> image = CategoryImageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                3 -> relativeUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                // A JSON null for children stays null. A present array must hold only objects,
                // because the list elements themselves are not wrapped in nullable().
                4 -> children = ChildCategoryAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return CategoryNavigation(
            id = id ?: missingField(reader, "id"),
            title = title ?: missingField(reader, "title"),
            image = image,
            relativeUrl = relativeUrl ?: missingField(reader, "relativeUrl"),
            children = children,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CategoryNavigation) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("image")
        CategoryImageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.image)
        writer.name("relativeUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.relativeUrl)
        writer.name("children")
        ChildCategoryAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.children)
    }
}
