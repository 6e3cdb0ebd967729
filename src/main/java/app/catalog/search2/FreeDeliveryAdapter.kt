/*
 * Converts SearchResultsProductsFragment.DeliveryProposition. Reading takes __typename, calls C()
 * on the reader and lets HasFreeDeliveryAdapter read onDeliveryProposition from the same reader.
 * Writing does not call that adapter. It writes only hasFreeDelivery from onDeliveryProposition,
 * so any other field of that part is not emitted by a.
 */
package app.catalog.search2

object FreeDeliveryAdapter : bb.a_2<SearchResultsProductsFragment.DeliveryProposition> {

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): SearchResultsProductsFragment.DeliveryProposition {
        var __typename: String? = null
        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> __typename = bb.b_2.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields are read from the same object again
        reader.C()
        val onDeliveryProposition = HasFreeDeliveryAdapter.read(reader, customScalarAdapters)
        return SearchResultsProductsFragment.DeliveryProposition(__typename = __typename ?: bb.g_2.b(reader, "__typename"), onDeliveryProposition = onDeliveryProposition)
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: SearchResultsProductsFragment.DeliveryProposition) {
        writer.D("__typename")
        bb.b_2.a.a(writer, customScalarAdapters, value.__typename)
        writer.D("hasFreeDelivery")
        // hasFreeDelivery goes through bb.b_2.l here rather than through HasFreeDeliveryAdapter,
        // so the key and the adapter must stay in step with what that adapter reads.
        bb.b_2.l.a(writer, customScalarAdapters, value.onDeliveryProposition.hasFreeDelivery)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
