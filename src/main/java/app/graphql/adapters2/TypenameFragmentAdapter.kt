/*
 * Builds BeldaRiaQuery.Parent from __typename plus a segmentFragment that SegmentFragmentAdapter
 * reads from the same reader. a writes the two back in that same order.
 */
package app.graphql.adapters2

import app.catalog.search2.SegmentFragmentAdapter
import accessory.query.GetBeldaRiaQuery as BeldaRiaQuery

object TypenameFragmentAdapter : bb.a_2<BeldaRiaQuery.Parent> {
    val fieldNames = listOf("__typename")

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): BeldaRiaQuery.Parent {
        var __typename: String? = null
        while(true) {
            when(reader.L1(fieldNames)) {
                0 -> __typename = bb.b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // The loop ends on any index other than 0 before C is called, and the segment fragment is
        // read only after that.
        reader.C()
        val segmentFragment = SegmentFragmentAdapter.read(reader, customScalarAdapters)
        return BeldaRiaQuery.Parent(
                __typename = __typename ?: bb.g_2.b(reader, "__typename"),
                segmentFragment = segmentFragment
        )
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: BeldaRiaQuery.Parent) {
        writer.D("__typename")
        bb.b_2.a.a(writer, customScalarAdapters, value.__typename)
        // SegmentFragmentAdapter.write receives the writer right after __typename, mirroring the
        // read order in b.
        SegmentFragmentAdapter.write(writer, customScalarAdapters, value.segmentFragment)
    }
}
