/*
 * Reads a delivery proposition whose only field is hasFreeDelivery into
 * SearchResultsProductsFragment.OnDeliveryProposition, for use wherever that adapter type is
 * expected.
 */
package app.catalog.search2

internal object HasFreeDeliveryAdapter :
    bb.a_2<SearchResultsProductsFragment.OnDeliveryProposition> {

    val RESPONSE_NAMES = listOf("hasFreeDelivery")

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: SearchResultsProductsFragment.OnDeliveryProposition) {
        TODO("Not yet implemented")
    }

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): SearchResultsProductsFragment.OnDeliveryProposition {
        var hasFreeDelivery: Boolean? = null
        // The loop keeps going only while L1 returns 0, the position of hasFreeDelivery in
        // RESPONSE_NAMES. A repeated key overwrites the earlier value, and if the key never
        // appears the result holds null.
        while (reader.L1(RESPONSE_NAMES) == 0) {
            hasFreeDelivery = bb.b_2.l.b(reader, customScalarAdapters)
        }
        return SearchResultsProductsFragment.OnDeliveryProposition(
            hasFreeDelivery = hasFreeDelivery
        )
    }
}
