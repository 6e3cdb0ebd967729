/*
 * Maps the single installmentAmount of a SearchResultsProductsFragment.Subscription to and from a
 * response, reading and writing it with bb.b_2.j under the same key.
 */
package app.catalog.search2

object InstallmentAmountAdapter : bb.a_2<SearchResultsProductsFragment.Subscription> {

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): SearchResultsProductsFragment.Subscription {
        var installmentAmount: Double? = null
        while (true) {
            when (reader.L1(RESPONSE_NAMES)) {
                0 -> installmentAmount = bb.b_2.j.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // installmentAmount is optional, so an absent key yields a Subscription with a null amount
        // rather than calling bb.g_2.b.
        return SearchResultsProductsFragment.Subscription(installmentAmount = installmentAmount)
    }

    override fun a(writer: fb.g_2, customScalarAdapters: bb.b0_2, value: SearchResultsProductsFragment.Subscription) {
        writer.D("installmentAmount")
        bb.b_2.j.a(writer, customScalarAdapters, value.installmentAmount)
    }

    val RESPONSE_NAMES = listOf("installmentAmount")
}
