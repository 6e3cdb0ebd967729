/*
 * Reads and writes BeldaRiaQuery.BeldaRia, which holds a node together with its parents and
 * children. Each of the three required fields has its own adapter wrapped in obj(true), and the
 * two lists add list() on top. The buffering from obj(true) lets ElementTypenameAdapter rewind and
 * re-read the node object for its fragment. Any field that never appeared falls to missingField
 * after the loop, and toJson writes the three keys in a fixed order.
 */
package app.graphql.adapters2

import accessory.query.GetBeldaRiaQuery as BeldaRiaQuery
import com.apollographql.apollo3.api.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import app.analytics.core.missingField
import com.apollographql.apollo3.api.obj

internal object NodeRelationsAdapter: Adapter<BeldaRiaQuery.BeldaRia> {
  /**
   * The order of these names fixes the indices 0 to 2 that fromJson's when branches match.
   */
  val RESPONSE_NAMES: List<String> = listOf("thisNode", "parents", "children")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): BeldaRiaQuery.BeldaRia {
    var thisNode: BeldaRiaQuery.ThisNode? = null
    var parents: List<BeldaRiaQuery.Parent>? = null
    var children: List<BeldaRiaQuery.Child>? = null
    while (true) {
      when (reader.selectName(NodeRelationsAdapter.RESPONSE_NAMES)) {
        0 ->
          thisNode = ElementTypenameAdapter.obj(true).fromJson(reader, customScalarAdapters)

        // list() expects a JSON array and applies the wrapped adapter to every element, so an
        // empty array gives an empty list.
        1 ->
          parents = TypenameFragmentAdapter.obj(true).list().fromJson(reader, customScalarAdapters)

        2 ->
          children = TypedSectionAdapter.obj(true).list().fromJson(reader, customScalarAdapters)

        else ->
          break
      }
    }
    // The fields may arrive in any order, but all three keys must be present to avoid
    // missingField, and an empty array counts as present.
    return BeldaRiaQuery.BeldaRia(
      thisNode = thisNode ?: missingField(reader, "thisNode"),
      parents = parents ?: missingField(reader, "parents"),
      children = children ?: missingField(reader, "children")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BeldaRiaQuery.BeldaRia
  ) {
    writer.name("thisNode")
    ElementTypenameAdapter.obj(true).toJson(writer, customScalarAdapters, value.thisNode)
    writer.name("parents")
    TypenameFragmentAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.parents)
    writer.name("children")
    TypedSectionAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.children)
  }

}
