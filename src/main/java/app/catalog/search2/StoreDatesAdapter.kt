/*
 * Converts store dates made of __typename plus the StoreDatesFragment. Reading takes __typename,
 * calls reader.C(), then passes the same reader to StoreDatesFragmentAdapter.fromJson. Writing
 * emits __typename and then delegates to toJson. StoreAdapter uses it for its required storeDates
 * field.
 */
package app.catalog.search2

import app.store.fragment.StoreDatesFragmentAdapter

internal object StoreDatesAdapter : bb.a_2<StoreFragment.StoreDates> {

    val RESPONSE_NAMES = listOf(
        "__typename"
    )

    override fun a(
        writer: fb.g_2, customScalarAdapters: bb.b0_2, value: StoreFragment.StoreDates,
    ) {
        writer.D("__typename")
        bb.b_2.a.a(writer, customScalarAdapters, value.typename)
        StoreDatesFragmentAdapter.fieldNames
        StoreDatesFragmentAdapter.toJson(writer, customScalarAdapters, value.storeDatesFragment)
    }

    override fun b(reader: fb.f_2, customScalarAdapters: bb.b0_2): StoreFragment.StoreDates {
        var typename: String? = null
        // The loop consumes only index 0; any other index ends it and leaves the remaining keys
        // for the fragment adapter.
        while (reader.L1(RESPONSE_NAMES) == 0) {
            typename = bb.b_2.a.b(reader, customScalarAdapters)
        }
        // rewind before reading the fragment fields
        reader.C()
        val storeDatesFragment = StoreDatesFragmentAdapter.fromJson(reader, customScalarAdapters)
        // The check follows the fragment read, so a missing __typename is reported only after the
        // fragment has been parsed.
        if (typename == null) bb.g_2.b(reader, "__typename")

        return StoreFragment.StoreDates(
            typename = typename,
            storeDatesFragment = storeDatesFragment,
        )
    }
}
