/*
 * Builds BeldaRiaQuery.ThisNode from an object holding __typename plus the fields of a segment
 * fragment. fromJson first scans for __typename, then rewinds so SegmentFragmentAdapter can read
 * the whole object again. NodeRelationsAdapter wraps this adapter with obj(true), which buffers
 * the object so the rewind can return to its start. toJson writes __typename and then the
 * fragment's fields into the same open object.
 */
package app.graphql.adapters2

import accessory.query.GetBeldaRiaQuery as BeldaRiaQuery
import app.catalog.search2.SegmentFragmentAdapter
import com.apollographql.apollo3.api.Adapter
import app.analytics.core.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.analytics.core.missingField

internal object ElementTypenameAdapter:Adapter<BeldaRiaQuery.ThisNode> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): BeldaRiaQuery.ThisNode {
    var typename: kotlin.String? = null
    while (true) {
      when (reader.selectName(ElementTypenameAdapter.RESPONSE_NAMES)) {
        0 ->
          typename = StringAdapter.fromJson(reader, customScalarAdapters)

        else ->
          break
      }
    }
    // The fragment adapter reads the same object again from its start
    reader.rewind()
    // Because of the rewind, the fragment pass sees __typename too, and its whole result is kept
    // as segmentFragment.
    val fragment_segmentFragmentfragment =
      SegmentFragmentAdapter.fromJson(reader, customScalarAdapters)
    // The __typename fallback runs only after the fragment has been parsed, so missingField is
    // reached after SegmentFragmentAdapter has read the object.
    return BeldaRiaQuery.ThisNode(
      __typename = typename ?: missingField(reader, "__typename"),
      segmentFragment = fragment_segmentFragmentfragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BeldaRiaQuery.ThisNode
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    SegmentFragmentAdapter.toJson(writer, customScalarAdapters, value.segmentFragment)

  }
}
