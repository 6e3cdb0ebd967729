/*
 * Converts a GetBeldaRiaQuery Child between JSON and Kotlin by pairing the required __typename
 * with a segment fragment that SegmentFragmentAdapter reads from the same object after a rewind.
 * toJson mirrors this, writing __typename and then the fragment's fields with no wrapper of their
 * own.
 */
package app.graphql.adapters2

import app.analytics.core.Adapter
import app.analytics.core.Adapters
import app.analytics.core.Assertions
import app.analytics.core.CustomScalarAdapters
import accessory.query.GetBeldaRiaQuery.Child
import fb.JsonReader
import fb.JsonWriter
import app.catalog.search2.SegmentFragmentAdapter

object TypedSectionAdapter : Adapter<Child> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Child {
        var __typename: String? = null
        // Only "__typename" is listed, so selectName yields 0 for it, and any other result stops
        // the loop before the rewind.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields are read from the same object again
        reader.rewind()
        val segmentFragment = SegmentFragmentAdapter.fromJson(reader, customScalarAdapters)
        return Child(
            __typename = __typename ?: Assertions.missingField(reader, "__typename"),
            segmentFragment = segmentFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Child) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        SegmentFragmentAdapter.toJson(writer, customScalarAdapters, value.segmentFragment)
    }
}
