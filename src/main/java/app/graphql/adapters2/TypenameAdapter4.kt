/*
 * Reads DeliveryPropositionQuery.DeliveryPropositionResult in two steps over one reader. The loop
 * collects __typename, then reader.C() is called and DeliveryPropositionFragmentAdapter reads the
 * fragment from the same reader. a writes __typename and then hands the same writer to the
 * fragment adapter.
 */
package app.graphql.adapters2

import app.catalog.search2.DeliveryPropositionFragmentAdapter
import accessory.query.DeliveryPropositionQuery

object TypenameAdapter4 : bb.a_2<DeliveryPropositionQuery.DeliveryPropositionResult> {
    val fieldNames = listOf("__typename")

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): DeliveryPropositionQuery.DeliveryPropositionResult {
        var __typename: String? = null
        while(true) {
            when(reader.L1(fieldNames)) {
                0 -> __typename = bb.b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // C runs only after the loop has ended and before the fragment is read. Moving it changes
        // what DeliveryPropositionFragmentAdapter sees.
        reader.C()
        val deliveryProposition = DeliveryPropositionFragmentAdapter.read(reader, customScalarAdapters)
        // The __typename fallback is evaluated here, after the fragment read, against the reader
        // in whatever state that read left it.
        return DeliveryPropositionQuery.DeliveryPropositionResult(
                __typename = __typename ?: bb.g_2.b(reader, "__typename"),
                deliveryProposition = deliveryProposition
        )
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: DeliveryPropositionQuery.DeliveryPropositionResult) {
        writer.D("__typename")
        bb.b_2.a.a(writer, customScalarAdapters, value.__typename)
        DeliveryPropositionFragmentAdapter.write(writer, customScalarAdapters, value.deliveryProposition)
    }
}
