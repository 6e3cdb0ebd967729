/*
 * Converts a personal price made of __typename plus the PersonalDiscountFragment. Reading gathers
 * __typename first, calls reader.C(), and lets PersonalDiscountFragmentAdapter.read take the
 * fragment's fields from the same object. Writing emits __typename and then delegates to
 * PersonalDiscountFragmentAdapter.write. It serves as the inner adapter of ProductAdapter2.
 */
package app.catalog.search2

import app.product.graphql.PersonalDiscountFragmentAdapter

internal object PersonalPriceAdapter : bb.a_2<SearchProductPersonalDiscount.PersonalPrice> {

    val RESPONSE_NAMES = listOf(
        "__typename"
    )

    override fun a(
        writer: fb.g_2, customScalarAdapters: bb.b0_2, value: SearchProductPersonalDiscount.PersonalPrice,
    ) {
        writer.D("__typename")
        bb.b_2.a.a(writer, customScalarAdapters, value.__typename)
        PersonalDiscountFragmentAdapter.RESPONSE_NAMES
        PersonalDiscountFragmentAdapter.write(writer, customScalarAdapters, value.personalDiscountFragment)
    }

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): SearchProductPersonalDiscount.PersonalPrice {
        var typename: String? = null
        // Only index 0 (__typename) is consumed here; the first other index stops the loop and
        // leaves the remaining keys to the fragment adapter.
        while (reader.L1(RESPONSE_NAMES) == 0) {
            typename = bb.b_2.a.b(reader, customScalarAdapters)
        }
        // rewind before reading the fragment fields
        reader.C()
        val personalDiscountFragment = PersonalDiscountFragmentAdapter.read(reader, customScalarAdapters)
        // The check follows the fragment read, so a missing __typename is reported only after the
        // fragment has been parsed.
        if (typename == null) bb.g_2.b(reader, "__typename")

        return SearchProductPersonalDiscount.PersonalPrice(
            __typename = typename,
            personalDiscountFragment = personalDiscountFragment,
        )
    }
}
