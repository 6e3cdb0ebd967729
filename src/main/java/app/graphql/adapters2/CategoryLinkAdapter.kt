/*
 * Converts one category link (id, title and relativeUrl, all strings) to and from
 * CategoryGroupsQuery.Grandchild; CategoryAdapter2 uses it for each element of a child's children
 * list.
 */
package app.graphql.adapters2

import accessory.query.CategoryGroupsQuery
import app.analytics.core.Adapters
import app.analytics.core.CustomScalarAdapters
import app.analytics.core.Assertions as DistanceFormatter
import app.analytics.core.ResponseAdapter
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter

object CategoryLinkAdapter : ResponseAdapter<CategoryGroupsQuery.Grandchild> {
  /**
   * Indices 0, 1 and 2 here must match the when branches in read.
   */
  val RESPONSE_NAMES = listOf(
          "id",
          "title",
          "relativeUrl")

  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CategoryGroupsQuery.Grandchild) {
    writer.name("id")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.id)
    writer.name("title")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.title)
    writer.name("relativeUrl")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.relativeUrl)
  }

  override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): CategoryGroupsQuery.Grandchild {
    var id: String? = null
    var title: String? = null
    var relativeUrl: String? = null
    loop@ while(true) {
      // Keys may arrive in any order; a repeated key is read again, and the later value overwrites
      // the earlier one.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = Adapters.stringAdapter.read(reader, customScalarAdapters)
        1 -> title = Adapters.stringAdapter.read(reader, customScalarAdapters)
        2 -> relativeUrl = Adapters.stringAdapter.read(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // All three fields are required, unlike the optional children in Child; the checks run in this
    // order, so with both id and relativeUrl absent, id is reported first.
    if(id == null) DistanceFormatter.throwMissingField(reader, "id")
    if(title == null) DistanceFormatter.throwMissingField(reader, "title")
    if(relativeUrl == null) DistanceFormatter.throwMissingField(reader, "relativeUrl")
    return CategoryGroupsQuery.Grandchild(id, title,relativeUrl    )
  }
}
